package com.prinevel.areaMerChant;

import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.areaMerChant.view.activity.ChooseAdressActivity;
import com.prinevel.areaMerChant.view.activity.InviteAreaMerchantActivity;
import com.prinevel.areaMerChant.view.activity.InviteRecordActivity;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.H5Login;
import com.prinevel.order.utils.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.widget.CheckBox;

import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.utils.UmShareUtil;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;

import server.StubServer;

/** A-1…A-3: applying to be a regional partner, the application record, the invitation link. */
@RunWith(RobolectricTestRunner.class)
public class AreaMerchantJobsTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        LoginUtil.cleanDataBean();
    }

    /** What the store login keeps for the partner screens: the shopper's seq and name. */
    private static void saveLogin(int seq, String name) {
        H5Login login = new H5Login();
        H5Login.ShopperBean shopper = new H5Login.ShopperBean();
        shopper.setSEQ(seq);
        shopper.setUsername(name);
        shopper.setShopname(name);
        login.setShopper(shopper);
        SharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), login);
        LoginUtil.cleanDataBean();
    }

    private static String shown(Activity a) {
        return AppTestSupport.texts(a.getWindow().getDecorView());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The next screen a started, passing over its location permission request. */
    private static Intent nextScreen(Activity a) {
        final Intent[] next = new Intent[1];
        waitFor("a screen started from " + a.getClass().getSimpleName(), () -> {
            next[0] = shadowOf(a).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null;
        });
        return next[0];
    }

    /** Taps the row of the address list that shows name, once the list holds it. */
    private static void pick(Activity chooser, String name) {
        RecyclerView list = chooser.findViewById(R.id.recyclerView);
        final View[] row = new View[1];
        waitFor("the row " + name, () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppTestSupport.texts(list.getChildAt(i)).contains(name)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        row[0].performClick();
    }

    /** pick the type and the area down to the street by hand, then apply. */
    @Test
    public void applyWithAManuallyPickedArea() {
        saveLogin(1001, "张店长");
        Activity form = AppTestSupport.start(InviteAreaMerchantActivity.class, new Intent());
        // The form first asks for the location permission; the user doesn't answer it here.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(form).getNextStartedActivityForResult().intent.getAction());
        Spinner type = form.findViewById(R.id.sp_type);
        waitFor("the operation types", () -> type.getAdapter().getCount() == 2);
        type.setSelection(1);
        click(form.getWindow().getDecorView(), R.id.tv_street);
        Intent ask = nextScreen(form);
        assertEquals(ChooseAdressActivity.class.getName(), ask.getComponent().getClassName());

        Activity chooser = AppTestSupport.start(ChooseAdressActivity.class, ask);
        pick(chooser, "四川省");
        waitFor("the cities", () -> "选择城市".equals(text(chooser, R.id.tv_choose)));
        pick(chooser, "成都市");
        pick(chooser, "武侯区");
        pick(chooser, "浆洗街街道");
        assertTrue(chooser.isFinishing());
        shadowOf(form).receiveResult(ask, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals("四川省", text(form, R.id.tv_province));
        assertEquals("武侯区", text(form, R.id.tv_area));
        assertEquals("浆洗街街道", text(form, R.id.tv_street));

        click(form.getWindow().getDecorView(), R.id.tv_regedit);
        assertEquals(InviteRecordActivity.class.getName(), nextScreen(form).getComponent().getClassName());
        assertEquals("申请已提交，请等待审核", AppTestSupport.latestToast());
        JsonObject row = server.store().find("areaApplications", "wholesalerSeq", 1001);
        assertNotNull(row);
        assertEquals("成都市", row.get("City").getAsString());
        assertEquals("区域批发商", row.get("OperationType").getAsString());
        assertEquals(0, row.get("ApplyStatus").getAsInt());
    }

    /** a second application while one waits is refused with the server's reason. */
    @Test
    public void secondApplicationWhileOneWaitsIsRefused() {
        saveLogin(1001, "张店长");
        JsonObject waiting = new JsonObject();
        waiting.addProperty("id", 9);
        waiting.addProperty("wholesalerSeq", 1001);
        waiting.addProperty("ApplyStatus", 0);
        server.store().list("areaApplications").add(waiting);
        Activity form = AppTestSupport.start(InviteAreaMerchantActivity.class, new Intent());
        Spinner type = form.findViewById(R.id.sp_type);
        waitFor("the operation types", () -> type.getAdapter().getCount() == 2);
        click(form.getWindow().getDecorView(), R.id.tv_regedit);
        waitFor("the answer", () -> "您的申请正在审核中".equals(AppTestSupport.latestToast()));
        assertEquals(2, server.store().all("areaApplications").size());
    }

    /** a refused application shows its reason; re-sending it puts it back to waiting. */
    @Test
    public void refusedApplicationCanBeSentAgainThenRevoked() {
        saveLogin(2002, "百货汇");
        Activity record = AppTestSupport.start(InviteRecordActivity.class, new Intent());
        waitFor("the record", () -> "已拒绝".equals(text(record, R.id.tv_status)));
        assertEquals("该区域已有合作商", text(record, R.id.tv_notes));
        assertEquals("百货汇", text(record, R.id.tv_name));
        assertEquals(View.VISIBLE, record.findViewById(R.id.ll_2_btn).getVisibility());

        click(record.getWindow().getDecorView(), R.id.tv_alert_request);
        Intent edit = shadowOf(record).getNextStartedActivity();
        assertEquals(InviteAreaMerchantActivity.class.getName(), edit.getComponent().getClassName());
        Activity form = AppTestSupport.start(InviteAreaMerchantActivity.class, edit);
        assertEquals("广州市", text(form, R.id.tv_city));
        Spinner type = form.findViewById(R.id.sp_type);
        waitFor("the record's type selected", () -> type.getAdapter().getCount() == 2 && type.getSelectedItemPosition() == 1);
        click(form.getWindow().getDecorView(), R.id.tv_regedit);
        assertEquals(InviteRecordActivity.class.getName(), nextScreen(form).getComponent().getClassName());
        assertEquals(0, server.store().find("areaApplications", "wholesalerSeq", 2002).get("ApplyStatus").getAsInt());

        Activity again = AppTestSupport.start(InviteRecordActivity.class, new Intent());
        waitFor("the waiting record", () -> "待审核".equals(text(again, R.id.tv_status)));
        click(again.getWindow().getDecorView(), R.id.tv_cancle_request);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        assertTrue(AppTestSupport.texts(confirm.getWindow().getDecorView()).contains("确定要撤销申请吗?"));
        click(confirm.getWindow().getDecorView(), R.id.ordercore_dialog_ok);
        waitFor("the revoked record", () -> "已撤销".equals(text(again, R.id.tv_status)));
        assertEquals(4, server.store().find("areaApplications", "wholesalerSeq", 2002).get("ApplyStatus").getAsInt());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_request_ag).getVisibility());
    }

    /**
     * The store login as the store shell expects it (as the store tests leave it): the login screen,
     * then the old user bean and the cached shopper that the older store login keeps.
     */
    private static Activity storeLogin(String phone, int seq, int accountType, String shopName) {
        Activity login = AppTestSupport.start(LoginActivity.class, new Intent());
        AppTestSupport.type(login, R.id.et_username, phone);
        AppTestSupport.type(login, R.id.et_password, AppTestSupport.PASSWORD);
        click(login.getWindow().getDecorView(), R.id.btn_login);
        Dialog policy = AppTestSupport.latestDialog();
        ((CheckBox) policy.findViewById(R.id.cb_choose)).setChecked(true);
        click(policy.getWindow().getDecorView(), R.id.tv_agree);
        waitFor("the login", () -> shadowOf(login).peekNextStartedActivity() != null);
        shadowOf(login).getNextStartedActivity();
        Login old = new Login();
        old.setSEQ(String.valueOf(seq));
        old.setAccountType(accountType);
        old.setMobile(phone);
        SharedPreferencesHelper.save(login, old);
        H5Login h5 = new H5Login();
        H5Login.ShopperBean shopper = new H5Login.ShopperBean();
        shopper.setSEQ(seq);
        shopper.setMobile(phone);
        shopper.setShopname(shopName);
        shopper.setWholesalerType(1);
        h5.setShopper(shopper);
        LoginUtil.setLoginBean(h5);
        LoginUtil.setRoleid(login, "0");
        return login;
    }

    /** The store shell of seq on its fourth tab (personal centre for a buyer, shop management for a seller). */
    private static Activity fourthTab(int seq, int accountType, String shopName) {
        Activity ctx = storeLogin("13800000005", seq, accountType, shopName);
        StoreMainActivity.start(ctx, accountType, String.valueOf(seq), "2001");
        Activity shell = AppTestSupport.follow(ctx);
        click(shell.getWindow().getDecorView(), R.id.ll_group_four_bottom);
        waitFor("the tab", () -> shell.findViewById(R.id.tv_are_merchant) != null);
        return shell;
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View hit = withText(((ViewGroup) v).getChildAt(k), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Taps the invitation and returns the share board the share stand-in opens. */
    private static Dialog shareInvitation(Activity shell) {
        Dialog before = ShadowDialog.getLatestDialog();
        click(shell.getWindow().getDecorView(), R.id.tv_are_merchant);
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board != null && board != before && board.isShowing());
        return board;
    }

    /** the buyer's personal centre shares the partner invitation; WeChat is absent, so nothing is sent. */
    @Test
    public void personalCentreSharesTheInvitationLink() {
        Activity shell = fourthTab(1001, 1, "张记便利店");
        Dialog board = shareInvitation(shell);
        String buttons = AppTestSupport.texts(board.getWindow().getDecorView());
        assertTrue(buttons, buttons.contains("微信") && buttons.contains("QQ"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.area_wholesales_regedit) + "&source=2", UmShareUtil.getCodeUrl());
        assertTrue(UmShareUtil.getCodeUrl().startsWith("http://127.0.0.1:8765/"));
        View wechat = withText(board.getWindow().getDecorView(), "微信");
        wechat.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!board.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == board);
    }

    /** the seller's shop management shares the same link. */
    @Test
    public void shopManagementSharesTheInvitationLink() {
        Activity shell = fourthTab(2001, 2, "");
        Dialog board = shareInvitation(shell);
        assertTrue(AppTestSupport.texts(board.getWindow().getDecorView()).contains("朋友圈"));
        assertTrue(UmShareUtil.getCodeUrl().endsWith("register?share=true&source=2"));
    }
}
