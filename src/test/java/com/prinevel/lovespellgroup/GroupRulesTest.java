package com.prinevel.lovespellgroup;

import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prinevel.lovespellgroup.adapter.order.GroupOrderAdpter;
import com.prinevel.lovespellgroup.model.base.home.RegionBase;
import com.prinevel.lovespellgroup.model.base.order.OrderListBase;
import com.prinevel.lovespellgroup.utils.saveutils.DataHelper;
import com.prinevel.lovespellgroup.view.activity.home.SpellGroupInfoActivity;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.provincialagent.adapter.ApplyAfterSalesImgAdapter;
import com.prinevel.provincialagent.model.AfterSalesImgBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import server.StubServer;

/** Rules the group-buy jobs rest on: how amounts are shown and how the stored regions are kept. */
@RunWith(RobolectricTestRunner.class)
public class GroupRulesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // ToastUtils keeps one Toast for the process; each test has a new application to show it in.
        java.lang.reflect.Field toast = com.prinevel.order.utils.ToastUtils.class.getDeclaredField("mToast");
        toast.setAccessible(true);
        toast.set(null, null);
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** An order row shows its unit price and total (in fen) as yuan with two decimals. */
    @Test
    public void orderRowShowsAmountsWithTwoDecimals() {
        Context c = RuntimeEnvironment.getApplication();
        OrderListBase.ResultdataBean.ListCollageGroupOrderBean order = new Gson().fromJson(
                "{\"OrderNo\":\"GB1\",\"Price\":1999,\"BuyCount\":2,\"OrderMoney\":3998,\"OrderStatus\":4,"
                        + "\"EndDate\":\"2030-12-31T23:59:59\"}",
                OrderListBase.ResultdataBean.ListCollageGroupOrderBean.class);
        GroupOrderAdpter adapter = new GroupOrderAdpter(c, 0, null, -1);
        adapter.addAll(Collections.singletonList(order));
        RecyclerView list = new RecyclerView(c);
        list.setLayoutManager(new LinearLayoutManager(c));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("￥:19.99", ((TextView) row.itemView.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("总金额:￥39.98", ((TextView) row.itemView.findViewById(R.id.tv_all_price)).getText().toString());
    }

    /**
     * The launch form stores the region list as it opens; when it comes back while the list
     * can't be fetched (offline), the regions stored before stay.
     */
    @Test
    public void storedRegionsStayWhenTheirListCannotBeFetched() {
        AppTestSupport.enableClicks();
        ActivityController<SpellGroupInfoActivity> form = Robolectric.buildActivity(SpellGroupInfoActivity.class,
                new Intent().putExtra("infoCode", "P108")).setup();
        DataHelper stored = new DataHelper(form.get());
        waitFor("the stored regions", () -> provinces(stored) == 2);
        server.stop();
        form.pause().resume();
        waitFor("the failed request", () -> "获取地区地址失败".equals(AppTestSupport.latestToast()));
        assertEquals(2, provinces(stored));
    }

    /**
     * Entering a margin by ratio, then picking "按金额" and cancelling its value, leaves no margin:
     * the form asks for one instead of taking the percentage as the amount.
     */
    @Test
    public void cancelledAmountMarginDoesNotKeepTheRatio() {
        View root = AppTestSupport.root(filledForm());
        click(root, R.id.rl_select_bond);
        click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.tv_scaling);
        value("20");
        click(root, R.id.rl_select_bond);
        click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.tv_brow_mun);
        click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.dialog_search_delete_cancel);
        click(root, R.id.tv_sure_launch_collage);
        assertEquals("保证金不能为空", AppTestSupport.latestToast());
    }

    /**
     * An amount margin taken for a start quantity of 2 at ¥98 (19.6 to 196 allowed) is asked for
     * again once the start quantity becomes 20 (196 to 1960), instead of being sent.
     */
    @Test
    public void amountMarginOutsideTheNewSpecsRangeIsAskedForAgain() {
        View root = AppTestSupport.root(filledForm());
        click(root, R.id.rl_select_bond);
        click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.tv_brow_mun);
        value("100");
        assertEquals("￥100.0", ((TextView) root.findViewById(R.id.tv_select_bond)).getText().toString());
        click(root, R.id.iv_select_spec);
        View spec = AppTestSupport.latestDialog().getWindow().getDecorView();
        ((EditText) spec.findViewById(R.id.et_add_number)).setText("20");
        ((EditText) spec.findViewById(R.id.et_add_spell_number)).setText("20");
        click(spec, R.id.tv_make_sure);
        assertEquals("按金额", ((TextView) root.findViewById(R.id.tv_select_bond)).getText().toString());
        click(root, R.id.tv_sure_launch_collage);
        assertEquals("保证金不能为空", AppTestSupport.latestToast());
    }

    /** Opens the launch form of P108 and fills all but the margin, the regions and the name; the spec is 4L from 2. */
    private static SpellGroupInfoActivity filledForm() {
        SpellGroupInfoActivity form = AppTestSupport.start(SpellGroupInfoActivity.class, new Intent().putExtra("infoCode", "P108"));
        View root = AppTestSupport.root(form);
        waitFor("the form's product", () -> AppTestSupport.shown(form).contains("团购花生油 4L"));
        click(root, R.id.rl_set_pay_day);
        value("3");
        click(root, R.id.rl_spell_start_time);
        AppTestSupport.clickText(root, "确认");
        click(root, R.id.rl_spell_end_time);
        AppTestSupport.clickText(root, "确认");
        click(root, R.id.rl_select_spelltype);
        click(AppTestSupport.latestDialog().getWindow().getDecorView(), R.id.ll_disposable);
        click(root, R.id.iv_select_spec);
        View spec = AppTestSupport.latestDialog().getWindow().getDecorView();
        AppTestSupport.clickText(spec, "4L");
        click(spec, R.id.tv_make_sure);
        return form;
    }

    /** Types text into the open input dialog and confirms it. */
    private static void value(String text) {
        View dialog = AppTestSupport.latestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_day_mun)).setText(text);
        click(dialog, R.id.dialog_search_delete_conform);
    }

    /** An item added to a shown list is reported as inserted there, not as a changed row. */
    @Test
    public void addedItemIsInsertedIntoTheList() {
        Context c = RuntimeEnvironment.getApplication();
        ApplyAfterSalesImgAdapter adapter = new ApplyAfterSalesImgAdapter(c);
        adapter.add(new AfterSalesImgBean());
        final int[] inserted = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        adapter.add(new AfterSalesImgBean());
        assertEquals(1, inserted[0]);
    }

    private static int provinces(DataHelper stored) {
        RegionBase regions = stored.getRegionBase();
        return regions == null || regions.getResultdata() == null ? 0 : regions.getResultdata().size();
    }
}
