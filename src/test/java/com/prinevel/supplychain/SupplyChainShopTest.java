package com.prinevel.supplychain;

import static com.prinevel.supplychain.ScLogin.tap;
import static com.prinevel.order.AppTestSupport.latestDialog;
import static com.prinevel.order.AppTestSupport.latestToast;
import static com.prinevel.order.AppTestSupport.next;
import static com.prinevel.supplychain.ScLogin.paths;
import static com.prinevel.order.AppTestSupport.root;
import static com.prinevel.order.AppTestSupport.shown;
import static com.prinevel.order.AppTestSupport.waitFrames;
import static com.prinevel.supplychain.ScLogin.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.supplychain.activity.MyAddressManagementActivity;
import com.prinevel.supplychain.activity.MyProductDetailActivity;
import com.prinevel.supplychain.activity.MySuppliersActivity;
import com.prinevel.supplychain.activity.NewSubmitOrderActivity;
import com.prinevel.supplychain.activity.SupplyChainMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** Supply-chain jobs of the shop owner (role 5) and the downstream buyer (role 6), from the login. */
@RunWith(RobolectricTestRunner.class)
public class SupplyChainShopTest {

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

    private Activity shop() {
        Activity main = ScLogin.logIn("13800000005");
        assertTrue(main instanceof SupplyChainMainActivity);
        return main;
    }

    private int cartRows(int userId) {
        int n = 0;
        for (JsonObject c : server.store().all("carts")) {
            if (c.get("userId").getAsInt() == userId) {
                n++;
            }
        }
        return n;
    }

    /** The shell shows the buyer tabs and the home grid lists the supplier's goods. */
    @Test
    public void shellAndHomeGoods() {
        Activity main = shop();
        waitForText(main, "购物车");
        assertTrue(shown(main).contains("我的订单"));
        waitFrames("the goods list request", () -> paths(server).contains("qypfs-product/admin/mobile/product/list"));
        waitForText(main, "苹果汁 300ml");
    }

    /** Product detail, add the preselected SKU to the cart. */
    @Test
    public void addToCartFromProductDetail() {
        Activity main = shop();
        waitForText(main, "苹果汁 300ml");
        tap(root(main), R.id.llHomeGoods);
        Activity detail = next(main, null);
        assertTrue(detail instanceof MyProductDetailActivity);
        waitForText(detail, "苹果汁 300ml");
        int before = cartRows(1001);
        tap(root(detail), R.id.tvAddToShopCart);
        Dialog spec = latestDialog();
        tap(spec.getWindow().getDecorView(), R.id.tvAddToShopCart);
        waitFrames("the add answer", () -> "添加成功".equals(latestToast()));
        assertEquals(before + 1, cartRows(1001));
    }

    /** The cart tab lists the cart; checking out needs a pick, then confirms the picked goods. */
    @Test
    public void cartCheckout() {
        Activity main = shop();
        tap(root(main), R.id.ll_group_third_bottom);
        waitForText(main, "天然矿泉水 550ml");
        tap(root(main), R.id.tvSettlementOrDelete);
        assertEquals("你还没有选择商品哦", latestToast());
        tap(root(main), R.id.tvAllSelect);
        tap(root(main), R.id.tvSettlementOrDelete);
        Activity confirm = next(main, NewSubmitOrderActivity.class);
        waitForText(confirm, "天然矿泉水 550ml");
        assertTrue(paths(server).contains("qypfs-order/api/order/confirmOrder"));
    }

    /** Buy now from the detail opens the order confirmation, submitting makes an order. */
    @Test
    public void buyNowAndSubmit() {
        Activity main = shop();
        waitForText(main, "苹果汁 300ml");
        tap(root(main), R.id.llHomeGoods);
        Activity detail = next(main, null);
        waitForText(detail, "苹果汁 300ml");
        tap(root(detail), R.id.tvBuyImmediately);
        tap(latestDialog().getWindow().getDecorView(), R.id.tvBuyImmediately);
        Activity confirm = next(detail, null);
        assertTrue(confirm instanceof NewSubmitOrderActivity);
        waitForText(confirm, "人民南路4段12号");
        int orders = server.store().all("orders").size();
        tap(root(confirm), R.id.tvSubmitOrder);
        waitFrames("the order to be stored", () -> server.store().all("orders").size() > orders);
        waitForText(confirm, "苹果汁 300ml");
    }

    /** The order tab lists my orders (their goods). */
    @Test
    public void orderList() {
        Activity main = shop();
        tap(root(main), R.id.ll_group_order_bottom);
        waitFrames("the order list", () -> paths(server).contains("qypfs-order/api/order/list"));
        waitForText(main, "橙汁饮料 1L");
    }

    /** The texts of the page that pager shows. */
    private static String shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return AppTestSupport.texts(pager.getChildAt(i));
            }
        }
        return "";
    }

    /** The home's first page lists the goods again after its pager went to the last tab and back. */
    @Test
    public void homeGoodsAfterThePagerCameBack() {
        Activity main = shop();
        waitForText(main, "苹果汁 300ml");
        ViewPager pager = main.findViewById(R.id.viewPager);
        TabLayout tabs = main.findViewById(R.id.layoutTab);
        int last = tabs.getTabCount() - 1;
        // Past the pager's offscreen limit, so the first page's view is destroyed and made anew.
        assertTrue(last > pager.getOffscreenPageLimit());
        tabs.getTabAt(last).select();
        waitFrames("the last tab", () -> pager.getCurrentItem() == last);
        tabs.getTabAt(0).select();
        waitFrames("the first page's goods:\n" + shownPage(pager), () -> shownPage(pager).contains("苹果汁 300ml"));
    }

    /** The personal centre shows the owner; its address row lists the addresses. */
    @Test
    public void personalCentreAndAddresses() {
        Activity main = shop();
        tap(root(main), R.id.ll_group_four_bottom);
        waitForText(main, "张店长");
        waitForText(main, "发展合伙人");
        tap(root(main), R.id.lin_my_eddress);
        Activity addresses = next(main, MyAddressManagementActivity.class);
        waitForText(addresses, "人民南路4段12号");
    }
    /** The downstream buyer picks a supplier and shops in its store. */
    @Test
    public void downstreamBuyerPicksSupplier() {
        Activity suppliers = ScLogin.logIn("13800000006");
        assertTrue(suppliers instanceof MySuppliersActivity);
        waitForText(suppliers, "鲜达食品批发部");
        tap(root(suppliers), "鲜达食品批发部");
        Activity main = next(suppliers, null);
        assertTrue(main instanceof SupplyChainMainActivity);
        waitForText(main, "橙汁饮料 1L");
    }

    /** The view with id in the large-merchant cart row that shows text. */
    private static View cartRow(Activity main, String text, int id) {
        View v = AppTestSupport.withText(root(main), text);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    /**
     * Large merchant (buyer 22): in delete mode with two rows picked, one row's own delete removes
     * that row alone, and the count drops to the row left picked.
     */
    @Test
    public void largeMerchantCartRowDeleteRemovesOnlyThatRow() {
        JsonObject rice = new JsonObject();
        rice.addProperty("id", server.store().nextId("carts", "id"));
        rice.addProperty("userId", 1005);
        rice.addProperty("channel", "groupbuy");
        rice.addProperty("productId", 109);
        rice.addProperty("skuId", 1091);
        rice.addProperty("num", 1);
        rice.addProperty("wholesalerId", 1004);
        server.store().list("carts").add(rice);
        Activity main = AppTestSupport.follow(AppTestSupport.logIn("13800000022"));
        tap(root(main), R.id.ll_group_third_bottom);
        waitForText(main, "团购香米 5kg");
        waitForText(main, "团购花生油 4L");
        tap(root(main), R.id.tvEditOrComplete);
        cartRow(main, "团购香米 5kg", R.id.chbChild).performClick();
        cartRow(main, "团购花生油 4L", R.id.chbChild).performClick();
        waitForText(main, "删除(2)");
        cartRow(main, "团购花生油 4L", R.id.tvDelete).performClick();
        waitFrames("the oil row to be deleted", () -> server.store().find("carts", "skuId", 1081) == null);
        assertEquals(1, cartRows(1005));
        waitForText(main, "删除(1)");
    }

    /**
     * Large merchant (buyer 22): a filter that leaves a tab without orders empties that tab
     * instead of leaving the unfiltered rows under "暂无订单".
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void largeMerchantOrderFilterEmptiesATabWithoutMatches() {
        Activity main = AppTestSupport.follow(AppTestSupport.logIn("13800000022"));
        tap(root(main), R.id.ll_group_order_bottom);
        // The 全部订单 tab and the 待支付 tab beside it both list the unpaid order.
        waitFrames("both tabs' rows", () -> shown(main).split("GB202401080010", -1).length == 3);
        ((EditText) main.findViewById(R.id.et_order_number)).setText("GB202312280012");
        tap(root(main), R.id.tv_sure_screen);
        waitForText(main, "暂无订单");
        waitFrames("the filtered 全部订单 tab", () -> !shown(main).contains("GB202401090011"));
        assertFalse(shown(main), shown(main).contains("GB202401080010"));
    }

    /** Large merchant (buyer 22): the home's next page is asked for with the searched keyword. */
    @Test
    public void largeMerchantHomeLoadsMoreWithTheSearchedKeyword() {
        FragmentActivity main = (FragmentActivity) AppTestSupport.follow(AppTestSupport.logIn("13800000022"));
        waitForText(main, "团购香米 5kg");
        ((EditText) main.findViewById(R.id.et_search)).setText("香米");
        tap(root(main), R.id.tv_search);
        waitFrames("the search", () -> AppTestSupport.last(server, "qypfs-base/groupbuy/product/groupBuyProductList").body.contains("香米"));
        com.prinevel.largemerchant.fragment.SupplyChainHomeChildFragment page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.prinevel.largemerchant.fragment.SupplyChainHomeFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof com.prinevel.largemerchant.fragment.SupplyChainHomeChildFragment && c.getUserVisibleHint()) {
                        page = (com.prinevel.largemerchant.fragment.SupplyChainHomeChildFragment) c;
                    }
                }
            }
        }
        page.onLoadMore((com.scwang.smartrefresh.layout.SmartRefreshLayout) page.getView().findViewById(R.id.pager_item_refresh));
        waitFrames("the next page", () -> AppTestSupport.last(server, "qypfs-base/groupbuy/product/groupBuyProductList").body.contains("\"page\":2"));
        assertTrue(AppTestSupport.last(server, "qypfs-base/groupbuy/product/groupBuyProductList").body.contains("香米"));
    }

    /** The cart list's loading, opened when the request starts, is closed once the list arrives. */
    @Test
    public void cartListClosesItsLoading() {
        AppTestSupport.logIn("13800000005");
        assertEquals(0, AppTestSupport.loadingsLeftOpen(view -> new com.prinevel.supplychain.presenter.MyShopCartPresenter(view, null).findCartsList(1, 5, 1)));
    }
}
