/*
 * Lists store goods for listing or delisting, with optional multi-select. Row state lives in two
 * places: the base adapter's data list and mCheckStates, whose keys are row positions 0..n-1 and
 * are read by index as if they were positions. convert draws each row from both plus the waitAdd
 * mode. Checkbox taps toggle mCheckStates, post an event and redraw; operate taps go to the nested
 * listener with the current mode; row taps open GoodsEditActivity. After appending data,
 * addNewCheckStates must run before rows bind, so every position has an entry.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.mvp.model.GoodsManageModel;
import com.prinevel.store.mvp.ui.activity.GoodsEditActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsMmListAdapter extends BaseQuickAdapter<GoodsManageModel.ResultdataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private OnItemChildClickedListener listener;
    /**
     * true 待上架
     * false 已上架
     */
    private boolean waitAdd;

    /**
     * checkBox visibility
     */
    private boolean visible;

    /**
     * 指定range checkbox 状态
     */
    private SparseBooleanArray mCheckStates;

    /**
     * 将上下架图标保存在内存中
     */
    private Drawable addDrawable, removeDrawable;

    public GoodsMmListAdapter(Context context, List<GoodsManageModel.ResultdataBean> data, boolean waitAdd, OnItemChildClickedListener l) {
        super(R.layout.item_goods_mm, data);
        this.waitAdd = waitAdd;
        this.listener = l;
        // Both icons are loaded once here and shared by every row in convert.
        this.addDrawable = context.getResources().getDrawable(R.drawable.shangjia);
        this.removeDrawable = context.getResources().getDrawable(R.drawable.xj);
        // Keys are always filled as 0..size-1 in order, so index i and key i coincide; the
        // valueAt(position) reads elsewhere depend on this.
        mCheckStates = new SparseBooleanArray();
        resetSelectedState();
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsManageModel.ResultdataBean item) {
        helper.addOnClickListener(R.id.itemGoodsMmListCb);
        helper.addOnClickListener(R.id.itemGoodsMmListTvOperate);
        // Stays empty when the item has no image. A URL containing "http" is used as is; otherwise
        // it is prefixed with the imageUrl string resource, e.g. "p/1.jpg" becomes that base
        // followed by "p/1.jpg".
        String imgUrl = "";
        if (item.getPriductImg() != null) {
            if (item.getPriductImg().contains("http")) {
                imgUrl = item.getPriductImg();
            } else {
                imgUrl = mContext.getResources().getString(R.string.imageUrl) + (item.getPriductImg());
            }
        }
        if (visible) {
            helper.setVisible(R.id.itemGoodsMmListCb, true);
            // Reads by index, relying on the 0..n-1 key order set up by resetSelectedState and
            // addNewCheckStates.
            if (mCheckStates.valueAt(helper.getLayoutPosition())) {
                helper.setChecked(R.id.itemGoodsMmListCb, true);
            } else {
                helper.setChecked(R.id.itemGoodsMmListCb, false);
            }
        } else {
            helper.setVisible(R.id.itemGoodsMmListCb, false);
        }
        // For wholesaler type 2, the source-type label and the list/delist button are hidden.
        if (LoginUtil.getWholesalerType(mContext)==2){
            helper.setVisible(R.id.itemGoodsMmListTvType, false);
            helper.setVisible(R.id.itemGoodsMmListTvOperate, false);
        }else {
            helper.setVisible(R.id.itemGoodsMmListTvType, true);
            helper.setVisible(R.id.itemGoodsMmListTvOperate, true);
        }
        Glide.with(mContext).load(imgUrl).apply(new GlideOptions().commonLoad()).into((ImageView) helper.getView(R.id.itemGoodsMmListIv));
        helper.setText(R.id.itemGoodsMmListTvTitle, item.getName());
        if (item.getSourceType() == 0) {
            helper.setText(R.id.itemGoodsMmListTvType, "自选");
        } else {
            helper.setText(R.id.itemGoodsMmListTvType, "平台");
        }
        // Positive prices go through DataDisposeUtil.getFloat with 2; a zero or negative price
        // shows "¥0".
        if (item.getShopPrice() > 0) {
            helper.setText(R.id.itemGoodsMmListTvPrice, "¥ " + DataDisposeUtil.getFloat(String.valueOf(item.getShopPrice()), 2));
        } else {
            helper.setText(R.id.itemGoodsMmListTvPrice, "¥" + 0);
        }
        if (ValidateUtils.isValidate(item.getUnit())) {
            // With a valid unit, stock 5, moq 2 and unit "箱" give "库存5箱/起订量2箱"; otherwise the
            // goods_mm_list_desc format receives stock and moq.
            helper.setText(R.id.itemGoodsMmListTvSpec, "库存" + item.getStockCount() + item.getUnit() + "/" + "起订量" + item.getMoq() + item.getUnit());
        } else {
            helper.setText(R.id.itemGoodsMmListTvSpec, mContext.getString(R.string.goods_mm_list_desc, item.getStockCount(), item.getMoq()));
        }
        TextView tvOperate = helper.getView(R.id.itemGoodsMmListTvOperate);
        if (waitAdd) {
            helper.setText(R.id.itemGoodsMmListTvOperate, "上架");
            tvOperate.setCompoundDrawablesWithIntrinsicBounds(null, addDrawable, null, null);
        } else {
            helper.setText(R.id.itemGoodsMmListTvOperate, "下架");
            tvOperate.setCompoundDrawablesWithIntrinsicBounds(null, removeDrawable, null, null);
        }
    }

    /**
     * Showing or hiding the checkboxes clears every selection and redraws.
     */
    public void setCbVisibility(boolean visible) {
        this.visible = visible;
        resetSelectedState();
    }

    /**
     * Only stores the mode; rows show it after the next rebind, such as a notify call.
     */
    public void setWitAdd(boolean waitadd) {
        this.waitAdd = waitadd;
    }

    /**
     * Marks positions 0..size-1 and redraws; entries beyond the data size are left as they were.
     */
    public void selectedAll() {
        List<GoodsManageModel.ResultdataBean> _data = getData();
        for (int i = 0; i < _data.size(); i++) {
            mCheckStates.put(i, true);
        }
        notifyDataSetChanged();
    }

    public void resetSelectedState() {
        List<GoodsManageModel.ResultdataBean> _data = getData();
        for (int i = 0; i < _data.size(); i++) {
            mCheckStates.put(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选中的商品
     */
    public List<GoodsManageModel.ResultdataBean> getSelectedData() {
        // Walks index i over the data size and fetches the item at keyAt(i); e.g. with keys 0..3
        // and 1 and 3 checked, items 1 and 3 are returned in that order.
        List<GoodsManageModel.ResultdataBean> _data = getData();
        List<GoodsManageModel.ResultdataBean> selectedData = new ArrayList<>();
        for (int i = 0; i < _data.size(); i++) {
            if (mCheckStates.valueAt(i)) {
                selectedData.add(_data.get(mCheckStates.keyAt(i)));
            }
        }
        return selectedData;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        switch (viewId) {
            // Toggles the tapped position, then posts ITEM_CB_CLICKED with no payload so
            // subscribers can recount, e.g. through getSelectedData.
            case R.id.itemGoodsMmListCb: {
                if (mCheckStates.valueAt(position)) {
                    mCheckStates.put(position, false);
                } else {
                    mCheckStates.put(position, true);
                }
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.ITEM_CB_CLICKED.ordinal(), null));
                this.notifyDataSetChanged();
                break;
            }
            case R.id.itemGoodsMmListTvOperate: {
                // Passes the current mode so the listener knows whether the tap means listing or
                // delisting.
                listener.onClick(adapter, view, position, waitAdd);
                break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsEditActivity.actionStart(mContext, (GoodsManageModel.ResultdataBean)adapter.getData().get(position));
    }

    /**
     * Appends false for each new position, from the current size up to the data size; append fits
     * here because the keys only grow. Nothing happens when the data has shrunk.
     */
    public void addNewCheckStates() {
        List<GoodsManageModel.ResultdataBean> _data = getData();
        if (_data.size() > mCheckStates.size()) {
            for (int i = mCheckStates.size(); i < _data.size(); i++) {
                mCheckStates.append(i, false);
            }
        }
    }

    /**
     * Receives operate taps with the row position and the mode at the time of the tap.
     */
    public interface OnItemChildClickedListener {
        void onClick(BaseQuickAdapter adapter, View view, int position, boolean waitAdd);
    }
}
