/*
 * A vlayout delegate adapter that shows one row, inflated from item_purchase_record, with five
 * shortcut entries. Four entries start activities directly: the activity-zone web page (with a
 * "type" extra of "1"), purchase history, browse history and the service centre. The "all
 * categories" entry instead calls back into OrderMainFragment's listener with the value 1. The
 * caller supplies the LayoutHelper that places this row within the DelegateAdapter.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.ui.activity.WebActivityZoneActivity;
import com.prinevel.order.ui.activity.main.BelowTheLineMianActivity;
import com.prinevel.order.ui.activity.main.HistoryProductActivity;
import com.prinevel.order.ui.activity.main.PurchaseHistoryActivity;
import com.prinevel.order.ui.fragment.main.OrderMainFragment;

public class ActivityAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private LayoutHelper layoutHelper;
    private MyOnClickListerId mItemLister;
    /**
     * Receives the "all categories" tap; it must be non-null by the time that entry is clicked.
     */
    private OrderMainFragment.OnClinkListener onclickListeners;

    public ActivityAdapter(Context context, LayoutHelper layoutHelper, OrderMainFragment.OnClinkListener onclickListeners) {
        this.layoutHelper = layoutHelper;
        this.mContext = context;
        this.onclickListeners = onclickListeners;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Returns the helper given to the constructor, so layout placement is decided by whoever
     * builds this adapter.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    /**
     * Stores the callback that IdClickListener forwards its flag to; it must be set before such a
     * listener is clicked.
     */
    public void setOnItemLimeClickLister(MyOnClickListerId itemLister) {
        this.mItemLister = itemLister;
    }

    /**
     * With a count of 1 this binds only position 0. Each bind attaches fresh listeners, replacing
     * the previous ones on the same views.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

        LinearLayout activity = (LinearLayout) holder.get(R.id.ll_activity);
        LinearLayout purchaseHistory = (LinearLayout) holder.get(R.id.ll_purchase_history);
        LinearLayout recordTour = (LinearLayout) holder.get(R.id.ll_record_tour);
        // The cast requires the element with this id to be a LinearLayout in item_purchase_record.
        LinearLayout serviceCenter = (LinearLayout) holder.get(R.id.tv_service_center);
        LinearLayout allCategories = (LinearLayout) holder.get(R.id.ll_all_categories);

        //活动专区
        activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebActivityZoneActivity.class);
                Bundle bundle = new Bundle();
                // The type is passed as the string "1" in a Bundle, not as an int extra.
                bundle.putString("type", "1");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });


        //购买记录
        purchaseHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, PurchaseHistoryActivity.class));
            }
        });


        //浏览记录
        recordTour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, HistoryProductActivity.class));
            }
        });


        //服务中心
        serviceCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, BelowTheLineMianActivity.class));

            }
        });

        //全部品种
        allCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry does not start an activity. It hands the value 1 to the fragment's
                // listener, which decides what to show.
                onclickListeners.oClickChange(1);
            }
        });

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView;
        // Inflating against parent with attachToRoot false applies the parent's layout params, and
        // leaves attaching the view to the RecyclerView.
        mView = mInflater.inflate(R.layout.item_purchase_record, parent, false);
        return new RecyclerViewHolder(mView);
    }

    @Override
    public int getItemCount() {
        // Fixed at one row, independent of any data.
        return 1;
    }

    /**
     * Forwards the fixed flag given at construction to mItemLister. A click throws
     * NullPointerException if no listener was set.
     */
    private class IdClickListener implements View.OnClickListener {
        private int flag = 0;

        public IdClickListener(int mflag) {
            flag = mflag;
        }

        @Override
        public void onClick(View v) {
            mItemLister.OnClickId(flag);
        }
    }


}
