package com.prinevel.store;

import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.clickText;
import static com.prinevel.order.AppTestSupport.last;
import static com.prinevel.order.AppTestSupport.root;
import static com.prinevel.store.StoreJobs.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.activity.MyBankCardActivity;
import com.prinevel.store.mvp.ui.activity.MySupplierActivity;
import com.prinevel.store.mvp.ui.activity.NewStoreMainActivity;
import com.prinevel.store.mvp.ui.activity.OtherStoreActivity;
import com.prinevel.store.mvp.ui.activity.ProductDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/** The buyer's store jobs: the shell, a supplier's shop, the cart, cards. */
@RunWith(RobolectricTestRunner.class)
public class StoreBuyerTest {

    private StubServer server;
    private Activity ctx;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        ctx = StoreJobs.newStore("13800000005", 1001);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The PA home's "邀请购买" opens the new store with its four buyer tabs. */
    @Test
    public void newStoreShowsFourTabs() {
        Activity store = AppTestSupport.start(NewStoreMainActivity.class,
                new Intent(ctx, NewStoreMainActivity.class).setAction("action_select_four_tab"));
        see(root(store), "首页", "我的订单", "购物车", "个人中心");
    }

    /** The older shell shows buyer tabs for account type 1 and merchant tabs for a wholesaler. */
    @Test
    public void oldStoreTabsFollowTheAccountType() {
        Activity buyer = StoreJobs.storeLogin("13800000005", 1001, 1, "2001");
        see(root(buyer), "首页", "我的订单", "购物车", "个人中心");
        Activity seller = StoreJobs.storeLogin("13900000001", 2001, 2, "2001");
        see(root(seller), "我的店铺", "订单管理", "商品管理", "店铺管理");
    }

    /** An account of type 3 (not yet a wholesaler) gets its store home locked on the invitation to settle in. */
    @Test
    public void typeThreeStoreHomeInvitesToSettle() {
        Activity store = StoreJobs.storeLogin("13800000020", 1003, 3, "1003");
        see(root(store), "王氏商贸", "您还不是批发商，请先入驻成批发商", "前往入驻");
    }

    /** The cart tab lists the stored line; plus raises its count on the server, delete removes it. */
    @Test
    public void cartTabChangesAndDeletesALine() {
        Activity store = ctx;
        click(root(store), R.id.ll_group_third_bottom);
        see(root(store), "压榨菜籽油 5L");
        // The line's own row (the shop header row holds views of the same ids).
        View row = (View) AppTestSupport.find(root(store), "压榨菜籽油 5L").getParent();
        click(row, R.id.imgPlus);
        AppTestSupport.waitFor("the count raised", () -> server.store().find("carts", "id", 5).get("num").getAsInt() == 3);
        AppTestSupport.waitFor("the count shown", () -> "3".equals(((android.widget.TextView)
                ((View) AppTestSupport.find(root(store), "压榨菜籽油 5L").getParent()).findViewById(R.id.tvGoodNum)).getText().toString()));
        click((View) AppTestSupport.find(root(store), "压榨菜籽油 5L").getParent(), R.id.tvDelete);
        AppTestSupport.waitFor("the line deleted", () -> server.store().find("carts", "id", 5) == null);
        see(root(store), "购物车(0)");
    }

    /** My suppliers list, and a supplier's shop (opened as the row does) with its goods on sale. */
    @Test
    public void supplierListOpensTheSuppliersShop() {
        MySupplierActivity.start(ctx, true, "1001", 1, "13800000005", 0, false);
        Activity list = StoreJobs.next(ctx);
        see(root(list), "鲜达食品批发部");
        OtherStoreActivity.start(list, "1001", "2001", 1);
        Activity shop = StoreJobs.next(list);
        assertEquals(OtherStoreActivity.class, shop.getClass());
        see(root(shop), "橙汁饮料 1L", "天然矿泉水 550ml");
        assertFalse(AppTestSupport.texts(root(shop)).contains("东北大米"));
    }

    /** Scrolled down, my supplier list shows 进店 on each agreed supplier, also in the views that showed a waiting or refused one. */
    @Test
    public void scrolledSupplierRowsShowTheirOwnState() {
        com.google.gson.JsonArray mine = new com.google.gson.JsonArray();
        for (int seq : new int[]{2001, 2002, 1002, 1003, 1004, 1005, 1006}) mine.add(seq);
        server.store().user(1001).add("suppliers", mine);
        server.store().user(2001).addProperty("supplyStatus", 0);
        server.store().user(2002).addProperty("supplyStatus", 1);
        server.store().user(1002).addProperty("supplyStatus", 0);
        MySupplierActivity.start(ctx, true, "1001", 1, "13800000005", 0, false);
        Activity list = StoreJobs.next(ctx);
        see(root(list), "鲜达食品批发部", "待审核", "审核不通过");
        android.support.v7.widget.RecyclerView rv = list.findViewById(R.id.mySupplierRv);
        while (rv.canScrollVertically(1)) {
            rv.scrollBy(0, 50);
            AppTestSupport.idle();
        }
        see(rv, "钱团长社区店", "进店");
        assertFalse(AppTestSupport.texts(rv), AppTestSupport.texts(rv).contains("审核"));
    }

    /** The shop's search bar shows hot words; a search lists only the shop's goods whose name holds the word, and keeps it in the history. */
    @Test
    public void searchFromTheShopListsMatchingGoods() {
        OtherStoreActivity.start(ctx, "1001", "2001", 1);
        Activity shop = StoreJobs.next(ctx);
        see(root(shop), "橙汁饮料 1L");
        click(root(shop), R.id.ll_search_1);
        Activity search = AppTestSupport.follow(shop);
        see(root(search), "热门搜索", "橙汁饮料", "压榨菜籽油");
        AppTestSupport.type(search, R.id.et_search, "橙汁");
        click(root(search), R.id.tv_search);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        see(root(search), "全部", "橙汁饮料 1L");
        assertFalse(AppTestSupport.texts(root(search)).contains("热门搜索"));
        assertFalse(AppTestSupport.texts(root(search)).contains("天然矿泉水"));
        StubServer.Recorded list = last(server, "api/MerchantPage/MerchantPageList");
        assertTrue(list.query, list.query.contains("WholesaleSEQ=2001") && list.query.contains("keyword=%E6%A9%99%E6%B1%81"));
    }

    /** A product's detail shows its name, price, start quantity and parameters; its spec sheet adds to the cart. */
    @Test
    public void productDetailShowsTheProduct() {
        ProductDetailActivity.start(ctx, "P101", "2001", false);
        Activity detail = StoreJobs.next(ctx);
        see(root(detail), "橙汁饮料 1L", "86.0", "起订量≥1箱");
        assertTrue(AppTestSupport.called(server, "api/Product/GetProductDetailsInfo"));
        // The spec sheet's 加 raises the start quantity (1) that 加入购物车 sends.
        click(root(detail), R.id.tvAddToShopCart);
        View sheet = AppTestSupport.latestDialog().getWindow().getDecorView();
        click(sheet, R.id.iv_add_buy);
        click(sheet, R.id.tvAddToShopCart);
        AppTestSupport.waitFor("the add to cart", () -> AppTestSupport.called(server, "api/Product/AddShoppingCart"));
        String sent = last(server, "api/Product/AddShoppingCart").body;
        assertTrue(sent, sent.contains("|2\""));
    }

    /** My shipping addresses list my stored ones, the default marked, with the masked phone. */
    @Test
    public void addressesListMyAddresses() {
        com.prinevel.store.mvp.ui.activity.AddressManagementActivity.start(ctx);
        Activity list = StoreJobs.next(ctx);
        see(root(list), "收货地址", "[默认地址]四川省成都市武侯区人民南路4段12号", "张店长", "138****0005");
        assertFalse(AppTestSupport.texts(root(list)).contains("春熙路8号"));
    }

    /**
     * Taps id on a, then picks row n of the wheel popup (field popup; Robolectric does not show it)
     * and confirms, until the pick shows in id (the bank names arrive after the screen opens).
     */
    private static void pickWheel(Activity a, int id, String popup, int n) {
        android.widget.TextView shown = a.findViewById(id);
        razerdp.widget.QuickPopup pop = org.robolectric.util.ReflectionHelpers.getField(a, popup);
        AppTestSupport.waitFor("a pick in " + popup, () -> {
            click(root(a), id);
            ((com.contrarywind.view.WheelView) pop.findViewById(R.id.pop_wheel_wheelview)).setCurrentItem(n);
            pop.findViewById(R.id.pop_wheel_tv_confirm).performClick();
            AppTestSupport.idle();
            return shown.getText().length() > 0;
        });
    }

    /** My bank cards list the bound card; binding another (picture and SMS codes) adds it to the list. */
    @Test
    public void bankCardsListTheBoundCard() {
        MyBankCardActivity.start(ctx, "1001", "13800000005");
        Activity cards = StoreJobs.next(ctx);
        see(root(cards), "中国工商银行");
        click(root(cards), R.id.tvRight);
        Activity bind = StoreJobs.next(cards);
        pickWheel(bind, R.id.myBankCardTvBankCategory, "bankCategoryPop", 1);
        pickWheel(bind, R.id.myBankCardTvBankType, "bankTypePop", 0);
        AppTestSupport.type(bind, R.id.storeMyBankCardEtDetail, "成都人民南路支行");
        AppTestSupport.type(bind, R.id.storeMyBankCardEtName, "张店长");
        AppTestSupport.type(bind, R.id.storeMyBankCardEtNumber, "6227000012345678901");
        AppTestSupport.type(bind, R.id.storeMyBankCardEtIdNumber, "11010519491231002X");
        AppTestSupport.type(bind, R.id.storeMyBankCardEtPhoneNumber, "13800000005");
        click(root(bind), R.id.storeSettingIvImgCode);
        AppTestSupport.waitFor("the picture code", () -> server.store().find("captchas", "mobile", "13800000005") != null);
        AppTestSupport.type(bind, R.id.storeSettingEtImgCode, server.store().find("captchas", "mobile", "13800000005").get("code").getAsString());
        click(root(bind), R.id.bankCardTvGetCode);
        AppTestSupport.waitFor("the SMS code", () -> server.store().find("smsCodes", "mobile", "13800000005") != null);
        AppTestSupport.type(bind, R.id.bankCardTvCode, server.store().find("smsCodes", "mobile", "13800000005").get("code").getAsString());
        click(root(bind), R.id.bindBankCardBtnSubmit);
        AppTestSupport.waitFor("the bound card", () -> server.store().find("bankCards", "bank_card", "6227000012345678901") != null);
        MyBankCardActivity.start(ctx, "1001", "13800000005");
        see(root(StoreJobs.next(ctx)), "中国工商银行", "中国建设银行");
    }

    /** The cart tab's list, once its shell is closed, no longer takes select-all messages from the event bus. */
    @Test
    public void closedCartTabLeavesTheEventBus() {
        org.robolectric.android.controller.ActivityController<? extends Activity> store = AppTestSupport.enterStore("13800000005", 1001,
                login -> NewStoreMainActivity.start(login, 1, 5, "1001", "1001", 0));
        click(root(store.get()), R.id.ll_group_third_bottom);
        see(root(store.get()), "压榨菜籽油 5L");
        Object list = null;
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) store.get()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.prinevel.store.mvp.ui.fragment.home.StoreShoppingCartFragment) list = ReflectionHelpers.getField(f, "adapter");
        }
        org.junit.Assert.assertNotNull(list);
        AppTestSupport.close(store);
        assertFalse(EventBus.getDefault().isRegistered(list));
    }

    /** The cart screen's lists, the one a return replaces and the last once the screen is closed, no longer take select-all messages from the event bus. */
    @Test
    public void closedMerchantCartLeavesTheEventBus() {
        com.prinevel.store.mvp.ui.activity.MerchantSCActivity.start(ctx, "1001", 1);
        org.robolectric.android.controller.ActivityController<com.prinevel.store.mvp.ui.activity.MerchantSCActivity> cart =
                org.robolectric.Robolectric.buildActivity(com.prinevel.store.mvp.ui.activity.MerchantSCActivity.class, shadowOf(ctx).getNextStartedActivity()).setup();
        see(root(cart.get()), "压榨菜籽油 5L");
        Object first = ReflectionHelpers.getField(cart.get(), "adapter");
        cart.pause().resume();
        AppTestSupport.waitFor("the reload", () -> ReflectionHelpers.getField(cart.get(), "adapter") != first);
        assertFalse(EventBus.getDefault().isRegistered(first));
        Object last = ReflectionHelpers.getField(cart.get(), "adapter");
        cart.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(last));
    }

    /** In the cart screen, after one of a shop's two lines and then the shop are ticked and the shop is unticked, a line of another wholesaler can be chosen. */
    @Test
    public void merchantCartChoosesAnotherWholesalerAfterAShopIsUnticked() {
        com.google.gson.JsonObject second = server.store().find("carts", "id", 5).deepCopy();
        second.addProperty("id", 6);
        second.addProperty("productId", 105);
        second.addProperty("skuId", 1051);
        second.addProperty("wholesalerId", 2002);
        server.store().list("carts").add(second);
        com.google.gson.JsonObject water = second.deepCopy();
        water.addProperty("id", 7);
        water.addProperty("productId", 102);
        water.addProperty("skuId", 1021);
        water.addProperty("wholesalerId", 2001);
        server.store().list("carts").add(water);
        com.prinevel.store.mvp.ui.activity.MerchantSCActivity.start(ctx, "1001", 1);
        Activity cart = StoreJobs.next(ctx);
        see(root(cart), "压榨菜籽油 5L", "天然矿泉水 550ml", "原木抽纸 3层");
        click((View) AppTestSupport.find(root(cart), "压榨菜籽油 5L").getParent().getParent(), R.id.chbChild);
        click((View) AppTestSupport.find(root(cart), "鲜达食品批发部").getParent(), R.id.chbGroup);
        click((View) AppTestSupport.find(root(cart), "鲜达食品批发部").getParent(), R.id.chbGroup);
        see(root(cart), "去结算(0)");
        click((View) AppTestSupport.find(root(cart), "原木抽纸 3层").getParent().getParent(), R.id.chbChild);
        see(root(cart), "去结算(1)");
    }
}
