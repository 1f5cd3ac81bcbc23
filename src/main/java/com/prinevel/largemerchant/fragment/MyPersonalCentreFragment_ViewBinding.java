/*
 * Connects MyPersonalCentreFragment to the views of a layout that is already inflated. The
 * constructor looks up each id under the source view, casts it to the declared widget type and
 * stores it in the fragment's matching field. For 43 of those views it also installs a click
 * listener that forwards to the fragment's single onViewClicked method. The binding keeps its own
 * reference to the fragment and to each clickable view, because unbind first clears the fragment's
 * fields and then still needs those views to detach their listeners. The expected order is the
 * constructor once, then unbind at most once; a second unbind throws.
 */
package com.prinevel.largemerchant.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * Implementing Unbinder lets the fragment hold this object and release every view reference in one
 * call, typically when its view is destroyed. Between construction and unbind, the fragment's view
 * fields are non-null, as long as construction completed.
 */
public class MyPersonalCentreFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value is the only marker
   * that bindings were already released, which is how a repeated unbind is detected.
   */
  private MyPersonalCentreFragment target;

  /**
   * This and each later View field hold the same object that is written into the fragment's
   * matching field. A separate copy is needed because unbind nulls the fragment's fields before it
   * removes listeners, so without these it would have no way to reach the views.
   */
  private View storeManagementTvStoreNameView;

  private View tvImmediateWithdrawalView;

  private View linMyEddressView;

  private View linMyBankCardView;

  private View linChansePwsView;

  private View tvOutLoginView;

  private View linShouyiView;

  private View linApplicationRecordView;

  private View linMySuperiorCoOrdinatorView;

  private View linInviteHeadOfficeCoordinatorView;

  private View linOverallManagementHeadquartersUnderPlatformView;

  private View linSupplementaryStoreInformationView;

  private View tvMyQRCodeView;

  private View tvShopSettingsView;

  private View llMyDownstreamBusinessesView;

  private View linCustomerServiceView;

  private View linOperationManualView;

  /**
   * Holds the row bound to R.id.Historical_orders. The capital first letter follows the fragment
   * field name HistoricalOrders exactly; both must change together, along with the unbind lines
   * that clear them.
   */
  private View HistoricalOrdersView;

  private View llWholesaleNetworkIncomeView;

  private View llPlatformOrderManagementView;

  private View llNewsView;

  private View tvKucunView;

  private View llReportFormView;

  private View llRoleBenefitsView;

  private View llYesterdaySEarningsView;

  private View llEarningsMonthView;

  private View llTotalRevenueView;

  private View llLicensedGoodsView;

  private View llAuditRegionalwholesalersView;

  private View tvModifyAvatarView;

  private View llTeachingVideoView;

  private View linRegionalcoordinatorView;

  private View llFundAccountInformationView;

  private View llFeedbackView;

  private View llAdvanceDepositInquiryView;

  /**
   * Holds the clickable container row for the total deposit figure. The amount text itself is
   * bound separately as tvTotalDeposit and gets no listener, so a tap on the number reaches the
   * handler only through this parent row.
   */
  private View llTotalDepositView;

  private View llTotalAmountReturnedView;

  private View llReturnMonthView;

  private View llReturnedNextMonthView;

  private View llCancelAccountView;

  private View llPrivacyPolicyView;

  private View llAboutUsView;

  /**
   * Last of the 43 retained clickable views. A new clickable binding needs a field here, a lookup
   * and listener in the constructor, and a matching pair of lines at the end of unbind, or its
   * listener will keep the fragment reachable.
   */
  private View llOrderListView;

  @UiThread
  public MyPersonalCentreFragment_ViewBinding(final MyPersonalCentreFragment target, View source) {
    // Stored first so that unbind can find the fragment later. The listeners do not read this
    // field; they capture the final constructor parameter instead.
    this.target = target;

    // Reused scratch variable for each view that needs both a field and a listener. Each such view
    // is found once and then used for the cast, the retained copy and setOnClickListener.
    View view;
    // findRequiredViewAsType combines lookup and cast for views that get no listener. If the id is
    // absent or the view has another type, it throws an exception whose message names the quoted
    // field, and binding stops at that point.
    target.storeManagementIvStoreAvatar = Utils.findRequiredViewAsType(source, R.id.storeManagementIvStoreAvatar, "field 'storeManagementIvStoreAvatar'", ImageView.class);
    // The description string mentions both the field and the method, so a missing id reports both
    // uses. Nothing is assigned yet if this lookup fails, but fields bound on earlier lines stay
    // set on the fragment.
    view = Utils.findRequiredView(source, R.id.storeManagementTvStoreName, "field 'storeManagementTvStoreName' and method 'onViewClicked'");
    // castView checks that the found view is a TextView. A layout that changes this id to another
    // widget type fails here with the field named in the error, rather than failing later in the
    // fragment's code.
    target.storeManagementTvStoreName = Utils.castView(view, R.id.storeManagementTvStoreName, "field 'storeManagementTvStoreName'", TextView.class);
    // Keeps the view so that unbind can call setOnClickListener(null) on it even after the
    // fragment's storeManagementTvStoreName field has been set to null.
    storeManagementTvStoreNameView = view;
    // The library's debouncing listener disables clicks after it dispatches one and re-enables
    // them on a later main-thread pass. A quick double tap, even on two different bound rows,
    // produces only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method with the tapped view p0. The
        // fragment therefore has to tell rows apart from that view, for example by its id; tapping
        // the bank card row passes the LinearLayout found for R.id.lin_my_bank_card.
        target.onViewClicked(p0);
      }
    });
    // Display-only fields such as invite code, address and phone tip get no listener and no
    // retained copy. Unbind clears only the fragment's reference to them.
    target.storeManagementTvInviteCode = Utils.findRequiredViewAsType(source, R.id.storeManagementTvInviteCode, "field 'storeManagementTvInviteCode'", TextView.class);
    target.storeManagementTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.storeManagementTvStoreAddress, "field 'storeManagementTvStoreAddress'", TextView.class);
    target.storeManagementTvPhoneNumberTip = Utils.findRequiredViewAsType(source, R.id.storeManagementTvPhoneNumberTip, "field 'storeManagementTvPhoneNumberTip'", TextView.class);
    // ll_user is declared as a LinearLayout while rl_user two lines later is a RelativeLayout. The
    // casts enforce these types, so swapping the container tag in the layout breaks binding.
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    // The Spinner is only bound here. Any selection listener for it has to be attached by the
    // fragment itself, because this binding installs click listeners only.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    target.tvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tvEarnings'", TextView.class);
    // Same pattern as the store name: the lookup and cast happen once, then the view is kept and a
    // listener is added. Changing tv_immediate_withdrawal to a non-TextView would fail at the cast
    // on the next line.
    view = Utils.findRequiredView(source, R.id.tv_immediate_withdrawal, "field 'tvImmediateWithdrawal' and method 'onViewClicked'");
    target.tvImmediateWithdrawal = Utils.castView(view, R.id.tv_immediate_withdrawal, "field 'tvImmediateWithdrawal'", TextView.class);
    tvImmediateWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccumulatedEarnings = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_earnings, "field 'tvAccumulatedEarnings'", TextView.class);
    target.tvTodayEarnings = Utils.findRequiredViewAsType(source, R.id.tv_today_earnings, "field 'tvTodayEarnings'", TextView.class);
    target.tvMonthEarnings = Utils.findRequiredViewAsType(source, R.id.tv_month_earnings, "field 'tvMonthEarnings'", TextView.class);
    target.tvHaveWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_have_withdrawal, "field 'tvHaveWithdrawal'", TextView.class);
    target.personalCenterIvRightArrowAvatar = Utils.findRequiredViewAsType(source, R.id.personalCenterIvRightArrowAvatar, "field 'personalCenterIvRightArrowAvatar'", ImageView.class);
    // lin_my_eddress is used as spelled. The id, the fragment field linMyEddress and the retained
    // linMyEddressView must all keep that spelling to stay matched.
    view = Utils.findRequiredView(source, R.id.lin_my_eddress, "field 'linMyEddress' and method 'onViewClicked'");
    target.linMyEddress = Utils.castView(view, R.id.lin_my_eddress, "field 'linMyEddress'", LinearLayout.class);
    linMyEddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_bank_card, "field 'linMyBankCard' and method 'onViewClicked'");
    target.linMyBankCard = Utils.castView(view, R.id.lin_my_bank_card, "field 'linMyBankCard'", LinearLayout.class);
    linMyBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_chanse_pws, "field 'linChansePws' and method 'onViewClicked'");
    target.linChansePws = Utils.castView(view, R.id.lin_chanse_pws, "field 'linChansePws'", LinearLayout.class);
    linChansePwsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_login, "field 'tvOutLogin' and method 'onViewClicked'");
    target.tvOutLogin = Utils.castView(view, R.id.tv_out_login, "field 'tvOutLogin'", TextView.class);
    tvOutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shouyi, "field 'linShouyi' and method 'onViewClicked'");
    target.linShouyi = Utils.castView(view, R.id.lin_shouyi, "field 'linShouyi'", LinearLayout.class);
    linShouyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lin_earnings is bound without a click listener, unlike the neighbouring lin_shouyi row. A
    // tap on it does not reach onViewClicked unless one of its clickable children handles it.
    target.linEarnings = Utils.findRequiredViewAsType(source, R.id.lin_earnings, "field 'linEarnings'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_application_record, "field 'linApplicationRecord' and method 'onViewClicked'");
    target.linApplicationRecord = Utils.castView(view, R.id.lin_application_record, "field 'linApplicationRecord'", LinearLayout.class);
    linApplicationRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_superior_co_ordinator, "field 'linMySuperiorCoOrdinator' and method 'onViewClicked'");
    target.linMySuperiorCoOrdinator = Utils.castView(view, R.id.lin_my_superior_co_ordinator, "field 'linMySuperiorCoOrdinator'", LinearLayout.class);
    linMySuperiorCoOrdinatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_shop_back is bound as a plain ImageView field with no listener. Any back action for it
    // has to be wired in the fragment, not here.
    target.imgShopBack = Utils.findRequiredViewAsType(source, R.id.img_shop_back, "field 'imgShopBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_invite_head_office_coordinator, "field 'linInviteHeadOfficeCoordinator' and method 'onViewClicked'");
    target.linInviteHeadOfficeCoordinator = Utils.castView(view, R.id.lin_invite_head_office_coordinator, "field 'linInviteHeadOfficeCoordinator'", LinearLayout.class);
    linInviteHeadOfficeCoordinatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_overall_management_headquarters_under_platform, "field 'linOverallManagementHeadquartersUnderPlatform' and method 'onViewClicked'");
    target.linOverallManagementHeadquartersUnderPlatform = Utils.castView(view, R.id.lin_overall_management_headquarters_under_platform, "field 'linOverallManagementHeadquartersUnderPlatform'", LinearLayout.class);
    linOverallManagementHeadquartersUnderPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_supplementary_store_information, "field 'linSupplementaryStoreInformation' and method 'onViewClicked'");
    target.linSupplementaryStoreInformation = Utils.castView(view, R.id.lin_supplementary_store_information, "field 'linSupplementaryStoreInformation'", LinearLayout.class);
    linSupplementaryStoreInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id uses mixed case, tv_My_QR_code, and must match the layout exactly. Resource ids are
    // case-sensitive, so a lookup with different casing would not find the view.
    view = Utils.findRequiredView(source, R.id.tv_My_QR_code, "field 'tvMyQRCode' and method 'onViewClicked'");
    target.tvMyQRCode = Utils.castView(view, R.id.tv_My_QR_code, "field 'tvMyQRCode'", TextView.class);
    tvMyQRCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ShopSettings, "field 'tvShopSettings' and method 'onViewClicked'");
    target.tvShopSettings = Utils.castView(view, R.id.tv_ShopSettings, "field 'tvShopSettings'", TextView.class);
    tvShopSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_ShopSettings is the container, while the tv_ShopSettings text above it is the clickable
    // view. A tap on the container outside that text does not go to the handler.
    target.llShopSettings = Utils.findRequiredViewAsType(source, R.id.ll_ShopSettings, "field 'llShopSettings'", LinearLayout.class);
    // tvProfit1 through tvProfit4 are four separate TextView fields, and each must exist in the
    // layout; removing one id makes construction throw at its line.
    target.tvProfit1 = Utils.findRequiredViewAsType(source, R.id.tv_profit1, "field 'tvProfit1'", TextView.class);
    target.tvProfit2 = Utils.findRequiredViewAsType(source, R.id.tv_profit2, "field 'tvProfit2'", TextView.class);
    target.tvProfit3 = Utils.findRequiredViewAsType(source, R.id.tv_profit3, "field 'tvProfit3'", TextView.class);
    target.tvProfit4 = Utils.findRequiredViewAsType(source, R.id.tv_profit4, "field 'tvProfit4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_My_downstream_businesses, "field 'llMyDownstreamBusinesses' and method 'onViewClicked'");
    target.llMyDownstreamBusinesses = Utils.castView(view, R.id.ll_My_downstream_businesses, "field 'llMyDownstreamBusinesses'", LinearLayout.class);
    llMyDownstreamBusinessesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_customer_service, "field 'linCustomerService' and method 'onViewClicked'");
    target.linCustomerService = Utils.castView(view, R.id.lin_customer_service, "field 'linCustomerService'", LinearLayout.class);
    linCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_operation_manual, "field 'linOperationManual' and method 'onViewClicked'");
    target.linOperationManual = Utils.castView(view, R.id.lin_operation_manual, "field 'linOperationManual'", LinearLayout.class);
    linOperationManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Historical_orders is looked up through the same R class as every other id in this file,
    // com.prinevel.order.R. The layout used with this fragment must therefore define its ids in
    // that resource set.
    view = Utils.findRequiredView(source, R.id.Historical_orders, "field 'HistoricalOrders' and method 'onViewClicked'");
    target.HistoricalOrders = Utils.castView(view, R.id.Historical_orders, "field 'HistoricalOrders'", LinearLayout.class);
    HistoricalOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Wholesale_network_income, "field 'llWholesaleNetworkIncome' and method 'onViewClicked'");
    target.llWholesaleNetworkIncome = Utils.castView(view, R.id.ll_Wholesale_network_income, "field 'llWholesaleNetworkIncome'", LinearLayout.class);
    llWholesaleNetworkIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_PlatformOrderManagement, "field 'llPlatformOrderManagement' and method 'onViewClicked'");
    target.llPlatformOrderManagement = Utils.castView(view, R.id.ll_PlatformOrderManagement, "field 'llPlatformOrderManagement'", LinearLayout.class);
    llPlatformOrderManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The unread-news text is display-only. The clickable element is the ll_news row bound next,
    // so tapping the badge reaches the handler only through that parent row.
    target.tvNewsNoRead = Utils.findRequiredViewAsType(source, R.id.tv_news_no_read, "field 'tvNewsNoRead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_news, "field 'llNews' and method 'onViewClicked'");
    target.llNews = Utils.castView(view, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    llNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_kucun is bound as a TextView with a listener. Its name is used as it stands for the
    // field, the retained copy and the id.
    view = Utils.findRequiredView(source, R.id.tv_kucun, "field 'tvKucun' and method 'onViewClicked'");
    target.tvKucun = Utils.castView(view, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
    tvKucunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reportForm, "field 'llReportForm' and method 'onViewClicked'");
    target.llReportForm = Utils.castView(view, R.id.ll_reportForm, "field 'llReportForm'", LinearLayout.class);
    llReportFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RecyclerViews are only bound here. Setting their adapters and layout managers happens
    // outside this binding, and unbind does not detach those.
    target.rvInviteAgent = Utils.findRequiredViewAsType(source, R.id.rv_InviteAgent, "field 'rvInviteAgent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_roleBenefits, "field 'llRoleBenefits' and method 'onViewClicked'");
    target.llRoleBenefits = Utils.castView(view, R.id.ll_roleBenefits, "field 'llRoleBenefits'", LinearLayout.class);
    llRoleBenefitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yesterdaySEarnings, "field 'llYesterdaySEarnings' and method 'onViewClicked'");
    target.llYesterdaySEarnings = Utils.castView(view, R.id.ll_yesterdaySEarnings, "field 'llYesterdaySEarnings'", LinearLayout.class);
    llYesterdaySEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_earningsMonth, "field 'llEarningsMonth' and method 'onViewClicked'");
    target.llEarningsMonth = Utils.castView(view, R.id.ll_earningsMonth, "field 'llEarningsMonth'", LinearLayout.class);
    llEarningsMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_totalRevenue, "field 'llTotalRevenue' and method 'onViewClicked'");
    target.llTotalRevenue = Utils.castView(view, R.id.ll_totalRevenue, "field 'llTotalRevenue'", LinearLayout.class);
    llTotalRevenueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_LicensedGoods, "field 'llLicensedGoods' and method 'onViewClicked'");
    target.llLicensedGoods = Utils.castView(view, R.id.ll_LicensedGoods, "field 'llLicensedGoods'", LinearLayout.class);
    llLicensedGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_AuditRegionalwholesalers, "field 'llAuditRegionalwholesalers' and method 'onViewClicked'");
    target.llAuditRegionalwholesalers = Utils.castView(view, R.id.ll_AuditRegionalwholesalers, "field 'llAuditRegionalwholesalers'", LinearLayout.class);
    llAuditRegionalwholesalersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modifyAvatar, "field 'tvModifyAvatar' and method 'onViewClicked'");
    target.tvModifyAvatar = Utils.castView(view, R.id.tv_modifyAvatar, "field 'tvModifyAvatar'", TextView.class);
    tvModifyAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teachingVideo, "field 'llTeachingVideo' and method 'onViewClicked'");
    target.llTeachingVideo = Utils.castView(view, R.id.ll_teachingVideo, "field 'llTeachingVideo'", LinearLayout.class);
    llTeachingVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_Regionalcoordinator, "field 'linRegionalcoordinator' and method 'onViewClicked'");
    target.linRegionalcoordinator = Utils.castView(view, R.id.lin_Regionalcoordinator, "field 'linRegionalcoordinator'", LinearLayout.class);
    linRegionalcoordinatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fundAccountInformation, "field 'llFundAccountInformation' and method 'onViewClicked'");
    target.llFundAccountInformation = Utils.castView(view, R.id.ll_fundAccountInformation, "field 'llFundAccountInformation'", LinearLayout.class);
    llFundAccountInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv_invitation is a second RecyclerView, separate from rv_InviteAgent. Each has its own id,
    // and both ids must be present.
    target.rvInvitation = Utils.findRequiredViewAsType(source, R.id.rv_invitation, "field 'rvInvitation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_Feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_Feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This clickable row is cast to RelativeLayout, not to LinearLayout as most rows are. The
    // fragment field llAdvanceDepositInquiry must be declared with a type that a RelativeLayout
    // can be assigned to.
    view = Utils.findRequiredView(source, R.id.ll_AdvanceDepositInquiry, "field 'llAdvanceDepositInquiry' and method 'onViewClicked'");
    target.llAdvanceDepositInquiry = Utils.castView(view, R.id.ll_AdvanceDepositInquiry, "field 'llAdvanceDepositInquiry'", RelativeLayout.class);
    llAdvanceDepositInquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The deposit, returned-amount and monthly figures each come as a pair: a display TextView and
    // then its clickable row. In each pair only the row is kept in a binding field and gets a
    // listener.
    target.tvTotalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_TotalDeposit, "field 'tvTotalDeposit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_TotalDeposit, "field 'llTotalDeposit' and method 'onViewClicked'");
    target.llTotalDeposit = Utils.castView(view, R.id.ll_TotalDeposit, "field 'llTotalDeposit'", LinearLayout.class);
    llTotalDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalAmountReturned = Utils.findRequiredViewAsType(source, R.id.tv_TotalAmountReturned, "field 'tvTotalAmountReturned'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_TotalAmountReturned, "field 'llTotalAmountReturned' and method 'onViewClicked'");
    target.llTotalAmountReturned = Utils.castView(view, R.id.ll_TotalAmountReturned, "field 'llTotalAmountReturned'", LinearLayout.class);
    llTotalAmountReturnedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReturnMonth = Utils.findRequiredViewAsType(source, R.id.tv_ReturnMonth, "field 'tvReturnMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ReturnMonth, "field 'llReturnMonth' and method 'onViewClicked'");
    target.llReturnMonth = Utils.castView(view, R.id.ll_ReturnMonth, "field 'llReturnMonth'", LinearLayout.class);
    llReturnMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReturnedNextMonth = Utils.findRequiredViewAsType(source, R.id.tv_ReturnedNextMonth, "field 'tvReturnedNextMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ReturnedNextMonth, "field 'llReturnedNextMonth' and method 'onViewClicked'");
    target.llReturnedNextMonth = Utils.castView(view, R.id.ll_ReturnedNextMonth, "field 'llReturnedNextMonth'", LinearLayout.class);
    llReturnedNextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_AdvanceDeposit is bound without a listener, whereas ll_AdvanceDepositInquiry above is
    // clickable. Their similar names refer to different views.
    target.llAdvanceDeposit = Utils.findRequiredViewAsType(source, R.id.ll_AdvanceDeposit, "field 'llAdvanceDeposit'", LinearLayout.class);
    target.tvSurplusDeposit = Utils.findRequiredViewAsType(source, R.id.tv_SurplusDeposit, "field 'tvSurplusDeposit'", TextView.class);
    target.llProjectRoleIdentity = Utils.findRequiredViewAsType(source, R.id.ll_ProjectRoleIdentity, "field 'llProjectRoleIdentity'", LinearLayout.class);
    target.llPartnerStatus = Utils.findRequiredViewAsType(source, R.id.ll_PartnerStatus, "field 'llPartnerStatus'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvIdentityName = Utils.findRequiredViewAsType(source, R.id.tv_identityName, "field 'tvIdentityName'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    // The field tv is bound to the id tv_, and both are used exactly as they appear here.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_, "field 'tv'", TextView.class);
    target.rvProjectRoleIdentity = Utils.findRequiredViewAsType(source, R.id.rv_ProjectRoleIdentity, "field 'rvProjectRoleIdentity'", RecyclerView.class);
    // From here to the end of the constructor, only the bindings for cancel account, privacy
    // policy, about us and order list get listeners; tvMyDownstreamBusinesses, bound between them,
    // does not.
    view = Utils.findRequiredView(source, R.id.ll_CancelAccount, "field 'llCancelAccount' and method 'onViewClicked'");
    target.llCancelAccount = Utils.castView(view, R.id.ll_CancelAccount, "field 'llCancelAccount'", LinearLayout.class);
    llCancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_PrivacyPolicy, "field 'llPrivacyPolicy' and method 'onViewClicked'");
    target.llPrivacyPolicy = Utils.castView(view, R.id.ll_PrivacyPolicy, "field 'llPrivacyPolicy'", LinearLayout.class);
    llPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aboutUs, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_aboutUs, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text is display-only; the clickable row for downstream businesses is
    // llMyDownstreamBusinesses, bound earlier. Both refer to separate views.
    target.tvMyDownstreamBusinesses = Utils.findRequiredViewAsType(source, R.id.tv_My_downstream_businesses, "field 'tvMyDownstreamBusinesses'", TextView.class);
    // Last binding. Construction succeeds only if all earlier lookups and casts passed, so once
    // this line runs every fragment field set in this constructor is non-null.
    view = Utils.findRequiredView(source, R.id.ll_OrderList, "field 'llOrderList' and method 'onViewClicked'");
    target.llOrderList = Utils.castView(view, R.id.ll_OrderList, "field 'llOrderList'", LinearLayout.class);
    llOrderListView = view;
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
    // Copies the field into a local before clearing it, so the remaining lines can still reach the
    // fragment while the binding no longer refers to it.
    MyPersonalCentreFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so releasing
    // twice shows up as an error instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the loop of assignments, so even if a later step throws, a retry is reported
    // as already cleared rather than repeating partial work.
    this.target = null;

    // Nulling the fragment's fields drops its references to views from the discarded layout, so
    // after this they must not be used until a new binding runs.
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
    target.linInviteHeadOfficeCoordinator = null;
    target.linOverallManagementHeadquartersUnderPlatform = null;
    target.linSupplementaryStoreInformation = null;
    target.tvMyQRCode = null;
    target.tvShopSettings = null;
    target.llShopSettings = null;
    target.tvProfit1 = null;
    target.tvProfit2 = null;
    target.tvProfit3 = null;
    target.tvProfit4 = null;
    target.llMyDownstreamBusinesses = null;
    target.linCustomerService = null;
    target.linOperationManual = null;
    // Field names are cleared exactly as they are spelled in the constructor, including the
    // capitalised HistoricalOrders and the short tv field below.
    target.HistoricalOrders = null;
    target.llWholesaleNetworkIncome = null;
    target.llPlatformOrderManagement = null;
    target.tvNewsNoRead = null;
    target.llNews = null;
    target.tvKucun = null;
    target.llReportForm = null;
    target.rvInviteAgent = null;
    target.llRoleBenefits = null;
    target.llYesterdaySEarnings = null;
    target.llEarningsMonth = null;
    target.llTotalRevenue = null;
    target.llLicensedGoods = null;
    target.llAuditRegionalwholesalers = null;
    target.tvModifyAvatar = null;
    target.llTeachingVideo = null;
    target.linRegionalcoordinator = null;
    target.llFundAccountInformation = null;
    target.rvInvitation = null;
    target.llFeedback = null;
    target.llAdvanceDepositInquiry = null;
    target.tvTotalDeposit = null;
    target.llTotalDeposit = null;
    target.tvTotalAmountReturned = null;
    target.llTotalAmountReturned = null;
    target.tvReturnMonth = null;
    target.llReturnMonth = null;
    target.tvReturnedNextMonth = null;
    target.llReturnedNextMonth = null;
    target.llAdvanceDeposit = null;
    target.tvSurplusDeposit = null;
    target.llProjectRoleIdentity = null;
    target.llPartnerStatus = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTitle2 = null;
    target.tvIdentityName = null;
    target.tvContent2 = null;
    target.tv = null;
    target.rvProjectRoleIdentity = null;
    target.llCancelAccount = null;
    target.llPrivacyPolicy = null;
    target.llAboutUs = null;
    target.tvMyDownstreamBusinesses = null;
    // Last fragment field. The retained clickable views are still set at this point, which is what
    // the listener removal below relies on.
    target.llOrderList = null;

    // Removing the listener matters because each anonymous listener captured the constructor's
    // target parameter. While a view keeps its listener, it keeps the fragment reachable even
    // though this.target is now null.
    storeManagementTvStoreNameView.setOnClickListener(null);
    // After its listener is removed, the retained copy is also cleared, so this binding holds no
    // view once unbind finishes.
    storeManagementTvStoreNameView = null;
    tvImmediateWithdrawalView.setOnClickListener(null);
    tvImmediateWithdrawalView = null;
    linMyEddressView.setOnClickListener(null);
    linMyEddressView = null;
    linMyBankCardView.setOnClickListener(null);
    linMyBankCardView = null;
    linChansePwsView.setOnClickListener(null);
    linChansePwsView = null;
    tvOutLoginView.setOnClickListener(null);
    tvOutLoginView = null;
    linShouyiView.setOnClickListener(null);
    linShouyiView = null;
    linApplicationRecordView.setOnClickListener(null);
    linApplicationRecordView = null;
    linMySuperiorCoOrdinatorView.setOnClickListener(null);
    linMySuperiorCoOrdinatorView = null;
    linInviteHeadOfficeCoordinatorView.setOnClickListener(null);
    linInviteHeadOfficeCoordinatorView = null;
    linOverallManagementHeadquartersUnderPlatformView.setOnClickListener(null);
    linOverallManagementHeadquartersUnderPlatformView = null;
    linSupplementaryStoreInformationView.setOnClickListener(null);
    linSupplementaryStoreInformationView = null;
    tvMyQRCodeView.setOnClickListener(null);
    tvMyQRCodeView = null;
    tvShopSettingsView.setOnClickListener(null);
    tvShopSettingsView = null;
    llMyDownstreamBusinessesView.setOnClickListener(null);
    llMyDownstreamBusinessesView = null;
    linCustomerServiceView.setOnClickListener(null);
    linCustomerServiceView = null;
    linOperationManualView.setOnClickListener(null);
    linOperationManualView = null;
    // Same detach-then-clear pair for the view retained as HistoricalOrdersView. Each pair depends
    // on the constructor having set that field; a binding added without its retained copy would
    // fail here with a NullPointerException.
    HistoricalOrdersView.setOnClickListener(null);
    HistoricalOrdersView = null;
    llWholesaleNetworkIncomeView.setOnClickListener(null);
    llWholesaleNetworkIncomeView = null;
    llPlatformOrderManagementView.setOnClickListener(null);
    llPlatformOrderManagementView = null;
    llNewsView.setOnClickListener(null);
    llNewsView = null;
    tvKucunView.setOnClickListener(null);
    tvKucunView = null;
    llReportFormView.setOnClickListener(null);
    llReportFormView = null;
    llRoleBenefitsView.setOnClickListener(null);
    llRoleBenefitsView = null;
    llYesterdaySEarningsView.setOnClickListener(null);
    llYesterdaySEarningsView = null;
    llEarningsMonthView.setOnClickListener(null);
    llEarningsMonthView = null;
    llTotalRevenueView.setOnClickListener(null);
    llTotalRevenueView = null;
    llLicensedGoodsView.setOnClickListener(null);
    llLicensedGoodsView = null;
    llAuditRegionalwholesalersView.setOnClickListener(null);
    llAuditRegionalwholesalersView = null;
    tvModifyAvatarView.setOnClickListener(null);
    tvModifyAvatarView = null;
    llTeachingVideoView.setOnClickListener(null);
    llTeachingVideoView = null;
    linRegionalcoordinatorView.setOnClickListener(null);
    linRegionalcoordinatorView = null;
    llFundAccountInformationView.setOnClickListener(null);
    llFundAccountInformationView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llAdvanceDepositInquiryView.setOnClickListener(null);
    llAdvanceDepositInquiryView = null;
    llTotalDepositView.setOnClickListener(null);
    llTotalDepositView = null;
    llTotalAmountReturnedView.setOnClickListener(null);
    llTotalAmountReturnedView = null;
    llReturnMonthView.setOnClickListener(null);
    llReturnMonthView = null;
    llReturnedNextMonthView.setOnClickListener(null);
    llReturnedNextMonthView = null;
    llCancelAccountView.setOnClickListener(null);
    llCancelAccountView = null;
    llPrivacyPolicyView.setOnClickListener(null);
    llPrivacyPolicyView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    // Final pair. After it, neither the binding nor any bound view's click listener refers to the
    // fragment, and the binding cannot be used again.
    llOrderListView.setOnClickListener(null);
    llOrderListView = null;
  }
}
