/*
 * Shows one page-by-page list of products for the type passed in at creation, loaded through
 * GoodsManagePresenter with the logged-in user's SEQ, with pull-to-refresh and load-more. EventBus
 * messages switch between waiting-to-list and listed modes (isUpper and waitAdd, always changed
 * together), show or hide multi-select, and trigger reloads. A tap on one item and the batch
 * button both open one shared confirmation popup, and the `single` and `position` fields tell its
 * confirm button which case to send. Presenter results come back through showResult and showError
 * by method tag, and `refresh` decides whether a list page is a first load, a replacement or an
 * append.
 */
package com.prinevel.store.mvp.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.ShowUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.GoodsManageModel;
import com.prinevel.store.mvp.presenter.GoodsManagePresenter;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;
import com.prinevel.store.mvp.ui.adapter.GoodsMmListAdapter;
import com.prinevel.store.mvp.ui.fragment.home.GoodsManagementFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xyz.step.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Acts as the refresh layout's listener for both gestures and as the adapter's callback for a
 * single item's shelf button.
 */
public class GoodsMmChildFragment extends BaseFragment
        implements OnLoadMoreListener,
        OnRefreshListener, GoodsMmListAdapter.OnItemChildClickedListener {

    /**
     * Created in initData; every list load and shelf change goes through it, and its answers
     * return to showLoading, showResult and showError.
     */
    private GoodsManagePresenter mPresenter = null;

    /**
     * Read from the "type" argument and sent with each list request; stays 0 when the fragment has
     * no arguments.
     */
    private int mType;


    /**
     * Tells showResult how to apply the next list page: 0 for the first load, 1 to replace from
     * page 1, 2 to append after load-more. showResult moves 0 to 1 after the first result, and
     * setUserVisibleHint reloads only while it is 1.
     */
    private int refresh = 0;


    private String strCondition = "Name";
    /**
     * One-based page number; onLoadMore raises it, onRefresh resets it to 1, and showError lowers
     * it again after a failed load-more.
     */
    private int iPageIndex = 1;
    private int iPageSize = 10;
    /**
     * 1 in waiting-to-list mode and 0 in listed mode, matching waitAdd; sent as the last
     * list-request argument.
     */
    private int isUpper = 1;
    private GoodsMmListAdapter adapter;


    /**
     * True means the shelf action puts items up, false takes them down; it picks the popup title,
     * the success toast and the adapter's mode.
     */
    private boolean waitAdd = true;

    @BindView(com.prinevel.order.R.id.rlSettlementOrDelet)
    RelativeLayout rlSettlementOrDelet;
    @BindView(com.prinevel.order.R.id.tvSettlementOrDelete)
    TextView tvSettlementOrDelete;
    @BindView(com.prinevel.order.R.id.tvTotalNumber)
    TextView tvTotalNumber;
    @BindView(com.prinevel.order.R.id.llTotalPrice)
    LinearLayout llTotalPrice;
    @BindView(com.prinevel.order.R.id.rlShopCart)
    RelativeLayout rl_shop_cart;
    @BindView(com.prinevel.order.R.id.goodsBtmLayoutRl)
    RelativeLayout goodsBtmLayoutRl;
    @BindView(com.prinevel.order.R.id.rlCartEmpty)
    RelativeLayout rl_cart_empty;
    @BindView(com.prinevel.order.R.id.goods_mm_srl)
    SmartRefreshLayout goods_mm_srl;
    @BindView(com.prinevel.order.R.id.goods_mm_rv)
    RecyclerView goods_mm_rv;

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(com.prinevel.order.R.id.tvAllSelect)
    TextView tvAllSelect;

    private RLoadingDialog loadingDialog;
    /**
     * Holds only the most recent page returned, not the whole list; cases 0 and 1 hand it to a new
     * adapter or setNewData, case 2 appends it.
     */
    private List<GoodsManageModel.ResultdataBean> mOrdermodel;

    /**
     * Index of the item whose shelf button was tapped last; the popup's confirm button reads it
     * when single is true.
     */
    private int position;

    /**
     * The type is stored under "type", the key initData reads back.
     */
    public static GoodsMmChildFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        GoodsMmChildFragment fragment = new GoodsMmChildFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Taken from the saved Login in initData and sent with every presenter call.
     */
    private String seq;


    @Override
    protected int getLayoutId() {
        return com.prinevel.order.R.layout.fragment_store_goods_mm;
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goods_mm_rv.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        goods_mm_rv.addItemDecoration(dividerItemDecoration);
        goods_mm_srl.setEnableRefresh(true);
        goods_mm_srl.setEnableLoadMore(true);
        goods_mm_srl.setOnLoadMoreListener(this);
        goods_mm_srl.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // The host activity is cast to StoreMainActivity, so this fragment can only be attached to
        // that activity without a ClassCastException.
        mPresenter = new GoodsManagePresenter(this, (StoreMainActivity) getActivity());
        loadingDialog = new RLoadingDialog(mContext, false);

        // Paired with unregister in onDestroy so the bus stops delivering to this fragment once it
        // is destroyed.
        EventBus.getDefault().register(this);

        Login logined = SharedPreferencesHelper.load(mContext, Login.class);
        seq = logined.getSEQ();

        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt("type");
        }

        // First load; refresh is still 0 here, so showResult handles it in case 0.
        mPresenter.GetListProductPage(seq, strCondition, GoodsManagementFragment.tagName, mType, iPageIndex, iPageSize, isUpper);

        // The popup must exist before any item tap or batch action, since both call
        // popup.findViewById.
        initTipPop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tag = messageEvent.getTagInt();
        // The int tag is mapped back to an EnumEventTag constant before switching.
        switch (EnumEventTag.valueOf(tag)) {
            case SEARCH_KEY_WORD: {
                // The String payload is only checked, never read; the request reuses
                // GoodsManagementFragment.tagName, and only the visible instance reloads.
                if (messageEvent.getData() != null && messageEvent.getData() instanceof String) {
                    if (isVisible()) {
                        onRefresh();
                    }
                }
            }
            break;


            case GOODS_ADDED: {
                // Switches to listed mode: later requests send isUpper 0, the batch button reads
                // "batch take down", select-all is cleared and page 1 reloads; every instance
                // handles this, visible or not.
                isUpper = 0;
                waitAdd = false;
                if (adapter != null)
                    adapter.setWitAdd(false);

                checkbox.setChecked(false);
                tvSettlementOrDelete.setText("批量下架");
                onRefresh();
            }
            break;

            case GOODS_WAIT_ADD: {
                // Mirror of GOODS_ADDED for waiting-to-list mode: isUpper 1, waitAdd true, batch
                // button reads "batch put up", then page 1 reloads.
                isUpper = 1;
                waitAdd = true;
                if (adapter != null)
                    adapter.setWitAdd(true);

                checkbox.setChecked(false);
                tvSettlementOrDelete.setText("批量上架");
                onRefresh();
            }
            break;

            case MULTI_OPERATE: {
                // A missing or non-Boolean payload counts as false, hiding the item checkboxes and
                // the bottom bar; the shown count is reset to 0 without clearing the adapter's
                // selection.
                boolean isMulti = false;
                if (messageEvent.getData() != null && messageEvent.getData() instanceof Boolean) {
                    isMulti = (boolean) (messageEvent.getData());
                }
                if (adapter != null)
                    adapter.setCbVisibility(isMulti);

                ShowUtils.showView(goodsBtmLayoutRl, isMulti);
                tvTotalNumber.setText(getString(com.prinevel.order.R.string.format_number_piece, 0));
                checkbox.setChecked(false);
            }
            break;

            case ITEM_CB_CLICKED: {
                // Keeps select-all in step with single-item ticks: 10 selected of 10 rows checks
                // it, 9 of 10 clears it.
                if (adapter.getSelectedData().size() == adapter.getData().size()) {
                    checkbox.setChecked(true);
                } else {
                    checkbox.setChecked(false);
                }
                tvTotalNumber.setText(getString(com.prinevel.order.R.string.format_number_piece, adapter.getSelectedData().size()));
            }
            break;
            case REFRESH_DATA: {
                onRefresh();
            }
            break;

        }

    }


    /**
     * The checkbox and its label share one path, which follows the checkbox's checked state; a
     * tap on the label toggles the box first.
     */
    @OnClick({R.id.checkbox, com.prinevel.order.R.id.tvAllSelect, com.prinevel.order.R.id.rlSettlementOrDelet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkbox:
            case com.prinevel.order.R.id.tvAllSelect:
                if (view.getId() == com.prinevel.order.R.id.tvAllSelect) {
                    checkbox.toggle();
                }
                if (checkbox.isChecked()) {
                    adapter.selectedAll();
                } else {
                    adapter.resetSelectedState();
                }

                // Shows the new selection size: the full row count after selectedAll, or 0 after
                // resetSelectedState.
                tvTotalNumber.setText(getString(com.prinevel.order.R.string.format_number_piece, adapter.getSelectedData().size()));
                break;
            case com.prinevel.order.R.id.rlSettlementOrDelet://批量上下架
                settlementOrDelet();
                break;
        }
    }


    /**
     * True when the popup was opened from one item's button, false from the batch button; the
     * confirm handler reads it to choose which codes to send.
     */
    private boolean single = true;

    /**
     * With nothing selected only a toast appears and the popup stays closed.
     */
    private void settlementOrDelet() {
        int size = adapter.getSelectedData().size();
        if (size == 0) {
            showToast("你还没有选择商品哦");
        } else {
            multiAddOrRemove();
        }
    }


    /**
     * The title follows waitAdd; if the popup is already showing, only its title changes and it is
     * not shown a second time.
     */
    private void multiAddOrRemove() {
        single = false;

        if (waitAdd) {
            TextView title = (TextView) popup.findViewById(com.prinevel.order.R.id.tv_main_title);
            title.setText("确定上架?");

            if (!popup.isShowing()) {
                popup.showPopupWindow();
            }

        } else {
            TextView title = (TextView) popup.findViewById(com.prinevel.order.R.id.tv_main_title);
            title.setText("确定下架?");

            if (!popup.isShowing()) {
                popup.showPopupWindow();
            }
        }
    }


    private QuickPopup popup;

    /**
     * Builds the confirmation popup once: the left button only dismisses it, the right one
     * dismisses it and then sends the shelf change.
     */
    private void initTipPop() {
        popup = QuickPopupBuilder.with(mContext)
                .contentView(com.prinevel.order.R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(com.prinevel.order.R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        })
                        .withClick(com.prinevel.order.R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();

                                if (single) {
                                    // Single case: sends the code of the row at the stored
                                    // position in the adapter's current data.
                                    String code = adapter.getData().get(position).getCode();
                                    //single_modify
                                    mPresenter.UpperLowerShelfProducts(seq, code);
                                } else {
                                    // Batch case: joins the selected codes, each followed by a
                                    // comma, e.g. codes A1 and B2 build "A1,B2,".
                                    StringBuilder builder = new StringBuilder();
                                    if (adapter != null) {
                                        List<GoodsManageModel.ResultdataBean> list = adapter.getSelectedData();
                                        for (GoodsManageModel.ResultdataBean bean : list) {
                                            builder.append(bean.getCode());
                                            builder.append(",");
                                        }
                                    }
                                    // An empty builder means nothing was selected and no request
                                    // is sent; otherwise the trailing comma is cut off, turning
                                    // "A1,B2," into "A1,B2".
                                    if (!TextUtils.isEmpty(builder.toString())) {
                                        //multi_modify
                                        mPresenter.UpperLowerShelfProducts(seq, builder.toString().substring(0, builder.toString().length() - 1));
                                    }
                                }
                            }
                        })
                )
                .build();

        // The two buttons are relabelled "cancel" and "confirm" once the popup's view exists, and
        // the confirm text is recoloured.
        TextView cancel = (TextView) popup.findViewById(com.prinevel.order.R.id.btn_left);
        TextView yes = (TextView) popup.findViewById(com.prinevel.order.R.id.btn_right);
        yes.setTextColor(Color.parseColor("#e6212a"));
        cancel.setText("取消");
        yes.setText("确定");
    }


    @Override
    public void onClick(BaseQuickAdapter adapter, View view, final int position, boolean waitAdd) {
        // Marks the single-item case and saves the row so the popup's confirm button can look up
        // its code; the title uses the adapter's waitAdd argument, not the field.
        single = true;
        this.position = position;

        if (waitAdd) {
            TextView title = (TextView) popup.findViewById(com.prinevel.order.R.id.tv_main_title);
            title.setText("确定上架?");

            if (!popup.isShowing()) {
                popup.showPopupWindow();
            }
        } else {
            TextView title = (TextView) popup.findViewById(com.prinevel.order.R.id.tv_main_title);
            title.setText("确定下架?");

            if (!popup.isShowing()) {
                popup.showPopupWindow();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page with refresh 2 so showResult appends it; showError lowers the
        // page again if the request fails.
        iPageIndex++;
        refresh = 2;
        mPresenter.GetListProductPage(seq, strCondition, GoodsManagementFragment.tagName, mType, iPageIndex, iPageSize, isUpper);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    /**
     * Restarts from page 1 in replace mode; used by pull-to-refresh, by EventBus events and after
     * a successful shelf change.
     */
    void onRefresh() {
        iPageIndex = 1;
        refresh = 1;
        mPresenter.GetListProductPage(seq, strCondition, GoodsManagementFragment.tagName, mType, iPageIndex, iPageSize, isUpper);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads on becoming visible only after the first page has arrived (refresh 1); while 0
        // the first load is still pending, and after a load-more refresh stays 2, so no reload
        // happens until the next onRefresh.
        if (refresh == 1 && isVisibleToUser) {
            onRefresh();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showLoading(String methodTag) {
        // The method tag is ignored; one dialog serves every call, and the isShowing check keeps
        // repeated calls from showing it twice.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showResult(Object data, String methodTag) {
        // Stops the refresh or load-more animation first, whatever the tag.
        SetViewUtils.SmartRefreshStop(goods_mm_srl);

        switch (methodTag) {
            case "List_Product_Page": {
                GoodsManageModel model = (GoodsManageModel) data;
                mOrdermodel = model.getResultdata();

                switch (refresh) {
                    // First load: a non-empty page creates the adapter if needed and hides the
                    // empty view; an empty page clears any adapter and shows it; either way later
                    // pages arrive in mode 1.
                    case 0: {
                        if (model.getResultdata().size() > 0) {
                            rl_cart_empty.setVisibility(View.GONE);
                            if (adapter == null) {
                                adapter = new GoodsMmListAdapter(mContext, mOrdermodel, waitAdd, this);
                                goods_mm_rv.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (ValidateUtils.isValidate(adapter)) {
                                adapter.setNewData(null);
                            }
                            rl_cart_empty.setVisibility(View.VISIBLE);
                        }
                        refresh = 1;
                    }
                    break;
                    case 1: {
                        if (adapter == null) {
                            if (model.getResultdata().size() > 0) {
                                rl_cart_empty.setVisibility(View.GONE);
                                adapter = new GoodsMmListAdapter(mContext, mOrdermodel, waitAdd, this);
                                goods_mm_rv.setAdapter(adapter);
                            } else {
                                if (ValidateUtils.isValidate(adapter)) {
                                    adapter.setNewData(null);
                                }
                                rl_cart_empty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Replacing an existing list also clears all selections, unticks
                            // select-all and sets the shown count to the new selection size, 0.
                            if (model.getResultdata().size() > 0) {
                                rl_cart_empty.setVisibility(View.GONE);
                                adapter.setNewData(mOrdermodel);
                                adapter.resetSelectedState();
                                checkbox.setChecked(false);
                                tvTotalNumber.setText(getString(com.prinevel.order.R.string.format_number_piece, adapter.getSelectedData().size()));
                            } else {
                                if (ValidateUtils.isValidate(adapter)) {
                                    adapter.setNewData(null);
                                }
                                rl_cart_empty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    break;
                    case 2: {
                        // Append: addNewCheckStates extends the adapter's check states to the
                        // added rows, and select-all is cleared since the new rows are unticked;
                        // an empty or missing page shows the "no more data" toast.
                        if (adapter != null && mOrdermodel != null) {
                            if (mOrdermodel.size() > 0) {
                                adapter.addData(mOrdermodel);
                                adapter.addNewCheckStates();
                                adapter.notifyDataSetChanged();
                                checkbox.setChecked(false);
                            } else {
                                ToastUtils.makeText(mContext, "没有更多数据");
                            }
                        } else {
                            ToastUtils.makeText(mContext, "没有更多数据");
                        }
                    }
                    break;
                }
            }
            break;

            case "goods_upper_lower": {
                try {
                    // The shelf-change response is read as JSON with Code and Msg; 200 shows a
                    // success toast chosen by waitAdd and reloads page 1, any other code shows
                    // Msg, and a parse failure is only printed.
                    JSONObject jsonObject = new JSONObject(data.toString());
                    int code = jsonObject.getInt("Code");
                    String Msg = jsonObject.getString("Msg");

                    if (code == 200) {
                        checkbox.setChecked(false);
                        if (waitAdd)
                            ToastUtils.makeText(mContext, "上架成功");
                        else
                            ToastUtils.makeText(mContext, "成功下架");
                        onRefresh();
                    } else {
                        ToastUtils.makeText(mContext, Msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;

            default:
                break;
        }
    }

    @Override
    public void showError(ApiException error, String methodTag) {
        SetViewUtils.SmartRefreshStop(goods_mm_srl);
        // Rolls back only a failed load-more, e.g. a failed request for page 3 sets iPageIndex
        // back to 2 so the next load-more asks for 3 again; the iPageIndex > 1 check keeps it from
        // dropping below 1.
        if ("List_Product_Page".equals(methodTag) && refresh == 2 && iPageIndex > 1) {
            iPageIndex--;
        }
        showToast("网络不给力");
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(mContext, msg);
    }


    @Override
    public void onDestroy() {
        // Cancels pending toasts and leaves the event bus; mContext is cast to Activity for the
        // DToast call.
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) mContext);
        EventBus.getDefault().unregister(this);
    }
}
