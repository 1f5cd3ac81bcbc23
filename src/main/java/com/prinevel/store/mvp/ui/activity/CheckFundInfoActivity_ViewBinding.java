/*
 * Binds the views of a fund-information check screen to fields of its activity, and sends the
 * clicks of eight views, including the title bar's right text, to one onViewClicked handler. The
 * constructor finds each view by id under a root, casts it to the declared widget type and stores
 * it on the activity. Clickable views also get a ButterKnife DebouncingOnClickListener, and their
 * raw View is kept here so unbind can detach it. unbind may run only once: it nulls all
 * twenty-four activity fields and then clears the eight listeners.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class CheckFundInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings were already cleared.
   */
  private CheckFundInfoActivity target;

  /**
   * One handle per clickable view, eight in all; these are the only views whose listeners unbind
   * has to remove.
   */
  private View ivReturnView;

  private View tvRightView;

  private View checkFundInfoIvFrontView;

  private View storeCheckFundInfoTvFrontCheckView;

  private View checkFundInfoIvReverseView;

  private View storeCheckFundInfoTvReverseCheckView;

  private View checkFundInfoContactServiceView;

  private View checkFundInfoBtnSubmitView;

  @UiThread
  public CheckFundInfoActivity_ViewBinding(CheckFundInfoActivity target) {
    // Uses the window's decor view as the lookup root, which requires setContentView to have run
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckFundInfoActivity_ViewBinding(final CheckFundInfoActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids make findRequiredView throw IllegalStateException, and this description string,
    // naming the field and the click method, appears in that message.
    view = Utils.findRequiredView(source, R.id.ivReturn, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.ivReturn, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Unlike the plain lookups, tvRight is bound as a clickable view on this screen, so it gets
    // both a field on the activity and a stored handle here.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click has
    // not yet been handled, so rapid taps produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners forward to the same method with the clicked view, so onViewClicked
        // must branch on p0's id to know which control fired.
        target.onViewClicked(p0);
      }
    });
    // The two LinearLayout containers are bound without listeners, so they are only found and
    // cast, with no handle kept for unbind.
    target.llProgressContainer = Utils.findRequiredViewAsType(source, R.id.llProgressContainer, "field 'llProgressContainer'", LinearLayout.class);
    target.llProgressTvContainer = Utils.findRequiredViewAsType(source, R.id.llProgressTvContainer, "field 'llProgressTvContainer'", LinearLayout.class);
    // The two line views use findRequiredView with no cast, so the activity fields hold plain View
    // and any widget type in the layout is accepted.
    target.checkFundInfoLine1 = Utils.findRequiredView(source, R.id.checkFundInfoLine1, "field 'checkFundInfoLine1'");
    target.checkFundInfoLine2 = Utils.findRequiredView(source, R.id.checkFundInfoLine2, "field 'checkFundInfoLine2'");
    // The three circle and three progress text views are bound as separate fields in the same
    // numbered order, 1 to 3.
    target.checkFundInfoCircle1 = Utils.findRequiredViewAsType(source, R.id.checkFundInfoCircle1, "field 'checkFundInfoCircle1'", ImageView.class);
    target.checkFundInfoCircle2 = Utils.findRequiredViewAsType(source, R.id.checkFundInfoCircle2, "field 'checkFundInfoCircle2'", ImageView.class);
    target.checkFundInfoCircle3 = Utils.findRequiredViewAsType(source, R.id.checkFundInfoCircle3, "field 'checkFundInfoCircle3'", ImageView.class);
    target.checkFundInfoTvProgress1 = Utils.findRequiredViewAsType(source, R.id.checkFundInfoTvProgress1, "field 'checkFundInfoTvProgress1'", TextView.class);
    target.checkFundInfoTvProgress2 = Utils.findRequiredViewAsType(source, R.id.checkFundInfoTvProgress2, "field 'checkFundInfoTvProgress2'", TextView.class);
    target.checkFundInfoTvProgress3 = Utils.findRequiredViewAsType(source, R.id.checkFundInfoTvProgress3, "field 'checkFundInfoTvProgress3'", TextView.class);
    target.checkFundInfoTvTip = Utils.findRequiredViewAsType(source, R.id.checkFundInfoTvTip, "field 'checkFundInfoTvTip'", TextView.class);
    // These four EditText fields are only read or filled by the activity; a layout element of
    // another type makes the cast throw IllegalStateException.
    target.storeCheckFundInfoEtLegalPerson = Utils.findRequiredViewAsType(source, R.id.storeCheckFundInfoEtLegalPerson, "field 'storeCheckFundInfoEtLegalPerson'", EditText.class);
    target.storeCheckFundInfoEtLegalPersonIdNumber = Utils.findRequiredViewAsType(source, R.id.storeCheckFundInfoEtLegalPersonIdNumber, "field 'storeCheckFundInfoEtLegalPersonIdNumber'", EditText.class);
    target.storeCheckFundInfoEtPhone = Utils.findRequiredViewAsType(source, R.id.storeCheckFundInfoEtPhone, "field 'storeCheckFundInfoEtPhone'", EditText.class);
    target.storeCheckFundInfoEtEmail = Utils.findRequiredViewAsType(source, R.id.storeCheckFundInfoEtEmail, "field 'storeCheckFundInfoEtEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.checkFundInfoIvFront, "field 'checkFundInfoIvFront' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout uses a different type.
    target.checkFundInfoIvFront = Utils.castView(view, R.id.checkFundInfoIvFront, "field 'checkFundInfoIvFront'", ImageView.class);
    checkFundInfoIvFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeCheckFundInfoTvFrontCheck, "field 'storeCheckFundInfoTvFrontCheck' and method 'onViewClicked'");
    target.storeCheckFundInfoTvFrontCheck = Utils.castView(view, R.id.storeCheckFundInfoTvFrontCheck, "field 'storeCheckFundInfoTvFrontCheck'", TextView.class);
    storeCheckFundInfoTvFrontCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkFundInfoIvReverse, "field 'checkFundInfoIvReverse' and method 'onViewClicked'");
    target.checkFundInfoIvReverse = Utils.castView(view, R.id.checkFundInfoIvReverse, "field 'checkFundInfoIvReverse'", ImageView.class);
    checkFundInfoIvReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeCheckFundInfoTvReverseCheck, "field 'storeCheckFundInfoTvReverseCheck' and method 'onViewClicked'");
    target.storeCheckFundInfoTvReverseCheck = Utils.castView(view, R.id.storeCheckFundInfoTvReverseCheck, "field 'storeCheckFundInfoTvReverseCheck'", TextView.class);
    storeCheckFundInfoTvReverseCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkFundInfoContactService, "field 'checkFundInfoContactService' and method 'onViewClicked'");
    target.checkFundInfoContactService = Utils.castView(view, R.id.checkFundInfoContactService, "field 'checkFundInfoContactService'", ImageView.class);
    checkFundInfoContactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is the last view bound; if an earlier lookup throws, this listener is
    // never attached and the fields already assigned stay set.
    view = Utils.findRequiredView(source, R.id.checkFundInfoBtnSubmit, "field 'checkFundInfoBtnSubmit' and method 'onViewClicked'");
    target.checkFundInfoBtnSubmit = Utils.castView(view, R.id.checkFundInfoBtnSubmit, "field 'checkFundInfoBtnSubmit'", Button.class);
    checkFundInfoBtnSubmitView = view;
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
    // Copying target to a local allows this.target to be cleared first, while the activity's
    // fields can still be nulled.
    CheckFundInfoActivity target = this.target;
    // Calling unbind a second time throws, so each binding must be unbound exactly once, typically
    // when the activity is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer references any of its views; activity code
    // that touches them after unbind gets a NullPointerException.
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llProgressContainer = null;
    target.llProgressTvContainer = null;
    target.checkFundInfoLine1 = null;
    target.checkFundInfoLine2 = null;
    target.checkFundInfoCircle1 = null;
    target.checkFundInfoCircle2 = null;
    target.checkFundInfoCircle3 = null;
    target.checkFundInfoTvProgress1 = null;
    target.checkFundInfoTvProgress2 = null;
    target.checkFundInfoTvProgress3 = null;
    target.checkFundInfoTvTip = null;
    target.storeCheckFundInfoEtLegalPerson = null;
    target.storeCheckFundInfoEtLegalPersonIdNumber = null;
    target.storeCheckFundInfoEtPhone = null;
    target.storeCheckFundInfoEtEmail = null;
    target.checkFundInfoIvFront = null;
    target.storeCheckFundInfoTvFrontCheck = null;
    target.checkFundInfoIvReverse = null;
    target.storeCheckFundInfoTvReverseCheck = null;
    target.checkFundInfoContactService = null;
    target.checkFundInfoBtnSubmit = null;

    // Listeners are removed before the handles are dropped because each anonymous listener holds
    // the activity through the captured target.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    checkFundInfoIvFrontView.setOnClickListener(null);
    checkFundInfoIvFrontView = null;
    storeCheckFundInfoTvFrontCheckView.setOnClickListener(null);
    storeCheckFundInfoTvFrontCheckView = null;
    checkFundInfoIvReverseView.setOnClickListener(null);
    checkFundInfoIvReverseView = null;
    storeCheckFundInfoTvReverseCheckView.setOnClickListener(null);
    storeCheckFundInfoTvReverseCheckView = null;
    checkFundInfoContactServiceView.setOnClickListener(null);
    checkFundInfoContactServiceView = null;
    // Clearing the last handle leaves this binding with no references to views or to the activity.
    checkFundInfoBtnSubmitView.setOnClickListener(null);
    checkFundInfoBtnSubmitView = null;
  }
}
