/*
 * Shows a merchant's shopping cart grouped by shop in an expandable list, loads and changes it
 * through MyShopCartPresenter, and handles each reply in showResult by switching on the method
 * name string. Quantity changes and deletes first store the target group and child positions, the
 * new quantity and the change type in fields, and showResult reads those fields back when the
 * reply arrives, so they must still describe the adapter when it answers. statisticsNum rebuilds
 * the checkout list or the delete list, depending on edit mode, together with the count and total
 * price from adapter.selectedData, and showCheckedNum calls it to refresh the bottom bar. The edit
 * toggle switches the bottom button between checkout and batch delete. The list is reloaded by
 * pull-to-refresh, the reload button, the fragment becoming visible again and a CART_NUMBER_CHANGE
 * EventBus message.
 */
package com.prinevel.provincialagent.fragment;

import android.app.Activity;
import android.graphics.Color;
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
import com.prinevel.provincialagent.activity.MyProductDetailActivity;
import com.prinevel.provincialagent.activity.NewSubmitOrderActivity;
import com.prinevel.provincialagent.activity.NewSupplyChainMainActivity;
import com.prinevel.provincialagent.adapter.MyStoreShoppingCartAdapter;
import com.prinevel.provincialagent.model.AddCartBean;
import com.prinevel.provincialagent.model.CartListBean;
import com.prinevel.provincialagent.model.GetOrderConfirmOrderBase;
import com.prinevel.provincialagent.model.OrederConfirmOrderBean;
import com.prinevel.provincialagent.model.enter.DeleteCart;
import com.prinevel.provincialagent.presenter.MyShopCartPresenter;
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
 * 类描述:商家购物车页面
 */
public class MyStoreShoppingCartFragment extends BaseFragment implements MyStoreShoppingCartAdapter.ItemOnClickListener, PullToRefreshBase.OnRefreshListener {

    @BindView(R.id.rlShopCart)
    RelativeLayout rlShopCart;
    @BindView(R.id.ptrlShopCart)
    PullToRefreshScrollView ptrlShopCart;
    @BindView(R.id.explv)
    NestedExpandaleListView explv;
    @BindView(com.xyz.step.R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.rlCartEmpty)
    RelativeLayout rlCartEmpty;
    @BindView(R.id.llLookAround)
    LinearLayout llLookAround;
    @BindView(R.id.rlNoNet)
    RelativeLayout rlNoNet;
    @BindView(R.id.btnReload)
    Button btnReload;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditOrComplete)
    TextView tvEditOrComplete;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvSettlementOrDelete)
    TextView tvSettlementOrDelete;
    @BindView(R.id.llTotalPrice)
    LinearLayout llTotalPrice;
    @BindView(R.id.rlSettlementOrDelet)
    RelativeLayout rlSettlementOrDelet;

    private MyStoreShoppingCartAdapter adapter;
    // 编辑状态是true，非编辑状态是false
    private boolean mPagerState = false;
    /**
     * Sum of amount times quantity over the selected rows, reset and recomputed by statisticsNum
     * each time the bottom bar refreshes.
     */
    private float mTotalPrice = 0;
    /**
     * Total quantity of the selected rows, not the number of rows; settlementOrDelet refuses to
     * act while it is 0.
     */
    private int mCount = 0;
    /**
     * Position of the row targeted by the last quantity change or single delete, read back by
     * showResult when the presenter replies.
     */
    int groupPosition = 0;
    int childPosition = 0;
    /**
     * Quantity the row should show once the server accepts the change; showResult writes it into
     * the adapter and the edit box.
     */
    int newProductNum = 0;
    /**
     * Change kind sent with the request; showResult leaves the edit box untouched for kind 3
     * because the user already typed that value.
     */
    int numberChangeType = 0;
    /**
     * True for a single-row delete, so a successful reply removes the row in place; false for a
     * batch delete, so the reply triggers a full reload.
     */
    boolean removeLocally = true;
    /**
     * The quantity box of the row being changed, which showResult updates after a successful plus
     * or minus.
     */
    EditText quantityEditText = null;  //当前

    private MyShopCartPresenter presenter = null;
    /**
     * Always reset to 1 by requestData; on page 1 showResult clears previous selections and
     * replaces the adapter data.
     */
    private Integer pageIndex = 1;
    /**
     * Rebuilt by statisticsNum; any selected off-shelf row blocks checkout and is listed in the
     * warning toast.
     */
    private List<CartListBean.DataBean.ShopCartsBean.ProductCartsBean> offlineGoods = new ArrayList<>();  //记录已下架商品
    /**
     * Built only outside edit mode; it is both the checkout request source and the list handed to
     * NewSubmitOrderActivity.
     */
    private List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> selectProduct = new ArrayList<>();  //选中的商品
    // 编辑商品列表
    private List<DeleteCart.LocalCartsBean> localCarts = new ArrayList<>();
    private GetOrderConfirmOrderBase getOrderConfirmOrderBase;
    private String fromDevice = "Android";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_merchant_sp_cart;
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static MyStoreShoppingCartFragment newInstance() {
        Bundle args = new Bundle();
        MyStoreShoppingCartFragment fragment = new MyStoreShoppingCartFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void onViewInit() {
        initPageView();

    }

    /**
     * The presenter must exist before findCartsList is called, and showResult reads adapter, which
     * is only assigned a few lines below.
     */
    @Override
    protected void initData() {
        //创建presenter
        presenter = new MyShopCartPresenter(this, (BaseFragmentActivity) getActivity());
        // Registers for the sticky MessageEvent handled in onMainEventBus.
        EventBus.getDefault().register(this);
        presenter.findCartsList(pageIndex); // 请求购物车列表
        explv.setGroupIndicator(null);
        explv.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new MyStoreShoppingCartAdapter(getContext(),this);
        explv.setAdapter(adapter);
        // Returning true consumes group clicks, so groups cannot be collapsed; together with
        // expandGroup in showResult every shop group stays open.
        explv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        // With no row selected this shows "去结算(0)" and "¥0.00" before any data arrives.
        showCheckedNum();
        showBtnStateText();
    }



    /**
     * 输入数量的变化（数量变化类型：1 增加，2 减少，3 输入）
     */

    @Override
    public void updateProductNum(CartListBean.DataBean.ShopCartsBean.ProductCartsBean selectGoods,int productNumber, int groupP, int childP, EditText quantityEditText) {
        // Sends the typed quantity as an absolute value with kind 3, while plus and subtract send
        // a delta of "1".
        this.groupPosition = groupP;
        this.childPosition = childP;  //获取当前的
        this.quantityEditText = quantityEditText;  // 编辑框
        this.numberChangeType = 3;  //输的
        this.newProductNum = productNumber;  //输入的

        // No request is made when the value is unchanged: a stored 5 with 5 typed sends nothing,
        // while 8 typed sends "8".
        if(productNumber != selectGoods.getProductNumber()) {
            presenter.updataCartNumber(selectGoods.getProductId(), productNumber + "", selectGoods.getSkuId(), numberChangeType,selectGoods.getWholesalerId()); //购物车更新
        }
    }

    @Override
    public void subtract(CartListBean.DataBean.ShopCartsBean.ProductCartsBean selectGoods, int mGroupPosition, int mChildPosition, EditText view) {
        this.groupPosition = mGroupPosition;    //存子标签的位置
        this.childPosition = mChildPosition;   //存子标签的位置
        this.quantityEditText = view;  //存EDIT

        // The quantity is computed locally; the server is told only to remove one unit.
        this.newProductNum = selectGoods.getProductNumber() - 1;  //更改后数量
        // With 3 in the cart and a minimum order of 3, newProductNum becomes 2, so the toast shows
        // and no request is sent; the positions were already overwritten but no reply will read
        // them.
        if (newProductNum < selectGoods.getMinimumQuantity()) {
            showToast("不能小于起订量");
            return;
        }
        numberChangeType = 2;   //减
        presenter.updataCartNumber(selectGoods.getProductId(), "1", selectGoods.getSkuId(), numberChangeType,selectGoods.getWholesalerId()); //购物车更新
    }

    @Override
    public void plus(CartListBean.DataBean.ShopCartsBean.ProductCartsBean selectGoods, int mGroupPosition, int mChildPosition, EditText view) {
        this.groupPosition = mGroupPosition;    //存子标签的位置
        this.childPosition = mChildPosition;   //存子标签的位置
        // No upper limit is checked here; a row at 4 expects 5 once the reply succeeds.
        this.newProductNum = selectGoods.getProductNumber() + 1;    //更改后数量
        this.numberChangeType = 1;   //加
        presenter.updataCartNumber(selectGoods.getProductId(), "1", selectGoods.getSkuId(), numberChangeType,selectGoods.getWholesalerId());   //更改购物车数量
        this.quantityEditText = view;
    }

    /**
     * item的checkbox点击刷新状态
     */
    @Override
    public void onCheckBoxClick() {
        // The all-select box is checked only when every group reports isIsSelect; with no groups
        // the loop never runs and the box is checked.
        boolean isALL = true;  //判断多选框是否全被选
        for (int i = 0; i< adapter.groups.size(); i++) {
            if(! adapter.groups.get(i).isIsSelect())
                isALL = false;
        }
        //根据状态设置多选框选择
        checkbox.setChecked(isALL);
        showCheckedNum();  //更新布局显示
    }

    /**
     * 商品的点击删除时
     * @param selectGoods 当前商品
     * @param mGroupPosition 父标签的位置
     * @param mChildPosition 子标签的位置
     */
    @Override
    public void onDeleteClick(CartListBean.DataBean.ShopCartsBean.ProductCartsBean selectGoods, int mGroupPosition, int mChildPosition) {
        // Marks the reply as a single-row delete so showResult removes the row at the stored
        // positions instead of reloading.
        removeLocally = true;

        groupPosition = mGroupPosition;
        childPosition = mChildPosition;

        DeleteCart deleteCart = new DeleteCart();
        DeleteCart.LocalCartsBean lc = new DeleteCart.LocalCartsBean();
        lc.setProductId(selectGoods.getProductId());
        lc.setSkuId(selectGoods.getSkuId());
        lc.setWholesalerId(selectGoods.getWholesalerId());
        lc.setSupplierSeq(selectGoods.getSupplierSeq());
        // The request carries only this row, not the shared localCarts list.
        List<DeleteCart.LocalCartsBean> singleCarts = new ArrayList<>();
        singleCarts.add(lc);
        deleteCart.setLocalCarts(singleCarts);
        presenter.deleteCart(deleteCart);   //删除商品行为
    }

    //点击响应
    @OnClick({R.id.btnReload, R.id.llLookAround, R.id.tvSettlementOrDelete, R.id.tvNoGoods, R.id.tvEditOrComplete, R.id.checkbox, R.id.ivReturn, R.id.tvAllSelect,
            R.id.rlSettlementOrDelet})
    public void onViewClicked(View view) {
        // A CheckBox toggles its own state before the click handler runs, so allChecked reads the
        // new state for the checkbox case.
        switch (view.getId()) {
            case com.xyz.step.R.id.checkbox:
                allChecked();
                break;
            case R.id.tvAllSelect:
                // Tapping the label flips the checkbox by hand, since it does not toggle it, then
                // broadcasts the new state the same way.
                if (checkbox.isChecked()) {
                    checkbox.setChecked(false);
                    allChecked();
                } else {
                    checkbox.setChecked(true);
                    allChecked();
                }
                break;
            case R.id.llLookAround:
                // The cast assumes the host is NewSupplyChainMainActivity; the null check only
                // covers a fragment with no activity.
                NewSupplyChainMainActivity newSupplyChainMainActivity = (NewSupplyChainMainActivity) getActivity();
                if (newSupplyChainMainActivity != null) {
                    newSupplyChainMainActivity.setTabFragmentSelect(0);
                }
                break;
            case R.id.tvEditOrComplete:
                stateSwitch();   //进入编辑完成状态
                break;
            case R.id.btnReload:
                // Restores the cart views hidden by the no-network state before reloading, so a
                // successful reply has somewhere to show.
                rlShopCart.setVisibility(View.VISIBLE);
                tvEditOrComplete.setVisibility(View.VISIBLE);
                ShowUtils.showView(rlNoNet, false);
                requestData();
                break;
            // The whole bottom area and its label both trigger checkout or delete depending on
            // edit mode.
            case R.id.rlSettlementOrDelet:
            case R.id.tvSettlementOrDelete:
                settlementOrDelet();  //结算或删除操作
                break;
             default:
        }
    }

    //商品点击，进入商品详情
    @Override
    public void onItemClick(CartListBean.DataBean.ShopCartsBean.ProductCartsBean selectGoods) {
        // Off-shelf items cannot be opened; the others open the detail page with product and
        // wholesaler ids.
        if (selectGoods.isOffShelf()) {
            showToast("该商品已下架");
        } else {
            MyProductDetailActivity.start(mContext, selectGoods.getProductId(),selectGoods.getWholesalerId());
        }
    }


    /**
     * Sticky delivery means an event posted before registration still reaches this method once
     * initData registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent event) {
        int code = event.getTagInt();
        switch (EnumEventTag.valueOf(code)) {
            case CART_NUMBER_CHANGE:
                requestData();
                break;
            default:
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reloads the cart each time the fragment is shown again through show and hide, so changes
     * made elsewhere appear.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {  //判断是否需要更新数据
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestData();
        }

    }

    //数据请求
    private void requestData() {
        // Resetting to page 1 makes showResult clear selections and replace rather than append the
        // list.
        pageIndex = 1;
        presenter.findCartsList(pageIndex);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending toasts; the cast assumes mContext is an Activity.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) mContext);
    }

    /**
     * 全选点击
     */
    private void allChecked() {
        // Broadcasts the new all-select state over EventBus for subscribers to apply to the rows,
        // then recounts the bottom bar from adapter.selectedData.
        if (checkbox.isChecked()) {
            EventBus.getDefault().post(new EventBusMsg(true));
        } else {
            EventBus.getDefault().post(new EventBusMsg(false));
        }

        showCheckedNum();
    }

    /**
     * 购物车为空展示
     */
    private void cartEmpty() {
        // Hides the list and the edit toggle and shows the empty-cart view.
        rlShopCart.setVisibility(View.GONE);
        rlCartEmpty.setVisibility(View.VISIBLE);
        tvEditOrComplete.setVisibility(View.GONE);
    }

    // 已选择的商品数量变化展示
    private void showCheckedNum() {
        // In browse mode the button count is the number of selected rows: rows of quantity 3 at
        // 10.5 and quantity 2 at 4 give "去结算(2)" and a total of 39.5, passed to
        // DataDisposeUtil.getFloat with 2 places.
        if (!mPagerState) {
            statisticsNum();
            int total = selectProduct.size();  //统计已选商品
            tvSettlementOrDelete.setText("去结算(" + total + ")");

            llTotalPrice.setVisibility(View.VISIBLE);
            // A zero total shows the fixed "¥0.00" instead of going through the formatter.
            if (mTotalPrice == 0) {
                tvTotalPrice.setText("¥0.00");
            } else {
                tvTotalPrice.setText("¥"+DataDisposeUtil.getFloat(mTotalPrice,2)); //计算金额并显示
            }

        } else {
            // 编辑下的商品总数量
            statisticsNum();
            // In edit mode the total price is hidden and the button shows how many rows would be
            // deleted.
            int total=localCarts.size();
            llTotalPrice.setVisibility(View.INVISIBLE);
            tvSettlementOrDelete.setText("删除(" + total + ")");
        }
    }
    //切换编辑状态
    private void stateSwitch() {
        // Recounting after the flip matters because statisticsNum fills selectProduct or
        // localCarts depending on the new mode.
        if (mPagerState) {
            mPagerState = false;
        } else {
            mPagerState = true;
        }
        showBtnStateText();
        showCheckedNum();
    }

    //更改状态文本
    private void showBtnStateText() {
        // In edit mode the toggle reads "完成" to leave it; otherwise it reads "删除" to enter delete
        // mode.
        if (mPagerState) {
            tvEditOrComplete.setText("完成");
        } else {
            tvEditOrComplete.setText("删除");
        }
    }

    /**
     * 初始化视图
     */
    private void initPageView() {
        // Starts unchecked and hooks pull-to-refresh to onRefresh; initData applies the same list
        // indicator and selector again.
        checkbox.setChecked(false);
        ptrlShopCart.setOnRefreshListener(this);
        explv.setGroupIndicator(null);
        explv.setSelector(new ColorDrawable(Color.TRANSPARENT));


    }
    //用户操作 1 结算   2 删除
    private void settlementOrDelet() {
        // In edit mode the whole localCarts list is sent, and removeLocally is set false so a
        // successful reply reloads the cart instead of removing one row.
        if (mPagerState) {
            if (mCount == 0) {
                showToast("你还没有选择商品哦");
            } else {
                removeLocally = false;
                DeleteCart deleteCart = new DeleteCart();
                deleteCart.setLocalCarts(localCarts);
                presenter.deleteCart(deleteCart);
            }

        } else {
            //判断是否有选择商品
            if (mCount > 0) {
                //判断是否有已经下架的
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
     * 结算
     */
    private void settlement() {
        if (selectProduct.size() > 0) {
            // Copies selectProduct into a new list so a later statisticsNum, which clears
            // selectProduct, cannot empty the request body.
            getOrderConfirmOrderBase = new GetOrderConfirmOrderBase();
            List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> list = new ArrayList<>();
            list.addAll(selectProduct);
            getOrderConfirmOrderBase.setProductAndSkuQueryList(list);
            getOrderConfirmOrderBase.setFromDevice(fromDevice);
            // The role id comes from the stored login, and the request is marked as coming from
            // the cart.
            getOrderConfirmOrderBase.setRoleId(NewLoginUtil.getRoleId(mContext));
            getOrderConfirmOrderBase.setFromCart(true);
            presenter.getOrderConfirmOrder(getOrderConfirmOrderBase);
        } else {
            showToast("你还没有选择商品哦");
        }
    }

    /**
     * 已下架商品
     */
    private String offlineGoodsMsg() {
        StringBuilder sb = new StringBuilder();
        // i + 1 is added before the string join, so items "A" and "B" give "1. A.\n2. B.\n".
        for (int i = 0; i < offlineGoods.size(); i++) {
            sb.append(i + 1 + ". ").append(offlineGoods.get(i).getProductName()).append(".").append('\n');
        }
        return sb.toString();
    }

    /**
     * 计算选中的数量和总价
     *
     * @return 选中商品的总数量
     */
    private int statisticsNum() {
        // All derived lists and totals are cleared first, so each call rebuilds them entirely from
        // adapter.selectedData.
        offlineGoods.clear();
        selectProduct.clear();
        localCarts.clear();
        this.mCount = 0;
        this.mTotalPrice = 0;
        int count = 0;
        for (int i = 0; i < adapter.selectedData.size(); i++) {
            CartListBean.DataBean.ShopCartsBean.ProductCartsBean selectGoods = adapter.selectedData.get(i);   //购物车商品
            // Rows in selectedData whose flag is off are skipped, so the list may hold unselected
            // rows.
            if (selectGoods.isIsSelect()) { //只统计已选中的商品
                count += selectGoods.getProductNumber();
                // Double.parseDouble throws on an amount that is not numeric; the double product
                // is narrowed to float by the compound assignment.
                mTotalPrice += Double.parseDouble(selectGoods.getAmount()) * selectGoods.getProductNumber();  //累计总价
                // Only one of the two lists is filled per call, chosen by the current edit mode.
                if (!mPagerState) {
                    //结算列表
                    GetOrderConfirmOrderBase.ProductAndSkuQueryListBean pro = new GetOrderConfirmOrderBase.ProductAndSkuQueryListBean();
                    pro.setGoodsNum(selectGoods.getProductNumber());
                    pro.setProductId(selectGoods.getProductId());
                    pro.setSkuId(selectGoods.getSkuId());
                    pro.setWholesalerId(selectGoods.getWholesalerId());
                    selectProduct.add(pro);
                } else {
                    //删除列表
                    DeleteCart.LocalCartsBean lc = new DeleteCart.LocalCartsBean();
                    lc.setProductId(selectGoods.getProductId());
                    lc.setSkuId(selectGoods.getSkuId());
                    lc.setWholesalerId(selectGoods.getWholesalerId());
                    lc.setSupplierSeq(selectGoods.getSupplierSeq());
                    localCarts.add(lc);
                }
                // Off-shelf rows still count toward quantity and price; they are only recorded so
                // checkout can refuse them.
                if (selectGoods.isOffShelf())  //判断是否已下架
                    offlineGoods.add(selectGoods); //记录已下架商品
            }
        }
        // Callers read mCount directly; the returned value duplicates it.
        this.mCount = count;
        return mCount;
    }


    /**
     * 回调处理
     * @param method  方法名
     */
    @Override
    public void closeLoading(String method) {

    }

    @Override
    public void showError(ApiException e, String method) {
        // Any failed request stops the pull-to-refresh spinner and shows the same network toast,
        // whatever method failed.
        ptrlShopCart.onRefreshComplete(); // 刷新完毕
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String method) {

    }

    @Override
    public void showResult(Object result, String method) {
        switch (method) {
            case "findCartsList":
                ptrlShopCart.onRefreshComplete(); // 刷新完毕
                if (result instanceof CartListBean) {   //判断类型，再数据
                    CartListBean cartListBean = (CartListBean) result;
                    // Only a 200 code with non-null data updates the view; other replies leave the
                    // current list as it was.
                    if (cartListBean.getCode() == 200 && cartListBean.getData() != null) {
                        CartListBean.DataBean dataBean = cartListBean.getData();
                        // The title embeds the cart count through a formatted string resource.
                        tvTitle.setText(getString(R.string.strings_sp_cart_title, dataBean.getCartNumber()));

                        if (dataBean.getCartNumber() > 0) { //更新后的结果
                            // Coming back from the empty or no-network state, the list and edit
                            // toggle are shown again and the placeholders hidden.
                            if (rlShopCart.getVisibility() == View.GONE) {  //更新整体的组件
                                rlShopCart.setVisibility(View.VISIBLE);
                                tvEditOrComplete.setVisibility(View.VISIBLE);
                                ShowUtils.showView(rlNoNet, false);
                                rlCartEmpty.setVisibility(View.GONE);
                            }

                            if (pageIndex == 1) {
                                adapter.selectedData.clear(); //重新加载的情况下清除之前的所有选择条件
                            }
                            // The second argument tells adddAll whether to replace the groups
                            // (page 1) or append.
                            adapter.adddAll(dataBean.getShopCarts(),(pageIndex == 1));

                            adapter.notifyDataSetChanged();  //全部更新
                            // Recounting after the data change refreshes the bottom bar against
                            // the new selectedData.
                            showCheckedNum();   //展示已选的条目
                            // Groups must be expanded after each load, since group clicks are
                            // consumed and the user cannot open them.
                            int groupCount = adapter.getGroupCount();     //遍历所有组，并展开所有组
                            for (int i = 0; i < groupCount; i++) {
                               explv.expandGroup(i);    //展开组
                            }
                            Log.i("TAG", "showResult: "+adapter.getChildrenCount(0));
                        } else if (pageIndex == 1) {    //空白页面展示
                            cartEmpty();
                        }
                    }
                }
                break;
            case "updataCartNumber":
                if (result instanceof AddCartBean) {  //结果类型
                    AddCartBean messageBean = (AddCartBean) result;
                    if (messageBean.getCode() == 200) {
                        // Applies the quantity computed before the request: a row at 4 after plus
                        // becomes 5 in the adapter and the box shows "5".
                        adapter.setChildIdNum(groupPosition, childPosition, newProductNum);  //改变当前的条目数量
                        if (numberChangeType!=3)
                        quantityEditText.setText(newProductNum+""); //中间区域展示,除输入外
                        showCheckedNum();//更新全部总量
                    } else {
                        // On a rejected change the adapter and box keep the old quantity and the
                        // server message is shown.
                        showToast(messageBean.getMessage());  //给提示
                    }
                }
                break;
            case "deleteCart":
                if (result instanceof AddCartBean) { //结果类型
                    AddCartBean messageBean = (AddCartBean) result;
                    if (messageBean.getCode() == 200) {
                       if(removeLocally){
                           // remove(int) returns the removed row, which is then dropped from
                           // selectedData so it no longer counts toward totals.
                           CartListBean.DataBean.ShopCartsBean.ProductCartsBean removedGoods = adapter.groups.get(groupPosition).getProductCarts().remove(childPosition);
                           adapter.selectedData.remove(removedGoods);
                           // A shop left with no rows is removed; the stored positions must still
                           // match the adapter at reply time or the wrong row goes.
                           if (adapter.groups.get(groupPosition).getProductCarts().size()==0){
                               adapter.groups.remove(groupPosition);
                           }
                           // The bottom bar is recounted before the empty check, so it is correct
                           // even when the view switches to empty.
                           showCheckedNum();
                           if (adapter.groups.size() ==0) {  //跟新全体的空白页面
                               cartEmpty();
                               // Returning here skips notifyDataSetChanged, because the list is
                               // hidden once the cart is empty.
                               return;
                           }
                           adapter.notifyDataSetChanged();
                       }else{
                           // After a batch delete the cart is fetched again rather than removing
                           // several rows in place.
                           requestData();
                       }
                    }
                }
                break;
            case "gwcgetorderconfirmorder":
                // The result is cast without a type check, so this key must always deliver an
                // OrederConfirmOrderBean.
                OrederConfirmOrderBean orederConfirmOrderBean = (OrederConfirmOrderBean) result;
                if (orederConfirmOrderBean.getCode() == 200) {
                    // Passes the live selectProduct list, which holds the rows selected when
                    // checkout was last counted.
                    NewSubmitOrderActivity.start(mContext,selectProduct,true);
                } else {
                    ToastUtil.show(mContext, "请求失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        // Every toast in this screen goes through ToastUtil with the fragment's context.
        ToastUtil.show(mContext, msg);
    }

    /**
     * Clears selections before reloading so a pull-to-refresh starts with nothing selected; page 1
     * in showResult clears them again.
     */
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        //刷新
        adapter.selectedData.clear();   //清除已选
        requestData();
    }

}
