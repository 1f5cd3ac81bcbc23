package com.prinevel.largemerchant;

import static com.prinevel.largemerchant.LmTestSupport.BUYER;
import static com.prinevel.largemerchant.LmTestSupport.SELLER;
import static com.prinevel.order.AppTestSupport.root;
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
import com.prinevel.largemerchant.activity.LargeMerchantMainActivity;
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

/** One downstream shop's prices, the forked seller tools nothing opens, and a typed quantity in the buyer's cart. */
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
    public void forkedSellerToolsOpenOnTheirData() {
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

    /** The forked goods management lists the seller's own goods in the tab's state (none waiting, all listed) and category (a tall screen: all rows). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1600dp")
    public void goodsManagementListsTheSellersGoodsByState() {
        server.store().find("products", "id", 107).addProperty("sellerId", 1004);   // a juice (酒水饮料) beside its 粮油 goods
        LmTestSupport.logIn(SELLER);
        AppTestSupport.pauseFrames();
        // Its presenter takes the host to be the supply-chain main screen.
        android.support.v4.app.FragmentActivity host = AppTestSupport.start(com.prinevel.supplychain.activity.SupplyChainMainActivity.class, new Intent());
        android.support.v4.app.Fragment goods = com.prinevel.largemerchant.fragment.MyGoodsManagementFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goods).commitNow();
        AppTestSupport.waitFrames("the waiting goods", () -> AppTestSupport.texts(goods.getView()).contains("暂无商品"));
        assertEquals(false, AppTestSupport.texts(goods.getView()).contains("团购花生油"));
        click(goods.getView(), R.id.goodsMmTvAdded);
        AppTestSupport.waitFrames("the listed goods", () -> AppTestSupport.texts(goods.getView()).contains("团购花生油 4L")
                && AppTestSupport.texts(goods.getView()).contains("团购香米 5kg"));
        ((android.view.View) AppTestSupport.withText(goods.getView(), "酒水饮料").getParent()).performClick();
        android.support.v4.view.ViewPager pager = goods.getView().findViewById(R.id.goodsMmViewpager);
        android.view.View drinks = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        AppTestSupport.waitFrames("the tab's goods", () -> AppTestSupport.texts(drinks).contains("苹果汁"));
        assertEquals(false, AppTestSupport.texts(drinks).contains("团购花生油"));
    }

    /** 确定 on a product's price dialog with no price typed closes it and sends nothing. */
    @Test
    public void emptyPriceClosesTheDialogAndSendsNothing() {
        LmTestSupport.logIn(SELLER);
        Activity a = AppTestSupport.start(StoreManagementActivity.class, new Intent().putExtra("downstreamId", 1005)
                .putExtra("shopStatus", "1").putExtra("account", "钱团长社区店").putExtra("count", "1").putExtra("mobile", "13800000022"));
        LmTestSupport.waitShown(a, "团购花生油 4L");
        click(root(a), R.id.ll_Price);
        Dialog d = latestDialog();
        click(d.getWindow().getDecorView(), R.id.tv_confirm);
        assertEquals(false, d.isShowing());
        assertEquals(false, called("price/setting/batch"));
    }

    /** A quantity typed as 0 in the buyer's cart becomes 10, and 10 is what the cart saves. */
    @Test
    public void cartQuantityTypedAsZeroSavesTen() {
        LargeMerchantMainActivity main = LmTestSupport.logIn(BUYER);
        click(root(main), R.id.ll_group_third_bottom);
        waitText(main, "团购花生油 4L");
        EditText num = root(main).findViewById(R.id.tvGoodNum);
        num.setText("0");
        assertEquals("10", num.getText().toString());
        // The typed number goes out a second after the last keystroke.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        JsonObject line = server.store().find("carts", "skuId", 1081);
        waitFor("the cart to save 10", () -> line.get("num").getAsInt() == 10);
    }

    /** One downstream shop's page lists the products authorised to it. */
    @Test
    public void shopPageListsItsAuthorisedProducts() {
        LmTestSupport.logIn(SELLER);
        Activity a = AppTestSupport.start(StoreManagementActivity.class, new Intent().putExtra("downstreamId", 1005)
                .putExtra("shopStatus", "1").putExtra("account", "钱团长社区店").putExtra("count", "1").putExtra("mobile", "13800000022"));
        LmTestSupport.waitShown(a, "团购花生油 4L");
        assertEquals(true, called("manage/auth/product/list"));
    }

    /** A saved VAT invoice fills the bank name field with its bank name, not with its account number. */
    @Test
    public void savedInvoiceFillsTheBankName() {
        JsonObject saved = new JsonObject();
        saved.addProperty("name", "钱团长社区店");
        saved.addProperty("publicBankName", "成都银行");
        saved.addProperty("bankAccount", "6222000000000000");
        server.store().user(1005).add("invoice", saved);
        LmTestSupport.logIn(BUYER);
        Activity a = AppTestSupport.start(com.prinevel.largemerchant.activity.FillInvoiceInFormationActivity.class, new Intent()
                .putExtra("isPaymentMethod", 2));
        LmTestSupport.waitShown(a, "钱团长社区店");
        click(root(a), R.id.rl_VATInvoice);
        EditText account = a.findViewById(R.id.et_bankAccount);
        waitFor("the saved account", () -> account.length() > 0);
        assertEquals("成都银行", ((EditText) a.findViewById(R.id.et_BankName)).getText().toString());
    }

    /** The spec sheet of a product being edited, with one spec row and one product picture. */
    private Activity openSpecSheet() {
        return AppTestSupport.specSheet(com.prinevel.largemerchant.activity.newproducts.GylSpecificationSettingActivity.class, "5kg", 108);
    }

    /** With every spec row deleted, the next step says so and sends no product. */
    @Test
    public void specSheetWithNoRowsSendsNothing() {
        LmTestSupport.logIn(SELLER);
        AppTestSupport.emptySpecSheetSendsNothing(openSpecSheet(), server);
    }

    /** A retry whose token request reaches no server closes the upload dialog, which the failed first upload left uncloseable. */
    @Test
    public void retryWithoutNetworkClosesTheUploadDialog() {
        LmTestSupport.logIn(SELLER);
        AppTestSupport.tokenErrorClosesTheUploadDialog(openSpecSheet(), server);
    }

    /** A refused upload token closes the upload dialog and frees 确定. */
    @Test
    public void refusedVideoTokenFreesTheUpload() {
        LmTestSupport.logIn(SELLER);
        AppTestSupport.refusedVideoTokenFreesTheUpload(openSpecSheet(), server);
    }
}
