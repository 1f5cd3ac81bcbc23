/*
 * Shows the details of one order. readArguments picks up a mode number, the list-item bean and an
 * id. initView chooses which panels and status texts show for that mode, loads the login and
 * builds the adapter. initData and pull-to-refresh then send a GET, and the shared httpCallback
 * parses the JSON into the adapter and the header views. Modes 1 to 3 query by the bean's id and
 * the login SEQ, and any other mode queries the service endpoint. The same callback handles
 * receipt confirmation and the invoice download, so initView must run before any request.
 */
package com.prinevel.order.ui.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prinevel.order.AppConfig;
import com.prinevel.order.R;
import com.prinevel.order.adapters.SelfOrderDetailedAdapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.entity.InvoiceInfoBean;
import com.prinevel.order.entity.InvoiceInfoDTLBean;
import com.prinevel.order.entity.OrderNewListInfoBean;
import com.prinevel.order.entity.OrderNewListInfoListsBean;
import com.prinevel.order.entity.OrderNewListInfosBean;
import com.prinevel.order.entity.SelfOrderDetailedBean;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.utils.FileUtil;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.dialog.DialogHelp;
import com.prinevel.order.utils.http.OkhttpClientHelper;
import com.prinevel.order.utils.http.OkhttpResponseHandler;
import com.prinevel.order.widget.FullyLinearLayoutManager;
import com.prinevel.order.widget.MyItemDecoration;
import com.prinevel.order.widget.VpSwipeRefreshLayout;
import com.hyphenate.chat.ChatClient;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MyOnClickListerId so that item clicks in the adapter arrive in OnClickId, and
 * OnRefreshListener so that the swipe gesture calls onRefresh.
 */
public class SelfOrderDetailedActivity extends BaseActivity implements MyOnClickListerId, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.btn_after_saled)
    TextView btnAfterSaled;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.btn_see_logistics)
    TextView btnSeeLogistics;
    @BindView(R.id.btn_self_service)
    TextView btnSelfService;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.recyclerView_self_oder_detailed)
    RecyclerView recyclerViewSelfOderDetailed;
    @BindView(R.id.tv_order_detailed_number)
    TextView tvOrderDetailedNumber;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_youhui_text)
    TextView tvYouhuiText;
    @BindView(R.id.tv_payway_text)
    TextView tvPaywayText;
    @BindView(R.id.tv_sureorder_text)
    TextView tvSureorderText;
    @BindView(R.id.ll_modify_address)
    LinearLayout llModifyAddress;
    @BindView(R.id.btn_take_delivery_goods)
    TextView btnTakeDeliveryGoods;
    @BindView(R.id.rl_wait_receieve)
    RelativeLayout rlWaitReceieve;
    @BindView(R.id.rl_wait_service)
    RelativeLayout rlWaitService;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.vpswiperefreshlayout)
    VpSwipeRefreshLayout mVswiperefreshlayout;
    @BindView(R.id.tv_order_detailed_state)
    TextView tvOrderDetailedState;
    @BindView(R.id.tv_invoice_text)
    TextView tvInvoiceText;
    @BindView(R.id.tv_mark_text)
    TextView tvMarkText;

    /**
     * Login SEQ, loaded in initView. It is appended to the detail URL and forms part of the chat
     * login name and password in login().
     */
    private String seq;
    private Login login;
    private SelfOrderDetailedAdapter orderDetailedAdapter;
    private Bundle bundle = new Bundle();
    /**
     * Screen mode read from "BUNDLE_KEY_REQUEST_CATALOG". Values 1, 2 and 3 load the order detail,
     * and anything else, including the 0 that getInt returns when the key is absent, loads service
     * data.
     */
    private int type = 0;
    private int receiptStatus;
    /**
     * List-item bean passed in as "goodinfo". initView reads it for modes 1 and 2, and
     * getDetaileData reads it for modes 1 to 3, so those modes need it present.
     */
    private OrderNewListInfoListsBean goodsPriceBean;
    /**
     * Starts from the "Id" argument, but getDetaileData overwrites it with the bean's id. The
     * service URL and both confirm URLs read whichever value it holds at that moment.
     */
    private int id;
    /**
     * YN of the first detail entry, set only when a detail response arrives. A value of 6 makes
     * the after-sales button open its screen with type 1.
     */
    private int yn;
    private OrderNewListInfosBean mInfosBean;

    @Override
    protected int getLayoutResId() {

        return R.layout.activity_self_order_detailed;
    }

    @Override
    protected boolean readArguments(Bundle args) {
        // getInt returns 0 when the key is missing, which sends the screen down the service-data
        // path.
        type = args.getInt("BUNDLE_KEY_REQUEST_CATALOG");
        goodsPriceBean = (OrderNewListInfoListsBean) args.getSerializable("goodinfo");
        id = args.getInt("Id", 0);
        return super.readArguments(args);
    }

    @Override
    protected void initView() {
        tvTheme.setText("订单详情");
        //类型判断处理
        if (1 == type) {
            // This fcState is read again by the take-delivery click, where "8" sends the receipt
            // confirmation.
            fcState = goodsPriceBean.getFcState();
            llModifyAddress.setVisibility(View.VISIBLE);
            rlWaitReceieve.setVisibility(View.VISIBLE);
            // Each fcState value picks the button text and state label: "0" is paid (state label
            // hidden), "8" is shipped with a red confirm button, "6" is complete, and "1", "2",
            // "3" or "5" is producing. Any other value keeps the layout defaults.
            if (fcState.equals("0")) {
                tvOrderDetailedState.setVisibility(View.GONE);
                btnTakeDeliveryGoods.setText(getString(R.string.order_pay_success));
                tvOrderDetailedState.setText(getString(R.string.order_pay_success));
                btnTakeDeliveryGoods.setBackgroundResource(R.drawable.shop_good_list_box_item);
                btnAfterSaled.setBackgroundResource(R.drawable.self_order_box_btn);
            } else if (fcState.equals("8")) {
                btnTakeDeliveryGoods.setText(getString(R.string.order_take_over));
                tvOrderDetailedState.setText(getString(R.string.order_sended));
                btnTakeDeliveryGoods.setTextColor(Color.WHITE);
                btnTakeDeliveryGoods.setBackgroundResource(R.drawable.shopping_cart_background_border_ellipse_red);
            } else if ("6".equals(fcState)) {
                btnAfterSaled.setVisibility(View.GONE);
                btnTakeDeliveryGoods.setText(getString(R.string.order_complete));
                tvOrderDetailedState.setText(getString(R.string.order_complete));
            } else if (fcState.equals("1") || fcState.equals("2") || fcState.equals("3") || fcState.equals("5")) {
                btnAfterSaled.setVisibility(View.GONE);
                btnTakeDeliveryGoods.setText(getString(R.string.order_producing));
                tvOrderDetailedState.setText(getString(R.string.order_producing));
            }
        } else if (type == 2) {
            rlWaitService.setVisibility(View.VISIBLE);
            // This local yn is separate from the field yn, which is set only after the detail
            // response arrives.
            int yn = goodsPriceBean.getYN();
            if (yn == 7) {
                tvOrderDetailedState.setText(getString(R.string.order_returns_success));
            } else if (yn == 8) {
                tvOrderDetailedState.setText(getString(R.string.order_return_success));
            } else if (yn == 9) {
                tvOrderDetailedState.setText(getString(R.string.order_return_goods_success));
            } else {
                tvOrderDetailedState.setText(getString(R.string.order_goods_receipt));
                rlInvoice.setVisibility(View.VISIBLE);
                isSure = 11;
            }
        } else if (type == 3) {
            btnTakeDeliveryGoods.setText("部分退货成功");
            tvOrderDetailedState.setText("部分退货成功");
        } else {
            btnAfterSaled.setVisibility(View.GONE);
        }

        map.put("key", "post");
        // Login must be loaded here because getDetaileData and getServiceData both read it, and
        // they run only after initView.
        login = SharedPreferencesHelper.load(mContext, Login.class);
        seq = login.getSEQ();
        Drawable toolbar_divider = ContextCompat.getDrawable(mContext, R.drawable.line_divider);
        recyclerViewSelfOderDetailed.addItemDecoration(new MyItemDecoration(mContext, 3, toolbar_divider, 25));
        // Vertical scrolling is turned off here, and nested scrolling is turned off below, so the
        // list does not scroll on its own inside the refresh layout.
        FullyLinearLayoutManager mManager = new FullyLinearLayoutManager(mContext, LinearLayout.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mVswiperefreshlayout.setOnRefreshListener(this);
        mVswiperefreshlayout.setColorSchemeResources(R.color.red, R.color.orange, R.color.green, R.color.blue);
        recyclerViewSelfOderDetailed.setLayoutManager(mManager);
        recyclerViewSelfOderDetailed.setNestedScrollingEnabled(false);
        // The adapter is created here but attached to the RecyclerView only after the first
        // successful detail response.
        orderDetailedAdapter = new SelfOrderDetailedAdapter(mContext);
        orderDetailedAdapter.setMyOnClickListerId(this);
        orderDetailedAdapter.setTypes(type);
    }

    @Override
    protected void initData() {
        // Same split as onRefresh, so the first load and later refreshes hit the same endpoint.
        if (type == 1 || type == 2 || type == 3) {
            getDetaileData();
        } else {
            getServiceData();
        }
    }

    private void getDetaileData() {
        id = goodsPriceBean.getId();
        // For example, id 42 and seq "S1" produce the selfdetailed prefix followed by
        // "id=42&seq=S1". Task id 0 routes the reply to the parsing branch of httpCallback.
        String url = getString(R.string.selfdetailed) + "id=" + id + "&seq=" + seq;
        OkhttpClientHelper.getInstance().doGetPostRequest(mContext, 0, url, null, httpCallback);
    }

    private String offLineSEQ = "";

    private void getServiceData() {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the regular SEQ.
        offLineSEQ = login.getOffLineSEQ();
        if (TextUtils.isEmpty(offLineSEQ)) {
            offLineSEQ = login.getSEQ();
        }
        // Uses the id field, which in this path still holds the "Id" argument.
        String url = "api/ServiceC/Details?iseq=" + offLineSEQ + "&id=" + id;
        OkhttpClientHelper.getInstance().doGetPostRequest(mContext, 0, url, null, httpCallback);
    }

    private String fcState = "";

    private String downLoadInvoiceUrl = "";

    @Override
    public void OnClickId(int id) {
        try {
            Bundle bundle1 = new Bundle();
            OrderNewListInfosBean infoBeans = orderDetailedAdapter.getInfoData();
            // salenumber is "" until a detail response has set it.
            infoBeans.setSalenumber(salenumber);
            bundle1.putSerializable("info", infoBeans);
            bundle1.putInt("type", 1);
            Intent intent = new Intent(SelfOrderDetailedActivity.this, ApplyAfterSalesActivity.class);
            intent.putExtras(bundle1);
            SelfOrderDetailedActivity.this.startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String payType;
    private String ordertime;
    private String youhui;
    private String mark;
    private int isSure;
    private String invoiceContent;
    private String invoiceTitle;
    private String invoiceType;


    private Map<String, String> map = new HashMap<>();

    /**
     * Shared by three tasks, told apart by taskId: 0 is detail data, 1 is service confirmation and
     * 3 is the invoice download. Success on task 1 only stops the refresh spinner.
     */
    OkhttpResponseHandler httpCallback = new OkhttpResponseHandler() {

        // progressDialog is created in getDownData before the download starts, and each progress
        // tick updates and shows it.
        @Override
        public void onDownloading(final int progress) {
            LogUtils.e("===========", "=============:" + progress);
            progressDialog.setProgress(progress);
            progressDialog.show();
        }

        @Override
        public void onExecuteSSuccess(int taskId, String result) {
            // The spinner is stopped on every success, whatever the task.
            mVswiperefreshlayout.setRefreshing(false);
            Gson gson = new Gson();
            if (taskId == 0) {
                try {
                    SelfOrderDetailedBean orderDetailedBean = gson.fromJson(result, SelfOrderDetailedBean.class);
                    OrderNewListInfoBean orderNewListInfoBean = orderDetailedBean.getOrderNewListInfo();
                    InvoiceInfoBean invoiceInfoBean = orderDetailedBean.getInvoiceInfo();
                    InvoiceInfoDTLBean invoiceInfoDTLBean = orderDetailedBean.getInvoiceInfoDTL();
                    List<OrderNewListInfosBean> orderNewListInfosBean = orderDetailedBean.getOrderNewListInfos();
                    // The price and promotion values from the list item replace those in the first
                    // detail entry. They are also copied into the callback's fields, which later
                    // choose the discount text.
                    if (goodsPriceBean != null && orderNewListInfosBean != null) {
                        mInfosBean = orderNewListInfosBean.get(0);
                        yn = mInfosBean.getYN();
                        mInfosBean.setGiveNum(goodsPriceBean.getGiveNum());
                        mInfosBean.setSpecialOffer(goodsPriceBean.getSpecialOffer());
                        mInfosBean.setActualPurchase(goodsPriceBean.getActualPurchase());
                        mInfosBean.setTotalPaymentAmount(goodsPriceBean.getTotalPaymentAmount());
                        mInfosBean.setTotalReducePrice(goodsPriceBean.getTotalReducePrice());
                        mInfosBean.setReducePrice(goodsPriceBean.getReducePrice());
                        reducePrice = goodsPriceBean.getReducePrice();
                        giveNum = goodsPriceBean.getGiveNum();
                        specialOffer = goodsPriceBean.getSpecialOffer();
                    }

                    // The adapter gets the whole parsed bean plus the current id and is
                    // re-attached on each load, so a refresh replaces the rows.
                    orderDetailedAdapter.addDatas(orderDetailedBean, id);
                    recyclerViewSelfOderDetailed.setAdapter(orderDetailedAdapter);
                    // With no order info, the list rows still show but the header, address and
                    // payment fields stay unchanged.
                    if (orderNewListInfoBean == null) return;

                    if (2 == type) {
                        salenumber = orderNewListInfoBean.getSalenumber();
                        tvOrderDetailedNumber.setText(salenumber);
                        String orderTime = orderNewListInfoBean.getOrdertime();
                        // Keeps only the text before the last "T", so a date-time string in ISO
                        // style keeps just its date part.
                        String orderDate = orderTime.substring(0, orderTime.lastIndexOf("T"));
                        tvOrderTime.setText("下单时间:" + orderDate);

                        if (invoiceInfoBean != null) {
                            invoiceContent = invoiceInfoBean.getInvoiceContent();
                            invoiceTitle = invoiceInfoBean.getInvoiceTitle();
                            invoiceType = invoiceInfoBean.getInvoiceType();
                            // An invoiceType of "2" selects the order_invoice_1 label, and every
                            // other type selects order_invoice.
                            if (invoiceType.equals("2")) {
                                invoice = getString(R.string.order_invoice_1);
                            } else {
                                invoice = getString(R.string.order_invoice);
                            }
                        } else rlInvoice.setVisibility(View.GONE);
                        // A detail record supplies the download URL for downloadInvoice, and the
                        // text gets a "(点击下载)" suffix that highlightInvoiceText colours red.
                        // Without the record, plain text is shown and the URL stays "".
                        if (invoiceInfoDTLBean != null) {
                            downLoadInvoiceUrl = invoiceInfoDTLBean.getDownLoadInvoiceUrl();
                            String invoiceContentString = invoiceTitle + "\n " + invoiceContent + ": " + invoice + "(点击下载)";
                            SpannableStringBuilder builder = highlightInvoiceText(invoiceContentString);

                            tvInvoiceText.setText(builder);
                        } else
                            tvInvoiceText.setText(invoiceTitle + "\n " + invoiceContent + ": " + invoice);
                    }

                    // This runs for every mode, so in mode 2 the order number is set a second time
                    // with the same value.
                    salenumber = orderNewListInfoBean.getSalenumber();
                    tvOrderDetailedNumber.setText(salenumber);
                    String phone = orderNewListInfoBean.getPhone();
                    String name = orderNewListInfoBean.getName();
                    String address = orderNewListInfoBean.getAddress();
                    String province = orderNewListInfoBean.getProvince();
                    String city = orderNewListInfoBean.getCity();
                    String area = orderNewListInfoBean.getArea();

                    tvPhone.setText(" ( " + phone + " ) ");
                    tvName.setText(name);
                    tvAddress.setText("收货地址：" + province + city + area + address);
                    payType = orderNewListInfoBean.getPlayType();
                    ordertime = orderNewListInfoBean.getOrdertime();
                    mark = orderNewListInfoBean.getMARK();
                    String orderDate = ordertime.substring(0, ordertime.lastIndexOf("T"));
                    tvSureorderText.setText(orderDate);
                    // The discount text follows a priority order: gift count first, then special
                    // offer, then price reduction, then the default. For example, giveNum 0,
                    // specialOffer 5.0 and reducePrice 3.0 give order_specialOffer + "5.0元". All
                    // three stay 0 when no list bean was passed.
                    if (giveNum != 0) {
                        youhui = getString(R.string.order_give_number) + giveNum;
                    } else if (specialOffer > 0) {
                        youhui = getString(R.string.order_specialOffer) + specialOffer + "元";
                    } else if (reducePrice > 0) {
                        youhui = getString(R.string.order_reduceprice) + reducePrice + "元";
                    } else {
                        youhui = getString(R.string.order_youhui);
                    }
                    // An empty pay type, or the literal text "null", is shown as "银联".
                    if (TextUtils.isEmpty(payType) || payType.equals("null")) payType = "银联";

                    // An empty remark is shown as "暂无".
                    if (TextUtils.isEmpty(mark)) mark = "暂无";

                    tvYouhuiText.setText(youhui);
                    tvPaywayText.setText(payType);
                    tvMarkText.setText(mark);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            } else if (taskId == 3) {
                progressDialog.setMessage(getString(R.string.order_invoice_4));
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                }, 1000);
            }
        }

        // Fields on the callback object rather than the activity. They keep their default of 0
        // until a task-0 response copies values in from goodsPriceBean.
        public double reducePrice;
        public int giveNum;
        public double specialOffer;

        // On failure, both loading indicators are cleared. progressDialog exists only after a
        // download has been started, hence the null check.
        @Override
        public void onExecuteFail(int taskId, String result) {

            mVswiperefreshlayout.setRefreshing(false);
            if (progressDialog != null)
                progressDialog.dismiss();
        }

        @Override
        public void onOkhttpFail() {
            mVswiperefreshlayout.setRefreshing(false);
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    };

    private String salenumber = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes 3 or 1 from the after-sales screen close this screen and pass result 1 back
        // to the caller.
        if (resultCode == 3 || resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    private ProgressDialog dialog;

    @Override
    protected void onDestroy() {
        // Cancels the requests registered under this activity's class before the views go away.
        OkhttpClientHelper.cancelCall(getClass());
        super.onDestroy();


    }

    @Override
    public void onRefresh() {
        // The spinner is set explicitly, and the reply or a failure turns it off through
        // httpCallback.
        mVswiperefreshlayout.setRefreshing(true);
        if (type == 1 || type == 2 || type == 3) {
            getDetaileData();
        } else {
            getServiceData();
        }
    }

    private String invoice = "";

    @OnClick({R.id.btn_after_saled, R.id.iv_back, R.id.iv_message, R.id.btn_self_service, R.id.btn_see_logistics, R.id.btn_take_delivery_goods, R.id.rl_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_invoice: //下载发票
                downloadInvoice();
                break;
            case R.id.btn_see_logistics:
                UIUtils.showLogisticsInfoActivity(mContext, LogisticsInfoActivity.class);
                break;
            case R.id.iv_message:
                startActivity(new Intent(mContext, MessageWebActivity.class));
                break;
            case R.id.btn_self_service:
                toChatActivity();
                break;
            case R.id.btn_after_saled:
                // Reuses the field bundle, so its keys carry over between clicks. YN 6 sends type
                // 1, and every other value sends type 0.
                OrderNewListInfosBean infoBeans = orderDetailedAdapter.getInfoData();
                infoBeans.setSalenumber(salenumber);
                bundle.putSerializable("info", infoBeans);
                if (yn == 6) bundle.putInt("type", 1);
                else bundle.putInt("type", 0);
                Intent intent = new Intent(mContext, ApplyAfterSalesActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_back:
                goBack(null);
                break;

            case R.id.btn_take_delivery_goods:
                //确认收货
                if ("8".equals(fcState)) {    //确认收货
                    doGetPostRequest(2, getString(R.string.confirm) + "id=" + id, null);
                    setResult(2);
                    finish();
                } else {
                    // Otherwise a service confirmation is sent as task 1, but only when
                    // receiptStatus is 1.
                    if (receiptStatus == 1) {
                        String url = "api/ServiceC/Confirm?id=" + id;
                        OkhttpClientHelper.getInstance().doGetPostRequest(mContext, 1, url, null, httpCallback);
                    }
                }
                break;
        }
    }

    /**
     * Takes the file name after the last "=" of the URL, so "...?file=inv01.pdf" gives
     * "inv01.pdf". If that file already exists, a confirm dialog asks before downloading again. An
     * empty URL does nothing.
     */
    void downloadInvoice() {
        if (!TextUtils.isEmpty(downLoadInvoiceUrl)) {
            String fileName = downLoadInvoiceUrl.substring(downLoadInvoiceUrl.lastIndexOf("=") + 1);
            boolean checkFileExists = FileUtil.checkFileExists(savaPath + fileName);
            if (checkFileExists) {
                DialogHelp.getConfirmDialog(mContext, getString(R.string.order_invoice_3), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getDownData(downLoadInvoiceUrl);
                            }
                        }, null

                ).show();
            } else {
                getDownData(downLoadInvoiceUrl);
            }
        }
    }

    /**
     * Used only for the existence check in downloadInvoice. The download itself is written under
     * AppConfig.getFilePath() plus DEFAULT_SAVE_FILE_PATH.
     */
    private static final String savaPath = File.separator + "520SHQ" + File.separator + "download" + File.separator;

    private void getDownData(final String downloadUrl) {
        // Posted with a 500 ms delay. The progress dialog is built before the download starts, so
        // onDownloading always has a dialog to update.
        httpCallback.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog = DialogHelp.getProgressDialog(mContext, getString(R.string.order_invoice_2), true);
                OkhttpClientHelper.getInstance().download(3, downloadUrl, AppConfig.getFilePath()
                        + AppConfig.DEFAULT_SAVE_FILE_PATH, httpCallback);
            }
        }, 500);

    }

    public ProgressDialog progressDialog;

    /**
     * Opens the same message page as the message icon, and catches any failure to start it.
     */
    private void toChatActivity() {
        try {
            startActivity(new Intent(mContext, MessageWebActivity.class));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Logs in to the chat client using mobile plus SEQ as both user name and password. On success
     * it opens the chat page, and on error it shows a toast.
     */
    private void login() {//登陆客服人员
        try {
            String userName = SharedPreferencesHelper.load(mContext, Login.class).getMobile();
            ChatClient.getInstance().login(userName + seq, userName + seq, new com.hyphenate.helpdesk.callback.Callback() {
                @Override
                public void onSuccess() {
                    //跳转到聊天界面
                    LogUtils.e("登陆", "----------成功----------");
                    toChatActivity();
                }

                @Override
                public void onError(int code, String error) {
                    LogUtils.e("登陆", "----------失败----------");
                    ToastUtils.makeText(mContext, "联系客服失败,服务器异常,请稍后重试!!!");
                }

                @Override
                public void onProgress(int progress, String status) {
                    LogUtils.e("登陆", "----------进入中----------");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    SpannableStringBuilder highlightInvoiceText(String invoiceContentString) {
        SpannableStringBuilder builder = new SpannableStringBuilder(invoiceContentString);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);

        // The span runs from five characters before the last ")" through the ")" itself. That
        // covers exactly six characters, which is "(点击下载)" when the suffix from the response
        // handler ends the text.
        int start = invoiceContentString.lastIndexOf(")");
        // colour the trailing "(...)" hint red
        builder.setSpan(foregroundColorSpan, start - 5, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
