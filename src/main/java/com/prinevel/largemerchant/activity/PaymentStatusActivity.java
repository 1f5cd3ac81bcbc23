/*
 * Shows the outcome of a payment and lets the user leave the screen in one of several ways.
 * initView2 reads the order number, result code, amount and invoice and postage flags from the
 * launching intent and turns the code into a success flag. initData2 then fills the title, icon,
 * status text and amount from those fields. Clicks go to onViewClicked, which starts other screens
 * or posts EventBus events, then finishes this one.
 */
package com.prinevel.largemerchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

import org.greenrobot.eventbus.EventBus;

public class PaymentStatusActivity extends BaseActivity {

  @BindView(R.id.tv_return)
  ImageView tvReturn;
  @BindView(R.id.tv_text)
  TextView tvText;
  @BindView(R.id.tv_back)
  TextView tvBack;
  @BindView(R.id.rl_title)
  LinearLayout rlTitle;
  @BindView(R.id.iv_zt)
  ImageView ivZt;
  @BindView(R.id.tv_zt)
  TextView tvZt;
  @BindView(R.id.tv_amountMoney)
  TextView tvAmountMoney;
  @BindView(R.id.tv_drawBill)
  TextView tvDrawBill;
  @BindView(R.id.tv_ReturnHomePage)
  TextView tvReturnHomePage;
  @BindView(R.id.tv_ViewOrder)
  TextView tvViewOrder;
  /**
   * Result code from the intent; only 1 means success, and 0, 2, 3 or any other value count as
   * failure.
   */
  private int type;
  private double mOrderAmount;
  private boolean isPostage;
  private boolean isWhetherInvoice;
  /**
   * Starts false and stays false unless type is 1.
   */
  private boolean isSuccessful;
  private String mOrderNum;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_payment_status_dzsh;
  }

  /**
   * These view callbacks are no-ops, so this screen shows no loading, toast, result or error
   * feedback through them.
   */
  @Override
  public void showLoading(String methodTag) {

  }

  @Override
  public void closeLoading(String methodTag) {

  }

  @Override
  public void showToast(String msg) {

  }

  @Override
  public void showResult(Object object, String methodTag) {


  }

  @Override
  public void showError(ApiException e, String methodTag) {

  }

  @Override
  protected void initData2() {
    // The flags read here are filled in initView2; before it runs they hold their false and zero
    // defaults.
    if (isSuccessful) {
      tvText.setText("付款成功");
      ivZt.setImageResource(R.drawable.pf_bgima_pay_yes);
      tvZt.setText("支付成功");
      // The double is joined by string concatenation, so 12.5 shows as "12.5" and 10 shows as
      // "10.0", with no fixed two decimals.
      tvAmountMoney.setText("实付¥：" + mOrderAmount);
      if (isWhetherInvoice) {
        tvDrawBill.setVisibility(View.VISIBLE);
      } else {
        tvDrawBill.setVisibility(View.GONE);
      }
      // With postage, the invoice view's text is changed and the return-home view is hidden, and
      // the view-order view takes its place.
      if (isPostage) {
        tvDrawBill.setText("查看发票记录");
        tvReturnHomePage.setVisibility(View.GONE);
        tvViewOrder.setText("返回首页");
      }
    } else {
      tvText.setText("付款失败");
      ivZt.setImageResource(R.drawable.pf_bgima_pay_no);
      tvAmountMoney.setText("未完成支付");
      tvZt.setText("支付失败");
    }
  }

  @Override
  protected void initView2() {
    // Each missing extra falls back to its default: null order number, type 0, false flags and
    // amount 0.
    mOrderNum = getIntent().getStringExtra("mOrderNum");
    type = getIntent().getIntExtra("type", 0);
    isWhetherInvoice = getIntent().getBooleanExtra("isWhetherInvoice", false);
    mOrderAmount = getIntent().getDoubleExtra("mOrderAmount", 0);
    isPostage = getIntent().getBooleanExtra("isPostage", false);
    LogUtils.e("type", "type=" + type);
    // A type outside 0 to 3 matches no case, so isSuccessful keeps its earlier value, false on
    // first use.
    switch (type) {
      case 0:
      case 2:
      case 3:
        isSuccessful = false;
        break;
      case 1:
        isSuccessful = true;
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // bind looks up every @BindView id in the window, so the layout must already be set by
    // super.onCreate or the required lookups throw.
    ButterKnife.bind(this);
  }

  @OnClick({R.id.tv_ReturnHomePage, R.id.tv_ViewOrder, R.id.tv_drawBill, R.id.tv_return})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_return:
        finish();
        return;
      case R.id.tv_drawBill:
        // Postage path: opens the web screen, finishes, then falls into the next case and on to
        // the shared code after the switch.
        if (isPostage) {
          startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                  .putExtra("type", "isPostage"));
          finish();
        } else {
          startActivity(new Intent(activityContext, FillInvoiceInFormationActivity.class)
                  .putExtra("totalOrderPrice", mOrderAmount)
                  .putExtra("mOrderNum", mOrderNum)
                  .putExtra("isPaymentMethod", 1));
          // Posts FINISH_ACTIVITY but leaves this screen open, because the return skips the shared
          // finish below.
          EventBus.getDefault().post(new MessageEvent(EnumEventTag.FINISH_ACTIVITY.ordinal(), null));
          return;
        }
        // falls through to the shared finish handling below
      case R.id.tv_ReturnHomePage:
        // Leaves the switch so the shared steps after it post FINISH_ACTIVITY and finish this
        // screen.
        break;
      case R.id.tv_ViewOrder:
        // Without postage, a FINISH_ACTIVITY event and then a JUMP_ORDER event are posted; with
        // postage, the screen only finishes.
        if (!isPostage) {
          EventBus.getDefault()
                  .post(new MessageEvent(EnumEventTag.FINISH_ACTIVITY.ordinal(), null));
          EventBus.getDefault().post(new MessageEvent(EnumEventTag.JUMP_ORDER.ordinal(), null));
        }
        finish();
        return;
      default:
        return;
    }
    // Reached only from the return-home case and the postage path of the invoice case.
    EventBus.getDefault().post(new MessageEvent(EnumEventTag.FINISH_ACTIVITY.ordinal(), null));
    finish();
  }
}
