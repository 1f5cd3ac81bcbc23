/*
 * Binds PolicySecondDialog's content text and its two action views from a root view, attaching
 * debouncing click listeners that forward to the dialog's onClick. The two clickable views are
 * kept so unbind can remove their listeners after nulling the dialog's fields. A second unbind
 * throws.
 */
package com.prinevel.order.utils.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class PolicySecondDialog_ViewBinding implements Unbinder {
	private PolicySecondDialog target;

	private View systemOutView;
	private View toPolicyView;

	@UiThread
	public PolicySecondDialog_ViewBinding(PolicySecondDialog target) {
		// Uses the window's decor view as the root, which requires the dialog's content view to be
		// in place first.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PolicySecondDialog_ViewBinding(final PolicySecondDialog target, View source) {
		this.target = target;

		// findRequiredViewAsType throws with a message naming the field if tv_content is missing
		// or is not a TextView.
		target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.tv_system_out, "field 'mSystemOutTv' and method 'onClick'");
		target.mSystemOutTv = Utils.castView(view, R.id.tv_system_out, "field 'mSystemOutTv'", TextView.class);
		systemOutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_to_policy, "field 'mToPolicyTv' and method 'onClick'");
		target.mToPolicyTv = Utils.castView(view, R.id.tv_to_policy, "field 'mToPolicyTv'", TextView.class);
		toPolicyView = view;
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
		PolicySecondDialog target = this.target;
		// target is nulled right after this check, so only the first unbind gets past it.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_content = null;
		target.mSystemOutTv = null;
		target.mToPolicyTv = null;

		// Detaching the listeners stops the views from keeping the dialog reachable through the
		// anonymous click listeners.
		systemOutView.setOnClickListener(null);
		systemOutView = null;
		toPolicyView.setOnClickListener(null);
		toPolicyView = null;
	}
}
