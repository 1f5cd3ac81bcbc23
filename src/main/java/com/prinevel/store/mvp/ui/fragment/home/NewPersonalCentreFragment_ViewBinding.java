/*
 * Connects the personal-centre fragment to its inflated layout: views are looked up by resource id
 * from the source view, cast to their widget types and stored in 34 fields of the fragment.
 * Fifteen of those views also get a debouncing click listener that forwards to the fragment's
 * single onViewClicked handler. The constructor must run first, on the UI thread, and fills both
 * the fragment's fields and this object's own references to the clickable views. unbind undoes
 * this exactly once: it nulls the fragment's fields, detaches every listener and drops the
 * references. A second unbind call throws.
 */
package com.prinevel.store.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

/**
 * Unbinder for NewPersonalCentreFragment; the fragment is expected to hold this instance and call
 * unbind when its view is torn down.
 */
public class NewPersonalCentreFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as cleared and is the only
   * state unbind checks before doing any work.
   */
  private NewPersonalCentreFragment target;

  /**
   * Each viewXxx field keeps the raw clickable view, separate from the fragment's typed field, so
   * unbind can detach the listener. This matters for the customer-service and operation-manual
   * rows, which have no fragment field at all.
   */
  private View viewImmediateWithdrawal;

  private View viewInviteRegionalWholesalers;

  private View viewInvitedFazhanguan;

  private View viewNumberDevelopmentStaff;

  private View viewMyEddress;

  private View viewMyBankCard;

  private View viewChansePws;

  private View viewOutLogin;

  private View viewApplicationRecord;

  private View viewMySuperiorCoOrdinator;

  private View viewInviteHeadOfficeCoordinator;

  private View viewOverallManagementHeadquartersUnderPlatform;

  private View viewCustomerService;

  private View viewSupplementaryStoreInformation;

  private View viewOperationManual;

  /**
   * Must be called on the main thread with a source view whose subtree contains every id used
   * below. The target parameter is final because each anonymous listener captures it directly, not
   * through this.target.
   */
  @UiThread
  public NewPersonalCentreFragment_ViewBinding(final NewPersonalCentreFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the same instance can be cast into a
    // field and also saved for unbind.
    View view;
    // findRequiredViewAsType looks up the id and casts in one step. A missing id or a wrong widget
    // type throws during binding, and the description string names the field in the error message,
    // so layout and fields must stay in step.
    target.storeManagementIvStoreAvatar = Utils.findRequiredViewAsType(source, R.id.storeManagementIvStoreAvatar, "field 'storeManagementIvStoreAvatar'", ImageView.class);
    target.storeManagementTvStoreName = Utils.findRequiredViewAsType(source, R.id.storeManagementTvStoreName, "field 'storeManagementTvStoreName'", TextView.class);
    target.storeManagementTvInviteCode = Utils.findRequiredViewAsType(source, R.id.storeManagementTvInviteCode, "field 'storeManagementTvInviteCode'", TextView.class);
    target.storeManagementTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.storeManagementTvStoreAddress, "field 'storeManagementTvStoreAddress'", TextView.class);
    target.storeManagementTvPhoneNumberTip = Utils.findRequiredViewAsType(source, R.id.storeManagementTvPhoneNumberTip, "field 'storeManagementTvPhoneNumberTip'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    target.tvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tvEarnings'", TextView.class);
    // Clickable views use findRequiredView plus castView instead of the one-step lookup, because
    // the uncast View is also needed for the listener and the viewXxx field.
    view = Utils.findRequiredView(source, R.id.tv_immediate_withdrawal, "field 'tvImmediateWithdrawal' and method 'onViewClicked'");
    target.tvImmediateWithdrawal = Utils.castView(view, R.id.tv_immediate_withdrawal, "field 'tvImmediateWithdrawal'", TextView.class);
    viewImmediateWithdrawal = view;
    // Every listener calls the same onViewClicked and passes the clicked view, so the fragment has
    // to tell the fifteen sources apart from that view. The debouncing base class suppresses rapid
    // repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Earnings text views are display-only: bound to fields, with no listener.
    target.tvAccumulatedEarnings = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_earnings, "field 'tvAccumulatedEarnings'", TextView.class);
    target.tvTodayEarnings = Utils.findRequiredViewAsType(source, R.id.tv_today_earnings, "field 'tvTodayEarnings'", TextView.class);
    target.tvMonthEarnings = Utils.findRequiredViewAsType(source, R.id.tv_month_earnings, "field 'tvMonthEarnings'", TextView.class);
    target.tvHaveWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_have_withdrawal, "field 'tvHaveWithdrawal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_invite_regional_wholesalers, "field 'linInviteRegionalWholesalers' and method 'onViewClicked'");
    target.linInviteRegionalWholesalers = Utils.castView(view, R.id.lin_invite_regional_wholesalers, "field 'linInviteRegionalWholesalers'", LinearLayout.class);
    viewInviteRegionalWholesalers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, store and listen sequence repeats for each clickable row. Adding a row
    // means adding its field, its lookup here and its cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.lin_invited_fazhanguan, "field 'linInvitedFazhanguan' and method 'onViewClicked'");
    target.linInvitedFazhanguan = Utils.castView(view, R.id.lin_invited_fazhanguan, "field 'linInvitedFazhanguan'", LinearLayout.class);
    viewInvitedFazhanguan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_number_development_staff, "field 'linNumberDevelopmentStaff' and method 'onViewClicked'");
    target.linNumberDevelopmentStaff = Utils.castView(view, R.id.lin_number_development_staff, "field 'linNumberDevelopmentStaff'", LinearLayout.class);
    viewNumberDevelopmentStaff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row is bound like the clickable rows around it but gets no listener, so taps on it
    // never reach onViewClicked.
    target.linInvitedDevelopmentOfficer = Utils.findRequiredViewAsType(source, R.id.lin_invited_development_officer, "field 'linInvitedDevelopmentOfficer'", LinearLayout.class);
    target.personalCenterIvRightArrowAvatar = Utils.findRequiredViewAsType(source, R.id.personalCenterIvRightArrowAvatar, "field 'personalCenterIvRightArrowAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_my_eddress, "field 'linMyEddress' and method 'onViewClicked'");
    target.linMyEddress = Utils.castView(view, R.id.lin_my_eddress, "field 'linMyEddress'", LinearLayout.class);
    viewMyEddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_bank_card, "field 'linMyBankCard' and method 'onViewClicked'");
    target.linMyBankCard = Utils.castView(view, R.id.lin_my_bank_card, "field 'linMyBankCard'", LinearLayout.class);
    viewMyBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_chanse_pws, "field 'linChansePws' and method 'onViewClicked'");
    target.linChansePws = Utils.castView(view, R.id.lin_chanse_pws, "field 'linChansePws'", LinearLayout.class);
    viewChansePws = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_login, "field 'tvOutLogin' and method 'onViewClicked'");
    target.tvOutLogin = Utils.castView(view, R.id.tv_out_login, "field 'tvOutLogin'", TextView.class);
    viewOutLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both earnings containers are plain LinearLayout fields without click handling.
    target.linShouyi = Utils.findRequiredViewAsType(source, R.id.lin_shouyi, "field 'linShouyi'", LinearLayout.class);
    target.linEarnings = Utils.findRequiredViewAsType(source, R.id.lin_earnings, "field 'linEarnings'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_application_record, "field 'linApplicationRecord' and method 'onViewClicked'");
    target.linApplicationRecord = Utils.castView(view, R.id.lin_application_record, "field 'linApplicationRecord'", LinearLayout.class);
    viewApplicationRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_superior_co_ordinator, "field 'linMySuperiorCoOrdinator' and method 'onViewClicked'");
    target.linMySuperiorCoOrdinator = Utils.castView(view, R.id.lin_my_superior_co_ordinator, "field 'linMySuperiorCoOrdinator'", LinearLayout.class);
    viewMySuperiorCoOrdinator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shop image and three name labels are display-only bindings.
    target.imgShopBack = Utils.findRequiredViewAsType(source, R.id.img_shop_back, "field 'imgShopBack'", ImageView.class);
    target.tvFristName = Utils.findRequiredViewAsType(source, R.id.tv_frist_name, "field 'tvFristName'", TextView.class);
    target.tvSencndeName = Utils.findRequiredViewAsType(source, R.id.tv_sencnde_name, "field 'tvSencndeName'", TextView.class);
    target.tvThreeName = Utils.findRequiredViewAsType(source, R.id.tv_three_name, "field 'tvThreeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_invite_head_office_coordinator, "field 'linInviteHeadOfficeCoordinator' and method 'onViewClicked'");
    target.linInviteHeadOfficeCoordinator = Utils.castView(view, R.id.lin_invite_head_office_coordinator, "field 'linInviteHeadOfficeCoordinator'", LinearLayout.class);
    viewInviteHeadOfficeCoordinator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_overall_management_headquarters_under_platform, "field 'linOverallManagementHeadquartersUnderPlatform' and method 'onViewClicked'");
    target.linOverallManagementHeadquartersUnderPlatform = Utils.castView(view, R.id.lin_overall_management_headquarters_under_platform, "field 'linOverallManagementHeadquartersUnderPlatform'", LinearLayout.class);
    viewOverallManagementHeadquartersUnderPlatform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_supplementary_store_information, "field 'linSupplementaryStoreInformation' and method 'onViewClicked'");
    target.linSupplementaryStoreInformation = Utils.castView(view, R.id.lin_supplementary_store_information, "field 'linSupplementaryStoreInformation'", LinearLayout.class);
    viewSupplementaryStoreInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, so the description mentions just the method and no fragment field
    // is assigned. viewCustomerService is the only reference kept to this view.
    view = Utils.findRequiredView(source, R.id.lin_customer_service, "method 'onViewClicked'");
    viewCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the customer-service row: listener only, view kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.lin_operation_manual, "method 'onViewClicked'");
    viewOperationManual = view;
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
    NewPersonalCentreFragment target = this.target;
    // Guards against double unbinding: after the first call target is null, so any further call
    // fails here instead of clearing already-null state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other cleanup, so the guard already holds even though the steps below are
    // not yet done.
    this.target = null;

    // Drops all 34 view references held by the fragment so the old view hierarchy is not kept
    // alive through it. Fragment code that touches these fields after unbind will get a
    // NullPointerException.
    target.storeManagementIvStoreAvatar = null;
    target.storeManagementTvStoreName = null;
    target.storeManagementTvInviteCode = null;
    target.storeManagementTvStoreAddress = null;
    target.storeManagementTvPhoneNumberTip = null;
    target.llUser = null;
    target.spinner = null;
    target.rlUser = null;
    target.tvEarnings = null;
    target.tvImmediateWithdrawal = null;
    target.tvAccumulatedEarnings = null;
    target.tvTodayEarnings = null;
    target.tvMonthEarnings = null;
    target.tvHaveWithdrawal = null;
    target.linInviteRegionalWholesalers = null;
    target.linInvitedFazhanguan = null;
    target.linNumberDevelopmentStaff = null;
    target.linInvitedDevelopmentOfficer = null;
    target.personalCenterIvRightArrowAvatar = null;
    target.linMyEddress = null;
    target.linMyBankCard = null;
    target.linChansePws = null;
    target.tvOutLogin = null;
    target.linShouyi = null;
    target.linEarnings = null;
    target.linApplicationRecord = null;
    target.linMySuperiorCoOrdinator = null;
    target.imgShopBack = null;
    target.tvFristName = null;
    target.tvSencndeName = null;
    target.tvThreeName = null;
    target.linInviteHeadOfficeCoordinator = null;
    target.linOverallManagementHeadquartersUnderPlatform = null;
    target.linSupplementaryStoreInformation = null;

    // Listeners must be removed explicitly: each anonymous listener captured the fragment through
    // the final constructor parameter, so nulling this.target alone would leave clicks still
    // calling onViewClicked and keep the fragment reachable from the views.
    viewImmediateWithdrawal.setOnClickListener(null);
    viewImmediateWithdrawal = null;
    viewInviteRegionalWholesalers.setOnClickListener(null);
    viewInviteRegionalWholesalers = null;
    viewInvitedFazhanguan.setOnClickListener(null);
    viewInvitedFazhanguan = null;
    viewNumberDevelopmentStaff.setOnClickListener(null);
    viewNumberDevelopmentStaff = null;
    viewMyEddress.setOnClickListener(null);
    viewMyEddress = null;
    viewMyBankCard.setOnClickListener(null);
    viewMyBankCard = null;
    viewChansePws.setOnClickListener(null);
    viewChansePws = null;
    viewOutLogin.setOnClickListener(null);
    viewOutLogin = null;
    viewApplicationRecord.setOnClickListener(null);
    viewApplicationRecord = null;
    viewMySuperiorCoOrdinator.setOnClickListener(null);
    viewMySuperiorCoOrdinator = null;
    viewInviteHeadOfficeCoordinator.setOnClickListener(null);
    viewInviteHeadOfficeCoordinator = null;
    viewOverallManagementHeadquartersUnderPlatform.setOnClickListener(null);
    viewOverallManagementHeadquartersUnderPlatform = null;
    viewSupplementaryStoreInformation.setOnClickListener(null);
    viewSupplementaryStoreInformation = null;
    // The two listener-only rows are detached here too. These fields are their only references, so
    // skipping them would leave their listeners attached.
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewOperationManual.setOnClickListener(null);
    viewOperationManual = null;
  }
}
