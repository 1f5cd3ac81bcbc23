/*
 * Adapter for a wholesale merchant's goods list; each row loads a product image, name, price and a
 * spec line. Tapping a row opens the goods edit screen with only the product code filled in. It
 * also keeps a position-indexed selection map. addNewCheckStates pads this map with false for rows
 * added since the last call, and getSelectedData walks it alongside getData() to collect the rows
 * marked true.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.mvp.model.GoodsManageModel;
import com.prinevel.store.mvp.model.WholeSaleHomeGoodsModel;
import com.prinevel.store.mvp.ui.activity.GoodsEditActivity;

import java.util.ArrayList;
import java.util.List;

public class AreaWholeSalesGoodsMmListAdapter extends BaseQuickAdapter<WholeSaleHomeGoodsModel.MerchantPageVMBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private Drawable  addDrawable;
    private Drawable  removeDrawable;
    private OnItemChildClickedListener listener;
    /**
     * Keys are row positions. getSelectedData reads one entry per row, so it expects the map to
     * have been padded through addNewCheckStates after the data grows.
     */
    private SparseBooleanArray mCheckStates; // 选择信息（只有true和false），
    private boolean visible;

    public AreaWholeSalesGoodsMmListAdapter(Context context, List<WholeSaleHomeGoodsModel.MerchantPageVMBean> list, OnItemChildClickedListener listener) {
        super(R.layout.item_goods_mm, list);
        this.listener = listener;
        addDrawable = context.getResources().getDrawable(R.drawable.shangjia);
        removeDrawable = context.getResources().getDrawable(R.drawable.xj);
        mCheckStates = new SparseBooleanArray();
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }


    @Override
    protected void convert(BaseViewHolder holder, WholeSaleHomeGoodsModel.MerchantPageVMBean item) {
        String image;
        // A path already containing "http" is used as is, a relative path gets the imageUrl string
        // resource as prefix, and a null path becomes an empty string.
        if (item.getProductImg() != null) {
            if (item.getProductImg().contains("http"))
                image = item.getProductImg();
            else
                image = mContext.getResources().getString(R.string.imageUrl) + item.getProductImg();

        } else {
            image = "";
        }
        Glide.with(mContext).load(image).apply(new GlideOptions().commonLoad()).into((ImageView) holder.getView(R.id.itemGoodsMmListIv));
        holder.setText(R.id.itemGoodsMmListTvTitle, item.getName());
        // Prices above zero are formatted to two decimals through DataDisposeUtil.getFloat; zero
        // or negative shows "¥0".
        if (item.getPrice() > 0) {
            holder.setText(R.id.itemGoodsMmListTvPrice, "¥ " + DataDisposeUtil.getFloat(String.valueOf(item.getPrice()), 2));
        } else {
            holder.setText(R.id.itemGoodsMmListTvPrice, "¥0");
        }
        // The goods_mm_list_desc format string is filled with the SKU first, then the minimum
        // order quantity.
        String sm = mContext.getString(R.string.goods_mm_list_desc, item.getSku(), item.getMoq());
        holder.setText(R.id.itemGoodsMmListTvSpec, sm);
    }


    /**
     * 为新增的数据补充选择状态
     */
    public void addNewCheckStates() {
        List<WholeSaleHomeGoodsModel.MerchantPageVMBean> allData = getData();
        // 如果总数大于原有的树，新加数据默认设置为未选中，原有的还保持以前能的选择不变
        if (allData.size() > mCheckStates.size()) {
            for (int i = mCheckStates.size(); i < allData.size(); i++) {
                mCheckStates.append(i, false);
            }
        }
    }

    /**
     * 获取被添加删除项目数据
     */
    public List<WholeSaleHomeGoodsModel.MerchantPageVMBean> getSelectedData() {
        int index = 0;
        List<WholeSaleHomeGoodsModel.MerchantPageVMBean> allList = getData();
        List<WholeSaleHomeGoodsModel.MerchantPageVMBean> selectList = new ArrayList<>();
        // index advances in step with i, and keys were appended in order 0, 1, 2 and so on, so
        // keyAt(index) names the same row as i.
        for (int i = 0; i < allList.size(); i++) {
            if (mCheckStates.valueAt(index)) {
                selectList.add((allList.get(mCheckStates.keyAt(index))));
            }
            index += 1;
        }
        return selectList;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the code is copied into a fresh ResultdataBean; the edit screen gets no other field
        // from this row.
        GoodsManageModel.ResultdataBean goods = new GoodsManageModel.ResultdataBean();
        goods.setCode(((WholeSaleHomeGoodsModel.MerchantPageVMBean) adapter.getData().get(position)).getCode());
        GoodsEditActivity.actionStart(mContext, goods);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }



    /**
     * Callback type taken by the constructor; its extra flag marks a long press.
     */
    public interface OnItemChildClickedListener {
        void onClick(BaseQuickAdapter adapter, View view, int position,boolean onLong);
    }


}
