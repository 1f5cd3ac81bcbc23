/*
 * Row holder for a RecyclerView banner item, binding a BannerView and its CircleBannerIndicator
 * from the row through ButterKnife.
 */
package com.prinevel.order.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;
import com.prinevel.order.widget.Banner.BannerView;
import com.prinevel.order.widget.Banner.CircleBannerIndicator;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.banner)
    public BannerView mBanner;
    @BindView(R.id.mindicator)
    public CircleBannerIndicator mIndicator;

    public BannerViewHolder(View inflat) {
        super(inflat);
        // Both fields stay null until bind runs.
        ButterKnife.bind(this, inflat);
    }
}
