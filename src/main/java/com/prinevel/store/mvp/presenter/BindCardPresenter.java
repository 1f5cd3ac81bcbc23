/*
 * Drives the bind-bank-card screen: it fetches the supported banks, a picture captcha and an SMS
 * code, then submits the card details. Each request subscribes under its own tag, and all four
 * tags show a loading indicator. onResult decodes each reply in its own format: a wrapped and
 * escaped bank list, a JSON string, an integer status or a string status. The view learns which
 * step finished from the tag passed to showResult, or sees a toast. Nothing here enforces the
 * order of the steps.
 */
package com.prinevel.store.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObservable;
import com.prinevel.lovespellgroup.base.http.observer.HttpRxObserver;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.base.presenter.BasePresenter;
import com.prinevel.store.app.api.WholeSaleUtilsApi;
import com.prinevel.store.mvp.model.BankModel;
import com.prinevel.store.mvp.ui.activity.BindBankCardActivity;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BindCardPresenter extends BasePresenter<IBaseView, BindBankCardActivity> {

    public static final String GET_BANKS = "get_banks";
    public static final String IMG_CODE = "img_code";
    public static final String BIND_CARD = "bind_card";
    public static final String VERIFY_CODE = "verify_code";

    public BindCardPresenter(IBaseView iBaseView, BindBankCardActivity activity) {
        super(iBaseView, activity);
    }

    /**
     * 获取绑定银行卡支持银行列表
     */
    public void getBanks() {
        HttpRxObserver observer = createObserver(GET_BANKS);
        if (observer != null) {
            // This request takes no arguments and is routed under GET_BANKS.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi()
                    .getBanks())
                    .subscribe(observer);
        }
    }

    /**
     * 获取图形验证码
     */
    public void getImgCode(String mobile) {
        HttpRxObserver observer = createObserver(IMG_CODE);
        if (observer != null) {
            // The captcha comes from a separate accessor, WholeSaleUtilsApi.getImgCode(), not the
            // store-management API used by the other requests.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getImgCode()
                    .getImgCode(mobile))
                    .subscribe(observer);
        }
    }

    /**
     * 获取用于添加银行卡的短信验证码
     */
    public void getVerifyCode(String mobile, String code) {
        HttpRxObserver observer = createObserver(VERIFY_CODE);
        if (observer != null) {
            // mobile and code are passed as call arguments, not in a JSON body.
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi().getVerifyCode(mobile, code))
                    .subscribe(observer);
        }
    }

    /**
     * 绑定银行卡
     */
    public void bindCard(String seq, String name, int bankid, String bankname, String bankcard, String banktype, String idcard,
                         String mobile, String paypwd, String payconfirmpwd, String yzCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Every argument is copied into the body as given, bankid as a number and the rest as
            // strings. With Android's org.json, a null String drops its key.
            jsonObject.put("seq", seq);
            jsonObject.put("name", name);
            jsonObject.put("bankid", bankid);
            jsonObject.put("bankname", bankname);
            jsonObject.put("bankcard", bankcard);
            jsonObject.put("banktype", banktype);
            jsonObject.put("idcard", idcard);
            jsonObject.put("mobile", mobile);
            jsonObject.put("paypwd", paypwd);
            jsonObject.put("payconfirmpwd", payconfirmpwd);
            jsonObject.put("yzCode", yzCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpRxObserver observer = createObserver(BIND_CARD);
        // When the base class returns no observer, the bind request is not sent.
        if (observer != null) {
            HttpRxObservable.getObservables(WholeSaleUtilsApi.getStoreManagementApi()
                    .bindCard(requestBody))
                    .subscribe(observer);
        }
    }

    @Override
    protected void onError(ApiException e, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
            getView().showError(e, tag);
        }
    }

    @Override
    protected void onSubscribe(Disposable d, String tag) {
        // All four tags show a loading indicator. Each one is then closed by the closeLoading at
        // the top of onResult or in onError.
        switch (tag) {
            case GET_BANKS:
            case VERIFY_CODE:
            case IMG_CODE:
            case BIND_CARD:
                if (getView() != null) {
                    getView().showLoading(tag);
                }
                break;
        }
    }

    @Override
    protected void onResult(Object result, String tag) {
        if (getView() != null) {
            getView().closeLoading(tag);
        }
        switch (tag) {
            case GET_BANKS:
                if (!TextUtils.isEmpty(result.toString())) {
                    // drop escape backslashes and the two wrapping characters at each end
                    String json = result.toString().replace("\\", "");
                    // The stripped text needs at least four characters, or substring throws. For
                    // example, a 20-character string keeps indices 2 to 17, which is 16
                    // characters, and Gson then reads that as the list.
                    String str = json.substring(2, json.length() - 2);
                    // The anonymous TypeToken subclass keeps the generic List<BankModel> type, so
                    // Gson builds BankModel items.
                    Type type = new TypeToken<List<BankModel>>() {
                    }.getType();
                    Gson gson = new Gson();
                    List<BankModel> bankModels = gson.fromJson(str, type);
                    // Both a null parse and an empty list are treated as failure and get the
                    // network toast.
                    if (bankModels != null && bankModels.size() > 0) {
                        if (getView() != null) {
                            getView().showResult(bankModels, tag);
                        }
                    } else {
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
            case IMG_CODE:
                if (!TextUtils.isEmpty(result.toString())) {
                    Gson gson = new Gson();
                    // The reply is a JSON string, so Gson removes its quotes and escapes and
                    // yields the raw value, which the view receives as the captcha.
                    String base64ImgCode = gson.fromJson(result.toString(), String.class);
                    if (!TextUtils.isEmpty(base64ImgCode)) {
                        if (getView() != null) {
                            getView().showResult(base64ImgCode, tag);
                        }
                    } else {
                        if (getView() != null) {
                            getView().showToast("网络不给力");
                        }
                    }
                }
                break;
            case BIND_CARD:
                if (!TextUtils.isEmpty(result.toString())) {
                    Gson gson = new Gson();
                    // The reply is a bare integer status, unboxed here. A value not listed in the
                    // cases below closes loading but shows nothing.
                    int errCode = gson.fromJson(result.toString(), Integer.class);
                    switch (errCode) {
                        case 0:
                            if (getView() != null) {
                                getView().showToast("参数有误，绑定失败");
                            }
                            break;
                        case 100:
                            if (getView() != null) {
                                getView().showToast("验证码错误");
                            }
                            break;
                        // Only 200 counts as success, reported with an empty result so the view
                        // reacts to the tag.
                        case 200:
                            if (getView() != null) {
                                getView().showResult("", tag);
                            }
                            break;
                        case 300:
                            if (getView() != null) {
                                getView().showToast("银行卡已存在");
                            }
                            break;
                        case 301:
                            if (getView() != null) {
                                getView().showToast("实名验证失败");
                            }
                            break;
                        case 302:
                        // 302 and 400 share the generic network toast.
                        case 400:
                            if (getView() != null) {
                                getView().showToast("网络不给力");
                            }
                            break;
                    }
                }
                break;
            case VERIFY_CODE:
                if (!TextUtils.isEmpty(result.toString())) {
                    Gson gson = new Gson();
                    // Unlike the bind reply, this status arrives as a JSON string, so the cases
                    // compare text. Any string other than 100 or 200 falls to the default toast.
                    String code = gson.fromJson(result.toString(), String.class);
                    switch (code) {
                        case "100":
                            if (getView() != null) {
                                getView().showToast("手机格式不正确");
                            }
                            break;
                        case "200":
                            if (getView() != null) {
                                getView().showResult("", tag);
                            }
                            break;
                        default:
                            if (getView() != null) {
                                getView().showToast("网络不给力");
                            }
                            break;
                    }
                }
                break;
        }
    }
}
