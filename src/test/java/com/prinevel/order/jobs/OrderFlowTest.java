/*
 * Robolectric tests that drive the order screens against a local stub server, which is started
 * before each test and stopped after it. Most tests log in as the shop owner through
 * OrderSession.enter, start one screen with the intent extras it reads, and wait until some
 * expected text appears. They then check the requests the server recorded, found through called,
 * or the data the server stored. Where the expected text depends on server data, get reads the
 * server's own answer first. The tab host and tab specs use the shadow classes supplied by
 * AppTestSupport.
 */
package com.prinevel.order.jobs;

import static com.prinevel.order.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.order.entity.main.MainProductRoot;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.activity.BalanceActivity;
import com.prinevel.order.ui.activity.ConfirmOrderActivity;
import com.prinevel.order.ui.activity.InvoiceInformationActivity;
import com.prinevel.order.ui.activity.OfflineServiceCenterAllOrderActivity;
import com.prinevel.order.ui.activity.PaymentInterfaceActivity;
import com.prinevel.order.ui.activity.SelfAfterSalesActivity;
import com.prinevel.order.ui.activity.WebPayActivity;
import com.prinevel.order.ui.activity.main.AllMainActivity;
import com.prinevel.order.ui.activity.main.CollectionMainActivity;
import com.prinevel.order.ui.activity.main.HistoryProductActivity;
import com.prinevel.order.ui.activity.main.PurchaseHistoryActivity;
import com.prinevel.order.ui.dialog.AddCartAndBuyMainDialog;

import static com.prinevel.order.jobs.OrderSession.allTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer;

/** Categories, confirm order, and the other order screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTestSupport.RealTabHost.class, AppTestSupport.RealTabSpec.class})
public class OrderFlowTest {

    // Replaced before each test by setUp. The tests read both its recorded requests and its store.
    private StubServer server;

    @Before
    public void setUp() {
        // setUp runs before every test, so each test works against the server returned here.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // @After runs even when the test fails, so the server is stopped either way.
        server.stop();
    }

    // Returns the first recorded request whose path, with one leading slash removed, equals path.
    // When query is not null, the request's query string followed by its body must also contain
    // query. Returns null when no request matches. For example, called("api/Order/Submit",
    // "companys=2001") matches a POST whose form body holds that pair even if its query is null.
    private StubServer.Recorded called(String path, String query) {
        for (StubServer.Recorded r : server.requests()) {
            // The query and the body are joined so that one substring check covers both GET
            // parameters and POST bodies.
            if (r.path.replaceFirst("^/", "").equals(path) && (query == null || (String.valueOf(r.query) + r.body).contains(query))) return r;
        }
        return null;
    }

    // Builds an explicit intent on the test application; each test then adds the extras its screen
    // reads.
    private static Intent to(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void categoriesTabListsTheTopCategories() {
        // Glide outlives a test with an earlier test's pictures: a new one, the hot-class cells fetch theirs.
        com.bumptech.glide.Glide.tearDown();
        // A null type leaves the "type" extra off the MainActivity intent.
        MainActivity main = OrderSession.openMain(null);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // Runs the main-looper tasks due within the next 150 ms of virtual time, so work posted by
        // the tab switch happens before polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        AppTestSupport.waitFor("the categories", () -> shown(main).contains("粮油副食"));
        assertTrue(shown(main).contains("酒水饮料"));
        // The category list must have been asked for with the shop owner's seq, 1001.
        assertTrue(called("api/Product/ClassList", "iSeq=1001") != null);
        // On every poll the screen is laid out again, then the check looks for requests for both
        // hot-class pictures on the server's files path.
        AppTestSupport.waitFor("the hot-class pictures", () -> {
            AppTestSupport.layout(main);
            return called("files/p101.png", null) != null && called("files/p102.png", null) != null;
        });
        // Tapping search-all starts another activity; follow returns that activity so its first
        // iv_pic can be polled. pictured accepts only a drawable not built from an app resource.
        AppTestSupport.click(main.getWindow().getDecorView(), R.id.tv_search_all);
        Activity list = AppTestSupport.follow(main);
        AppTestSupport.waitFor("the list's pictures", () -> OrderSession.pictured(list, R.id.iv_pic));
    }

    @Test
    public void confirmOrderShowsTheAddressAndSubmits() {
        // Leaves OverallLogin holding the shop owner's login without opening MainActivity.
        OrderSession.enter(OrderSession.SHOP_SEQ);
        // OrderNum names the order to confirm and SEQ the buyer's seq.
        Activity a = AppTestSupport.start(ConfirmOrderActivity.class,
                to(ConfirmOrderActivity.class).putExtra("OrderNum", "XS202401100013").putExtra("SEQ", "1001"));
        AppTestSupport.waitFor("the address", () -> shown(a).contains("人民南路4段12号"));
        AppTestSupport.click(a.getWindow().getDecorView(), R.id.btn_settlement);
        // The submit request must carry addressId=1, the id of the address the screen showed.
        AppTestSupport.waitFor("the submit", () -> called("api/Order/Submit", "addressId=1") != null);
        // The order names its lines' seller (2001) as its companies, not the buyer.
        assertTrue(called("api/Order/Submit", null).body, called("api/Order/Submit", "companys=2001") != null);
        // The activity started after submitting is only checked to have a class name containing
        // "Pay".
        Activity pay = AppTestSupport.follow(a);
        assertTrue(pay.getClass().getSimpleName(), pay.getClass().getSimpleName().contains("Pay"));
    }

    /** A volume key on the web pay page leaves the page open. */
    @Test
    public void webPayPageStaysOpenOnAVolumeKey() {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        Activity a = AppTestSupport.start(WebPayActivity.class, to(WebPayActivity.class).putExtra("salenumber", "XS202401100013"));
        // Only a key-down event for volume up is dispatched; there is no matching key-up.
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP));
        assertTrue(!a.isFinishing());
    }

    /** The server's own answer to path (to find what the screen should list). */
    private static String get(String path) {
        // Reads the whole response body straight from the stub server, bypassing the app. The
        // "\\A" delimiter makes Scanner return the entire stream as one token.
        try (InputStream in = new URL("http://127.0.0.1:" + AppTestSupport.PORT + "/" + path).openStream()) {
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        } catch (Exception e) {
            // Any failure, including an empty body on which next() throws, becomes an
            // AssertionError, so the test fails at the fetch.
            throw new AssertionError(e);
        }
    }

    @Test
    public void productGroupListsTheCategorysGoods() {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        // titleName is the header text; groupId 1 is sent to the server as groupId=1.
        Activity a = AppTestSupport.start(AllMainActivity.class,
                to(AllMainActivity.class).putExtra("titleName", "热销商品").putExtra("groupId", 1));
        AppTestSupport.waitFor("the group's goods", () -> shown(a).contains("橙汁饮料 1L"));
        // Goods from outside the group must not appear; the screen text is the failure message.
        assertTrue(shown(a), !shown(a).contains("原木抽纸"));
        assertTrue(called("api/Home/GroupMessage", "groupId=1") != null);
    }

    @Test
    public void purchaseRecordsListWhatWasBought() {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        // Takes the first goodName in the server's own purchase-record list for seq 1001, so the
        // expected name follows the server's data rather than a fixed string.
        Matcher m = Pattern.compile("\"goodName\":\"([^\"]+)\"").matcher(get("api/ProductNew/GetPurchaseRecordsList?Seq=1001&status=1&keyword=&pageSize=1&pageRow=10"));
        assertTrue(m.find());
        String name = m.group(1);
        Activity a = AppTestSupport.start(PurchaseHistoryActivity.class, to(PurchaseHistoryActivity.class));
        AppTestSupport.waitFor("the bought goods", () -> shown(a).contains(name));
    }

    /** The buy dialog of a three-level product: 红 and 甲 picked with the second level left open list every 红/甲 standard. */
    @Test
    public void buyDialogLevelLeftOpenMatchesAnyValue() {
        // Wraps the threeLevels fields in {"result":{...}} so that Gson fills MainProductRoot
        // directly. No server is involved.
        MainProductRoot root = new com.google.gson.Gson().fromJson("{\"result\":{" + OrderSession.threeLevels() + "}}", MainProductRoot.class);
        // Expects 2 because of the four standards, sku 1 (红 L 甲) and sku 2 (红 M 甲) both match: the
        // open second level accepts both L and M. Sku 3 has 乙 and sku 4 has 蓝. The dialog sits on
        // a bare Activity.
        assertEquals(2, OrderSession.listedWithLevelTwoOpen(new AddCartAndBuyMainDialog(Robolectric.buildActivity(Activity.class).setup().get(), root, "P1")));
    }

    @Test
    public void browsingHistoryListsAViewedProduct() {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        get("api/Product/Index?code=P101&seq=1001");
        Activity a = AppTestSupport.start(HistoryProductActivity.class, to(HistoryProductActivity.class));
        AppTestSupport.waitFor("the viewed product", () -> shown(a).contains("橙汁饮料 1L"));
    }

    @Test
    public void favouritesListTheFavouredProduct() {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        Activity a = AppTestSupport.start(CollectionMainActivity.class, to(CollectionMainActivity.class));
        AppTestSupport.waitFor("the favourite", () -> shown(a).contains("天然矿泉水 550ml"));
    }

    @Test
    public void balanceShowsTheWithdrawableBalance() {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        Activity a = AppTestSupport.start(BalanceActivity.class, to(BalanceActivity.class));
        // The balance must be shown with one decimal followed by 元.
        AppTestSupport.waitFor("the balance", () -> shown(a).contains("1200.5元"));
    }

    /** 待收货 → a shipped line's after-sales button → return and refund with a photo; the claim is stored and listed. */
    @Test
    public void afterSalesClaimIsFiledAndListed() throws Exception {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        // Page 1 is 待收货. The form is opened from the row showing this goods that also has a
        // visible return button.
        Activity form = OrderSession.afterSalesForm(1, "压榨菜籽油 5L");
        // The form must show the bought quantity and the have-goods choice; the screen text is the
        // failure message.
        assertTrue(shown(form), shown(form).contains("购买数量:1") && form.findViewById(R.id.rg_apply_after_sales_have_goods).isShown());
        // Hands the form a 4×4 PNG through onActivityResult, submits it, and waits for the 申请成功
        // toast.
        OrderSession.fileClaim(form);
        // Reads the first item of the order straight from the server's store.
        JsonObject line = server.store().find("orders", "orderNo", "XS202401110014").getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(3, line.get("yn").getAsInt());
        assertEquals("退货退款", line.get("afterService").getAsString());
        // The photo must have been uploaded and its reference saved on the order line.
        assertTrue(called("api/Returned/UploadImage", null) != null && !line.get("afterImages").getAsString().isEmpty());
        Activity a = AppTestSupport.start(SelfAfterSalesActivity.class, to(SelfAfterSalesActivity.class));
        AppTestSupport.waitFor("the refunding line", () -> shown(a).contains("压榨菜籽油 5L"));
    }

    @Test
    public void serviceCentreOrdersShowTheOrderAwaitingGoods() {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        Activity a = AppTestSupport.start(OfflineServiceCenterAllOrderActivity.class, to(OfflineServiceCenterAllOrderActivity.class));
        // The wait-goods tab is tapped first; that tab's request must carry seq=1001.
        AppTestSupport.click(a.getWindow().getDecorView(), R.id.tv_offlineservicecenter_allorder_waitgoods);
        AppTestSupport.waitFor("the service order", () -> shown(a).contains("天然矿泉水 550ml"));
        assertTrue(called("api/ServiceC/WaitGoodsList", "seq=1001") != null);
    }

    @Test
    public void payQuotesTheOrderAndLeavesItUnpaidWithoutThePayApp() {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        Activity a = AppTestSupport.start(PaymentInterfaceActivity.class, to(PaymentInterfaceActivity.class)
                .putExtra("source", "10023").putExtra("mOrderNum", "XS202401100013").putExtra("seq", "1001"));
        // The quote is waited for first; the available balance is then read from the same screen.
        AppTestSupport.waitFor("the quote", () -> shown(a).contains("￥256.0"));
        assertTrue(shown(a), shown(a).contains("可用￥1200.5"));
        AppTestSupport.click(a.getWindow().getDecorView(), R.id.tv_pay);
        // The pay request must reach ums/OpreationBalance and carry the order number.
        AppTestSupport.waitFor("the pay request", () -> called("ums/OpreationBalance", "XS202401100013") != null);
        // After the request has had time to finish, the stored orderStatus must still be 0.
        AppTestSupport.settle(300);
        assertTrue(server.store().find("orders", "orderNo", "XS202401100013").get("orderStatus").getAsInt() == 0);
    }

    @Test
    public void balanceOptionPaysTheOrderFromTheBalance() {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        Activity a = AppTestSupport.start(PaymentInterfaceActivity.class, to(PaymentInterfaceActivity.class)
                .putExtra("source", "10023").putExtra("mOrderNum", "XS202401100013").putExtra("seq", "1001"));
        AppTestSupport.waitFor("the quote", () -> shown(a).contains("可用￥1200.5"));
        // Picking the balance option before tapping pay makes the order be paid from the balance;
        // success shows 支付成功 and the stored paymentMethod becomes 余额支付.
        AppTestSupport.click(a.getWindow().getDecorView(), R.id.iv_balancePaid);
        AppTestSupport.click(a.getWindow().getDecorView(), R.id.tv_pay);
        AppTestSupport.waitFor("the balance payment", () -> "支付成功".equals(AppTestSupport.latestToast()));
        assertEquals("余额支付", server.store().find("orders", "orderNo", "XS202401100013").get("paymentMethod").getAsString());
    }

    @Test
    public void unitHeaderElectronicInvoiceSavesWithoutADrawerName() {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        Activity a = AppTestSupport.start(InvoiceInformationActivity.class, to(InvoiceInformationActivity.class)
                .putExtra("invoiceType", 1).putExtra("invoiceTaiTou", 0).putExtra("saleNumber", "XS202401100013"));
        AppTestSupport.click(a.getWindow().getDecorView(), R.id.ll_invoice_taitou_unit1);
        AppTestSupport.type(a, R.id.et_invoice_taitou1, "成都某某商贸有限公司");
        AppTestSupport.type(a, R.id.et_invoice_identification_number1, "91510100MA6C000001");
        AppTestSupport.type(a, R.id.et_invoice_phone1, "13912345678");
        AppTestSupport.type(a, R.id.et_invoice_email1, "shop@example.com");
        // No drawer name is typed, yet saving must still store an invoice under SaleNumber, with
        // the typed title.
        AppTestSupport.click(a.getWindow().getDecorView(), R.id.btn_save);
        AppTestSupport.waitFor("the saved invoice", () -> server.store().find("invoices", "SaleNumber", "XS202401100013") != null);
        assertEquals("成都某某商贸有限公司", server.store().find("invoices", "SaleNumber", "XS202401100013").get("InvoiceTitle").getAsString());
    }
}
