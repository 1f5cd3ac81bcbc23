/*
 * Shows the signed-in user's area-merchant application record and lets them withdraw it, resubmit
 * it, or open it in InviteAreaMerchantActivity. init creates the presenter and requests the
 * record. showResult handles each result by its method tag, and the tags match the presenter calls
 * made here. The "getAreaWholesalerBySeq" result fills the labels and picks which action buttons
 * are visible from the apply status, and the withdraw and resubmit results ask for the record
 * again so the screen refreshes. The loaded record is kept in inviteRecordBean, which the click
 * handlers read and which stays null until the first result arrives.
 */
package com.prinevel.areaMerChant.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.areaMerChant.event.RequestInviteRecordEvent;
import com.prinevel.areaMerChant.model.InviteRecordBean;
import com.prinevel.areaMerChant.present.InviteAreaMerchatPresent;
import com.prinevel.areaMerChant.util.DisplayUtil;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.GsonUtil;
import com.prinevel.order.utils.dialog.DialogHelp;
import com.prinevel.store.app.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 查询申请记录
 */
public class InviteRecordActivity extends BaseFragmentActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_notes)
    TextView tvNotes;
    @BindView(R.id.ll_cb)
    LinearLayout llCb;
    @BindView(R.id.tv_cancle_request)
    TextView tvCancleRequest;
    @BindView(R.id.tv_request_ag)
    TextView tvRequestAg;
    @BindView(R.id.tv_cancle_request2)
    TextView tvCancleRequest2;
    @BindView(R.id.tv_alert_request)
    TextView tvAlertRequest;
    @BindView(R.id.ll_2_btn)
    LinearLayout ll2Btn;
    @BindView(R.id.tv_xiyi)
    TextView tv_xiyi;
    @BindView(R.id.cb_xy)
    CheckBox cb_xy;
    /**
     * Null until the first "getAreaWholesalerBySeq" result is handled, and replaced on every
     * reload.
     */
    private InviteRecordBean inviteRecordBean;
    /**
     * Holds the most recent confirmation dialog so onDestroy can dismiss it if it is still open.
     */
    private Dialog dialog;
    /**
     * Created in init; every request this screen makes goes through this instance.
     */
    private InviteAreaMerchatPresent inviteAreaMerchatPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_record;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init() {
        DisplayUtil.init(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setMargin(this, rlTitle);
        tv_title.setText(mContext.getResources().getString(R.string.invite_record_title));
        tv_xiyi.setText("《用户协议&用户承诺书》");
        inviteAreaMerchatPresent = new InviteAreaMerchatPresent(this,this);
        // Only starts the request: the views are filled later, when the result reaches showResult.
        inviteAreaMerchatPresent.getAreaWholesalerBySeq(mContext);
    }


    @Override
    public void showResult(Object result, String methodTag) {
        switch (methodTag){
            case "getAreaWholesalerBySeq":
                inviteRecordBean = (InviteRecordBean) result;
                // The address is shown only when all four parts pass validation; otherwise tvArea
                // keeps whatever text it had.
                if (ValidateUtils.isValidate(inviteRecordBean.getArea())
                        && ValidateUtils.isValidate(inviteRecordBean.getProvince())
                        && ValidateUtils.isValidate(inviteRecordBean.getCity())
                        && ValidateUtils.isValidate(inviteRecordBean.getStreet())) {
                    // Parts are joined with no separator, from province down to street.
                    String s = inviteRecordBean.getProvince()+inviteRecordBean.getCity()+inviteRecordBean.getArea()+inviteRecordBean.getStreet();
                    TextPaint paint = tvArea.getPaint();
                    paint.setTextSize(tvArea.getTextSize());
                    // Measures the text in pixels at the view's own size, so the comparison below
                    // is in the same units as getWidth.
                    int textWidth = (int) paint.measureText(s);
                    tvArea.setText(s);
                    // A string measuring 300 px in a 250 px view is left-aligned, one measuring
                    // 200 px is right-aligned. Before the view has been laid out getWidth returns
                    // 0, so any non-empty address takes the left branch.
                    if (textWidth > tvArea.getWidth()) {
                        tvArea.setGravity(Gravity.LEFT);
                    } else {
                        tvArea.setGravity(Gravity.RIGHT);
                    }
                }
                if(ValidateUtils.isValidate(inviteRecordBean.getCreateTime())){
                    tvTime.setText(inviteRecordBean.getCreateTime());
                }
                // Prefers the username, falls back to the mobile number, and keeps the previous
                // text if neither is valid or the login has no shopper.
                if(ValidateUtils.isValidate(LoginUtil.getLoginBean(mContext).getShopper())){
                    if(ValidateUtils.isValidate(LoginUtil.getLoginBean(mContext).getShopper().getUsername())){
                        tvName.setText(LoginUtil.getLoginBean(mContext).getShopper().getUsername());
                    }else if(ValidateUtils.isValidate(LoginUtil.getLoginBean(mContext).getShopper().getMobile())){
                        tvName.setText(LoginUtil.getLoginBean(mContext).getShopper().getMobile());
                    }
                }
                if(ValidateUtils.isValidate(inviteRecordBean.getOperationType())){
                    tvType.setText(inviteRecordBean.getOperationType());
                }
                if(ValidateUtils.isValidate(inviteRecordBean.getApplyStatus())){
                    // Status "0" and "1" show only tvCancleRequest, "3" shows only the ll2Btn row,
                    // "4" shows only tvRequestAg, and "2" hides all three. Any other value leaves
                    // the status text and the buttons as they were.
                    switch (inviteRecordBean.getApplyStatus()) {
                        // 申请状态 0-待审核 1-审核中 2-已通过 3-已拒绝 4-已撤销
                        case "0":
                            tvStatus.setText("待审核");
                            tvCancleRequest.setVisibility(View.VISIBLE);
                            ll2Btn.setVisibility(View.GONE);
                            tvRequestAg.setVisibility(View.GONE);
                            break;
                        case "1":
                            tvStatus.setText("审核中");
                            tvCancleRequest.setVisibility(View.VISIBLE);
                            ll2Btn.setVisibility(View.GONE);
                            tvRequestAg.setVisibility(View.GONE);
                            break;
                        case "2":
                            tvStatus.setText("已通过");
                            tvCancleRequest.setVisibility(View.GONE);
                            ll2Btn.setVisibility(View.GONE);
                            tvRequestAg.setVisibility(View.GONE);
                            break;
                        case "3":
                            tvStatus.setText("已拒绝");
                            tvCancleRequest.setVisibility(View.GONE);
                            ll2Btn.setVisibility(View.VISIBLE);
                            tvRequestAg.setVisibility(View.GONE);
                            break;
                        case "4":
                            tvStatus.setText("已撤销");
                            tvCancleRequest.setVisibility(View.GONE);
                            ll2Btn.setVisibility(View.GONE);
                            tvRequestAg.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                if(ValidateUtils.isValidate(inviteRecordBean.getRemark())){
                    tvNotes.setText(inviteRecordBean.getRemark());
                }
                break;
            // Both updateApply and revoke reload the record, so the status label and buttons
            // reflect the new state; apply instead closes the screen.
            case "updateApply":
                showToast((String) result);
                inviteAreaMerchatPresent.getAreaWholesalerBySeq(mContext);
                break;
            case "apply":
                showToast((String) result);
                finish();
                break;
            case "revoke":
                showToast((String) result);
                inviteAreaMerchatPresent.getAreaWholesalerBySeq(mContext);
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @OnClick({R.id.iv_back, R.id.tv_cancle_request, R.id.tv_request_ag, R.id.tv_cancle_request2, R.id.tv_alert_request,R.id.ll_cb})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Posts RequestInviteRecordEvent to EventBus subscribers only when the loaded record
            // has status "2", then always closes.
            case R.id.iv_back:
                // the record may not have been loaded yet
                if(inviteRecordBean != null && "2".equals(inviteRecordBean.getApplyStatus())){
                    EventBus.getDefault().post(new RequestInviteRecordEvent());
                }
                finish();
                break;
            case R.id.tv_cancle_request:
                // The withdraw request is sent only when the user confirms; its result returns as
                // "revoke" and triggers a reload. The onOk parameter shadows the dialog field.
                dialog = DialogHelp.showStyleDialog(mContext, true, "", "确定要撤销申请吗?", "确定", "取消", new DialogHelp.DialogClickImpl() {
                    @Override
                    public void onOk(Dialog dialog) {
                        dialog.dismiss();
                        inviteAreaMerchatPresent.revoke(mContext);
                    }
                });
                break;
            // Same confirm-then-revoke flow as tvCancleRequest, for the button shown with status
            // "3".
            case R.id.tv_cancle_request2:
                dialog = DialogHelp.showStyleDialog(mContext, true, "", "确定要撤销申请吗?", "确定", "取消", new DialogHelp.DialogClickImpl() {
                    @Override
                    public void onOk(Dialog dialog) {
                        dialog.dismiss();
                        inviteAreaMerchatPresent.revoke(mContext);
                    }
                });
                break;
            case R.id.tv_alert_request:
                // When a record is loaded it is passed as JSON under the "inviteRecordBean" key,
                // so the next screen can start from it. This screen then finishes, so going back
                // does not return to it.
                Intent intent = new Intent(mContext,InviteAreaMerchantActivity.class);
                if(ValidateUtils.isValidate(inviteRecordBean)){
                    intent.putExtra("inviteRecordBean",GsonUtil.GsonToString(inviteRecordBean));
                }
                startActivity(intent);
                finish();
                break;
            // Tapping anywhere in the row flips the checkbox, not just the box itself.
            case R.id.ll_cb:
                if(cb_xy.isChecked()){
                    cb_xy.setChecked(false);
                }else{
                    cb_xy.setChecked(true);
                }
                break;

            case R.id.tv_request_ag:
                // Nothing is sent unless a record has been loaded. The stored province, city,
                // area, street and operation type are sent along with false and "0", and the
                // answer comes back under "updateApply".
                if(ValidateUtils.isValidate(inviteRecordBean)){
                    inviteAreaMerchatPresent.updateApply(false,mContext,"0",inviteRecordBean.getProvince(),inviteRecordBean.getCity(),inviteRecordBean.getArea(),inviteRecordBean.getStreet(),inviteRecordBean.getOperationType());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing keeps its window from outliving the destroyed
        // activity.
        super.onDestroy();
        if (ValidateUtils.isValidate(dialog)) {
            dialog.dismiss();
        }
    }
}
