package com.prinevel.store;

import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.store.StoreJobs.last;
import static com.prinevel.store.StoreJobs.root;
import static com.prinevel.store.StoreJobs.see;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The order lists (S-8), the personal centre (S-20), shop management (S-14), sellers (S-15), goods (S-11). */
@RunWith(RobolectricTestRunner.class)
public class StoreSellerTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the old store shell as the login does for an account type and clicks a bottom tab. */
    private Activity shell(int seq, int accountType, int tab) {
        Activity ctx = StoreJobs.storeLogin("13800000005", seq, accountType);
        StoreMainActivity.start(ctx, accountType, String.valueOf(seq), "2001");
        Activity shell = StoreJobs.next(ctx);
        click(root(shell), tab);
        return shell;
    }

    /** S-8: the buyer's "我的订单" tab lists my orders with their shop, number and state. */
    @Test
    public void buyerOrdersListMyOrders() {
        Activity shell = shell(1001, 1, R.id.ll_group_order_bottom);
        see(root(shell), "全部订单", "店铺名称:鲜达食品批发部", "FW202401120016", "待收货", "XS202401100013", "待支付", "2箱,");
        StubServer.Recorded list = last(server, "api/BusinessOrders/GetBusinessOrdersListJson");
        assertTrue(list.query, list.query.contains("seq=1001"));
        assertFalse(AppTestSupport.texts(root(shell)).contains("SS202401060008"));
    }

    /** S-8: the seller's "订单管理" tab lists the orders placed with my shop by number. */
    @Test
    public void sellerOrdersListOrdersOfMyShop() {
        Activity shell = shell(2001, 2, R.id.ll_group_order_bottom);
        see(root(shell), "货款结算", "订单号:XS202401100013");
        StubServer.Recorded list = last(server, "api/OrderNewListInfo/GetBusinessOrdersListJson");
        assertTrue(list.query, list.query.contains("WholeSaleSeq=2001"));
    }

    /** S-8: the seller's "待接单" page asks for its status and lists only the paid order waiting to be accepted. */
    @Test
    public void sellerTabShowsOnlyItsOrders() {
        Activity shell = shell(2001, 2, R.id.ll_group_order_bottom);
        see(root(shell), "订单号:XS202401100013");
        android.support.v4.view.ViewPager pager = null;
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) shell).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.prinevel.store.mvp.ui.fragment.home.OrderManagementFragment) pager = f.getView().findViewById(R.id.viewPager);
        }
        pager.setCurrentItem(2);
        StoreJobs.idle();
        android.support.v4.app.Fragment page = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(2);
        see(page.getView(), "订单号:SC202401050007");
        assertFalse(AppTestSupport.texts(page.getView()).contains("XS202401100013"));
        boolean asked = false;
        for (StubServer.Recorded r : server.requests()) asked |= r.path.endsWith("OrderNewListInfo/GetBusinessOrdersListJson") && r.query.contains("orderStatus=1&");
        assertTrue(asked);
    }

    /** S-20: the buyer's "个人中心" tab shows my name and phone from the server. */
    @Test
    public void personalCentreShowsMe() {
        Activity shell = shell(1001, 1, R.id.ll_group_four_bottom);
        see(root(shell), "张店长", "13800000005", "我的供货商");
        assertTrue(StoreJobs.called(server, "api/User/GetUserInfoBySeq"));
    }

    /** S-14: the seller's "店铺管理" tab shows the shop from the server. */
    @Test
    public void shopManagementShowsMyShop() {
        Activity shell = shell(2001, 2, R.id.ll_group_four_bottom);
        see(root(shell), "鲜达食品批发部");
        assertTrue(StoreJobs.called(server, "api/WholesaleManage/GetWholesalerInfoDetail"));
    }

    /** S-11: the seller's "商品管理" tab lists my goods. */
    @Test
    public void goodsManagementListsMyGoods() {
        Activity shell = shell(2001, 2, R.id.ll_group_third_bottom);
        see(root(shell), "橙汁饮料 1L");
    }

    /** S-15: my downstream sellers list the shops that buy from me. */
    @Test
    public void downstreamSellersListMyBuyers() {
        Activity ctx = StoreJobs.storeLogin("13800000005", 2001, 2);
        com.prinevel.store.mvp.ui.activity.DownstreamSellerActivity.start(ctx, "2001", "13900000001");
        Activity list = StoreJobs.next(ctx);
        see(root(list), "我的下游商家", "张店长", "13800000005", "已同意");
        // 张店长, 李采购, 王省代 and 孙顾客 buy from shop 2001; 钱团长 buys elsewhere.
        android.support.v7.widget.RecyclerView rv = list.findViewById(R.id.downSellerRv);
        org.junit.Assert.assertEquals(4, rv.getAdapter().getItemCount());
    }
}
