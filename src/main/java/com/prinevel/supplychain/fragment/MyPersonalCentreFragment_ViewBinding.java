/*
 * Connects the views of an inflated layout to fields of MyPersonalCentreFragment and routes their
 * clicks to the fragment, then undoes all of it on request. The constructor looks up every view by
 * its R.id constant under one root view. It stores each view in the matching fragment field and,
 * for 48 of them, also keeps the view in a local field and attaches a debouncing click listener
 * that forwards to the fragment's single onViewClicked(View). unbind() is the reverse step and may
 * run once: it nulls the 87 fragment fields, then detaches the 48 listeners through the locally
 * kept views. The only state the two methods share is the target reference and those kept views.
 */
package com.prinevel.supplychain.fragment;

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
 * Implements the Unbinder contract: construction binds everything at once, and unbind() releases
 * it. Because fields of MyPersonalCentreFragment are assigned directly from here, those fields
 * cannot be private, and this class must stay in the fragment's package.
 */
public class MyPersonalCentreFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(). A null value means the bindings were
   * already cleared, and unbind() checks for that.
   */
  private MyPersonalCentreFragment target;

  /**
   * Each ...ClickTarget field keeps, as a plain View, a view that got a click listener in the
   * constructor. unbind() nulls the fragment's fields before it detaches listeners, so it needs
   * these separate references to reach the views. There are 48 such fields, one per listener.
   * Adding a clickable view means adding a field here, a listener in the constructor, and a detach
   * pair in unbind().
   */
  private View storeManagementTvStoreNameClickTarget;

  private View tvImmediateWithdrawalClickTarget;

  private View linMyEddressClickTarget;

  private View linMyBankCardClickTarget;

  private View linChansePwsClickTarget;

  private View tvOutLoginClickTarget;

  private View linShouyiClickTarget;

  private View linApplicationRecordClickTarget;

  private View linMySuperiorCoOrdinatorClickTarget;

  private View linInviteHeadOfficeCoordinatorClickTarget;

  private View linOverallManagementHeadquartersUnderPlatformClickTarget;

  private View linSupplementaryStoreInformationClickTarget;

  private View tvMyQRCodeClickTarget;

  private View tvShopSettingsClickTarget;

  private View llMyDownstreamBusinessesClickTarget;

  private View linCustomerServiceClickTarget;

  private View linOperationManualClickTarget;

  /**
   * The capitalised name follows the fragment field HistoricalOrders and the id
   * R.id.Historical_orders. The pairing only works through the explicit assignments below, not
   * through the naming pattern.
   */
  private View HistoricalOrdersClickTarget;

  private View llWholesaleNetworkIncomeClickTarget;

  private View llPlatformOrderManagementClickTarget;

  private View llNewsClickTarget;

  private View tvKucunClickTarget;

  private View llReportFormClickTarget;

  private View llRoleBenefitsClickTarget;

  private View llYesterdaySEarningsClickTarget;

  private View llEarningsMonthClickTarget;

  private View llTotalRevenueClickTarget;

  private View llLicensedGoodsClickTarget;

  private View llAuditRegionalwholesalersClickTarget;

  private View tvModifyAvatarClickTarget;

  private View llTeachingVideoClickTarget;

  private View linRegionalcoordinatorClickTarget;

  private View llFundAccountInformationClickTarget;

  private View llFeedbackClickTarget;

  private View llAdvanceDepositInquiryClickTarget;

  private View llTotalDepositClickTarget;

  private View llTotalAmountReturnedClickTarget;

  private View llReturnMonthClickTarget;

  private View llReturnedNextMonthClickTarget;

  private View llCancelAccountClickTarget;

  private View llPrivacyPolicyClickTarget;

  private View llAboutUsClickTarget;

  private View llSalesStatisticsClickTarget;

  private View llOrderDetailsQueryClickTarget;

  private View tvInviteBulkMerchantsClickTarget;

  private View llApplyingPartnerClickTarget;

  private View llApplyForOrderClickTarget;

  private View llABonusClickTarget;

  /**
   * Must run on the main thread. source must be a root view whose hierarchy contains every id
   * looked up below. If any one is missing, or has an unexpected widget type, the constructor
   * throws IllegalStateException partway through, so the fragment can be left with some fields set
   * and others still unset.
   */
  @UiThread
  public MyPersonalCentreFragment_ViewBinding(final MyPersonalCentreFragment target, View source) {
    this.target = target;

    // A single local is reused for every clickable view. Each block overwrites it with the next
    // lookup before using it, so no value carries from one block to the next.
    View view;
    // findRequiredViewAsType finds the view and casts it in one call. If the id is absent, or the
    // view is not an ImageView, it throws, and the quoted description names the field in the error
    // message.
    target.storeManagementIvStoreAvatar = Utils.findRequiredViewAsType(source, R.id.storeManagementIvStoreAvatar, "field 'storeManagementIvStoreAvatar'", ImageView.class);
    // Clickable views are found untyped first because the same View object serves two purposes:
    // the typed fragment field and the listener holder. The description names both the field and
    // onViewClicked, so a missing id reports both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.storeManagementTvStoreName, "field 'storeManagementTvStoreName' and method 'onViewClicked'");
    // castView checks that the already-found view is a TextView and throws IllegalStateException
    // if not. It does not search the hierarchy again.
    target.storeManagementTvStoreName = Utils.castView(view, R.id.storeManagementTvStoreName, "field 'storeManagementTvStoreName'", TextView.class);
    // Saves the untyped reference so unbind() can still reach this view after the fragment's
    // storeManagementTvStoreName field has been set to null.
    storeManagementTvStoreNameClickTarget = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all of its instances.
    // Once any bound view fires, further clicks on any of these views are ignored until a posted
    // runnable re-enables the flag. Two fast taps on different rows therefore reach onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, which the anonymous listener captures.
        // The view therefore keeps the fragment reachable for as long as the listener stays
        // attached, which is why unbind() detaches every listener. p0 is the view that was tapped,
        // and it is the only thing the shared handler receives to tell the rows apart.
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType and no listener only get a fragment field. No
    // ...ClickTarget field is kept for them, and unbind() only nulls their fragment field.
    target.storeManagementTvInviteCode = Utils.findRequiredViewAsType(source, R.id.storeManagementTvInviteCode, "field 'storeManagementTvInviteCode'", TextView.class);
    target.storeManagementTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.storeManagementTvStoreAddress, "field 'storeManagementTvStoreAddress'", TextView.class);
    target.storeManagementTvPhoneNumberTip = Utils.findRequiredViewAsType(source, R.id.storeManagementTvPhoneNumberTip, "field 'storeManagementTvPhoneNumberTip'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    // Only the lookup happens here. The binding attaches no selection listener and sets no adapter
    // on the Spinner.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    target.tvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tvEarnings'", TextView.class);
    // Same sequence as the store-name block: find untyped, cast into the fragment field, keep the
    // view, attach a listener that forwards to onViewClicked. Skipping the keep step would leave
    // unbind() unable to detach this listener.
    view = Utils.findRequiredView(source, R.id.tv_immediate_withdrawal, "field 'tvImmediateWithdrawal' and method 'onViewClicked'");
    target.tvImmediateWithdrawal = Utils.castView(view, R.id.tv_immediate_withdrawal, "field 'tvImmediateWithdrawal'", TextView.class);
    tvImmediateWithdrawalClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four earnings TextViews are bound as plain fields. Any text shown in them is set outside
    // this class.
    target.tvAccumulatedEarnings = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_earnings, "field 'tvAccumulatedEarnings'", TextView.class);
    target.tvTodayEarnings = Utils.findRequiredViewAsType(source, R.id.tv_today_earnings, "field 'tvTodayEarnings'", TextView.class);
    target.tvMonthEarnings = Utils.findRequiredViewAsType(source, R.id.tv_month_earnings, "field 'tvMonthEarnings'", TextView.class);
    target.tvHaveWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_have_withdrawal, "field 'tvHaveWithdrawal'", TextView.class);
    target.personalCenterIvRightArrowAvatar = Utils.findRequiredViewAsType(source, R.id.personalCenterIvRightArrowAvatar, "field 'personalCenterIvRightArrowAvatar'", ImageView.class);
    // The field, the id and the ...ClickTarget name all use the spelling "eddress". Renaming any
    // one of them requires renaming the others and the layout id to match, or the lookup throws at
    // bind time.
    view = Utils.findRequiredView(source, R.id.lin_my_eddress, "field 'linMyEddress' and method 'onViewClicked'");
    target.linMyEddress = Utils.castView(view, R.id.lin_my_eddress, "field 'linMyEddress'", LinearLayout.class);
    linMyEddressClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to LinearLayout, so the layout must declare this id on a LinearLayout or a subclass of
    // it. A change to another container type fails in castView.
    view = Utils.findRequiredView(source, R.id.lin_my_bank_card, "field 'linMyBankCard' and method 'onViewClicked'");
    target.linMyBankCard = Utils.castView(view, R.id.lin_my_bank_card, "field 'linMyBankCard'", LinearLayout.class);
    linMyBankCardClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_chanse_pws, "field 'linChansePws' and method 'onViewClicked'");
    target.linChansePws = Utils.castView(view, R.id.lin_chanse_pws, "field 'linChansePws'", LinearLayout.class);
    linChansePwsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound like the other clickable rows. Its clicks go through the same shared debounce and the
    // same onViewClicked as every other entry.
    view = Utils.findRequiredView(source, R.id.tv_out_login, "field 'tvOutLogin' and method 'onViewClicked'");
    target.tvOutLogin = Utils.castView(view, R.id.tv_out_login, "field 'tvOutLogin'", TextView.class);
    tvOutLoginClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shouyi, "field 'linShouyi' and method 'onViewClicked'");
    target.linShouyi = Utils.castView(view, R.id.lin_shouyi, "field 'linShouyi'", LinearLayout.class);
    linShouyiClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lin_earnings is bound without a listener, while its neighbours get one. Taps on it do not
    // reach onViewClicked through this binding.
    target.linEarnings = Utils.findRequiredViewAsType(source, R.id.lin_earnings, "field 'linEarnings'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_application_record, "field 'linApplicationRecord' and method 'onViewClicked'");
    target.linApplicationRecord = Utils.castView(view, R.id.lin_application_record, "field 'linApplicationRecord'", LinearLayout.class);
    linApplicationRecordClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each clickable block creates its own anonymous listener instance. All of them still share
    // the single debounce flag described above.
    view = Utils.findRequiredView(source, R.id.lin_my_superior_co_ordinator, "field 'linMySuperiorCoOrdinator' and method 'onViewClicked'");
    target.linMySuperiorCoOrdinator = Utils.castView(view, R.id.lin_my_superior_co_ordinator, "field 'linMySuperiorCoOrdinator'", LinearLayout.class);
    linMySuperiorCoOrdinatorClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain ImageView field. This binding sets no listener on it.
    target.imgShopBack = Utils.findRequiredViewAsType(source, R.id.img_shop_back, "field 'imgShopBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_invite_head_office_coordinator, "field 'linInviteHeadOfficeCoordinator' and method 'onViewClicked'");
    target.linInviteHeadOfficeCoordinator = Utils.castView(view, R.id.lin_invite_head_office_coordinator, "field 'linInviteHeadOfficeCoordinator'", LinearLayout.class);
    linInviteHeadOfficeCoordinatorClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The long id must match the layout exactly. Ids are resolved through com.prinevel.order.R,
    // not through an R class in the fragment's package.
    view = Utils.findRequiredView(source, R.id.lin_overall_management_headquarters_under_platform, "field 'linOverallManagementHeadquartersUnderPlatform' and method 'onViewClicked'");
    target.linOverallManagementHeadquartersUnderPlatform = Utils.castView(view, R.id.lin_overall_management_headquarters_under_platform, "field 'linOverallManagementHeadquartersUnderPlatform'", LinearLayout.class);
    linOverallManagementHeadquartersUnderPlatformClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_supplementary_store_information, "field 'linSupplementaryStoreInformation' and method 'onViewClicked'");
    target.linSupplementaryStoreInformation = Utils.castView(view, R.id.lin_supplementary_store_information, "field 'linSupplementaryStoreInformation'", LinearLayout.class);
    linSupplementaryStoreInformationClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mixed-case id tv_My_QR_code is used exactly as declared. Resource ids are
    // case-sensitive, so a layout that spells it differently leaves R.id.tv_My_QR_code undefined
    // at compile time.
    view = Utils.findRequiredView(source, R.id.tv_My_QR_code, "field 'tvMyQRCode' and method 'onViewClicked'");
    target.tvMyQRCode = Utils.castView(view, R.id.tv_My_QR_code, "field 'tvMyQRCode'", TextView.class);
    tvMyQRCodeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_ShopSettings is clickable, but its container ll_ShopSettings (bound just below) is not.
    // Only taps that land on the TextView reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_ShopSettings, "field 'tvShopSettings' and method 'onViewClicked'");
    target.tvShopSettings = Utils.castView(view, R.id.tv_ShopSettings, "field 'tvShopSettings'", TextView.class);
    tvShopSettingsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShopSettings = Utils.findRequiredViewAsType(source, R.id.ll_ShopSettings, "field 'llShopSettings'", LinearLayout.class);
    // tvProfit1 through tvProfit4 are four independent TextView lookups. Missing any one of them
    // aborts binding for every view after it.
    target.tvProfit1 = Utils.findRequiredViewAsType(source, R.id.tv_profit1, "field 'tvProfit1'", TextView.class);
    target.tvProfit2 = Utils.findRequiredViewAsType(source, R.id.tv_profit2, "field 'tvProfit2'", TextView.class);
    target.tvProfit3 = Utils.findRequiredViewAsType(source, R.id.tv_profit3, "field 'tvProfit3'", TextView.class);
    target.tvProfit4 = Utils.findRequiredViewAsType(source, R.id.tv_profit4, "field 'tvProfit4'", TextView.class);
    // The id ll_My_downstream_businesses maps to the field llMyDownstreamBusinesses. That mapping
    // is fixed only by these literal arguments.
    view = Utils.findRequiredView(source, R.id.ll_My_downstream_businesses, "field 'llMyDownstreamBusinesses' and method 'onViewClicked'");
    target.llMyDownstreamBusinesses = Utils.castView(view, R.id.ll_My_downstream_businesses, "field 'llMyDownstreamBusinesses'", LinearLayout.class);
    llMyDownstreamBusinessesClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_customer_service, "field 'linCustomerService' and method 'onViewClicked'");
    target.linCustomerService = Utils.castView(view, R.id.lin_customer_service, "field 'linCustomerService'", LinearLayout.class);
    linCustomerServiceClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_operation_manual, "field 'linOperationManual' and method 'onViewClicked'");
    target.linOperationManual = Utils.castView(view, R.id.lin_operation_manual, "field 'linOperationManual'", LinearLayout.class);
    linOperationManualClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound into the capitalised field HistoricalOrders as a LinearLayout, with its kept view in
    // HistoricalOrdersClickTarget.
    view = Utils.findRequiredView(source, R.id.Historical_orders, "field 'HistoricalOrders' and method 'onViewClicked'");
    target.HistoricalOrders = Utils.castView(view, R.id.Historical_orders, "field 'HistoricalOrders'", LinearLayout.class);
    HistoricalOrdersClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Wholesale_network_income, "field 'llWholesaleNetworkIncome' and method 'onViewClicked'");
    target.llWholesaleNetworkIncome = Utils.castView(view, R.id.ll_Wholesale_network_income, "field 'llWholesaleNetworkIncome'", LinearLayout.class);
    llWholesaleNetworkIncomeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Forwards to the same onViewClicked as every other clickable view here. No per-view method
    // exists in this binding.
    view = Utils.findRequiredView(source, R.id.ll_PlatformOrderManagement, "field 'llPlatformOrderManagement' and method 'onViewClicked'");
    target.llPlatformOrderManagement = Utils.castView(view, R.id.ll_PlatformOrderManagement, "field 'llPlatformOrderManagement'", LinearLayout.class);
    llPlatformOrderManagementClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The unread-count TextView is a plain field, while its container ll_news below carries the
    // click listener. A tap on the count reaches the listener only if the container receives it.
    target.tvNewsNoRead = Utils.findRequiredViewAsType(source, R.id.tv_news_no_read, "field 'tvNewsNoRead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_news, "field 'llNews' and method 'onViewClicked'");
    target.llNews = Utils.castView(view, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    llNewsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView with a click listener, so a text view acts as a tappable entry here.
    view = Utils.findRequiredView(source, R.id.tv_kucun, "field 'tvKucun' and method 'onViewClicked'");
    target.tvKucun = Utils.castView(view, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
    tvKucunClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reportForm, "field 'llReportForm' and method 'onViewClicked'");
    target.llReportForm = Utils.castView(view, R.id.ll_reportForm, "field 'llReportForm'", LinearLayout.class);
    llReportFormClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView is located. This code sets no adapter or layout manager on it.
    target.rvInviteAgent = Utils.findRequiredViewAsType(source, R.id.rv_InviteAgent, "field 'rvInviteAgent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_roleBenefits, "field 'llRoleBenefits' and method 'onViewClicked'");
    target.llRoleBenefits = Utils.castView(view, R.id.ll_roleBenefits, "field 'llRoleBenefits'", LinearLayout.class);
    llRoleBenefitsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and the field keep the capital S in "yesterdaySEarnings". The field name
    // llYesterdaySEarnings must stay in step with the fragment's declaration.
    view = Utils.findRequiredView(source, R.id.ll_yesterdaySEarnings, "field 'llYesterdaySEarnings' and method 'onViewClicked'");
    target.llYesterdaySEarnings = Utils.castView(view, R.id.ll_yesterdaySEarnings, "field 'llYesterdaySEarnings'", LinearLayout.class);
    llYesterdaySEarningsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_earningsMonth, "field 'llEarningsMonth' and method 'onViewClicked'");
    target.llEarningsMonth = Utils.castView(view, R.id.ll_earningsMonth, "field 'llEarningsMonth'", LinearLayout.class);
    llEarningsMonthClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_totalRevenue, "field 'llTotalRevenue' and method 'onViewClicked'");
    target.llTotalRevenue = Utils.castView(view, R.id.ll_totalRevenue, "field 'llTotalRevenue'", LinearLayout.class);
    llTotalRevenueClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable container. Like the others, it keeps a ...ClickTarget reference so unbind() can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_LicensedGoods, "field 'llLicensedGoods' and method 'onViewClicked'");
    target.llLicensedGoods = Utils.castView(view, R.id.ll_LicensedGoods, "field 'llLicensedGoods'", LinearLayout.class);
    llLicensedGoodsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_AuditRegionalwholesalers, "field 'llAuditRegionalwholesalers' and method 'onViewClicked'");
    target.llAuditRegionalwholesalers = Utils.castView(view, R.id.ll_AuditRegionalwholesalers, "field 'llAuditRegionalwholesalers'", LinearLayout.class);
    llAuditRegionalwholesalersClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_modifyAvatar is clickable, but the avatar ImageView bound at the start gets no listener.
    // Only this TextView routes avatar-related taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_modifyAvatar, "field 'tvModifyAvatar' and method 'onViewClicked'");
    target.tvModifyAvatar = Utils.castView(view, R.id.tv_modifyAvatar, "field 'tvModifyAvatar'", TextView.class);
    tvModifyAvatarClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teachingVideo, "field 'llTeachingVideo' and method 'onViewClicked'");
    target.llTeachingVideo = Utils.castView(view, R.id.ll_teachingVideo, "field 'llTeachingVideo'", LinearLayout.class);
    llTeachingVideoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_Regionalcoordinator, "field 'linRegionalcoordinator' and method 'onViewClicked'");
    target.linRegionalcoordinator = Utils.castView(view, R.id.lin_Regionalcoordinator, "field 'linRegionalcoordinator'", LinearLayout.class);
    linRegionalcoordinatorClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same four-step pattern as the other clickable rows: find, cast, keep, listen.
    view = Utils.findRequiredView(source, R.id.ll_fundAccountInformation, "field 'llFundAccountInformation' and method 'onViewClicked'");
    target.llFundAccountInformation = Utils.castView(view, R.id.ll_fundAccountInformation, "field 'llFundAccountInformation'", LinearLayout.class);
    llFundAccountInformationClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second RecyclerView bound as a bare field, with no configuration applied here.
    target.rvInvitation = Utils.findRequiredViewAsType(source, R.id.rv_invitation, "field 'rvInvitation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_Feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_Feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the one clickable view cast to RelativeLayout instead of LinearLayout, despite its
    // ll_ prefix. The fragment field and the layout element must both be a RelativeLayout or a
    // subclass of it, otherwise castView throws.
    view = Utils.findRequiredView(source, R.id.ll_AdvanceDepositInquiry, "field 'llAdvanceDepositInquiry' and method 'onViewClicked'");
    target.llAdvanceDepositInquiry = Utils.castView(view, R.id.ll_AdvanceDepositInquiry, "field 'llAdvanceDepositInquiry'", RelativeLayout.class);
    llAdvanceDepositInquiryClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The deposit figures come in pairs: a plain TextView for the value, then a clickable
    // LinearLayout container. tv_TotalDeposit and ll_TotalDeposit are the first such pair, and the
    // return amounts below follow the same shape.
    target.tvTotalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_TotalDeposit, "field 'tvTotalDeposit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_TotalDeposit, "field 'llTotalDeposit' and method 'onViewClicked'");
    target.llTotalDeposit = Utils.castView(view, R.id.ll_TotalDeposit, "field 'llTotalDeposit'", LinearLayout.class);
    llTotalDepositClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Value TextView for the total amount returned. Its container ll_TotalAmountReturned is the
    // clickable part.
    target.tvTotalAmountReturned = Utils.findRequiredViewAsType(source, R.id.tv_TotalAmountReturned, "field 'tvTotalAmountReturned'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_TotalAmountReturned, "field 'llTotalAmountReturned' and method 'onViewClicked'");
    target.llTotalAmountReturned = Utils.castView(view, R.id.ll_TotalAmountReturned, "field 'llTotalAmountReturned'", LinearLayout.class);
    llTotalAmountReturnedClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Value TextView paired with the clickable ll_ReturnMonth below.
    target.tvReturnMonth = Utils.findRequiredViewAsType(source, R.id.tv_ReturnMonth, "field 'tvReturnMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ReturnMonth, "field 'llReturnMonth' and method 'onViewClicked'");
    target.llReturnMonth = Utils.castView(view, R.id.ll_ReturnMonth, "field 'llReturnMonth'", LinearLayout.class);
    llReturnMonthClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Value TextView paired with the clickable ll_ReturnedNextMonth below.
    target.tvReturnedNextMonth = Utils.findRequiredViewAsType(source, R.id.tv_ReturnedNextMonth, "field 'tvReturnedNextMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ReturnedNextMonth, "field 'llReturnedNextMonth' and method 'onViewClicked'");
    target.llReturnedNextMonth = Utils.castView(view, R.id.ll_ReturnedNextMonth, "field 'llReturnedNextMonth'", LinearLayout.class);
    llReturnedNextMonthClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to rv_ProjectRoleIdentity, eleven views are bound as plain fields with no
    // listeners, so none of them keeps a ...ClickTarget reference.
    target.llAdvanceDeposit = Utils.findRequiredViewAsType(source, R.id.ll_AdvanceDeposit, "field 'llAdvanceDeposit'", LinearLayout.class);
    target.tvSurplusDeposit = Utils.findRequiredViewAsType(source, R.id.tv_SurplusDeposit, "field 'tvSurplusDeposit'", TextView.class);
    target.llProjectRoleIdentity = Utils.findRequiredViewAsType(source, R.id.ll_ProjectRoleIdentity, "field 'llProjectRoleIdentity'", LinearLayout.class);
    target.llPartnerStatus = Utils.findRequiredViewAsType(source, R.id.ll_PartnerStatus, "field 'llPartnerStatus'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvIdentityName = Utils.findRequiredViewAsType(source, R.id.tv_identityName, "field 'tvIdentityName'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    // The field named tv is bound to the id tv_. Both names are used as they stand.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_, "field 'tv'", TextView.class);
    // Third RecyclerView. As with the others, only the lookup happens here.
    target.rvProjectRoleIdentity = Utils.findRequiredViewAsType(source, R.id.rv_ProjectRoleIdentity, "field 'rvProjectRoleIdentity'", RecyclerView.class);
    // Clickable like its siblings. What a tap does depends entirely on onViewClicked in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.ll_CancelAccount, "field 'llCancelAccount' and method 'onViewClicked'");
    target.llCancelAccount = Utils.castView(view, R.id.ll_CancelAccount, "field 'llCancelAccount'", LinearLayout.class);
    llCancelAccountClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_PrivacyPolicy, "field 'llPrivacyPolicy' and method 'onViewClicked'");
    target.llPrivacyPolicy = Utils.castView(view, R.id.ll_PrivacyPolicy, "field 'llPrivacyPolicy'", LinearLayout.class);
    llPrivacyPolicyClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aboutUs, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_aboutUs, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_salesStatistics, "field 'llSalesStatistics' and method 'onViewClicked'");
    target.llSalesStatistics = Utils.castView(view, R.id.ll_salesStatistics, "field 'llSalesStatistics'", LinearLayout.class);
    llSalesStatisticsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_orderDetailsQuery, "field 'llOrderDetailsQuery' and method 'onViewClicked'");
    target.llOrderDetailsQuery = Utils.castView(view, R.id.ll_orderDetailsQuery, "field 'llOrderDetailsQuery'", LinearLayout.class);
    llOrderDetailsQueryClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_InviteBulkMerchants is clickable, while its container ll_InviteBulkMerchants, bound just
    // after, is a plain field.
    view = Utils.findRequiredView(source, R.id.tv_InviteBulkMerchants, "field 'tvInviteBulkMerchants' and method 'onViewClicked'");
    target.tvInviteBulkMerchants = Utils.castView(view, R.id.tv_InviteBulkMerchants, "field 'tvInviteBulkMerchants'", TextView.class);
    tvInviteBulkMerchantsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInviteBulkMerchants = Utils.findRequiredViewAsType(source, R.id.ll_InviteBulkMerchants, "field 'llInviteBulkMerchants'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_applyingPartner, "field 'llApplyingPartner' and method 'onViewClicked'");
    target.llApplyingPartner = Utils.castView(view, R.id.ll_applyingPartner, "field 'llApplyingPartner'", LinearLayout.class);
    llApplyingPartnerClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second to last clickable binding. The order of these blocks decides which lookup fails first
    // when several ids are missing.
    view = Utils.findRequiredView(source, R.id.ll_applyForOrder, "field 'llApplyForOrder' and method 'onViewClicked'");
    target.llApplyForOrder = Utils.castView(view, R.id.ll_applyForOrder, "field 'llApplyForOrder'", LinearLayout.class);
    llApplyForOrderClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. After this block all 87 fragment fields and all 48 kept views are set.
    view = Utils.findRequiredView(source, R.id.ll_aBonus, "field 'llABonus' and method 'onViewClicked'");
    target.llABonus = Utils.castView(view, R.id.ll_aBonus, "field 'llABonus'", LinearLayout.class);
    llABonusClickTarget = view;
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
    // Reads the field into a local so the rest of the method can keep using the fragment after
    // this.target is cleared.
    MyPersonalCentreFragment target = this.target;
    // A null target means unbind() already ran, so a repeated call fails fast with
    // IllegalStateException rather than detaching listeners from views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the teardown steps, so the binding no longer holds the fragment even if a
    // later step throws.
    this.target = null;

    // Nulls all 87 fragment fields in the order they were bound. After this, fragment code that
    // reads any of them gets null, so such code must not run between unbind() and the next
    // binding.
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
    target.llSalesStatistics = null;
    target.llOrderDetailsQuery = null;
    target.tvInviteBulkMerchants = null;
    target.llInviteBulkMerchants = null;
    target.llApplyingPartner = null;
    target.llApplyForOrder = null;
    target.llABonus = null;

    // The listeners must be detached through the kept views, because the fragment fields were
    // nulled above. Each detach drops an anonymous listener that captured the fragment, and then
    // the binding's own view reference is released.
    storeManagementTvStoreNameClickTarget.setOnClickListener(null);
    storeManagementTvStoreNameClickTarget = null;
    tvImmediateWithdrawalClickTarget.setOnClickListener(null);
    tvImmediateWithdrawalClickTarget = null;
    linMyEddressClickTarget.setOnClickListener(null);
    linMyEddressClickTarget = null;
    linMyBankCardClickTarget.setOnClickListener(null);
    linMyBankCardClickTarget = null;
    linChansePwsClickTarget.setOnClickListener(null);
    linChansePwsClickTarget = null;
    tvOutLoginClickTarget.setOnClickListener(null);
    tvOutLoginClickTarget = null;
    linShouyiClickTarget.setOnClickListener(null);
    linShouyiClickTarget = null;
    linApplicationRecordClickTarget.setOnClickListener(null);
    linApplicationRecordClickTarget = null;
    linMySuperiorCoOrdinatorClickTarget.setOnClickListener(null);
    linMySuperiorCoOrdinatorClickTarget = null;
    linInviteHeadOfficeCoordinatorClickTarget.setOnClickListener(null);
    linInviteHeadOfficeCoordinatorClickTarget = null;
    // Every clickable view from the constructor has exactly one detach pair here. Adding a
    // listener without a matching pair leaves that view still able to call into the fragment.
    linOverallManagementHeadquartersUnderPlatformClickTarget.setOnClickListener(null);
    linOverallManagementHeadquartersUnderPlatformClickTarget = null;
    linSupplementaryStoreInformationClickTarget.setOnClickListener(null);
    linSupplementaryStoreInformationClickTarget = null;
    tvMyQRCodeClickTarget.setOnClickListener(null);
    tvMyQRCodeClickTarget = null;
    tvShopSettingsClickTarget.setOnClickListener(null);
    tvShopSettingsClickTarget = null;
    llMyDownstreamBusinessesClickTarget.setOnClickListener(null);
    llMyDownstreamBusinessesClickTarget = null;
    linCustomerServiceClickTarget.setOnClickListener(null);
    linCustomerServiceClickTarget = null;
    linOperationManualClickTarget.setOnClickListener(null);
    linOperationManualClickTarget = null;
    HistoricalOrdersClickTarget.setOnClickListener(null);
    HistoricalOrdersClickTarget = null;
    llWholesaleNetworkIncomeClickTarget.setOnClickListener(null);
    llWholesaleNetworkIncomeClickTarget = null;
    llPlatformOrderManagementClickTarget.setOnClickListener(null);
    llPlatformOrderManagementClickTarget = null;
    llNewsClickTarget.setOnClickListener(null);
    llNewsClickTarget = null;
    tvKucunClickTarget.setOnClickListener(null);
    tvKucunClickTarget = null;
    llReportFormClickTarget.setOnClickListener(null);
    llReportFormClickTarget = null;
    llRoleBenefitsClickTarget.setOnClickListener(null);
    llRoleBenefitsClickTarget = null;
    llYesterdaySEarningsClickTarget.setOnClickListener(null);
    llYesterdaySEarningsClickTarget = null;
    llEarningsMonthClickTarget.setOnClickListener(null);
    llEarningsMonthClickTarget = null;
    llTotalRevenueClickTarget.setOnClickListener(null);
    llTotalRevenueClickTarget = null;
    llLicensedGoodsClickTarget.setOnClickListener(null);
    llLicensedGoodsClickTarget = null;
    llAuditRegionalwholesalersClickTarget.setOnClickListener(null);
    llAuditRegionalwholesalersClickTarget = null;
    tvModifyAvatarClickTarget.setOnClickListener(null);
    tvModifyAvatarClickTarget = null;
    llTeachingVideoClickTarget.setOnClickListener(null);
    llTeachingVideoClickTarget = null;
    linRegionalcoordinatorClickTarget.setOnClickListener(null);
    linRegionalcoordinatorClickTarget = null;
    llFundAccountInformationClickTarget.setOnClickListener(null);
    llFundAccountInformationClickTarget = null;
    llFeedbackClickTarget.setOnClickListener(null);
    llFeedbackClickTarget = null;
    // This detach pair covers the view bound as a RelativeLayout. The detach works the same way
    // because the kept reference is an untyped View.
    llAdvanceDepositInquiryClickTarget.setOnClickListener(null);
    llAdvanceDepositInquiryClickTarget = null;
    llTotalDepositClickTarget.setOnClickListener(null);
    llTotalDepositClickTarget = null;
    llTotalAmountReturnedClickTarget.setOnClickListener(null);
    llTotalAmountReturnedClickTarget = null;
    llReturnMonthClickTarget.setOnClickListener(null);
    llReturnMonthClickTarget = null;
    llReturnedNextMonthClickTarget.setOnClickListener(null);
    llReturnedNextMonthClickTarget = null;
    llCancelAccountClickTarget.setOnClickListener(null);
    llCancelAccountClickTarget = null;
    llPrivacyPolicyClickTarget.setOnClickListener(null);
    llPrivacyPolicyClickTarget = null;
    llAboutUsClickTarget.setOnClickListener(null);
    llAboutUsClickTarget = null;
    llSalesStatisticsClickTarget.setOnClickListener(null);
    llSalesStatisticsClickTarget = null;
    llOrderDetailsQueryClickTarget.setOnClickListener(null);
    llOrderDetailsQueryClickTarget = null;
    tvInviteBulkMerchantsClickTarget.setOnClickListener(null);
    tvInviteBulkMerchantsClickTarget = null;
    llApplyingPartnerClickTarget.setOnClickListener(null);
    llApplyingPartnerClickTarget = null;
    llApplyForOrderClickTarget.setOnClickListener(null);
    llApplyForOrderClickTarget = null;
    // Final pair. Once it runs, the binding holds no view and no fragment, and the fragment's
    // fields stay null until a new binding is created.
    llABonusClickTarget.setOnClickListener(null);
    llABonusClickTarget = null;
  }
}
