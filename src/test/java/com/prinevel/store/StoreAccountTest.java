/*
 * Robolectric tests drive the store's account and settlement screens against a StubServer that
 * setUp starts and tearDown stops, so every helper that reads the server must run between them.
 * Each test starts its screens directly or through a LoginActivity host, fills fields with type
 * and click, and then checks both the text shown and the rows the server's store now holds. SMS
 * codes are never typed by hand: a helper waits for the server to record the code for a number,
 * then reads it back. Photo steps count recorded UploadImg requests and the photo fields on the
 * screen's form to tell when a pick has landed.
 */
package com.prinevel.store;

import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.follow;
import static com.prinevel.order.AppTestSupport.latestToast;
import static com.prinevel.order.AppTestSupport.type;
import static com.prinevel.order.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.ui.activity.WebBaseActivity;
import com.prinevel.store.mvp.ui.activity.CheckFundInfoActivity;
import com.prinevel.store.mvp.ui.activity.CheckFundInfoSecondActivity;
import com.prinevel.store.mvp.ui.activity.ForgetPswActivity;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.ui.activity.LoginBackupFragment;
import com.prinevel.store.mvp.ui.activity.MerchantSettledActivity;
import com.prinevel.store.mvp.ui.activity.MerchantSettledSecondActivity;
import com.prinevel.store.mvp.ui.activity.MySupplierActivity;
import com.prinevel.store.mvp.ui.activity.NormalUserTipActivity;
import com.prinevel.store.mvp.ui.activity.ProfitManagementActivity;
import com.prinevel.store.mvp.ui.activity.RegisterActivity;
import com.prinevel.store.mvp.ui.activity.UserBindPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The store's older account and settlement screens. */
@RunWith(RobolectricTestRunner.class)
public class StoreAccountTest {

    /**
     * Register tests create their account under this number and check that a refused registration
     * leaves no user with it.
     */
    private static final String NEW_PHONE = "13700000002";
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
     * The decor view covers the whole window, so clicks and text searches also reach views outside
     * the content frame.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Call only after awaitCode for the same phone: before the row exists, find gives null and the
     * get throws.
     */
    private String smsCode(String phone) {
        return server.store().find("smsCodes", "mobile", phone).get("code").getAsString();
    }

    private void awaitCode(String phone) {
        // Polls until the server has stored a code row for that phone, which means the code
        // request was sent and handled.
        waitFor("the SMS code", () -> server.store().find("smsCodes", "mobile", phone) != null);
    }

    /** Store toasts queue one after another: let time pass until text is shown. */
    private static void toast(String text) {
        waitFor("the toast " + text, () -> {
            // Each poll moves the main looper on by 500 ms so the next queued toast gets its turn;
            // a toast from an earlier step may be the latest one for a few polls.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return text.equals(latestToast());
        });
    }

    /**
     * Counts every recorded request whose path ends in UploadImg since the server started, so
     * callers compare counts taken before and after a step.
     */
    private int uploads() {
        int n = 0;
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.endsWith("UploadImg")) n++;
        }
        return n;
    }

    /** Taps a photo (the picker is absent here), then hands back a picture as the picker would. */
    private void pickPhoto(Activity a, int photo) throws Exception {
        // Taken before the tap so the wait below can tell a new upload from earlier ones.
        int before = uploads();
        click(root(a), photo);
        // getMethod finds only public methods, inherited ones included, so the activity must
        // expose onActivityResult publicly for this to reach it.
        a.getClass().getMethod("onActivityResult", int.class, int.class, Intent.class)
                .invoke(a, com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, AppTestSupport.picked(a));
        // The count is taken after the result is delivered, so the wait needs one more upload
        // request and one more filled photo field; for example, with one photo already on the form
        // it waits for two.
        int shown = photosOnForm(a);
        waitFor("the upload", () -> uploads() > before && photosOnForm(a) > shown);
    }

    /** How many photo addresses the screen's settlement form holds. */
    private static int photosOnForm(Activity a) throws Exception {
        // Only fields declared on the activity's own class are searched, and the first field of
        // the form's type is used.
        for (java.lang.reflect.Field f : a.getClass().getDeclaredFields()) {
            if (f.getType() != com.prinevel.store.mvp.model.MerchantSettledModel.class) continue;
            f.setAccessible(true);
            Object m = f.get(a);
            int n = 0;
            // Each suffix names a getImgfileList getter; a null model or an empty or null value
            // counts as no photo, so the result runs from 0 to 6.
            for (String k : new String[]{"2", "12", "15", "78", "79", "80"}) {
                Object v = m == null ? null : m.getClass().getMethod("getImgfileList" + k).invoke(m);
                if (v != null && !v.toString().isEmpty()) n++;
            }
            return n;
        }
        // Reached only when the screen has no field of the form's type, which fails the test
        // instead of returning a count.
        throw new AssertionError("no form on " + a);
    }

    /** Step one of the settlement form for 孙顾客 (an ordinary user), up to its submit. */
    private Activity settleStepOne(String shopName) throws Exception {
        // This user is handed to the screen as its INFO_MODEL extra; the store's own row for user
        // 1006 is what the settlement later changes.
        UserInfoModel user = new UserInfoModel();
        user.setSEQ(1006);
        user.setMobile("13800000099");
        user.setAuditStatus(-1);
        Activity first = AppTestSupport.start(MerchantSettledActivity.class, new Intent().putExtra("INFO_MODEL", user));
        // Any recorded request means the screen's first load has gone out; photos are picked only
        // after that.
        waitFor("the industries", () -> !server.requests().isEmpty());
        pickPhoto(first, R.id.merchantSettledIvFront);
        pickPhoto(first, R.id.merchantSettledIvReverse);
        type(first, R.id.merchantSettledEtLegalPerson, "孙顾客");
        type(first, R.id.merchantSettledEtLegalPersonIdNumber, "11010519491231002X");
        type(first, R.id.merchantSettledEtPhone, "13800000099");
        type(first, R.id.merchantSettledEtName, shopName);
        type(first, R.id.merchantSettledEtManagerName, "孙顾客");
        type(first, R.id.merchantSettledEtManagerPhone, "13800000099");
        // The code must exist before it is typed, hence the wait between asking for it and reading
        // it from the store.
        click(root(first), R.id.merchantSettledTvGetCode);
        awaitCode("13800000099");
        type(first, R.id.merchantSettledEtVerifyCode, smsCode("13800000099"));
        // Step one is only submitted here; callers decide whether a second screen or a refusal
        // toast should follow.
        click(root(first), R.id.merchantSettledBtnSubmit);
        return first;
    }

    /** Apply to settle as a wholesaler in two steps; the application is recorded for review. */
    @Test
    public void settleAsWholesalerInTwoSteps() throws Exception {
        Activity first = settleStepOne("孙记批发");
        Activity second = follow(first);
        assertTrue(second instanceof MerchantSettledSecondActivity);
        int[] photos = {R.id.checkFundInfoIvBusinessLicense, R.id.checkFundInfoIvOpenLicense, R.id.checkFundInfoIvBusinessPic, R.id.checkFundInfoIvStoreAdrPic};
        // Submitting with no photos checks that the business-licence photo is the first thing
        // asked for.
        click(root(second), R.id.fundInfoSecondBtnSubmit);
        toast("请选择营业执照");
        for (int id : photos) {
            pickPhoto(second, id);
        }
        type(second, R.id.fundInfoSecondEtAddressStreet, "科华北路");
        click(root(second), R.id.fundInfoSecondBtnSubmit);
        // Waiting for the finish first means the success toast is looked for only after the
        // submission has been handled.
        waitFor("the application", second::isFinishing);
        toast("提交成功，请等待审核");
        // Step one is closed together with step two, so the back stack does not return to the
        // first form.
        assertTrue(first.isFinishing());
        com.google.gson.JsonObject row = server.store().find("settlements", "userId", 1006);
        assertEquals("孙记批发", row.get("storeName").getAsString());
        assertEquals("11010519491231002X", row.get("idCard").getAsString());
        // img80 is the store-address photo picked last above; its stored path must be an upload
        // under /files/settle.
        assertTrue(row.get("img80").getAsString().contains("/files/settle"));
        // After submission the store's user row for 1006 has audit status 0.
        assertEquals(0, server.store().user(1006).get("auditStatus").getAsInt());
    }

    /** Rule: a shop name another wholesaler holds is refused at step one. */
    @Test
    public void settlementRefusesATakenShopName() throws Exception {
        // This name is already held in the store by another wholesaler, so step one must stop
        // before starting step two.
        Activity first = settleStepOne("鲜达食品批发部");
        toast("店铺名称已存在");
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    /** A settled wholesaler views its fund/entry information in two steps (read only once settled). */
    @Test
    public void viewFundAndEntryInformation() {
        Activity login = AppTestSupport.start(LoginActivity.class, new Intent());
        // The login screen may start its own next screen; clearing the queue means follow returns
        // only what CheckFundInfoActivity.start launches.
        shadowOf(login).clearNextStartedActivities();
        CheckFundInfoActivity.start(login, "2001");
        Activity first = follow(login);
        waitFor("the entry information", () -> AppTestSupport.texts(root(first)).contains("陈鲜达"));
        String shown = AppTestSupport.texts(root(first));
        assertTrue(shown, shown.contains("入驻成功"));
        assertTrue(shown.contains("11010519491231002X"));
        // The legal-person field is disabled, so the entry can be read here but not edited.
        assertFalse(root(first).findViewById(R.id.storeCheckFundInfoEtLegalPerson).isEnabled());
        click(root(first), R.id.checkFundInfoBtnSubmit);
        Activity second = follow(first);
        assertTrue(second instanceof CheckFundInfoSecondActivity);
        waitFor("the account", () -> AppTestSupport.texts(root(second)).contains("6222020000000000001"));
        assertTrue(AppTestSupport.texts(root(second)).contains("鲜达食品批发部"));
        // The second step asks the server for regions while it loads.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("api/User/GetRegion")));
    }

    /** Re-filling a refused entry: the scene and store photos stay as uploaded when the cashier photo follows. */
    @Test
    public void cashierPhotoLeavesTheOtherPhotos() {
        // The stored entry of user 2001 is changed before any screen opens, so the screens load
        // the altered applyStatus and merType.
        com.google.gson.JsonObject saved = server.store().find("enterMessages", "userId", 2001);
        saved.addProperty("applyStatus", "04");
        saved.getAsJsonObject("data").addProperty("merType", "00");
        Activity login = AppTestSupport.start(LoginActivity.class, new Intent());
        shadowOf(login).clearNextStartedActivities();
        CheckFundInfoActivity.start(login, "2001");
        Activity first = follow(login);
        waitFor("the entry information", () -> AppTestSupport.texts(root(first)).contains("陈鲜达"));
        click(root(first), R.id.tvRight);
        click(root(first), R.id.checkFundInfoBtnSubmit);
        Activity second = follow(first);
        // Types pair with photos by index; for example k = 3 taps the cashier photo and waits
        // until its path contains "-0008-".
        String[] types = {"0099", "0005", "0007", "0008"};
        int[] photos = {R.id.checkFundInfoIvBusinessPic, R.id.checkFundInfoIvStoreAdrPic, R.id.checkFundInfoIvLegalPersonPic, R.id.checkFundInfoIvCollectMoneyPic};
        for (int k = 0; k < photos.length; k++) {
            String type = types[k];
            click(root(second), photos[k]);
            AppTestSupport.pick(second, com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST);
            waitFor("the photo " + type, () -> entryPhoto(second, type).contains("-" + type + "-"));
        }
        click(root(second), R.id.fundInfoSecondBtnSubmit);
        toast("提交成功，请等待审核");
        // Every attachment other than 0008 must keep a path without "-0008-", so the last pick
        // must not have replaced the earlier photos' paths.
        for (com.google.gson.JsonElement a : server.store().find("enterMessages", "userId", 2001).getAsJsonArray("attachments")) {
            String type = a.getAsJsonObject().get("type").getAsString(), path = a.getAsJsonObject().get("path").getAsString();
            if (!type.equals("0008")) assertFalse(type + " " + path, path.contains("-0008-"));
        }
    }

    /** The picture path that the entry form on a holds for imgType ("" when none). */
    private static String entryPhoto(Activity a, String imgType) {
        // Reads the screen's private infoModel by reflection and returns the first image entry
        // whose type matches.
        com.prinevel.store.mvp.model.EnterMsgModel m = org.robolectric.util.ReflectionHelpers.getField(a, "infoModel");
        for (com.prinevel.store.mvp.model.EnterMsgModel.ImgListBean b : m.getImgList()) {
            // String.valueOf turns a null path into the text "null", which never contains a
            // "-type-" marker, so the wait keeps polling.
            if (imgType.equals(b.getImgType())) return String.valueOf(b.getBankImgpath());
        }
        return "";
    }

    /** The class of the next activity that from starts. */
    private static String next(Activity from) {
        // peek leaves the intent queued, so the wait does not use it up; getNextStartedActivity
        // then takes it off the queue.
        waitFor("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** The older login screen (LoginBackupFragment) in the login host. */
    private Activity backupLogin() {
        LoginActivity host = AppTestSupport.start(LoginActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_login_content, new LoginBackupFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Anything the host started while loading is dropped, so follow and next see only screens
        // that a test step starts.
        shadowOf(host).clearNextStartedActivities();
        return host;
    }

    private Activity fillRegister(Activity login, String code, String invite) {
        click(root(login), R.id.tvRegister);
        Activity reg = follow(login);
        assertTrue(reg instanceof RegisterActivity);
        type(reg, R.id.registerEtPhone, NEW_PHONE);
        click(root(reg), R.id.registerTvGetCode);
        awaitCode(NEW_PHONE);
        // A null code means the real one from the store; any other value is typed as given, for
        // example a wrong code.
        type(reg, R.id.registerTvCode, code == null ? smsCode(NEW_PHONE) : code);
        type(reg, R.id.registerEtNewPsw, "abc123");
        type(reg, R.id.registerEtInviteCode, invite);
        click(root(reg), R.id.storeUserInfoBtnSave);
        return reg;
    }

    /** Register from the older login, log in with the new account, see the ordinary-user notice, go settle. */
    @Test
    public void registerThenLogInAsOrdinaryUser() {
        Activity login = backupLogin();
        Activity reg = fillRegister(login, null, "ZDZ1001");
        // The login host stays open under the register screen, so the same activity is used for
        // the login afterwards.
        waitFor("the registration", reg::isFinishing);
        toast("注册成功");
        type(login, R.id.etUsername, NEW_PHONE);
        type(login, R.id.etPassword, "abc123");
        click(root(login), R.id.btnLogin);
        Activity tip = follow(login);
        assertTrue(tip instanceof NormalUserTipActivity);
    }

    /** Rule: a wrong SMS code (issued codes are 1000-9999) is refused with its message; no account is made. */
    @Test
    public void registerWithWrongCodeIsRefused() {
        Activity login = backupLogin();
        // A fixed four-digit code that differs from the one the server issued.
        Activity reg = fillRegister(login, "0000", "ZDZ1001");
        toast("验证码错误");
        assertFalse(reg.isFinishing());
        assertNull(server.store().userByPhone(NEW_PHONE));
    }

    /** Rule: an invite code that is no user's is refused (the screen's 网络不给力); no account is made. */
    @Test
    public void registerWithUnknownInviteCodeIsRefused() {
        Activity reg = fillRegister(backupLogin(), null, "ABC1234");
        toast("网络不给力");
        assertFalse(reg.isFinishing());
        assertNull(server.store().userByPhone(NEW_PHONE));
    }

    /** Rule: a wrong password on the older login stays there. */
    @Test
    public void olderLoginRefusesAWrongPassword() {
        Activity login = backupLogin();
        type(login, R.id.etUsername, "13800000005");
        type(login, R.id.etPassword, "999999");
        click(root(login), R.id.btnLogin);
        // The first recorded request shows the login was sent; twenty idle passes then let its
        // answer and any follow-up be handled.
        waitFor("the login answer", () -> !server.requests().isEmpty());
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(login).getNextStartedActivity());
        // The request path is compared without its leading slash, since recorded paths may start
        // with one.
        assertEquals("api/User/Login", server.requests().get(0).path.replaceFirst("^/", ""));
    }

    /** Forgot password from the older login: code, new password, then it logs in. */
    @Test
    public void forgotPasswordResetsIt() {
        Activity login = backupLogin();
        click(root(login), R.id.tvForgetPsw);
        Activity forgot = follow(login);
        assertTrue(forgot instanceof ForgetPswActivity);
        type(forgot, R.id.forgetPswEtPhone, "13800000005");
        click(root(forgot), R.id.forgetPswTvGetCode);
        awaitCode("13800000005");
        type(forgot, R.id.forgetPswTvCode, smsCode("13800000005"));
        type(forgot, R.id.forgetPswEtNewPsw, "654321");
        click(root(forgot), R.id.storeUserInfoBtnSave);
        // The reset screen finishes before its toast is checked, and the old password is not tried
        // again.
        waitFor("the reset", forgot::isFinishing);
        toast("修改密码成功");
        type(login, R.id.etUsername, "13800000005");
        type(login, R.id.etPassword, "654321");
        click(root(login), R.id.btnLogin);
        // Logging in with the new password opens the supplier screen, which shows that the reset
        // reached the store.
        assertEquals(MySupplierActivity.class.getName(), next(login));
    }

    /** A WeChat account without a phone binds one (as the third-party login hands it the openId). */
    @Test
    public void bindPhoneToWeChatAccount() {
        Activity bind = AppTestSupport.start(UserBindPhoneActivity.class, new Intent().putExtra("OPEN_ID", "wx-open-1"));
        type(bind, R.id.userBindPhoneEtPhone, "13800000005");
        click(root(bind), R.id.userBindPhoneTvGetCode);
        awaitCode("13800000005");
        type(bind, R.id.userBindPhoneTvCode, smsCode("13800000005"));
        click(root(bind), R.id.storeUserInfoBtnSave);
        toast("绑定手机成功");
        // The openId from the extra is stored on the user found by the bound phone number.
        assertEquals("wx-open-1", server.store().userByPhone("13800000005").get("wxOpenId").getAsString());
        assertEquals(MySupplierActivity.class.getName(), next(bind));
    }

    /** Profit management opens the sales and rebate pages of this seller. */
    @Test
    public void profitManagementOpensItsPages() {
        Activity login = AppTestSupport.start(LoginActivity.class, new Intent());
        shadowOf(login).clearNextStartedActivities();
        ProfitManagementActivity.start(login, "2001");
        Activity mine = follow(login);
        assertTrue(AppTestSupport.texts(root(mine)).contains("收益管理"));
        click(root(mine), R.id.profitManagementLlProfit);
        Intent web = shadowOf(mine).getNextStartedActivity();
        assertEquals(WebBaseActivity.class.getName(), web.getComponent().getClassName());
        // The seq in the page address is the seller id passed to ProfitManagementActivity.start
        // above.
        assertTrue(web.getStringExtra("url").endsWith("wholesale/invitationRebate?seq=2001"));
    }
}
