/*
 * Drives the login screen against a stub server under Robolectric and checks where each account
 * lands. Each test types credentials, ticks and accepts the privacy dialog, then waits until the
 * app starts another activity, shows a toast or opens a new dialog. For a successful login, the
 * started activity's class shows which module the account's role leads to. Failure paths return
 * null and check the toast or dialog instead. Each test gets a fresh server and login activity,
 * and the server is stopped afterwards.
 */
package com.prinevel.order.ui;

import static com.prinevel.order.AppTestSupport.PASSWORD;
import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.latestDialog;
import static com.prinevel.order.AppTestSupport.latestToast;
import static com.prinevel.order.AppTestSupport.type;
import static com.prinevel.order.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.prinevel.largemerchant.activity.LargeMerchantMainActivity;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.provincialagent.activity.NewSupplyChainMainActivity;
import com.prinevel.supplychain.activity.MySuppliersActivity;
import com.prinevel.supplychain.activity.SupplyChainMainActivity;
import com.prinevel.supplychain.dialog.DisableDialog;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Log in after accepting the privacy policy, then the role picks the module (the start). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubServer server;
    private Activity login;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        login = AppTestSupport.start(LoginActivity.class, new Intent());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Types the account, accepts the policy and waits for the login answer to be handled. */
    private Intent logIn(String phone, String password) {
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, password);
        click(login.getWindow().getDecorView(), R.id.btn_login);
        // The dialog shown after tapping login is the policy dialog, and it is kept so the wait
        // below can tell a newer dialog apart from it.
        Dialog policy = latestDialog();
        ((CheckBox) policy.findViewById(R.id.cb_choose)).setChecked(true);
        click(policy.getWindow().getDecorView(), R.id.tv_agree);
        // A one-element array lets the lambda hand the started intent back, since lambdas can only
        // capture effectively final locals.
        final Intent[] next = new Intent[1];
        waitFor("the login to be handled", () -> {
            next[0] = shadowOf(login).peekNextStartedActivity();
            // Any of the three outcomes ends the wait; when the login ends in a toast or dialog,
            // the last peek stays null.
            return next[0] != null || latestToast() != null || latestDialog() != policy;
        });
        return next[0];
    }

    private void assertOpens(String phone, Class<?> screen) {
        Intent next = logIn(phone, PASSWORD);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The first recorded request is the login, carrying the phone number in its body.
        assertTrue(server.requests().get(0).body.contains(phone));
        // The second request is the user-info and role lookup; the leading slash is stripped so
        // the path compares the same whether or not it has one.
        assertEquals("qypfs-user/user/findUserInfoAndRoleListInfo", server.requests().get(1).path.replaceFirst("^/", ""));
    }

    @Test
    public void shopOwnerGetsTheSupplyChainApp() {
        assertOpens("13800000005", SupplyChainMainActivity.class);
    }

    @Test
    public void downstreamBuyerPicksASupplierFirst() {
        assertOpens("13800000006", MySuppliersActivity.class);
    }

    @Test
    public void provincialAgentGetsItsApp() {
        assertOpens("13800000020", NewSupplyChainMainActivity.class);
    }

    @Test
    public void largeMerchantsGetTheirApp() {
        assertOpens("13800000021", LargeMerchantMainActivity.class);
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheServersMessage() {
        assertNull(logIn("13800000005", "654321"));
        // Only one request is recorded, so a refused login never goes on to the role lookup.
        assertEquals(1, server.requests().size());
        assertEquals("账号或密码错误", latestToast());
    }

    @Test
    public void disabledAccountShowsTheDisableDialog() {
        assertNull(logIn("13800000010", PASSWORD));
        assertTrue(latestDialog() instanceof DisableDialog);
    }

    @Test
    public void accountUnderReviewOpensItsApplication() {
        Intent next = logIn("13800000012", PASSWORD);
        assertEquals(WebWholesaleBaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("applylist", next.getStringExtra("type"));
    }

    @Test
    public void policyMustBeTickedBeforeLoggingIn() {
        type(login, R.id.et_username, "13800000005");
        type(login, R.id.et_password, PASSWORD);
        click(login.getWindow().getDecorView(), R.id.btn_login);
        // The policy box is left unticked, so the agree tap only shows a toast and no login
        // request reaches the server.
        click(latestDialog().getWindow().getDecorView(), R.id.tv_agree);
        assertEquals("请选择同意用户协议", latestToast());
        assertTrue(server.requests().isEmpty());
    }
}
