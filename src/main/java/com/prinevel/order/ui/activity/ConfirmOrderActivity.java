/*
 * Shows a pending order for confirmation and lets the user pick an address, an invoice and a buy
 * purpose, then submit or cancel the order. initView reads the order number and flags from the
 * intent, and initData requests the order (request id 1). onExecuteSSuccess parses the order and
 * fills the list, the address, the totals and the invoice state, routing each reply by the id
 * given to doGetPostRequest. The address and invoice screens return through onActivityResult under
 * request code 2, where result codes 3, 4 and 5 update the fields that submitOrders later packs
 * into the POST map. The flag isConnection and loadingDialog are shared by every request so that a
 * failure toast or a cancel applies to the call the user started.
 */
package com.prinevel.order.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinevel.order.AppManager;
import com.prinevel.order.R;
import com.prinevel.order.adapters.ConfirmOrderAdapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.entity.address.Address;
import com.prinevel.order.entity.address.ListForAllAddress;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.shoppingcart.Pay;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.StringUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.LoadingDialogUtils;
import com.prinevel.order.widget.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tv_moren)
    TextView tvMoren;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_yue)
    TextView tvYuE;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.btn_settlement)
    Button btnSettlement;
    @BindView(R.id.btn_see_logistics)
    TextView btnSeeLogistics;
    @BindView(R.id.btn_take_delivery_goods)
    TextView btnTakeDeliveryGoods;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_buy_purpose)
    TextView tvBuyPurpose;
    @BindView(R.id.ll_only_two)
    LinearLayout llOnlyTwo;
    @BindView(R.id.tv_only_two)
    TextView tvOnlyTwo;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.rl_noaddress)
    RelativeLayout rlNoaddress;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_confirm_order_type)
    TextView tvConfirmOrderType;
    @BindView(R.id.tv_confirm_order_title)
    TextView tvConfirmOrderTitle;
    @BindView(R.id.tv_confirm_order_context)
    TextView tvConfirmOrderContext;
    @BindView(R.id.tv_confirm_order_yu_e)
    TextView tvConfirmOrderYuE;
    /**
     * Payment block; initView shows it only when the intent type is "waitpay", and in that case it
     * also hides the submit block below.
     */
    @BindView(R.id.rl_quzhifu)
    View mQuzhifu;
    @BindView(R.id.rl_tijiaodingdan)
    View mTijiaodingdan;
    private final String TAG = "SubmitOrderActivity";
    /**
     * Selects the dialog layout in showDialog and the wiring in initView(View): 0 logistics, 1
     * invoice, 2 preferential, 3 pay way, 4 buy purpose. Only 3 and 4 are set by the shown clicks.
     */
    private int type;
    private Dialog dialog;
    private TextView tvCancel;
    private TextView tvDetermine;
    private LinearLayout llYinlian;
    private TextView tvYinlian;
    private LinearLayout llOwn;
    private LinearLayout llSales;
    private TextView tvOwn;
    private TextView tvSales;
    private String orderNum;
    /**
     * Raw parameter map reused by every POST; it is cleared before the submit and cancel requests
     * are filled, so a request must not be started while another one still needs its entries.
     */
    private Map map;
    /**
     * Every order line from the response, in server order; showList holds either its first two
     * entries or all of them, in the same order.
     */
    private List<Pay.OrderNewListBean> dataList;
    private List<Pay.OrderNewListBean> showList;
    private ConfirmOrderAdapter adapter;
    /**
     * A new loading dialog is created per user request; the callbacks close it, and dismissing it
     * cancels the matching OkHttp call.
     */
    private Dialog loadingDialog;
    /**
     * Set when the address reply (id 0) parses; the overlay is hidden there only if
     * isLoadDateSuccess is also true.
     */
    private boolean isLoadAddressSuccess;
    private boolean isLoadDateSuccess;
    /**
     * Loading overlay added once to frameLayout; tvLoadshibai inside it is the retry text shown on
     * failures.
     */
    private View loadView;
    private Address address;
    private TextView tvLoadshibai;
    private AbsoluteSizeSpan span;
    private UnderlineSpan span2 = new UnderlineSpan();
    private double allPrice;
    /**
     * Confirmed buy purpose, 0 for own use and 1 for sales; the dialog edits buyPurpose and copies
     * it here only on confirm.
     */
    private int buyPurposeDetermine;
    /**
     * True while a submit or cancel request runs, so onOkhttpFail shows a network toast only for
     * those; every callback and the loading dialog dismissal set it back to false.
     */
    private boolean isConnection;
    private String invoiceType = "";// 发票类型:增值税电子普通发票和增值税专用发票
    private int invoiceTypeNumber = 1;// 发票类型:1增值税电子普通发票和2增值税专用发票
    private String invoiceTitle = "";// 发票抬头:个人和单位
    private int invoiceTaiTou = 0;// 发票抬头:0个人和1单位
    private String taitouString = "";// 发票抬头-名称
    private String invoiceContent = "";//发票内容
    private String invoiceContentNumber = "0";// 发票内容:0明细1耗材2电脑配件3办公用品(附购物清单)
    private String invoiceName;
    private String iDnumber;
    private String phone = "";// 手机号码
    private String email = "";// 电子邮箱
    private String identificationNumber = "";// 纳税识别号
    private String invoiceAddress = "";
    private String tellPhone = "";// 固定电话
    private String kaihuhang = "";// 开户行
    private String account = "";// 开户行账号
    private String saleNumber = "";
    private String invoiceInfoId = "";
    /**
     * Whether an invoice is requested; submitOrders sends invoiceInfoId only when this is true,
     * otherwise an empty id.
     */
    private boolean isOpen = false;
    /**
     * Intent extra, 0 when absent; 8 hides the balance text and sends payment to
     * PaymentInterfaceActivity instead of WebPayActivity.
     */
    private int DistributionOrder;
    /**
     * Set when the order's product type is 2; forwarded to the goods detail, the address picker
     * and the web pay screen.
     */
    private boolean isStandard;
    /**
     * Taken from the intent and forwarded only to PaymentInterfaceActivity as "seq".
     */
    private String SEQ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }



    /**
     * GET with the stored login SEQ; the reply arrives as request id 0, a bare JSON array.
     */
    private void loadAddress() {
        String url = getString(R.string.list_for_address)+"seq="+SharedPreferencesHelper.load(this, Login.class).getSEQ();
        doGetPostRequest(0, url, null);
    }

    /**
     * Request id 1 carries the whole order, its addresses, balance and invoice info; orderNum is
     * sent as it came from the intent.
     */
    private void loadDate() {
        String url = getString(R.string.list_for_order)+"OrderNum="+orderNum+"&iseq="+SharedPreferencesHelper.load(this,Login.class).getSEQ();
        doGetPostRequest(1, url, null);
    }

    /**
     * Without an address it only hides the overlay and returns; otherwise it sends request id 2
     * with the region joined by "|".
     */
    private void loadLogistics() {
        String url = null;
        if (address==null){
            loadView.setVisibility(View.GONE);
            return;
        }
        String site = address.getProvince() + "|" + address.getCity() + "|" + address.getArea();
        String code = "";

        // Each code is followed by a comma, so codes A and B give "A,B,".
        for (int i = 0; i < dataList.size(); i++) {
            code+= dataList.get(i).getCode()+",";
        }
        url = getString(R.string.logistics)
                + "address=" + site
                + "&orderNum=" + orderNum
                + "&code=" + code
                +"&seq="+ SharedPreferencesHelper.load(this,Login.class).getSEQ();
        doGetPostRequest(2, url, null);
    }


    /**
     * loadDate reads orderNum, which initView takes from the intent.
     */
    @Override
    protected void initData() {
        super.initData();
        loadDate();
    }

    @Override
    protected void initView() {
        super.initView();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("确认订单");
        Intent intent = getIntent();
        orderNum = intent.getStringExtra("OrderNum");
        SEQ = intent.getStringExtra("SEQ");
        // Local string that shadows the int field type; it only decides which bottom block is
        // shown.
        String type = intent.getStringExtra("type");
        DistributionOrder = intent.getIntExtra("DistributionOrder",0 );
        if ("waitpay".equals(type)){
            mQuzhifu.setVisibility(View.VISIBLE);
            mTijiaodingdan.setVisibility(View.GONE);
        }else{
            mQuzhifu.setVisibility(View.GONE);
        }
        // Text size in pixels for the span that StringUtils.toSpannableString applies to both
        // total labels.
        int size = (int) getResources().getDimension(R.dimen.ten_10sp);
        span = new AbsoluteSizeSpan(size);
        map = new HashMap();
        dataList = new ArrayList<>();
        showList = new ArrayList<>();
        // Underlines the whole text of the "show all" link over its full length.
        SpannableString ss = new SpannableString(tvOnlyTwo.getText().toString());
        ss.setSpan(span2, 0, tvOnlyTwo.getText().toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvOnlyTwo.setText(ss);
        // The null check keeps the overlay from being added twice; the retry click hides the
        // failure text and requests the order again.
        if (loadView == null) {
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
            loadView = View.inflate(this, R.layout.item_loadanimation, null);
            tvLoadshibai = (TextView) loadView.findViewById(R.id.tv_loadshibai);
            tvLoadshibai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvLoadshibai.setVisibility(View.GONE);
                    loadDate();
                }
            });
            frameLayout.addView(loadView);
        }
    }

    /**
     * Builds a fresh adapter over showList each time the order loads and attaches it to the list.
     */
    private void setAdapter() {
        adapter = new ConfirmOrderAdapter(this, showList);
        adapter.setOnItemClickInterface(new MyOnClickListerId() {
            @Override
            public void OnClickId(int id) {
                LogUtils.e(TAG,"点击item == " + id);
                Intent intent = new Intent(ConfirmOrderActivity.this, GoodsDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The clicked id indexes dataList directly; this works because showList is always
                // a prefix of dataList in the same order.
                bundle.putString("code", dataList.get(id).getCode());
                // The goods detail gets type "0" only for standard products; otherwise the extra
                // is left out.
                if (isStandard) {
                    bundle.putString("type", "0");
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        listView.setAdapter(adapter);
    }

    @SuppressLint("InflateParams")
    private void showDialog() {
        // The dialog window is created once and reused; only its content view is replaced on each
        // call.
        if (dialog==null){
            newDialog();
        }
        View view = null;
        // A fresh layout is inflated on every show, so views found in initView(View) belong to the
        // current content only.
        switch (type){

            case 0:
               view = View.inflate(this,R.layout.dialog_logistics_information,null);
                break;
            case 1:
                view = View.inflate(this,R.layout.dialog_invoice_information,null);
                break;
            case 2:
               view = View.inflate(this,R.layout.dialog_preferential_information,null);
                break;
            case 3:
               view = View.inflate(this,R.layout.dialog_pay_way,null);
                break;
            case 4:
               view = View.inflate(this,R.layout.dialog_buy_purpose,null);
                break;
        }

        initView(view);
        dialog.setContentView(view);
        dialog.show();
    }
    /**
     * Wires the confirm and cancel buttons of the current content, then type-specific views; the
     * other types need no extra wiring.
     */
    private void initView(View view) {
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvDetermine = (TextView) view.findViewById(R.id.tv_determine);
        tvCancel.setOnClickListener(this);
        tvDetermine.setOnClickListener(this);
        switch (type){

            case 0:

                break;
            case 1:
                break;
            case 2:

                break;
            case 3:
                llYinlian = (LinearLayout) view.findViewById(R.id.ll_yinlian);
                tvYinlian = (TextView) view.findViewById(R.id.tv_yinlian);
                // The bank option is the only pay-way choice wired and is shown preselected.
                llYinlian.setSelected(true);
                llYinlian.setOnClickListener(this);
                break;
            case 4:
                llOwn = (LinearLayout) view.findViewById(R.id.ll_own);
                llSales = (LinearLayout) view.findViewById(R.id.ll_sales);
                tvOwn = (TextView) view.findViewById(R.id.tv_own);
                tvSales = (TextView) view.findViewById(R.id.tv_sales);
                // Starts the pending choice from the confirmed one, so cancelling leaves
                // buyPurposeDetermine unchanged and reopening shows the last confirmed value.
                buyPurpose = buyPurposeDetermine;
                tvOwn.setSelected(0==buyPurposeDetermine?true:false);
                tvSales.setSelected(1==buyPurposeDetermine?true:false);
                llOwn.setOnClickListener(this);
                llSales.setOnClickListener(this);
                break;
        }
    }

    /**
     * Bottom-anchored dialog with no decor padding, full screen width and content height.
     */
    private void newDialog() {
        dialog = new Dialog(this,R.style.AlertDialogStyle);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//从底部弹出
        window.setWindowAnimations(R.style.DialogAnimationStyle);
        window.getDecorView().setPadding(0,0,0,0);//设置对话框充满全屏
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//设置对话框宽度
        layoutParams.height= WindowManager.LayoutParams.WRAP_CONTENT;//设置对话框高度
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is shared by the address picker and the invoice screen; the result code
        // tells them apart: 3 address, 4 invoice set, 5 no invoice.
        switch (requestCode){

            case 0:
                break;
            case 1:
                break;
            case 2:

                try {
                    // Rebuilds the address from the picker's extras and shows the default tag only
                    // if the picked one is the default; any exception, such as null data, is
                    // caught and printed.
                    if (resultCode==3){
                        address = new Address();
                        Bundle bundle = data.getExtras();
                        address.setName(bundle.getString("username"));
                        address.setProvince(bundle.getString("province"));
                        address.setCity(bundle.getString("city"));
                        address.setArea(bundle.getString("area"));
                        address.setAddress(bundle.getString("address"));
                        address.setZipCode(bundle.getString("zipcode"));
                        address.setPhone(bundle.getString("phone"));
                        address.setTellPhone(bundle.getString("tell-phone"));
                        address.setID(bundle.getInt("id"));
                        address.setIsDefault(bundle.getBoolean("isdefault"));
                        LogUtils.e(TAG,"address == "+address.toString());
                        tvName.setText(address.getName());
                        tvPhone.setText(address.getPhone());
                        tvAddress.setText(address.getProvince()+address.getCity()+address.getArea()+address.getAddress());
                        tvMoren.setVisibility(address.isIsDefault() ? View.VISIBLE : View.GONE);
                        rlNoaddress.setVisibility(View.GONE);
                    }else if (resultCode==4){//开发票
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            invoiceTypeNumber = bundle.getInt("invoiceType");
                            // Codes other than 1 and 2 keep the previous invoiceType label while
                            // invoiceTypeNumber still takes the new code.
                            if (1 == invoiceTypeNumber) {
                                invoiceType = "增值税电子普通发票";
                            } else if (2 == invoiceTypeNumber) {
                                invoiceType = "增值税专用发票";
                            }
                            invoiceTaiTou = bundle.getInt("invoiceTaiTou");
                            taitouString = bundle.getString("taitouString");
                            // Title 0 shows "个人"; title 1 shows the company name, e.g.
                            // taitouString "X" gives title "X".
                            if (0 == invoiceTaiTou) {
                                invoiceTitle = "个人";
                            } else if (1 == invoiceTaiTou) {
                                invoiceTitle = taitouString;
                            }
                            invoiceContentNumber = bundle.getString("invoiceContent");
                            // Content codes "0" to "3" map to their labels; any other code keeps
                            // the previous label.
                            if ("0".equals(invoiceContentNumber)) {
                                invoiceContent = "明细";
                            } else if ("1".equals(invoiceContentNumber)) {
                                invoiceContent = "耗材";
                            } else if ("2".equals(invoiceContentNumber)) {
                                invoiceContent = "电脑配件";
                            } else if ("3".equals(invoiceContentNumber)) {
                                invoiceContent = "办公用品（附购物清单）";
                            }
                            invoiceName = bundle.getString("invoiceName");
                            iDnumber = bundle.getString("iDnumber");
                            phone = bundle.getString("phone");
                            email = bundle.getString("email");
                            identificationNumber = bundle
                                    .getString("identificationNumber");
                            invoiceAddress = bundle.getString("invoiceAddress");
                            tellPhone = bundle.getString("tellPhone");
                            kaihuhang = bundle.getString("kaihuhang");
                            account = bundle.getString("account");
                            // invoiceInfoId is not changed here, so submission still sends the id
                            // read from the order response.
                            isOpen = true;
                            tvConfirmOrderType.setText(invoiceType);
                            tvConfirmOrderTitle.setText(invoiceTitle);
                            tvConfirmOrderContext.setText(invoiceContent);
                        }
                    }else if (resultCode==5){//不开发票
                        isOpen = false;
                        tvConfirmOrderType.setText("不开发票");
                        tvConfirmOrderTitle.setText("");
                        tvConfirmOrderContext.setText("无");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
        // Request 100 is the one used to start PaymentInterfaceActivity; result 101 from it closes
        // this screen too.
        if (requestCode == 100 && resultCode == 101 ){
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_determine:
                // Confirm commits the pending purpose only for the buy purpose dialog: 0 shows
                // "自用", any other value "销售".
                if (type==4){
                    buyPurposeDetermine = buyPurpose;
                    tvBuyPurpose.setText(0==buyPurposeDetermine?"自用":"销售");
                }
                dialog.dismiss();
                break;
            case R.id.ll_yinlian:
                break;
            // Only the pending value and the highlight change here; nothing is committed until
            // confirm.
            case R.id.ll_own:
                buyPurpose = 0;
                tvOwn.setSelected(true);
                tvSales.setSelected(false);
                break;
            case R.id.ll_sales:
                buyPurpose = 1;
                tvOwn.setSelected(false);
                tvSales.setSelected(true);
                break;
        }
    }
    /**
     * Pending buy purpose while the dialog is open.
     */
    private int buyPurpose;
    /**
     * Closes the loader, clears isConnection and shows the retry text for the load requests 0, 1
     * and 2; failures of submit (3) and cancel (4) only close the loader.
     */
    @Override
    public void onExecuteFail(int requestId, String result) {
        try {
            LoadingDialogUtils.closeDialog(loadingDialog);
            isConnection = false;
            if (requestId==0){

               tvLoadshibai.setVisibility(View.VISIBLE);
            }else if(1==requestId){

                tvLoadshibai.setVisibility(View.VISIBLE);
            }else if(2==requestId){

                tvLoadshibai.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Routes each reply by the id given to doGetPostRequest; any parsing exception is caught and
     * printed, which leaves the overlay as it was.
     */
    @Override
    public void onExecuteSSuccess(int requestId, String result) {
        try {
            LogUtils.e(TAG,"requestId == "+requestId+", result == "+result);
            LoadingDialogUtils.closeDialog(loadingDialog);
            isConnection = false;
            if (requestId==0){
                // The address reply is a bare array, so it is wrapped as an object with a list
                // field before Gson parses it.
                result="{list:"+result+"}";
                ListForAllAddress listForAllAddress = new Gson().fromJson(result,ListForAllAddress.class);
                isLoadAddressSuccess = true;
                if (isLoadDateSuccess){
                    loadView.setVisibility(View.GONE);
                    btnSettlement.setEnabled(true);
                    btnTakeDeliveryGoods.setEnabled(true);
                }
            }else if(1==requestId){
                Pay pay = new Gson().fromJson(result,Pay.class);
                Log.e("-------dev-------","pay="+pay.toString());
                // Appends, so dataList grows on every successful order reply.
                dataList.addAll(pay.getOrderNewList());
                // Takes the first address flagged default, else the first in the list, and shows
                // the default tag only in the first case; an empty or missing list shows the
                // no-address block and leaves address unset.
                if (pay.getAddressList()!=null&&pay.getAddressList().size()>0){
                    boolean isDefault = false;
                    for (int i = 0; i < pay.getAddressList().size(); i++) {
                        if (pay.getAddressList().get(i).isIsDefault()){
                            address = pay.getAddressList().get(i);
                            tvName.setText(address.getName());
                            tvPhone.setText(address.getPhone());
                            tvAddress.setText(address.getProvince()+address.getCity()+address.getArea()+address.getAddress());
                            isDefault = true;
                            break;
                        }
                    }
                    if (!isDefault){
                        address = pay.getAddressList().get(0);
                        tvName.setText(address.getName());
                        tvPhone.setText(address.getPhone());
                        tvAddress.setText(address.getProvince()+address.getCity()+address.getArea()+address.getAddress());
                    }
                    tvMoren.setVisibility(isDefault ? View.VISIBLE : View.GONE);
                }else {
                    rlNoaddress.setVisibility(View.VISIBLE);
                }
                // With more than two lines only the first two are shown and the expand link
                // appears, e.g. 5 lines show 2 and the count reads 5.
                if (dataList.size()>2){
                    showList.add(dataList.get(0));
                    showList.add(dataList.get(1));
                }else {
                    showList.addAll(dataList);
                }
                if (dataList.size()>2){
                    llOnlyTwo.setVisibility(View.VISIBLE);
                }
                tvCount.setText(""+dataList.size());

                // The total is the first line's TotalPaymentAmount, not a sum of the lines, and
                // saleNumber comes from the same line; an empty list leaves 0 and the previous
                // sale number.
                allPrice = 0;// 商品总计
                if (dataList.size()>0){
                    allPrice = dataList.get(0).getTotalPaymentAmount();
                    saleNumber = dataList.get(0).getSalenumber();

                }

                // Deductible amount is the smaller of total and balance: total 120 and balance 50
                // give 50, total 30 and balance 50 give 30.
                double kedikou = 0;
                if(allPrice > pay.getBalanceTotal() ){
                    kedikou = pay.getBalanceTotal();
                }else{
                    kedikou = allPrice;
                }

                // Passes the total through StringUtils.toPlainString and parses it back before it
                // is shown.
                allPrice =  Double.valueOf(StringUtils.toPlainString("" + allPrice));
                tvConfirmOrderYuE.setText("您现有余额：" + pay.getBalanceTotal() + " 元，可用余额抵扣支付金额，可抵扣金额 " + kedikou + " 元（如果支付未成功，余额2.5小时后返还）");

                if( 2 == pay.getProductType()){
                    isStandard = true;
                }

                // Distribution order 8 hides the balance line; every other value shows it.
                if (DistributionOrder == 8){
                    tvConfirmOrderYuE.setVisibility(View.GONE);
                }else {
                    tvConfirmOrderYuE.setVisibility(View.VISIBLE);
                }
                // submitOrders parses tvAll's text back with Double.parseDouble, so the text set
                // here has to stay a plain number.
                tvAll.setText(StringUtils.toSpannableString(""+allPrice, span));
                tvAllPrice.setText(StringUtils.toSpannableString(""+allPrice, span));

                //读取订单的发票信息
                Pay.InvoiceInfoVMBean invoiceInfoVMBean = pay.getInvoiceInfoVM();
                // No invoice info, or type "普通发票", means no invoice; the labels show "不开发票" and
                // "无".
                if (invoiceInfoVMBean == null || "普通发票".equals(invoiceInfoVMBean.getInvoiceType())) {
                    tvConfirmOrderType.setText("不开发票");
                    tvConfirmOrderTitle.setText("");
                    tvConfirmOrderContext.setText("无");
                    isOpen = false;
                }else{
                    invoiceInfoId = invoiceInfoVMBean.getId();
                    // Type "1" or anything containing "电子" maps to code 1; "2" or "增值税发票" maps to
                    // code 2; other values keep the current code and label.
                    if("1".equals(invoiceInfoVMBean.getInvoiceType()) || invoiceInfoVMBean.getInvoiceType().contains("电子") ){
                        invoiceType = "增值税电子普通发票";
                        invoiceTypeNumber = 1;
                    }else if("2".equals(invoiceInfoVMBean.getInvoiceType())|| "增值税发票".equals(invoiceInfoVMBean.getInvoiceType())){
                        invoiceType = "增值税专用发票";
                        invoiceTypeNumber = 2;
                    }
                    invoiceTitle = invoiceInfoVMBean.getInvoiceTitle();
                    // Title "个人" maps to code 0 with an empty name; any other title is a company
                    // title whose name is the title itself.
                    if ("个人".equals(invoiceTitle)) {
                        invoiceTaiTou = 0;
                        taitouString = "";
                    }else{
                        invoiceTaiTou = 1;
                        taitouString = invoiceTitle;
                    }
                    // Content is set to "明细" with code "0" regardless of the response.
                    invoiceContent = "明细";
                    if("明细".contains("明细") ){
                        invoiceContentNumber = "0";
                    }else if(invoiceContent.contains("耗材")){
                        invoiceContentNumber = "1";
                    }else if(invoiceContent.contains("电脑配件")){
                        invoiceContentNumber = "2";
                    }else if(invoiceContent.contains("办公用品")){
                        invoiceContentNumber = "3";
                    }

                    invoiceName = invoiceInfoVMBean.getInvoiceName();
                    iDnumber = invoiceInfoVMBean.getIDnumber();
                    phone = invoiceInfoVMBean.getPhone();
                    email = invoiceInfoVMBean.getMailBox();
                    identificationNumber = invoiceInfoVMBean.getGHF_NSRSBH();
                    invoiceAddress = invoiceInfoVMBean.getGHF_DZ();
                    tellPhone = invoiceInfoVMBean.getGHF_GDDH();
                    // Bank and account arrive as one string; they are split on the first space
                    // only when the invoice screen is opened.
                    kaihuhangAndAccount = invoiceInfoVMBean.getGHF_YHZH();
                    tvConfirmOrderType.setText(invoiceType);
                    tvConfirmOrderTitle.setText(invoiceTitle);
                    tvConfirmOrderContext.setText(invoiceContent);

                    isOpen = true;
                }
                // Load finished: hide the overlay, enable both submit buttons and attach the
                // adapter.
                loadView.setVisibility(View.GONE);
                btnSettlement.setEnabled(true);
                btnTakeDeliveryGoods.setEnabled(true);
                setAdapter();
            }else if(2==requestId){

            }else if(3==requestId){
                Log.e("------dev---------","提交result="+result.toString());
                // Markers are tested in this order, so a reply containing "true" is treated as
                // success even if it also contains another marker.
                if (result.contains("true")) {
                    Intent intent = new Intent();
                    // Broadcasts a shopping-cart refresh and closes other activities through
                    // AppManager before payment starts.
                    intent.setAction("com.prinevel.order.shopping-cart");
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                    AppManager.getAppManager().finishAllActivity_1();
                    // Removes the last character whenever a comma appears anywhere, e.g. "A,B,"
                    // becomes "A,B".
                    if (orderNum.contains(",")){
                        orderNum = orderNum.substring(0,orderNum.length()-1);
                    }
                    // Distribution order 8 opens the in-app payment screen with request 100 so its
                    // result can close this screen; all other orders go to web payment.
                    if (DistributionOrder == 8) {
                        mContext.startActivityForResult(new Intent(mContext, PaymentInterfaceActivity.class)
                                .putExtra("source", "10023")
                                .putExtra("mOrderNum", orderNum)
                                .putExtra("seq", SEQ),100);
                    } else {
                        Intent intent1 = new Intent(mContext, WebPayActivity.class);
                        intent1.putExtra("salenumber", orderNum);
                        intent1.putExtra("isStandard", isStandard);
                        startActivity(intent1);
                    }
                } else if (result.contains("haspay")) {
                    ToastUtils.makeText(mContext, "此订单已提交！");
                }else if (result.contains("OrderPay")){
                    Intent intent = new Intent();
                    intent.setAction("com.prinevel.order.shopping-cart");
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                    AppManager.getAppManager().finishAllActivity_1();
                    if (orderNum.contains(",")){
                        orderNum = orderNum.substring(0,orderNum.length()-1);
                    }
                    Intent intent1 = new Intent(mContext, WebPayActivity.class);
                    intent1.putExtra("salenumber", orderNum);
                    intent1.putExtra("isStandard", isStandard);
                    startActivity(intent1);
                }else if (result.contains("false")) {
                    ToastUtils.makeText(mContext, "提交订单失败！");
                }

            }
            else if(4==requestId){
                    // Only an exact "true" reply counts as a cancelled order; result 2 is returned
                    // to the caller before closing.
                    if ("true".equals(result)){
                        ToastUtils.makeText(mContext, "取消订单成功...");
                    setResult(2);
                    finish();
                }
            }

        }catch (Exception e){e.printStackTrace();}

    }

    /**
     * Transport failure: close the loader and show the retry text; the toast appears only if a
     * user request was running.
     */
    @Override
    public void onOkhttpFail() {
        try {
            LoadingDialogUtils.closeDialog(loadingDialog);
            tvLoadshibai.setVisibility(View.VISIBLE);
            if (isConnection){
                ToastUtils.makeText(mContext, "网络连接失败，请重试！！！");
            }
            isConnection = false;
        }catch (Exception e){e.printStackTrace();}
    }

    @OnClick({R.id.iv_back, R.id.iv_message, R.id.rl_modify_address,R.id.btn_settlement,
            R.id.ll_invoice_information,R.id.ll_only_two, R.id.btn_take_delivery_goods,
            R.id.ll_buy_purpose, R.id.ll_pay_way, R.id.btn_see_logistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_message:
                ToastUtils.makeText(mContext, mContext.getString(R.string.looking));
                break;
            // The picker returns through request code 2; it gets isStandard true only for standard
            // products when the login SEQ differs from the offline SEQ.
            case R.id.rl_modify_address:
                try {
                    Intent intent = new Intent(this,SelfInfoAddressActivity.class);
                    intent.putExtra("boolean", true);
                    Login login = SharedPreferencesHelper.load(this, Login.class);
                    if(isStandard && !login.getSEQ().equals(login.getOffLineSEQ()) ){
                        intent.putExtra("isStandard", true);
                    }else{
                        intent.putExtra("isStandard", false);
                    }
                    startActivityForResult(intent, 2);
                }catch (Exception e){e.printStackTrace();}
                break;
            // Expands the list to every line and hides the link; the adapter sees the change
            // because it holds showList itself.
            case R.id.ll_only_two:
                showList.clear();
                showList.addAll(dataList);
                llOnlyTwo.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_settlement:
                submitOrders();
                break;
            case R.id.ll_invoice_information:
                // Splits on the first space; the account keeps that space, e.g. "Bank 123" gives
                // "Bank" and " 123".
                if (!TextUtils.isEmpty(kaihuhangAndAccount) && kaihuhangAndAccount.contains(" ")){
                    kaihuhang = kaihuhangAndAccount.substring(0,kaihuhangAndAccount.indexOf(" "));
                    account = kaihuhangAndAccount.substring(kaihuhangAndAccount.indexOf(" "));
                }
                Intent kaifapiao = new Intent(this, InvoiceInformationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("invoiceType", invoiceTypeNumber);
                bundle.putInt("invoiceTaiTou", invoiceTaiTou);
                bundle.putString("taitouString", taitouString);
                bundle.putString("invoiceContent", invoiceContentNumber);
                bundle.putString("phone", phone);
                bundle.putString("email", email);
                bundle.putString("identificationNumber", identificationNumber);
                bundle.putString("invoiceAddress", invoiceAddress);
                bundle.putString("tellPhone", tellPhone);
                bundle.putString("kaihuhang", kaihuhang);
                bundle.putString("account", account);
                bundle.putString("saleNumber",saleNumber);
                bundle.putString("invoiceName",invoiceName);
                bundle.putString("iDnumber",iDnumber);
                kaifapiao.putExtras(bundle);
                // The invoice screen shares request code 2 with the address picker; its result
                // code 4 or 5 decides the branch in onActivityResult.
                startActivityForResult(kaifapiao, 2);
                break;
            case R.id.btn_take_delivery_goods:
                submitOrders();
                break;
            case R.id.ll_buy_purpose:
                type = 4;
                showDialog();
                break;
            case R.id.ll_pay_way:
                type = 3;
                showDialog();
                break;
            // This button cancels the order: it POSTs to the deleteorder URL as request id 4, and
            // dismissing the loader cancels the call.
            case R.id.btn_see_logistics:
                try {
                    final String url = mContext.getString(R.string.deleteorder) + "ordernumber=" + orderNum;
                    loadingDialog = LoadingDialogUtils.createLoadingDialog(this, "取消中...");
                    isConnection = true;
                    map.clear();
                    map.put("key","post");
                    final Call call = doGetPostRequest(4, url, map);
                    loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isConnection = false;
                            call.cancel();
                        }
                    });
                }catch (Exception e){e.printStackTrace();}
                break;
        }
    }
    /**
     * Builds and POSTs the order as request id 3; without an address it only shows a toast.
     */
    private void submitOrders() {
        try {
            if (address == null) {
                ToastUtils.makeText(mContext, "请先选择收货地址！");
                return;
            }
            String salenumber = saleNumber;
            String Mark = etMark.getText().toString().trim();
            int number = dataList.size();
            // The total comes from tvAll's text, as set when the order loaded.
            double TotalPrice = Double.parseDouble(tvAll.getText().toString());
            String iseq ="";
            String offLineSEQ = "";
            String username="";
            String moblie ="";
            String addressId = "";
            String Ids = "";
            String companys = "";

            Login login = SharedPreferencesHelper.load(this, Login.class);
            iseq = login.getSEQ();
            offLineSEQ = login.getOffLineSEQ();
            if(login.getUsername() == null){
                username ="";
            }else{
                username = login.getUsername();
            }
            moblie = login.getMobile();
            addressId = address.getID()+"";
            // Joins company and id values with commas, then cuts the trailing comma: ids 7 and 9
            // give "7,9". With an empty dataList the substring call throws and the catch below
            // stops the submission without a message.
            for (int i = 0; i < dataList.size(); i++) {
                companys += dataList.get(i).getCompany()+",";
                Ids += dataList.get(i).getId()+",";
            }
            companys  = companys.substring(0,companys.length()-1);
            Ids  = Ids.substring(0,Ids.length()-1);
            String InvoiceInfoId ="";
            // The invoice id is sent only when an invoice is requested; otherwise the field is
            // sent as an empty string.
            if( true == isOpen ){
                InvoiceInfoId = this.invoiceInfoId;
            }

            loadingDialog = LoadingDialogUtils.createLoadingDialog(this, "正在提交...");
            map.clear();
            map.put("salenumber", salenumber);
            map.put("Ids", Ids);
            map.put("Mark", Mark);
            map.put("number", number+"");
            map.put("TotalPrice", TotalPrice+"");
            map.put("addressId", addressId);
            map.put("InvoiceInfoId", InvoiceInfoId);
            map.put("iseq", iseq);
            map.put("username", username);
            map.put("companys", companys);
            map.put("moblie", moblie);
            // Every occurrence of the text "null" is removed from the joined URL.
            final String url = (getString(R.string.ip)+getString(R.string.submit_orders_biaopei)).replaceAll("null","");
            LogUtils.e("", "------------支付-------------" + url + " - salenumber - " + salenumber + " - Ids - " + Ids + " - Mark - " + Mark + " - number - " + number + " - TotalPrice - " + TotalPrice + " - addressId - " + addressId + " - InvoiceInfoId - " + InvoiceInfoId + " - iseq - " + offLineSEQ+ " - username - " + username+ " - companys - " + iseq + " - moblie - " + moblie);
            isConnection = true;
            final Call call = doGetPostRequest8055(3, url, map);
            // Dismissing the loader, whether by the user or by a callback, clears isConnection and
            // cancels the call.
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    isConnection = false;
                    call.cancel();
                }
            });
        } catch (Exception e) {e.printStackTrace();}

    }
    /**
     * Combined bank and account as read from the order's invoice info, split in onViewClicked.
     */
    private String kaihuhangAndAccount = "";// 开户行 +账号
}
