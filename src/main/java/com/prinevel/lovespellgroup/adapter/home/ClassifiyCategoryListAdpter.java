/*
 * Lists category tabs and highlights the one whose position equals SelectCategory. Tapping a row
 * records its position, tells the caller-supplied listener, then refreshes the whole list. The
 * refresh repaints the old highlight plain and highlights the new row. Callers that change the
 * selection from outside use setSelectCategory and must refresh the list themselves.
 */
package com.prinevel.lovespellgroup.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.model.base.home.ClassifyCategoryListBase;
import com.prinevel.order.R;

//主页 分类Tabs 适配器
public class ClassifiyCategoryListAdpter extends BaseRecyclerAdapter<ClassifyCategoryListBase> {

    public ClassifiyCategoryListAdpter(Context context, int mode, onClickCategoryItem onClickCategoryItem) {
        super(context, mode);
        this.monClickCategoryItem = onClickCategoryItem;
    }

    private onClickCategoryItem monClickCategoryItem;
    /**
     * Position of the highlighted row; it starts at 0, so the first tab is highlighted before any
     * tap.
     */
    public int SelectCategory = 0;


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_classifiy_category_list, parent, false);
        return new mViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable final ClassifyCategoryListBase item, final int position) {
        mViewHolder mViewHolder = (ClassifiyCategoryListAdpter.mViewHolder) holder;
        // Example: with SelectCategory 2, row 2 gets the menu_item_background fill and login_login
        // text colour, and every other row gets white with text_color.
        if (SelectCategory == position) {
            mViewHolder.listCategoryLl.setBackgroundColor(ContextCompat.getColor(context, R.color.menu_item_background));
            mViewHolder.tvClassifyName.setTextColor(ContextCompat.getColor(context, R.color.login_login));
        } else {
            mViewHolder.listCategoryLl.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            mViewHolder.tvClassifyName.setTextColor(ContextCompat.getColor(context, R.color.text_color));
        }
        // Appending "" turns a null name into the text "null".
        mViewHolder.tvClassifyName.setText(item.getName() + "");
        mViewHolder.listCategoryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated before the callback runs, so the listener already sees
                // the new SelectCategory. notifyDataSetChanged afterwards rebinds every row, which
                // is what clears the previous highlight.
                SelectCategory = position;
                monClickCategoryItem.onClickCategoryItem(item, position);
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Only stores the index, so without a later notifyDataSetChanged the rows keep their old
     * colours.
     */
    public void setSelectCategory(int SelectCategory) {
        this.SelectCategory = SelectCategory;
    }

    public interface onClickCategoryItem {
        void onClickCategoryItem(ClassifyCategoryListBase item, int position);
    }

    class mViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Classify_name)
        TextView tvClassifyName;
        @BindView(R.id.list_category_ll)
        LinearLayout listCategoryLl;

        public mViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
