/*
 * Binds the product detail screen's views to fields of MyProductDetailActivity using Butter
 * Knife's runtime helpers. It also sends taps on fifteen views to the activity's single
 * onViewClicked(View) handler. The constructor looks up each view by id under a root view, casts
 * it to the field's type and assigns it. For each clickable view it also keeps the View in a
 * private field and attaches a DebouncingOnClickListener. unbind() reverses this by clearing the
 * activity's fields, detaching every listener and dropping the kept views, and it may run only
 * once per binding.
 */
package com.prinevel.provincialagent.activity;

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
 * Holds the bound activity plus one View reference per click target, so unbind() can still reach
 * each listener after the activity's own fields have been cleared.
 */
public class MyProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() treats null here as its already-unbound
     * marker.
     */
    private MyProductDetailActivity target;
    /**
     * Each of these fifteen fields holds the view that receives a click listener in the
     * constructor; they are typed as plain View because only setOnClickListener is ever called on
     * them.
     */
    private View rlProductDetailEvaluateClickView;
    private View tvBuyImmediatelyClickView;
    private View tvAddToShopCartClickView;
    private View rlSelectSpecClickView;
    private View ivRightClickView;
    private View tvProductDetailEvaluateCheckAllClickView;
    private View tab1AttrClickView;
    private View tab2DetailClickView;
    private View tab3BuyKnowClickView;
    private View llEnterStoreClickView;
    private View llEnterShopCartClickView;
    private View productDetailServiceClickView;
    private View tvViewAllClickView;
    private View tvCharacteristicClickView;
    /**
     * The back button is bound only for clicks and has no activity field, so this is the only
     * reference through which unbind() can detach its listener.
     */
    private View ivBackClickView;

    /**
     * Uses the activity window's decor view as the search root, so it finds the views only after
     * the content view has been set; calling it earlier makes the first required lookup throw.
     */
    @UiThread
    public MyProductDetailActivity_ViewBinding(MyProductDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id is searched under source; a view that is missing, or not of the expected class,
     * makes the constructor throw and stops binding at that point.
     */
    @UiThread
    public MyProductDetailActivity_ViewBinding(final MyProductDetailActivity target, View source) {
        // Stored first so unbind() has the activity to clear; the listeners below capture the
        // final parameter rather than reading this field.
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it in one step; the quoted
        // description is used only in the exception message when the id is missing or the type is
        // wrong.
        target.rlProductDetailAddress = Utils.findRequiredViewAsType(source, R.id.rlProductDetailAddress, "field 'rlProductDetailAddress'", RelativeLayout.class);
        // Clickable views take two steps: findRequiredView returns the raw View that gets the
        // listener, and castView narrows that same object for the activity field.
        View view = Utils.findRequiredView(source, R.id.rlProductDetailEvaluate, "field 'rlProductDetailEvaluate' and method 'onViewClicked'");
        target.rlProductDetailEvaluate = Utils.castView(view, R.id.rlProductDetailEvaluate, "field 'rlProductDetailEvaluate'", RelativeLayout.class);
        rlProductDetailEvaluateClickView = view;
        // DebouncingOnClickListener ignores a click that arrives before its posted re-enable has
        // run, and that gate is shared by all such listeners, so two fast taps on different bound
        // views produce one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click target calls this one method with the tapped view, so the activity
                // has to tell the targets apart by that view, for example by its id.
                target.onViewClicked(v);
            }
        });
        // The address and evaluation text and image views are plain data bindings; within this
        // group only the rlProductDetailEvaluate row gets a click listener.
        target.tvProductDetailAddress = Utils.findRequiredViewAsType(source, R.id.tvProductDetailAddress, "field 'tvProductDetailAddress'", TextView.class);
        target.tvProductDetailAddressMsg = Utils.findRequiredViewAsType(source, R.id.tvProductDetailAddressMsg, "field 'tvProductDetailAddressMsg'", TextView.class);
        target.tvProductDetailEvaluateNumber = Utils.findRequiredViewAsType(source, R.id.tvProductDetailEvaluateNumber, "field 'tvProductDetailEvaluateNumber'", TextView.class);
        target.tvProductDetailEvaluateName = Utils.findRequiredViewAsType(source, R.id.tvProductDetailEvaluateName, "field 'tvProductDetailEvaluateName'", TextView.class);
        target.tvProductDetailEvaluateTip = Utils.findRequiredViewAsType(source, R.id.tvProductDetailEvaluateTip, "field 'tvProductDetailEvaluateTip'", TextView.class);
        target.tvProductDetailEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tvProductDetailEvaluateContent, "field 'tvProductDetailEvaluateContent'", TextView.class);
        target.ivProductDetailEvaluateAvatar = Utils.findRequiredViewAsType(source, R.id.ivProductDetailEvaluateAvatar, "field 'ivProductDetailEvaluateAvatar'", ImageView.class);
        // Dividers are looked up without a cast because their activity fields hold plain View, so
        // any view class with this id is accepted.
        target.dividerAddress = Utils.findRequiredView(source, R.id.dividerAddress, "field 'dividerAddress'");
        target.dividerEvaluate = Utils.findRequiredView(source, R.id.dividerEvaluate, "field 'dividerEvaluate'");
        target.dividerEvaluateTip = Utils.findRequiredView(source, R.id.dividerEvaluateTip, "field 'dividerEvaluateTip'");
        // This id is read from com.xyz.step.R, not from the imported com.prinevel.order.R. The
        // lookup therefore depends on that other R class's id matching a MyScrollView in this
        // layout, and renaming or moving the id there changes what this finds.
        target.scrollView = Utils.findRequiredViewAsType(source, com.xyz.step.R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        // Banner comes from an external library; the layout element with this id must be that
        // class or a subclass, or the cast fails.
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
        // The buy-now and add-to-cart buttons follow the same pattern as the evaluate row: find,
        // cast, keep the view, then attach a listener.
        View view1 = Utils.findRequiredView(source, R.id.tvBuyImmediately, "field 'tvBuyImmediately' and method 'onViewClicked'");
        target.tvBuyImmediately = Utils.castView(view1, R.id.tvBuyImmediately, "field 'tvBuyImmediately'", TextView.class);
        tvBuyImmediatelyClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tvAddToShopCart, "field 'tvAddToShopCart' and method 'onViewClicked'");
        target.tvAddToShopCart = Utils.castView(view2, R.id.tvAddToShopCart, "field 'tvAddToShopCart'", TextView.class);
        tvAddToShopCartClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Selecting a specification goes through the same shared handler; unbind() detaches its
        // listener through rlSelectSpecClickView, not through the activity's rl_select_spec field.
        View view3 = Utils.findRequiredView(source, R.id.rl_select_spec, "field 'rl_select_spec' and method 'onViewClicked'");
        target.rl_select_spec = Utils.castView(view3, R.id.rl_select_spec, "field 'rl_select_spec'", RelativeLayout.class);
        rlSelectSpecClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Three WebView fields are bound in this method (webView, webView2 and webView3), and each
        // needs its own id in the layout.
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
        // Here and in several later lookups the id differs from the field name (rl_title to
        // rlTitle, tv_saleLinePrice to tvSaleLinePrice, rv_top to bannerRv, viewPager to
        // mViewpager), so renaming a layout id means editing the R.id reference, not the field.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // iv_right is both an activity field and a click target, so unbind() handles it twice:
        // once by nulling the field and once by detaching the listener through ivRightClickView.
        View view4 = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = Utils.castView(view4, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightClickView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_string_license = Utils.findRequiredViewAsType(source, R.id.tv_string_license, "field 'tv_string_license'", TextView.class);
        target.tvSaleLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_saleLinePrice, "field 'tvSaleLinePrice'", TextView.class);
        target.ll_price2 = Utils.findRequiredViewAsType(source, R.id.ll_price2, "field 'll_price2'", LinearLayout.class);
        target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
        target.tv_price2_text = Utils.findRequiredViewAsType(source, R.id.tv_price2_text, "field 'tv_price2_text'", TextView.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.bannerRv = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'bannerRv'", RecyclerView.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewpager'", ViewPager.class);
        target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", LinearLayout.class);
        target.tvGoodsSpecDisplay = Utils.findRequiredViewAsType(source, R.id.tvGoodsSpecDisplay, "field 'tvGoodsSpecDisplay'", TextView.class);
        target.ivSelectSpec = Utils.findRequiredViewAsType(source, R.id.ivSelectSpec, "field 'ivSelectSpec'", ImageView.class);
        target.tvProductDetailAddressTip = Utils.findRequiredViewAsType(source, R.id.tvProductDetailAddressTip, "field 'tvProductDetailAddressTip'", TextView.class);
        target.ivProductDetailAddress = Utils.findRequiredViewAsType(source, R.id.ivProductDetailAddress, "field 'ivProductDetailAddress'", ImageView.class);
        // The evaluation check-all link reports to the same handler as the whole evaluate row, so
        // the two taps arrive at onViewClicked distinguished only by the view passed in.
        View view5 = Utils.findRequiredView(source, R.id.tvProductDetailEvaluateCheckAll, "field 'tvProductDetailEvaluateCheckAll' and method 'onViewClicked'");
        target.tvProductDetailEvaluateCheckAll = Utils.castView(view5, R.id.tvProductDetailEvaluateCheckAll, "field 'tvProductDetailEvaluateCheckAll'", TextView.class);
        tvProductDetailEvaluateCheckAllClickView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three tab containers are separate click targets; their text and bottom-line children
        // were bound earlier as plain fields with no listeners.
        View view6 = Utils.findRequiredView(source, R.id.tab1Attr, "field 'tab1Attr' and method 'onViewClicked'");
        target.tab1Attr = Utils.castView(view6, R.id.tab1Attr, "field 'tab1Attr'", RelativeLayout.class);
        tab1AttrClickView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tab2Detail, "field 'tab2Detail' and method 'onViewClicked'");
        target.tab2Detail = Utils.castView(view7, R.id.tab2Detail, "field 'tab2Detail'", RelativeLayout.class);
        tab2DetailClickView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tab3BuyKnow, "field 'tab3BuyKnow' and method 'onViewClicked'");
        target.tab3BuyKnow = Utils.castView(view8, R.id.tab3BuyKnow, "field 'tab3BuyKnow'", RelativeLayout.class);
        tab3BuyKnowClickView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cast to LinearLayout, so the element with id llEnterStore must be a LinearLayout or a
        // subclass.
        View view9 = Utils.findRequiredView(source, R.id.llEnterStore, "field 'llEnterStore' and method 'onViewClicked'");
        target.llEnterStore = Utils.castView(view9, R.id.llEnterStore, "field 'llEnterStore'", LinearLayout.class);
        llEnterStoreClickView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.llEnterShopCart, "field 'llEnterShopCart' and method 'onViewClicked'");
        // The cast here is to RelativeLayout, so the element with id llEnterShopCart must be a
        // RelativeLayout or a subclass for binding to succeed.
        target.llEnterShopCart = Utils.castView(view10, R.id.llEnterShopCart, "field 'llEnterShopCart'", RelativeLayout.class);
        llEnterShopCartClickView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.productDetailService, "field 'productDetailService' and method 'onViewClicked'");
        target.productDetailService = Utils.castView(view11, R.id.productDetailService, "field 'productDetailService'", ImageView.class);
        productDetailServiceClickView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The quantity and bill-related views in this group are data fields only; none of them
        // gets a click listener.
        target.tvAddProductQuantity = Utils.findRequiredViewAsType(source, R.id.tv_addProductQuantity, "field 'tvAddProductQuantity'", TextView.class);
        target.tvTotalProductQuantity = Utils.findRequiredViewAsType(source, R.id.tv_totalProductQuantity, "field 'tvTotalProductQuantity'", TextView.class);
        target.llMakeuped = Utils.findRequiredViewAsType(source, R.id.ll_makeuped, "field 'llMakeuped'", LinearLayout.class);
        target.rvMakeUpTheBill = Utils.findRequiredViewAsType(source, R.id.rv_MakeUpTheBill, "field 'rvMakeUpTheBill'", RecyclerView.class);
        target.llMakeUpTheBill = Utils.findRequiredViewAsType(source, R.id.ll_MakeUpTheBill, "field 'llMakeUpTheBill'", LinearLayout.class);
        // tv_ViewAll and tv_characteristic use underscore ids but camel-case fields; the
        // description strings name the field, and that name is what a failure message reports.
        View view12 = Utils.findRequiredView(source, R.id.tv_ViewAll, "field 'tvViewAll' and method 'onViewClicked'");
        target.tvViewAll = Utils.castView(view12, R.id.tv_ViewAll, "field 'tvViewAll'", TextView.class);
        tvViewAllClickView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.tv_characteristic, "field 'tvCharacteristic' and method 'onViewClicked'");
        target.tvCharacteristic = Utils.castView(view13, R.id.tv_characteristic, "field 'tvCharacteristic'", TextView.class);
        tvCharacteristicClickView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tabCharacteristic is bound as a plain View with no cast, the same way as the dividers.
        target.tabCharacteristic = Utils.findRequiredView(source, R.id.tabCharacteristic, "field 'tabCharacteristic'");
        target.rlCharacteristic = Utils.findRequiredViewAsType(source, R.id.rl_characteristic, "field 'rlCharacteristic'", RelativeLayout.class);
        // webView3 is the last activity field bound; the only lookup after it is click-only.
        target.webView3 = Utils.findRequiredViewAsType(source, R.id.webView3, "field 'webView3'", WebView.class);
        // The description names only the method because no activity field receives this view.
        View view14 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackClickView = view14;
        // This listener is reachable only through ivBackClickView, because the activity has no
        // field for this view.
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be nulled before the clearing starts.
        MyProductDetailActivity target = this.target;
        // A second call finds null here and throws, so each binding must be paired with exactly
        // one unbind().
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so if a later step threw, a repeat call would report the
        // bindings as already cleared rather than clear them again.
        this.target = null;

        // Nulling these fields lets the views be released along with the layout; code in the
        // activity that uses one of these fields after unbind() gets a NullPointerException.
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

        // Listeners are removed through the kept View references because the activity's fields
        // were just nulled; removing them also releases each listener's captured reference to the
        // activity.
        rlProductDetailEvaluateClickView.setOnClickListener(null);
        rlProductDetailEvaluateClickView = null;
        tvBuyImmediatelyClickView.setOnClickListener(null);
        tvBuyImmediatelyClickView = null;
        tvAddToShopCartClickView.setOnClickListener(null);
        tvAddToShopCartClickView = null;
        rlSelectSpecClickView.setOnClickListener(null);
        rlSelectSpecClickView = null;
        ivRightClickView.setOnClickListener(null);
        ivRightClickView = null;
        tvProductDetailEvaluateCheckAllClickView.setOnClickListener(null);
        tvProductDetailEvaluateCheckAllClickView = null;
        tab1AttrClickView.setOnClickListener(null);
        tab1AttrClickView = null;
        tab2DetailClickView.setOnClickListener(null);
        tab2DetailClickView = null;
        tab3BuyKnowClickView.setOnClickListener(null);
        tab3BuyKnowClickView = null;
        llEnterStoreClickView.setOnClickListener(null);
        llEnterStoreClickView = null;
        llEnterShopCartClickView.setOnClickListener(null);
        llEnterShopCartClickView = null;
        productDetailServiceClickView.setOnClickListener(null);
        productDetailServiceClickView = null;
        tvViewAllClickView.setOnClickListener(null);
        tvViewAllClickView = null;
        tvCharacteristicClickView.setOnClickListener(null);
        tvCharacteristicClickView = null;
        // The back button's listener is detached here too, even though no activity field was
        // cleared for it above.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
    }
}
