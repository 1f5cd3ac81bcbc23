/*
 * Connects UserBindPhoneActivity's annotated fields to views in its layout and routes clicks on
 * the return icon, the get-code button and the save button to onViewClicked. The constructor looks
 * up each view, casts it to the field's type and attaches a debouncing listener. unbind reverses
 * this by nulling the target's fields and detaching each listener. The three view fields are kept
 * so that unbind can reach those listeners later.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class UserBindPhoneActivity_ViewBinding implements Unbinder {
	private UserBindPhoneActivity target;

	private View view2131297267;

	private View view2131298792;

	private View view2131299904;

	@UiThread
	public UserBindPhoneActivity_ViewBinding(UserBindPhoneActivity target) {
		// Uses the window's decor view as the search root, so the activity's layout must already
		// be set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UserBindPhoneActivity_ViewBinding(final UserBindPhoneActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with the quoted description when the id is missing, instead of
		// leaving a null field.
		view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
		target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
		view2131297267 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
		target.userBindPhoneEtPhone = Utils.findRequiredViewAsType(source, R.id.userBindPhoneEtPhone, "field 'userBindPhoneEtPhone'", EditText.class);
		target.userBindPhoneTvCode = Utils.findRequiredViewAsType(source, R.id.userBindPhoneTvCode, "field 'userBindPhoneTvCode'", EditText.class);
		view = Utils.findRequiredView(source, R.id.userBindPhoneTvGetCode, "field 'userBindPhoneTvGetCode' and method 'onViewClicked'");
		target.userBindPhoneTvGetCode = Utils.castView(view, R.id.userBindPhoneTvGetCode, "field 'userBindPhoneTvGetCode'", TextView.class);
		view2131299904 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The save button has no field in the activity; it is held only here so unbind can remove
		// its listener.
		view = Utils.findRequiredView(source, R.id.storeUserInfoBtnSave, "method 'onViewClicked'");
		view2131298792 = view;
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
		UserBindPhoneActivity target = this.target;
		// A second unbind throws, because the first one nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivReturn = null;
		target.tvTitle = null;
		target.tvRight = null;
		target.userBindPhoneEtPhone = null;
		target.userBindPhoneTvCode = null;
		target.userBindPhoneTvGetCode = null;

		view2131297267.setOnClickListener(null);
		view2131297267 = null;
		view2131298792.setOnClickListener(null);
		view2131298792 = null;
		view2131299904.setOnClickListener(null);
		view2131299904 = null;
	}
}
