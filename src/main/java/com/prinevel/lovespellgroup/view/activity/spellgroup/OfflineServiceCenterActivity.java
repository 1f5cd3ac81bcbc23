/*
 * Lists the group entries of one batch, passed in through the intent, in a pull-to-refresh
 * RecyclerView, and lets the user cancel the whole batch. Each resume, pull-down and pull-up asks
 * the presenter for a page of entries, using the user's SEQ and the batch group id. The presenter
 * answers through showResult or showError with a method tag. The shared refresh field tells
 * showResult what to do with a list: 0 for the first load, 1 to replace the items, 2 to append a
 * further page. A successful cancel finishes the activity with result code 1.
 */
package com.prinevel.lovespellgroup.view.activity.spellgroup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.adapter.spellgroup.OffineServiceCenterAdpter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.base.spellgroup.OffileServiceCenterBase;
import com.prinevel.lovespellgroup.model.base.spellgroup.SpellGroupBatchBase;
import com.prinevel.lovespellgroup.presenter.spellgroup.OfflineServiceCenterPresenter;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.CustomContentDialog;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能介绍：线下服务中心(开团List)
 */
public class OfflineServiceCenterActivity extends BaseActivity implements OffineServiceCenterAdpter.OnClickGroupdetails, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    @BindView(R.id.tv_cancel_all_group)
    TextView tvCancelAllGroup;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private OfflineServiceCenterPresenter mPersenter=new OfflineServiceCenterPresenter(this,OfflineServiceCenterActivity.this);;
    /**
     * showResult判断的Key
     */
    private static final String GROUP_INITIATE_LIST = "group_initiate_list";
    private OffineServiceCenterAdpter mAdpter;
    // 页码
    private int pageSize = 1;
    /**
     * User SEQ read in initView2. Every request passes it through Integer.valueOf, so it must hold
     * a decimal integer or the call throws NumberFormatException.
     */
    private String seq;
    /**
     * Load mode read by showResult and showError: 0 before any list is shown, 1 for replace, 2 for
     * append.
     */
    private int refresh = 0;
    /**
     * Batch from the intent. Its group type picks the title, its status decides whether cancel-all
     * is shown, and its group id goes into every request.
     */
    private SpellGroupBatchBase.BatchInfoListBean mBatchInfoListBean;
    /**
     * Created by the first showLoading and never set back to null, so later showLoading calls
     * return at once.
     */
    private RLoadingDialog rloadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offine_service_center;
    }

    @Override

    protected void initData2() {
        ivReturn.setImageDrawable(ContextCompat.getDrawable(activityContext, com.m7.imkfsdk.R.drawable.dl_return));
        tvLeft.setVisibility(View.INVISIBLE);
        tvTitle.setTextColor(ContextCompat.getColor(activityContext, R.color.text));
    }
    @Override
    public void showToast(String msg) {

    }

    @Override
    protected void initView2() {
        pagerItemRefresh.setEnableRefresh(true);
        pagerItemRefresh.setEnableRefresh(true);
        pagerItemRefresh.setOnLoadMoreListener(this);
        pagerItemRefresh.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        pagerItemRv.setLayoutManager(manager);
        mAdpter = new OffineServiceCenterAdpter(this, BaseRecyclerAdapter.NEITHER, this);
        // Restores the saved Login from shared preferences to get the SEQ used as the user id in
        // requests.
        Login loadUserInfo = SharedPreferencesHelper.load(activityContext, Login.class);
        seq = loadUserInfo.getSEQ();
        // Read under the key "BatchInfoListBean". It is used without a null check, so the caller
        // must always supply it.
        mBatchInfoListBean = (SpellGroupBatchBase.BatchInfoListBean) getIntent().getSerializableExtra("BatchInfoListBean");
        if (mBatchInfoListBean.getGroupType() == 1) {
            tvTitle.setText("区域拼团");
        } else {
            tvTitle.setText("线下服务中心");
        }

    }

    @Override
    public void showLoading(String methodTag) {
        // Only the first call for the activity's life creates and shows the dialog.
        if (rloadingDialog != null)return;
        rloadingDialog = new RLoadingDialog(activityContext,true);
        rloadingDialog.show();
    }

    @Override
    public void closeLoading(String methodTag) {
        // rloadingDialog is only assigned in showLoading, so this expects showLoading to have run
        // before it.
        if (rloadingDialog.isShowing())
            rloadingDialog.dismiss();
    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case GROUP_INITIATE_LIST:
                // Ends the pull-down or pull-up animation for every list result, whatever the
                // mode.
                SetViewUtils.SmartRefreshStop(pagerItemRefresh);
                OffileServiceCenterBase offileServiceCenterBase = (OffileServiceCenterBase) object;
                switch (refresh) {
                    case 0:
                        if (offileServiceCenterBase.getList() != null) {
                            // An empty list is detected by its string form "[]". This branch
                            // returns before refresh becomes 1, so refresh stays 0 and the next
                            // resume does another first load.
                            if (!offileServiceCenterBase.getList().toString().equals("[]")) {
                                tvNoData.setVisibility(View.GONE);
                                mAdpter.addAll(offileServiceCenterBase.getList());
                                // The adapter is attached here, on the first non-empty
                                // result, or by a later replace that finds none.
                                pagerItemRv.setAdapter(mAdpter);
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                                tvCancelAllGroup.setVisibility(View.GONE);
                                return;
                            }
                        } else {
                            // A null list shows the empty text but, unlike "[]", still falls
                            // through to switch refresh to 1.
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                        refresh=1;
                        break;
                    case 1:
                        // Replaces all items with the new first page. The empty text is then
                        // toggled from the new list's size.
                        mAdpter.resetItem(offileServiceCenterBase.getList());
                        if (pagerItemRv.getAdapter() == null) {
                            pagerItemRv.setAdapter(mAdpter);
                        }
                        if (offileServiceCenterBase.getList() != null && !offileServiceCenterBase.getList().isEmpty()) {
                            tvNoData.setVisibility(View.GONE);
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        // Appends the next page. The empty text is left as it is.
                        mAdpter.addAll(offileServiceCenterBase.getList());
                        mAdpter.notifyDataSetChanged();
                        break;
                }
                break;
            case "cancel_spell_cancel":
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    // Only Code 200 is acted on; any other code does nothing. A missing "Code" or
                    // "Msg" key throws JSONException, which is only printed.
                    int code = jsonObject.getInt("Code");
                    if (code == 200) {
                        String msg = jsonObject.getString("Msg");
                        ToastUtils.makeText(activityContext, msg);
                        // Result code 1 tells the caller the batch was cancelled before this
                        // screen closes.
                        setResult(1);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void showError(ApiException e, String methodTag) {
        switch (methodTag) {
            case GROUP_INITIATE_LIST:
                SetViewUtils.SmartRefreshStop(pagerItemRefresh);
                // Undoes the increment from onLoadMore so the same page is requested again. For
                // example, a failed request for page 3 sets pageSize back to 2, and the next
                // pull-up asks for page 3 again.
                if (refresh == 2) {
                    pageSize--;
                }
                ToastUtils.makeText(activityContext, "网络错误");
                break;
            case "cancel_spell_cancel":
                ToastUtils.makeText(activityContext, "取消拼团失败");
                break;
        }

    }

    @OnClick({R.id.tv_cancel_all_group, R.id.iv_return})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_cancel_all_group:
                // Asks for confirmation first. Only the confirm button sends the cancel request;
                // the cancel button just closes the dialog.
                final CustomContentDialog dialog = new CustomContentDialog(activityContext);
                dialog.setContentTxt("确定取消全部拼团");
                dialog.setCancleTxt("取消");
                dialog.setConfirmTxt("确定");
                dialog.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.dialog_search_delete_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.dialog_search_delete_conform:
                                // Sends the cancel for the whole batch with a fixed reason. Its
                                // outcome arrives in showResult or showError under
                                // "cancel_spell_cancel".
                                mPersenter.CancelSpellancelSpell(Integer.valueOf(seq), mBatchInfoListBean.getBatchGroupId(), "不想拼团");
                                dialog.dismiss();
                                break;

                        }
                    }
                });
                dialog.show();
                SetViewUtils.setDialog(this, dialog, 0.0, 0.7);
                break;
        }
    }

    @Override
    public void OnClickGroupdetails(OffileServiceCenterBase.ListBean item) {
        // Opens the details screen with the tapped entry under the key "servicecenterbase".
        Intent intent = new Intent(activityContext, SpellGroupdetailsActivity.class);
        intent.putExtra("servicecenterbase", item);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the OnClick wiring from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page number is raised before the request, so showResult in mode 2 appends that page.
        pageSize++;
        refresh = 2;
        mPersenter.SpellGroupBatchLis(Integer.valueOf(seq), mBatchInfoListBean.getBatchGroupId(), pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Goes back to page 1 and mode 1 so the new first page replaces the list.
        pageSize = 1;
        refresh = 1;
        mPersenter.SpellGroupBatchLis(Integer.valueOf(seq), mBatchInfoListBean.getBatchGroupId(), pageSize);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBatchInfoListBean != null) {
            // Every resume requests the first page again, including the first open and returns
            // from the details screen; after the first load the items are replaced.
            if (refresh != 0) {
                pageSize = 1;
                refresh = 1;
            }
            mPersenter.SpellGroupBatchLis(Integer.valueOf(seq), mBatchInfoListBean.getBatchGroupId(), pageSize);
        }
        // Re-checked on every resume, so the cancel-all button is shown only while the batch
        // status is 1 or 2.
        if (mBatchInfoListBean.getStatus() == 2 || mBatchInfoListBean.getStatus() == 1) {
            tvCancelAllGroup.setVisibility(View.VISIBLE);
        } else {
            tvCancelAllGroup.setVisibility(View.GONE);
        }
    }
}
