/*
 * Sends the supply-chain home screen's network requests and turns their JSON replies into calls on
 * the attached view. Each public request method builds its inputs (a JSON body, a multipart body,
 * query values or the app token) and asks the base class for an observer under one of the action
 * constants. It then subscribes that observer to the wrapped API call, and sends nothing if no
 * observer comes back. The overridden callbacks are given an action string: onSubscribe shows
 * loading, onError closes it and shows the error, and onResult switches on the action to parse the
 * reply and pass it on. Every call on the view is made only after a getView() null check.
 */
package com.prinevel.supplychain.presenter;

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
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.app.util.FileSizeUtil;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.supplychain.model.BannerBase;
import com.prinevel.supplychain.model.GetBalanceTotalBalanceBean;
import com.prinevel.supplychain.model.GetCateGoryListBase;
import com.prinevel.supplychain.model.GetPermissionBean;
import com.prinevel.supplychain.model.GetProductList;
import com.prinevel.supplychain.model.HomeBannerUnitBean;
import com.prinevel.supplychain.model.IcProductListBean;
import com.prinevel.supplychain.model.UnreadCountBean;
import com.prinevel.supplychain.model.UpdateuserinfoBean;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The string constants are the action keys that tie each request to its branch in onResult. Adding
 * a request means adding a constant, passing it to createObserver and adding a matching case in
 * the switch.
 */
public class SuppliersChainHomePresenter extends BasePresenter<IBaseView, BaseFragment> {
    //获取分类
    public static final String GETCATEGORYLIST = "getCategoryList";
    // 首页列表数据
    public static final String GETPRODUCTLIST = "getProductList";
    //获取Banner
    public static final String GETBANNER = "getBanner";
    //新获取Banner
    public static final String GETNEWBANNER = "getNewBanner";
    // 删除cid
    public static final String GETDELETECIDBYSEQ = "getDeleteCidBySeq";
    // 获取平台分类
    public static final String GETICPRODUCTLIST = "getIcProductList";
    // 获取品牌广场分类
    public static final String GETICBRANDICLIST = "getIcBrandIcList";
    // 品牌广场首页列表数据
    public static final String GETPRODUCTBRANDLIST = "getProductBrandList";
    // 查询余额的总额(不可提现的余额 + 可提现的余额)
    public static final String TOTALBALANCE = "totalbalance";
    // 上传头像图片
    public static final String UPLOADPRODUCTPICTURES = "UploadProductPictures";
    //获取用户订货权限 （只需要传token）
    public static final String GETPERMISSION = "getPermission";
    //开启订货权限（只需要传token）
    public static final String GETOPENORDERPERMISSION = "getOpenOrderPermission";
    //未读信息
    public static final String MESSAGECENTER = "messageCenter";
    //修改用户基本信息
    public static final String UPDATEUSERINFO = "updateUserInfo";
    //获取品牌广场banner
    public static final String GETBRANDSQUAREBANNERS = "getBrandSquareBanners";
    //获取品牌广场入口图片banner
    public static final String GETHOMEBANNERUNIT = "getHomeBannerUnit";

    /**
     * Both arguments go straight to BasePresenter, and this class adds no fields of its own, so
     * all state lives in the base class.
     */
    public SuppliersChainHomePresenter(IBaseView view, BaseFragment iBaseActivity) {
        super(view, iBaseActivity);
    }

    /**
     * Failure path for any action. The loading state for that action is closed before the error is
     * shown, and both calls carry the action key so the view can tell which request failed. If the
     * view is already detached, the error is dropped with no other handling.
     */
    @Override
    protected void onError(ApiException e, String action) {
        if (getView() != null) {
            getView().closeLoading(action);
            getView().showError(e, action);
        }
    }

    /**
     * Loading is shown keyed by the action, which matches the closeLoading calls in onResult and
     * onError for the same key.
     */
    @Override
    protected void onSubscribe(Disposable d, String action) {
        if (getView() != null) {
            getView().showLoading(action);
        }
    }

    /**
     * Success path. Each case re-parses o.toString() with Gson into that action's model, so o must
     * print as the reply's JSON text. A code of 200 sends the model to showResult with the same
     * action key; any other code shows the model's message as a toast, except where a case says
     * otherwise.
     */
    @Override
    protected void onResult(Object o, String action) {
        // Loading is closed before the switch, so it is closed for every action, including ones
        // that have no case below.
        if (getView() != null) {
            getView().closeLoading(action);
        }
        // This shared Gson serves some cases, while others build their own new Gson(). Neither
        // instance is configured, so both parse the same way.
        Gson gson = new Gson();
        // An action with no matching case is only closed above, and nothing is parsed or shown.
        switch (action) {
            case GETCATEGORYLIST:
                LogUtil.e("获取分类", "response=" + o.toString());
                GetCateGoryListBase categoryListBase = gson.fromJson(o.toString(), GetCateGoryListBase.class);
                // A null parse result or a detached view ends the case here, so the branch below
                // can use the model and the view directly. Each later case opens with the same
                // guard.
                if (categoryListBase == null || getView() == null) break;
                // For example, a reply with code 200 reaches showResult(categoryListBase,
                // GETCATEGORYLIST), while a reply with code 500 takes the else branch and toasts
                // getMessage().
                if (categoryListBase != null && categoryListBase.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(categoryListBase, action);
                    }
                } else {
                    getView().showToast(categoryListBase.getMessage());
                }
                break;
            case GETPRODUCTLIST:
                LogUtil.e("首页列表数据", "response=" + o.toString());
                GetProductList getProductList = gson.fromJson(o.toString(), GetProductList.class);
                if (getProductList == null || getView() == null) break;
                if (getProductList != null && getProductList.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getProductList, action);
                    }
                } else {
                    getView().showToast(getProductList.getMessage());

                }
                break;
            case GETBANNER:
                LogUtil.e("获取Banner", "response=" + o.toString());
                BannerBase bannerBase = gson.fromJson(o.toString(), BannerBase.class);
                if (bannerBase == null || getView() == null) break;
                if (bannerBase != null && bannerBase.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(bannerBase, action);
                    }
                } else {
                    getView().showToast(bannerBase.getMessage());
                }
                break;
            case GETDELETECIDBYSEQ:
                // The reply to the cid deletion is only logged. The view gets no result or toast
                // for this action, although its loading was already closed above.
                LogUtil.e("cid删除-个推", "response=" + o.toString());
                break;
            case GETICPRODUCTLIST:
                LogUtil.e("获取平台分类", "response=" + o.toString());
                // Platform categories and brand-square categories (GETICBRANDICLIST) both parse
                // into IcProductListBean, so the view tells the two apart only by the action key.
                IcProductListBean icProductListBean = new Gson().fromJson(o.toString(), IcProductListBean.class);
                if (icProductListBean == null || getView() == null) break;
                if (icProductListBean != null && icProductListBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(icProductListBean, action);
                    }
                } else {
                    getView().showToast(icProductListBean.getMessage());
                }
                break;
            case GETPRODUCTBRANDLIST:
                LogUtil.e("首页品牌广场列表数据", "response=" + o.toString());
                // Brand-square list replies reuse GetProductList, the same model as
                // GETPRODUCTLIST.
                GetProductList getBrandList = gson.fromJson(o.toString(), GetProductList.class);
                if (getBrandList == null || getView() == null) break;
                if (getBrandList != null && getBrandList.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getBrandList, action);
                    }
                } else {
                    getView().showToast(getBrandList.getMessage());
                }
                break;
            case TOTALBALANCE:
                LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额)", "response=" + o.toString());
                GetBalanceTotalBalanceBean getBalanceTotalBalanceBean = new Gson().fromJson(o.toString(), GetBalanceTotalBalanceBean.class);
                if (getBalanceTotalBalanceBean == null || getView() == null) break;
                if (getBalanceTotalBalanceBean != null && getBalanceTotalBalanceBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(getBalanceTotalBalanceBean, action);
                    }
                } else {
                    getView().showToast(getBalanceTotalBalanceBean.getMessage());
                }
                break;
            case GETICBRANDICLIST:
                LogUtil.e("获取品牌广场分类", "response=" + o.toString());
                IcProductListBean icBrandIcListBean = new Gson().fromJson(o.toString(), IcProductListBean.class);
                if (icBrandIcListBean == null || getView() == null) break;
                if (icBrandIcListBean != null && icBrandIcListBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(icBrandIcListBean, action);
                    }
                } else {
                    getView().showToast(icBrandIcListBean.getMessage());
                }
                break;
            case UPLOADPRODUCTPICTURES:
                LogUtil.e("上传头像图片", "response=" + o.toString());
                // Upload replies parse into StoreUpImgBean, and on failure the toast text comes
                // from getMsg rather than getMessage as in the other cases.
                StoreUpImgBean getProductPictures = new Gson().fromJson(o.toString(), StoreUpImgBean.class);
                if (getProductPictures == null || getView() == null) break;
                if (getProductPictures.getCode() == 200) {
                    getView().showResult(getProductPictures, action);
                } else {
                    getView().showToast(getProductPictures.getMsg());
                }
                break;
            case GETPERMISSION:
                // 获取用户订货权限 （只需要传token）
                LogUtil.e("获取用户订货权限 （只需要传token）", "response=" + o.toString());
                GetPermissionBean getPermissionBean = new Gson().fromJson(o.toString(), GetPermissionBean.class);
                if (getPermissionBean == null || getView() == null) break;
                if (getPermissionBean != null && getPermissionBean.getCode() == 200) {

                    if (getView() != null) {
                        getView().showResult(getPermissionBean, action);
                    }
                } else {
                    getView().showToast(getPermissionBean.getMessage());
                }
                break;
            case GETOPENORDERPERMISSION:
                // 开启订货权限
                LogUtil.e("开启订货权限（只需要传token）", "response=" + o.toString());
                // The reply to opening order permission parses into UpdateuserinfoBean, the same
                // model that UPDATEUSERINFO uses.
                UpdateuserinfoBean permissionBean = new Gson().fromJson(o.toString(), UpdateuserinfoBean.class);
                if (permissionBean == null || getView() == null) break;
                if (permissionBean != null && permissionBean.getCode() == 200) {
                    getView().showResult(permissionBean, action);
                } else {
                    getView().showToast(permissionBean.getMessage());
                }
                break;
            case GETNEWBANNER:
                //新获取Banner
                LogUtil.e("获取新Banner", "response=" + o.toString());
                // GETBANNER, GETNEWBANNER and GETBRANDSQUAREBANNERS all parse into BannerBase and
                // differ only in the action key passed to showResult.
                BannerBase newBannerBase = gson.fromJson(o.toString(), BannerBase.class);
                if (newBannerBase == null || getView() == null) break;
                if (newBannerBase != null && newBannerBase.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(newBannerBase, action);
                    }
                } else {
                    getView().showToast(newBannerBase.getMessage());
                }
                break;
            case MESSAGECENTER:
                //获取用户消息未读数量
                LogUtil.e("未读信息", "response=" + o.toString());
                UnreadCountBean unreadCountBean = new Gson().fromJson(o.toString(), UnreadCountBean.class);
                if (unreadCountBean == null || getView() == null) break;
                // Unread-count replies with any code other than 200 produce no toast, so the view
                // gets no result and no message.
                if (unreadCountBean.getCode() == 200) {
                    getView().showResult(unreadCountBean, action);
                }
                break;
            case UPDATEUSERINFO:
                LogUtil.e("修改用户基本信息", "response=" + o.toString());
                UpdateuserinfoBean updateuserinfoBean = new Gson().fromJson(o.toString(), UpdateuserinfoBean.class);
                if (updateuserinfoBean == null || getView() == null) break;
                if (updateuserinfoBean != null && updateuserinfoBean.getCode() == 200) {
                    getView().showResult(updateuserinfoBean, action);
                } else {
                    getView().showToast(updateuserinfoBean.getMessage());
                }
                break;
            case GETBRANDSQUAREBANNERS:
                //获取品牌广场banner
                LogUtil.e("获取品牌广场Banner", "response=" + o.toString());
                BannerBase brandSquareBannerBase = gson.fromJson(o.toString(), BannerBase.class);
                if (brandSquareBannerBase == null || getView() == null) break;
                if (brandSquareBannerBase != null && brandSquareBannerBase.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(brandSquareBannerBase, action);
                    }
                } else {
                    getView().showToast(brandSquareBannerBase.getMessage());
                }
                break;
            case GETHOMEBANNERUNIT:
                //获取品牌广场入口图片banner
                LogUtil.e("获取品牌广场入口图片Banner", "response=" + o.toString());
                // HomeBannerUnitBean is used only by this action, and its failure branch toasts
                // getMessage() like the others.
                HomeBannerUnitBean homeBannerUnitBean = gson.fromJson(o.toString(), HomeBannerUnitBean.class);
                if (homeBannerUnitBean == null || getView() == null) break;
                if (homeBannerUnitBean != null && homeBannerUnitBean.getCode() == 200) {
                    if (getView() != null) {
                        getView().showResult(homeBannerUnitBean, action);
                    }
                } else {
                    getView().showToast(homeBannerUnitBean.getMessage());
                }
                break;
        }
    }

    /**
     * 上传图片
     */
    public RequestBody getUploadBody(File file) {
        // Builds a multipart/form-data body with the image under the form field "file", named
        // after the file on disk. With a null file no part is added, and OkHttp's build() throws
        // IllegalStateException for a multipart body with no parts.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody imageFile = RequestBody.create(MediaType.parse("image/*"), file);
            builder.addFormDataPart("file", file.getName(), imageFile);
        }
        return builder.build();
    }

    /**
     * 上传图片
     *
     * @param file
     */

    public void upload(File file) {
        BitmapFactory.decodeFile(file.getPath());
        // The file must not be null, because getPath() has already been called on it above. The
        // log line reports the file's size through FileSizeUtil before the request is sent.
        RequestBody requestBody = getUploadBody(file);
        LogUtil.e("上传头像图片", "压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(file.getPath()) + file.toString());
        HttpRxObserver observer = createObserver(UPLOADPRODUCTPICTURES);
        if (observer != null) {
            // The upload goes to the API resolved from the R.string.imageupload resource, not the
            // supply-chain API used by the other methods. Its reply arrives in onResult under
            // UPLOADPRODUCTPICTURES.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreInformationApis(R.string.imageupload).upload(requestBody))
                    .subscribe(observer);
        }
    }

    /**
     * 品牌广场首页列表数据
     *
     * @param brandId
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @param userId
     */
    public void getProductBrandList(Integer brandId, String keyword, Integer pageNum, Integer pageSize, Integer sortType, Integer userId, int roleId) {
        // With Android's JSONObject, put with a null value removes the key, so a null keyword or
        // boxed id is left out of the body rather than sent as null.
        JSONObject json = new JSONObject();
        try {
            // The brand id is sent under the key categoryId, the same key getProductList uses for
            // its category.
            json.put("categoryId", brandId);
            json.put("keyword", keyword);
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
            json.put("sortType", sortType);
            json.put("userId", userId);
            // roleId is a primitive int, so it is always present in the body, unlike the boxed
            // parameters above it.
            json.put("roleId", roleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("品牌广场首页列表数据", "json=" + json);
        // The JSON text is sent as the raw request body, declared as UTF-8 application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpRxObserver observer = createObserver(GETPRODUCTBRANDLIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getProductBrandList(body))
                    .subscribe(observer);
        }
    }

    /**
     * 查询余额的总额(不可提现的余额 + 可提现的余额)
     **/
    public void getBalanceTotalBalance(String userId) {
        // The balance query sends the user id under seq, with usedWhere fixed at 0. The token
        // travels as a separate argument to the API call, not inside the body.
        JSONObject json = new JSONObject();
        try {
            json.put("seq", userId);
            json.put("usedWhere", 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // This log shows only the user id, not the JSON body built above.
        LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额)", "json=" + userId);
        HttpRxObserver observer = createObserver(TOTALBALANCE);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getBalanceTotalBalance(body, AppContext.getToken()))
                    .subscribe(observer);
        }
    }

    /**
     * 获取用户订货权限 （只需要传token）
     **/

    public void getPermission() {
        // The permission check sends only the token. Its reply comes back under GETPERMISSION and
        // parses into GetPermissionBean.
        HttpRxObserver observer = createObserver(GETPERMISSION);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getPermission(AppContext.getToken()))
                    .subscribe(observer);
        }
    }

    /**
     * 开启订货权限
     **/

    public void getOpenOrderPermission() {
        HttpRxObserver observer = createObserver(GETOPENORDERPERMISSION);
        if (observer != null) {
            // Only the token is sent; a reply with code 200 hands an UpdateuserinfoBean to the
            // view under GETOPENORDERPERMISSION.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getOpenOrderPermission(AppContext.getToken()))
                    .subscribe(observer);
        }
    }

    /**
     * 品牌广场获取分类
     */

    public void getIcBrandIcList() {
        LogUtil.e("获取平台分类");
        // Results come back under GETICBRANDICLIST, a key separate from getIcProductList's,
        // although both replies parse into IcProductListBean.
        HttpRxObserver observer = createObserver(GETICBRANDICLIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getIcBrandIcList(AppContext.getToken()))
                    .subscribe(observer);
        }
    }

    /**
     * 供应链平台获取分类
     *
     * @param level
     */

    public void getIcProductList(Integer level) {
        LogUtil.e("获取平台分类", "level=" + level);
        HttpRxObserver observer = createObserver(GETICPRODUCTLIST);
        if (observer != null) {
            // level must not be null, because intValue() is called on it here. It is passed as a
            // plain int together with the token.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getIcProductList(level.intValue(), AppContext.getToken()))
                    .subscribe(observer);
        }
    }

    /**
     * 获取分类
     *
     * @param level
     * @param parentId
     * @param userId
     */
    public void getCategoryList(Integer level, Integer parentId, Integer userId) {
        // For the category request, type is fixed at 0, and a null level, parentId or userId is
        // dropped from the body in the same way as in getProductBrandList.
        JSONObject json = new JSONObject();
        try {
            json.put("level", level);
            json.put("parentId", parentId);
            json.put("type", 0);
            json.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("获取分类", "json=" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpRxObserver observer = createObserver(GETCATEGORYLIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getCategoryList( body))
                    .subscribe(observer);
        }
    }

    /**
     * 首页列表数据
     *
     * @param categoryId
     * @param keyword
     * @param operation
     * @param pageNum
     * @param pageSize
     * @param userId
     * @param status
     */
    public void getProductList(Integer categoryId, String keyword, Integer operation, Integer pageNum, Integer pageSize, Integer sortType, Integer userId, Integer status, String downstreamId, Integer classidyId, Integer searchType) {
        JSONObject json = new JSONObject();
        try {
            // The value for classifyId comes from the classidyId parameter and is sent alongside
            // categoryId as a separate key. Any null boxed argument is left out of the body.
            json.put("classifyId",classidyId);
            json.put("categoryId", categoryId);
            json.put("keyword", keyword);
            json.put("operation", operation);
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
            json.put("sortType", sortType);
            json.put("userId", userId);
            json.put("status", status);
            // downstreamId is the only String id in this body; a null value drops the key like the
            // others.
            json.put("downstreamId", downstreamId);
            json.put("searchType", searchType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("首页列表数据", "json=" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        // The reply parses into GetProductList under GETPRODUCTLIST, the same model the
        // brand-square list uses under its own key.
        HttpRxObserver observer = createObserver(GETPRODUCTLIST);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getProductList( body))
                    .subscribe(observer);
        }
    }
    /**
     * 获取Banner
     */
    public void getBanner(String type) {
        HttpRxObserver observer = createObserver(GETBANNER);
        if (observer != null) {
            // The banner request passes only the type string, with no token. The reply is parsed
            // as BannerBase under GETBANNER.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getBanner(type))
                    .subscribe(observer);
        }
    }

    /**
     * 品牌广场获取Banner
     */
    public void getBrandSquareBanners() {
        HttpRxObserver observer = createObserver(GETBRANDSQUAREBANNERS);
        if (observer != null) {
            // The request takes no arguments and no token. The reply shares the BannerBase model
            // but is routed to the view under GETBRANDSQUAREBANNERS.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getBrandSquareBanners())
                    .subscribe(observer);
        }
    }

    /**
     * 品牌广场获取入口图片Banner
     */
    public void getHomeBannerUnit() {
        HttpRxObserver observer = createObserver(GETHOMEBANNERUNIT);
        if (observer != null) {
            // The request takes no arguments and no token. The reply parses into
            // HomeBannerUnitBean under GETHOMEBANNERUNIT.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getHomeBannerUnit())
                    .subscribe(observer);
        }
    }

    /**
     * 获取新Banner
     */
    public void getNewBanner(String position, Integer roleId) {
        HttpRxObserver observer = createObserver(GETNEWBANNER);
        if (observer != null) {
            // position and roleId are passed to the API as given, and the reply arrives as
            // BannerBase under GETNEWBANNER.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getNewBanner(position, roleId))
                    .subscribe(observer);
        }
    }

    /**
     * 退出登录
     */
    public void getDeleteCidBySeq(int seq) {
        HttpRxObserver observer = createObserver(GETDELETECIDBYSEQ);
        LogUtil.e("退出登录", "seq=" + seq);
        if (observer != null) {
            // seq and the token are sent to the cid deletion call. Its reply is only logged in
            // onResult, so a caller gets no result callback from the view.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getDeleteCidBySeq(seq, AppContext.getToken()))
                    .subscribe(observer);
        }
    }

    /**
     * 修改用户基本信息
     *
     * @param headImage
     */
    public void updateUserInfo(String headImage, String nickname, Integer userId) {
        JSONObject json = new JSONObject();
        try {
            // The head image value is sent under the key icon, and the token is passed separately
            // to the API. Null values drop their keys from the body.
            json.put("icon", headImage);
            json.put("nickname", nickname);
            json.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("修改用户基本信息", "json=" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpRxObserver observer = createObserver(UPDATEUSERINFO);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().updateUserInfo(body, AppContext.getToken()))
                    .subscribe(observer);
        }
    }


    /**
     * 获取用户消息未读数量
     */
    public void messageCenter() {
        HttpRxObserver observer = createObserver(MESSAGECENTER);
        if (observer != null) {
            // The count comes from the unreadCount endpoint with only the token. Replies arrive
            // under MESSAGECENTER, and codes other than 200 are dropped without a toast.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().unreadCount(AppContext.getToken()))
                    .subscribe(observer);
        }
    }
}
