/*
 * Shows one bank card handed over through start() and lets the user unbind it from a bottom popup.
 * start() puts a sequence string and a parcelable card model into the Intent, initView2 reads them
 * back and builds the loading dialog and popup, and initData2 fills the card views from the model.
 * Confirming in the popup sends seq and the card number to the presenter. The presenter answers
 * through showLoading, closeLoading, showError or showResult, and a successful "unbind_card"
 * result shows a toast and closes the page.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.CommonUtil;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.BankCardModel;
import com.prinevel.store.mvp.presenter.BankCardMmPresenter;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * @ClassName: BankCardMmActivity
 * @Description: 银行卡管理页面
 */
public class BankCardMmActivity extends BaseActivity {
    private static final String TAG = BankCardMmActivity.class.getSimpleName();
    /**
     * Created as a field initializer, so the presenter exists before any lifecycle callback or
     * click handler can reach it.
     */
    private BankCardMmPresenter mPresenter = new BankCardMmPresenter(this,this);

    private QuickPopup unbind_pop;
    private BankCardModel model;
    /**
     * Intent extra keys shared by start() and initView2. Both sides must use these same constants,
     * whatever the key strings read.
     */
    private static final String KEY_SEQ    = "INFO_MODEL";
    private static final String KEY_BANK_MODEL    = "BANK_MODEL";
    /**
     * Not null after initView2, because a missing or empty extra is replaced with "". It is passed
     * unchanged to unbindCard.
     */
    private String seq;
    private RLoadingDialog loadingDialog;

    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.itemMyBankCardIvBg)
    ImageView itemMyBankCardIvBg;
    @BindView(R.id.itemMyBankCardIvIcon)
    ImageView itemMyBankCardIvIcon;
    @BindView(R.id.itemMyBankCardTvCategory)
    TextView itemMyBankCardTvCategory;
    @BindView(R.id.itemMyBankCardTvType)
    TextView itemMyBankCardTvType;
    @BindView(R.id.itemMyBankCardTvCardNumber)
    TextView itemMyBankCardTvCardNumber;

    /**
     * Builds the bottom popup once per page. tv_bottom only dismisses it. tv_description starts
     * the unbind request but leaves the popup open, so the page closes only through showResult.
     * The title text is filled at build time from model, so model must already be read from the
     * Intent.
     */
    private void initUnbindPop(){
        unbind_pop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_unbind_card)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.tv_bottom, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unbind_pop.dismiss();
                            }
                        })
                        .withClick(R.id.tv_description, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                if(model != null){
                                    mPresenter.unbindCard(seq,model.getBank_card());
                                }
                            }
                        })
                )
                .build();
        TextView tv_item = (TextView) unbind_pop.findViewById(R.id.tv_main_title);

        // The title shows only the last four digits when the number is longer than four
        // characters. For example, "6222021234567890" has length 16, and substring(12) gives
        // "7890". A number of four characters or fewer is shown whole.
        if(model.getBank_card().length()>4){
            tv_item.setText(getString(R.string.unbind_card_tip,model.getBank_name(),model.getBank_card().substring(model.getBank_card().length()-4)));
        }else{
            tv_item.setText(getString(R.string.unbind_card_tip,model.getBank_name(),model.getBank_card()));
        }
    }

    /**
     * Only entry point that supplies both extras; launching this page any other way leaves model
     * unset.
     */
    public static void start(Context context, String seq, BankCardModel model) {
        Intent starter = new Intent(context, BankCardMmActivity.class);
        starter.putExtra(KEY_SEQ, seq);
        starter.putExtra(KEY_BANK_MODEL,model);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_bank_card_mm;
    }

    @Override
    protected void initView2() {
        // Empty or missing seq is normalised to "" so later calls never receive null.
        seq = getIntent().getStringExtra(KEY_SEQ);
        if(TextUtils.isEmpty(seq)){
            seq = "";
        }
        model = getIntent().getParcelableExtra(KEY_BANK_MODEL);
        // Created before initUnbindPop, so the dialog exists before any unbind request can trigger
        // showLoading.
        loadingDialog = new RLoadingDialog(activityContext,false);
        initUnbindPop();
    }

    @Override
    protected void initData2() {
        tvTitle.setText("银行卡管理");
        tvRight.setVisibility(View.GONE);

        // Images load asynchronously into the card background and logo views; the text fields are
        // set directly from the same model.
        Glide.with(activityContext).load(model.getBankiconurl()).apply(new GlideOptions().commonLoad()).into(itemMyBankCardIvBg);
        Glide.with(activityContext).load(model.getBanklogourl()).apply(new GlideOptions().commonLoad()).into(itemMyBankCardIvIcon);
        itemMyBankCardTvCategory.setText(model.getBank_name());
        itemMyBankCardTvType.setText(model.getBank_type());
        itemMyBankCardTvCardNumber.setText(CommonUtil.formatBankNumber(model.getBank_card()));
    }

    @OnClick({R.id.ivReturn,R.id.tvRight,R.id.bankCardMmBtnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.tvRight:
                break;
            case R.id.bankCardMmBtnSubmit:
                // Prevents a second showPopupWindow call when the submit button is tapped while
                // the popup is already visible.
                if(!unbind_pop.isShowing()){
                    unbind_pop.showPopupWindow();
                }

                break;
                default:break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        if(loadingDialog != null && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext,msg);
    }

    /**
     * Cancels any toasts still queued for this page so they do not appear after it closes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @Override
    public void showResult(Object o, String methodTag) {

        // Only the "unbind_card" tag is acted on; results with any other tag are ignored.
        switch(methodTag){
            case "unbind_card":
                showToast("解绑成功");
                finish();
                break;
                default:
                    break;
        }

    }
}
