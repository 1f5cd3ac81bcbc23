package com.prinevel.lovespellgroup;

import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.texts;
import static com.prinevel.order.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prinevel.lovespellgroup.view.activity.TabBottomGroupActivtity;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.order.ui.MainActivity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.prinevel.lovespellgroup.model.base.home.RegionSelectedBase;
import com.prinevel.lovespellgroup.model.base.home.SpellGroupInfoBase;
import com.prinevel.lovespellgroup.model.base.home.SpellGroupLaunchBase;
import com.prinevel.lovespellgroup.view.activity.home.ConfirmJoinSpellGroupActivity;
import com.prinevel.lovespellgroup.view.activity.home.SpellGroupDetailsInfoActivity;
import com.prinevel.lovespellgroup.view.activity.home.SpellGroupInfoActivity;
import com.prinevel.lovespellgroup.view.activity.home.SureLaunchCollageActivity;

import com.prinevel.lovespellgroup.view.activity.order.AddBankCarActivity;
import com.prinevel.lovespellgroup.view.activity.order.OrderPaymentActivity;
import com.prinevel.lovespellgroup.view.activity.spellgroup.OfflineServiceCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The group-buy section, opened from the order home grid's "拼团" after the store entry. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTestSupport.RealTabHost.class, AppTestSupport.RealTabSpec.class})
public class GroupJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // ToastUtils keeps one Toast for the process; each test has a new application to show it in.
        java.lang.reflect.Field toast = com.prinevel.order.utils.ToastUtils.class.getDeclaredField("mToast");
        toast.setAccessible(true);
        toast.set(null, null);
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The group section as 钱团长 (1005) reaches it: the order home that the store home's buy button
     * opens, its grid's "拼团".
     */
    private static Activity section() {
        MainActivity main = AppTestSupport.start(MainActivity.class, AppTestSupport.orderHome("13800000022", 1005));
        Activity section = tap(main, "拼团");
        assertTrue(section instanceof TabBottomGroupActivtity);
        return section;
    }

    /** Taps text on from's screen once it shows there; returns the screen the tap starts. */
    private static Activity tap(Activity from, String text) {
        waitFor(text, () -> AppTestSupport.find(AppTestSupport.root(from), text) != null);
        AppTestSupport.clickText(AppTestSupport.root(from), text);
        return AppTestSupport.follow(from);
    }

    /** The section opens on the home tab with the open groups (price in fen shown in yuan) and their pictures. */
    @Test
    public void groupSectionShowsOpenGroupsAndItsTabs() {
        com.bumptech.glide.Glide.tearDown();   // a new one, whose rows load their pictures anew
        Activity tabs = section();
        waitFor("home goods", () -> AppTestSupport.shown(tabs).contains("￥88.00"));
        assertTrue(AppTestSupport.shown(tabs).contains("剩余5份"));
        waitFor("their pictures", () -> AppTestSupport.called(server, "files/p108.png"));
        click(tabs.getWindow().getDecorView(), R.id.ll_group_start_bottom);
        waitFor("my groups", () -> AppTestSupport.shown(tabs).contains("我的拼团"));
        click(tabs.getWindow().getDecorView(), R.id.ll_group_order_bottom);
        waitFor("my group orders", () -> AppTestSupport.shown(tabs).contains("我的订单") && AppTestSupport.shown(tabs).contains("团购香米"));
    }

    /** The section's search box lists all group goods, a search keeps only the matches, and a category only its own. */
    @Test
    public void classifyListsGoodsAndSearchFilters() {
        Activity tabs = section();
        Activity all = tap(tabs, "搜索拼团商品");
        waitFor("all goods", () -> AppTestSupport.shown(all).contains("团购花生油 4L") && AppTestSupport.shown(all).contains("团购香米 5kg"));
        Activity search = tap(all, "搜索拼团商品");
        AppTestSupport.type(search, R.id.et_search, "花生");
        click(AppTestSupport.root(search), R.id.tv_search);
        Activity found = AppTestSupport.follow(search);
        waitFor("the match", () -> AppTestSupport.shown(found).contains("团购花生油 4L"));
        assertTrue(!AppTestSupport.shown(found).contains("团购香米"));
        // "发起拼团" on the section's home opens the goods by category; 酒水饮料 has no group goods.
        click(tabs.getWindow().getDecorView(), R.id.tv_left);
        Activity goods = AppTestSupport.follow(tabs);
        android.support.v4.view.ViewPager pager = goods.findViewById(R.id.viewPager);
        waitFor("the categories", () -> pager.getAdapter() != null);
        pager.setCurrentItem(1);
        View drinks = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        waitFor("the empty category", () -> texts(drinks).contains("暂无数据"));
        assertTrue(!texts(drinks).contains("团购花生油"));
    }

    /** A product's details, from its row in the section's search box's goods. */
    @Test
    public void productDetailsShowNameAndPrices() {
        Activity info = tap(tap(section(), "搜索拼团商品"), "团购花生油 4L");
        waitFor("the product", () -> AppTestSupport.shown(info).contains("团购花生油 4L") && AppTestSupport.shown(info).contains("¥ 98.00"));
    }

    /** Coming back to a product's details lists its parameters once, not once a visit. */
    @Test
    public void productParametersShowOnceAfterReturning() {
        Activity all = tap(section(), "搜索拼团商品");
        waitFor("all goods", () -> AppTestSupport.find(AppTestSupport.root(all), "团购花生油 4L") != null);
        AppTestSupport.clickText(AppTestSupport.root(all), "团购花生油 4L");
        Intent open = org.robolectric.Shadows.shadowOf(all).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<SpellGroupDetailsInfoActivity> details =
                org.robolectric.Robolectric.buildActivity(SpellGroupDetailsInfoActivity.class, open).setup();
        android.widget.ListView params = details.get().findViewById(R.id.listview);
        waitFor("the parameters", () -> params.getAdapter() != null && params.getAdapter().getCount() > 0);
        android.widget.ListAdapter first = params.getAdapter();
        details.pause().stop().restart().start().resume();
        waitFor("the details again", () -> params.getAdapter() != first);
        assertEquals(1, params.getAdapter().getCount());
    }

    /** My delivery addresses, from the address row of a group's confirmation, list mine only. */
    @Test
    public void addressBookLoads() {
        Activity join = tap(section(), "去拼团");
        waitFor("the group", () -> AppTestSupport.shown(join).contains("团购花生油 4L"));
        click(AppTestSupport.root(join), R.id.tv_sure_launch_collage);
        View sheet = AppTestSupport.latestDialog().getWindow().getDecorView();
        ((android.widget.EditText) sheet.findViewById(R.id.et_add_buy_number)).setText("6");
        click(sheet, R.id.tv_sure_launch_collage);
        Activity confirm = AppTestSupport.follow(join);
        click(AppTestSupport.root(confirm), R.id.rl_select_address);
        Activity book = AppTestSupport.follow(confirm);
        waitFor("my address", () -> AppTestSupport.shown(book).contains("东大街2号"));
        assertTrue(AppTestSupport.shown(book), AppTestSupport.shown(book).contains("钱团长") && !AppTestSupport.shown(book).contains("人民南路4段12号"));
    }
    /**
     * From a product's details "开团" opens the launch form, which checks its fields in order;
     * the confirmation (with the form's data, as the form builds it) creates the group buy for
     * the launcher's default address.
     */
    @Test
    public void launchAGroupBuy() throws Exception {
        Activity info = tap(tap(section(), "搜索拼团商品"), "团购花生油 4L");
        waitFor("the product", () -> AppTestSupport.shown(info).contains("团购花生油 4L"));
        click(info.getWindow().getDecorView(), R.id.tv_sure_launch_collage);
        Activity form = AppTestSupport.follow(info);
        assertTrue(form instanceof SpellGroupInfoActivity);
        waitFor("the form's product", () -> AppTestSupport.shown(form).contains("团购花生油 4L"));
        click(form.getWindow().getDecorView(), R.id.tv_sure_launch_collage);
        assertEquals("请添加余款付费限定天数", AppTestSupport.latestToast());

        java.lang.reflect.Field f = SpellGroupInfoActivity.class.getDeclaredField("mInfoBase");
        f.setAccessible(true);
        SpellGroupInfoBase infoBase = (SpellGroupInfoBase) f.get(form);
        SpellGroupLaunchBase launch = new SpellGroupLaunchBase();
        launch.setSku("1081");
        launch.setGroupName("武侯区花生油团");
        launch.setGroupDataType(1);
        launch.setGroupType(1);
        launch.setMarginType(2);
        launch.setLimitedDate(3);
        launch.setStartDate("2025-01-01 00:00:00");
        launch.setEndDate("2030-01-01 00:00:00");
        launch.setPrice(infoBase.getProStandards().get(0).getPlatformPrice());
        launch.setMinNum(5);
        launch.setGroupNum(50);
        launch.setLaunchType(1);
        launch.setAreaIdOrSEQList("510107");
        launch.setMarginMoney(20);
        launch.setUserSEQ(1005);
        RegionSelectedBase region = new RegionSelectedBase();
        region.setI(1);
        region.setListCityId(new java.util.ArrayList<>(java.util.Collections.singletonList("510100")));
        region.setListCityName(new java.util.ArrayList<>(java.util.Collections.singletonList("成都市")));
        Activity sure = AppTestSupport.start(SureLaunchCollageActivity.class, new Intent().putExtra("InfoBase", infoBase)
                .putExtra("launchBase", launch).putExtra("selectedStyle", "4L").putExtra("region", region));
        waitFor("the default address", () -> AppTestSupport.shown(sure).contains("东大街2号"));
        assertTrue(AppTestSupport.shown(sure).contains("保证金:￥20.0"));
        click(sure.getWindow().getDecorView(), R.id.tv_go_spell_group);
        waitFor("the launch", () -> "成功发起拼团".equals(AppTestSupport.latestToast()));
        JsonObject g = server.store().find("groupBuys", "groupName", "武侯区花生油团");
        assertEquals("510107", g.get("area").getAsString());
        assertEquals(5, g.get("addressId").getAsInt());
        assertTrue(sure.isFinishing());
    }

    /** Join an open group from the section's home with at least its minimum, confirm with my address, go to pay. */
    @Test
    public void joinAGroupAndGoToPay() {
        Activity join = tap(section(), "去拼团");
        waitFor("the group", () -> AppTestSupport.shown(join).contains("团购花生油 4L"));
        click(join.getWindow().getDecorView(), R.id.tv_sure_launch_collage);
        View sheet = AppTestSupport.latestDialog().getWindow().getDecorView();
        click(sheet, R.id.tv_sure_launch_collage);
        assertEquals("您购买的订单小于最小起订量", AppTestSupport.latestToast());
        ((android.widget.EditText) sheet.findViewById(R.id.et_add_buy_number)).setText("6");
        click(sheet, R.id.tv_sure_launch_collage);
        Activity confirm = AppTestSupport.follow(join);
        assertTrue(confirm instanceof ConfirmJoinSpellGroupActivity);
        waitFor("my address", () -> AppTestSupport.shown(confirm).contains("东大街2号"));
        click(confirm.getWindow().getDecorView(), R.id.tv_confirm_spell_group);
        Activity pay = AppTestSupport.follow(confirm);
        String orderNo = pay.getIntent().getStringExtra("salenumber");
        JsonObject order = server.store().find("orders", "orderNo", orderNo);
        assertEquals("G0001", order.get("groupId").getAsString());
        assertEquals(6, order.getAsJsonArray("items").get(0).getAsJsonObject().get("num").getAsInt());
    }
    /** The list row (a RecyclerView child) under root that shows text, once shown. */
    private static View row(View root, String text) {
        final View[] found = new View[1];
        waitFor("the row " + text, () -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    private static View find(View v, String text) {
        if (v instanceof android.support.v7.widget.RecyclerView) {
            android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
            }
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View r = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** My launched batch opens its groups; cancelling all of them (confirmed) cancels the groups. */
    @Test
    public void cancelMyLaunchedGroups() {
        Activity tabs = section();
        click(tabs.getWindow().getDecorView(), R.id.ll_group_start_bottom);
        click(row(tabs.getWindow().getDecorView(), "锦江区花生油团"), R.id.tv_go_service_core);
        Activity batch = AppTestSupport.follow(tabs);
        assertTrue(batch instanceof OfflineServiceCenterActivity);
        click(batch.getWindow().getDecorView(), R.id.tv_cancel_all_group);
        View confirm = AppTestSupport.latestDialog().getWindow().getDecorView();
        assertTrue(texts(confirm).contains("确定取消全部拼团"));
        click(confirm, R.id.dialog_search_delete_conform);
        waitFor("the cancelled group", () -> server.store().find("groupBuys", "groupId", "G0001").get("status").getAsInt() == 4);
        assertEquals("不想拼团", server.store().find("groupBuys", "groupId", "G0001").get("cancelReason").getAsString());
    }

    /** In my group orders, a paid order's detail shows its 已付尾款, an unpaid order is cancelled and a shipped one's receipt confirmed. */
    @Test
    public void cancelAnOrderAndConfirmAReceipt() {
        Activity tabs = section();
        click(tabs.getWindow().getDecorView(), R.id.ll_group_order_bottom);
        View root = tabs.getWindow().getDecorView();
        waitFor("the paid row", () -> AppTestSupport.shown(tabs).contains("已付: ￥399.00"));
        click(row(root, "GB202401090011"), R.id.ll_item_order);
        Activity detail = AppTestSupport.follow(tabs);
        waitFor("the detail", () -> AppTestSupport.shown(detail).contains("订单编号:GB202401090011"));
        assertEquals("￥:399.00", ((android.widget.TextView) detail.findViewById(R.id.tv_already_tail)).getText().toString());
        assertEquals("余款交易时间:2024-01-09 09:10:00", ((android.widget.TextView) detail.findViewById(R.id.tv_balance_time)).getText().toString());
        click(row(root, "GB202401080010"), R.id.tv_cancel_order);
        waitFor("the cancel", () -> "订单已取消".equals(AppTestSupport.latestToast()));
        assertEquals(6, server.store().find("orders", "orderNo", "GB202401080010").get("orderStatus").getAsInt());
        click(row(root, "GB202401090011"), R.id.tv_stay_pay_order);
        waitFor("the receipt", () -> "已确认收货".equals(AppTestSupport.latestToast()));
        assertEquals(5, server.store().find("orders", "orderNo", "GB202401090011").get("orderStatus").getAsInt());
    }

    /** A paid group order's broadcast that arrives while the section is stopped shows only the order tab once it is back. */
    @Test
    public void orderTabBroadcastWhileStoppedShowsOnlyThatTab() {
        org.robolectric.android.controller.ActivityController<TabBottomGroupActivtity> tabs =
                org.robolectric.Robolectric.buildActivity(TabBottomGroupActivtity.class, section().getIntent()).setup();
        tabs.pause().saveInstanceState(new android.os.Bundle()).stop();
        tabs.get().sendBroadcast(new Intent(TabBottomGroupActivtity.GROUP_ORDER_FRAGMENT).putExtra("orderfragmenttype", 0));
        AppTestSupport.settle(500);
        tabs.restart().start().resume();
        AppTestSupport.idle();
        android.support.v4.app.FragmentManager fm = tabs.get().getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag("0").isHidden());
        assertTrue(!fm.findFragmentByTag("2").isHidden());
    }

    /** The bank-card pay screen (layout only; nothing opens it) opens and leads to the add-card screen. */
    @Test
    public void bankCardScreensOpen() {
        section();
        Activity pay = AppTestSupport.start(OrderPaymentActivity.class, new Intent());
        click(pay.getWindow().getDecorView(), R.id.tv_add_bank_car);
        assertTrue(AppTestSupport.follow(pay) instanceof AddBankCarActivity);
    }
}
