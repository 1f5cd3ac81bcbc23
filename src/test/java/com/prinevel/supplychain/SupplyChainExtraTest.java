/*
 * Robolectric tests that drive the supply-chain screens against a StubServer started fresh for
 * each test. Each test first sets flags on the server's stored records, then logs in through
 * ScLogin, taps views, and waits frame by frame until either a request path shows up in the
 * server's log or some text appears on a screen or dialog. The server's store is also where the
 * outcome is checked, such as a saved price or a hidden-goods record. Static frame and click state
 * is reset both before and after each test, so one test's leftovers cannot stall the next one's
 * waits.
 */
package com.prinevel.supplychain;

import static com.prinevel.order.AppTestSupport.latestDialog;
import static com.prinevel.order.AppTestSupport.latestToast;
import static com.prinevel.order.AppTestSupport.next;
import static com.prinevel.supplychain.ScLogin.paths;
import static com.prinevel.order.AppTestSupport.root;
import static com.prinevel.order.AppTestSupport.shown;
import static com.prinevel.supplychain.ScLogin.tap;
import static com.prinevel.order.AppTestSupport.waitFrames;
import static com.prinevel.supplychain.ScLogin.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.supplychain.activity.DownstreamProductListActivity;
import com.prinevel.supplychain.activity.SupplyChainMainActivity;
import com.prinevel.supplychain.activity.ThePriceSetActivity;
import com.prinevel.supplychain.dialog.ApplyOpeningNoticeDialog;
import com.prinevel.supplychain.dialog.EnterDialog;
import com.prinevel.supplychain.dialog.NoticeDialog;
import com.prinevel.supplychain.fragment.DownstreamPersonalCenterFragment;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/** Supply-chain jobs: ordering permission, downstream prices and hidden goods, the fund account. */
@RunWith(RobolectricTestRunner.class)
public class SupplyChainExtraTest {

    /**
     * Created in setUp and stopped in tearDown; its store holds the seeded users and the records a
     * test checks, and its request log is what paths() lists.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Resetting first clears paused frames and a click debounce that an earlier test class may
        // have left, either of which would make the waits below time out.
        ScLogin.reset();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // Reset again after stopping the server, because screens torn down mid-test never run the
        // posted task that re-enables clicks.
        ScLogin.reset();
    }

    /**
     * Tests call addProperty on this record before logIn, so the flags are in place before the
     * first screen asks the server.
     */
    private JsonObject user(String phone) {
        return server.store().find("users", "phone", phone);
    }

    /** The latest dialog once it is of the given class (dialogs open on answers from other threads). */
    private Dialog dialogOf(Class<?> type) {
        // A one-element array, because the lambda can only capture effectively final locals; the
        // predicate stores its match here for the return below.
        final Dialog[] found = new Dialog[1];
        waitFrames("a " + type.getSimpleName(), () -> {
            // The loop keeps overwriting found[0], so when several showing dialogs match, the one
            // latest in the shown list wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing()) {
                    found[0] = d;
                }
            }
            // Returning false makes waitFrames advance another frame, which matters because the
            // dialog opens only after an answer from another thread.
            return found[0] != null;
        });
        return found[0];
    }

    /** A shop without ordering permission applies from the home entry; the entry then hides. */
    @Test
    public void applyForOrderingPermission() {
        user("13800000005").addProperty("noOrderPermission", true);
        user("13800000005").addProperty("extensionPermission", true);
        Activity main = ScLogin.logIn("13800000005");
        View entry = main.findViewById(R.id.ll_ApplyForOrder);
        // Waits for the permission request to have been sent as well as for the entry to be
        // visible, since the entry's visibility follows that answer.
        waitFrames("the apply entry", () -> paths(server).contains("qypfs-user/user/order/permission") && entry.getVisibility() == View.VISIBLE);
        tap(root(main), R.id.ll_ApplyForOrder);
        Dialog notice = dialogOf(NoticeDialog.class);
        waitForText(notice, "申请开通");
        // With the extension right set, this button sends the application; success is read from
        // the ApplyOpeningNoticeDialog that opens next.
        tap(notice.getWindow().getDecorView(), R.id.tv_futong);
        Dialog opened = dialogOf(ApplyOpeningNoticeDialog.class);
        waitForText(opened, "已提交开通申请");
        assertFalse(notice.isShowing());
        waitFrames("the entry to hide", () -> entry.getVisibility() == View.GONE);
    }

    /** Without the extension right the notice only informs, and its button sends nothing. */
    @Test
    public void noticeWithoutRightOnlyCloses() {
        user("13800000005").addProperty("noOrderPermission", true);
        Activity main = ScLogin.logIn("13800000005");
        View entry = main.findViewById(R.id.ll_ApplyForOrder);
        // Without the extension right, the test waits only for the entry to become visible and
        // does not look for the permission request.
        waitFrames("the apply entry", () -> entry.getVisibility() == View.VISIBLE);
        tap(root(main), R.id.ll_ApplyForOrder);
        Dialog notice = dialogOf(NoticeDialog.class);
        waitForText(notice, "通知");
        tap(notice.getWindow().getDecorView(), R.id.tv_futong);
        assertFalse(notice.isShowing());
        // The absence of the open/order/permission request shows that the button only closed the
        // notice.
        assertFalse(paths(server).contains("qypfs-user/user/open/order/permission"));
    }

    /** The personal centre's apply row asks for confirmation and sends the application. */
    @Test
    public void applyFromPersonalCentre() {
        user("13800000005").addProperty("noOrderPermission", true);
        Activity main = ScLogin.logIn("13800000005");
        // ll_group_four_bottom switches to the personal centre; waiting for the shop name below
        // ensures its data has loaded before the row is looked up.
        tap(root(main), R.id.ll_group_four_bottom);
        waitForText(main, "张店长");
        View row = main.findViewById(R.id.ll_applyForOrder);
        waitFrames("the apply row", () -> row.getVisibility() == View.VISIBLE);
        tap(root(main), R.id.ll_applyForOrder);
        Dialog confirm = latestDialog();
        waitForText(confirm, "确定申请开通订货权限吗");
        tap(confirm.getWindow().getDecorView(), R.id.btn_right);
        // The toast is polled, because it appears only once the apply request's answer arrives.
        waitFrames("the application", () -> "提交申请成功".equals(latestToast()));
        assertTrue(paths(server).contains("qypfs-user/auth/order/apply"));
    }

    /**
     * Logs in as the seller and opens the goods management page by tapping two texts, then waits
     * for the product list request; it returns the main activity because the list is shown there.
     */
    private Activity goodsManagement() {
        Activity main = ScLogin.logIn("13900000001");
        waitForText(main, "我要卖货");
        tap(root(main), "我要卖货");
        waitForText(main, "商品管理");
        tap(root(main), "商品管理");
        waitFrames("the seller goods list", () -> paths(server).contains("qypfs-product/admin/mobile/product/list"));
        return main;
    }

    /** The seller sets a special price of a product for one downstream buyer. */
    @Test
    public void downstreamSpecialPrice() {
        Activity main = goodsManagement();
        tap(root(main), R.id.tv_DownstreamSpecialPrice);
        Activity list = next(main, DownstreamProductListActivity.class);
        waitForText(list, "下游特殊价格设置");
        waitForText(list, "东北大米 10kg");
        tap(root(list), "东北大米 10kg");
        Activity price = next(list, ThePriceSetActivity.class);
        waitForText(price, "李采购");
        View row = AppTestSupport.find(root(price), "李采购");
        // Climbs parents from the buyer's name until an ancestor holds a price view, so the click
        // hits that buyer's row rather than the first price view on screen.
        while (row.findViewById(R.id.tv_goods_price) == null) {
            row = (View) row.getParent();
        }
        // tap() searches from the root by id and would click the first match, so the reset and
        // frame pause it performs are done by hand before clicking this row's view directly.
        ScLogin.reset();
        AppTestSupport.pauseFrames();
        row.findViewById(R.id.tv_goods_price).performClick();
        Dialog popup = latestDialog();
        waitForText(popup, "设置销售价");
        ((EditText) popup.findViewById(R.id.tv_description)).setText("55.5");
        tap(popup.getWindow().getDecorView(), R.id.btn_right);
        // Looks for the groupBuyAuth record whose downstreamId is 1002 and compares its price to
        // 55.5; the wait keeps going while no such record exists or the price has not been saved
        // yet.
        waitFrames("the special price", () -> {
            for (JsonObject a : server.store().all("groupBuyAuth")) {
                if (a.get("downstreamId") != null && a.get("downstreamId").getAsInt() == 1002) {
                    return a.get("price").getAsDouble() == 55.5;
                }
            }
            return false;
        });
        waitForText(price, "55.5");
    }

    /** The seller hides a product from one downstream buyer; it moves to the hidden tab. */
    @Test
    public void hideGoodsFromDownstream() {
        Activity main = goodsManagement();
        tap(root(main), R.id.tv_DownstreamHiddenGoods);
        Activity list = next(main, DownstreamProductListActivity.class);
        waitForText(list, "下游隐藏商品");
        waitForText(list, "东北大米 10kg");
        tap(root(list), "东北大米 10kg");
        Activity hide = next(list, ThePriceSetActivity.class);
        waitForText(hide, "张店长");
        // Tapping before any buyer is chosen only gives the toast checked below.
        tap(root(hide), R.id.rlSettlementOrDelet);
        assertEquals("请先选择设置用户！", latestToast());
        tap(root(hide), "张店长");
        // The count text changes to "1个" once the buyer is selected.
        waitForText(hide, "1个");
        tap(root(hide), R.id.rlSettlementOrDelet);
        waitFrames("the hidden product", () -> "隐藏成功".equals(latestToast()));
        assertEquals(1, server.store().all("hiddenGoods").size());
        // After the hide, the buyer's name has to drop out of the visible tab; tv_hidden then
        // switches to the hidden tab, where the name must reappear.
        waitFrames("the buyer to leave the visible list", () -> !shown(hide).contains("张店长"));
        tap(root(hide), R.id.tv_hidden);
        waitForText(hide, "张店长");
    }

    /** Withdrawing without a fund account offers the entry; personal entry opens its H5 page. */
    @Test
    public void fundAccountEntryFromWithdraw() {
        // paySettle false stands for a user without a fund account, which makes the withdraw
        // button open EnterDialog.
        user("13800000005").addProperty("paySettle", false);
        Activity main = ScLogin.logIn("13800000005");
        tap(root(main), R.id.ll_group_four_bottom);
        waitForText(main, "张店长");
        tap(root(main), R.id.tv_immediate_withdrawal);
        Dialog enter = dialogOf(EnterDialog.class);
        tap(enter.getWindow().getDecorView(), R.id.iv_personal);
        assertFalse(enter.isShowing());
        Activity web = next(main, WebWholesaleBaseActivity.class);
        // The personal choice starts the web screen with the type extra "personalMp4".
        assertEquals("personalMp4", web.getIntent().getStringExtra("type"));
    }

    /** Listing a product without a fund account offers the entry instead of the editor; "no entry" closes it. */
    @Test
    public void fundAccountEntryBeforeListing() {
        user("13900000001").addProperty("paySettle", false);
        Activity main = goodsManagement();
        waitForText(main, "东北大米 10kg");
        View row = AppTestSupport.find(root(main), "东北大米 10kg");
        // Climbs from the product name to the row that owns the operate button, for the same
        // reason as in downstreamSpecialPrice.
        while (row.findViewById(R.id.itemGoodsMmListTvOperate) == null) {
            row = (View) row.getParent();
        }
        ScLogin.reset();
        AppTestSupport.pauseFrames();
        row.findViewById(R.id.itemGoodsMmListTvOperate).performClick();
        Dialog enter = dialogOf(EnterDialog.class);
        // The pay-settle lookup must already have been sent by the time EnterDialog is showing.
        assertTrue(paths(server).contains("qypfs-user/user/findUserPaySettleBySeq"));
        tap(enter.getWindow().getDecorView(), R.id.tv_NoEntry);
        assertFalse(enter.isShowing());
        // No activity was started, which means that "no entry" closed the dialog without opening
        // the editor.
        assertNull(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** A new intent with role 6 builds that role's personal centre. */
    @Test
    public void newIntentWithAnotherRoleBuildsItsPersonalCentre() {
        Activity main = ScLogin.logIn("13800000005");
        tap(root(main), R.id.ll_group_four_bottom);
        waitForText(main, "张店长");
        Intent intent = new Intent(main, SupplyChainMainActivity.class).putExtra("newRelo", 6).setAction("action_select_four_tab");
        // onNewIntent is protected, so it is invoked by reflection; the intent carries newRelo 6
        // and the select-fourth-tab action.
        ReflectionHelpers.callInstanceMethod(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, intent));
        // Waits until a visible DownstreamPersonalCenterFragment is among the main activity's
        // fragments.
        waitFrames("the downstream personal centre", () -> {
            for (Fragment f : ((SupplyChainMainActivity) main).getSupportFragmentManager().getFragments()) {
                if (f instanceof DownstreamPersonalCenterFragment && f.isVisible()) return true;
            }
            return false;
        });
    }
}
