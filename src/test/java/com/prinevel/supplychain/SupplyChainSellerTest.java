package com.prinevel.supplychain;

import static com.prinevel.order.AppTestSupport.next;
import static com.prinevel.supplychain.ScLogin.paths;
import static com.prinevel.order.AppTestSupport.root;
import static com.prinevel.supplychain.ScLogin.tap;
import static com.prinevel.order.AppTestSupport.waitFrames;
import static com.prinevel.supplychain.ScLogin.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.provincialagent.dialog.VendorSelectorDialog;
import com.prinevel.supplychain.activity.ClassifiedManagementActivity;
import com.prinevel.supplychain.activity.MyQRCodeActivity;
import com.prinevel.supplychain.activity.OrderCustomeApplyAfterSalesActivity;
import com.prinevel.supplychain.activity.SellerAfterSalesDetailsActivity;
import com.prinevel.supplychain.activity.SellersRefuseActivity;
import com.prinevel.supplychain.activity.advancedeposit.CurrentMonthsDepositBalanceActivity;
import com.prinevel.supplychain.activity.brandplaza.BrandPlazaActivity;
import com.prinevel.supplychain.activity.newproducts.GylEssentialInformationActivity;
import com.prinevel.supplychain.adapter.ListReplenishmentGoodsAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Supply-chain seller jobs and screens reached from deeper pages: brand plaza, after-sales, goods, categories, deposit. */
@RunWith(RobolectricTestRunner.class)
public class SupplyChainSellerTest {

    private StubServer server;

    @Before
    public void setUp() {
        ScLogin.reset();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        ScLogin.reset();
    }

    /** The brand plaza lists the brand goods of my suppliers under its brand tab. */
    @Test
    public void brandPlaza() {
        ScLogin.logIn("13800000006");
        Activity plaza = AppTestSupport.start(BrandPlazaActivity.class, new Intent());
        waitForText(plaza, "品牌馆");
        waitForText(plaza, "原木抽纸 3层");
        assertFalse(AppTestSupport.shown(plaza).contains("橙汁饮料 1L"));
    }

    /** The buyer's after-sales form shows the order's goods. */
    @Test
    public void applyAfterSalesShowsOrder() {
        // A second line (3 x 86), so that the claim is the sum of both lines (5 x 28 + 3 x 86 = 398).
        com.google.gson.JsonObject o = server.store().find("orders", "orderNo", "SC202401020002");
        com.google.gson.JsonObject line = new com.google.gson.JsonObject();
        line.addProperty("id", 22);
        line.addProperty("productId", 101);
        line.addProperty("skuId", 1011);
        line.addProperty("num", 3);
        line.addProperty("price", 86.0);
        o.getAsJsonArray("items").add(line);
        ScLogin.logIn("13800000005");
        Activity apply = openApply(o);
        waitForText(apply, "天然矿泉水 550ml");
        waitForText(apply, "x 5");
        tap(root(apply), R.id.checkbox);
        ((EditText) apply.findViewById(R.id.edt_remark)).setText("破损");
        tap(root(apply), R.id.img_add_sfter_sales);
        AppTestSupport.pick(apply, 188);
        waitFrames("the photo", () -> org.robolectric.util.ReflectionHelpers.<java.util.List<?>>getField(
                org.robolectric.util.ReflectionHelpers.getField(apply, "imgAdapter"), "mItems").size() == 2);
        tap(root(apply), R.id.tv_submit);
        waitFrames("the claim", () -> o.has("afterSalesNo"));
        assertEquals(398.0, o.get("afterSalesAmount").getAsDouble(), 0.001);
    }

    /**
     * The after-sales form of a shipped order (仅退款, 退货退款 and 补货 offered): 仅退款 shows the evidence photos; 补货
     * asks for the count left empty, then claims the counts and dates the buyer typed.
     */
    @Test
    public void applyAfterSalesOnShippedOrder() {
        com.google.gson.JsonObject o = server.store().find("orders", "orderNo", "SC202401030003");
        ScLogin.logIn("13800000005");
        Activity apply = openApply(o);
        waitForText(apply, "请上传凭证图片");
        ListReplenishmentGoodsAdapter goods = org.robolectric.util.ReflectionHelpers.getField(apply, "listReplenishmentGoodsAdapter");
        choose(apply, 2, goods);
        View rows = apply.findViewById(R.id.rlv_ReplenishmentGoods);
        tap(rows, R.id.chbChild);
        AppTestSupport.type(apply, R.id.edt_remark, "少发");
        tap(root(apply), R.id.tv_submit);
        assertEquals("请先输入补货数量", AppTestSupport.latestToast());
        tap(rows, R.id.img_sales1);
        AppTestSupport.pick(apply, 188);
        waitFrames("the goods photo", () -> goods.mItems.get(0).getGoodsImage1() != null);
        tap(rows, R.id.img_add_sfter_sales);
        AppTestSupport.pick(apply, 188);
        waitFrames("the date photo", () -> goods.mItems.get(0).getProdDatelmage() != null);
        // Typed as a buyer types: after whatever the field opens with.
        int[] fields = {R.id.et_quantity, R.id.et_year, R.id.et_moon, R.id.et_sun};
        String[] typed = {"2", "2024", "3", "5"};
        for (int k = 0; k < fields.length; k++) ((EditText) rows.findViewById(fields[k])).append(typed[k]);
        tap(root(apply), R.id.tv_submit);
        waitFrames("the 补货 claim", () -> o.get("afterSalesType").getAsInt() == 110);
        com.google.gson.JsonObject line = o.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(2, line.get("refundNum").getAsInt());
        assertEquals("2024-3-5", line.get("prodDate").getAsString());
    }

    /**
     * Opens the after-sales form on order o once the order answer that showing its first type asks
     * for is in: that answer resets the rows and the reason, so nothing may be entered before it.
     */
    private Activity openApply(com.google.gson.JsonObject o) {
        Activity apply = AppTestSupport.start(OrderCustomeApplyAfterSalesActivity.class, new Intent()
                .putExtra(OrderCustomeApplyAfterSalesActivity.KEY_ORDER_NO, o.get("orderNo").getAsString())
                .putExtra(OrderCustomeApplyAfterSalesActivity.KEY_TYPE, 1)
                .putExtra(OrderCustomeApplyAfterSalesActivity.KEY_REFUNDED, 0));
        // The server is let go only until the type shows; the reason typed then is cleared by the
        // answer asked for meanwhile.
        synchronized (server.store()) {
            waitFrames("the type", () -> {
                if (AppTestSupport.withText(root(apply), "仅退款") != null) return true;
                server.store().wait(10);
                return false;
            });
            AppTestSupport.type(apply, R.id.edt_remark, "-");
        }
        waitFrames("the order answer", () -> ((EditText) apply.findViewById(R.id.edt_remark)).length() == 0);
        return apply;
    }

    /**
     * Chooses the type at position and waits until the rows are those of every order reload that
     * the choice asked for: the spinner may report one choice more than once, and each report
     * reloads the order, whose answer replaces the rows.
     */
    private void choose(Activity apply, int position, ListReplenishmentGoodsAdapter goods) {
        android.widget.Spinner spinner = apply.findViewById(R.id.spinner);
        android.widget.AdapterView.OnItemSelectedListener listener = spinner.getOnItemSelectedListener();
        int[] asked = {0};
        int[] answered = {0};
        spinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int i, long id) {
                asked[0]++;
                listener.onItemSelected(parent, view, i, id);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
        goods.registerAdapterDataObserver(new android.support.v7.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0]++;
            }
        });
        // No answer comes in until the frames after the choice, and with them every report, have run.
        synchronized (server.store()) {
            spinner.setSelection(position);
            waitFrames("the choice", () -> asked[0] > 0);
            for (int frame = 0; frame < 5; frame++) AppTestSupport.idle();
        }
        waitFrames("the reloads", () -> answered[0] == asked[0]);
    }

    /** The seller refuses a refund with a note; the server records the refusal. */
    @Test
    public void sellerRefusesRefund() {
        ScLogin.logIn("13900000001");
        Activity detail = AppTestSupport.start(SellerAfterSalesDetailsActivity.class, new Intent()
                .putExtra(SellerAfterSalesDetailsActivity.KEY_ORDERNO, "SC202312100006")
                .putExtra(SellerAfterSalesDetailsActivity.KEY_AFRTER_SALESNO, "AS202312110001"));
        waitForText(detail, "AS202312110001");
        tap(root(detail), R.id.tv_agree_refund);
        Activity refuse = next(detail, SellersRefuseActivity.class);
        ((EditText) refuse.findViewById(R.id.tv_description)).setText("货已发出");
        tap(root(refuse), R.id.tv_refuse);
        waitFrames("the refusal", () -> server.store().find("orders", "orderNo", "SC202312100006").get("afterSalesStatus").getAsInt() == -3);
    }

    /** The shop owner switches to selling; the listed tab of goods management shows the owner's own listed goods. */
    @Test
    public void goodsManagement() {
        Activity main = ScLogin.logIn("13800000005");
        waitForText(main, "我要卖货");
        tap(root(main), "我要卖货");
        waitForText(main, "商品管理");
        tap(root(main), "商品管理");
        // The categories' arrival resets the toggle to 待上架: 已上架 is tapped after it.
        waitFrames("the categories", () -> AppTestSupport.withText(root(main), "全部") != null);
        tap(root(main), R.id.goodsMmTvAdded);
        waitForText(main, "苹果汁 300ml（店铺自营）");
        assertFalse(AppTestSupport.shown(main), AppTestSupport.shown(main).contains("橙汁饮料 1L"));
    }

    /** The upload form lists my suppliers; the one picked fills the form. */
    @Test
    public void uploadFormSuppliers() {
        ScLogin.logIn("13800000005");
        Activity form = AppTestSupport.start(GylEssentialInformationActivity.class, new Intent());
        tap(root(form), R.id.tv_supplierSelection);
        Dialog suppliers = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof VendorSelectorDialog).findFirst().get();
        waitForText(suppliers, "鲜达食品批发部");
        tap(suppliers.getWindow().getDecorView(), "鲜达食品批发部");
        tap(suppliers.getWindow().getDecorView(), R.id.confirm_tv);
        waitForText(form, "鲜达食品批发部");
    }

    /** The category manager lists the seller's own categories. */
    @Test
    public void categoryList() {
        ScLogin.logIn("13900000001");
        Activity cats = AppTestSupport.start(ClassifiedManagementActivity.class, new Intent());
        waitForText(cats, "热销饮品");
    }

    /** The deposit screen shows this month's deposit. */
    @Test
    public void depositBalance() {
        ScLogin.logIn("13800000005");
        Activity deposit = AppTestSupport.start(CurrentMonthsDepositBalanceActivity.class, new Intent().putExtra("seq", "1001"));
        waitForText(deposit, "本月预存款余额（元）\n500.0\n（本月已使用：0.0）");
    }

    /** The shop QR screen fetches the store's code, which "保存" saves to the gallery. */
    @Test
    public void shopQrCode() {
        ScLogin.logIn("13800000005");
        AppTestSupport.album();
        Activity qr = AppTestSupport.start(MyQRCodeActivity.class, new Intent());
        waitFrames("the QR code saved", () -> {
            tap(root(qr), R.id.tv_preservation);
            return "图片保存成功！".equals(AppTestSupport.latestToast());
        });
    }

    /**
     * Large merchant (seller 21): after a search, a category tab that the pager makes only when it
     * is picked asks for its goods with the keyword.
     */
    @Test
    public void largeMerchantGoodsTabMadeAfterASearchUsesTheKeyword() {
        AppTestSupport.follow(AppTestSupport.logIn("13800000021"));
        AppTestSupport.pauseFrames();
        // Its presenter takes the host to be the supply-chain main screen.
        android.support.v4.app.FragmentActivity host = AppTestSupport.start(com.prinevel.supplychain.activity.SupplyChainMainActivity.class, new Intent());
        android.support.v4.app.Fragment goods = com.prinevel.largemerchant.fragment.MyGoodsManagementFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goods).commitNow();
        try {
            waitFrames("the category tabs", () -> AppTestSupport.withText(goods.getView(), "日用百货") != null);
            ((EditText) goods.getView().findViewById(R.id.editSearch)).setText("香米");
            waitFrames("the keyword", () -> "香米".equals(com.prinevel.largemerchant.fragment.MyGoodsManagementFragment.tagName));
            // 日用百货, past the pager's offscreen limit: its page is made now.
            ((android.support.design.widget.TabLayout) goods.getView().findViewById(R.id.layoutTab)).getTabAt(3).select();
            waitFrames("the tab's goods asked for with the keyword", () -> {
                for (StubServer.Recorded r : server.requests()) {
                    if (r.path.endsWith("groupbuy/product/groupBuyProductList") && r.body.contains("\"categoryId\":3") && r.body.contains("香米")) {
                        return true;
                    }
                }
                return false;
            });
        } finally {
            com.prinevel.largemerchant.fragment.MyGoodsManagementFragment.tagName = "";
        }
    }

    /** The spec sheet of a product being edited, with one spec row and one product picture. */
    private Activity openSpecSheet() {
        return AppTestSupport.specSheet(com.prinevel.supplychain.activity.newproducts.GylSpecificationSettingActivity.class, "550ml", 101);
    }

    /** With every spec row deleted, the next step says so and sends no product. */
    @Test
    public void specSheetWithNoRowsSendsNothing() {
        ScLogin.logIn("13800000005");
        AppTestSupport.emptySpecSheetSendsNothing(openSpecSheet(), server);
    }

    /** A retry whose token request reaches no server closes the upload dialog, which the failed first upload left uncloseable. */
    @Test
    public void retryWithoutNetworkClosesTheUploadDialog() {
        ScLogin.logIn("13800000005");
        AppTestSupport.tokenErrorClosesTheUploadDialog(openSpecSheet(), server);
    }

    /** A refused upload token closes the upload dialog and frees 确定. */
    @Test
    public void refusedVideoTokenFreesTheUpload() {
        ScLogin.logIn("13800000005");
        AppTestSupport.refusedVideoTokenFreesTheUpload(openSpecSheet(), server);
    }
}
