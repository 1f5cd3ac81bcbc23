/*
 * Looks up each login-screen view in a source view, stores it in the matching field of a
 * LoginFragment, and routes clicks on twelve views to that fragment's single onViewClicked(View)
 * handler through debouncing listeners. The constructor does every lookup and wiring step at once.
 * It keeps the target and each clicked view in fields, and unbind later reads those same fields to
 * null the fragment's view fields and detach each listener. unbind must follow the constructor
 * exactly once, since a second call finds the target already cleared and throws.
 */
package com.prinevel.order.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private LoginFragment target;

  /**
   * Each view field below holds one view that got a click listener, so unbind can remove that
   * listener later; this one holds the login button.
   */
  private View view2131296488;

  private View view2131299618;

  private View view2131299169;

  private View view2131299395;

  private View view2131299570;

  private View view2131299571;

  private View view2131299055;

  private View view2131299069;

  private View view2131297855;

  private View view2131296523;

  private View view2131297353;

  private View view2131297352;

  /**
   * Needs a source view that contains every listed id; a missing view or one of the wrong type
   * makes the lookup throw, and the quoted description in the error names the field or method it
   * was meant for.
   */
  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a Button before it is stored.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296488 = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method, so onViewClicked must tell
        // the views apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.ivWeixinLogin = Utils.findRequiredViewAsType(source, R.id.iv_weixin_login, "field 'ivWeixinLogin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131299618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onViewClicked'");
    target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
    view2131299169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_mode_selected, "field 'tvLoginModeSelected' and method 'onViewClicked'");
    target.tvLoginModeSelected = Utils.castView(view, R.id.tv_login_mode_selected, "field 'tvLoginModeSelected'", TextView.class);
    view2131299395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pifa_new, "field 'tvPifaNew' and method 'onViewClicked'");
    target.tvPifaNew = Utils.castView(view, R.id.tv_pifa_new, "field 'tvPifaNew'", TextView.class);
    view2131299570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pifa_old, "field 'tvPifaOld' and method 'onViewClicked'");
    target.tvPifaOld = Utils.castView(view, R.id.tv_pifa_old, "field 'tvPifaOld'", TextView.class);
    view2131299571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views looked up only by type, like this layout, get no listener and no saved reference, so
    // unbind only nulls their field.
    target.linVisibleLoginMode = Utils.findRequiredViewAsType(source, R.id.lin_visible_login_mode, "field 'linVisibleLoginMode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_SupplyChain, "field 'tvSupplyChain' and method 'onViewClicked'");
    target.tvSupplyChain = Utils.castView(view, R.id.tv_SupplyChain, "field 'tvSupplyChain'", TextView.class);
    view2131299055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSupplyChainLine = Utils.findRequiredViewAsType(source, R.id.tv_SupplyChain_Line, "field 'tvSupplyChainLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_WholesaleNetwork, "field 'tvWholesaleNetwork' and method 'onViewClicked'");
    target.tvWholesaleNetwork = Utils.castView(view, R.id.tv_WholesaleNetwork, "field 'tvWholesaleNetwork'", TextView.class);
    view2131299069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWholesaleNetworkLine = Utils.findRequiredViewAsType(source, R.id.tv_WholesaleNetwork_Line, "field 'tvWholesaleNetworkLine'", TextView.class);
    // From here on the views are bound only for clicks: the fragment has no field for them, so the
    // saved reference is the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.ll_weixin_login, "method 'onViewClicked'");
    view2131297855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wholesalers_in, "method 'onViewClicked'");
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_username, "method 'onViewClicked'");
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_password, "method 'onViewClicked'");
    view2131297352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in two passes: first the fragment's fields, then the listeners, using the views saved
   * by the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second call fails here instead of dereferencing the views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from keeping its views alive after it has released
    // its layout.
    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.ivWeixinLogin = null;
    target.tvRegister = null;
    target.tvChangePassword = null;
    target.tvLoginModeSelected = null;
    target.tvPifaNew = null;
    target.tvPifaOld = null;
    target.linVisibleLoginMode = null;
    target.tvSupplyChain = null;
    target.tvSupplyChainLine = null;
    target.tvWholesaleNetwork = null;
    target.tvWholesaleNetworkLine = null;

    // Each anonymous listener captures the target fragment, so detaching it stops the view from
    // holding the fragment; the saved reference is then dropped as well.
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131299618.setOnClickListener(null);
    view2131299618 = null;
    view2131299169.setOnClickListener(null);
    view2131299169 = null;
    view2131299395.setOnClickListener(null);
    view2131299395 = null;
    view2131299570.setOnClickListener(null);
    view2131299570 = null;
    view2131299571.setOnClickListener(null);
    view2131299571 = null;
    view2131299055.setOnClickListener(null);
    view2131299055 = null;
    view2131299069.setOnClickListener(null);
    view2131299069 = null;
    view2131297855.setOnClickListener(null);
    view2131297855 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131297352.setOnClickListener(null);
    view2131297352 = null;
  }
}
