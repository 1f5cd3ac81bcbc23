package com.prinevel.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.order.entity.login.H5Login;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.store.mvp.ui.activity.NewStoreMainActivity;

import java.util.concurrent.Callable;

import server.StubServer;

/**
 * What the job tests share: the server stand-in on the port that the app's base URLs name,
 * waiting for answers that arrive on other threads, and driving screens as a user does.
 */
public final class AppTestSupport {

    public static final int PORT = 8765;
    public static final String PASSWORD = "123456";

    private AppTestSupport() {
    }

    public static StubServer startServer() {
        return StubServer.start(PORT);
    }

    /**
     * Runs what is due on the main looper. While frames are paused (ShadowChoreographer) it first
     * moves the clock one frame: a pending layout holds back posted work until its frame runs.
     */
    public static void idle() {
        if (org.robolectric.shadows.ShadowChoreographer.isPaused()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
        } else {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until condition holds (answers come from OkHttp and Rx threads). */
    public static void waitFor(String what, Callable<Boolean> condition) {
        until(what, condition, false);
    }

    /** Lets the main looper run for millis while answers arrive on other threads. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            waitFor("idle", () -> true);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * On a spec sheet: records a video, lets its upload fail (the stand-in has no storage account), and
     * checks that the upload dialog closed and that the video dialog's 确定 asks for a new upload token.
     */
    public static void failedVideoUploadIsRetried(Activity sheet, StubServer server) {
        failedVideoUploadIsRetried(sheet, server, "videoDialog", "uploadDialog");
    }

    /** The same on a screen whose video dialog and upload dialog are the fields named video and upload. */
    public static void failedVideoUploadIsRetried(Activity sheet, StubServer server, String video, String upload) {
        Dialog dialog = videoPicked(sheet, video);
        click(dialog.getWindow().getDecorView(), R.id.tv_sure);
        waitFor("the upload token", () -> ReflectionHelpers.getField(sheet, "token") != null);
        idle();
        Dialog uploading = ReflectionHelpers.getField(sheet, upload);
        assertEquals(false, uploading.isShowing());
        click(dialog.getWindow().getDecorView(), R.id.tv_sure);
        waitFor("a second upload token", () -> server.requests().stream().filter(r -> r.path.contains("upToken")).count() == 2);
    }

    /** On a spec sheet: a token refused (code 500) before the server's own answer closes the upload dialog and frees 确定. */
    public static void refusedVideoTokenFreesTheUpload(Activity sheet, StubServer server) {
        Dialog video = videoPicked(sheet, "videoDialog");
        synchronized (server.store()) { // the server answers only after the refusal
            click(video.getWindow().getDecorView(), R.id.tv_sure);
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(sheet, "mPresenter"), "onResult",
                    ClassParameter.from(Object.class, "{\"code\":500,\"message\":\"凭证获取失败\"}"),
                    ClassParameter.from(String.class, "goodsVideoTokenPresenter"));
            idle();
            assertEquals(false, ReflectionHelpers.<Dialog>getField(sheet, "uploadDialog").isShowing());
            assertTrue(ReflectionHelpers.<Boolean>getField(sheet, "isUpload"));
        }
    }

    /** On a spec sheet: after a failed upload, a retry whose token request reaches no server closes the upload dialog. */
    public static void tokenErrorClosesTheUploadDialog(Activity sheet, StubServer server) {
        failedVideoUploadIsRetried(sheet, server);
        waitFor("the second upload to fail", () -> ReflectionHelpers.<Boolean>getField(sheet, "isUpload"));
        server.stop();
        Dialog video = ReflectionHelpers.getField(sheet, "videoDialog");
        click(video.getWindow().getDecorView(), R.id.tv_sure);
        waitFor("the token error", () -> "网络超时,请重新上传".equals(latestToast()));
        assertEquals(false, ReflectionHelpers.<Dialog>getField(sheet, "uploadDialog").isShowing());
    }

    /** The spec sheet screen of product id being edited, with one spec row of value and one product picture. */
    public static Activity specSheet(Class<? extends Activity> screen, String value, int id) {
        return start(screen, new Intent()
                .putExtra("specificationSettingData", "{\"settingModes\":[{\"formName\":\"规格\",\"SpecificationValue\":[{\"Value\":\"" + value + "\"}]}]}")
                .putExtra("product", "{}").putExtra("id", id)
                .putExtra("queryByProduct", "{\"data\":{\"product\":{},\"img\":{\"productImgList\":[\"http://127.0.0.1:8765/files/p.png\"]}}}"));
    }

    /** On a spec sheet: with every spec row deleted, the next step says so and sends no product. */
    public static void emptySpecSheetSendsNothing(Activity sheet, StubServer server) {
        layout(sheet);
        click(sheet.findViewById(R.id.rl_list), R.id.iv_delete);
        click(root(sheet), R.id.tv_nextStep);
        settle(1000);
        assertEquals("请先去设置规格", latestToast());
        assertEquals(false, called(server, "qypfs-product/admin/mobile/product/update"));
    }

    /** On a recharge screen: a recharge order of 1000 that reaches no server is reported. */
    public static void unsentRechargeIsReported(Class<? extends Activity> screen, StubServer server) {
        Activity recharge = start(screen, new Intent());
        type(recharge, R.id.et_AmountMoney, "1000");
        server.stop();
        click(root(recharge), R.id.tv_ImmediatePayment);
        waitFrames("the failure", () -> "网络连接失败，请检查网络".equals(latestToast()));
    }

    /** Opens sheet's video dialog (the field video) and hands it a recorded video. */
    private static Dialog videoPicked(Activity sheet, String video) {
        click(root(sheet), R.id.iv_video);
        Dialog dialog = ReflectionHelpers.getField(sheet, video);
        result(sheet, 1, new Intent().putExtra("path", "/sdcard/record.mp4"));
        return dialog;
    }

    /** Hands request a view that counts open loadings, waits for its result and gives the loadings still open. */
    public static int loadingsLeftOpen(java.util.function.Consumer<com.prinevel.lovespellgroup.base.iface.IBaseView> request) {
        final int[] open = new int[1];
        final Object[] result = new Object[1];
        request.accept(new com.prinevel.lovespellgroup.base.iface.IBaseView() {
            public void showLoading(String tag) { open[0]++; }
            public void showError(com.prinevel.lovespellgroup.base.http.exception.ApiException e, String tag) { }
            public void closeLoading(String tag) { open[0]--; }
            public void showToast(String message) { }
            public void showResult(Object answer, String tag) { result[0] = answer; }
        });
        waitFor("the result", () -> result[0] != null);
        return open[0];
    }

    /** Runs the main looper a frame at a time (17 ms of clock) until condition holds, for screens that lay out anew each frame. */
    public static void waitFrames(String what, Callable<Boolean> condition) {
        until(what, condition, true);
    }

    private static void until(String what, Callable<Boolean> condition, boolean frames) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            if (frames) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
            } else {
                idle();
            }
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(frames ? 10 : 20);
            } catch (Exception e) {
                throw new AssertionError(what, e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Logs in at the launcher (LoginActivity) as phone, accepting the policy; returns it once it asks for the next screen. */
    public static Activity logIn(String phone) {
        Activity login = start(com.prinevel.order.ui.activity.LoginActivity.class, new Intent());
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, PASSWORD);
        click(login.getWindow().getDecorView(), R.id.btn_login);
        Dialog policy = latestDialog();
        ((android.widget.CheckBox) policy.findViewById(R.id.cb_choose)).setChecked(true);
        click(policy.getWindow().getDecorView(), R.id.tv_agree);
        waitFor("the login to be handled", () -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /**
     * From now on frames are drawn only as the clock moves (idle and waitFrames move it a frame).
     * The home pages restyle their tabs on every app bar offset, which each layout dispatches, so
     * they lay out anew each frame; with frames drawn as soon as asked, the looper never idles.
     */
    public static void pauseFrames() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return build(type, intent).get();
    }

    private static <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        enableClicks();
        // The store shells show such a home.
        for (Class<?> shell : new Class<?>[]{com.prinevel.store.mvp.ui.activity.StoreMainActivity.class,
                com.prinevel.store.mvp.ui.activity.NewStoreMainActivity.class,
                com.prinevel.store.mvp.ui.activity.OtherStoreActivity.class,
                com.prinevel.store.mvp.ui.activity.RegionalWholesalerStoreActivity.class}) {
            if (shell == type) pauseFrames();
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Enters the store as its user does: logs in at the launcher as phone, has start open the store
     * shell from there with the user's ids (NewStoreMainActivity.start / StoreMainActivity.start),
     * and runs the shell until its home's user_info and service_info answers have saved the login of
     * seq. Frames stay paused (see start) until close(store).
     */
    public static ActivityController<? extends Activity> enterStore(String phone, int seq, java.util.function.Consumer<Activity> start) {
        Activity login = logIn(phone);
        shadowOf(login).getNextStartedActivity();
        start.accept(login);
        ActivityController<? extends Activity> store = build(shadowOf(login).getNextStartedActivity());
        Activity a = store.get();
        waitFrames("the store's user saved", () -> {
            Login saved = SharedPreferencesHelper.load(a, Login.class);
            return saved != null && String.valueOf(seq).equals(saved.getSEQ());
        });
        // Only the old login's branches that are never run (LoginFragment requests 0 and 3) keep the
        // H5 shopper, its account type and the role id "0"; nothing live sets them, so they are set
        // here from the login the chain saved. The store's personal centre and shop management read
        // the account type for the regional partner row (canDeal), the partner form sends it.
        Login saved = SharedPreferencesHelper.load(a, Login.class);
        H5Login.ShopperBean shopper = new H5Login.ShopperBean();
        shopper.setSEQ(seq);
        shopper.setMobile(saved.getMobile());
        shopper.setUsername(saved.getUsername());
        shopper.setShopname(saved.getCompany());
        shopper.setWholesalerType(1);
        H5Login h5 = new H5Login();
        h5.setShopper(shopper);
        h5.setAccountType(saved.getAccountType());
        LoginUtil.setLoginBean(h5);
        LoginUtil.setRoleid(a, "0");
        return store;
    }

    /**
     * The MainActivity intent that the store home's buy button starts for seq, entered as phone with
     * the new store (page type 1, role 5). The store home restyles its tabs on every layout, so it is
     * closed once the button has answered and frames run again.
     */
    public static Intent orderHome(String phone, int seq) {
        String s = String.valueOf(seq);
        ActivityController<? extends Activity> store = enterStore(phone, seq, login -> NewStoreMainActivity.start(login, 1, 5, s, s, 0));
        try {
            assertTrue(store.get().findViewById(R.id.storeHomeBuyTv).isShown());
            click(root(store.get()), R.id.storeHomeBuyTv);
            Intent main = shadowOf(store.get()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main == null ? null : main.getComponent().getClassName());
            return main;
        } finally {
            close(store);
        }
    }

    /** Closes a store shell that enterStore opened; frames run again (the one due first). */
    public static void close(ActivityController<? extends Activity> store) {
        store.pause().stop().destroy();
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
    }

    /**
     * Robolectric's own TabHost/TabSpec shadows put tab indicators on the host instead of its
     * TabWidget (MainActivity looks them up there); these hand every call to the real classes.
     */
    @org.robolectric.annotation.Implements(android.widget.TabHost.class)
    public static class RealTabHost extends org.robolectric.shadows.ShadowViewGroup {
    }

    @org.robolectric.annotation.Implements(android.widget.TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** Starts the activity that from asked for, as Android would. */
    public static Activity follow(Activity from) {
        final Intent[] next = new Intent[1];
        waitFor("an activity started from " + from.getClass().getSimpleName(), () -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            return next[0] != null;
        });
        return start(next[0]);
    }

    /** Starts the first activity (of type, when given) that from asks for, running frames while waiting. */
    public static Activity next(Activity from, Class<?> type) {
        final Intent[] next = new Intent[1];
        waitFrames("a " + (type == null ? "screen" : type.getSimpleName()) + " started from " + from.getClass().getSimpleName(), () -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            return next[0] != null && (type == null || type.getName().equals(next[0].getComponent().getClassName()));
        });
        return start(next[0]);
    }

    /** Starts the activity that intent names, as Android would. */
    public static Activity start(Intent intent) {
        return build(intent).get();
    }

    private static ActivityController<? extends Activity> build(Intent intent) {
        try {
            return build(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The last request the server stand-in got for path (without the leading slash), or null. */
    public static StubServer.Recorded last(StubServer server, String path) {
        StubServer.Recorded hit = null;
        for (StubServer.Recorded r : server.requests()) if (r.path.replaceFirst("^/", "").equalsIgnoreCase(path)) hit = r;
        return hit;
    }

    public static boolean called(StubServer server, String path) {
        return last(server, path) != null;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * ButterKnife's click debouncer is static and re-enabled by a posted runnable; Robolectric keeps
     * statics from one test to the next, so a test that ends before that runnable runs would leave
     * every later bound click ignored.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(View root, int id) {
        enableClicks();
        View view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    /** The text of the latest toast, plain or with a view of its own (ToastUtil's). */
    public static String latestToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text.toString();
        }
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? null : texts(toast.getView()).trim();
    }

    /** Lays a's screen out at 1080x1920 px now, as a frame would (lists make their rows in layout). */
    public static void layout(Activity a) {
        View d = root(a);
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Every visible text on a's screen, one a line. */
    public static String shown(Activity a) {
        return texts(root(a));
    }

    /** The first visible view under v whose text is text. */
    public static View withText(View v, String text) {
        return first(v, text, true);
    }

    /** The first visible view under v whose text contains text. */
    public static View find(View v, String text) {
        return first(v, text, false);
    }

    private static View first(View v, String text, boolean exact) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString();
            if (exact ? t.equals(text) : t.contains(text)) return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = first(((ViewGroup) v).getChildAt(i), text, exact);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Clicks the first visible view showing text (exactly, else within its text), or its nearest parent that takes clicks. */
    public static void clickText(View root, String text) {
        View v = withText(root, text) != null ? withText(root, text) : find(root, text);
        assertNotNull("no \"" + text + "\" in\n" + texts(root), v);
        while (!v.hasOnClickListeners() && !(v instanceof android.widget.Checkable) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        enableClicks();
        v.performClick();
        idle();
    }

    /** Every visible text under root, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** What the (absent) picture picker hands back: one picked, compressed PNG in c's cache. */
    public static Intent picked(android.content.Context c) {
        java.io.File f = new java.io.File(c.getCacheDir(), "pick" + System.nanoTime() + ".png");
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xff3366cc);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
        for (String k : new String[]{"path", "cutPath", "compressPath"}) ReflectionHelpers.setField(m, k, f.getPath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> list = new java.util.ArrayList<>();
        list.add(m);
        return new Intent().putExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, list);
    }

    /** Hands activity a the picker's answer to requestCode, as the absent picker would. */
    public static void pick(Activity a, int requestCode) {
        result(a, requestCode, picked(a));
    }

    /** Hands a the result data of requestCode, as the screen it started returns it. */
    private static void result(Activity a, int requestCode, Intent data) {
        ReflectionHelpers.callInstanceMethod(a, "onActivityResult",
                ClassParameter.from(int.class, requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, data));
    }

    /** A picture album for MediaStore inserts (the host has none): a picture is written to memory. */
    public static void album() {
        Robolectric.setupContentProvider(Album.class, android.provider.MediaStore.AUTHORITY);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(
                Album.PICTURE, java.io.ByteArrayOutputStream::new);
    }

    public static class Album extends android.content.ContentProvider {
        static final android.net.Uri PICTURE = android.content.ContentUris.withAppendedId(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        @Override public boolean onCreate() { return true; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return PICTURE; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String where, String[] args) { return 1; }
        @Override public int delete(android.net.Uri uri, String where, String[] args) { return 0; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] p, String where, String[] args, String order) { return null; }
        @Override public String getType(android.net.Uri uri) { return "image/jpeg"; }
    }
}
