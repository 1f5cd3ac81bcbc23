/*
 * Robolectric tests that drive a wholesaler's goods management screens against a local StubServer
 * and then check the records that server keeps. Each test starts a new server, logs seller 2001
 * into the store shell and opens the goods tab. From there it reaches the tab's first pager page,
 * acts on its rows and dialogs, and waits for both the server's store and the list to change.
 * Screens started for a result are opened with nextForResult, and their result is handed back by
 * hand with giveBack, so these two are used as a pair. Every wait goes through waitFor, and idle
 * runs the queued work in between.
 */
package com.prinevel.store;

import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.waitFor;
import static com.prinevel.order.AppTestSupport.root;
import static com.prinevel.store.StoreJobs.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.store.mvp.model.WholeSaleHomeGoodsModel;
import com.prinevel.store.mvp.ui.adapter.AreaWholeSalesGoodsMmListAdapter;
import com.prinevel.store.mvp.ui.fragment.home.GoodsManagementFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The seller's goods: shelf actions and edits, a new product, copies from the store room. */
@RunWith(RobolectricTestRunner.class)
public class StoreGoodsTest {

    /**
     * Created anew in setUp and stopped in tearDown, so each test begins from the server's seeded
     * products and sees only its own changes; tests read its store to check what the app sent.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs the seller of shop 2001 in and opens the "商品管理" tab of the store shell. */
    private Activity goodsTab() {
        // Phone, user 2001, account type 2 and shop "2001": the same login the buyer tests use to
        // get the merchant tabs, whose third bottom tab is the goods tab.
        Activity shell = StoreJobs.storeLogin("13900000001", 2001, 2, "2001");
        click(root(shell), R.id.ll_group_third_bottom);
        // Waiting for a seeded product here means the tab's first list has loaded before any
        // caller acts on it.
        see(root(shell), "东北大米 10kg");
        return shell;
    }

    /** The "全部" page of the goods tab. */
    private static View allPage(Activity shell) {
        // If no GoodsManagementFragment is attached, pager stays null and the wait below fails.
        ViewPager pager = null;
        for (Fragment f : ((FragmentActivity) shell).getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodsManagementFragment) pager = f.getView().findViewById(R.id.goodsMmViewpager);
        }
        // Copied into a local that is never reassigned, because the lambda cannot capture pager,
        // which is assigned inside the loop.
        ViewPager p = pager;
        waitFor("the goods pages", () -> p.getAdapter() != null && p.getAdapter().getCount() > 0);
        // Asks the pager's adapter for the fragment at position 0 rather than building a new one;
        // idle then lets that fragment's view and data settle before its view is returned.
        Fragment page = (Fragment) p.getAdapter().instantiateItem(p, 0);
        AppTestSupport.idle();
        return page.getView();
    }

    private JsonObject product(int id) {
        return server.store().find("products", "id", id);
    }

    /** The list row showing text. */
    private static View row(View page, String text) {
        // Asserting the text first makes a missing row fail with see's message, not with the
        // AssertionError below.
        see(page, text);
        RecyclerView rv = page.findViewById(R.id.goods_mm_rv);
        // Only attached children are searched, so the row must be laid out on screen; the first
        // child whose subtree holds the text wins.
        for (int k = 0; k < rv.getChildCount(); k++) if (AppTestSupport.find(rv.getChildAt(k), text) != null) return rv.getChildAt(k);
        throw new AssertionError("no row " + text);
    }

    private static void confirmPopup() {
        // Assumes the last dialog shown is the confirmation; btn_right is the button that carries
        // out the action.
        Dialog d = AppTestSupport.latestDialog();
        click(d.getWindow().getDecorView(), R.id.btn_right);
    }

    /** Taking one product off the shelf moves it from "已上架" to "待上架". */
    @Test
    public void takeOneProductOffTheShelf() {
        Activity shell = goodsTab();
        // Switches the list to goods on the shelf; the product starts there.
        click(root(shell), R.id.goodsMmTvAdded);
        View page = allPage(shell);
        View row = row(page, "橙汁饮料 1L");
        click(row, R.id.itemGoodsMmListTvOperate);
        confirmPopup();
        // In the server store, status 0 means waiting for the shelf and 1 means on it, as the next
        // test checks for the opposite move.
        waitFor("off the shelf", () -> product(101).get("status").getAsInt() == 0);
        waitFor("the list reloads", () -> !AppTestSupport.texts(page).contains("橙汁饮料 1L"));
        see(page, "天然矿泉水 550ml");
        // The same page view is reused after the filter switch; the row now offers "上架" because
        // the product waits for the shelf.
        click(root(shell), R.id.goodsMmTvWaitAdd);
        see(page, "橙汁饮料 1L", "上架");
    }

    /** Selecting all goods waiting for the shelf and putting them up in one go. */
    @Test
    public void putAllWaitingGoodsOnTheShelf() {
        Activity shell = goodsTab();
        View page = allPage(shell);
        // The rice is seen without switching filters and must leave the list once put up, so the
        // tab opens on the goods waiting for the shelf.
        see(page, "东北大米 10kg");
        // The operate toggle enters selection mode; the page's checkbox then ticks the goods and
        // rlSettlementOrDelet sends them.
        click(root(shell), R.id.goodsMmTvOperate);
        click(page, R.id.checkbox);
        click(page, R.id.rlSettlementOrDelet);
        confirmPopup();
        waitFor("on the shelf", () -> product(104).get("status").getAsInt() == 1);
        waitFor("the list reloads", () -> !AppTestSupport.texts(page).contains("东北大米 10kg"));
        StubServer.Recorded r = AppTestSupport.last(server, "api/Product/UpperLowerShelfProducts");
        // The request names products by code, so product 104 appears as "P104" in the body.
        assertTrue(r.body, r.body.contains("P104"));
    }

    /** Editing a product's name and one spec's prices and stock saves them to the shop. */
    @Test
    public void editNameAndSpec() {
        Activity shell = goodsTab();
        click(root(shell), R.id.goodsMmTvAdded);
        View page = allPage(shell);
        AppTestSupport.enableClicks();
        row(page, "橙汁饮料 1L").performClick();
        // StoreJobs.next starts the activity the shell asked for on the row click.
        Activity edit = StoreJobs.next(shell);
        EditText name = edit.findViewById(R.id.tvGoodsName);
        // The name field fills only after the product's details arrive from the server, so reading
        // it at once could see an empty field.
        waitFor("the product", () -> name.getText().toString().equals("橙汁饮料 1L"));
        see(root(edit), "热销饮品", "1L*12瓶");
        name.setText("鲜橙汁 1L");
        RecyclerView specs = edit.findViewById(R.id.rv_spe);
        // Opens the spec dialog for the first spec row, the only one this product has.
        click(specs.getChildAt(0), R.id.rlGoodsEditSpec);
        Dialog d = AppTestSupport.latestDialog();
        ((EditText) d.findViewById(R.id.et_cost_price)).setText("60");
        ((EditText) d.findViewById(R.id.et_selling_price)).setText("80");
        ((EditText) d.findViewById(R.id.et_retail_price)).setText("90");
        ((EditText) d.findViewById(R.id.et_inventory)).setText("150");
        ((EditText) d.findViewById(R.id.et_startup_number)).setText("2");
        click(d.getWindow().getDecorView(), R.id.tv_submitted);
        // Submitting the dialog with all fields filled must close it; the edit screen's own submit
        // then saves.
        assertFalse(d.isShowing());
        click(root(edit), R.id.tv_submit);
        // The edit screen finishing marks the save as done; only then are the stored name and the
        // first sku checked.
        waitFor("the edit", () -> edit.isFinishing());
        JsonObject p = product(101);
        assertEquals("鲜橙汁 1L", p.get("name").getAsString());
        JsonObject sku = p.getAsJsonArray("skus").get(0).getAsJsonObject();
        // The dialog's selling price (80) is what lands in the sku's price; cost and retail are
        // not checked.
        assertEquals(80.0, sku.get("price").getAsDouble(), 0.001);
        assertEquals(150, sku.get("stock").getAsInt());
    }
    /** Tapping a row of the area wholesaler's goods list opens the edit screen of that product. */
    @Test
    public void areaGoodsRowOpensItsEdit() {
        Activity shell = StoreJobs.storeLogin("13900000001", 2001, 2, "2001");
        // A bean carrying only code and name is enough for the row to open the edit screen of
        // product P101.
        WholeSaleHomeGoodsModel.MerchantPageVMBean goods = new WholeSaleHomeGoodsModel.MerchantPageVMBean();
        goods.setCode("P101");
        goods.setName("橙汁饮料 1L");
        RecyclerView rv = new RecyclerView(shell);
        rv.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(shell));
        // The list passed in is a mutable ArrayList holding the one bean; the listener argument is
        // null.
        rv.setAdapter(new AreaWholeSalesGoodsMmListAdapter(shell, new java.util.ArrayList<>(java.util.Collections.singletonList(goods)), null));
        // A RecyclerView that is never attached to a window is not laid out, so it is measured and
        // laid out by hand at 1080×1920 to create its first child.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        AppTestSupport.enableClicks();
        rv.getChildAt(0).performClick();
        Activity edit = StoreJobs.next(shell);
        EditText name = edit.findViewById(R.id.tvGoodsName);
        waitFor("the product", () -> name.getText().toString().equals("橙汁饮料 1L"));
    }

    /** Rule: with the stock field cleared, the start-quantity plus asks for the stock and the dialog stays. */
    @Test
    public void startQuantityPlusWithEmptyStock() {
        Activity shell = goodsTab();
        click(root(shell), R.id.goodsMmTvAdded);
        AppTestSupport.enableClicks();
        row(allPage(shell), "橙汁饮料 1L").performClick();
        Activity edit = StoreJobs.next(shell);
        EditText name = edit.findViewById(R.id.tvGoodsName);
        waitFor("the product", () -> name.getText().toString().equals("橙汁饮料 1L"));
        see(root(edit), "1L*12瓶");
        RecyclerView specs = edit.findViewById(R.id.rv_spe);
        click(specs.getChildAt(0), R.id.rlGoodsEditSpec);
        Dialog d = AppTestSupport.latestDialog();
        ((EditText) d.findViewById(R.id.et_startup_number)).setText("2");
        ((EditText) d.findViewById(R.id.et_inventory)).setText("");
        click(d.getWindow().getDecorView(), R.id.SpecDialogSettingIvMoqAdd);
        assertEquals("库存量不能为空", AppTestSupport.latestToast());
        assertTrue(d.isShowing());
    }

    /** A spec value holding a "|" reaches the parameter step as one value of its spec. */
    @Test
    public void specValueWithABarStaysOneValue() {
        // The screen reads its product as JSON from the "product" extra; an empty Product starts a
        // new spec list.
        Activity props = AppTestSupport.start(com.prinevel.store.mvp.ui.activity.SpecificationPropertiesActivity.class,
                new android.content.Intent().putExtra("product", new com.google.gson.Gson().toJson(new com.prinevel.store.mvp.model.uploadphoto.Product())));
        // A one-slot array, so nextForResult can hand back the request intent to the caller.
        android.content.Intent[] req = new android.content.Intent[1];
        click(root(props), R.id.rl_add);
        typeIn(props.findViewById(R.id.tv_name), "规格");
        click(root(props), R.id.tv_add);
        typeIn(props.findViewById(R.id.et_value), "1L|12瓶");
        click(root(props), R.id.tv_nextStep);
        Activity prices = nextForResult(props, req);
        fillPrices(prices);
        click(root(prices), R.id.tv_nextStep);
        // Reads the extra from the intent the prices screen started, without starting that
        // activity.
        java.util.List<?> rows = (java.util.List<?>) org.robolectric.Shadows.shadowOf(prices).getNextStartedActivity()
                .getSerializableExtra("mArrListProStandAttacheds");
        // prop1 keeps the whole "1L|12瓶", showing the bar was not used to split it into two
        // values.
        assertEquals("1L|12瓶", ((com.prinevel.store.mvp.model.uploadphoto.ArrListProStandAttached) rows.get(0)).getProp1());
    }

    /** Types the prices, stock and minimum order of the one spec row on the spec settings screen. */
    private static void fillPrices(Activity prices) {
        // Selling price 66 is what the wizard test later finds as the new sku's price.
        typeIn(prices.findViewById(R.id.itemSpecSettingEtPrice), "66");
        typeIn(prices.findViewById(R.id.itemSpecSettingEtRetailPrice), "80");
        typeIn(prices.findViewById(R.id.itemSpecSettingEtCostPrice), "50");
        typeIn(prices.findViewById(R.id.itemSpecSettingEtInventory), "120");
        typeIn(prices.findViewById(R.id.itemSpecSettingEtSafetyStock), "10");
        typeIn(prices.findViewById(R.id.itemSpecSettingEtMinimumOrderQuantity), "2");
    }

    /** Starts the activity from asked for with a result; req gets the intent that asked. */
    private static Activity nextForResult(Activity from, android.content.Intent[] req) {
        // Peeking leaves the intent in the queue, so StoreJobs.next can still take and start it.
        req[0] = org.robolectric.Shadows.shadowOf(from).peekNextStartedActivityForResult().intent;
        return StoreJobs.next(from);
    }

    /** Hands the result a finished child set back to the activity that started it. */
    private static void giveBack(Activity from, android.content.Intent req, Activity child) {
        waitFor("the child finishes", child::isFinishing);
        // receiveResult delivers the child's result code and intent to the starter's
        // onActivityResult for that request; idle then lets the starter update its views.
        org.robolectric.Shadows.shadowOf(from).receiveResult(req, org.robolectric.Shadows.shadowOf(child).getResultCode(),
                org.robolectric.Shadows.shadowOf(child).getResultIntent());
        AppTestSupport.idle();
    }

    /** Clicks the view showing exactly text (or its nearest clickable parent), once the list shows it. */
    private static void clickExact(View root, String text) {
        // Array slot so the lambda can hand out the view it found.
        View[] hit = {null};
        waitFor("text " + text, () -> {
            AppTestSupport.idle();
            // Searched again on each pass, since the list may still be loading the next level.
            hit[0] = AppTestSupport.withText(root, text);
            return hit[0] != null;
        });
        View v = hit[0];
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        AppTestSupport.enableClicks();
        v.performClick();
        AppTestSupport.idle();
    }

    private static void typeIn(View v, String text) {
        ((EditText) v).setText(text);
    }

    /**
     * The wizard from the goods tab's add button: basics, a three-level category, one spec with
     * one value, its price and stock, a parameter, then the photos. This machine has no picture picker
     * (the stand-in says so and returns nothing), so the pictures are handed in as a picker returns
     * them; they are uploaded and the product is created, waiting for the shelf in my goods list.
     */
    @Test
    public void createProductThroughTheWizard() throws Exception {
        Activity shell = goodsTab();
        // Called only to wait until the goods pages exist before the add button is tapped.
        allPage(shell);
        click(root(shell), R.id.goodsMmTvAdd);
        Activity basics = StoreJobs.next(shell);
        // One slot shared by every step: each nextForResult overwrites it with the request of the
        // screen just opened.
        android.content.Intent[] req = new android.content.Intent[1];
        click(root(basics), R.id.tv_classification);
        Activity cls = nextForResult(basics, req);
        // The three levels are picked in order; each level's list appears only after the previous
        // pick, hence the waiting clicks.
        clickExact(root(cls), "酒水饮料");
        clickExact(root(cls), "饮料");
        clickExact(root(cls), "果汁");
        click(root(cls), R.id.tv_back);
        giveBack(basics, req[0], cls);
        // The picked levels come back joined with "-" into one label.
        see(root(basics), "酒水饮料-饮料-果汁");
        typeIn(basics.findViewById(R.id.et_tradeName), "鲜榨芒果汁 1L");
        typeIn(basics.findViewById(R.id.et_productPackaging), "1L*12瓶");
        typeIn(basics.findViewById(R.id.et_commodityUnit), "箱");
        click(root(basics), R.id.tv_nextStep);
        Activity props = nextForResult(basics, req);
        click(root(props), R.id.rl_add);
        typeIn(props.findViewById(R.id.tv_name), "容量");
        click(root(props), R.id.tv_add);
        typeIn(props.findViewById(R.id.et_value), "1L*12瓶");
        click(root(props), R.id.tv_nextStep);
        Activity prices = nextForResult(props, req);
        see(root(prices), "1L*12瓶");
        fillPrices(prices);
        click(root(prices), R.id.tv_nextStep);
        // Opened without nextForResult because no result from this screen is handed back.
        Activity params = StoreJobs.next(prices);
        click(root(params), R.id.rl_add);
        typeIn(params.findViewById(R.id.et_specificationValue), "产地");
        typeIn(params.findViewById(R.id.et_parameterValue), "海南");
        click(root(params), R.id.tv_nextStep);
        Activity photos = StoreJobs.next(params);
        int[] lists = {R.id.rv_productPicture, R.id.rv_testReportChart, R.id.rv_pictureOfProductAuthorization};
        for (int id : lists) {
            RecyclerView rv = photos.findViewById(id);
            // The last child of each photo list is tapped; the dialog's album button then shows
            // the no-picker toast.
            click(rv.getChildAt(rv.getChildCount() - 1), R.id.iv_picture);
            click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.album_selection_bt);
            assertEquals("没有可用的图片选择器", AppTestSupport.latestToast());
            // The count before the upload lets the wait see the new picture appear in the list.
            int before = rv.getAdapter().getItemCount();
            ((com.prinevel.store.mvp.ui.activity.PhotoAlbumActivity) photos).onActivityResult(
                    com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, AppTestSupport.picked(photos));
            waitFor("the upload", () -> {
                AppTestSupport.idle();
                return rv.getAdapter().getItemCount() > before;
            });
        }
        click(root(photos), R.id.tv_nextStep);
        waitFor("the product", () -> photos.isFinishing());
        JsonObject made = server.store().find("products", "name", "鲜榨芒果汁 1L");
        assertEquals(2001, made.get("sellerId").getAsInt());
        assertEquals(111, made.get("categoryId").getAsInt());
        // Status 0: the new product waits for the shelf.
        assertEquals(0, made.get("status").getAsInt());
        JsonObject sku = made.getAsJsonArray("skus").get(0).getAsJsonObject();
        assertEquals("1L*12瓶", sku.get("spec").getAsString());
        assertEquals(66.0, sku.get("price").getAsDouble(), 0.001);
        // The first wizard screen has also finished, so the whole wizard is closed.
        assertTrue(basics.isFinishing());
        reload(shell);
        scrollTo(allPage(shell), "鲜榨芒果汁 1L");
    }

    /** Back on the goods tab: shows the goods on the shelf, then those waiting for it again (a reload). */
    private static void reload(Activity shell) {
        // Switching to the shelf filter and back to the waiting filter makes the list fetch again,
        // so goods added since the last load appear.
        click(root(shell), R.id.goodsMmTvAdded);
        see(allPage(shell), "橙汁饮料 1L");
        click(root(shell), R.id.goodsMmTvWaitAdd);
    }

    /** Waits until the goods list holds name and scrolls its row into view. */
    private static void scrollTo(View page, String name) {
        // Searches the adapter's data rather than the views, since the row may be off screen and
        // not yet bound.
        RecyclerView rv = page.findViewById(R.id.goods_mm_rv);
        int[] at = {-1};
        waitFor("row " + name, () -> {
            AppTestSupport.idle();
            if (rv.getAdapter() == null) return false;
            // BaseQuickAdapter exposes its data list; items are goods-list or store-room beans,
            // depending on the page.
            java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
            for (int k = 0; k < data.size(); k++) {
                Object item = data.get(k);
                String n = item instanceof com.prinevel.store.mvp.model.GoodsManageModel.ResultdataBean
                        ? ((com.prinevel.store.mvp.model.GoodsManageModel.ResultdataBean) item).getName()
                        : ((com.prinevel.store.mvp.model.StoreRoomModel.ResultdataBean) item).getName();
                // If two items share the name, the last one's position is kept.
                if (name.equals(n)) at[0] = k;
            }
            return at[0] >= 0;
        });
        // Scrolling by position binds the row, so see can then find its text.
        rv.scrollToPosition(at[0]);
        see(page, name);
    }

    /** Copying a product from the store room puts it in my shop, waiting for the shelf. */
    @Test
    public void copyGoodsFromTheStoreRoom() {
        Activity shell = goodsTab();
        allPage(shell);
        click(root(shell), R.id.goodsMmTvStoreroom);
        Activity room = StoreJobs.next(shell);
        ViewPager pager = room.findViewById(R.id.goodsStoreRoomViewpager);
        // More than one page means the category pages have loaded next to "全部".
        waitFor("the store room pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        see(root(room), "全部", "酒水饮料");
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        see(page, "原木抽纸 3层");
        RecyclerView rv = page.findViewById(R.id.goodsStoreRoomRv);
        // Ticks the first product of the "全部" page, the one just seen.
        click(rv.getChildAt(0), R.id.itemGoodsMmListCb);
        click(page, R.id.rlSettlementOrDelet);
        // Confirms the copy in the dialog that appears.
        click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.dialog_search_delete_conform);
        waitFor("the copy", () -> {
            // Matches any product of seller 2001 with that name, since the copy gets a new id.
            for (JsonObject p : server.store().all("products")) {
                if (p.get("sellerId").getAsInt() == 2001 && p.get("name").getAsString().equals("原木抽纸 3层")) return true;
            }
            return false;
        });
        // A copied product leaves the store room list after it reloads.
        waitFor("the store room reloads", () -> !AppTestSupport.texts(page).contains("原木抽纸 3层"));
        // Finishing the store room puts the shell back in front before its list is reloaded.
        room.finish();
        reload(shell);
        scrollTo(allPage(shell), "原木抽纸 3层");
    }
}
