/*
 * Shows one wholesaler-management web page in a fragment. onCreateView picks a route from the
 * "index" argument, appends the stored account's seq, and passes the URL to loadPage, which sets
 * up the WebView and progress bar of the inflated layout. loadPage is static and also used by
 * WebWholesaleOderGoodsUserMF1, so both fragments need a layout holding R.id.webView and
 * R.id.progressBar.
 */
package com.prinevel.wholesaleui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;

/**
 * 批发商管理（TabWholesaleAcivity）的一个 H5 选项卡：0 订单管理、1 商品管理、2 用户管理、3 店铺管理，
 * 打开 R.string.Wholesale 下对应的页面并带上当前账号的 seq。
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebWholesaleOderGoodsUserMF extends Fragment {
    /**
     * The position in this array is the tab index passed to newInstance.
     */
    private static final String[] ROUTES = {"wholesale/orderManage", "wholesale/goodsManage",
            "wholesale/userManage", "wholesale/shopManage"};

    /**
     * Returns a new fragment and leaves the receiver's own arguments untouched.
     */
    public WebWholesaleOderGoodsUserMF newInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        WebWholesaleOderGoodsUserMF fragment = new WebWholesaleOderGoodsUserMF();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_wholesale_tab, container, false);
        // Without arguments the first route is used.
        int index = getArguments() == null ? 0 : getArguments().getInt("index", 0);
        Login login = SharedPreferencesHelper.load(getActivity(), Login.class);
        // With no stored login the seq is empty, so the URL ends in "?seq=".
        String seq = login == null ? "" : login.getSEQ();
        // The index is clamped into the array, so a bad index never throws: 7 becomes 3
        // (shopManage) and -1 becomes 0 (orderManage).
        String url = getString(R.string.Wholesale) + "html5/project/index.html#/"
                + ROUTES[Math.max(0, Math.min(index, ROUTES.length - 1))] + "?seq=" + seq;
        loadPage(view, url);
        return view;
    }

    static void loadPage(View view, String url) {
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        WebView webView = (WebView) view.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // The bar stays visible until loading reports 100.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(url);
    }
}
