/*
 * Connects PersonalCenterFragment's layout to its fields and click handler. The constructor finds
 * each required view by id, casts it and stores it on the fragment. It then gives a set of views a
 * debounced click listener that calls the fragment's single onViewClicked. unbind is the only
 * teardown: it clears the stored reference and every view field so the fragment no longer holds
 * the views. The constructor must run once, after the layout exists, and unbind once at most
 * afterwards.
 */
package com.prinevel.store.mvp.ui.fragment.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.CallSuper;
import android.support.annotation.RequiresApi;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinevel.areaMerChant.event.RequestInviteRecordEvent;
import com.prinevel.areaMerChant.model.InviteRecordBean;
import com.prinevel.areaMerChant.present.InviteAreaMerchatPresent;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.areaMerChant.view.activity.InviteAreaMerchantActivity;
import com.prinevel.areaMerChant.view.activity.InviteRecordActivity;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.saveutils.ACache;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.ui.activity.WebBaseActivity;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.order.ui.fragment.LoginFragment;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.UmShareUtil;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.presenter.PersonalCenterPresenter;
import com.prinevel.store.mvp.ui.activity.AddressManagementActivity;
import com.prinevel.store.mvp.ui.activity.InvitedMemberActivity;
import com.prinevel.store.mvp.ui.activity.ModifyNameActivity;
import com.prinevel.store.mvp.ui.activity.MyBankCardActivity;
import com.prinevel.store.mvp.ui.activity.MySupplierActivity;
import com.prinevel.store.mvp.ui.activity.ReviewProgressActivity;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;
import com.prinevel.store.mvp.ui.activity.StoreModifyPswActivity;
import com.prinevel.store.mvp.ui.activity.SupplementInfoActivity;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Binds the views of PersonalCenterFragment and routes its clicks (the form of the other bindings).
 */
public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind detects that it
   * already ran.
   */
  private PersonalCenterFragment target;

  @UiThread
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the reference is only needed while its listener is
    // attached.
    View view;
    // Each lookup throws if the id is absent or the view is not of the given type. A layout change
    // therefore fails here, at bind time, instead of later in the fragment. The quoted text names
    // the field for that error.
    target.personalCenterIvAvatar = Utils.findRequiredViewAsType(source, R.id.personalCenterIvAvatar, "field 'personalCenterIvAvatar'", ImageView.class);
    target.personalCenterTvName = Utils.findRequiredViewAsType(source, R.id.personalCenterTvName, "field 'personalCenterTvName'", TextView.class);
    target.personalCenterIvRightArrowName = Utils.findRequiredViewAsType(source, R.id.personalCenterIvRightArrowName, "field 'personalCenterIvRightArrowName'", ImageView.class);
    target.personalCenterTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.personalCenterTvPhoneNumber, "field 'personalCenterTvPhoneNumber'", TextView.class);
    target.personalCenterTvDeductPoint = Utils.findRequiredViewAsType(source, R.id.personalCenterTvDeductPoint, "field 'personalCenterTvDeductPoint'", TextView.class);
    target.personalCenterBtnExit = Utils.findRequiredViewAsType(source, R.id.personalCenterBtnExit, "field 'personalCenterBtnExit'", Button.class);
    // These two views are stored for the fragment's own use but get no click listener here.
    target.tv_area_whoseleshop = Utils.findRequiredViewAsType(source, R.id.tv_area_whoseleshop, "field 'tv_area_whoseleshop'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // Divider fields are checked only as View, so any kind of view with these ids passes.
    target.dividerAvatar = Utils.findRequiredViewAsType(source, R.id.dividerAvatar, "field 'dividerAvatar'", View.class);
    // Several fields named like text views are checked as Button. The views with these ids in the
    // layout must therefore be Buttons or subclasses, or binding throws.
    target.personalCenterTvAvatarTip = Utils.findRequiredViewAsType(source, R.id.personalCenterTvAvatarTip, "field 'personalCenterTvAvatarTip'", Button.class);
    target.personalCenterIvRightArrowAvatar = Utils.findRequiredViewAsType(source, R.id.personalCenterIvRightArrowAvatar, "field 'personalCenterIvRightArrowAvatar'", ImageView.class);
    target.personalCenterTvStoreName = Utils.findRequiredViewAsType(source, R.id.personalCenterTvStoreName, "field 'personalCenterTvStoreName'", Button.class);
    target.dividerName = Utils.findRequiredViewAsType(source, R.id.dividerName, "field 'dividerName'", View.class);
    target.personalCenterIvRightArrowBankCard = Utils.findRequiredViewAsType(source, R.id.personalCenterIvRightArrowBankCard, "field 'personalCenterIvRightArrowBankCard'", ImageView.class);
    target.dividerBankCard = Utils.findRequiredViewAsType(source, R.id.dividerBankCard, "field 'dividerBankCard'", View.class);
    target.personalCenterTvBankCard = Utils.findRequiredViewAsType(source, R.id.personalCenterTvBankCard, "field 'personalCenterTvBankCard'", Button.class);
    target.dividerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.dividerPhoneNumber, "field 'dividerPhoneNumber'", View.class);
    target.personalCenterTvPhoneNumberTip = Utils.findRequiredViewAsType(source, R.id.personalCenterTvPhoneNumberTip, "field 'personalCenterTvPhoneNumberTip'", Button.class);
    target.dividerPsw = Utils.findRequiredViewAsType(source, R.id.dividerPsw, "field 'dividerPsw'", View.class);
    target.personalCenterIvRightArrowPsw = Utils.findRequiredViewAsType(source, R.id.personalCenterIvRightArrowPsw, "field 'personalCenterIvRightArrowPsw'", ImageView.class);
    target.personalCenterTvModifyPsw = Utils.findRequiredViewAsType(source, R.id.personalCenterTvModifyPsw, "field 'personalCenterTvModifyPsw'", Button.class);
    target.dividerAddress = Utils.findRequiredViewAsType(source, R.id.dividerAddress, "field 'dividerAddress'", View.class);
    target.personalCenterIvRightArrowAddress = Utils.findRequiredViewAsType(source, R.id.personalCenterIvRightArrowAddress, "field 'personalCenterIvRightArrowAddress'", ImageView.class);
    target.personalCenterTvMyCollectAddress = Utils.findRequiredViewAsType(source, R.id.personalCenterTvMyCollectAddress, "field 'personalCenterTvMyCollectAddress'", Button.class);
    target.personalCenterIvRightArrowSupplier = Utils.findRequiredViewAsType(source, R.id.personalCenterIvRightArrowSupplier, "field 'personalCenterIvRightArrowSupplier'", ImageView.class);
    target.dividerSupplier = Utils.findRequiredViewAsType(source, R.id.dividerSupplier, "field 'dividerSupplier'", View.class);
    target.personalCenterTvMySupplier = Utils.findRequiredViewAsType(source, R.id.personalCenterTvMySupplier, "field 'personalCenterTvMySupplier'", Button.class);
    target.dividerVideo = Utils.findRequiredViewAsType(source, R.id.dividerVideo, "field 'dividerVideo'", View.class);
    target.personalCenterIvRightArrowVideo = Utils.findRequiredViewAsType(source, R.id.personalCenterIvRightArrowVideo, "field 'personalCenterIvRightArrowVideo'", ImageView.class);
    target.personalCenterTvCheckVideo = Utils.findRequiredViewAsType(source, R.id.personalCenterTvCheckVideo, "field 'personalCenterTvCheckVideo'", Button.class);
    target.personalCenterIvRightArrowSupplementInfo = Utils.findRequiredViewAsType(source, R.id.personalCenterIvRightArrowSupplementInfo, "field 'personalCenterIvRightArrowSupplementInfo'", ImageView.class);
    target.personalCenterTvSupplementInfo = Utils.findRequiredViewAsType(source, R.id.personalCenterTvSupplementInfo, "field 'personalCenterTvSupplementInfo'", Button.class);
    target.personalCenterIvRightArrowProgress = Utils.findRequiredViewAsType(source, R.id.personalCenterIvRightArrowProgress, "field 'personalCenterIvRightArrowProgress'", ImageView.class);
    target.personalCenterTvReviewProgress = Utils.findRequiredViewAsType(source, R.id.personalCenterTvReviewProgress, "field 'personalCenterTvReviewProgress'", Button.class);
    // Checked as TextView, unlike the neighbouring rows that are checked as Button.
    target.personalCenterTvCheckInvite = Utils.findRequiredViewAsType(source, R.id.personalCenterTvCheckInvite, "field 'personalCenterTvCheckInvite'", TextView.class);
    // The three money views are both stored here and wired for clicks further down.
    target.personalCenterTvMoney1080 = Utils.findRequiredViewAsType(source, R.id.personalCenterTvMoney1080, "field 'personalCenterTvMoney1080'", TextView.class);
    target.personalCenterTvMoney1825 = Utils.findRequiredViewAsType(source, R.id.personalCenterTvMoney1825, "field 'personalCenterTvMoney1825'", TextView.class);
    target.personalCenterTvMoney3880 = Utils.findRequiredViewAsType(source, R.id.personalCenterTvMoney3880, "field 'personalCenterTvMoney3880'", TextView.class);
    target.tv_are_merchant = Utils.findRequiredViewAsType(source, R.id.tv_are_merchant, "field 'tv_are_merchant'", TextView.class);
    // Every clickable view below calls the same onViewClicked with itself as the argument, so the
    // fragment must branch on the view's id. A label and its arrow arrive with different ids for
    // the same row.
    view = Utils.findRequiredView(source, R.id.personalCenterTvSupplementInfo, "method 'onViewClicked'");
    // ButterKnife's debouncing listener shares one enabled flag across all its instances. After a
    // click it ignores further clicks on any of these views until a reset posted to the main
    // thread runs, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The supplement-info arrow triggers the same handler as its label, so the fragment must treat
    // both ids alike.
    view = Utils.findRequiredView(source, R.id.personalCenterIvRightArrowSupplementInfo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The saved-address label and its arrow form one pair, wired the same way.
    view = Utils.findRequiredView(source, R.id.personalCenterTvMyCollectAddress, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalCenterIvRightArrowAddress, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bank-card label and its arrow form another pair.
    view = Utils.findRequiredView(source, R.id.personalCenterTvBankCard, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalCenterIvRightArrowBankCard, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video label and its arrow form another pair.
    view = Utils.findRequiredView(source, R.id.personalCenterTvCheckVideo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalCenterIvRightArrowVideo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check-invite view has no arrow partner and is the only click target for that row.
    view = Utils.findRequiredView(source, R.id.personalCenterTvCheckInvite, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the arrow is wired before the label. The order does not matter, because each view gets
    // its own listener object.
    view = Utils.findRequiredView(source, R.id.personalCenterIvRightArrowProgress, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalCenterTvReviewProgress, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The exit button goes through the same handler as the navigation rows, so it is debounced the
    // same way.
    view = Utils.findRequiredView(source, R.id.personalCenterBtnExit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Besides its arrow and tip, the avatar image itself is clickable; any of the three ids can
    // reach the fragment for the avatar row.
    view = Utils.findRequiredView(source, R.id.personalCenterIvAvatar, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name text and its arrow both route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.personalCenterTvName, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalCenterIvRightArrowName, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The deduct-point view is both a stored field and a click target.
    view = Utils.findRequiredView(source, R.id.personalCenterTvDeductPoint, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password label and its arrow form one pair.
    view = Utils.findRequiredView(source, R.id.personalCenterTvModifyPsw, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalCenterIvRightArrowPsw, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The supplier label and its arrow form one pair.
    view = Utils.findRequiredView(source, R.id.personalCenterTvMySupplier, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalCenterIvRightArrowSupplier, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar arrow joins the avatar image and tip as a third target for the same row.
    view = Utils.findRequiredView(source, R.id.personalCenterIvRightArrowAvatar, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalCenterTvAvatarTip, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is looked up again by id for its click, after being stored as a field above.
    view = Utils.findRequiredView(source, R.id.tv_are_merchant, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The store-name view is stored as a Button and also wired for clicks.
    view = Utils.findRequiredView(source, R.id.personalCenterTvStoreName, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is found only to attach a click. It must exist in the layout, but the fragment holds
    // no field for it and can reach it only through the clicked view.
    view = Utils.findRequiredView(source, R.id.rl_personalCenterTvInviteMerchantTip, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each money view reports its own id, so the fragment can tell the three amounts apart.
    view = Utils.findRequiredView(source, R.id.personalCenterTvMoney1080, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalCenterTvMoney1825, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalCenterTvMoney3880, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the invite tip row, the free-probation view is looked up only for its click and kept in
    // no field.
    view = Utils.findRequiredView(source, R.id.personalCenterTvFreeProbation, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone number text and its tip are wired as two separate click targets.
    view = Utils.findRequiredView(source, R.id.personalCenterTvPhoneNumber, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalCenterTvPhoneNumberTip, "method 'onViewClicked'");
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
    // Copied to a local first so this.target can be cleared before the fields are.
    PersonalCenterFragment target = this.target;
    // A second call throws, so the owner must call unbind once and only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the check above.
    this.target = null;

    // Only the stored fields are set back to null; the click listeners stay on their views, and
    // the views with no field are not touched here.
    target.personalCenterIvAvatar = null;
    target.personalCenterTvName = null;
    target.personalCenterIvRightArrowName = null;
    target.personalCenterTvPhoneNumber = null;
    target.personalCenterTvDeductPoint = null;
    target.personalCenterBtnExit = null;
    target.tv_area_whoseleshop = null;
    target.iv_right = null;
    target.dividerAvatar = null;
    target.personalCenterTvAvatarTip = null;
    target.personalCenterIvRightArrowAvatar = null;
    target.personalCenterTvStoreName = null;
    target.dividerName = null;
    target.personalCenterIvRightArrowBankCard = null;
    target.dividerBankCard = null;
    target.personalCenterTvBankCard = null;
    target.dividerPhoneNumber = null;
    target.personalCenterTvPhoneNumberTip = null;
    target.dividerPsw = null;
    target.personalCenterIvRightArrowPsw = null;
    target.personalCenterTvModifyPsw = null;
    target.dividerAddress = null;
    target.personalCenterIvRightArrowAddress = null;
    target.personalCenterTvMyCollectAddress = null;
    target.personalCenterIvRightArrowSupplier = null;
    target.dividerSupplier = null;
    target.personalCenterTvMySupplier = null;
    target.dividerVideo = null;
    target.personalCenterIvRightArrowVideo = null;
    target.personalCenterTvCheckVideo = null;
    target.personalCenterIvRightArrowSupplementInfo = null;
    target.personalCenterTvSupplementInfo = null;
    target.personalCenterIvRightArrowProgress = null;
    target.personalCenterTvReviewProgress = null;
    target.personalCenterTvCheckInvite = null;
    target.personalCenterTvMoney1080 = null;
    target.personalCenterTvMoney1825 = null;
    target.personalCenterTvMoney3880 = null;
    target.tv_are_merchant = null;
  }
}
