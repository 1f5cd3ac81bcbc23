/*
 * Robolectric tests for supply-chain screens that are started directly with Intents rather than
 * reached by navigation, all answered by a StubServer that is started fresh for each test. setUp
 * logs in before each test, so each screen runs with a session. The tests then tap views or call
 * screen methods directly, and judge the outcome from the stored order records and the server's
 * request log. For the after-sales tests, afterSales() adds a second line to a stored order and
 * waits for the form's reloads, and claimed() waits for the claim to arrive and returns the
 * details of the last request that sent one.
 */
package com.prinevel.supplychain;

import static com.prinevel.supplychain.ScLogin.tap;
import static com.prinevel.order.AppTestSupport.next;
import static com.prinevel.supplychain.ScLogin.paths;
import static com.prinevel.order.AppTestSupport.root;
import static com.prinevel.order.AppTestSupport.shown;
import static com.prinevel.order.AppTestSupport.waitFrames;
import static com.prinevel.supplychain.ScLogin.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureConfig;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.supplychain.activity.MyProductDetailActivity;
import com.prinevel.supplychain.activity.NewPaymentInterfaceTowActivity;
import com.prinevel.supplychain.activity.OrderCustomeApplyAfterSalesActivity;
import com.prinevel.supplychain.activity.PushActivity;
import com.prinevel.supplychain.activity.advancedeposit.PreDepositRechargeActivity;
import com.prinevel.supplychain.adapter.ListReplenishmentGoodsAdapter;
import com.prinevel.supplychain.model.AfterSalesImgBean;
import com.prinevel.supplychain.model.ModerBean;
import com.prinevel.supplychain.model.OrderDetailDataBean;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import server.StubServer;

/** Supply-chain jobs reached from other screens: payment, push links. */
@RunWith(RobolectricTestRunner.class)
public class SupplyChainMoreTest {

    private StubServer server;
    private Activity main;

    @Before
    public void setUp() {
        ScLogin.reset();
        server = AppTestSupport.startServer();
        // Logging in here gives every directly started screen a session, which the push test
        // relies on when it opens a product.
        main = ScLogin.logIn("13800000005");
    }

    @After
    public void tearDown() {
        server.stop();
        // The reset comes after stopping the server, because a destroyed screen never re-enables
        // the click debounce.
        ScLogin.reset();
    }

    private JsonObject order(String orderNo) {
        // Returns the stored order whose orderNo matches; tests read its orderStatus and
        // afterSalesNo and add lines to its items.
        return server.store().find("orders", "orderNo", orderNo);
    }

    /** An unpaid order paid with the balance becomes paid (2). */
    @Test
    public void payWithBalance() {
        // The screen is given its total, order number and discount as string extras.
        Activity pay = AppTestSupport.start(NewPaymentInterfaceTowActivity.class, new Intent()
                .putExtra("totalOrderPrice", "172.00").putExtra("mOrderNum", "SC202401010001").putExtra("mDiscountPrice", "0"));
        // Waits for the balance request before reading the balance text, which is filled from that
        // answer.
        waitFrames("the balance", () -> paths(server).contains("getTotalBalanceAndDeposit"));
        waitForText(pay, "(可用¥ 1200.5)");
        // Chooses the balance as the channel first; the pay tap that follows then uses it.
        tap(root(pay), R.id.iv_BalancePayment);
        tap(root(pay), R.id.tv_ImmediatePayment);
        // The message is built once, before the wait, so on failure it lists the requests sent up
        // to this point, not those sent during the wait.
        waitFrames("the order paid\n" + paths(server), () -> order("SC202401010001").get("orderStatus").getAsInt() == 2);
    }

    /** The offline channel records an offline payment; the order is not paid by it. */
    @Test
    public void offlinePaymentLeavesOrderUnpaid() {
        Activity pay = AppTestSupport.start(NewPaymentInterfaceTowActivity.class, new Intent()
                .putExtra("totalOrderPrice", "172.00").putExtra("mOrderNum", "SC202401010001").putExtra("mDiscountPrice", "0"));
        waitFrames("the balance", () -> paths(server).contains("getTotalBalanceAndDeposit"));
        tap(root(pay), R.id.iv_OfflinePayment);
        tap(root(pay), R.id.tv_ImmediatePayment);
        waitFrames("the offline payment", () -> paths(server).contains("qypfs-order/api/order/offlinePay"));
        // The offline request was sent, yet the stored status must still differ from 2.
        assertTrue(order("SC202401010001").get("orderStatus").getAsInt() != 2);
    }

    /** The buyer's order detail shows the order and its goods. */
    @Test
    public void orderDetail() {
        // KEY_TYPE 1 and KEY_REFUNDED 0 are the values this test passes for the buyer's view of an
        // order that has not been refunded.
        Activity detail = AppTestSupport.start(com.prinevel.supplychain.activity.OrderDetailsActivity.class, new Intent()
                .putExtra(com.prinevel.supplychain.activity.OrderDetailsActivity.KEY_ORDER_NO, "SC202401020002")
                .putExtra(com.prinevel.supplychain.activity.OrderDetailsActivity.KEY_TYPE, 1)
                .putExtra(com.prinevel.supplychain.activity.OrderDetailsActivity.KEY_REFUNDED, 0));
        waitForText(detail, "SC202401020002");
        assertTrue(paths(server).contains("qypfs-order/api/order/get"));
    }

    /** The order detail of a shipped order: the goods row shows the carrier and the waybill number. */
    @Test
    public void shippedOrderDetailShowsTheWaybill() {
        Activity detail = AppTestSupport.start(com.prinevel.supplychain.activity.OrderDetailsActivity.class, new Intent()
                .putExtra(com.prinevel.supplychain.activity.OrderDetailsActivity.KEY_ORDER_NO, "SC202401030003")
                .putExtra(com.prinevel.supplychain.activity.OrderDetailsActivity.KEY_TYPE, 1)
                .putExtra(com.prinevel.supplychain.activity.OrderDetailsActivity.KEY_REFUNDED, 0));
        android.view.View goods = detail.findViewById(R.id.pager_item_rv);
        // Waits for the amount label in the goods list so that the rows exist before the waybill
        // number is looked for among the same texts.
        waitFrames("the goods row", () -> AppTestSupport.texts(goods).contains("金额 ￥"));
        assertTrue(AppTestSupport.texts(goods).contains("SF1000000001"));
    }

    /** A pushed product opens its detail when logged in. */
    @Test
    public void pushOpensProduct() {
        // The payload is a JSON string naming businessType 1 and productId 101.
        Activity push = AppTestSupport.start(PushActivity.class, new Intent()
                .putExtra("payload", "{\"businessType\":1,\"productId\":101}"));
        // The started activity is taken without naming a class, and the assert below then checks
        // that it is the product detail screen.
        Activity detail = next(push, null);
        assertTrue(detail instanceof MyProductDetailActivity);
        waitForText(detail, "橙汁饮料 1L");
    }

    /** A pending recharge status is asked again only while the recharge screen stays open. */
    @Test
    public void pendingRechargeStopsAskingOnceClosed() {
        // setup() takes the recharge screen through create, start and resume.
        ActivityController<PreDepositRechargeActivity> recharge = Robolectric.buildActivity(PreDepositRechargeActivity.class, new Intent()).setup();
        // The status answer is fed in directly: code 200 with data 4 under the getVerifyPayStatus
        // key, after which the screen must still be open.
        recharge.get().showResult(new Gson().fromJson("{\"code\":200,\"data\":4}", ModerBean.class), "getVerifyPayStatus");
        assertFalse(recharge.get().isFinishing());
        // After destroying the screen, the test advances the main looper by three seconds and
        // settles, then checks that no verifyPayStatus request went out.
        recharge.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppTestSupport.settle(1000);
        assertFalse(paths(server).contains("qypfs-order/api/pay/verifyPayStatus"));
    }

    /** The number of order loads asked so far (the after-sales form asks again on each type). */
    private int orderLoads() {
        // The limit of -1 keeps trailing empty pieces, so the piece count minus one equals the
        // number of matches. For example, two "…order/get\n" lines split into three pieces, giving
        // 2; without -1 the trailing empty piece would be dropped and the result would be 1.
        return paths(server).split("qypfs-order/api/order/get\n", -1).length - 1;
    }

    /** The after-sales form of the shipped order, given a second line, once the chosen type's reload is in. */
    private Activity afterSales() {
        // The line is added to the stored order before the form starts, so the form's loads return
        // two lines; this one has num 2 at price 45.0.
        order("SC202401030003").getAsJsonArray("items").add(new Gson().fromJson("{\"id\":32,\"productId\":101,\"skuId\":1012,\"num\":2,\"price\":45.0}", JsonObject.class));
        Activity a = AppTestSupport.start(OrderCustomeApplyAfterSalesActivity.class, new Intent()
                .putExtra(OrderCustomeApplyAfterSalesActivity.KEY_ORDER_NO, "SC202401030003"));
        // Two loads are expected: the form's first load and the reload for the type chosen by
        // default.
        waitFrames("the type's reload", () -> orderLoads() == 2);
        AppTestSupport.settle(1000);
        return a;
    }

    /** The details of the after-sales claim sent last. */
    private JsonArray claimed() {
        waitFrames("the claim", () -> order("SC202401030003").has("afterSalesNo"));
        // Parses the body of the last afterSales request and returns its details array, with one
        // entry per line.
        return JsonParser.parseString(AppTestSupport.last(server, "qypfs-order/api/order/v2/afterSales").body).getAsJsonObject().getAsJsonArray("details");
    }

    /** A refund of two lines asks of each line its own amount. */
    @Test
    public void refundOfTwoLinesAsksEachLinesOwnAmount() {
        Activity a = afterSales();
        tap(root(a), R.id.checkbox);
        ((OrderCustomeApplyAfterSalesActivity) a).setItemOnListener(new AfterSalesImgBean(), 0, 3);
        // A picture is delivered for the picker's request code, and the wait then checks that
        // imgAdapter reports two items.
        AppTestSupport.pick(a, PictureConfig.CHOOSE_REQUEST);
        waitFrames("the photo", () -> ((RecyclerView.Adapter<?>) ReflectionHelpers.getField(a, "imgAdapter")).getItemCount() == 2);
        AppTestSupport.type(a, R.id.edt_remark, "包装破损");
        tap(root(a), R.id.tv_submit);
        JsonArray details = claimed();
        assertEquals(74.0, details.get(0).getAsJsonObject().get("refundPrice").getAsDouble(), 0.001);
        // The second line's refund is its own amount, 2 × 45.0 = 90.0, from the line added in
        // afterSales, rather than the first line's 74.0.
        assertEquals(90.0, details.get(1).getAsJsonObject().get("refundPrice").getAsDouble(), 0.001);
    }

    /** In the after-sales form, a video upload that fails frees 确定, which then asks for a new upload token. */
    @Test
    public void claimsFailedVideoUploadCanBeRetried() {
        // The dialog field names are passed so that the shared check can reach this screen's
        // upload and toast dialogs.
        AppTestSupport.failedVideoUploadIsRetried(afterSales(), server, "uploadDialog", "toastDialog3");
    }

    /** In the after-sales form, closing the video dialog while the video uploads keeps the video, whose upload then shows. */
    @Test
    public void claimsVideoClosedWhileUploadingShowsOnceUploaded() throws Exception {
        OrderCustomeApplyAfterSalesActivity a = (OrderCustomeApplyAfterSalesActivity) afterSales();
        ReflectionHelpers.<PLShortVideoUploader>getField(a, "mVideoUploadManager").setUploadResultListener(null); // the upload runs on
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource((String) null), new IllegalArgumentException("null path")); // as on a device
        tap(root(a), R.id.iv_video);
        View video = ReflectionHelpers.<Dialog>getField(a, "uploadDialog").getWindow().getDecorView();
        tap(video, R.id.tv_go_to_photos);
        // Answers the picker that tv_go_to_photos started with a result carrying the video path.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("path", "/sdcard/record.mp4"));
        tap(video, R.id.tv_sure);
        // The token field being set shows that the upload-token answer arrived before the dialog
        // is closed.
        waitFrames("the upload token", () -> ReflectionHelpers.getField(a, "token") != null);
        tap(video, R.id.tv_closs);
        // With the uploader's own listener removed, the success is delivered by hand after the
        // close, and the delete button must then be visible.
        a.onUploadVideoSuccess(new JSONObject("{\"key\":\"k\"}"));
        AppTestSupport.idle();
        assertEquals(View.VISIBLE, ReflectionHelpers.<View>getField(a, "ivDelete").getVisibility());
    }

    /** A replenishment of two lines sends each line with its own photos. */
    @Test
    public void replenishmentOfTwoLinesSendsEachLinesOwnPhotos() {
        Activity a = afterSales();
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(2);
        waitFrames("the 补货 reload", () -> orderLoads() == 3);
        AppTestSupport.settle(1000);
        tap(root(a), R.id.checkbox);
        // The rows are filled in place through the adapter's item list, with image names that
        // carry each row's index, so the second detail can be told apart from the first.
        List<OrderDetailDataBean.DataBean.ListReplenishmentGoods> rows = ((ListReplenishmentGoodsAdapter) ((RecyclerView) a.findViewById(R.id.rlv_ReplenishmentGoods)).getAdapter()).mItems;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setExchangeQuantity("1");
            rows.get(i).setUnit("箱");
            rows.get(i).setGoodsImage1("goods" + i + ".png");
            rows.get(i).setYear("2024");
            rows.get(i).setMoon("1");
            rows.get(i).setSun("2");
            rows.get(i).setProdDatelmage("date" + i + ".png");
        }
        AppTestSupport.type(a, R.id.edt_remark, "少发了");
        tap(root(a), R.id.tv_submit);
        JsonObject second = claimed().get(1).getAsJsonObject();
        // The second detail must hold only index 1's photo names, showing that each line is sent
        // with its own images.
        assertEquals("[\"goods1.png\"]", second.get("goodslmage").toString());
        assertEquals("[\"date1.png\"]", second.get("prodDateImage").toString());
    }

    /** A recharge order that cannot reach the server is reported. */
    @Test
    public void unsentRechargeOrderIsReported() {
        // The recharge screen class and the server are passed to the shared check, which drives
        // that screen.
        AppTestSupport.unsentRechargeIsReported(PreDepositRechargeActivity.class, server);
    }
}
