/*
 * In onCreate, takes the shared HTTP client and lets subclasses accept or reject the launch
 * extras. Then it sets the layout, binds views with ButterKnife and calls initView, then initData.
 * The request helpers build GET or form-POST requests and queue them on OkHttp. Each outcome comes
 * back as a Message to handler, which dispatches on the main thread with the caller's request
 * code. Alias hooks forward to one another so that overriding any one of them takes effect: the
 * argument chain, the closeActivity synonyms and getLayoutId/getLayoutResId.
 */
package com.prinevel.order.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.order.AppManager;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.http.OkHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * activity 基类：读取启动参数，设置布局并绑定控件，然后依次调用 initView、initData；提供与 fragment 基类相同的
 * OKhttp 请求方法，结果在主线程回调 onExecuteSSuccess / onExecuteFail / onOkhttpFail。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 本界面，onCreate 开始时设置
     */
    protected Activity mContext;
    /**
     * 主线程 Handler，供子类 post 延时任务
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set in onCreate before any hook runs, so request helpers can be used from initBundle onward.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * Created on first call to getImageLoader.
     */
    private RequestManager mImageLoader;

    /**
     * 布局 id。子类覆写 getLayoutId 或 getLayoutResId 之一。
     */
    protected int getLayoutId() {
        // 0 is no layout resource, so a subclass must override one of the two methods for
        // setContentView to succeed.
        return 0;
    }

    protected int getLayoutResId() {
        return getLayoutId();
    }

    /**
     * 收到启动 Intent 的 extras（没有时为 null）。返回 false 时界面直接结束。
     */
    protected boolean initBundle(Bundle bundle) {
        return true;
    }

    /**
     * 收到启动 Intent 的 extras（没有时为空 Bundle），在 initBundle 之后调用。返回 false 时界面直接结束。
     * 子类覆写 readArguments、loadArguments、restoreConfig 之一：每个默认转给下一个。
     */
    protected boolean readArguments(Bundle args) {
        return loadArguments(args);
    }

    protected boolean loadArguments(Bundle args) {
        return restoreConfig(args);
    }

    protected boolean restoreConfig(Bundle args) {
        return true;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The client is fetched before the argument hooks, so any of them may already start a
        // request.
        mOkHttpClient = OkHttpUtils.getClient(this);
        Bundle extras = getIntent().getExtras();
        // initBundle sees the raw extras, possibly null, and readArguments gets a Bundle either
        // way. If initBundle returns false, readArguments is not called. Either false finishes the
        // screen before any layout is set, and initView and initData never run.
        if (!initBundle(extras) || !readArguments(extras != null ? extras : new Bundle())) {
            finish();
            return;
        }
        // The layout must exist before ButterKnife.bind looks views up in it, and bound fields are
        // ready by the time initView runs.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 图片加载器，随本界面的生命周期暂停和释放。
     */
    public synchronized RequestManager getImageLoader() {
        // synchronized so that concurrent first callers share one RequestManager instead of
        // creating two.
        if (mImageLoader == null) {
            mImageLoader = Glide.with(this);
        }
        return mImageLoader;
    }

    /**
     * 结束指定类的界面；cls 为 null 时结束本界面。finishPage、handleBack、beforeFinish、goBack 与它相同。
     */
    protected void closeActivity(Class<?> cls) {
        // A null class finishes this screen; any other class is finished through AppManager, which
        // may or may not include this one.
        if (cls == null) {
            finish();
        } else {
            AppManager.getAppManager().finishActivity(cls);
        }
    }

    protected void finishPage(Class<?> cls) {
        closeActivity(cls);
    }

    protected void handleBack(Class<?> cls) {
        closeActivity(cls);
    }

    protected void beforeFinish(Class<?> cls) {
        closeActivity(cls);
    }

    protected void goBack(Class<?> cls) {
        closeActivity(cls);
    }

    /************************* OKhttp 请求 *************************/

    /**
     * 以 R.string.ip 为地址前缀发起请求：参数中 key 为 "post" 时发送空表单 POST，其余非空参数以表单 POST
     * 提交（空值跳过），没有参数时 GET。结果以 requestCode 回调。
     */
    public Call doGetPostRequest(int requestCode, String url, @Nullable Map<String, String> params) {
        // The resource prefix is concatenated directly to url. Example: params
        // {"key":"post","id":"5"} becomes a POST whose form leaves out id and every other entry.
        return enqueue(requestCode, buildRequest(getString(R.string.ip) + url, params, true));
    }

    /**
     * 与 doGetPostRequest 相同，url 为完整地址。
     */
    public Call doGetPostRequest8055(int requestCode, String url, @Nullable Map<String, String> params) {
        return enqueue(requestCode, buildRequest(url, params, true));
    }

    /**
     * 以 R.string.ip 为地址前缀发起请求：非空参数以表单 POST 提交，没有参数时 GET。
     */
    public Call doPostRequest(int requestCode, String url, @Nullable Map<String, String> params) {
        // Passing false means a "key" of "post" is sent as an ordinary form field.
        return enqueue(requestCode, buildRequest(getString(R.string.ip) + url, params, false));
    }

    private Request buildRequest(String url, @Nullable Map<String, String> params, boolean postKey) {
        // Every request URL is logged at error level.
        LogUtils.e("------------------", "------------------" + url);
        Request.Builder builder = new Request.Builder();
        // Example: {"a":"1","b":""} posts only a=1, {"b":""} stays a GET, and a null or empty map
        // is a GET.
        if (params != null && params.size() != 0) {
            if (postKey && "post".equals(params.get("key"))) {
                // None of the map's entries are sent in this branch.
                builder.post(new FormBody.Builder().add("", "").build());
            } else {
                // A map whose values are all empty leaves the request a GET.
                FormBody.Builder form = new FormBody.Builder();
                boolean any = false;
                for (String key : params.keySet()) {
                    if (!TextUtils.isEmpty(params.get(key))) {
                        form.add(key, params.get(key));
                        any = true;
                    }
                }
                if (any) {
                    builder.post(form.build());
                }
            }
        } else {
            builder.get();
        }
        // Request.Builder defaults to GET, which is why the all-empty case needs no explicit
        // get().
        return builder.url(url).build();
    }

    private Call enqueue(final int requestCode, Request request) {
        // The returned Call lets the caller cancel the request.
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            // Runs on an OkHttp thread, so the result goes through handler to the main thread.
            @Override
            public void onFailure(Call call, IOException e) {
                // what 2 carries the request code in arg1, though onOkhttpFail does not receive
                // it.
                handler.obtainMessage(2, requestCode, 0, "").sendToTarget();
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // body().string() reads the whole body on the OkHttp thread and closes it, and
                    // the text is what onExecuteSSuccess receives.
                    handler.obtainMessage(0, requestCode, 0, response.body().string()).sendToTarget();
                } else {
                    // Non-2xx responses pass the HTTP status message, not the body, to
                    // onExecuteFail.
                    handler.obtainMessage(1, requestCode, 0, response.message()).sendToTarget();
                    response.close();
                }
            }
        });
        return call;
    }

    /**
     * 0 成功，1 失败，2 网络连接失败；arg1 为请求码。回调抛出的异常只打印。
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The catch keeps an exception thrown by a subclass callback from ending the main
            // thread.
            try {
                if (msg.what == 0) {
                    onExecuteSSuccess(msg.arg1, (String) msg.obj);
                } else if (msg.what == 1) {
                    onExecuteFail(msg.arg1, (String) msg.obj);
                } else if (msg.what == 2) {
                    // Messages with any other what value are ignored.
                    onOkhttpFail();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 成功回调
     */
    protected void onExecuteSSuccess(int requestCode, String result) throws Exception {
    }

    /**
     * 失败回调
     */
    protected void onExecuteFail(int requestCode, String result) {
    }

    /**
     * 网络连接失败回调
     */
    protected void onOkhttpFail() {
    }
}
