/*
 * Looks up views in an inflated layout, stores them in OrderCustomeApplyAfterSalesActivity's
 * fields, and forwards clicks on five of them to the activity's onViewClicked method. Ids come
 * from two generated resource classes: the imported R, which here is com.xyz.step.R, and
 * com.prinevel.order.R, written out in full. The five clickable views are also kept in this class.
 * That way unbind, which may run only once, can remove their listeners after nulling the
 * activity's fields.
 */
package com.prinevel.supplychain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.xyz.step.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the layout's views into OrderCustomeApplyAfterSalesActivity fields and routes its clicks.
 */
public class OrderCustomeApplyAfterSalesActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind nulls it, and throws if it finds it already null.
     */
    private OrderCustomeApplyAfterSalesActivity target;
    /**
     * These five views hold the click listeners. unbind needs them after the activity's fields
     * have been cleared.
     */
    private View viewTvReturn;
    private View viewCheckbox;
    private View viewTvSubmit;
    private View viewIvVideo;
    private View viewIvDelete;

    @UiThread
    public OrderCustomeApplyAfterSalesActivity_ViewBinding(OrderCustomeApplyAfterSalesActivity target) {
        // Uses the decor view as the search root, so the activity's layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderCustomeApplyAfterSalesActivity_ViewBinding(final OrderCustomeApplyAfterSalesActivity target, View source) {
        this.target = target;

        View view;
        target.tvReturn = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_return, "field 'tvReturn'", ImageView.class);
        target.tvText = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_text, "field 'tvText'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_back, "field 'tvBack'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        // This field's id is R.id.checkbox from the imported class com.xyz.step.R, while the other
        // field ids in this pass come from com.prinevel.order.R. The view found must be a
        // CheckBox.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.tvAllSelect = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
        // The list fields are cast to the support-library RecyclerView, so the layout must use
        // that class under these ids.
        target.rlvImg = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.rlv_img, "field 'rlvImg'", RecyclerView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvShuoMin = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_shuoMin, "field 'tvShuoMin'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.spinner = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.spinner, "field 'spinner'", Spinner.class);
        target.rlvProductList = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.rlv_product_list, "field 'rlvProductList'", RecyclerView.class);
        target.rlvFeeGoodsList = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.rlv_FeeGoods_list, "field 'rlvFeeGoodsList'", RecyclerView.class);
        target.rlvReplenishmentGoods = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.rlv_ReplenishmentGoods, "field 'rlvReplenishmentGoods'", RecyclerView.class);
        target.tvTextPrice = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_text_price, "field 'tvTextPrice'", TextView.class);
        target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.edt_remark, "field 'edtRemark'", EditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The click ids for tv_return, checkbox, tv_submit and iv_video come from the imported R,
        // and iv_delete's from com.prinevel.order.R. Each lookup must find a view under source or
        // it throws.
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
        viewTvReturn = view;
        // Debounced, so a click arriving before the listener re-enables itself is dropped. The
        // clicked view is passed on so onViewClicked can branch on it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox, "method 'onViewClicked'");
        viewCheckbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_video, "method 'onViewClicked'");
        viewIvVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.prinevel.order.R.id.iv_delete, "method 'onViewClicked'");
        viewIvDelete = view;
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
        OrderCustomeApplyAfterSalesActivity target = this.target;
        // Nulling target before clearing anything makes a repeated call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tvText = null;
        target.tvBack = null;
        target.rlTitle = null;
        target.checkbox = null;
        target.tvAllSelect = null;
        target.rlvImg = null;
        target.tvStartTime = null;
        target.tvShuoMin = null;
        target.ivDelete = null;
        target.ivVideo = null;
        target.spinner = null;
        target.rlvProductList = null;
        target.rlvFeeGoodsList = null;
        target.rlvReplenishmentGoods = null;
        target.tvTextPrice = null;
        target.tvOrderTotalPrice = null;
        target.edtRemark = null;
        target.tvSubmit = null;
        target.tvTitle = null;
        // Removing the listeners drops their captured reference to the activity. The kept views
        // are used because the activity fields are already null.
        viewTvReturn.setOnClickListener(null);
        viewTvReturn = null;
        viewCheckbox.setOnClickListener(null);
        viewCheckbox = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewIvVideo.setOnClickListener(null);
        viewIvVideo = null;
        viewIvDelete.setOnClickListener(null);
        viewIvDelete = null;
    }
}
