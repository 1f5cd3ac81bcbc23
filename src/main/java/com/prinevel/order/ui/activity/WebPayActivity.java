/*
 * Hosts a payment web page in a WebView and turns what the page does into app navigation. initView
 * reads the intent extras and the stored login SEQ, configures the WebView, registers
 * JavaScriptObject under the name "action", and loads a URL built from the webPay string resource,
 * the sale number and the SEQ. MyWebViewClient watches navigations for "CarWait" or "Login" in the
 * URL, and the page can also call JavaScriptObject methods to finish, go home, open the order list
 * or toggle the top bar. Bar changes pass through navHandler because JavaScript interface methods
 * run on a WebView background thread, not the UI thread.
 */
package com.prinevel.order.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.order.AppManager;
import com.prinevel.order.R;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.UIUtils;

@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
public class WebPayActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;
    // Read from the "AiPingTuan" extra, default 0; the value 1 adds the comefrom parameter to the
    // URL and enables the group-order exit in the Login branch of shouldOverrideUrlLoading.
    private int AiPingTuan;//是否为爱拼团支付，1是 0不是
    private String url;
    // From the "isSpellGroup" extra, default false; only paySuccess reads it, so the group-order
    // exit on success does not depend on AiPingTuan.
    private boolean isSpellGroup;
    // Looked up once in initView; order_list(1) sends the cart broadcast only when this is null.
    private Activity mSelfAllOrderActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_pay;
    }

    @Override
    protected void initView() {
        try {
            // The top bar starts hidden and appears only when the page calls showNavigationBar.
            rlActivity.setVisibility(View.GONE);
            Intent intent = getIntent();
            isSpellGroup = intent.getBooleanExtra("isSpellGroup", false);
            String salenumber = intent.getStringExtra("salenumber");
            AiPingTuan = intent.getIntExtra("AiPingTuan", 0);
            // If the load yields null, getSEQ throws and the catch below skips everything after
            // it, so no page is loaded.
            Login mLogin = SharedPreferencesHelper.load(WebPayActivity.this, Login.class);
            String mSeq = mLogin.getSEQ();
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            //支持javascript--------------------------------------------------------------------------------------------------
            WebSettings webSettings = webView.getSettings();
            webSettings.setDefaultFontSize(15);
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setSupportZoom(false);//不支持缩放
            webSettings.setBuiltInZoomControls(false);//不显示缩放控件
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            // setMixedContentMode exists only from API 21, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // The page reaches JavaScriptObject's methods through a global named action, for
            // example action.paySuccess().
            webView.addJavascriptInterface(new JavaScriptObject(), "action");
            // Only the value 1 adds the comefrom parameter; any other value, including the default
            // 0, appends salenumber, "&seq=" with the SEQ, and "&clientType=0" to the resource
            // string. A null salenumber is appended as the text null.
            if (AiPingTuan == 1) {
                //爱拼团
                url = mContext.getString(R.string.webPay) + salenumber + "&seq=" + mSeq + "&clientType=0&comefrom=10013";//支付接口
            } else {
                //普通下单
                url = mContext.getString(R.string.webPay) + salenumber + "&seq=" + mSeq + "&clientType=0";
            }
            LogUtils.e("支付", "-------------url-----------" + url);
            webView.loadUrl(url);
            webView.setWebViewClient(new MyWebViewClient());
            webView.setWebChromeClient(chromeClient);
            mSelfAllOrderActivity = AppManager.getActivity(SelfAllOrderActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Intercepts navigations so that certain page URLs end this screen instead of loading; the
    // page and error callbacks only defer to the base class.
    public class MyWebViewClient extends WebViewClient {

        /**
         * API 21+ request form; it forwards the URL string to the older overload so both Android
         * versions share one set of rules.
         */
        @TargetApi(21)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, final String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * API 23+ error form; it unpacks code, description and URL and forwards them to the older
         * overload, which only calls super.
         */
        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            String description = error.getDescription().toString();
            String url = request.getUrl().toString();
            int errorCode = error.getErrorCode();
            onReceivedError(view, errorCode, description, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * Returning true stops the WebView from loading url; false lets it load. The checks are
         * substring matches in order, so a URL containing both CarWait and Login takes the CarWait
         * branch.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            LogUtils.e("------------------", "---------余额支付------------" + url);
            if (url.contains("CarWait")) {
                Intent intent2 = new Intent();
                // Sent through LocalBroadcastManager, so only receivers registered with it in this
                // process get the cart action.
                intent2.setAction("com.prinevel.order.shopping-cart");
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent2);
                AppManager.getAppManager().finishAllActivity_1();
                UIUtils.showSelfOrderOROpActivity(WebPayActivity.this, SelfAllOrderActivity.class, 1);
                finish();
                return true;
            } else if (url.contains("Login")) {
                if (AiPingTuan == 1) {//爱拼团进入支付页面的
                    Intent intent = new Intent();
                    intent.setAction("group_order_fragment");
                    intent.putExtra("orderfragmenttype", 0);
                    // Unlike the cart action, this goes out as a normal context broadcast, so
                    // receivers registered only with LocalBroadcastManager do not see it; result
                    // code 101 is then returned to the caller.
                    mContext.sendBroadcast(intent);
                    setResult(101);
                    finish();
                    return true;
                }
                // A Login URL outside the group-order flow loads normally in the WebView.
                return false;
            } else {
                return false;
            }
        }

    }

    /**
     * 跟JS交互
     */
    public class JavaScriptObject {
        /**
         * Clears the activity stack through AppManager and then starts MainActivity as a fresh
         * screen.
         */
        @JavascriptInterface//返回首页
        public void go_home() {
            AppManager.getAppManager().finishAllActivity();
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface//返回上一页面
        public void backHome() {
            finish();
        }

        @JavascriptInterface//查看订单
        public void view_order() {
            // Same sequence as order_list(1) except that the cart broadcast is never sent here.
            closeActivity(ConfirmOrderActivity.class);
            closeActivity(null);
            UIUtils.showSelfOrderOROpActivity(mContext, SelfAllOrderActivity.class, 1);
        }

        @JavascriptInterface//支付成功
        public void paySuccess() {
            // The exit is chosen by isSpellGroup, not AiPingTuan: the group branch returns result
            // 101 after a normal broadcast, and the other branch repeats the CarWait URL handling.
            if (isSpellGroup) {
                Intent intent = new Intent();
                intent.setAction("group_order_fragment");
                intent.putExtra("orderfragmenttype", 0);
                mContext.sendBroadcast(intent);
                setResult(101);
                finish();
            } else {
                LogUtils.i("paySuccess", "=======paySuccess");
                Intent intent2 = new Intent();
                intent2.setAction("com.prinevel.order.shopping-cart");
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent2);
                AppManager.getAppManager().finishAllActivity_1();
                UIUtils.showSelfOrderOROpActivity(WebPayActivity.this, SelfAllOrderActivity.class, 1);
                finish();
            }
        }

        @JavascriptInterface//关闭支付页面
        public void payReturn() {
            finish();
        }

        @JavascriptInterface//订单列表
        public void order_list(int type) {
            try {
                if (type == 0) {
                    closeActivity(null);
                } else if (1 == type) {
                    // The cart broadcast goes out only when no order-list activity was found at
                    // start-up.
                    if (mSelfAllOrderActivity == null) {
                        Intent intent2 = new Intent("com.prinevel.order.shopping-cart");
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent2);
                    }
                    closeActivity(ConfirmOrderActivity.class);
                    closeActivity(null);
                    UIUtils.showSelfOrderOROpActivity(mContext, SelfAllOrderActivity.class, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface//显示顶部导航栏
        public void showNavigationBar() {
            // Code 2 means show and 1 means hide, as handled in navHandler.
            navHandler.sendEmptyMessage(2);
        }

        @JavascriptInterface//隐藏顶部导航栏
        public void hideNavigationBar() {
            navHandler.sendEmptyMessage(1);
        }
    }


    //JS控制顶部导航栏显示的Handler
    Handler navHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs on the thread that created navHandler, the one that built the activity, so the
            // view can be changed here; codes other than 1 and 2 are ignored.
            switch (msg.what) {
                case 1://隐藏
                    rlActivity.setVisibility(View.GONE);
                    break;

                case 2://显示
                    rlActivity.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses first step through the WebView history; only when no history is left does
        // AppManager finish the screen. Every other key and key release returns false without
        // calling super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }

                AppManager.getAppManager().finishActivity();
                return true;
            }
        }
        return false;
    }

    /**
     * 控制进度条的显示
     */
    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            try {
                // At 100 the bar hides; any lower value shows it and sets the progress, so 40
                // displays the bar at 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onProgressChanged(view, newProgress);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // Unlike the back key, the toolbar icon closes the screen at once without walking the WebView
    // history.
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        AppManager.getAppManager().finishActivity();
    }
}
