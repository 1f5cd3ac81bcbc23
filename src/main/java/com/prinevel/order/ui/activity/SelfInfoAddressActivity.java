/*
 * Lists the user's saved addresses, lets the user delete an entry or add a new one, and can return
 * a chosen address to its caller. Two request ids share the same callbacks: 0 loads the list and 1
 * deletes one entry. The deletePosition and loadingDialog fields carry state from the delete tap
 * to the response. The "isStandard" extra switches to a second address list and hides the add
 * button. The "boolean" extra enables picking an address as a result. A load-failure view sits
 * over the list and reloads the list when tapped.
 */
package com.prinevel.order.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.adapters.SelfInfoAddressAdapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.entity.address.Address;
import com.prinevel.order.entity.address.ListForAllAddress;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.myInterface.DeleteAddressInterface;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.dialog.LoadingDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class SelfInfoAddressActivity extends BaseActivity {

    private final String TAG = SelfInfoAddressActivity.class.getSimpleName();
    private SelfInfoAddressAdapter addressadapter;
    /**
     * When true, tapping an address returns it to the caller instead of doing nothing.
     */
    private boolean isBack;


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ril_address_recycler)
    RecyclerView rilAddressRecycler;
    @BindView(R.id.btn_self_info_new)
    Button btnSelfInfoNew;
    private View loadView;
    private TextView tvLoadshibai;
    /**
     * Raw map holding one entry, "key" → "post". It is sent with delete requests only; the load
     * request passes null.
     */
    private Map map;
    /**
     * Chooses which address list URL is loaded and hides the add button.
     */
    private boolean isStandard;
    /**
     * Adapter position of the row being deleted. It is kept until the delete response arrives, and
     * a newer delete tap overwrites it.
     */
    private int deletePosition;
    private Dialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_info_address;
    }
    
    private void deleteAddress(String url) {
        doGetPostRequest(1, url, map);
    }

    @Override
    protected void initData() {
        loadDate();
    }

    private void loadDate() {
        try {
            // The standard list appends the offline SEQ directly to the base URL. The normal list
            // appends "seq=" plus the SEQ. Both values come from the saved Login on each load. Any
            // exception is printed and no request is sent.
            String url = isStandard ? mContext.getString(R.string.list_for_xianxiaaddress) + SharedPreferencesHelper.load(this, Login.class).getOffLineSEQ() : mContext.getString(R.string.list_for_address) + "seq=" + SharedPreferencesHelper.load(this, Login.class).getSEQ();
            doGetPostRequest(0, url, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void initView() {
        titleName.setText("地址管理");
        Intent intent = getIntent();
        isBack = intent.getBooleanExtra("boolean",false);
        isStandard = intent.getBooleanExtra("isStandard", false);
        if (isStandard) {
            btnSelfInfoNew.setVisibility(View.GONE);
        } else {
            btnSelfInfoNew.setVisibility(View.VISIBLE);
        }
        map = new HashMap();
        map.put("key", "post");
        addressadapter = new SelfInfoAddressAdapter(mContext, isStandard);
        addressadapter.setMyOnClickListerId(new MyOnClickListerId() {
            @Override
            public void OnClickId(int id) {
               // Does nothing unless the activity was opened to pick an address.
               if(!isBack)return;
               //选择订单收货地址
               try {
                   Address address = (Address) addressadapter.getItem(id);
                   Intent intent1 = new Intent();
                   Bundle bundle = new Bundle();
                   bundle.putString("username", address.getName());
                   bundle.putString("province", address.getProvince());
                   bundle.putString("city", address.getCity());
                   bundle.putString("area", address.getArea());
                   bundle.putString("address", address.getAddress());
                   bundle.putString("zipcode", address.getZipCode());
                   bundle.putString("phone", address.getPhone());
                   bundle.putString("tell-phone", address.getTellPhone());
                   bundle.putInt("id",address.getID());
                   bundle.putBoolean("isdefault",address.isIsDefault());
                   intent1.putExtras(bundle);
                   // Result code 3 with the address fields in the bundle, stored under the keys
                   // shown, which the caller must read by the same names.
                   setResult(3, intent1);
                   finish();
               }catch (Exception e){
                   e.printStackTrace();
               }
            }
        });
        addressadapter.setDeleteAddressInterface(new DeleteAddressInterface() {
            @Override
            public void onDeleteAddress(int position, String id, int isDefault) {
                // The position is saved before the request so the success callback knows which row
                // to remove.
                deletePosition = position;
                loadingDialog = LoadingDialogUtils.createLoadingDialog(SelfInfoAddressActivity.this, "正在删除...");
                String url = getString(R.string.delete_address) + "Id=" + id + "&seq=" + SharedPreferencesHelper.load(SelfInfoAddressActivity.this, Login.class).getSEQ();
                deleteAddress(url);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rilAddressRecycler.setLayoutManager(layoutManager);
        rilAddressRecycler.setAdapter(addressadapter);
        // The load/failure view is added to the frame only once. Tapping its failure text hides
        // that text and runs the load again.
        if (loadView == null) {
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
            loadView = View.inflate(this, R.layout.item_loadanimation, null);
            tvLoadshibai = (TextView) loadView.findViewById(R.id.tv_loadshibai);
            tvLoadshibai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvLoadshibai.setVisibility(View.GONE);
                    loadDate();
                }
            });
            frameLayout.addView(loadView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the one used to open the add-address screen. A result code of 3 from
        // it triggers a full reload to show the new entry.
        if (requestCode == 2 && resultCode == 3) {
            loadDate();
        }
    }

    @Override
    protected void onExecuteFail(int requestId, String result) {
        try {
            LoadingDialogUtils.closeDialog(loadingDialog);
            if (requestId == 0) {
                tvLoadshibai.setVisibility(View.VISIBLE);

            } else if (1 == requestId) {
                ToastUtils.makeText(mContext, "删除失败，地址不存在");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onExecuteSSuccess(int requestId, String result) {
        try {
            LogUtils.e(TAG, "requestId == " + requestId + ", result == " + result);
            LoadingDialogUtils.closeDialog(loadingDialog);
            if (requestId == 0) {
                loadView.setVisibility(View.GONE);
                // The response body is a bare JSON array. Wrapping it as {list:...} lets Gson map
                // it onto the list field of ListForAllAddress. For example, a body of [] becomes
                // {list:[]} and gives an empty list. clear followed by addAll replaces the shown
                // rows.
                String data = "{list:" + result + "}";
                Gson gson = new Gson();
                ListForAllAddress listForAllAddress = gson.fromJson(data, ListForAllAddress.class);
                addressadapter.clear();
                addressadapter.addAll(listForAllAddress.getList());
            } else if (1 == requestId) {
                // The row is removed only when the body is exactly "true"; any other body leaves
                // the list unchanged without a message.
                if (result.equals("true")) {
                    addressadapter.removeItem(deletePosition);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOkhttpFail() {
        try {
            LoadingDialogUtils.closeDialog(loadingDialog);
            tvLoadshibai.setVisibility(View.VISIBLE);
            ToastUtils.makeText(mContext, "网络连接失败，请重试！！！");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.back, R.id.btn_self_info_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_self_info_new:
                // Opens the edit screen with no data and request code 2, which onActivityResult
                // checks for.
                UIUtils.showSelfInfoAddressActivityForResult(this, SelfInfoEditAddressActivity.class, null, 2);
                break;
        }
    }
}
