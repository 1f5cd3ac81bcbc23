/*
 * Connects LoginBackupFragment to its inflated view. The constructor finds twenty views by id and
 * stores them on the fragment, then attaches debounced click listeners to eleven of them. Each
 * listener forwards the clicked view to the fragment's one onViewClicked(View). unbind() nulls all
 * twenty fields and drops the fragment reference, and it may run only once. The binding must be
 * built after the searched view hierarchy exists, since every lookup is required.
 */
package com.prinevel.store.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.CallSuper;
import android.support.annotation.RequiresApi;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.prinevel.order.AppContext;
import com.prinevel.order.AppManager;
import com.prinevel.order.R;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.login.H5Login;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.NewLogin;
import com.prinevel.order.entity.login.OffLineSEQ;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.jpush.ExampleUtil;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.widget.EnterDialogViewBackUp;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.ThirdPartLoginModel;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import me.leefeng.promptlibrary.PromptDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Binds the views of LoginBackupFragment and routes its clicks (the form of the other bindings).
 */
public class LoginBackupFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that null is the only record that unbinding already happened.
   */
  private LoginBackupFragment target;

  /**
   * Any id below that is absent from source, or bound to a view of another class, makes
   * construction throw IllegalStateException quoting the field or method description.
   */
  @UiThread
  public LoginBackupFragment_ViewBinding(final LoginBackupFragment target, View source) {
    this.target = target;

    View view;
    // The top background and the logo are stored for the fragment's own use; neither receives a
    // listener.
    target.fragLoginTopBg = Utils.findRequiredViewAsType(source, R.id.fragLoginTopBg, "field 'fragLoginTopBg'", ImageView.class);
    target.iconLogo = Utils.findRequiredViewAsType(source, R.id.iconLogo, "field 'iconLogo'", ImageView.class);
    // tvCodeLogin is stored here and also made clickable below. The password row (rlPsw) and code
    // row (rlCode) containers are stored but have no listener.
    target.tvCodeLogin = Utils.findRequiredViewAsType(source, R.id.tvCodeLogin, "field 'tvCodeLogin'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    // Each input has a delete icon (ivDeleteUsername, ivDeletePassword, ivDeleteCode) that is
    // clickable below, while the EditTexts themselves get no click listener.
    target.ivDeleteUsername = Utils.findRequiredViewAsType(source, R.id.ivDeleteUsername, "field 'ivDeleteUsername'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.ivDeletePassword = Utils.findRequiredViewAsType(source, R.id.ivDeletePassword, "field 'ivDeletePassword'", ImageView.class);
    target.rlPsw = Utils.findRequiredViewAsType(source, R.id.rlPsw, "field 'rlPsw'", RelativeLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.ivDeleteCode = Utils.findRequiredViewAsType(source, R.id.ivDeleteCode, "field 'ivDeleteCode'", ImageView.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rlCode, "field 'rlCode'", RelativeLayout.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    // The field names and ids differ here (tvWeixinLogin from R.id.ivWeixinLogin, tvWeixinQq from
    // R.id.ivQqLogin). The lookup goes only by id, and the views found must be TextViews despite
    // the iv prefix of the ids.
    target.tvWeixinLogin = Utils.findRequiredViewAsType(source, R.id.ivWeixinLogin, "field 'tvWeixinLogin'", TextView.class);
    target.tvWeixinQq = Utils.findRequiredViewAsType(source, R.id.ivQqLogin, "field 'tvWeixinQq'", TextView.class);
    // Both phone-prefix labels are stored but have no listener.
    target.tvPhonePrefix1 = Utils.findRequiredViewAsType(source, R.id.tvPhonePrefix1, "field 'tvPhonePrefix1'", TextView.class);
    target.tvPhonePrefix2 = Utils.findRequiredViewAsType(source, R.id.tvPhonePrefix2, "field 'tvPhonePrefix2'", TextView.class);
    target.tvForgetPsw = Utils.findRequiredViewAsType(source, R.id.tvForgetPsw, "field 'tvForgetPsw'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    target.btnWholesalersIn = Utils.findRequiredViewAsType(source, R.id.btnWholesalersIn, "field 'btnWholesalersIn'", Button.class);
    // Listeners follow the field order only loosely. Each call is independent, so reordering them
    // has no effect.
    view = Utils.findRequiredView(source, R.id.tvCodeLogin, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGetCode is debounced like the rest, so a double tap yields one onViewClicked. Any longer
    // lockout has to come from the fragment's own code.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteUsername, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeletePassword, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteCode, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPsw, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound by id again, so these two listeners land on the same views stored as tvWeixinLogin and
    // tvWeixinQq. onViewClicked sees R.id.ivWeixinLogin and R.id.ivQqLogin as their ids.
    view = Utils.findRequiredView(source, R.id.ivWeixinLogin, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQqLogin, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last listener. btnWholesalersIn and btnLogin are the two Buttons, and both route to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnWholesalersIn, "method 'onViewClicked'");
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
    LoginBackupFragment target = this.target;
    // Throws on any call after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Listeners attached above stay in place and still hold the fragment through the captured
    // constructor parameter.
    this.target = null;

    // All twenty fields are cleared to match the constructor list, so adding a binding means
    // adding it in both places.
    target.fragLoginTopBg = null;
    target.iconLogo = null;
    target.tvCodeLogin = null;
    target.etUsername = null;
    target.ivDeleteUsername = null;
    target.etPassword = null;
    target.ivDeletePassword = null;
    target.rlPsw = null;
    target.etCode = null;
    target.ivDeleteCode = null;
    target.tvGetCode = null;
    target.rlCode = null;
    target.btnLogin = null;
    target.tvWeixinLogin = null;
    target.tvWeixinQq = null;
    target.tvPhonePrefix1 = null;
    target.tvPhonePrefix2 = null;
    target.tvForgetPsw = null;
    target.tvRegister = null;
    target.btnWholesalersIn = null;
  }
}
