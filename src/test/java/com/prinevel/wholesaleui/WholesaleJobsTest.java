package com.prinevel.wholesaleui;

import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.provincialagent.dialog.EnterDialog;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prinevel.order.entity.login.Login;
import com.prinevel.store.mvp.ui.activity.NewStoreMainActivity;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.wholesaleui.activity.BusinessAcivity;
import com.prinevel.wholesaleui.activity.ChanggeNameActivity;
import com.prinevel.wholesaleui.activity.ServiceCentreAcivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.prinevel.wholesaleui.activity.TabWholesaleAcivity;
import com.prinevel.wholesaleui.activity.WholesalerListActivity;
import com.prinevel.wholesaleui.witget.QrCodeDialogView;


import java.io.File;
import java.time.Duration;

import android.os.Environment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.presenter.wholesaleui.WholesaleUserInfoPresenter;

/** The H5 container and the wholesale shells. */
@RunWith(RobolectricTestRunner.class)
public class WholesaleJobsTest {

    private static final String INDEX = "http://127.0.0.1:8765/html5/project/index.html#/";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    /**
     * Enters the store as 李采购 (1002) does (AppTestSupport.enterStore), which saves the login that
     * the screens nothing opens read; the store is closed again before they are started.
     */
    private void enter() {
        AppTestSupport.close(AppTestSupport.enterStore("13800000006", 1002,
                login -> NewStoreMainActivity.start(login, 1, 5, "1002", "1002", 0)));
        server.clearRequests();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String loaded(Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static String title(Activity web) {
        return ((TextView) web.findViewById(R.id.tv_title)).getText().toString();
    }

    /** The login screen's register and forgot-password links open their H5 pages. */
    @Test
    public void loginLinksOpenTheirPages() {
        Activity login = AppTestSupport.start(LoginActivity.class, new Intent());
        click(login.getWindow().getDecorView(), R.id.tv_register);
        Activity register = follow(login);
        assertTrue(register instanceof WebWholesaleBaseActivity);
        assertEquals(INDEX + "user/register", loaded(register));
        assertEquals("注册", title(register));
        click(login.getWindow().getDecorView(), R.id.tv_change_password);
        Activity forgot = follow(login);
        assertEquals(INDEX + "user/forgetPassword", loaded(forgot));
    }

    /** The H5 pages from the entry dialog of the seller apps: the type picks the page, other extras ride along. */
    @Test
    public void entryDialogOpensTheVideoAndSettlementPages() {
        Activity host = AppTestSupport.start(LoginActivity.class, new Intent());
        EnterDialog dialog = new EnterDialog(host, R.style.ActionSheetDialogStyle);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        click(dialog.getWindow().getDecorView(), R.id.iv_personal);
        assertEquals(INDEX + "video/personal", loaded(follow(host)));
        assertTrue(!dialog.isShowing());
        EnterDialog again = new EnterDialog(host, R.style.ActionSheetDialogStyle);
        again.show();
        shadowOf(Looper.getMainLooper()).idle();
        click(again.getWindow().getDecorView(), R.id.tv_Settlement);
        Activity settle = follow(host);
        assertEquals(INDEX + "block/fundAccount", loaded(settle));
        assertEquals("资金账户信息", title(settle));
    }

    /** The container adds the caller's other extras as query parameters; a given url wins. */
    @Test
    public void extrasBecomeQueryParametersAndUrlWins() {
        Activity profit = AppTestSupport.start(WebWholesaleBaseActivity.class,
                new Intent().putExtra("type", "profit").putExtra("key", 6));
        assertEquals(INDEX + "wholesale/myProfit?key=6", loaded(profit));
        Activity given = AppTestSupport.start(WebWholesaleBaseActivity.class,
                new Intent().putExtra("url", "h5/pay.html"));
        assertEquals("http://127.0.0.1:8765/h5/pay.html", loaded(given));
    }

    /** My wholesalers, then one wholesaler's business shell. */
    @Test
    public void wholesalerListOpensAWholesalersShell() {
        enter();
        Activity list = AppTestSupport.start(WholesalerListActivity.class, new Intent());
        AppTestSupport.waitFor("the wholesalers", () -> AppTestSupport.shown(list).contains("鲜达食品批发部") && AppTestSupport.shown(list).contains("百货汇日用批发"));
        assertTrue(server.requests().get(0).query.contains("userseq=1002"));
        RecyclerView rv = findRecycler(list.getWindow().getDecorView());
        click(rv.getChildAt(0), R.id.tv_wholesaler_status);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BusinessAcivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2001", String.valueOf(next.getExtras().get("wholesaler")));
        Activity shop = AppTestSupport.start(BusinessAcivity.class, next);
        assertEquals(INDEX + "business/home?wholesaler=2001&seq=1002", loaded(shop));
        assertTrue(AppTestSupport.shown(shop).contains("购物车"));
        assertTrue(!AppTestSupport.shown(shop).contains("我的\n"));
    }

    /** Coming back to my wholesalers lists each of them once. */
    @Test
    public void wholesalerListShowsEachOnceAfterReturning() {
        enter();
        AppTestSupport.enableClicks();
        ActivityController<WholesalerListActivity> c = Robolectric.buildActivity(WholesalerListActivity.class, new Intent()).setup();
        RecyclerView rv = findRecycler(c.get().getWindow().getDecorView());
        AppTestSupport.waitFor("the wholesalers", () -> rv.getAdapter().getItemCount() > 0);
        RecyclerView.Adapter first = rv.getAdapter();
        int count = first.getItemCount();
        c.pause().stop().restart().start().resume();
        AppTestSupport.waitFor("the list again", () -> rv.getAdapter() != first || first.getItemCount() != count);
        assertEquals(count, rv.getAdapter().getItemCount());
    }

    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The four-tab shell opens on order management and switches tabs. */
    @Test
    public void tabShellOpensAndSwitchesTabs() {
        enter();
        Activity tabs = AppTestSupport.start(TabWholesaleAcivity.class, new Intent());
        assertEquals(INDEX + "wholesale/orderManage?seq=1002", loaded(tabs));
        click(tabs.getWindow().getDecorView(), R.id.ll_user_manage);
        assertTrue(tabs.findViewById(R.id.ll_user_manage).isSelected());
        assertTrue(!tabs.findViewById(R.id.ll_order_manage).isSelected());
    }

    /** Recreated while another tab shows, the shell keeps that tab and shows it alone. */
    @Test
    public void tabShellKeepsItsTabWhenRecreated() {
        enter();
        AppTestSupport.enableClicks();
        ActivityController<TabWholesaleAcivity> c = Robolectric.buildActivity(TabWholesaleAcivity.class, new Intent()).setup();
        click(c.get().getWindow().getDecorView(), R.id.ll_user_manage);
        shadowOf(Looper.getMainLooper()).idle();
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        TabWholesaleAcivity tabs = c.get();
        assertTrue(tabs.findViewById(R.id.ll_user_manage).isSelected());
        int visible = 0;
        for (int i = 0; i < 4; i++) {
            android.support.v4.app.Fragment f = tabs.getSupportFragmentManager().findFragmentByTag(Integer.toString(i));
            if (f != null && !f.isHidden()) visible++;
        }
        assertEquals(1, visible);
    }

    /** A new name is sent, the server keeps it, the saved login follows. */
    @Test
    public void changeNameSavesTheNewName() {
        enter();
        Activity a = AppTestSupport.start(ChanggeNameActivity.class, new Intent());
        AppTestSupport.type(a, R.id.ed_name, "李老板");
        click(a.getWindow().getDecorView(), R.id.tv_confirm_change);
        AppTestSupport.waitFor("the name change", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return a.isFinishing();
        });
        assertEquals("李老板", server.store().user(1002).get("nickname").getAsString());
        assertEquals("李老板", SharedPreferencesHelper.load(a, Login.class).getUsername());
        assertEquals("修改名字成功", AppTestSupport.latestToast());
    }

    /** An empty name is refused by the server and the screen says so. */
    @Test
    public void emptyNameIsRefused() {
        enter();
        Activity a = AppTestSupport.start(ChanggeNameActivity.class, new Intent());
        click(a.getWindow().getDecorView(), R.id.tv_confirm_change);
        AppTestSupport.waitFor("the refusal", () -> "修改姓名失败".equals(AppTestSupport.latestToast()));
        assertEquals("李采购", server.store().user(1002).get("nickname").getAsString());
    }

    /** When the server can't be reached, the screen says the name was not changed. */
    @Test
    public void unreachableServerIsReported() {
        enter();
        Activity a = AppTestSupport.start(ChanggeNameActivity.class, new Intent());
        AppTestSupport.type(a, R.id.ed_name, "李老板");
        server.stop();
        click(a.getWindow().getDecorView(), R.id.tv_confirm_change);
        AppTestSupport.waitFor("the failure", () -> "修改姓名失败".equals(AppTestSupport.latestToast()));
        assertTrue(!a.isFinishing());
    }

    /** My code is fetched for my seq, shown with my name, and saved to the gallery. */
    @Test
    public void qrCodeIsShownAndSavedToTheGallery() {
        enter();
        Activity host = AppTestSupport.start(LoginActivity.class, new Intent());
        final Dialog[] qr = new Dialog[1];
        // Shows the answer as the "me" tab (OrderMySelfFragment.showResult "Qr_Code") does.
        IBaseView view = new IBaseView() {
            public void showLoading(String tag) { }
            public void showError(ApiException e, String tag) { }
            public void closeLoading(String tag) { }
            public void showToast(String message) { }
            public void showResult(Object result, String tag) {
                qr[0] = new QrCodeDialogView(host, result, host, null);
                qr[0].show();
            }
        };
        new WholesaleUserInfoPresenter(view, null).GetDimensionalCode("1002", 1);
        AppTestSupport.waitFor("the code", () -> qr[0] != null);
        // The shown dialog may already be fetching the picture, so the code's request is found by its path.
        StubServer.Recorded asked = AppTestSupport.last(server, "agentManage/api/wholesalerRelation/getDimensionalCode");
        assertTrue(asked.query.contains("wholesalerSeq=1002"));
        assertEquals("李采购", ((TextView) qr[0].findViewById(R.id.tv_qr_username)).getText().toString());
        // A phone has a DCIM folder; the dialog makes only AZJCode inside it.
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        // Without the storage grant the tap only asks for it; the user grants and taps again.
        click(qr[0].getWindow().getDecorView(), R.id.tv_save_qr);
        assertEquals(123, shadowOf(host).getLastRequestedPermission().requestCode);
        shadowOf(host.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(qr[0].getWindow().getDecorView(), R.id.tv_save_qr);
        AppTestSupport.waitFor("the saved picture", () -> "图片保存成功".equals(AppTestSupport.latestToast()));
        assertTrue(server.requests().get(server.requests().size() - 1).path.equals("files/qr-1002.png"));
        assertEquals(1, new File(dcim, "AZJCode").listFiles().length);
        click(qr[0].getWindow().getDecorView(), R.id.iv_qr_cancle);
        assertTrue(!qr[0].isShowing());
    }

    /**
     * The service-centre shell (nothing opens it) lays out its four tabs, needs two backs within
     * two seconds to close, and opens on order management.
     */
    @Test
    public void serviceCentreShellShowsItsTabsAndOpensOrderManagement() {
        enter();
        AppTestSupport.enableClicks();
        ActivityController<ServiceCentreAcivity> c = Robolectric.buildActivity(ServiceCentreAcivity.class, new Intent()).create().start();
        Activity shell = c.get();
        String tabs = AppTestSupport.shown(shell);
        assertTrue(tabs, tabs.contains("订单管理") && tabs.contains("商品管理") && tabs.contains("用户管理") && tabs.contains("我的"));
        // A phone has been up for a while (the rule compares with uptime).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shell.onBackPressed();
        assertEquals("再按一次退出程序", AppTestSupport.latestToast());
        assertTrue(!shell.isFinishing());
        shell.onBackPressed();
        assertTrue(shell.isFinishing());
        Activity opened = AppTestSupport.start(ServiceCentreAcivity.class, new Intent());
        assertEquals(INDEX + "wholesale/orderManage?seq=1002", loaded(opened));
        assertTrue(opened.findViewById(R.id.ll_order_manage).isSelected());
    }
}
