/*
 * Backs the personal-centre screen by sending one network request per public method and turning
 * each response into a typed bean for the view. Each request method asks createObserver for an
 * observer labelled with one of the tag constants and subscribes it to an observable built from a
 * WholeSaleUtilsApi endpoint, and onResult switches on those same tag values. Each tag string
 * therefore links a request method to its parsing branch, so a new request needs both a distinct
 * constant and a matching case. Most calls attach AppContext.getToken(); getShopBgImage and
 * getOrderApply send none. onError and onSubscribe are empty, so failures and subscription start
 * produce nothing on the view from this class.
 */
package com.prinevel.store.mvp.presenter;

import android.text.TextUtils;

import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.GetOrderDistributionBean;
import com.prinevel.store.mvp.model.ShareCardBean;
import com.prinevel.store.mvp.model.StoreBgModel;
import com.prinevel.store.mvp.model.UserRoleCheckedBean;
import com.prinevel.store.mvp.model.enter.RoleChecked;
import com.prinevel.store.mvp.model.enter.ShareCard;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.DeveloperBean;
import com.prinevel.supplychain.model.FindUserRoleEarningsBean;
import com.prinevel.supplychain.model.GetBalanceTotalBalanceBean;
import com.prinevel.supplychain.model.OrderApplyBean;
import com.prinevel.supplychain.model.UnreadCountBean;
import com.prinevel.supplychain.model.UserRightsBean;
import com.prinevel.supplychain.model.UserRoleDisableReminderBean;
import com.prinevel.supplychain.model.advancedeposit.PrepaidDepositInfoBean;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewPersonalCentrePresenter extends BasePresenter<IBaseView, BaseFragmentActivity> {
    private static final String TAG = "findUserRoleChecked" ;

    public NewPersonalCentrePresenter(IBaseView iview, BaseFragmentActivity activity) {
        super(iview, activity);
    }

    //查询用户金额 默认获取全部的
    public static final String BALANCETOTALBALANCE = "balancetotalbalance";
    //新发展商家请求
    public static final String GETDEVELOPER = "getDeveloper";
    //是否弹窗
    public static final String GETFINDUSERPAYSETTLEBYSEQ2 = "getFindUserPaySettleBySeq2";
    //获取收益明细
    public static final String FINDUSERROLEEARNINGS = "findUserRoleEarnings";
    //查询用户角色的数据统计（近期/累计）
    public static final String FINDUSERROLECHECKED = "findUserRoleChecked";

    /**
     * 店铺顶部背景图
     */
    public static final String GET_BG = "get_bg";
    //获取配单数据统计
    public static final String GETORDERDISTRIBUTION = "getOrderDistribution";
    //申请开通订货权限
    public static final String GETORDERAPPLY = "getOrderApply";
    //获取当前用户的预存款信息
    public static final String  GETPREPAIDDEPOSITINFO="getPrepaidDepositInfo";
    //分享
    public static final String SHARECARD="shareCard";


    //检查站内信信息
    public static final String MESSAGECENTER = "messageCenter";
    //查用户大中商户开通情况
    public static final String GETUSERSHARECARD = "getUserShareCard";

    /**
     * 是否显示销售统计表
     */
    public static final String GETUSERRIGHTS = "getUserRights";
    /**
     * 禁用角色弹框
     */
    public static final String ROLEDISABLEREMINDER = "RoleDisableReminder";


    /**
     * Parses the response text with a new Gson instance into the bean type chosen by tag, then
     * hands it to showResult with the same tag so a single view can tell the results apart.
     * Branches differ in error handling: some catch JsonSyntaxException and print it, while
     * GETDEVELOPER, GETFINDUSERPAYSETTLEBYSEQ2, GETORDERAPPLY, GETPREPAIDDEPOSITINFO,
     * ROLEDISABLEREMINDER, GETUSERRIGHTS and MESSAGECENTER do not, so a malformed body in those
     * branches throws out of this method.
     */
    @Override
    protected void onResult(Object data, String tag) {
        // Checked once at entry, so branches that call getView() without their own check rely on
        // this guard; the view is looked up again on each call rather than cached.
        if (getView() == null) {
            return;
        }
        // A tag with no matching case reaches default and the response is dropped without any view
        // call.
        switch (tag) {
            //请求新发展商家信息
            case GETDEVELOPER:
                //解析json数据，转化为Bean对象
                LogUtil.e("新发展商邀请", "response=" + data.toString());
                //解析新发展的商家
                DeveloperBean bean = new Gson().fromJson(data.toString(), DeveloperBean.class);
                // Only a code of 200 reaches the view; any other code, or a body Gson turns into
                // null, is ignored with no toast.
                if (bean != null && bean.getCode() == 200) {
                    getView().showResult(bean, tag);
                }
                break;
            //是否弹窗
            case GETFINDUSERPAYSETTLEBYSEQ2:
                LogUtil.e("是否弹窗", "response=" + data.toString());
                BaseResultBean entity = new Gson().fromJson(data.toString(), BaseResultBean.class);
                // Forwarded with no code or null check, so the view receives failures too and must
                // inspect the code itself; Gson returns null for an empty body, which would be
                // passed on as is.
                getView().showResult(entity, tag);
                break;
            //查询用户金额 默认获取全部的
            case BALANCETOTALBALANCE:
                // The catch covers only JSON parse failures; any other exception thrown by parsing
                // or the view still escapes.
                try {
                    LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额)", "response=" + data.toString());
                    GetBalanceTotalBalanceBean bean2 = new Gson().fromJson(data.toString(), GetBalanceTotalBalanceBean.class);
                    if (bean2 != null && bean2.getCode() == 200) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showResult(bean2, tag);
                    } else if (bean2 != null) {
                        getView().showToast(bean2.getMessage());
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;


            //查询用户角色的数据统计（近期/累计）
            case FINDUSERROLECHECKED:
                LogUtils.e("获取角色", "response=" + data.toString());
                try {
                    UserRoleCheckedBean bean3 = new Gson().fromJson(data.toString(), UserRoleCheckedBean.class);
                    // Same pattern as the balance branch: 200 goes to showResult, any other
                    // non-null reply shows its message as a toast.
                    if (bean3 != null && bean3.getCode() == 200) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showResult(bean3, tag);
                    } else if (bean3 != null) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showToast(bean3.getMessage());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            // 获取收益明细
            case FINDUSERROLEEARNINGS:
                LogUtils.e("获取收益明细", "response=" + data.toString());
                try {
                    FindUserRoleEarningsBean bean4 = new Gson().fromJson(data.toString(), FindUserRoleEarningsBean.class);
                    // Non-200 replies are dropped silently, unlike the role-statistics branch
                    // above, which toasts them.
                    if (bean4 != null && bean4.getCode() == 200) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showResult(bean4, tag);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;


            //分享
            case SHARECARD:
                try {
                    ShareCardBean bean5 = new Gson().fromJson(data.toString(), ShareCardBean.class);
                    if (bean5 != null && bean5.getCode() == 200) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showResult(bean5, tag);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;

            case GET_BG:
                try {
                    // An empty body skips parsing entirely and nothing is shown; without this
                    // check Gson would return null and the else branch would show the generic
                    // toast.
                    if (!TextUtils.isEmpty(data.toString())) {
                        StoreBgModel bean1 = new Gson().fromJson(data.toString(), StoreBgModel.class);
                        if (bean1 != null && bean1.getCode() == 200) {
                            if (getView() == null) {
                                return;
                            }
                            // GET_BG is the same value as tag here, so the view sees the usual
                            // tag.
                            getView().showResult(bean1, GET_BG);
                        } else {
                            if (getView() == null) {
                                return;
                            }
                            // Both a null bean and a non-200 code end here with a fixed network
                            // message rather than the server's message.
                            getView().showToast("网络不给力");
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

                break;


            //获取配送信息的数据量
            case GETORDERDISTRIBUTION:
                try {
                    GetOrderDistributionBean bean5 = new Gson().fromJson(data.toString(), GetOrderDistributionBean.class);
                    // Success-only forwarding; other codes are not reported to the view.
                    if (bean5 != null && bean5.getCode() == 200) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showResult(bean5, tag);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            //    申请开通订货权限
            case GETORDERAPPLY:
                LogUtil.e("申请开通订货权限", "response=" + data.toString());
                OrderApplyBean bean6 = new Gson().fromJson(data.toString(), OrderApplyBean.class);
                // No code check: any parsed reply, success or refusal, is passed on and the view
                // decides from its contents; this branch checks the view itself as well as the
                // guard at entry.
                if (bean6 != null && getView() != null) {
                    getView().showResult(bean6, tag);
                }
                break;
            //    查询预存款信息
            case GETPREPAIDDEPOSITINFO:
                LogUtil.e("前端页面查询预存款信息", "response=" + data.toString());
                PrepaidDepositInfoBean bean7 = new Gson().fromJson(data.toString(), PrepaidDepositInfoBean.class);
                // Non-200 replies are ignored with no toast.
                if (bean7 != null && bean7.getCode() == 200) {
                    getView().showResult(bean7, tag);
                }
                break;
            //查用户大中商户开通情况
            case GETUSERSHARECARD:

                LogUtil.e("邀请大中商户", "response=" + data.toString());
                try {
                    // Parsed into the same ShareCardBean type as SHARECARD, so the view can tell
                    // the two apart only by tag.
                    ShareCardBean bean8 = new Gson().fromJson(data.toString(), ShareCardBean.class);
                    if (bean8 != null && bean8.getCode() == 200) {
                        if (getView() == null) {
                            return;
                        }
                        getView().showResult(bean8, tag);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            //禁用角色弹框
            case ROLEDISABLEREMINDER:
                LogUtil.e("禁用角色弹框", "response=" + data.toString());
                UserRoleDisableReminderBean bean10 = new Gson().fromJson(data.toString(), UserRoleDisableReminderBean.class);
                // Forwarded only on code 200, with no JSON error handling.
                if (bean10 != null && bean10.getCode() == 200) {
                    getView().showResult(bean10, tag);
                }
                break;


            //是否显示销售统计表
            case GETUSERRIGHTS:

                LogUtil.e("是否显示销售统计表", "response=" + data.toString());
                //解析是否显示
                UserRightsBean bean9 = new Gson().fromJson(data.toString(), UserRightsBean.class);
                // Only code 200 reaches the view; other codes leave the view's current state
                // unchanged.
                if (bean9 != null && bean9.getCode() == 200) {
                    getView().showResult(bean9, tag);
                }
                break;

            case MESSAGECENTER:
                //解析messagecenter
                UnreadCountBean messagecentermodel = new Gson().fromJson(data.toString(), UnreadCountBean.class);
                // The unread-count bean is forwarded only on code 200; parse errors are not caught
                // here.
                if (messagecentermodel != null && messagecentermodel.getCode() == 200) {
                    getView().showResult(messagecentermodel, tag);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Left empty, so for every tag a failed request sends nothing to the view and the screen shows
     * no error from this class.
     */
    @Override
    protected void onError(ApiException e, String tag) {
    }

    /**
     * Left empty, so no loading indicator is started for any request in this class.
     */
    @Override
    protected void onSubscribe(Disposable d, String tag) {
    }

    /**
     * 请求新发展的商家信息
     *
     * @param shareCard
     */
    public void getDeveloper(ShareCard shareCard) {
        // When createObserver returns null the request is not sent and no callback follows; every
        // request method below uses this same guard.
        HttpRxObserver observer = createObserver(GETDEVELOPER);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().developer(shareCard,
                    AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 判断是否弹窗
     *
     * @param seq
     */
    public void getFindUserPaySettleBySeq(String seq) {
        // seq must be non-null, since calling toString on it here would throw before any request
        // is made.
        LogUtil.e("是否弹窗", "seq=" + seq.toString());
        HttpRxObserver observer = createObserver(GETFINDUSERPAYSETTLEBYSEQ2);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getFindUserPaySettleBySeq(seq,
                    AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 查询用户金额 默认获取全部的
     *
     * @param seq
     */
    public void getBalanceTotalBalance(String seq) {
        // Builds the body {"seq": seq, "usedWhere": 0}; for seq "42" the server receives
        // {"seq":"42","usedWhere":0}. A JSONException is only printed, and the request still goes
        // out with whatever fields were set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("seq", seq);
            jsonObject.put("usedWhere", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a UTF-8 JSON request body instead of separate parameters, unlike the other
        // requests in this class.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Logs only seq, not the full JSON body.
        LogUtil.e("查询余额的总额(不可提现的余额 + 可提现的余额)", "json=" + seq);
        HttpRxObserver observer = createObserver(BALANCETOTALBALANCE);
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().getBalanceTotalBalance(requestBody,
                    AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 查询用户角色的数据统计（近期/累计）
     *
     * @param roleChecked
     */
    public void findUserRoleChecked(RoleChecked roleChecked) {
        HttpRxObserver observer = createObserver(FINDUSERROLECHECKED);
        if (observer != null) {
            // Passes the R.string.newiplogin resource id to getNewPersonalCentreApi, whereas
            // getOrderDistribution calls it with no argument; shareCard uses the same form as this
            // call.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewPersonalCentreApi(R.string.newiplogin)
                    .findUserRoleChecked(roleChecked,
                            AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 获取收益明细
     *
     * @param seq
     * @param roleId
     */
    public void findUserRoleEarnings(String seq, int roleId) {
        HttpRxObserver observer = createObserver(FINDUSERROLEEARNINGS);
        if (observer != null) {
            // roleId is sent as an int together with seq and the token.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().findUserRoleEarnings(seq, roleId,
                    AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 获取店铺顶部背景图
     *
     * @param seq
     */
    public void getShopBgImage(String seq) {
        HttpRxObserver observer = createObserver(GET_BG);
        if (observer != null) {
            // The only request that uses the store-management API, and it sends no token.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getShopBgImage(seq))
                    .subscribe(observer);
        }
    }


    /**
     * 获取配单数据量
     *
     * @param seq
     * @param type
     */
    public void getOrderDistribution(String seq, int type) {
        HttpRxObserver observer = createObserver(GETORDERDISTRIBUTION);
        if (observer != null) {
            // Calls getNewPersonalCentreApi with no argument, unlike findUserRoleChecked and
            // shareCard.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewPersonalCentreApi().
                    getOrderDistribution(seq, type, AppContext.getToken())).subscribe(observer);
        }
    }


    //申请开通订货权限
    public void getOrderApply(String roleId, String userId) {
        // Both ids are strings here, while getUserRights and getUserRoleDisableReminder take an
        // int userId.
        LogUtil.e("申请开通订货权限", "roleId=" + roleId + ",userId=" + userId);
        HttpRxObserver observer = createObserver(GETORDERAPPLY);
        if (observer != null) {
            // Sent without a token, and its result is forwarded to the view whatever the reply
            // code.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().
                    getOrderApply(roleId, userId)).subscribe(observer);
        }

    }

    /**
     * 获取当前用户的预存款信息
     *
     * @param seq
     */
    public void getPrepaidDepositInfo(String seq) {
        HttpRxObserver observer = createObserver(GETPREPAIDDEPOSITINFO);
        if (observer != null) {
            // The result goes to the view only when the code is 200.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().
                    getPrepaidDepositInfo(seq, AppContext.getToken())).subscribe(observer);
        }
    }






    /**
     * 分享
     *
     * @param shareCard
     */
    public void shareCard(ShareCard shareCard) {
        HttpRxObserver observer = createObserver(SHARECARD);
        if (observer != null) {
            // Same endpoint form as findUserRoleChecked; the reply is parsed as a ShareCardBean.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getNewPersonalCentreApi(R.string.newiplogin)
                    .shareCard(shareCard,
                            AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 获取站内信
     */

    public void messageCenter() {
        HttpRxObserver observer = createObserver(MESSAGECENTER);
        if (observer != null) {
            // Needs only the token; the unread count is parsed into an UnreadCountBean.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().
                    unreadCount(AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 根据用户的ID判断是否显示销售统计表
     *
     * @param userId
     */

    public void getUserRights(int userId) {
        LogUtil.e("是否显示销售统计表", "userId=" + userId);
        HttpRxObserver observer = createObserver(GETUSERRIGHTS);
        if (observer != null) {
            // userId is sent as an int together with the token.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().
                    getUserRights(userId, AppContext.getToken())).subscribe(observer);
        }
    }

    /**
     * 禁用角色弹框
     *
     * @param userId
     */

    public void getUserRoleDisableReminder(int userId) {
        LogUtil.e("禁用角色弹框", "userId=" + userId);
        HttpRxObserver observer = createObserver(ROLEDISABLEREMINDER);
        if (observer != null) {
            // The reply is parsed as a UserRoleDisableReminderBean and shown only on code 200.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi().
                    getUserRoleDisableReminder(userId, AppContext.getToken())).subscribe(observer);
        }
    }



    public void getUserShareCard(ShareCard shareCard) {
        HttpRxObserver observer = createObserver(GETUSERSHARECARD);
        if (observer != null) {
            // Uses the supply-chain API, while shareCard uses the personal-centre API, yet both
            // replies are parsed as ShareCardBean.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getSupplyChainApi()
                    .getUserShareCard(shareCard, AppContext.getToken())).subscribe(observer);
        }
    }


}
