/*
 * Finds each widget of a SpellGroupJoinInfoActivity screen by id, checks its type and stores it in
 * a field of that activity. It also attaches a debouncing click listener to nine views, and every
 * one of them forwards to the activity's single onViewClicked method. All lookups happen once, in
 * the constructor, and a missing id or a widget of the wrong class throws there, before the
 * activity can read a half-filled set of fields. unbind undoes this work: it nulls the activity's
 * fields, removes the nine listeners and drops the references this object holds. unbind may run
 * only once per binding.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.prinevel.lovespellgroup.widget.RoundHoriProgressView;
import com.xyz.step.R;
import com.youth.banner.Banner;

/**
 * Holds the bound activity and the nine clickable views from construction until unbind. No other
 * state survives the constructor.
 */
public class SpellGroupJoinInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind. A null value marks an
     * already-unbound binding, so a second unbind call throws.
     */
    private SpellGroupJoinInfoActivity target;

    /**
     * The nine view fields exist only so unbind can detach the listeners it attached. The three
     * tab containers among them have no matching field on the activity, so these references are
     * the only handle on them.
     */
    private View viewIvReturn;
    private View viewSureLaunchCollage;
    private View viewSelectSpec;
    private View viewJoinSpellGroup1;
    private View viewJoinSpellGroup2;
    private View viewJoinSpellGroup3;
    private View viewTab1Attr;
    private View viewTab2Detail;
    private View viewTab3BuyKnow;

    /**
     * Convenience form for an activity: it uses the window's decor view as the root, so every id
     * is searched across the whole window.
     */
    @UiThread
    public SpellGroupJoinInfoActivity_ViewBinding(SpellGroupJoinInfoActivity target) {
        // getDecorView is read at call time, so the activity's content must already be set;
        // otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main constructor: source is the root whose subtree is searched for every id. The target is
     * final because the anonymous listeners capture it.
     */
    @UiThread
    public SpellGroupJoinInfoActivity_ViewBinding(final SpellGroupJoinInfoActivity target,
            View source) {
        this.target = target;

        // A scratch slot reused for each clickable view, so the untyped view can be kept for its
        // listener after it has been cast for the activity's field.
        View view;
        // This is the only id taken from com.xyz.step.R; every other id comes from
        // com.prinevel.order.R. A layout change has to keep each id in the R class used here.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        // A lookup that both fills a field and wires a click is split into findRequiredView and
        // castView. The description names both the field and the method, and it appears only in
        // the exception text when the id is missing or the class does not match.
        view = Utils.findRequiredView(source, com.prinevel.order.R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, com.prinevel.order.R.id.iv_return, "field 'ivReturn'", ImageView.class);
        viewIvReturn = view;
        // DebouncingOnClickListener suppresses a rapid second click before calling doClick, so a
        // double tap on return reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners pass the clicked view, so onViewClicked must tell them apart,
                // by id for example. An id added to a layout without a branch there is silently
                // ignored.
                target.onViewClicked(p0);
            }
        });
        // The banner, title, progress view and the rest below are bound only as fields, with no
        // listener.
        target.spellInfoBanner = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.spell_info_banner, "field 'spellInfoBanner'", Banner.class);
        target.tv_banner_size = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_banner_size, "field 'tv_banner_size'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.img_right, "field 'imgRight'", ImageView.class);
        target.finishProgressBar = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.finishProgressBar, "field 'finishProgressBar'", RoundHoriProgressView.class);
        target.tv_spelled = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_spelled, "field 'tv_spelled'", TextView.class);
        target.tab1TxtAttr = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tab1TxtAttr, "field 'tab1TxtAttr'", TextView.class);
        // The bottom lines of the tabs are typed as plain View, so findRequiredView is used
        // without a cast; any widget class at these ids is accepted.
        target.tab1BtmLineAttr = Utils.findRequiredView(source, com.prinevel.order.R.id.tab1BtmLineAttr, "field 'tab1BtmLineAttr'");
        target.tab2TxtDetail = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tab2TxtDetail, "field 'tab2TxtDetail'", TextView.class);
        target.tab2BtmLineDetail = Utils.findRequiredView(source, com.prinevel.order.R.id.tab2BtmLineDetail, "field 'tab2BtmLineDetail'");
        target.tab3TxtBuyKnow = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tab3TxtBuyKnow, "field 'tab3TxtBuyKnow'", TextView.class);
        target.tab3BtmLineBuyKnow = Utils.findRequiredView(source, com.prinevel.order.R.id.tab3BtmLineBuyKnow, "field 'tab3BtmLineBuyKnow'");
        // The field name uses underscores, but the id is tvGoodsName. Renaming either side has to
        // keep this pairing, since the description text, not the id, carries the field name.
        target.tv_goods_name = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tvGoodsName, "field 'tv_goods_name'", TextView.class);
        target.tv_goods_price = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
        target.tv_goods_original_price = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_goods_original_price, "field 'tv_goods_original_price'", TextView.class);
        target.tv_sumprice = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_sumprice, "field 'tv_sumprice'", TextView.class);
        target.tv_goods_spec = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_goods_spec, "field 'tv_goods_spec'", TextView.class);
        // Bound both as a TextView field and as a click source, like the return icon above.
        view = Utils.findRequiredView(source, com.prinevel.order.R.id.tv_sure_launch_collage, "field 'tv_sure_launch_collage' and method 'onViewClicked'");
        target.tv_sure_launch_collage = Utils.castView(view, com.prinevel.order.R.id.tv_sure_launch_collage, "field 'tv_sure_launch_collage'", TextView.class);
        viewSureLaunchCollage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The spec row is a RelativeLayout, so the whole row, not just its text, receives the
        // click.
        view = Utils.findRequiredView(source, com.prinevel.order.R.id.rl_select_spec, "field 'rl_select_spec' and method 'onViewClicked'");
        target.rl_select_spec = Utils.castView(view, com.prinevel.order.R.id.rl_select_spec, "field 'rl_select_spec'", RelativeLayout.class);
        viewSelectSpec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The WebView is only stored here; what it loads and when is left to the activity.
        target.webView = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.webView, "field 'webView'", WebView.class);
        target.tv_order_number = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
        target.tv_min_number = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_min_number, "field 'tv_min_number'", TextView.class);
        // Seven end-time text views are bound one to one, from tv_endtime_1 to tv_endtime_7. All
        // seven ids must exist in the layout, even if some are hidden.
        target.tv_endtime_1 = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_endtime_1, "field 'tv_endtime_1'", TextView.class);
        target.tv_endtime_2 = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_endtime_2, "field 'tv_endtime_2'", TextView.class);
        target.tv_endtime_3 = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_endtime_3, "field 'tv_endtime_3'", TextView.class);
        target.tv_endtime_4 = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_endtime_4, "field 'tv_endtime_4'", TextView.class);
        target.tv_endtime_5 = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_endtime_5, "field 'tv_endtime_5'", TextView.class);
        target.tv_endtime_6 = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_endtime_6, "field 'tv_endtime_6'", TextView.class);
        target.tv_endtime_7 = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_endtime_7, "field 'tv_endtime_7'", TextView.class);
        target.tv_person_number = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_person_number, "field 'tv_person_number'", TextView.class);
        // Two recommendation rows, each paired with its own remaining-count text and
        // remaining-time text below (surplus1/time1 and surplus2/time2).
        target.rl_recommend1 = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.rl_recommend1, "field 'rl_recommend1'", RelativeLayout.class);
        target.rl_recommend2 = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.rl_recommend2, "field 'rl_recommend2'", RelativeLayout.class);
        target.tv_surplus1 = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_surplus1, "field 'tv_surplus1'", TextView.class);
        target.tv_surplus2 = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_surplus2, "field 'tv_surplus2'", TextView.class);
        target.tv_surplus_time1 = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_surplus_time1, "field 'tv_surplus_time1'", TextView.class);
        target.tv_surplus_time2 = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_surplus_time2, "field 'tv_surplus_time2'", TextView.class);
        // Three join buttons, numbered 1 to 3, each stored as a field and routed to onViewClicked.
        // The activity distinguishes them by the view it is passed.
        view = Utils.findRequiredView(source, com.prinevel.order.R.id.tv_join_spell_group1, "field 'tv_join_spell_group1' and method 'onViewClicked'");
        target.tv_join_spell_group1 = Utils.castView(view, com.prinevel.order.R.id.tv_join_spell_group1, "field 'tv_join_spell_group1'", TextView.class);
        viewJoinSpellGroup1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.prinevel.order.R.id.tv_join_spell_group2, "field 'tv_join_spell_group2' and method 'onViewClicked'");
        target.tv_join_spell_group2 = Utils.castView(view, com.prinevel.order.R.id.tv_join_spell_group2, "field 'tv_join_spell_group2'", TextView.class);
        viewJoinSpellGroup2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.prinevel.order.R.id.tv_join_spell_group3, "field 'tv_join_spell_group3' and method 'onViewClicked'");
        target.tv_join_spell_group3 = Utils.castView(view, com.prinevel.order.R.id.tv_join_spell_group3, "field 'tv_join_spell_group3'", TextView.class);
        viewJoinSpellGroup3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.img_other_group = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.img_other_group, "field 'img_other_group'", ImageView.class);
        target.tv_other_goods_name = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_other_goods_name, "field 'tv_other_goods_name'", TextView.class);
        target.tv_other_goods_price = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_other_goods_price, "field 'tv_other_goods_price'", TextView.class);
        // Containers and a list are bound as their concrete layout classes, so a layout change to
        // another ViewGroup subclass fails the cast at construction.
        target.ll_parameter = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.ll_parameter, "field 'll_parameter'", LinearLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.listview, "field 'listview'", ListView.class);
        target.iv_no_data = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
        target.ll_group_join_info1 = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.ll_group_join_info1, "field 'll_group_join_info1'", LinearLayout.class);
        target.ll_group_join_info2 = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.ll_group_join_info2, "field 'll_group_join_info2'", LinearLayout.class);
        // The field name tvIsOrderSquare maps to the id tv_is_order_square.
        target.tvIsOrderSquare = Utils.findRequiredViewAsType(source, com.prinevel.order.R.id.tv_is_order_square, "field 'tvIsOrderSquare'", TextView.class);
        // The three tab containers are looked up only for their clicks, and the description names
        // just the method. They get no activity field; only the text and bottom-line views inside
        // them were bound above.
        view = Utils.findRequiredView(source, com.prinevel.order.R.id.tab1Attr, "method 'onViewClicked'");
        viewTab1Attr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.prinevel.order.R.id.tab2Detail, "method 'onViewClicked'");
        viewTab2Detail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.prinevel.order.R.id.tab3BuyKnow, "method 'onViewClicked'");
        viewTab3BuyKnow = view;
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
        // Reading the field into a local, checking it and clearing it before any other work makes
        // a repeated call fail fast with a clear message, instead of hitting the nulled view
        // fields below.
        SpellGroupJoinInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity no longer reaches the
        // old view tree. Code that reads these fields after unbind gets null.
        target.scrollView = null;
        target.ivReturn = null;
        target.spellInfoBanner = null;
        target.tv_banner_size = null;
        target.tvTitle = null;
        target.imgRight = null;
        target.finishProgressBar = null;
        target.tv_spelled = null;
        target.tab1TxtAttr = null;
        target.tab1BtmLineAttr = null;
        target.tab2TxtDetail = null;
        target.tab2BtmLineDetail = null;
        target.tab3TxtBuyKnow = null;
        target.tab3BtmLineBuyKnow = null;
        target.tv_goods_name = null;
        target.tv_goods_price = null;
        target.tv_goods_original_price = null;
        target.tv_sumprice = null;
        target.tv_goods_spec = null;
        target.tv_sure_launch_collage = null;
        target.rl_select_spec = null;
        target.webView = null;
        target.tv_order_number = null;
        target.tv_min_number = null;
        target.tv_endtime_1 = null;
        target.tv_endtime_2 = null;
        target.tv_endtime_3 = null;
        target.tv_endtime_4 = null;
        target.tv_endtime_5 = null;
        target.tv_endtime_6 = null;
        target.tv_endtime_7 = null;
        target.tv_person_number = null;
        target.rl_recommend1 = null;
        target.rl_recommend2 = null;
        target.tv_surplus1 = null;
        target.tv_surplus2 = null;
        target.tv_surplus_time1 = null;
        target.tv_surplus_time2 = null;
        target.tv_join_spell_group1 = null;
        target.tv_join_spell_group2 = null;
        target.tv_join_spell_group3 = null;
        target.img_other_group = null;
        target.tv_other_goods_name = null;
        target.tv_other_goods_price = null;
        target.ll_parameter = null;
        target.listview = null;
        target.iv_no_data = null;
        target.ll_group_join_info1 = null;
        target.ll_group_join_info2 = null;
        target.tvIsOrderSquare = null;

        // Each listener captured the activity, so removing it stops the views from keeping the
        // activity reachable. The field is then nulled so this object drops the view too.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewSureLaunchCollage.setOnClickListener(null);
        viewSureLaunchCollage = null;
        viewSelectSpec.setOnClickListener(null);
        viewSelectSpec = null;
        viewJoinSpellGroup1.setOnClickListener(null);
        viewJoinSpellGroup1 = null;
        viewJoinSpellGroup2.setOnClickListener(null);
        viewJoinSpellGroup2 = null;
        viewJoinSpellGroup3.setOnClickListener(null);
        viewJoinSpellGroup3 = null;
        // The tab containers are cleared here only, since the activity never held them.
        viewTab1Attr.setOnClickListener(null);
        viewTab1Attr = null;
        viewTab2Detail.setOnClickListener(null);
        viewTab2Detail = null;
        viewTab3BuyKnow.setOnClickListener(null);
        viewTab3BuyKnow = null;
    }
}
