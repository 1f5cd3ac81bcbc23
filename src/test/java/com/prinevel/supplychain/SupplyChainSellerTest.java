package com.prinevel.supplychain;

import static com.prinevel.supplychain.ScLogin.clickText;
import static com.prinevel.supplychain.ScLogin.next;
import static com.prinevel.supplychain.ScLogin.paths;
import static com.prinevel.supplychain.ScLogin.root;
import static com.prinevel.supplychain.ScLogin.tap;
import static com.prinevel.supplychain.ScLogin.until;
import static com.prinevel.supplychain.ScLogin.waitForText;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.supplychain.activity.ClassifiedManagementActivity;
import com.prinevel.supplychain.activity.MyQRCodeActivity;
import com.prinevel.supplychain.activity.OrderCustomeApplyAfterSalesActivity;
import com.prinevel.supplychain.activity.SellerAfterSalesDetailsActivity;
import com.prinevel.supplychain.activity.SellersRefuseActivity;
import com.prinevel.supplychain.activity.advancedeposit.CurrentMonthsDepositBalanceActivity;
import com.prinevel.supplychain.activity.brandplaza.BrandPlazaActivity;
import com.prinevel.supplychain.activity.newproducts.GylEssentialInformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Supply-chain seller jobs and screens reached from deeper pages: brand plaza, after-sales, goods, categories, deposit. */
@RunWith(RobolectricTestRunner.class)
public class SupplyChainSellerTest {

    private StubServer server;

    @Before
    public void setUp() {
        ScLogin.reset();
        server = AppTestSupport.startServer();
        ScLogin.server = server;
    }

    @After
    public void tearDown() {
        server.stop();
        ScLogin.reset();
    }

    /** SC-4: the brand plaza loads its brand products. */
    @Test
    public void sc4BrandPlaza() {
        ScLogin.logIn("13800000005");
        AppTestSupport.start(BrandPlazaActivity.class, new Intent());
        until("the brand products", () -> paths(server).contains("qypfs-product/ic/product/brandIcList"));
    }

    /** SC-11: the buyer's after-sales form shows the order's goods. */
    @Test
    public void sc11ApplyAfterSalesShowsOrder() {
        ScLogin.logIn("13800000005");
        Activity apply = AppTestSupport.start(OrderCustomeApplyAfterSalesActivity.class, new Intent()
                .putExtra(OrderCustomeApplyAfterSalesActivity.KEY_ORDER_NO, "SC202401020002")
                .putExtra(OrderCustomeApplyAfterSalesActivity.KEY_TYPE, 1)
                .putExtra(OrderCustomeApplyAfterSalesActivity.KEY_REFUNDED, 0));
        until("the order", () -> paths(server).contains("qypfs-order/api/order/get"));
    }

    /** SC-12: the seller refuses a refund with a note; the server records the refusal. */
    @Test
    public void sc12SellerRefusesRefund() {
        ScLogin.logIn("13900000001");
        Activity detail = AppTestSupport.start(SellerAfterSalesDetailsActivity.class, new Intent()
                .putExtra(SellerAfterSalesDetailsActivity.KEY_ORDERNO, "SC202312100006")
                .putExtra(SellerAfterSalesDetailsActivity.KEY_AFRTER_SALESNO, "AS202312110001"));
        waitForText(detail, "AS202312110001");
        tap(root(detail), R.id.tv_agree_refund);
        Activity refuse = next(detail, SellersRefuseActivity.class);
        ((EditText) refuse.findViewById(R.id.tv_description)).setText("货已发出");
        tap(root(refuse), R.id.tv_refuse);
        until("the refusal", () -> server.store().find("orders", "orderNo", "SC202312100006").get("afterSalesStatus").getAsInt() == -3);
    }

    /** SC-13: the shop owner switches to selling and sees the goods-management tab. */
    @Test
    public void sc13GoodsManagement() {
        Activity main = ScLogin.logIn("13800000005");
        waitForText(main, "我要卖货");
        clickText(root(main), "我要卖货");
        waitForText(main, "商品管理");
        clickText(root(main), "商品管理");
        until("the seller goods list", () -> paths(server).contains("qypfs-product/admin/mobile/product/list"));
    }

    /** SC-14: the upload form lists suppliers to choose from. */
    @Test
    public void sc14UploadFormSuppliers() {
        ScLogin.logIn("13800000005");
        Activity form = AppTestSupport.start(GylEssentialInformationActivity.class, new Intent());
        tap(root(form), R.id.tv_supplierSelection);
        until("the supplier list", () -> paths(server).contains("getSupplierList"));
    }

    /** SC-15: the category manager lists the seller's own categories. */
    @Test
    public void sc15CategoryList() {
        ScLogin.logIn("13900000001");
        Activity cats = AppTestSupport.start(ClassifiedManagementActivity.class, new Intent());
        waitForText(cats, "热销饮品");
    }

    /** SC-19: the deposit screen asks for this month's deposit. */
    @Test
    public void sc19DepositBalance() {
        ScLogin.logIn("13800000005");
        AppTestSupport.start(CurrentMonthsDepositBalanceActivity.class, new Intent().putExtra("seq", "1001"));
        until("the deposit", () -> paths(server).contains("qypfs-wallet/prepaidDeposit/getPrepaidDepositInfo"));
    }

    /** SC-23: the shop QR screen asks for the store's code. */
    @Test
    public void sc23ShopQrCode() {
        ScLogin.logIn("13800000005");
        AppTestSupport.start(MyQRCodeActivity.class, new Intent());
        until("the QR code", () -> paths(server).contains("qypfs-store/store/findStoreBySeqShowQrCode"));
    }
}
