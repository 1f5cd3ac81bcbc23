/*
 * Binds the views of a group-buy detail screen to fields of a SpellGroupInfoActivity and routes
 * clicks on ten of them to the activity's OnClickView method. The constructor looks up each view
 * by resource id under a root view, casts it to the field's type and stores it on the activity.
 * For each clickable view it also attaches a debouncing click listener and keeps the view in a
 * field of its own. unbind later reverses both steps: it nulls the activity's fields and detaches
 * those listeners, and it may run only once.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.youth.banner.Banner;

public class SpellGroupInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, and that null is how a second
   * unbind call is detected.
   */
  private SpellGroupInfoActivity target;

  /**
   * These ten fields hold the views that got click listeners, so unbind can detach them without
   * reading the activity's fields, which it has already cleared.
   */
  private View ivReturnView;
  private View ivSelectSpecView;
  private View rlSpellStartTimeView;
  private View rlSpellEndTimeView;
  private View rlSelectSpelltypeView;
  private View rlSelectRegionView;
  private View rlSelectBondView;
  private View tvSureLaunchCollageView;
  private View rlSetPayDayView;
  private View rlSpellGroupNameView;

  /**
   * Uses the window's decor view as the root, so the whole content tree is searched; the
   * activity's content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public SpellGroupInfoActivity_ViewBinding(SpellGroupInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below fails fast with an exception if the id is missing under source or the view
   * has the wrong class, so a layout change shows up as a crash here rather than as a null field
   * later.
   */
  @UiThread
  public SpellGroupInfoActivity_ViewBinding(final SpellGroupInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result so the same instance can be
    // cast into the activity field, kept for unbind and given a listener.
    View view;
    // The description names both the field and the click method, so an error for a missing id
    // tells the reader that both depend on this view.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'OnClickView'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one's
    // re-enable step has run, so a double tap does not reach OnClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view sends the clicked View itself, so OnClickView receives the same
        // handler for all ten and gets the clicked view as its argument.
        target.OnClickView(p0);
      }
    });
    // Views that need no click handling are found and cast in one call and are not kept in this
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.spellInfoBanner = Utils.findRequiredViewAsType(source, R.id.spell_info_banner, "field 'spellInfoBanner'", Banner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_original_price, "field 'tvGoodsOriginalPrice'", TextView.class);
    target.tvSpellPieceNumber = Utils.findRequiredViewAsType(source, R.id.tv_spell_piece_number, "field 'tvSpellPieceNumber'", TextView.class);
    target.tvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_people_number, "field 'tvPeopleNumber'", TextView.class);
    target.tvGoodsSpecNo = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec_no, "field 'tvGoodsSpecNo'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_spec, "field 'ivSelectSpec' and method 'OnClickView'");
    target.ivSelectSpec = Utils.castView(view, R.id.iv_select_spec, "field 'ivSelectSpec'", ImageView.class);
    ivSelectSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tvSpellStartTime = Utils.findRequiredViewAsType(source, R.id.tv_spell_start_time, "field 'tvSpellStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_spell_start_time, "field 'rlSpellStartTime' and method 'OnClickView'");
    target.rlSpellStartTime = Utils.castView(view, R.id.rl_spell_start_time, "field 'rlSpellStartTime'", RelativeLayout.class);
    rlSpellStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tvSpellEndTime = Utils.findRequiredViewAsType(source, R.id.tv_spell_end_time, "field 'tvSpellEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_spell_end_time, "field 'rlSpellEndTime' and method 'OnClickView'");
    target.rlSpellEndTime = Utils.castView(view, R.id.rl_spell_end_time, "field 'rlSpellEndTime'", RelativeLayout.class);
    rlSpellEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tvSelectCar = Utils.findRequiredViewAsType(source, R.id.tv_select_car, "field 'tvSelectCar'", TextView.class);
    // Unlike the rows around it, this one is bound for display only and gets no click listener, so
    // it needs no field here and no cleanup in unbind.
    target.rlSelectCar = Utils.findRequiredViewAsType(source, R.id.rl_select_car, "field 'rlSelectCar'", RelativeLayout.class);
    target.tvSelectSpelltype = Utils.findRequiredViewAsType(source, R.id.tv_select_spelltype, "field 'tvSelectSpelltype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_spelltype, "field 'rlSelectSpelltype' and method 'OnClickView'");
    target.rlSelectSpelltype = Utils.castView(view, R.id.rl_select_spelltype, "field 'rlSelectSpelltype'", RelativeLayout.class);
    rlSelectSpelltypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tvSelectRegion = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'tvSelectRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_region, "field 'rlSelectRegion' and method 'OnClickView'");
    target.rlSelectRegion = Utils.castView(view, R.id.rl_select_region, "field 'rlSelectRegion'", RelativeLayout.class);
    rlSelectRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.rlGoodsPrice = Utils.findRequiredViewAsType(source, R.id.rl_goods_price, "field 'rlGoodsPrice'", RelativeLayout.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.rlServiceCharge = Utils.findRequiredViewAsType(source, R.id.rl_service_charge, "field 'rlServiceCharge'", RelativeLayout.class);
    target.tvSelectBond = Utils.findRequiredViewAsType(source, R.id.tv_select_bond, "field 'tvSelectBond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_bond, "field 'rlSelectBond' and method 'OnClickView'");
    target.rlSelectBond = Utils.castView(view, R.id.rl_select_bond, "field 'rlSelectBond'", RelativeLayout.class);
    rlSelectBondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The confirm button follows the same pattern as the rows: its raw view is kept so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_sure_launch_collage, "field 'tvSureLaunchCollage' and method 'OnClickView'");
    target.tvSureLaunchCollage = Utils.castView(view, R.id.tv_sure_launch_collage, "field 'tvSureLaunchCollage'", TextView.class);
    tvSureLaunchCollageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tvSetPayDay = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_day, "field 'tvSetPayDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_set_pay_day, "field 'rlSetPayDay' and method 'OnClickView'");
    target.rlSetPayDay = Utils.castView(view, R.id.rl_set_pay_day, "field 'rlSetPayDay'", RelativeLayout.class);
    rlSetPayDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.tvGoodsPriceItem = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_item, "field 'tvGoodsPriceItem'", TextView.class);
    target.tvChartLabel = Utils.findRequiredViewAsType(source, R.id.tv_chart_label, "field 'tvChartLabel'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvIsOrderSquare = Utils.findRequiredViewAsType(source, R.id.tv_is_order_square, "field 'tvIsOrderSquare'", TextView.class);
    target.tvSpellGroupName = Utils.findRequiredViewAsType(source, R.id.tv_spell_group_name, "field 'tvSpellGroupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_spell_group_name, "field 'rlSpellGroupName' and method 'OnClickView'");
    target.rlSpellGroupName = Utils.castView(view, R.id.rl_spell_group_name, "field 'rlSpellGroupName'", RelativeLayout.class);
    rlSpellGroupNameView = view;
    // Last of the ten listeners; each one added here needs a matching removal at the end of
    // unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners set up here stay in
   * place.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpellGroupInfoActivity target = this.target;
    // A second call finds target already null and throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a later call is rejected even though the local copy is
    // still used below.
    this.target = null;

    // Nulls every activity field set in the constructor, both clickable and display-only, so the
    // activity holds no references to the old views.
    target.ivReturn = null;
    target.tvTitle = null;
    target.imgRight = null;
    target.spellInfoBanner = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsOriginalPrice = null;
    target.tvSpellPieceNumber = null;
    target.tvPeopleNumber = null;
    target.tvGoodsSpecNo = null;
    target.tvGoodsSpec = null;
    target.ivSelectSpec = null;
    target.tvSpellStartTime = null;
    target.rlSpellStartTime = null;
    target.tvSpellEndTime = null;
    target.rlSpellEndTime = null;
    target.tvSelectCar = null;
    target.rlSelectCar = null;
    target.tvSelectSpelltype = null;
    target.rlSelectSpelltype = null;
    target.tvSelectRegion = null;
    target.rlSelectRegion = null;
    target.rlGoodsPrice = null;
    target.tvServiceCharge = null;
    target.rlServiceCharge = null;
    target.tvSelectBond = null;
    target.rlSelectBond = null;
    target.tvSureLaunchCollage = null;
    target.tvSetPayDay = null;
    target.rlSetPayDay = null;
    target.tvGoodsPriceItem = null;
    target.tvChartLabel = null;
    target.ivArrow = null;
    target.tvIsOrderSquare = null;
    target.tvSpellGroupName = null;
    target.rlSpellGroupName = null;

    // Removing each listener drops the anonymous listener's reference to the activity; the view
    // field is then nulled as well. Before any null is written, the order is lookup, listener,
    // field; here the listener goes first and the field last.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivSelectSpecView.setOnClickListener(null);
    ivSelectSpecView = null;
    rlSpellStartTimeView.setOnClickListener(null);
    rlSpellStartTimeView = null;
    rlSpellEndTimeView.setOnClickListener(null);
    rlSpellEndTimeView = null;
    rlSelectSpelltypeView.setOnClickListener(null);
    rlSelectSpelltypeView = null;
    rlSelectRegionView.setOnClickListener(null);
    rlSelectRegionView = null;
    rlSelectBondView.setOnClickListener(null);
    rlSelectBondView = null;
    tvSureLaunchCollageView.setOnClickListener(null);
    tvSureLaunchCollageView = null;
    rlSetPayDayView.setOnClickListener(null);
    rlSetPayDayView = null;
    rlSpellGroupNameView.setOnClickListener(null);
    rlSpellGroupNameView = null;
  }
}
