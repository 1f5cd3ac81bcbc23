/*
 * Shows one image row that logs the stored user into a remote shop service when tapped. On a "0"
 * result it opens WebActivityBigProductActivity. The image is loaded through the RequestManager
 * held by MainActivity, so the Activity passed in must be a MainActivity. Any other Activity makes
 * the cast fail; the exception is caught and printed, and the row stays unbound. A PromptDialog
 * built in the constructor shows a loading message during the request and is dismissed on both
 * success and failure.
 */
package com.prinevel.order.adapters.frist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.activity.WebActivityBigProductActivity;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.prinevel.order.utils.https.HttpInfo;
import com.prinevel.order.utils.https.OkHttpUtil;
import com.prinevel.order.utils.https.RequestType;
import com.prinevel.order.utils.https.callback.CallBack;

import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

public class ImageTitelAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {
    private Context mContext;
    private LinearLayoutHelper layoutHelper;
    private String imgUrl;
    private String webUrl;
    private PromptDialog promptDialog;


    public ImageTitelAdapter(Activity context, LinearLayoutHelper layoutHelper, String imgUrl, String webUrl) {
        mContext = context;
        this.layoutHelper = layoutHelper;
        this.imgUrl = imgUrl;
        this.webUrl = webUrl;
        // The dialog is built once per adapter from the Activity, so the click handler can reuse
        // it on every tap.
        promptDialog = new PromptDialog(context);

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        try {
            // This cast requires mContext to be a MainActivity. A ClassCastException is caught by
            // the surrounding try block.
            RequestManager mImageLoader = ((MainActivity) mContext).getImageLoader();
            ImageView image = holder.getImageView(R.id.image);
            ImageLoader.loadImage(mImageLoader, image, imgUrl, R.drawable.dazong);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loading message appears before the request starts. Both callbacks
                    // dismiss it before deciding the outcome.
                    promptDialog.showLoading("进入中...");

                    // The body is built from the stored Login entity's mobile number and the app's
                    // "Password" property. Gson turns it into a JSON object that is sent as a
                    // POST_JSON request.
                    Map<String, String> params = new HashMap<>();
                    params.put("strUser", SharedPreferencesHelper.load(mContext, Login.class).getMobile());
                    params.put("strPwd ", AppContext.obtainApp(mContext).getProperty("Password"));
                    String BACK_URL = new Gson().toJson(params);
                    // The request is labelled with tag "line" and id 0 for OkHttpUtil.
                    HttpInfo info = HttpInfo.Builder()
                            .setRequestTag("line").setRequestId(0)
                            .setUrl("https://shop-api.example/api/user/login").
                                    addParamJson(BACK_URL)
                            .setRequesParamsType(RequestType.POST_JSON)
                            .build();
                    OkHttpUtil.Builder().build().doAsync(
                            info, new CallBack() {
                                @Override
                                public void onExecuteFail(HttpInfo result) {
                                    promptDialog.dismiss();
                                    // On a network or execution failure the user sees the same
                                    // retry toast as on a rejected login.
                                    ToastUtils.makeText(mContext,"进入失败，请重试");
                                }

                                @Override
                                public void onExecuteSSuccess(HttpInfo result) {
                                 promptDialog.dismiss();

                                // Success means the retDetail text equals the literal "0". Any
                                // other value, including null, falls through to the failure toast.
                                if ("0".equals(result.getRetDetail())) {
                                    mContext.startActivity(new Intent(mContext, WebActivityBigProductActivity.class));
                                }else{
                                    ToastUtils.makeText(mContext,"进入失败，请重试");
                                }

                                }
                            });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.view_shop_g_m, parent, false);
        // The image height is adjusted once, when the view is created, not on every bind.
        UIUtils.setImageHeignt(view, 6);
        return new RecyclerViewHolder(view);
    }

    @Override
    public int getItemCount() {
       // The adapter always shows a single row.
       return 1;
    }
}
