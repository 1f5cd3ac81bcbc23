/*
 * Binds the product-detail activity's views to its fields and routes clicks on fifteen of those
 * views to the activity's single onViewClicked handler. The constructor looks up each id under a
 * root view, casts it to the field's type and stores it on the activity. Each clickable view is
 * also kept in a field of this binding and given a debouncing listener. unbind reverses the work:
 * it nulls every view field on the activity, then detaches the listeners through the saved
 * references. Binding has to run after the activity's layout exists, and unbind may run only once.
 */
package com.prinevel.supplychain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.lovespellgroup.widget.MyScrollView;
import com.prinevel.order.R;
import com.youth.banner.Banner;

/**
 * Holds the activity while bound, plus one reference per clickable view so unbind can detach
 * listeners even after the activity's own fields are nulled.
 */
public class MyProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value is what marks the binding as already
     * cleared, so unbind checks it before anything else.
     */
    private MyProductDetailActivity target;

    /**
     * Each of these fields keeps the view that got a click listener in the constructor. unbind
     * nulls the activity's fields first, so without these fields it could no longer reach the
     * views to remove their listeners.
     */
    private View evaluateClickView;
    private View buyImmediatelyClickView;
    private View addToShopCartClickView;
    private View selectSpecClickView;
    private View rightIconClickView;
    private View checkAllClickView;
    private View attrTabClickView;
    private View detailTabClickView;
    private View buyKnowTabClickView;
    private View enterStoreClickView;
    private View enterShopCartClickView;
    private View productServiceClickView;
    private View viewAllClickView;
    private View characteristicClickView;
    /**
     * The back button is the only clickable view with no matching field on the activity, so this
     * reference is the only way unbind can reach it.
     */
    private View backClickView;

    /**
     * Lookups and listener registration touch the view hierarchy, so both constructors are meant
     * to run on the main thread.
     */
    @UiThread
    public MyProductDetailActivity_ViewBinding(MyProductDetailActivity target) {
        // Searches the whole window from its decor view, so every id below must already be in the
        // activity's content. Calling this before the layout is set makes the first required
        // lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is final because every anonymous click listener below captures it and calls back
     * into it.
     */
    @UiThread
    public MyProductDetailActivity_ViewBinding(final MyProductDetailActivity target, View source) {
        // Stored first so unbind has the activity even though the listeners keep their own
        // captured copy.
        this.target = target;

        // A required lookup throws IllegalStateException when the id is absent, and also when the
        // view cannot be cast to the requested class. A layout change that drops or retypes a view
        // fails here rather than later with a null field.
        target.rlProductDetailAddress = Utils.findRequiredViewAsType(source, R.id.rlProductDetailAddress, "field 'rlProductDetailAddress'", RelativeLayout.class);
        // The description names both the field and the click method, because the same view serves
        // both. The text appears only in the exception message when the id is not found.
        View view = Utils.findRequiredView(source, R.id.rlProductDetailEvaluate, "field 'rlProductDetailEvaluate' and method 'onViewClicked'");
        // The view is fetched untyped first and cast separately, so the one instance can be stored
        // on the activity and also reused for the listener below.
        target.rlProductDetailEvaluate = Utils.castView(view, R.id.rlProductDetailEvaluate, "field 'rlProductDetailEvaluate'", RelativeLayout.class);
        // Saved before the local variable is reassigned by the next clickable view; otherwise
        // unbind would lose this reference.
        evaluateClickView = view;
        // A debouncing listener ignores a click that arrives before the re-enable step it posts to
        // the main thread has run. A fast double tap on any of these views therefore reaches the
        // handler once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All listeners call the same method with the clicked view, so onViewClicked must
                // tell the sources apart, for example by view id.
                target.onViewClicked(p0);
            }
        });
        target.tvProductDetailAddress = Utils.findRequiredViewAsType(source, R.id.tvProductDetailAddress, "field 'tvProductDetailAddress'", TextView.class);
        target.tvProductDetailAddressMsg = Utils.findRequiredViewAsType(source, R.id.tvProductDetailAddressMsg, "field 'tvProductDetailAddressMsg'", TextView.class);
        target.tvProductDetailEvaluateNumber = Utils.findRequiredViewAsType(source, R.id.tvProductDetailEvaluateNumber, "field 'tvProductDetailEvaluateNumber'", TextView.class);
        target.tvProductDetailEvaluateName = Utils.findRequiredViewAsType(source, R.id.tvProductDetailEvaluateName, "field 'tvProductDetailEvaluateName'", TextView.class);
        target.tvProductDetailEvaluateTip = Utils.findRequiredViewAsType(source, R.id.tvProductDetailEvaluateTip, "field 'tvProductDetailEvaluateTip'", TextView.class);
        target.tvProductDetailEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tvProductDetailEvaluateContent, "field 'tvProductDetailEvaluateContent'", TextView.class);
        target.ivProductDetailEvaluateAvatar = Utils.findRequiredViewAsType(source, R.id.ivProductDetailEvaluateAvatar, "field 'ivProductDetailEvaluateAvatar'", ImageView.class);
        // Dividers are bound as plain View with no cast, so any view type in the layout satisfies
        // these lookups.
        target.dividerAddress = Utils.findRequiredView(source, R.id.dividerAddress, "field 'dividerAddress'");
        target.dividerEvaluate = Utils.findRequiredView(source, R.id.dividerEvaluate, "field 'dividerEvaluate'");
        target.dividerEvaluateTip = Utils.findRequiredView(source, R.id.dividerEvaluateTip, "field 'dividerEvaluateTip'");
        // This id is resolved against com.xyz.step.R, not the imported com.prinevel.order.R. The
        // scroll view in the layout must carry the id defined in that other resource class, and
        // moving or renaming it there changes this lookup.
        target.scrollView = Utils.findRequiredViewAsType(source, com.xyz.step.R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        // The activity's field types must match these classes exactly as declared, or the cast
        // inside the lookup fails at bind time.
        target.productDetailBanner = Utils.findRequiredViewAsType(source, R.id.productDetailBanner, "field 'productDetailBanner'", Banner.class);
        target.tvBannerSize = Utils.findRequiredViewAsType(source, R.id.tvBannerSize, "field 'tvBannerSize'", TextView.class);
        target.tab1TxtAttr = Utils.findRequiredViewAsType(source, R.id.tab1TxtAttr, "field 'tab1TxtAttr'", TextView.class);
        target.tab1BtmLineAttr = Utils.findRequiredView(source, R.id.tab1BtmLineAttr, "field 'tab1BtmLineAttr'");
        target.tab2TxtDetail = Utils.findRequiredViewAsType(source, R.id.tab2TxtDetail, "field 'tab2TxtDetail'", TextView.class);
        target.tab2BtmLineDetail = Utils.findRequiredView(source, R.id.tab2BtmLineDetail, "field 'tab2BtmLineDetail'");
        target.tab3TxtBuyKnow = Utils.findRequiredViewAsType(source, R.id.tab3TxtBuyKnow, "field 'tab3TxtBuyKnow'", TextView.class);
        target.tab3BtmLineBuyKnow = Utils.findRequiredView(source, R.id.tab3BtmLineBuyKnow, "field 'tab3BtmLineBuyKnow'");
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsOriginalPrice, "field 'tvGoodsOriginalPrice'", TextView.class);
        target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tvGoodsSpec, "field 'tvGoodsSpec'", TextView.class);
        // The shared local variable is reused for each clickable view; the previous one is already
        // saved in its own field.
        view = Utils.findRequiredView(source, R.id.tvBuyImmediately, "field 'tvBuyImmediately' and method 'onViewClicked'");
        target.tvBuyImmediately = Utils.castView(view, R.id.tvBuyImmediately, "field 'tvBuyImmediately'", TextView.class);
        buyImmediatelyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddToShopCart, "field 'tvAddToShopCart' and method 'onViewClicked'");
        target.tvAddToShopCart = Utils.castView(view, R.id.tvAddToShopCart, "field 'tvAddToShopCart'", TextView.class);
        addToShopCartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name keeps the underscore style of the id, and the description string reports
        // it that way in any failure message.
        view = Utils.findRequiredView(source, R.id.rl_select_spec, "field 'rl_select_spec' and method 'onViewClicked'");
        target.rl_select_spec = Utils.castView(view, R.id.rl_select_spec, "field 'rl_select_spec'", RelativeLayout.class);
        selectSpecClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Three separate web views are bound by distinct ids, webView, webView2 and webView3
        // further down, so each must exist in the layout even if one stays empty.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.webView2 = Utils.findRequiredViewAsType(source, R.id.webView2, "field 'webView2'", WebView.class);
        target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.ll_parameter = Utils.findRequiredViewAsType(source, R.id.ll_parameter, "field 'll_parameter'", LinearLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.rvProductDetailNeedKnow = Utils.findRequiredViewAsType(source, R.id.rvProductDetailNeedKnow, "field 'rvProductDetailNeedKnow'", RecyclerView.class);
        target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
        target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.ivBusinessLicense, "field 'ivBusinessLicense'", ImageView.class);
        target.ivTradeLicense = Utils.findRequiredViewAsType(source, R.id.ivTradeLicense, "field 'ivTradeLicense'", ImageView.class);
        target.rlProductDetailBtmBar = Utils.findRequiredViewAsType(source, R.id.rlProductDetailBtmBar, "field 'rlProductDetailBtmBar'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The id rl_title is stored in a field named rlTitle. The description uses the field name,
        // so error messages name the field, not the id.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // The right-hand icon is both a field and a click source, like the other views bound
        // through the two-step lookup.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        rightIconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_string_license = Utils.findRequiredViewAsType(source, R.id.tv_string_license, "field 'tv_string_license'", TextView.class);
        // Another case where the id (tv_saleLinePrice) and the field (tvSaleLinePrice) differ;
        // renaming either side means updating only its own half of this call.
        target.tvSaleLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_saleLinePrice, "field 'tvSaleLinePrice'", TextView.class);
        target.ll_price2 = Utils.findRequiredViewAsType(source, R.id.ll_price2, "field 'll_price2'", LinearLayout.class);
        target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
        target.tv_price2_text = Utils.findRequiredViewAsType(source, R.id.tv_price2_text, "field 'tv_price2_text'", TextView.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        // The recycler view with id rv_top is stored as bannerRv. Nothing links it to the Banner
        // bound earlier except their placement in the layout.
        target.bannerRv = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'bannerRv'", RecyclerView.class);
        // Bound as the support-library ViewPager, so the layout must use that class or a subclass
        // of it.
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewpager'", ViewPager.class);
        target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", LinearLayout.class);
        target.tvGoodsSpecDisplay = Utils.findRequiredViewAsType(source, R.id.tvGoodsSpecDisplay, "field 'tvGoodsSpecDisplay'", TextView.class);
        target.ivSelectSpec = Utils.findRequiredViewAsType(source, R.id.ivSelectSpec, "field 'ivSelectSpec'", ImageView.class);
        target.tvProductDetailAddressTip = Utils.findRequiredViewAsType(source, R.id.tvProductDetailAddressTip, "field 'tvProductDetailAddressTip'", TextView.class);
        target.ivProductDetailAddress = Utils.findRequiredViewAsType(source, R.id.ivProductDetailAddress, "field 'ivProductDetailAddress'", ImageView.class);
        // The check-all label shares the handler with the evaluate row above, so onViewClicked
        // receives clicks from both and must treat them by id if they differ.
        view = Utils.findRequiredView(source, R.id.tvProductDetailEvaluateCheckAll, "field 'tvProductDetailEvaluateCheckAll' and method 'onViewClicked'");
        target.tvProductDetailEvaluateCheckAll = Utils.castView(view, R.id.tvProductDetailEvaluateCheckAll, "field 'tvProductDetailEvaluateCheckAll'", TextView.class);
        checkAllClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three tab containers are the click targets; their text and underline children were
        // bound earlier as plain fields, so the handler can restyle them when a tab is chosen.
        view = Utils.findRequiredView(source, R.id.tab1Attr, "field 'tab1Attr' and method 'onViewClicked'");
        target.tab1Attr = Utils.castView(view, R.id.tab1Attr, "field 'tab1Attr'", RelativeLayout.class);
        attrTabClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2Detail, "field 'tab2Detail' and method 'onViewClicked'");
        target.tab2Detail = Utils.castView(view, R.id.tab2Detail, "field 'tab2Detail'", RelativeLayout.class);
        detailTabClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab3BuyKnow, "field 'tab3BuyKnow' and method 'onViewClicked'");
        target.tab3BuyKnow = Utils.castView(view, R.id.tab3BuyKnow, "field 'tab3BuyKnow'", RelativeLayout.class);
        buyKnowTabClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The store entry is a LinearLayout, while the shop-cart entry below is a RelativeLayout.
        // Each cast must match its own layout element.
        view = Utils.findRequiredView(source, R.id.llEnterStore, "field 'llEnterStore' and method 'onViewClicked'");
        target.llEnterStore = Utils.castView(view, R.id.llEnterStore, "field 'llEnterStore'", LinearLayout.class);
        enterStoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llEnterShopCart, "field 'llEnterShopCart' and method 'onViewClicked'");
        target.llEnterShopCart = Utils.castView(view, R.id.llEnterShopCart, "field 'llEnterShopCart'", RelativeLayout.class);
        enterShopCartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.productDetailService, "field 'productDetailService' and method 'onViewClicked'");
        target.productDetailService = Utils.castView(view, R.id.productDetailService, "field 'productDetailService'", ImageView.class);
        productServiceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Quantity labels and the make-up-the-bill section are display-only bindings with no
        // listener.
        target.tvAddProductQuantity = Utils.findRequiredViewAsType(source, R.id.tv_addProductQuantity, "field 'tvAddProductQuantity'", TextView.class);
        target.tvTotalProductQuantity = Utils.findRequiredViewAsType(source, R.id.tv_totalProductQuantity, "field 'tvTotalProductQuantity'", TextView.class);
        target.llMakeuped = Utils.findRequiredViewAsType(source, R.id.ll_makeuped, "field 'llMakeuped'", LinearLayout.class);
        target.rvMakeUpTheBill = Utils.findRequiredViewAsType(source, R.id.rv_MakeUpTheBill, "field 'rvMakeUpTheBill'", RecyclerView.class);
        target.llMakeUpTheBill = Utils.findRequiredViewAsType(source, R.id.ll_MakeUpTheBill, "field 'llMakeUpTheBill'", LinearLayout.class);
        // Id tv_ViewAll maps to field tvViewAll. The description string reports the field name.
        view = Utils.findRequiredView(source, R.id.tv_ViewAll, "field 'tvViewAll' and method 'onViewClicked'");
        target.tvViewAll = Utils.castView(view, R.id.tv_ViewAll, "field 'tvViewAll'", TextView.class);
        viewAllClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The characteristic label is clickable, while the tab view and container bound just after
        // it are not.
        view = Utils.findRequiredView(source, R.id.tv_characteristic, "field 'tvCharacteristic' and method 'onViewClicked'");
        target.tvCharacteristic = Utils.castView(view, R.id.tv_characteristic, "field 'tvCharacteristic'", TextView.class);
        characteristicClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound untyped, like the tab underlines, so any view class in the layout works.
        target.tabCharacteristic = Utils.findRequiredView(source, R.id.tabCharacteristic, "field 'tabCharacteristic'");
        target.rlCharacteristic = Utils.findRequiredViewAsType(source, R.id.rl_characteristic, "field 'rlCharacteristic'", RelativeLayout.class);
        target.webView3 = Utils.findRequiredViewAsType(source, R.id.webView3, "field 'webView3'", WebView.class);
        // The description mentions only the method, because the back button sets no field on the
        // activity. The lookup still throws if iv_back is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Kept only here, since there is no activity field to reach it through later.
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call it, or listeners stay attached and the activity
     * keeps its view references.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared at once while the rest of the method still
        // nulls the activity's fields.
        MyProductDetailActivity target = this.target;
        // A second call fails fast instead of clearing fields that are already null or possibly
        // rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so an exception partway through still leaves the binding
        // marked as cleared.
        this.target = null;

        // Each field set in the constructor is nulled here, so the activity no longer holds the
        // views. Code in the activity that reads these fields after unbind gets null.
        target.rlProductDetailAddress = null;
        target.rlProductDetailEvaluate = null;
        target.tvProductDetailAddress = null;
        target.tvProductDetailAddressMsg = null;
        target.tvProductDetailEvaluateNumber = null;
        target.tvProductDetailEvaluateName = null;
        target.tvProductDetailEvaluateTip = null;
        target.tvProductDetailEvaluateContent = null;
        target.ivProductDetailEvaluateAvatar = null;
        target.dividerAddress = null;
        target.dividerEvaluate = null;
        target.dividerEvaluateTip = null;
        // Also nulls the scroll view resolved through the other resource class; the id's source
        // does not change how it is released.
        target.scrollView = null;
        target.productDetailBanner = null;
        target.tvBannerSize = null;
        target.tab1TxtAttr = null;
        target.tab1BtmLineAttr = null;
        target.tab2TxtDetail = null;
        target.tab2BtmLineDetail = null;
        target.tab3TxtBuyKnow = null;
        target.tab3BtmLineBuyKnow = null;
        target.tvGoodsName = null;
        target.tvGoodsPrice = null;
        target.tvGoodsOriginalPrice = null;
        target.tvGoodsSpec = null;
        target.tvBuyImmediately = null;
        target.tvAddToShopCart = null;
        target.rl_select_spec = null;
        // All three web views are released only by dropping the references here. Anything else the
        // activity needs done to them has to happen in its own code.
        target.webView = null;
        target.webView2 = null;
        target.tv_order_number = null;
        target.tvNumber = null;
        target.ll_parameter = null;
        target.listview = null;
        target.rvProductDetailNeedKnow = null;
        target.iv_no_data = null;
        target.ivBusinessLicense = null;
        target.ivTradeLicense = null;
        target.rlProductDetailBtmBar = null;
        target.tv_title = null;
        target.rlTitle = null;
        target.iv_right = null;
        target.tv_string_license = null;
        target.tvSaleLinePrice = null;
        target.ll_price2 = null;
        target.tv_price2 = null;
        target.tv_price2_text = null;
        target.ivVideo = null;
        target.bannerRv = null;
        target.mViewpager = null;
        target.del = null;
        target.tvGoodsSpecDisplay = null;
        target.ivSelectSpec = null;
        target.tvProductDetailAddressTip = null;
        target.ivProductDetailAddress = null;
        target.tvProductDetailEvaluateCheckAll = null;
        target.tab1Attr = null;
        target.tab2Detail = null;
        target.tab3BuyKnow = null;
        target.llEnterStore = null;
        target.llEnterShopCart = null;
        target.productDetailService = null;
        target.tvAddProductQuantity = null;
        target.tvTotalProductQuantity = null;
        target.llMakeuped = null;
        target.rvMakeUpTheBill = null;
        target.llMakeUpTheBill = null;
        target.tvViewAll = null;
        target.tvCharacteristic = null;
        target.tabCharacteristic = null;
        target.rlCharacteristic = null;
        target.webView3 = null;

        // Listener removal uses the saved references, since the activity's fields are already null
        // at this point. Each listener's captured activity reference goes away with the listener.
        evaluateClickView.setOnClickListener(null);
        evaluateClickView = null;
        buyImmediatelyClickView.setOnClickListener(null);
        buyImmediatelyClickView = null;
        addToShopCartClickView.setOnClickListener(null);
        addToShopCartClickView = null;
        selectSpecClickView.setOnClickListener(null);
        selectSpecClickView = null;
        rightIconClickView.setOnClickListener(null);
        rightIconClickView = null;
        checkAllClickView.setOnClickListener(null);
        checkAllClickView = null;
        attrTabClickView.setOnClickListener(null);
        attrTabClickView = null;
        detailTabClickView.setOnClickListener(null);
        detailTabClickView = null;
        buyKnowTabClickView.setOnClickListener(null);
        buyKnowTabClickView = null;
        enterStoreClickView.setOnClickListener(null);
        enterStoreClickView = null;
        enterShopCartClickView.setOnClickListener(null);
        enterShopCartClickView = null;
        productServiceClickView.setOnClickListener(null);
        productServiceClickView = null;
        viewAllClickView.setOnClickListener(null);
        viewAllClickView = null;
        characteristicClickView.setOnClickListener(null);
        characteristicClickView = null;
        // The back button's listener is removed the same way, through the only reference kept to
        // it.
        backClickView.setOnClickListener(null);
        // Every saved reference is nulled right after its listener is removed, so this binding
        // holds no views once unbind returns.
        backClickView = null;
    }
}
