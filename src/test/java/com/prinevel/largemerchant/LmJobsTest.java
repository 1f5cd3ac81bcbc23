/*
 * Drives the large-merchant app under Robolectric against a fresh stub server per test, logging in
 * as the buyer or the seller and then tapping through real screens. Each test proves its outcome
 * in one of two ways: by the requests the stub recorded, or by the rows it stored, such as orders,
 * carts, balances and authorisations. Some tests also check what a screen shows. Screen changes
 * are followed with AppTestSupport.follow, which returns the activity the previous one started.
 * Dialogs and popups are reached through the latest shown dialog or through a named field read by
 * reflection.
 */
package com.prinevel.largemerchant;

import static com.prinevel.largemerchant.LmTestSupport.BUYER;
import static com.prinevel.largemerchant.LmTestSupport.SELLER;
import static com.prinevel.order.AppTestSupport.root;
import static com.prinevel.largemerchant.LmTestSupport.waitText;
import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.latestDialog;
import static com.prinevel.order.AppTestSupport.texts;
import static com.prinevel.order.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.prinevel.largemerchant.activity.LargeMerchantMainActivity;
import com.prinevel.largemerchant.activity.NewPaymentInterfaceActivity;
import com.prinevel.largemerchant.activity.NewSubmitOrderActivity;
import com.prinevel.largemerchant.activity.PaymentStatusActivity;
import com.prinevel.largemerchant.dialog.EnterDialog;
import com.prinevel.largemerchant.dialog.WarningDialog;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/** The large-merchant app from the login, in both roles. */
@RunWith(RobolectricTestRunner.class)
public class LmJobsTest {

    /**
     * Replaced in setUp before every test, so requests and stored rows never carry over from one
     * test to the next.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Compares whole paths after stripping one leading slash. A path that merely contains the
     * given text does not match, so related endpoints are not confused. The check covers the whole
     * request history of the current server.
     */
    private boolean called(String path) {
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.replaceFirst("^/", "").equals(path)) return true;
        }
        return false;
    }

    /** Closes the risk warning that the shell opens first. */
    private void closeWarning() {
        // Falls back to the latest dialog, so the assertion below fails on it if no warning was
        // shown.
        Dialog warning = latestDialog();
        // Scans every dialog shown so far and keeps the last WarningDialog, in case another dialog
        // opened after the warning.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof WarningDialog) warning = d;
        assertTrue(warning instanceof WarningDialog);
        click(warning.getWindow().getDecorView(), R.id.iv_close);
        // Returns only once the stub has recorded the fund-account query, so the caller's check on
        // the prompt runs after that query was made.
        waitFor("the fund-account check", () -> called("qypfs-user/user/findUserPaySettleBySeq"));
    }

    @Test
    public void buyerWithoutFundAccountIsAskedToOpenOne() {
        LargeMerchantMainActivity main = LmTestSupport.logIn(BUYER);
        String tabs = texts(main.findViewById(R.id.bottomId));
        // The labels are joined with a newline after each one, so the expected string ends with
        // one too.
        assertEquals("首页\n我的订单\n购物车\n个人中心\n", tabs);
        closeWarning();
        waitFor("the fund-account prompt", () -> ShadowDialog.getLatestDialog() instanceof EnterDialog);
    }

    @Test
    public void sellerGetsSellerTabsAndNoPromptWithAFundAccount() {
        LargeMerchantMainActivity main = LmTestSupport.logIn(SELLER);
        assertEquals("我的店铺\n商品管理\n下游商家\n个人中心\n", texts(main.findViewById(R.id.bottomId)));
        closeWarning();
        // Runs the pending work before the negative check, so a prompt that was about to open
        // would already be the latest dialog.
        AppTestSupport.idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof EnterDialog);
    }

    @Test
    public void homeListsTheGroupBuyGoods() {
        LargeMerchantMainActivity main = LmTestSupport.logIn(BUYER);
        waitText(main, "团购香米 5kg");
        assertTrue(texts(root(main)).contains("团购花生油 4L"));
        assertTrue(called("qypfs-base/groupbuy/product/groupBuyProductList"));
    }

    @Test
    public void chooseASpecAndAddToTheCart() {
        LargeMerchantMainActivity main = LmTestSupport.logIn(BUYER);
        // Opens the detail screen directly with product 109 in region 1005, instead of navigating
        // from the home list.
        Activity detail = AppTestSupport.start(com.prinevel.largemerchant.activity.MyProductDetailActivity.class,
                new android.content.Intent().putExtra("id", 109).putExtra("regionalId", 1005));
        waitText(detail, "团购香米 5kg");
        click(root(detail), R.id.tvAddToShopCart);
        Dialog spec = latestDialog();
        // This first tap comes before any spec is picked, so it must be refused with the toast
        // below.
        click(spec.getWindow().getDecorView(), R.id.tvAddToShopCart);
        assertEquals("请选择商品规格", AppTestSupport.latestToast());
        AppTestSupport.withText(spec.getWindow().getDecorView(), "5kg").performClick();
        click(spec.getWindow().getDecorView(), R.id.tvAddToShopCart);
        // The cart row is looked up by the 5kg spec's skuId, 1091, which proves the picked spec is
        // what was sent.
        waitFor("the cart row", () -> server.store().find("carts", "skuId", 1091) != null);
        // This only keeps the logged-in main screen referenced; it checks nothing about the cart.
        assertTrue(main != null);
    }

    /**
     * The cart's goods are checked out with 开发票, the order submitted and paid
     * from the balance with its postage; the invoice form the status page opens then only saves the details.
     */
    @Test
    public void cartCheckoutSubmitAndPayFromBalance() throws Exception {
        LargeMerchantMainActivity main = LmTestSupport.logIn(BUYER);
        click(root(main), R.id.ll_group_third_bottom);
        waitText(main, "团购花生油 4L");
        click(root(main), R.id.checkbox);
        click(root(main), R.id.tvSettlementOrDelete);
        // Checkout starts a new activity from the main screen; follow returns it.
        Activity submit = AppTestSupport.follow(main);
        assertTrue(submit instanceof NewSubmitOrderActivity);
        waitText(submit, "196");
        // The goods total is 196 and the postage notice says 20. Ticking the invoice below should
        // show 196 + 20 = 216.
        waitText(submit, "开发票需另付邮费:20元");
        click(root(submit), R.id.iv_Invoicing);
        waitText(submit, "216");
        // Counted beforehand so the assertion after submitting can require exactly one new order.
        int before = server.store().all("orders").size();
        click(root(submit), R.id.tvSubmitOrder);
        // The confirmation popup lives in the submit screen's field of that name; tv_agree is
        // tapped inside it.
        LmTestSupport.popupClick(submit, "mInvoicepartPayPop", R.id.tv_agree);
        Activity pay = AppTestSupport.follow(submit);
        assertTrue(pay instanceof NewPaymentInterfaceActivity);
        assertEquals(before + 1, server.store().all("orders").size());
        // The buyer's balance starts at 300, which covers the 216 to pay.
        waitText(pay, "可用¥ 300");
        click(root(pay), R.id.iv_BalancePayment);
        click(root(pay), R.id.tv_ImmediatePayment);
        Activity status = AppTestSupport.follow(pay);
        assertTrue(status instanceof PaymentStatusActivity);
        assertEquals(1, status.getIntent().getIntExtra("type", -1));
        // 300 − 216 = 84, so the goods and the postage were both taken in one payment.
        assertEquals(84.0, server.store().user(1005).get("balance").getAsDouble(), 0.001);
        click(root(status), R.id.tv_drawBill);
        Activity form = AppTestSupport.follow(status);
        LmTestSupport.waitShown(form, "钱团长社区店");
        AppTestSupport.type(form, R.id.et_contacts, "钱团长");
        AppTestSupport.type(form, R.id.et_mobilePhone, "13800000022");
        AppTestSupport.type(form, R.id.et_InvoiceAddress, "东大街2号");
        click(root(form), R.id.tv_ImmediatePayment);
        waitFor("the invoice to be saved", form::isFinishing);
        // The postage was already paid with the order, so saving the invoice must not create a
        // separate postage order.
        assertEquals(0, server.store().list("postageOrders").size());
    }

    /** Opens the buyer's unpaid order no, taps "立即支付" and picks a way to pay; returns the screen it opens. */
    private Activity payFrom(String no, int way) throws Exception {
        // Precondition: no must be an unpaid order of the buyer, otherwise 立即支付 never shows and
        // the wait fails. The way argument is a view id inside the pay-way popup.
        LmTestSupport.logIn(BUYER);
        Activity detail = AppTestSupport.start(com.prinevel.largemerchant.activity.OrderDetailsActivity.class, new android.content.Intent()
                .putExtra(com.prinevel.largemerchant.activity.OrderDetailsActivity.KEY_ORDER_NO, no)
                .putExtra(com.prinevel.largemerchant.activity.OrderDetailsActivity.KEY_TYPE, 1));
        waitText(detail, "立即支付");
        click(root(detail), R.id.tv_operation_2);
        // Taps the chosen way in the detail screen's partPayPop popup; follow then returns the
        // screen that choice started.
        LmTestSupport.popupClick(detail, "partPayPop", way);
        return AppTestSupport.follow(detail);
    }

    /** An order paid from the balance alone asks the server for the balance path. */
    @Test
    public void balanceAlonePaysThroughTheBalancePath() throws Exception {
        String no = "GB202401080010";
        // Raising the balance to 500 lets the balance alone cover the order, which is the case
        // this test needs.
        server.store().user(1005).addProperty("balance", 500.0);
        Activity pay = payFrom(no, R.id.tv_xs);
        waitText(pay, "可用¥ 500");
        click(root(pay), R.id.iv_BalancePayment);
        click(root(pay), R.id.tv_ImmediatePayment);
        assertTrue(AppTestSupport.follow(pay) instanceof PaymentStatusActivity);
        // Reads the body of the last getPayInfo request, so an earlier request to the same path
        // cannot satisfy the check.
        String body = AppTestSupport.last(server, "qypfs-base/groupbuy/pay/getPayInfo").body;
        assertEquals("520.balance", new com.google.gson.JsonParser().parse(body).getAsJsonObject().get("payType").getAsString());
    }

    /**
     * The buyer pays an unpaid order offline from its detail: the voucher screen first loads
     * the stored voucher (none), then takes one picked image, uploads it and submits it.
     */
    @Test
    public void buyerPaysOfflineWithATransferVoucher() throws Exception {
        String no = "GB202401080010";
        Activity voucher = payFrom(no, R.id.tv_xx);
        assertTrue(voucher instanceof com.prinevel.largemerchant.activity.TransferVoucherActivity);
        // The stored-voucher call (none yet) holds the loading dialog up until its answer is
        // handled: wait for that before picking, so no late answer can touch the picked image.
        AppTestSupport.waitFrames("the stored voucher", () -> called("qypfs-base/groupbuy/order/getOrderPayCertificate")
                && !org.robolectric.util.ReflectionHelpers.<Dialog>getField(voucher, "loadingDialog").isShowing());
        click(root(voucher), R.id.tv_ImmediatePayment);
        // A submit with no picked image is refused with this toast, and nothing moves on.
        assertEquals("至少上传一张转账凭证", AppTestSupport.latestToast());
        AppTestSupport.pick(voucher, 188);
        // The list field grows to one entry only after the picked image has been handled, so
        // submitting before this point would be refused again.
        AppTestSupport.waitFrames("the upload", () -> org.robolectric.util.ReflectionHelpers.<java.util.List<?>>getField(voucher, "list").size() == 1);
        click(root(voucher), R.id.tv_ImmediatePayment);
        // Submitting starts the success page asynchronously, so the test waits for that start
        // before following it.
        AppTestSupport.waitFrames("the success page", () -> org.robolectric.Shadows.shadowOf(voucher).peekNextStartedActivity() != null);
        assertTrue(AppTestSupport.follow(voucher) instanceof com.prinevel.largemerchant.activity.SubmittedSuccessfullyActivity);
        // The stored order must now carry the uploaded voucher images.
        assertTrue(server.store().find("orders", "orderNo", no).has("voucherImages"));
    }

    /** A tall screen: the list lays out rows only as far as the screen reaches (newest first). */
    @Test
    @Config(qualifiers = "h1600dp")
    public void ordersListTheBuyersGroupBuyOrders() {
        LargeMerchantMainActivity main = LmTestSupport.logIn(BUYER);
        click(root(main), R.id.ll_group_order_bottom);
        waitText(main, "GB202401080010");
        assertTrue(called("qypfs-base/groupbuy/order/list"));
    }

    @Test
    public void sellerSeesItsGroupBuyGoods() {
        LargeMerchantMainActivity main = LmTestSupport.logIn(SELLER);
        click(root(main), R.id.ll_group_order_bottom);
        waitText(main, "团购花生油 4L");
        assertTrue(called("qypfs-base/groupbuy/product/manage/list"));
    }

    /** With every shop ticked, setting one row's price authorises that shop alone. */
    @Test
    public void oneRowsPriceAuthorisesOnlyThatShop() {
        // Links user 1008 to supplier 1004 so a second shop is listed beside 1005. That shop must
        // stay unauthorised.
        server.store().user(1008).addProperty("supplierId", 1004);
        LmTestSupport.logIn(SELLER);
        Activity a = AppTestSupport.start(com.prinevel.largemerchant.activity.SetCommodityPriceActivity.class,
                new android.content.Intent().putExtra("skuId", 1091));
        LmTestSupport.waitShown(a, "团购香米 5kg");
        click(root(a), R.id.tv_Unauthorized);
        LmTestSupport.waitShown(a, "钱团长社区店");
        // Taps the screen's checkbox field, read by reflection, which ticks every shop before the
        // single-row price is set.
        org.robolectric.util.ReflectionHelpers.<android.view.View>getField(a, "checkbox").performClick();
        android.view.View row = AppTestSupport.withText(root(a), "钱团长社区店");
        while (row.findViewById(R.id.tv_Price) == null) row = (android.view.View) row.getParent();
        row.findViewById(R.id.tv_Price).performClick();
        Dialog price = latestDialog();
        ((android.widget.EditText) price.findViewById(R.id.et_name)).setText("50");
        click(price.getWindow().getDecorView(), R.id.tv_confirm);
        // Waits for shop 1005's authorisation, then checks that ticking every shop did not also
        // authorise 1008 for the same sku.
        waitFor("the shop's authorisation", () -> authorised(1005, 1091));
        assertFalse(authorised(1008, 1091));
    }

    /**
     * Matches a stored authorisation by shop, sku and enabled flag. Rows without a skuId are
     * skipped by the has check before the value is read.
     */
    private boolean authorised(int shop, int sku) {
        for (com.google.gson.JsonObject x : server.store().all("groupBuyAuth")) {
            if (x.get("downstreamId").getAsInt() == shop && x.has("skuId") && x.get("skuId").getAsInt() == sku
                    && x.get("enabled").getAsBoolean()) return true;
        }
        return false;
    }

    @Test
    public void sellerTakesADownstreamShopOffTheShelf() throws Exception {
        LargeMerchantMainActivity main = LmTestSupport.logIn(SELLER);
        click(root(main), R.id.ll_group_third_bottom);
        waitText(main, "钱团长社区店");
        AppTestSupport.withText(root(main), "店铺下架").performClick();
        // The confirmation popup belongs to the fragment tagged "21", not to the activity.
        // btn_right confirms it.
        LmTestSupport.popupClick(main.getSupportFragmentManager().findFragmentByTag("21"), "popup", R.id.btn_right);
        // Checks has first, because the store gets the flag only once the shop is taken off the
        // shelf.
        waitFor("the shop to be disabled", () -> server.store().user(1005).has("shopDisabled")
                && server.store().user(1005).get("shopDisabled").getAsBoolean());
        // The row's button switches to the opposite action once the shop is disabled.
        waitText(main, "店铺上架");
    }

    /** A new intent with the buyer's role builds the buyer's tabs, not only their labels. */
    @Test
    public void newIntentWithTheOtherRoleShowsThatRolesTabs() {
        LargeMerchantMainActivity main = LmTestSupport.logIn(SELLER);
        click(root(main), R.id.ll_group_order_bottom);
        waitText(main, "团购花生油 4L");
        Intent intent = new Intent(main, LargeMerchantMainActivity.class).putExtra("newRelo", 22);
        // onNewIntent is protected, so it is called by reflection with the buyer role's extra, as
        // a relaunch would deliver it.
        ReflectionHelpers.callInstanceMethod(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, intent));
        click(root(main), R.id.ll_group_order_bottom);
        // Only the buyer's orders tab asks for this path. Before the new intent, the seller's tab
        // on this button asked for the product manage list, so seeing this request proves the tabs
        // were rebuilt for the buyer.
        waitFor("the buyer's order list", () -> called("qypfs-base/groupbuy/order/list"));
    }

    @Test
    public void buyerCentreShowsTheBalance() {
        LargeMerchantMainActivity main = LmTestSupport.logIn(BUYER);
        click(root(main), R.id.ll_group_four_bottom);
        // The buyer's stored balance is 300.
        waitText(main, "300");
        assertTrue(texts(root(main)).contains("钱团长"));
    }

    /** The cart list's loading, opened when the request starts, is closed once the list arrives. */
    @Test
    public void cartListClosesItsLoading() {
        AppTestSupport.logIn(BUYER);
        // loadingsLeftOpen returns how many loading dialogs the call left showing. The presenter
        // gets the view the helper supplies and null for its second argument.
        assertEquals(0, AppTestSupport.loadingsLeftOpen(view -> new com.prinevel.largemerchant.presenter.MyShopCartPresenter(view, null).findCartsList(1)));
    }
}
