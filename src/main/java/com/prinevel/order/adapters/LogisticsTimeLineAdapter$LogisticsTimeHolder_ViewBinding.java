/*
 * Binds the four views of one logistics timeline row into the holder's fields, and clears them
 * again. The constructor fills the fields from the row's view by id. unbind sets them to null and
 * may run only once for each binding.
 */
package com.prinevel.order.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevel.order.R;
import com.prinevel.order.widget.TimeLineMarker;

public class LogisticsTimeLineAdapter$LogisticsTimeHolder_ViewBinding implements Unbinder {
  private LogisticsTimeLineAdapter.LogisticsTimeHolder target;

  @UiThread
  public LogisticsTimeLineAdapter$LogisticsTimeHolder_ViewBinding(
      LogisticsTimeLineAdapter.LogisticsTimeHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the given view or the view is not of the stated
    // type, and the quoted text names the field in that error.
    target.itemTimeLineMark = Utils.findRequiredViewAsType(source, R.id.item_time_line_mark, "field 'itemTimeLineMark'", TimeLineMarker.class);
    target.tvLogisticTime = Utils.findRequiredViewAsType(source, R.id.tv_logistic_time, "field 'tvLogisticTime'", TextView.class);
    target.tvLogisticState = Utils.findRequiredViewAsType(source, R.id.tv_logistic_state, "field 'tvLogisticState'", TextView.class);
    target.tvLogisticConfirm = Utils.findRequiredViewAsType(source, R.id.tv_logistic_confirm, "field 'tvLogisticConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsTimeLineAdapter.LogisticsTimeHolder target = this.target;
    // The target is cleared just below, so a second call to unbind fails at this check instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTimeLineMark = null;
    target.tvLogisticTime = null;
    target.tvLogisticState = null;
    target.tvLogisticConfirm = null;
  }
}
