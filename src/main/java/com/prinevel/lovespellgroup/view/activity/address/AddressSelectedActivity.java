/*
 * Shows the signed-in user's address list and lets them add, edit, delete or set a default
 * address. onResume asks the presenter for the list using the SEQ value read from stored Login
 * data in initView2. The presenter answers through showLoading, showResult, showError,
 * closeLoading and showToast, each switching on a method tag string. Row actions arrive in
 * OnClickddressSelected, which either opens the address editor or shows the shared confirmation
 * dialog. A confirmed delete or default change calls the presenter, and a reply with Code 200
 * requests the list again; the refresh flag decides whether a list result fills a new adapter or
 * replaces its items.
 */
package com.prinevel.lovespellgroup.view.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.adapter.address.AddressSelectedAdpter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.base.address.AddressBase;
import com.prinevel.lovespellgroup.presenter.address.AddressSelectedPresenter;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.CustomContentDialog;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's row callback so edit, delete and default actions from each item come
 * back here with the row's bean and an action name.
 */
public class AddressSelectedActivity extends BaseActivity implements AddressSelectedAdpter.OnClickddressSelected {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.pager_item_no_goods)
    TextView pagerItemNoGoods;
    @BindView(R.id.recyclerrefreshlayout)
    SmartRefreshLayout recyclerrefreshlayout;

    private AddressSelectedAdpter mAddressAdpter;
    /**
     * Built in a field initialiser with the activity in both arguments, so it exists before
     * onResume makes the first call.
     */
    private AddressSelectedPresenter mPresenter = new AddressSelectedPresenter(this, this);
    /**
     * Method tags matched by the presenter callbacks below; any other tag falls through every
     * switch and is ignored.
     */
    private static final String USERADDRESS_LIST = "useraddress_list";
    private static final String DELETE_ADDRESS = "delete_address";
    private static final String DEFAULT_ADDRESS = "default_address";
    /**
     * Starts at 0 so the first list result attaches the adapter; after that it is 1, so later
     * results replace the items instead of appending them.
     */
    private int refresh = 0;
    /**
     * Session value passed to every presenter call here, so it must be set before the first list
     * request.
     */
    private String seq;
    private RLoadingDialog rloadingDialog;
    private AddressBase mAddressBase;

    @OnClick({R.id.iv_return, R.id.tv_new_address})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return://点击返回
                finish();
                break;

            case R.id.tv_new_address:

                // Type "1" opens the editor for a new address; request code 200 is the one
                // onActivityResult checks.
                startActivityForResult(new Intent(activityContext, AddNewAddressActivity.class)
                        .putExtra("type", "1"), 200);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_selected;
    }

    @Override
    protected void initData2() {
    }

    @Override
    protected void initView2() {
        dialog = new CustomContentDialog(this);
        // The adapter is created empty and is only attached to the RecyclerView when the first
        // list result arrives.
        mAddressAdpter = new AddressSelectedAdpter(this, BaseRecyclerAdapter.NEITHER, this);
        rloadingDialog = new RLoadingDialog(activityContext, true);

        // The loaded Login object is used without a null check, so stored login data must exist
        // when this screen opens.
        seq = SharedPreferencesHelper.load(activityContext, Login.class).getSEQ();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(mLayoutManager);

    }

    /**
     * One dialog serves both the delete and default prompts; each prompt overwrites its texts and
     * click listener before showing it.
     */
    private CustomContentDialog dialog;

    @Override
    public void OnClickddressSelected(AddressBase.ResultdataBean addressBean, int position, String identi) {
        // identi names the action the adapter item requested
        switch (identi) {
            case "EDIT_ADDRESS":
                // Type "2" passes the tapped row's bean to the same editor, and its result also
                // returns under request code 200.
                startActivityForResult(new Intent(activityContext, AddNewAddressActivity.class)
                        .putExtra("type", "2")
                        .putExtra("addressbase", addressBean), 200);
                break;
            case "DELETE_ADDRESS":
                dialog.setContentTxt("是否删除地址");
                dialog.setCancleTxt("放回上一级");
                dialog.setConfirmTxt("确定删除");
                dialog.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.dialog_search_delete_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.dialog_search_delete_conform:
                                // The list is not reloaded here; that happens only when showResult
                                // later sees Code 200 under the delete tag.
                                mPresenter.DeleteAddress(seq, addressBean.getID(), 1);
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                dialog.show();
                SetViewUtils.setDialog(this, dialog, 0, 0.7);
                break;
            case "DEFAULT_ADDRESS":

                dialog.setContentTxt("设置默认地址");
                dialog.setCancleTxt("放回上一级");
                dialog.setConfirmTxt("确定设置");
                dialog.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.dialog_search_delete_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.dialog_search_delete_conform:
                                mPresenter.SetAddressDefault(seq, addressBean.getID(), true);
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                dialog.show();
                SetViewUtils.setDialog(this, dialog, 0, 0.7);
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        // Only the list request shows the loading dialog; delete and default requests show none.
        switch (methodTag) {
            case USERADDRESS_LIST:
                if (rloadingDialog != null) {
                    rloadingDialog.show();
                }
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        switch (methodTag) {
            case USERADDRESS_LIST:
                ToastUtils.makeText(activityContext, "获取地址失败");
                break;
            case DELETE_ADDRESS:
                ToastUtils.makeText(activityContext, "删除认地址失败");
                break;
            case DEFAULT_ADDRESS:
                ToastUtils.makeText(activityContext, "设置默认地址失败");
                break;
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        switch (methodTag) {
            case USERADDRESS_LIST:
                if (rloadingDialog != null) {
                    rloadingDialog.dismiss();
                }
                break;
        }
    }

    /**
     * @param requestCode 发起activity中的请求码标识
     * @param resultCode  返回数据的结果码表示，若和发起的结果码不符，则返回的数据不会被接收
     * @param data        返回的数据内容
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from request 200 counts; it sets refresh to 1, so the list requested
        // again in onResume replaces the adapter items.
        if (requestCode == 200 && resultCode == 1) {

            refresh = 1;

        }

    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case USERADDRESS_LIST:
                // The cast assumes the list tag always delivers an AddressBase. An empty list
                // shows the placeholder text, while a null list leaves its visibility unchanged.
                mAddressBase = (AddressBase) object;
                if (mAddressBase.getResultdata() != null) {
                    if (mAddressBase.getResultdata().size() <= 0) {
                        pagerItemNoGoods.setVisibility(View.VISIBLE);
                    } else {
                        pagerItemNoGoods.setVisibility(View.GONE);
                    }
                }
                // Example: the first result (refresh 0) fills and attaches the adapter and sets
                // refresh to 1; a reload after a delete then takes the resetItem branch and swaps
                // in the new list.
                if (refresh == 0) {
                    mAddressAdpter.addAll(mAddressBase.getResultdata());
                    recyclerview.setAdapter(mAddressAdpter);
                    refresh = 1;
                } else if (refresh == 1) {
                    mAddressAdpter.resetItem(mAddressBase.getResultdata());
                }
                break;
            case DELETE_ADDRESS:

                try {
                    // The reply is parsed from its toString(); a malformed body or a missing Code
                    // key is logged and nothing reloads.
                    JSONObject jsonObject = new JSONObject(object.toString());
                    if (jsonObject.getInt("Code") == 200) {
                        // Goes back through the USERADDRESS_LIST branch with refresh already 1, so
                        // the deleted row disappears from the current adapter.
                        mPresenter.GetUserAddressList(seq);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case DEFAULT_ADDRESS:

                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    // Same check as for delete: only Code 200 reloads the list so the new default
                    // is shown.
                    if (jsonObject.getInt("Code") == 200) {
                        mPresenter.GetUserAddressList(seq);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields and the OnClick handler; those views stay null until
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the return from the editor, so new or edited addresses
        // appear without a manual refresh.
        mPresenter.GetUserAddressList(seq);
        imgRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("选择地址");
        super.onResume();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.makeText(activityContext, msg);
        // A toast with exactly this text also reveals the empty-list placeholder; any other text
        // only shows the toast.
        if (msg.equals("没有添加地址数据")) {
            pagerItemNoGoods.setVisibility(View.VISIBLE);
        }
    }
}
