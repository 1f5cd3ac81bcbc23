/*
 * Base fragment that inflates its layout once and keeps it across view recreation, calling
 * subclass hooks in a fixed order. It also sends OkHttp requests whose results come back through
 * one Handler. Each request method builds a URL (all but doGetRequest prefix it with a string
 * resource) and enqueues the call. The callback then posts a Message whose what is 0 for an HTTP
 * success with the body text, 1 for a non-success status with the status message, or 2 for an I/O
 * failure, and whose arg1 is the caller's request code. The handler routes these to
 * onExecuteSSuccess, onExecuteFail or onOkhttpFail. Requests need context from onAttach and the
 * client from onCreate, so they only work between onCreate and onDetach.
 */
package com.prinevel.order.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.http.OkHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * fragment 基类
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach and nulled in onDetach; every request method except doGetRequest calls
     * context.getString for its URL prefix, so calling them while detached throws
     * NullPointerException.
     */
    protected Context context;
    /**
     * Assigned in onCreate from OkHttpUtils.getClient; any request method called before onCreate
     * dereferences null here.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * Kept across onCreateView calls, so the inflated views and whatever they hold survive the
     * fragment's view being torn down and asked for again.
     */
    protected View rootView;
    /**
     * Captured in onCreate from getArguments(), which may be null when the fragment was created
     * without arguments.
     */
    private Bundle mBundle;

    /**
     * Inflated only once per fragment instance, on the first onCreateView.
     */
    protected abstract int getLayoutId();

    /**
     * Runs only on the first inflation, after ButterKnife binding and after restoreState, so bound
     * fields and restored values are available here.
     */
    protected void initView(View view) {
    }

    /**
     * Runs right after initView on the first inflation only, so subclasses can rely on views
     * looked up in initView.
     */
    protected void initData() {
    }

    /**
     * Runs before ButterKnife.bind, so fields bound by ButterKnife are still unset at this point.
     */
    protected void onViewInflated(View view) {
    }

    /**
     * Receives the arguments Bundle, possibly null; it runs before the HTTP client is created, so
     * requests must not be started from here.
     */
    protected void handleArguments(Bundle arguments) {
    }

    /**
     * Called only on the first inflation and only when a saved state exists; a reused rootView
     * never passes through here.
     */
    protected void restoreState(Bundle savedInstanceState) {
    }

    /**
     * ************************************OKhttp的post和get一体混合请求 开始*******************************************
     ************************************************************************************************
     ************************************************************************************************
     ************************************************************************************************
     */

    /**
     * 以指定地址前缀发起请求，有参数为post，无参数为get
     *
     * @param fix    地址前缀
     * @param url    接口地址
     * @param params 表单参数
     * @return 请求的call
     */
    public Call doGetPostRequest(final int i, String fix, String url, @Nullable final Map<String, String> params) {

        //构建一个Url
        url = fix + url;
        LogUtils.e("------------------", "------------------" + url);
        Request.Builder builder = new Request.Builder();
        //设置参数
        if (params != null && params.size() != 0) {
            //有参数则是post请求
            if ("post".equals(params.get("key"))) {
                // When the map's "key" entry equals "post", the request is sent as a form with one
                // empty-named, empty-valued field instead of the map's contents.
                RequestBody body = new FormBody.Builder().add("", "").build();
                builder.post(body);
            } else {
                FormBody.Builder builder1 = new FormBody.Builder();
                for (String key : params.keySet()) {
                    // Entries whose value is null or empty are dropped; if every value is dropped,
                    // post() is never called and OkHttp's default GET is sent even though params
                    // was non-empty.
                    if (!TextUtils.isEmpty(params.get(key))) {
                        builder1.add(key, params.get(key));
                        // post() is called again after each kept field with a body built from all
                        // fields added so far, so the last call wins; for example
                        // {"page":"1","name":"","id":"7"} ends as the form page=1&id=7, in the
                        // map's iteration order.
                        builder.post(builder1.build());
                    }
                }
            }
        } else {
            //无参数则是get请求
            builder.get();
        }
        //添加url
        builder.url(url);
        //构建request请求
        Request request = builder.build();
        //构建一个call请求
        Call call = mOkHttpClient.newCall(request);
        //添加执行的方法
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // An IOException (no connection, timeout, cancellation) is reported as what 2 with
                // an empty payload; arg1 carries the request code so one handler can tell
                // concurrent calls apart.
                BaseFragment.this.handler.obtainMessage(2, i, 0, "").sendToTarget();
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful means a status from 200 to 299; any other status is reported as
                // what 1 with the reason phrase, not the body.
                if (response.isSuccessful()) {
                    // This runs on an OkHttp worker thread; string() reads the whole body into
                    // memory and closes it, and the text is handed to the Handler rather than used
                    // here because views must be touched on the Handler's thread.
                    String result = response.body().string();
                    try {
                        BaseFragment.this.handler.obtainMessage(0, i, 0, result).sendToTarget();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    BaseFragment.this.handler.obtainMessage(1, i, 0, response.message()).sendToTarget();
                    response.close();
                }

            }
        });
        // The caller may keep this Call to cancel it; a cancelled call reaches onFailure and so
        // arrives as what 2.
        return call;
    }

    /**
     * 以默认地址前缀发起请求，有参数为post，无参数为get
     *
     * @param url    接口地址
     * @param params 表单参数
     * @return 请求的call
     */
    public Call doGetPostRequest(final int code, String url, @Nullable final Map<String, String> params) {

        //构建一个Url
        url = context.getString(R.string.ip) + url;
        // Same flow and body rules as the overload above, except the prefix comes from the
        // R.string.ip resource, which needs an attached context.
        LogUtils.e("------------------", "------------------" + url);
        Request.Builder builder = new Request.Builder();
        //设置参数
        if (params != null && params.size() != 0) {
            //有参数则是post请求
            if ("post".equals(params.get("key"))) {
                RequestBody body = new FormBody.Builder().add("", "").build();
                builder.post(body);
            } else {
                FormBody.Builder builder1 = new FormBody.Builder();
                for (String key : params.keySet()) {
                    if (!TextUtils.isEmpty(params.get(key))) {
                        builder1.add(key, params.get(key));
                        builder.post(builder1.build());
                    }
                }
            }
        } else {
            //无参数则是get请求
            builder.get();
        }
        //添加url
        builder.url(url);
        //构建request请求
        Request request = builder.build();
        //构建一个call请求
        Call call = mOkHttpClient.newCall(request);
        //添加执行的方法
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BaseFragment.this.handler.obtainMessage(2, code, 0, "").sendToTarget();
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String result = response.body().string();
                    try {
                        BaseFragment.this.handler.obtainMessage(0, code, 0, result).sendToTarget();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    BaseFragment.this.handler.obtainMessage(1, code, 0, response.message()).sendToTarget();
                    response.close();
                }

            }
        });
        return call;
    }

    /**
     * get请求完整地址
     *
     * @param url 完整地址
     * @return 请求的call
     */
    public Call doGetRequest(final int i, String url) {

        // url is used as a complete address with no prefix, and the method is always GET; outcomes
        // use the same what codes and arg1 as the other methods.
        Request request = new Request.Builder().url(url).get().build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BaseFragment.this.handler.obtainMessage(2, i, 0, "").sendToTarget();
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String result = response.body().string();
                    try {
                        BaseFragment.this.handler.obtainMessage(0, i, 0, result).sendToTarget();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    BaseFragment.this.handler.obtainMessage(1, i, 0, response.message()).sendToTarget();
                    response.close();
                }

            }
        });
        return call;
    }


    /**
     * OkHttp请求
     *
     * @param url    接口地址
     * @param params 表单参数
     */
    public Call doPostRequest(final int code, String url, @Nullable final Map<String, String> params) {

        //构建一个Url
        url = context.getString(R.string.ip) + url;
        // Unlike doGetPostRequest there is no "key"/"post" special case: every non-empty value
        // becomes a form field.
        LogUtils.e("", "------------------" + url);
        Request.Builder builder = new Request.Builder();
        //设置参数
        if (params != null && params.size() != 0) {
            //有参数则是post请求
            FormBody.Builder builder1 = new FormBody.Builder();
            // As in doGetPostRequest, the body is rebuilt after each kept field, and a map whose
            // values are all empty leaves the request as a GET.
            for (String key : params.keySet()) {
                if (!TextUtils.isEmpty(params.get(key))) {
                    builder1.add(key, params.get(key));
                    builder.post(builder1.build());
                }
            }
        } else {
            //无参数则是get请求
            builder.get();
        }
        //添加url
        builder.url(url);
        //构建request请求
        Request request = builder.build();
        //构建一个call请求
        Call call = mOkHttpClient.newCall(request);
        //添加执行的方法
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BaseFragment.this.handler.obtainMessage(2, code, 0, "").sendToTarget();
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String result = response.body().string();
                    try {
                        BaseFragment.this.handler.obtainMessage(0, code, 0, result).sendToTarget();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    BaseFragment.this.handler.obtainMessage(1, code, 0, response.message()).sendToTarget();
                    response.close();
                }

            }
        });
        return call;
    }


    /**
     * 账号密码登录，以json提交
     *
     * @param url    接口地址
     * @param params 未使用
     */
    public Call doGetPostRequestLogin(final int code, String url, @Nullable final Map<String, String> params, final String phone, final String pwd) {

        // code has two roles: it chooses the endpoint and field names below, and it is also the
        // request code returned in arg1.
        JSONObject jo = new JSONObject();
        //构建一个Url
        if (code != 2) {
            // Any code other than 2 uses the R.string.iplogin prefix with fields account and pwd;
            // code 2 uses R.string.newiplogin with username and password.
            url = context.getString(R.string.iplogin) + url;
            try {
                jo.put("account", phone);
                jo.put("pwd", pwd);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            url = context.getString(R.string.newiplogin) + url;
            try {
                jo.put("username", phone);
                jo.put("password", pwd);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        LogUtils.e("loginUrl", "------------------" + url);
        Request.Builder builder = new Request.Builder();

        // The JSON text is posted as the raw body with a UTF-8 JSON content type, not as a form,
        // so servers reading form fields will not see these values.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jo.toString());
        //添加url
        builder.url(url);
        //设置参数
        builder.post(body);
        //构建request请求
        Request request = builder.build();
        //构建一个call请求
        Call call = mOkHttpClient.newCall(request);
        //添加执行的方法
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BaseFragment.this.handler.obtainMessage(2, code, 0, "").sendToTarget();
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String result = response.body().string();
                    try {
                        BaseFragment.this.handler.obtainMessage(0, code, 0, result).sendToTarget();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    BaseFragment.this.handler.obtainMessage(1, code, 0, response.message()).sendToTarget();
                    response.close();
                }

            }
        });
        return call;
    }


    /**
     * 验证码登录，以json提交
     *
     * @param url    接口地址
     * @param params 未使用
     */
    public Call doCodeLogin(final int code, String url, @Nullable final Map<String, String> params, final String phone, final String pwd) {

        // Always uses the R.string.iplogin prefix whatever code is, and sends the second
        // credential under yzcode.
        JSONObject jo = new JSONObject();
        //构建一个Url

        url = context.getString(R.string.iplogin) + url;
        try {
            jo.put("account", phone);
            jo.put("yzcode", pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtils.e("loginUrl", "------------------" + url);
        Request.Builder builder = new Request.Builder();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jo.toString());
        //添加url
        builder.url(url);
        //设置参数
        builder.post(body);
        //构建request请求
        Request request = builder.build();
        //构建一个call请求
        Call call = mOkHttpClient.newCall(request);
        //添加执行的方法
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BaseFragment.this.handler.obtainMessage(2, code, 0, "").sendToTarget();
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String result = response.body().string();
                    try {
                        BaseFragment.this.handler.obtainMessage(0, code, 0, result).sendToTarget();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    BaseFragment.this.handler.obtainMessage(1, code, 0, response.message()).sendToTarget();
                    response.close();
                }

            }
        });
        return call;
    }


    /**
     * ************************************OKhttp的post和get一体混合请求 结束*******************************************
     *******************************************************************************************
     *******************************************************************************************
     *******************************************************************************************
     *******************************************************************************************
     *******************************************************************************************
     */


    /*************************************** 生命周期 开始 *****************************************/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before onCreate runs, which depends on it to obtain the HTTP client.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleArguments is called before the client is assigned, and its argument may be null.
        mBundle = getArguments();
        handleArguments(mBundle);
        mOkHttpClient = OkHttpUtils.getClient(context);

    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A cached view may still be attached to the container it was given last time; it is
        // removed there because a View can have only one parent, and none of the init hooks run
        // again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(getLayoutId(), container, false);
            onViewInflated(rootView);
            // Binding happens after onViewInflated and before restoreState, initView and initData,
            // so bound fields are usable from restoreState onward.
            ButterKnife.bind(this, rootView);

            if (savedInstanceState != null) {
                restoreState(savedInstanceState);
            }

            initView(rootView);

            initData();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Nulled so the fragment no longer references the host after detaching; any later request
        // that reads a URL prefix would hit this null.
        context = null;
    }

    /************************* 生命周期 结束 ********************************/


    protected Handler handler = new Handler() {
        // A Handler built with no Looper argument delivers on the Looper of the thread that
        // constructed the fragment; each subclass callback is wrapped so an exception it throws is
        // printed instead of ending the dispatch.
        @Override
        public void handleMessage(Message msg) {

            // 0成功，1失败，2网络连接失败
            if (msg.what == 0) {
                try {
                    // msg.obj is the full response body text; arg1 is the request code given to
                    // the request method.
                    BaseFragment.this.onExecuteSSuccess(msg.arg1, (String) msg.obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 1) {
                try {
                    // msg.obj here is the HTTP reason phrase, not the response body.
                    BaseFragment.this.onExecuteFail(msg.arg1, (String) msg.obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 2) {
                msg.obj = "网络连接失败...";
                try {
                    BaseFragment.this.onOkhttpFail();
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
     * 失败回调
     */
    protected void onOkhttpFail() {
    }
}
