/*
 * Shows a fixed-layout profile list in which positions 2 and 5 are blank spacer rows and every
 * other position is a label row. Labels come from the base adapter's items. The values shown on
 * the right come from a separate string list given through setData, and onBindItemViewHolder maps
 * them by position. Row clicks are handled in the holder's constructor and passed to the listener
 * set with setItemOnClilckLister. setData has to be called before the rows at positions 0, 1, 6 or
 * 7 are bound, since those rows read from it.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.myInterface.MyOnClickListerId;

import java.util.List;

/**
 * 个人信息列表适配器
 */

public class SelfInfoadapter extends BaseRecyclerAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Value strings shown on the right; binding reads only indexes 0 to 3.
     */
    private List<String> data;
    private MyOnClickListerId mListerId;

    /**左边是textview,右边有两个textview，左边是值，右边有一个箭头*/
    public static final int NORMAL = 1;//正常item

    /**切割线*/
    public static final int CUT_LINE = 0;//间隔

    public SelfInfoadapter(Context context) {
        super(context, NEITHER);
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * 整体info内容
     * @param holder
     * @param data
     * @param position
     */
    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, Object data, int position) {
        int itemType = getItemViewType(position);
        // Spacer rows have nothing to fill.
        switch (itemType) {
            case CUT_LINE:
                break;
            case NORMAL:

                SelfInfoHolder selfInfoHolder = (SelfInfoHolder) holder;
                selfInfoHolder.tvSelfInfoText.setText(items.get(position).toString());//设置左边默认值
                // Position 0 shows data[0], 1 shows data[1], 6 shows data[2] and 7 shows data[3],
                // each with the value text visible and the arrow hidden. Positions 3 and 4 show
                // only the arrow. Any other label position sets neither a value nor visibility, so
                // it keeps whatever the holder last had.
                switch (position) {
                    case 0:
                        setTwoState(selfInfoHolder,View.VISIBLE,View.GONE, View.GONE);
                        selfInfoHolder.tvSelfInfoEdTwo.setText(this.data.get(position));
                        break;
                    case 1:
                        selfInfoHolder.tvSelfInfoEdTwo.setText(this.data.get(position));
                        setTwoState(selfInfoHolder,View.VISIBLE,View.GONE, View.GONE);
                        break;
                    case 3:
                    case 4:
                        setTwoState(selfInfoHolder,View.GONE,View.VISIBLE, View.GONE);
                        break;
                    case 6:
                        setTwoState(selfInfoHolder,View.VISIBLE,View.GONE, View.GONE);
                        selfInfoHolder.tvSelfInfoEdTwo.setText(this.data.get(2));
                        break;
                    case 7:
                        setTwoState(selfInfoHolder,View.VISIBLE,View.GONE, View.GONE);
                        selfInfoHolder.tvSelfInfoEdTwo.setText(this.data.get(3));
                        break;
                }
                break;
        }
    }

    /**
     *
     * @param selfInfoHolder 控件来源
     * @param edTwo 第二个textview的可见性
     * @param smallRight 右边向右箭头的可见性
     * @param edOne 第一个textView的可见性
     */
    private void setTwoState(SelfInfoHolder selfInfoHolder,int edTwo,int smallRight, int edOne) {
        selfInfoHolder.tvSelfInfoEdTwo.setVisibility(edTwo);
        selfInfoHolder.smallRight.setVisibility(smallRight);
        selfInfoHolder.tvSelfInfoEdOne.setVisibility(edOne);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType here returns only CUT_LINE or NORMAL, which pick the spacer layout or
        // the arrow layout.
        switch (viewType) {
            case CUT_LINE:
                View inflate1 = mInflater.inflate(R.layout.item_self_info, parent, false);
                return new SelfCutLine(inflate1);
            case NORMAL:
                View inflate2 = mInflater.inflate(R.layout.item_self_info_jiantou, parent, false);
                return new SelfInfoHolder(inflate2);
            default:
                return null;
        }
    }

    @Override
    public void replaceItem(int position, Object data) {
        // A null value is ignored. Otherwise the string at the same index in data is replaced and
        // that row is rebound.
        if (data != null) {
            this.data.set(position, (String) data);//替换显示的值
            notifyItemChanged(position);//刷新页面
        }
    }

    /**
     * 设置显示的值
     * @param datas
     */
    public void setData(List<String> datas) {
        // The list is stored as given, so later changes to it show on the next bind.
        this.data = datas;
    }

    /**
     * Item点击事件
     * @param lister
     */
    public void setItemOnClilckLister(MyOnClickListerId lister) {
        this.mListerId = lister;
    }

    /**
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        int instance = NORMAL;
        // For example, position 2 gives CUT_LINE (0) and position 3 gives NORMAL (1).
        if (position == 2 || position == 5) {//将第三个和第六个内容当做间隔
            instance = CUT_LINE;//间隔
        } else {
            instance = NORMAL;//正常是固定布局
        }
        return instance;
    }

    public class SelfInfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_self_info_text)
        TextView tvSelfInfoText;
        @BindView(R.id.tv_self_info_ed_one)
        TextView tvSelfInfoEdOne;
        @BindView(R.id.tv_self_info_ed_two)
        TextView tvSelfInfoEdTwo;
        @BindView(R.id.small_right)
        ImageView smallRight;

        public SelfInfoHolder(final View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
            inflate.setOnClickListener(new BaseRecyclerAdapter.OnClickListener() {
                @Override
                public void onClick(int position, long id) {
                    // Clicking a row before a listener is set throws IllegalArgumentException
                    // instead of doing nothing.
                    if (mListerId == null)
                        throw new IllegalArgumentException("this lister is null!");
                    mListerId.OnClickId(position);//点击事件
                }
            });
        }
    }

    public class SelfCutLine extends RecyclerView.ViewHolder {
        public SelfCutLine(View inflate) {//默认的cutLine是空的
            super(inflate);
        }
    }

}
