/*
 * Handles a push-notification tap by parsing the JSON "payload" extra into a PushBean and copying
 * its routing fields into this activity. When AppContext reports a logged-in user, initData2 posts
 * message 0 to mHandler. The handler's switch on businessType opens a product detail, a web page
 * or a category view, and then finishes. Otherwise the routing values are written to AppContext
 * statics before LoginActivity is started in place of this screen.
 */
package com.prinevel.supplychain.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.supplychain.model.PushBean;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

import java.util.Timer;

public class PushActivity extends BaseActivity {
    private Timer timer;
    private boolean start = true;
    private int businessType;
    private String url;
    private int productId;  //商品id
    private int categoryId;//查看大类->categoryId
    private int role;

    @Override
    protected void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            String payload = intent.getStringExtra("payload");
            Log.e("PushActivity", "payload = " + payload);
            PushBean pushBean = null;
            // Gson maps a null payload to null and throws JsonSyntaxException on malformed JSON.
            // Both cases reach the null check below and close the screen without routing.
            try {
                pushBean = new Gson().fromJson(payload, PushBean.class);
            } catch (JsonSyntaxException e) {
                Log.e("PushActivity", "payload not parsed", e);
            }
            if (pushBean == null) {
                finish();
                return;
            }
            // The values are copied into fields because mHandler's callback reads them later,
            // after this method has returned.
            businessType = pushBean.getBusinessType();
            url = pushBean.getUrl();
            productId = pushBean.getProductId();
            categoryId = pushBean.getCategoryId();
            role = pushBean.getRole();

            // Routing goes through mHandler rather than starting an activity inline, so it runs as
            // a separate message on the handler's looper after initData2 has returned.
            if (AppContext.isIsLoging()){
                Message msg = new Message();
                msg.what = 0;
                mHandler.sendMessage(msg);
            }else {
                // Parks the routing values in AppContext statics, then replaces this screen with
                // LoginActivity.
                AppContext.setBusinessType(businessType);
                AppContext.setUrl(url);
                AppContext.setProductId(productId);
                AppContext.setCategoryId(categoryId);
                startActivity(new Intent(activityContext, LoginActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            if (intent != null) {
                String payload = intent.getStringExtra("payload");
                Log.e("DemoActivity", "payload2 = " + payload); //payload为透传消息内容
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push;
    }

    @Override
    protected void initView2() {
    }


    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {
    }

    @Override
    public void showLoading(String methodTag) {
    }

    @Override
    public void showResult(Object object, String methodTag) {
    }

    @Override
    public void showToast(String msg) {
    }


    /**
     * The no-argument constructor binds this Handler to the looper of the thread that constructs
     * the activity, and messages are delivered there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Example: businessType 3 with categoryId 12 opens WebWholesaleBaseActivity with
                // type "goDetalis" and categoryId 12. Types 2 and 4 both pass url and differ only
                // in the type extra, "Push" versus "Push2".
                switch (businessType) {
                    case 1:
                        //跳转到商品详情  productId
                        MyProductDetailActivity.start(activityContext, productId,0);
                        break;
                    case 2://入参是个网址  跳转到H5网页
                        startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "Push").putExtra("url", url));
                        break;
                    case 3:
                        //大类categoryId
                        startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "goDetalis").putExtra("categoryId", categoryId));

                        break;
                    case 4://入参是个网址
                        startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class).putExtra("type", "Push2").putExtra("url", url));

                        break;
                    // Any other businessType launches nothing, but the activity still finishes
                    // below.
                    default:

                        break;
                }
                // Finishes after every what == 0 message, whichever branch ran, so this screen is
                // not left on the back stack.
                finish();
            }
        }
    };
}
