/*
 * Robolectric tests that drive the regional-partner screens against a StubServer, which is started
 * before each test and stopped after it; LoginUtil's data is also cleared so no login carries
 * over. They cover applying through the form and the address chooser, a refused second
 * application, and re-sending then revoking a refused one. They also cover the chooser's header
 * navigation and its state across pause and resume, the record request without a login, and
 * sharing the invitation link from a buyer's and a seller's fourth tab. Assertions check both the
 * screens and the rows the server stored from the app's requests.
 */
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
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.areaMerChant.view.activity.ChooseAdressActivity;
import com.prinevel.areaMerChant.view.activity.InviteAreaMerchantActivity;
import com.prinevel.areaMerChant.view.activity.InviteRecordActivity;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import com.prinevel.order.utils.UmShareUtil;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;

import server.StubServer;

/** Applying to be a regional partner, the application record, the invitation link. */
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

    /** Enters the old store shell as phone (seq) with its account type, as the partner rows' host. */
    private static Activity enter(String phone, int seq, int accountType) {
        // Logs in through AppTestSupport and starts the shell with the account type and with seq
        // as a string; get() returns the running activity.
        return AppTestSupport.enterStore(phone, seq, login -> StoreMainActivity.start(login, accountType, String.valueOf(seq), "2001")).get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The next screen a started, passing over its location permission request. */
    private static Intent nextScreen(Activity a) {
        // A one-element array is used because the lambda can only write through an effectively
        // final reference.
        final Intent[] next = new Intent[1];
        waitFor("a screen started from " + a.getClass().getSimpleName(), () -> {
            next[0] = shadowOf(a).getNextStartedActivity();
            // The permission request intent has an action but no component, so polling passes over
            // it until a real screen appears.
            return next[0] != null && next[0].getComponent() != null;
        });
        return next[0];
    }

    /** Taps the row of the address list that shows name, once the list holds it. */
    private static void pick(Activity chooser, String name) {
        RecyclerView list = chooser.findViewById(R.id.recyclerView);
        final View[] row = new View[1];
        waitFor("the row " + name, () -> {
            // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create child
            // rows that the loop can search.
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

    /** Pick the type and the area down to the street by hand, then apply. */
    @Test
    public void applyWithAManuallyPickedArea() {
        // Seq 1001 with account type 1 is the buyer, whose fourth tab holds the partner row.
        Activity form = partnerRow("13800000005", 1001, 1);
        // The form first asks for the location permission; the user doesn't answer it here.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(form).getNextStartedActivityForResult().intent.getAction());
        Spinner type = form.findViewById(R.id.sp_type);
        waitFor("the operation types", () -> type.getAdapter().getCount() == 2);
        // Position 1 is the type that the stored row later reports as 区域批发商.
        type.setSelection(1);
        click(form.getWindow().getDecorView(), R.id.tv_street);
        // Follows the screen the tap started, which the next line checks is the address chooser.
        Activity chooser = AppTestSupport.follow(form);
        assertEquals(ChooseAdressActivity.class, chooser.getClass());
        pick(chooser, "四川省");
        // Cities load after the province tap, so the header must switch before the next pick.
        waitFor("the cities", () -> "选择城市".equals(text(chooser, R.id.tv_choose)));
        pick(chooser, "成都市");
        pick(chooser, "武侯区");
        pick(chooser, "浆洗街街道");
        // Picking a street ends the chooser.
        assertTrue(chooser.isFinishing());
        // Delivers the chooser's result intent with RESULT_OK to the form's onActivityResult.
        shadowOf(form).receiveResult(chooser.getIntent(), Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals("四川省", text(form, R.id.tv_province));
        assertEquals("武侯区", text(form, R.id.tv_area));
        assertEquals("浆洗街街道", text(form, R.id.tv_street));

        click(form.getWindow().getDecorView(), R.id.tv_regedit);
        // A successful submit moves on to the record screen.
        assertEquals(InviteRecordActivity.class.getName(), nextScreen(form).getComponent().getClassName());
        assertEquals("申请已提交，请等待审核", AppTestSupport.latestToast());
        // City, type and status are checked only on the row the server stored.
        JsonObject row = server.store().find("areaApplications", "wholesalerSeq", 1001);
        assertNotNull(row);
        assertEquals("成都市", row.get("City").getAsString());
        assertEquals("区域批发商", row.get("OperationType").getAsString());
        // 0 is the waiting state.
        assertEquals(0, row.get("ApplyStatus").getAsInt());
    }

    /** A second application while one waits is refused with the server's reason. */
    @Test
    public void secondApplicationWhileOneWaitsIsRefused() {
        Activity form = partnerRow("13800000005", 1001, 1);
        // A waiting application for the same seq, put into the store after the form opened and
        // before submitting.
        JsonObject waiting = new JsonObject();
        waiting.addProperty("id", 9);
        waiting.addProperty("wholesalerSeq", 1001);
        waiting.addProperty("ApplyStatus", 0);
        server.store().list("areaApplications").add(waiting);
        Spinner type = form.findViewById(R.id.sp_type);
        waitFor("the operation types", () -> type.getAdapter().getCount() == 2);
        click(form.getWindow().getDecorView(), R.id.tv_regedit);
        // The refusal reaches the user as a toast carrying the server's text.
        waitFor("the answer", () -> "您的申请正在审核中".equals(AppTestSupport.latestToast()));
        // The refused submit adds no row to the store.
        assertEquals(2, server.store().all("areaApplications").size());
    }

    /** A refused application shows its reason; re-sending it puts it back to waiting. */
    @Test
    public void refusedApplicationCanBeSentAgainThenRevoked() {
        // Logs in as seq 2002 with account type 2, so the record screen asks for that account's
        // application.
        enter("13900000002", 2002, 2);
        Activity record = AppTestSupport.start(InviteRecordActivity.class, new Intent());
        // The record loads from the server after the screen starts, so the test waits for the
        // status.
        waitFor("the record", () -> "已拒绝".equals(text(record, R.id.tv_status)));
        assertEquals("该区域已有合作商", text(record, R.id.tv_notes));
        assertEquals("百货汇", text(record, R.id.tv_name));
        // A refused record shows the two-button row.
        assertEquals(View.VISIBLE, record.findViewById(R.id.ll_2_btn).getVisibility());

        click(record.getWindow().getDecorView(), R.id.tv_alert_request);
        // Read straight after the click, so the edit screen must have been started synchronously.
        Intent edit = shadowOf(record).getNextStartedActivity();
        assertEquals(InviteAreaMerchantActivity.class.getName(), edit.getComponent().getClassName());
        // Started by hand from the captured intent, and the form is prefilled from the record it
        // carries.
        Activity form = AppTestSupport.start(InviteAreaMerchantActivity.class, edit);
        assertEquals("广州市", text(form, R.id.tv_city));
        Spinner type = form.findViewById(R.id.sp_type);
        // Waiting for both the loaded types and the record's type being selected stops the submit
        // from sending the default type.
        waitFor("the record's type selected", () -> type.getAdapter().getCount() == 2 && type.getSelectedItemPosition() == 1);
        click(form.getWindow().getDecorView(), R.id.tv_regedit);
        assertEquals(InviteRecordActivity.class.getName(), nextScreen(form).getComponent().getClassName());
        // Re-sending sets the same row back to 0, waiting.
        assertEquals(0, server.store().find("areaApplications", "wholesalerSeq", 2002).get("ApplyStatus").getAsInt());

        // A fresh record screen, so that it loads the updated status.
        Activity again = AppTestSupport.start(InviteRecordActivity.class, new Intent());
        waitFor("the waiting record", () -> "待审核".equals(text(again, R.id.tv_status)));
        click(again.getWindow().getDecorView(), R.id.tv_cancle_request);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        assertTrue(AppTestSupport.texts(confirm.getWindow().getDecorView()).contains("确定要撤销申请吗?"));
        // Confirms in the dialog, and the status changes only after the server answers.
        click(confirm.getWindow().getDecorView(), R.id.ordercore_dialog_ok);
        waitFor("the revoked record", () -> "已撤销".equals(text(again, R.id.tv_status)));
        // Revoking stores status 4 on the row.
        assertEquals(4, server.store().find("areaApplications", "wholesalerSeq", 2002).get("ApplyStatus").getAsInt());
        // A revoked record offers to send the application again.
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_request_ag).getVisibility());
    }

    /** The address chooser as the partner form opens it, from its first level. */
    private static org.robolectric.android.controller.ActivityController<ChooseAdressActivity> chooser() {
        // isselsect 1 with id "1" opens at the province list, and setup() runs the activity
        // through create, start and resume.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChooseAdressActivity.class).putExtra("isselsect", 1).putExtra("id", "1");
        return org.robolectric.Robolectric.buildActivity(ChooseAdressActivity.class, open).setup();
    }

    /** From the street level, the district header lists the picked city's districts again. */
    @Test
    public void districtHeaderListsThePickedCitysDistricts() {
        Activity chooser = chooser().get();
        pick(chooser, "四川省");
        pick(chooser, "成都市");
        pick(chooser, "武侯区");
        waitFor("the streets", () -> "选择街道".equals(text(chooser, R.id.tv_choose)));
        // From the street list, the district header goes back one level to the districts of the
        // picked city.
        click(chooser.getWindow().getDecorView(), R.id.tv_selected_adress_district);
        assertEquals("选择县区", text(chooser, R.id.tv_choose));
        // Re-picking the district loads its streets again before the street pick.
        pick(chooser, "武侯区");
        pick(chooser, "浆洗街街道");
        Intent result = shadowOf(chooser).getResultIntent();
        // The result keeps the city from the earlier pick.
        assertEquals("成都市", result.getStringExtra("city"));
        assertEquals("武侯区", result.getStringExtra("district"));
    }

    /** With a located address stored, coming back to the chooser keeps the province picked. */
    @Test
    public void returningToTheChooserKeepsThePickedProvince() {
        com.prinevel.areaMerChant.model.AdressBean located = new com.prinevel.areaMerChant.model.AdressBean();
        located.setProvince("广东省");
        located.setCity("广州市");
        located.setDistrict("天河区");
        // A stored located address in a different province, which a resume must not put back over
        // the manual pick.
        com.prinevel.order.utils.SharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), located);
        org.robolectric.android.controller.ActivityController<ChooseAdressActivity> controller = chooser();
        Activity chooser = controller.get();
        pick(chooser, "四川省");
        // Pauses and resumes after the province pick, as when the user leaves the screen and comes
        // back.
        controller.pause().resume();
        pick(chooser, "成都市");
        pick(chooser, "武侯区");
        pick(chooser, "浆洗街街道");
        Intent result = shadowOf(chooser).getResultIntent();
        // The manually picked province survives the resume in place of the located 广东省.
        assertEquals("四川省", result.getStringExtra("province"));
        assertEquals("成都市", result.getStringExtra("city"));
    }

    /** Opened at the city level, the city header lists the province's cities again, also from a street level with no rows. */
    @Test
    public void cityHeaderOfAChooserOpenedAtTheCityLevelListsTheCities() {
        // isselsect 2 with the id and name of 广东省 opens the chooser at the city level, skipping
        // provinces.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChooseAdressActivity.class).putExtra("isselsect", 2).putExtra("id", "440000").putExtra("province", "广东省");
        Activity chooser = AppTestSupport.start(ChooseAdressActivity.class, open);
        pick(chooser, "广州市");
        pick(chooser, "天河区");
        // Lets the street request finish; the street level here has no rows.
        AppTestSupport.settle(500);
        // From there, the city header goes back to this province's cities.
        click(chooser.getWindow().getDecorView(), R.id.tv_selected_adress_city);
        assertEquals("选择城市", text(chooser, R.id.tv_choose));
        pick(chooser, "广州市");
        // Picking the city again moves on to the districts.
        assertEquals("选择县区", text(chooser, R.id.tv_choose));
    }

    /** With no login stored, the record screen still asks for the record, with an empty seq. */
    @Test
    public void recordWithNoLoginStoredAsksWithAnEmptySeq() {
        Activity record = AppTestSupport.start(InviteRecordActivity.class, new Intent());
        // The request is still sent, with the key present and an empty value, as wholesalerSeq=.
        waitFor("the record asked for", () -> server.requests().stream().anyMatch(q -> q.path.endsWith("GetAreaWholesalerBySeq") && "wholesalerSeq=".equals(q.query)));
        AppTestSupport.settle(500);
        // The screen stays open even without a login.
        assertTrue(!record.isFinishing());
    }

    /** The store shell of seq on its fourth tab (personal centre for a buyer, shop management for a seller). */
    private static Activity fourthTab(String phone, int seq, int accountType) {
        Activity shell = enter(phone, seq, accountType);
        // Opens the fourth bottom tab, whose content is ready once tv_are_merchant exists.
        click(shell.getWindow().getDecorView(), R.id.ll_group_four_bottom);
        waitFor("the tab", () -> shell.findViewById(R.id.tv_are_merchant) != null);
        return shell;
    }

    /** Taps the buyer's regional partner row on the personal centre of seq and follows the screen it starts. */
    private static Activity partnerRow(String phone, int seq, int accountType) {
        Activity shell = fourthTab(phone, seq, accountType);
        // Finds the row by its visible text rather than by an id.
        AppTestSupport.clickText(shell.getWindow().getDecorView(), "申请区域独家合作商");
        return AppTestSupport.follow(shell);
    }

    /** Taps the invitation and returns the share board the share stand-in opens. */
    private static Dialog shareInvitation(Activity shell) {
        // Captures the dialog shown before the tap, so the check below proves a new one opened.
        Dialog before = ShadowDialog.getLatestDialog();
        click(shell.getWindow().getDecorView(), R.id.tv_are_merchant);
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board != null && board != before && board.isShowing());
        return board;
    }

    /** The buyer's personal centre shares the partner invitation; WeChat is absent, so nothing is sent. */
    @Test
    public void personalCentreSharesTheInvitationLink() {
        Activity shell = fourthTab("13800000005", 1001, 1);
        Dialog board = shareInvitation(shell);
        String buttons = AppTestSupport.texts(board.getWindow().getDecorView());
        assertTrue(buttons, buttons.contains("微信") && buttons.contains("QQ"));
        // The shared link is the area_wholesales_regedit string with &source=2 appended.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.area_wholesales_regedit) + "&source=2", UmShareUtil.getCodeUrl());
        // The link is served from the test server.
        assertTrue(UmShareUtil.getCodeUrl().startsWith("http://127.0.0.1:8765/"));
        View wechat = AppTestSupport.withText(board.getWindow().getDecorView(), "微信");
        // With that app absent, the tap only closes the board.
        wechat.performClick();
        // Runs the work posted to the main looper so the dismissal takes effect before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!board.isShowing());
        // No new dialog appeared after the tap.
        assertTrue(ShadowDialog.getLatestDialog() == board);
    }

    /** The seller's shop management shares the same link. */
    @Test
    public void shopManagementSharesTheInvitationLink() {
        Activity shell = fourthTab("13900000001", 2001, 2);
        Dialog board = shareInvitation(shell);
        assertTrue(AppTestSupport.texts(board.getWindow().getDecorView()).contains("朋友圈"));
        // The seller's tab shares a link with the same ending, register?share=true&source=2.
        assertTrue(UmShareUtil.getCodeUrl().endsWith("register?share=true&source=2"));
    }
}
