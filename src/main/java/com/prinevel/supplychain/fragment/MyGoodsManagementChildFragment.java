/*
 * Shows one category's supply-chain goods as a paged list with pull-to-refresh and load-more, and
 * lets the user list, delist, delete or edit each item. initData reads the arguments and builds
 * two confirm popups, and initView creates the presenter and fetches page 1. Item clicks, popup
 * buttons and EventBus messages then call the presenter, whose replies come back in showResult or
 * showError keyed by a method tag. Shared fields carry the state across these paths: status and
 * waitAdd hold which tab (awaiting listing or listed) is shown, pageNo the current page, and
 * keyword the search text copied from the parent fragment's static tagName.
 */
package com.prinevel.supplychain.fragment;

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

import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.activity.NewGoodsEditActivity;
import com.prinevel.supplychain.activity.newproducts.GylEssentialInformationActivity;
import com.prinevel.supplychain.adapter.MyGoodsManagementChildAdapter;
import com.prinevel.supplychain.dialog.EnterDialog;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.GetProductList;
import com.prinevel.supplychain.model.ModerBean;
import com.prinevel.supplychain.presenter.MyGMChildPresenter;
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
    @BindView(R.id.rlShopCart)
    RelativeLayout rlShopCart;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.rlCartEmpty)
    RelativeLayout rlCartEmpty;
    @BindView(R.id.tv_spUpdate)
    TextView tvSpUpdate;
    /**
     * Created in initView and null until then, which is why setUserVisibleHint checks it before
     * refreshing.
     */
    MyGMChildPresenter presenter = null;
    Integer userId;
    private QuickPopup popup;
    private QuickPopup popup2;
    /**
     * List filter sent with every list request: 0 while waitAdd is true (awaiting listing), 1
     * after a GOODS_ADDED event switches to listed goods.
     */
    private int status = 0;
    String keyword = "";
    String tagName = "";
    /**
     * 1-based page number; onRefresh resets it to 1, onLoadMore raises it, and showError lowers it
     * again when a later page fails.
     */
    Integer pageNo = 1;
    /**
     * Null means no category filter; initData turns an argument of 0 into null.
     */
    Integer categoryId;
    MyGoodsManagementChildAdapter adapter = null;
    /**
     * True on the awaiting-listing tab; it decides whether editing is allowed, which toast follows
     * a status change, and which mode the adapter shows.
     */
    private boolean waitAdd=true;
    /**
     * Id of the last clicked item, set on every onClick and read by the confirm buttons of both
     * popups.
     */
    private int mid;
    /**
     * Status code sent when the first popup is confirmed: 1 on the listing path, 2 when delisting.
     */
    private int mStatus;
    /**
     * productId and mRemind keep the clicked item for the edit screen, which opens only after the
     * pay-settle reply arrives.
     */
    private int productId;
    private int mRemind;

    /**
     * Builds the status-change confirm popup once; onClick only swaps its title before showing it.
     */
    private void initTipPop() {
        popup = QuickPopupBuilder.with(context)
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
                                // Uses the three-argument presenter call with the stored item id
                                // and status code, not the paged list query.
                                presenter.getProductList(mid, mStatus,
                                        NewLoginUtil.getUserId(MyGoodsManagementChildFragment.this.context));
                            }
                        }))
                .build();
        TextView btnLeft = popup.findViewById(R.id.btn_left);
        TextView btnRight = popup.findViewById(R.id.btn_right);
        btnRight.setTextColor(Color.parseColor("#e6212a"));
        btnLeft.setText("取消");
        btnRight.setText("确定");

    }

    /**
     * Builds the delete confirm popup once; its confirm button wraps the single stored id in a
     * list for the delete call.
     */
    private void isDeletePop() {
        popup2 = QuickPopupBuilder.with(context)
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
                                List<Integer> ids = new ArrayList<>();
                                ids.add(mid);
                                presenter.getProductDelete(NewLoginUtil.getUserId(MyGoodsManagementChildFragment.this.context), ids);
                            }
                        }))
                .build();
        TextView btnLeft = popup2.findViewById(R.id.btn_left);
        TextView btnRight = popup2.findViewById(R.id.btn_right);
        btnRight.setTextColor(Color.parseColor("#FF6023"));
        btnLeft.setText("取消");
        btnRight.setText("确定");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_goods_management_child_layout;
    }

    /**
     * Passes the category and user ids as arguments so that initData can read them back.
     */
    public static MyGoodsManagementChildFragment newInstance(int categoryId, int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putInt("userId", userId);
        MyGoodsManagementChildFragment childFragment = new MyGoodsManagementChildFragment();
        childFragment.setArguments(bundle);
        return childFragment;
    }

    @Override
    public void MyGoodsManagementOnClick(GetProductList.DataBean.ListBean item, int remind) {
        // Editing opens only on the awaiting-listing tab; on the listed tab a toast asks the user
        // to take the item off sale first.
        if (waitAdd) {
            NewGoodsEditActivity.start(getContext(), item.getId(), waitAdd, remind);

        } else {
            ToastUtil.show(context, "请先下架商品，再进行编辑！");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    /**
     * Ends both the refresh and load-more spinners; the null check skips this when the views are
     * not bound.
     */
    public void SmartRefreshStop() {
        if (goodsMmSrl != null) {
            goodsMmSrl.finishLoadMore();
            goodsMmSrl.finishRefresh();
        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsMmRv.setLayoutManager(manager);
        goodsMmRv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        goodsMmSrl.setEnableRefresh(true);//启用下拉刷新
        goodsMmSrl.setEnableLoadMore(true);//启用上拉加载
        goodsMmSrl.setOnLoadMoreListener(this);
        goodsMmSrl.setOnRefreshListener(this);
        // waitAdd is true at this point unless an event has already changed it, so the adapter
        // starts in the mode that matches the current tab.
        adapter = new MyGoodsManagementChildAdapter(getContext(),0,this,waitAdd);
        goodsMmRv.setAdapter(adapter);
        // The cast requires the host activity to be a BaseFragmentActivity, otherwise it throws
        // ClassCastException.
        presenter = new MyGMChildPresenter(this, (BaseFragmentActivity) getActivity());
        //加载数据
        presenter.getProductList(categoryId, keyword, pageNo, userId, status);
    }


    @Override
    protected void initData() {
        // Registration is paired with the unregister in onDestroy, so onMainEventBus receives
        // messages only while the fragment exists.
        EventBus.getDefault().register(this);//订阅消息
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key reads as 0, which the check below turns into null, meaning no category
            // filter.
            categoryId = arguments.getInt("categoryId");
            userId = arguments.getInt("userId");
            if (categoryId == 0) {
                categoryId = null;
            }
        }
        // Both popups are built once here and reused by every onClick.
        initTipPop();
        isDeletePop();
    }

    @Override
    public void closeLoading(String methodTag) {
        this.setDialogDismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 66 is the one showResult uses to open NewGoodsEditActivity; on result code
        // 88, other subscribers are told through CHANGE_ROLE_REFRESH and page 1 is reloaded.
        if (requestCode == 66 && resultCode == 88) {
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.CHANGE_ROLE_REFRESH.ordinal(), null));
                    onRefresh();

        }
    }

    @Override
    public void onClick(View itemView, int id, boolean waitAdd, int remind, int type) {
        // Stored before the switch so the popup confirm handlers know which item to act on.
        mid = id;
        switch (itemView.getId()) {
            case R.id.itemGoodsMmListTvOperate:
                // The listing path first asks the presenter for the pay-settle state by seq,
                // sending an empty string when none is stored; the edit screen opens only from
                // that reply in showResult.
                if (waitAdd) {
                    mStatus = 1;
                    String seq = "";
                    if (!TextUtils.isEmpty(NewLoginUtil.getSeq(context))){
                        seq = NewLoginUtil.getSeq(context);
                    }
                    presenter.getFindUserPaySettleBySeq(seq);
                    productId = id;
                    mRemind = remind;
                } else {
                    // The delisting path asks for confirmation, and the confirm button then sends
                    // status 2 for mid.
                    mStatus = 2;
                    TextView tv1=(TextView) popup.findViewById(R.id.tv_main_title);
                    tv1.setText("确定下架?");
                    // The isShowing check avoids calling showPopupWindow again on a popup that is
                    // already open.
                    if (!popup.isShowing()) {
                        popup.showPopupWindow();
                    }
                }
                break;
            case R.id.tv_delete:
                TextView tv=(TextView) popup2.findViewById(R.id.tv_main_title);
                tv.setText("是否确定删除该自营商品？");
                if (!popup2.isShowing())
                    popup2.showPopupWindow();
                break;
            case R.id.tv_TheEditor:
                // Opens the information screen directly, passing the item id and the type supplied
                // by the adapter.
                startActivity(new Intent(context, GylEssentialInformationActivity.class).putExtra("id",id).putExtra("type",type));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        // Casts the context to Activity, so the fragment's context must be an Activity at this
        // point.
        DToast.cancelActivityToast((Activity) context);
        EventBus.getDefault().unregister(this);//注销消息
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; if it fails, showError undoes this, e.g. a
        // failed page 3 sets pageNo back to 2.
        pageNo = pageNo + 1;
        presenter.getProductList(categoryId, keyword, pageNo, userId, status);
    }

    /**
     * 主线程处理
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tagInt = messageEvent.getTagInt();
        switch (EnumEventTag.valueOf(tagInt)) {
            // A tab switch sets status, waitAdd and the adapter mode together, then reloads page 1
            // so the list matches the new tab.
            case GOODS_WAIT_ADD:
                status = 0;
                //更改状态
                waitAdd = true;
                if (adapter != null) {
                    adapter.setWitAdd(waitAdd);
                }
                onRefresh();
                break;
            case GOODS_ADDED:
                status = 1;
                waitAdd = false;
                //更改状态
                if (adapter != null) {
                    adapter.setWitAdd(waitAdd);
                }
                onRefresh();
                break;
            case SEARCH_KEY_WORD:
                Object data = messageEvent.getData();
                // The payload must be a String, but the keyword is taken from
                // MyGoodsManagementFragment.tagName, and only the visible child reloads.
                if (data != null && data instanceof String) {

                    if (isVisible()) {
                        keyword = MyGoodsManagementFragment.tagName;
                        onRefresh();
                    }
                }
                break;
            case REFRESH_DATA:
                onRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Resets to page 1 and reloads; pull-to-refresh, event messages, activity results and
     * successful replies all reload through here.
     */
    void onRefresh() {
        pageNo = 1;
        presenter.getProductList(categoryId, keyword, pageNo, userId, status);//加载数据
    }

    /**
     * 重写setUserVisibleHint可见状态的方法
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Picks up a search typed in the parent while this child was hidden. It reloads only when
        // the child becomes visible with a changed keyword, and only once the presenter exists.
        tagName = MyGoodsManagementFragment.tagName;
        if (isVisibleToUser && !keyword.equals(tagName)) {
            keyword = tagName;
            if (presenter != null) {
                onRefresh();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        SmartRefreshStop();
        // Only a failed list page rolls pageNo back, so the next load-more retries the same page;
        // a failure on page 1 leaves pageNo at 1.
        if ("productList".equals(methodTag) && pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        setShowDailog(methodTag);
    }

    @Override
    public void showResult(final Object object, String methodTag) {
        // Each presenter reply is dispatched by its method tag, and the spinners are stopped after
        // every tag, including tags not handled here.
        switch (methodTag) {
            case "getProductList":
                // The toast follows the current tab: listing on the awaiting-listing tab,
                // delisting on the listed tab.
                if (waitAdd) {
                    ToastUtils.makeText(context, "上架成功");
                } else {
                    ToastUtils.makeText(context, "成功下架");
                }
                // Posted sticky, so subscribers that register later still receive the refresh
                // event.
                EventBus.getDefault().postSticky(new MessageEvent(EnumEventTag.CHANGE_ROLE_REFRESH.ordinal(), null));
                onRefresh();
                break;
            case "productList":
                if (object instanceof GetProductList) {
                    final GetProductList getProductList = (GetProductList) object;
                    if (getProductList.getCode() == 200) { //成功
                        if (!(getProductList.getData() == null) && !(getProductList.getData().getList() == null)) {
                            if (getProductList.getData().getList().size() > 0) {
                                // A positive remind count shows the banner with that count, e.g. a
                                // count of 3 names 3 goods whose specs await updating.
                                if (getProductList.getData().getRemindCount() > 0) {
                                    tvSpUpdate.setVisibility(View.VISIBLE);
                                    tvSpUpdate.setText("供应链新批发有" + getProductList.getData().getRemindCount() + "款商品的规格待更新上架");
                                } else {
                                    tvSpUpdate.setVisibility(View.GONE);
                                }
                                // The second argument tells the adapter whether this reply is the
                                // first page.
                                adapter.addAll(getProductList.getData().getList(), pageNo == 1);
                                adapter.notifyDataSetChanged();
                                rlShopCart.setVisibility(View.VISIBLE);
                                rlCartEmpty.setVisibility(View.GONE);
                                // A page holds up to 20 rows, so a shorter page ends paging, e.g.
                                // 7 rows turns load-more off and 20 rows keeps it on.
                                if (getProductList.getData().getList().size() < 20) {
                                    goodsMmSrl.setEnableLoadMore(false);
                                } else {
                                    goodsMmSrl.setEnableLoadMore(true);
                                }
                            } else {
                                // An empty later page leaves both the shown list and the load-more
                                // setting unchanged.
                                if (pageNo == 1) {
                                    rlShopCart.setVisibility(View.GONE);
                                    rlCartEmpty.setVisibility(View.VISIBLE);
                                }
                            }

                        } else {
                            if (pageNo == 1) {
                                rlShopCart.setVisibility(View.GONE);
                                rlCartEmpty.setVisibility(View.VISIBLE);
                            }
                            // Missing data also turns load-more off, whatever the page.
                            goodsMmSrl.setEnableLoadMore(false);
                        }
                    } else {//失败
                        // A non-200 code only shows the server message and leaves the list as it
                        // is.
                        showToast(getProductList.getMessage());
                    }
                }

                break;
            case "getProductDelete":
                // The reply is cast to ModerBean; unless the code is 200 nothing visible happens.
                ModerBean moderBean=(ModerBean) object;
                if (moderBean!=null&&moderBean.getCode()==200){
                    ToastUtils.makeText(context,"删除成功");
                    //删除成功，重新请求一下接口
                    onRefresh();
                }
                break;
            case "getFindUserPaySettleBySeq3":
                // A false data flag shows an EnterDialog that cannot be dismissed by touch or
                // back. Otherwise NewGoodsEditActivity opens with request code 66, whose result
                // onActivityResult handles.
                BaseResultBean baeResultBean = (BaseResultBean) object;
                if (baeResultBean != null && !baeResultBean.isData()) {
                    Dialog dialog = new EnterDialog(context, R.style.ActionSheetDialogStyle);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    startActivityForResult(new Intent(context, NewGoodsEditActivity.class)
                            .putExtra("productId",productId)
                            .putExtra("waitAdd",waitAdd)
                            .putExtra("remind",mRemind),66);
                }
                break;
        }

        SmartRefreshStop();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(getContext(), msg);
    }
}
