/*
 * Header cell of the video list whose only action is a tap on linGoToCamare. Both bind methods do
 * nothing, so the header looks the same at every position.
 */
package com.prinevel.supplychain.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.supplychain.adapter.newproducts.VideoListAdapter;

public class VideoListHeadViewHolder extends RecyclerViewHolder {
  @BindView(R.id.lin_go_to_camare)
  LinearLayout linGoToCamare;
  public VideoListHeadViewHolder(View view) {
    super(view);
  }

  public VideoListHeadViewHolder(View itemView, View mView, Context context) {
    super(itemView, mView, context);
  }

  @Override public void onBindViewHolder(Object object) {

  }

  @Override public void onBindViewHolder(Context context, Object object) {

  }

  /**
   * Forwards the tap as onClichItenListener(null, 0), with no item. The cast requires
   * setItemListener to be a VideoListAdapter.OnClickItemListener.
   */
  @OnClick(R.id.lin_go_to_camare)
  public void onViewClicked() {
    ((VideoListAdapter.OnClickItemListener)setItemListener).onClichItenListener(null,0);
  }
}
