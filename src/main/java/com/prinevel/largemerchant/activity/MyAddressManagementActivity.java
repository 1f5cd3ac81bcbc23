/*
 * Lists the user's shipping addresses in a pull-to-refresh list and lets them set a default,
 * delete one after confirming, or open the add or edit screen; when started for a result, it can
 * also pick an address and return it. Every list, delete and set-default request goes through
 * mPresenter, and the answers come back to showResult, keyed by method name. showResult redraws
 * the list and, after a successful delete or default change, requests the list again.
 * selected_position is shared by the row-button handler and the delete popup, so the popup acts on
 * the row whose delete button was tapped last. The list is also reloaded in every onResume.
 */
package com.prinevel.largemerchant.activity;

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
import com.prinevel.largemerchant.adapter.NewAddressManagementAdapter;
import com.prinevel.largemerchant.model.AddressBean;
import com.prinevel.largemerchant.model.GetUserShippingAddressBase;
import com.prinevel.largemerchant.model.ModerBean;
import com.prinevel.largemerchant.presenter.MySuppliersPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.listener.OnItemChildClickedListener;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.ui.widget.view.refresh.PullToRefreshBase;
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

/**
 * 我的地址管理
 */

public class MyAddressManagementActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, OnLoadMoreListener, OnRefreshListener, OnItemChildClickedListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Empty-state text, made visible by showResult when the server returns no addresses.
     */
    @BindView(R.id.tv_noNata)
    TextView tvNoNata;
    /**
     * Extra key for the selection-mode flag that startForResult writes and initView2 reads back
     * into needData.
     */
    private static final String KEY_RETURN_DATA="RETURN_DATA";
    private static final String KEY_SEQ="INFO_MODEL";
    /**
     * Extra key under which onItemClick puts the picked AddressBean in the result Intent.
     */
    public static final String KEY_ADDRESS_MODEL="key_address_model";
    private static final String TAG = MyAddressManagementActivity.class.getSimpleName();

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

    private NewAddressManagementAdapter adapter;
    private List<AddressBean> data;
    /**
     * Adapter position of the row whose checkbox, delete or edit button was tapped last; the
     * delete popup reads it when the user confirms.
     */
    private int selected_position;
    private QuickPopup deletePop;
    private RLoadingDialog loadingDialog;

    /**
     * True when the caller wants a picked address back. initView2 reads it from the intent,
     * initData2 uses it to pick the title, and onItemClick checks it before returning a result.
     */
    private boolean needData=false;
    /**
     * All address requests (list, delete, set default) are sent through this presenter.
     */
    private MySuppliersPresenter mPresenter = new MySuppliersPresenter(this, this);

    /**
     * Builds the delete confirmation popup once. The right button removes the address at
     * selected_position by id, and the left button only closes the popup. The texts and the red
     * confirm colour are set after build() by looking up the views inside the popup's layout.
     */
    private void initDeletePop() {
        deletePop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {//隐藏本view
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
                                // selected_position was stored by onClick before the popup opened,
                                // so this is the row whose delete button was tapped.
                                AddressBean item = adapter.getData().get(selected_position);
                                mPresenter.getUserShippingAddressDelete(item.getId());
                            }
                        })
                ).build();

        TextView tv_main_title = deletePop.findViewById(R.id.tv_main_title);
        TextView btn_left = deletePop.findViewById(R.id.btn_left);
        TextView btn_right = deletePop.findViewById(R.id.btn_right);
        tv_main_title.setText("是否确定删除该地址");
        btn_left.setText("取消");
        btn_right.setText("删除");
        btn_right.setTextColor(Color.parseColor("#e6212a"));
    }

    /**
     * Single entry point for reloading the list; the answer reaches showResult under the tag
     * getUserShippingAddress.
     */
    private void requestData() {
        mPresenter.getUserShippingAddress();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyAddressManagementActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen expecting a result. needData true turns on selection mode, so tapping a row
     * sends that address back to the caller's onActivityResult with requestcode and RESULT_OK.
     */
    public static void startForResult(Activity context,boolean needData,String manage_model_string,int requestcode){
        Intent intent=new Intent(context,MyAddressManagementActivity.class);
        intent.putExtra(KEY_RETURN_DATA,needData);
        intent.putExtra(KEY_SEQ,manage_model_string);
        context.startActivityForResult(intent,requestcode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_address_management;
    }

    /**
     * Relies on initView2 having set needData and data: the title depends on needData, and the
     * adapter starts on the empty data list until the first answer arrives.
     */
    @Override
    protected void initData2() {
        if (needData){//判断是否需要返回数据
            tvTitle.setText("选择收货地址");
        }else{
            tvTitle.setText("收货地址");
        }
        tvRight.setText("新增地址");
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addressManagementRv.setLayoutManager(linearLayoutManager);
        adapter = new NewAddressManagementAdapter(data,this);
        adapter.setOnItemClickListener(this);
        addressManagementRv.setAdapter(adapter);
        addressManagementSrl.setEnableRefresh(true);
        // Loading more is switched off, so one request yields the whole list; pull to refresh just
        // calls requestData again.
        addressManagementSrl.setEnableLoadMore(false);
        addressManagementSrl.setOnLoadMoreListener(this);
        addressManagementSrl.setOnRefreshListener(this);
    }

    @Override
    protected void initView2() {
        loadingDialog = new RLoadingDialog(activityContext, false);
        // A missing extra means plain management mode, in which tapping a row body returns
        // nothing.
        needData=getIntent().getBooleanExtra(KEY_RETURN_DATA,false);
        data = new ArrayList<>();
        initDeletePop();
    }

    /**
     * Both loading handlers check isShowing, so repeated or unmatched calls neither stack dialogs
     * nor dismiss one that is not shown.
     */
    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, final int position) {
        selected_position = position;
        int i = view.getId();
        if (i == R.id.checkbox) {
            AddressBean item = this.adapter.getData().get(position);
            mPresenter.getUserShippingAddressSetDefault(item.getId());
        } else if (i == R.id.tvDel) {
            // Keeps a second tap from reopening a popup that is already on screen.
            if (!deletePop.isShowing()) {
                deletePop.showPopupWindow();
            }
        } else if (i == R.id.tvEdit) {
            AddressBean item = this.adapter.getData().get(position);
            //编辑返回地址信息
            NewAddOrEditAddressActivity.startForResult((Activity) activityContext,2,1,item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up views in the window's decor view and throws if one is missing, so the
        // layout must be in place by the time this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels toasts still queued for this screen so they do not appear after it closes.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (needData){
            Intent intent=new Intent();
            intent.putExtra(KEY_ADDRESS_MODEL,(Serializable) this.adapter.getData().get(position));
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        requestData();
    }

    @Override
    public void onResume() {
        // Runs on first show and on each return from another screen, such as the add or edit
        // screen, so changes made there show up in the list.
        super.onResume();
        requestData();
    }

    @OnClick({R.id.ivReturn, R.id.tvRight,R.id.tv_noNata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.tvRight:
                //修改或新增修改后返回地址信息
                NewAddOrEditAddressActivity.startForResult((Activity) activityContext,1,0,null);
                break;
                case R.id.tv_noNata:
                    break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Failures also stop the refresh indicator, and the list keeps what it last showed.
        SetViewUtils.SmartRefreshStop(addressManagementSrl);
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Called for every presenter result; methodTag names the request, and the refresh
        // indicator is stopped first whatever the tag.
        SetViewUtils.SmartRefreshStop(addressManagementSrl);
        switch (methodTag) {
            case "getUserShippingAddress":
                GetUserShippingAddressBase getUserShippingAddressBase = (GetUserShippingAddressBase) object;
                // Old rows are cleared first so an empty answer leaves the list empty. For
                // example, after the last address is deleted, size() is 0, the list stays cleared
                // and tvNoNata is shown.
                adapter.clear();
                if (getUserShippingAddressBase.getData().size() > 0) {
                    tvNoNata.setVisibility(View.GONE);
                    addressManagementSrl.setVisibility(View.VISIBLE);
                    adapter.setNewData(getUserShippingAddressBase.getData());
                } else {
                    tvNoNata.setVisibility(View.VISIBLE);
                    addressManagementSrl.setVisibility(View.VISIBLE);
                }
                break;
            case "getUserShippingAddressDelete":
                ModerBean  deleteModel= (ModerBean) object;
                // Only a non-null answer with code 200 counts as success; on success the list is
                // reloaded so the removed row disappears.
                if (deleteModel!=null && deleteModel.getCode()==200){
                    ToastUtil.show(activityContext, "删除成功");
                    requestData();
                }else{
                    ToastUtil.show(activityContext, "删除失败");
                }
                break;
            case "getUserShippingAddressSetDefault":
                ModerBean  model= (ModerBean) object;
                // Same success check as delete; reloading picks up the new default from the
                // server.
                if (model!=null && model.getCode()==200){
                    ToastUtil.show(activityContext, "成功");
                    requestData();
                }else{
                    ToastUtil.show(activityContext, "失败");
                }
                break;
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
}
