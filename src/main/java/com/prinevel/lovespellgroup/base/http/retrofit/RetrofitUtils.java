package com.prinevel.lovespellgroup.base.http.retrofit;

import com.prinevel.order.R;
import com.prinevel.order.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instances of the app's services. Each service's base URL is a string
 * resource (R.string.ip, iplogin, newiplogin ...), read through the application context, so the
 * addresses are a setting. One shared OkHttpClient serves all of them, and one Retrofit is kept
 * per base URL.
 */
public class RetrofitUtils {
    private static final int TIMEOUT_SECONDS = 30;
    private static RetrofitUtils instance;

    private final OkHttpClient client;
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    private RetrofitUtils() {
        client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized RetrofitUtils get() {
        if (instance == null) {
            instance = new RetrofitUtils();
        }
        return instance;
    }

    /**
     * Retrofit for the given base URL; a missing trailing slash is added, as Retrofit needs one.
     */
    public synchronized Retrofit retrofit(String url) {
        String baseUrl = url.endsWith("/") ? url : url + "/";
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * Retrofit for the base URL held by the string resource urlRes.
     */
    public Retrofit retrofits(int urlRes) {
        return retrofit(BaseApplication.context().getString(urlRes));
    }

    /** 拼团 */
    public Retrofit retrofit() {
        return retrofits(R.string.ip);
    }

    /** 支付 */
    public Retrofit retrofitPay() {
        return retrofits(R.string.ip2);
    }

    /** 批发商 */
    public Retrofit retrofitWhoSale() {
        return retrofits(R.string.iplogin);
    }

    /** 批发商商品 */
    public Retrofit retrofitWhoSale2() {
        return retrofits(R.string.Wholesale);
    }

    /** 跨区域批发商 */
    public Retrofit retrofitWhoSale5() {
        return retrofits(R.string.iplogin);
    }

    /** 网上颁发证书 */
    public Retrofit retrofitWhoSale6() {
        return retrofits(R.string.iplogin);
    }

    /** 店铺信息 */
    public Retrofit retrofitWhoSale7() {
        return retrofits(R.string.newiplogin);
    }

    /** 批发商二维码 */
    public Retrofit retrofitWhoSaleQRCode() {
        return retrofits(R.string.newiplogin);
    }

    /** 用户头像 */
    public Retrofit retrofitIcon() {
        return retrofits(R.string.get_img_code);
    }

    /** 头像上传 */
    public Retrofit uploadImg() {
        return retrofits(R.string.get_img_code);
    }

    /** 图片验证码 */
    public Retrofit getImgCode() {
        return retrofits(R.string.get_img_code);
    }

    /** 微信登录 */
    public Retrofit retrofitWeiXinLogin() {
        return retrofits(R.string.lsgbase_weixin_api);
    }

    /** 批发商地址 */
    public Retrofit retrofitByAddress() {
        return retrofits(R.string.iplogin);
    }

    /** 批发商评价 */
    public Retrofit retrofitPfTs() {
        return retrofits(R.string.iplogin);
    }

    /** 区域批发商 */
    public Retrofit retrofitByAreaWholeSales() {
        return retrofits(R.string.iplogin);
    }

    /** 大商家 */
    public Retrofit largeMerchant() {
        return retrofits(R.string.newiplogin);
    }

    /** 供应链 */
    public Retrofit supplyChain() {
        return retrofits(R.string.newiplogin);
    }

    /** 新供应链 */
    public Retrofit newSupplyChain() {
        return retrofits(R.string.newiplogin);
    }
}
