/*
 * Connects SetBgActivity's annotated fields to views found under a source view and routes their
 * clicks. The constructor looks up each required view by id, casts it, and assigns it to the
 * target. For the nine clickable views it also keeps a private reference and attaches a listener
 * that forwards to onViewClicked. unbind undoes all of this: it clears the target's fields,
 * removes those listeners and drops the references. A second unbind call throws.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class SetBgActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound marker: unbind sets it to null, and a later unbind then throws.
   */
  private SetBgActivity target;

  /**
   * Each of these fields holds one clickable view so that unbind can remove its listener
   * afterwards.
   */
  private View view2131297267;

  private View view2131298972;

  private View view2131298630;

  private View view2131298631;

  private View view2131298632;

  private View view2131298633;

  private View view2131298634;

  private View view2131298635;

  private View view2131298629;

  @UiThread
  public SetBgActivity_ViewBinding(SetBgActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetBgActivity_ViewBinding(final SetBgActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is absent from source, the description string names the field
    // and method in the thrown error.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    view2131297267 = view;
    // The debouncing listener ignores a click that comes too soon after another. For example, a
    // double tap on tvRight triggers one onViewClicked, not two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle has no click handler, so only the field is set and no view reference is kept.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    view2131298972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast are done in one step, because this view needs no listener.
    target.setBgBiggerIv = Utils.findRequiredViewAsType(source, R.id.setBgBiggerIv, "field 'setBgBiggerIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.setBgIv1, "field 'setBgIv1' and method 'onViewClicked'");
    target.setBgIv1 = Utils.castView(view, R.id.setBgIv1, "field 'setBgIv1'", ImageView.class);
    view2131298630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setBgIv2, "field 'setBgIv2' and method 'onViewClicked'");
    target.setBgIv2 = Utils.castView(view, R.id.setBgIv2, "field 'setBgIv2'", ImageView.class);
    view2131298631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setBgIv3, "field 'setBgIv3' and method 'onViewClicked'");
    target.setBgIv3 = Utils.castView(view, R.id.setBgIv3, "field 'setBgIv3'", ImageView.class);
    view2131298632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setBgIv4, "field 'setBgIv4' and method 'onViewClicked'");
    target.setBgIv4 = Utils.castView(view, R.id.setBgIv4, "field 'setBgIv4'", ImageView.class);
    view2131298633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setBgIv5, "field 'setBgIv5' and method 'onViewClicked'");
    target.setBgIv5 = Utils.castView(view, R.id.setBgIv5, "field 'setBgIv5'", ImageView.class);
    view2131298634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setBgIv6, "field 'setBgIv6' and method 'onViewClicked'");
    target.setBgIv6 = Utils.castView(view, R.id.setBgIv6, "field 'setBgIv6'", ImageView.class);
    view2131298635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to Button, matching the field type in SetBgActivity.
    view = Utils.findRequiredView(source, R.id.setBgBtnSubmit, "field 'setBgBtnSubmit' and method 'onViewClicked'");
    target.setBgBtnSubmit = Utils.castView(view, R.id.setBgBtnSubmit, "field 'setBgBtnSubmit'", Button.class);
    view2131298629 = view;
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
    SetBgActivity target = this.target;
    // Guards against a second unbind after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its views after unbinding.
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.setBgBiggerIv = null;
    target.setBgIv1 = null;
    target.setBgIv2 = null;
    target.setBgIv3 = null;
    target.setBgIv4 = null;
    target.setBgIv5 = null;
    target.setBgIv6 = null;
    target.setBgBtnSubmit = null;

    // Removing the listeners drops each view's reference to the target, which each listener held
    // through the captured target.
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131298972.setOnClickListener(null);
    view2131298972 = null;
    view2131298630.setOnClickListener(null);
    view2131298630 = null;
    view2131298631.setOnClickListener(null);
    view2131298631 = null;
    view2131298632.setOnClickListener(null);
    view2131298632 = null;
    view2131298633.setOnClickListener(null);
    view2131298633 = null;
    view2131298634.setOnClickListener(null);
    view2131298634 = null;
    view2131298635.setOnClickListener(null);
    view2131298635 = null;
    view2131298629.setOnClickListener(null);
    view2131298629 = null;
  }
}
