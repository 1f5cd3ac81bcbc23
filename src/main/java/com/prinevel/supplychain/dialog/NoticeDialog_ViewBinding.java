/*
 * Wires a NoticeDialog's views into its fields once its content is set, and sends clicks on the
 * close icon and on tv_futong to the dialog's onViewClicked. The constructor looks up every view
 * first and then attaches the listeners. unbind undoes both, so neither the dialog nor its views
 * keep hold of the other afterwards, and it may run only once per binding.
 */
package com.prinevel.supplychain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import com.prinevel.order.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the layout's views into NoticeDialog fields and routes its clicks.
 */
public class NoticeDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind relies on that to refuse a second call.
     */
    private NoticeDialog target;
    /**
     * Kept only so unbind can detach the listener from the same view instance it was attached to.
     */
    private View viewIvClose;
    private View viewTvFutong;

    @UiThread
    public NoticeDialog_ViewBinding(NoticeDialog target) {
        // Searches the dialog's whole window starting at the decor view, so setContentView must
        // already have run; otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeDialog_ViewBinding(final NoticeDialog target, View source) {
        this.target = target;

        View view;
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.WvText = Utils.findRequiredViewAsType(source, R.id.Wv_text, "field 'WvText'", WebView.class);
        target.tvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customerService, "field 'tvCustomerService'", TextView.class);
        target.tvFutong = Utils.findRequiredViewAsType(source, R.id.tv_futong, "field 'tvFutong'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // iv_close is fetched a second time as a plain View for the click; it is the same view
        // already stored in ivClose.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_futong, "method 'onViewClicked'");
        viewTvFutong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.WvText = null;
        target.tvCustomerService = null;
        target.tvFutong = null;
        target.tvRemarks = null;
        target.tvTitle = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewTvFutong.setOnClickListener(null);
        viewTvFutong = null;
    }
}
