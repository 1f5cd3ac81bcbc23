/*
 * A filter dialog for order lists. The user picks a payment way, a start and an end date, and may
 * type an order number; confirming sends all of these to OnDataClickListener. Clicks on the option
 * views update the dialog's own state: payWay, and date strings paired with epoch-millisecond
 * values. setDate opens a bottom-anchored picker that writes one side of that state back when the
 * user selects a date. Confirmation checks that the start date is not after the end date, and only
 * when both dates are set. Views are bound in onCreate, so the click handling works only after the
 * dialog has been created.
 */
package com.prinevel.store.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.prinevel.lovespellgroup.utils.TimeUtlis;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;

import java.util.Date;

/**
 * 条件筛选
 */

public class OrderConditionScreenDialog extends Dialog {
    @BindView(R.id.tv_payway_all)
    TextView tvPaywayAll;
    @BindView(R.id.tv_line_under)
    TextView tvLineUnder;
    @BindView(R.id.tv_unionpay_way)
    TextView tvUnionpayWay;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_condition_reset)
    TextView tvConditionReset;
    @BindView(R.id.tv_sure_screen)
    TextView tvSureScreen;
    @BindView(R.id.et_order_number)
    EditText etOrderNumber;
    /**
     * startTime and endTime stay null until a date is picked, and become empty strings after a
     * reset; the listener receives whichever value is current.
     */
    private Context mContext;
    private OnDataClickListener mOnDataClickListener;
    private String startTime;
    /**
     * A value of 0 means no date chosen on that side, and it turns off the range check at
     * confirmation.
     */
    private long  startDate = 0L;
    private long  endDate = 0L;
    private String endTime;
    /**
     * "" stands for all payment ways, "0" for offline and "1" for UnionPay, as set by the option
     * clicks.
     */
    private String payWay = "";
    private String orderTxt = "";

    public OrderConditionScreenDialog(@NonNull Context context, OnDataClickListener listener) {
        super(context, R.style.App_Theme_Updata_Dialog_Alert);
        mContext = context;
        mOnDataClickListener = listener;
    }


    /**
     * Builds a new picker on every call, so each click opens a fresh one, and isStart picks which
     * pair of fields the callback fills.
     */
    private void setDate(final boolean isStart) {

        //时间选择器
        BasePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The string and the millisecond value are written together, so the text shown and
                // the value compared on confirm come from the same chosen date.
                if (isStart) {
                    startTime = TimeUtlis.getTime(date);
                    startDate = date.getTime();
                    tvStartTime.setText(startTime);
                } else {
                    endTime = TimeUtlis.getTime(date);
                    endDate = date.getTime();
                    tvEndTime.setText(endTime);
                }
            }
        }).setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(22)//滚轮文字大小
                .setType(new boolean[]{true, true, true, false, false, false})//分别是：年、月、日、时、分、秒是否显示
                .isCenterLabel(false)//参数：是否居中
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(true)
                .build();

        // The picker is built in dialog mode, so it may have a dialog whose container and window
        // are restyled here to sit across the screen width at the bottom.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // MATCH_PARENT width with zero side margins lets the picker content span the full
            // width of its container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.prinevel.order.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }

        }
        // The selection is handled in the callback above, so nothing is read right after show()
        // returns.
        pvTime.show();
    }

    /**
     * Every filter control routes here, and the view id selects the branch.
     */
    @OnClick({R.id.tv_payway_all, R.id.tv_line_under, R.id.tv_unionpay_way, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_condition_reset, R.id.tv_sure_screen})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_payway_all://全部
                // The three payment options act like radio buttons: all are reset to the gray
                // style, and then only the clicked one is highlighted.
                resetPayWayStyles();
                tvPaywayAll.setBackgroundResource(R.drawable.background_solid_filletr_orange);
                tvPaywayAll.setTextColor(ContextCompat.getColor(mContext, R.color.color_f6023));
                payWay = "";//全部
                break;
            case R.id.tv_line_under://线下
                resetPayWayStyles();
                tvLineUnder.setBackgroundResource(R.drawable.background_solid_filletr_orange);
                tvLineUnder.setTextColor(ContextCompat.getColor(mContext, R.color.color_f6023));
                payWay = "0";//线下
                break;
            case R.id.tv_unionpay_way://银联
                resetPayWayStyles();
                tvUnionpayWay.setBackgroundResource(R.drawable.background_solid_filletr_orange);
                tvUnionpayWay.setTextColor(ContextCompat.getColor(mContext, R.color.color_f6023));
                payWay = "1";//银联
                break;
            case R.id.tv_start_time://开始时间
                setDate(true);
                break;
            case R.id.tv_end_time://结束时间
                setDate(false);
                break;
            case R.id.tv_condition_reset://重置
                etOrderNumber.setText("");
                // Reset clears the order number and both dates, but leaves payWay and its
                // highlighted option unchanged.
                startTime = "";
                endTime = "";
                startDate = 0L;
                endDate = 0L;
                tvStartTime.setText("开始时间");
                tvEndTime.setText("结束时间");
                break;
            case R.id.tv_sure_screen://确定
                // The range is checked only when both dates have been picked, so a single bound,
                // or none, is passed through unchecked.
                if(startDate!=0&&endDate!=0) {
                    // A start after the end is rejected, for example start 1000 ms and end 500 ms
                    // gives 500 > 0; equal dates pass, and the early return skips the callback.
                    if(startDate - endDate > 0){
                        ToastUtils.makeText(mContext,"请重新选择日期");
                        return;
                    }
                }
                // The order number is read only at confirmation, so edits made before clicking
                // confirm are always included.
                orderTxt = etOrderNumber.getText().toString().trim();
                // The dialog passes itself to the listener and does not dismiss itself here.
                mOnDataClickListener.OnDataClickListener(this, orderTxt, startTime, endTime, payWay);
                break;
        }
    }

   /**
    * Puts all three payment options back in the unselected gray style before one of them is
    * highlighted again.
    */
   void resetPayWayStyles() {
        tvLineUnder.setBackgroundResource(R.drawable.background_filletr_grayf6f6f6_6px);
        tvLineUnder.setTextColor(ContextCompat.getColor(mContext, R.color.text));
        tvUnionpayWay.setBackgroundResource(R.drawable.background_filletr_grayf6f6f6_6px);
        tvUnionpayWay.setTextColor(ContextCompat.getColor(mContext, R.color.text));
        tvPaywayAll.setBackgroundResource(R.drawable.background_filletr_grayf6f6f6_6px);
        tvPaywayAll.setTextColor(ContextCompat.getColor(mContext, R.color.text));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diaglog_order_condition_screen);
        // Binding must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);
    }

    public OrderConditionScreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected OrderConditionScreenDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Receives the dialog and the chosen filters: the order text, the start and end strings, which
     * may be null or empty, and the payment-way code.
     */
    public interface OnDataClickListener {
        void OnDataClickListener(Dialog dialog, String orderTxt, String startTime, String endTime, String payWay);
    }
}
