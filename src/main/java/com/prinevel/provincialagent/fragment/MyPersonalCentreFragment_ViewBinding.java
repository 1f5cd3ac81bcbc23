/*
 * Binds a MyPersonalCentreFragment to its inflated layout through ButterKnife. The constructor
 * looks up each view by resource id, casts it, and stores it in the fragment's fields. For 42 of
 * those views it also installs a debounced click listener that forwards every click to the
 * fragment's single onViewClicked handler. Each clickable view is also kept here in a private
 * untyped field, so unbind can later detach its listener. The constructor must run first, on the
 * UI thread, after the layout exists. unbind then clears the fragment's view fields and the
 * listeners, and a second call throws.
 */
package com.prinevel.provincialagent.fragment;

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
 * Implements Unbinder so whoever owns the binding can release every view reference and click
 * listener through one unbind call.
 */
public class MyPersonalCentreFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only from construction until unbind. A null value marks the binding as
     * already cleared, and unbind relies on that to reject a repeated call.
     */
    private MyPersonalCentreFragment target;

    /**
     * Each field below holds one clickable view so unbind can call setOnClickListener(null) on it.
     * The fragment's typed field for the same view is nulled first, so these fields are the only
     * handles left for reaching the listeners. The constructor sets every one of them, so none is
     * null when unbind runs on a fresh binding.
     */
    private View viewStoreManagementTvStoreName;
    private View viewTvImmediateWithdrawal;
    private View viewLinMyEddress;
    private View viewLinMyBankCard;
    private View viewLinChansePws;
    private View viewTvOutLogin;
    private View viewLinShouyi;
    private View viewLinApplicationRecord;
    private View viewLinMySuperiorCoOrdinator;
    private View viewLinInviteHeadOfficeCoordinator;
    private View viewLinOverallManagementHeadquartersUnderPlatform;
    private View viewLinSupplementaryStoreInformation;
    private View viewTvMyQRCode;
    private View viewTvShopSettings;
    private View viewLlMyDownstreamBusinesses;
    private View viewLinCustomerService;
    private View viewLinOperationManual;
    private View viewHistoricalOrders;
    private View viewLlWholesaleNetworkIncome;
    private View viewLlPlatformOrderManagement;
    private View viewLlNews;
    private View viewTvKucun;
    private View viewLlReportForm;
    private View viewLlRoleBenefits;
    private View viewLlYesterdaySEarnings;
    private View viewLlEarningsMonth;
    private View viewLlTotalRevenue;
    private View viewLlLicensedGoods;
    private View viewLlAuditRegionalwholesalers;
    private View viewTvModifyAvatar;
    private View viewLlTeachingVideo;
    private View viewLinRegionalcoordinator;
    private View viewLlFundAccountInformation;
    private View viewLlFeedback;
    private View viewLlAdvanceDepositInquiry;
    private View viewLlTotalDeposit;
    private View viewLlTotalAmountReturned;
    private View viewLlReturnMonth;
    private View viewLlReturnedNextMonth;
    private View viewLlCancelAccount;
    private View viewLlPrivacyPolicy;
    private View viewLlAboutUs;

    /**
     * Must run on the main thread because it reads views and changes their listeners. source is
     * the root whose descendants carry the ids below. A missing id or a wrong widget type makes
     * Utils throw IllegalStateException right here, with the quoted description naming the field.
     * The layout and the fragment's fields therefore have to change together.
     */
    @UiThread
    public MyPersonalCentreFragment_ViewBinding(final MyPersonalCentreFragment target, View source) {
        // Stored so unbind can reach the fragment. The listeners below capture the final parameter
        // rather than this field, so they keep pointing at the fragment until unbind removes them.
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step and is used for views
        // that need a field but no click handler. Because the fragment's fields are assigned
        // directly from this class, every one of them must be non-private.
        target.storeManagementIvStoreAvatar = Utils.findRequiredViewAsType(source, R.id.storeManagementIvStoreAvatar, "field 'storeManagementIvStoreAvatar'", ImageView.class);
        // Clickable views are looked up in two steps: first as a plain View, then cast below. The
        // description for the first step mentions both the field and onViewClicked, so an error
        // names the click binding too. This pattern repeats for every clickable view in the
        // constructor.
        View view = Utils.findRequiredView(source, R.id.storeManagementTvStoreName, "field 'storeManagementTvStoreName' and method 'onViewClicked'");
        // castView checks the view against TextView and throws with the field description if the
        // layout declares a widget class that is not a TextView or a subclass of it.
        target.storeManagementTvStoreName = Utils.castView(view, R.id.storeManagementTvStoreName, "field 'storeManagementTvStoreName'", TextView.class);
        // Kept as a plain View so unbind can detach the listener without going through the
        // fragment's field, which unbind sets to null earlier.
        viewStoreManagementTvStoreName = view;
        // DebouncingOnClickListener is ButterKnife's click wrapper. It drops a click that arrives
        // while an earlier one is still pending, so a quick double tap does not reach the handler
        // twice. doClick receives the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view routes to this same method and passes itself. The fragment
                // has to tell the sources apart by the view it receives, for instance by comparing
                // its id with R.id.storeManagementTvStoreName.
                target.onViewClicked(p0);
            }
        });
        // These are display-only text views. They get a field but no listener, and so have no
        // entry among the private view fields or in the listener-removal part of unbind.
        target.storeManagementTvInviteCode = Utils.findRequiredViewAsType(source, R.id.storeManagementTvInviteCode, "field 'storeManagementTvInviteCode'", TextView.class);
        target.storeManagementTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.storeManagementTvStoreAddress, "field 'storeManagementTvStoreAddress'", TextView.class);
        target.storeManagementTvPhoneNumberTip = Utils.findRequiredViewAsType(source, R.id.storeManagementTvPhoneNumberTip, "field 'storeManagementTvPhoneNumberTip'", TextView.class);
        // Containers such as ll_user and rl_user are bound with their concrete layout class.
        // Changing the tag in the layout to another layout type makes this cast throw at bind
        // time.
        target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
        // The Spinner is only stored. No listener of any kind is attached to it here.
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
        target.tvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tvEarnings'", TextView.class);
        // Same two-step lookup as for the store name: tv_immediate_withdrawal is found, cast to
        // TextView, remembered in viewTvImmediateWithdrawal, and given a debounced click listener.
        View view2 = Utils.findRequiredView(source, R.id.tv_immediate_withdrawal, "field 'tvImmediateWithdrawal' and method 'onViewClicked'");
        target.tvImmediateWithdrawal = Utils.castView(view2, R.id.tv_immediate_withdrawal, "field 'tvImmediateWithdrawal'", TextView.class);
        viewTvImmediateWithdrawal = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four earnings text views (accumulated, today, month and withdrawn) only hold
        // values. None of them reacts to clicks through this binding.
        target.tvAccumulatedEarnings = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_earnings, "field 'tvAccumulatedEarnings'", TextView.class);
        target.tvTodayEarnings = Utils.findRequiredViewAsType(source, R.id.tv_today_earnings, "field 'tvTodayEarnings'", TextView.class);
        target.tvMonthEarnings = Utils.findRequiredViewAsType(source, R.id.tv_month_earnings, "field 'tvMonthEarnings'", TextView.class);
        target.tvHaveWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_have_withdrawal, "field 'tvHaveWithdrawal'", TextView.class);
        // findRequiredViewAsType throws unless the layout gives this id to an ImageView or one of
        // its subclasses.
        target.personalCenterIvRightArrowAvatar = Utils.findRequiredViewAsType(source, R.id.personalCenterIvRightArrowAvatar, "field 'personalCenterIvRightArrowAvatar'", ImageView.class);
        // The id and field names here must match the layout and the fragment exactly as spelled.
        // Renaming one side alone fails at compile time, because both R.id.lin_my_eddress and
        // target.linMyEddress are referenced directly.
        View view3 = Utils.findRequiredView(source, R.id.lin_my_eddress, "field 'linMyEddress' and method 'onViewClicked'");
        target.linMyEddress = Utils.castView(view3, R.id.lin_my_eddress, "field 'linMyEddress'", LinearLayout.class);
        viewLinMyEddress = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bank card, password and logout rows below are handled exactly like the address row.
        // Each view is stored twice: once typed in the fragment and once untyped here, because
        // unbind clears the typed copy first.
        View view4 = Utils.findRequiredView(source, R.id.lin_my_bank_card, "field 'linMyBankCard' and method 'onViewClicked'");
        target.linMyBankCard = Utils.castView(view4, R.id.lin_my_bank_card, "field 'linMyBankCard'", LinearLayout.class);
        viewLinMyBankCard = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.lin_chanse_pws, "field 'linChansePws' and method 'onViewClicked'");
        target.linChansePws = Utils.castView(view5, R.id.lin_chanse_pws, "field 'linChansePws'", LinearLayout.class);
        viewLinChansePws = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_out_login uses the same debounced listener as the other rows, so a quick double tap
        // reaches onViewClicked once rather than twice.
        View view6 = Utils.findRequiredView(source, R.id.tv_out_login, "field 'tvOutLogin' and method 'onViewClicked'");
        target.tvOutLogin = Utils.castView(view6, R.id.tv_out_login, "field 'tvOutLogin'", TextView.class);
        viewTvOutLogin = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.lin_shouyi, "field 'linShouyi' and method 'onViewClicked'");
        target.linShouyi = Utils.castView(view7, R.id.lin_shouyi, "field 'linShouyi'", LinearLayout.class);
        viewLinShouyi = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // lin_earnings is bound without a listener, unlike lin_shouyi just above. It therefore
        // never triggers onViewClicked through this binding.
        target.linEarnings = Utils.findRequiredViewAsType(source, R.id.lin_earnings, "field 'linEarnings'", LinearLayout.class);
        View view8 = Utils.findRequiredView(source, R.id.lin_application_record, "field 'linApplicationRecord' and method 'onViewClicked'");
        target.linApplicationRecord = Utils.castView(view8, R.id.lin_application_record, "field 'linApplicationRecord'", LinearLayout.class);
        viewLinApplicationRecord = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.lin_my_superior_co_ordinator, "field 'linMySuperiorCoOrdinator' and method 'onViewClicked'");
        target.linMySuperiorCoOrdinator = Utils.castView(view9, R.id.lin_my_superior_co_ordinator, "field 'linMySuperiorCoOrdinator'", LinearLayout.class);
        viewLinMySuperiorCoOrdinator = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // img_shop_back is stored only. Any click behaviour for it has to be set up outside this
        // constructor.
        target.imgShopBack = Utils.findRequiredViewAsType(source, R.id.img_shop_back, "field 'imgShopBack'", ImageView.class);
        View view10 = Utils.findRequiredView(source, R.id.lin_invite_head_office_coordinator, "field 'linInviteHeadOfficeCoordinator' and method 'onViewClicked'");
        target.linInviteHeadOfficeCoordinator = Utils.castView(view10, R.id.lin_invite_head_office_coordinator, "field 'linInviteHeadOfficeCoordinator'", LinearLayout.class);
        viewLinInviteHeadOfficeCoordinator = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.lin_overall_management_headquarters_under_platform, "field 'linOverallManagementHeadquartersUnderPlatform' and method 'onViewClicked'");
        target.linOverallManagementHeadquartersUnderPlatform = Utils.castView(view11, R.id.lin_overall_management_headquarters_under_platform, "field 'linOverallManagementHeadquartersUnderPlatform'", LinearLayout.class);
        viewLinOverallManagementHeadquartersUnderPlatform = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.lin_supplementary_store_information, "field 'linSupplementaryStoreInformation' and method 'onViewClicked'");
        target.linSupplementaryStoreInformation = Utils.castView(view12, R.id.lin_supplementary_store_information, "field 'linSupplementaryStoreInformation'", LinearLayout.class);
        viewLinSupplementaryStoreInformation = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.tv_My_QR_code, "field 'tvMyQRCode' and method 'onViewClicked'");
        target.tvMyQRCode = Utils.castView(view13, R.id.tv_My_QR_code, "field 'tvMyQRCode'", TextView.class);
        viewTvMyQRCode = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view14 = Utils.findRequiredView(source, R.id.tv_ShopSettings, "field 'tvShopSettings' and method 'onViewClicked'");
        target.tvShopSettings = Utils.castView(view14, R.id.tv_ShopSettings, "field 'tvShopSettings'", TextView.class);
        viewTvShopSettings = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike tv_ShopSettings above, ll_ShopSettings gets no listener here. Only the text view
        // forwards clicks to the fragment.
        target.llShopSettings = Utils.findRequiredViewAsType(source, R.id.ll_ShopSettings, "field 'llShopSettings'", LinearLayout.class);
        // These are four profit text views with the numbered ids tv_profit1 to tv_profit4. All
        // four are display-only.
        target.tvProfit1 = Utils.findRequiredViewAsType(source, R.id.tv_profit1, "field 'tvProfit1'", TextView.class);
        target.tvProfit2 = Utils.findRequiredViewAsType(source, R.id.tv_profit2, "field 'tvProfit2'", TextView.class);
        target.tvProfit3 = Utils.findRequiredViewAsType(source, R.id.tv_profit3, "field 'tvProfit3'", TextView.class);
        target.tvProfit4 = Utils.findRequiredViewAsType(source, R.id.tv_profit4, "field 'tvProfit4'", TextView.class);
        // Ids in this stretch mix casing styles, such as ll_My_downstream_businesses and
        // ll_PlatformOrderManagement. R.id constants keep the exact spelling from the layout, so
        // the lookups must use them unchanged.
        View view15 = Utils.findRequiredView(source, R.id.ll_My_downstream_businesses, "field 'llMyDownstreamBusinesses' and method 'onViewClicked'");
        target.llMyDownstreamBusinesses = Utils.castView(view15, R.id.ll_My_downstream_businesses, "field 'llMyDownstreamBusinesses'", LinearLayout.class);
        viewLlMyDownstreamBusinesses = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view16 = Utils.findRequiredView(source, R.id.lin_customer_service, "field 'linCustomerService' and method 'onViewClicked'");
        target.linCustomerService = Utils.castView(view16, R.id.lin_customer_service, "field 'linCustomerService'", LinearLayout.class);
        viewLinCustomerService = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view17 = Utils.findRequiredView(source, R.id.lin_operation_manual, "field 'linOperationManual' and method 'onViewClicked'");
        target.linOperationManual = Utils.castView(view17, R.id.lin_operation_manual, "field 'linOperationManual'", LinearLayout.class);
        viewLinOperationManual = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field HistoricalOrders starts with a capital letter to match the id
        // Historical_orders. Since the binding writes it directly, it must stay non-private in the
        // fragment under that exact name.
        View view18 = Utils.findRequiredView(source, R.id.Historical_orders, "field 'HistoricalOrders' and method 'onViewClicked'");
        target.HistoricalOrders = Utils.castView(view18, R.id.Historical_orders, "field 'HistoricalOrders'", LinearLayout.class);
        viewHistoricalOrders = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view19 = Utils.findRequiredView(source, R.id.ll_Wholesale_network_income, "field 'llWholesaleNetworkIncome' and method 'onViewClicked'");
        target.llWholesaleNetworkIncome = Utils.castView(view19, R.id.ll_Wholesale_network_income, "field 'llWholesaleNetworkIncome'", LinearLayout.class);
        viewLlWholesaleNetworkIncome = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view20 = Utils.findRequiredView(source, R.id.ll_PlatformOrderManagement, "field 'llPlatformOrderManagement' and method 'onViewClicked'");
        target.llPlatformOrderManagement = Utils.castView(view20, R.id.ll_PlatformOrderManagement, "field 'llPlatformOrderManagement'", LinearLayout.class);
        viewLlPlatformOrderManagement = view20;
        view20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_news_no_read is only stored, while ll_news below is clickable. Text shown in the
        // former is set by the fragment, not here.
        target.tvNewsNoRead = Utils.findRequiredViewAsType(source, R.id.tv_news_no_read, "field 'tvNewsNoRead'", TextView.class);
        View view21 = Utils.findRequiredView(source, R.id.ll_news, "field 'llNews' and method 'onViewClicked'");
        target.llNews = Utils.castView(view21, R.id.ll_news, "field 'llNews'", LinearLayout.class);
        viewLlNews = view21;
        view21.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_kucun is a TextView rather than a container, so castView checks against TextView.
        // viewTvKucun still holds it as a plain View for unbind.
        View view22 = Utils.findRequiredView(source, R.id.tv_kucun, "field 'tvKucun' and method 'onViewClicked'");
        target.tvKucun = Utils.castView(view22, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
        viewTvKucun = view22;
        view22.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view23 = Utils.findRequiredView(source, R.id.ll_reportForm, "field 'llReportForm' and method 'onViewClicked'");
        target.llReportForm = Utils.castView(view23, R.id.ll_reportForm, "field 'llReportForm'", LinearLayout.class);
        viewLlReportForm = view23;
        view23.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A support-library RecyclerView. Only the reference is stored here; no adapter or layout
        // manager is set.
        target.rvInviteAgent = Utils.findRequiredViewAsType(source, R.id.rv_InviteAgent, "field 'rvInviteAgent'", RecyclerView.class);
        // The six rows from ll_roleBenefits through ll_AuditRegionalwholesalers are all
        // LinearLayout containers, and each forwards its clicks to onViewClicked.
        View view24 = Utils.findRequiredView(source, R.id.ll_roleBenefits, "field 'llRoleBenefits' and method 'onViewClicked'");
        target.llRoleBenefits = Utils.castView(view24, R.id.ll_roleBenefits, "field 'llRoleBenefits'", LinearLayout.class);
        viewLlRoleBenefits = view24;
        view24.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view25 = Utils.findRequiredView(source, R.id.ll_yesterdaySEarnings, "field 'llYesterdaySEarnings' and method 'onViewClicked'");
        target.llYesterdaySEarnings = Utils.castView(view25, R.id.ll_yesterdaySEarnings, "field 'llYesterdaySEarnings'", LinearLayout.class);
        viewLlYesterdaySEarnings = view25;
        view25.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view26 = Utils.findRequiredView(source, R.id.ll_earningsMonth, "field 'llEarningsMonth' and method 'onViewClicked'");
        target.llEarningsMonth = Utils.castView(view26, R.id.ll_earningsMonth, "field 'llEarningsMonth'", LinearLayout.class);
        viewLlEarningsMonth = view26;
        view26.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view27 = Utils.findRequiredView(source, R.id.ll_totalRevenue, "field 'llTotalRevenue' and method 'onViewClicked'");
        target.llTotalRevenue = Utils.castView(view27, R.id.ll_totalRevenue, "field 'llTotalRevenue'", LinearLayout.class);
        viewLlTotalRevenue = view27;
        view27.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view28 = Utils.findRequiredView(source, R.id.ll_LicensedGoods, "field 'llLicensedGoods' and method 'onViewClicked'");
        target.llLicensedGoods = Utils.castView(view28, R.id.ll_LicensedGoods, "field 'llLicensedGoods'", LinearLayout.class);
        viewLlLicensedGoods = view28;
        view28.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view29 = Utils.findRequiredView(source, R.id.ll_AuditRegionalwholesalers, "field 'llAuditRegionalwholesalers' and method 'onViewClicked'");
        target.llAuditRegionalwholesalers = Utils.castView(view29, R.id.ll_AuditRegionalwholesalers, "field 'llAuditRegionalwholesalers'", LinearLayout.class);
        viewLlAuditRegionalwholesalers = view29;
        view29.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_modifyAvatar is clickable, while the avatar ImageView bound first in this constructor
        // is not. Among the avatar-related views, only this text view forwards clicks.
        View view30 = Utils.findRequiredView(source, R.id.tv_modifyAvatar, "field 'tvModifyAvatar' and method 'onViewClicked'");
        target.tvModifyAvatar = Utils.castView(view30, R.id.tv_modifyAvatar, "field 'tvModifyAvatar'", TextView.class);
        viewTvModifyAvatar = view30;
        view30.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view31 = Utils.findRequiredView(source, R.id.ll_teachingVideo, "field 'llTeachingVideo' and method 'onViewClicked'");
        target.llTeachingVideo = Utils.castView(view31, R.id.ll_teachingVideo, "field 'llTeachingVideo'", LinearLayout.class);
        viewLlTeachingVideo = view31;
        view31.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view32 = Utils.findRequiredView(source, R.id.lin_Regionalcoordinator, "field 'linRegionalcoordinator' and method 'onViewClicked'");
        target.linRegionalcoordinator = Utils.castView(view32, R.id.lin_Regionalcoordinator, "field 'linRegionalcoordinator'", LinearLayout.class);
        viewLinRegionalcoordinator = view32;
        view32.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view33 = Utils.findRequiredView(source, R.id.ll_fundAccountInformation, "field 'llFundAccountInformation' and method 'onViewClicked'");
        target.llFundAccountInformation = Utils.castView(view33, R.id.ll_fundAccountInformation, "field 'llFundAccountInformation'", LinearLayout.class);
        viewLlFundAccountInformation = view33;
        view33.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like rv_InviteAgent, this RecyclerView is only stored, with nothing attached to it here.
        target.rvInvitation = Utils.findRequiredViewAsType(source, R.id.rv_invitation, "field 'rvInvitation'", RecyclerView.class);
        View view34 = Utils.findRequiredView(source, R.id.ll_Feedback, "field 'llFeedback' and method 'onViewClicked'");
        target.llFeedback = Utils.castView(view34, R.id.ll_Feedback, "field 'llFeedback'", LinearLayout.class);
        viewLlFeedback = view34;
        view34.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view35 = Utils.findRequiredView(source, R.id.ll_AdvanceDepositInquiry, "field 'llAdvanceDepositInquiry' and method 'onViewClicked'");
        // ll_AdvanceDepositInquiry is cast to RelativeLayout, not LinearLayout as its prefix might
        // suggest. The fragment field and the layout tag must both be RelativeLayout, or a
        // compatible type, for this cast to pass.
        target.llAdvanceDepositInquiry = Utils.castView(view35, R.id.ll_AdvanceDepositInquiry, "field 'llAdvanceDepositInquiry'", RelativeLayout.class);
        viewLlAdvanceDepositInquiry = view35;
        view35.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each deposit and return figure comes as a pair: a display-only text view such as
        // tv_TotalDeposit and a clickable container such as ll_TotalDeposit. Only the container
        // forwards clicks to onViewClicked.
        target.tvTotalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_TotalDeposit, "field 'tvTotalDeposit'", TextView.class);
        View view36 = Utils.findRequiredView(source, R.id.ll_TotalDeposit, "field 'llTotalDeposit' and method 'onViewClicked'");
        target.llTotalDeposit = Utils.castView(view36, R.id.ll_TotalDeposit, "field 'llTotalDeposit'", LinearLayout.class);
        viewLlTotalDeposit = view36;
        view36.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTotalAmountReturned = Utils.findRequiredViewAsType(source, R.id.tv_TotalAmountReturned, "field 'tvTotalAmountReturned'", TextView.class);
        View view37 = Utils.findRequiredView(source, R.id.ll_TotalAmountReturned, "field 'llTotalAmountReturned' and method 'onViewClicked'");
        target.llTotalAmountReturned = Utils.castView(view37, R.id.ll_TotalAmountReturned, "field 'llTotalAmountReturned'", LinearLayout.class);
        viewLlTotalAmountReturned = view37;
        view37.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvReturnMonth = Utils.findRequiredViewAsType(source, R.id.tv_ReturnMonth, "field 'tvReturnMonth'", TextView.class);
        View view38 = Utils.findRequiredView(source, R.id.ll_ReturnMonth, "field 'llReturnMonth' and method 'onViewClicked'");
        target.llReturnMonth = Utils.castView(view38, R.id.ll_ReturnMonth, "field 'llReturnMonth'", LinearLayout.class);
        viewLlReturnMonth = view38;
        view38.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvReturnedNextMonth = Utils.findRequiredViewAsType(source, R.id.tv_ReturnedNextMonth, "field 'tvReturnedNextMonth'", TextView.class);
        View view39 = Utils.findRequiredView(source, R.id.ll_ReturnedNextMonth, "field 'llReturnedNextMonth' and method 'onViewClicked'");
        target.llReturnedNextMonth = Utils.castView(view39, R.id.ll_ReturnedNextMonth, "field 'llReturnedNextMonth'", LinearLayout.class);
        viewLlReturnedNextMonth = view39;
        view39.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From ll_AdvanceDeposit to rv_ProjectRoleIdentity, everything is display-only: layouts,
        // text views and a RecyclerView are stored without any listener.
        target.llAdvanceDeposit = Utils.findRequiredViewAsType(source, R.id.ll_AdvanceDeposit, "field 'llAdvanceDeposit'", LinearLayout.class);
        target.tvSurplusDeposit = Utils.findRequiredViewAsType(source, R.id.tv_SurplusDeposit, "field 'tvSurplusDeposit'", TextView.class);
        target.llProjectRoleIdentity = Utils.findRequiredViewAsType(source, R.id.ll_ProjectRoleIdentity, "field 'llProjectRoleIdentity'", LinearLayout.class);
        target.llPartnerStatus = Utils.findRequiredViewAsType(source, R.id.ll_PartnerStatus, "field 'llPartnerStatus'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.tvIdentityName = Utils.findRequiredViewAsType(source, R.id.tv_identityName, "field 'tvIdentityName'", TextView.class);
        target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
        // The field tv is bound to the id tv_ as it stands. The quoted description uses 'tv', so
        // an error message names the field rather than the id.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv_, "field 'tv'", TextView.class);
        target.rvProjectRoleIdentity = Utils.findRequiredViewAsType(source, R.id.rv_ProjectRoleIdentity, "field 'rvProjectRoleIdentity'", RecyclerView.class);
        // The last three clickable views, ll_CancelAccount, ll_PrivacyPolicy and ll_aboutUs,
        // follow the same pattern. Each of their private fields must also be released in unbind.
        View view40 = Utils.findRequiredView(source, R.id.ll_CancelAccount, "field 'llCancelAccount' and method 'onViewClicked'");
        target.llCancelAccount = Utils.castView(view40, R.id.ll_CancelAccount, "field 'llCancelAccount'", LinearLayout.class);
        viewLlCancelAccount = view40;
        view40.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view41 = Utils.findRequiredView(source, R.id.ll_PrivacyPolicy, "field 'llPrivacyPolicy' and method 'onViewClicked'");
        target.llPrivacyPolicy = Utils.castView(view41, R.id.ll_PrivacyPolicy, "field 'llPrivacyPolicy'", LinearLayout.class);
        viewLlPrivacyPolicy = view41;
        view41.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last binding. After the constructor returns, every fragment field assigned
        // here is non-null and all 42 listeners are live.
        View view42 = Utils.findRequiredView(source, R.id.ll_aboutUs, "field 'llAboutUs' and method 'onViewClicked'");
        target.llAboutUs = Utils.castView(view42, R.id.ll_aboutUs, "field 'llAboutUs'", LinearLayout.class);
        viewLlAboutUs = view42;
        view42.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before clearing the field. The rest of the method can then
        // keep writing to the fragment after this binding has marked itself cleared.
        MyPersonalCentreFragment target = this.target;
        // A second unbind finds target null and throws, so each binding object can be unbound only
        // once. Binding the fragment again needs a new constructor call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before anything else means that a retry of unbind is rejected by the
        // check above, even if a later step here throws.
        this.target = null;

        // Nulling the fragment's view fields drops its references to the old view tree, so later
        // access through them gives a NullPointerException rather than touching detached views.
        // This list mirrors the assignments in the constructor, so any new binding has to be added
        // here too.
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

        // Removing each listener matters because every listener captures the fragment. A view that
        // outlived the fragment would otherwise keep it reachable and could still call
        // onViewClicked on it. The listener is detached before the field is nulled, because the
        // field is this class's only handle on the view.
        viewStoreManagementTvStoreName.setOnClickListener(null);
        viewStoreManagementTvStoreName = null;
        viewTvImmediateWithdrawal.setOnClickListener(null);
        viewTvImmediateWithdrawal = null;
        viewLinMyEddress.setOnClickListener(null);
        viewLinMyEddress = null;
        viewLinMyBankCard.setOnClickListener(null);
        viewLinMyBankCard = null;
        viewLinChansePws.setOnClickListener(null);
        viewLinChansePws = null;
        viewTvOutLogin.setOnClickListener(null);
        viewTvOutLogin = null;
        viewLinShouyi.setOnClickListener(null);
        viewLinShouyi = null;
        viewLinApplicationRecord.setOnClickListener(null);
        viewLinApplicationRecord = null;
        viewLinMySuperiorCoOrdinator.setOnClickListener(null);
        viewLinMySuperiorCoOrdinator = null;
        viewLinInviteHeadOfficeCoordinator.setOnClickListener(null);
        viewLinInviteHeadOfficeCoordinator = null;
        viewLinOverallManagementHeadquartersUnderPlatform.setOnClickListener(null);
        viewLinOverallManagementHeadquartersUnderPlatform = null;
        viewLinSupplementaryStoreInformation.setOnClickListener(null);
        viewLinSupplementaryStoreInformation = null;
        viewTvMyQRCode.setOnClickListener(null);
        viewTvMyQRCode = null;
        viewTvShopSettings.setOnClickListener(null);
        viewTvShopSettings = null;
        viewLlMyDownstreamBusinesses.setOnClickListener(null);
        viewLlMyDownstreamBusinesses = null;
        viewLinCustomerService.setOnClickListener(null);
        viewLinCustomerService = null;
        viewLinOperationManual.setOnClickListener(null);
        viewLinOperationManual = null;
        // viewHistoricalOrders pairs with the fragment field HistoricalOrders, which was nulled
        // earlier in this method. Only this private copy can still reach the view at this point.
        viewHistoricalOrders.setOnClickListener(null);
        viewHistoricalOrders = null;
        viewLlWholesaleNetworkIncome.setOnClickListener(null);
        viewLlWholesaleNetworkIncome = null;
        viewLlPlatformOrderManagement.setOnClickListener(null);
        viewLlPlatformOrderManagement = null;
        viewLlNews.setOnClickListener(null);
        viewLlNews = null;
        viewTvKucun.setOnClickListener(null);
        viewTvKucun = null;
        viewLlReportForm.setOnClickListener(null);
        viewLlReportForm = null;
        viewLlRoleBenefits.setOnClickListener(null);
        viewLlRoleBenefits = null;
        viewLlYesterdaySEarnings.setOnClickListener(null);
        viewLlYesterdaySEarnings = null;
        viewLlEarningsMonth.setOnClickListener(null);
        viewLlEarningsMonth = null;
        viewLlTotalRevenue.setOnClickListener(null);
        viewLlTotalRevenue = null;
        viewLlLicensedGoods.setOnClickListener(null);
        viewLlLicensedGoods = null;
        viewLlAuditRegionalwholesalers.setOnClickListener(null);
        viewLlAuditRegionalwholesalers = null;
        viewTvModifyAvatar.setOnClickListener(null);
        viewTvModifyAvatar = null;
        viewLlTeachingVideo.setOnClickListener(null);
        viewLlTeachingVideo = null;
        viewLinRegionalcoordinator.setOnClickListener(null);
        viewLinRegionalcoordinator = null;
        viewLlFundAccountInformation.setOnClickListener(null);
        viewLlFundAccountInformation = null;
        viewLlFeedback.setOnClickListener(null);
        viewLlFeedback = null;
        // Although its container is a RelativeLayout, this field is a plain View, so the same
        // setOnClickListener(null) call works for it as for the LinearLayout rows.
        viewLlAdvanceDepositInquiry.setOnClickListener(null);
        viewLlAdvanceDepositInquiry = null;
        viewLlTotalDeposit.setOnClickListener(null);
        viewLlTotalDeposit = null;
        viewLlTotalAmountReturned.setOnClickListener(null);
        viewLlTotalAmountReturned = null;
        viewLlReturnMonth.setOnClickListener(null);
        viewLlReturnMonth = null;
        viewLlReturnedNextMonth.setOnClickListener(null);
        viewLlReturnedNextMonth = null;
        viewLlCancelAccount.setOnClickListener(null);
        viewLlCancelAccount = null;
        viewLlPrivacyPolicy.setOnClickListener(null);
        viewLlPrivacyPolicy = null;
        // This is the last pair. Every one of the 42 private view fields ends up null, so this
        // object holds no views once unbind returns.
        viewLlAboutUs.setOnClickListener(null);
        viewLlAboutUs = null;
    }
}
