/*
 * Shows a merchant's shopping cart as an expandable list grouped by supplier name, where the user
 * can select items, change quantities, delete items and start settlement. Cart data comes back
 * through MerchantSCPresenter callbacks into showResult, keyed by a method tag. It is regrouped by
 * reGroupData and bound to a fresh adapter on every load. Each selection or quantity change goes
 * through showCheckedNum, which reruns statisticsNum to rebuild the selected list, count, total
 * and comma-joined order numbers from the checked flags in data. The mPagerState flag switches the
 * bottom bar between settlement and deletion, and onResume clears the selection and reloads the
 * cart each time the screen comes back.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.app.util.ShowUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.EventBusMsg;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.StoreSCModel;
import com.prinevel.store.mvp.presenter.MerchantSCPresenter;
import com.prinevel.store.mvp.ui.adapter.MerchantShoppingCartAdapter;
import com.prinevel.store.mvp.ui.widget.dialog.NotPayDialog;
import com.prinevel.store.mvp.ui.widget.view.listview.NestedExpandaleListView;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshBase;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantSCActivity extends BaseActivity implements MerchantShoppingCartAdapter.OnChildDeleteClickListener, MerchantShoppingCartAdapter.GoodClickListener, MerchantShoppingCartAdapter.CheckBoxClickListener, PullToRefreshBase.OnRefreshListener, MerchantShoppingCartAdapter.NumberEditListener {
    /**
     * Intent extra keys written by start and read back in initView2.
     */
    private static final String KEY_SEQ = "INFO_MODEL";
    private static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";
    private static final String TAG = MerchantSCActivity.class.getSimpleName();
    @BindView(R.id.explv)
    NestedExpandaleListView explv;

    @BindView(R.id.tvEditOrComplete)
    TextView tvEditOrComplete;
    @BindView(R.id.rlShopCart)
    RelativeLayout rlShopCart;
    @BindView(R.id.rlSettlementOrDelet)
    RelativeLayout rlSettlementOrDelet;
    @BindView(R.id.llTotalPrice)
    LinearLayout llTotalPrice;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvSettlementOrDelete)
    TextView tvSettlementOrDelete;

    @BindView(R.id.ptrlShopCart)
    PullToRefreshScrollView ptrlShopCart;
    @BindView(R.id.rlCartEmpty)
    RelativeLayout rlCartEmpty;
    @BindView(R.id.llLookAround)
    LinearLayout llLookAround;
    private MerchantShoppingCartAdapter adapter;
    @BindView(com.xyz.step.R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.rlNoNet)
    RelativeLayout rlNoNet;
    @BindView(R.id.btnReload)
    Button btnReload;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    /**
     * False means settlement mode, with the total visible and the bottom button settling. True
     * means edit mode, where the same button deletes the selection. Only stateSwitch flips it.
     */
    private boolean mPagerState = false;
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * These three are reset and recomputed by statisticsNum on every call, never updated
     * incrementally, so they are only current right after a showCheckedNum.
     */
    private float mTotalPrice = 0;
    private String mOrderNumbers = "";
    private int mCount = 0;

    /**
     * The item whose quantity change or delete request is in flight. showResult applies the
     * confirmed change to it, so it must be assigned before the presenter call.
     */
    private StoreSCModel.StoreSCChildModel operateItem;
    private MerchantSCPresenter mPresenter = new MerchantSCPresenter(this, this);
    /**
     * Checked items whose isupper value is 2. While this list is non-empty, settlementOrDelet
     * refuses to settle and lists their names instead.
     */
    private List<StoreSCModel.StoreSCChildModel> offlineGoods = new ArrayList<>();

    private String seq;
    private int accountType;
    /**
     * The cart grouped by supplier. initView replaces it wholesale. It starts as an empty list so
     * callbacks before the first load loop over nothing.
     */
    private List<StoreSCModel> data;

    /**
     * The account type read back in initView2 falls back to 5 when the extra is absent.
     */
    public static void start(Context context, String seq, int accountType) {
        Intent intent = new Intent(context, MerchantSCActivity.class);
        intent.putExtra(KEY_SEQ, seq);
        intent.putExtra(KEY_ACCOUNT_TYPE, accountType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_merchant_sp_cart;
    }

    @Override
    protected void initView2() {
        seq = getIntent().getStringExtra(KEY_SEQ);
        accountType = getIntent().getIntExtra(KEY_ACCOUNT_TYPE, 5);
        // A null or empty seq becomes "", so requestData never passes null to the presenter.
        if (TextUtils.isEmpty(seq)) {
            seq = "";
        }
        loadingDialog = new RLoadingDialog(activityContext, false);
        data = new ArrayList<>();
        // Paired with the unregister in onDestroy. Because the subscriber below is sticky, a cart
        // event posted before this screen opened is delivered as soon as it registers.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData2() {
        ivReturn.setVisibility(View.VISIBLE);
        initPageView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tagInt = messageEvent.getTagInt();

        // Both cart-number-change and cart-clear events trigger a full reload rather than a local
        // edit. Every other tag is ignored.
        switch (EnumEventTag.valueOf(tagInt)) {
            case CART_NUMBER_CHANGE:
                requestData();
                break;
            case CART_CLEAR:
                requestData();
                break;
            default:
                break;
        }
    }

    private void initPageView() {
        // statisticsNum clears and refills this list, so it has to exist before the first
        // showCheckedNum runs.
        selectedData = new ArrayList<>();
        ptrlShopCart.setOnRefreshListener(this);
        // Hiding the indicator, together with the group click listener set in initView that
        // consumes every group tap, keeps supplier groups permanently expanded.
        explv.setGroupIndicator(null);
        explv.setSelector(new ColorDrawable(Color.TRANSPARENT));
        }

    private void editGoodNumAndTotalPrice(int ordernumber, int num,double totalprice) {
        // Every child in any group whose order number matches gets the new count and actual
        // payment, and then the bottom totals are recomputed. For example, order 42 changed to 3
        // at a dlprice of 9.9 gets buycount 3 and actualPayment 29.7.
        for (int i = 0; i < data.size(); i++) {
            ArrayList<StoreSCModel.StoreSCChildModel> cart = (ArrayList<StoreSCModel.StoreSCChildModel>) data.get(i).getCart();
            for (int i1 = 0; i1 < cart.size(); i1++) {
                if (cart.get(i1).getOrdernumber() == ordernumber) {
                    data.get(i).getCart().get(i1).setBuycount(num);
                    data.get(i).getCart().get(i1).setActualPayment(totalprice);

                }
            }

        }
        showCheckedNum();
    }

    //清除所有选中状态
    private void cleanCheck() {
        // The select-all box is unchecked and false is posted on the default bus before the totals
        // are recomputed from data.
        checkbox.setChecked(false);
        EventBus.getDefault().post(new EventBusMsg(false));
        showCheckedNum();
    }

    //全选
    private void allChecked() {
        // The current state of the select-all box is broadcast as an EventBusMsg, and then the
        // totals are recomputed.
        if (checkbox.isChecked()) {
            EventBus.getDefault().post(new EventBusMsg(true));

        } else {
            EventBus.getDefault().post(new EventBusMsg(false));
        }
        showCheckedNum();
    }


    /**
     * 统计数量
     *
     * @return 商品数量
     */

    private int statisticsNum() {
        // Worked example: two checked items, one at discount price 12.5 with quantity 2 and order
        // number 7, and one at 8 with quantity 1 and order number 9. That gives mCount 3,
        // mTotalPrice 33.0 and mOrderNumbers "7,9" once the trailing comma is cut.
        offlineGoods.clear();
        mCount = 0;
        mTotalPrice = 0;
        mOrderNumbers = "";
        selectedData.clear();
        for (int i = 0; i < data.size(); i++) {
            ArrayList<StoreSCModel.StoreSCChildModel> cart = (ArrayList<StoreSCModel.StoreSCChildModel>) data.get(i).getCart();
            for (int i1 = 0; i1 < cart.size(); i1++) {
                StoreSCModel.StoreSCChildModel model = cart.get(i1);
                if (model.getChecked()) {
                    selectedData.add(model);//选中的
                    mCount += model.getBuycount();//数量
                    mTotalPrice += model.getDiscountprice() * model.getBuycount();//优惠价*购买数量
                    mOrderNumbers += (model.getOrdernumber() + ",");
                    if (model.getIsupper() == 2) {
                        offlineGoods.add(model);
                    }
                }
            }
        }
        // The trailing comma is cut only when something was checked. With nothing checked the
        // string stays empty and substring is skipped.
        if (!TextUtils.isEmpty(mOrderNumbers)) {
            mOrderNumbers = mOrderNumbers.substring(0, mOrderNumbers.length() - 1);
        }
        return mCount;
    }

    /**
     * 展示选中的数量和总价格
     */
    private void showCheckedNum() {
        // Both modes recompute first. The button shows the number of selected lines, not the
        // summed quantity, so two lines with quantities 2 and 1 read "(2)".
        if (!mPagerState) {
            statisticsNum();

            tvSettlementOrDelete.setText("去结算(" + selectedData.size() + ")");
            llTotalPrice.setVisibility(View.VISIBLE);
            // A zero total is written literally. Any other total is formatted to two decimals by
            // DataDisposeUtil.getFloat.
            if (mTotalPrice == 0) {
                tvTotalPrice.setText("¥0.00");
            } else {
                tvTotalPrice.setText("¥" + DataDisposeUtil.getFloat(String.valueOf(mTotalPrice),2));
            }

        } else {
            statisticsNum();
            llTotalPrice.setVisibility(View.INVISIBLE);
            tvSettlementOrDelete.setText("删除(" + selectedData.size() + ")");
        }
    }

    /**
     * 切换状态
     */
    private void stateSwitch() {
        // Switching mode leaves every checked flag alone, so the same selection can be settled or
        // deleted.
        if (mPagerState) {
            mPagerState = false;
        } else {
            mPagerState = true;
        }
        showBtnStateText();
        showCheckedNum();
    }

    /**
     * 底部按钮文本展示
     */
    private void showBtnStateText() {
        if (mPagerState) {
            tvEditOrComplete.setText("完成");
        } else {
            tvEditOrComplete.setText("删除");
        }
    }

    //为列表设置适配器并设置好各种监听
    private void initView(List<StoreSCModel> list) {
        data = list;
        // The no-network panel is hidden only when it is showing. The cart area and edit button
        // are made visible in either case, and the empty-cart view is hidden.
        if (rlNoNet.getVisibility() == View.VISIBLE) {
            rlShopCart.setVisibility(View.VISIBLE);
            tvEditOrComplete.setVisibility(View.VISIBLE);
            ShowUtils.showView(rlNoNet, false);
        }
        tvEditOrComplete.setVisibility(View.VISIBLE);
        rlShopCart.setVisibility(View.VISIBLE);
        rlCartEmpty.setVisibility(View.GONE);

        // A fresh adapter is built on every load, bound to the new data list. The one it replaces
        // leaves the event bus it joined when it was built.
        if (adapter != null) {
            // Unregistering the old adapter keeps a replaced adapter from receiving bus events
            // after it has left the list.
            EventBus.getDefault().unregister(adapter);
        }
        adapter = new MerchantShoppingCartAdapter(activityContext, data, accountType);
        adapter.setListener(this);
        adapter.setNumEditListener(this);
        adapter.setGoodClickListener(this);
        adapter.setOnChildDeleteClickListener(this);
        explv.setAdapter(adapter);
        // Returning true consumes group taps, so groups cannot be collapsed.
        explv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        // The count is read once before the loop, so child rows added by expanding groups do not
        // extend the loop.
        int count = explv.getCount();
        for (int i = 0; i < count; i++) {
            explv.expandGroup(i);
        }

        // Totals and labels are refreshed only after the new adapter is bound to data, so they
        // reflect the freshly loaded cart.
        showCheckedNum();
        showBtnStateText();
    }

    /**
     * 去结算或删除
     */
    private void settlementOrDelet() {
        // The check relies on mCount, mOrderNumbers and offlineGoods from the last statisticsNum.
        // Every selection change goes through showCheckedNum, which keeps them current. In delete
        // mode all selected order numbers go out in one comma-joined request.
        if (mPagerState) {
            if (mCount == 0) {
                showToast("你还没有选择商品哦");
            } else {
                mPresenter.deleteSCGoods(mOrderNumbers);
            }
        } else {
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

    private ArrayList<StoreSCModel.StoreSCChildModel> selectedData;

    private void settlement() {

        // selectedData is checked again here even though settlementOrDelet already tested mCount,
        // and the dialog opens only when at least one line is selected.
        if (selectedData.size() > 0) {
            NotPayDialog dialog = new NotPayDialog(activityContext, R.style.ActionSheetDialogStyle);
            dialog.show();
        } else {
            showToast("你还没有选择商品哦");
        }
    }


    private String offlineGoodsMsg() {
        // With offline goods named A and B this builds "1. A.\n2. B.\n", which settlementOrDelet
        // follows with the offline suffix.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < offlineGoods.size(); i++) {
            builder.append(i + 1);
            builder.append(". ");
            builder.append(offlineGoods.get(i).getName());
            builder.append(".");
            builder.append('\n');
        }
        return builder.toString();
    }

    private RLoadingDialog loadingDialog;

    @Override
    public void showLoading(String methodTag) {
        // The isShowing checks keep overlapping requests from showing the dialog twice or
        // dismissing one that is already closed.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // The pull-to-refresh indicator is stopped on any failed request, not only on cart loads,
        // so it never stays spinning.
        ptrlShopCart.onRefreshComplete();

        showToast("网络不给力");
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            // The result is a flat list of items. The title shows the item count, a non-empty list
            // is grouped and rebound, and an empty one shows the empty-cart state.
            case "shopping_cart":

                ptrlShopCart.onRefreshComplete();
                ArrayList<StoreSCModel.StoreSCChildModel> list = (ArrayList<StoreSCModel.StoreSCChildModel>) object;

                tvTitle.setText(getString(R.string.strings_sp_cart_title, list.size()));
                if (list.size() > 0) {
                    initView(reGroupData(list));
                } else {
                    cartEmpty();
                }
                break;
            case "subtract_buy_quantity":
                // The server has accepted the new quantity, so the local count is moved by one.
                // editGoodNumAndTotalPrice then copies it into the matching item in data with a
                // payment of count times dlprice.
                operateItem.setBuycount(operateItem.getBuycount() - 1);//修改数据源
                editGoodNumAndTotalPrice(operateItem.getOrdernumber(), operateItem.getBuycount(), operateItem.getBuycount() * operateItem.getDlprice());
                adapter.notifyDataSetChanged();
                break;
            case "plus_buy_quantity":
                operateItem.setBuycount(operateItem.getBuycount() + 1);//修改数据源
                editGoodNumAndTotalPrice(operateItem.getOrdernumber(), operateItem.getBuycount(), operateItem.getBuycount() * operateItem.getDlprice());
                adapter.notifyDataSetChanged();
                break;

            case "delete_sc_goods":
                // After a delete, the select-all box is cleared and the whole cart reloaded, which
                // rebuilds the adapter.
                checkbox.setChecked(false);
                requestData();
                break;
            default:
                break;
        }
    }

    @Override
    public void subtract(StoreSCModel.StoreSCChildModel selectGoods) {
        // Recorded before validation, so operateItem may point at an item whose request was
        // refused.
        operateItem = selectGoods;
        //1.当商品的购买数量已经是最少了，就不能在继续减小购买数量了
        int qidingCount = selectGoods.getQidingCount();


        //如果减一之后小于起订量就不执行减的操作
        if ((selectGoods.getBuycount() - 1) < qidingCount) {
            showToast("最小购买数量:" + qidingCount);
            return;
        }
        // The local count is not touched here. It is decremented only when showResult receives the
        // matching tag.
        mPresenter.updateBuyQuantity(selectGoods.getOrdernumber(), selectGoods.getBuycount() - 1, "subtract_buy_quantity");


    }

    @Override
    public void plus(StoreSCModel.StoreSCChildModel selectGoods) {
        operateItem = selectGoods;
        //1.当商品的购买数量已经超出库存了，就不能在继续增大购买数量了
        int stockcount = selectGoods.getStockcount();

        // Quantity may not exceed stock. With stockcount 10 and buycount 10, 11 is refused before
        // any request is made.
        if ((selectGoods.getBuycount() + 1) > stockcount) {
            showToast("超过了最大购买数量");
            return;
        }
        mPresenter.updateBuyQuantity(selectGoods.getOrdernumber(), selectGoods.getBuycount() + 1, "plus_buy_quantity");
    }

    @Override
    public void onDestroy() {
        // Both the activity and the current adapter leave the bus before super.onDestroy. Pending
        // toasts are cancelled so they do not outlive the screen.
        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            EventBus.getDefault().unregister(adapter);
        }
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen, for example from product detail, drops the selection and
        // reloads the cart.
        cleanCheck();
        requestData();
    }

    @Override
    public void onCheckBoxClick() {
        // The select-all box ends up checked only if every group reports itself checked. One
        // unchecked group leaves it unchecked.
        boolean isAllChecked = true;
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).getChecked()) {
                isAllChecked = false;
            }
        }

        checkbox.setChecked(isAllChecked);
        showCheckedNum();

    }

    private void requestData() {
        // The arguments are fixed, so every reload from resume, pull-to-refresh, bus events or
        // delete asks for the same range and regroups locally.
        mPresenter.getShoppingCart(seq, 0, 1000);
    }

    @Override
    public void onDeleteClick(StoreSCModel.StoreSCChildModel goodsModel) {
        // A single delete sends just this item's order number. The reply arrives as the
        // delete_sc_goods result, which reloads the cart.
        operateItem = goodsModel;
        mPresenter.deleteSCGoods(String.valueOf(goodsModel.getOrdernumber()));
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        requestData();
    }

    @Override
    public void onItemClick(int groupPosition, int childPosition) {
        // The positions index data directly, which lines up with the list because the adapter was
        // built on this same list.
        String code = data.get(groupPosition).getCart().get(childPosition).getCode();


        String whosaleNo = data.get(groupPosition).getCart().get(childPosition).getWhosaleNo();

        ProductDetailActivity.start(activityContext, code, whosaleNo, false);
    }

    private List<StoreSCModel> reGroupData(List<StoreSCModel.StoreSCChildModel> tmp) {
        // Items are grouped by whosaleName in first-seen order. For example, [A1, B1, A2] becomes
        // A:[A1, A2] then B:[B1]. Each item scans the groups built so far and stops at the first
        // name match.
        List<StoreSCModel> list = new ArrayList<>();
        for (int i = 0; i < tmp.size(); i++) {
            StoreSCModel.StoreSCChildModel model = tmp.get(i);
            // The first item always opens a group. Later items open one only when no existing
            // group has the same name.
            if (i == 0) {
                StoreSCModel m = new StoreSCModel();
                List<StoreSCModel.StoreSCChildModel> l = new ArrayList<>();
                l.add(model);
                m.setSupplierName(model.getWhosaleName());
                m.setCart(l);
                list.add(m);
            } else {
                boolean hasContain = false;

                for (StoreSCModel m : list) {
                    if (!hasContain) {
                        if (model.getWhosaleName().equals(m.getSupplierName())) {
                            m.addChildrenItem(model);
                            hasContain = true;
                        }
                    } else {
                        break;
                    }
                }

                if (!hasContain) {
                    StoreSCModel m = new StoreSCModel();
                    List<StoreSCModel.StoreSCChildModel> l = new ArrayList<>();
                    l.add(model);
                    m.setSupplierName(model.getWhosaleName());
                    m.setCart(l);
                    list.add(m);
                }
            }
        }
        return list;
    }

    /**
     * 报空
     */
    private void cartEmpty() {
        // The cart area and edit button are hidden and the empty-cart view is shown.
        rlShopCart.setVisibility(View.GONE);
        rlCartEmpty.setVisibility(View.VISIBLE);
        tvEditOrComplete.setVisibility(View.GONE);
    }

    @OnClick({R.id.tvEditOrComplete, com.xyz.step.R.id.checkbox, R.id.llLookAround, R.id.ivReturn, R.id.tvAllSelect, R.id.btnReload, R.id.rlSettlementOrDelet, R.id.tvSettlementOrDelete, R.id.tvSettlementOrDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvEditOrComplete:
                stateSwitch();
                break;
            case com.xyz.step.R.id.checkbox:
                // Select-all is allowed only when the cart holds a single supplier group.
                // Otherwise the box is forced back off and a toast explains why.
                if (data.size() > 1) {
                    checkbox.setChecked(false);
                    showToast("不能同时选择2个的批发商商品下单");
                } else {
                    allChecked();
                }
                break;
            case R.id.llLookAround:
                Intent nt;
                // A getNewPf value of 2 opens NewStoreMainActivity, and any other value opens
                // StoreMainActivity. Either way the intent carries the first-tab action and the
                // cart finishes.
                if (LoginUtil.getNewPf(this) == 2){//新商家版
                    nt = new Intent(activityContext, NewStoreMainActivity.class);
                }else {//老商家版
                    nt = new Intent(activityContext, StoreMainActivity.class);
                }
                nt.setAction("action_select_first_tab");
                startActivity(nt);
                finish();
                break;
            case R.id.ivReturn:
                finish();
                break;
            case R.id.tvAllSelect:
                if (data.size() > 1) {
                    checkbox.setChecked(false);
                    showToast("不能同时选择2个的批发商商品下单");
                } else {
                    // A tap on the label toggles the box by hand and then broadcasts, matching a
                    // direct tap on the checkbox.
                    if (checkbox.isChecked()) {
                        checkbox.setChecked(false);
                        allChecked();
                    } else {
                        checkbox.setChecked(true);
                        allChecked();
                    }
                }
                break;
            case R.id.btnReload:
                // The cart area is restored and the no-network panel hidden before reloading. A
                // further failure only shows a toast through showError.
                rlShopCart.setVisibility(View.VISIBLE);
                tvEditOrComplete.setVisibility(View.VISIBLE);
                ShowUtils.showView(rlNoNet, false);
                requestData();
                break;
            case R.id.rlSettlementOrDelet:
            case R.id.tvSettlementOrDelete:
                settlementOrDelet();
                break;
            default:
                break;
        }
    }


}
