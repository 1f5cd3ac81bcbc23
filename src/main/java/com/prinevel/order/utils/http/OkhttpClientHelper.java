/*
 * Wraps one shared OkHttpClient to send asynchronous form GET/POST requests, multipart file
 * uploads and file downloads, and reports each outcome to an OkhttpResponseHandler as a Message.
 * The Message's what is 0 for a successful response, 1 for a non-success response or a failed
 * download, 2 for a transport failure and 3 for download progress, and arg1 carries the caller's
 * requestId. init must run before any request because it sets the static client, and getInstance
 * creates the shared HttpInfo used for tagging. Only form requests are recorded in callsMap, keyed
 * by the class of the passed Context, so cancelCall can cancel them as a group.
 */
package com.prinevel.order.utils.http;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.StreamUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkhttpClientHelper {



    /**
     * 按tag类记录请求，便于取消
     */
    private static Map<Class<?>,List<Call>> callsMap = new ConcurrentHashMap<>();


    /**
     * Lazily created singleton; getInstance creates it once under a class lock.
     */
    private static OkhttpClientHelper instanse;

    /**
     * Set by init; the cast means init must receive an Application context, or it throws
     * ClassCastException.
     */
    private static Application mContext;

    /**
     * Client shared by every request in this class; null until init runs.
     */
    private static OkHttpClient mOkHttpClient;

    /**
     * One HttpInfo shared by all form requests; its tag is overwritten before each call is
     * registered.
     */
    private static HttpInfo httpInfo;

    /**
     * Cancels every recorded call under this tag that is not already canceled, then drops the
     * list, so a repeat call for the same tag does nothing until new requests are registered.
     */
    public static void cancelCall(Class<?> tag)
    {
        List<Call> callList = callsMap.get(tag);
        if (callList == null) return;
        for (Call call : callList)
        {
            if      (!call.isCanceled())
            {
                call.cancel();
            }
        }
        callsMap.remove(tag);
    }

    /**
     * Double-checked locking: the second null test stops two threads that both passed the first
     * test from creating two instances.
     */
    public static OkhttpClientHelper getInstance()
    {
        if (instanse == null)
        {
            synchronized (OkhttpClientHelper.class)
            {
                if (instanse == null)
                {
                    instanse = new OkhttpClientHelper();
                    httpInfo = new HttpInfo();
                }
            }
        }
        return instanse;
    }

    public static void init(Context context)
    {
        mContext = (Application) context;
        // OkHttpUtils.getClient supplies the client that every request method here uses.
        mOkHttpClient = OkHttpUtils.getClient(context);
    }

    private String TAG="mOkHttpClientHelper请求..............=:";

    /**
     * The full URL is the R.string.ip resource followed by url_ip; a non-empty map makes a POST
     * form body and a null or empty map makes a GET, and the result arrives at handler on its own
     * thread.
     */
    public void doGetPostRequest(Context mContext,final int requestId, String url_ip, @Nullable Map<String,String> map, final OkhttpResponseHandler handler)
    {
      String url=  mContext.getString(R.string.ip)+url_ip;
        LogUtils.e("","url_ip=="+url_ip);

        Request.Builder builder = new Request.Builder();
        try
        {
            if (map != null&&map.size()!=0)
            {
                FormBody.Builder builder1 = new FormBody.Builder();
                LogUtils.e(  TAG,map.get(  "key"));
                // When the "key" entry equals "post", the body is one empty name/value pair
                // instead of the map entries; otherwise only entries with non-empty values are
                // sent, e.g. {key=get, a=1, b=""} gives key=get&a=1.
                if (map.get(  "key").equals(  "post")){
                    builder1.add("","");
                }else {
                    for (String key : map.keySet())
                    {
                        if (!TextUtils.isEmpty(map.get(key)))
                        builder1.add(key, map.get(key));
                    }

                }
                builder.post(builder1.build());


            }else
            {
                builder.get();
            }
        }catch (Exception e)
        {
            // If building the body throws, the builder keeps its default GET method and the
            // request is still sent.
            e.printStackTrace();
        }

        Request request = builder.url(url).build();

        //新建一个call对象 定义tag标示
        Call call = mOkHttpClient.newCall(request);
        // The tag must be set before putCall, which reads it back from the shared httpInfo;
        // requests from the same Context class are grouped.
        httpInfo.setTag(mContext.getClass());
        putCall(httpInfo,call);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e)
            {
                LogUtils.e(  TAG,e.getMessage());
                // Transport failure: what 2 with an empty obj, so the handler reports a connection
                // failure.
                handler.obtainMessage(2,requestId,0,"").sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.e("请求结果","response="+response.toString());
                if (response.isSuccessful())
                { //请求成功
                    // string() reads the whole body into memory and consumes it; the text goes out
                    // as what 0.
                    String resultJson = response.body().string();
                    try {
                        handler.obtainMessage(0,requestId,0,resultJson).sendToTarget();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }



                }else
                {
                    // Non-success HTTP status: the reason phrase goes out as what 1, and the
                    // response is closed because its body is not read.
                    handler.obtainMessage(1,requestId,0,response.message()).sendToTarget();
                    response.close();
                }
            }
        });

    }

    /**
     * Calls are recorded only when a tag is set; the first call for a tag creates its list, and
     * later ones append to it.
     */
    private void putCall(HttpInfo httpInfo,Call call)
    {
        if (httpInfo.getTag() != null)
        {
            List<Call> list = callsMap.get(httpInfo.getTag());
            if (list == null)
            {
                list = new LinkedList<>();
                list.add(call);
                callsMap.put(httpInfo.getTag(),list);
            }else
            {
                list.add(call);
            }
        }
    }

    /**
     *
     * @param requestId
     * @param url
     * @param imageKey imge键名
     * @param files
     * @param handler
     */
    public void doUpFileProgressRequest(final int requestId,String url,String imageKey,String files,final OkhttpResponseHandler handler)
    {
        // The part's filename is the text after the last '/', e.g. "/sdcard/a/b.jpg" gives
        // "b.jpg". The form carries the file under imageKey plus one extra text part.
        String filename=files.substring(files.lastIndexOf("/") + 1);
        File file = new File(files);
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("Content-Disposition","form-data; name=\"img.jpg\"");
        MultipartBody.Builder multiBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multiBody.addFormDataPart(imageKey,filename,RequestBody.create(MEDIA_TYPE_PNG,file));
        // Extra part with the fixed Content-Disposition header built above and the body text
        // "sample".
        multiBody.addPart(Headers.of(hashMap),RequestBody.create(null,"sample"));
        MultipartBody body = multiBody.build();

        Request request = new Request.Builder().url(url).post(body).build();

        mOkHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e)
            {
                handler.obtainMessage(2,requestId,0,"").sendToTarget();
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check, so both what 0 and what 1 carry the
                // server's text.
                String resultJson = response.body().string();
                try
                {
                    if (response.isSuccessful())
                    { //请求成功
                        handler.obtainMessage(0,requestId,0,resultJson).sendToTarget();

                    }else
                    {
                        handler.obtainMessage(1,requestId,0,resultJson).sendToTarget();
                    }
                    call.cancel();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

    }




    @NonNull
    private String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Media type given to every uploaded file part, whatever the file's extension.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/*");


    /**
     * 文件上传
     * @param requestId  请求表示
     * @param url  请求地址
     * @param map  请求参数
     * @param imageKey imge键名
     * @param fileUrls  文件路径
     * @param handler  自定义处理器
     */
    public void doUpFileRequest(final int requestId, String url, Map<String,String> map, String imageKey, String[] fileUrls, final OkhttpResponseHandler handler)
    {
        // Only non-empty map values become text fields; then each path in fileUrls, which must be
        // non-null, is added in order as a file part under the same imageKey.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (map != null )
        {
            for (String key: map.keySet()
                 )
            {
                if (!TextUtils.isEmpty(map.get(key)))
                builder.addFormDataPart(key,map.get(key));
            }
        }

        for (String filePath : fileUrls) {

            String filename = filePath.substring(filePath.lastIndexOf("/") + 1);

            RequestBody body1 = RequestBody.create(MEDIA_TYPE_PNG, new File(filePath));
            builder.addFormDataPart(imageKey,filename,body1);

        }

        MultipartBody body = builder.build();

        Request request = new Request.Builder().url(url).post(body).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.obtainMessage(2,requestId,0,"").sendToTarget();
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                try
                {
                    if (response.isSuccessful())
                    { //请求成功
                        handler.obtainMessage(0,requestId,0,string).sendToTarget();
                    }else
                    {
                        handler.obtainMessage(1,requestId,0,string).sendToTarget();
                    }
                    call.cancel();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

    }



    /**
     * Creates the directory and any missing parents, then returns its absolute path for the
     * download target.
     */
    private String isExistDir(String saveDir) throws IOException
    {
        File downloadFile = new File(saveDir);
        if (!downloadFile.exists())
        {
            downloadFile.mkdirs();
        }
        return downloadFile.getAbsolutePath();

    }

    /**
     * Streams the GET response into saveDir under the URL's last path segment. A what 3 percentage
     * is posted after every chunk, and what 0 with an empty obj is posted on completion.
     */
    public void download(final int requestId, final String url, final String saveDir, final OkhttpResponseHandler handler)
    {
        Request request = new Request.Builder().url(url).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.obtainMessage(2,requestId,0,"").sendToTarget();
                call.cancel();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // A non-success status is reported as what 1 before any directory or file is
                // touched.
                if (!response.isSuccessful())
                {
                    response.close();
                    handler.obtainMessage(1,requestId,0,"").sendToTarget();
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePath = isExistDir(saveDir);
                try
                {
                    is = response.body().byteStream();
                    // Total byte count, used as the denominator of the progress percentage.
                    long total = response.body().contentLength();
                    File file = new File(savePath, getNameFromUrl(url));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1)
                    {
                        fos.write(buf, 0, len);
                        sum += len;
                        // The percentage truncates toward zero, e.g. total 5000 after two
                        // 2048-byte reads gives sum 4096, 81.92, so 81. Every read posts its own
                        // message.
                        handler.obtainMessage(3,requestId,0,(int) ((sum * 1.0f / total) * 100)).sendToTarget();
                    }
                    fos.flush();
                    handler.obtainMessage(0,requestId,0,"").sendToTarget();


                }catch (Exception e)
                {
                    // Read or write errors are reported as what 1; a partly written file may
                    // remain on disk.
                    handler.obtainMessage(1,requestId,0,"").sendToTarget();

                }finally
                {
                    // Runs on success and failure, so both streams always reach StreamUtils.close.
                    StreamUtils.close(is,fos);
                }
            }

        });
    }

}
