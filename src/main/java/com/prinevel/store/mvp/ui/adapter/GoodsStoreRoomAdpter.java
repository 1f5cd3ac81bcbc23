/*
 * Lists store-room product beans with a checkbox on each row, keeping the check state in a sparse
 * boolean array keyed by row position and apart from the beans. The constructor marks every
 * initial row unchecked and registers the adapter as its own item and child click listener.
 * Tapping a checkbox flips its entry, posts an ITEM_CB_CLICKED event and redraws the list; tapping
 * the row opens the product detail screen. Callers use selectedAll, resetSelectedState,
 * addNewCheckStates and getSelectedData to change the selection and read it back.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.mvp.model.StoreRoomModel;
import com.prinevel.store.mvp.ui.activity.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 品牌货品 管理页
 */
public class GoodsStoreRoomAdpter extends BaseQuickAdapter<StoreRoomModel.ResultdataBean, BaseViewHolder> implements
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Order matters: super stores the list so that resetSelectedState can read it. mCheckStates
     * already exists at that point, because field initializers run right after the super call.
     */
    public GoodsStoreRoomAdpter(List<StoreRoomModel.ResultdataBean> list) {
        super(R.layout.item_goods_store_room, list);
        resetSelectedState();
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    /**
     * Row position mapped to checked; keys are positions 0 to n-1, written by resetSelectedState,
     * selectedAll, addNewCheckStates and checkbox taps.
     */
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();

    @Override
    protected void convert(BaseViewHolder helper, StoreRoomModel.ResultdataBean item) {

        // Registers the checkbox so that its taps reach onItemChildClick rather than onItemClick.
        helper.addOnClickListener(R.id.itemGoodsMmListCb);

        //图片
        String url = "";
        // A path containing "http" is used as a full URL; any other path is appended to the
        // imageUrl string resource. A null path leaves url empty.
        if (item.getProductImgUrl() != null) {
            if (item.getProductImgUrl().contains("http")) {
                url = item.getProductImgUrl();
            } else {
                url = mContext.getResources().getString(R.string.imageUrl) + item.getProductImgUrl();
            }
        }

        // The checkbox is set in both branches on every bind, so a recycled checkbox never keeps
        // another row's state.
        if (mCheckStates.valueAt(helper.getLayoutPosition())) {
            helper.setChecked(R.id.itemGoodsMmListCb, true);
        } else {
            helper.setChecked(R.id.itemGoodsMmListCb, false);
        }


        Glide.with(mContext).load(url).apply(new GlideOptions().commonLoad()).into((ImageView) helper.getView(R.id.itemGoodsMmListIv));
        helper.setText(R.id.itemGoodsMmListTvTitle, item.getName());
        // Price and spec are blanked on each bind, so recycled rows show no leftover text.
        helper.setText(R.id.itemGoodsMmListTvPrice, "");
        helper.setText(R.id.itemGoodsMmListTvSpec, "");
    }

    //为新数据设置checkBox的状态
    public void addNewCheckStates() {
        // Appends false for each position from the current entry count up to the data size; for
        // example, 10 entries and 15 rows add keys 10 to 14. Call it after appending data so the
        // new rows have a state; when nothing was added it does nothing.
        List<StoreRoomModel.ResultdataBean> list = getData();
        if (list.size() > mCheckStates.size()) {
            for (int i = mCheckStates.size(); i < list.size(); i++) {
                mCheckStates.append(i, false);
            }
        }
    }

    //获取已选中的项
    public List<StoreRoomModel.ResultdataBean> getSelectedData() {
        // Walks the entries by index and maps each checked one back to its bean through the
        // entry's key; the result keeps list order.
        List<StoreRoomModel.ResultdataBean> dataList = getData();
        List<StoreRoomModel.ResultdataBean> selectedList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (mCheckStates.valueAt(i)) {
                selectedList.add(dataList.get(mCheckStates.keyAt(i)));
            }
        }
        return selectedList;
    }

    //将所有数据状态设为未选中
    public void resetSelectedState() {
        // Writes false for each current row and redraws, so every checkbox shows unchecked.
        List<StoreRoomModel.ResultdataBean> dataList = getData();
        for (int i = 0; i < dataList.size(); i++) {
            mCheckStates.put(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Like resetSelectedState but writes true for each current row, then redraws.
     */
    public void selectedAll() {
        List<StoreRoomModel.ResultdataBean> dataList = getData();
        for (int i = 0; i < dataList.size(); i++) {
            mCheckStates.put(i, true);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the checkbox id is handled; other child views do nothing.
        switch (view.getId()) {
            case R.id.itemGoodsMmListCb:
                // Flips the tapped row's entry, then posts an event carrying the ITEM_CB_CLICKED
                // ordinal and no payload so subscribers learn that a checkbox changed, and redraws
                // the list.
                if (mCheckStates.valueAt(position)) {
                    mCheckStates.put(position, false);
                } else {
                    mCheckStates.put(position, true);
                }
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.ITEM_CB_CLICKED.ordinal(), null));
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item is skipped; otherwise the detail screen opens with the bean's code and
        // company.
        StoreRoomModel.ResultdataBean item = (StoreRoomModel.ResultdataBean) adapter.getItem(position);
        if (item!=null){
            ProductDetailActivity.start(mContext, item.getCode(), item.getCompany(), true);
        }
    }
}
