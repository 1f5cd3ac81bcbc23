/*
 * Shows one category's goods in a paged, pull-to-refresh list and lets the user shelve, unshelve,
 * edit or delete them. List loads and row actions go through MyGMChildPresenter, whose replies
 * come back by tag into showResult and whose failures come back into showError. Each page request
 * is built from the shared categoryId, goodsTag, pageIndex, userId and status fields. EventBus
 * messages switch between the waiting and shelved lists, apply a search keyword or force a reload.
 * Button taps on a row store the product id in fields first, because the confirm popups and the
 * result handler read it later.
 */
package com.prinevel.provincialagent.fragment;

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
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.provincialagent.activity.NewGoodsEditActivity;
import com.prinevel.provincialagent.activity.newproducts.GylEssentialInformationActivity;
import com.prinevel.provincialagent.adapter.MyGoodsManagementChildAdapter;
import com.prinevel.provincialagent.dialog.EnterDialog;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.model.GetProductList;
import com.prinevel.provincialagent.model.ModerBean;
import com.prinevel.provincialagent.presenter.MyGMChildPresenter;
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

public class MyGoodsManagementChildFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, MyGoodsManagementChildAdapter.MyGoodsManagementChildOnClick {
    @BindView(R.id.goods_mm_rv)
    RecyclerView goodsMmRv;
    @BindView(R.id.goods_mm_srl)
    SmartRefreshLayout goodsMmSrl;

    /**
     * Id of the most recently tapped row. The confirm popups read it when their right button is
     * pressed, so onClick must set it before either popup is shown.
     */
    private int mid;
    MyGMChildPresenter presenter = null;
    /**
     * Filter sent with every page request. It is 0 while waitAdd is true and 1 after GOODS_ADDED,
     * and onMainEventBus keeps the two in step.
     */
    private int status = 0;
    /**
     * Search keyword sent with page requests. It starts empty and is copied from
     * MyGoodsManagementFragment.tagName.
     */
    String goodsTag = "";
    /**
     * Used only in setUserVisibleHint, to spot a keyword change while the fragment was hidden.
     */
    String lastGoodsTag = "";
    /**
     * One-based page number. onRefresh resets it to 1, onLoadMore increments it, and showError
     * steps it back. For example, a failed page 3 load leaves it at 2, so the next load-more asks
     * for page 3 again.
     */
    Integer pageIndex = 1;
    /**
     * Nullable. initData turns an argument of 0 into null, and both fields stay null when no
     * arguments were set.
     */
    Integer categoryId;
    Integer userId;
    MyGoodsManagementChildAdapter adapter = null;
    private boolean waitAdd = true;//true:待上架，false 已上架
    private QuickPopup popup;
    private QuickPopup popup2;

    /**
     * Builds the unshelve confirm popup once. Its right button sends the three-argument
     * getProductList with mid and mStatus, and the reply arrives in showResult under the
     * "getProductList" tag. onClick sets the title text on each tap.
     */
    private void initTipPop() {
        popup = QuickPopupBuilder.with(mContext)
                .contentView(R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {// 绑定子View点击监听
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
                                presenter.getProductList(mid, mStatus, Integer.valueOf(NewLoginUtil.getUserId(mContext)));
                            }
                        }))
                .build();
        TextView cancel = (TextView) popup.findViewById(R.id.btn_left);
        TextView confirm = (TextView) popup.findViewById(R.id.btn_right);
        confirm.setTextColor(Color.parseColor("#e6212a"));
        cancel.setText("取消");
        confirm.setText("确定");
    }

    /**
     * Builds the delete confirm popup. Confirming deletes only the product in mid, wrapped in a
     * one-element list, and the reply arrives under "getProductDelete".
     */
    private void isDeletePop() {
        popup2 = QuickPopupBuilder.with(mContext)
                .contentView(R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {// 绑定子View点击监听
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
                                List<Integer> integers = new ArrayList<>();
                                integers.add(mid);
                                presenter.getProductDelete(NewLoginUtil.getUserId(mContext), integers);
                            }
                        }))
                .build();
        TextView cancel = (TextView) popup2.findViewById(R.id.btn_left);
        TextView confirm = (TextView) popup2.findViewById(R.id.btn_right);
        confirm.setTextColor(Color.parseColor("#FF6023"));
        cancel.setText("取消");
        confirm.setText("确定");
    }

    /**
     * Stores the ids in the arguments Bundle, from which initData reads them back and maps
     * categoryId 0 to null.
     */
    public static MyGoodsManagementChildFragment newInstance(int categoryId, int userId) {
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        args.putInt("userId", userId);
        MyGoodsManagementChildFragment fragment = new MyGoodsManagementChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Row tap. Only the waiting list opens the editor; in the shelved list, a toast asks the user
     * to unshelve the product first.
     */
    @Override
    public void MyGoodsManagementOnClick(GetProductList.DataBean.ListBean item, int remind) {
        if (waitAdd) {//编辑
            NewGoodsEditActivity.start(getContext(), item.getId(), waitAdd, remind);
        } else {
            ToastUtil.show(mContext, "请先下架商品，再进行编辑！");
        }
    }

    /**
     * Ends both the refresh and load-more spinners. The null check covers calls made after unbind
     * has cleared the view fields.
     */
    public void SmartRefreshStop() {
        if (goodsMmSrl != null) {
            goodsMmSrl.finishLoadMore();
            goodsMmSrl.finishRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_goods_management_child_layout;
    }

    /**
     * Sets up the vertical list with dividers and both pull gestures, then creates the presenter
     * and requests the first page. The presenter stays null until this runs, which
     * setUserVisibleHint checks for.
     */
    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        goodsMmRv.setLayoutManager(linearLayoutManager);
        goodsMmRv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        goodsMmSrl.setEnableRefresh(true);
        goodsMmSrl.setEnableLoadMore(true);
        goodsMmSrl.setOnLoadMoreListener(this);
        goodsMmSrl.setOnRefreshListener(this);
        adapter = new MyGoodsManagementChildAdapter(getContext(), 0, this, waitAdd);
        goodsMmRv.setAdapter(adapter);
        presenter = new MyGMChildPresenter(this, (BaseFragmentActivity) getActivity());
        presenter.getProductList(categoryId, goodsTag, pageIndex, userId, status);
    }

    @Override
    protected void initData() {
        // onDestroy unregisters this subscription.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getInt("categoryId");
            userId = bundle.getInt("userId");
            // 0 means no category, so the presenter receives null instead.
            if (categoryId == 0) {
                categoryId = null;
            }
        }
        // The popups are built here so that onClick can find their title views.
        initTipPop();
        isDeletePop();
    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 66 matches the editor launched from showResult. Only result code 88 from it
        // broadcasts CHANGE_ROLE_REFRESH and reloads from page 1.
        if (requestCode == 66 && resultCode == 88) {
            EventBus.getDefault().post(new MessageEvent(EnumEventTag.CHANGE_ROLE_REFRESH.ordinal(), null));
            onRefresh();
        }
    }

    /**
     * Handles a row's buttons. To shelve, it first asks the presenter for the settlement status by
     * seq, sending an empty string when none is saved, and remembers the product id and remind
     * value; the reply in showResult decides whether the editor opens. To unshelve, it sets
     * mStatus to 2 and shows the confirm popup unless it is already showing.
     */
    @Override
    public void onClick(View view, int id, boolean waitAdd, int remind, int type) {
        mid = id;

        switch (view.getId()) {
            case R.id.itemGoodsMmListTvOperate://上下架
                if (waitAdd) {
                    mStatus = 1;
                    String mSeq = "";
                    if (!TextUtils.isEmpty(NewLoginUtil.getSeq(mContext))) {
                        mSeq = NewLoginUtil.getSeq(mContext);
                    }
                    presenter.getFindUserPaySettleBySeq(mSeq);

                    productId = id;
                    mRemind = remind;
                } else {
                    mStatus = 2;
                    ((TextView) popup.findViewById(R.id.tv_main_title)).setText("确定下架?");
                    if (!popup.isShowing()) {
                        popup.showPopupWindow();
                    }
                }
                break;
            case R.id.tv_TheEditor:
                startActivity(new Intent(mContext, GylEssentialInformationActivity.class).putExtra("id", id).putExtra("type", type));
                break;
            case R.id.tv_delete:
                ((TextView) popup2.findViewById(R.id.tv_main_title)).setText("是否确定删除该自营商品？");
                if (!popup2.isShowing()) {
                    popup2.showPopupWindow();
                }
                break;
        }
    }

    /**
     * Status sent by the unshelve popup; onClick sets it just before the popup is shown.
     */
    private int mStatus;
    private int mRemind;

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) mContext);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks for the next page. showResult appends it, and showError undoes the increment if the
     * load fails.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        presenter.getProductList(categoryId, goodsTag, pageIndex, userId, status);
    }

    /**
     * Runs on the main thread. GOODS_WAIT_ADD and GOODS_ADDED flip status and waitAdd together,
     * update the adapter, and reload page 1. REFRESH_DATA only reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent eventMessage) {
        switch (EnumEventTag.valueOf(eventMessage.getTagInt())) {

            case GOODS_WAIT_ADD://待上架
                status = 0;
                waitAdd = true;
                if (adapter != null) adapter.setWitAdd(waitAdd);
                onRefresh();
                break;
            case GOODS_ADDED://已上架
                status = 1;
                waitAdd = false;
                if (adapter != null) adapter.setWitAdd(waitAdd);
                onRefresh();
                break;
            case SEARCH_KEY_WORD:
                // Reacts only to String payloads while the fragment is visible. The keyword is
                // read from MyGoodsManagementFragment.tagName, not from the event data.
                if (eventMessage.getData() != null && eventMessage.getData() instanceof String) {
                    if (isVisible()) {//显示状态，刷新
                        goodsTag = MyGoodsManagementFragment.tagName;
                        onRefresh();
                    }
                }
                break;
            case REFRESH_DATA:
                onRefresh();
                break;
        }
    }

    /**
     * Reloads from page 1 with the current filters. Events, pull-to-refresh gestures and
     * successful actions all go through here.
     */
    void onRefresh() {
        pageIndex = 1;
        presenter.getProductList(categoryId, goodsTag, pageIndex, userId, status);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        lastGoodsTag = MyGoodsManagementFragment.tagName;
        if (isVisibleToUser && !goodsTag.equals(lastGoodsTag)) {
            goodsTag = lastGoodsTag;
            if (presenter != null) {
                onRefresh();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @BindView(R.id.rlShopCart)
    RelativeLayout rlShopCart;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.rlCartEmpty)
    RelativeLayout rlCartEmpty;
    @BindView(R.id.tv_spUpdate)
    TextView tvSpUpdate;


    @Override
    public void showError(ApiException e, String methodTag) {
        SmartRefreshStop();
        if ("productList".equals(methodTag) && pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        setShowDailog(methodTag);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(getContext(), msg);
    }

    private int productId;

    @Override
    public void showResult(Object result, String methodTag) {
        switch (methodTag) {
            case "productList":
                if (result instanceof GetProductList) {
                    GetProductList bean = (GetProductList) result;
                    if (bean.getCode() == 200) {
                        if (null != bean.getData() && bean.getData().getList() != null) {
                            if (bean.getData().getList().size() > 0) {
                                // A positive remind count shows a banner with that count; zero
                                // hides it.
                                if (bean.getData().getRemindCount() > 0) {
                                    tvSpUpdate.setVisibility(View.VISIBLE);
                                    tvSpUpdate.setText("供应链新批发有" + bean.getData().getRemindCount() + "款商品的规格待更新上架");
                                } else {
                                    tvSpUpdate.setVisibility(View.GONE);
                                }
                                // The second argument is true only for page 1, which tells the
                                // adapter whether this is a first page.
                                adapter.addAll(bean.getData().getList(), 1 == pageIndex);
                                adapter.notifyDataSetChanged();

                                rlShopCart.setVisibility(View.VISIBLE);
                                rlCartEmpty.setVisibility(View.GONE);

                                // Fewer than 20 rows counts as the last page. A 12-row page 3
                                // turns load-more off, while a full 20-row page keeps it on.
                                if (bean.getData().getList().size() < 20) {
                                    goodsMmSrl.setEnableLoadMore(false);
                                } else {
                                    goodsMmSrl.setEnableLoadMore(true);
                                }
                            } else {
                                // An empty later page leaves the current list and load-more state
                                // as they are.
                                if (pageIndex == 1) {
                                    rlShopCart.setVisibility(View.GONE);
                                    rlCartEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // Missing data shows the empty view only on page 1, but it always
                            // turns load-more off.
                            if (pageIndex == 1) {
                                rlShopCart.setVisibility(View.GONE);
                                rlCartEmpty.setVisibility(View.VISIBLE);
                            }
                            goodsMmSrl.setEnableLoadMore(false);
                        }
                    } else {
                        showToast(bean.getMessage());
                    }
                }
                break;
            case "getProductDelete":
                ModerBean moderBean = (ModerBean) result;
                if (moderBean != null) {
                    // Only code 200 shows a toast and reloads; other codes and a null reply change
                    // nothing on screen.
                    if (moderBean.getCode() == 200) {
                        ToastUtils.makeText(mContext, "删除成功");
                        onRefresh();
                    }
                }
                break;
            // The shelf change succeeded. The toast text follows waitAdd, a sticky
            // CHANGE_ROLE_REFRESH also reaches subscribers that register later, and the list
            // reloads.
            case "getProductList"://上下架
                if (waitAdd) {
                    ToastUtils.makeText(mContext, "上架成功");
                } else {
                    ToastUtils.makeText(mContext, "成功下架");
                }
                EventBus.getDefault().postSticky(new MessageEvent(EnumEventTag.CHANGE_ROLE_REFRESH.ordinal(), null));
                onRefresh();
                break;
            case "getFindUserPaySettleBySeq3":
                BaseResultBean bean2 = (BaseResultBean) result;
                // A false data flag shows an EnterDialog that back presses and outside taps cannot
                // dismiss. Otherwise, including a null reply, the editor opens for a result with
                // request code 66, carrying the productId and mRemind saved in onClick.
                if (bean2 != null && !bean2.isData()) {
                    Dialog dialog = new EnterDialog(mContext, R.style.ActionSheetDialogStyle);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    startActivityForResult(new Intent(mContext, NewGoodsEditActivity.class).putExtra("productId", productId).putExtra("waitAdd", waitAdd).putExtra("remind", mRemind), 66);
                }
                break;
        }
        SmartRefreshStop();

    }


}
