/*
 * Connects a WebWholesaleBaseActivity to its layout: a progress bar, a web view, a reload label, a
 * title text and a title bar are stored in the target's fields. Clicks on the reload label and on
 * the return icon both go to target.onClick, which must tell them apart by view id. unbind clears
 * them once.
 */
package com.prinevel.wholesaleui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class WebWholesaleBaseActivity_ViewBinding implements Unbinder {
    private WebWholesaleBaseActivity target;

    /**
     * Views whose listeners unbind must detach; the return icon is kept only here because the
     * target has no field for it.
     */
    private View tvReloadView;
    private View ivReturnView;

    @UiThread
    public WebWholesaleBaseActivity_ViewBinding(WebWholesaleBaseActivity target) {
        // Searches the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebWholesaleBaseActivity_ViewBinding(final WebWholesaleBaseActivity target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        // The reload label is both a field and a click source, so a single lookup serves both and
        // castView checks that it is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tvReload' and method 'onClick'");
        target.tvReload = Utils.castView(view, R.id.tv_reload, "field 'tvReload'", TextView.class);
        tvReloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // Only a listener is bound here, so a missing iv_return still fails the lookup but no
        // field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onClick'");
        ivReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        WebWholesaleBaseActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.webView = null;
        target.tvReload = null;
        target.tvTitle = null;
        target.rlTitle = null;

        // Detaching these listeners releases the captured target.
        tvReloadView.setOnClickListener(null);
        tvReloadView = null;
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
    }
}
