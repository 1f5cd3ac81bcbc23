/*
 * Shows a paged list of invited merchants for the seq argument and lets the user change a
 * merchant's deduction in a centered popup. Rows come from InvitedMemberPresenter ten at a time.
 * The refresh field chooses whether a result appends to the list or replaces it, and page is
 * stepped back when a load-more fails. A child click on a row records its position and opens the
 * popup, and confirming validates the entered value and sends it with that row's wholesaler seq to
 * modifyDeduction. A successful change reloads the list from page 1 so the new value shows.
 */
package com.prinevel.store.mvp.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.InvitedMerchantModel;
import com.prinevel.store.mvp.presenter.InvitedMemberPresenter;
import com.prinevel.store.mvp.ui.activity.InvitedMemberActivity;
import com.prinevel.store.mvp.ui.adapter.InvitedMerchantRvAdapter;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshBase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class InvitedMerchantFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener, OnLoadMoreListener, OnRefreshListener, OnItemChildClickedListener {


    @BindView(R.id.invited_merchant_srl)
    SmartRefreshLayout invited_merchant_srl;
    @BindView(R.id.invited_merchant_rv)
    RecyclerView invited_merchant_rv;

    private String seq;
    private List<InvitedMerchantModel.WholesaleUserVMBean> data;
    private InvitedMerchantRvAdapter adapter;
    /**
     * List mode for the next list result: 0 is the first load (append), 1 replaces the list, and 2
     * appends a further page.
     */
    private int refresh = 0;
    private int page = 1;
    private static final String KEY_SEQ = "INFO_MODEL";
    private RLoadingDialog loadingDialog;
    private InvitedMemberPresenter mPresenter;
    /**
     * Popup for entering a deduction; initDpPop builds it once and every row reuses it.
     */
    private QuickPopup deduct_points_pop;
    /**
     * Set by onClick. The confirm button looks up the merchant at this index in the adapter's list.
     */
    private int clickedPosition;

    /**
     * Builds the deduction popup; initData calls it, and onClick relies on deduct_points_pop
     * already existing. The left button only dismisses, while the right button validates the input
     * and submits it.
     */
    private void initDpPop() {
        deduct_points_pop = QuickPopupBuilder.with(context)
                .contentView(R.layout.pop_deduct_points)//popup的layout
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)//popup出现位置
                        .withClick(R.id.btn_left//参数1:点击事件绑定View的id
                                , new View.OnClickListener() {//参数2:点击事件
                                    @Override
                                    public void onClick(View v) {
                                        deduct_points_pop.dismiss();
                                    }
                                })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The text is trimmed, so an empty field or one with only spaces
                                // is rejected before parsing.
                                String deductionString = ((EditText)deduct_points_pop.findViewById(R.id.pop_deduct_points_et_detail_address)).getText().toString().trim();
                                if (TextUtils.isEmpty(deductionString)){
                                    showToast("请输入扣点数");
                                    return;
                                }
                                float deduction = Float.valueOf(deductionString);
                                // Zero or negative values get the same prompt as an empty field.
                                if (deduction <=0L ){
                                    showToast("请输入扣点数");
                                    return;
                                }
                                // The accepted range is 2 to 15 inclusive: "1.5" is rejected as
                                // below 2, "15" passes, and "15.5" is rejected as above 15.
                                if (deduction <2){
                                    showToast("扣点点数不能小于2%");
                                    return;
                                } else if (deduction > 15){
                                    showToast("扣点点数不能大于15%");
                                    return;
                                }
                                // The popup closes only after the value passes every check, so a
                                // rejected value stays in the field and can be corrected.
                                deduct_points_pop.dismiss();
                                Log.e(TAG, deduction+"");
                                // The merchant is read from the adapter's current list at
                                // clickedPosition. After a successful change, the modify_deduction
                                // case in showResult reloads the list.
                                mPresenter.modifyDeduction(adapter.getData().get(clickedPosition).getWholesaler_seq(), deduction);
                            }
                        }))
                .build();
        TextView cancel = deduct_points_pop.findViewById(R.id.btn_left);
        TextView confirm = deduct_points_pop.findViewById(R.id.btn_right);
        EditText inputEt = deduct_points_pop.findViewById(R.id.pop_deduct_points_et_detail_address);
        inputEt.addTextChangedListener(new DecimalInputTextWatcher(inputEt, 2, 1));
        cancel.setText("取消");
        confirm.setText("确定");
        confirm.setTextColor(Color.parseColor("#ff6023"));
    }

    private static final String TAG = InvitedMerchantFragment.class.getSimpleName();

    public static InvitedMerchantFragment newInstance(String seq) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEQ, seq);
        InvitedMerchantFragment fragment = new InvitedMerchantFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invited;
    }

    /**
     * Every list request from this fragment goes through here, using the current seq and page with
     * a page size of 10.
     */
    private void requestData() {
        mPresenter.getInvitedMerchant(seq, page, 10);
    }

    @Override
    protected void initView() {
        //设置LayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        invited_merchant_rv.setLayoutManager(manager);
        //设置分割线
        invited_merchant_rv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        //设置adapter
        adapter = new InvitedMerchantRvAdapter(data, this);
        invited_merchant_rv.setAdapter(adapter);
        //设置刷新属性
        invited_merchant_srl.setEnableRefresh(true);
        invited_merchant_srl.setEnableLoadMore(true);
        invited_merchant_srl.setOnLoadMoreListener(this);
        invited_merchant_srl.setOnRefreshListener(this);

    }

    @Override
    protected void initData() {
        if (null != getArguments()) {
            seq = getArguments().getString(KEY_SEQ);
        }
        // A missing argument or a null seq becomes "", so seq is non-null from here on.
        if (TextUtils.isEmpty(seq)) {
            seq = "";
        }
        loadingDialog = new RLoadingDialog(context, false);
        // The cast requires the host activity to be an InvitedMemberActivity; any other host
        // throws ClassCastException here.
        mPresenter = new InvitedMemberPresenter(this, (InvitedMemberActivity) getActivity());
        data = new ArrayList<>();
        initDpPop();
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // Stores the row index for the confirm handler and clears any value left from an earlier
        // row, then shows the popup only if it is not already open. The view argument is not
        // examined, so every child click the adapter reports opens the popup.
        clickedPosition = position;
        ((EditText)deduct_points_pop.findViewById(R.id.pop_deduct_points_et_detail_address)).setText("");
        if (!deduct_points_pop.isShowing()) {
            deduct_points_pop.showPopupWindow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) context);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Switches to append mode and asks for the next page. If that request fails, showError
        // steps page back so a retry asks for the same page: for example, page 4 fails, page
        // returns to 3, and the next load-more requests 4 again.
        refresh = 2;
        page++;
        requestData();
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Requests the current page and leaves the list mode as it is.
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume. After further pages were appended, the list restarts at page 1
        // and is replaced.
        if (refresh == 2) {
            refresh = 1;
            page = 1;
        }
        requestData();
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        showToast("网络不给力");
        SetViewUtils.SmartRefreshStop(invited_merchant_srl);
        // Only a failed list load-more is undone, so a failed modify_deduction leaves paging
        // alone. The page > 1 check keeps page at 1 or above.
        if ("invited_merchant_list".equals(methodTag) && refresh == 2 && page > 1) {
            page--;
        }

    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        SetViewUtils.SmartRefreshStop(invited_merchant_srl);
        switch (methodTag) {
            case "invited_merchant_list":
                InvitedMerchantModel model = (InvitedMerchantModel) object;
                // On the first load (mode 0) the rows are appended to the empty adapter and the
                // mode moves to 1, so later resumes and refreshes replace the list rather than
                // adding the same rows again.
                switch (refresh) {
                    case 0:
                        adapter.addData(model.getWholesaleUserVM());
                        refresh = 1;
                        break;

                    case 1:
                        adapter.setNewData(model.getWholesaleUserVM());
                        break;

                    case 2:
                        // An empty further page leaves the list unchanged and only tells the user
                        // there is no more data.
                        if (model.getWholesaleUserVM().size() <= 0) {
                            showToast("没有更多数据");
                        } else {
                            adapter.addData(model.getWholesaleUserVM());
                        }
                        break;
                }
                break;
            case "modify_deduction"://保存修改扣点
                showToast("修改成功");
                // After a successful change the list restarts at page 1 in replace mode. The
                // updated deduction then appears, and rows from later pages are dropped until they
                // are loaded again.
                refresh = 1;
                page = 1;
                requestData();
                break;
        }


    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(context, msg);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down starts over from page 1 in replace mode.
        refresh = 1;
        page = 1;
        requestData();
    }


}
