package com.prinevel.provincialagent;

import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.latestToast;
import static com.prinevel.order.AppTestSupport.texts;
import static com.prinevel.provincialagent.PaTestSupport.asked;
import static com.prinevel.provincialagent.PaTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.provincialagent.activity.MyAddressManagementActivity;
import com.prinevel.provincialagent.activity.MyProductDetailActivity;
import com.prinevel.provincialagent.activity.NewSubmitOrderActivity;
import com.prinevel.provincialagent.activity.NewSupplyChainMainActivity;
import com.prinevel.provincialagent.activity.SubmittedSuccessfullyActivity;
import com.prinevel.provincialagent.activity.TransferVoucherActivity;
import com.prinevel.provincialagent.dialog.EnterDialog;
import com.prinevel.provincialagent.dialog.VendorSelectorDialog;
import com.prinevel.provincialagent.dialog.WarningDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** PA-1…PA-10 (not yet PA-7, PA-11): the provincial-agent app (role 20), reached by logging in as 13800000020. */
@RunWith(RobolectricTestRunner.class)
public class ProvincialAgentJobsTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        server.stop();
    }

    private Activity main() {
        Activity main = PaTestSupport.logInAsAgent();
        assertTrue(main instanceof NewSupplyChainMainActivity);
        return main;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static List<View> withId(View root, int id, List<View> out) {
        if (root.getId() == id && root.isShown()) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                withId(((ViewGroup) root).getChildAt(i), id, out);
            }
        }
        return out;
    }

    /** PA-1: the shell shows its four tabs and the risk warning; closing it asks for the fund account. */
    @Test
    public void shellWarnsThenPromptsForTheFundAccount() {
        server.store().user(1003).addProperty("paySettle", false);
        Activity main = main();
        String shown = texts(root(main));
        assertTrue(shown, shown.contains("首页") && shown.contains("我的订单") && shown.contains("购物车") && shown.contains("个人中心"));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(warning), warning instanceof WarningDialog);
        click(warning.getWindow().getDecorView(), R.id.iv_close);
        PaTestSupport.waitFrames("the fund-account prompt", () -> ShadowDialog.getLatestDialog() instanceof EnterDialog);
        assertTrue(asked(server, "qypfs-user/user/findUserPaySettleBySeq"));
        assertTrue(!warning.isShowing());
    }

    /**
     * PA-2: the home tab shows its category tabs and asks for the goods the agent sells itself
     * (operation 2, its own user id); the seed gives the agent none, so the grid stays empty.
     */
    @Test
    public void homeShowsItsTabsAndAsksForTheAgentsGoods() {
        Activity main = main();
        waitForText(main, "爆款推荐");
        assertTrue(texts(root(main)).contains("新品上市") && texts(root(main)).contains("主页"));
        PaTestSupport.waitFrames("the goods request", () -> asked(server, "qypfs-product/admin/mobile/product/generalWholesalerProductList"));
        String body = PaTestSupport.last(server, "qypfs-product/admin/mobile/product/generalWholesalerProductList").body;
        assertTrue(body, body.contains("\"operation\":2") && body.contains("\"userId\":1003") && body.contains("\"status\":1"));
        assertTrue(asked(server, "qypfs-product/ic/product/icList"));
    }
    /** The cart tab with its one row shown. */
    private Activity cart() {
        Activity main = main();
        click(root(main), R.id.ll_group_third_bottom);
        waitForText(main, "压榨菜籽油 5L");
        return main;
    }

    /** Selects the whole cart (a reload may clear a selection made before it) and settles it. */
    private Activity settle(Activity main) {
        TextView label = main.findViewById(R.id.tvSettlementOrDelete);
        PaTestSupport.waitFrames("the cart selected", () -> {
            if (!label.getText().toString().equals("去结算(1)")) {
                click(root(main), R.id.tvAllSelect);
            }
            return label.getText().toString().equals("去结算(1)");
        });
        click(root(main), R.id.tvSettlementOrDelete);
        return PaTestSupport.next(main);
    }

    /** PA-4: the cart tab shows the agent's cart; settling the selected goods confirms the order. */
    @Test
    public void cartShowsItsGoodsAndSettles() {
        Activity submit = settle(cart());
        assertTrue(submit instanceof NewSubmitOrderActivity);
        assertTrue(PaTestSupport.last(server, "qypfs-order/api/order/subsystem/confirmOrder").body.contains("\"skuId\":1031"));
        waitForText(submit, "压榨菜籽油 5L");
    }
    /** PA-6: the order tab lists the agent's orders. */
    @Test
    public void ordersTabListsTheOrders() {
        Activity main = main();
        click(root(main), R.id.ll_group_order_bottom);
        waitForText(main, "SS202401070009");
        assertTrue(asked(server, "qypfs-order/api/order/subsystem/list"));
    }

    /** PA-8: the personal centre shows the agent's name and opens the address book (PA-9). */
    @Test
    public void personalCentreShowsTheAgentAndOpensAddresses() {
        Activity main = main();
        click(root(main), R.id.ll_group_four_bottom);
        waitForText(main, "王省代");
        click(root(main), R.id.lin_my_eddress);
        Activity addresses = PaTestSupport.next(main);
        assertTrue(addresses instanceof MyAddressManagementActivity);
        waitForText(addresses, "体育西路3号");
    }

    /** PA-10: the supplier sheet lists the suppliers; confirming needs a choice and hands it back. */
    @Test
    public void vendorSelectorHandsBackTheChosenSupplier() {
        Activity main = main();
        final String[] chosen = new String[1];
        VendorSelectorDialog dialog = new VendorSelectorDialog(main, R.style.ActionSheetDialogStyle);
        dialog.setMyItemClickListener((supplier, supplierId) -> chosen[0] = supplier + "/" + supplierId);
        dialog.show();
        View sheet = dialog.getWindow().getDecorView();
        PaTestSupport.waitFrames("the suppliers", () -> texts(sheet).contains("鲜达食品批发部"));
        click(sheet, R.id.confirm_tv);
        assertEquals("请先选择供应商", latestToast());
        assertTrue(dialog.isShowing());
        withId(sheet, R.id.tv_adress, new ArrayList<>()).get(0).performClick();
        click(sheet, R.id.confirm_tv);
        assertEquals("鲜达食品批发部/2001", chosen[0]);
        assertTrue(!dialog.isShowing());
    }
}
