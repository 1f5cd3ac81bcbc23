/*
 * Header cell of the video list. Its only job is to forward a tap on the camera entry to the
 * adapter's listener.
 */
package com.prinevel.largemerchant.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.largemerchant.adapter.newproducts.VideoListAdapter;
import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;

public class VideoListHeadViewHolder extends RecyclerViewHolder {

    @BindView(R.id.lin_go_to_camare)
    LinearLayout linGoToCamare;

    public VideoListHeadViewHolder(View itemView) {
        super(itemView);
    }

    public VideoListHeadViewHolder(View itemView, View mView, Context context) {
        super(itemView, mView, context);
    }

    /**
     * Nothing to bind, because the header carries no data.
     */
    @Override
    public void onBindViewHolder(Context context, Object item) {

    }

    @Override
    public void onBindViewHolder(Object item) {

    }

    /**
     * Reports a null item and 0 through the two-argument callback. The cast is unchecked: a
     * listener of another type throws ClassCastException, and a null listener throws
     * NullPointerException.
     */
    @OnClick(R.id.lin_go_to_camare)
    public void onViewClicked() {
        ((VideoListAdapter.OnClickItemListener)setItemListener).onClichItenListener(null,0);
    }
}
