/*
 * Binds the views of ApplyAfterSalesActivity's layout onto the activity's fields, wires click
 * handling, and can later undo both. The constructor looks up each view by id under a source view
 * and casts it to the field's declared type. Views that take clicks are also kept in this object's
 * own fields. Every click source forwards to the single target.onViewClicked(View), whether or not
 * it also fills a target field, so that method has to tell sources apart by the view it receives.
 * unbind runs once after construction and clears the target's fields and every click listener, so
 * nothing here keeps the activity reachable.
 */
package com.prinevel.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.MyGridView;
import com.lid.lib.LabelImageView;

public class ApplyAfterSalesActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private ApplyAfterSalesActivity target;

    /**
     * Raw views that receive click listeners, held so unbind can detach each listener. Some also
     * back a target field. Others (backView, rbTuiView, rbHuanView, the rbWhy views and
     * settlementView) exist only here.
     */
    private View rbNoneView;
    private View rbHaveView;
    private View rbMoneyOneView;
    private View rbMoneyTwoView;
    private View rbOnlyTuiView;
    private View backView;
    private View rbTuiView;
    private View rbHuanView;
    private View rbWhy1View;
    private View rbWhy2View;
    private View rbWhy3View;
    private View rbWhy4View;
    private View rbWhy5View;
    private View rbWhy6View;
    private View rbWhy7View;
    private View rbWhy8View;
    private View rbWhy9View;
    private View settlementView;

    /**
     * Binds against the activity's window decor view, so the activity's content view must already
     * be set when this runs. Otherwise the required lookups below find nothing and throw.
     */
    @UiThread
    public ApplyAfterSalesActivity_ViewBinding(ApplyAfterSalesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can capture it. Each required lookup throws
     * IllegalStateException naming the quoted field or method when the id is missing. Typed
     * lookups also throw when the view has another type. So a layout change that drops or retypes
     * a view fails here rather than later.
     */
    @UiThread
    public ApplyAfterSalesActivity_ViewBinding(final ApplyAfterSalesActivity target, View source) {
        this.target = target;

        // Fields without click handling are found and cast in one call. Only the target holds
        // them, so unbind just has to null the target fields.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_apply_after_sales_image, "field 'ivImage'", LabelImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_apply_after_sales_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_apply_after_sales_price, "field 'tvPrice'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_apply_after_sales_count, "field 'tvCount'", TextView.class);
        // rgOnly, rgOnly2, rgType and rgHaveGoods get no listener here. Selection changes reach
        // the target only through clicks on the individual radio buttons wired in this
        // constructor.
        target.rgOnly = Utils.findRequiredViewAsType(source, R.id.rg_apply_after_sales_only, "field 'rgOnly'", RadioGroup.class);
        target.rgOnly2 = Utils.findRequiredViewAsType(source, R.id.rg_apply_after_sales_only2, "field 'rgOnly2'", RadioGroup.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_apply_after_sales_type, "field 'rgType'", RadioGroup.class);
        target.tvWhy = Utils.findRequiredViewAsType(source, R.id.tv_apply_after_sales_why, "field 'tvWhy'", TextView.class);
        target.rlWhy = Utils.findRequiredViewAsType(source, R.id.rl_apply_after_sales_why, "field 'rlWhy'", RelativeLayout.class);
        target.rgHaveGoods = Utils.findRequiredViewAsType(source, R.id.rg_apply_after_sales_have_goods, "field 'rgHaveGoods'", RadioGroup.class);
        target.rlWhy2 = Utils.findRequiredViewAsType(source, R.id.rl_apply_after_sales_why2, "field 'rlWhy2'", RelativeLayout.class);
        // Views that are both a field and a click source are looked up once as a plain View and
        // kept in rbNoneView for unbind. They are then cast for the target field, so the field and
        // the listener share one instance.
        rbNoneView = Utils.findRequiredView(source, R.id.rb_apply_after_sales_none, "field 'rbNone' and method 'onViewClicked'");
        target.rbNone = Utils.castView(rbNoneView, R.id.rb_apply_after_sales_none, "field 'rbNone'", RadioButton.class);
        // The debouncing listener ignores any click, on this or another debounced view, made
        // before a re-enable posted to the main thread has run. A rapid double tap therefore calls
        // onViewClicked once.
        rbNoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the clicked view unchanged. It is the only thing that lets the target
                // tell this button from the other sources.
                target.onViewClicked(p0);
            }
        });
        rbHaveView = Utils.findRequiredView(source, R.id.rb_apply_after_sales_have, "field 'rbHave' and method 'onViewClicked'");
        target.rbHave = Utils.castView(rbHaveView, R.id.rb_apply_after_sales_have, "field 'rbHave'", RadioButton.class);
        rbHaveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etMark = Utils.findRequiredViewAsType(source, R.id.et_apply_after_sales_mark, "field 'etMark'", EditText.class);
        // gridView is cast to MyGridView, so the bind throws if the layout puts a different view
        // type at this id.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.mgv_apply_after_sales_image, "field 'gridView'", MyGridView.class);
        target.tv_only = Utils.findRequiredViewAsType(source, R.id.tv_only, "field 'tv_only'", TextView.class);
        target.fl_only = Utils.findRequiredViewAsType(source, R.id.fl_only, "field 'fl_only'", FrameLayout.class);
        // Follows the same find, store, cast and listen pattern as rbNone. The description string
        // names rb_menoy_one exactly as the field is spelled, so an error message points at that
        // field.
        rbMoneyOneView = Utils.findRequiredView(source, R.id.rb_menoy_one, "field 'rb_menoy_one' and method 'onViewClicked'");
        target.rb_menoy_one = Utils.castView(rbMoneyOneView, R.id.rb_menoy_one, "field 'rb_menoy_one'", RadioButton.class);
        rbMoneyOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rbMoneyTwoView = Utils.findRequiredView(source, R.id.rb_money_two, "field 'rb_money_two' and method 'onViewClicked'");
        target.rb_money_two = Utils.castView(rbMoneyTwoView, R.id.rb_money_two, "field 'rb_money_two'", RadioButton.class);
        rbMoneyTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rbOnlyTuiView = Utils.findRequiredView(source, R.id.rb_only_tui, "field 'rb_only_tui' and method 'onViewClicked'");
        target.rb_only_tui = Utils.castView(rbOnlyTuiView, R.id.rb_only_tui, "field 'rb_only_tui'", RadioButton.class);
        rbOnlyTuiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
        target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", EditText.class);
        // From here on the click sources have no target field: only the raw View is kept. The
        // description names just the method, so a missing id is reported against onViewClicked.
        backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rbTuiView = Utils.findRequiredView(source, R.id.rb_apply_after_sales_tui, "method 'onViewClicked'");
        rbTuiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rbHuanView = Utils.findRequiredView(source, R.id.rb_apply_after_sales_huan, "method 'onViewClicked'");
        rbHuanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The nine rbWhy buttons all route to the same onViewClicked. Adding another needs a
        // lookup here, a field above and a matching clear in unbind.
        rbWhy1View = Utils.findRequiredView(source, R.id.rb_apply_after_sales_why1, "method 'onViewClicked'");
        rbWhy1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rbWhy2View = Utils.findRequiredView(source, R.id.rb_apply_after_sales_why2, "method 'onViewClicked'");
        rbWhy2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rbWhy3View = Utils.findRequiredView(source, R.id.rb_apply_after_sales_why3, "method 'onViewClicked'");
        rbWhy3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rbWhy4View = Utils.findRequiredView(source, R.id.rb_apply_after_sales_why4, "method 'onViewClicked'");
        rbWhy4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rbWhy5View = Utils.findRequiredView(source, R.id.rb_apply_after_sales_why5, "method 'onViewClicked'");
        rbWhy5View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rbWhy6View = Utils.findRequiredView(source, R.id.rb_apply_after_sales_why6, "method 'onViewClicked'");
        rbWhy6View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rbWhy7View = Utils.findRequiredView(source, R.id.rb_apply_after_sales_why7, "method 'onViewClicked'");
        rbWhy7View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rbWhy8View = Utils.findRequiredView(source, R.id.rb_apply_after_sales_why8, "method 'onViewClicked'");
        rbWhy8View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        rbWhy9View = Utils.findRequiredView(source, R.id.rb_apply_after_sales_why9, "method 'onViewClicked'");
        rbWhy9View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // settlementView is wired last. Like the other sources, its clicks are debounced, so a
        // quick double press reaches onViewClicked once.
        settlementView = Utils.findRequiredView(source, R.id.btn_apply_after_sales_settlement, "method 'onViewClicked'");
        settlementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyAfterSalesActivity target = this.target;
        // A second call finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the instance counts as unbound even if a later step
        // throws.
        this.target = null;

        // Nulls every target field the constructor set, so the activity stops holding these views
        // once unbound.
        target.titleName = null;
        target.ivImage = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvCount = null;
        target.rgOnly = null;
        target.rgOnly2 = null;
        target.rgType = null;
        target.tvWhy = null;
        target.rlWhy = null;
        target.rgHaveGoods = null;
        target.rlWhy2 = null;
        target.rbNone = null;
        target.rbHave = null;
        target.etMark = null;
        target.gridView = null;
        target.tv_only = null;
        target.fl_only = null;
        target.rb_menoy_one = null;
        target.rb_money_two = null;
        target.rb_only_tui = null;
        target.ll_num = null;
        target.et_num = null;

        // Each listener is removed before its view reference is dropped. The anonymous listeners
        // capture target, so leaving them on views would keep the activity reachable through the
        // view tree.
        rbNoneView.setOnClickListener(null);
        rbNoneView = null;
        rbHaveView.setOnClickListener(null);
        rbHaveView = null;
        rbMoneyOneView.setOnClickListener(null);
        rbMoneyOneView = null;
        rbMoneyTwoView.setOnClickListener(null);
        rbMoneyTwoView = null;
        rbOnlyTuiView.setOnClickListener(null);
        rbOnlyTuiView = null;
        backView.setOnClickListener(null);
        backView = null;
        rbTuiView.setOnClickListener(null);
        rbTuiView = null;
        rbHuanView.setOnClickListener(null);
        rbHuanView = null;
        rbWhy1View.setOnClickListener(null);
        rbWhy1View = null;
        rbWhy2View.setOnClickListener(null);
        rbWhy2View = null;
        rbWhy3View.setOnClickListener(null);
        rbWhy3View = null;
        rbWhy4View.setOnClickListener(null);
        rbWhy4View = null;
        rbWhy5View.setOnClickListener(null);
        rbWhy5View = null;
        rbWhy6View.setOnClickListener(null);
        rbWhy6View = null;
        rbWhy7View.setOnClickListener(null);
        rbWhy7View = null;
        rbWhy8View.setOnClickListener(null);
        rbWhy8View = null;
        rbWhy9View.setOnClickListener(null);
        rbWhy9View = null;
        settlementView.setOnClickListener(null);
        settlementView = null;
    }
}
