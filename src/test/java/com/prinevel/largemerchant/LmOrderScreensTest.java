/*
 * Tests the group-buy order detail's actions and the after-sales, invoice, price-change and
 * recharge screens against a fresh stub server per test. Most tests open a screen straight from an
 * intent with the order number and a type (1 for the buyer, 0 for the seller). They act through
 * the screen, confirm the shared popup where one is shown, and then poll the stored order until
 * the change arrives.
 */
package com.prinevel.largemerchant;

import static com.prinevel.largemerchant.LmTestSupport.BUYER;
import static com.prinevel.largemerchant.LmTestSupport.SELLER;
import static com.prinevel.order.AppTestSupport.root;
import static com.prinevel.largemerchant.LmTestSupport.waitText;
import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.latestDialog;
import static com.prinevel.order.AppTestSupport.latestToast;
import static com.prinevel.order.AppTestSupport.type;
import static com.prinevel.order.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinevel.largemerchant.activity.FillInvoiceInFormationActivity;
import com.prinevel.largemerchant.activity.OrderCustomeApplyAfterSalesActivity;
import com.prinevel.largemerchant.activity.OrderDetailsActivity;
import com.prinevel.largemerchant.activity.SellersRefuseActivity;
import com.prinevel.largemerchant.activity.SubmittedSuccessfullyActivity;
import com.prinevel.largemerchant.activity.TransferVoucherActivity;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.ArrayList;

import server.StubServer;

/** The group-buy order screens, with the order detail's actions. */
@RunWith(RobolectricTestRunner.class)
public class LmOrderScreensTest {
    /**
     * Seeded stub orders: the first starts unpaid and the second shipped. Tests on them may change
     * their stored status.
     */
    private static final String UNPAID = "GB202401080010";
    private static final String SHIPPED = "GB202401090011";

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
     * Returns the stored order row itself, so tests can change its fields before the app reads
     * them, as sellerDeliversAPaidOrder does.
     */
    private JsonObject order(String no) {
        return server.store().find("orders", "orderNo", no);
    }

    /**
     * Re-reads the stored order on every poll, so it sees the status once the app's request has
     * been handled.
     */
    private void waitStatus(String no, int status) {
        waitFor(no + " in status " + status, () -> order(no).get("orderStatus").getAsInt() == status);
    }

    private Activity detail(String no, int type) {
        Activity a = AppTestSupport.start(OrderDetailsActivity.class, new Intent()
                .putExtra(OrderDetailsActivity.KEY_ORDER_NO, no).putExtra(OrderDetailsActivity.KEY_TYPE, type));
        // The order number appearing on screen is the sign that the detail has loaded, and the
        // action buttons can then be tapped.
        waitText(a, no);
        return a;
    }

    /** Taps 确认 on the detail's confirmation popup. */
    private static void confirm(Activity detail) throws Exception {
        // The popup is the detail screen's field named "dailog"; its btn_left confirms it.
        LmTestSupport.popupClick(detail, "dailog", R.id.btn_left);
    }

    @Test
    public void buyerCancelsAnUnpaidOrder() throws Exception {
        LmTestSupport.logIn(BUYER);
        Activity a = detail(UNPAID, 1);
        waitText(a, "地址：四川省成都市锦江区东大街2号");
        click(root(a), R.id.tv_operation_1);
        confirm(a);
        // A cancelled order is stored with status 6.
        waitStatus(UNPAID, 6);
    }

    @Test
    public void buyerConfirmsReceipt() throws Exception {
        LmTestSupport.logIn(BUYER);
        Activity a = detail(SHIPPED, 1);
        waitText(a, "确认收货");
        click(root(a), R.id.tv_operation_3);
        confirm(a);
        // Confirming receipt moves the order to status 5.
        waitStatus(SHIPPED, 5);
    }

    @Test
    public void sellerDeliversAPaidOrder() throws Exception {
        // Sets the unpaid order to status 2 before the seller opens it, so the detail offers 发货.
        // Delivering should then move it to status 3.
        order(UNPAID).addProperty("orderStatus", 2);
        LmTestSupport.logIn(SELLER);
        Activity a = detail(UNPAID, 0);
        waitText(a, "发货");
        click(root(a), R.id.tv_operation_2);
        confirm(a);
        waitStatus(UNPAID, 3);
    }

    private boolean asked(String path) {
        for (StubServer.Recorded r : server.requests()) if (r.path.contains(path)) return true;
        return false;
    }

    @Test
    public void buyerAppliesForAfterSales() throws Exception {
        LmTestSupport.logIn(BUYER);
        Activity a = AppTestSupport.start(OrderCustomeApplyAfterSalesActivity.class, new Intent()
                .putExtra("orderNo", SHIPPED).putExtra("type", 1));
        LmTestSupport.waitShown(a, "团购香米 5kg");
        click(root(a), R.id.checkbox);
        type(a, R.id.edt_remark, "包装破损");
        click(root(a), R.id.tv_submit);
        // The after-sales request is done once the stub stores an afterSalesNo on the order.
        waitFor("the after-sales request", () -> order(SHIPPED).has("afterSalesNo"));
    }

    @Test
    public void buyerRequestsAnInvoiceAndGoesOnToPayThePostage() {
        LmTestSupport.logIn(BUYER);
        Activity a = AppTestSupport.start(FillInvoiceInFormationActivity.class, new Intent()
                .putExtra("totalOrderPrice", "79.80").putExtra("mOrderNum", SHIPPED)
                .putExtra("isPaymentMethod", 1).putExtra("HasCanApplyInvoice", 1));
        LmTestSupport.waitShown(a, "钱团长社区店");
        type(a, R.id.et_dutyParagraph, "91510100MA0000000X");
        type(a, R.id.et_contacts, "钱团长");
        type(a, R.id.et_mobilePhone, "13800000022");
        type(a, R.id.et_InvoiceAddress, "东大街2号");
        click(root(a), R.id.tv_ImmediatePayment);
        // Saving the form starts the payment screen asynchronously, so the test waits for that
        // start before following it.
        AppTestSupport.waitFrames("the payment page", () -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Activity pay = AppTestSupport.follow(a);
        assertTrue(pay instanceof com.prinevel.largemerchant.activity.NewPaymentInterfaceActivity);
        assertEquals("钱团长社区店", order(SHIPPED).getAsJsonObject("invoice").get("name").getAsString());
        // The postage (20, as the button says) is paid from the balance; the goods order stays as it was.
        assertEquals("20.00", pay.getIntent().getStringExtra("totalOrderPrice"));
        waitText(pay, "可用¥ 300");
        click(root(pay), R.id.iv_BalancePayment);
        click(root(pay), R.id.tv_ImmediatePayment);
        assertEquals(1, AppTestSupport.follow(pay).getIntent().getIntExtra("type", -1));
        // The buyer's balance of 300 less the 20 postage leaves 280.
        assertEquals(280.0, server.store().user(1005).get("balance").getAsDouble(), 0.001);
    }

    /** A VAT invoice goes out with the enterprise title that its tab shows. */
    @Test
    public void vatInvoiceIsSentWithTheEnterpriseTitle() {
        LmTestSupport.logIn(BUYER);
        Activity a = AppTestSupport.start(FillInvoiceInFormationActivity.class, new Intent()
                .putExtra("mOrderNum", SHIPPED).putExtra("isPaymentMethod", 2));
        LmTestSupport.waitShown(a, "钱团长社区店");
        click(root(a), R.id.rl_VATInvoice);
        // Waits again because switching to the VAT tab reloads the enterprise title the form
        // shows.
        LmTestSupport.waitShown(a, "钱团长社区店");
        type(a, R.id.et_dutyParagraph, "91510100MA0000000X");
        type(a, R.id.et_BankName, "成都银行");
        type(a, R.id.et_bankAccount, "6222000000000000");
        type(a, R.id.et_legalPerson, "钱团长");
        type(a, R.id.et_contacts, "钱团长");
        type(a, R.id.et_mobilePhone, "13800000022");
        type(a, R.id.et_InvoiceAddress, "东大街2号");
        click(root(a), R.id.tv_ImmediatePayment);
        waitFor("the invoice to be saved", a::isFinishing);
        JsonObject invoice = order(SHIPPED).getAsJsonObject("invoice");
        // The saved invoice must be a VAT one with an enterprise title, both stored as 1.
        assertEquals(1, invoice.get("invoiceType").getAsInt());
        assertEquals(1, invoice.get("titleType").getAsInt());
    }

    @Test
    public void sellerChangesTheUnpaidOrdersPrice() throws Exception {
        LmTestSupport.logIn(SELLER);
        Activity a = detail(UNPAID, 0);
        waitText(a, "改价");
        click(root(a), R.id.tv_operation_2);
        Dialog d = latestDialog();
        ((android.widget.EditText) d.findViewById(R.id.edit_change_price)).setText("999");
        click(d.getWindow().getDecorView(), R.id.tv_submitted);
        // The new price goes out only after the detail's confirmation popup, so without this tap
        // changedPrice would never be stored.
        confirm(a);
        waitFor("the new price", () -> order(UNPAID).has("changedPrice"));
        assertEquals(999.0, order(UNPAID).get("changedPrice").getAsDouble(), 0.001);
    }

    /** A recharge order that cannot reach the server is reported. */
    @Test
    public void unsentRechargeOrderIsReported() {
        // The shared helper runs this recharge screen against the stub server and checks that it
        // reports the unsent order.
        AppTestSupport.unsentRechargeIsReported(com.prinevel.largemerchant.activity.advancedeposit.PreDepositRechargeActivity.class, server);
    }
}
