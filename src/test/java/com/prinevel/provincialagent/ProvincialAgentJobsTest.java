package com.prinevel.provincialagent;

import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.root;
import static com.prinevel.order.AppTestSupport.latestToast;
import static com.prinevel.order.AppTestSupport.texts;
import static com.prinevel.order.AppTestSupport.called;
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
import com.prinevel.provincialagent.activity.OrderCustomeApplyAfterSalesActivity;
import com.prinevel.provincialagent.activity.SellerAfterSalesDetailsActivity;
import com.prinevel.provincialagent.activity.SellersRefuseActivity;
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

/** The provincial-agent app (role 20; its forked seller tools elsewhere), reached by logging in as 13800000020. */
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

    /** The shell shows its four tabs and the risk warning; closing it asks for the fund account. */
    @Test
    public void shellWarnsThenPromptsForTheFundAccount() {
        server.store().user(1003).addProperty("paySettle", false);
        Activity main = main();
        String shown = AppTestSupport.shown(main);
        assertTrue(shown, shown.contains("首页") && shown.contains("我的订单") && shown.contains("购物车") && shown.contains("个人中心"));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(warning), warning instanceof WarningDialog);
        click(warning.getWindow().getDecorView(), R.id.iv_close);
        AppTestSupport.waitFrames("the fund-account prompt", () -> ShadowDialog.getLatestDialog() instanceof EnterDialog);
        assertTrue(called(server, "qypfs-user/user/findUserPaySettleBySeq"));
        assertTrue(!warning.isShowing());
    }

    /**
     * The home tab shows its category tabs and the goods the agent sells itself (operation
     * 2, its own user id).
     */
    @Test
    public void homeShowsItsTabsAndAsksForTheAgentsGoods() {
        Activity main = main();
        waitForText(main, "爆款推荐");
        assertTrue(AppTestSupport.shown(main).contains("新品上市") && AppTestSupport.shown(main).contains("主页"));
        AppTestSupport.waitFrames("the goods request", () -> called(server, "qypfs-product/admin/mobile/product/generalWholesalerProductList"));
        String body = AppTestSupport.last(server, "qypfs-product/admin/mobile/product/generalWholesalerProductList").body;
        assertTrue(body, body.contains("\"operation\":2") && body.contains("\"userId\":1003") && body.contains("\"status\":1"));
        assertTrue(called(server, "qypfs-product/ic/product/icList"));
        waitForText(main, "省代直供橙汁 1L");
    }

    /** A product of the home grid opens its page; adding to the cart needs a spec, then stores the chosen one. */
    @Test
    public void productPageAddsTheChosenSpecToTheCart() {
        Activity main = main();
        waitForText(main, "省代直供橙汁 1L");
        PaTestSupport.holder(AppTestSupport.withText(root(main), "省代直供橙汁 1L"), R.id.llHomeGoods).performClick();
        Activity detail = AppTestSupport.next(main, null);
        assertTrue(detail instanceof MyProductDetailActivity);
        waitForText(detail, "省代直供橙汁 1L");
        for (Dialog d : ShadowDialog.getShownDialogs()) assertTrue(!(d instanceof com.prinevel.provincialagent.dialog.DisableDialog));
        click(root(detail), R.id.tvAddToShopCart);
        Dialog spec = AppTestSupport.latestDialog();
        View sheet = spec.getWindow().getDecorView();
        click(sheet, R.id.tvAddToShopCart);
        assertEquals("请选择商品规格", latestToast());
        AppTestSupport.waitFrames("the specs", () -> AppTestSupport.withText(sheet, "1L") != null);
        AppTestSupport.enableClicks();
        AppTestSupport.withText(sheet, "1L").performClick();
        click(sheet, R.id.tvAddToShopCart);
        AppTestSupport.waitFrames("the cart row", () -> server.store().find("carts", "skuId", 1101) != null);
        assertEquals(1003, server.store().find("carts", "skuId", 1101).get("userId").getAsInt());
        AppTestSupport.waitFrames("the dialog to close", () -> !spec.isShowing());
    }

    /** From the cart: tapping a cart row opens that product's page. */
    @Test
    public void cartRowOpensItsProduct() {
        Activity main = cart();
        PaTestSupport.holder(AppTestSupport.withText(root(main), "压榨菜籽油 5L"), R.id.llContent).performClick();
        Activity detail = AppTestSupport.next(main, null);
        assertTrue(detail instanceof MyProductDetailActivity);
        waitForText(detail, "压榨菜籽油 5L");
        String body = AppTestSupport.last(server, "qypfs-product/admin/mobile/product/generalWholesalerProductDetail").body;
        assertTrue(body, body.contains("\"id\":103"));
    }
    /**
     * The "view all" page of a product's make-up records (the detail keeps its block hidden,
     * so it is started with the extra it reads): who ordered how many of it, and when.
     */
    @Test
    public void makeUpListShowsWhoOrderedTheProduct() {
        main();
        Activity all = AppTestSupport.start(com.prinevel.provincialagent.dialog.MakeViewAllDialog.class, new Intent().putExtra("productId", 103));
        // The window wraps its content, so its list lays out the first record only (the oldest order of 103).
        waitForText(all, "张店长");
        assertTrue(AppTestSupport.last(server, "qypfs-product/admin/mobile/product/makeup/detail/list").body.contains("\"productId\":103"));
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
        AppTestSupport.waitFrames("the cart selected", () -> {
            if (!label.getText().toString().equals("去结算(1)")) {
                click(root(main), R.id.tvAllSelect);
            }
            return label.getText().toString().equals("去结算(1)");
        });
        click(root(main), R.id.tvSettlementOrDelete);
        return AppTestSupport.next(main, null);
    }

    /** The cart tab shows the agent's cart; settling the selected goods confirms the order. */
    @Test
    public void cartShowsItsGoodsAndSettles() {
        Activity submit = settle(cart());
        assertTrue(submit instanceof NewSubmitOrderActivity);
        assertTrue(AppTestSupport.last(server, "qypfs-order/api/order/subsystem/confirmOrder").body.contains("\"skuId\":1031"));
        waitForText(submit, "压榨菜籽油 5L");
    }
    /**
     * The settled cart is submitted as an order, and the voucher screen takes one picked
     * transfer voucher, uploads it and submits it for the new order.
     */
    @Test
    public void submittedOrderIsPaidWithATransferVoucher() throws Exception {
        Activity submit = settle(cart());
        waitForText(submit, "压榨菜籽油 5L");
        int before = server.store().all("orders").size();
        click(root(submit), R.id.tvSubmitOrder);
        Activity voucher = AppTestSupport.next(submit, null);
        assertTrue(voucher instanceof TransferVoucherActivity);
        assertEquals(before + 1, server.store().all("orders").size());
        String orderNo = voucher.getIntent().getStringExtra("mOrderNum");
        // The stored-voucher call (none yet) holds the loading dialog up until its answer is handled.
        AppTestSupport.waitFrames("the stored voucher", () -> called(server, "qypfs-order/api/order/subsystem/getOrderPayCertificate")
                && !ReflectionHelpers.<Dialog>getField(voucher, "loadingDialog").isShowing());
        click(root(voucher), R.id.tv_ImmediatePayment);
        assertEquals("至少上传一张转账凭证", latestToast());
        AppTestSupport.pick(voucher, 188);
        AppTestSupport.waitFrames("the upload", () -> ReflectionHelpers.<List<?>>getField(voucher, "list").size() == 1);
        click(root(voucher), R.id.tv_ImmediatePayment);
        assertTrue(AppTestSupport.next(voucher, null) instanceof SubmittedSuccessfullyActivity);
        String body = AppTestSupport.last(server, "qypfs-order/api/order/subsystem/submitOrderPayCertificate").body;
        assertTrue(body, body.contains(orderNo) && body.contains("/files/"));
    }

    /** The order tab lists the agent's orders. */
    @Test
    public void ordersTabListsTheOrders() {
        Activity main = main();
        click(root(main), R.id.ll_group_order_bottom);
        waitForText(main, "SS202401070009");
        assertTrue(called(server, "qypfs-order/api/order/subsystem/list"));
    }

    /**
     * After-sales, the buyer: the apply screen (its only caller, the order list's callback 5, no row
     * sends) lists the paid order's goods; submitting needs a chosen item and a reason.
     */
    @Test
    public void buyerAppliesForAfterSales() {
        main();
        Activity a = AppTestSupport.start(OrderCustomeApplyAfterSalesActivity.class, new Intent()
                .putExtra(OrderCustomeApplyAfterSalesActivity.KEY_ORDER_NO, "SS202401070009")
                .putExtra(OrderCustomeApplyAfterSalesActivity.KEY_TYPE, 1)
                .putExtra(OrderCustomeApplyAfterSalesActivity.KEY_REFUNDED, 0));
        waitForText(a, "天然矿泉水 550ml");
        click(root(a), R.id.tv_submit);
        assertEquals("必须选择一个商品售后！", latestToast());
        click(root(a), R.id.checkbox);
        AppTestSupport.type(a, R.id.edt_remark, "少发了两箱");
        click(root(a), R.id.tv_submit);
        AppTestSupport.waitFrames("the after-sales order", () -> server.store().find("orders", "orderNo", "SS202401070009").has("afterSalesImages"));
        assertEquals(4, server.store().find("orders", "orderNo", "SS202401070009").get("orderStatus").getAsInt());
        assertEquals("少发了两箱", server.store().find("orders", "orderNo", "SS202401070009").get("afterSalesWhy").getAsString());
    }

    /** The after-sales detail of the downstream buyer's order of the agent's own goods (the seller's side). */
    private Activity sellerDetail() {
        main();
        Activity a = AppTestSupport.start(SellerAfterSalesDetailsActivity.class, new Intent()
                .putExtra(SellerAfterSalesDetailsActivity.KEY_ORDERNO, "SS202401150031")
                .putExtra(SellerAfterSalesDetailsActivity.KEY_AFRTER_SALESNO, "AS202401160031"));
        waitForText(a, "退款原因：瓶身漏油");
        assertTrue(AppTestSupport.shown(a).contains("退款中"));
        return a;
    }

    /** After-sales, the seller refuses: the refusal needs a remark; the detail then shows the refusal. */
    @Test
    public void sellerRefusesTheRefundWithARemark() {
        Activity detail = sellerDetail();
        click(root(detail), R.id.tv_agree_refund);
        Activity refuse = AppTestSupport.next(detail, null);
        assertTrue(refuse instanceof SellersRefuseActivity);
        click(root(refuse), R.id.tv_refuse);
        assertEquals("请输入拒绝备注！", latestToast());
        AppTestSupport.type(refuse, R.id.tv_description, "商品完好，不予退款");
        click(root(refuse), R.id.tv_refuse);
        AppTestSupport.waitFrames("the refusal", () -> server.store().find("orders", "orderNo", "SS202401150031").get("afterSalesStatus").getAsInt() == -3);
        assertEquals("商品完好，不予退款", server.store().find("orders", "orderNo", "SS202401150031").get("afterSalesRemarks").getAsString());
        waitForText(detail, "拒绝退款");
    }

    /** After-sales, the seller agrees in the confirmation popup: the refund goes to the buyer's balance, and the decision is offered no more. */
    @Test
    public void sellerAgreesToTheRefund() {
        double before = server.store().user(1002).get("balance").getAsDouble();
        Activity detail = sellerDetail();
        click(root(detail), R.id.tv_refused_to_refund);
        Object popup = ReflectionHelpers.getField(detail, "dailog");
        ((View) ReflectionHelpers.callInstanceMethod(popup, "findViewById", ClassParameter.from(int.class, R.id.btn_left))).performClick();
        AppTestSupport.waitFrames("the agreement", () -> server.store().find("orders", "orderNo", "SS202401150031").get("afterSalesStatus").getAsInt() == 3);
        assertEquals(before + 36, server.store().user(1002).get("balance").getAsDouble(), 0.001);
        AppTestSupport.waitFrames("the success toast", () -> "操作成功".equals(latestToast()));
        // The reloaded detail offers the decision no more.
        AppTestSupport.waitFrames("the buttons to go", () -> detail.findViewById(R.id.lin_buttun).getVisibility() != View.VISIBLE);
    }

    /** The personal centre shows the agent's name and opens the address book. */
    @Test
    public void personalCentreShowsTheAgentAndOpensAddresses() {
        Activity main = main();
        click(root(main), R.id.ll_group_four_bottom);
        waitForText(main, "王省代");
        waitForText(main, "邀请好友加入");
        click(root(main), R.id.lin_my_eddress);
        Activity addresses = AppTestSupport.next(main, null);
        assertTrue(addresses instanceof MyAddressManagementActivity);
        waitForText(addresses, "体育西路3号");
    }

    /** The supplier sheet lists the suppliers; confirming needs a choice and hands it back. */
    @Test
    public void vendorSelectorHandsBackTheChosenSupplier() {
        Activity main = main();
        final String[] chosen = new String[1];
        VendorSelectorDialog dialog = new VendorSelectorDialog(main, R.style.ActionSheetDialogStyle);
        dialog.setMyItemClickListener((supplier, supplierId) -> chosen[0] = supplier + "/" + supplierId);
        dialog.show();
        View sheet = dialog.getWindow().getDecorView();
        AppTestSupport.waitFrames("the suppliers", () -> texts(sheet).contains("鲜达食品批发部"));
        click(sheet, R.id.confirm_tv);
        assertEquals("请先选择供应商", latestToast());
        assertTrue(dialog.isShowing());
        withId(sheet, R.id.tv_adress, new ArrayList<>()).get(0).performClick();
        click(sheet, R.id.confirm_tv);
        assertEquals("鲜达食品批发部/2001", chosen[0]);
        assertTrue(!dialog.isShowing());
    }

    /** The cart list's loading, opened when the request starts, is closed once the list arrives. */
    @Test
    public void cartListClosesItsLoading() {
        AppTestSupport.logIn(PaTestSupport.AGENT);
        assertEquals(0, AppTestSupport.loadingsLeftOpen(view -> new com.prinevel.provincialagent.presenter.MyShopCartPresenter(view, null).findCartsList(1)));
    }

    /** A recharge order that cannot reach the server is reported. */
    @Test
    public void unsentRechargeOrderIsReported() {
        AppTestSupport.unsentRechargeIsReported(com.prinevel.provincialagent.activity.advancedeposit.PreDepositRechargeActivity.class, server);
    }

    /** A new intent with another role builds the personal centre for that role. */
    @Test
    public void newIntentWithAnotherRoleBuildsItsPersonalCentre() {
        Activity main = main();
        click(root(main), R.id.ll_group_four_bottom);
        AppTestSupport.waitFrames("the agent's earnings", () -> called(server, "qypfs-profit/earnings/findUserRoleEarnings"));
        Intent intent = new Intent(main, NewSupplyChainMainActivity.class).putExtra("newRelo", 6).setAction("action_select_four_tab");
        ReflectionHelpers.callInstanceMethod(main, "onNewIntent", ClassParameter.from(Intent.class, intent));
        AppTestSupport.waitFrames("the new role's earnings",
                () -> AppTestSupport.last(server, "qypfs-profit/earnings/findUserRoleEarnings").query.contains("roleId=6"));
    }
}
