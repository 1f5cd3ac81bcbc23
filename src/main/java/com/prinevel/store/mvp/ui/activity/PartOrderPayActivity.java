/*
 * Lets the user pay an order in parts. A part amount from 500 to 5000 is validated, confirmed in a
 * popup and sent through PartOrderPayPresenter, which answers via the IBaseView callbacks tagged
 * "part_pay" or "part_pay_detail". A successful split, the refresh button and a payment return
 * with result code 101 each reload the list of split sub-orders. A non-empty list fills the
 * RecyclerView, while an empty one is treated as fully paid and sends the user to a store main
 * screen. Tapping a sub-order opens PaymentInterfaceActivity for a result.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.PaymentInterfaceActivity;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.PartPayDetailModel;
import com.prinevel.store.mvp.presenter.PartOrderPayPresenter;
import com.prinevel.store.mvp.ui.adapter.PartOrderPayAdapter;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class PartOrderPayActivity extends BaseFragmentActivity implements IBaseView, OnItemChildClickedListener {

    /**
     * Extra keys shared by start() and initParams(), which must agree for the values to arrive.
     */
    private static final String KEY_SEQ = "SEQ";
    private static final String KEY_TOTAL_MONEY = "TOTAL_MONEY";
    private static final String KEY_SALES_NUMBER = "SALES_NUMBER";

    private static final String TAG = PartOrderPayActivity.class.getSimpleName();

    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    // 右上角
    @BindView(R.id.tvRight)
    TextView tvRight;
    // 订单总金额
    @BindView(R.id.partOrderPayTvMoney)
    TextView partOrderPayTvMoney;
    // 分单支付金额
    @BindView(R.id.orderPayEtPartMoney)
    EditText orderPayEtPartMoney;
    // 分单支付明细
    @BindView(R.id.llPartPayDetail)
    LinearLayout llPartPayDetail;
    // 刷新
    @BindView(R.id.partOrderPayTvRefresh)
    TextView partOrderPayTvRefresh;
    @BindView(R.id.partOrderPayTvTip)
    TextView partOrderPayTvTip;
    @BindView(R.id.partOrderPayRv)
    RecyclerView partOrderPayRv;
    // 确认
    @BindView(R.id.partOrderPayTvConfirm)
    TextView partOrderPayTvConfirm;

    /**
     * Created in initParams; the loading callbacks check for null, so they do nothing before then.
     */
    private RLoadingDialog loadingDialog;

    private String seq;

    private String salenumber;

    private double totalMoney;

    /**
     * Set by checkData from the parsed input even when the range check then fails, but sent only
     * after checkData returned true and the popup was confirmed.
     */
    private double partMoney;

    private PartOrderPayAdapter adapter;

    private QuickPopup partPayPop;

    /**
     * Matched together with result code 101 in onActivityResult.
     */
    private final int REQ_PAY_CODE = 100;

    private PartOrderPayPresenter mPresenter;

    /**
     * The presenter is built at construction, so it exists before any lifecycle or click callback
     * can use it.
     */
    public PartOrderPayActivity() {
        this.mPresenter = new PartOrderPayPresenter(this, this);
    }

    public static void start(Context context, String seq, double totalMoney, String salenumber) {
        Intent intent = new Intent(context, PartOrderPayActivity.class);
        intent.putExtra(KEY_SEQ, seq);
        intent.putExtra(KEY_TOTAL_MONEY, totalMoney);
        intent.putExtra(KEY_SALES_NUMBER, salenumber);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_part_order_pay;
    }

    /**
     * Returns true only for a number in 500..5000 inclusive and shows a toast for each failure.
     * Input is trimmed and parsed with Double.valueOf, so "1e3" passes as 1000, "499.99" is
     * rejected as too small and "5000.01" as too large. Empty or non-numeric text gets the same
     * prompt to enter an amount.
     */
    private boolean checkData() {
        String partAmt = orderPayEtPartMoney.getText().toString().trim();
        if (TextUtils.isEmpty(partAmt)) {
            showToast(getString(R.string.plz_input_part_money));
            return false;
        }
        double money;
        try {
            money = Double.valueOf(partAmt);
        } catch (NumberFormatException e) {
            showToast(getString(R.string.plz_input_part_money));
            return false;
        }
        partMoney = money;
        if (money < 500) {
            showToast(getString(R.string.part_money_least_500));
            return false;
        }
        if (money > 5000) {
            showToast(getString(R.string.part_money_error));
            return false;
        }
        return true;
    }

    @Override
    public void showLoading(String methodTag) {
        // The isShowing checks keep show and dismiss from acting twice when several requests
        // report loading.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Only the split request disabled the confirm button, so only its failure enables it
        // again; every failure shows the same network toast.
        if (methodTag.equals("part_pay")) {
            partOrderPayTvConfirm.setEnabled(true);
        }
        showToast("网络不给力");
    }

    @Override
    public void showResult(Object result, String methodTag) {
        switch (methodTag) {
            // The split's own result is not read; success just reloads the sub-order list, and the
            // confirm button stays disabled.
            case "part_pay":
                Logger.e(methodTag);
                mPresenter.getOrderNewSplitList(seq, salenumber);
                break;
            case "part_pay_detail":
                PartPayDetailModel partPayDetailModel = (PartPayDetailModel) result;
                // A non-empty list shows the details block, with a tip formatted from the
                // sub-order count, and fills the rows.
                if (partPayDetailModel.getData().getOrderSplitDtl().size() > 0) {
                    llPartPayDetail.setVisibility(View.VISIBLE);
                    partOrderPayTvTip.setText(getString(R.string.part_money_tip, partPayDetailModel.getData().getOrderSplitDtl().size()));
                    // The adapter is created on the first non-empty result and its data replaced
                    // afterwards; onClick reads this.adapter, and its rows can only be tapped once
                    // it exists.
                    if (adapter == null) {
                        adapter = new PartOrderPayAdapter(partPayDetailModel.getData().getOrderSplitDtl(), this);
                        partOrderPayRv.setAdapter(adapter);
                    } else {
                        adapter.setNewData(partPayDetailModel.getData().getOrderSplitDtl());
                    }
                } else {
                    // No sub-orders left means nothing remains to pay. The screen opens a store
                    // main screen chosen by LoginUtil.getNewPf, posts FINISH_ACTIVITY on EventBus
                    // with a null payload, and then closes itself.
                    showToast("订单已支付完成");
                    llPartPayDetail.setVisibility(View.GONE);
                    Intent intent1;
                    if (LoginUtil.getNewPf(PartOrderPayActivity.this) == 2) {
                        intent1 = new Intent(activityContext, NewStoreMainActivity.class);
                    } else {
                        intent1 = new Intent(activityContext, StoreMainActivity.class);
                    }
                    intent1.setAction("action_select_second_tab");
                    startActivity(intent1);
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.FINISH_ACTIVITY.ordinal(), null));
                    finish();
                }
                break;
        }
    }

    @Override
    protected void init() {
        tvTitle.setText("分单支付");
        tvRight.setVisibility(View.GONE);
        // 设置订单总金额
        partOrderPayTvMoney.setText("¥" + DataDisposeUtil.getFloat(String.valueOf(totalMoney), 2));

        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        partOrderPayRv.setLayoutManager(layoutManager);
        partOrderPayRv.addItemDecoration(new DividerItemDecoration(activityContext, DividerItemDecoration.VERTICAL));

    }

    @Override
    protected void initParams() {
        loadingDialog = new RLoadingDialog(activityContext, true);
        seq = getIntent().getStringExtra(KEY_SEQ);
        salenumber = getIntent().getStringExtra(KEY_SALES_NUMBER);
        // A missing seq or sale number becomes "", so presenter calls and the payment intent never
        // receive null for them.
        if (TextUtils.isEmpty(seq)) {
            seq = "";
        }
        if (TextUtils.isEmpty(salenumber)) {
            salenumber = "";
        }

        // The confirm popup is built once here and reused by every confirm tap.
        initPartPayPop();

        totalMoney = getIntent().getDoubleExtra(KEY_TOTAL_MONEY, 0);
    }

    private void initPartPayPop() {
        partPayPop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                partPayPop.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View view) {
                                partPayPop.dismiss();
                                // Disabling confirm blocks repeat submissions while the request
                                // runs; showError enables it again for "part_pay".
                                partOrderPayTvConfirm.setEnabled(false);
                                // partMoney holds the value from the latest checkData call, which
                                // had to pass for the popup to open.
                                mPresenter.setOrderNewSplitPay(seq, salenumber, partMoney);
                            }
                        })
                )
                .build();

        // Popup texts are set after build through findViewById on its content view.
        TextView tv_main_name = (TextView) partPayPop.findViewById(R.id.tv_main_title);
        TextView tv_left_item = (TextView) partPayPop.findViewById(R.id.btn_left);
        TextView tv_right_item = (TextView) partPayPop.findViewById(R.id.btn_right);

        tv_main_name.setText(getString(R.string.part_pay_tip_1));
        tv_left_item.setText("取消");
        tv_right_item.setText("确定");
        tv_right_item.setTextColor(Color.parseColor("#FF0C08"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 101 from the payment screen reloads; any other result leaves the list
        // as it was.
        if (requestCode == REQ_PAY_CODE && resultCode == 101) {
            mPresenter.getOrderNewSplitList(seq, salenumber);
        }
    }

    /**
     * position indexes the adapter's current rows. The chosen sub-order's sale number goes out as
     * mOrderNum together with the parent seq, isBranch true and the fixed source and flag extras.
     * The result returns under REQ_PAY_CODE.
     */
    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // 进入订单支付界面
        ((Activity) activityContext).startActivityForResult(
                new Intent(activityContext, PaymentInterfaceActivity.class)
                        .putExtra("isBranch", true)
                        .putExtra("source","10019")
                        .putExtra("mOrderNum", this.adapter.getData().get(position).getSaleNumber())
                        .putExtra("reinsurancepolicy", false)
                        .putExtra("seq", seq),
                REQ_PAY_CODE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending toasts from ToastUtil and DToast are cancelled so none stay visible after the
        // screen closes.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @OnClick({R.id.ivReturn, R.id.partOrderPayTvConfirm, R.id.partOrderPayTvRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.partOrderPayTvConfirm:
                // The popup opens only after validation passes, with the keyboard hidden first;
                // isShowing keeps a second tap from reopening it.
                if (checkData()) {
                    KeyboardUtil.hideKeyboard(orderPayEtPartMoney, activityContext);
                    if (!partPayPop.isShowing()) {
                        partPayPop.showPopupWindow();
                    }
                }
                break;
            case R.id.partOrderPayTvRefresh:
                // Refresh reloads the sub-orders without reading or changing the entered amount.
                mPresenter.getOrderNewSplitList(seq, salenumber);
                break;
        }
    }

}
