/*
 * Shows one after-sales refund order to the seller and lets the seller act on it. initView2 reads
 * the order and after-sales numbers from the launching intent, creates the presenter, registers
 * for EventBus events, wires two RecyclerViews and then asks the presenter for the detail. The
 * presenter answers through showLoading, closeLoading and showResult, each keyed by a method tag;
 * showResult fills the text views, the proof images, the item list and the button bar. A
 * confirmation popup sends afterSaleTrial; its success, like a REFRESH_DATA_ORDER event, reloads
 * the same detail with the stored numbers.
 */
package com.prinevel.largemerchant.activity;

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

import com.prinevel.largemerchant.adapter.ApplyAfterSalesImgAdapter;
import com.prinevel.largemerchant.adapter.SellerAfterSalesDetailAdapter;
import com.prinevel.largemerchant.model.AfterSalesImgBean;
import com.prinevel.largemerchant.model.AfterSalesOrderDetailBean;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.presenter.SellerAfterSalesDetailsPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.BigImageActivity;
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
 * 售后订单详情页面
 */
public class SellerAfterSalesDetailsActivity extends BaseActivity {
    /**
     * Extra keys written by start and read back in initView2; both sides must use these constants.
     */
    public static final String KEY_ORDERNO = "orderNo";
    public static final String KEY_AFRTER_SALESNO = "afterSalesNo";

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
     * Set in initView2 and used by the popup, the event handler and showResult, so none of those
     * may run before initView2.
     */
    SellerAfterSalesDetailsPresenter presenter = null;
    ApplyAfterSalesImgAdapter proofImgAdapter= null;
    SellerAfterSalesDetailAdapter orderListAdapter= null;
    String orderNo;
    String afterSalesNo;
    /**
     * Rebuilt on every initdailog call, so the listeners' dailog.dismiss() refers to the popup
     * most recently built.
     */
    private QuickPopup dailog;

    /**
     * Builds and shows a centered two-button popup from dialog_btn_two. btn_left is labelled as
     * the confirm button: it sends afterSaleTrial for orderNo with a fixed text and type 3, then
     * dismisses. btn_right is labelled cancel, coloured red, and only dismisses. The title and
     * button labels are set on the built popup's views before it is shown.
     */
    private void initdailog() {
        dailog = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dailog.dismiss();
                            }
                        })
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                // The result is handled in showResult's afterSaleTrial case, which
                                // reloads the detail on code 200.
                                presenter.afterSaleTrial(orderNo,"同意",3);
                                dailog.dismiss();
                            }
                        })
                ).build();
        TextView textViewTitle = dailog.findViewById(R.id.tv_main_title);
        TextView btn_left = dailog.findViewById(R.id.btn_left);
        TextView btn_right = dailog.findViewById(R.id.btn_right);
        textViewTitle.setText("确认同意此单退款？");
        btn_right.setText("取消");
        btn_left.setText("确认");
        btn_right.setTextColor(Color.parseColor("#e6212a"));
        dailog.showPopupWindow();
    }

    /**
     * Entry point for callers. Both numbers travel as string extras, and a missing extra reads
     * back as null in initView2, so the detail request then receives null.
     */
    public static void start(Context context,String orderNo,String afterSalesNo) {
        Intent intent = new Intent(context, SellerAfterSalesDetailsActivity.class);
        intent.putExtra(KEY_ORDERNO, orderNo);
        intent.putExtra(KEY_AFRTER_SALESNO, afterSalesNo);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        tvText.setText("退款详情");
    }

    @Override
    protected void initView2() {
        orderNo= getIntent().getStringExtra(KEY_ORDERNO);
        afterSalesNo = getIntent().getStringExtra(KEY_AFRTER_SALESNO);
        presenter = new SellerAfterSalesDetailsPresenter(this,this);
        // Registration comes after the presenter and both numbers are set. With sticky = true,
        // EventBus delivers an already posted sticky MessageEvent during register, and a
        // REFRESH_DATA_ORDER event calls the presenter right away.
        EventBus.getDefault().register(this);
        proofImgAdapter = new ApplyAfterSalesImgAdapter(this);
        orderListAdapter = new SellerAfterSalesDetailAdapter(this);
        // Proof pictures are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rlvProofOfPicture.setLayoutManager(layoutManager);
        rlvProofOfPicture.setAdapter(proofImgAdapter);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置RecyclerView 布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvOrderList.setLayoutManager(linearLayoutManager);
        rlvOrderList.setAdapter(orderListAdapter);

        // Only the three-argument callback acts. A tap on an AfterSalesImgBean of type 2, the type
        // showResult gives every proof image, opens BigImageActivity with a one-element list at
        // position 0, so only the tapped picture is shown.
        proofImgAdapter.setItemListener(new ApplyAfterSalesImgAdapter.ItemOnClick() {
            @Override
            public void setItemOnListener(RecyclerView.Adapter adapter, int position) {

            }

            @Override
            public void setItemOnListener(Object object, int position, int type) {
                if(object instanceof  AfterSalesImgBean){
                    AfterSalesImgBean bean = (AfterSalesImgBean)object;
                    if(type ==2){
                        ArrayList<String > pathList = new ArrayList<>();
                        pathList.add(bean.getUrl());
                        startActivity(new Intent().setClass(activityContext, BigImageActivity.class)
                                .putStringArrayListExtra("imgPathList",pathList).putExtra("position",0));
                    }
                }
            }

            @Override
            public void setItemOnListener(Object object) {
            }

            @Override
            public void setItemOnListener(Object object, int tpye) {

            }
        });
        // Initial load of the detail for the two numbers read above.
        presenter.getAfterSalesOrderDetail(orderNo,afterSalesNo);
    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so that no later event reaches onMainEventBus.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        // EnumEventTag.valueOf maps the event's int tag to the enum. Only REFRESH_DATA_ORDER
        // reloads the detail, using the numbers from the intent; every other tag is ignored.
        int tag = messageEvent.getTagInt();
        switch (EnumEventTag.valueOf(tag)) {
            case REFRESH_DATA_ORDER:
                presenter.getAfterSalesOrderDetail(orderNo,afterSalesNo);
                break;
            default:
                break;
        }
    }

    /**
     * These three ids must match the ones the binding class attaches listeners to. Agree-refund
     * opens SellersRefuseActivity for orderNo only, refused-to-refund shows the confirmation popup
     * built in initdailog, and the back view finishes the activity.
     */
    @OnClick({ R.id.tv_agree_refund, R.id.tv_refused_to_refund, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agree_refund:
                SellersRefuseActivity.start(this,orderNo);
                break;
            case R.id.tv_refused_to_refund:
                initdailog();
                //同意
                break;
            case R.id.tv_return:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seller_after_sales_details_layout;
    }

    @Override
    public void showLoading(String methodTag) {
        // Passes the tag on to setShowDailog; closeLoading ignores its tag and always dismisses.
        setShowDailog(methodTag);
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Dispatches on the presenter's method tag; an unknown tag, or a result of the wrong type,
        // does nothing.
        switch (methodTag) {
            case "getAfterSalesOrderDetail":
                if (!(object instanceof AfterSalesOrderDetailBean)) {
                    return;
                }
                AfterSalesOrderDetailBean tag = (AfterSalesOrderDetailBean) object;
                int cod = tag.getCode();
                // Only code 200 with non-null data updates the screen; any other code leaves the
                // previous content as it was.
                if (cod == 200) {
                    AfterSalesOrderDetailBean.DataBean bean = tag.getData();
                    if (bean != null) {
                        // Empty or null strings skip the update, so the view keeps its layout text
                        // or the value from an earlier load.
                        if (!TextUtils.isEmpty(bean.getReviewStatusDesc())) {
                            tvRefundStatus.setText(bean.getReviewStatusDesc());
                        }
                        if (!TextUtils.isEmpty(bean.getConsignee())) {
                            tvUserName.setText(bean.getConsignee());
                        }
                        if (!TextUtils.isEmpty(bean.getMobile())) {
                            tvUserPhone.setText(bean.getMobile());
                        }
                        if (!TextUtils.isEmpty(bean.getRefundTheWhy())) {
                            tvRefundPath.setText(bean.getRefundTheWhy());
                        }
                        if (!TextUtils.isEmpty(bean.getRefundType())) {
                            tvRefundType.setText(bean.getRefundType());
                        }
                        if (!TextUtils.isEmpty(bean.getTotalRefundAmount())) {
                            tvTotalMoney.setText(bean.getTotalRefundAmount());
                        }
                        tvReasonForReturn.setText("退款原因：" + bean.getRefundReason());
                        tvTimeOfApplication.setText("申请时间：" + bean.getApplyTime());
                        tvReturnOfTheNumber.setText("退货编号：" + bean.getAfterSalesNo());

                        // Each URL becomes an AfterSalesImgBean of type 2, the type the image
                        // click listener requires; with no URLs the whole proof section is hidden.
                        if (bean.getAfterSaleImgUrl() != null && bean.getAfterSaleImgUrl().size() > 0) {
                            List<AfterSalesImgBean> imgBeanList = new ArrayList<>();
                            for(int i=0;i<bean.getAfterSaleImgUrl().size();i++){
                                imgBeanList.add(new AfterSalesImgBean(bean.getAfterSaleImgUrl().get(i),2));
                            }
                            proofImgAdapter.addAll(imgBeanList,true);
                            linProofOfPicture.setVisibility(View.VISIBLE);
                        } else {
                            linProofOfPicture.setVisibility(View.GONE);
                        }

                        // The item list is refreshed only when both the list and the adapter are
                        // non-null; a null list leaves the previous items shown.
                        if(bean.getAfterSalesOrderDetails()!=null){
                            if(orderListAdapter!=null){
                                orderListAdapter.addAll(bean.getAfterSalesOrderDetails(),true);
                                orderListAdapter.notifyDataSetChanged();
                            }
                        }
                        // Review status 1 or 2 shows the button bar. Any other value, for example
                        // 3, makes it INVISIBLE, which unlike GONE keeps its space in the layout.
                        if (bean.getReviewStatus() == 2||bean.getReviewStatus() == 1){
                            linButtun.setVisibility(View.VISIBLE);
                        }else {
                            linButtun.setVisibility(View.INVISIBLE);
                        }
                        // The goods count is embedded in a fixed sentence; the money figure is set
                        // separately in tvTotalMoney.
                        tvOrderTotalNum.setText("共" + bean.getTotalGoodsNum() + "件商品，合计");

                    }
                }
                break;

            // Reached after the popup's confirm button calls afterSaleTrial.
            case "afterSaleTrial":
                if (!(object instanceof BaseResultBean)) {
                    return;
                }
                BaseResultBean bean = (BaseResultBean) object;
                int code = bean.getCode();
                // Only success is reported, and it reloads the detail. Other codes show nothing,
                // showError is empty.
                if(code ==200){
                    showToast("操作成功");
                    presenter.getAfterSalesOrderDetail(orderNo,afterSalesNo);
                }
                break;

            default:
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }
}
