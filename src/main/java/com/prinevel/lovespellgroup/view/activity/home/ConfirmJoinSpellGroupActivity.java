/*
 * Shows the checkout screen for joining a group buy, submits the order and sends the user on to
 * payment. It reads the product and quantity from the launching intent and fills the price, margin
 * and total views. On each resume it loads the saved login and asks the presenter for the address
 * list. The presenter reports back through the IBaseView callbacks, keyed by the method tags
 * "confirm_spell_group" and "useraddress_list". The isConfirmspellGroup flag lets only one confirm
 * request run at a time. Payment screens report back through onActivityResult, which may close
 * this screen.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.model.ConfirmSpellGroupBase;
import com.prinevel.lovespellgroup.model.EventBusMessage;
import com.prinevel.lovespellgroup.model.base.address.AddressBase;
import com.prinevel.lovespellgroup.model.base.home.JoinSpellGroupInfoBase;
import com.prinevel.lovespellgroup.model.base.spellgroup.OrderJoinSpellGroupBase;
import com.prinevel.lovespellgroup.presenter.home.ConfirmJoinSpellGroupPresenter;
import com.prinevel.lovespellgroup.view.activity.address.AddressSelectedActivity;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.activity.MessageWebActivity;
import com.prinevel.order.ui.activity.PaymentInterfaceActivity;
import com.prinevel.order.ui.activity.WebPayActivity;
import com.prinevel.order.utils.AppUtils;
import com.prinevel.order.utils.BigDecimalUtil;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.lid.lib.LabelImageView;

import org.greenrobot.eventbus.EventBus;

public class ConfirmJoinSpellGroupActivity extends BaseActivity implements IBaseView {


    /**
     * Built with this activity as both the context and the IBaseView, so the presenter's loading,
     * result and error callbacks arrive at the methods below.
     */
    private ConfirmJoinSpellGroupPresenter mPresenter = new ConfirmJoinSpellGroupPresenter(this, this);
    @BindView(R.id.rl_select_address)
    RelativeLayout rl_select_address;

    /**
     * Product passed in under the "info" extra. Most of the screen and the confirm request read
     * from it, so the code assumes the extra is present.
     */
    private JoinSpellGroupInfoBase.VSRProductInfoModelBean v_srProductInfoModel;
    @BindView(R.id.tvGoodsName)
    TextView tv_goods_name;
    @BindView(R.id.tv_spell_number)
    TextView tv_spell_number;
    @BindView(R.id.tv_goods_spec)
    TextView tv_goods_spec;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_select_bond)
    TextView tv_select_bond;
    @BindView(R.id.tv_select_bond1)
    TextView tv_select_bond1;
    @BindView(R.id.tv_sumprice1)
    TextView tv_sumprice1;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.iv_goods_imgUrl)
    LabelImageView iv_goods_imgUrl;

    @BindView(R.id.tv_sumprice)
    TextView tv_sumprice;

    /**
     * Quantity from the "buyCount" extra, 0 if absent; it scales every amount in showInfo and is
     * sent with the confirm request.
     */
    private int buyCount;
    private String groupId;
    @BindView(R.id.rl_no_set_address)
    RelativeLayout rl_no_set_address;
    @BindView(R.id.rl_show_default_address)
    RelativeLayout rl_show_default_address;
    @BindView(R.id.tv_user_name_phone)
    TextView tv_user_name_phone;
    @BindView(R.id.tv_user_address)
    TextView tv_user_address;
    @BindView(R.id.iv_return)
    ImageView iv_return;
    //当前是不是能确定拼团
    private boolean isConfirmspellGroup = true;
    /**
     * ID of the default address found in the last address-list result. It stays 0 until one is
     * found and is sent as-is with the confirm request.
     */
    private int iAddressId;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * 获取地址列表
     */
    private AddressBase addressBase;
    /**
     * Reply to the last confirm request, holding the order number and user sequence passed on to
     * payment.
     */
    private OrderJoinSpellGroupBase orderJoinSpellGroupBase;
    /**
     * Created on first use and shared by both request tags, so closeLoading can dismiss it without
     * knowing which request finished.
     */
    private RLoadingDialog rloadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_spell_group;
    }

    @Override
    protected void initData2() {

        // The title and return icon are set in code because this screen uses a shared title bar.
        tv_title.setText("确认订单");
        tv_title.setTextColor(getResources().getColor(R.color.black));

        iv_return.setImageResource(com.m7.imkfsdk.R.drawable.dl_return);
    }

    @Override
    protected void initView2() {
        // Reads the extras and then fills the views from them; showInfo depends on both fields
        // being set first.
        v_srProductInfoModel = (JoinSpellGroupInfoBase.VSRProductInfoModelBean) getIntent().getSerializableExtra("info");
        buyCount = getIntent().getIntExtra("buyCount", 0);
        LogUtils.d("ConfirmJoinSpellGroupActivity", "购买的商品数量是" + buyCount);

        LogUtils.d("ConfirmJoinSpellGroupActivity", "商品信息是" + v_srProductInfoModel.toString());
        showInfo();
    }

    /**
     * Prices and margin amounts from the model are in hundredths, so the code divides by 100 to
     * show whole units. For example, a price of 1999 shows as 19.99. Nothing is drawn when the
     * model is null.
     */
    private void showInfo() {
        if (v_srProductInfoModel != null) {
            if (!TextUtils.isEmpty(v_srProductInfoModel.getName())) {
                tv_goods_name.setText("" + v_srProductInfoModel.getName());
            }
            // An isstandard value of 5 gets the yellow "品牌" label and any other value the red "自营"
            // label. The same test in showResult picks the payment screen.
            if (v_srProductInfoModel.getIsstandard() == 5) {
                iv_goods_imgUrl.setLabelText("品牌");
                iv_goods_imgUrl.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
            } else {
                iv_goods_imgUrl.setLabelText("自营");
                iv_goods_imgUrl.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
            }

            if (!TextUtils.isEmpty(v_srProductInfoModel.getProductSmallImgs())) {
                // The stored image path is relative, so the code prefixes it with the imageUrl
                // string resource.
                ImageLoader.loadImage(Glide.with(ConfirmJoinSpellGroupActivity.this.activityContext), iv_goods_imgUrl, getResources().getString(R.string.imageUrl) + v_srProductInfoModel.getProductSmallImgs());
            }
            tv_price.setText("金额: ¥ " + BigDecimalUtil.getStr(v_srProductInfoModel.getPrice() / 100f, 2));
            tv_goods_spec.setText("规格:" + v_srProductInfoModel.getItemSpecifics());
            tv_spell_number.setText("数量:" + buyCount + "≥" + v_srProductInfoModel.getMinNum());
            // Goods subtotal: price 1999 with buyCount 2 gives 3998 / 100 = 39.98.
            String str = BigDecimalUtil.getStr((v_srProductInfoModel.getPrice() * buyCount) / 100f, 2);
            tv_goods_price.setText(" ¥" + str);

            // With marginType 1, marginMoney is a percentage of the goods subtotal. For price
            // 1999, margin 10 and buyCount 2, the margin is 1999*10*2/10000 = 3.998 and the total
            // is 3.998 + 39.98 = 43.978, formatted to two decimals.
            if (v_srProductInfoModel.getMarginType() == 1) {
//保证金按百分比形式
                String s = AppUtils.doubleToString(v_srProductInfoModel.getPrice() * v_srProductInfoModel.getMarginMoney() * buyCount / 10000f);
                tv_select_bond.setText("¥ " + s);
                tv_select_bond1.setText("(保证金 " + s + ")");
                String str1 = BigDecimalUtil.getStr((v_srProductInfoModel.getPrice() * v_srProductInfoModel.getMarginMoney() * buyCount / 10000f) + (v_srProductInfoModel.getPrice() * buyCount / 100f), 2);
                tv_sumprice.setText("¥ " + str1);
                tv_sumprice1.setText(BigDecimalUtil.getStr(v_srProductInfoModel.getPrice() * v_srProductInfoModel.getMarginMoney() * buyCount / 10000f, 2));
            } else {
                // Otherwise marginMoney is a fixed amount in hundredths, added once whatever the
                // quantity. For price 1999, buyCount 2 and margin 500, the total is (3998 +
                // 500)/100 = 44.98.
                String s = AppUtils.doubleToString(v_srProductInfoModel.getMarginMoney() / 100f);
                tv_select_bond.setText("¥ " + s);
                tv_select_bond1.setText("(保证金 " + s + ")");
                String str1 = BigDecimalUtil.getStr((v_srProductInfoModel.getPrice() * buyCount + v_srProductInfoModel.getMarginMoney()) / 100f, 2);
                tv_sumprice.setText("¥ " + str1);
                tv_sumprice1.setText(s);
            }

        }


    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // A failed confirm re-arms the confirm button so the user can retry. A failed address load
        // leaves the address panels as they were.
        switch (methodTag) {
            case "confirm_spell_group":
                isConfirmspellGroup = true;
                ToastUtils.makeText(activityContext, "确定拼团失败");
                break;
            case "useraddress_list":
                ToastUtils.makeText(activityContext, "获取默认地址失败");
                break;

        }

    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Both tags show the same non-stacking dialog; it is shown only if not already visible, so
     * overlapping requests do not open a second one.
     */
    @Override
    public void showLoading(String methodTag) {
        switch (methodTag) {
            case "confirm_spell_group":
                if (rloadingDialog == null) {
                    rloadingDialog = new RLoadingDialog(activityContext, true);
                }
                if (!rloadingDialog.isShowing()) {
                    rloadingDialog.show();
                }
                break;
            case "useraddress_list":
                if (rloadingDialog == null) {
                    rloadingDialog = new RLoadingDialog(activityContext, true);
                }
                if (!rloadingDialog.isShowing()) {
                    rloadingDialog.show();
                }
                break;
        }
    }

    /**
     * The tag is ignored. The first request to finish closes the dialog even if another is still
     * running.
     */
    @Override
    public void closeLoading(String methodTag) {
        if (rloadingDialog != null && rloadingDialog.isShowing()) {
            rloadingDialog.dismiss();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "confirm_spell_group":
                // The button is re-armed before the reply is checked, so a reply without order
                // data also allows another attempt.
                isConfirmspellGroup = true;
                orderJoinSpellGroupBase = (OrderJoinSpellGroupBase) object;
                // A null resultdata means the server refused the order, and its message, if any,
                // is shown instead.
                if (orderJoinSpellGroupBase.getResultdata() != null) {
                    if (v_srProductInfoModel.getIsstandard() == 5) {
                        Intent intent = new Intent(activityContext, PaymentInterfaceActivity.class);
                        intent.putExtra("mOrderNum", orderJoinSpellGroupBase.getResultdata().getStrOrderNo());
                        intent.putExtra("seq", "" + orderJoinSpellGroupBase.getResultdata().getIUserSEQ());
                        // Request code 100 and the "source" value are matched in onActivityResult
                        // and by the payment screen respectively.
                        intent.putExtra("source", "10013");
                        startActivityForResult(intent, 100);
                    } else {
                        startWebPay(orderJoinSpellGroupBase.getResultdata().getStrOrderNo());
                    }
                } else {
                    if (!TextUtils.isEmpty(orderJoinSpellGroupBase.getMsg())) {
                        ToastUtils.makeText(ConfirmJoinSpellGroupActivity.this, orderJoinSpellGroupBase.getMsg());
                    }
                }

                break;
            case "useraddress_list":
                //获取地址列表成功

                addressBase = (AddressBase) object;
                // Only the first address flagged as default is shown. The return skips the
                // fallback below, and iAddressId is set only here.
                for (int i = 0; i < addressBase.getResultdata().size(); i++) {
                    if (addressBase.getResultdata().get(i).isIsDefault()) {
                        LogUtils.d("ConfirmJoinSpellGroupActivity", "有默认地址是" + addressBase.getResultdata().toString());
                        rl_show_default_address.setVisibility(View.VISIBLE);
                        rl_no_set_address.setVisibility(View.GONE);
                        tv_user_name_phone.setText(addressBase.getResultdata().get(i).getName() + "  (" + addressBase.getResultdata().get(i).getPhone() + ")");
                        tv_user_address.setText(addressBase.getResultdata().get(i).getProvince() + addressBase.getResultdata().get(i).getCity() + addressBase.getResultdata().get(i).getArea() + addressBase.getResultdata().get(i).getAddress());
                        iAddressId = addressBase.getResultdata().get(i).getID();
                        return;
                    }
                }
                // With no default address in the list, the "no address" panel appears only if no
                // address has been shown yet, so an address from an earlier load stays on screen.
                if (TextUtils.isEmpty(tv_user_name_phone.getText().toString().trim())) {
                    rl_show_default_address.setVisibility(View.GONE);
                    rl_no_set_address.setVisibility(View.VISIBLE);
                }

                break;
        }

    }

    /**
     * Starts the web payment screen for the given order number with request code 0, marked as a
     * group-buy and self-run order.
     */
    void startWebPay(String paymentId) {
        Intent intent = new Intent(activityContext, WebPayActivity.class);
        intent.putExtra("salenumber", paymentId);
        // 拼团订单标识
        intent.putExtra("AiPingTuan", 1);
        //是否是自营
        intent.putExtra("isStandard", true);
        intent.putExtra("isSpellGroup", true);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both payment paths use the same result codes. On 101 the screen posts an EventBus
        // message with code 17476 and closes. On 102 it passes 102 back to its own caller and
        // closes. Any other result leaves the screen open.
        if (requestCode == 100 || requestCode == 0) {
            if (resultCode == 101) {
                EventBus.getDefault().post(new EventBusMessage(17476));
                finish();
            } else if (resultCode == 102) {
                setResult(102);
                finish();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the onViewClicked handler to the views of this
        // activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from AddressSelectedActivity, so the shown
        // address follows changes made there. Nothing loads when the user is not logged in.
        Login login = SharedPreferencesHelper.load(activityContext, Login.class);
        if (login != null) {
            String seq = login.getSEQ();
            mPresenter.GetUserAddressList(seq);
        }

    }

    @OnClick({R.id.iv_return, R.id.tv_confirm_spell_group, R.id.rl_select_address, R.id.iv_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_confirm_spell_group:
                // Taps are dropped while a confirm request is pending.
                if (!isConfirmspellGroup) {
                    return;
                }
                Login login = SharedPreferencesHelper.load(activityContext, Login.class);
                if (login == null) {
                    ToastUtils.makeText(activityContext, "请先登录");
                    return;
                }
                String seq = login.getSEQ();
                ConfirmSpellGroupBase confirmSpellGroupBase = new ConfirmSpellGroupBase();
                confirmSpellGroupBase.setId(v_srProductInfoModel.getId());
                confirmSpellGroupBase.setIAddressId(iAddressId);
                confirmSpellGroupBase.setIBuyCount(buyCount);
                // The stored SEQ is a string but the request takes an int, so it is parsed here.
                confirmSpellGroupBase.setIUserSEQ(Integer.valueOf(seq));
                LogUtils.d("ConfirmJoinSpellGroupActivity", confirmSpellGroupBase.toString());
                mPresenter.confirmjoinSpellGroup(confirmSpellGroupBase);
                // The flag is cleared only after the request is handed to the presenter;
                // showResult or showError sets it back.
                isConfirmspellGroup = false;
                break;
            case R.id.rl_select_address:
                // Started without expecting a result; the new selection is picked up by the
                // address reload in onResume.
                Intent intent = new Intent(activityContext, AddressSelectedActivity.class);
                startActivity(intent);

                break;
            case R.id.iv_message:
                startActivity(new Intent(activityContext, MessageWebActivity.class));
                break;
        }
    }
}
