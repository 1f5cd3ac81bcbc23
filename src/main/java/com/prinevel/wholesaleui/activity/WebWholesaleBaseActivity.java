/*
 * Shows a web page in a WebView under a title bar. onCreate looks up the type extra in PAGES to
 * find a route and a title. buildUrl turns that route, or the url extra, plus the remaining extras
 * into an address, and the url field keeps that address so the reload text can load it again. The
 * WebViewClient drives the progress bar and shows the reload text on an error, and back, from
 * either the key or the return icon, walks the page history before closing.
 */
package com.prinevel.wholesaleui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.order.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 批发网 H5 页面容器。调用方用附加值 "type" 指定页面：每个 type 对应 R.string.Wholesale 下
 * html5/project/index.html#/ 的一个路由和一个标题；其余附加值（seq、roleId、orderNo …）作为查询参数带给页面。
 * 带 "url" 附加值时直接打开该地址（相对地址按 Wholesale 补全）。
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebWholesaleBaseActivity extends AppCompatActivity {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /** H5 单页应用的入口，路由跟在 # 后面 */
    private static final String PROJECT_INDEX = "html5/project/index.html#/";

    /** type -> {路由, 标题} */
    private static final Map<String, String[]> PAGES = new HashMap<>();

    static {
        // Each call stores one type with its route and title, and a repeated type would replace
        // the earlier entry. Several types share a route, as admission and admissions do.
        page("register", "user/register", "注册");
        page("forgetpw", "user/forgetPassword", "找回密码");
        page("admission", "wholesale/admission", "批发商入驻");
        page("admissions", "wholesale/admission", "批发商入驻");
        page("agent", "agent/admission", "代理商入驻");
        page("BrandSquaread", "brand/admission", "品牌商入驻");
        page("applylist", "wholesale/applyList", "审核进度");
        page("applyUpgrade", "wholesale/applyUpgrade", "申请升级");
        page("auditregionalwholesalers", "wholesale/regionalAudit", "区域批发商审核");
        page("regionAudit", "wholesale/regionAudit", "区域审核");
        page("profit", "wholesale/myProfit", "我的收益");
        page("aBonus", "wholesale/bonus", "分红");
        page("balanceList", "block/balanceList", "余额明细");
        page("blockBlank", "block/bankCard", "我的银行卡");
        page("withdrawal", "block/withdrawal", "提现");
        page("tixianDetails", "block/withdrawalDetails", "提现明细");
        page("mRepaymentAmoun", "block/repayment", "还款金额");
        page("fundAccountInformation", "block/fundAccount", "资金账户信息");
        page("UnionPayQuickPayment", "block/quickPayment", "快捷支付");
        page("AfterSales", "order/afterSales", "售后详情");
        page("NewAfterSales", "order/afterSalesApply", "申请售后");
        page("HistoricalOrders", "order/historicalOrders", "历史订单");
        page("platformOrder", "order/platformOrder", "平台订单");
        page("orderDetailsQuery", "order/detailsQuery", "订单查询");
        page("location", "order/logistics", "物流信息");
        page("isPostage", "order/postage", "运费设置");
        page("goDetalis", "goods/details", "商品详情");
        page("stocklist", "goods/stockList", "库存");
        page("Feedback", "user/feedback", "意见反馈");
        page("CancelAccount", "user/cancelAccount", "注销账号");
        page("CancelAccount2", "user/cancelAccount", "注销账号");
        page("changeMsg", "user/changeInfo", "修改资料");
        page("message", "user/message", "消息中心");
        page("Push", "user/message", "消息详情");
        page("Push2", "user/message", "消息详情");
        page("userDevelopment", "develop/userDevelopment", "用户发展");
        page("developRoleMenu", "develop/roleMenu", "角色发展");
        page("InvitationInformation", "develop/invitation", "邀请信息");
        page("UserManagement", "manage/user", "用户管理");
        page("SupplierManagement", "manage/supplier", "供应商管理");
        page("overallManagement", "manage/overall", "综合管理");
        page("seniorManagement", "manage/senior", "高级管理");
        page("network", "manage/network", "网点");
        page("reportForm", "report/form", "报表");
        page("salesStatistics", "report/sales", "销售统计");
        page("shopShowQrcode", "shop/qrcode", "店铺二维码");
        page("videoList", "video/list", "视频教程");
        page("videoList2", "video/list", "视频教程");
        page("teachingVideo", "video/teaching", "教学视频");
        page("personalMp4", "video/personal", "个人入驻视频");
        page("enterpriseMp4", "video/enterprise", "企业入驻视频");
    }

    /**
     * Stores a two-element array, with the route at index 0 and the title at index 1; onCreate and
     * buildUrl read them by position.
     */
    private static void page(String type, String route, String title) {
        PAGES.put(type, new String[]{route, title});
    }

    /**
     * The full address built in onCreate, kept so the reload text loads the same address again.
     */
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the views up in the content view, so setContentView must come
        // first; the bound fields stay null until bind runs.
        setContentView(R.layout.activity_web_wholesale);
        ButterKnife.bind(this);

        String type = getIntent().getStringExtra("type");
        // A null or unknown type gives a null page, which leaves the title empty until the loaded
        // page reports its own.
        String[] page = type == null ? null : PAGES.get(type);
        if (page != null) {
            tvTitle.setText(page[1]);
        }
        // For example, type profit with no url extra gives the Wholesale string, then
        // html5/project/index.html#/wholesale/myProfit, then any other extras as a query.
        url = buildUrl(type, page);

        WebSettings settings = webView.getSettings();
        // Turns on JavaScript and DOM storage for the loaded pages, while wide viewport with
        // overview mode scales a page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                progressBar.setVisibility(View.GONE);
                // Only a click on the reload text hides it again; a later page that loads fine
                // leaves it shown.
                tvReload.setVisibility(View.VISIBLE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page of a known type keeps its own title; other pages show the H5 title.
                if (TextUtils.isEmpty(tvTitle.getText()) && !TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    // Once set here, the title is no longer empty, so pages reached later through
                    // links do not replace it; a title beginning with http, such as a bare
                    // address, is skipped.
                    tvTitle.setText(title);
                }
            }
        });
        tvReload.setVisibility(View.GONE);
        // The settings and both clients are set before this first load, so it already uses them.
        webView.loadUrl(url);
    }

    /**
     * The page's address: the "url" extra when given, else the route of the type; every other
     * extra (seq, roleId, orderNo …) goes along as a query parameter.
     */
    private String buildUrl(String type, String[] page) {
        String base = getString(R.string.Wholesale);
        String given = getIntent().getStringExtra("url");
        StringBuilder sb = new StringBuilder();
        // A url extra beginning with http is used as it is; any other is joined straight onto the
        // base with no separator added.
        if (!TextUtils.isEmpty(given)) {
            sb.append(given.startsWith("http") ? given : base + given);
        } else {
            // Without a url extra, an unknown type falls back to wholesale/ plus the type, and a
            // null type gives wholesale/null.
            sb.append(base).append(PROJECT_INDEX).append(page != null ? page[0] : "wholesale/" + type);
        }
        // getExtras returns null when the intent carries no extras, and then the loop is skipped.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if ("url".equals(key) || "type".equals(key)) {
                    continue;
                }
                Object value = extras.get(key);
                // A key stored with a null value is left out rather than sent as the text null.
                if (value == null) {
                    continue;
                }
                // The first parameter gets ? and later ones get &. The check searches the whole
                // builder, so a url extra that already holds a query gets & straight away.
                // Uri.encode escapes each part, so a value of a&b is sent as a%26b. For example,
                // extras seq=7 and roleId=2 on route r give r?seq=7&roleId=2, in the order
                // extras.keySet() returns.
                sb.append(sb.indexOf("?") < 0 ? '?' : '&')
                        .append(Uri.encode(key)).append('=').append(Uri.encode(String.valueOf(value)));
            }
        }
        return sb.toString();
    }

    @OnClick({R.id.tv_reload, R.id.iv_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                // Reloads the address built in onCreate, not the page the user had reached inside
                // the WebView.
                tvReload.setVisibility(View.GONE);
                webView.loadUrl(url);
                break;
            case R.id.iv_return:
                // Steps back through the WebView history first, and closes the screen only when
                // there is no history left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key acts like the return icon: it goes back in the page history while possible,
        // and otherwise passes the event on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a field that was never bound.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
