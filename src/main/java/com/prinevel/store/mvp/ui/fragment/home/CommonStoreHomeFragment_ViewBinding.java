/*
 * Binds a CommonStoreHomeFragment's view fields to the views of an inflated layout, and later
 * releases them. The constructor finds each view by id under the given source view, casts it to
 * the field's type and stores it on the target. Utils throws if an id is missing or the view has
 * the wrong type, so the layout must contain every id listed here. Eight views also get a click
 * listener that forwards to target.OnClick, and each of them is kept in a field of this class so
 * unbind can detach the listener. unbind may run only once; after it the fragment holds none of
 * these views.
 */
package com.prinevel.store.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.widget.view.imageview.RoundImageView;
import com.youth.banner.Banner;

public class CommonStoreHomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, which is how a second call to
     * unbind is detected.
     */
    private CommonStoreHomeFragment target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners.
     * AdviceSettleTvToInvite has no field on the fragment, so this class holds the only reference
     * to it.
     */
    private View viewLlSearch1;
    private View viewStoreHomeBuyTv;
    private View viewStoreHomeBuyTv2;
    private View viewAdviceSettleTvCheckProgress;
    private View viewStoreHomeBuyIvAvatar2;
    private View viewLlShare;
    private View viewLlShare2;
    private View viewAdviceSettleTvToInvite;

    /**
     * Must run on the UI thread because it attaches listeners to views. The description strings
     * passed to Utils name the field and the method, and they appear in the exception message when
     * an id is absent.
     */
    @UiThread
    public CommonStoreHomeFragment_ViewBinding(final CommonStoreHomeFragment target, View source) {
        this.target = target;

        target.cdlContainer = Utils.findRequiredViewAsType(source, R.id.cdlContainer, "field 'cdlContainer'", CoordinatorLayout.class);
        target.viewMargin = Utils.findRequiredView(source, R.id.viewMargin, "field 'viewMargin'");
        target.viewDividerTabLayout = Utils.findRequiredView(source, R.id.viewDividerTabLayout, "field 'viewDividerTabLayout'");
        target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.viewDividerScrollView = Utils.findRequiredView(source, R.id.viewDividerScrollView, "field 'viewDividerScrollView'");
        target.svCommonStoreHomeAdviceSettle = Utils.findRequiredViewAsType(source, R.id.svCommonStoreHomeAdviceSettle, "field 'svCommonStoreHomeAdviceSettle'", ScrollView.class);
        // A click-bound view is fetched first as a plain View so the same instance can be cast for
        // the fragment field, stored for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.ll_search_1, "field 'llSearch1' and method 'OnClick'");
        target.llSearch1 = Utils.castView(view, R.id.ll_search_1, "field 'llSearch1'", LinearLayout.class);
        viewLlSearch1 = view;
        // DebouncingOnClickListener ignores a click that follows too closely on an earlier one, so
        // a rapid double tap reaches OnClick once. All eight listeners call the same handler,
        // which tells the views apart by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // These views and the non-clickable ones below have no listener, so unbind only nulls
        // their fields.
        target.llSearch2 = Utils.findRequiredViewAsType(source, R.id.ll_search_2, "field 'llSearch2'", LinearLayout.class);
        target.llSearch3 = Utils.findRequiredViewAsType(source, R.id.ll_search_3, "field 'llSearch3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.storeHomeBuyTv, "field 'storeHomeBuyTv' and method 'OnClick'");
        target.storeHomeBuyTv = Utils.castView(view, R.id.storeHomeBuyTv, "field 'storeHomeBuyTv'", TextView.class);
        viewStoreHomeBuyTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.storeHomeBuyTv_2, "field 'storeHomeBuyTv_2' and method 'OnClick'");
        target.storeHomeBuyTv_2 = Utils.castView(view, R.id.storeHomeBuyTv_2, "field 'storeHomeBuyTv_2'", TextView.class);
        viewStoreHomeBuyTv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.storeHomeTvPhone = Utils.findRequiredViewAsType(source, R.id.storeHomeTvPhone, "field 'storeHomeTvPhone'", TextView.class);
        target.storeHomeTvAds = Utils.findRequiredViewAsType(source, R.id.storeHomeTvAds, "field 'storeHomeTvAds'", TextView.class);
        target.storeHomeTvName = Utils.findRequiredViewAsType(source, R.id.storeHomeTvName, "field 'storeHomeTvName'", TextView.class);
        target.storeHomeBuyIvAvatar = Utils.findRequiredViewAsType(source, R.id.storeHomeBuyIvAvatar, "field 'storeHomeBuyIvAvatar'", RoundImageView.class);
        target.AdviceSettleTvTip = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvTip, "field 'AdviceSettleTvTip'", TextView.class);
        target.AdviceSettleTvTip1 = Utils.findRequiredViewAsType(source, R.id.AdviceSettleTvTip1, "field 'AdviceSettleTvTip1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.AdviceSettleTvCheckProgress, "field 'AdviceSettleTvCheckProgress' and method 'OnClick'");
        target.AdviceSettleTvCheckProgress = Utils.castView(view, R.id.AdviceSettleTvCheckProgress, "field 'AdviceSettleTvCheckProgress'", TextView.class);
        viewAdviceSettleTvCheckProgress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.dividerMiddle = Utils.findRequiredView(source, R.id.dividerMiddle, "field 'dividerMiddle'");
        target.linBenner = Utils.findRequiredViewAsType(source, R.id.lin_benner, "field 'linBenner'", LinearLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rlAgential = Utils.findRequiredViewAsType(source, R.id.rl_agential, "field 'rlAgential'", RelativeLayout.class);
        // The field name has no underscore but the id does; the description strings follow the
        // field name.
        view = Utils.findRequiredView(source, R.id.storeHomeBuyIvAvatar_2, "field 'storeHomeBuyIvAvatar2' and method 'OnClick'");
        target.storeHomeBuyIvAvatar2 = Utils.castView(view, R.id.storeHomeBuyIvAvatar_2, "field 'storeHomeBuyIvAvatar2'", RoundImageView.class);
        viewStoreHomeBuyIvAvatar2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'OnClick'");
        target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        viewLlShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share2, "field 'll_share2' and method 'OnClick'");
        target.ll_share2 = Utils.castView(view, R.id.ll_share2, "field 'll_share2'", LinearLayout.class);
        viewLlShare2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // This view is bound only for its click, so no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.AdviceSettleTvToInvite, "method 'OnClick'");
        viewAdviceSettleTvToInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonStoreHomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each fragment field drops the fragment's references into this view tree. After
        // this the fragment holds none of the bound views.
        target.cdlContainer = null;
        target.viewMargin = null;
        target.viewDividerTabLayout = null;
        target.layoutTab = null;
        target.viewPager = null;
        target.appBarLayout = null;
        target.viewDividerScrollView = null;
        target.svCommonStoreHomeAdviceSettle = null;
        target.llSearch1 = null;
        target.llSearch2 = null;
        target.llSearch3 = null;
        target.storeHomeBuyTv = null;
        target.storeHomeBuyTv_2 = null;
        target.storeHomeTvPhone = null;
        target.storeHomeTvAds = null;
        target.storeHomeTvName = null;
        target.storeHomeBuyIvAvatar = null;
        target.AdviceSettleTvTip = null;
        target.AdviceSettleTvTip1 = null;
        target.AdviceSettleTvCheckProgress = null;
        target.dividerMiddle = null;
        target.linBenner = null;
        target.banner = null;
        target.rlAgential = null;
        target.storeHomeBuyIvAvatar2 = null;
        target.ll_share = null;
        target.ll_share2 = null;

        // Each listener captured the final target, so it keeps the fragment reachable from the
        // view it is attached to. Removing it before dropping the stored view cuts that link for
        // all eight clickable views.
        viewLlSearch1.setOnClickListener(null);
        viewLlSearch1 = null;
        viewStoreHomeBuyTv.setOnClickListener(null);
        viewStoreHomeBuyTv = null;
        viewStoreHomeBuyTv2.setOnClickListener(null);
        viewStoreHomeBuyTv2 = null;
        viewAdviceSettleTvCheckProgress.setOnClickListener(null);
        viewAdviceSettleTvCheckProgress = null;
        viewStoreHomeBuyIvAvatar2.setOnClickListener(null);
        viewStoreHomeBuyIvAvatar2 = null;
        viewLlShare.setOnClickListener(null);
        viewLlShare = null;
        viewLlShare2.setOnClickListener(null);
        viewLlShare2 = null;
        viewAdviceSettleTvToInvite.setOnClickListener(null);
        viewAdviceSettleTvToInvite = null;
    }
}
