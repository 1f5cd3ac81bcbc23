package com.prinevel.order.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.NewLogin;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.activity.ApplyAfterSalesActivity;
import com.prinevel.order.ui.activity.SelfAllOrderActivity;
import com.prinevel.order.utils.OverallLogin;

import org.robolectric.RuntimeEnvironment;

/**
 * Enters the order module as the shop owner does: logs in at the launcher, opens the store with
 * the user's ids and taps the store home's buy button (CommonStoreHomeFragment: getUserBySeq,
 * user_info and service_info save the login and fill OverallLogin; the button opens MainActivity).
 */
final class OrderSession {

    static final String SHOP = "13800000005";
    static final int SHOP_SEQ = 1001;

    private OrderSession() {
    }

    /** The MainActivity intent the store home's buy button starts for the user seq (the shop owner's). */
    private static Intent buy(int seq) {
        return AppTestSupport.orderHome(SHOP, seq);
    }

    /** The login the buy button leaves, MainActivity not opened. */
    static NewLogin enter(int seq) {
        buy(seq);
        return OverallLogin.getInstance().getNewlogin();
    }

    /** MainActivity as the store home's buy button opens it (with type, when given, as its tab type). */
    static MainActivity openMain(String type) {
        Intent it = buy(SHOP_SEQ);
        if (type != null) {
            it.putExtra("type", type);
        }
        return AppTestSupport.start(MainActivity.class, it);
    }

    /** The list row under v that shows goods and a visible view button, or null. */
    private static View row(View v, String goods, int button) {
        if (v.getParent() instanceof RecyclerView) {
            View b = v.findViewById(button);
            return allTexts(v).contains(goods) && b != null && b.getVisibility() == View.VISIBLE ? v : null;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = row(((ViewGroup) v).getChildAt(i), goods, button);
            if (r != null) return r;
        }
        return null;
    }

    /** My orders on page (1 待收货, 2 已完成): the after-sales button of the line showing goods opens the after-sales form. */
    static Activity afterSalesForm(int page, String goods) {
        Activity orders = AppTestSupport.start(SelfAllOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelfAllOrderActivity.class).putExtra("flag", page));
        View[] row = new View[1];
        AppTestSupport.waitFor("the line " + goods, () -> (row[0] = row(orders.getWindow().getDecorView(), goods, R.id.btn_order_common_return)) != null);
        AppTestSupport.click(row[0], R.id.btn_order_common_return);
        Activity form = AppTestSupport.follow(orders);
        assertTrue(form instanceof ApplyAfterSalesActivity);
        return form;
    }

    /** Gives the after-sales form a photo, as the (absent) gallery hands one back, and submits it. */
    static void fileClaim(Activity form) throws java.io.IOException {
        java.io.File photo = java.io.File.createTempFile("claim", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ((ApplyAfterSalesActivity) form).onActivityResult(2, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        AppTestSupport.click(form.getWindow().getDecorView(), R.id.btn_apply_after_sales_settlement);
        AppTestSupport.waitFor("the claim", () -> "申请成功".equals(AppTestSupport.latestToast()));
        assertTrue(form.isFinishing());
    }

    /** Whether the first view id on a's screen shows a picture that was loaded (not none, not a drawable of the app's own). */
    static boolean pictured(Activity a, int id) {
        AppTestSupport.layout(a);
        View v = a.findViewById(id);
        android.graphics.drawable.Drawable d = v == null ? null : ((android.widget.ImageView) v).getDrawable();
        return d != null && org.robolectric.Shadows.shadowOf(d).getCreatedFromResId() == -1;
    }

    /** Every text under v, visible or not, one a line. */
    static String allTexts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(allTexts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    /** A product's fields with three spec levels (颜色 红/蓝, 尺码 L/M, 款式 甲/乙) and four standards, two of them 红 and 甲. */
    static String threeLevels() {
        String std = "{\"Sku\":\"%s\",\"StandardName1\":\"%s\",\"StandardName2\":\"%s\",\"StandardName3\":\"%s\"}";
        String level = "{\"ParamterName\":\"%s\",\"ProStandardJoints\":[{\"Name\":\"%s\"},{\"Name\":\"%s\"}]}";
        return "\"product\":{\"Unit\":\"箱\"},\"proStandards\":["
                + String.format(std, "1", "红", "L", "甲") + "," + String.format(std, "2", "红", "M", "甲") + ","
                + String.format(std, "3", "红", "L", "乙") + "," + String.format(std, "4", "蓝", "L", "甲") + "],\"proStandardJoints\":["
                + String.format(level, "颜色", "红", "蓝") + "," + String.format(level, "尺码", "L", "M") + "," + String.format(level, "款式", "甲", "乙") + "]";
    }

    /** Shows a buy dialog of threeLevels, picks 红 and 甲 with the second level left open, and gives the standards listed. */
    static int listedWithLevelTwoOpen(android.app.Dialog dialog) {
        dialog.show();
        ViewGroup levels = dialog.findViewById(R.id.tools);
        ((ViewGroup) levels.getChildAt(0).findViewById(R.id.id_flowlayout)).getChildAt(0).performClick();
        ((ViewGroup) levels.getChildAt(2).findViewById(R.id.id_flowlayout)).getChildAt(0).performClick();
        return ((android.widget.ListView) dialog.findViewById(R.id.listView)).getAdapter().getCount();
    }
}
