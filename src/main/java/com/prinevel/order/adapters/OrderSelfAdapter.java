/*
 * Feeds a personal-centre RecyclerView whose rows are laid out by position. Row 0 is a header
 * supplied by an outside callback, followed by an info block, an order block and separators, and
 * then one operate row per entry of the text arrays given to addDate. getItemViewType maps each
 * position to one of five view types, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the row and wires its clicks. Every click goes to the single
 * OnSelfClickListener, carrying either a fixed action code or the operate row's position. addDate,
 * the header callback and the click listener are used without null checks, so they must be set
 * before the list lays out, binds or is tapped.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.order.R;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;

/**
 * 个人中心列表的适配器
 */

public class OrderSelfAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * 自定义的item条目类型。
     **/
    private static final int TYPE_MY_INFO_HEADER = 0;
    /**
     * These values are both view types and positions in getItemViewType: row 1 is the info block,
     * rows 2 and 4 are separators, row 3 gets the order layout (type 2), and later rows get type
     * 3.
     */
    private static final int TYPE_MY_INFO = 1;
    private static final int TYPE_MY_ORDER = 2;
    private static final int TYPE_MY_ORPESELA = 3;
    private static final int CUT_LINE = 4;


    /**
     * Number of fixed rows before the first operate row (positions 0 to 4), so the operate row at
     * position p reads mSelfText[p - 5].
     */
    private int mItemCount = 5;
    /**
     * Extra rows added to the two array lengths in getItemCount; with 3 self entries and 4 info
     * entries, the list has 9 rows.
     */
    private int mAllItemCount = 2;
    private String[] mSelfText;
    private int[] mInfoImage;
    private int[] mselfImage;
    private String[] mInfoText;

    private LayoutInflater inflater;
    private Context mContext;
    private final Login login;
    private String textwholesale;
    public OrderSelfAdapter(Context mcontext) {
        this.mContext = mcontext;
        inflater = LayoutInflater.from(mcontext);
        //用户的登录状态的获取。
         login = SharedPreferencesHelper.load(mContext, Login.class);
    }

    /**
     * Keeps the arrays by reference and redraws the whole list; mSelfText and mInfoText decide the
     * row count and where the visible separator falls.
     */
    public void addDate( String[] mneedText, String[] infoText, int[] itemImage, int[] infoImage){
        mSelfText=mneedText;
        mInfoText=infoText;
        mselfImage= itemImage;
        mInfoImage= infoImage;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mSelfText.length + mInfoText.length + mAllItemCount;
    }

    /*****
     * RecyclerView显示类型设置，列表有多种项目的布局，必须要重写此方法
     */
    @Override
    public int getItemViewType(int position) {
        if (position == TYPE_MY_INFO_HEADER) {
            return TYPE_MY_INFO_HEADER;
        } else if (position == TYPE_MY_INFO) {
            return TYPE_MY_INFO;
        } else if (position == TYPE_MY_ORDER || position == CUT_LINE || position == mSelfText.length + mItemCount) {
            return CUT_LINE;
        } else if (position == TYPE_MY_ORPESELA) {
            return TYPE_MY_ORDER;
        } else {
            return TYPE_MY_ORPESELA;
        }
    }

    private OnCreateViewHeaderHolderCallBuck mHeaderHolderCallBuck;

    /**
     * 添加头布局,回调接口
     *
     * @param headerHolderCallBuck
     */
    public void setOnCreateViewHeaderHolderCallBuck(OnCreateViewHeaderHolderCallBuck headerHolderCallBuck) {
        mHeaderHolderCallBuck = headerHolderCallBuck;
    }

    public interface OnCreateViewHeaderHolderCallBuck {
        RecyclerViewHolder onCreateViewHeaderHolderCallBuck(ViewGroup parent);

        void onBindViewHolderHeaderHolderCallBuck(RecyclerViewHolder holder, int position);
    }

    private OnSelfClickListener mOnClickListener;

    public void setSelfOnClickListener(OnSelfClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnSelfClickListener {
        void onSelfClickListener(int postion);
    }

    /*****
     * 每个item绑定holder
     ***/
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        int type = holder.getItemViewType();
        switch (type) {
            case TYPE_MY_INFO_HEADER:
                // Row 0 is bound only through the header callback, so that callback must be set
                // before the list binds.
                mHeaderHolderCallBuck.onBindViewHolderHeaderHolderCallBuck(holder, position);
                break;
            case TYPE_MY_INFO:
                View lillitbalance = holder.get(R.id.self_lil_balance);
                View lillitbprefect=holder.get(R.id.self_lil_preference);
                View lillitband=holder.get(R.id.self_lil_massage);
                // Fixed rows report fixed codes instead of positions: 14, 15 and 16 for the info
                // entries, and 1 to 4 and 18 for the order buttons.
                lillitband.setOnClickListener(new SelfOnClickListener(14));
                lillitbprefect.setOnClickListener(new SelfOnClickListener(15));
                lillitbalance.setOnClickListener(new SelfOnClickListener(16));
                break;
            case TYPE_MY_ORDER:
                holder.getButton(R.id.self_bt_see_order).setOnClickListener(new SelfOnClickListener(1));
                View linearLayout_wait_pay = holder.get(R.id.self_lil_wait_pay);//待支付
                View linearLayout_wait_receieve = holder.get(R.id.self_lil_waitreceieve);//待收货
                View linearLayout_wait_sure = holder.get(R.id.self_lil_waitsure);//待确认
                View view_only = holder.get(R.id.self_only);//仅退款
                view_only.setOnClickListener(new SelfOnClickListener(18));
                linearLayout_wait_pay.setOnClickListener(new SelfOnClickListener(2));
                linearLayout_wait_receieve.setOnClickListener(new SelfOnClickListener(3));
                linearLayout_wait_sure.setOnClickListener(new SelfOnClickListener(4));
                break;
            case TYPE_MY_ORPESELA:
                int mneed = mSelfText.length;
                int mItem = mItemCount;
                // Self rows run from position 5 to mSelfText.length + 4 and read index position -
                // 5; with 3 entries, position 6 shows mSelfText[1] and mselfImage[1].
                if (position > CUT_LINE && position < mneed + mItem ) {
                    holder.setTextView(R.id.item_self_collect_text, mSelfText[position - mItem]);
                    holder.getImageView(R.id.item_self_collect_img).setImageResource(mselfImage[position - mItem]);
                    holder.itemView.setOnClickListener(new SelfOnClickListener(position));
                }else  if ( position > mneed + mItem){
                    int mInfo =mSelfText.length+ mAllItemCount;
                    holder.setTextView(R.id.item_self_collect_text,mInfoText[position-mInfo]);
                    // mInfoImage holds one icon per shown row, from the first row after the separator.
                    holder.getImageView(R.id.item_self_collect_img).setImageResource(mInfoImage[position - mneed - mItem - 1]);
                    holder.itemView.setOnClickListener(new SelfOnClickListener(position));
                }

                break;
            case CUT_LINE:
                // Positions 2 and 4 keep a separator slot but are set to GONE. Both branches set
                // visibility because a recycled holder may still carry the state of its previous
                // position.
                if (position == 2 || position==4){
                    holder.getConvertView().setVisibility(View.GONE);
                } else {
                    holder.getConvertView().setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_MY_INFO_HEADER:
                // With no header callback, this case falls through, so row 0 gets the info layout
                // instead.
                if (mHeaderHolderCallBuck != null) {
                    return mHeaderHolderCallBuck.onCreateViewHeaderHolderCallBuck(parent);
                }
            case TYPE_MY_INFO:
                return new RecyclerViewHolder(inflater.inflate(R.layout.view_self_info, parent, false));
            case TYPE_MY_ORDER:
                return new RecyclerViewHolder(inflater.inflate(R.layout.view_self_order, parent, false));
            case TYPE_MY_ORPESELA:
                return new RecyclerViewHolder(inflater.inflate(R.layout.view_item_self_operate, parent, false));
            case CUT_LINE:
                return new RecyclerViewHolder(inflater.inflate(R.layout.item_self_info, parent, false));
        }
        return null;
    }

    /**
     * 添加监听器的内部类
     */
    private class SelfOnClickListener implements View.OnClickListener {

        private int position;

        public SelfOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Forwards to the listener from setSelfOnClickListener, which must be set before any
            // row can be tapped.
            mOnClickListener.onSelfClickListener(position);
        }
    }
}
