package com.prinevel.provincialagent;

import static com.prinevel.order.AppTestSupport.PASSWORD;
import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.root;
import static com.prinevel.order.AppTestSupport.latestDialog;
import static com.prinevel.order.AppTestSupport.latestToast;
import static com.prinevel.order.AppTestSupport.texts;
import static com.prinevel.order.AppTestSupport.type;
import static com.prinevel.order.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.provincialagent.activity.ApplyForReconnectionActivity;
import com.prinevel.provincialagent.activity.ClassifiedManagementActivity;
import com.prinevel.provincialagent.activity.DeveloperActivity;
import com.prinevel.provincialagent.activity.DownstreamProductListActivity;
import com.prinevel.provincialagent.activity.FeedbackActivity;
import com.prinevel.provincialagent.activity.MyQRCodeActivity;
import com.prinevel.provincialagent.activity.NewClassificationActivity;
import com.prinevel.provincialagent.activity.NewGoodsEditActivity;
import com.prinevel.provincialagent.activity.NewPaymentInterfaceActivity;
import com.prinevel.provincialagent.activity.ThePriceSetActivity;
import com.prinevel.provincialagent.activity.newproducts.GylEssentialInformationActivity;
import com.prinevel.provincialagent.activity.newproducts.GylSpecificationSettingActivity;
import com.prinevel.provincialagent.activity.newproducts.GylUploadClassificationActivity;
import com.prinevel.provincialagent.activity.newproducts.PreviewVideoActivity;
import com.prinevel.provincialagent.activity.newproducts.VideoRecordActivity;
import com.prinevel.provincialagent.dialog.EditSpecSettingDialog;
import com.prinevel.provincialagent.fragment.DownstreamPersonalCenterFragment;
import com.prinevel.provincialagent.fragment.DownstreamProductListFragment;
import com.prinevel.provincialagent.fragment.MyGoodsManagementChildFragment;
import com.prinevel.provincialagent.fragment.MyGoodsManagementFragment;
import com.prinevel.supplychain.activity.SupplyChainMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/** The provincial agent's forked seller tools that nothing opens, each started with the extras its class reads. */
@RunWith(RobolectricTestRunner.class)
public class AgentToolsTest {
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

    /** Logs in as the agent through the login screen (which saves the token and user), stopping before its home. */
    private void logIn() {
        Activity login = AppTestSupport.start(LoginActivity.class, new Intent());
        type(login, R.id.et_username, PaTestSupport.AGENT);
        type(login, R.id.et_password, PASSWORD);
        click(login.getWindow().getDecorView(), R.id.btn_login);
        Dialog policy = latestDialog();
        ((CheckBox) policy.findViewById(R.id.cb_choose)).setChecked(true);
        click(policy.getWindow().getDecorView(), R.id.tv_agree);
        waitFor("the login", () -> shadowOf(login).getNextStartedActivity() != null);
    }

    /** A product of the agent's own: a copy of product 107 under the agent, with its own SKU id. */
    private JsonObject agentProduct(String name, int status) {
        JsonObject p = server.store().find("products", "id", 107).deepCopy();
        p.addProperty("id", 190);
        p.addProperty("sellerId", 1003);
        p.addProperty("name", name);
        p.addProperty("status", status);
        p.getAsJsonArray("skus").get(0).getAsJsonObject().addProperty("skuId", 1901);
        // First in the store, so that it is the first row that a list shows.
        com.google.gson.JsonArray all = server.store().list("products");
        java.util.List<com.google.gson.JsonElement> rest = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : all) rest.add(e);
        while (all.size() > 0) all.remove(0);
        all.add(p);
        for (com.google.gson.JsonElement e : rest) all.add(e);
        return p;
    }

    /** Whether two goods pages (全部 and the first category) have asked for waiting goods, so they listen for the tab switch. */
    private boolean listAsked() {
        int pages = 0;
        for (StubServer.Recorded r : server.requests()) {
            if ((r.path.endsWith("product/list") || r.path.endsWith("generalWholesalerProductList"))
                    && r.body != null && r.body.contains("\"sortType\":5") && r.body.contains("\"status\":0")) pages++;
        }
        return pages >= 2;
    }

    /** The list row (a direct child of a RecyclerView) under root that shows text. */
    private static View row(View root, String text) {
        if (root.getParent() instanceof android.support.v7.widget.RecyclerView && texts(root).contains(text)) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = row(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private void waitFramesOr(String what, java.util.concurrent.Callable<Boolean> c) {
        try {
            AppTestSupport.waitFrames(what, c);
        } catch (AssertionError e) {
            throw new AssertionError(paths(), e);
        }
    }

    private String paths() {
        StringBuilder b = new StringBuilder();
        for (StubServer.Recorded r : server.requests()) b.append(r.path).append(' ').append(r.body).append('\n');
        return b.toString();
    }

    private static void waitText(View root, String text) {
        try {
            AppTestSupport.waitFrames("\"" + text + "\"", () -> texts(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(texts(root), e);
        }
    }

    /** Goods management (in the supply-chain shell its class casts its host to): the listed tab shows the agent's goods; delisting one takes it off sale. */
    @Test
    public void goodsManagementListsAndDelists() throws Exception {
        JsonObject p = agentProduct("代理自营芝麻香油 1L", 1);
        logIn();
        AppTestSupport.pauseFrames();
        SupplyChainMainActivity host = AppTestSupport.start(SupplyChainMainActivity.class, new Intent());
        MyGoodsManagementFragment goods = MyGoodsManagementFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goods).commitNow();
        waitText(goods.getView(), "全部");
        waitFramesOr("the first page", () -> listAsked());
        AppTestSupport.enableClicks();
        goods.getView().findViewById(R.id.goodsMmTvAdded).performClick();
        waitText(goods.getView(), "代理自营芝麻香油 1L");
        MyGoodsManagementChildFragment child = null;
        for (Fragment f : goods.getChildFragmentManager().getFragments()) {
            if (f instanceof MyGoodsManagementChildFragment && f.getView() != null && texts(f.getView()).contains("代理自营芝麻香油")) {
                child = (MyGoodsManagementChildFragment) f;
            }
        }
        AppTestSupport.enableClicks();
        row(child.getView(), "代理自营芝麻香油 1L").findViewById(R.id.itemGoodsMmListTvOperate).performClick();
        Object popup = ReflectionHelpers.getField(child, "popup");
        ((View) popup.getClass().getMethod("findViewById", int.class).invoke(popup, R.id.btn_right)).performClick();
        try {
            AppTestSupport.waitFrames("the product delisted", () -> p.get("status").getAsInt() == 0);
        } catch (AssertionError e) {
            throw new AssertionError(paths(), e);
        }
    }

    /** Downstream special price: the fork's list page shows the agent's listed product and opens its price page, which lists the agent's buyer; a price set for the buyer is stored. */
    @Test
    public void downstreamPriceIsSetForABuyer() throws Exception {
        agentProduct("代理自营芝麻香油 1L", 1);
        server.store().user(1008).addProperty("supplierId", 1003);
        logIn();
        AppTestSupport.pauseFrames();
        DownstreamProductListActivity list = AppTestSupport.start(DownstreamProductListActivity.class, new Intent().putExtra("type", 1));
        // The activity's own pages are supply-chain's (which open supply-chain's price page); this fork's page is added to it.
        DownstreamProductListFragment page = DownstreamProductListFragment.newInstance(0, 1003, 1);
        list.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        waitFramesOr("the first page", () -> listAsked());
        click(root(list), R.id.goodsMmTvAdded);
        waitText(page.getView(), "代理自营芝麻香油 1L");
        AppTestSupport.enableClicks();
        row(page.getView(), "代理自营芝麻香油 1L").performClick();
        Activity price = AppTestSupport.next(list, null);
        assertTrue(price.getClass().getName(), price instanceof ThePriceSetActivity);
        AppTestSupport.waitFrames("the buyer", () -> AppTestSupport.shown(price).contains("吴审核"));
        String shown = AppTestSupport.shown(price);
        assertTrue(shown, shown.contains("代理自营芝麻香油 1L") && shown.contains("销售价￥40"));
        AppTestSupport.enableClicks();
        ((android.view.ViewGroup) price.findViewById(R.id.relv_price_ste)).getChildAt(0).findViewById(R.id.tv_goods_price).performClick();
        Object popup = ReflectionHelpers.getField(price, "popup");
        ((android.widget.EditText) popup.getClass().getMethod("findViewById", int.class).invoke(popup, R.id.tv_description)).setText("42");
        ((View) popup.getClass().getMethod("findViewById", int.class).invoke(popup, R.id.btn_right)).performClick();
        AppTestSupport.waitFrames("the price stored", () -> {
            JsonObject a = server.store().find("groupBuyAuth", "skuId", 1901);
            return a != null && a.get("downstreamId").getAsInt() == 1008 && a.get("price").getAsDouble() == 42.0;
        });
    }

    /** Downstream hidden goods: the price page in hide mode lists the buyers who still see the product; hiding it from one is stored. */
    @Test
    public void downstreamGoodsAreHiddenFromABuyer() {
        agentProduct("代理自营芝麻香油 1L", 1);
        server.store().user(1008).addProperty("supplierId", 1003);
        logIn();
        AppTestSupport.pauseFrames();
        Activity hide = AppTestSupport.start(ThePriceSetActivity.class, new Intent().putExtra("productId", 190).putExtra("state", 2));
        AppTestSupport.waitFrames("the buyer", () -> AppTestSupport.shown(hide).contains("吴审核"));
        AppTestSupport.enableClicks();
        row(root(hide), "吴审核").performClick();
        click(root(hide), R.id.rlSettlementOrDelet);
        AppTestSupport.waitFrames("the product hidden", () -> server.store().find("hiddenGoods", "downstreamId", 1008) != null);
        assertEquals(190, server.store().find("hiddenGoods", "downstreamId", 1008).get("productId").getAsInt());
        AppTestSupport.waitFrames("the toast", () -> "隐藏成功".equals(latestToast()));
    }

    /** Goods edit: a waiting product's spec opens its price/stock dialog; the new stock is saved, then the product is put on sale. */
    @Test
    public void goodsEditSavesStockThenLists() {
        JsonObject p = agentProduct("代理自营芝麻香油 1L", 0);
        Activity edit = openGoodsEdit();
        edit.findViewById(R.id.rlGoodsEditSpec).performClick();
        AppTestSupport.waitFrames("the spec dialog", () -> ShadowDialog.getLatestDialog() instanceof EditSpecSettingDialog && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.TextView) dialog.findViewById(R.id.tv_stock)).setText("55");
        ((android.widget.TextView) dialog.findViewById(R.id.edit_Inventory)).setText("55");
        AppTestSupport.enableClicks();
        dialog.findViewById(R.id.tv_submitted).performClick();
        AppTestSupport.waitFrames("the stock saved", () -> p.getAsJsonArray("skus").get(0).getAsJsonObject().get("stock").getAsInt() == 55);
        AppTestSupport.enableClicks();
        edit.findViewById(R.id.tv_OnTheShelf).performClick();
        AppTestSupport.waitFrames("the product listed", () -> p.get("status").getAsInt() == 1);
        AppTestSupport.waitFrames("the page to close", edit::isFinishing);
    }

    /** Logs in and opens product 190 in goods edit as the goods list's "list" action does, once its spec shows. */
    private Activity openGoodsEdit() {
        logIn();
        AppTestSupport.pauseFrames();
        Activity edit = AppTestSupport.start(NewGoodsEditActivity.class, new Intent()
                .putExtra(NewGoodsEditActivity.KEY_PRODUCTID, 190).putExtra("waitAdd", true).putExtra("remind", 0));
        AppTestSupport.waitFrames("the spec", () -> AppTestSupport.shown(edit).contains("300ml*20瓶"));
        AppTestSupport.enableClicks();
        return edit;
    }

    /** Goods edit: a startup number typed with a decimal part steps up to the next whole number. */
    @Test
    public void goodsEditStepsADecimalStartupNumber() {
        agentProduct("代理自营芝麻香油 1L", 0);
        Activity edit = openGoodsEdit();
        edit.findViewById(R.id.rlGoodsEditSpec).performClick();
        AppTestSupport.waitFrames("the spec dialog", () -> ShadowDialog.getLatestDialog() instanceof EditSpecSettingDialog && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.widget.TextView startup = dialog.findViewById(R.id.et_startup_number);
        startup.setText("2.5");
        AppTestSupport.enableClicks();
        dialog.findViewById(R.id.startup_number_Add).performClick();
        assertEquals("3", startup.getText().toString());
    }

    /** A spec not set up yet greys the list button; a tap on it lists nothing. */
    @Test
    public void goodsEditGreyButtonListsNothing() throws Exception {
        JsonObject p = agentProduct("代理自营芝麻香油 1L", 0);
        p.getAsJsonArray("skus").get(0).getAsJsonObject().addProperty("stock", 0);
        Activity edit = openGoodsEdit();
        edit.findViewById(R.id.tv_OnTheShelf).performClick();
        AppTestSupport.settle(1000);
        assertFalse(AppTestSupport.called(server, "qypfs-user/user/findUserPaySettleBySeq"));
        assertEquals(0, p.get("status").getAsInt());
    }

    /** Upload wizard: editing a product (as the goods list's "edit" opens it) fills the basics from the stand-in, and the next step opens the spec settings. */
    @Test
    public void uploadWizardEditsAProduct() {
        agentProduct("代理自营芝麻香油 1L", 0);
        logIn();
        AppTestSupport.pauseFrames();
        Activity basics = AppTestSupport.start(GylEssentialInformationActivity.class, new Intent().putExtra("id", 190).putExtra("type", 1));
        AppTestSupport.waitFrames("the product's name", () -> "代理自营芝麻香油 1L".equals(((android.widget.TextView) basics.findViewById(R.id.et_tradeName)).getText().toString()));
        assertTrue(AppTestSupport.called(server, "qypfs-product/admin/mobile/product/queryByProductId"));
        AppTestSupport.enableClicks();
        basics.findViewById(R.id.tv_classification).performClick();
        Activity classes = AppTestSupport.next(basics, null);
        assertTrue(classes instanceof GylUploadClassificationActivity);
        waitText(root(classes), "酒水饮料");
        AppTestSupport.enableClicks();
        basics.findViewById(R.id.tv_nextStep).performClick();
        Activity specs = AppTestSupport.next(basics, null);
        assertTrue(specs.getClass().getName(), specs instanceof GylSpecificationSettingActivity);
    }

    /** Video: the recorder stand-in refuses (no camera engine), so the screen records nothing and stays open; a confirmed preview hands the path back. */
    @Test
    public void videoRecordAndPreview() {
        logIn();
        Activity rec = AppTestSupport.start(VideoRecordActivity.class, new Intent());
        assertTrue(!rec.isFinishing());
        Activity preview = AppTestSupport.start(PreviewVideoActivity.class, new Intent().putExtra("filePath", "/sdcard/record.mp4"));
        preview.findViewById(R.id.imgFinish).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        ReflectionHelpers.callInstanceMethod(rec, "onActivityResult", ReflectionHelpers.ClassParameter.from(int.class, 1),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK), ReflectionHelpers.ClassParameter.from(Intent.class, null));
        assertTrue(rec.isFinishing());
        assertTrue(shadowOf(rec).getResultIntent().getBooleanExtra("C", false));
    }

    /** Invitation poster: the poster the stand-in lists opens titled by its level, and its link is copied. */
    @Test
    public void developerPosterCopiesItsLink() {
        logIn();
        String poster = "{\"posterUrl\":\"http://127.0.0.1:8765/files/poster-1.png\",\"title\":\"邀请加盟\",\"menuName\":\"省级代理商\",\"content\":\"加盟\",\"url\":\"http://127.0.0.1:8765/h5/invite?userId=1003\"}";
        Activity dev = AppTestSupport.start(DeveloperActivity.class, new Intent().putExtra("data", poster));
        assertTrue(AppTestSupport.shown(dev).contains("邀请加盟成为省级代理商"));
        click(root(dev), R.id.rl_copy);
        assertEquals("复制链接成功", latestToast());
        android.content.ClipboardManager cm = (android.content.ClipboardManager) dev.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1:8765/h5/invite?userId=1003", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Downstream personal centre: shows the logged-in agent and its total balance (usable + locked); a new nickname is saved. */
    @Test
    public void downstreamCentreShowsBalanceAndRenames() {
        logIn();
        AppTestSupport.pauseFrames();
        Activity host = AppTestSupport.start(FeedbackActivity.class, new Intent());
        DownstreamPersonalCenterFragment centre = new DownstreamPersonalCenterFragment();
        ((android.support.v4.app.FragmentActivity) host).getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        waitText(centre.getView(), "¥6600.0");
        assertTrue(texts(centre.getView()).contains("王省代"));
        AppTestSupport.enableClicks();
        centre.getView().findViewById(R.id.rl_name).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) rename.findViewById(R.id.et_name)).setText("王总代");
        rename.findViewById(R.id.tv_confirm).performClick();
        waitText(centre.getView(), "王总代");
        assertEquals("王总代", server.store().user(1003).get("nickname").getAsString());
    }

    /** Categories: adding one from the category manager stores it under the agent and the list shows it. */
    @Test
    public void categoryManagerAddsACategory() {
        logIn();
        Activity cats = AppTestSupport.start(ClassifiedManagementActivity.class, new Intent());
        waitFor("the category list", () -> AppTestSupport.called(server, "qypfs-product/category/list"));
        click(root(cats), R.id.tv_back);
        Activity add = AppTestSupport.follow(cats);
        assertTrue(add instanceof NewClassificationActivity);
        type(add, R.id.et_name, "代理特产");
        type(add, R.id.et_sort, "1");
        click(root(add), R.id.tv_preservation);
        waitFor("the page to close", add::isFinishing);
        JsonObject c = server.store().find("customCategories", "name", "代理特产");
        assertEquals(1003, c.get("userId").getAsInt());
        shadowOf(cats).receiveResult(shadowOf(cats).getNextStartedActivityForResult().intent, 88, null);
        waitFor("the new category listed", () -> AppTestSupport.shown(cats).contains("代理特产"));
    }

    /** Online payment: Alipay asks the stand-in for pay info; the pay channel is absent, so the app hands the cashier address to Alipay and the order stays unpaid. */
    @Test
    public void paymentByAlipayLeavesTheOrderUnpaid() {
        logIn();
        Activity pay = AppTestSupport.start(NewPaymentInterfaceActivity.class, new Intent()
                .putExtra("mOrderNum", "T202401060008").putExtra("totalOrderPrice", "120.00"));
        waitFor("the balance", () -> AppTestSupport.shown(pay).contains("(可用¥ "));
        click(root(pay), R.id.iv_AlipayPayment);
        click(root(pay), R.id.tv_ImmediatePayment);
        final Intent[] started = new Intent[1];
        waitFor("the pay app to be asked", () -> (started[0] = shadowOf(pay).getNextStartedActivity()) != null);
        Intent alipay = started[0];
        assertTrue(alipay + " " + paths(), alipay.getDataString() != null && alipay.getDataString().startsWith("alipays://") && alipay.getDataString().contains("qrcode=http://127.0.0.1"));
        assertTrue(AppTestSupport.called(server, "qypfs-order/api/pay/v2/getPayInfo"));
        assertEquals(0, server.store().find("orders", "orderNo", "SS202401060008").get("orderStatus").getAsInt());
    }

    /** Feedback: empty text is refused; written text is thanked for and the page closes. */
    @Test
    public void feedbackNeedsTextThenThanks() {
        logIn();
        Activity fb = AppTestSupport.start(FeedbackActivity.class, new Intent());
        click(root(fb), R.id.tv_Submit);
        assertEquals("请先填写反馈意见", latestToast());
        type(fb, R.id.ev_text, "希望增加批量改价");
        click(root(fb), R.id.tv_Submit);
        assertEquals("提交成功，感谢您的反馈", latestToast());
        assertTrue(fb.isFinishing());
    }

    /** QR code: the screen fetches the store's code from the stand-in and saves it to the album. */
    @Test
    public void qrCodeLoadsAndSaves() {
        logIn();
        AppTestSupport.album();
        Activity qr = AppTestSupport.start(MyQRCodeActivity.class, new Intent());
        waitFor("the code image", () -> ReflectionHelpers.getField(qr, "qrCodeBitmap") != null);
        click(root(qr), R.id.tv_preservation);
        assertEquals("图片保存成功！", latestToast());
    }

    /** Re-apply: an account re-opening request is recorded for the agent. */
    @Test
    public void reapplyForTheAccount() {
        logIn();
        Activity apply = AppTestSupport.start(ApplyForReconnectionActivity.class, new Intent().putExtra("mobile", PaTestSupport.AGENT).putExtra("type", 0));
        assertTrue(AppTestSupport.shown(apply).contains("账号申请复通"));
        type(apply, R.id.ev_text, "已整改完毕，申请复通");
        click(root(apply), R.id.tv_Submit);
        waitFor("the request recorded", () -> server.store().user(1003).has("roleEnableApplied"));
        waitFor("the page to close", apply::isFinishing);
        assertEquals("申请提交成功", latestToast());
    }

    /** A retry whose token request reaches no server closes the upload dialog, which the failed first upload left uncloseable. */
    @Test
    public void retryWithoutNetworkClosesTheUploadDialog() {
        logIn();
        AppTestSupport.tokenErrorClosesTheUploadDialog(specSheet(), server);
    }

    /** A refused upload token closes the upload dialog and frees 确定. */
    @Test
    public void refusedVideoTokenFreesTheUpload() {
        logIn();
        AppTestSupport.refusedVideoTokenFreesTheUpload(specSheet(), server);
    }

    private static Activity specSheet() {
        return AppTestSupport.start(GylSpecificationSettingActivity.class, new Intent()
                .putExtra("specificationSettingData", "{\"settingModes\":[{\"formName\":\"规格\",\"SpecificationValue\":[{\"Value\":\"1L\"}]}]}")
                .putExtra("product", "{}"));
    }
}
