/*
 * Shows a seller the details of one after-sales (refund) request and lets them act on it. start
 * passes the order number and after-sales number as extras. initView2 reads them, sets up two
 * RecyclerViews, registers with EventBus and asks SellerAfterSalesDetailsPresenter for the detail,
 * whose answer comes back in showResult keyed by method tag. Clicking tv_refused_to_refund opens a
 * confirmation popup that sends afterSaleTrial with status 3 and reloads on success.
 * tv_agree_refund opens SellersRefuseActivity, which later posts REFRESH_DATA_ORDER so that
 * onMainEventBus reloads; the registration made in initView2 is undone in onDestroy.
 */
package com.prinevel.provincialagent.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.provincialagent.adapter.ApplyAfterSalesImgAdapter;
import com.prinevel.provincialagent.adapter.SellerAfterSalesDetailAdapter;
import com.prinevel.provincialagent.model.AfterSalesImgBean;
import com.prinevel.provincialagent.model.AfterSalesOrderDetailBean;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.presenter.SellerAfterSalesDetailsPresenter;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 类说明描述： 卖家的申请售后详情界面
 */
public class SellerAfterSalesDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tv_refund_status)
    TextView tvRefundStatus;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_refund_path)
    TextView tvRefundPath;
    @BindView(R.id.tv_refund_type)
    TextView tvRefundType;
    @BindView(R.id.rlv_order_list)
    RecyclerView rlvOrderList;
    @BindView(R.id.tv_order_total_num)
    TextView tvOrderTotalNum;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_reason_for_return)
    TextView tvReasonForReturn;
    @BindView(R.id.tv_time_of_application)
    TextView tvTimeOfApplication;
    @BindView(R.id.tv_return_of_the_number)
    TextView tvReturnOfTheNumber;
    @BindView(R.id.rlv_proof_of_picture)
    RecyclerView rlvProofOfPicture;//退款凭证
    @BindView(R.id.lin_proof_of_picture)//退款凭证
    LinearLayout linProofOfPicture;
    @BindView(R.id.tv_refused_to_refund)
    TextView tvRefusedToRefund;//拒绝退款，同意退款
    @BindView(R.id.tv_agree_refund)
    TextView tvAgreeRefund;//拒绝退款，同意退款
    @BindView(R.id.lin_buttun)
    LinearLayout linButtun;
    /**
     * Created in initView2 and null before it, so every presenter call, including one made by a
     * sticky event delivered on registration, must come after that point.
     */
    SellerAfterSalesDetailsPresenter presenter = null;
    ApplyAfterSalesImgAdapter refundImgAdapter = null;
    SellerAfterSalesDetailAdapter orderListAdapter = null;
    /**
     * These keys are shared by start and initView2; if the two sides disagree, initView2 reads
     * null for both numbers.
     */
    public static final String KEY_ORDERNO = "orderNo";
    public static final String KEY_AFRTER_SALESNO = "afterSalesNo";
    String orderNo;
    String afterSalesNo;

    /**
     * Reassigned on every initdailog call, so it always holds the most recently built popup.
     */
    private QuickPopup dailog;//确认同意退款的弹窗
    /**
     * Builds a fresh popup on each call and shows it at once. btn_right only dismisses, while
     * btn_left sends the status-3 trial request and then dismisses. The labels are set on views
     * looked up from the built popup, so they are assigned only after build().
     */
    private void initdailog() {
        dailog = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // dailog is already assigned here, because build() returns before
                                // showPopupWindow and no click can happen earlier.
                                dailog.dismiss();
                            }
                        })
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                // Only orderNo is sent, not afterSalesNo; the reply reaches
                                // showResult under the tag "afterSaleTrial".
                                presenter.afterSaleTrial(orderNo,"同意",3);
                                dailog.dismiss();
                            }
                        }))
                .build();
        TextView tvMainTitle = (TextView) dailog.findViewById(R.id.tv_main_title);
        // tvCencle holds btn_left, whose label is set to 确认 (confirm), and tvSure holds btn_right,
        // labelled 取消 (cancel).
        TextView tvCencle = (TextView) dailog.findViewById(R.id.btn_left);
        TextView tvSure = (TextView) dailog.findViewById(R.id.btn_right);
        tvMainTitle.setText("确认同意此单退款？");
        tvSure.setText("取消");
        tvCencle.setText("确认");
        // The red text colour goes on btn_right, the button that only dismisses.
        tvSure.setTextColor(Color.parseColor("#e6212a"));
        dailog.showPopupWindow();
    }
    /**
     * 进入售后详情
     * @param context
     */
    public static void start(Context context, String orderNo,String afterSalesNo) {
        // Both numbers are needed later by getAfterSalesOrderDetail, and they travel as extras
        // under KEY_ORDERNO and KEY_AFRTER_SALESNO.
        Intent intent = new Intent(context, SellerAfterSalesDetailsActivity.class);
        intent.putExtra(KEY_ORDERNO, orderNo);
        intent.putExtra(KEY_AFRTER_SALESNO, afterSalesNo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_after_sales_details_layout;
    }

    @Override
    protected void initData2() {
        tvText.setText("退款详情");
    }

    @Override
    protected void initView2() {
        // The extras must be read before the fetch at the end of this method, which sends them.
        orderNo = getIntent().getStringExtra(KEY_ORDERNO);
        afterSalesNo = getIntent().getStringExtra(KEY_AFRTER_SALESNO);
        presenter = new SellerAfterSalesDetailsPresenter(this, this);
        // The presenter is created on the line above so that a sticky MessageEvent delivered
        // during registration finds it non-null. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        refundImgAdapter = new ApplyAfterSalesImgAdapter(this);
        orderListAdapter = new SellerAfterSalesDetailAdapter(this);
        // Proof pictures are laid out three per row.
        GridLayoutManager manager2 = new GridLayoutManager(this, 3);
        rlvProofOfPicture.setLayoutManager(manager2);
        rlvProofOfPicture.setAdapter(refundImgAdapter);
        //订单处布局，
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvOrderList.setLayoutManager(manager);
        rlvOrderList.setAdapter(orderListAdapter);
        // Only the three-argument callback reacts, and only to AfterSalesImgBean items whose type
        // is 2.
        refundImgAdapter.setItemListener(new ApplyAfterSalesImgAdapter.ItemOnClick() {
            @Override
            public void setItemOnListener(Object object, int position) {

            }

            @Override
            public void setItemOnListener(Object object) {

            }

            @Override
            public void setItemOnListener(Object object, int position, int tpye) {
                if (object instanceof AfterSalesImgBean) {
                    AfterSalesImgBean imgBean = (AfterSalesImgBean) object;
                    // showResult builds every proof item with type 2, so each proof picture opens
                    // the viewer.
                    if (tpye == 2) {
                        //查看大图
                        ArrayList<String> list = new ArrayList<>();
                        list.add(imgBean.getUrl());
                        // BigImageActivity gets a one-element list and position 0, so it shows
                        // only the tapped picture.
                        startActivity(new Intent().setClass(activityContext, BigImageActivity.class).putStringArrayListExtra("imgPathList", list).putExtra("position", 0));
                    }
                }
            }

            @Override
            public void setItemOnListener(RecyclerView.Adapter adapter, int defaultAddPosition) {

            }
        });
        // This is the first load; the result arrives in showResult under the tag
        // "getAfterSalesOrderDetail".
        presenter.getAfterSalesOrderDetail(orderNo,afterSalesNo);
    }


    @Override
    public void showLoading(String methodTag) {
        // The loading dialog itself is handled by BaseActivity.
        setShowDailog(methodTag);
    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Tags must match the strings the presenters pass; any other tag falls through and is
        // ignored.
        switch (methodTag) {
            case "getAfterSalesOrderDetail":
                if (object instanceof AfterSalesOrderDetailBean) {
                    AfterSalesOrderDetailBean bean = (AfterSalesOrderDetailBean) object;
                    // The screen changes only on code 200 with non-null data; any other reply
                    // leaves it as it was and shows no message.
                    if (bean.getCode() == 200) {
                        AfterSalesOrderDetailBean.DataBean data = bean.getData();
                        if (data != null) {
                            // A null or empty value skips setText, so on a reload the text from
                            // the layout or from an earlier load stays.
                            if (!TextUtils.isEmpty(data.getReviewStatusDesc())) {
                                tvRefundStatus.setText(data.getReviewStatusDesc());
                            }
                            if (!TextUtils.isEmpty(data.getConsignee())) {
                                tvUserName.setText(data.getConsignee());
                            }
                            if (!TextUtils.isEmpty(data.getMobile())) {
                                tvUserPhone.setText(data.getMobile());
                            }
                            if (!TextUtils.isEmpty(data.getRefundTheWhy())) {
                                tvRefundPath.setText(data.getRefundTheWhy());
                            }
                            if (!TextUtils.isEmpty(data.getRefundType())) {
                                tvRefundType.setText(data.getRefundType());
                            }
                            if (!TextUtils.isEmpty(data.getTotalRefundAmount())) {
                                tvTotalMoney.setText(data.getTotalRefundAmount());
                            }

                            // These three rows are always set; a null value shows as the word null
                            // after the prefix, by Java string concatenation.
                            tvReasonForReturn.setText("退款原因：" + data.getRefundReason());
                            tvTimeOfApplication.setText("申请时间：" + data.getApplyTime());
                            tvReturnOfTheNumber.setText("退货编号：" + data.getAfterSalesNo());

                            // Each URL becomes an AfterSalesImgBean of type 2; for example, two
                            // URLs give two beans and a visible section. A null or empty list
                            // hides the section with GONE.
                            if (data.getAfterSaleImgUrl() != null && data.getAfterSaleImgUrl().size() > 0) {
                                List<AfterSalesImgBean> afterSalesImgBeanList = new ArrayList<>();
                                for (int i = 0; i < data.getAfterSaleImgUrl().size(); i++) {
                                    afterSalesImgBeanList.add(new AfterSalesImgBean(data.getAfterSaleImgUrl().get(i), 2));
                                }
                                refundImgAdapter.addAll(afterSalesImgBeanList, true);
                                linProofOfPicture.setVisibility(View.VISIBLE);
                            } else {
                                linProofOfPicture.setVisibility(View.GONE);
                            }
                            //售後单详情
                            if (data.getAfterSalesOrderDetails() != null) {
                                // A null detail list skips the adapter entirely, so the rows from
                                // an earlier load remain.
                                if (orderListAdapter != null) {
                                    orderListAdapter.addAll(data.getAfterSalesOrderDetails(), true);
                                    orderListAdapter.notifyDataSetChanged();
                                }
                            }
                            //审核状态
                            if (data.getReviewStatus() == 2 || data.getReviewStatus() == 1) {
                                linButtun.setVisibility(View.VISIBLE);
                            } else {
                                linButtun.setVisibility(View.INVISIBLE);
                            }
                            // For example, totalGoodsNum 3 gives "共3件商品，合计".
                            tvOrderTotalNum.setText("共"+data.getTotalGoodsNum()+"件商品，合计");
                        }
                    }
                }
                break;
            case "afterSaleTrial":
                if (object instanceof BaseResultBean) {
                    BaseResultBean bean = (BaseResultBean) object;
                    if (bean.getCode() == 200) {
                        // On success a toast is shown and the detail is reloaded.
                        showToast("操作成功");
                        // If the reloaded review status is no longer 1 or 2, this reload is what
                        // hides the button bar. A non-200 reply does nothing visible.
                        presenter.getAfterSalesOrderDetail(orderNo,afterSalesNo);
                    }
                }
                break;
        }
    }

    /**
     * 通过Subscribe注解声明接收消息，可以设置threadMode接收的线程和接收模式。
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent messageEvent) {
        // The int tag is mapped back through EnumEventTag.valueOf(int); SellersRefuseActivity
        // posts REFRESH_DATA_ORDER.ordinal(). Any other tag falls through the switch without
        // action.
        int tagInt = messageEvent.getTagInt();
        switch (EnumEventTag.valueOf(tagInt)) {
            case REFRESH_DATA_ORDER://操作完订单刷新数据使用
                presenter.getAfterSalesOrderDetail(orderNo,afterSalesNo);
                break;
        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initView2. Without it, the bus would keep a
        // reference to the destroyed activity and could still call its presenter.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_return,R.id.tv_refused_to_refund, R.id.tv_agree_refund})
    public void onViewClicked(View view) {
        // Clicks arrive through the debounced listeners set up by the view binding.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_refused_to_refund:
                // The popup is rebuilt and shown on every tap; its confirm button sends status 3.
                initdailog();

                break;
            case R.id.tv_agree_refund:
                // SellersRefuseActivity receives only orderNo and reports back through an EventBus
                // post rather than an activity result.
                SellersRefuseActivity.start(this, orderNo);
                break;
        }
    }
}
