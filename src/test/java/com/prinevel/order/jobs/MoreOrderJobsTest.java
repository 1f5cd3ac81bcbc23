/*
 * Robolectric tests for the service-centre catalogue, after-sales, the profile and its forms, the
 * update check and download, and several screens started on their own, all against a StubServer
 * renewed for each test. Tests open screens through OrderSession or AppTestSupport and wait until
 * texts or store records appear. When a screen starts another for a result, the test takes the
 * started intent from the shadow, starts that activity by hand and feeds its result back with
 * receiveResult. Private helpers find requests in the server's log (called), find views only
 * inside a RecyclerView (inList), reach the address popup (popupOf), tap list rows once loaded
 * (pickRow), open the profile (openProfile) and set up a download (downloadOf).
 */
package com.prinevel.order.jobs;

import static com.prinevel.order.AppTestSupport.clickText;
import static com.prinevel.order.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.activity.BelowTheLineClassActivity;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.ui.activity.ModifyPasswordActivity;
import com.prinevel.order.ui.activity.SelfInfoActivity;
import com.prinevel.order.ui.activity.SelfInfoAddressActivity;
import com.prinevel.order.ui.activity.SelfInfoEditAddressActivity;
import com.prinevel.order.ui.activity.main.BelowTheLineMianActivity;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.services.DownloadService;
import com.prinevel.order.ui.activity.RegionGoodsActivity;
import com.prinevel.order.media.GoodsSelectImageActivity;
import com.prinevel.order.ui.activity.SelfAfterSalesActivity;
import com.prinevel.order.ui.activity.main.SaleMeetingActivity;
import com.prinevel.order.ui.activity.HomePagerCurrencyActivity;
import com.prinevel.order.entity.OrderFristBean;
import com.prinevel.order.ui.activity.SearchClassificationActivity;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.widget.UpdateDialogView;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.google.gson.JsonObject;
import android.widget.TabHost;

import static com.prinevel.order.jobs.OrderSession.allTexts;
import static com.prinevel.order.AppTestSupport.withText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.StubServer;

/** The service centre, after-sales, the profile, orphan screens and the update check. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTestSupport.RealTabHost.class, AppTestSupport.RealTabSpec.class})
public class MoreOrderJobsTest {

    // Assigned in setUp and stopped in tearDown, so each test reads its own request log and store.
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Returns the first logged request whose path, stripped of its leading slash, equals path, or
    // null if none does. The fragment is looked for in the query and the body joined together, so
    // form fields also match. For example, "strOldPwd=000000" finds the password post, and a null
    // fragment matches on path alone.
    private StubServer.Recorded called(String path, String query) {
        for (StubServer.Recorded r : server.requests()) {
            if (r.path.replaceFirst("^/", "").equals(path) && (query == null || (String.valueOf(r.query) + r.body).contains(query))) return r;
        }
        return null;
    }

    // Names the activity inside the app's own package, to be started through AppTestSupport.start.
    private static Intent to(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Home grid "线下服务" → the service-centre catalogue → a category → a product. */
    @Test
    public void serviceCentreCatalogueFiltersByCategoryAndOpensAProduct() {
        MainActivity main = OrderSession.openMain(null);
        // The grid cell exists only after the home page has loaded, so it is polled before the
        // click.
        AppTestSupport.waitFor("the home grid", () -> withText(main.getWindow().getDecorView(), "线下服务") != null);
        clickText(main.getWindow().getDecorView(), "线下服务");
        Activity list = AppTestSupport.follow(main);
        assertTrue(list instanceof BelowTheLineMianActivity);
        // The layout runs inside the poll, because rows are created only by a layout pass after
        // the catalogue arrives.
        AppTestSupport.waitFor("the catalogue", () -> { AppTestSupport.layout(list); return shown(list).contains("压榨菜籽油 5L"); });
        // The catalogue lists the service-centre goods with their prices, and 原木抽纸 must be absent
        // from it.
        assertTrue(shown(list), shown(list).contains("橙汁饮料 1L") && shown(list).contains("¥ 86.0") && !shown(list).contains("原木抽纸"));
        AppTestSupport.click(list.getWindow().getDecorView(), R.id.btn_class);
        // Robolectric records the request for a result instead of running it, so the category
        // screen is started by hand from that intent.
        Intent ask = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity classes = AppTestSupport.start(BelowTheLineClassActivity.class, ask);
        AppTestSupport.layout(classes);
        assertTrue(shown(classes), shown(classes).contains("酒水饮料") && shown(classes).contains("粮油副食"));
        clickText(classes.getWindow().getDecorView(), "酒水饮料");
        AppTestSupport.layout(classes);
        clickText(classes.getWindow().getDecorView(), "饮料");
        // Picking a subcategory must finish the screen; its result code and intent are then
        // delivered to the list by hand.
        assertTrue(classes.isFinishing());
        shadowOf(list).receiveResult(ask, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        AppTestSupport.layout(list);
        // After filtering to 饮料, the drinks stay listed and the oil drops out.
        assertTrue(shown(list), shown(list).contains("饮料") && shown(list).contains("天然矿泉水 550ml") && !shown(list).contains("压榨菜籽油 5L"));
        clickText(list.getWindow().getDecorView(), "橙汁饮料 1L");
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity goods = AppTestSupport.start(GoodsDetailsActivity.class, detail);
        AppTestSupport.waitFor("the product", () -> shown(goods).contains("平台价：45.0元/箱"));
        // Opened from this list, the details screen loads the product through the service-centre
        // endpoint, not api/Product/Index.
        assertTrue(called("api/ServiceC/Index", "code=P101") != null);
    }

    /** Confirming the category screen with "全部" lists each product of the catalogue once. */
    @Test
    public void serviceCentreAllCategoryListsEachProductOnce() {
        MainActivity main = OrderSession.openMain(null);
        AppTestSupport.waitFor("the home grid", () -> withText(main.getWindow().getDecorView(), "线下服务") != null);
        clickText(main.getWindow().getDecorView(), "线下服务");
        Activity list = AppTestSupport.follow(main);
        AppTestSupport.waitFor("the catalogue", () -> { AppTestSupport.layout(list); return shown(list).contains("压榨菜籽油 5L"); });
        android.support.v7.widget.RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The row count is taken before filtering, to compare against the count after confirming
        // with no category chosen.
        int loaded = rows.getAdapter().getItemCount();
        AppTestSupport.click(list.getWindow().getDecorView(), R.id.btn_class);
        Intent ask = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity classes = AppTestSupport.start(BelowTheLineClassActivity.class, ask);
        AppTestSupport.click(classes.getWindow().getDecorView(), R.id.tv_text_select_sure);
        shadowOf(list).receiveResult(ask, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        AppTestSupport.layout(list);
        // An equal count means the 全部 choice neither repeats nor drops any row.
        assertEquals(loaded, rows.getAdapter().getItemCount());
    }

    /** The view with id that lies inside a RecyclerView (a list's header, not the page's own). */
    private static View inList(View v, int id, boolean inside) {
        // inside turns true at the first RecyclerView and stays true for its whole subtree, so a
        // view with the id matches only below a list. Passing true from the start, as the me-page
        // lookups do, lets any view with the id match, including a RecyclerView itself.
        inside |= v instanceof android.support.v7.widget.RecyclerView;
        if (inside && v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = inList(((ViewGroup) v).getChildAt(i), id, inside);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static android.widget.PopupWindow popupOf(Activity form) {
        try {
            // The popup is held in a private field, read here by reflection; reflection failures
            // become an AssertionError, so the test fails rather than erroring.
            java.lang.reflect.Field f = SelfInfoEditAddressActivity.class.getDeclaredField("mAddressPopupWindow");
            f.setAccessible(true);
            android.widget.PopupWindow w = (android.widget.PopupWindow) f.get(form);
            // Fails at once if the tap on the city field did not open the popup.
            assertTrue(w != null && w.isShowing());
            return w;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the row of list that shows text, once the list holds it. */
    private static void pickRow(android.support.v7.widget.RecyclerView list, String text) {
        // A one-element array lets the polling lambda hand the found row back out.
        View[] row = new View[1];
        AppTestSupport.waitFor("the row " + text, () -> {
            // The popup's lists get no layout from a window, so each poll measures and lays them
            // out at a fixed size to create rows for data that has just arrived.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Keeps the last child whose texts contain the wanted one.
                if (allTexts(list.getChildAt(i)).contains(text)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
        // Idling the main looper runs the work the click posted, such as loading the next level's
        // list, before the next pick.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The "me" header → the profile screen. */
    private SelfInfoActivity openProfile() {
        MainActivity main = OrderSession.openMain(null);
        // The login keeps the remembered password as LoginFragment does.
        PasswordHelp.savePassword(main, OrderSession.SHOP, AppTestSupport.PASSWORD, true);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        View[] button = new View[1];
        // Searches only inside lists, because the header button sits in the me page's
        // RecyclerView; the assignment inside the lambda stores the button for the tap.
        AppTestSupport.waitFor("the header", () -> (button[0] = inList(main.getWindow().getDecorView(), R.id.self_bt_self_data, false)) != null);
        AppTestSupport.enableClicks();
        button[0].performClick();
        Activity info = AppTestSupport.follow(main);
        assertTrue(info instanceof SelfInfoActivity);
        // Lays the profile out so its texts can be read and clicked by the callers.
        AppTestSupport.layout(info);
        return (SelfInfoActivity) info;
    }

    /** The profile shows the user; a new address is saved and listed. */
    @Test
    public void profileShowsTheUserAndANewAddressIsListed() {
        SelfInfoActivity info = openProfile();
        String shown = shown(info);
        // The profile shows the user's name, phone and version rows.
        assertTrue(shown, shown.contains("个人资料") && shown.contains("张店长") && shown.contains("13800000005") && shown.contains("当前版本"));
        clickText(info.getWindow().getDecorView(), "收货地址");
        Activity list = AppTestSupport.follow(info);
        assertTrue(list instanceof SelfInfoAddressActivity);
        // The list is laid out inside the poll until the address from the server shows.
        AppTestSupport.waitFor("my address", () -> { AppTestSupport.layout(list); return shown(list).contains("人民南路4段12号"); });
        AppTestSupport.click(list.getWindow().getDecorView(), R.id.btn_self_info_new);
        Intent ask = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity form = AppTestSupport.start(SelfInfoEditAddressActivity.class, ask);
        // The region: the popup picks province, city and district from the server's area tree.
        AppTestSupport.click(form.getWindow().getDecorView(), R.id.et_self_info_address_city);
        View popup = popupOf(form).getContentView();
        pickRow(popup.findViewById(R.id.recyclerView_province), "四川省");
        pickRow(popup.findViewById(R.id.recyclerView_city), "成都市");
        pickRow(popup.findViewById(R.id.recyclerView_area), "武侯区");
        AppTestSupport.click(popup, R.id.confirm_tv);
        // The three picks are joined with no separator into the city field.
        assertEquals("四川省成都市武侯区", ((TextView) form.findViewById(R.id.et_self_info_address_city)).getText().toString());
        // A null fragment checks only that the area tree was asked for.
        assertTrue(called("api/WholesaleManage/GetArea", null) != null);
        AppTestSupport.type(form, R.id.et_self_info_address_consignee, "李四");
        AppTestSupport.type(form, R.id.et_self_info_address_street, "长安街1号");
        // A five-digit zip code is refused with a toast before any request is sent; the six-digit
        // one typed next is accepted.
        AppTestSupport.type(form, R.id.et_self_info_address_zip_code, "10000");
        AppTestSupport.type(form, R.id.et_self_info_address_phone, "13912345678");
        AppTestSupport.click(form.getWindow().getDecorView(), R.id.btn_self_info_address_button);
        assertEquals("请输入正确的邮编", AppTestSupport.latestToast());
        AppTestSupport.type(form, R.id.et_self_info_address_zip_code, "100000");
        AppTestSupport.click(form.getWindow().getDecorView(), R.id.btn_self_info_address_button);
        AppTestSupport.waitFor("the saved address", () -> "新建地址成功".equals(AppTestSupport.latestToast()));
        // The form finishes only some time after its success toast, so the looper is run 1100 ms
        // ahead before checking it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(form.isFinishing());
        JsonObject saved = server.store().find("addresses", "address", "长安街1号");
        // The stored address must hold the typed consignee and the picked district.
        assertTrue(String.valueOf(saved), saved != null && saved.toString().contains("李四") && saved.toString().contains("武侯区"));
        // Handing the form's result back makes the list reload and show the new address.
        shadowOf(list).receiveResult(ask, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        AppTestSupport.waitFor("the new address listed", () -> { AppTestSupport.layout(list); return shown(list).contains("长安街1号"); });
    }

    /** A district picked under one city is not confirmed with another city of the province. */
    @Test
    public void anotherCityAsksForItsOwnDistrict() {
        // A second city is added to the store's regions; its pid is meant to place it under 四川省
        // beside 成都市.
        JsonObject mianyang = new JsonObject();
        mianyang.addProperty("id", 510700);
        mianyang.addProperty("name", "绵阳市");
        mianyang.addProperty("pid", 510000);
        mianyang.addProperty("type", 2);
        server.store().list("regions").add(mianyang);
        // The form is started directly after logging in, without the profile screens.
        OrderSession.enter(OrderSession.SHOP_SEQ);
        Activity form = AppTestSupport.start(SelfInfoEditAddressActivity.class, to(SelfInfoEditAddressActivity.class));
        AppTestSupport.click(form.getWindow().getDecorView(), R.id.et_self_info_address_city);
        View popup = popupOf(form).getContentView();
        pickRow(popup.findViewById(R.id.recyclerView_province), "四川省");
        pickRow(popup.findViewById(R.id.recyclerView_city), "成都市");
        pickRow(popup.findViewById(R.id.recyclerView_area), "武侯区");
        // Choosing another city after the district must drop that district.
        pickRow(popup.findViewById(R.id.recyclerView_city), "绵阳市");
        AppTestSupport.click(popup, R.id.confirm_tv);
        // With no district for the new city, confirming is refused with this toast and leaves the
        // city field empty.
        assertEquals("请选择完整信息", AppTestSupport.latestToast());
        assertEquals("", ((TextView) form.findViewById(R.id.et_self_info_address_city)).getText().toString());
    }

    /** A wrong old password is refused; the right one changes it on the server. */
    @Test
    public void passwordIsChangedWithTheRightOldPassword() {
        SelfInfoActivity info = openProfile();
        clickText(info.getWindow().getDecorView(), "修改密码");
        Activity pw = AppTestSupport.follow(info);
        assertTrue(pw instanceof ModifyPasswordActivity);
        AppTestSupport.type(pw, R.id.et_modify_password_old, "000000");
        AppTestSupport.type(pw, R.id.et_modify_password_new, "654321");
        // The repeat differs from the new password, so the app refuses locally with a toast.
        AppTestSupport.type(pw, R.id.et_modify_password_new_repeat, "654320");
        AppTestSupport.click(pw.getWindow().getDecorView(), R.id.btn_modify);
        assertEquals("新密码与重复密码不一致", AppTestSupport.latestToast());
        AppTestSupport.type(pw, R.id.et_modify_password_new_repeat, "654321");
        AppTestSupport.click(pw.getWindow().getDecorView(), R.id.btn_modify);
        // The wrong old password reaches the server in the body; the wait is on that request, not
        // on a result.
        AppTestSupport.waitFor("the refusal", () -> called("api/User/ModifyPassword", "strOldPwd=000000") != null);
        // Gives the refusal time to land, then checks the stored password still holds its old
        // value.
        AppTestSupport.settle(300);
        assertEquals("123456", server.store().user(1001).get("password").getAsString());
        AppTestSupport.type(pw, R.id.et_modify_password_old, "123456");
        AppTestSupport.click(pw.getWindow().getDecorView(), R.id.btn_modify);
        // With the right old password, the store takes the new one.
        AppTestSupport.waitFor("the change", () -> "654321".equals(server.store().user(1001).get("password").getAsString()));
        // Each poll runs the looper 200 ms ahead, so a delayed finish can happen.
        AppTestSupport.waitFor("the screen closing", () -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); return pw.isFinishing(); });
        // After the change, the remembered password is emptied.
        assertEquals("", PasswordHelp.readPassword(pw).getPassword());
    }

    /** Clearing the cache says so; logging out forgets the login and opens the login screen. */
    @Test
    public void clearCacheThenLogOut() {
        SelfInfoActivity info = openProfile();
        clickText(info.getWindow().getDecorView(), "清除缓存");
        // The toast is polled because clearing the cache finishes after the click.
        AppTestSupport.waitFor("the cache cleared", () -> "缓存清除成功".equals(AppTestSupport.latestToast()));
        AppTestSupport.click(info.getWindow().getDecorView(), R.id.btn_self__info_dropout);
        Intent next = shadowOf(info).getNextStartedActivity();
        // Only the simple class name is compared, with everything up to the last dot removed.
        assertEquals("LoginActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // Logging out stores a Login with no SEQ; the remembered username stays and the password
        // is emptied.
        assertTrue(SharedPreferencesHelper.load(info, Login.class).getSEQ() == null);
        assertEquals(OrderSession.SHOP, PasswordHelp.readPassword(info).getUsername());
        assertEquals("", PasswordHelp.readPassword(info).getPassword());
    }

    /** MainActivity checks the version; "update" downloads the package with a progress dialog and a notification. */
    @Test
    public void updateCheckOffersTheNewVersionAndDownloadsIt() {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        // The permission and a mounted storage state let the download write its file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // MainActivity receives the login as extras, as after a login, and checks the version on
        // start.
        MainActivity main = AppTestSupport.start(MainActivity.class, to(MainActivity.class)
                .putExtra("username", OrderSession.SHOP).putExtra("password", AppTestSupport.PASSWORD));
        Dialog[] shown = new Dialog[1];
        AppTestSupport.waitFor("the update offer", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                Context c = d.getContext();
                while (c != main && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
                // Only a showing dialog of main that holds the update button counts as the offer.
                if (c == main && d.isShowing() && d.findViewById(R.id.btn_up_date) != null) shown[0] = d;
            }
            return shown[0] != null;
        });
        Dialog offer = shown[0];
        assertTrue(allTexts(offer.getWindow().getDecorView()).contains("发现新版本"));
        assertTrue(called("api/Version/CheckVersion", null) != null);
        AppTestSupport.click(offer.getWindow().getDecorView(), R.id.btn_up_date);
        // Robolectric records the service start without running it, so the service is built and
        // its onStartCommand called by hand.
        Intent download = shadowOf(main).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/files/app.apk", download.getStringExtra("url"));
        DownloadService service = Robolectric.buildService(DownloadService.class, download).create().get();
        // Not restarted when its process is killed: a new process has no intent and no screen to show the progress on.
        assertEquals(android.app.Service.START_NOT_STICKY, service.onStartCommand(download, 0, 1));
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification shows while the download runs; none remains once the progress dialog
        // closes.
        assertEquals(1, shadowOf(nm).size());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof UpdateDialogView && progress.isShowing());
        AppTestSupport.waitFor("the download", () -> !progress.isShowing());
        assertEquals("100%", ((TextView) progress.findViewById(R.id.orderwidget_update_percent)).getText().toString());
        assertEquals(0, shadowOf(nm).size());
        // The package is written under getSDPath as app.apk and must be at least 64 KiB.
        java.io.File apk = new java.io.File(DownloadService.getSDPath(main) + "app.apk");
        assertTrue(apk.length() >= 64 * 1024);
        assertTrue(called("files/app.apk", null) != null);
        Intent[] install = new Intent[1];
        // Started activities are drained until the installer's ACTION_VIEW appears, since it may
        // come after others or later.
        AppTestSupport.waitFor("the installer", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The package is passed as a content URI through the app's file provider, with the
        // package-archive type.
        assertTrue(install[0].getData().toString().startsWith("content://com.prinevel.order.fileprovider/"));
    }

    /** A package the server can't serve: the progress dialog and the notification close, and a toast says so. */
    @Test
    public void failedUpdateDownloadIsReported() {
        // A bare activity is enough, because downloadOf starts the service itself.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // The server has no none.apk, so the download fails at once.
        downloadOf(a, "none.apk").run();
        Dialog progress = ShadowDialog.getLatestDialog();
        NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        AppTestSupport.waitFor("the progress dialog closed", () -> !progress.isShowing());
        // Failing must close both the progress dialog and the notification and show 下载失败.
        assertEquals(0, shadowOf(nm).size());
        assertEquals("下载失败", AppTestSupport.latestToast());
    }

    /** 取消 in the progress dialog stops the download: the notification goes and no installer opens. */
    @Test
    public void cancelledUpdateDownloadOpensNoInstaller() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Runnable start = downloadOf(a, "app.apk");
        NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        // Holding the store's lock while starting and tapping 取消 keeps the tap ahead of any
        // answer.
        synchronized (server.store()) { // the server answers only once 取消 is tapped
            start.run();
            AppTestSupport.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_cancel);
        }
        // The notification going away marks the end of the cancelled download.
        AppTestSupport.waitFor("the download's end", () -> shadowOf(nm).size() == 0);
        // Drains every started activity, and none may be the installer's ACTION_VIEW.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue(!Intent.ACTION_VIEW.equals(i.getAction()));
        }
    }

    /** Asks from a the update download of the stand-in's file, as the update offer does; running the result starts the service. */
    private static Runnable downloadOf(Activity a, String file) {
        // Asks for the download through the app's own entry point, which sends the service intent
        // with the URL.
        DownloadService.startService(a, "http://127.0.0.1:8765/files/" + file);
        Intent download = shadowOf(a).getNextStartedService();
        DownloadService service = Robolectric.buildService(DownloadService.class, download).create().get();
        // Deferring onStartCommand lets a caller hold the server back before the download begins.
        return () -> service.onStartCommand(download, 0, 1);
    }

    /** The region-limited goods list shows the goods the server limits to my region. */
    @Test
    public void regionGoodsListTheRegionsGoods() throws Exception {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        String answer;
        // Reads the server's answer directly, so the test follows whatever region goods the store
        // holds.
        try (java.io.InputStream in = new java.net.URL("http://127.0.0.1:" + AppTestSupport.PORT + "/api/Product/RegionList?seq=1001&gx=1").openStream()) {
            // The \A delimiter makes the Scanner return the whole stream as one token.
            answer = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        // The first "Name" value in the JSON is the product the screen must show.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"Name\":\"([^\"]+)\"").matcher(answer);
        assertTrue(answer, m.find());
        String name = m.group(1);
        Activity a = AppTestSupport.start(RegionGoodsActivity.class, to(RegionGoodsActivity.class));
        AppTestSupport.waitFor("the region's goods", () -> { AppTestSupport.layout(a); return shown(a).contains(name); });
        assertTrue(shown(a).contains("区域限售商品"));
        // The screen must ask with the same seq and gx as the direct fetch.
        assertTrue(called("api/Product/RegionList", "seq=1001&gx=1") != null);
    }

    /** The keyword grid lists all goods, then only those matching the typed word. */
    @Test
    public void keywordGridSearchesTheGoods() {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        // Type "0" with an empty keyword lists every product.
        Activity a = AppTestSupport.start(SearchClassificationActivity.class, to(SearchClassificationActivity.class)
                .putExtra("type", "0").putExtra("keyWord", ""));
        // Each poll runs the looper 100 ms ahead and lays the screen out, since results arrive
        // after a delay.
        AppTestSupport.waitFor("all goods", () -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); AppTestSupport.layout(a); return shown(a).contains("压榨菜籽油 5L"); });
        AppTestSupport.click(a.getWindow().getDecorView(), R.id.tv_search);
        // An empty keyword is refused with a toast and no search.
        assertEquals("内容不能为空!!!", AppTestSupport.latestToast());
        AppTestSupport.type(a, R.id.et_keyWord, "橙汁");
        AppTestSupport.click(a.getWindow().getDecorView(), R.id.tv_search);
        // The search has finished once the oil is gone; the juice must then remain.
        AppTestSupport.waitFor("the matches", () -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); AppTestSupport.layout(a); return !shown(a).contains("压榨菜籽油 5L"); });
        assertTrue(shown(a), shown(a).contains("橙汁饮料 1L"));
        // The recorded kw may hold either of the two spellings, so both are accepted.
        assertTrue(called("api/Product/Products", "kw=橙汁") != null || called("api/Product/Products", "kw=%E6%A9%99%E6%B1%81") != null);
    }

    /** One home section ("必备商品", flag 3) opened with the home page's answer lists that section's goods. */
    @Test
    public void homeSectionListsItsGoods() throws Exception {
        OrderSession.enter(OrderSession.SHOP_SEQ);
        String home;
        // The home page's answer is fetched directly to build the bean that the home page would
        // pass.
        try (java.io.InputStream in = new java.net.URL("http://127.0.0.1:" + AppTestSupport.PORT + "/api/Home/DepartmentStores?seq=1001&iRows=10&iPage=1").openStream()) {
            home = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        OrderFristBean bean = new com.google.gson.Gson().fromJson(home, OrderFristBean.class);
        // Flag 3 selects the "必备商品" section, as the test's own description says.
        bean.setFlag(3);
        Activity a = AppTestSupport.start(HomePagerCurrencyActivity.class, to(HomePagerCurrencyActivity.class).putExtra("value", bean));
        AppTestSupport.waitFor("the essential goods", () -> { AppTestSupport.layout(a); return shown(a).contains("橙汁饮料 1L"); });
        // Only that section's goods show: the oil is in, the mineral water is out.
        assertTrue(shown(a), shown(a).contains("必备商品") && shown(a).contains("压榨菜籽油 5L") && !shown(a).contains("天然矿泉水 550ml"));
    }

    /** The sale meeting's three tabs page the pager and mark the chosen tab; no meeting has goods. */
    @Test
    public void saleMeetingTabsPageThePager() {
        // The sale-meeting screen needs no login; the store has no meeting goods, so the empty
        // text shows.
        Activity a = AppTestSupport.start(SaleMeetingActivity.class, to(SaleMeetingActivity.class));
        android.support.v4.view.ViewPager pager = a.findViewById(R.id.viewPager);
        assertTrue(shown(a), shown(a).contains("暂无订货会商品"));
        AppTestSupport.click(a.getWindow().getDecorView(), R.id.tv_after_sales);
        // Tapping the third tab moves the pager to page 2 and gives that tab the first color,
        // while another tab keeps the second.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(0xFFE4393C, ((TextView) a.findViewById(R.id.tv_after_sales)).getCurrentTextColor());
        assertEquals(0xFF212121, ((TextView) a.findViewById(R.id.tv_introduce)).getCurrentTextColor());
        // Paging directly checks the reverse link, from pager to tab, once the looper has run.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFFE4393C, ((TextView) a.findViewById(R.id.tv_parameter)).getCurrentTextColor());
    }

    /** A partial return of a finished line, filed on the after-sales form, shows on the "部分退货中" page, not on "退款中". */
    @Test
    public void partialReturnShowsOnItsOwnPage() throws Exception {
        MainActivity main = OrderSession.openMain(null);
        // Opens the after-sales form for the given line, here the 原木抽纸 line.
        Activity form = OrderSession.afterSalesForm(2, "原木抽纸 3层");
        // The partial-return option must be visible for this finished line.
        assertTrue("the form offers a partial return", form.findViewById(R.id.rb_only_tui).isShown());
        AppTestSupport.click(form.getWindow().getDecorView(), R.id.rb_only_tui);
        AppTestSupport.type(form, R.id.et_num, "2");
        OrderSession.fileClaim(form);
        JsonObject line = server.store().find("orders", "orderNo", "XS202312050015").getAsJsonArray("items").get(0).getAsJsonObject();
        // After filing, the order's first line must carry yn 10 and the typed return count of 2.
        assertEquals(10, line.get("yn").getAsInt());
        assertEquals(2, line.get("returnNum").getAsInt());
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        AppTestSupport.waitFor("the header", () -> AppTestSupport.texts(main.getWindow().getDecorView()).contains("张店长"));
        // Passing true matches the first view with the id recyclerview, which is the me page's
        // list.
        android.support.v7.widget.RecyclerView rows = (android.support.v7.widget.RecyclerView) inList(main.getWindow().getDecorView(), R.id.recyclerview, true);
        // Scrolling to position 8 brings the 售后服务 row into reach so it gets bound.
        rows.scrollToPosition(8);
        AppTestSupport.waitFor("the after-sales row", () -> { AppTestSupport.layout(main); return withText(rows, "售后服务") != null; });
        clickText(rows, "售后服务");
        Activity a = AppTestSupport.follow(main);
        assertTrue(a instanceof SelfAfterSalesActivity);
        // The settle lets the first page load; the line must not be listed there.
        AppTestSupport.settle(500);
        assertTrue(shown(a), !shown(a).contains("原木抽纸 3层"));
        AppTestSupport.click(a.getWindow().getDecorView(), R.id.only_return_goods);
        // The 部分退货中 page lists the line after its own request with the user's seq.
        AppTestSupport.waitFor("the partial return", () -> { AppTestSupport.layout(a); return shown(a).contains("原木抽纸 3层"); });
        assertTrue(called("api/Returned/AnswerToPartialBack", "strSeq=1001") != null);
    }

    /** The "me" page: the rows after the separator show their own icons, 招聘信息 to 上传资料. */
    @Test
    public void mePageRowsAfterTheSeparatorShowTheirIcons() {
        MainActivity main = OrderSession.openMain(null);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        AppTestSupport.waitFor("the header", () -> AppTestSupport.texts(main.getWindow().getDecorView()).contains("张店长"));
        android.support.v7.widget.RecyclerView rows = (android.support.v7.widget.RecyclerView) inList(main.getWindow().getDecorView(), R.id.recyclerview, true);
        // Scrolling to position 13 binds the rows up to 上传资料, the last one checked.
        rows.scrollToPosition(13);
        AppTestSupport.waitFor("the last row", () -> { AppTestSupport.layout(main); return withText(rows, "上传资料") != null; });
        String[] names = {"招聘信息", "我要开店", "客服中心", "上传资料"};
        int[] icons = {R.drawable.self_jobx, R.drawable.self_shop, R.drawable.self_custom, R.drawable.self_upload};
        for (int k = 0; k < names.length; k++) {
            // Each name's text view sits directly in its row, so the row is its parent and holds
            // the icon view.
            View row = (View) withText(rows, names[k]).getParent();
            android.graphics.drawable.Drawable icon = ((android.widget.ImageView) row.findViewById(R.id.item_self_collect_img)).getDrawable();
            // The shadow tells which resource the drawable was made from, and it must match that
            // row's icon.
            assertTrue(names[k], icon != null && shadowOf(icon).getCreatedFromResId() == icons[k]);
        }
    }

    /** The image picker keeps the caller's pictures that still exist and hands them back on "完成". */
    @Test
    public void imagePickerReturnsTheKeptPictures() throws Exception {
        // A real temporary file is created so one of the two passed paths exists.
        java.io.File photo = java.io.File.createTempFile("pick", ".png");
        Activity host = AppTestSupport.start(SaleMeetingActivity.class, to(SaleMeetingActivity.class));
        String[][] done = new String[1][];
        // The callback stores what the picker hands back; the second path names no file.
        GoodsSelectImageActivity.showImage(host, 3, false, new String[]{photo.getPath(), "/no/such/picture.png"}, images -> done[0] = images);
        Activity picker = AppTestSupport.follow(host);
        assertTrue(picker instanceof GoodsSelectImageActivity);
        // Only the existing picture is kept, so the done button counts 1.
        assertTrue(shown(picker), shown(picker).contains("全部图片") && shown(picker).contains("完成(1)"));
        AppTestSupport.click(picker.getWindow().getDecorView(), R.id.btn_done);
        assertTrue(picker.isFinishing());
        assertEquals(1, done[0].length);
        // 完成 hands back just the kept path.
        assertEquals(photo.getPath(), done[0][0]);
    }

    /** Turning the phone on the image picker, which builds it anew without a showImage call, closes it instead of crashing. */
    @Test
    public void imagePickerBuiltAnewOnRotationCloses() {
        Activity host = AppTestSupport.start(SaleMeetingActivity.class, to(SaleMeetingActivity.class));
        // showImage records the start of the picker; it is built from that intent with a
        // controller so it can be recreated.
        GoodsSelectImageActivity.showImage(host, 3, false, new String[0], images -> { });
        org.robolectric.android.controller.ActivityController<GoodsSelectImageActivity> picker =
                Robolectric.buildActivity(GoodsSelectImageActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // Recreating builds the picker without the showImage call behind it, and it must finish
        // rather than crash.
        picker.recreate();
        assertTrue(picker.get().isFinishing());
    }

    /** The home grid built with type state 5 gives each of its cells a destination. */
    @Test
    public void homeGridOfTypeStateFiveGivesEachCellADestination() {
        Activity host = AppTestSupport.start(SaleMeetingActivity.class, to(SaleMeetingActivity.class));
        // The grid is built with a five-column helper, type state 5 and null data, then every cell
        // is checked.
        com.prinevel.order.adapters.main.HeaderMainGridViewAdapter grid = new com.prinevel.order.adapters.main.HeaderMainGridViewAdapter(
                host, new com.alibaba.android.vlayout.layout.GridLayoutHelper(5), 5, null);
        for (int i = 0; i < grid.getItemCount(); i++) {
            // Each cell gets a fresh holder on a plain LinearLayout parent, then is bound at its
            // position.
            com.prinevel.order.base.adapter.RecyclerViewHolder cell = grid.onCreateViewHolder(new android.widget.LinearLayout(host), 0);
            grid.onBindViewHolder(cell, i);
            // A cell with no click listener has no destination.
            assertTrue("cell " + i, cell.itemView.hasOnClickListeners());
        }
    }
}
