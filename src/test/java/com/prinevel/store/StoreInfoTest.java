package com.prinevel.store;

import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.latestDialog;
import static com.prinevel.order.AppTestSupport.waitFor;
import static com.prinevel.order.AppTestSupport.last;
import static com.prinevel.order.AppTestSupport.root;
import static com.prinevel.store.StoreJobs.see;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;

import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.activity.NewStoreMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import server.StubServer;

/** Sellers and invitees, owner information and the entry record, the new personal centre. */
@RunWith(RobolectricTestRunner.class)
public class StoreInfoTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        ShadowChoreographer.setPaused(false);
    }

    /**
     * Logs in as the shop 13800000005 (supply-chain home) and taps "邀请购买", which opens the new
     * store on its personal centre tab. Frames run only as the clock moves (the home relayouts on
     * every frame otherwise; see supplychain ScLogin).
     */
    private Activity newCentre() {
        Activity login = AppTestSupport.logIn("13800000005");
        AppTestSupport.pauseFrames();
        Activity home = AppTestSupport.next(login, null);
        // The button sits in the home's advice panel, which its layout keeps hidden; its click is
        // what opens the store.
        AppTestSupport.waitFrames("the invite button", () -> home.findViewById(R.id.AdviceSettleTvToInvite) != null);
        AppTestSupport.enableClicks();
        home.findViewById(R.id.AdviceSettleTvToInvite).performClick();
        return AppTestSupport.next(home, NewStoreMainActivity.class);
    }

    private static void shows(Activity a, String... words) {
        try {
            showsOnly(a, words);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in\n" + AppTestSupport.texts(root(a)), e);
        }
    }

    private static void showsOnly(Activity a, String... words) {
        AppTestSupport.waitFrames(String.join(",", words) + " on " + a.getClass().getSimpleName(), () -> {
            String t = AppTestSupport.texts(root(a));
            for (String w : words) if (!t.contains(w)) return false;
            return true;
        });
    }

    private static void tap(Activity a, int id) {
        AppTestSupport.enableClicks();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The wholesaler 2001 logs in, opens "店铺管理" and taps a row there. */
    private Activity fromShopManagement(int row) {
        Activity shell = StoreJobs.storeLogin("13900000001", 2001, 2, "2001");
        click(root(shell), R.id.ll_group_four_bottom);
        see(root(shell), "鲜达食品批发部");
        click(root(shell), row);
        return StoreJobs.next(shell);
    }

    /** The list row holding text. */
    private static View row(RecyclerView rv, String text) {
        for (int k = 0; k < rv.getChildCount(); k++) {
            if (AppTestSupport.find(rv.getChildAt(k), text) != null) return rv.getChildAt(k);
        }
        throw new AssertionError("no row " + text + " in\n" + AppTestSupport.texts(rv));
    }

    private static void confirm(Dialog popup, String value) {
        if (value != null) ((EditText) popup.findViewById(R.id.pop_deduct_points_et_detail_address)).setText(value);
        AppTestSupport.enableClicks();
        popup.findViewById(R.id.btn_right).performClick();
        AppTestSupport.idle();
    }

    private String field(int user, String key) {
        return server.store().user(user).get(key) == null ? null : server.store().user(user).get(key).getAsString();
    }

    /** Refusing a downstream seller asks to confirm, sends status 1 and the row shows it refused. */
    @Test
    public void refuseDownstreamSeller() {
        Activity list = fromShopManagement(R.id.storeManagementTvMyDownSeller);
        see(root(list), "我的下游商家", "张店长");
        RecyclerView rv = list.findViewById(R.id.downSellerRv);
        click(row(rv, "张店长"), R.id.item_down_seller_tv_refuse);
        confirm(latestDialog(), null);
        see(root(list), "已拒绝", "同意");
        StubServer.Recorded audit = last(server, "api/WholesaleManage/WholesalerUserAudit");
        assertTrue(audit.query, audit.query.contains("userseq=1001") && audit.query.contains("status=1"));
        assertEquals("1", field(1001, "sellerStatus"));
        // The filter "已拒绝" asks for status 1 and lists only the refused seller.
        click(root(list), R.id.ll_show_screen);
        click(root(list), R.id.tv_has_refused_to);
        click(root(list), R.id.tv_sure_screen);
        waitFor("the refused list", () -> rv.getAdapter().getItemCount() == 1);
        assertTrue(last(server, "api/WholesaleManage/GetWholesalerUserlist").query.contains("status=1"));
    }

    /** A discount below 10 is saved and shown on the row; 10 or more is refused on the screen. */
    @Test
    public void setDiscountOfDownstreamSeller() {
        Activity list = fromShopManagement(R.id.storeManagementTvMyDownSeller);
        see(root(list), "张店长", "10折");
        RecyclerView rv = list.findViewById(R.id.downSellerRv);
        click(row(rv, "张店长"), R.id.item_down_seller_tv_discount);
        Dialog popup = latestDialog();
        confirm(popup, "12");
        assertEquals("请输入低于10的数", AppTestSupport.latestToast());
        assertFalse(AppTestSupport.called(server, "api/WholesaleManage/SetDiscountRaio"));
        confirm(popup, "8.5");
        see(root(list), "8.5折");
        assertEquals("8.5", field(1001, "discountRaio"));
    }

    /** The invited wholesalers and users; a deduction change between 2 and 15 is saved and shown. */
    @Test
    public void invitedMembersAndDeduction() {
        Activity invited = fromShopManagement(R.id.storeManagementTvCheckInvite);
        see(root(invited), "我邀请的商家/批发商", "百货汇", "合作费率：5%", "地址：四川省成都市锦江区红星路1号");
        RecyclerView rv = invited.findViewById(R.id.invited_merchant_rv);
        click(row(rv, "百货汇"), R.id.itemInvitedMerchantTvEdit);
        Dialog popup = latestDialog();
        confirm(popup, "1");
        assertEquals("扣点点数不能小于2%", AppTestSupport.latestToast());
        confirm(popup, "8");
        see(root(invited), "合作费率：8%");
        assertEquals("8", field(2002, "rate"));
        click(root(invited), R.id.invitedMemberTvSeller);
        see(root(invited), "李采购", "电话：13800000006");
        assertTrue(AppTestSupport.called(server, "api/WholesaleManage/GetInviteUserList"));
    }

    /** The owner information from the server; its edit sends the new values and the server keeps them. */
    @Test
    public void supplementInfoShownAndChanged() {
        Activity info = fromShopManagement(R.id.storeManagementTvSupplementInfo);
        see(root(info), "个人信息", "鲜达批发", "13900000001", "鲜达食品批发部", "成都市武侯区", "金履路9号", "已通过");
        click(root(info), R.id.storeUserInfoBtnSave);
        Activity edit = StoreJobs.next(info);
        see(root(edit), "修改个人信息");
        AppTestSupport.type(edit, R.id.ModifyPersonInfoEtLegalPerson, "陈法人");
        AppTestSupport.type(edit, R.id.ModifyPersonInfoEtIdNumber, "510107198001011234");
        click(root(edit), R.id.ModifyPersonInfoBtnSave);
        assertEquals("请输入正确的身份证号", AppTestSupport.latestToast());
        assertFalse(AppTestSupport.called(server, "localQuickPurchase/shopMongo/updateShopInfo"));
        AppTestSupport.type(edit, R.id.ModifyPersonInfoEtIdNumber, "510107198001011235");
        AppTestSupport.type(edit, R.id.ModifyPersonInfoEtBusinessLicense, "91510100MA6C000001");
        click(root(edit), R.id.ModifyPersonInfoBtnSave);
        waitFor("the saved popup", () -> {
            AppTestSupport.idle();
            Dialog d = latestDialog();
            return d.isShowing() && AppTestSupport.texts(d.getWindow().getDecorView()).contains("修改成功!");
        });
        assertEquals("陈法人", field(2001, "legalPerson"));
        assertEquals("510107198001011235", field(2001, "shenFengNo"));
        assertEquals("91510100MA6C000001", field(2001, "zhiZhaoNo"));
    }

    /** The entry record of my shop. */
    @Test
    public void settledOrderShowsTheEntryRecord() {
        Activity order = fromShopManagement(R.id.storeManagementTvSettledOrder);
        see(root(order), "入驻订单详情", "RZ2001", "年费合作");
        assertTrue(last(server, "api/WholesaleManage/GetEnteringInfo").query.contains("seq=2001"));
    }

    /** The new personal centre shows me, my region and my earnings; it opens my superior coordinator. */
    @Test
    public void newCentreShowsMeAndMySuperior() {
        Activity store = newCentre();
        tap(store, R.id.ll_group_four_bottom);
        shows(store, "张店长", "13800000005", "邀请码 ZDZ1001", "四川省成都市武侯区人民南路4段12号");
        assertTrue(AppTestSupport.called(server, "qypfs-user/user/findUserRoleChecked"));
        assertTrue(AppTestSupport.called(server, "api/WholesaleManage/GetOrderDistribution"));
        tap(store, R.id.lin_my_bank_card);
        Intent h5 = shadowOf(store).getNextStartedActivity();
        assertEquals("com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity", h5.getComponent().getClassName());
        assertEquals("blockBlank", h5.getStringExtra("type"));
        tap(store, R.id.lin_my_superior_co_ordinator);
        Activity sup = AppTestSupport.next(store, null);
        shows(sup, "我的上级统筹官", "鲜达批发", "13900000001");
    }

    /** An invite row asks the server for the poster and opens the share board; sharing finds no app and nothing breaks. */
    @Test
    public void newCentreInviteOpensTheShareBoard() {
        Activity store = newCentre();
        tap(store, R.id.ll_group_four_bottom);
        shows(store, "张店长", "邀请区域批发商");
        tap(store, R.id.lin_invite_regional_wholesalers);
        AppTestSupport.waitFrames("the share board", () -> {
            Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && AppTestSupport.texts(d.getWindow().getDecorView()).contains("微信");
        });
        StubServer.Recorded card = last(server, "qypfs-user/poster/shareCard");
        assertTrue(card.body, card.body.contains("\"type\":5"));
        Dialog board = latestDialog();
        AppTestSupport.clickText(board.getWindow().getDecorView(), "微信");
        AppTestSupport.waitFrames("the board closed", () -> !board.isShowing());
        assertFalse(store.isFinishing());
    }

    /** "补充店铺信息" of the new centre shows my store; an edit is saved and the screen closes. */
    @Test
    public void storeSupplementSaved() {
        Activity store = newCentre();
        tap(store, R.id.ll_group_four_bottom);
        shows(store, "补充店铺信息", "四川省成都市武侯区人民南路4段12号");
        tap(store, R.id.lin_supplementary_store_information);
        Activity info = AppTestSupport.next(store, null);
        shows(info, "店铺设置", "张记便利店", "张店长", "13800000005");
        tap(info, R.id.tvRight);
        ((EditText) info.findViewById(R.id.edt_legal_person_name)).setText("");
        tap(info, R.id.tv_save_supplementary_information);
        assertEquals("法人姓名不能为空！", AppTestSupport.latestToast());
        ((EditText) info.findViewById(R.id.edt_legal_person_name)).setText("张法人");
        ((EditText) info.findViewById(R.id.edt_id_number)).setText("510107198001011235");
        ((EditText) info.findViewById(R.id.edt_detailed_address)).setText("人民南路4段20号");
        // The licence photo: the picker is absent here, so the picked file is handed back as it would.
        shows(info, "点击上传");
        tap(info, R.id.lin_photo_business_license);
        AppTestSupport.clickText(latestDialog().getWindow().getDecorView(), "图库");
        AppTestSupport.pick(info, 188);
        AppTestSupport.waitFrames("the upload", () -> AppTestSupport.called(server, "upload"));
        AppTestSupport.waitFrames("the licence shown", () -> ((android.widget.TextView) info.findViewById(R.id.tv_photo_business_license)).getText().toString().equals("点击查看"));
        tap(info, R.id.tv_save_supplementary_information);
        AppTestSupport.waitFrames("the screen closed", info::isFinishing);
        assertEquals("张法人", field(1001, "legalPerson"));
        assertEquals("人民南路4段20号", field(1001, "address"));
        assertEquals("510107198001011235", field(1001, "identityCard"));
        assertTrue(field(1001, "licenseImg"), field(1001, "licenseImg").startsWith("http://127.0.0.1"));
    }
}
