/*
 * Supplies WebBaseActivity with its page address, taken from the string resource
 * ordermod_big_product_url.
 */
package com.prinevel.order.ui.activity;

import com.prinevel.order.R;

/**
 * 大宗商品商城网页（首页入口登录该商城成功后打开）。
 */
public class WebActivityBigProductActivity extends WebBaseActivity {

    @Override
    protected String getUrl() {
        return getString(R.string.ordermod_big_product_url);
    }
}
