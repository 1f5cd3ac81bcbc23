/*
 * Supplies WebBaseActivity with a page address built from the ip string resource, the
 * WapActivity/index path and the intent's "type" extra.
 */
package com.prinevel.order.ui.activity;

import com.prinevel.order.R;

/**
 * 活动专区网页（首页轮播、分类页和活动列表中 WapActivity/index 的入口），附加值 "type" 一并带给页面。
 */
public class WebActivityZoneActivity extends WebBaseActivity {

    @Override
    protected String getUrl() {
        String type = getIntent().getStringExtra("type");
        // A missing extra yields an empty type, e.g. ip + "WapActivity/index?type="; the value is
        // appended as is, without URL encoding.
        return getString(R.string.ip) + "WapActivity/index?type=" + (type == null ? "" : type);
    }
}
