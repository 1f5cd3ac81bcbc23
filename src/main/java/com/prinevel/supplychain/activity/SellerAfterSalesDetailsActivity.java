/*
 * Shows the seller's detail view of one after-sales refund request and lets the seller act on it.
 * initView2 reads the order and after-sales numbers from the intent, creates the presenter and
 * registers with EventBus. It then wires the proof-image grid and the order list and requests the
 * detail. The presenter answers through showLoading, closeLoading and showResult, and in
 * showResult the method tag picks the branch: "getAfterSalesOrderDetail" fills the views and
 * "afterSaleTrial" reports the review action. The detail is fetched again on a REFRESH_DATA_ORDER
 * event and after a review reply with code 200.
 */
package com.prinevel.supplychain.activity;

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
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.adapter.ApplyAfterSalesImgAdapter;
import com.prinevel.supplychain.adapter.SellerAfterSalesDetailAdapter;
import com.prinevel.supplychain.model.AfterSalesImgBean;
import com.prinevel.supplychain.model.AfterSalesOrderDetailBean;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.presenter.SellerAfterSalesDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class SellerAfterSalesDetailsActivity extends BaseActivity {
    /**
     * Intent extra keys written by start() and read back in initView2; launching through start()
     * ensures both extras are set.
     */
    public static final String KEY_AFRTER_SALESNO = "afterSalesNo";
    public static final String KEY_ORDERNO = "orderNo";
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
    RecyclerView rlvProofOfPicture;
    @BindView(R.id.lin_proof_of_picture)
    LinearLayout linProofOfPicture;
    @BindView(R.id.tv_refused_to_refund)
    TextView tvRefusedToRefund;
    @BindView(R.id.tv_agree_refund)
    TextView tvAgreeRefund;
    @BindView(R.id.lin_buttun)
    LinearLayout linButtun;
    /**
     * Created in initView2. The popup's confirm button and the event handler both call it, so they
     * rely on initView2 having run.
     */
    SellerAfterSalesDetailsPresenter presenter = null;
    /**
     * Proof-image adapter. Each item it receives from showResult carries type 2, the value its
     * click listener checks.
     */
    ApplyAfterSalesImgAdapter imgAdapter = null;
    SellerAfterSalesDetailAdapter orderAdapter = null;
    /**
     * Rebuilt on every call to initdailog; the click listeners reach the current popup through
     * this field.
     */
    private QuickPopup dailog;

    /**
     * Builds and shows a centered two-button confirmation popup. The right button only dismisses.
     * The left one sends afterSaleTrial for orderNo with the text "同意" and code 3; a
     * BaseResultBean reply under that tag is handled in showResult.
     */
    private void initdailog() {

        dailog = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new
                        QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_right, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // The listeners read dailog when clicked, which is after build()
                                // has assigned it, so dismiss() reaches the popup being shown.
                                dailog.dismiss();
                            }
                        })
                        .withClick(R.id.btn_left, new View.OnClickListener() {

                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                presenter.afterSaleTrial(orderNo, "同意", 3);
                                dailog.dismiss();
                            }
                        })
        )
                .build();
        // The title, the button labels and the red color of the right button are applied to the
        // views inside dialog_btn_two, which exist only after build().
        TextView tv_main_title = dailog.findViewById(R.id.tv_main_title);
        TextView btn_true = dailog.findViewById(R.id.btn_left);
        TextView btn_false = dailog.findViewById(R.id.btn_right);
        tv_main_title.setText("确认同意此单退款？");
        btn_false.setText("取消");
        btn_true.setText("确认");
        btn_false.setTextColor(Color.parseColor("#e6212a"));

        dailog.showPopupWindow();
    }

    /**
     * Launch helper that stores both numbers as extras under the KEY_ constants; a null argument
     * is stored as is and read back as null in initView2.
     */
    public static void start(Context context, String orderNo, String afterSalesNo) {
        Intent intent = new Intent(context, SellerAfterSalesDetailsActivity.class);
        intent.putExtra(KEY_ORDERNO, orderNo);
        intent.putExtra(KEY_AFRTER_SALESNO, afterSalesNo);
        context.startActivity(intent);
    }

    /**
     * Set from the intent in initView2 and used by every detail request and by the review call.
     */
    String orderNo;
    String afterSalesNo;

    @Override
    protected void initData2() {
        // Only sets the title; all loading starts from initView2.
        tvText.setText("退款详情");
    }

    @Override
    protected void initView2() {
        // The ids are read first so that every request uses them, including one triggered by a
        // sticky event during registration below.
        orderNo = getIntent().getStringExtra(KEY_ORDERNO);
        afterSalesNo = getIntent().getStringExtra(KEY_AFRTER_SALESNO);
        presenter = new SellerAfterSalesDetailsPresenter(this, this);
        // Registration comes after the presenter is created because a sticky MessageEvent that was
        // already posted is delivered inside register(), and onMainEventBus dereferences
        // presenter.
        EventBus.getDefault().register(this);
        imgAdapter = new ApplyAfterSalesImgAdapter(this);
        orderAdapter = new SellerAfterSalesDetailAdapter(this);
        // Proof images use a three-column grid, while the order lines use a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rlvProofOfPicture.setLayoutManager(gridLayoutManager);
        rlvProofOfPicture.setAdapter(imgAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvOrderList.setLayoutManager(linearLayoutManager);
        rlvOrderList.setAdapter(orderAdapter);
        // Only the three-argument callback acts. A tap on an AfterSalesImgBean of type 2 opens
        // BigImageActivity with a one-element list holding that image's URL at position 0, so the
        // viewer shows just the tapped picture.
        imgAdapter.setItemListener(new ApplyAfterSalesImgAdapter.ItemOnClick() {
            @Override
            public void setItemOnListener(Object o, int tpye) {

            }

            @Override
            public void setItemOnListener(Object o, int position, int tpye) {
                if (o instanceof AfterSalesImgBean) {
                    AfterSalesImgBean afterSalesImgBean = (AfterSalesImgBean) o;
                    if (tpye == 2) {
                        ArrayList<String> images = new ArrayList<>();
                        images.add(afterSalesImgBean.getUrl());
                        startActivity(new Intent().setClass(activityContext, BigImageActivity.class)
                                .putStringArrayListExtra("imgPathList", images)
                                .putExtra("position", 0));
                    }

                }
            }


            @Override
            public void setItemOnListener(RecyclerView.Adapter adapter, int position) {

            }

            @Override
            public void setItemOnListener(Object o) {

            }
        });
        // Initial fetch; a reply under the "getAfterSalesOrderDetail" tag is handled by
        // showResult.
        presenter.getAfterSalesOrderDetail(orderNo, afterSalesNo);

    }

    /**
     * On errors the screen stays as it is and no message is shown.
     */
    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {
        // Counterpart of setShowDailog in showLoading.
        setDialogDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus keeps no reference to the destroyed activity and stops
        // delivering refresh events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, a REFRESH_DATA_ORDER posted before this screen
     * registered still triggers one reload. The handler runs on the main thread, and all other
     * tags are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tagInt = messageEvent.getTagInt();
        switch (EnumEventTag.valueOf(tagInt)) {
            case REFRESH_DATA_ORDER:
                presenter.getAfterSalesOrderDetail(orderNo, afterSalesNo);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_return, R.id.tv_refused_to_refund, R.id.tv_agree_refund})
    public void onViewClicked(View view) {
        // The return arrow closes the screen. tv_refused_to_refund opens the confirmation popup
        // from initdailog, and tv_agree_refund opens SellersRefuseActivity with orderNo.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_refused_to_refund:
                initdailog();
                break;
            case R.id.tv_agree_refund:
                SellersRefuseActivity.start(SellerAfterSalesDetailsActivity.this, orderNo);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        setShowDailog(methodTag);
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // The method tag chooses the branch; an unlisted tag, or an object of another type,
        // changes nothing.
        switch (methodTag) {
            case "getAfterSalesOrderDetail":
                if (object instanceof AfterSalesOrderDetailBean) {
                    AfterSalesOrderDetailBean afterSalesOrderDetailBean = (AfterSalesOrderDetailBean) object;
                    // Views are filled only for code 200 with non-null data; any other reply
                    // leaves the previous content in place.
                    if (afterSalesOrderDetailBean.getCode() == 200) {
                        AfterSalesOrderDetailBean.DataBean data = afterSalesOrderDetailBean.getData();
                        if (data != null) {
                            // These six texts are overwritten only when non-empty, so an empty
                            // field keeps whatever the view showed before.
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
                            // These three are set on every successful reply with a fixed label
                            // prefix, unlike the checked fields above.
                            tvReasonForReturn.setText("退款原因：" + data.getRefundReason());
                            tvTimeOfApplication.setText("申请时间：" + data.getApplyTime());
                            tvReturnOfTheNumber.setText("退货编号：" + data.getAfterSalesNo());
                            // Each URL is wrapped with type 2 so the grid's click listener opens
                            // it. Example: three URLs give three tiles and a visible section,
                            // while a null or empty list hides the section with GONE so it takes
                            // no space.
                            if (data.getAfterSaleImgUrl() != null && data.getAfterSaleImgUrl().size() > 0) {
                                List<AfterSalesImgBean> imgBeans = new ArrayList<>();
                                for (int i = 0; i < data.getAfterSaleImgUrl().size(); i++) {
                                    AfterSalesImgBean afterSalesImgBean = new AfterSalesImgBean(data.getAfterSaleImgUrl().get(i), 2);
                                    imgBeans.add(afterSalesImgBean);
                                }
                                imgAdapter.addAll(imgBeans, true);
                                linProofOfPicture.setVisibility(View.VISIBLE);
                            } else {
                                linProofOfPicture.setVisibility(View.GONE);
                            }

                            if (data.getAfterSalesOrderDetails() != null && orderAdapter != null) {
                                // notifyDataSetChanged forces a full redraw of the order list
                                // after addAll.
                                orderAdapter.addAll(data.getAfterSalesOrderDetails(), true);
                                orderAdapter.notifyDataSetChanged();
                            }
                            // Review status 1 or 2 shows the action buttons. Any other value, such
                            // as 3, makes them INVISIBLE, which keeps their space in the layout.
                            if (data.getReviewStatus() == 2 || data.getReviewStatus() == 1) {
                                linButtun.setVisibility(View.VISIBLE);
                            } else {
                                linButtun.setVisibility(View.INVISIBLE);
                            }
                            // Example: a total of 5 goods gives "共5件商品，合计", with the amount itself
                            // shown in tvTotalMoney.
                            tvOrderTotalNum.setText("共" + data.getTotalGoodsNum() + "件商品，合计");
                        }
                    }
                }
                break;
            case "afterSaleTrial":
                if (object instanceof BaseResultBean) {
                    BaseResultBean baseResultBean = (BaseResultBean) object;
                    // Only code 200 shows a toast and reloads the detail. Other codes give no
                    // message.
                    if (baseResultBean.getCode() == 200) {
                        showToast("操作成功");
                        presenter.getAfterSalesOrderDetail(orderNo, afterSalesNo);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        // Shows the message through ToastUtil with this activity as context; showResult calls it
        // after a successful review.
        ToastUtil.show(this, msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_after_sales_details_layout;
    }
}
