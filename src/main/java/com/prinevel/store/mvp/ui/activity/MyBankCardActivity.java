/*
 * Shows the bank cards for the account whose seq arrives in the launching intent, and leads to
 * screens for binding a new card or opening one card. initView2 reads the seq and mobile extras
 * and creates the loading dialog and the starting list. initData2 wires the RecyclerView and the
 * SmartRefreshLayout. Each pull-to-refresh and each onResume calls requestData, which asks
 * MyBankCardPresenter for the list. The presenter answers through showLoading, then showResult or
 * showError, then closeLoading, each keyed by a method tag.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.BankCardModel;
import com.prinevel.store.mvp.presenter.MyBankCardPresenter;
import com.prinevel.store.mvp.ui.adapter.MyBankCardRvAdapter;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshBase;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyBankCardActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, OnLoadMoreListener, OnRefreshListener, OnItemChildClickedListener {

    private static final String TAG = MyBankCardActivity.class.getSimpleName();
    /**
     * start writes these extra keys and initView2 reads them back; both sides use the constants,
     * so changing a value keeps them in step.
     */
    private static final String KEY_SEQ = "INFO_MODEL";
    private static final String KEY_MOBILE = "KEY_MOBILE";
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    ImageView tvRight;
    @BindView(R.id.rlNoCard)
    RelativeLayout rlNoCard;
    @BindView(R.id.myBankCardSrl)
    SmartRefreshLayout myBankCardSrl;
    @BindView(R.id.myBankCardRv)
    RecyclerView myBankCardRv;
    private String seq;
    private String mobile;
    /**
     * The adapter starts with this empty list; later results go to setNewData instead of being
     * added here.
     */
    private List<BankCardModel> data;
    private RLoadingDialog loadingDialog;
    /**
     * Created when the field is initialized, with this activity as both arguments, so it exists
     * before any lifecycle callback calls requestData.
     */
    private MyBankCardPresenter mPresenter = new MyBankCardPresenter(this, this);
    private MyBankCardRvAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_bank_card;
    }

    /**
     * Skips the request when ValidateUtils rejects seq; after initView2, a missing extra leaves
     * seq as an empty string rather than null.
     */
    private void requestData() {
        if (ValidateUtils.isValidate(seq)) {
            mPresenter.getBankList(seq, "");
        }
    }

    /**
     * Launch helper: callers pass the account seq and mobile, which become extras under KEY_SEQ
     * and KEY_MOBILE.
     */
    public static void start(Context context, String seq, String mobile) {
        Intent intent = new Intent(context, MyBankCardActivity.class);
        intent.putExtra(KEY_SEQ, seq);
        intent.putExtra(KEY_MOBILE, mobile);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        tvTitle.setText("我的银行卡");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setImageResource(R.drawable.background_for_add);
        LinearLayoutManager manager = new LinearLayoutManager(activityContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myBankCardRv.setLayoutManager(manager);
        // Uses the list created in initView2, so this step expects that method to have run
        // already; otherwise the adapter starts with null data.
        adapter = new MyBankCardRvAdapter(data, this);
        myBankCardRv.setAdapter(adapter);
        myBankCardSrl.setEnableRefresh(true);
        // Only refresh is enabled; onLoadMore does nothing, so load-more stays off.
        myBankCardSrl.setEnableLoadMore(false);
        myBankCardSrl.setOnLoadMoreListener(this);
        myBankCardSrl.setOnRefreshListener(this);
    }

    @Override
    protected void initView2() {
        seq = getIntent().getStringExtra(KEY_SEQ);
        mobile = getIntent().getStringExtra(KEY_MOBILE);
        // Missing or empty extras become empty strings, so later calls receive non-null values.
        if (TextUtils.isEmpty(seq)) {
            seq = "";
        }
        if (TextUtils.isEmpty(mobile)) {
            mobile = "";
        }
        loadingDialog = new RLoadingDialog(activityContext, false);
        data = new ArrayList<>();
    }

    @Override
    public void showLoading(String methodTag) {
        // The isShowing guard stops a second show when requests overlap; the null check covers
        // calls made before initView2 creates the dialog.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Stops the refresh animation first, so it ends for every tag, including tags this switch
        // ignores.
        SetViewUtils.SmartRefreshStop(myBankCardSrl);
        switch (methodTag) {
            // This tag must match the one MyBankCardPresenter passes for the bank list request.
            case "get_bank_list":
                ArrayList<BankCardModel> array = (ArrayList<BankCardModel>) object;
                // Example: a result with two cards fills the list and hides rlNoCard. A null or
                // empty result hides the whole refresh layout and shows rlNoCard, and the adapter
                // keeps its previous items out of sight.
                if (array != null && array.size() > 0) {
                    adapter.setNewData(array);
                    myBankCardSrl.setVisibility(View.VISIBLE);
                    rlNoCard.setVisibility(View.GONE);
                } else {
                    myBankCardSrl.setVisibility(View.GONE);
                    rlNoCard.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Any failure, whatever its tag, ends the refresh and shows the same fixed toast; the list
        // and empty view keep their current state.
        SetViewUtils.SmartRefreshStop(myBankCardSrl);
        showToast("网络不给力");
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        requestData();
    }

    /**
     * Looks up the tapped card through the adapter field, not the parameter; if the item is null,
     * nothing opens.
     */
    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        BankCardModel model = this.adapter.getItem(position);
        if (model != null) {
            BankCardMmActivity.start(this, seq, model);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending toasts so none stay on screen after this activity is gone; the cast
        // assumes activityContext is an Activity.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    /**
     * Reloads on every resume, so the list is fetched again after the user returns from another
     * screen such as BindBankCardActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }


    @OnClick({R.id.ivReturn, R.id.tvNoCardBind, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            // The title-bar add icon and the empty-state bind link share one action: they open the
            // bind screen with the same seq and mobile.
            case R.id.tvRight:
            case R.id.tvNoCardBind:
                BindBankCardActivity.start(activityContext, seq, mobile);
                break;
            default:
                break;
        }
    }
}
