/*
 * Connects StoreManagementFragment to its inflated layout. The constructor looks up each required
 * view by resource id, casts it to the declared type and stores it in a field of the fragment. It
 * then attaches a debounced click listener to 40 views, and each of those listeners hands the
 * click to the fragment's single onViewClicked(View) method, so that method must tell the sources
 * apart from the view it receives. unbind() is the matching teardown: it clears the held fragment
 * reference and every stored view field. The object is single-use, because a second unbind()
 * throws.
 */
package com.prinevel.store.mvp.ui.fragment.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.RequiresApi;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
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
import com.prinevel.order.entity.login.H5Login;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.ui.activity.WebBaseActivity;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.order.ui.fragment.LoginFragment;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.UmShareUtil;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.FileIoUtil;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.BaseResult;
import com.prinevel.store.mvp.model.EnterMsgModel;
import com.prinevel.store.mvp.model.StoreBgModel;
import com.prinevel.store.mvp.model.StoreInfoModel;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.presenter.StoreManagementPresenter;
import com.prinevel.store.mvp.ui.activity.AddressManagementActivity;
import com.prinevel.store.mvp.ui.activity.DownstreamSellerActivity;
import com.prinevel.store.mvp.ui.activity.InvitedMemberActivity;
import com.prinevel.store.mvp.ui.activity.MerchantSCActivity;
import com.prinevel.store.mvp.ui.activity.MyBankCardActivity;
import com.prinevel.store.mvp.ui.activity.MySupplierActivity;
import com.prinevel.store.mvp.ui.activity.NormalUserTipActivity;
import com.prinevel.store.mvp.ui.activity.PaymentModeActivity;
import com.prinevel.store.mvp.ui.activity.SettledOrderActivity;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;
import com.prinevel.store.mvp.ui.activity.StoreSettingActivity;
import com.prinevel.store.mvp.ui.activity.StoreUserInfoActivity;
import com.prinevel.store.mvp.ui.activity.SupplementInfoActivity;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Binds the views of StoreManagementFragment and routes its clicks (the form of the other bindings).
 */
public class StoreManagementFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills in; it is non-null from construction until
   * unbind(), and unbind() uses it as its "already cleared" marker.
   */
  private StoreManagementFragment target;

  /**
   * Runs on the main thread against the root of the fragment's inflated layout, so it must come
   * after inflation. If any id is absent from source, or a view has the wrong class, ButterKnife's
   * Utils throws IllegalStateException with the quoted description in the message. Fields assigned
   * before that point stay set, and this.target is already non-null.
   */
  @UiThread
  public StoreManagementFragment_ViewBinding(final StoreManagementFragment target, View source) {
    // Stored before any lookup so unbind() can later reach the same fragment; the click listeners
    // below capture the parameter instead.
    this.target = target;

    // One scratch variable is reused for every click-only lookup below; each lookup overwrites it
    // right before its listener is attached.
    View view;
    // The third argument is only text for the error message; if the id or the ImageView type does
    // not match the layout, the throw names 'storeManagementTopBgIv' so the broken binding can be
    // found.
    target.storeManagementTopBgIv = Utils.findRequiredViewAsType(source, R.id.storeManagementTopBgIv, "field 'storeManagementTopBgIv'", ImageView.class);
    target.storeManagementTvQrCode = Utils.findRequiredViewAsType(source, R.id.storeManagementTvQrCode, "field 'storeManagementTvQrCode'", TextView.class);
    target.storeManagementIvStoreAvatar = Utils.findRequiredViewAsType(source, R.id.storeManagementIvStoreAvatar, "field 'storeManagementIvStoreAvatar'", ImageView.class);
    target.storeManagementTvStoreName = Utils.findRequiredViewAsType(source, R.id.storeManagementTvStoreName, "field 'storeManagementTvStoreName'", TextView.class);
    // The name, phone, invite-code and address text views are stored as fields but get no click
    // listener below, so the fragment can only write to them.
    target.storeManagementTvPhoneNumberTip = Utils.findRequiredViewAsType(source, R.id.storeManagementTvPhoneNumberTip, "field 'storeManagementTvPhoneNumberTip'", TextView.class);
    target.storeManagementTvInviteCode = Utils.findRequiredViewAsType(source, R.id.storeManagementTvInviteCode, "field 'storeManagementTvInviteCode'", TextView.class);
    target.storeManagementTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.storeManagementTvStoreAddress, "field 'storeManagementTvStoreAddress'", TextView.class);
    target.storeManagementTvDeductPoint = Utils.findRequiredViewAsType(source, R.id.storeManagementTvDeductPoint, "field 'storeManagementTvDeductPoint'", TextView.class);
    target.storeManagementTvFreeProbation = Utils.findRequiredViewAsType(source, R.id.storeManagementTvFreeProbation, "field 'storeManagementTvFreeProbation'", TextView.class);
    // The three money views are TextViews here and are also wired to onViewClicked below; their
    // ids are the only thing that separates them in that handler.
    target.storeManagementTvMoney1080 = Utils.findRequiredViewAsType(source, R.id.storeManagementTvMoney1080, "field 'storeManagementTvMoney1080'", TextView.class);
    target.storeManagementTvMoney1825 = Utils.findRequiredViewAsType(source, R.id.storeManagementTvMoney1825, "field 'storeManagementTvMoney1825'", TextView.class);
    target.storeManagementTvMoney3880 = Utils.findRequiredViewAsType(source, R.id.storeManagementTvMoney3880, "field 'storeManagementTvMoney3880'", TextView.class);
    target.storeManagementTvShoppingCart = Utils.findRequiredViewAsType(source, R.id.storeManagementTvShoppingCart, "field 'storeManagementTvShoppingCart'", TextView.class);
    target.storeManagementTvStoreSetting = Utils.findRequiredViewAsType(source, R.id.storeManagementTvStoreSetting, "field 'storeManagementTvStoreSetting'", TextView.class);
    target.storeManagementTvExit = Utils.findRequiredViewAsType(source, R.id.storeManagementTvExit, "field 'storeManagementTvExit'", TextView.class);
    target.storeManagementTvCheckInvite = Utils.findRequiredViewAsType(source, R.id.storeManagementTvCheckInvite, "field 'storeManagementTvCheckInvite'", TextView.class);
    // Although the name contains "Tv", this view is cast to Button. Changing the layout element to
    // a plain TextView would make this lookup throw; Button extends TextView, so only the reverse
    // direction works.
    target.storeManagementTvMyDownSeller = Utils.findRequiredViewAsType(source, R.id.storeManagementTvMyDownSeller, "field 'storeManagementTvMyDownSeller'", Button.class);
    target.storeManagementTvMyBankCard = Utils.findRequiredViewAsType(source, R.id.storeManagementTvMyBankCard, "field 'storeManagementTvMyBankCard'", Button.class);
    target.storeManagementTvProfit = Utils.findRequiredViewAsType(source, R.id.storeManagementTvProfit, "field 'storeManagementTvProfit'", Button.class);
    target.storeManagementTvSettledOrder = Utils.findRequiredViewAsType(source, R.id.storeManagementTvSettledOrder, "field 'storeManagementTvSettledOrder'", Button.class);
    target.storeManagementTvSupplementInfo = Utils.findRequiredViewAsType(source, R.id.storeManagementTvSupplementInfo, "field 'storeManagementTvSupplementInfo'", Button.class);
    target.storeManagementAboutUs = Utils.findRequiredViewAsType(source, R.id.storeManagementAboutUs, "field 'storeManagementAboutUs'", Button.class);
    target.storeManagementIvRightArrowAboutUs = Utils.findRequiredViewAsType(source, R.id.storeManagementIvRightArrowAboutUs, "field 'storeManagementIvRightArrowAboutUs'", ImageView.class);
    // ll_user_change and ll_area_whosele_shop are stored as LinearLayout fields here and are also
    // found again by id further down to attach clicks, so the same view object is looked up twice.
    target.ll_user_change = Utils.findRequiredViewAsType(source, R.id.ll_user_change, "field 'll_user_change'", LinearLayout.class);
    target.ll_area_whosele_shop = Utils.findRequiredViewAsType(source, R.id.ll_area_whosele_shop, "field 'll_area_whosele_shop'", LinearLayout.class);
    target.storeManagementTvMySupplier = Utils.findRequiredViewAsType(source, R.id.storeManagementTvMySupplier, "field 'storeManagementTvMySupplier'", Button.class);
    target.storeManagementIvRightArrowSupplier = Utils.findRequiredViewAsType(source, R.id.storeManagementIvRightArrowSupplier, "field 'storeManagementIvRightArrowSupplier'", ImageView.class);
    // This RelativeLayout row is kept only as a field; no listener is attached to its id, while
    // the Button and arrow inside it each get one below.
    target.rlStoreManagementTvMySupplier = Utils.findRequiredViewAsType(source, R.id.rlStoreManagementTvMySupplier, "field 'rlStoreManagementTvMySupplier'", RelativeLayout.class);
    target.storeManagementIvRightArrowCheckMoneyInfo = Utils.findRequiredViewAsType(source, R.id.storeManagementIvRightArrowCheckMoneyInfo, "field 'storeManagementIvRightArrowCheckMoneyInfo'", ImageView.class);
    target.storeManagementTvCheckMoneyInfo = Utils.findRequiredViewAsType(source, R.id.storeManagementTvCheckMoneyInfo, "field 'storeManagementTvCheckMoneyInfo'", Button.class);
    target.storeManagementIvRightArrowCheckVideo = Utils.findRequiredViewAsType(source, R.id.storeManagementIvRightArrowCheckVideo, "field 'storeManagementIvRightArrowCheckVideo'", ImageView.class);
    target.storeManagementTvCheckVideo = Utils.findRequiredViewAsType(source, R.id.storeManagementTvCheckVideo, "field 'storeManagementTvCheckVideo'", Button.class);
    // The field is named rlUser but is bound to R.id.rl_user; a separate id R.id.ll_user gets a
    // click listener below and is not stored in any field.
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    // Kept only as a field, with no click handler attached to this id.
    target.ll_wholoshele_shop = Utils.findRequiredViewAsType(source, R.id.ll_wholoshele_shop, "field 'll_wholoshele_shop'", LinearLayout.class);
    target.personalCenterBtnExit = Utils.findRequiredViewAsType(source, R.id.personalCenterBtnExit, "field 'personalCenterBtnExit'", Button.class);
    // The field names drop the underscores of their ids (bt_Feedback, bt_CancelAccount); both are
    // also bound for clicks at the end of the constructor.
    target.btFeedback = Utils.findRequiredViewAsType(source, R.id.bt_Feedback, "field 'btFeedback'", Button.class);
    target.btCancelAccount = Utils.findRequiredViewAsType(source, R.id.bt_CancelAccount, "field 'btCancelAccount'", Button.class);
    target.storeManagementIvRightArrowDownSeller = Utils.findRequiredViewAsType(source, R.id.storeManagementIvRightArrowDownSeller, "field 'storeManagementIvRightArrowDownSeller'", ImageView.class);
    target.storeManagementIvRightArrowProfit = Utils.findRequiredViewAsType(source, R.id.storeManagementIvRightArrowProfit, "field 'storeManagementIvRightArrowProfit'", ImageView.class);
    target.storeManagementIvRightArrowMyBankCard = Utils.findRequiredViewAsType(source, R.id.storeManagementIvRightArrowMyBankCard, "field 'storeManagementIvRightArrowMyBankCard'", ImageView.class);
    // The four divider fields are typed as plain View, so any widget class in the layout satisfies
    // the cast; none of them is clickable through this binding.
    target.dividerSupplier = Utils.findRequiredViewAsType(source, R.id.dividerSupplier, "field 'dividerSupplier'", View.class);
    target.dividerCheckMoneyInfo = Utils.findRequiredViewAsType(source, R.id.dividerCheckMoneyInfo, "field 'dividerCheckMoneyInfo'", View.class);
    target.storeManagementIvRightArrowSettledOrder = Utils.findRequiredViewAsType(source, R.id.storeManagementIvRightArrowSettledOrder, "field 'storeManagementIvRightArrowSettledOrder'", ImageView.class);
    target.dividerDownSeller = Utils.findRequiredViewAsType(source, R.id.dividerDownSeller, "field 'dividerDownSeller'", View.class);
    target.dividerMyBankCard = Utils.findRequiredViewAsType(source, R.id.dividerMyBankCard, "field 'dividerMyBankCard'", View.class);
    target.storeManagementIvRightArrowSupplementInfo = Utils.findRequiredViewAsType(source, R.id.storeManagementIvRightArrowSupplementInfo, "field 'storeManagementIvRightArrowSupplementInfo'", ImageView.class);
    // Click wiring starts here. findRequiredView only checks that the id exists and returns an
    // untyped View, because the listener needs nothing beyond setOnClickListener.
    view = Utils.findRequiredView(source, R.id.storeManagementTopBgIv, "method 'onViewClicked'");
    // ButterKnife's DebouncingOnClickListener keeps one enabled flag shared by all its instances
    // and re-enables it with a post to the main thread. So a second tap on any of these views that
    // arrives before that post runs is dropped, and two rows tapped in the same frame produce one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick is the hook the debouncing base class calls once it has accepted the click;
      // onClick itself stays in the base class.
      @Override
      public void doClick(View p0) {
        // The listener calls the final constructor parameter, not this.target. Clearing the
        // binding in unbind() therefore does not detach it, and it keeps the fragment reachable
        // for as long as the view lives.
        target.onViewClicked(p0);
      }
    });
    // The avatar image and the top background image both route to the same handler, and so does
    // every other source that follows.
    view = Utils.findRequiredView(source, R.id.storeManagementIvStoreAvatar, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shopping-cart, QR-code, store-setting and exit text views are both stored fields and
    // click sources; the fragment receives the view itself, so it can read its id or its stored
    // field.
    view = Utils.findRequiredView(source, R.id.storeManagementTvShoppingCart, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementTvQrCode, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementTvStoreSetting, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementTvExit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Deduct-point is another text view that is stored above and clickable here; the four views
    // that follow are likewise already stored as fields.
    view = Utils.findRequiredView(source, R.id.storeManagementTvDeductPoint, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementTvMoney1080, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementTvMoney1825, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementTvMoney3880, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Check-invite and free-probation are TextView fields that also act as click sources.
    view = Utils.findRequiredView(source, R.id.storeManagementTvCheckInvite, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementTvFreeProbation, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here most rows come as pairs, a Button and its right-arrow ImageView. Both ids go to
    // onViewClicked, so the handler must treat the two ids of a row alike for a tap on the arrow
    // to act like a tap on the label.
    view = Utils.findRequiredView(source, R.id.storeManagementTvMyDownSeller, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementIvRightArrowDownSeller, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Supplier button and arrow. Their wrapper rlStoreManagementTvMySupplier was bound as a field
    // only, so taps on the wrapper's padding are not delivered here.
    view = Utils.findRequiredView(source, R.id.storeManagementTvMySupplier, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementIvRightArrowSupplier, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementTvMyBankCard, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementIvRightArrowMyBankCard, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check-money-info pair follows the same pattern of two ids and one handler.
    view = Utils.findRequiredView(source, R.id.storeManagementTvCheckMoneyInfo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementIvRightArrowCheckMoneyInfo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address-management pair exists in the layout but has no field in the fragment. The only
    // way the fragment learns about these views is the View passed to onViewClicked, and this
    // lookup throws if either id is removed from the layout.
    view = Utils.findRequiredView(source, R.id.storeManagementTvAddressManagement, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementIvRightArrowAddressManagement, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check-video pair; both views were also stored as fields above.
    view = Utils.findRequiredView(source, R.id.storeManagementTvCheckVideo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementIvRightArrowCheckVideo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The About-us Button and arrow were stored above and are made clickable here.
    view = Utils.findRequiredView(source, R.id.storeManagementAboutUs, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementIvRightArrowAboutUs, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The settled-order and supplement-info pairs; their arrows were stored as fields as well as
    // bound for clicks.
    view = Utils.findRequiredView(source, R.id.storeManagementTvSettledOrder, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementIvRightArrowSettledOrder, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementTvSupplementInfo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementIvRightArrowSupplementInfo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The profit pair; its Button and arrow are fields, like most of the pairs above.
    view = Utils.findRequiredView(source, R.id.storeManagementTvProfit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeManagementIvRightArrowProfit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // storeManagementPaymentMode is bound only for clicks, with no field and no arrow partner in
    // this binding.
    view = Utils.findRequiredView(source, R.id.storeManagementPaymentMode, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This layout is both a field and a click target; a tap on a child that has its own click
    // listener goes to that child instead of this container.
    view = Utils.findRequiredView(source, R.id.ll_area_whosele_shop, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_are_merchant is bound only for clicks; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_are_merchant, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // personalCenterBtnExit is separate from storeManagementTvExit above; both are fields and both
    // reach the same handler, so they differ only by id there.
    view = Utils.findRequiredView(source, R.id.personalCenterBtnExit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_user_change is looked up again here for its listener; the instance is the one already
    // stored in the field.
    view = Utils.findRequiredView(source, R.id.ll_user_change, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // R.id.ll_user is distinct from R.id.rl_user bound to rlUser; only this one receives clicks,
    // and it has no field.
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Feedback and cancel-account are the last two sources; they reuse the shared scratch view and
    // the same debounced dispatch.
    view = Utils.findRequiredView(source, R.id.bt_Feedback, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_CancelAccount, "method 'onViewClicked'");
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
    // Copied to a local so the field can be cleared before the fragment's views are nulled, while
    // the nulling still reaches the right object.
    StoreManagementFragment target = this.target;
    // A null target means unbind() already ran, so a second call fails at once rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that any later call, even one made during the nulling,
    // hits the check above.
    this.target = null;

    // The same fields the constructor set are nulled, in the same order. Any reference the
    // fragment makes to them after this point gets null, so code running after the view is torn
    // down must check for it.
    target.storeManagementTopBgIv = null;
    target.storeManagementTvQrCode = null;
    target.storeManagementIvStoreAvatar = null;
    target.storeManagementTvStoreName = null;
    target.storeManagementTvPhoneNumberTip = null;
    target.storeManagementTvInviteCode = null;
    target.storeManagementTvStoreAddress = null;
    target.storeManagementTvDeductPoint = null;
    target.storeManagementTvFreeProbation = null;
    target.storeManagementTvMoney1080 = null;
    target.storeManagementTvMoney1825 = null;
    target.storeManagementTvMoney3880 = null;
    target.storeManagementTvShoppingCart = null;
    target.storeManagementTvStoreSetting = null;
    target.storeManagementTvExit = null;
    target.storeManagementTvCheckInvite = null;
    target.storeManagementTvMyDownSeller = null;
    target.storeManagementTvMyBankCard = null;
    target.storeManagementTvProfit = null;
    target.storeManagementTvSettledOrder = null;
    target.storeManagementTvSupplementInfo = null;
    target.storeManagementAboutUs = null;
    target.storeManagementIvRightArrowAboutUs = null;
    // Nulling these fields does not remove the click listeners set on ll_user_change and
    // ll_area_whosele_shop; those stay on the view objects.
    target.ll_user_change = null;
    target.ll_area_whosele_shop = null;
    target.storeManagementTvMySupplier = null;
    target.storeManagementIvRightArrowSupplier = null;
    target.rlStoreManagementTvMySupplier = null;
    target.storeManagementIvRightArrowCheckMoneyInfo = null;
    target.storeManagementTvCheckMoneyInfo = null;
    target.storeManagementIvRightArrowCheckVideo = null;
    target.storeManagementTvCheckVideo = null;
    // rlUser is cleared here, but the ll_user listener belongs to a different view and is left in
    // place.
    target.rlUser = null;
    target.ll_wholoshele_shop = null;
    target.personalCenterBtnExit = null;
    target.btFeedback = null;
    target.btCancelAccount = null;
    target.storeManagementIvRightArrowDownSeller = null;
    target.storeManagementIvRightArrowProfit = null;
    target.storeManagementIvRightArrowMyBankCard = null;
    // The divider Views are released along with the rest, so the fragment keeps no references into
    // the old layout.
    target.dividerSupplier = null;
    target.dividerCheckMoneyInfo = null;
    target.storeManagementIvRightArrowSettledOrder = null;
    target.dividerDownSeller = null;
    target.dividerMyBankCard = null;
    // Ends the field clearing. Click-only views such as the payment-mode and address-management
    // rows had no field, so there is nothing of theirs to clear here.
    target.storeManagementIvRightArrowSupplementInfo = null;
  }
}
