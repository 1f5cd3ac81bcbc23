/*
 * Shows one web page in a WebView and lets the user retry or step back through it. onCreate binds
 * the views, applies the "title" extra, configures the settings and two clients, then loads the
 * address from getUrl() or shows the reload view when that address is empty. The WebViewClient
 * shows the progress bar when a page starts and hides it on finish or error. The error path also
 * reveals the reload view, and the WebChromeClient feeds progress and can fill an empty title from
 * the page. The url field, set once in onCreate, is reused by the reload click, and both back
 * paths walk WebView history before the activity finishes.
 */
package com.prinevel.order.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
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
import android.widget.TextView;

import com.prinevel.order.R;

/**
 * 通用网页页：打开附加值 "url" 给出的地址，标题取附加值 "title"，没有时取网页标题。
 * 子类覆盖 getUrl() 打开固定页面。
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebBaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected WebView webView;
    protected ProgressBar progressBar;
    protected TextView tvTitle;
    private TextView tvReload;
    /**
     * Captured from getUrl() once in onCreate; the reload click reloads this value, so getUrl() is
     * not consulted again for this activity instance.
     */
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_base);
        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvReload = (TextView) findViewById(R.id.tv_reload);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvReload.setOnClickListener(this);

        // A non-empty title extra makes the title text non-empty before any page loads, which
        // stops onReceivedTitle from replacing it later.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        WebSettings settings = webView.getSettings();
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
                // After a load error the reload view is the way to retry; clicking it hides the
                // view and loads url again.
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
                // The page title is used only while no title is shown and when it doesn't start
                // with "http", which skips titles that are just an address. Once any title is set,
                // later pages never change it.
                if (TextUtils.isEmpty(tvTitle.getText()) && !TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    tvTitle.setText(title);
                }
            }
        });
        // Runs after both clients are installed so the first load reports progress. A null or
        // empty result skips loading and shows the reload view, whose click then does nothing
        // because url stays empty.
        url = getUrl();
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            tvReload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 要打开的地址，默认是附加值 "url"。
     */
    protected String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The back button goes back one history entry while one exists and finishes the
                // activity only when there is none.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_reload:
                if (!TextUtils.isEmpty(url)) {
                    tvReload.setVisibility(View.GONE);
                    webView.loadUrl(url);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key does the same as the back button. Returning true consumes the
        // event so the activity is not closed while history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // destroy() releases the WebView's resources before the activity is torn down; the null
        // check covers a webView that was never bound.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
