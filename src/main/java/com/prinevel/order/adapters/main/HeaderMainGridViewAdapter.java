/*
 * Fills the home screen's grid of shortcut cells in a vlayout DelegateAdapter section. Each
 * position gets a fixed icon from gridIcons and a label from the home_main_text2 string array, and
 * a tap on the cell is routed by that same position. The cell count is set in the constructor and
 * does not come from the list passed to addData, which is only stored. Positions 0 to 2 and 4
 * start activities from the stored context, while position 3 calls back into the fragment's
 * OnClinkListener. A centred guide popup is built once in the constructor and closes itself when
 * its image is tapped.
 */
package com.prinevel.order.adapters.main;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.prinevel.lovespellgroup.view.activity.TabBottomGroupActivtity;
import com.prinevel.order.R;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.entity.frist.BusinessClassEntryVM;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.myInterface.OnClickItemFristInterface;
import com.prinevel.order.ui.activity.main.BelowTheLineMianActivity;
import com.prinevel.order.ui.activity.main.HistoryProductActivity;
import com.prinevel.order.ui.activity.main.PurchaseHistoryActivity;
import com.prinevel.order.ui.fragment.main.OrderMainFragment;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.UIUtils;

import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * app首页按钮栏目的适配器
 */
public class HeaderMainGridViewAdapter extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private Context context;
    private List<BusinessClassEntryVM> businessclassentryvm;
    private OnClickItemFristInterface mItemLister;
    private GridLayoutHelper layoutHelper;
    private LayoutInflater mInflater;
    /**
     * Five drawables, one per grid cell, indexed by adapter position in onBindViewHolder and
     * matched to the same position in mShopGM and in GridItemClickListener's switch.
     */
    int[] gridIcons = {R.drawable.main_order, R.drawable.main_record, R.drawable.main_line, R.drawable.jinhuo, R.drawable.dhct_sy_icon_apt};
    private Login login;
    /**
     * Cell labels from home_main_text2, indexed by position. The array needs at least count
     * entries; otherwise binding that cell throws inside the try block and the cell keeps its
     * inflated content.
     */
    private String[] mShopGM;
    /**
     * Number of grid cells reported to vlayout, fixed once in the constructor.
     */
    private int count;
    /**
     * Guide popup built by initGuidePop; its own close handler refers back to this field.
     */
    private QuickPopup guidePop;
    /**
     * Fragment callback used only by cell 3.
     */
    private OrderMainFragment.OnClinkListener onclickListeners;

    /**
     * A typeState of 5 gives one cell for each entry of gridIcons; any other value gives 5.
     */
    public HeaderMainGridViewAdapter(Context mContext, GridLayoutHelper layoutHelper, int typeState, OrderMainFragment.OnClinkListener onclickListeners) {
        this.context = mContext;
        this.layoutHelper = layoutHelper;
        mInflater = LayoutInflater.from(context);
        // initGuidePop builds on the context field, so it has to run after the context is assigned
        // above.
        this.initGuidePop();
        login = SharedPreferencesHelper.load(mContext, Login.class);
        //首页的菜单
        this.mShopGM = mContext.getResources().getStringArray(R.array.home_main_text2);
        this.onclickListeners = onclickListeners;
        if (5 == typeState) {
            this.count = gridIcons.length;
        } else {
            this.count = 5;
        }
    }

    /**
     * Builds the popup with the pop_guide_back_pfw layout centred on screen. The ivGuideBackPfw
     * click handler dismisses it through the guidePop field, which holds the popup once build()
     * has returned.
     */
    private void initGuidePop() {
        guidePop = QuickPopupBuilder.with(context)
                .contentView(R.layout.pop_guide_back_pfw)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.ivGuideBackPfw, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guidePop.dismiss();
                            }
                        }))
                .build();
    }

    /**
     * Stores the list and requests a full rebind. Icons, labels and cell count do not depend on
     * this list, so the rebind shows the same cells.
     */
    public void addData(List<BusinessClassEntryVM> businessclassentryvm) {
        this.businessclassentryvm = businessclassentryvm;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * 点击事件
     *
     * @param itemLister
     */
    public void setOnItemHeaderClickLister(OnClickItemFristInterface itemLister) {
        this.mItemLister = itemLister;
    }

    /**
     * Any exception, such as a position beyond gridIcons or mShopGM, is caught and printed, and
     * the cell is left as inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        try {
            LinearLayout ll = (LinearLayout) holder.get(R.id.ll_frist_grid);
            ImageView img = holder.getImageView(R.id.iv_gridview_img);
            TextView textView = holder.getTextView(R.id.tv_gridview_name);

            //设置的GridviewImg
            img.setImageResource(gridIcons[position]);

            //设置的GridviewText
            String content = mShopGM[position];
            textView.setText(content);

            //此处添加响应点击事件
            holder.itemView.setOnClickListener(new GridItemClickListener(position));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_main_gridview, parent, false);
        //传入item布局的根view和系数n
        UIUtils.setImageHeignt(itemView, 6);
        return new RecyclerViewHolder(itemView);
    }

    /**
     * Captures the bound position and maps it to a destination; positions outside 0 to 4 do
     * nothing.
     */
    private class GridItemClickListener implements View.OnClickListener {

        private int position;

        public GridItemClickListener(int postion) {
            this.position = postion;
        }

        @Override
        public void onClick(View v) {
            switch (position) {
                //首页宫格的点击跳转
                case 0:
                    //最近采购
                    Intent intent0 = new Intent(context, PurchaseHistoryActivity.class);
                    context.startActivity(intent0);
                    break;
                case 1:
                    //历史购买
                    Intent intent1 = new Intent(context, HistoryProductActivity.class);
                    context.startActivity(intent1);
                    break;
                case 2:
                    Intent intent2 = new Intent(context, BelowTheLineMianActivity.class);
                    context.startActivity(intent2);
                    break;
                case 3:
                    // Cell 3 starts no activity; it calls the fragment's listener with 2, so the
                    // onclickListeners passed to the constructor must be non-null for this cell.
                    onclickListeners.oClickChange(2);
                    break;
                case 4:
                    context.startActivity(new Intent(context, TabBottomGroupActivtity.class));
                    break;
                default:
                    break;
            }
        }
    }

}
