/*
 * Shows the user's shipping addresses in a pull-to-refresh list and lets them set a default, edit,
 * delete or add an address, or pick one when the screen is opened for a result. Every load,
 * pull-to-refresh and successful change goes through requestData to the presenter. Responses come
 * back in showResult, keyed by a method tag string, and either rebuild the list or trigger another
 * reload. Row child clicks record selected_position, which the delete popup reads later once the
 * user confirms. initView2 sets up the loading dialog, the needData flag, the data list and the
 * popup, and initData2 and the click handlers depend on them.
 */
package com.prinevel.supplychain.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshBase;
import com.prinevel.supplychain.adapter.NewAddressManagementAdapter;
import com.prinevel.supplychain.model.AddressBean;
import com.prinevel.supplychain.model.GetUserShippingAddressBase;
import com.prinevel.supplychain.model.ModerBean;
import com.prinevel.supplychain.presenter.MySuppliersPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class MyAddressManagementActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, OnLoadMoreListener, OnRefreshListener, OnItemChildClickedListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_noNata)
    TextView tvNoNata;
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

    /**
     * Intent extra keys for startForResult; KEY_RETURN_DATA is read into needData in initView2,
     * and KEY_SEQ is only written here.
     */
    private static final String KEY_RETURN_DATA = "RETURN_DATA";
    private static final String KEY_SEQ = "INFO_MODEL";
    /**
     * Result extra key under which onItemClick returns the picked address, public so the calling
     * activity can read it back.
     */
    public static final String KEY_ADDRESS_MODEL = "key_address_model";
    private List<AddressBean> data;
    private NewAddressManagementAdapter adapter;
    private static final String TAG = MyAddressManagementActivity.class.getSimpleName();
    private RLoadingDialog loadingDialog;
    /**
     * True only when the screen was launched with KEY_RETURN_DATA set to true; it switches the
     * title and makes row taps return a result.
     */
    private boolean needData = false;
    /**
     * Created at field initialization with the activity passed for both arguments; every request
     * on this screen goes through it.
     */
    private MySuppliersPresenter mPresenter = new MySuppliersPresenter(this, this);
    private QuickPopup deletePop;
    /**
     * Row index of the last child-view click; the delete popup reads it only when the user
     * confirms.
     */
    private int selected_position;    // 即为  选中的地址的

    @Override
    protected int getLayoutId() {
        return R.layout.act_address_management;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Builds the delete confirmation popup once and reuses it. The left button only dismisses it.
     * The right button dismisses it and asks the presenter to delete the address at
     * selected_position, and the outcome is handled under the getUserShippingAddressDelete tag in
     * showResult. The title, button texts and red confirm colour are set on the built popup's
     * views.
     */
    private void initDeletePop() {
        deletePop = QuickPopupBuilder.with(activityContext).contentView(R.layout.dialog_btn_two).config(new QuickPopupConfig()
                .gravity(Gravity.CENTER)
                .withClick(R.id.btn_left, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deletePop.dismiss();
                    }
                })
                .withClick(R.id.btn_right, new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onClick(View view) {
                        deletePop.dismiss();
                        // The row is looked up in the adapter's list at confirm time, not when the
                        // popup was opened.
                        AddressBean addressBean = adapter.getData().get(selected_position);
                        mPresenter.getUserShippingAddressDelete(addressBean.getId());
                    }
                })
        ).build();
        TextView tv_main_title = (TextView) deletePop.findViewById(R.id.tv_main_title);
        TextView btn_left = (TextView) deletePop.findViewById(R.id.btn_left);
        TextView btn_right = (TextView) deletePop.findViewById(R.id.btn_right);
        tv_main_title.setText("是否确定删除该地址");
        btn_left.setText("取消");
        btn_right.setText("删除");
        btn_right.setTextColor(Color.parseColor("#e6212a"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on every return to the screen, which also picks up changes made in
        // NewAddOrEditAddressActivity.
        requestData();
    }

    /**
     * Single reload path, called on resume, from both refresh callbacks and after a successful
     * set-default or delete.
     */
    private void requestData() {
        mPresenter.getUserShippingAddress();
    }

    /**
     * Plain launch with no extras, so needData stays false and tapping a row does nothing.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyAddressManagementActivity.class);
        context.startActivity(intent);
    }

    /**
     * With needData true, a tapped row is sent back to the caller with RESULT_OK under
     * KEY_ADDRESS_MODEL; seq is stored under KEY_SEQ.
     */
    public static void startForResult(Activity context, boolean needData, String seq, int requestCode) {
        Intent intent = new Intent(context, MyAddressManagementActivity.class);
        intent.putExtra(KEY_RETURN_DATA, needData);
        intent.putExtra(KEY_SEQ, seq);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending toasts so none stay on screen after the activity is gone.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    /**
     * Any failed request stops the refresh animation and shows the same fixed message, whatever
     * methodTag is.
     */
    @Override
    public void showError(ApiException e, String methodTag) {
        SetViewUtils.SmartRefreshStop(addressManagementSrl);
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        // The checks avoid showing the dialog twice or dismissing one that is not showing;
        // loadingDialog stays null until initView2 runs.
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
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    @Override
    protected void initView2() {
        loadingDialog = new RLoadingDialog(activityContext, false);
        // Defaults to false when the extra is absent, as with start().
        needData = getIntent().getBooleanExtra(KEY_RETURN_DATA, false);
        // This same list instance is handed to the adapter in initData2.
        data = new ArrayList<>();
        initDeletePop();
    }

    @Override
    protected void initData2() {
        if (needData) {
            tvTitle.setText("选择收货地址");
        } else {
            tvTitle.setText("收货地址");
        }
        tvRight.setText("新增地址");
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayoutManager manager = new LinearLayoutManager(activityContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        addressManagementRv.setLayoutManager(manager);
        // The activity is passed as the second argument; onClick(BaseQuickAdapter, View, int)
        // below handles clicks on views inside a row.
        adapter = new NewAddressManagementAdapter(data, this);
        adapter.setOnItemClickListener(this);
        addressManagementRv.setAdapter(adapter);
        addressManagementSrl.setEnableRefresh(true);
        // Load-more is turned off because requestData has no paging and fetches the whole list at
        // once.
        addressManagementSrl.setEnableLoadMore(false);
        addressManagementSrl.setOnLoadMoreListener(this);
        addressManagementSrl.setOnRefreshListener(this);
    }


    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData();
    }

    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selected_position = position;
        switch (view.getId()) {
            case R.id.checkbox:
                //调用接口设为默认地址
                AddressBean addressBean = adapter.getData().get(position);
                mPresenter.getUserShippingAddressSetDefault(addressBean.getId());
                break;
            case R.id.tvEdit:
                AddressBean bean = adapter.getData().get(position);
                NewAddOrEditAddressActivity.startForResult((Activity)activityContext,2,1,bean);
                break;
            case R.id.tvDel:
                // Does not show the popup again if it is already up, for example after a quick
                // double tap.
                if (!deletePop.isShowing()) {
                    deletePop.showPopupWindow();
                }
                break;
        }
    }

    @OnClick({R.id.ivReturn, R.id.tvRight, R.id.tv_noNata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.tvRight:
                // Opens the editor with a null bean for a new address; the list picks up the
                // change through onResume.
                NewAddOrEditAddressActivity.startForResult((Activity) activityContext,1,0,null);
                break;
            default:
                break;
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // With three addresses returned, the empty label is hidden and the adapter gets all three;
        // with none, the adapter stays cleared and the empty label is shown.
        SetViewUtils.SmartRefreshStop(addressManagementSrl);
        switch (methodTag) {
            case "getUserShippingAddress":
                GetUserShippingAddressBase getUserShippingAddressBase = (GetUserShippingAddressBase) object;
                // Clearing first means an empty response leaves no stale rows behind.
                adapter.clear();
                if (getUserShippingAddressBase.getData().size() > 0) {
                    tvNoNata.setVisibility(View.GONE);
                    addressManagementSrl.setVisibility(View.VISIBLE);
                    adapter.setNewData(getUserShippingAddressBase.getData());
                }else {
                    tvNoNata.setVisibility(View.VISIBLE);
                    addressManagementSrl.setVisibility(View.VISIBLE);
                }
                break;
            case "getUserShippingAddressSetDefault":
                //设为默认地址
                ModerBean body = (ModerBean) object;
                // Only code 200 counts as success and triggers a reload; a null body or any other
                // code shows a failure toast and leaves the list unchanged.
                if (body != null && body.getCode() == 200) {
                    ToastUtil.show(activityContext, "成功");
                    requestData();
                } else {
                    ToastUtil.show(activityContext, "失败");
                }
                break;
            case "getUserShippingAddressDelete":
                //只删除
                ModerBean deleteBody = (ModerBean) object;
                if (deleteBody != null && deleteBody.getCode() == 200) {
                    ToastUtil.show(activityContext, "删除成功");
                    requestData();
                } else {
                    ToastUtil.show(activityContext, "删除失败");
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Row taps do nothing unless the screen was opened for selection. The cast requires
        // AddressBean to be Serializable, and the screen closes right after setting the result.
        if (needData) {
            Intent intent = new Intent();
            intent.putExtra(KEY_ADDRESS_MODEL, (Serializable) adapter.getData().get(position));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
