/*
 * Shows the shopping cart as a list of wholesaler groups that are always expanded, with a footer
 * showing the selection count and total and a button that either settles or deletes. Resuming,
 * unhiding, pull-to-refresh, the cart events and deletes all call requestData; the presenter
 * answers through showResult under the "shopping_cart" tag, and that reply goes through
 * reGroupData into initView, which builds a new adapter. Quantity changes and deletes also go
 * through the presenter, and operateItem remembers which line the reply belongs to. The fields
 * data, selectedData, mCount, mTotalPrice, mOrderNumbers and offlineGoods are shared, and
 * statisticsNum rebuilds the derived ones each time showCheckedNum runs.
 */
package com.prinevel.store.mvp.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.app.util.ShowUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.EventBusMsg;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.StoreSCModel;
import com.prinevel.store.mvp.presenter.SellerSCPresenter;
import com.prinevel.store.mvp.ui.activity.MerchantSCActivity;
import com.prinevel.store.mvp.ui.activity.ProductDetailActivity;
import com.prinevel.store.mvp.ui.activity.StoreMainActivity;
import com.prinevel.store.mvp.ui.adapter.StoreShoppingCartAdapter;
import com.prinevel.store.mvp.ui.widget.dialog.NotPayDialog;
import com.prinevel.store.mvp.ui.widget.view.listview.NestedExpandaleListView;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshBase;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view through showLoading, closeLoading, showResult and showError, and
 * receives every row callback from the adapter and the refresh callback from the pull-to-refresh
 * view.
 */
public class StoreShoppingCartFragment extends BaseFragment implements StoreShoppingCartAdapter.OnChildDeleteClickListener, StoreShoppingCartAdapter.GoodClickListener, StoreShoppingCartAdapter.CheckBoxClickListener, PullToRefreshBase.OnRefreshListener, StoreShoppingCartAdapter.NumberEditListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditOrComplete)
    TextView tvEditOrComplete;
    @BindView(R.id.explv)
    NestedExpandaleListView explv;
    @BindView(R.id.btnReload)
    Button btnReload;
    @BindView(R.id.rlNoNet)
    RelativeLayout rlNoNet;
    @BindView(R.id.rlShopCart)
    RelativeLayout rlShopCart;
    @BindView(R.id.ptrlShopCart)
    PullToRefreshScrollView ptrlShopCart;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvSettlementOrDelete)
    TextView tvSettlementOrDelete;
    @BindView(R.id.rlSettlementOrDelet)
    RelativeLayout rlSettlementOrDelet;

    @BindView(R.id.llLookAround)
    LinearLayout llLookAround;
    @BindView(R.id.rlCartEmpty)
    RelativeLayout rlCartEmpty;
    @BindView(R.id.llTotalPrice)
    LinearLayout llTotalPrice;

    /**
     * Created in initData; showLoading only shows it when it is hidden and closeLoading only
     * dismisses it when it is showing, so repeated calls do nothing.
     */
    private RLoadingDialog loadingDialog;
    private static final String TAG = MerchantSCActivity.class.getSimpleName();
    /**
     * false means settlement mode and true means delete mode; stateSwitch flips it, and
     * showCheckedNum, showBtnStateText and settlementOrDelet all branch on it.
     */
    private boolean mPagerState = false;
    /**
     * Holds one StoreSCModel per wholesaler name; initView replaces it, and the same list is
     * handed to the adapter, so checked flags set by the adapter are visible here.
     */
    private List<StoreSCModel> data;
    private float mTotalPrice = 0;
    private String mOrderNumbers = "";
    /**
     * Sums buy counts, not lines: two checked lines with quantities 3 and 2 give 5.
     */
    private int mCount = 0;
    private ArrayList<StoreSCModel.StoreSCChildModel> selectedData;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    private SellerSCPresenter mPresenter;
    private static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";
    private StoreShoppingCartAdapter adapter;
    private int accountType;
    /**
     * Checked lines whose getIsupper() is 2, rebuilt by statisticsNum; any entry here blocks
     * settlement.
     */
    private List<StoreSCModel.StoreSCChildModel> offlineGoods = new ArrayList<>();
    /**
     * The line from the most recent plus, subtract or delete tap; showResult applies the server
     * reply to whatever is stored here when the reply arrives.
     */
    private StoreSCModel.StoreSCChildModel operateItem;
    /**
     * Login sequence sent with every cart request; it becomes an empty string when no Login is
     * stored.
     */
    private String seq;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter only receives the host activity when it is a StoreMainActivity; otherwise
        // it gets null.
        mPresenter = new SellerSCPresenter(this, getActivity() instanceof StoreMainActivity ? (StoreMainActivity) getActivity() : null);
    }

    /**
     * The account type travels in the arguments so it survives re-creation; initData reads it back
     * and initView passes it to each new adapter.
     */
    public static StoreShoppingCartFragment newInstance(int accountType) {
        Bundle args = new Bundle();
        args.putInt(KEY_ACCOUNT_TYPE, accountType);
        StoreShoppingCartFragment fragment = new StoreShoppingCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_merchant_sp_cart;
    }

    @Override
    protected void initViews() {
        initPageView();
    }

    private void initPageView() {
        selectedData = new ArrayList<>();
        ptrlShopCart.setOnRefreshListener(this);
        // A null indicator removes the expand arrow, since initView keeps every group open and
        // consumes group clicks.
        explv.setGroupIndicator(null);
        //折叠的时候去掉点击的点击色
        explv.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void initData() {
        Login login = SharedPreferencesHelper.load(activityContext, Login.class);
        if (login != null) {
            seq = login.getSEQ();
        } else {
            seq = "";
            showToast("请先登录");
        }
        if (getArguments() != null) {
            // Falls back to 5 when the key is missing; if there are no arguments at all,
            // accountType stays 0.
            accountType = getArguments().getInt(KEY_ACCOUNT_TYPE, 5);
        }
        loadingDialog = new RLoadingDialog(activityContext, false);
        // Starts empty so the size checks in the click handlers and statisticsNum work before the
        // first response.
        data = new ArrayList<>();
        //订阅事件自动在主线程执行
        EventBus.getDefault().register(this);
    }

    /**
     * Sticky, so a cart event posted before register() runs in initData is still delivered on
     * registration; both cart tags simply reload the whole cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent message) {
        int tagInt = message.getTagInt();
        EnumEventTag eventTag = EnumEventTag.valueOf(tagInt);
        switch (eventTag) {
            // 购物车商品数量变化
            case CART_NUMBER_CHANGE:
                requestData();
                break;
            // 清空购物车
            case CART_CLEAR:
                requestData();
                break;
            default:
                break;
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The header checkbox ends up checked only when every group reports getChecked(); when there
     * are no groups the loop does not run, so it ends up checked.
     */
    @Override
    public void onCheckBoxClick() {
        boolean flag = true;
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).getChecked()) {
                flag = false;
            }
        }
        checkbox.setChecked(flag);
        showCheckedNum();
    }

    @Override
    public void onDeleteClick(StoreSCModel.StoreSCChildModel goodsModel) {
        operateItem = goodsModel;
        mPresenter.deleteSCGoods(String.valueOf(goodsModel.getOrdernumber()));
    }

    /**
     * Balances the register in initData and the adapter's own subscription, which initView also
     * undoes each time it swaps the adapter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            EventBus.getDefault().unregister(adapter);
        }
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            cleanCheck();
            requestData();
        }
    }

    @Override
    public void onItemClick(int groupPosition, int childPosition) {
        // The positions index into data, so they must come from the adapter built on the current
        // list.
        String productCode = data.get(groupPosition).getCart().get(childPosition).getCode();
        String purchaseNo = data.get(groupPosition).getCart().get(childPosition).getWhosaleNo() + "";
        ProductDetailActivity.start(activityContext, productCode, purchaseNo, false);
    }


    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        cleanCheck();
        requestData();
    }

    @OnClick({R.id.btnReload, R.id.llLookAround, R.id.tvSettlementOrDelete, R.id.tvNoGoods, R.id.tvEditOrComplete, R.id.checkbox, R.id.ivReturn, R.id.tvAllSelect, R.id.rlSettlementOrDelet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnReload:
                rlShopCart.setVisibility(View.VISIBLE);
                tvEditOrComplete.setVisibility(View.VISIBLE);
                ShowUtils.showView(rlNoNet, false);
                requestData();
                break;
            case R.id.rlSettlementOrDelet:
            case R.id.tvSettlementOrDelete:
                settlementOrDelet();
                break;
            case R.id.checkbox:
                // Select-all is allowed only when the cart has at most one wholesaler group; with
                // two or more, the box is forced back off. A CheckBox toggles itself before its
                // click listener runs, so allChecked reads the new state here.
                if(data.size() > 1){
                    checkbox.setChecked(false);
                    showToast("不能同时选择2个的批发商商品下单");
                }else {
                    allChecked();
                }

                break;
            case R.id.tvAllSelect:
                if(data.size() > 1){
                    checkbox.setChecked(false);
                    showToast("不能同时选择2个的批发商商品下单");
                }else {
                    // Tapping the label does not toggle the box, so it is flipped by hand before
                    // the state is broadcast.
                    if (checkbox.isChecked()) {
                        checkbox.setChecked(false);
                        allChecked();
                    } else {
                        checkbox.setChecked(true);
                        allChecked();
                    }
                }
                break;
            case R.id.tvEditOrComplete:
                stateSwitch();
                break;
            case R.id.llLookAround:
                // The cast assumes the host is StoreMainActivity; tab 0 is where the user goes to
                // browse.
                StoreMainActivity activity = (StoreMainActivity) getActivity();
                if (activity != null) {
                    activity.switchContentFragment(0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void plus(StoreSCModel.StoreSCChildModel selectGoods) {
        operateItem = selectGoods;
        int stockcount = selectGoods.getStockcount();//全库存

        if (selectGoods.getBuycount() + 1 > stockcount) {
            showToast("超过了最大购买数量");
            return;
        }

        mPresenter.updateBuyQuantity(selectGoods.getOrdernumber(), selectGoods.getBuycount() + 1, "plus_buy_quantity");
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        ptrlShopCart.onRefreshComplete();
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
        switch (methodTag) {
            case "shopping_cart":
                ptrlShopCart.onRefreshComplete();
                // The presenter must deliver an ArrayList of cart lines for this tag; the title
                // counts lines, not units.
                ArrayList<StoreSCModel.StoreSCChildModel> tmp = (ArrayList<StoreSCModel.StoreSCChildModel>) object;
                tvTitle.setText(getString(R.string.strings_sp_cart_title, tmp.size()));
                if (tmp.size() > 0) {
                    List<StoreSCModel> result = reGroupData(tmp);
                    initView(result);
                } else {
                    cartEmpty();
                }
                break;
            case "plus_buy_quantity":
                // The quantity is applied only after the server confirms it. The line's payment
                // becomes count × dlprice (3 × 2.5 = 7.5), while the footer total uses
                // discountprice.
                operateItem.setBuycount(operateItem.getBuycount() + 1);
                editGoodNumAndTotalPrice(operateItem.getOrdernumber(), operateItem.getBuycount(), operateItem.getBuycount() * operateItem.getDlprice());
                adapter.notifyDataSetChanged();
                break;
            case "subtract_buy_quantity":
                operateItem.setBuycount(operateItem.getBuycount() - 1);
                editGoodNumAndTotalPrice(operateItem.getOrdernumber(), operateItem.getBuycount(), operateItem.getBuycount() * operateItem.getDlprice());
                adapter.notifyDataSetChanged();
                break;
            case "delete_sc_goods":
                // The header box is cleared because the reload rebuilds the groups.
                checkbox.setChecked(false);
                requestData();
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    @Override
    public void subtract(StoreSCModel.StoreSCChildModel selectGoods) {
        operateItem = selectGoods;
        int count = selectGoods.getQidingCount();
        if (selectGoods.getBuycount() - 1 < count) {
            showToast("最小购买数量:" + count);
            return;
        }
        mPresenter.updateBuyQuantity(selectGoods.getOrdernumber(), selectGoods.getBuycount() - 1, "subtract_buy_quantity");
    }

    /**
     * 全选
     */
    private void allChecked() {
        // The state is broadcast on the default bus rather than written to the models here;
        // showCheckedNum then recounts from the models' checked flags.
        if (checkbox.isChecked()) {
            EventBus.getDefault().post(new EventBusMsg(true));
        } else {
            EventBus.getDefault().post(new EventBusMsg(false));
        }
        showCheckedNum();
    }

    /**
     * 购物车为空时隐藏tvEditOrComplete和取消多余textview
     */
    private void cartEmpty() {
        // data is left unchanged here; only the visible layouts switch to the empty state.
        rlShopCart.setVisibility(View.GONE);
        rlCartEmpty.setVisibility(View.VISIBLE);
        tvEditOrComplete.setVisibility(View.GONE);
    }

    /**
     * 清除选择
     */
    private void cleanCheck() {
        // Posts false so subscribers clear their line selections, then resets the footer.
        checkbox.setChecked(false);
        EventBus.getDefault().post(new EventBusMsg(false));
        showCheckedNum();
    }

    /**
     * 修改商品数量和总价
     */
    private void editGoodNumAndTotalPrice(int GoodId, int goodNum, double totalprice) {
        // Every group is scanned, so each line with a matching order number is updated; the cast
        // holds because reGroupData always stores ArrayLists.
        for (int i = 0; i < data.size(); i++) {
            ArrayList<StoreSCModel.StoreSCChildModel> cart = (ArrayList<StoreSCModel.StoreSCChildModel>) data.get(i).getCart();
            for (int j = 0; j < cart.size(); j++) {
                if (cart.get(j).getOrdernumber() == GoodId) {
                    data.get(i).getCart().get(j).setBuycount(goodNum);
                    data.get(i).getCart().get(j).setActualPayment(totalprice);
                }
            }
        }
        showCheckedNum();
    }

    /**
     * 重新分组数据，以供给初始化expandlistview
     */
    private List<StoreSCModel> reGroupData(ArrayList<StoreSCModel.StoreSCChildModel> tmp) {
        // Groups keep the order in which each wholesaler first appears: lines from A, B, A give
        // [A: first and third, B: second]. Names are compared with equals on the line's name, so
        // lines after the first need a non-null wholesaler name.
        List<StoreSCModel> list = new ArrayList<>();
        StoreSCModel storeSCModel;
        for (int i = 0; i < tmp.size(); i++) {
            StoreSCModel.StoreSCChildModel model = tmp.get(i);
            if (i != 0) {
                // 循环以确定它是否同一个分销商
                boolean isFind = false;
                for (StoreSCModel temp : list) {
                    if (isFind) {
                        break;
                    }
                    if (model.getWhosaleName().equals(temp.getSupplierName())) {
                        // 是，不需要添加分销商数据
                        temp.addChildrenItem(model);
                        isFind = true;
                    }
                }
                if (!isFind) {
                    // 不，创建一个新的分销商数据,并得到child。
                    storeSCModel = new StoreSCModel();
                    List<StoreSCModel.StoreSCChildModel> temp = new ArrayList<>();
                    temp.add(model);

                    storeSCModel.setSupplierName(model.getWhosaleName());
                    storeSCModel.setCart(temp);

                    list.add(storeSCModel);
                }
            } else {
                storeSCModel = new StoreSCModel();
                List<StoreSCModel.StoreSCChildModel> temp = new ArrayList<>();
                temp.add(model);

                storeSCModel.setSupplierName(model.getWhosaleName());
                storeSCModel.setCart(temp);

                list.add(storeSCModel);
            }
        }
        return list;
    }

    /**
     * 请求购物车数据
     */
    private void requestData() {
        // Page 0 with a size of 1000 fetches the cart in one call; it is still sent when seq is
        // empty.
        mPresenter.getShoppingCart(seq, 0, 1000);
    }

    /**
     * 结算或删除
     */
    private void settlementOrDelet() {
        // Relies on mCount and mOrderNumbers from the last showCheckedNum, which every selection,
        // quantity and mode change calls.
        if (mPagerState) {
            // 删除
            if (mCount == 0) {
                showToast("你还没有选择商品哦");
            } else {
                // Sends every checked line's order number in one comma-joined request.
                mPresenter.deleteSCGoods(mOrderNumbers);
            }
        } else {
            // 结算
            if (mCount > 0) {
                if (!offlineGoods.isEmpty()) {
                    showToast(offlineGoodsMsg() + "是已下架商品");
                } else {
                    settlement();
                }
            } else {
                showToast("你还没有选择商品哦");
            }
        }
    }

    /**
     * 显示结算提示框
     */
    private void settlement() {
        // Checks selectedData again and only opens NotPayDialog; no order data is passed to it.
        if (selectedData.size() > 0) {
            NotPayDialog notPayDialog = new NotPayDialog(activityContext, R.style.ActionSheetDialogStyle);
            notPayDialog.show();
        } else {
            showToast("你还没有选择商品哦");
        }
    }

    /**
     * 返回离线产品消息
     */
    private String offlineGoodsMsg() {
        // Numbers lines from 1, giving "1. A.\n2. B.\n"; the caller appends its suffix after the
        // last newline.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < offlineGoods.size(); i++) {
            sb.append(i + 1);
            sb.append(". ");
            sb.append(offlineGoods.get(i).getName());
            sb.append(".");
            sb.append('\n');
        }
        return sb.toString();
    }

    /**
     * 显示底部按钮状态
     */
    private void showBtnStateText() {
        // The label names the action the tap switches to, so delete mode shows the label for
        // finishing.
        if (mPagerState) {
            tvEditOrComplete.setText("完成");
        } else {
            tvEditOrComplete.setText("删除");
        }
    }

    /**
     * 显示选中商品数量和总价
     */
    private void showCheckedNum() {
        // Both branches recount first. The button shows selectedData.size(), which counts lines:
        // one checked line of quantity 3 shows (1), while mCount is 3.
        if (!mPagerState) {
            statisticsNum();
            tvSettlementOrDelete.setText("去结算(" + selectedData.size() + ")");
            llTotalPrice.setVisibility(View.VISIBLE);
            // A zero total gets a fixed two-decimal label instead of going through
            // DataDisposeUtil.
            if (mTotalPrice == 0) {
                tvTotalPrice.setText("¥0.00");
            } else {
                tvTotalPrice.setText("¥" + DataDisposeUtil.getFloat(mTotalPrice, 2));
            }
        } else {
            statisticsNum();
            llTotalPrice.setVisibility(View.INVISIBLE);
            tvSettlementOrDelete.setText("删除(" + selectedData.size() + ")");
        }
    }

    /**
     * 状态转换
     */
    private void stateSwitch() {
        // Only the mode changes; checked lines stay checked and are recounted under the new label.
        if (mPagerState) {
            mPagerState = false;
        } else {
            mPagerState = true;
        }
        showBtnStateText();
        showCheckedNum();
    }

    /**
     * 统计数字
     */
    private int statisticsNum() {
        // Every total is reset before the scan, so repeated calls never accumulate.
        offlineGoods.clear();

        mCount = 0;
        mTotalPrice = 0;
        mOrderNumbers = "";
        selectedData.clear();

        for (int i = 0; i < data.size(); i++) {
            ArrayList<StoreSCModel.StoreSCChildModel> cart = (ArrayList<StoreSCModel.StoreSCChildModel>) data.get(i).getCart();
            for (int j = 0; j < cart.size(); j++) {
                StoreSCModel.StoreSCChildModel model = cart.get(j);
                if (model.getChecked()) {
                    selectedData.add(model);
                    mCount += model.getBuycount();
                    // Example: checked lines (order 11, qty 2, price 3.0) and (order 12, qty 1,
                    // price 5.0) give mCount 3, mTotalPrice 11.0 and mOrderNumbers "11,12" after
                    // trimming.
                    mTotalPrice += model.getDiscountprice() * model.getBuycount();
                    mOrderNumbers += model.getOrdernumber() + ",";
                    if (model.getIsupper() == 2) {
                        offlineGoods.add(model);
                    }
                }
            }
        }
        // The trim runs only when something was selected, so substring never runs on an empty
        // string.
        if (!TextUtils.isEmpty(mOrderNumbers)) {
            mOrderNumbers = mOrderNumbers.substring(0, mOrderNumbers.length() - 1);
        }
        return mCount;
    }

    private void initView(List<StoreSCModel> tmpData) {
        this.data = tmpData;
        // A successful load hides the no-network layout if a failed state left it showing.
        if (rlNoNet.getVisibility() == View.VISIBLE) {
            rlShopCart.setVisibility(View.VISIBLE);
            tvEditOrComplete.setVisibility(View.VISIBLE);
            ShowUtils.showView(rlNoNet, false);
        }
        tvEditOrComplete.setVisibility(View.VISIBLE);
        rlShopCart.setVisibility(View.VISIBLE);
        rlCartEmpty.setVisibility(View.GONE);
        //设置适配器
        // The adapter it replaces leaves the event bus it joined when it was built.
        if (adapter != null) {
            EventBus.getDefault().unregister(adapter);
        }
        // A new adapter is built for each load and shares this.data, so the row positions reported
        // back always match data.
        adapter = new StoreShoppingCartAdapter(activityContext, data, accountType);

        adapter.setListener(this);
        adapter.setNumEditListener(this);
        adapter.setGoodClickListener(this);
        adapter.setOnChildDeleteClickListener(this);
        explv.setAdapter(adapter);
        // Returning true consumes group clicks, so groups can never collapse.
        explv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;// true 不会被展开
            }
        });

        // Read before any group is expanded, when the flattened list count equals the number of
        // groups.
        final int groupCount = explv.getCount();
        for (int i = 0; i < groupCount; i++) {
            explv.expandGroup(i);//设置默认展开所有子项
        }
        // Recounts for the new data, then syncs the top label with the current mode.
        showCheckedNum();
        showBtnStateText();
    }

}
