/*
 * Shows the server-side shopping cart of the logged-in user as a list and lets the user select
 * rows, change quantities, delete rows and submit the selected rows as an order. Each server
 * action goes through doGetPostRequest with a numeric code: 10 loads, 11 deletes, 12 steps a
 * count, 13 settles and 14 saves a typed count. onExecuteSSuccess, onExecuteFail and onOkhttpFail
 * branch on the same code to update dataList, the adapter and the footer. Selection lives in each
 * row's checked flag plus cbAll, checkBoxCount and allPrice, which setAllPrice recomputes from the
 * rows. initView creates dataList, the quantity dialog and the load view that these callbacks use.
 */
package com.prinevel.order.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.adapters.ShoppingCartOffLineAdapter;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.shoppingcart.ShoppingCartOffLine;
import com.prinevel.order.myInterface.CheckInterface;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.utils.BigNumber;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.StringUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.LoadingDialogUtils;
import com.prinevel.order.widget.FullyLinearLayoutManager;
import com.prinevel.order.widget.VpSwipeRefreshLayout;
import com.prinevel.store.mvp.ui.widget.dialog.NotPayDialog;
import com.tubb.smrv.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ShoppingCartFragmentBiaoPei extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "StoreShoppingCartFragment";

    @BindView(R.id.refreshLayout)
    protected VpSwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView mRecyclerView;

    @BindView(R.id.rl_selector)
    RelativeLayout rlSelector;

    @BindView(R.id.cb_selector)
    TextView cbSelector;

    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;

    @BindView(R.id.btn_settlement)
    Button btnSettlement;

    @BindView(R.id.rl_nodate)
    RelativeLayout rlNoDate;

    /**
     * Number of checked rows. It is shown in the settle button label, and the button is enabled
     * only while it is above zero.
     */
    private int checkBoxCount;
    /**
     * Sum of getActualPayment over the checked rows, built with BigNumber.add. It is displayed
     * through span in tvAllPrice.
     */
    private double allPrice;
    /**
     * Select-all state. checkGroup recomputes it from the rows, the rl_selector click toggles it,
     * and reloads and settlement set it to false. setAllPrice only displays it and does not
     * recompute it.
     */
    private boolean cbAll;
    private ShoppingCartOffLineAdapter adapter;
    /**
     * Mirrors the adapter's rows, so positions from adapter callbacks index into it. After a
     * delete or a settlement it is rebuilt from adapter.getItems() to keep both lists aligned.
     */
    private List<ShoppingCartOffLine.BuyCarModelBean> dataList;
    private Intent intent;
    private TextView tvLoadshibai;
    private View loadView;
    /**
     * Lets onResume skip its reload on the first resume, because initData already loads.
     */
    private boolean isFirstLoad = true;

    /**
     * Row position saved by the delete callback and removed from the adapter only when request 11
     * succeeds.
     */
    private int deletePosition;

    private AlertDialog countDialog;
    private EditText etCount;
    private ImageView ivSubtract, ivAdd;
    private TextView tvCancel, tvDetermine;
    /**
     * dialogPosition ties the quantity dialog, its watcher and its buttons to one row. dialogCount
     * is the typed count sent with request 14 and written to the row when that request succeeds.
     */
    private int dialogCount, dialogPosition;
    private Dialog loadingDialog;
    /**
     * Holds key "post" and is passed with requests 11 to 14. The load request passes null instead.
     */
    private Map map = new HashMap();
    /**
     * True while a user-started request (11 to 14) is pending, so onOkhttpFail shows its toast
     * only for those requests. Each loading dialog's dismiss listener clears it before cancelling
     * the call, so a cancelled call that reports failure shows no toast.
     */
    private boolean isConnection;
    /**
     * Size span created once in initView and applied to every total shown in tvAllPrice.
     */
    private AbsoluteSizeSpan span;
    /**
     * Row position and target count saved by the plus/minus callback, applied to the row only when
     * request 12 succeeds.
     */
    private int countPosition, updateCount;

    /**
     * Builds the quantity dialog once. Its views are kept in fields so that checkChild can fill
     * and show the dialog and onClick can handle its buttons.
     */
    private void initDialog() {
        // 创建一个LinearLayout元素
        LinearLayout timeLayout = (LinearLayout) getActivity()
                .getLayoutInflater()
                .inflate(R.layout.dialog_for_shopping_cart_change_count, null);
        etCount = (EditText) timeLayout.findViewById(R.id.et_count);
        ivSubtract = (ImageView) timeLayout.findViewById(R.id.iv_subtract);
        ivAdd = (ImageView) timeLayout.findViewById(R.id.iv_add);
        tvCancel = (TextView) timeLayout.findViewById(R.id.tv_cancel);
        tvDetermine = (TextView) timeLayout.findViewById(R.id.tv_determine);
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Clearing the field puts the minimum back. That setText fires this watcher
                    // again with the minimum, which takes the equal branch below.
                    if ("".equals(s.toString())) {
                        etCount.setText(dataList.get(dialogPosition).getQidingCount() + "");
                        etCount.setSelection(etCount.length());
                        ivSubtract.setEnabled(false);
                    } else {
                        if (Integer.valueOf(s.toString()) == dataList.get(dialogPosition).getQidingCount()) {
                            etCount.setSelection(etCount.length());
                            ivSubtract.setEnabled(false);
                        }
                        // For example, with a minimum of 5, typing 3 resets the text to "5". The
                        // re-entered watcher then moves the cursor to the end and disables the
                        // minus button. No branch here re-enables minus; checkChild and the
                        // plus/minus clicks do that.
                        if (Integer.valueOf(s.toString()) < dataList.get(dialogPosition).getQidingCount()) {
                            etCount.setText(dataList.get(dialogPosition).getQidingCount() + "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // All four dialog controls go to this fragment's onClick, which shares one switch with the
        // footer buttons.
        ivSubtract.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvDetermine.setOnClickListener(this);
        // 创建自定义对话框
        countDialog = new AlertDialog.Builder(context).create();
        countDialog.setView(timeLayout);
    }

    /**
     * Requests the cart for the SEQ of the Login stored in shared preferences, as request 10. If
     * loading the login or building the URL throws, the exception is caught and no request is
     * sent.
     */
    private void loadDate() {
        try {
            Login login = SharedPreferencesHelper.load(context, Login.class);
            doGetPostRequest(10, context.getString(R.string.list_for_shoppingcart_biaopei) + login.getSEQ(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only from the first successful load, while adapter is still null. It wires the row
     * callbacks, fills the adapter from dataList and only then attaches the footer listeners, so
     * select-all and settle do nothing before the first load.
     */
    private void setAdapter() {
        adapter = new ShoppingCartOffLineAdapter(getActivity());
        adapter.setCheckInterface(new CheckInterface() {
            /**
             * 组选框状态改变触发的事件
             * @param groupPosition 组元素位置
             * @param isChecked     组元素选中与否
             */
            @Override
            public void checkGroup(int groupPosition, boolean isChecked) {
                try {
                    //设置当前组选中状态
                    dataList.get(groupPosition).setChecked(isChecked);
                    //先直接设置全选为true，接着到里面的产品判断中去重新设置
                    cbAll = true;
                    // Count and total are rebuilt from every row. For example, with rows paying
                    // 10.5 and 4 checked and a third row unchecked, the count is 2, the total is
                    // 14.5 and cbAll is false.
                    checkBoxCount = 0;
                    allPrice = 0;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).isChecked()) {
                            checkBoxCount++;
                            allPrice = BigNumber.add(allPrice, dataList.get(i).getActualPayment());
                        } else {
                            cbAll = false;
                        }
                    }
                    cbSelector.setSelected(cbAll);
                    tvAllPrice.setText(StringUtils.toSpannableString("" + allPrice, span));
                    btnSettlement.setText("去结算 (" + checkBoxCount + ")");
                    // The button is enabled only when at least one row is checked; with none
                    // checked, the settle handler's substring would throw.
                    if (checkBoxCount != 0) {
                        btnSettlement.setEnabled(true);
                    } else {
                        btnSettlement.setEnabled(false);
                    }
                    //刷新adapter，动态修改了对象，但是不刷新仍会导致数据显示的错乱问题
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void delete(int groupPosition, String id) {
                try {
                    deletePosition = groupPosition;
                    loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "正在删除...");
                    String url = getString(R.string.delete_for_shoppingcart) + "ordernumber=" + id;
                    isConnection = true;
                    Call call = doGetPostRequest(11, url, map);
                    // Dismissing the loading dialog clears isConnection and cancels the call, so
                    // closing the dialog abandons the request.
                    loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isConnection = false;
                            call.cancel();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void allPrice(int type, int groupPosition) {
                try {
                    countPosition = groupPosition;
                    if (type == 0) {
                        updateCount = dataList.get(groupPosition).getBuycount() - 1;
                    } else {
                        updateCount = dataList.get(groupPosition).getBuycount() + 1;
                    }
                    loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "加载中...");
                    String url = getString(R.string.update_for_shoppingcart) + "ordernumber=" + dataList.get(groupPosition).getOrdernumber() + "&buycount=" + updateCount;
                    isConnection = true;
                    Call call = doGetPostRequest(12, url, map);
                    loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isConnection = false;
                            call.cancel();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
                try {
                    dialogPosition = groupPosition;
                    if (dataList.get(groupPosition).getQidingCount() == dataList.get(groupPosition).getBuycount()) {
                        ivSubtract.setEnabled(false);
                    } else {
                        ivSubtract.setEnabled(true);
                    }
                    etCount.setText(dataList.get(groupPosition).getBuycount() + "");
                    // Runs after setText, and therefore after the watcher has moved the cursor, so
                    // the whole number ends up selected and typing replaces it.
                    etCount.selectAll();
                    countDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });

        adapter.addAll(dataList);
        //设置item点击监听事件
        adapter.setOnItemClickInterface(new MyOnClickListerId() {
            @Override
            public void OnClickId(int id) {
                try {
                    LogUtils.e(TAG, "点击item == " + id);
                    Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("code", dataList.get(id).getCode());
                    mBundle.putString("type", "0");
                    mBundle.putString("isClassify", "7");
                    intent.putExtras(mBundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        setListener();
    }

    /**
     * 计算商品总价
     */
    private void setAllPrice() {
        try {
            // Rebuilds count and total from the checked flags. It is used after deletes, count
            // changes, settlement and resume. cbAll is shown as it stands, so callers that change
            // selection must set cbAll first, as the settlement branch does.
            allPrice = 0;
            checkBoxCount = 0;
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isChecked()) {
                    allPrice = BigNumber.add(allPrice, dataList.get(i).getActualPayment());
                    checkBoxCount++;
                }
            }
            tvAllPrice.setText(StringUtils.toSpannableString("" + allPrice, span));
            btnSettlement.setText("去结算 (" + checkBoxCount + ")");
            if (checkBoxCount != 0) {
                btnSettlement.setEnabled(true);
            } else {
                btnSettlement.setEnabled(false);
            }
            cbSelector.setSelected(cbAll);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setListener() {
        rlSelector.setOnClickListener(this);
        btnSettlement.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected void initView(View rootView) {
        // getDimension returns pixels, which is the unit that AbsoluteSizeSpan(int) expects.
        int size = (int) getResources().getDimension(R.dimen.ten_10sp);
        span = new AbsoluteSizeSpan(size);
        // 1 = vertical orientation
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getActivity(),
                1, false));
        tvAllPrice.setText(StringUtils.toSpannableString("0", span));
        btnSettlement.setEnabled(false);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.red, R.color.orange, R.color.green, R.color.blue);
        intent = new Intent();
        intent.setAction("com.prinevel.order.ui.fragment.OrderCartFragment");

        map.put("key", "post");
        dataList = new ArrayList<>();

        initDialog();

        // The load view is added to the frame only once. Its retry label hides itself and reloads.
        // The label shows again on a failed load or on any network failure, and the load view is
        // hidden after a successful load.
        if (loadView == null) {
            try {
                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.frameLayout);
                loadView = View.inflate(getActivity(), R.layout.item_loadanimation, null);
                tvLoadshibai = (TextView) loadView.findViewById(R.id.tv_loadshibai);
                tvLoadshibai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvLoadshibai.setVisibility(View.GONE);
                        loadDate();
                    }
                });
                frameLayout.addView(loadView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initData() {
        loadDate();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /**
             * 全选按钮
             */
            case R.id.rl_selector: {
                try {
                    // With no rows there is nothing to select, so cbAll is not toggled.
                    if (dataList.size() == 0) {
                        return;
                    }
                    cbAll = !cbAll;
                    cbSelector.setSelected(cbAll);
                    allPrice = 0;
                    // Every row's payment is summed because every row becomes checked. When the
                    // toggle unchecks all rows, that sum is discarded and the total is reset to 0.
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setChecked(cbAll);
                        allPrice = BigNumber.add(allPrice, dataList.get(i).getActualPayment());
                    }
                    if (cbAll) {
                        checkBoxCount = dataList.size();
                        tvAllPrice.setText(StringUtils.toSpannableString("" + allPrice, span));
                        btnSettlement.setText("去结算 (" + checkBoxCount + ")");
                        btnSettlement.setEnabled(true);
                    } else {
                        checkBoxCount = 0;
                        allPrice = 0;
                        tvAllPrice.setText(StringUtils.toSpannableString("0", span));
                        btnSettlement.setText("去结算 (0)");
                        btnSettlement.setEnabled(false);
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            /**
             * 结算按钮
             */
            case R.id.btn_settlement: {
                try {
                    // Joins the order numbers of the checked rows with commas, then drops the
                    // trailing comma. For example, "A1,B2," becomes "A1,B2". With nothing checked,
                    // substring(0, -1) throws, and the exception is caught before any request is
                    // sent.
                    StringBuilder Ids = new StringBuilder();
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).isChecked()) {
                            Ids.append(dataList.get(i).getOrdernumber());
                            Ids.append(",");
                        }
                    }
                    String ids = Ids.substring(0, Ids.length() - 1);
                    LogUtils.e(TAG, "ids == " + ids);
                    loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "加载中...");
                    Login login = SharedPreferencesHelper.load(getActivity(), Login.class);
                    String url = getString(R.string.shoppingcart_create_order) + "Car=buyCar&Ids=" + ids + "&seq=" + login.getSEQ();
                    isConnection = true;
                    // Request 13 sends the joined ids together with the user's SEQ. Success
                    // removes the settled rows.
                    Call call = doGetPostRequest(13, url, map);
                    loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isConnection = false;
                            call.cancel();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case R.id.iv_subtract: {
                try {
                    // Setting the text runs the watcher, which pulls any value below the minimum
                    // back up. For example, with a minimum of 2 and text 3, minus gives "2" and
                    // disables the minus button.
                    etCount.setText(Integer.valueOf(etCount.getText().toString()) - 1 + "");
                    etCount.setSelection(etCount.length());
                    if (dataList.get(dialogPosition).getQidingCount() == Integer.valueOf(etCount.getText().toString())) {
                        ivSubtract.setEnabled(false);
                    } else {
                        ivSubtract.setEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case R.id.iv_add: {
                try {
                    etCount.setText(Integer.valueOf(etCount.getText().toString()) + 1 + "");
                    etCount.setSelection(etCount.length());
                    // After one is added, the count is above the minimum that the watcher keeps,
                    // so minus is enabled.
                    ivSubtract.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case R.id.tv_cancel: {
                countDialog.dismiss();
            }
            break;
            case R.id.tv_determine: {
                try {
                    loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "加载中...");
                    // Parses the typed count and sends it as request 14. The count dialog stays
                    // open until that request succeeds.
                    dialogCount = Integer.valueOf(etCount.getText().toString());
                    String url = getString(R.string.update_for_shoppingcart) + "ordernumber=" + dataList.get(dialogPosition).getOrdernumber() + "&buycount=" + dialogCount;
                    isConnection = true;
                    Call call = doGetPostRequest(14, url, map);
                    loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isConnection = false;
                            call.cancel();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            default: {

            }
        }
    }

    @Override
    public void onExecuteFail(int int_request, String json) {
        try {
            LoadingDialogUtils.closeDialog(loadingDialog);
            isConnection = false;
            if (10 == int_request) {
                tvLoadshibai.setVisibility(View.VISIBLE);
                mRefreshLayout.setRefreshing(false);
            } else if (11 == int_request) {
                ToastUtils.makeText(context, "删除失败，商品不存在");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onExecuteSSuccess(int request_int, String json) {
        try {
            LogUtils.e(TAG, "requestId == " + request_int + ", result == " + json);
            LoadingDialogUtils.closeDialog(loadingDialog);
            isConnection = false;
            // A successful load hides the load view and stops the spinner. The reply is parsed
            // with Gson into ShoppingCartOffLine, and its rows replace dataList.
            if (10 == request_int) {
                loadView.setVisibility(View.GONE);
                mRefreshLayout.setRefreshing(false);
                ShoppingCartOffLine dataListBean = new Gson().fromJson(json, ShoppingCartOffLine.class);
                LogUtils.e(TAG, "ShoppingCartOffLine == " + dataListBean.toString());
                //这块可以显示购物车中是否有商品
                if (dataListBean.getBuyCarModel().size() == 0) {
                    rlNoDate.setVisibility(View.VISIBLE);
                } else {
                    rlNoDate.setVisibility(View.GONE);
                }
                dataList.clear();
                dataList.addAll(dataListBean.getBuyCarModel());
                // Later reloads clear the selection and reset the footer to zero, because the
                // earlier counts no longer match the new rows.
                if (adapter == null) {
                    setAdapter();
                } else {
                    adapter.clear();
                    adapter.addAll(dataList);
                    cbAll = false;
                    cbSelector.setSelected(cbAll);
                    checkBoxCount = 0;
                    allPrice = 0;
                    tvAllPrice.setText(StringUtils.toSpannableString("0", span));
                    btnSettlement.setText("去结算 (0)");
                    btnSettlement.setEnabled(false);
                    adapter.notifyDataSetChanged();
                }
            } else if (11 == request_int) {
                // Any reply other than exactly "true" leaves the list unchanged. The row is
                // removed through the adapter by position, and dataList is then copied back from
                // the adapter.
                if (json.equals("true")) {
                    dataList.clear();
                    adapter.removeItem(deletePosition);
                    dataList.addAll(adapter.getItems());
                    if (dataList.size() == 0) {
                        rlNoDate.setVisibility(View.VISIBLE);
                    }
                    setAllPrice();
                }
            } else if (12 == request_int) {
                // The server replies with the row's new actual payment as a plain number, which is
                // parsed with Double.parseDouble, so a reply that is not a number throws before the
                // row changes. The payment and count are set before setAllPrice, which sums from
                // the rows.
                dataList.get(countPosition).setActualPayment(Double.parseDouble(json));
                dataList.get(countPosition).setBuycount(updateCount);
                setAllPrice();
                adapter.notifyDataSetChanged();
            } else if (13 == request_int) {
                // Checked rows are removed from the adapter by object while this loop walks
                // dataList, which is not changed until afterwards, so its indices stay valid.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isChecked()) {
                        adapter.removeItem(dataList.get(i));
                    }
                }
                cbAll = false;
                dataList.clear();
                dataList.addAll(adapter.getItems());
                if (dataList.size() == 0) {
                    rlNoDate.setVisibility(View.VISIBLE);
                }
                setAllPrice();
                adapter.notifyDataSetChanged();
                // Drops the reply's first and last characters; the result is only logged before
                // the dialog is shown.
                String json2 = json.substring(1, json.length() - 1);
                LogUtils.e(TAG, "json == " + json2);
                NotPayDialog payDialog = new NotPayDialog(context, R.style.ActionSheetDialogStyle);
                payDialog.show();
            } else if (14 == request_int) {
                // As for code 12, the server replies with the row's new actual payment. A reply
                // that is not a number throws before the row changes, so the dialog stays open with
                // the typed count.
                dataList.get(dialogPosition).setActualPayment(Double.parseDouble(json));
                dataList.get(dialogPosition).setBuycount(dialogCount);
                setAllPrice();
                adapter.notifyDataSetChanged();
                countDialog.dismiss();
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
            mRefreshLayout.setRefreshing(false);
            if (isConnection) {
                ToastUtils.makeText(context, "网络连接失败，请重试！！！");
            }
            isConnection = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        loadDate();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e(TAG, "biaopei——onResume");
        try {
            if (!isFirstLoad) {
                if (AppContext.isUpDateShoppingCartBiaoPei()) {
                    AppContext.setUpDateShoppingCartBiaoPei(false);
                    loadView.setVisibility(View.VISIBLE);
                    LogUtils.e(TAG, "biaopei——loadDate");
                    loadDate();
                } else {
                    if (dataList.size() == 0) {
                        rlNoDate.setVisibility(View.VISIBLE);
                    }
                    setAllPrice();
                }
            } else {
                isFirstLoad = false;
                AppContext.setUpDateShoppingCartBiaoPei(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
