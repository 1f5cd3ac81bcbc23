/*
 * A paged list of one merchant's products for one category, filtered by a list status (0 or 1) and
 * a search keyword, with per-item actions to change listing state, edit or delete. Setup reads the
 * arguments, registers for EventBus and builds two confirmation popups; view setup wires the
 * RecyclerView, the refresh layout, the adapter and MyGMChildPresenter, then requests page 1. The
 * presenter answers through showLoading, showResult, showError and closeLoading, each keyed by a
 * method tag string. EventBus events switch the status and keyword, and every successful action
 * reloads from page 1 through onRefresh.
 */
package com.prinevel.largemerchant.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.largemerchant.activity.NewGoodsEditActivity;
import com.prinevel.largemerchant.activity.newproducts.GylEssentialInformationActivity;
import com.prinevel.largemerchant.adapter.MyGoodsManagementChildAdapter;
import com.prinevel.largemerchant.dialog.EnterDialog;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.model.GetProductList;
import com.prinevel.largemerchant.model.ModerBean;
import com.prinevel.largemerchant.presenter.MyGMChildPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * des :上架商品
 * 下架商品
 */
public class MyGoodsManagementChildFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, MyGoodsManagementChildAdapter.MyGoodsManagementChildOnClick {
    @BindView(R.id.goods_mm_rv)
    RecyclerView goodsMmRv;
    @BindView(R.id.goods_mm_srl)
    SmartRefreshLayout goodsMmSrl;
    /**
     * Created in initView; every request made through it reports back to showResult or showError
     * under a method tag.
     */
    MyGMChildPresenter childPresenter = null;
    /**
     * Null means no category filter: initData turns an argument of 0 into null, so requests carry
     * null rather than 0.
     */
    Integer categoryId;
    Integer userId;
    @BindView(R.id.rlShopCart)
    RelativeLayout rlShopCart;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.rlCartEmpty)
    RelativeLayout rlCartEmpty;
    @BindView(R.id.tv_spUpdate)
    TextView tvSpUpdate;

    /**
     * Id of the item last clicked in onClick; both popups' confirm buttons act on this value.
     */
    private int mid;
    /**
     * Set only on the isShow branch of onClick, then passed to NewGoodsEditActivity once the
     * settle check in showResult passes.
     */
    private int productId;
    private QuickPopup popup;//商品上下架   和编辑
    private QuickPopup popup2;//是否删除
    /**
     * List filter sent with every list request; GOODS_WAIT_ADD sets it to 0 and GOODS_ADDED sets
     * it to 1.
     */
    private int status = 0;//默认上架里面获取   1 下架商品
    /**
     * Set to 1 on the isShow branch of onClick and to 2 on the other branch; initTipPop's confirm
     * button sends it.
     */
    private int mStatus; // 商品上下架要传递的状态
    private int mRemind; // 是否需要更新规格  上架中1 表示需要才有

    /**
     * Built once in initData; the title text is set by onClick before each show. Confirm dismisses
     * first, then sends mid and mStatus with the current user id through the three-argument
     * getProductList, whose result arrives under the tag "getProductList".
     */
    private void initTipPop() {


        popup = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                                childPresenter.getProductList(mid, mStatus, NewLoginUtil.getUserId(activityContext)
                                        );
                            }
                        })
                ).build();


        // The button labels and confirm colour are set once here, because the popup is reused for
        // every item.
        TextView qx = popup.findViewById(R.id.btn_left);
        TextView qr = popup.findViewById(R.id.btn_right);
        qr.setTextColor(Color.parseColor("#e6212a"));
        qx.setText("取消");
        qr.setText("确定");


    }

    /**
     * 判断是否删除商品
     */
    private void isDeletePop() {
        // Confirm wraps the single id in mid into a one-element list for getProductDelete; the
        // result is handled under the tag "getProductDelete".
        popup2 = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup2.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                popup2.dismiss();
                                List<Integer> list = new ArrayList<>();
                                list.add(mid);
                                childPresenter.getProductDelete(NewLoginUtil.getUserId(activityContext),list);
                            }
                        })
                ).build();

        TextView qx = popup2.findViewById(R.id.btn_left);
        TextView qr = popup2.findViewById(R.id.btn_right);
        qr.setTextColor(Color.parseColor("#FF6023"));
        qx.setText("取消");
        qr.setText("确定");

    }

    /**
     * The values stored here are read back in initData under the same keys.
     */
    public static MyGoodsManagementChildFragment newInstance(int categoryId, int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putInt("userId", userId);
        MyGoodsManagementChildFragment mygoodsFragment = new MyGoodsManagementChildFragment();
        mygoodsFragment.setArguments(bundle);
        return mygoodsFragment;
    }

    /**
     * 栏目数据获取
     */
    String searchKeyword = "";
    String lastTagName = "";
    /**
     * One-based page: onRefresh resets it to 1, onLoadMore increments it, and a failed list
     * request above page 1 decrements it so the same page can be requested again.
     */
    Integer pageNum = 1;
    MyGoodsManagementChildAdapter goodsAdapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_goods_management_child_layout;
    }

    /**
     * Tracks status: true while status is 0 and false while it is 1. It is handed to the adapter,
     * the editor launch and the success toast.
     */
    private boolean waitAdd = true;//默认是 上架商品的

    /**
     * Opens the editor only while waitAdd is true; otherwise it shows a toast and does nothing
     * else.
     */
    @Override
    public void MyGoodsManagementOnClick(GetProductList.DataBean.ListBean item, int type) {
        if (waitAdd) {
            NewGoodsEditActivity.start(getContext(), item.getId(), waitAdd,type);
        } else {
            ToastUtil.show(activityContext, "请先下架商品，再进行编辑！");
        }
    }


    /**
     * 停止刷新
     */
    public void SmartRefreshStop() {
        if (goodsMmSrl != null) {
            goodsMmSrl.finishLoadMore();
            goodsMmSrl.finishRefresh();
        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsMmRv.setLayoutManager(linearLayoutManager);
        goodsMmRv.addItemDecoration(new DividerItemDecoration(activityContext, DividerItemDecoration.VERTICAL));
        goodsMmSrl.setEnableRefresh(true);
        goodsMmSrl.setEnableLoadMore(true);
        goodsMmSrl.setOnLoadMoreListener(this);
        goodsMmSrl.setOnRefreshListener(this);
        // The adapter receives waitAdd only here; later changes reach it through setWitAdd in
        // onMainEventBus.
        goodsAdapter = new MyGoodsManagementChildAdapter(getContext(), 0, this, waitAdd);
        goodsMmRv.setAdapter(goodsAdapter);
        childPresenter = new MyGMChildPresenter(this, (BaseFragmentActivity) getActivity());
        //获取商品列表
        childPresenter.getProductList(categoryId, searchKeyword, pageNum, userId, status);
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        Bundle data = getArguments();
        if (data != null) {
            categoryId = data.getInt("categoryId");
            userId = data.getInt("userId");
            // Bundle.getInt returns 0 for a missing key, so a missing category and category 0 both
            // become null.
            if (categoryId == 0) {
                categoryId = null;
            }
        }
        //商品上下架
        initTipPop();
        //商品删除
        isDeletePop();

    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 66, used by the editor launch in showResult, together with result code
        // 88 triggers the broadcast and the reload.
        if (requestCode == 66 && resultCode == 88) {
            EventBus.getDefault().post(new MessageEvent(EnumEventTag.CHANGE_ROLE_REFRESH.ordinal(), null));
            onRefresh();
        }
    }

    @Override
    public void onClick(View item, int id, boolean isShow, int wait, int type) {
        // Stored for every click kind, so a popup opened afterwards acts on this item.
        this.mid = id;
        switch (item.getId()) {
            case R.id.itemGoodsMmListTvOperate:
                // 商品列表商品上下架编辑
                if (isShow) { // 下架商品
                    // This branch does not change the state directly. It first asks the presenter
                    // for the settle status by seq; the answer under "getFindUserPaySettleBySeq3"
                    // either shows a blocking dialog or opens the editor.
                    mStatus = 1;
                    String seq = "";
                    // TextUtils.isEmpty also covers null, so seq falls back to an empty string
                    // when nothing is stored.
                    if (!TextUtils.isEmpty(NewLoginUtil.getSeq(activityContext))) {
                        seq = NewLoginUtil.getSeq(activityContext);
                    }
                    childPresenter.getFindUserPaySettleBySeq(seq);
                    this.productId = id; // 商品id
                    mRemind = wait; // 更新规格状态
                } else { // 上架商品
                    // This branch only shows the confirmation; the request with mStatus 2 is sent
                    // from the popup's confirm button.
                    mStatus = 2;
                    // 显示弹出框
                    TextView name = popup.findViewById(R.id.tv_main_title);
                    name.setText("确定下架?");
                    // The isShowing check keeps repeated taps from showing the popup twice.
                    if (!popup.isShowing()) {
                        popup.showPopupWindow();
                    }
                }
                break;
            case R.id.tv_TheEditor: // 点击进入商品编辑
                // Started without a request code, so coming back from this screen does not reload
                // the list.
                startActivity(new Intent(activityContext, GylEssentialInformationActivity.class)
                        .putExtra("id", id).putExtra("type", type)
                );
                break;
            case R.id.tv_delete:
                TextView name = popup2.findViewById(R.id.tv_main_title);
                name.setText("是否确定删除该自营商品？");
                if (!popup2.isShowing()) {
                    popup2.showPopupWindow();
                }
                break;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Toasts are cancelled so none outlive the fragment, and unregistering stops further
        // events from reaching it.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: page 1 returned 20 items, so load-more is on and this asks for page 2. If that
        // fails, showError returns pageNum to 1.
        pageNum++;
        childPresenter.getProductList(categoryId, searchKeyword, pageNum, userId, status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent event) {
        int tag = event.getTagInt();
        switch (EnumEventTag.valueOf(tag)) {
            // Switching tabs updates both the filter and the adapter, then reloads from page 1.
            case GOODS_WAIT_ADD://上架
                status = 0;
                waitAdd = true;
                if (goodsAdapter != null) {
                    goodsAdapter.setWitAdd(true);
                }
                onRefresh();
                break;
            case GOODS_ADDED://下架
                status = 1;
                waitAdd = false;
                if (goodsAdapter != null) {
                    goodsAdapter.setWitAdd(false);
                }
                onRefresh();
                break;
            case SEARCH_KEY_WORD: //搜索关键字
                if (event.getData() != null && event.getData() instanceof String) {
                    // Only the visible fragment reacts. The keyword is read from
                    // MyGoodsManagementFragment.tagName, and the event data is only checked to be
                    // a String; hidden fragments pick up the change in setUserVisibleHint.
                    if (this.isVisible()) {
                        searchKeyword = MyGoodsManagementFragment.tagName;
                        onRefresh();
                    }
                }
                break;
            case REFRESH_DATA://刷新列表
                onRefresh();
                break;
        }
    }

    //下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    /**
     * Shared by pull-to-refresh, events, the activity result and every successful action; it
     * always restarts at page 1 with the current filters.
     */
    void onRefresh() {
        pageNum = 1;
        childPresenter.getProductList(categoryId, searchKeyword, pageNum, userId, status);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A refresh happens only when the fragment becomes visible with a changed keyword, and
        // only after initView has created the presenter.
        lastTagName = MyGoodsManagementFragment.tagName;
        if (isVisibleToUser && !searchKeyword.equals(lastTagName)) {
            searchKeyword = lastTagName;
            if (childPresenter != null) {
                onRefresh();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        SmartRefreshStop();
        // Only a failed list page above 1 is rolled back; errors from other tags just stop the
        // spinners.
        if ("productList".equals(methodTag) && pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        setShowDailog(methodTag);
    }

    @Override
    public void showResult(Object result, String methodTag) {
        switch (methodTag) {
            case "productList":
                if (result != null) {
                    if (result instanceof GetProductList) {
                        GetProductList mResult = (GetProductList) result;
                        if (mResult.getCode() == 200) {
                            // A null data or list shows the empty view only on page 1, and turns
                            // load-more off either way. The break leaves the switch, so
                            // SmartRefreshStop still runs.
                            if (mResult.getData() == null || mResult.getData().getList() == null) {
                                if (pageNum == 1) {
                                    rlShopCart.setVisibility(View.GONE);
                                    rlCartEmpty.setVisibility(View.VISIBLE);
                                }
                                goodsMmSrl.setEnableLoadMore(false); //加载更多
                                break;
                            }
                            if (mResult.getData().getList().size() > 0) {
                                // A positive count shows the banner with that count; zero or less
                                // hides it.
                                if (mResult.getData().getRemindCount() > 0) { // 需要更新上架规格的商品数量
                                    tvSpUpdate.setVisibility(View.VISIBLE);
                                    tvSpUpdate.setText("供应链新批发有" + mResult.getData().getRemindCount() + "款商品的规格待更新上架");
                                } else {
                                    tvSpUpdate.setVisibility(View.GONE);
                                }
                                // The second argument tells the adapter whether this is the first
                                // page.
                                goodsAdapter.addAll(mResult.getData().getList(), pageNum==1);
                                goodsAdapter.notifyDataSetChanged();
                                rlShopCart.setVisibility(View.VISIBLE);
                                rlCartEmpty.setVisibility(View.GONE);
                                // 判断当前页 页面的时候
                                if (mResult.getData().getList().size() < 20) {
                                    goodsMmSrl.setEnableLoadMore(false); //加载更多
                                } else {
                                    goodsMmSrl.setEnableLoadMore(true); //加载更多
                                }

                            } else {
                                // An empty list on a later page leaves the shown items and the
                                // load-more state unchanged.
                                if (pageNum == 1) {
                                    rlShopCart.setVisibility(View.GONE);
                                    rlCartEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A non-200 code shows the server message and changes no views.
                            showToast(mResult.getMessage());
                        }
                    }
                }
                break;
            case "getFindUserPaySettleBySeq3": // 获取ID和设置支付状态
                BaseResultBean baseResultBean = (BaseResultBean) result;
                // A false isData shows an EnterDialog that cannot be dismissed by touch or back.
                // Any other result, including null, opens the editor under request code 66.
                if (baseResultBean != null && !baseResultBean.isData()) {
                    Dialog dialog = new EnterDialog(activityContext, R.style.ActionSheetDialogStyle);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    startActivityForResult(new Intent(activityContext, NewGoodsEditActivity.class)
                            .putExtra("productId", productId)
                            .putExtra("waitAdd", waitAdd)
                            .putExtra("remind", mRemind)
                            , 66);
                }
                break;
            case "getProductList": //  上下架+更新状态
                // The toast text follows waitAdd, meaning the current tab, not the mStatus that
                // was sent.
                if (waitAdd) {
                    ToastUtils.makeText(activityContext, "上架成功");
                } else {
                    ToastUtils.makeText(activityContext, "成功下架");
                }
                // Posted sticky, so subscribers that register later still receive it, unlike the
                // plain post in onActivityResult.
                EventBus.getDefault().postSticky(new MessageEvent(EnumEventTag.CHANGE_ROLE_REFRESH.ordinal(), null));
                // 更新数据
                onRefresh();

                break;
            case "getProductDelete": // 删除状态
                ModerBean product_delete = (ModerBean) result;
                // Only code 200 gives the toast and the reload; any other result is ignored apart
                // from stopping the spinners.
                if (product_delete != null && product_delete.getCode() == 200) {
                    ToastUtils.makeText(activityContext, "删除成功");
                    onRefresh();
                }
                break;
            default:
                break;
        }
        // Runs for every tag, including unknown ones and the early break for an empty list.
        SmartRefreshStop();

    }

    @Override
    public void showToast(String erro) {
        ToastUtil.show(getContext(), erro);
    }
}
