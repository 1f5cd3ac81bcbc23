/*
 * Connects the activity's views and click handling. The constructor finds each view by id inside
 * source, casts it, stores it in the activity's field, and attaches a DebouncingOnClickListener to
 * five views; each listener forwards to onViewClicked. unbind reverses this: it clears the
 * activity's view fields and removes the listeners, and a second call throws.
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

public class ForgetPswActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private ForgetPswActivity target;

    /**
     * Keeps the clickable views so unbind can detach their listeners. The save button has no field
     * on the activity, so view2131298792 is the only handle on it.
     */
    private View view2131297267;
    private View view2131296991;
    private View view2131296989;
    private View view2131296988;
    private View view2131298792;

    @UiThread
    public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
        // Looks up views in the window's decor view, so the layout must already be set on the
        // activity when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
        view2131297267 = view;
        // Filters taps that come in quick succession, then passes the clicked view to
        // onViewClicked, which chooses the action by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in a single call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.forgetPswEtPhone = Utils.findRequiredViewAsType(source, R.id.forgetPswEtPhone, "field 'forgetPswEtPhone'", EditText.class);
        target.forgetPswTvCode = Utils.findRequiredViewAsType(source, R.id.forgetPswTvCode, "field 'forgetPswTvCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forgetPswTvGetCode, "field 'forgetPswTvGetCode' and method 'onViewClicked'");
        target.forgetPswTvGetCode = Utils.castView(view, R.id.forgetPswTvGetCode, "field 'forgetPswTvGetCode'", TextView.class);
        view2131296991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.forgetPswEtNewPsw = Utils.findRequiredViewAsType(source, R.id.forgetPswEtNewPsw, "field 'forgetPswEtNewPsw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forgetPswIvHidePsw, "field 'forgetPswIvHidePsw' and method 'onViewClicked'");
        target.forgetPswIvHidePsw = Utils.castView(view, R.id.forgetPswIvHidePsw, "field 'forgetPswIvHidePsw'", ImageView.class);
        view2131296989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forgetPswIvClearPsw, "field 'forgetPswIvClearPsw' and method 'onViewClicked'");
        target.forgetPswIvClearPsw = Utils.castView(view, R.id.forgetPswIvClearPsw, "field 'forgetPswIvClearPsw'", ImageView.class);
        view2131296988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The save button is bound for clicks only; the activity has no field for it.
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
        ForgetPswActivity target = this.target;
        // Reading and clearing target first makes a repeated unbind fail at once instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivReturn = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.forgetPswEtPhone = null;
        target.forgetPswTvCode = null;
        target.forgetPswTvGetCode = null;
        target.forgetPswEtNewPsw = null;
        target.forgetPswIvHidePsw = null;
        target.forgetPswIvClearPsw = null;

        // Removing the listeners stops these views from calling back into the unbound activity.
        view2131297267.setOnClickListener(null);
        view2131297267 = null;
        view2131296991.setOnClickListener(null);
        view2131296991 = null;
        view2131296989.setOnClickListener(null);
        view2131296989 = null;
        view2131296988.setOnClickListener(null);
        view2131296988 = null;
        view2131298792.setOnClickListener(null);
        view2131298792 = null;
    }
}
