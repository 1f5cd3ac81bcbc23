/*
 * Shows a shopping cart as an expandable list of supplier groups with product rows, loads it
 * through MyShopCartPresenter and handles every presenter reply in showResult, switching on a
 * method tag string. The fragment has two modes held in mPagerState: settlement mode builds order
 * lines, and edit mode builds delete requests. statisticsNum rebuilds the count, the total price
 * and both selection lists from the adapter's selectedData, and showCheckedNum shows them in the
 * bottom bar. Quantity changes and single-row deletes store the row positions and the new quantity
 * in fields before calling the presenter, and the matching showResult branch reads them back, so
 * these fields describe one pending request at a time.
 */
package com.prinevel.supplychain.fragment;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.app.util.ShowUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.EventBusMsg;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.ui.widget.view.listview.NestedExpandaleListView;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshBase;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshScrollView;
import com.prinevel.supplychain.activity.MyProductDetailActivity;
import com.prinevel.supplychain.activity.NewSubmitOrderActivity;
import com.prinevel.supplychain.activity.SupplyChainMainActivity;
import com.prinevel.supplychain.adapter.MyStoreShoppingCartAdapter;
import com.prinevel.supplychain.model.AddCartBean;
import com.prinevel.supplychain.model.CartListBean;
import com.prinevel.supplychain.model.GetOrderConfirmOrderBase;
import com.prinevel.supplychain.model.OrederConfirmOrderBean;
import com.prinevel.supplychain.model.enter.DeleteCart;
import com.prinevel.supplychain.presenter.MyShopCartPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the adapter's row callback target (checkbox, open, delete, plus, minus, typed quantity)
 * and as the pull-to-refresh listener.
 */
public class MyStoreShoppingCartFragment extends BaseFragment implements MyStoreShoppingCartAdapter.ItemOnClickListener, PullToRefreshBase.OnRefreshListener {
    @BindView(R.id.btnReload)
    Button btnReload;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.explv)
    NestedExpandaleListView explv;
    @BindView(R.id.llLookAround)
    LinearLayout llLookAround;
    @BindView(R.id.llTotalPrice)
    LinearLayout llTotalPrice;
    @BindView(R.id.ptrlShopCart)
    PullToRefreshScrollView ptrlShopCart;
    @BindView(R.id.rlCartEmpty)
    RelativeLayout rlCartEmpty;
    @BindView(R.id.rlNoNet)
    RelativeLayout rlNoNet;
    @BindView(R.id.rlSettlementOrDelet)
    RelativeLayout rlSettlementOrDelet;
    @BindView(R.id.rlShopCart)
    RelativeLayout rlShopCart;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvEditOrComplete)
    TextView tvEditOrComplete;
    @BindView(R.id.tvSettlementOrDelete)
    TextView tvSettlementOrDelete;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;

    /**
     * EditText of the row whose quantity is being changed; subtract, plus and updateProductNum set
     * it, and the "updataCartNumber" reply writes the new number into it. It stays null until the
     * first quantity change.
     */
    EditText quantityEdit = null;
    /**
     * false is settlement mode and true is edit (delete) mode; showBtnStateText shows "完成" for
     * true and "删除" for false.
     */
    private boolean mPagerState = false; //编辑状态和完成状态
    /**
     * Each selected row adds its parsed amount times its quantity, computed as a double and
     * narrowed back to float by +=; for example, amount "12.50" with quantity 3 adds 37.5.
     */
    private float mTotalPrice = 0.00f; //总价格
    /**
     * Sum of the selected rows' quantities, not the number of rows: rows with quantities 2 and 3
     * give 5, while the bottom bar shows the list size, which is 2.
     */
    private int mCount = 0; //选中数量

    private MyStoreShoppingCartAdapter adapter;
    /**
     * Group and child positions of the row in the last quantity change or single delete, read back
     * when its result arrives.
     */
    int savedGroupPosition = 0;
    int savedChildPosition = 0;
    /**
     * Quantity that is written into the adapter only after the server reports success.
     */
    int newProductNum = 0; //商品的新数量
    /**
     * Also sent to the presenter; the result branch skips rewriting the EditText for type 3.
     */
    int updateType = 0;  //1,数量+1，2，-1，3，修改
    /**
     * true for a single-row delete, which is removed from the adapter in place on success; false
     * for a batch delete from edit mode, which reloads the whole cart instead.
     */
    boolean localRemoval = true; //是否是本地移除，此移除非彼移除

    MyShopCartPresenter presenter = null;
    /**
     * requestData resets this to 1, and showResult treats page 1 as a replacement of the list and
     * the selection.
     */
    Integer pageIndex = 1;

    /**
     * These three lists are cleared and refilled on every statisticsNum call, so they always
     * reflect the latest selection and mode.
     */
    private List<CartListBean.DataBean.ShopCartsBean.ProductCartsBean> offlineGoods = new ArrayList();
    List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> selectedSkus = new ArrayList<>();
    List<DeleteCart.LocalCartsBean> selectedLocalCarts = new ArrayList<>();

    private GetOrderConfirmOrderBase getOrderConfirmOrderBase;

    /**
     * 5 when the login operation is 5, otherwise 1. It is sent with list loads and quantity
     * updates, and as the order type at settlement.
     */
    private Integer cartType = 1;
    private String fromDevice = "Android";



    /**
     * 全部选中
     */
    private void allChecked() {
        // Broadcasts the checkbox's current state as an EventBusMsg instead of changing rows here;
        // showCheckedNum then recounts from the adapter's selection.
        if (checkbox.isChecked()) {
            EventBus.getDefault().post(new EventBusMsg(true));
        } else {
            EventBus.getDefault().post(new EventBusMsg(false));
        }
        showCheckedNum();
    }

    /**
     * 购物车显示空
     */
    private void cartEmpty(){

        // Hides the list and the edit button together so that no edit toggle is offered on an
        // empty cart.
        rlShopCart.setVisibility(View.GONE);
        rlCartEmpty.setVisibility(View.VISIBLE);
        tvEditOrComplete.setVisibility(View.GONE);
    }



    /**
     * Called from initData2; it starts with the header checkbox unchecked and registers this
     * fragment for pull-to-refresh.
     */
    private void initPageView(){
        checkbox.setChecked(false);
        ptrlShopCart.setOnRefreshListener(this);
        explv.setGroupIndicator(null);
        explv.setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    public static MyStoreShoppingCartFragment newInstance() {
        // The Bundle is empty, so the fragment needs no arguments.
        Bundle args = new Bundle();
        MyStoreShoppingCartFragment fragment = new MyStoreShoppingCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a numbered list of off-shelf product names; two products "A" and "B" give "1. A.\n2.
     * B.\n", to which settlementOrDelet appends its notice.
     */
    private String offlineGoodsMsg(){

        StringBuilder stringBuilder = new StringBuilder();


        for (int index = 0; index < offlineGoods.size(); index ++){

            stringBuilder.append(index + 1).append(". ").append(offlineGoods.get(index).getProductName()).append(".").append('\n');
        }


        return stringBuilder.toString();
    }

    /**
     * Reads the login operation again on every call, so cartType follows its current value before
     * page 1 is requested.
     */
    private void requestData(){

        pageIndex = 1;

        if (NewLoginUtil.getOperation(activityContext) == 5) {

            cartType = 5;
        } else {

            cartType = 1;
        }
        presenter.findCartsList(pageIndex, NewLoginUtil.getRoleId(activityContext), cartType);
    }

    /**
     * 结算
     */
    private void settlement() {


        // selectedSkus is filled only in settlement mode, by the statisticsNum call inside
        // showCheckedNum.
        if (selectedSkus.size() > 0) {

            getOrderConfirmOrderBase = new GetOrderConfirmOrderBase();
            // A new list is built so that the request keeps its own list while statisticsNum
            // clears and refills selectedSkus.
            List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> skuQueryListBeans = new ArrayList<>();
            skuQueryListBeans.addAll(selectedSkus);
            getOrderConfirmOrderBase.setProductAndSkuQueryList(skuQueryListBeans);
            getOrderConfirmOrderBase.setFromDevice(fromDevice);
            getOrderConfirmOrderBase.setRoleId(NewLoginUtil.getRoleId(activityContext));
            getOrderConfirmOrderBase.setFromCart(true);
            getOrderConfirmOrderBase.setOrderType(cartType);
            // The reply arrives in showResult under the tag "gwcgetorderconfirmorder".
            presenter.getOrderConfirmOrder(getOrderConfirmOrderBase);

        } else {
            showToast("你还没有选择商品哦");
        }
    }

    /**
     * 结算或删除
     */
    private void settlementOrDelet() {
        // Edit mode deletes every selected row in one request; an mCount of zero counts as nothing
        // selected.
        if (mPagerState) {
            if (mCount == 0) {
                showToast("你还没有选择商品哦");
            } else {

                // false makes the "deleteCart" success branch reload the cart instead of removing
                // one saved row.
                localRemoval = false;
                DeleteCart deleteCart = new DeleteCart();
                deleteCart.setLocalCarts(selectedLocalCarts);
                deleteCart.setRoleId(NewLoginUtil.getRoleId(activityContext));
                presenter.deleteCart(deleteCart);
            }
        } else {
            // Settlement is refused while any selected row is off shelf, and the toast lists those
            // rows by name.
            if (mCount > 0) {
                if (!offlineGoods.isEmpty()) { //有下架商品

                    showToast(offlineGoodsMsg() + "是已下架商品");
                } else { //无下架的商品，正常走结算

                    settlement();
                }
            } else {
                showToast("你还没有选择商品哦");
            }
        }


    }

    /**
     *
     * 改变按钮的显示状态
     */
    private void showBtnStateText() {
        if (mPagerState) {
            tvEditOrComplete.setText("完成");
        } else {
            tvEditOrComplete.setText("删除");
        }
    }

    /**
     * 底部显示
     */
    private void showCheckedNum() {


        // statisticsNum runs first in both modes because it fills selectedSkus or
        // selectedLocalCarts depending on mPagerState.
        if (!mPagerState) { //完成状态
            statisticsNum();
            int num = selectedSkus.size();
            tvSettlementOrDelete.setText("去结算("+num+")");
            llTotalPrice.setVisibility(View.VISIBLE);

            // A total of exactly zero is shown as a fixed "¥0.00"; otherwise the result of
            // DataDisposeUtil.getFloat(mTotalPrice, 2) follows the currency sign.
            if (mTotalPrice == 0.0f) {
                tvTotalPrice.setText("¥0.00");
            } else {

                tvTotalPrice.setText("¥" + DataDisposeUtil.getFloat(mTotalPrice, 2));
            }
        } else { //编辑状态

            statisticsNum();
            int num = selectedLocalCarts.size();
            // INVISIBLE keeps the price area's layout space, so the bar does not shift when
            // switching modes.
            llTotalPrice.setVisibility(View.INVISIBLE);

            tvSettlementOrDelete.setText("删除(" + num + ")");
        }
    }


    /**
     * 完成和编辑状态切换
     */
    private void stateSwitch(){
        // After the flip, the button label and the bottom bar are refreshed, and the recount fills
        // the list that belongs to the new mode.
        if (mPagerState) {
            mPagerState = false;
        } else {
            mPagerState = true;
        }

        showBtnStateText();
        showCheckedNum();
    }

    /**
     * 统计数量和总价格
     */
    private int statisticsNum(){

        // Clearing first keeps repeated calls from adding the same rows twice.
        offlineGoods.clear();
        selectedSkus.clear();
        selectedLocalCarts.clear();

        mCount = 0;
        mTotalPrice = 0.0f;

        for (int index = 0; index < adapter.selectedData.size(); index ++){

            CartListBean.DataBean.ShopCartsBean.ProductCartsBean cartsBean = adapter.selectedData.get(index);
            // selectedData can hold rows whose flag is off, so only rows with isIsSelect set are
            // counted.
            if (cartsBean.isIsSelect()){
                mCount += cartsBean.getProductNumber();
                // The amount is a string; a non-numeric value throws NumberFormatException and a
                // null one throws NullPointerException.
                mTotalPrice += Double.parseDouble(cartsBean.getAmount()) * cartsBean.getProductNumber();

                //选择购物车中的商品
                if (!mPagerState){ //不是编辑状态

                    GetOrderConfirmOrderBase.ProductAndSkuQueryListBean bean = new GetOrderConfirmOrderBase.ProductAndSkuQueryListBean();
                    bean.setGoodsNum(cartsBean.getProductNumber());
                    bean.setProductId(cartsBean.getProductId());
                    bean.setSkuId(cartsBean.getSkuId());
                    bean.setWholesalerId(cartsBean.getWholesalerId());

                    selectedSkus.add(bean);

                } else {

                    DeleteCart.LocalCartsBean localCartsBean = new DeleteCart.LocalCartsBean();
                    localCartsBean.setProductId(cartsBean.getProductId());
                    localCartsBean.setSkuId(cartsBean.getSkuId());
                    localCartsBean.setWholesalerId(cartsBean.getWholesalerId());
                    localCartsBean.setSupplierSeq(cartsBean.getSupplierSeq());

                    selectedLocalCarts.add(localCartsBean);
                }

                // Off-shelf rows are collected in both modes, but only settlement checks them.
                if (cartsBean.isOffShelf()){

                    offlineGoods.add(cartsBean);
                }
            }
        }

        return mCount;
    }


    /**
     * Base-class hook that prepares the checkbox and the refresh listener.
     */
    @Override
    protected void initData2() {

        initPageView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_merchant_sp_cart;
    }


    @Override
    protected void initView2() {

        // The presenter must exist before the registration and the first findCartsList call below.
        presenter = new MyShopCartPresenter(this, (BaseFragmentActivity) getActivity());

        // onMainEventBus is a sticky subscriber, so a sticky MessageEvent posted before
        // registration is delivered right away.
        EventBus.getDefault().register(this);


        if (NewLoginUtil.getOperation(activityContext) == 5) {

            cartType = 5;
        } else {

            cartType = 1;
        }
        presenter.findCartsList(pageIndex, NewLoginUtil.getRoleId(activityContext), cartType);

        explv.setGroupIndicator(null);
        explv.setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        adapter = new MyStoreShoppingCartAdapter(getContext(), this);
        explv.setAdapter(adapter);
        // Returning true consumes group clicks, so groups cannot be collapsed by tapping;
        // showResult expands them all after each load.
        explv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(android.widget.ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        // Shows the empty selection first: "去结算(0)" with "¥0.00", and the button reads "删除".
        showCheckedNum();
        showBtnStateText();
    }


    @OnClick({R.id.btnReload, R.id.llLookAround, R.id.tvSettlementOrDelete, R.id.tvNoGoods, R.id.tvEditOrComplete, R.id.checkbox, R.id.ivReturn, R.id.tvAllSelect, R.id.rlSettlementOrDelet})
    public void onViewClicked(View view) {


        switch (view.getId()) {


            // The text label toggles the checkbox by hand and then takes the same path as a direct
            // checkbox tap.
            case R.id.tvAllSelect:

                if (checkbox.isChecked()) {

                    checkbox.setChecked(false);
                    allChecked();
                } else {

                    checkbox.setChecked(true);
                    allChecked();
                }

                break;
            // A CheckBox has already toggled itself when its click is delivered, so allChecked
            // reads the new state.
            case R.id.checkbox:
                allChecked();
                break;
            case R.id.tvEditOrComplete: //编辑和完成
                stateSwitch();
                break;
            case R.id.rlSettlementOrDelet: //结算和删除
            case R.id.tvSettlementOrDelete:
                settlementOrDelet();
                break;
            case R.id.llLookAround: //看一看
                // Switches the host activity to tab 0; the null check covers a fragment that is no
                // longer attached.
                SupplyChainMainActivity activity = (SupplyChainMainActivity) getActivity();
                if (activity != null){

                    activity.setTabFragmentSelect(0);
                }
                break;
            case R.id.btnReload: //重新加载
                // Shows the list again and hides the no-network view before reloading page 1.
                rlShopCart.setVisibility(View.VISIBLE);
                tvEditOrComplete.setVisibility(View.VISIBLE);
                ShowUtils.showView(rlNoNet, false);
                requestData();
                break;
        }
    }


    /**
     * The header checkbox is checked only when every group reports itself selected; with no groups
     * the loop never runs and it ends up checked.
     */
    @Override
    public void onCheckBoxClick() {
        boolean allChecked = true;
        for (int index = 0; index < adapter.groups.size(); index ++){
            if (!adapter.groups.get(index).isIsSelect()){
                allChecked = false;
            }
        }

            checkbox.setChecked(allChecked);
            showCheckedNum();

    }


    @Override
    public void onItemClick(CartListBean.DataBean.ShopCartsBean.ProductCartsBean goodsModel) {

        // Off-shelf rows only show a toast and do not open the detail screen.
        if (goodsModel.isOffShelf()) {
            showToast("该商品已下架");
            return;
        }

        MyProductDetailActivity.start(activityContext, goodsModel.getProductId(),goodsModel.getWholesalerId());
    }

    @Override
    public void onDeleteClick(CartListBean.DataBean.ShopCartsBean.ProductCartsBean goodsModel, int groupPosition, int childPosition) {

        // Marks this as a single-row delete and stores its position so the success branch can
        // remove exactly that row from the adapter.
        localRemoval = true;
        savedGroupPosition = groupPosition;
        savedChildPosition = childPosition;
        DeleteCart deleteCart = new DeleteCart();
        DeleteCart.LocalCartsBean localCartsBean = new DeleteCart.LocalCartsBean();
        localCartsBean.setProductId(goodsModel.getProductId());
        localCartsBean.setSkuId(goodsModel.getSkuId());
        localCartsBean.setWholesalerId(goodsModel.getWholesalerId());
        localCartsBean.setSupplierSeq(goodsModel.getSupplierSeq());

        List<DeleteCart.LocalCartsBean> singleCarts = new ArrayList<>();
        singleCarts.add(localCartsBean);
        // The request carries only this row.
        deleteCart.setLocalCarts(singleCarts);
        deleteCart.setRoleId(NewLoginUtil.getRoleId(activityContext));

        presenter.deleteCart(deleteCart);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // The selection is dropped before reloading so that totals are not counted from rows that
        // may no longer exist.
        adapter.selectedData.clear();
        requestData();
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Stops the refresh indicator for any failed request, whichever call it came from.
        ptrlShopCart.onRefreshComplete();
        showToast( "网络不给力");
    }

    @Override
    public void showResult(Object bean, String methodTag) {
        switch (methodTag) {




            case "findCartsList":
                ptrlShopCart.onRefreshComplete();
                if (bean instanceof CartListBean) {


                    CartListBean cartListBean = (CartListBean) bean;

                    // Only code 200 with data updates the view; any other reply just ends the
                    // refresh.
                    if (cartListBean.getCode() == 200 && cartListBean.getData() != null) {



                        CartListBean.DataBean dataBean = cartListBean.getData();

                        tvTitle.setText(getString(R.string.strings_sp_cart_title, dataBean.getCartNumber()));

                        if (dataBean.getCartNumber() > 0){ //购物车不为空

                            // Restores the list only when it was hidden, for example by cartEmpty
                            // or a reload.
                            if (rlShopCart.getVisibility() == View.GONE){

                                rlShopCart.setVisibility(View.VISIBLE);
                                tvEditOrComplete.setVisibility(View.VISIBLE);
                                ShowUtils.showView(rlNoNet, false);
                                rlCartEmpty.setVisibility(View.GONE);
                            }

                            if (pageIndex == 1) {

                                adapter.selectedData.clear();
                            }
                            // The second argument tells the adapter whether this is the first
                            // page.
                            adapter.adddAll(dataBean.getShopCarts(), pageIndex == 1);
                            adapter.notifyDataSetChanged();
                            showCheckedNum();
                            int size = adapter.getGroupCount();
                            // Groups are expanded here because group clicks are consumed and
                            // cannot expand them.
                            for (int index = 0; index < size; index ++){
                                explv.expandGroup(index);
                            }

                            Log.i("TAG", "showResult: " + adapter.getChildrenCount(0));

                        } else {

                            // An empty cart on page 1 switches to the empty view; the title
                            // already shows the count.
                            if (pageIndex == 1) {

                                cartEmpty();
                            }
                        }

                    }
                }
                break;
            case "deleteCart":
                if (bean instanceof AddCartBean) {

                    AddCartBean addCartBean = (AddCartBean) bean;
                    if (addCartBean.getCode() == 200) {
                        if (localRemoval) {
                            // Removes the saved row and its selection. If that was the group's
                            // last row, the group goes too: deleting the only row of the only
                            // group leaves no groups and shows the empty view.
                            CartListBean.DataBean.ShopCartsBean.ProductCartsBean removedGoods = adapter.groups.get(savedGroupPosition).getProductCarts().remove(savedChildPosition);
                            adapter.selectedData.remove(removedGoods);

                            if (adapter.groups.get(savedGroupPosition).getProductCarts().size() == 0) {
                                adapter.groups.remove(savedGroupPosition);
                            }

                            if (adapter.groups.size() == 0) {
                                cartEmpty();
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            showCheckedNum();
                        } else {
                            // A batch delete reloads the cart, which also rebuilds the selection.
                            requestData();
                        }

                    }
                }

                break;
            case "updataCartNumber":
                if (bean instanceof AddCartBean) {
                    AddCartBean addCartBean = (AddCartBean) bean;
                    if (addCartBean.getCode() == 200) {
                        // The adapter gets the new quantity only after the server confirms it. For
                        // type 3 the EditText already holds the user's typed value, so only plus
                        // and minus rewrite it.
                        adapter.setChildIdNum(savedGroupPosition, savedChildPosition, newProductNum);
                        if (updateType != 3) {
                            quantityEdit.setText(newProductNum + "");
                        }
                        showCheckedNum();
                    } else {
                        // On failure the adapter and the EditText keep the old quantity and the
                        // server's message is shown.
                        showToast(addCartBean.getMessage());
                    }
                }
                break;
            case "gwcgetorderconfirmorder":
                OrederConfirmOrderBean confirmOrderBean = (OrederConfirmOrderBean) bean;
                if (confirmOrderBean.getCode() == 200) {

                    // The selected SKUs are passed to the order screen, marked as coming from the
                    // cart.
                    NewSubmitOrderActivity.start(activityContext, selectedSkus, true);
                } else {
                    ToastUtil.show(activityContext, "请求失败");
                }
                break;


        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    /**
     * Checks against the minimum order quantity before sending anything: with a minimum of 5,
     * quantity 5 would become 4, so a toast appears and no request is made; quantity 6 becomes 5
     * and a request of type 2 is sent.
     */
    @Override
    public void subtract(CartListBean.DataBean.ShopCartsBean.ProductCartsBean selectGoods, int groupPosition, int childPosition, EditText quantity) {

        savedGroupPosition = groupPosition;
        savedChildPosition = childPosition;
        quantityEdit = quantity;
        newProductNum = selectGoods.getProductNumber() - 1;

        if (newProductNum < selectGoods.getMinimumQuantity()){

            showToast("不能小于起订量");
        } else {

            updateType = 2;
            // The quantity argument is "1", the size of the step, with updateType 2 marking a
            // decrease.
            presenter.updataCartNumber(selectGoods.getProductId(), "1", selectGoods.getSkuId(), updateType, selectGoods.getWholesalerId(), NewLoginUtil.getRoleId(activityContext), cartType);
        }
    }

    @Override
    public void plus(CartListBean.DataBean.ShopCartsBean.ProductCartsBean selectGoods, int groupPosition, int childPosition, EditText quantity) {
        savedGroupPosition = groupPosition;
        savedChildPosition = childPosition;
        // No upper limit is checked here; the request sends a step of "1" with type 1.
        newProductNum = selectGoods.getProductNumber() + 1;
        updateType = 1;

        presenter.updataCartNumber(selectGoods.getProductId(), "1", selectGoods.getSkuId(), updateType, selectGoods.getWholesalerId(), NewLoginUtil.getRoleId(activityContext), cartType);
        quantityEdit = quantity;
    }

    /**
     * The fields are saved even when nothing changes; a request is sent only if the typed number
     * differs from the current quantity, and it carries the full new quantity.
     */
    @Override
    public void updateProductNum(CartListBean.DataBean.ShopCartsBean.ProductCartsBean selectGoods, int productNum, int groupPosition, int childPosition, EditText editText) {

        savedGroupPosition = groupPosition;
        savedChildPosition = childPosition;
        quantityEdit = editText;
        updateType = 3;
        newProductNum = productNum;

        if (productNum != selectGoods.getProductNumber()) {
            presenter.updataCartNumber(selectGoods.getProductId(), productNum + "", selectGoods.getSkuId(), updateType, selectGoods.getWholesalerId(), NewLoginUtil.getRoleId(activityContext), cartType);

        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {

        int tagInt = messageEvent.getTagInt();
        // Only CART_NUMBER_CHANGE is handled, by reloading page 1; other tags are ignored.
        switch (EnumEventTag.valueOf(tagInt)) {

            case CART_NUMBER_CHANGE:
                requestData();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reloads whenever the fragment becomes visible again, so changes made on other tabs
        // appear.
        if (!hidden){

            requestData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending toasts so that none shows after the fragment is gone.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }
}
