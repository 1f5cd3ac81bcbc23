/*
 * Shows the merchant's shopping cart as an expandable list of shop groups with product rows, and
 * drives checkout and deletion from it. Cart data comes from the presenter's findCartsList
 * request, whose reply arrives in showResult keyed by a method tag; the same callback handles
 * delete, quantity-change and order-confirm replies. The adapter reports row clicks, checkbox
 * changes and plus/minus/edit actions through the listener methods, which store the touched group
 * and child positions and the pending quantity in fields that showResult reads later. Selection
 * totals are rebuilt from adapter.selectedData every time showCheckedNum runs, and mPagerState
 * decides whether the bottom button settles or deletes. A cart-number-change event on the bus
 * triggers a reload.
 */
package com.prinevel.largemerchant.fragment;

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

import com.prinevel.largemerchant.activity.LargeMerchantMainActivity;
import com.prinevel.largemerchant.activity.MyProductDetailActivity;
import com.prinevel.largemerchant.activity.NewSubmitOrderActivity;
import com.prinevel.largemerchant.adapter.MyStoreShoppingCartAdapter;
import com.prinevel.largemerchant.model.AddCartBean;
import com.prinevel.largemerchant.model.CartListBean;
import com.prinevel.largemerchant.model.GetOrderConfirmOrderBase;
import com.prinevel.largemerchant.model.OrederConfirmOrderBean;
import com.prinevel.largemerchant.model.enter.DeleteCart;
import com.prinevel.largemerchant.presenter.MyShopCartPresenter;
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
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:大码购物车
 */

public class MyStoreShoppingCartFragment extends BaseFragment implements MyStoreShoppingCartAdapter.ItemOnClickListener, PullToRefreshBase.OnRefreshListener {

    @BindView(com.xyz.step.R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvSettlementOrDelete)
    TextView tvSettlementOrDelete;
    @BindView(R.id.rlSettlementOrDelet)
    RelativeLayout rlSettlementOrDelet;
    @BindView(R.id.ptrlShopCart)
    PullToRefreshScrollView ptrlShopCart;
    @BindView(R.id.tvEditOrComplete)
    TextView tvEditOrComplete;
    @BindView(R.id.rlShopCart)
    RelativeLayout rlShopCart;
    @BindView(R.id.llLookAround)
    LinearLayout llLookAround;
    @BindView(R.id.rlCartEmpty)
    RelativeLayout rlCartEmpty;
    @BindView(R.id.explv)
    NestedExpandaleListView explv;
    @BindView(R.id.llTotalPrice)
    LinearLayout llTotalPrice;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlNoNet)
    RelativeLayout rlNoNet;
    @BindView(R.id.btnReload)
    Button btnReload;
    /**
     * Kept from the last plus, subtract or edit call so the updataCartNumber reply can write the
     * confirmed quantity back into the same field.
     */
    EditText numberEditText = null;//购物车点击加减去修改商品数量EditText
    private boolean mPagerState = false;// 购物车页面状态：false为结算，true为删除
    private float mTotalPrice = 0.00f;// 购物车商品的总金额
    private int mCount = 0;//选中商品的数量，不去除重复的商品
    private MyStoreShoppingCartAdapter adapter;
    int selectedGroupPosition = 0;//选择删除购物车商品时 该商品所在的组的下标
    int selectedChildPosition = 0;//选择删除购物车商品时 该商品所在的子集的下标
    int newProductNumber = 0;//修改后的商品数
    int changeType = 0;//1 加 2减 3 修改数量
    boolean removeLocally = true;//true 删除列表里面的数据 false重新请求列表数据
    private MyShopCartPresenter presenter = null;
    /**
     * Only ever set to 1 in this class; showResult treats page 1 as a fresh load that clears the
     * selection first.
     */
    private Integer pageIndex = 1;
    /**
     * Built anew by settlement for each checkout request.
     */
    private GetOrderConfirmOrderBase getOrderConfirmOrderBase;
    /**
     * Filled by statisticsNum with selected rows flagged off-shelf; while it is non-empty,
     * checkout is blocked.
     */
    private List<CartListBean.DataBean.ShopCartsBean.ProductCartsBean> offlineGoods = new ArrayList<>();//已下架商品
    /**
     * Checkout payload rows, rebuilt by statisticsNum only in settle mode.
     */
    private List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> selectProduct = new ArrayList<>();//选中的商品
    /**
     * Delete payload rows, rebuilt by statisticsNum only in delete mode, so after a recount at
     * most one of this list and selectProduct holds entries.
     */
    private List<DeleteCart.LocalCartsBean> localCarts = new ArrayList<>();//选中的商品
    /**
     * Sent as the device source in the order-confirm request.
     */
    private String fromDevice = "Android";

    /**
     * Attaches an empty argument bundle, so getArguments is non-null for this fragment.
     */
    public static MyStoreShoppingCartFragment newInstance() {
        Bundle args = new Bundle();
        MyStoreShoppingCartFragment fragment = new MyStoreShoppingCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The base fragment inflates this layout; every BindView field refers to a view inside it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_merchant_sp_cart;
    }

    @Override
    protected void initViews() {
        initPageView();
    }

    @Override
    protected void initData() {
        // Registration happens before the first fetch, so cart-change events are caught from the
        // start. The presenter comes first, as a sticky event reloads through it on registration.
        presenter = new MyShopCartPresenter(this, (BaseFragmentActivity) getActivity());
        EventBus.getDefault().register(this);
        presenter.findCartsList(pageIndex);
        //设置分组指示器为空不显示
        explv.setGroupIndicator(null);
        //透明色，取消ExpandableListView选中时的黄色背景
        explv.setSelector(new ColorDrawable(0));
        //绑定适配器
        adapter = new MyStoreShoppingCartAdapter(getContext(), this);
        explv.setAdapter(adapter);
        // Returning true consumes group clicks, so a tap cannot collapse a group; with the expand
        // loop in showResult, every shop stays open.
        explv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        // Sets the initial bottom-bar text from whatever the adapter holds at this point; with
        // nothing selected, that is a zero count and ¥0.00.
        showCheckedNum();
        showBtnStateText();
    }

    /**
     * Resets the select-all box and hooks pull-to-refresh to onRefresh; the list settings are
     * applied again in initData.
     */
    private void initPageView() {
        checkbox.setChecked(false);
        ptrlShopCart.setOnRefreshListener(this);
        //设置分组指示器为空不显示
        explv.setGroupIndicator(null);
        //透明色，取消ExpandableListView选中时的黄色背景
        explv.setSelector(new ColorDrawable(0));

    }

    /**
     * Each time the fragment is shown again, the first page is reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//不隐藏的
            requestData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Always restarts at page 1, so the findCartsList reply clears the selection and reloads the
     * list.
     */
    private void requestData() {
        pageIndex = 1;
        presenter.findCartsList(pageIndex);
    }

    // 点击结算（删除）
    private void settlementOrDelet() {
        // The action depends on mPagerState. In delete mode it sends every row collected in
        // localCarts and sets removeLocally false, so a success reloads the whole list instead of
        // removing one row. In settle mode, any selected off-shelf product stops checkout with a
        // numbered list of names. mCount is the summed quantity from the last recount, so it is
        // zero when nothing is selected.
        if (mPagerState) {// 删除
            if (mCount == 0) {
                showToast("你还没有选择商品哦");
            } else {// 删除选中的
                removeLocally = false;
                DeleteCart deleteCart = new DeleteCart();
                deleteCart.setLocalCarts(localCarts);
                presenter.deleteCart(deleteCart);
            }
        } else {// 结算
            if (mCount > 0) {
                if (!offlineGoods.isEmpty()) {
                    showToast(offlineGoodsMsg() + "是已下架商品");
                    return;
                }
                settlement();
            } else {
                showToast("你还没有选择商品哦");
            }
        }
    }

    /**
     * Copies selectProduct into a new list for the request and adds the role id and the from-cart
     * flag; the reply comes back in showResult under "gwcgetorderconfirmorder".
     */
    private void settlement() {
        if (selectProduct.size()>0) {
            getOrderConfirmOrderBase = new GetOrderConfirmOrderBase();
            List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> productAndSkuQueryList = new ArrayList<>();
            productAndSkuQueryList.addAll(selectProduct);
            getOrderConfirmOrderBase.setProductAndSkuQueryList(productAndSkuQueryList);
            getOrderConfirmOrderBase.setFromDevice(fromDevice);
            getOrderConfirmOrderBase.setRoleId(NewLoginUtil.getRoleId(mContext));
            getOrderConfirmOrderBase.setFromCart(true);
            presenter.getOrderConfirmOrder(getOrderConfirmOrderBase);
        } else {
            showToast("你还没有选择商品哦");
        }
    }

    //切换状态的文本显示
    private void showBtnStateText() {
        // The label names the mode a tap switches to: "删除" while settling and "完成" while deleting.
        if (mPagerState) {// 实现状态切换
            tvEditOrComplete.setText("完成");
        } else {
            tvEditOrComplete.setText("删除");
        }
    }

    /**
     * Writes one numbered line per off-shelf item; for two items A and B the text is "1. A.\n2.
     * B.\n", and settlementOrDelet appends its suffix after it.
     */
    private String offlineGoodsMsg() {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < offlineGoods.size(); i++) {
            result.append(i + 1).append(". ").append(offlineGoods.get(i).getProductName()).append(".").append('\n');
        }
        return result.toString();
    }

    /**
     * Walks adapter.selectedData and keeps only entries whose select flag is set. For each one it
     * adds the quantity to mCount and amount times quantity to mTotalPrice, so rows of 12.50 × 2
     * and 3.00 × 1 give mCount 3 and a total of 28.00. It also fills selectProduct in settle mode
     * or localCarts in delete mode, and collects off-shelf items. All lists and totals are cleared
     * first, so every call is a full recount. The return value is the quantity sum, not the row
     * count.
     */
    private int statisticsNum() {
        offlineGoods.clear();
        //避免遍历了之后重复添加,需要刚进入就清空
        selectProduct.clear();
        localCarts.clear();
        mCount = 0;
        mTotalPrice = 0.00f;
        for (int i = 0; i < adapter.selectedData.size(); i++) {
            CartListBean.DataBean.ShopCartsBean.ProductCartsBean productCartsBean = adapter.selectedData.get(i);
            if (productCartsBean.isIsSelect()) {
                mCount += productCartsBean.getProductNumber(); // 记录已结算且重复的商品数目
                mTotalPrice += Double.parseDouble(productCartsBean.getAmount()) * productCartsBean.getProductNumber();
                if (!mPagerState) {//编辑状态不需要
                    GetOrderConfirmOrderBase.ProductAndSkuQueryListBean selectProductBean = new GetOrderConfirmOrderBase.ProductAndSkuQueryListBean();
                    selectProductBean.setGoodsNum(productCartsBean.getProductNumber());
                    selectProductBean.setProductId(productCartsBean.getProductId());
                    selectProductBean.setSkuId(productCartsBean.getSkuId());
                    selectProductBean.setWholesalerId(productCartsBean.getWholesalerId());
                    selectProduct.add(selectProductBean);
                } else {
                    DeleteCart.LocalCartsBean localCartsBean = new DeleteCart.LocalCartsBean();
                    localCartsBean.setProductId(productCartsBean.getProductId());
                    localCartsBean.setSkuId(productCartsBean.getSkuId());
                    localCartsBean.setWholesalerId(productCartsBean.getWholesalerId());
                    localCartsBean.setSupplierSeq(productCartsBean.getSupplierSeq());
                    localCarts.add(localCartsBean);
                }
                if (productCartsBean.isOffShelf()) {
                    offlineGoods.add(productCartsBean);
                }
            }
        }
        return mCount;
    }

    //状态切换
    private void stateSwitch() {
        // Flips between settle and delete; showCheckedNum then rebuilds the payload list for the
        // new mode, because statisticsNum clears both lists first.
        if (mPagerState) {// 实现状态切换
            mPagerState = false;
        } else {
            mPagerState = true;
        }
        showBtnStateText();
        //num 显示
        showCheckedNum();
    }


    /**
     * Posts the checkbox state as an EventBusMsg for subscribers to apply; showCheckedNum then
     * recounts from adapter.selectedData.
     */
    private void allChecked() {
        if (checkbox.isChecked()) {
            EventBus.getDefault().post(new EventBusMsg(true));
        } else {
            EventBus.getDefault().post(new EventBusMsg(false));
        }
        showCheckedNum();
    }

    /**
     * In delete mode the button shows the number of selected rows and the price bar is hidden but
     * keeps its space. In settle mode it shows the row count of selectProduct and the total
     * rounded to two places. statisticsNum runs in both branches for its side effects, and its
     * returned quantity sum is replaced by a row count. For example, three selected rows with
     * quantities 2, 1 and 1 show "去结算(3)" while mCount is 4.
     */
    private void showCheckedNum() {
        if (mPagerState) {
            int selectNum = statisticsNum();
            selectNum = localCarts.size();
            llTotalPrice.setVisibility(View.INVISIBLE);
            tvSettlementOrDelete.setText("删除(" + selectNum + ")");
        } else {
            int num = statisticsNum();
            num = selectProduct.size();
            tvSettlementOrDelete.setText("去结算(" + num + ")");
            llTotalPrice.setVisibility(View.VISIBLE);
            if (mTotalPrice == 0.00) {
                tvTotalPrice.setText("¥0.00");
            } else {
                tvTotalPrice.setText("¥" + DataDisposeUtil.getFloat(mTotalPrice, 2));
            }
        }
    }

    /**
     * Hides the list and the edit toggle and shows the empty-cart view; the findCartsList branch
     * and btnReload reverse this.
     */
    private void cartEmpty() {
        rlShopCart.setVisibility(View.GONE);
        rlCartEmpty.setVisibility(View.VISIBLE);
        tvEditOrComplete.setVisibility(View.GONE);
    }

    /**
     * Both the settle text and its surrounding layout trigger the same settle-or-delete action.
     */
    @OnClick({R.id.btnReload, R.id.llLookAround, R.id.tvSettlementOrDelete, R.id.tvNoGoods, R.id.tvEditOrComplete, R.id.checkbox, R.id.ivReturn, R.id.tvAllSelect, R.id.rlSettlementOrDelet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.xyz.step.R.id.checkbox:
                allChecked();
                break;
            case R.id.tvAllSelect:
                // Tapping the label toggles the checkbox by hand and then applies it exactly as a
                // direct checkbox tap would.
                if (checkbox.isChecked()) {
                    checkbox.setChecked(false);
                    allChecked();
                } else {
                    checkbox.setChecked(true);
                    allChecked();
                }
                break;
            case R.id.tvEditOrComplete:
                stateSwitch();
                break;
            case R.id.tvSettlementOrDelete:
                settlementOrDelet();
                break;
            case R.id.rlSettlementOrDelet:
                settlementOrDelet();
                break;
            case R.id.llLookAround:
                // Switches the hosting main activity to tab 0; the cast assumes that activity is
                // the host.
                LargeMerchantMainActivity activity = (LargeMerchantMainActivity) getActivity();
                if (activity != null) {
                    activity.setTabFragmentSelect(0);
                }
                break;
            case R.id.btnReload:
                // Restores the list and edit toggle and hides the no-network panel before
                // reloading.
                rlShopCart.setVisibility(View.VISIBLE);
                tvEditOrComplete.setVisibility(View.VISIBLE);
                ShowUtils.showView(rlNoNet, false);
                requestData();
                break;
        }
    }

    /**
     * Because it is sticky, an event posted before registration in initData is still delivered,
     * and it runs on the main thread since it touches views. Only CART_NUMBER_CHANGE is handled;
     * other tags do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent event) {
        int tag = event.getTagInt();
        EnumEventTag status = EnumEventTag.valueOf(tag);
        switch (status) {
            case CART_NUMBER_CHANGE:
                requestData();
                break;
        }
    }

    /**
     * 全选订单状态选择
     */
    @Override
    public void onCheckBoxClick() {
        // The select-all box is checked only when every group reports selected; an empty group
        // list leaves it checked.
        boolean ifAllCheck = true;
        for (int i = 0; i < adapter.groups.size(); i++) {
            if (!adapter.groups.get(i).isIsSelect()) {
                ifAllCheck = false;
            }
        }
        checkbox.setChecked(ifAllCheck);
        showCheckedNum();
    }

    /**
     * 删除
     *
     * @param goodsModel
     */
    @Override
    public void onDeleteClick(CartListBean.DataBean.ShopCartsBean.ProductCartsBean goodsModel, int groupPosition, int childPosition) {
        // With removeLocally true, a successful reply removes just this row from the adapter at
        // the stored positions instead of reloading.
        removeLocally = true;
        selectedGroupPosition = groupPosition;
        selectedChildPosition = childPosition;
        DeleteCart deleteCart = new DeleteCart();
        //删除当个
        DeleteCart.LocalCartsBean localCartsBean = new DeleteCart.LocalCartsBean();
        localCartsBean.setProductId(goodsModel.getProductId());
        localCartsBean.setSkuId(goodsModel.getSkuId());
        localCartsBean.setWholesalerId(goodsModel.getWholesalerId());
        localCartsBean.setSupplierSeq(goodsModel.getSupplierSeq());
        List<DeleteCart.LocalCartsBean> singleCarts = new ArrayList<>();
        singleCarts.add(localCartsBean);
        // The request carries only this row.
        deleteCart.setLocalCarts(singleCarts);
        presenter.deleteCart(deleteCart);
    }

    //商品item 点击
    @Override
    public void onItemClick(CartListBean.DataBean.ShopCartsBean.ProductCartsBean goodsModel) {
        if (goodsModel.isOffShelf()) {
            showToast("该商品已下架");
            return;
        }
        //商品详情
        MyProductDetailActivity.start(mContext, goodsModel.getProductId(), goodsModel.getWholesalerId());
    }

    /**
     * 加
     *
     * @param selectGoods
     * @param groupPosition
     * @param childPosition
     * @param view
     */
    @Override
    public void plus(CartListBean.DataBean.ShopCartsBean.ProductCartsBean selectGoods, int groupPosition, int childPosition, EditText view) {
        // Asks the server to add one, sending quantity "1" with change type 1; the field shows the
        // old quantity plus one only after showResult gets a 200 reply.
        selectedGroupPosition = groupPosition;
        selectedChildPosition = childPosition;
        newProductNumber = selectGoods.getProductNumber() + 1;
        changeType = 1;
        presenter.updataCartNumber(selectGoods.getProductId(), "1", selectGoods.getSkuId(), changeType, selectGoods.getWholesalerId());
        numberEditText = view;
    }

    /**
     * 减
     *
     * @param selectGoods
     * @param groupPosition
     * @param childPosition
     * @param view
     */
    @Override
    public void subtract(CartListBean.DataBean.ShopCartsBean.ProductCartsBean selectGoods, int groupPosition, int childPosition, EditText view) {
        selectedGroupPosition = groupPosition;
        selectedChildPosition = childPosition;
        numberEditText = view;
        // The minimum-order check runs locally before any request. With a minimum of 5 and a
        // current quantity of 5, the new value 4 is refused with a toast and nothing is sent.
        // Change type 2 sends "1" as the step.
        newProductNumber = selectGoods.getProductNumber() - 1;
        if (newProductNumber < selectGoods.getMinimumQuantity()) {
            showToast("不能小于起订量");
        } else {
            changeType = 2;
            presenter.updataCartNumber(selectGoods.getProductId(), "1", selectGoods.getSkuId(), changeType, selectGoods.getWholesalerId());
        }
    }

    /**
     * 修改值
     *
     * @param selectGoods
     * @param productNumber
     * @param groupPosition
     * @param childPosition
     * @param view
     */
    @Override
    public void updateProductNum(CartListBean.DataBean.ShopCartsBean.ProductCartsBean selectGoods, int productNumber, int groupPosition, int childPosition, EditText view) {
        selectedGroupPosition = groupPosition;
        selectedChildPosition = childPosition;
        numberEditText = view;
        // Type 3 sends the absolute number, and no request is made when it equals the current
        // quantity. The field already holds what the user typed, so showResult does not write it
        // back for this type.
        changeType = 3;
        newProductNumber = productNumber;
        if (productNumber != selectGoods.getProductNumber()) {
            presenter.updataCartNumber(selectGoods.getProductId(), productNumber + "", selectGoods.getSkuId(), changeType, selectGoods.getWholesalerId());
        }
    }

    /**
     * 刷新
     *
     * @param refreshView
     */
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Clears the selection before reloading; the page-1 reply clears it again in showResult.
        adapter.selectedData.clear();
        requestData();
    }


    /**
     * 联网展示结果
     *
     * @param object    结果对象
     * @param methodTag 方法Tag 区分 请求
     */
    @Override
    public void showResult(Object object, String methodTag) {
        // One callback for every presenter reply, dispatched by the method tag string the
        // presenter passes.
        switch (methodTag) {
            case "deleteCart":
                if (object instanceof AddCartBean) {
                    AddCartBean bean = (AddCartBean) object;
                    if (bean.getCode() == 200) {
                        // For a single-row delete, the row is removed from its group and from the
                        // selection, an emptied group is removed too, and when no groups remain
                        // the empty view replaces the list. For example, deleting the only row of
                        // group 2 drops group 2 and shifts later groups down.
                        if (removeLocally) {
                            //点击时避免调用数据刷新列表中的数据 需要
                            CartListBean.DataBean.ShopCartsBean.ProductCartsBean removedGoods = adapter.groups.get(selectedGroupPosition).getProductCarts().remove(selectedChildPosition);
                            adapter.selectedData.remove(removedGoods);
                            if (adapter.groups.get(selectedGroupPosition).getProductCarts().size() == 0) {
                                adapter.groups.remove(selectedGroupPosition);
                            }
                            //删除所有
                            if (adapter.groups.size() == 0) {
                                cartEmpty();
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            showCheckedNum();
                        } else {
                            // A bulk delete reloads page 1, which rebuilds the groups and clears
                            // the selection.
                            requestData();
                        }
                    }
                }
                break;
            case "updataCartNumber":
                if (object instanceof AddCartBean) {
                    AddCartBean bean = (AddCartBean) object;
                    if (bean.getCode() == 200) {
                        //避免重复调用数据 修改 内存存储对象值
                        adapter.setChildIdNum(selectedGroupPosition, selectedChildPosition, newProductNumber);
                        if (changeType != 3) {
                            //赋值
                            numberEditText.setText(newProductNumber + "");
                        }
                        showCheckedNum();
                    } else {
                        // On a non-200 code the server message is shown and the row keeps its old
                        // quantity.
                        showToast(bean.getMessage());
                    }
                }
                break;
            case "findCartsList":
                // Ends the pull-to-refresh spinner whether or not the reply is usable.
                ptrlShopCart.onRefreshComplete();
                if (object instanceof CartListBean) {
                    CartListBean bean = (CartListBean) object;
                    if (bean.getCode() == 200 && bean.getData() != null) {
                        CartListBean.DataBean carts = bean.getData();
                        // The title is formatted with the cart count from the reply.
                        tvTitle.setText(getString(R.string.strings_sp_cart_title, carts.getCartNumber()));
                        // A zero count on page 1 switches to the empty view and returns without
                        // touching the adapter.
                        if (carts.getCartNumber() <= 0) {
                            if (pageIndex.intValue() == 1) {
                                cartEmpty();
                            }
                            return;
                        } else {
                            // Shows the list again if an earlier empty or no-network state had
                            // hidden it.
                            if (rlShopCart.getVisibility()==View.GONE){
                                rlShopCart.setVisibility(View.VISIBLE);
                                tvEditOrComplete.setVisibility(View.VISIBLE);
                                ShowUtils.showView(rlNoNet, false);
                                rlCartEmpty.setVisibility(View.GONE);
                            }
                            if (pageIndex.intValue() == 1) {
                                adapter.selectedData.clear();
                            }
                            // The flag tells the adapter whether this is the first page; the
                            // selection was cleared just before, so totals restart from zero.
                            adapter.adddAll(carts.getShopCarts(), pageIndex.intValue() == 1);
                            adapter.notifyDataSetChanged();
                            showCheckedNum();
                            // Expands every group so all rows are visible; group clicks are
                            // consumed in initData, so the groups stay expanded.
                            int groupCount = adapter.getGroupCount();
                            //展开
                            for (int i = 0; i < groupCount; i++) {
                                explv.expandGroup(i);
                            }
                            Log.i("TAG", "showResult: "  + adapter.getChildrenCount(0));
                        }
                    }
                }
                break;
            case "gwcgetorderconfirmorder":
                // Opens order submission with selectProduct from the last recount, not with the
                // copy sent in the request.
                OrederConfirmOrderBean bean = (OrederConfirmOrderBean) object;
                if (bean.getCode() == 200) {
                    NewSubmitOrderActivity.start(mContext, selectProduct,true);
                } else {
                    ToastUtil.show(mContext, "请求失败");
                }
                break;
        }

    }

    /**
     * 显示Toast
     *
     * @param msg 显示信息
     */
    @Override
    public void showToast(String msg) {
        ToastUtil.show(mContext, msg);
    }

    /**
     * 开启带有等待动画的加载
     *
     * @param requestTag 请求Tag
     */
    @Override
    public void showLoading(String requestTag) {

    }

    /**
     * 关闭带有等待动画的加载
     *
     * @param requestTag 请求Tag
     */
    @Override
    public void closeLoading(String requestTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Any failed request ends the refresh spinner and shows a generic network toast.
        ptrlShopCart.onRefreshComplete();
        showToast("网络不给力");
    }

    @Override
    public void onDestroy() {
        // Cancels pending toasts so none outlive the fragment; mContext is cast to Activity for
        // the activity-bound toasts.
        super.onDestroy();
        //释放
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) mContext);
    }
}
