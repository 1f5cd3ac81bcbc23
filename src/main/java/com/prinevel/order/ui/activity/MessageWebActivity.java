package com.prinevel.order.ui.activity;

import com.prinevel.order.R;

/**
 * 在线客服：打开客服会话网页。
 */
public class MessageWebActivity extends WebBaseActivity {

    @Override
    protected String getUrl() {
        return getString(R.string.ordermod_customer_service_url);
    }
}
