/*
 * Presenter for a supply-chain home screen. It requests products, categories, platform product
 * types, total balance, unread message count and banners, and it also updates user info and
 * uploads images. Each request method builds its input and gets an observer from createObserver
 * with its own string tag. It subscribes the API call only when that observer is non-null, and the
 * same tag is what the three callbacks below act on. onResult parses the raw reply with Gson into
 * the bean for that tag, passes it to showResult when its code is 200, and otherwise shows the
 * server message as a toast.
 */
package com.prinevel.provincialagent.presenter;

import android.graphics.BitmapFactory;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.provincialagent.model.GetBalanceTotalBalanceBean;
import com.prinevel.provincialagent.model.GetCateGoryListBase;
import com.prinevel.provincialagent.model.GetProductList;
import com.prinevel.provincialagent.model.IcProductListBean;
import com.prinevel.provincialagent.model.NewBannerBase;
import com.prinevel.provincialagent.model.UnreadCountBean;
import com.prinevel.provincialagent.model.UpdateuserinfoBean;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.app.util.FileSizeUtil;
import com.prinevel.store.mvp.model.StoreUpImgBean;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 		供应链界面
 */

public class SuppliersChainHomePresenter extends BasePresenter<IBaseView, BaseFragment> {

    /**
     * 获取首页列表数据
     */
    public static final String GETPRODUCTLIST = "getProductList";

    /**
     * 获取未读消息
     */
    public static final String MESSAGECENTER = "messageCenter";

    /**
     * 获取平台商品类型
     */
    public static final String GETICPRODUCTLIST = "getIcProductList";

    /**
     * 查询余额的总额(不可提现的余额 + 可提现的余额)
     */
    public static final String TOTALBALANCE = "totalbalance";

    /**
     *图片上传
     */
    public static final String UPLOADPRODUCTPICTURES = "UploadProductPictures";

    /**
     * 获取Banner
     */
    public static final String GETBANNER ="getBanner";

    /**
     * Tag for the user info update; its reply is parsed as UpdateuserinfoBean.
     */
    public static final String UPDATEUSERINFO ="updateUserInfo";

    /**
     * Tag for the category list request; its reply is parsed as GetCateGoryListBase.
     */
    public static final String GETCATEGORYLIST = "getCategoryList";

    public SuppliersChainHomePresenter(IBaseView iView, BaseFragment baseFragment) {
        super(iView, baseFragment);
    }

    /**
     * Closes the loading indicator for the failed tag before handing the whole exception to the
     * view, so a failed request does not leave the indicator showing; once the view is gone
     * nothing happens.
     */
    @Override
    protected void onError(ApiException ex, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showError(ex, tag);
        }
    }

    /**
     * Loading is keyed by tag so several requests can be in flight at once; onResult and onError
     * close the indicator with the same tag.
     */
    @Override
    protected void onSubscribe(Disposable d, String tag) {
        if (getView() != null) {
            getView().showLoading(tag);
        }

    }

    @Override
    protected void onResult(Object o, String tag) {
        // Loading is closed for every tag before any parsing, so the indicator also goes away when
        // the reply is dropped further down.
        if (getView() != null) {
            getView().closeLoading(tag);
        }
        // Some cases below build their own default Gson instead of this one; default instances
        // parse the same way.
        Gson responseGson = new Gson();
        // tag must be non-null because switching on a null String throws. The reply is read
        // through o.toString(), so it has to be JSON text matching the bean for its tag. A tag not
        // listed here only gets the loading close.
        switch (tag) {
            case GETPRODUCTLIST:
                LogUtil.e("首页列表数据","response="+o.toString());
                GetProductList productListBase = responseGson.fromJson(o.toString(), GetProductList.class);
                // A null parse result or a detached view drops the reply silently, with no toast.
                if (productListBase == null || getView() == null) break;
                // Code 200 is the only success value. For example, a reply with code 500 shows its
                // message as a toast and never reaches showResult.
                if (productListBase != null && productListBase.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(productListBase, tag);
                    }
                } else {
                    getView().showToast(productListBase.getMessage());
                }
                break;

            case GETCATEGORYLIST:
                LogUtil.e("获取分类","response="+o.toString());
                GetCateGoryListBase categoryListBase = responseGson.fromJson(o.toString(), GetCateGoryListBase.class);
                if (categoryListBase == null || getView() == null) break;
                if (categoryListBase != null && categoryListBase.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(categoryListBase, tag);
                    }
                } else {
                    getView().showToast(categoryListBase.getMessage());
                }
                break;

            case MESSAGECENTER://1消息中心未读消息条数
                LogUtil.e("未读信息","response="+o.toString());
                UnreadCountBean unreadCountBean = new Gson().fromJson(o.toString(),UnreadCountBean.class);
                if (unreadCountBean == null || getView() == null) break;
                // Unread count has no else branch, so a non-200 reply is dropped without a toast.
                if (unreadCountBean.getCode() == 200){
                    getView().showResult(unreadCountBean,tag);
                }
                break;
            case GETICPRODUCTLIST:
                LogUtil.e("获取平台分类","response="+o.toString());
                IcProductListBean icProductListBean = new Gson().fromJson(o.toString(),IcProductListBean.class);
                if (icProductListBean == null || getView() == null) break;
                if (icProductListBean != null && icProductListBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(icProductListBean, tag);
                    }
                } else {
                    getView().showToast(icProductListBean.getMessage());
                }
                break;
            case TOTALBALANCE:
                LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额)","response="+o.toString());
                GetBalanceTotalBalanceBean getBalanceTotalBalanceBean = new Gson().fromJson(o.toString(),GetBalanceTotalBalanceBean.class);
                if (getBalanceTotalBalanceBean == null || getView() == null) break;
                if (getBalanceTotalBalanceBean != null && getBalanceTotalBalanceBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getBalanceTotalBalanceBean, tag);
                    }
                } else {
                    getView().showToast(getBalanceTotalBalanceBean.getMessage());
                }
                break;

            case UPLOADPRODUCTPICTURES:
                LogUtil.e("f", "response="+o.toString());
                StoreUpImgBean upImgBean = new Gson().fromJson(o.toString(), StoreUpImgBean.class);
                if (upImgBean == null || getView() == null) break;
                // Upload replies carry their error text in getMsg rather than getMessage.
                if (upImgBean.getCode() == 200) {
                    getView().showResult(upImgBean, tag);
                } else {
                    getView().showToast(upImgBean.getMsg());
                }
                break;

            case GETBANNER:
                LogUtil.e("获取Banner","response="+o.toString());
                // The local variable reuses the class name NewBannerBase, so inside this case that
                // name refers to the parsed object.
                NewBannerBase NewBannerBase = responseGson.fromJson(o.toString(),NewBannerBase.class);
                if (NewBannerBase == null || getView() == null) break;
                if (NewBannerBase != null && NewBannerBase.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(NewBannerBase, tag);
                    }
                } else {
                    getView().showToast(NewBannerBase.getMessage());
                }
                break;
            case UPDATEUSERINFO:
                LogUtil.e("修改用户基本信息","response="+o.toString());
                UpdateuserinfoBean updateuserinfoBean = new Gson().fromJson(o.toString(),UpdateuserinfoBean.class);
                if (updateuserinfoBean == null || getView() == null) break;
                if (updateuserinfoBean != null && updateuserinfoBean.getCode() == 200) {
                    getView().showResult(updateuserinfoBean, tag);
                } else {
                    getView().showToast(updateuserinfoBean.getMessage());
                }
                break;
        }
    }

    /**
     * 获取首页列表数据
     */
    public void getProductList(Integer categoryId,
                               String keyword,
                               Integer operation,
                               Integer pageNum,
                               Integer pageSize,
                               Integer sortType,
                               Integer userId,
                               Integer status,
                               String downstreamId,
                               Integer classifyId){
        // Each argument becomes a JSON field of the same name. org.json's put removes the key when
        // the value is null, so null arguments are left out of the body instead of being sent as
        // null.
        JSONObject json = new JSONObject();
        try {
            json.put("classifyId", classifyId);
            json.put("categoryId", categoryId);
            json.put("keyword", keyword);
            json.put("operation", operation);
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
            json.put("sortType", sortType);
            json.put("userId", userId);
            json.put("status", status);
            json.put("downstreamId", downstreamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("首页列表数据","json="+json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpRxObserver observer = createObserver(GETPRODUCTLIST);
        // When createObserver returns null, no request is made and the view gets no callback at
        // all, not even a loading indicator.
        if (null != observer) {

            HttpRxObservable.getObservables(WholeSaleUtilsApi
                    .getNewSupplyChainApi()
                    .getProductList(body))
                    .subscribe(observer);
        }
    }

    /**
     * 获取分类
     */

    public void getCategoryList(Integer level,Integer parentId,Integer mRegionalId){
        JSONObject json = new JSONObject();
        try {
            json.put("level", level);
            json.put("parentId", parentId);
            // type is always 0, and the regional id is sent under the key userId.
            json.put("type", 0);
            json.put("userId", mRegionalId);

        } catch (JSONException e){
            e.printStackTrace();
        }
        LogUtil.e("获取分类","json="+json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        HttpRxObserver observer = createObserver(GETCATEGORYLIST);
        if (null != observer) {

            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewSupplyChainApi().getCategoryList(body)).subscribe(observer);
        }
    }

    /**
     * 获取平台商品类型
     */
    public void getIcProductList(Integer level){
        // level must be non-null because it is unboxed with intValue() before the request is made;
        // it is sent as a plain int, not in a JSON body.
        LogUtil.e("获取平台分类","level="+level);
        HttpRxObserver observer = createObserver(GETICPRODUCTLIST);
        if (null != observer) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi
                    .getNewSupplyChainApi()
                    .getIcProductList(level.intValue())).subscribe(observer);
        }
    }

    /**
     * 查询余额的总额(不可提现的余额 + 可提现的余额)
     */
    public void getBalanceTotalBalance(String seq){
        JSONObject json = new JSONObject();
        try {
            json.put("seq", seq);
            // usedWhere is always 0, and the session token goes with the body as a separate
            // argument.
            json.put("usedWhere", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额)","json="+seq);
        HttpRxObserver observer = createObserver(TOTALBALANCE);
        if (null != observer) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi
                    .getNewSupplyChainApi()
                    .getBalanceTotalBalance(body, AppContext.getToken())).subscribe(observer);
        }
    }


    /**
     * 将图片文件封装为RequestBody类型数据
     */
    public RequestBody getUploadBody(File file){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("file", file.getName(), requestFile);
        }
        return builder.build();
    }

    /**
     * file must be non-null because its path is read first. The upload goes to the store
     * information API selected by R.string.imageupload, not to the supply-chain API, and the
     * logged size comes from FileSizeUtil on the same path.
     */
    public void upload(File file) {
        BitmapFactory.decodeFile(file.getPath());
        RequestBody body = getUploadBody(file);
        LogUtil.e("上传头像图片","压缩后大小="+ FileSizeUtil.getAutoFileOrFilesSize(file.getPath())+file.toString());
        HttpRxObserver observer = createObserver(UPLOADPRODUCTPICTURES);
        if (null != observer) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi
                    .getStoreInformationApis(R.string.imageupload)
                    .upload(body))
                    .subscribe(observer);
        }
    }

    /**
     * 1消息中心未读消息条数
     */
    public void messageCenter(){
        // Only the session token is sent; the count comes back under the MESSAGECENTER tag.
        HttpRxObserver observer = createObserver(MESSAGECENTER);
        if (null != observer) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi
                    .getNewSupplyChainApi()
                    .unreadCount(AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 获取Banner
     */
    public void getBanner(String deviceType){
        // deviceType is passed straight to the API call, with no body and no token.
        HttpRxObserver observer  =createObserver(GETBANNER);
        if (null != observer){
            HttpRxObservable.getObservables(WholeSaleUtilsApi
                    .getNewSupplyChainApi()
                    .getBanner(deviceType))
                    .subscribe(observer);
        }

    }

    /**
     * 修改用户基本信息
     */
    public void updateUserInfo(String icon,String nickname,Integer userId){
        // A null icon or nickname is left out of the body, since put removes keys that have null
        // values.
        JSONObject json = new JSONObject();
        try {
            json.put("icon", icon);
            json.put("nickname", nickname);
            json.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("修改用户基本信息","json="+json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpRxObserver observer = createObserver(UPDATEUSERINFO);
        if (null != observer) {
            HttpRxObservable
                    .getObservables(WholeSaleUtilsApi
                            .getNewSupplyChainApi()
                            .updateUserInfo(body, AppContext.getToken()))
                    .subscribe(observer);

        }
    }

}
