/*
 * Wires RegisterActivity's views and clicks. The constructor looks up each annotated view under
 * the given root and stores it in the activity's fields. For the four clickable views it also
 * installs a listener that forwards to onViewClicked. unbind() reverses this by clearing the
 * activity's fields and those listeners. The binding keeps the activity and the four clickable
 * views so unbind can reach them; the other views are only assigned.
 */
package com.prinevel.order.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View ivReturnView;
    private View tvGetCodeView;
    private View tvCompleteView;
    private View ivSigninnoseeView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // With only the activity given, lookups search its whole window through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting the description string, if the
        // layout has no view with this id. castView throws the same way if the view is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        ivReturnView = view;
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are looked up and type-checked in one call and are not kept
        // by the binding.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        tvCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_signinnosee, "field 'ivSigninnosee' and method 'onViewClicked'");
        target.ivSigninnosee = Utils.castView(view, R.id.iv_signinnosee, "field 'ivSigninnosee'", ImageView.class);
        ivSigninnoseeView = view;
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
        RegisterActivity target = this.target;
        // A second unbind call fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReturn = null;
        target.tvTitle = null;
        target.tvLeft = null;
        target.rlTitle = null;
        target.etPhone = null;
        target.tvGetCode = null;
        target.tvComplete = null;
        target.etCode = null;
        target.etPassword = null;
        target.etInviteCode = null;
        target.ivSigninnosee = null;

        // Removing the listeners drops their references to the activity, and nulling the fields
        // lets the views be released.
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
        ivSigninnoseeView.setOnClickListener(null);
        ivSigninnoseeView = null;


    }
}
