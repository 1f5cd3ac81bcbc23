/*
 * Builds each Retrofit API proxy on first request and caches it in a static field, so later calls
 * return the same instance. Each getter takes a Retrofit instance from RetrofitUtils.get():
 * retrofit() serves the group, address, spell, order and test APIs, while payment and the
 * wholesale calls use their own instances. WholesaleuiApi is cached four times, one per Retrofit
 * instance, so the same interface methods go to whichever instance built the proxy.
 */
package com.prinevel.lovespellgroup.base.http.api;

import com.prinevel.lovespellgroup.base.http.retrofit.RetrofitUtils;

public class ApiUtils {



    private static GroupHomeApi mGroupHomeApi;
    public static GroupHomeApi getGroupHomeApi(){
        if (mGroupHomeApi==null){
            mGroupHomeApi = RetrofitUtils.get().retrofit().create(GroupHomeApi.class);
        }
        return mGroupHomeApi;
    }

    private static GroupAddressApi  mGroupAddressApi;

    public static GroupAddressApi getGroupAddressApi()     {
        if (mGroupAddressApi==null){
            mGroupAddressApi = RetrofitUtils.get().retrofit().create(GroupAddressApi.class);
        }
        return mGroupAddressApi;
    }

    private static MyGroupSpellApi myGroupSpellApi;

    public static MyGroupSpellApi getMyGroupSpellApi()     {
        if (myGroupSpellApi==null){
            myGroupSpellApi = RetrofitUtils.get().retrofit().create(MyGroupSpellApi.class);
        }
        return myGroupSpellApi;
    }

    private static MyGroupOrderApi myGroupOrderApi;

    public static MyGroupOrderApi getMyGroupOrderApi()     {
        if (myGroupOrderApi==null){
            myGroupOrderApi = RetrofitUtils.get().retrofit().create(MyGroupOrderApi.class);
        }
        return myGroupOrderApi;
    }

    private static PaymentApi paymentApi;

    public static PaymentApi getPaymentApi()     {
        if (paymentApi==null){
            // Uses retrofitPay() instead of retrofit(), so payment requests go through that
            // separate instance.
            paymentApi = RetrofitUtils.get().retrofitPay().create(PaymentApi.class);
        }
        return paymentApi;
    }

    private static WholesaleuiApi wholesaleuiapi;

    public static WholesaleuiApi getWholesaleuiApi()     {
        if (wholesaleuiapi==null){
            wholesaleuiapi = RetrofitUtils.get().retrofitWhoSale().create(WholesaleuiApi.class);
        }
        return wholesaleuiapi;
    }


    /**
     * This is a separate cache from wholesaleuiapi because it is built on retrofitIcon(); a caller
     * needs the getter that matches the Retrofit instance it wants.
     */
    private static WholesaleuiApi wholesaleuiiconurlapi;
    public static WholesaleuiApi getWholesaleuiIconUrlApi()     {
        if (wholesaleuiiconurlapi==null){
            wholesaleuiiconurlapi = RetrofitUtils.get().retrofitIcon().create(WholesaleuiApi.class);
        }
        return wholesaleuiiconurlapi;
    }


    private static WholesaleuiApi wholesaleuiweixinloginapi;

    public static WholesaleuiApi getWholesaleuiWeiXinLoginApi()     {
        if (wholesaleuiweixinloginapi==null){
            // Built on retrofitWeiXinLogin(); reusing another WholesaleuiApi getter would send the
            // call through a different Retrofit instance.
            wholesaleuiweixinloginapi = RetrofitUtils.get().retrofitWeiXinLogin().create(WholesaleuiApi.class);
        }
        return wholesaleuiweixinloginapi;
    }

    private static WholesaleuiApi wholesaleuiqrapi;


    public static WholesaleuiApi getWholesaleuiQRApi() {
        if(wholesaleuiqrapi ==null){
            // Built on retrofitWhoSaleQRCode(), the fourth WholesaleuiApi cache.
            wholesaleuiqrapi=RetrofitUtils.get().retrofitWhoSaleQRCode().create((WholesaleuiApi.class));
        }
        return wholesaleuiqrapi;
    }


    private static TestApi mineApi;
    public static TestApi getMineApi(){
        if (mineApi == null){
            // Shares retrofit() with the group APIs but is cached in its own field.
            mineApi = RetrofitUtils.get().retrofit().create(TestApi.class);
        }
        return mineApi;
    }
}
