/*
 * Robolectric tests that drive the store's buyer and seller order screens against a StubServer
 * started fresh for each test, checking both the texts on screen and the records the server keeps.
 * setUp enters the new store shell as buyer 1001, and that activity (ctx) launches the
 * confirm-order screen directly, while the list tests enter the old shell through ordersPage and
 * open its order tab. Screens are reached by following the intent the previous activity started,
 * with StoreJobs.next or AppTestSupport.follow. ordersPage leaves the shell in a field, and the
 * list tests follow the activities it starts from there. Tests also edit the server's store before
 * a screen loads, for example cart 5 or an order's status, so the screen shows the case they need.
 */
package com.prinevel.store;

import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.last;
import static com.prinevel.order.AppTestSupport.root;
import static com.prinevel.store.StoreJobs.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.store.mvp.model.StoreSCModel;
import com.prinevel.store.mvp.ui.activity.SubmitOrderActivity;
import com.prinevel.store.mvp.ui.activity.SubmitOrderSuccessActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The buyer's order jobs of the store: submit, split payment, refunds, reviews. */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderJobsTest {

    /**
     * Started in setUp and stopped in tearDown, so each test sees the server's initial data; tests
     * read and change its store directly.
     */
    private StubServer server;
    /**
     * The new store shell of buyer 1001, used as the context that starts the confirm-order screen.
     */
    private Activity ctx;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        // Buyer phone and seq 1001 enter the store of 1001 itself.
        ctx = StoreJobs.newStore("13800000005", 1001);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the confirm-order screen for cart line 5 (压榨菜籽油 5L, sku 1031) with count n. */
    private Activity submitScreen(int n) {
        // Mirrors the server's cart record 5: the ordernumber is the cart id, which the submit
        // tests later find deleted or sent as "ordernumber":[5].
        StoreSCModel.StoreSCChildModel line = new StoreSCModel.StoreSCChildModel();
        line.setOrdernumber(5);
        line.setSku("1031");
        line.setBuycount(n);
        ArrayList<StoreSCModel.StoreSCChildModel> lines = new ArrayList<>();
        lines.add(line);
        // Buyer "1001" orders from wholesaler "2001", whose id the placed order carries as its
        // sellerId.
        SubmitOrderActivity.start(ctx, "1001", lines, "2001", true);
        // StoreJobs.next starts the intent ctx asked for last and idles the main looper, so the
        // screen is laid out.
        return StoreJobs.next(ctx);
    }

    /** The order the buyer made last (the highest id). */
    private JsonObject newest() {
        JsonObject hit = null;
        // Keeps the record with the largest integer id; on equal ids the first one stays, and it
        // returns null when there are no orders.
        for (JsonObject o : server.store().all("orders")) if (hit == null || o.get("id").getAsInt() > hit.get("id").getAsInt()) hit = o;
        return hit;
    }

    /** Confirm shows the goods, total and default address; paying offline places the order and shows the success page. */
    @Test
    public void submitOrderPaidOffline() {
        // Count 2 at ¥72 each gives the total 144 checked on screen.
        Activity submit = submitScreen(2);
        see(root(submit), "确认订单", "鲜达食品批发部", "压榨菜籽油 5L", "收货人:张店长", "人民南路4段12号", "144");
        click(root(submit), R.id.tvSubmitOrder);
        Dialog pay = AppTestSupport.latestDialog();
        View popup = pay.getWindow().getDecorView();
        click(popup, R.id.rlOfflinePay);
        click(popup, R.id.popPayWayTvSubmit);
        // A one-slot array, so the lambda below can store the intent it finds.
        Intent[] success = new Intent[1];
        AppTestSupport.waitFor("the success page", () -> {
            // Each poll drains every intent started so far and keeps only the success page's; the
            // other intents are dropped.
            for (Intent i = shadowOf(submit).getNextStartedActivity(); i != null; i = shadowOf(submit).getNextStartedActivity()) {
                if (i.getComponent().getClassName().equals(SubmitOrderSuccessActivity.class.getName())) success[0] = i;
            }
            return success[0] != null;
        });
        JsonObject o = newest();
        assertEquals("store", o.get("channel").getAsString());
        assertEquals(2001, o.get("sellerId").getAsInt());
        assertEquals("线下支付", o.get("paymentMethod").getAsString());
        assertEquals(0, o.get("orderStatus").getAsInt());
        assertNull(server.store().find("carts", "id", 5));
        // The success page is started by hand from the captured intent, so its own texts can be
        // checked.
        Activity done = AppTestSupport.start(SubmitOrderSuccessActivity.class, success[0]);
        see(root(done), "下单成功");
    }
    /** Over 5000 the submit offers split payment; 2000 a part splits 5184 into three parts (3000 again into two), and a part opens the pay screen for its amount. */
    @Test
    public void splitPaymentPaysAPart() {
        // Cart 5 is switched to product 106, sku 1061, 18 pieces, so the total becomes 5184 (18 ×
        // 288), which is over the 5000 that brings up the split offer.
        JsonObject cart = server.store().find("carts", "id", 5);
        cart.addProperty("productId", 106);
        cart.addProperty("skuId", 1061);
        cart.addProperty("num", 18);
        StoreSCModel.StoreSCChildModel line = new StoreSCModel.StoreSCChildModel();
        line.setOrdernumber(5);
        line.setSku("1061");
        line.setBuycount(18);
        ArrayList<StoreSCModel.StoreSCChildModel> lines = new ArrayList<>();
        lines.add(line);
        // Seller "2002", whose shop name 百货汇日用批发 is then expected on screen.
        SubmitOrderActivity.start(ctx, "1001", lines, "2002", true);
        Activity submit = StoreJobs.next(ctx);
        see(root(submit), "百货汇日用批发", "5184");
        click(root(submit), R.id.tvSubmitOrder);
        // Submits the pay popup without picking offline pay; this is what brings up the split
        // offer.
        click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.popPayWayTvSubmit);
        AppTestSupport.waitFor("the split offer", () -> AppTestSupport.texts(AppTestSupport.latestDialog().getWindow().getDecorView()).contains("分单支付"));
        // The right button of the offer dialog accepts it and opens the split payment screen.
        click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.btn_right);
        Activity split = AppTestSupport.follow(submit);
        see(root(split), "分单支付", "¥5184.00");
        // 300 is below the minimum of 500 for a part, so only the toast appears and nothing is
        // split.
        AppTestSupport.type(split, R.id.orderPayEtPartMoney, "300");
        click(root(split), R.id.partOrderPayTvConfirm);
        assertEquals("每笔支付金额不能少于500元", AppTestSupport.latestToast());
        // 2000 a part: 5184 = 2000 + 2000 + 1184, hence three parts.
        AppTestSupport.type(split, R.id.orderPayEtPartMoney, "2000");
        click(root(split), R.id.partOrderPayTvConfirm);
        click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.btn_right);
        see(root(split), "本订单已分为3笔支付", "¥2000.0", "¥1184.0");
        // Splitting again replaces the unpaid parts.
        AppTestSupport.type(split, R.id.orderPayEtPartMoney, "3000");
        click(root(split), R.id.partOrderPayTvConfirm);
        click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.btn_right);
        see(root(split), "本订单已分为2笔支付", "¥3000.0", "¥2184.0");
        JsonObject order = newest();
        // The parent order named by the newest record's splitOf stays at status 0 (unpaid).
        assertEquals(0, server.store().find("orders", "orderNo", order.get("splitOf").getAsString()).get("orderStatus").getAsInt());
        android.support.v7.widget.RecyclerView rv = split.findViewById(R.id.partOrderPayRv);
        // The first row is the ¥3000 part; its pay button opens the pay screen.
        click(rv.getChildAt(0), R.id.tvOrderPay);
        Activity pay = AppTestSupport.follow(split);
        see(root(pay), "￥3000.0");
        // The pre-order request names the part by the parent order number followed by "-".
        assertTrue(last(server, "ums/UmsPreOrder").body.contains(order.get("splitOf").getAsString() + "-"));
    }
    /** Enters the old store shell as seq with its account type, opens its order tab and shows its page of the given index. */
    private View ordersPage(int seq, int accountType, int page) {
        // Seq 1001 logs in with the buyer's phone and any other seq with the wholesaler's; the
        // wholesaler seq is always "2001".
        Activity shell = StoreJobs.storeLogin(seq == 1001 ? "13800000005" : "13900000001", seq, accountType, "2001");
        click(root(shell), R.id.ll_group_order_bottom);
        // Kept so the calling test can follow the activity that a tap on the page starts from this
        // shell.
        this.shell = shell;
        // StoreJobs.page makes the page current, which reloads it, and returns that fragment's
        // view.
        return StoreJobs.page(shell, page);
    }

    /**
     * Null until ordersPage runs; each later call replaces it with the newest shell.
     */
    private Activity shell;

    /** "申请退款" on my paid, unsent order asks for a refund with a reason; its "退款详情" then shows it waiting for the seller. */
    @Test
    public void refundAppliedAndShown() {
        View page = ordersPage(1001, 1, 2);
        see(page, "SC202401020002", "申请退款");
        AppTestSupport.clickText(page, "申请退款");
        Activity apply = AppTestSupport.follow(shell);
        see(root(apply), "退款申请", "订单号:SC202401020002", "退款金额:140.0元");
        // With the reason empty, only the toast appears and no request is made.
        click(root(apply), R.id.tv_put_in);
        assertEquals("请填写退款原因", AppTestSupport.latestToast());
        AppTestSupport.type(apply, R.id.et_refund_reason, "不想要了");
        click(root(apply), R.id.tv_put_in);
        AppTestSupport.waitFor("the refund applied", () -> "申请退款成功".equals(AppTestSupport.latestToast()));
        JsonObject o = server.store().find("orders", "orderNo", "SC202401020002");
        // Status 4 with afterSalesType 1 marks a refund-only request; the return test below
        // expects type 2.
        assertEquals(4, o.get("orderStatus").getAsInt());
        assertEquals(1, o.get("afterSalesType").getAsInt());
        // A new shell is entered to see page 4, where the order now waits as 退款中.
        page = ordersPage(1001, 1, 4);
        see(page, "SC202401020002", "退款中", "退款详情");
        AppTestSupport.clickText(page, "退款详情");
        Activity detail = AppTestSupport.follow(shell);
        see(root(detail), "退款详情", "退款中", "退货原因:不想要了", "卖家待审核", "退款金额:¥140.0");
    }

    /** The refund detail of an order closed before its answer comes: the late answer no longer crashes the app. */
    @Test
    public void refundDetailAnsweredAfterItClosed() {
        // The screen's extra is a DataBean built from JSON that holds only the seller SEQ and the
        // order number.
        Intent open = new Intent(ctx, com.prinevel.store.mvp.ui.activity.OrdersRefundDetailActivity.class).putExtra("OrderManagementModel",
                new com.google.gson.Gson().fromJson("{\"SEQ\":\"2001\",\"salenumber\":\"SC202312100006\"}", com.prinevel.store.mvp.model.OrderManagementModel.DataBean.class));
        StoreJobs.noCrash(() -> {
            // The activity goes through its whole lifecycle to destroy before the server answers;
            // the test then waits for the request and lets 1000 ms pass so the answer arrives
            // after the screen is gone, and noCrash fails on anything that reaches the main
            // thread's uncaught handler meanwhile.
            org.robolectric.Robolectric.buildActivity(com.prinevel.store.mvp.ui.activity.OrdersRefundDetailActivity.class, open).create().start().resume().pause().stop().destroy();
            AppTestSupport.waitFor("the detail asked", () -> AppTestSupport.called(server, "api/BusinessOrders/GetOrdersRefundDetail"));
            AppTestSupport.settle(1000);
        });
    }

    /** The seller agrees to a refund-only request from the list: the order closes and the buyer's balance gets the money back. */
    @Test
    public void sellerAgreesToARefund() {
        // Wholesaler 2001 with account type 2 sees the buyers' after-sales requests on page 5.
        View page = ordersPage(2001, 2, 5);
        see(page, "SC202312100006", "同意退款");
        AppTestSupport.clickText(page, "同意退款");
        Dialog confirm = AppTestSupport.latestDialog();
        click(confirm.getWindow().getDecorView(), R.id.dialog_search_delete_conform);
        // Agreeing moves the order to status 6.
        StoreJobs.status(server, "SC202312100006", 6);
        assertEquals(136.0, server.store().user(1002).get("balance").getAsDouble(), 0.001);
        StubServer.Recorded call = last(server, "api/OrderNewListInfo/ConfirmRefund");
        // type=0 is the agree answer of ConfirmRefund; the refusal of a return below sends type=1
        // to ConfirmReGoods.
        assertTrue(call.query, call.query.contains("WholeSaleSeq=2001") && call.query.contains("type=0"));
    }
    /** "去评论" on a received order: the photo picker is absent (a toast), a picked photo is uploaded, and the review with text and photo is sent. */
    @Test
    public void reviewWithTextAndPhoto() throws Exception {
        // Set to status 5 before the shell loads, so the order is listed on page 6 with 去评论.
        server.store().find("orders", "orderNo", "SC202401030003").addProperty("orderStatus", 5);
        View page = ordersPage(1001, 1, 6);
        see(page, "SC202401030003", "去评论");
        AppTestSupport.clickText(page, "去评论");
        Activity review = AppTestSupport.follow(shell);
        see(root(review), "发表评论", "原木抽纸 3层");
        // The send button with no text gives the toast and sends nothing.
        click(root(review), R.id.tv_left);
        assertEquals("请先填写评价内容", AppTestSupport.latestToast());
        click(root(review), R.id.iv_addImages);
        click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.album_selection_bt);
        assertEquals("没有可用的图片选择器", AppTestSupport.latestToast());
        ((com.prinevel.store.mvp.ui.activity.MakeCommentsActivity) review).onActivityResult(com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                AppTestSupport.picked(review));
        // The first line of the static mOrdersdtlBeanList gets its comment models once the upload
        // answers; the test waits for that.
        AppTestSupport.waitFor("the photo uploaded", () -> com.prinevel.store.mvp.ui.activity.MakeCommentsActivity.mOrdersdtlBeanList.get(0).getMakeCommentsModes() != null);
        AppTestSupport.type(review, R.id.itemSubmitCommentsEtContent, "纸巾很柔软");
        click(root(review), R.id.tv_left);
        AppTestSupport.waitFor("the review sent", () -> "评论成功".equals(AppTestSupport.latestToast()));
        JsonObject c = server.store().find("comments", "orderNo", "SC202401030003");
        assertEquals("纸巾很柔软", c.get("content").getAsString());
        assertEquals(105, c.get("productId").getAsInt());
        assertTrue(c.get("images").toString(), c.getAsJsonArray("images").get(0).getAsString().contains("/files/comment"));
        // The success dialog is found among every shown dialog by its return button; if several
        // match, the last one is kept.
        View done = null;
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_returnHome) != null) done = d.getWindow().getDecorView();
        }
        see(done, "评价成功");
        click(done, R.id.tv_returnHome);
        assertTrue(review.isFinishing());
    }
    /** Another address is picked from my addresses; a wholesaler taking online pay only hides offline pay; "申请改价" places the order for a price change. */
    @Test
    public void submitWithPickedAddressForAPriceChange() {
        // With payChannel 1 for wholesaler 2001, the pay popup hides offline pay.
        server.store().user(2001).addProperty("payChannel", 1);
        Activity submit = submitScreen(2);
        see(root(submit), "压榨菜籽油 5L", "收货人:张店长");
        click(root(submit), R.id.tvSubmitOrder);
        View popup = AppTestSupport.latestDialog().getWindow().getDecorView();
        assertEquals(View.GONE, popup.findViewById(R.id.rlOfflinePay).getVisibility());
        // Closes the popup without paying, so the address row can be tapped.
        click(popup, R.id.popPayWayIvClose);
        click(root(submit), R.id.rlAddress);
        // The started intent is kept so the address screen's result can be returned to submit as
        // the answer to it.
        Intent ask = shadowOf(submit).getNextStartedActivity();
        Activity addresses = AppTestSupport.start(com.prinevel.store.mvp.ui.activity.AddressManagementActivity.class, ask);
        see(root(addresses), "人民南路4段12号");
        android.support.v7.widget.RecyclerView rv = addresses.findViewById(R.id.addressManagementRv);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Scrolls so the second address row is laid out and its text can be found.
        rv.scrollToPosition(1);
        see(root(addresses), "红星路2段5号仓库");
        AppTestSupport.clickText(root(addresses), "红星路2段5号仓库");
        assertTrue(addresses.isFinishing());
        // Hands the address screen's result code and intent back to submit as the result of ask.
        shadowOf(submit).receiveResult(ask, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        see(root(submit), "收货地址:四川省成都市锦江区红星路2段5号仓库");
        // "申请改价" places the order without the pay popup; gjType 1 on the record marks the price
        // change.
        click(root(submit), R.id.tvChangeOrder);
        AppTestSupport.waitFor("the order list", () -> submit.isFinishing());
        JsonObject o = newest();
        assertEquals(2, o.get("addressId").getAsInt());
        assertEquals(1, o.get("gjType").getAsInt());
        assertEquals(0, o.get("orderStatus").getAsInt());
        assertTrue(last(server, "api/OrderNewListInfo/ConfirmOrderInfo").body.contains("\"ordernumber\":[5]"));
    }
    /** Tapping the goods of my sent order in the list opens its detail: consignee, address and number. */
    @Test
    public void orderDetailFromTheList() {
        View page = ordersPage(1001, 1, 3);
        see(page, "FW202401120016", "天然矿泉水 550ml");
        AppTestSupport.clickText(page, "天然矿泉水 550ml");
        Activity detail = AppTestSupport.follow(shell);
        see(root(detail), "订单详情", "订单编号:FW202401120016", "张店长(13800000005)", "收货地址:四川省成都市武侯区人民南路4段12号", "¥56.0");
    }

    /** A return and refund asked for a sent order, refused by the seller with a reason: the order goes back to waiting for receipt. */
    @Test
    public void returnRefusedBySeller() {
        View page = ordersPage(1001, 1, 3);
        see(page, "FW202401120016", "申请退货退款");
        AppTestSupport.clickText(page, "申请退货退款");
        Activity apply = AppTestSupport.follow(shell);
        see(root(apply), "订单号:FW202401120016");
        assertEquals("退款申请", ((android.widget.TextView) apply.findViewById(R.id.tv_title)).getText().toString());
        AppTestSupport.type(apply, R.id.et_refund_reason, "包装破损");
        click(root(apply), R.id.tv_put_in);
        JsonObject o = server.store().find("orders", "orderNo", "FW202401120016");
        // Applying for a return moves the order to status 4 with afterSalesType 2.
        StoreJobs.status(server, "FW202401120016", 4);
        assertEquals(2, o.get("afterSalesType").getAsInt());
        // The same order is then opened from the seller's after-sales page.
        View sales = ordersPage(2001, 2, 5);
        see(sales, "FW202401120016", "拒绝退货退款");
        AppTestSupport.clickText(sales, "拒绝退货退款");
        View reason = AppTestSupport.latestDialog().getWindow().getDecorView();
        ((android.widget.EditText) reason.findViewById(R.id.storeapp_refund_reason_et)).setText("商品无质量问题");
        click(reason, R.id.storeapp_refund_reason_confirm);
        // Refusing sends the order back to status 3, waiting for receipt, with the seller's reason
        // stored.
        StoreJobs.status(server, "FW202401120016", 3);
        assertEquals("商品无质量问题", o.get("refuseReason").getAsString());
        assertTrue(last(server, "api/OrderNewListInfo/ConfirmReGoods").query.contains("type=1"));
    }
    /** Paying online (144, under the split limit) opens the pay screen for the new order; the pay app is absent, so the order stays unpaid. */
    @Test
    public void submitOrderPaidOnlineStaysUnpaid() {
        // The total is 144, under the split limit, so submitting goes straight to the pay screen.
        Activity submit = submitScreen(2);
        see(root(submit), "压榨菜籽油 5L", "收货人:张店长");
        click(root(submit), R.id.tvSubmitOrder);
        click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.popPayWayTvSubmit);
        Activity pay = AppTestSupport.follow(submit);
        see(root(pay), "￥144.0");
        JsonObject o = newest();
        // The pay screen's mOrderNum extra is the number of the order just placed.
        assertEquals(o.get("orderNo").getAsString(), pay.getIntent().getStringExtra("mOrderNum"));
        click(root(pay), R.id.tv_pay);
        AppTestSupport.waitFor("the pay request", () -> AppTestSupport.called(server, "ums/OpreationBalance"));
        assertTrue(last(server, "ums/OpreationBalance").body.contains("wx.appPreOrder"));
        // No pay app answers, so the order is still 0 after the pay request.
        assertEquals(0, o.get("orderStatus").getAsInt());
    }

    /** With goods of two wholesalers, a message left only in the second one's box goes on the second one's order. */
    @Test
    public void messageForTheSecondStoreGoesOnItsOrder() {
        // A deep copy of cart 5 becomes cart 6 with product 105 from wholesaler 2002, giving the
        // confirm screen two stores.
        JsonObject second = server.store().find("carts", "id", 5).deepCopy();
        second.addProperty("id", 6);
        second.addProperty("productId", 105);
        second.addProperty("skuId", 1051);
        second.addProperty("wholesalerId", 2002);
        server.store().list("carts").add(second);
        ArrayList<StoreSCModel.StoreSCChildModel> lines = new ArrayList<>();
        // Each pair is a cart id and its sku, one piece each.
        for (String[] l : new String[][]{{"5", "1031"}, {"6", "1051"}}) {
            StoreSCModel.StoreSCChildModel line = new StoreSCModel.StoreSCChildModel();
            line.setOrdernumber(Integer.parseInt(l[0]));
            line.setSku(l[1]);
            line.setBuycount(1);
            lines.add(line);
        }
        SubmitOrderActivity.start(ctx, "1001", lines, "2001", true);
        Activity submit = StoreJobs.next(ctx);
        see(root(submit), "鲜达食品批发部", "百货汇日用批发", "原木抽纸 3层");
        ArrayList<View> boxes = new ArrayList<>();
        // Collects the shown message boxes; there is one for each wholesaler.
        collect(root(submit), R.id.editLeavingMsg, boxes);
        assertEquals(2, boxes.size());
        ((android.widget.EditText) boxes.get(1)).setText("请周五送货");
        // The highest order id before submitting; one order for each store makes it rise by
        // exactly 2.
        int last = newest().get("id").getAsInt();
        click(root(submit), R.id.tvSubmitOrder);
        View popup = AppTestSupport.latestDialog().getWindow().getDecorView();
        click(popup, R.id.rlOfflinePay);
        click(popup, R.id.popPayWayTvSubmit);
        AppTestSupport.waitFor("the two orders", () -> newest().get("id").getAsInt() == last + 2);
        for (JsonObject o : server.store().all("orders")) {
            if (o.get("id").getAsInt() > last) {
                // Only the order of seller 2002 gets the remark; the other's remark is empty.
                assertEquals(o.get("sellerId").getAsInt() == 2002 ? "请周五送货" : "", o.get("remark").getAsString());
            }
        }
    }

    /** On a device whose language writes decimals with a comma, the confirm screen still shows each price. */
    @Test
    public void submitScreenShowsPricesInACommaLocale() {
        // The previous default locale is restored in finally, so later tests keep their own.
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            Activity submit = submitScreen(2);
            // The text is checked in two pieces, "金额:¥72" and ".00", so a price written as ¥72.00
            // passes.
            see(root(submit), "压榨菜籽油 5L", "金额:¥72", ".00");
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /**
     * Depth-first walk that collects every shown view with the id, in layout order, so
     * boxes.get(1) is the second store's box.
     */
    private static void collect(View v, int id, ArrayList<View> out) {
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), id, out);
        }
    }
}
