package com.prinevel.largemerchant;

import static com.prinevel.largemerchant.LmTestSupport.SELLER;
import static com.prinevel.largemerchant.LmTestSupport.root;
import static com.prinevel.largemerchant.LmTestSupport.waitText;
import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.latestDialog;
import static com.prinevel.order.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prinevel.largemerchant.activity.ClassifiedManagementActivity;
import com.prinevel.largemerchant.activity.DownstreamProductListActivity;
import com.prinevel.largemerchant.activity.MyQRCodeActivity;
import com.prinevel.largemerchant.activity.StoreManagementActivity;
import com.prinevel.largemerchant.activity.StoreSupplementaryInformationActivity;
import com.prinevel.largemerchant.activity.advancedeposit.CurrentMonthsDepositBalanceActivity;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** LM-12 (one downstream shop's prices) and LM-14 (the forked seller tools nothing opens). */
@RunWith(RobolectricTestRunner.class)
public class LmSellerToolsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private boolean called(String path) {
        for (StubServer.Recorded r : server.requests()) if (r.path.contains(path)) return true;
        return false;
    }

    /** Each forked tool opens with the extras its class reads and asks the stand-in for its data. */
    @Test
    public void lm14ForkedSellerToolsOpenOnTheirData() {
        LmTestSupport.logIn(SELLER);
        Object[][] tools = {
                {MyQRCodeActivity.class, new Intent(), "findStoreBySeqShowQrCode"},
                {ClassifiedManagementActivity.class, new Intent(), "category"},
                {StoreSupplementaryInformationActivity.class, new Intent().putExtra("roleId", 21).putExtra("userId", 1004), "findStoreShow"},
                {CurrentMonthsDepositBalanceActivity.class, new Intent().putExtra("seq", "1004"), "getPrepaidDepositInfo"},
                {DownstreamProductListActivity.class, new Intent().putExtra("type", 1), "getCategoryList"},
        };
        for (Object[] t : tools) {
            @SuppressWarnings("unchecked")
            Activity a = AppTestSupport.start((Class<? extends Activity>) t[0], (Intent) t[1]);
            waitFor(a.getClass().getSimpleName() + " asking for " + t[2], () -> called((String) t[2]));
            assertEquals(false, a.isFinishing());
        }
    }

    /** LM-12: one downstream shop's page lists the products authorised to it. */
    @Test
    public void lm12ShopPageListsItsAuthorisedProducts() {
        LmTestSupport.logIn(SELLER);
        Activity a = AppTestSupport.start(StoreManagementActivity.class, new Intent().putExtra("downstreamId", 1005)
                .putExtra("shopStatus", "1").putExtra("account", "钱团长社区店").putExtra("count", "1").putExtra("mobile", "13800000022"));
        LmTestSupport.waitShown(a, "团购花生油 4L");
        assertEquals(true, called("manage/auth/product/list"));
    }
}
