/*
 * Shows a list of logistics status entries as a vertical timeline in a RecyclerView.
 * getItemViewType sorts each row into ATOM, START, END or NORMAL by its place in the list.
 * onCreateViewHolder passes that type to the holder, which removes the marker's begin or end line
 * to match. The count and the types are read from the list stored by addData, so addData must be
 * called before the adapter is used. Binding colors the first row red and writes each entry after
 * a status label.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;
import com.prinevel.order.widget.TimeLineMarker;

import java.util.List;

public class LogisticsTimeLineAdapter extends RecyclerView.Adapter<LogisticsTimeLineAdapter.LogisticsTimeHolder> {
    private Context mContext;
    private List mDataSet;
    private LayoutInflater inflater;

    /**
     * These flags are returned as view types, so each kind of row gets its own holders, and a
     * holder's lines never need resetting on reuse.
     */
    public static final int START = 0x4;
    public static final int NORMAL = 0x0;
    public static final int END = 0x8;
    public static final int ATOM = 0x10;

    public LogisticsTimeLineAdapter(Context mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);

    }

    /**
     * 添加数据
     *
     * @param mDataSet 数据源
     */
    public void addData(List mDataSet) {
        this.mDataSet = mDataSet;

    }

    @Override
    public int getItemCount() {
        return this.mDataSet.size();
    }

    /**
     * 该方确定时间轴当前哪个位置	START,NORMAL, END;
     */
    @Override
    public int getItemViewType(int position) {
        // size holds the last index, not the count. With three entries it is 2, so position 0 is
        // START, 2 is END and 1 is NORMAL. A single entry gives 0, so that row is ATOM.
        int size = mDataSet.size() - 1;
        if (size == 0) {
            return ATOM;
        }
        if (position == 0) {
            return START;
        } else if (position == size) {
            return END;
        }
        return NORMAL;
    }

    @Override
    public void onBindViewHolder(final LogisticsTimeHolder holder, int position) {
        try {
            // 最近一条物流显示红色
            if (position == 0) {
                holder.tvLogisticTime.setTextColor(mContext.getResources().getColor(R.color.app_main_red));
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_red_dot);
                //在TimeLineMarker上设置marker
                holder.itemTimeLineMark.setMarkerDrawable(drawable);
            }
            // The entry is joined to the label by string concatenation, so any object in the list
            // is shown through its toString.
            holder.tvLogisticState.setText("货物状态：" + mDataSet.get(position));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public LogisticsTimeHolder onCreateViewHolder(ViewGroup parent,
                                          int viewType) {
        View view = inflater.inflate(R.layout.item_logistics_view, parent,false);

        return new LogisticsTimeHolder(view, viewType);
    }

    /**
     * 该类负责时间轴的UI初始化，在TimeLineMarker根据不同的Type来绘制时间轴上不同的线
     *
     */
    public class LogisticsTimeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_logistic_time)
        TextView tvLogisticTime;
        @BindView(R.id.tv_logistic_state)
        TextView tvLogisticState;
        @BindView(R.id.tv_logistic_confirm)
        TextView tvLogisticConfirm;
        @BindView(R.id.item_time_line_mark)
        TimeLineMarker itemTimeLineMark;
        public LogisticsTimeHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            //判断该View的type来设置线的 显示和隐去
            if (viewType == ATOM) {
                // An ATOM row has neither line. A START row loses only its begin line and an END
                // row only its end line, while a NORMAL row keeps both.
                itemTimeLineMark.setBeginLine(null);
                itemTimeLineMark.setEndLine(null);
            } else if (viewType == START) {
                itemTimeLineMark.setBeginLine(null);
            } else if (viewType == END) {
                itemTimeLineMark.setEndLine(null);
            }
        }
    }

}
