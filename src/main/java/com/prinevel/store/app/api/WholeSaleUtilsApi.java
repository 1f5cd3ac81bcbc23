/*
 * Hands out Retrofit service proxies for the store's HTTP interfaces, building each one lazily and
 * caching it in a static field so later calls reuse the same proxy. Every getter asks the
 * RetrofitUtils singleton for a particular Retrofit instance, which fixes the base address and
 * client, then calls create with an interface class. One interface can sit behind several fields
 * because each field is bound to a different Retrofit instance. The getters that take a url use it
 * only while their field is still null. setCleer and setNewPersonalCentreApi null out fields so
 * that the next call rebuilds with whatever url it is given.
 */
package com.prinevel.store.app.api;

import com.prinevel.areaMerChant.api.InViteMerChatApi;
import com.prinevel.largemerchant.api.LargeMerchantApi;
import com.prinevel.lovespellgroup.base.http.retrofit.RetrofitUtils;
import com.prinevel.provincialagent.api.NewSupplyChainApi;
import com.prinevel.supplychain.api.SupplyChainApi;

/**
 * Holds only static state and static methods, so the cached proxies are shared by every caller for
 * as long as the class stays loaded.
 */
public class WholeSaleUtilsApi {

    /* 通用首页 */
    private static CommonStoreHomeApi commonStoreHomeApi;
    /* 批发商商家 */
    private static StoreInformationApi storeInformationApi;
    /**
     * Filled by getStoreInformationApis(int), apart from storeInformationApi, so the two int-url
     * getters can each hold a proxy built for a different url at the same time.
     */
    private static StoreInformationApi storeInformationApis;
    private static GoodsManagementApi goodsManagementApi;
    /**
     * Bound to retrofitWhoSale2 rather than retrofitWhoSale, so it reaches the same
     * GoodsManagementApi paths through a different Retrofit instance than goodsManagementApi.
     */
    private static GoodsManagementApi goodsManagementApi2;
    /* 批发商订单 */
    private static OrderManagementApi orderManagementApi;
    /* 批发商Comment */
    private static StoreManagementApi commentApi;
    /* 批发商Comment store*/
    private static StoreManagementApi storeManagementApi;
    /*上传图*/
    private static StoreManagementApi uploadImgApi;
    /* 个人中心 */
    private static PersonalCenterApi personalCenterApi;
    /* 新个人中心 */
    private static NewPersonalCentreApi newPersonalCentreApi;
    /**
     * Cached by the String-url overload of getNewPersonalCentreApi. Neither setCleer nor
     * setNewPersonalCentreApi resets it, so the first url passed stays in effect.
     */
    private static NewPersonalCentreApi newPersonalCentreApi1;
    /* 批发商地址api */
    private static PersonalCenterApi pcTsApi;
    /* 地址api */
    private static PersonalCenterApi addressApi;
    /* 新地址api */
    private static NewPersonalCentreApi newPersonalCentreApis;
    /* 供应链 */
    private static SupplyChainApi supplyChainApi;
    /* 新供应链 */
    private static NewSupplyChainApi newSupplyChainApi;
   /* 通用oss */
    private static StoreManagementApi storeManagementApi5;
    /* 通用颁发网上 */
    private static StoreManagementApi storeManagementApi4;
  /* 大商家入驻 */
    private static LargeMerchantApi largeMerchantApi;
    /* 跨区域批发商API */
    private static StoreManagementApi storeManagementApi3;
  /* 图片验证码API */
    private static StoreManagementApi imgCodeApi;
    /* 被邀请商家页面Api */
    private static InViteMerChatApi inViteMerChatApi;


  /**
     * @return 获取通用组件ToService
     */
    public static StoreManagementApi uploadImg() {
        // Null means the proxy is not built yet: the first call creates it and each later call
        // returns that same object.
        if (uploadImgApi == null) {
            uploadImgApi = RetrofitUtils.get()
                    .uploadImg()
                    .create(StoreManagementApi.class);
        }
        return uploadImgApi;
    }

   /**
     * @return 获取通用组件ToService
     */
    public static PersonalCenterApi getAddressApi() {
        // retrofitByAddress gives this proxy a different Retrofit instance than pcTsApi and
        // personalCenterApi, though all three expose PersonalCenterApi.
        if (addressApi == null) {
            addressApi = RetrofitUtils.get()
                    .retrofitByAddress()
                    .create(PersonalCenterApi.class);
        }
        return addressApi;
    }
    /**
     * @return 获取通用组件ToService
     */
    public static PersonalCenterApi getPCTsApi() {
        if (pcTsApi == null) {
            pcTsApi = RetrofitUtils.get()
                    .retrofitPfTs()
                    .create(PersonalCenterApi.class);
        }
        return pcTsApi;
    }

    /**
     * @return 获取通用组件ToService
     */
    public static StoreManagementApi getPfTsApi() {
        // The field filled here is commentApi. It shares the retrofitPfTs instance with pcTsApi
        // but exposes StoreManagementApi instead of PersonalCenterApi.
        if (commentApi == null) {
            commentApi = RetrofitUtils.get()
                    .retrofitPfTs()
                    .create(StoreManagementApi.class);
        }
        return commentApi;
    }

       /**
     * @return 获取图片验证码组件
     */
    public static StoreManagementApi getImgCode() {
        // Built on the getImgCode Retrofit instance, so StoreManagementApi.getImgCode called on
        // this proxy resolves its relative path against that instance's base. The proxy from
        // getStoreManagementApi resolves it against a different base.
        if (imgCodeApi == null) {
            imgCodeApi = RetrofitUtils.get()
                    .getImgCode()
                    .create(StoreManagementApi.class);
        }
        return imgCodeApi;
    }

    /***
     * 获取通用组件
     * */
    public static StoreManagementApi getStoreManagementApi() {
        if (storeManagementApi == null) {
            storeManagementApi = RetrofitUtils.get()
                    .retrofitWhoSale()
                    .create(StoreManagementApi.class);
        }
        return storeManagementApi;
    }

    /***
     * 获取通用组件
     * */
    public static StoreManagementApi getStoreManagementApi3() {
        if (storeManagementApi3 == null) {
            storeManagementApi3 = RetrofitUtils.get()
                    .retrofitWhoSale5()
                    .create(StoreManagementApi.class);
        }
        return storeManagementApi3;
    }

    /***
     * oss
     * */
    public static StoreManagementApi getStoreManagementApi5() {
        if (storeManagementApi5 == null) {
            storeManagementApi5 = RetrofitUtils.get()
                    .retrofitWhoSale7()
                    .create(StoreManagementApi.class);
        }
        return storeManagementApi5;
    }


      /***
     * 网上颁发证书
     * */
    public static StoreManagementApi getStoreManagementApi4() {
        if (storeManagementApi4 == null) {
            storeManagementApi4 = RetrofitUtils.get()
                    .retrofitWhoSale6()
                    .create(StoreManagementApi.class);
        }
        return storeManagementApi4;
    }

    /***
     *地址
     * */
    public static PersonalCenterApi getPersonalCenterApi() {
        if (personalCenterApi == null) {
            personalCenterApi = RetrofitUtils.get()
                    .retrofitWhoSale()
                    .create(PersonalCenterApi.class);
        }
        return personalCenterApi;
    }

    /**
     * 地址
     * @return NewPersonalCentreApi
     */
    public static NewPersonalCentreApi getNewPersonalCentreApi() {
        // Shares retrofitByAreaWholeSales with getInViteMerChatApi but caches its proxy in
        // newPersonalCentreApis, which no reset method touches.
        if (newPersonalCentreApis == null) {
            newPersonalCentreApis = RetrofitUtils.get()
                    .retrofitByAreaWholeSales()
                    .create(NewPersonalCentreApi.class);
        }
        return newPersonalCentreApis;
    }

    /**
     * 地址
     * @return 获取通用组件ToService
     */
    public static NewPersonalCentreApi getNewPersonalCentreApi(int url) {
        // The url argument is read only while the field is null. For example,
        // getNewPersonalCentreApi(1) followed by getNewPersonalCentreApi(2) returns the proxy
        // built from retrofits(1) both times. After setNewPersonalCentreApi() or setCleer(), a
        // call with 2 builds from retrofits(2).
        if (newPersonalCentreApi == null) {
            newPersonalCentreApi = RetrofitUtils.get()
                    .retrofits(url)
                    .create(NewPersonalCentreApi.class);
        }
        return newPersonalCentreApi;
    }

    /**
     * 地址
     * @return 获取通用组件ToService
     */
    public static NewPersonalCentreApi getNewPersonalCentreApi(String url) {
        if (newPersonalCentreApi1 == null) {
            newPersonalCentreApi1 = RetrofitUtils.get()
                    .retrofit(url)
                    .create(NewPersonalCentreApi.class);
        }
        return newPersonalCentreApi1;
    }

  /**
     * @return 获取通用组件StoreInformationApi
     */
    public static StoreInformationApi getStoreInformationApis(int url) {
        if (storeInformationApis == null) {
            storeInformationApis = RetrofitUtils.get()
                    .retrofits(url)
                    .create(StoreInformationApi.class);
        }
        return storeInformationApis;
    }


    /***
     * 获取通用组件
     * */
    public static StoreInformationApi getStoreInformationApi(int url) {
        // Follows the same rule as the other int-url getters. After getStoreInformationApi(3), a
        // call with 4 still returns the proxy from retrofits(3) until setCleer nulls this field.
        if (storeInformationApi == null) {
            storeInformationApi = RetrofitUtils.get()
                    .retrofits(url)
                    .create(StoreInformationApi.class);
        }
        return storeInformationApi;
    }
/***
     * 获取通用组件
     * */
    public static LargeMerchantApi getLargeMerchantApi() {
        if (largeMerchantApi == null) {
            largeMerchantApi = RetrofitUtils.get().largeMerchant().create(LargeMerchantApi.class);
        }
        return largeMerchantApi;
    }

    /**
     * Nulls four cached proxies so each is rebuilt on its next getter call. Call it before asking
     * for a proxy with a different url. Fields not listed here, such as newPersonalCentreApi1 and
     * the StoreManagementApi fields, keep their cached proxies.
     */
    public static void setCleer () {
        newPersonalCentreApi = null;
        // supplyChainApi takes no url, so clearing it only makes the next getSupplyChainApi call
        // ask RetrofitUtils.get().supplyChain() again.
        supplyChainApi = null;
        storeInformationApi = null;
        storeInformationApis = null;
    };

     /***
     * 获取通用组件
     * */
    public static InViteMerChatApi getInViteMerChatApi() {
        if (inViteMerChatApi == null) {
            inViteMerChatApi = RetrofitUtils.get().retrofitByAreaWholeSales()
                    .create(InViteMerChatApi.class);
        }
        return inViteMerChatApi;
    }
    /***
     * 重置新个人中心组件
     * */
    public static void setNewPersonalCentreApi() {
        // Resets only the int-url NewPersonalCentreApi proxy. It is a narrower form of setCleer
        // that leaves the store information and supply chain proxies cached.
        newPersonalCentreApi = null;

    }

   /***
     * 供应链
     * */
    public static SupplyChainApi  getSupplyChainApi() {
        if (supplyChainApi == null) {
            supplyChainApi = RetrofitUtils.get().supplyChain().create(SupplyChainApi.class);
        }
        return supplyChainApi;
    }



   /***
     * 新供应链
     * */
    public static NewSupplyChainApi getNewSupplyChainApi() {
        if (newSupplyChainApi == null) {
            newSupplyChainApi = RetrofitUtils.get()
                    .newSupplyChain()
                    .create(NewSupplyChainApi.class);
        }
        return newSupplyChainApi;
    }


    /***
     * 批发商订单
     * */
    public static OrderManagementApi getOrderManagementApi() {
        if (orderManagementApi == null) {
            orderManagementApi = RetrofitUtils.get()
                    .retrofitWhoSale()
                    .create(OrderManagementApi.class);
        }
        return orderManagementApi;
    }

     /***
     * 通用首页Api
     * */
    public static CommonStoreHomeApi getCommonStoreHomeApi() {
        if (commonStoreHomeApi == null) {
            commonStoreHomeApi = RetrofitUtils.get()
                    .retrofitWhoSale()
                    .create(CommonStoreHomeApi.class);
        }
        return commonStoreHomeApi;
    }



    /***
     * 商品管理
     * */
    public static GoodsManagementApi getGoodsManagementApi() {
        if (goodsManagementApi == null) {
            goodsManagementApi = RetrofitUtils.get()
                    .retrofitWhoSale()
                    .create(GoodsManagementApi.class);
        }
        return goodsManagementApi;
    }




    /***
     * 商品管理
     * */
    public static GoodsManagementApi getGoodsManagementApi2() {
        if (goodsManagementApi2 == null) {
            goodsManagementApi2 = RetrofitUtils.get()
                    .retrofitWhoSale2()
                    .create(GoodsManagementApi.class);
        }
        return goodsManagementApi2;
    }

}
