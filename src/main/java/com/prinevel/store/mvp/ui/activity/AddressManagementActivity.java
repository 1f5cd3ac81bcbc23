/*
 * Shows the logged-in user's shipping addresses in a pull-to-refresh list and, when launched
 * through startForResult with the return flag set, lets the user pick one to send back to the
 * caller. requestData asks the presenter for the list, and the presenter answers through the
 * tag-keyed callbacks below. The "user_address" tag replaces the adapter rows. Setting a default
 * or deleting goes through modifyUserAddress, and its success reloads the list. The data list and
 * delete popup are created in initView2, and initData2 builds the adapter around that same list.
 * selected_position carries the tapped row from onClick to the popup's delete button.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.base.address.AddressBase;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.presenter.AddressManagementPresenter;
import com.prinevel.store.mvp.ui.adapter.AddressManagementAdapter;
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
 * 地址管理
 */
public class AddressManagementActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, OnLoadMoreListener,OnRefreshListener, OnItemChildClickedListener, BaseQuickAdapter.OnItemClickListener{

    /**
     * Extra under which the chosen ResultdataBean is put into the result Intent; a caller reads
     * the returned address with this same key.
     */
    public static final String KEY_ADDRESS_MODEL = "key_address_model"; //返回地址对象的 Key

    /**
     * Extras written by startForResult; KEY_RETURN_DATA is read back in initView2 to set needData.
     */
    private static final String KEY_RETURN_DATA = "RETURN_DATA";
    private static final String KEY_SEQ = "INFO_MODEL";
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.addressManagementSrl)
    SmartRefreshLayout addressManagementSrl;
    @BindView(R.id.addressManagementRv)
    RecyclerView addressManagementRv;
    private AddressManagementAdapter adapter;
    private RLoadingDialog loadingDialog;
    /**
     * Built at field initialisation, so the presenter exists before any lifecycle callback can
     * call requestData.
     */
    private AddressManagementPresenter mPresenter = new AddressManagementPresenter(this, this);
    private static final String TAG = AddressManagementActivity.class.getSimpleName();
    private List<AddressBase.ResultdataBean> data;
    private QuickPopup deletePop;
    /**
     * Stays false unless the launching Intent carries KEY_RETURN_DATA as true, so a plain start
     * gives a browse-only list.
     */
    private boolean needData = false;   //是否需要返回 选择的数据

    /**
     * Row index of the last child click, recorded in onClick before the popup is shown and read
     * when deletion is confirmed.
     */
    private int selected_position;


    /**
     * Builds one centred two-button confirm popup that is reused for every row; the left button
     * only dismisses it and the right one deletes.
     */
    private void initDeletePop() {
        deletePop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deletePop.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                deletePop.dismiss();

                                // The row is looked up when deletion is confirmed, not when the
                                // delete button was tapped, so it uses the adapter's data at that
                                // moment.
                                AddressBase.ResultdataBean model = adapter.getData().get(selected_position);
                                // The same presenter call sets a default with the flags
                                // false,true; here true,false plus the "delete_address" tag sends
                                // success to the toast-and-reload branch of showResult.
                                mPresenter.modifyUserAddress(model.getID(), model.getSEQ(), true, false, "delete_address");
                            }
                        }))
                .build();
        // The labels are set after build by looking the views up in the popup's content,
        // overriding whatever the layout holds.
        TextView tv_content = (TextView) deletePop.findViewById(R.id.tv_main_title);
        TextView btnLeft = (TextView) deletePop.findViewById(R.id.btn_left);
        TextView btnRight = (TextView) deletePop.findViewById(R.id.btn_right);
        tv_content.setText("是否确定删除该地址");
        btnLeft.setText("取消");
        btnRight.setText("删除");
        btnRight.setTextColor(Color.parseColor("#e6212a"));
    }



    /**
     * Fetches the whole list for the logged-in seq; it runs on resume, from both refresh
     * listeners, and after each successful modification.
     */
    private void requestData() {
        int seq = LoginUtil.getSeq(activityContext);
        mPresenter.getUserAddress(seq);
    }

    /**
     * Launches with no extras, so needData stays false and tapping a row returns nothing.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddressManagementActivity.class);
        context.startActivity(intent);
    }

    /**
     * With needData true, a row tap, the back arrow or the back key finishes with the chosen
     * address as the result.
     */
    public static void startForResult(Activity context, boolean needData, String SEQ, int requestCode) {
        Intent intent = new Intent(context, AddressManagementActivity.class);
        intent.putExtra(KEY_RETURN_DATA, needData);
        intent.putExtra(KEY_SEQ, SEQ);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_address_management;
    }

    @Override
    protected void initView2() {
        loadingDialog = new RLoadingDialog(activityContext, false);
        needData = getIntent().getBooleanExtra(KEY_RETURN_DATA, false);
        data = new ArrayList<>();
        initDeletePop();
    }

    @Override
    protected void initData2() {
        // The title tells the user whether a tap will select an address or only show it.
        if (needData) {
            tvTitle.setText("选择收货地址");
        } else {
            tvTitle.setText("收货地址");
        }

        tvRight.setText("新增地址");
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addressManagementRv.setLayoutManager(layoutManager);

        adapter = new AddressManagementAdapter(data, this);
        adapter.setOnItemClickListener(this);
        addressManagementRv.setAdapter(adapter);

        addressManagementSrl.setEnableRefresh(true);
        // Load-more stays off because one request returns the full list.
        addressManagementSrl.setEnableLoadMore(false);
        addressManagementSrl.setOnLoadMoreListener(this);
        addressManagementSrl.setOnRefreshListener(this);
    }


    @OnClick({R.id.ivReturn, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                // In pick mode a non-empty list returns its first row; with an empty list no
                // result is set, so the caller gets the default RESULT_CANCELED.
                if (needData && adapter.getData().size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra(AddressManagementActivity.KEY_ADDRESS_MODEL, adapter.getData().get(0));
                    setResult(Activity.RESULT_OK, intent); //返回地址model
                }
                finish();
                break;
            case R.id.tvRight:

                // Request code 1 with no model opens the add screen; the edit path below uses
                // request code 2 and passes the row's model.
                AddOrEditAddressActivity.startForResult((Activity) activityContext, 1, 0, null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Pull-to-refresh from the PullToRefreshBase widget reloads the same way as the
     * SmartRefreshLayout listener.
     */
    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending toasts are cancelled so they don't keep showing after the screen is gone.
        ToastUtil.cancelAll();  //取消所有Toast
        DToast.cancelActivityToast((Activity) activityContext);
    }

    /**
     * The adapter parameter hides the field, so this.adapter is used to read the row; outside pick
     * mode a tap does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (needData) {
            Intent intent = new Intent();
            intent.putExtra(AddressManagementActivity.KEY_ADDRESS_MODEL, this.adapter.getData().get(position));
            setResult(Activity.RESULT_OK, intent); //返回地址model
            finish();
        }
    }

    /**
     * Reloading on every resume is what shows changes made on the add/edit screen, since
     * onActivityResult does nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    /**
     * Child clicks inside a row arrive here; the position is stored first so the delete popup can
     * find the row later.
     */
    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selected_position = position;
        switch (view.getId()) {
            case R.id.checkbox:
                AddressBase.ResultdataBean itemModel = adapter.getData().get(position);
                // Tapping the checkbox of the row that is already the default sends no request.
                if (!itemModel.isIsDefault()) {
                    mPresenter.modifyUserAddress(itemModel.getID(), itemModel.getSEQ(), false, true, "default_address");
                }
                break;
            case R.id.tvDel:
                // The guard keeps a second tap from showing the popup again while it is open.
                if (!deletePop.isShowing()) {
                    deletePop.showPopupWindow();
                }

                break;
            case R.id.tvEdit:
                AddressBase.ResultdataBean model = adapter.getData().get(position);
                AddOrEditAddressActivity.startForResult((Activity) activityContext, 2, 1, model);
                break;
        }
    }


    @Override
    public void showResult(Object data, String methodTag) {
        // The refresh animation is stopped for every tag before the result is handled.
        SetViewUtils.SmartRefreshStop(addressManagementSrl);
        switch (methodTag) {
            case "user_address":
                AddressBase addressBase = (AddressBase) data;
                // Clearing first and then setting new data replaces the list completely instead of
                // merging it.
                adapter.clear();
                adapter.setNewData(addressBase.getResultdata());
                break;
            case "default_address":
            // Both changes reload from the server after the toast, so the default mark and removed
            // rows match what was saved.
            case "delete_address"://刷新
                showToast("成功");
                requestData();
                break;
            default:
                break;
        }

    }

    @Override
    public void showLoading(String methodTag) {
        // The dialog is shown only when it is not already up, so overlapping requests don't call
        // show twice.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // On any failure the spinner stops and the current rows stay unchanged.
        SetViewUtils.SmartRefreshStop(addressManagementSrl);
        showToast("网络不给力");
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

    /**
     * The back key does the same as the back arrow: in pick mode it returns the first row when the
     * list is not empty.
     */
    @Override
    public void onBackPressed() {
        if (needData && adapter.getData().size() > 0) {
            Intent intent = new Intent();
            intent.putExtra(AddressManagementActivity.KEY_ADDRESS_MODEL, adapter.getData().get(0));
            setResult(Activity.RESULT_OK, intent); //返回地址model
        }
        super.onBackPressed();
    }
}
