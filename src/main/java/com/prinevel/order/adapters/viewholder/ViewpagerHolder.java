/*
 * Row holder for a RecyclerView item with an auto-scrolling ViewPager and its circle page
 * indicator, both filled by ButterKnife from the row view.
 */
package com.prinevel.order.adapters.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;
import com.prinevel.order.widget.AutoScrollViewPager;
import com.prinevel.order.widget.viewPagerIndicator.CirclePageIndicator;

public class ViewpagerHolder  extends RecyclerView.ViewHolder {

    @BindView(R.id.vp_top)
    public AutoScrollViewPager vpFristmark;
    @BindView(R.id.indicator)
    public CirclePageIndicator indicator;

    public ViewpagerHolder(View view) {
        super(view);
        // Both fields stay null until this bind call.
        ButterKnife.bind(this,view);
    }
}
