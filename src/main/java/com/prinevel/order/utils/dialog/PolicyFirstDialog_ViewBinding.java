/*
 * Binder in the ButterKnife style that fills PolicyFirstDialog's view fields from a root view and
 * routes clicks on the agree, disagree and two link views into the dialog's onClick. Each
 * clickable view is kept in its own field so unbind can later detach its listener. unbind then
 * nulls the dialog's fields and the stored views. Binding and unbinding run on the UI thread, and
 * unbind may succeed only once.
 */
package com.prinevel.order.utils.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class PolicyFirstDialog_ViewBinding implements Unbinder {
	private PolicyFirstDialog target;

	private View agreeView;
	private View disagreeView;
	private View yonghuView;
	private View yingshiView;

	@UiThread
	public PolicyFirstDialog_ViewBinding(PolicyFirstDialog target) {
		// Uses the dialog window's decor view as the search root, so the dialog's content must
		// already be set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PolicyFirstDialog_ViewBinding(final PolicyFirstDialog target, View source) {
		this.target = target;

		target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
		View view;
		// findRequiredView throws if the id is absent; the description string names the field and
		// method for that error message.
		view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_close' and method 'onClick'");
		target.tv_close = Utils.castView(view, R.id.tv_agree, "field 'tv_close'", TextView.class);
		agreeView = view;
		// DebouncingOnClickListener ignores a click that follows another too quickly, so a fast
		// double tap does not call onClick twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_disagree, "field 'tv_enter' and method 'onClick'");
		target.tv_enter = Utils.castView(view, R.id.tv_disagree, "field 'tv_enter'", TextView.class);
		disagreeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.cbChoose =
				Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'cbChoose'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.tv_yonghu, "field 'tvYonghu' and method 'onClick'");
		target.tvYonghu = Utils.castView(view, R.id.tv_yonghu, "field 'tvYonghu'", TextView.class);
		yonghuView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_yingshi, "field 'tvYingshi' and method 'onClick'");
		target.tvYingshi = Utils.castView(view, R.id.tv_yingshi, "field 'tvYingshi'", TextView.class);
		yingshiView = view;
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
		PolicyFirstDialog target = this.target;
		// Clearing target first makes any second unbind hit this exception instead of touching
		// fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_content = null;
		target.tv_close = null;
		target.tv_enter = null;
		target.cbChoose = null;
		target.tvYonghu = null;
		target.tvYingshi = null;

		// Listeners are removed before the references are dropped, so the views no longer hold
		// anonymous listeners that capture the dialog.
		agreeView.setOnClickListener(null);
		agreeView = null;
		disagreeView.setOnClickListener(null);
		disagreeView = null;
		yonghuView.setOnClickListener(null);
		yonghuView = null;
		yingshiView.setOnClickListener(null);
		yingshiView = null;
	}
}
