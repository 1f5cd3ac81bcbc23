/*
 * Robolectric tests for the login, registration, password recovery and WeChat entry screens, each
 * run against a stub server started before the test and stopped after it. Tests type and click
 * through AppTestSupport. They then check the intent a screen started (through started), the
 * latest toast or dialog, and the users and SMS codes in the server's store. The SMS code a screen
 * requested is read back from the store by smsCode, so no fixed code is needed. The old-style
 * login tests pass LoginActivity.changeFragment a NewLogin fetched straight from the server by
 * oldLogin.
 */
package com.prinevel.order.ui;

import static com.prinevel.order.AppTestSupport.root;
import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.latestDialog;
import static com.prinevel.order.AppTestSupport.latestToast;
import static com.prinevel.order.AppTestSupport.type;
import static com.prinevel.order.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.NewLogin;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.ui.activity.main.NewPasswordActivity;
import com.prinevel.order.ui.activity.main.RegisterActivity;
import com.prinevel.order.wxapi.WXEntryActivity;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import server.StubServer;

/** The account screens around the login. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The phone the registration tests sign up with. The refused-registration test expects no
     * account for it afterwards.
     */
    private static final String NEW_PHONE = "13700000001";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the code the server stored for phone. Tests wait until that record exists, since
     * find must not return null here.
     */
    private String smsCode(String phone) {
        return server.store().find("smsCodes", "mobile", phone).get("code").getAsString();
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call yields the
     * next started screen, or null when there is none.
     */
    private Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Register, reset the password and the three ways to apply to join open their H5 pages. */
    @Test
    public void loginLinksOpenRegisterResetAndJoinPages() {
        // The register and change-password links are told apart only by the "type" extra of the
        // intent they start.
        Activity login = AppTestSupport.start(LoginActivity.class, new Intent());
        click(root(login), R.id.tv_register);
        assertEquals("register", started(login).getStringExtra("type"));
        click(root(login), R.id.tv_change_password);
        assertEquals("forgetpw", started(login).getStringExtra("type"));
        // rows and types are paired by index: each join row must open WebWholesaleBaseActivity
        // with the type at the same position.
        int[] rows = {R.id.ll_pfs, R.id.ll_dls, R.id.ll_pps};
        String[] types = {"admission", "agent", "BrandSquaread"};
        for (int i = 0; i < rows.length; i++) {
            // The join dialog is opened again on each pass because the previous pass dismisses it
            // at the end.
            click(root(login), R.id.btn_wholesalers_in);
            Dialog enter = latestDialog();
            click(enter.getWindow().getDecorView(), rows[i]);
            Intent next = started(login);
            assertEquals(WebWholesaleBaseActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("type"));
            enter.dismiss();
        }
        // Started directly with type agent, the join page must show 代理商入驻.
        Activity join = AppTestSupport.start(WebWholesaleBaseActivity.class, new Intent().putExtra("type", "agent"));
        assertTrue(AppTestSupport.shown(join).contains("代理商入驻"));
    }

    /** WeChat login asks the share SDK for the profile; WeChat is absent, so the login screen stays. */
    @Test
    public void weChatLoginWithoutWeChatStaysOnLogin() {
        Activity login = AppTestSupport.start(LoginActivity.class, new Intent());
        click(root(login), R.id.ll_weixin_login);
        // After the main looper has idled, no screen has been started, the login is still open and
        // the server has received no request.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(started(login));
        assertFalse(login.isFinishing());
        assertTrue(server.requests().isEmpty());
        assertTrue(root(login).findViewById(R.id.btn_login).isShown());
    }

    /**
     * Fetches the old-style login record for seq from the server and parses it into NewLogin,
     * without going through the login form.
     */
    private NewLogin oldLogin(int seq) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppTestSupport.PORT
                + "/api/User/GetLoginInfo?seq=" + seq).openConnection();
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return new Gson().fromJson(s.useDelimiter("\\A").next(), NewLogin.class);
        }
    }

    /**
     * Clicks row row of the list in the most recent popup window. populateItems makes Robolectric
     * create the list's child views, so getChildAt(row) can return one. The final idle lets the
     * click's result reach the screen.
     */
    private static void pick(int row) {
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.listView);
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(row), row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A first old-style login without a category hands over to the industry/merchant picker. */
    @Test
    public void pickIndustryAndMerchantThenOpenTheOrderApp() throws Exception {
        LoginActivity login = AppTestSupport.start(LoginActivity.class, new Intent());
        // Passing the old login with the phone and password brings up the industry/merchant
        // picker.
        login.changeFragment(oldLogin(1001), "13800000005", AppTestSupport.PASSWORD);
        shadowOf(Looper.getMainLooper()).idle();
        View screen = root(login);
        // Completing before choosing an industry is refused with a toast.
        click(screen, R.id.btn_complete);
        assertEquals("请选择行业分类", latestToast());
        click(screen, R.id.iv_industry_classify);
        // Row 0 of the industry popup is 酒水饮料, and row 0 of the merchant popup is 鲜达食品批发部.
        pick(0);
        assertTrue(AppTestSupport.texts(screen).contains("酒水饮料"));
        click(screen, R.id.iv_merchants_classify);
        pick(0);
        assertTrue(AppTestSupport.texts(screen).contains("鲜达食品批发部"));
        click(screen, R.id.btn_complete);
        // peekNextStartedActivity leaves the intent in place, so started can still take it on the
        // next line.
        waitFor("the order app", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = started(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The chosen industry reaches MainActivity as classifyId "1". The store's dealerId becomes
        // 1, and the last request names DealerGroupId=2001.
        assertEquals("1", next.getStringExtra("classifyId"));
        assertEquals(1, server.store().user(1001).get("dealerId").getAsInt());
        assertTrue(server.requests().get(server.requests().size() - 1).query.contains("DealerGroupId=2001"));
    }

    /** Rule: the merchant list waits for an industry. */
    @Test
    public void merchantNeedsAnIndustryFirst() throws Exception {
        LoginActivity login = AppTestSupport.start(LoginActivity.class, new Intent());
        login.changeFragment(oldLogin(1001), "13800000005", AppTestSupport.PASSWORD);
        shadowOf(Looper.getMainLooper()).idle();
        // The merchant picker refuses to open before an industry is chosen.
        click(root(login), R.id.iv_merchants_classify);
        assertEquals("请先选择行业分类", latestToast());
    }

    /**
     * Fills the phone, the given code, password abc123 and an invite code, then taps complete.
     */
    private void fillRegister(Activity reg, String code) {
        type(reg, R.id.et_phone, NEW_PHONE);
        type(reg, R.id.et_code, code);
        type(reg, R.id.et_password, "abc123");
        type(reg, R.id.et_invite_code, "ZDZ1001");
        click(root(reg), R.id.tv_complete);
    }

    /** Native registration with the SMS code; the new account can then log in. */
    @Test
    public void registerNativelyThenTheAccountExists() {
        Activity reg = AppTestSupport.start(RegisterActivity.class, new Intent());
        type(reg, R.id.et_phone, NEW_PHONE);
        click(root(reg), R.id.tv_get_code);
        // Waits until the server has issued a code for the phone before reading it.
        waitFor("the SMS code", () -> server.store().find("smsCodes", "mobile", NEW_PHONE) != null);
        fillRegister(reg, smsCode(NEW_PHONE));
        // The register screen finishing is taken as the sign that registration succeeded; the
        // toast and the stored password are checked afterwards.
        waitFor("the register answer", reg::isFinishing);
        assertEquals("注册成功", latestToast());
        assertEquals("abc123", server.store().userByPhone(NEW_PHONE).get("password").getAsString());
    }

    /** Rule: a wrong SMS code is refused with the code's message and creates no account. */
    @Test
    public void registerWithWrongCodeIsRefused() {
        Activity reg = AppTestSupport.start(RegisterActivity.class, new Intent());
        type(reg, R.id.et_phone, NEW_PHONE);
        click(root(reg), R.id.tv_get_code);
        waitFor("the SMS code", () -> server.store().find("smsCodes", "mobile", NEW_PHONE) != null);
        fillRegister(reg, "0000"); // issued codes are 1000-9999
        waitFor("the refusal", () -> "验证码错误".equals(latestToast()));
        assertFalse(reg.isFinishing());
        assertNull(server.store().userByPhone(NEW_PHONE));
    }

    /** A code request that cannot reach the server is reported and ends the countdown. */
    @Test
    public void failedCodeRequestIsReportedAndEndsTheCountdown() {
        Activity reg = AppTestSupport.start(RegisterActivity.class, new Intent());
        type(reg, R.id.et_phone, NEW_PHONE);
        // Stopping the server first makes the code request fail.
        server.stop();
        click(root(reg), R.id.tv_get_code);
        waitFor("the failure", () -> "获取验证码失败".equals(latestToast()));
        // The countdown has ended once the button's label is back to 获取验证码.
        assertEquals("获取验证码", ((android.widget.TextView) reg.findViewById(R.id.tv_get_code)).getText().toString());
    }

    /** Recover a password with the SMS code; a mismatched repeat is stopped before sending. */
    @Test
    public void newPasswordWithCode() {
        Activity np = AppTestSupport.start(NewPasswordActivity.class, new Intent());
        type(np, R.id.et_phone, "13800000005");
        click(root(np), R.id.tv_get_code);
        waitFor("the SMS code", () -> server.store().find("smsCodes", "mobile", "13800000005") != null);
        type(np, R.id.et_code, smsCode("13800000005"));
        type(np, R.id.et_password, "newpw88");
        // The repeat differs from the password, so the toast is checked at once, without waiting
        // for any request.
        type(np, R.id.et_again_password, "newpw89");
        click(root(np), R.id.tv_complete);
        assertEquals("两次输入密码不相等", latestToast());
        // With a matching repeat, the change is sent and the screen closes.
        type(np, R.id.et_again_password, "newpw88");
        click(root(np), R.id.tv_complete);
        waitFor("the password change", np::isFinishing);
        assertEquals("密码修改成功", latestToast());
        assertEquals("newpw88", server.store().userByPhone("13800000005").get("password").getAsString());
    }

    /** WeChat returns a mini-program pay result; it is passed on and the entry screen closes. */
    @Test
    public void weChatMiniProgramResultIsPassedOnAndTheEntryCloses() {
        WXEntryActivity entry = AppTestSupport.start(WXEntryActivity.class, new Intent());
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // A mini-program response whose extMsg carries its own errCode, with errCode 0 on the
        // response itself.
        resp.extMsg = "{\"errCode\":\"-1\"}";
        resp.errCode = 0;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // A second entry screen given an empty SendAuth response also closes. Neither response
        // sends anything to the server.
        WXEntryActivity other = AppTestSupport.start(WXEntryActivity.class, new Intent());
        other.onResp(new SendAuth.Resp());
        assertTrue(other.isFinishing());
        assertTrue(server.requests().isEmpty());
    }
}
