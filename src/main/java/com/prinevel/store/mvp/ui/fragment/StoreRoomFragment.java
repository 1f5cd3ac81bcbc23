/*
 * Shows a paged, pull-to-refresh list of store-room products for one category, and lets the user
 * select rows and send their codes to be added to their own store. The first load, a refresh and a
 * load-more all call the presenter's GetListProduct. Results come back through showLoading,
 * showResult, showError and closeLoading, keyed by a method tag. The field refresh records what
 * kind of list request was last made, and showResult branches on it. Row selection lives in the
 * adapter. The select-all box, its label and ITEM_CB_CLICKED events keep the checkbox and the
 * selected-count label in step with it.
 */
package com.prinevel.store.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.CustomContentDialog;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.StoreRoomModel;
import com.prinevel.store.mvp.model.adddHProductMode;
import com.prinevel.store.mvp.presenter.StoreRoomPresenter;
import com.prinevel.store.mvp.ui.activity.GoodsStoreRoomActivity;
import com.prinevel.store.mvp.ui.adapter.GoodsStoreRoomAdpter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xyz.step.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SmartRefreshLayout's listener interfaces so the refresh layout calls
 * onRefresh(RefreshLayout) and onLoadMore on this fragment directly.
 */
public class StoreRoomFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    @BindView(com.prinevel.order.R.id.rlSettlementOrDelet)
    RelativeLayout rlSettlementOrDelet;
    @BindView(com.prinevel.order.R.id.tvSettlementOrDelete)
    TextView tvSettlementOrDelete;
    @BindView(com.prinevel.order.R.id.tvTotalNumber)
    TextView tvTotalNumber;
    @BindView(com.prinevel.order.R.id.llTotalPrice)
    LinearLayout llTotalPrice;
    @BindView(com.prinevel.order.R.id.rlSRL)
    RelativeLayout rlSRL;
    @BindView(com.prinevel.order.R.id.goodsBtmLayoutRl)
    RelativeLayout goodsBtmLayoutRl;
    @BindView(com.prinevel.order.R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(com.prinevel.order.R.id.goodsStoreRoomSrl)
    SmartRefreshLayout goodsStoreRoomSrl;
    @BindView(com.prinevel.order.R.id.goodsStoreRoomRv)
    RecyclerView goodsStoreRoomRv;

    private RLoadingDialog loadingDialog;
    private GoodsStoreRoomAdpter adapter;
    /**
     * The SEQ of the locally saved login, sent with every list request and with the add-to-store
     * request.
     */
    private String seq;
    /**
     * Rows of the most recent page only; on the first non-empty result the adapter is built on
     * this list.
     */
    private List<StoreRoomModel.ResultdataBean> mOrdermodel;
    /**
     * Request mode: 0 before the first result, 1 after a first load or a refresh, 2 after a
     * load-more; onRefresh sets it back to 1.
     */
    private int refresh = 0;

    /**
     * The presenter is given this fragment as its view and reports back through the show and close
     * callbacks with a method tag.
     */
    private StoreRoomPresenter mPresenter = new StoreRoomPresenter(this, (GoodsStoreRoomActivity) getActivity());
    private String strCondition = "Name";
    /**
     * Category filter, read from the "type" argument in initData.
     */
    private int iOneId = 0;  //传下来值 查询大分类的
    /**
     * Page number starting at 1, with iPageSize rows per page; onRefresh resets it to 1 and
     * onLoadMore advances it.
     */
    private int iPageIndex = 1;
    private int iPageSize = 8;

    @BindView(R.id.checkbox)
    CheckBox checkbox;//全选的
    @BindView(com.prinevel.order.R.id.tvAllSelect)
    TextView tv_all_select;

    /**
     * Puts the category under "type", which initData reads into iOneId, so newInstance(3) lists
     * category 3.
     */
    public static StoreRoomFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        StoreRoomFragment fragment = new StoreRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return com.prinevel.order.R.layout.frag_store_room;
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearManager = new LinearLayoutManager(getActivity());
        linearManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsStoreRoomRv.setLayoutManager(linearManager);
        goodsStoreRoomRv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // Both gestures are enabled and routed to this fragment's listener methods.
        goodsStoreRoomSrl.setEnableRefresh(true);
        goodsStoreRoomSrl.setEnableLoadMore(true);
        goodsStoreRoomSrl.setOnLoadMoreListener(this);
        goodsStoreRoomSrl.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Created here, so showLoading and closeLoading do nothing if called before initData
        // because both check for null.
        loadingDialog = new RLoadingDialog(mContext, false);
        // Paired with unregister in onDestroy; because the subscriber is sticky, EventBus delivers
        // the latest sticky MessageEvent on registration.
        EventBus.getDefault().register(this);
        Login login = SharedPreferencesHelper.load(mContext, Login.class);//取保存在本地的数据
        seq = login.getSEQ();
        Bundle bundle = getArguments();
        if (bundle != null) {
            iOneId = bundle.getInt("type");
        }
        tvSettlementOrDelete.setText("添加到我的店铺");
        // First page request; refresh is still 0, so showResult treats the reply as the initial
        // load.
        mPresenter.GetListProduct(seq, strCondition, GoodsStoreRoomActivity.tagname, iOneId, iPageIndex, iPageSize);
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) mContext);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; if it fails, showError steps it back, so page 3
        // returns to 2.
        iPageIndex++;
        this.refresh = 2;
        mPresenter.GetListProduct(seq, strCondition, GoodsStoreRoomActivity.tagname, iOneId, iPageIndex, iPageSize);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        int eventTag = messageEvent.getTagInt();
        // Maps the integer tag carried by the event onto the enum for the switch.
        EnumEventTag enumEventTag = EnumEventTag.valueOf(eventTag);
        switch (enumEventTag) {
            case SEARCH_KEY_WORD:
                Object o = messageEvent.getData();
                // The keyword itself is not read here; a String payload on a visible fragment
                // triggers a reload from page 1 using GoodsStoreRoomActivity.tagname.
                if (o != null && o instanceof String && isVisible())
                    this.onRefresh();
                break;

            case ITEM_CB_CLICKED:
                // Compares the selection count with the number of rows in the adapter to keep
                // the select-all box in step.
                int size = adapter.getSelectedData().size();
                if (size == adapter.getData().size()) {
                    checkbox.setChecked(true);
                } else {
                    checkbox.setChecked(false);
                }
                tvTotalNumber.setText(getString(com.prinevel.order.R.string.format_number_piece, adapter.getSelectedData().size()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The pull gesture delegates to the no-argument onRefresh, which resets paging.
        onRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads on becoming visible only in mode 1; before the first result (0) or after a
        // load-more (2) nothing is requested.
        if (refresh == 1 && isVisibleToUser) onRefresh();
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Ends any refresh or load-more animation before reporting the failure.
        SetViewUtils.SmartRefreshStop(goodsStoreRoomSrl);
        // Only a failed load-more rolls back the page number, and never below 1, so a refresh or
        // first load keeps page 1.
        if ("GetListProduct".equals(methodTag) && refresh == 2 && iPageIndex > 1) {
            iPageIndex--;
        }
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Animations stop for every tag, including add-product replies.
        SetViewUtils.SmartRefreshStop(goodsStoreRoomSrl);
        switch (methodTag) {
            case "GetListProduct":
                rlSRL.setVisibility(View.VISIBLE);
                StoreRoomModel orderListModel = (StoreRoomModel) object;
                mOrdermodel = orderListModel.getResultdata();
                switch (refresh) {
                    // First load: builds the adapter on the first page, or shows the empty view if
                    // there are no rows, then switches to mode 1.
                    case 0:
                        if (orderListModel.getResultdata().size() > 0) {
                            if (adapter == null) {
                                adapter = new GoodsStoreRoomAdpter(mOrdermodel);
                                goodsStoreRoomRv.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            cartEmpty();
                        }
                        refresh = 1;
                        break;

                    // Refresh: replaces the adapter data with page 1, clears every selection,
                    // unticks select-all and updates the count label from the now-empty selection.
                    case 1://刷新
                        if (orderListModel.getResultdata().size() > 0) {
                            rlEmpty.setVisibility(View.GONE);
                            if (adapter == null) {
                                adapter = new GoodsStoreRoomAdpter(mOrdermodel);
                                goodsStoreRoomRv.setAdapter(adapter);
                            } else {
                                adapter.setNewData(mOrdermodel);
                                adapter.resetSelectedState();
                            }
                            checkbox.setChecked(false);
                            tvTotalNumber.setText(getString(com.prinevel.order.R.string.format_number_piece, adapter.getSelectedData().size()));
                        } else {
                            cartEmpty();
                        }
                        break;

                    // Load-more: appends the page and matching unchecked states. Select-all is
                    // cleared because the new rows are unselected. An empty page or a missing
                    // adapter shows a toast saying there is no more data.
                    case 2://加载更多

                        if (adapter != null && mOrdermodel != null) {
                            if (mOrdermodel.size() > 0) {
                                adapter.addData(mOrdermodel);
                                adapter.addNewCheckStates();
                                adapter.notifyDataSetChanged();
                                checkbox.setChecked(false);
                                break;
                            } else {
                                ToastUtils.makeText(mContext, "没有更多数据");
                            }
                            break;
                        } else {
                            ToastUtils.makeText(mContext, "没有更多数据");
                        }
                        break;
                }
                break;

            // The reply is parsed from its string form. Code 200 reloads page 1, which also clears
            // the selection. Any other code, or a parse failure, shows nothing to the user.
            case "adddh_product":
                try {
                    JSONObject json = new JSONObject(object.toString());
                    int Code = json.getInt("Code");
                    if (Code == 200) {
                        onRefresh();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(mContext, msg);
    }

    @OnClick({R.id.checkbox, com.prinevel.order.R.id.rlSettlementOrDelet, com.prinevel.order.R.id.tvAllSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkbox:
            case com.prinevel.order.R.id.tvAllSelect:
                // Clicking the checkbox has already toggled it before this runs. Tapping the label
                // toggles the box here first.
                if (view.getId() == com.prinevel.order.R.id.tvAllSelect) {
                    checkbox.toggle();
                }
                // By this point the box holds its new state, so the adapter is set to match it:
                // checked selects all rows, unchecked clears them.
                if (checkbox.isChecked()) {
                    adapter.selectedAll();
                } else {
                    adapter.resetSelectedState();
                }
                tvTotalNumber.setText(getString(com.prinevel.order.R.string.format_number_piece, adapter.getSelectedData().size()));
                break;
            // Asks for confirmation first. Confirm runs the selection check and then closes the
            // dialog; cancel only closes it.
            case com.prinevel.order.R.id.rlSettlementOrDelet:
                final CustomContentDialog dialog = new CustomContentDialog(mContext);
                dialog.setContentTxt("是否确定添加产品");
                dialog.setCancleTxt("取消");
                dialog.setConfirmTxt("确定");
                dialog.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case com.prinevel.order.R.id.dialog_search_delete_cancel:
                                dialog.dismiss();
                                break;
                            case com.prinevel.order.R.id.dialog_search_delete_conform:
                                settlementOrDelet();
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                dialog.show();
                break;
        }
    }

    private void settlementOrDelet() {
        // With nothing selected the user only gets a toast and no request is sent.
        if (adapter.getSelectedData().size() == 0) {
            showToast("你还没有选择商品哦");
        } else {
            addToMyStore();
        }
    }

    /**
     * Swaps the list area for the empty-state view.
     */
    private void cartEmpty() {
        rlSRL.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Page 1 in mode 1, so showResult replaces the rows rather than appending them.
     */
    void onRefresh() {
        iPageIndex = 1;
        this.refresh = 1;
        mPresenter.GetListProduct(seq, strCondition, GoodsStoreRoomActivity.tagname, iOneId, iPageIndex, iPageSize);
    }

    /**
     * Reused across calls and cleared each time, so it holds only the current selection.
     */
    List<String> selectedCodes = new ArrayList<>();

    //将选中的商品添加到我的店铺
    private void addToMyStore() {
        // Takes the code of each selected row, in the order getSelectedData returns them.
        List<StoreRoomModel.ResultdataBean> selectedData = adapter.getSelectedData();
        selectedCodes.clear();
        for (int i = 0; i < selectedData.size(); i++) {
            selectedCodes.add(selectedData.get(i).getCode());
        }
        adddHProductMode productMode = new adddHProductMode();
        productMode.setISeq(seq);
        // Only the SEQ and the code list are filled in; the user name is sent as null.
        productMode.setStrUserName(null);
        productMode.setStrArrCode(selectedCodes);
        mPresenter.adddHProduct(productMode);
    }

}
