/*
 * Robolectric tests that drive the order app's home page, product details, buy dialog, my-orders
 * list and "me" tab against a StubServer that is started before each test and stopped after it.
 * Each test opens a screen through OrderSession or AppTestSupport and polls with waitFor until the
 * expected texts, pictures or stored records appear. It then checks both what the views show and
 * which requests the server logged, through called. The shared state is the server field: its
 * request log and its JSON store, which the app's calls change and the tests read back.
 */
package com.prinevel.order.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.prinevel.order.AppTestSupport;
import com.prinevel.order.entity.ProductDetail;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.ui.activity.SelfAllOrderActivity;
import com.prinevel.order.ui.dialog.AddCartAndBuyDialog;

import static com.prinevel.order.jobs.OrderSession.allTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The home, product details and my orders. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTestSupport.RealTabHost.class, AppTestSupport.RealTabSpec.class})
public class HomeJobsTest {

    // One server per test: setUp assigns it and tearDown stops it, so each test sees only its own
    // requests and the store that startServer hands out.
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Every text under root, shown or not (pages of a pager included). */
    private boolean called(String path, String query) {
        // True once any logged request matches. The leading slash is stripped from the path, so
        // paths are written without it. The query, turned to text by String.valueOf, only has to
        // contain the fragment, and a null fragment matches on path alone. For example,
        // ("api/User/ShowPrice", "seq=1001") matches a request to /api/User/ShowPrice whose query
        // holds seq=1001.
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.replaceFirst("^/", "").equals(path) && (query == null || String.valueOf(r.query).contains(query))) return true;
        }
        return false;
    }

    @Test
    public void homeLoadsTheDealersDepartmentStoreWithFourTabs() {
        com.bumptech.glide.Glide.tearDown();   // a new one, whose cards load their pictures anew
        // Passing null lets openMain use its defaults; the home queries below then carry seq=1001.
        MainActivity main = OrderSession.openMain(null);
        AppTestSupport.waitFor("the home goods", () -> called("api/Home/DepartmentStores", "seq=1001"));
        // Passes only once the essential-goods image views hold a picture, which needs the cleared
        // Glide built anew.
        AppTestSupport.waitFor("the 必备商品 pictures", () -> OrderSession.pictured(main, com.prinevel.order.R.id.iv_shop_must_image));
        assertTrue(called("api/User/ShowPrice", "seq=1001"));
        // The chat account exists only after the app's request reaches the server, so the store is
        // polled for a chatUsers record with that strUser rather than checked once.
        AppTestSupport.waitFor("the chat account", () -> server.store().find("chatUsers", "strUser", "138000000051001") != null);
        TabHost host = main.findViewById(android.R.id.tabhost);
        // Four tabs are expected, but only three labels are checked below, and they are read from
        // every text under the decor view.
        assertTrue(host.getTabWidget().getTabCount() == 4);
        String shown = allTexts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("首页") && shown.contains("购物车") && shown.contains("我的"));
    }

    @Test
    public void productDetailsShowPricesAndParameters() {
        // Logs the shop session in directly, so the details screen can start without passing
        // through MainActivity.
        OrderSession.enter(OrderSession.SHOP_SEQ);
        // The "code" extra picks the product; the same code must appear in the api/Product/Index
        // query checked at the end.
        Activity a = AppTestSupport.start(GoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("code", "P101"));
        AppTestSupport.waitFor("the product and its parameters", () -> {
            String shown = allTexts(a.getWindow().getDecorView());
            // All four texts must appear together, so the wait ends only when both the product and
            // its parameter rows are drawn.
            return shown.contains("橙汁饮料 1L") && shown.contains("平台价：45.0元/箱") && shown.contains("产地") && shown.contains("12个月");
        });
        assertTrue(called("api/Product/Index", "code=P101"));
    }

    /** The product's buy dialog for three levels: 红 and 甲 picked with the second level left open list every 红/甲 standard. */
    @Test
    public void buyDialogLevelLeftOpenMatchesAnyValue() {
        // The threeLevels fragment is wrapped in braces to make it a full JSON object that Gson
        // maps onto ProductDetail.
        ProductDetail detail = new com.google.gson.Gson().fromJson("{" + OrderSession.threeLevels() + "}", ProductDetail.class);
        // The dialog is built on a bare set-up Activity, with no server involved; two matching
        // standards are expected with the second level left open.
        assertEquals(2, OrderSession.listedWithLevelTwoOpen(new AddCartAndBuyDialog(Robolectric.buildActivity(Activity.class).setup().get(), detail, null, 0, "P1", "1", "", 0, true)));
    }

    @Test
    public void myOrdersListTheWaitPayOrder() {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        Bundle b = new Bundle();
        // Flag 0 in the extras opens the wait-pay page; the wait-receive test passes 1 the same
        // way with putExtra.
        b.putInt("flag", 0);
        Activity a = AppTestSupport.start(SelfAllOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelfAllOrderActivity.class).putExtras(b));
        // The wait keys on the product name, and the texts are read again afterwards to check the
        // status label and the total.
        AppTestSupport.waitFor("the wait-pay order", () -> allTexts(a.getWindow().getDecorView()).contains("橙汁饮料 1L"));
        String shown = allTexts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("待支付") && shown.contains("172.00"));
        assertTrue(called("api/Order/WaitPayList", "seq=1001"));
    }

    @Test
    public void meTabShowsTheUserAndOpensTheWaitPayOrders() {
        MainActivity main = OrderSession.openMain(null);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // Tab 3 was chosen just above; the user's name shows once the header's data arrives.
        AppTestSupport.waitFor("the header", () -> AppTestSupport.texts(main.getWindow().getDecorView()).contains("张店长"));
        String shown = AppTestSupport.texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("手机号：138****0005") && shown.contains("我的余额"));
        AppTestSupport.waitFor("the avatar", () -> called("rest/user/findBySeqs", "strs=1001"));
        android.support.v7.widget.RecyclerView list = main.findViewById(com.prinevel.order.R.id.recyclerview);
        // Rows are created only when scrolled into reach, so the order shortcuts view stays absent
        // until position 3 is bound, hence the wait on findViewById.
        list.scrollToPosition(3);
        AppTestSupport.waitFor("the order shortcuts", () -> main.findViewById(com.prinevel.order.R.id.self_lil_wait_pay) != null);
        AppTestSupport.click(main.getWindow().getDecorView(), com.prinevel.order.R.id.self_lil_wait_pay);
        Activity orders = AppTestSupport.follow(main);
        assertTrue(orders instanceof SelfAllOrderActivity);
    }

    /** Each shipped line on 待收货 offers 确认收货; one confirms its line, the order's last one finishes the order. */
    @Test
    public void waitReceiveLineConfirmsReceipt() {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        Activity a = AppTestSupport.start(SelfAllOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelfAllOrderActivity.class).putExtra("flag", 1));
        AppTestSupport.waitFor("the shipped line", () -> AppTestSupport.withText(AppTestSupport.root(a), "确认收货") != null);
        AppTestSupport.clickText(AppTestSupport.root(a), "确认收货");
        // The order is fetched once and then polled, so the test relies on the server changing
        // this same JsonObject as each line is confirmed.
        com.google.gson.JsonObject order = server.store().find("orders", "orderNo", "XS202401110014");
        // Stops at the first line's receipt, whether the order is already finished or a line is
        // marked "received".
        AppTestSupport.waitFor("the line's receipt", () -> order.get("orderStatus").getAsInt() == 5 || order.toString().contains("received"));
        // After one line is confirmed, the order must still carry status 3.
        assertTrue("the other line is still to receive", order.get("orderStatus").getAsInt() == 3);
        AppTestSupport.waitFor("the other line", () -> AppTestSupport.withText(AppTestSupport.root(a), "确认收货") != null);
        AppTestSupport.clickText(AppTestSupport.root(a), "确认收货");
        AppTestSupport.waitFor("the receipt", () -> order.get("orderStatus").getAsInt() == 5);
    }
}
