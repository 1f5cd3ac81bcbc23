/*
 * Shows a single vlayout row with a MarqueeView that scrolls the R.string.notice text. The adapter
 * remembers the last bound position and MarqueeView instance. A rebind of the same view at the
 * same or a lower position therefore does not restart the scrolling.
 */
package com.prinevel.order.adapters.frist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.widget.MarqueeView;

public class MarqueeViewAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {
    private Context mContext;
    private LinearLayoutHelper layoutHelper;
    /**
     * Starting at -1 guarantees that the first bind, at position 0, starts the marquee.
     */
    private int lastPosition=-1;
    private MarqueeView lastMarqueeView;

    public MarqueeViewAdapter(LinearLayoutHelper layoutHelper, Context mContext) {
        this.layoutHelper = layoutHelper;
        this.mContext = mContext;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        try {
            MarqueeView tvTitel = (MarqueeView) holder.get(R.id.marqueeView1);

            //设置marqueeview文字内容
            if(position>lastPosition || tvTitel != lastMarqueeView)
            {
                tvTitel.startWithText(mContext.getString(R.string.notice));
                lastPosition = position;
                lastMarqueeView = tvTitel;
            }

        } catch (Exception e) {
            // Any exception during binding is printed instead of being propagated, leaving the
            // marquee as it was.
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.view_marqueeview_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
