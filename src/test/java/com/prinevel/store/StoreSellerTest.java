package com.prinevel.store;

import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.last;
import static com.prinevel.order.AppTestSupport.root;
import static com.prinevel.store.StoreJobs.see;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The order lists, the personal centre, shop management, sellers, goods. */
@RunWith(RobolectricTestRunner.class)
public class StoreSellerTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Enters the old store shell as seq with its account type and clicks a bottom tab. */
    private Activity shell(int seq, int accountType, int tab) {
        Activity shell = StoreJobs.storeLogin(seq == 1001 ? "13800000005" : "13900000001", seq, accountType, "2001");
        click(root(shell), tab);
        return shell;
    }

    /** The buyer's "我的订单" tab lists my orders with their shop, number and state. */
    @Test
    public void buyerOrdersListMyOrders() {
        Activity shell = shell(1001, 1, R.id.ll_group_order_bottom);
        see(root(shell), "全部订单", "店铺名称:鲜达食品批发部", "FW202401120016", "待收货", "XS202401100013", "待支付", "2箱,");
        StubServer.Recorded list = last(server, "api/BusinessOrders/GetBusinessOrdersListJson");
        assertTrue(list.query, list.query.contains("seq=1001"));
        assertFalse(AppTestSupport.texts(root(shell)).contains("SS202401060008"));
    }

    /** The seller's "订单管理" tab lists my shop's orders; its "待接单" page asks for its status and lists only the paid order waiting to be accepted. */
    @Test
    public void sellerTabShowsOnlyItsOrders() {
        Activity shell = shell(2001, 2, R.id.ll_group_order_bottom);
        see(root(shell), "货款结算", "订单号:FW202401120016");
        android.support.v4.view.ViewPager pager = StoreJobs.pager(shell);
        pager.setCurrentItem(2);
        AppTestSupport.idle();
        android.support.v4.app.Fragment page = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(2);
        see(page.getView(), "订单号:SC202401050007");
        assertFalse(AppTestSupport.texts(page.getView()).contains("XS202401100013"));
        boolean asked = false;
        for (StubServer.Recorded r : server.requests()) asked |= r.path.endsWith("OrderNewListInfo/GetBusinessOrdersListJson") && r.query.contains("orderStatus=1&");
        assertTrue(asked);
    }

    /** A buy-order switch posted (sticky) before the seller first opens "订单管理" shows the purchase orders there. */
    @Test
    public void buyOrderSwitchPostedBeforeTheTabOpens() {
        Activity shell = StoreJobs.storeLogin("13900000001", 2001, 2, "2001");
        com.prinevel.store.app.util.eventbus.MessageEvent toBuy = new com.prinevel.store.app.util.eventbus.MessageEvent(
                com.prinevel.store.app.util.eventbus.EnumEventTag.SWITCH_BUY_ORDER.ordinal(), null);
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(toBuy);
        try {
            click(root(shell), R.id.ll_group_order_bottom);
            see(root(shell), "待支付", "待结算");
            assertFalse(AppTestSupport.texts(root(shell)).contains("待改价"));
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(toBuy);
        }
    }

    /** The buyer's "个人中心" tab shows my name and phone from the server. */
    @Test
    public void personalCentreShowsMe() {
        Activity shell = shell(1001, 1, R.id.ll_group_four_bottom);
        see(root(shell), "张店长", "13800000005", "我的供货商");
        assertTrue(AppTestSupport.called(server, "api/User/GetUserInfoBySeq"));
    }

    /** The seller's "店铺管理" tab shows the shop from the server. */
    @Test
    public void shopManagementShowsMyShop() {
        Activity shell = shell(2001, 2, R.id.ll_group_four_bottom);
        see(root(shell), "鲜达食品批发部");
        assertTrue(AppTestSupport.called(server, "api/WholesaleManage/GetWholesalerInfoDetail"));
    }

    /** The seller's "商品管理" tab lists my goods waiting for the shelf, then those on it. */
    @Test
    public void goodsManagementListsMyGoods() {
        Activity shell = shell(2001, 2, R.id.ll_group_third_bottom);
        see(root(shell), "东北大米 10kg");
        click(root(shell), R.id.goodsMmTvAdded);
        see(root(shell), "橙汁饮料 1L");
    }

    /** My downstream sellers list the shops that buy from me. */
    @Test
    public void downstreamSellersListMyBuyers() {
        Activity ctx = StoreJobs.storeLogin("13900000001", 2001, 2, "2001");
        com.prinevel.store.mvp.ui.activity.DownstreamSellerActivity.start(ctx, "2001", "13900000001");
        Activity list = StoreJobs.next(ctx);
        see(root(list), "我的下游商家", "张店长", "13800000005", "已同意");
        // 张店长, 李采购, 王省代 and 孙顾客 buy from shop 2001; 钱团长 buys elsewhere.
        android.support.v7.widget.RecyclerView rv = list.findViewById(R.id.downSellerRv);
        org.junit.Assert.assertEquals(4, rv.getAdapter().getItemCount());
    }


    /** Clicks the operation titled op in the list row of order no, then confirms the dialog it opens. */
    private static void act(android.view.View page, String no, String op, boolean confirm) {
        android.support.v7.widget.RecyclerView rv = scrollTo(page, no);
        for (int k = 0; k < rv.getChildCount(); k++) {
            android.view.View row = rv.getChildAt(k);
            if (AppTestSupport.find(row, no) == null) continue;
            android.view.View b = AppTestSupport.withText(row, op);
            if (b == null) throw new AssertionError("no " + op + " in\n" + AppTestSupport.texts(row));
            AppTestSupport.enableClicks();
            b.performClick();
            AppTestSupport.idle();
            if (confirm) click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.dialog_search_delete_conform);
            return;
        }
        throw new AssertionError("no row " + no);
    }

    /** Waits until the page lists order no and scrolls its row into view. */
    private static android.support.v7.widget.RecyclerView scrollTo(android.view.View page, String no) {
        android.support.v7.widget.RecyclerView rv = page.findViewById(R.id.pager_item_rv);
        com.prinevel.store.mvp.ui.adapter.OrderManagmentAdpter list = (com.prinevel.store.mvp.ui.adapter.OrderManagmentAdpter) rv.getAdapter();
        int[] at = {-1};
        AppTestSupport.waitFor("row " + no, () -> {
            AppTestSupport.idle();
            for (int k = 0; k < list.getItems().size(); k++) if (no.equals(list.getItems().get(k).getSalenumber())) at[0] = k;
            return at[0] >= 0;
        });
        rv.scrollToPosition(at[0]);
        see(page, no);
        return rv;
    }

    /**
     * Enters the old store shell as seq on its order tab, swipes to page 2 (pages 2 and 3 load anew; the
     * shell's destroy detaches the newest page's presenter) and closes the shell before their lists
     * (path) answer; the late answers are then handled.
     */
    private void listAnsweredAfterTheShellClosed(int seq, int accountType, String path) {
        org.robolectric.android.controller.ActivityController<? extends Activity> store = AppTestSupport.enterStore(seq == 1001 ? "13800000005" : "13900000001", seq,
                login -> com.prinevel.store.mvp.ui.activity.StoreMainActivity.start(login, accountType, String.valueOf(seq), "2001"));
        click(root(store.get()), R.id.ll_group_order_bottom);
        see(StoreJobs.page(store.get(), 0), "FW202401120016");
        android.support.v4.view.ViewPager orders = StoreJobs.pager(store.get());
        server.clearRequests();
        StoreJobs.noCrash(() -> {
            orders.setCurrentItem(2);
            AppTestSupport.close(store);
            AppTestSupport.waitFor("the lists asked", () -> AppTestSupport.called(server, path));
            AppTestSupport.settle(1000);
        });
    }

    /** The seller's order list answering after the store closed no longer crashes the app. */
    @Test
    public void sellerListAnsweredAfterTheShellClosed() {
        listAnsweredAfterTheShellClosed(2001, 2, "api/OrderNewListInfo/GetBusinessOrdersListJson");
    }

    /** The buyer's order list answering after the store closed no longer crashes the app. */
    @Test
    public void buyerListAnsweredAfterTheShellClosed() {
        listAnsweredAfterTheShellClosed(1001, 1, "api/BusinessOrders/GetBusinessOrdersListJson");
    }

    /** The seller accepts a paid order (待接单 → 待发货), then ships it (→ 待收货). */
    @Test
    public void sellerAcceptsThenShipsAnOrder() {
        Activity shell = shell(2001, 2, R.id.ll_group_order_bottom);
        android.view.View accept = StoreJobs.page(shell, 2);
        act(accept, "SC202401050007", "接单", true);
        StoreJobs.status(server, "SC202401050007", 2);
        AppTestSupport.waitFor("the list reloads", () -> !AppTestSupport.texts(accept).contains("SC202401050007"));
        android.view.View send = StoreJobs.page(shell, 3);
        act(send, "SC202401050007", "发货", true);
        StoreJobs.status(server, "SC202401050007", 3);
        android.view.View receive = StoreJobs.page(shell, 4);
        scrollTo(receive, "SC202401050007");
        see(receive, "订单号:SC202401050007", "待收货");
        assertTrue(last(server, "api/OrderNewListInfo/DeliverGoods").query.contains("WholeSaleSeq=2001"));
    }

    /** The buyer cancels an unpaid order and confirms the receipt of a shipped one. */
    @Test
    public void buyerCancelsAndConfirmsReceipt() {
        Activity shell = shell(1001, 1, R.id.ll_group_order_bottom);
        act(StoreJobs.page(shell, 1), "XS202401100013", "取消订单", true);
        StoreJobs.status(server, "XS202401100013", 6);
        act(StoreJobs.page(shell, 3), "FW202401120016", "确定收货", true);
        StoreJobs.status(server, "FW202401120016", 5);
        scrollTo(StoreJobs.page(shell, 6), "FW202401120016");
    }

    /** The seller lowers the price of the one order whose buyer asked; it leaves 待改价 and shows its new total under 已改价. */
    @Test
    public void sellerChangesThePrice() {
        Activity shell = shell(2001, 2, R.id.ll_group_order_bottom);
        android.view.View p = StoreJobs.page(shell, 1);
        act(p, "SS202401060008", "改价", false);
        // Only the order whose buyer asked for a new price waits for one.
        org.junit.Assert.assertEquals(1, ((android.support.v7.widget.RecyclerView) p.findViewById(R.id.pager_item_rv)).getAdapter().getItemCount());
        android.app.Dialog d = AppTestSupport.latestDialog();
        ((android.widget.EditText) d.findViewById(R.id.et_putin_price)).setText("8.5");
        click(d.getWindow().getDecorView(), R.id.tv_sure_price);
        click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.dialog_search_delete_conform);
        AppTestSupport.waitFor("the price", () -> server.store().find("orders", "orderNo", "SS202401060008").has("changedPrice"));
        AppTestSupport.waitFor("the list reloads", () -> !AppTestSupport.texts(p).contains("SS202401060008"));
        click(p, R.id.tv_screen_2);
        see(p, "SS202401060008", "已改价", "8.5");
    }

    /** The seller selects all unsettled orders and asks for settlement; they wait for the buyer. */
    @Test
    public void sellerAsksForBatchSettlement() {
        Activity shell = shell(2001, 2, R.id.ll_group_order_bottom);
        android.view.View p = StoreJobs.page(shell, 7);
        see(p, "订单号:SC202312200004", "未结算");
        click(p, R.id.iv_select_all_order);
        click(p, R.id.tv_putin_settlement);
        click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.dialog_search_delete_conform);
        see(p, "订单号:SC202312200004", shell.getString(R.string.strings_wait_buyer_agree));
        assertTrue(last(server, "api/OrderNewListInfo/NewApplicationPaymentSettlement").query.contains("SC202312200004"));
    }

    /** The filter dialog narrows the seller's orders to a number and the offline pay way. */
    @Test
    public void sellerFiltersOrders() {
        Activity shell = shell(2001, 2, R.id.ll_group_order_bottom);
        see(StoreJobs.page(shell, 0), "订单号:FW202401120016");
        click(root(shell), R.id.ll_show_screen);
        android.app.Dialog d = AppTestSupport.latestDialog();
        ((android.widget.EditText) d.findViewById(R.id.et_order_number)).setText("SS2024");
        click(d.getWindow().getDecorView(), R.id.tv_line_under);
        click(d.getWindow().getDecorView(), R.id.tv_sure_screen);
        android.view.View all = StoreJobs.page(shell, 0);
        see(all, "订单号:SS202401070009");
        AppTestSupport.waitFor("the filter", () -> !AppTestSupport.texts(all).contains("FW202401120016"));
        assertFalse(AppTestSupport.texts(all).contains("SS202401060008"));
    }
    /** The seller refuses a refund with a reason (RefundReasonDialog); the order goes back to 待发货. */
    @Test
    public void sellerRefusesARefundWithAReason() {
        Activity shell = shell(2001, 2, R.id.ll_group_order_bottom);
        android.view.View refunds = StoreJobs.page(shell, 5);
        act(refunds, "SC202312100006", "拒绝退款", false);
        android.app.Dialog d = AppTestSupport.latestDialog();
        ((android.widget.EditText) d.findViewById(R.id.storeapp_refund_reason_et)).setText("商品已发出，无破损");
        click(d.getWindow().getDecorView(), R.id.storeapp_refund_reason_confirm);
        StoreJobs.status(server, "SC202312100006", 2);
        AppTestSupport.waitFor("the list reloads", () -> !AppTestSupport.texts(refunds).contains("SC202312100006"));
        assertTrue(last(server, "api/OrderNewListInfo/ConfirmRefund").query.contains("type=1"));
        android.view.View send = StoreJobs.page(shell, 3);
        scrollTo(send, "SC202312100006");
        see(send, "订单号:SC202312100006", "待发货");
    }
    /** The buyer agrees to settle a received order (two confirmations); the money goes to the seller. */
    @Test
    public void buyerAgreesToSettle() {
        double before = server.store().user(2001).has("balance") ? server.store().user(2001).get("balance").getAsDouble() : 0;
        Activity shell = shell(1001, 1, R.id.ll_group_order_bottom);
        android.view.View p = StoreJobs.page(shell, 5);
        act(p, "SC202312200004", "同意结算", true);
        click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.dialog_search_delete_conform);
        AppTestSupport.waitFor("settled", () -> server.store().find("orders", "orderNo", "SC202312200004").has("HKJSType"));
        AppTestSupport.waitFor("the row reloads", () -> {
            AppTestSupport.idle();
            return !AppTestSupport.texts(p).contains("同意结算");
        });
        assertTrue(server.store().user(2001).get("balance").getAsDouble() > before);
    }
}
