/*
 * Binds StoreManagementFragment's search row, list, refresh layout, empty view and search field
 * into its fields. Clicks on the search row go to the fragment's no-argument onViewClicked().
 * unbind() reverses all of this, and only once.
 */
package com.prinevel.largemerchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreManagementFragment_ViewBinding implements Unbinder {
    private StoreManagementFragment target;

    /**
     * Kept so unbind() can detach the search row's listener.
     */
    private View rlSearchView;

    @UiThread
    public StoreManagementFragment_ViewBinding(final StoreManagementFragment target, View source) {
        this.target = target;

        View view;
        // Looked up once as a plain View so the field and the click listener share the same
        // object; a missing id throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
        target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        rlSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the fragment's handler takes no argument.
                target.onViewClicked();
            }
        });
        target.goodsMmRv = Utils.findRequiredViewAsType(source, R.id.goods_mm_rv, "field 'goodsMmRv'", RecyclerView.class);
        target.goodsMmSrl = Utils.findRequiredViewAsType(source, R.id.goods_mm_srl, "field 'goodsMmSrl'", SmartRefreshLayout.class);
        target.rlCartEmpty = Utils.findRequiredViewAsType(source, R.id.rlCartEmpty, "field 'rlCartEmpty'", RelativeLayout.class);
        // This id comes from com.m7.imkfsdk.R, while the others come from com.prinevel.order.R. The
        // layout must define it under that name.
        target.etSearch = Utils.findRequiredViewAsType(source, com.m7.imkfsdk.R.id.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreManagementFragment target = this.target;
        // A null target means unbind() already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlSearch = null;
        target.goodsMmRv = null;
        target.goodsMmSrl = null;
        target.rlCartEmpty = null;
        target.etSearch = null;

        // The listener captures the fragment, so detaching it keeps a retained view from holding
        // the fragment.
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
    }
}
