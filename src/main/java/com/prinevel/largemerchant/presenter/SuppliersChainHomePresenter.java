/*
 * Runs the network requests behind the supplier home screen: products, platform categories,
 * balance, image upload, unread messages, banners, user info and categories. Each public request
 * method builds its body, gets an observer from createObserver tagged with one of the string
 * constants, and subscribes it to a WholeSaleUtilsApi call. The base class's callbacks come back
 * here with that tag. onSubscribe shows loading; onError closes loading and reports the
 * ApiException. onResult closes loading, parses the raw response with Gson into the bean for that
 * tag, and hands it to the view on code 200 or mostly toasts the server message otherwise.
 */
package com.prinevel.largemerchant.presenter;

import android.graphics.BitmapFactory;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prinevel.largemerchant.model.GetBalanceTotalBalanceBean;
import com.prinevel.largemerchant.model.GetCateGoryListBase;
import com.prinevel.largemerchant.model.GetProductList;
import com.prinevel.largemerchant.model.IcProductListBean;
import com.prinevel.largemerchant.model.LargeNewBannerBase;
import com.prinevel.largemerchant.model.UnreadCountBean;
import com.prinevel.largemerchant.model.UpdateuserinfoBean;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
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

public class SuppliersChainHomePresenter extends BasePresenter<IBaseView,BaseFragment>  {
    /**
     * Each constant is both the tag passed to createObserver and a case label in onResult. A new
     * request therefore needs a constant, a request method and a matching case, or its response
     * falls through the switch unhandled.
     */
    public static final String GETPRODUCTLIST="getProductList";
    public static final String GETICPRODUCTLIST="getIcProductList";
    public static final String TOTALBALANCE="totalbalance";
    public static final String UPLOADPRODUCTPICTURES="UploadProductPictures";
    public static final String MESSAGECENTER="messageCenter";
    public static final String GETBANNER="getBanner";
    public static final String UPDATEUSERINFO="updateUserInfo";
    public static final String GETCATEGORYLIST="getCategoryList";
    public SuppliersChainHomePresenter(IBaseView mView, BaseFragment mContext) {
        super(mView, mContext);
    }

    @Override
    protected void onError(ApiException e, String method) {
        // Loading is closed before the error is reported so the indicator for this tag does not
        // stay up; the view receives the whole ApiException plus the tag.
        if (getView()!=null){
            getView().closeLoading(method);
            getView().showError(e,method);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String method) {
        if (getView()!=null){
            getView().showLoading(method);
        }
    }

    @Override
    protected void onResult(Object result, String method) {
        // Closing loading comes first, so even a response that later fails to parse or carries a
        // non-200 code ends the loading state for this tag.
        if (getView()!=null) {
            getView().closeLoading(method);
        }
        // This single instance is shared by the GETPRODUCTLIST, GETBANNER and GETCATEGORYLIST
        // cases; the other cases create their own Gson, which parses the same way.
        Gson gson = new Gson();
        switch (method){
            case GETPRODUCTLIST:
                LogUtil.e("首页列表数据","response=" + result.toString());
                // This parse has no try around it, unlike the GETICPRODUCTLIST and TOTALBALANCE
                // cases, so a JsonSyntaxException from a malformed body leaves onResult.
                GetProductList getProductList =gson.fromJson(result.toString(), GetProductList.class);
                // Gson returns null for an empty response string, and the view may have detached;
                // either case ends handling here before any getter or view call.
                if (getProductList==null || getView()==null) break;
                if (getProductList!=null && getProductList.getCode()==200){
                    if (getView()!=null){
                        getView().showResult(getProductList,method);
                    }
                }else {
                    getView().showToast(getProductList.getMessage());
                }
                break;
            case GETICPRODUCTLIST:
                LogUtil.e("获取平台分类","response=" + result.toString());
                // This catch takes any exception. If the bean is null, the else branch throws on
                // getMessage, and the exception is only logged, so the view gets neither a result
                // nor a toast.
                try {
                    IcProductListBean icProductListBean = new Gson().fromJson(result.toString(), IcProductListBean.class);
                    if (icProductListBean!=null && icProductListBean.getCode()==200){
                        if (getView()!=null){
                            getView().showResult(icProductListBean,method);
                        }
                    }else {
                        getView().showToast(icProductListBean.getMessage());
                    }
                }catch (Exception e){
                    LogUtil.e(e.toString());
                }
                break;
            case TOTALBALANCE:
                LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额)","response="+result.toString());
                // Only JsonSyntaxException is caught here; the stack trace is printed and nothing
                // reaches the view.
                try {
                    GetBalanceTotalBalanceBean getBalanceTotalBalanceBean = new Gson().fromJson(result.toString(), GetBalanceTotalBalanceBean.class);
                    if (getBalanceTotalBalanceBean==null || getView()==null) break;
                    if (getBalanceTotalBalanceBean!=null && getBalanceTotalBalanceBean.getCode()==200){//访问服务器有结果
                        if (getView()!=null){
                            getView().showResult(getBalanceTotalBalanceBean,method);
                        }
                    }else {
                        getView().showToast(getBalanceTotalBalanceBean.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            case UPLOADPRODUCTPICTURES:
                LogUtil.e("f","response="+result.toString());
                StoreUpImgBean storeUpImgBean=new Gson().fromJson(result.toString(), StoreUpImgBean.class);
                if (storeUpImgBean==null || getView()==null) break;
                // StoreUpImgBean exposes its server text through getMsg rather than getMessage
                // like the other beans.
                if (storeUpImgBean.getCode()==200){
                    getView().showResult(storeUpImgBean,method);
                } else {
                    getView().showToast(storeUpImgBean.getMsg());
                }
                break;
            case MESSAGECENTER:
                LogUtil.e("未读信息","response="+result.toString());
                UnreadCountBean unreadCountBean=new Gson().fromJson(result.toString(), UnreadCountBean.class);
                if (unreadCountBean==null || getView()==null) break;
                // A non-200 unread-count response is ignored silently, with no toast, unlike every
                // other case.
                if (unreadCountBean.getCode()==200){
                    getView().showResult(unreadCountBean,method);
                }
                break;
            case GETBANNER:
                LogUtil.e("获取Banner","response=" + result.toString());
                LargeNewBannerBase bannerBase =gson.fromJson(result.toString(), LargeNewBannerBase.class);
                if (bannerBase==null || getView()==null) break;
                if (bannerBase!=null && bannerBase.getCode()==200){
                    if (getView()!=null){
                        getView().showResult(bannerBase,method);
                    }
                }else {
                    getView().showToast(bannerBase.getMessage());
                }
                break;
            case UPDATEUSERINFO:
                LogUtil.e("修改用户基本信息","response=" + result.toString());
                UpdateuserinfoBean updateuserinfoBean =new Gson().fromJson(result.toString(), UpdateuserinfoBean.class);
                if (updateuserinfoBean==null || getView()==null) break;
                if (updateuserinfoBean!=null && updateuserinfoBean.getCode()==200){
                    getView().showResult(updateuserinfoBean,method);
                }else {
                    getView().showToast(updateuserinfoBean.getMessage());
                }
                break;
            case GETCATEGORYLIST:
                LogUtil.e("获取分类","response=" + result.toString());
                GetCateGoryListBase getCateGoryListBase =gson.fromJson(result.toString(), GetCateGoryListBase.class);
                if (getCateGoryListBase==null || getView()==null) break;
                if (getCateGoryListBase!=null && getCateGoryListBase.getCode()==200){
                    if (getView()!=null){
                        getView().showResult(getCateGoryListBase,method);
                    }
                }else {
                    getView().showToast(getCateGoryListBase.getMessage());
                }
                break;
        }

    }

    /**
     * All parameters are boxed, so any may be null. The org.json put with a null value removes the
     * key, so, for example, a null classifyId sends the JSON without a classifyId field at all.
     */
    public void getProductList(String keyWord,Integer operation,Integer page,Integer pageSize,Integer sortType,
                               String downstreamId,Integer classifyId){
        JSONObject object = new JSONObject();
        try {
            object.put("classifyId",classifyId);
            object.put("keyword",keyWord);
            object.put("operation",operation);
            object.put("page",page);
            object.put("pageSize",pageSize);
            object.put("sortType",sortType);
            object.put("downstreamId",downstreamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        LogUtil.e("首页列表数据","json="+object);
        // The JSON goes in the body while the login token from AppContext is passed as a separate
        // argument to the API method.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver observer = createObserver(GETPRODUCTLIST);
        // A null observer means no request is sent and no callback for this tag will arrive.
        if (observer != null) {
            HttpRxObservable.getObservables(
                    WholeSaleUtilsApi.getLargeMerchantApi().getProductList(body, AppContext.getToken()))
                    .subscribe(observer);
        }
    }
    /**
     * Both values are primitive ints, so both keys are always present in the JSON, unlike the
     * boxed parameters elsewhere.
     */
    public void getIcProductList(int downstreamId,int operation){
        JSONObject object = new JSONObject();
        try {
            object.put("downstreamId",downstreamId);
            object.put("operation",operation);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取平台分类","downstreamId="+downstreamId+",operation="+operation);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver observer = createObserver(GETICPRODUCTLIST);
        if (observer != null) {
            HttpRxObservable.getObservables(
                    WholeSaleUtilsApi.getLargeMerchantApi().getIcProductList(body, AppContext.getToken()))
                    .subscribe(observer);
        }
    }
    public void getBalanceTotalBalance(String seq){
        JSONObject object=new JSONObject();
        try {
            object.put("seq",seq);
            object.put("usedWhere",0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额)","json="+seq);
        HttpRxObserver observer =createObserver(TOTALBALANCE);
        if (observer!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi()
                    .getBalanceTotalBalance(AppContext.getToken()))
                    .subscribe(observer);
        }
    }

    public RequestBody getUploadBody(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);

            builder.addFormDataPart("file", file.getName(), fileBody);
        }
        return builder.build();
    }

    /**
     * path must be non-null, because getPath is called on it before the body is built. The upload
     * goes through getStoreInformationApis with the image upload resource string, not the
     * large-merchant API, and carries no token.
     */
    public void upload(File path){
        BitmapFactory.decodeFile(path.getPath());
        RequestBody body=getUploadBody(path);
        // The log line reports the file's size as formatted by FileSizeUtil, followed by the path.
        LogUtil.e("上传头像图片","压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(path.getPath())+path.toString());
        HttpRxObserver observer = createObserver(UPLOADPRODUCTPICTURES);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreInformationApis(R.string.imageupload).upload(body))
                    .subscribe(observer);
        }
    }
    /**
     * 未读信息
     */
    public void messageCenter(){
        // The only input is the token from AppContext; the count arrives in onResult under
        // MESSAGECENTER.
        HttpRxObserver observer=createObserver(MESSAGECENTER);
        if (observer!=null){
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getLargeMerchantApi().unreadCount(AppContext.getToken()))
                    .subscribe(observer);
        }
    }

    /**
     * 获取Banner
     */
    public void getBanner(String deviceType){
        // The banner call sends just the device type, with no token.
        HttpRxObserver observer = createObserver(GETBANNER);
        if (observer != null) {
            HttpRxObservable.getObservables(
                    WholeSaleUtilsApi.getLargeMerchantApi().getBanner(deviceType))
                    .subscribe(observer);
        }
    }
    /**
     * 修改用户基本信息
     */
    public void updateUserInfo(String icon,String nickname,Integer userId){
        // A null icon, nickname or userId is dropped from the JSON by put, so only the fields
        // given are sent.
        JSONObject object = new JSONObject();
        try {
            object.put("icon",icon);
            object.put("nickname",nickname);
            object.put("userId",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("修改用户基本信息","json="+object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver observer = createObserver(UPDATEUSERINFO);
        if (observer != null) {
            HttpRxObservable.getObservables(
                    WholeSaleUtilsApi.getLargeMerchantApi().updateUserInfo(body,AppContext.getToken()))
                    .subscribe(observer);
        }
    }
    /**
     * 获取分类
     */
    public void getCategoryList(Integer level,Integer parentId,Integer userId){
        // type is fixed at 0 for every call. Null level, parentId or userId are omitted from the
        // JSON, and this request carries no token.
        JSONObject object = new JSONObject();
        try {
            object.put("level",level);
            object.put("parentId",parentId);
            object.put("type",0);
            object.put("userId",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取分类","json="+object);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpRxObserver observer = createObserver(GETCATEGORYLIST);
        if (observer != null) {
            HttpRxObservable.getObservables(
                    WholeSaleUtilsApi.getLargeMerchantApi().getCategoryList(body))
                    .subscribe(observer);
        }
    }
}
