/*
 * Shows the current store's downstream sellers as a paged list that can be narrowed by a search
 * keyword, a time range and an audit status, and lets the user approve, reject or set a discount
 * for each seller. Each load goes through requestData, which passes the shared page, keyword, time
 * and status fields to the presenter. The presenter answers in showResult or showError, tagged by
 * request name. The refresh field tells showResult how to use a list result: append the first
 * load, replace on a reload, or append a further page. A successful discount or audit request
 * reloads page 1.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.prinevel.store.app.util.DecimalInputTextWatcher;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.CommonSellerModel;
import com.prinevel.store.mvp.presenter.DownstreamSellerPresenter;
import com.prinevel.store.mvp.ui.adapter.DownSellerRvAdapter;
import com.prinevel.store.mvp.ui.widget.view.linearlayout.SearchWithBtnLayout;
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

/**
 * 下游商家
 */
public class DownstreamSellerActivity extends BaseActivity implements SearchWithBtnLayout.GetSearchDataListener, PullToRefreshBase.OnRefreshListener, OnLoadMoreListener, OnRefreshListener, OnItemChildClickedListener {

    @BindView(R.id.tv_pending)
    TextView tvPending;
    @BindView(R.id.tv_has_agreed_to)
    TextView tvHasAgreedTo;
    @BindView(R.id.tv_has_refused_to)
    TextView tvHasRefusedTo;
    @BindView(R.id.tv_all_status)
    TextView tvAllStatus;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_yesday)
    TextView tvYesday;
    @BindView(R.id.tv_seven_day)
    TextView tvSevenDay;
    @BindView(R.id.tv_all_time)
    TextView tvAllTime;
    @BindView(R.id.downSellerEditLlSearch)
    SearchWithBtnLayout downSellerEditLlSearch;
    @BindView(R.id.lin_choose_screen)
    LinearLayout linChooseScreen;
    @BindView(R.id.downSellerRv)
    RecyclerView downSellerRv;
    @BindView(R.id.downSellerSrl)
    SmartRefreshLayout downSellerSrl;
    @BindView(R.id.rlCartEmpty)
    RelativeLayout rlCartEmpty;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvRight)
    TextView tvRight;
    private static final String TAG = DownstreamSellerActivity.class.getSimpleName();
    /**
     * List mode read by showResult: 0 appends the first result and then switches to 1, 1 replaces
     * the list, 2 appends a further page. showError also checks it to roll back a failed page.
     */
    private int refresh = 0;
    /**
     * One-based page number sent to the presenter. Each request asks for 10 rows.
     */
    private int page = 1;
    private DownstreamSellerPresenter mPresenter;
    private List<CommonSellerModel.WholesaleUserVMBean> data;
    private DownSellerRvAdapter adapter;
    /**
     * Store key from the start intent. It is set to "" when missing, and requestData only sends a
     * request when ValidateUtils accepts it.
     */
    private String seq;
    private RLoadingDialog loadingDialog;
    private QuickPopup deduct_points_pop;
    private QuickPopup refuse_pop;
    /**
     * Adapter position of the last tapped row. Both popups read it when confirmed, so it must be
     * set by onClick before either popup is shown.
     */
    private int selected_position;
    /**
     * Phone number from the start intent, or "" when missing. It is passed unchanged with every
     * audit request.
     */
    private String mobile;
    private static final String KEY_SEQ = "SEQ";
    private static final String KEY_MOBILE = "MOBILE";
    /**
     * Current search keyword. It is reused as one builder, cleared and refilled by
     * startingGetData, and sent as a string on each request.
     */
    private StringBuilder tagname;
    /**
     * Audit-status filter sent to the presenter. Confirming the filter panel sets "0", "1" or "2",
     * and null means no status filter.
     */
    private String status;
    /**
     * Time-range filter sent to the presenter. Confirming the panel sets "0" to "3", and reset
     * sets "".
     */
    private String searchTime;


    /**
     * The presenter is created with this activity as both arguments. Its results come back through
     * showResult and showError.
     */
    public DownstreamSellerActivity() {
        mPresenter = new DownstreamSellerPresenter(this, this);
    }

    /**
     * Builds the discount popup. Cancel only dismisses it. Confirm checks the typed number and
     * sends it for the row at selected_position.
     */
    private void initDpPop() {
        deduct_points_pop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.pop_deduct_points)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deduct_points_pop.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EditText editText = deduct_points_pop.findViewById(R.id.pop_deduct_points_et_detail_address);
                                String preferential = editText.getText().toString().trim();
                                // Blank input and negative values get the same prompt. Values of
                                // 10 or more get a separate message, so only values from 0 up to
                                // but not including 10 are sent.
                                if (TextUtils.isEmpty(preferential)) {
                                    showToast("请输入扣点数");
                                } else {
                                    float pre = Float.valueOf(preferential);
                                    if (pre < 0) {
                                        showToast("请输入扣点数");
                                    } else if (pre >= 10) {
                                        showToast("请输入低于10的数");
                                    } else {
                                        deduct_points_pop.dismiss();
                                        Log.e(TAG, pre + "");
                                        // getItem returns null for a position outside the list, so
                                        // nothing is sent in that case.
                                        CommonSellerModel.WholesaleUserVMBean item = adapter.getItem(selected_position);
                                        if (item != null) {
                                            // The trimmed text is sent as typed, not the parsed
                                            // float. For example, "8.5" passes the check as 8.5f
                                            // and is sent as "8.5".
                                            mPresenter.setDiscount(seq, item.getUser_seq(), preferential);
                                        }
                                    }

                                }
                            }
                        })).build();
        TextView tv_left = deduct_points_pop.findViewById(R.id.btn_left);
        TextView tv_right = deduct_points_pop.findViewById(R.id.btn_right);
        TextView tv_description = deduct_points_pop.findViewById(R.id.tv_description);
        TextView tv_content = deduct_points_pop.findViewById(R.id.tv_content);
        EditText et_content = deduct_points_pop.findViewById(R.id.pop_deduct_points_et_detail_address);
        et_content.addTextChangedListener(new DecimalInputTextWatcher(et_content, 2, 1));
        et_content.setTextColor(Color.parseColor("#ff6023"));
        tv_description.setText("设置折扣比例");
        tv_content.setText("折");
        tv_left.setText("取消");
        tv_right.setText("确定");
        tv_right.setTextColor(Color.parseColor("#ff6023"));
    }

    /**
     * Builds the rejection confirmation popup. Confirm sends an audit with result code 1 for the
     * row at selected_position. The same popup is opened from both row buttons, depending on the
     * row status.
     */
    private void initRefusePop() {
        refuse_pop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                refuse_pop.dismiss();
                            }
                        }).withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                refuse_pop.dismiss();
                                CommonSellerModel.WholesaleUserVMBean item = adapter.getItem(selected_position);
                                if (item != null) {
                                    mPresenter.userAudit(seq, item.getUser_seq(), 1, mobile);
                                }
                            }
                        })
                ).build();
        TextView tv_main_tag = refuse_pop.findViewById(R.id.tv_main_title);
        TextView tv_description = refuse_pop.findViewById(R.id.tv_description);
        TextView tv_left = refuse_pop.findViewById(R.id.btn_left);
        TextView tv_right = refuse_pop.findViewById(R.id.btn_right);
        tv_main_tag.setText("提示");
        tv_description.setText("拒绝改用户申请");
        tv_left.setText("取消");
        tv_right.setTextColor(Color.BLACK);
        tv_right.setText("确定");
        tv_right.setTextColor(Color.parseColor("#FF3636"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_downstream_seller;
    }

    /**
     * Single entry point for list requests. It sends the keyword, page, page size 10, time and
     * status filters. The refresh mode must be set beforehand, because showResult reads it when
     * the answer arrives.
     */
    private void requestData() {
        if (ValidateUtils.isValidate(seq)) {
            mPresenter.getDownstreamSeller(seq, tagname.toString(), page, 10, searchTime, status);
        }
    }


    /**
     * Opens this screen with the store key and phone number as intent extras. Both extras are read
     * back in initView2.
     */
    public static void start(Context context, String seq, String mobile) {
        Intent starter = new Intent(context, DownstreamSellerActivity.class);
        starter.putExtra(KEY_SEQ, seq);
        starter.putExtra(KEY_MOBILE, mobile);
        context.startActivity(starter);
    }

    /**
     * Wires the title, the search box, the list and the pull-to-refresh callbacks. The adapter is
     * built on the data list and takes this activity as its child-click listener.
     */
    @Override
    protected void initData2() {
        tvTitle.setText("我的下游商家");
        downSellerEditLlSearch.setGetSearchDataListener(this);
        downSellerEditLlSearch.setHint("请输入用户名或手机号码");
        LinearLayoutManager manager = new LinearLayoutManager(activityContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        downSellerRv.setLayoutManager(manager);
        downSellerRv.addItemDecoration(new DividerItemDecoration(activityContext, DividerItemDecoration.VERTICAL));
        // data is assigned in initView2. If that has not run first, the adapter receives null
        // instead of the list created there.
        adapter = new DownSellerRvAdapter(data, this);
        downSellerRv.setAdapter(adapter);

        downSellerSrl.setEnableRefresh(true);
        downSellerSrl.setEnableLoadMore(true);
        downSellerSrl.setOnLoadMoreListener(this);
        downSellerSrl.setOnRefreshListener(this);
    }

    /**
     * Reads the intent extras and creates the loading dialog, the list, the keyword builder and
     * both popups. onClick and requestData rely on all of these existing.
     */
    @Override
    protected void initView2() {
        seq = getIntent().getStringExtra(KEY_SEQ);
        mobile = getIntent().getStringExtra(KEY_MOBILE);
        // Missing extras become "" rather than null. With an empty seq, requestData quietly sends
        // nothing.
        if (TextUtils.isEmpty(seq)) {
            seq = "";
        }
        if (TextUtils.isEmpty(mobile)) {
            mobile = "";
        }
        loadingDialog = new RLoadingDialog(activityContext, false);
        data = new ArrayList<>();
        tagname = new StringBuilder();
        initDpPop();
        initRefusePop();
    }

    /**
     * Loading is shown and hidden the same way for every request tag.
     */
    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Handles taps on a row's two buttons. It records the position first so that a popup confirmed
     * later acts on the same row.
     */
    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        selected_position = i;
        CommonSellerModel.WholesaleUserVMBean item = adapter.getItem(i);
        // For a row whose status is 0, this button opens the rejection popup. Otherwise it opens
        // the discount popup with the row's current ratio filled in.
        if (view.getId() == R.id.item_down_seller_tv_discount) {
            if (item != null) {
                if (item.getStatus() == 0) {
                    if (!refuse_pop.isShowing()) {
                        refuse_pop.showPopupWindow();
                    }
                } else {
                    EditText editText = deduct_points_pop.findViewById(R.id.pop_deduct_points_et_detail_address);
                    editText.setText(item.getDiscountRaio());
                    if (!deduct_points_pop.isShowing()) {
                        deduct_points_pop.showPopupWindow();
                    }
                }

            }

        } else if (view.getId() == R.id.item_down_seller_tv_refuse) {
            // Status 1 sends an audit with code 2 directly. Status 2 asks for confirmation through
            // the rejection popup, which sends code 1. Any other status also sends code 2.
            if (item != null) {
                if (item.getStatus() == 1) {
                    mPresenter.userAudit(seq, item.getUser_seq(), 2, mobile);
                } else if (item.getStatus() == 2) {
                    if (!refuse_pop.isShowing()) {
                        refuse_pop.showPopupWindow();
                    }
                } else {
                    mPresenter.userAudit(seq, item.getUser_seq(), 2, mobile);

                }
            }
        }
    }

    /**
     * Cancels any pending toasts so none outlive this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    /**
     * Switches to append mode and asks for the next page. If that request fails, showError moves
     * page back.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refresh = 2;
        page++;
        requestData();
    }

    /**
     * Repeats the last request with the current page and mode unchanged, unlike the other
     * onRefresh, which resets to page 1.
     */
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the foreground. After further pages were
        // appended, it restarts from page 1 and replaces the list. The first call, in mode 0,
        // fills the empty list.
        if (refresh == 2) {
            refresh = 1;
            page = 1;
        }
        requestData();
    }

    /**
     * Handles the back button and the filter panel. Tapping a time or status chip only changes
     * which chip is selected. Nothing is requested until the confirm button builds the filters
     * from the selection.
     */
    @OnClick({R.id.ivReturn,
            R.id.tv_has_agreed_to,
            R.id.tv_has_refused_to,
            R.id.tv_pending,
            R.id.tv_all_status,
            R.id.tv_condition_reset,
            R.id.tv_today,
            R.id.tv_yesday,
            R.id.tv_seven_day,
            R.id.tv_all_time,
            R.id.ll_show_screen,
            R.id.tv_touing,
            R.id.tv_sure_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.tv_touing:
                linChooseScreen.setVisibility(View.GONE);
                break;
            // The four time chips and the four status chips each act as a group where selecting
            // one clears the other three.
            case R.id.tv_all_time:
                tvToday.setSelected(false);
                tvYesday.setSelected(false);
                tvSevenDay.setSelected(false);
                tvAllTime.setSelected(true);
                break;
            case R.id.tv_seven_day:
                tvToday.setSelected(false);
                tvYesday.setSelected(false);
                tvSevenDay.setSelected(true);
                tvAllTime.setSelected(false);
                break;
            case R.id.tv_yesday:
                tvToday.setSelected(false);
                tvYesday.setSelected(true);
                tvSevenDay.setSelected(false);
                tvAllTime.setSelected(false);
                break;
            case R.id.tv_all_status:
                tvHasAgreedTo.setSelected(false);
                tvHasRefusedTo.setSelected(false);
                tvPending.setSelected(false);
                tvAllStatus.setSelected(true);
                break;
            case R.id.tv_pending:
                tvHasAgreedTo.setSelected(false);
                tvHasRefusedTo.setSelected(false);
                tvPending.setSelected(true);
                tvAllStatus.setSelected(false);
                break;
            case R.id.tv_has_refused_to:
                tvHasAgreedTo.setSelected(false);
                tvHasRefusedTo.setSelected(true);
                tvPending.setSelected(false);
                tvAllStatus.setSelected(false);
                break;
            case R.id.tv_has_agreed_to:
                tvHasAgreedTo.setSelected(true);
                tvHasRefusedTo.setSelected(false);
                tvPending.setSelected(false);
                tvAllStatus.setSelected(false);
                break;
            case R.id.tv_today:
                tvToday.setSelected(true);
                tvYesday.setSelected(false);
                tvSevenDay.setSelected(false);
                tvAllTime.setSelected(false);
                break;
            // Toggles the filter panel between shown and hidden.
            case R.id.ll_show_screen:
                if (linChooseScreen.getVisibility() == View.VISIBLE) {
                    linChooseScreen.setVisibility(View.GONE);
                } else {
                    linChooseScreen.setVisibility(View.VISIBLE);
                }
                break;
            // Clears every chip and both filters but sends no request. The list changes only on
            // the next load.
            case R.id.tv_condition_reset:
                tvHasAgreedTo.setSelected(false);
                tvHasRefusedTo.setSelected(false);
                tvPending.setSelected(false);
                tvAllStatus.setSelected(false);
                tvToday.setSelected(false);
                tvYesday.setSelected(false);
                tvSevenDay.setSelected(false);
                tvAllTime.setSelected(false);
                searchTime = "";
                status = null;
                break;
            // Turns the selected chips into request values and reloads page 1 in replace mode. If
            // no chip in a group is selected, that filter keeps its previous value. For example,
            // after a reset with no chip chosen, searchTime stays "" and status stays null.
            case R.id.tv_sure_screen:
                if (tvToday.isSelected()) {
                    searchTime = "1";
                } else if (tvYesday.isSelected()) {
                    searchTime = "2";
                } else if (tvSevenDay.isSelected()) {
                    searchTime = "3";
                } else if (tvAllTime.isSelected()) {
                    searchTime = "0";
                }
                if (tvHasAgreedTo.isSelected()) {
                    status = "2";
                } else if (tvHasRefusedTo.isSelected()) {
                    status = "1";
                } else if (tvPending.isSelected()) {
                    status = "0";
                } else if (tvAllStatus.isSelected()) {
                    status = null;
                }
                linChooseScreen.setVisibility(View.GONE);
                refresh = 1;
                page = 1;
                requestData();
                break;
            default:
                break;
        }
    }

    /**
     * Stops the refresh animation for any failure. Only a failed further page undoes the page
     * increment, so the next load-more asks for the same page again. For example, a failed page 3
     * sets page back to 2, and the next pull requests 3 again.
     */
    @Override
    public void showError(ApiException e, String methodTag) {
        SetViewUtils.SmartRefreshStop(downSellerSrl);
        if ("down_stream_seller".equals(methodTag) && refresh == 2 && page > 1) {
            page--;
        }
        showToast("网络不给力");
    }

    /**
     * The same dialog covers every request. It is only shown when not already visible, so
     * overlapping requests do not stack dialogs.
     */
    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Routes each successful answer by its request tag. The refresh animation is stopped for every
     * tag.
     */
    @Override
    public void showResult(Object t, String methodTag) {
        SetViewUtils.SmartRefreshStop(downSellerSrl);
        if (methodTag.equals("down_stream_seller")) {
            CommonSellerModel commonSellerModel = (CommonSellerModel) t;
            switch (refresh) {
                // The first load appends to the empty list, then switches to replace mode, so
                // later reloads without a mode change overwrite the list.
                case 0:
                    if (ValidateUtils.isValidate(commonSellerModel.getWholesaleUserVM())) {
                        rlCartEmpty.setVisibility(View.GONE);
                        adapter.addData(commonSellerModel.getWholesaleUserVM());
                    } else {
                        adapter.setNewData(null);
                        rlCartEmpty.setVisibility(View.VISIBLE);
                    }
                    refresh = 1;
                    break;
                // An empty or invalid result clears the list and shows the empty view. A non-empty
                // one replaces the list and hides the empty view.
                case 1:
                    if (ValidateUtils.isValidate(commonSellerModel.getWholesaleUserVM())) {
                        rlCartEmpty.setVisibility(View.GONE);
                        adapter.setNewData(commonSellerModel.getWholesaleUserVM());
                    } else {
                        adapter.setNewData(null);
                        rlCartEmpty.setVisibility(View.VISIBLE);
                    }
                    break;
                // A further page is appended. An empty page leaves the list and the page counter
                // as they are and shows a "no more data" toast.
                case 2:
                    if (commonSellerModel.getWholesaleUserVM().size() > 0) {
                        adapter.addData(commonSellerModel.getWholesaleUserVM());
                    } else {
                        showToast("没有更多数据");
                    }
                    break;
                default:
                    break;
            }
        } else if (methodTag.equals("set_discount")) {
            // 设置折扣比例
            showToast("设置成功");
            // After a discount change, the list is reloaded from page 1 so the updated row
            // appears.
            refresh = 1;
            page = 1;
            requestData();
        } else if (methodTag.equals("user_audit")) {
            // After an approve or reject, the list is reloaded from page 1 so the row's new status
            // appears.
            showToast("成功");
            refresh = 1;
            page = 1;
            requestData();
        }
    }

    /**
     * All messages on this screen go through ToastUtil, and onDestroy cancels them.
     */
    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    /**
     * Called by the search box with a new keyword. The keyword replaces the previous one, and the
     * list reloads from page 1 in replace mode.
     */
    @Override
    public void startingGetData(String name) {
        tagname.setLength(0);
        refresh = 1;
        page = 1;
        tagname.append(name);
        requestData();
    }

    /**
     * Pull-down refresh reloads page 1 and replaces the list, keeping the current keyword and
     * filters.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh = 1;
        page = 1;
        requestData();
    }
}
