/*
 * Connects SelectionSpecDialog's annotated fields to views in the dialog window and routes clicks
 * on its six buttons to OnClickView. The constructor looks up each id in a source view, casts the
 * result to the field's type and stores it. Clickable views are also kept in private fields so
 * unbind can remove their listeners. unbind clears the dialog's fields and listeners and may run
 * only once.
 */
package com.prinevel.lovespellgroup.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SelectionSpecDialog_ViewBinding implements Unbinder {
  private SelectionSpecDialog target;

  private View bottomDismissView;

  private View addBatchGoodsView;

  private View reduceBatchView;

  private View addSpellView;

  private View reduceSpellView;

  private View makeSureView;

  /**
   * Uses the window's decor view as the root, so the dialog's content view must already be set
   * when this runs.
   */
  @UiThread
  public SelectionSpecDialog_ViewBinding(SelectionSpecDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionSpecDialog_ViewBinding(final SelectionSpecDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup raises an error naming the quoted field if the id is missing or the view has a
    // different type, so the layout and the field types must agree.
    target.ivSelectImageUrl = Utils.findRequiredViewAsType(source, R.id.iv_select_ImageUrl, "field 'ivSelectImageUrl'", ImageView.class);
    target.tvSelectSpecPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_spec_price, "field 'tvSelectSpecPrice'", TextView.class);
    target.tvSelectedSpec = Utils.findRequiredViewAsType(source, R.id.tv_selected_spec, "field 'tvSelectedSpec'", TextView.class);
    target.tvRiseSpell = Utils.findRequiredViewAsType(source, R.id.tv_rise_spell, "field 'tvRiseSpell'", TextView.class);
    // A clickable view is found once, cast into its field, remembered for unbind, and given a
    // listener that forwards to OnClickView. The description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_bottom_dimiss, "field 'ivBottomDimiss' and method 'OnClickView'");
    target.ivBottomDimiss = Utils.castView(view, R.id.iv_bottom_dimiss, "field 'ivBottomDimiss'", ImageView.class);
    bottomDismissView = view;
    // ButterKnife's debouncing wrapper filters repeated clicks. Passing the clicked view through
    // lets OnClickView switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.clSelectedSpec = Utils.findRequiredViewAsType(source, R.id.cl_selected_spec, "field 'clSelectedSpec'", CustomFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_batch_goods, "field 'ivAddBatchGoods' and method 'OnClickView'");
    target.ivAddBatchGoods = Utils.castView(view, R.id.iv_add_batch_goods, "field 'ivAddBatchGoods'", ImageView.class);
    addBatchGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The two quantity fields get no click listener. Only the plus/minus images and the confirm
    // text do.
    target.etAddNumber = Utils.findRequiredViewAsType(source, R.id.et_add_number, "field 'etAddNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_reduce_batch, "field 'ivReduceBatch' and method 'OnClickView'");
    target.ivReduceBatch = Utils.castView(view, R.id.iv_reduce_batch, "field 'ivReduceBatch'", ImageView.class);
    reduceBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_spell, "field 'ivAddSpell' and method 'OnClickView'");
    target.ivAddSpell = Utils.castView(view, R.id.iv_add_spell, "field 'ivAddSpell'", ImageView.class);
    addSpellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.etAddSpellNumber = Utils.findRequiredViewAsType(source, R.id.et_add_spell_number, "field 'etAddSpellNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_reduce_spell, "field 'ivReduceSpell' and method 'OnClickView'");
    target.ivReduceSpell = Utils.castView(view, R.id.iv_reduce_spell, "field 'ivReduceSpell'", ImageView.class);
    reduceSpellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_sure, "field 'tvMakeSure' and method 'OnClickView'");
    target.tvMakeSure = Utils.castView(view, R.id.tv_make_sure, "field 'tvMakeSure'", TextView.class);
    makeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  /**
   * Copies target into a local and nulls the field first, so a second call sees null and throws.
   * The local is then used to clear every bound field on the dialog.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectionSpecDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivSelectImageUrl = null;
    target.tvSelectSpecPrice = null;
    target.tvSelectedSpec = null;
    target.tvRiseSpell = null;
    target.ivBottomDimiss = null;
    target.clSelectedSpec = null;
    target.ivAddBatchGoods = null;
    target.etAddNumber = null;
    target.ivReduceBatch = null;
    target.ivAddSpell = null;
    target.etAddSpellNumber = null;
    target.ivReduceSpell = null;
    target.tvMakeSure = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // wrappers that point back at the dialog.
    bottomDismissView.setOnClickListener(null);
    bottomDismissView = null;
    addBatchGoodsView.setOnClickListener(null);
    addBatchGoodsView = null;
    reduceBatchView.setOnClickListener(null);
    reduceBatchView = null;
    addSpellView.setOnClickListener(null);
    addSpellView = null;
    reduceSpellView.setOnClickListener(null);
    reduceSpellView = null;
    makeSureView.setOnClickListener(null);
    makeSureView = null;
  }
}
