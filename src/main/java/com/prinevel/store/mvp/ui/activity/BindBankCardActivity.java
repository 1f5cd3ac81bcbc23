/*
 * Collects a user's bank card details, checks them and asks the presenter to bind the card. The
 * static start method puts a seq and a mobile into the intent. initView2 reads them and builds the
 * two wheel popups over lists it creates. initData2 wires phone-field focus to reload the picture
 * captcha and requests the bank list. Presenter calls come back through showLoading, closeLoading,
 * showError and showResult, keyed by a method tag: the bank list fills the category wheel, a sent
 * SMS code starts a 60-second countdown, and a successful bind closes the screen.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.ImageUtil;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.RegexUtil;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.BankModel;
import com.prinevel.store.mvp.presenter.BindCardPresenter;
import com.prinevel.store.mvp.ui.adapter.BankWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class BindBankCardActivity extends BaseActivity {
    /**
     * Intent extra keys, written by start and read back in initView2.
     */
    private static final String KEY_SEQ = "INFO_MODEL";
    private static final String KEY_MOBILE = "MOBILE";
    private static final String TAG = BindBankCardActivity.class.getSimpleName();
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.storeMyBankCardEtIdNumber)
    EditText storeMyBankCardEtIdNumber;
    @BindView(R.id.myBankCardTvBankCategory)
    TextView myBankCardTvBankCategory;
    @BindView(R.id.myBankCardIvBankCategorTip)
    ImageView myBankCardIvBankCategorTip;
    @BindView(R.id.storeMyBankCardEtDetail)
    EditText storeMyBankCardEtDetail;
    @BindView(R.id.myBankCardTvBankType)
    TextView myBankCardTvBankType;
    @BindView(R.id.myBankCardIvTypeTip)
    ImageView myBankCardIvTypeTip;
    @BindView(R.id.storeMyBankCardEtName)
    EditText storeMyBankCardEtName;
    @BindView(R.id.storeMyBankCardEtNumber)
    EditText storeMyBankCardEtNumber;
    @BindView(R.id.storeMyBankCardEtPhoneNumber)
    EditText storeMyBankCardEtPhoneNumber;
    @BindView(R.id.bankCardTvCode)
    EditText bankCardTvCode;
    @BindView(R.id.bankCardTvGetCode)
    TextView bankCardTvGetCode;
    @BindView(R.id.bindBankCardBtnSubmit)
    Button bindBankCardBtnSubmit;
    @BindView(R.id.storeSettingEtImgCode)
    EditText storeSettingEtImgCode;
    @BindView(R.id.storeSettingIvImgCode)
    ImageView storeSettingIvImgCode;

    /**
     * 银行卡信息
     */
    private String bankCategory;
    private String bankCategoryDetail;
    private String bankType;
    private String bankName;
    private String bankNumber;
    private String seq;
    private String idNumber;
    private String stringPhone;
    private String verifyCode;
    private ArrayList<BankModel> bankCategoryData;
    private QuickPopup bankCategoryPop;
    private ArrayList<String> bankTypeData;
    private QuickPopup bankTypePop;
    /**
     * Built during field initialisation with this activity passed twice; its request outcomes come
     * back through the showLoading, closeLoading, showError and showResult overrides, each tagged
     * with a method name.
     */
    private BindCardPresenter mPresenter = new BindCardPresenter(this, this);
    private RLoadingDialog loadingDialog;
    private String mobile;
    private String imgCode;
    private CountDownTimer countDownTimer;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * handleMessage runs there. Any message, whatever its what, reloads the picture captcha for
     * the phone number currently typed.
     */
    Handler imgCodeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setImgCode(storeMyBankCardEtPhoneNumber.getText().toString());
        }
    };

    /**
     * Copies every input into the member fields that the submit branch then passes to bindCard, so
     * it must run before that call. Checks run in a fixed order and stop at the first failure,
     * which shows a toast and, for typed fields, opens the keyboard on that field. The two
     * popup-chosen fields only toast.
     */
    private boolean checkData() {
        bankCategory = myBankCardTvBankCategory.getText().toString().trim();
        bankCategoryDetail = storeMyBankCardEtDetail.getText().toString().trim();
        bankType = myBankCardTvBankType.getText().toString().trim();
        bankName = storeMyBankCardEtName.getText().toString().trim();
        bankNumber = storeMyBankCardEtNumber.getText().toString().trim();
        idNumber = storeMyBankCardEtIdNumber.getText().toString().trim();
        stringPhone = storeMyBankCardEtPhoneNumber.getText().toString().trim();
        verifyCode = bankCardTvCode.getText().toString().trim();
        if (TextUtils.isEmpty(bankCategory)) {
            showToast("请选择开户行");
            return false;
        }

        if (TextUtils.isEmpty(bankCategoryDetail)) {
            showToast("请输入开户行支行");
            KeyboardUtil.showKeyboard(storeMyBankCardEtDetail, activityContext);
            return false;
        }

        if (TextUtils.isEmpty(bankType)) {
            showToast("请选择银行卡类型");
            return false;
        }


        if (TextUtils.isEmpty(bankName)) {
            showToast("请输入开户名");
            KeyboardUtil.showKeyboard(storeMyBankCardEtName, activityContext);
            return false;
        }

        if (TextUtils.isEmpty(bankNumber)) {
            showToast("请输入银行卡号");
            KeyboardUtil.showKeyboard(storeMyBankCardEtNumber, activityContext);
            return false;
        }

        // Only a length floor is applied here, e.g. a 15-digit number fails and a 16-digit one
        // passes to the next check.
        if (bankNumber.length() < 16) {
            showToast("请输入正确的银行卡号");
            KeyboardUtil.showKeyboard(storeMyBankCardEtNumber, activityContext);
            return false;
        }

        if (TextUtils.isEmpty(idNumber)) {
            showToast("请输入证件号");
            KeyboardUtil.showKeyboard(storeMyBankCardEtIdNumber, activityContext);
            return false;
        }

        // An ID shorter than 18 characters is rejected here before RegexUtil.isRealIdCard is
        // consulted.
        if (idNumber.length() < 18) {
            showToast("请输入正确的证件号");
            KeyboardUtil.showKeyboard(storeMyBankCardEtIdNumber, activityContext);
            return false;
        }

        if (!RegexUtil.isRealIdCard(idNumber)) {
            showToast("请输入正确的证件号");
            KeyboardUtil.showKeyboard(storeMyBankCardEtIdNumber, activityContext);
            return false;
        }
        if (TextUtils.isEmpty(stringPhone)) {
            showToast("请输入手机号码");
            KeyboardUtil.showKeyboard(storeMyBankCardEtPhoneNumber, activityContext);
            return false;
        }

        if (!PhoneUtil.isValidNum(stringPhone)) {
            showToast("请输入正确的电话");
            KeyboardUtil.showKeyboard(storeMyBankCardEtPhoneNumber, activityContext);
            return false;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            showToast("请输入验证码");
            KeyboardUtil.showKeyboard(bankCardTvCode, activityContext);
            return false;
        }
        // A code of 3 characters fails; 4 or more passes, with no upper limit.
        if (verifyCode.length() < 4) {
            showToast("请输入正确的验证码");
            KeyboardUtil.showKeyboard(bankCardTvCode, activityContext);
            return false;
        }


        return true;
    }


    /**
     * 根据选择的银行名称获取现在的Id
     */
    private int findBankId() {
        int id =0;
        for (BankModel model : bankCategoryData) {
            if (model.getName().equals(bankCategory)) {
                id = model.getId();
                break;
            }
        }
        return id;
    }

    /**
     * The wheel shows these two entries in this order, and the chosen string is what bindCard
     * later receives as bankType.
     */
    private void initBankType() {
        bankTypeData.add("借记卡");
        bankTypeData.add("信用卡");

    }

    /**
     * Builds a bottom-anchored popup whose wheel lists bankCategoryData. Cancel only dismisses it.
     * Confirm dismisses it and copies the selected bank's name into the category text view, which
     * checkData later reads back.
     */
    private void initCategoryPop() {
        bankCategoryPop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.pop_wheel_select_single_item)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.pop_wheel_tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bankCategoryPop.dismiss();
                            }
                        })
                        .withClick(R.id.pop_wheel_tv_confirm, new View.OnClickListener() {
                            @Override
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            public void onClick(View v) {
                                bankCategoryPop.dismiss();
                                // bank list may not be loaded yet
                                if (bankCategoryData.isEmpty()) {
                                    return;
                                }
                                WheelView wheelView = bankCategoryPop.findViewById(R.id.pop_wheel_wheelview);
                                // The wheel's current index is used directly as an index into
                                // bankCategoryData, the same list the wheel adapter was built
                                // from.
                                String result = bankCategoryData.get(wheelView.getCurrentItem()).getName();
                                myBankCardTvBankCategory.setText(result);
                            }
                        })
                ).build();
        WheelView wheelView = bankCategoryPop.findViewById(R.id.pop_wheel_wheelview);
        wheelView.setCyclic(false);
        // The adapter is given the list that showResult later clears and refills in place.
        wheelView.setAdapter(new BankWheelAdapter(bankCategoryData, 7));
    }

    /**
     * Same popup layout as the bank picker, but over the fixed card-type list. Confirm writes the
     * chosen type into the type text view. The list is filled by initBankType before this runs.
     */
    private void initTypePop() {
        bankTypePop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.pop_wheel_select_single_item)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.pop_wheel_tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bankTypePop.dismiss();
                            }
                        })
                        .withClick(R.id.pop_wheel_tv_confirm, new View.OnClickListener() {
                            @Override
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            public void onClick(View v) {
                                bankTypePop.dismiss();
                                WheelView wheelView = bankTypePop.findViewById(R.id.pop_wheel_wheelview);
                                String result = bankTypeData.get(wheelView.getCurrentItem());
                                myBankCardTvBankType.setText(result);
                            }
                        })
                ).build();
        WheelView wheelView = bankTypePop.findViewById(R.id.pop_wheel_wheelview);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter<>(bankTypeData));
    }

    /**
     * 跳转入口
     *
     * @param context 上下文
     */
    public static void start(Context context, String seq, String mobile) {
        Intent intent = new Intent(context, BindBankCardActivity.class);
        intent.putExtra(KEY_SEQ, seq);
        intent.putExtra(KEY_MOBILE, mobile);
        context.startActivity(intent);
    }

    @Override
    public void closeLoading(String methodTag) {
        // Ignores methodTag, so any finished request hides the shared dialog. It is dismissed only
        // if it is currently showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer update the code button after destruction;
        // countDownTimer is null if no SMS code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    /**
     * One handler for every clickable view; the switch routes by view id.
     */
    @OnClick({R.id.ivReturn, R.id.myBankCardTvBankCategory, R.id.myBankCardIvBankCategorTip, R.id.myBankCardTvBankType, R.id.myBankCardIvTypeTip, R.id.bankCardTvGetCode, R.id.bindBankCardBtnSubmit, R.id.storeSettingIvImgCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.myBankCardTvBankCategory:
            case R.id.myBankCardIvBankCategorTip:
                // Checking isShowing keeps a second tap from reopening a popup that is already
                // open.
                if (!bankCategoryPop.isShowing()) {
                    bankCategoryPop.showPopupWindow();
                }
                break;
            case R.id.myBankCardTvBankType:
            case R.id.myBankCardIvTypeTip:
                if (!bankTypePop.isShowing()) {
                    bankTypePop.showPopupWindow();
                }
                break;
            case R.id.bankCardTvGetCode:
                // Requesting an SMS code needs a non-empty phone that PhoneUtil.isValidNum
                // accepts, plus a picture code of at least 4 characters. Only then does
                // getVerifyCode run; success arrives as the verify_code result.
                stringPhone = storeMyBankCardEtPhoneNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(stringPhone)) {
                        if (PhoneUtil.isValidNum(stringPhone)) {
                            imgCode = storeSettingEtImgCode.getText().toString().trim();
                            if (TextUtils.isEmpty(imgCode)) {
                                showToast("请输入图形验证码");
                                KeyboardUtil.showKeyboard(storeSettingEtImgCode, activityContext);
                                return;
                            }
                            if (imgCode.length() < 4) {
                                showToast("请输入正确的图形验证码");
                                KeyboardUtil.showKeyboard(storeSettingEtImgCode, activityContext);
                                return;
                            }
                            mPresenter.getVerifyCode(stringPhone, imgCode);
                        } else {
                            showToast("手机格式不正确");
                        }

                } else {
                    showToast("请输入手机号码");
                }
                break;
            case R.id.bindBankCardBtnSubmit:
                if (checkData()) {
                    // The seq is an empty string when none was passed in. findBankId gives 0 if
                    // the name is unmatched. Two arguments are always sent as empty strings.
                    mPresenter.bindCard(seq, bankName, findBankId(), bankCategory, bankNumber, bankType, idNumber, stringPhone, "", "", verifyCode);
                }
                break;
            case R.id.storeSettingIvImgCode:
                // The phone here is untrimmed and is only length-checked, e.g. "12345" (5
                // characters) shows a toast, while any 11 or more characters trigger a captcha
                // reload.
                String phone = storeMyBankCardEtPhoneNumber.getText().toString();
                if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                    showToast("请输入手机号码");
                } else {
                    this.imgCodeHandler.sendEmptyMessage(0);
                }
                break;
        }
    }

    /**
     * 设置图形验证码
     */
    public void setImgCode(String phone) {
        // The URL is the get_img_code string resource plus the captcha path, the phone and a
        // random number from 1 to 100. Because Glide caches by URL, the changing suffix usually
        // makes repeat loads for the same phone fetch a fresh image.
        String imgCodeUrl = activityContext.getString(R.string.get_img_code) + "/rest/Verify/captcha.json?mobile=" + phone + "&" + setRandomNum(1, 100);
        Glide.with(activityContext).load(imgCodeUrl).into(storeSettingIvImgCode);
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Every failure, whatever the tag, shows the same network message; the exception is not
        // inspected.
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        // Shows the dialog only when it exists and is not already visible, so overlapping requests
        // do not stack dialogs.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Tags must match the strings the presenter reports. An unknown tag falls through the
        // switch and is ignored.
        switch (methodTag) {
            /**
             * 查询银行接口
             */
            case "get_banks":
                // Unchecked cast of the presenter's payload. Clearing and refilling keeps the same
                // list instance that initCategoryPop gave to the wheel adapter and that the
                // confirm handler indexes.
                List<BankModel> bankList = (List<BankModel>) object;
                bankCategoryData.clear();
                bankCategoryData.addAll(bankList);
                break;
            /**
             * 请求验证码
             */
            case "verify_code":
                showToast("获取验证码成功");
                // The button is disabled at once so it cannot be tapped again before the
                // countdown's first tick.
                bankCardTvGetCode.setEnabled(false);
                timeTick();
                break;
            /**
             * 绑定银行卡
             */
            case "bind_card":
                showToast("绑定成功");
                finish();
                break;
            /**
             * 获取图形验证码
             */
            case "img_code":
                String url = (String) object;
                // Only strings that ImageUtil.isBase64Img accepts are decoded and shown; anything
                // else leaves the current captcha image untouched.
                if (ImageUtil.isBase64Img(url)) {
                    Bitmap bitmap = ImageUtil.stringToBitmap(url);
                    Glide.with(activityContext)
                            .load(bitmap)
                            .apply(new GlideOptions().commonLoad())
                            .into(storeSettingIvImgCode);
                }
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    /**
     * Returns an int in the inclusive range from minnum to maxnum. For 1 and 100, Math.random()
     * times 100 is at least 0 and below 100, which truncates to 0 through 99, and adding 1 gives 1
     * through 100.
     */
    public static int setRandomNum(int minnum,int maxnum){

        return (int)(Math.random() * (maxnum - minnum + 1)) + minnum;
    }


    private void timeTick() {
        // Runs 60 seconds with a tick each second. Each tick shows whole seconds left by integer
        // division, e.g. 59,500 ms shows 59. onFinish re-enables the button and restores its
        // colour and text. Each call replaces the field, which onDestroy cancels.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                bankCardTvGetCode.setEnabled(false);
                bankCardTvGetCode.setTextColor(Color.parseColor("#212121"));
                bankCardTvGetCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            public void onFinish() {
                bankCardTvGetCode.setEnabled(true);
                bankCardTvGetCode.setTextColor(Color.parseColor("#FF555A"));
                bankCardTvGetCode.setText("发送验证码");
            }
        }.start();
    }

    @Override
    protected void initData2() {
        tvTitle.setText("绑定银行卡");
        // Leaving the phone field with at least 11 characters reloads the picture captcha
        // automatically, the same as tapping the captcha image.
        storeMyBankCardEtPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String phone = storeMyBankCardEtPhoneNumber.getText().toString();
                    if (!TextUtils.isEmpty(phone)&&phone.length() >= 11) {
                      imgCodeHandler.sendEmptyMessage(0);
                    }
                }
            }
        });
        tvRight.setVisibility(View.GONE);
        // Asynchronous; the banks arrive as the get_banks result and only then can the category
        // wheel show entries.
        mPresenter.getBanks();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_bind_bank_card;
    }

    @Override
    protected void initView2() {
        // A missing or empty seq becomes an empty string, so bindCard always gets a non-null
        // value.
        seq = getIntent().getStringExtra(KEY_SEQ);
        mobile = getIntent().getStringExtra(KEY_MOBILE);
        if (TextUtils.isEmpty(seq)) {
            seq = "";
        }

        loadingDialog = new RLoadingDialog(activityContext, false);
        // Both lists must exist before initBankType fills one and the popup builders hand them to
        // their wheel adapters.
        bankCategoryData = new ArrayList<>();
        // Initial capacity 3 is enough for the two entries initBankType adds.
        bankTypeData = new ArrayList<>(3);
        initBankType();
        initCategoryPop();
        initTypePop();
    }
}
