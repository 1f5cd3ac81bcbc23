/*
 * Shows the product's HTML description in a WebView, or a no-data image in its place. initView
 * turns on JavaScript and the fit-to-screen settings. initData sends request 0 built from the
 * intent extras and the saved login. onExecuteSSuccess parses ProductDetail and loads
 * product.description. It shows iv_NoData instead when the description is null or empty, or when
 * parsing throws.
 */
package com.prinevel.order.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.ProductDetail;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;

public class GoodsWebViewFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_no_data)
    ImageView iv_NoData;

    protected int getLayoutId() {
        return R.layout.fragment_pro_detail_webview;
    }

    @Override
    protected void initView(View view) {
        try {
            webView.getSettings().setJavaScriptEnabled(true); //支持js
            webView.getSettings().setUseWideViewPort(true); //将图片调整到适合webView的大小
            webView.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        try {
            // Any exception while building the request is printed, and no request is sent.
            Intent intent = getActivity().getIntent();
            String code = intent.getStringExtra("code");
            String type = intent.getStringExtra("type");
            Login login = SharedPreferencesHelper.load(getActivity(), Login.class);
            String iseq = login.getSEQ();
            String httpUrl="";
            // Type "0" selects the ServiceC endpoint with iseq; anything else selects Product with
            // strSeq.
            if ("0".equals(type)){
                httpUrl ="api/ServiceC/Index?iseq="+iseq +"&code=" + code;
            }else {
                httpUrl ="api/Product/Index?strSeq="+iseq+"&code=" + code;
            }
            doGetPostRequest(0, httpUrl,null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onExecuteFail(int requestId, String result) {
        // Only request 0 is handled, the only id this fragment sends.
        if (0 == requestId){
            try {
                iv_NoData.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onExecuteSSuccess(int requestId, String result) throws Exception {
        if (0 == requestId){
            try {
                Gson gson = new Gson();
                ProductDetail object = gson.fromJson(result, ProductDetail.class);
                String html = object.getProduct().getDescription();
                LogUtils.e("------","------html-----" + html);
                // An empty or null description counts as no data and swaps the WebView for the
                // image.
                if (html == null || html.length()==0){
                    iv_NoData.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                }else {
                    iv_NoData.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    // With a null base URL the page loads as about:blank, so relative links in the
                    // description have nothing to resolve against.
                    webView.loadDataWithBaseURL(null,html,"text/html","utf-8",null);
                }
            }catch (Exception e){
                // A parse failure or a null product falls back to the no-data image rather than
                // leaving an empty WebView.
                e.printStackTrace();
                iv_NoData.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onOkhttpFail() {
        try {
            // A transport failure is shown the same way as an empty description.
            iv_NoData.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
