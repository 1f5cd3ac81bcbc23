/*
 * Shows the user's shipping addresses in a list and lets them refresh, add, edit, delete or set a
 * default address. It can also act as a picker that returns the tapped address to the caller.
 * Every network call goes through MySuppliersPresenter, and the replies come back to showResult,
 * keyed by a method-name tag. A successful delete or set-default triggers a fresh list request.
 * The list is also reloaded on every onResume, so changes made in the add or edit screen show up
 * when the user comes back.
 */
package com.prinevel.provincialagent.activity;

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
import com.prinevel.provincialagent.adapter.NewAddressManagementAdapter;
import com.prinevel.provincialagent.model.AddressBean;
import com.prinevel.provincialagent.model.GetUserShippingAddressBase;
import com.prinevel.provincialagent.model.ModerBean;
import com.prinevel.provincialagent.presenter.MySuppliersPresenter;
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

public class MyAddressManagementActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener,
    OnLoadMoreListener, OnRefreshListener, OnItemChildClickedListener, BaseQuickAdapter.OnItemClickListener {
  private static final String TAG = MyAddressManagementActivity.class.getSimpleName();
  /**
   * Intent extra key for the seq string passed by startForResult; nothing in this class reads it
   * back.
   */
  private static final String KEY_SEQ = "INFO_MODEL";
  /**
   * Intent extra key for the flag that turns row taps into a selection result.
   */
  private static final String KEY_RETURN_DATA = "RETURN_DATA";
  /**
   * Result extra key under which onItemClick returns the chosen AddressBean.
   */
  public static final String KEY_ADDRESS_MODEL = "key_address_model";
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
  private NewAddressManagementAdapter adapter;
  private List<AddressBean> data;
  private RLoadingDialog loadingDialog;
  private QuickPopup deletePop;
  /**
   * 存储当前选择的位置
   **/
  private int selected_position;
  /**
   * Read from the intent in initView2, with a default of false when the extra is missing. It
   * switches the title and makes onItemClick finish with a result.
   */
  private boolean needData = false;
  private MySuppliersPresenter mPresenter;

  public MyAddressManagementActivity() {
    // The presenter is built in the constructor with this activity as both of its arguments, so it
    // exists before any lifecycle callback runs.
    mPresenter = new MySuppliersPresenter(this, this);
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, MyAddressManagementActivity.class));
  }

  /**
   * needData true makes this screen a picker. The caller gets RESULT_OK with the address under
   * KEY_ADDRESS_MODEL in its onActivityResult for requestCode.
   */
  public static void startForResult(Activity context, boolean needData, String seq, int requestCode) {
    Intent intent = new Intent(context, MyAddressManagementActivity.class);
    intent.putExtra(KEY_RETURN_DATA, needData);
    intent.putExtra(KEY_SEQ, seq);
    context.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void initData2() {
    // In picker mode the title reads "select shipping address"; otherwise it reads plain "shipping
    // address".
    if (needData) {
      tvTitle.setText("选择收货地址");
    } else {
      tvTitle.setText("收货地址");
    }
    tvRight.setText("新增地址");
    tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    addressManagementRv.setLayoutManager(linearLayoutManager);
    // The adapter starts on the empty list created in initView2 and is filled later by setNewData
    // in showResult.
    adapter = new NewAddressManagementAdapter(data, this);
    adapter.setOnItemClickListener(this);
    addressManagementRv.setAdapter(adapter);
    addressManagementSrl.setEnableRefresh(true);
    // Only pull-to-refresh is enabled; the load-more listener is registered but stays inactive.
    addressManagementSrl.setEnableLoadMore(false);
    addressManagementSrl.setOnLoadMoreListener(this);
    addressManagementSrl.setOnRefreshListener(this);

  }

  @Override
  protected void initView2() {
    loadingDialog = new RLoadingDialog(activityContext, false);
    needData = getIntent().getBooleanExtra(KEY_RETURN_DATA, false);
    data = new ArrayList<>();
    initDeletePop();
  }

  private void initDeletePop() {
    // The popup is built once and reused for every delete. The row it acts on is chosen by
    // selected_position, which onClick sets.
    deletePop = QuickPopupBuilder.with(activityContext)
        .contentView(R.layout.dialog_btn_two)
        .config(new QuickPopupConfig()
            .gravity(Gravity.CENTER)
            .withClick(R.id.btn_left, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                //关闭弹窗
                deletePop.dismiss();
              }
            })
            .withClick(R.id.btn_right, new View.OnClickListener() {
              @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
              @Override
              public void onClick(View v) {
                //删除地址
                deletePop.dismiss();
                // selected_position is the row whose delete button was tapped: tapping delete on
                // row 3 sets it to 3, and confirming deletes the id of adapter.getData().get(3).
                AddressBean addressBean = adapter.getData().get(selected_position);
                mPresenter.getUserShippingAddressDelete(addressBean.getId());
              }
            })
        )
        .build();
    // The two-button dialog layout is shared, so its title and button texts are set here for the
    // delete wording.
    TextView main_title = (TextView) deletePop.findViewById(R.id.tv_main_title);
    TextView cancel = (TextView) deletePop.findViewById(R.id.btn_left);
    TextView confirm = (TextView) deletePop.findViewById(R.id.btn_right);
    main_title.setText("是否确定删除该地址");
    cancel.setText("取消");
    confirm.setText("删除");
    confirm.setTextColor(Color.parseColor("#e6212a"));
  }

  @Override
  public void closeLoading(String methodTag) {
    if (null != loadingDialog && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onClick(BaseQuickAdapter adapter, View view, int position) {
    // Set before the switch for every child tap, so the delete popup later reads the row of the
    // latest tap.
    selected_position = position;
    switch (view.getId()) {
      case R.id.checkbox:
        AddressBean addressBean = this.adapter.getData().get(position);
        // A tap on the checkbox asks the server to make this address the default. The list is only
        // reloaded after showResult gets a 200 reply.
        mPresenter.getUserShippingAddressSetDefault(addressBean.getId());
        break;
      case R.id.tvEdit:
        AddressBean addressBean1 = this.adapter.getData().get(position);
        // Opens the editor with the tapped row's bean; the new data arrives through the onResume
        // reload, not through onActivityResult.
        NewAddOrEditAddressActivity.startForResult((Activity) activityContext, 2, 1, addressBean1);
        break;
      case R.id.tvDel:
        // The guard stops a second tap from showing the popup again while it is already open.
        if (!deletePop.isShowing()) {
          deletePop.showPopupWindow();
        }
        break;
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields and the @OnClick handler through
    // MyAddressManagementActivity_ViewBinding, which looks up views in the window and throws if
    // any id is missing.
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.act_address_management;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancels pending toasts so none show after the screen is gone.
    ToastUtil.cancelAll();
    DToast.cancelActivityToast((Activity) activityContext);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Row taps do something only in picker mode. Then the tapped bean is returned and the screen
    // closes.
    if (needData) {
      Intent intent = new Intent();
      intent.putExtra(KEY_ADDRESS_MODEL, (Serializable) this.adapter.getData().get(position));
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

  }

  @Override
  public void onRefresh(PullToRefreshBase refreshView) {
    requestData();
  }

  /**
   * Reloads every time the screen comes to the front, including the first start and each return
   * from the add or edit screen.
   */
  @Override
  public void onResume() {
    super.onResume();
    requestData();
  }

  private void requestData() {
    // The reply comes back to showResult under the tag "getUserShippingAddress", or to showError
    // on failure.
    mPresenter.getUserShippingAddress();
  }

  @OnClick({R.id.tv_noNata, R.id.ivReturn, R.id.tvRight})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ivReturn:
        finish();
        break;
      case R.id.tvRight:
        // Passing a null bean opens the editor for a new address.
        NewAddOrEditAddressActivity.startForResult((Activity) activityContext, 1, 0, null);
    }
  }

  @Override
  public void showError(ApiException t, String methodTag) {
    // Stops the refresh spinner so it does not spin forever after a failed request.
    SetViewUtils.SmartRefreshStop(addressManagementSrl);
    showToast("网络不给力");
  }

  @Override
  public void showLoading(String methodTag) {
    if (null != loadingDialog && !loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @Override
  public void showResult(Object object, String methodTag) {
    // Stops the refresh spinner before handling any tag, so both pull-to-refresh and onResume
    // loads end it.
    SetViewUtils.SmartRefreshStop(addressManagementSrl);
    switch (methodTag) {
      case "getUserShippingAddress":
        GetUserShippingAddressBase getUserShippingAddressBase = (GetUserShippingAddressBase) object;
        // Clearing first means an empty reply leaves no old rows on screen.
        adapter.clear();
        if (getUserShippingAddressBase.getData().size() > 0) {
          tvNoNata.setVisibility(View.GONE);
          addressManagementSrl.setVisibility(View.VISIBLE);
          adapter.setNewData(getUserShippingAddressBase.getData());
        } else {
          //无数据
          tvNoNata.setVisibility(View.VISIBLE);
          addressManagementSrl.setVisibility(View.VISIBLE);
        }
        break;
      case "getUserShippingAddressDelete":
        ModerBean addAddressBean = (ModerBean) object;
        // Only a non-null reply with code 200 counts as success. Success reloads the list so the
        // deleted row disappears; any other code only shows a failure toast.
        if (null != addAddressBean && addAddressBean.getCode() == 200) {
          ToastUtil.show(activityContext, "删除成功");
          requestData();
        } else {
          ToastUtil.show(activityContext, "删除失败");
        }
        break;
      case "getUserShippingAddressSetDefault":
        ModerBean addressDefaultBean = (ModerBean) object;
        // The same rule as for delete: a reply with code 200 reloads the list so the checkbox
        // moves to the new default.
        if (null != addressDefaultBean && addressDefaultBean.getCode() == 200) {
          ToastUtil.show(activityContext, "成功");
          requestData();
        } else {
          ToastUtil.show(activityContext, "失败");
        }
        break;
    }
  }

  @Override
  public void showToast(String msg) {
    ToastUtil.show(activityContext, msg);
  }

  /**
   * 刷新
   **/
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    requestData();
  }


}
