/*
 * Shows the cart rows loaded from the server and lets the user tick rows, change quantities,
 * delete rows and settle the ticked ones, while keeping the total and the settlement button in
 * step with the ticks. Every request goes through doGetPostRequest with a numeric code: 10 for the
 * list, 11 for delete, 12 for a one-step count change, 13 for settlement and 14 for a count typed
 * in the dialog. The shared callbacks onExecuteSSuccess, onExecuteFail and onOkhttpFail branch on
 * that code. dataList holds the same rows in the same order as the adapter, and the position
 * fields recorded before a request index into it when the reply arrives. initView creates the
 * lists, the size span and the count dialog that later callbacks read, so it must have run before
 * any of them.
 */
package com.prinevel.order.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.prinevel.order.adapters.ShoppingCartAdapter;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.shoppingcart.ListForShoppingCart;
import com.prinevel.order.entity.shoppingcart.ShoppingCart;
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

/**
 * Description: 购物车Fragment
 */

public class ShoppingCartFragmentBiaoZhun extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Log tag for every LogUtils call here. Its text is not this class's name.
     */
    private static final String TAG = "StoreShoppingCartFragment";

    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    protected VpSwipeRefreshLayout mRefreshLayout;

    //全选框+全选
    @BindView(R.id.rl_selector)
    RelativeLayout rlSelector;

    //全选
    @BindView(R.id.cb_selector)
    TextView cbSelector;

    //合计
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;

    //去结算
    @BindView(R.id.btn_settlement)
    Button btnSettlement;
    /**
     * 无数据
     */
    @BindView(R.id.rl_nodate)
    RelativeLayout rlNoDate;

    /**
     * Stays null until the first successful list reply calls setAdapter. After that it is only
     * refilled, never rebuilt.
     */
    private ShoppingCartAdapter adapter;
    private Intent intent;
    /**
     * Loading overlay added once into frameLayout. The list success hides it, and onResume shows
     * it again before a forced reload.
     */
    private View loadView;
    /**
     * Retry text inside the overlay. Failures show it, and tapping it hides it and reloads.
     */
    private TextView tvLoadshibai;
    /**
     * Size span built from a dimension in initView and applied to every total string.
     */
    private AbsoluteSizeSpan span;
    /**
     * Local rows, kept in the adapter's order so that adapter positions index straight into it.
     * After removals it is rebuilt from adapter.getItems().
     */
    private List<ShoppingCart> dataList;
    /**
     * Rebuilt from the checked rows on each settlement click.
     */
    private List<ShoppingCart> selectedData;
    /**
     * Sum of getActualPayment over the checked rows. It is always recomputed from zero rather than
     * adjusted.
     */
    private double allPrice;
    /**
     * Number of checked rows. It is shown as "去结算 (n)", and a value above zero enables the button.
     */
    private int checkBoxCount;
    /**
     * Select-all state. rl_selector toggles it, checkGroup recomputes it, and a list reload or a
     * settlement resets it to false.
     */
    private boolean cbAll;
    /**
     * Raw map whose only entry, "key" → "post", is set in initView. It is passed to requests 11 to
     * 14, while the list request 10 passes null.
     */
    private Map map = new HashMap();
    /**
     * 用作第一次加载
     */
    private boolean isFirstLoad = true;
    /**
     * Holds only the most recent loading dialog. Each request replaces it, and the result
     * callbacks close whichever one is current.
     */
    private Dialog loadingDialog;
    /**
     * Row index of the pending delete, read when code 11 succeeds.
     */
    private int deletePosition;
    /**
     * 用作是否链接网络
     */
    private boolean isConnection;
    private AlertDialog countDialog;
    /**
     * Target count for a code 12 request. It is written to the row only after the server replies.
     */
    private int updateCount;
    /**
     * Row index for the pending code 12 request.
     */
    private int countPosition;
    private TextView tvCancel;
    private TextView tvDetermine;
    private ImageView ivAdd;
    private EditText etCount;
    private ImageView ivSubtract;
    /**
     * Row being edited in the count dialog. checkChild sets it before the dialog opens, and the
     * text watcher reads it.
     */
    private int dialogPosition;
    /**
     * Count parsed from the dialog on confirm, written to the row when code 14 succeeds.
     */
    private int dialogCount;

    /**
     * 初始化自定义dialog
     */

    private void initDialog() {
        // Inflated with no parent because the layout is handed to the AlertDialog's setView at the
        // end of this method.
        LinearLayout layout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.dialog_for_shopping_cart_change_count, null);
        //數量
        etCount = (EditText) layout.findViewById(R.id.et_count);
        //減
        ivSubtract = (ImageView) layout.findViewById(R.id.iv_subtract);
        //加
        ivAdd = (ImageView) layout.findViewById(R.id.iv_add);
        //取消
        tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);
        //確定
        tvDetermine = (TextView) layout.findViewById(R.id.tv_determine);
        //監聽數字的變換
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any exception here, such as text that Integer.valueOf cannot parse, is only
                // printed, so the field keeps what was typed.
                try {
                    //判斷輸入是否為空
                    if ("".equals(s.toString())) {
                        // Clearing the field refills it with the row's minimum. Because setText
                        // fires this watcher again, the rerun sees the minimum and takes the
                        // "equal" branch. For example, with a minimum of 5, clearing the field
                        // gives "5" and disables subtract.
                        etCount.setText("" + dataList.get(dialogPosition).getQidingCount());
                        etCount.setSelection(etCount.length());
                        ivSubtract.setEnabled(false);
                    } else {
                        //判斷輸入的數字是否等於起訂量
                        if (Integer.valueOf(s.toString()) == dataList.get(dialogPosition).getQidingCount()) {
                            etCount.setSelection(etCount.length());
                            ivSubtract.setEnabled(false);
                        }
                        //判斷輸入的數字是否小於起訂量
                        if (Integer.valueOf(s.toString()) < dataList.get(dialogPosition).getQidingCount()) {
                            etCount.setText("" + dataList.get(dialogPosition).getQidingCount());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        ivSubtract.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvDetermine.setOnClickListener(this);

        // Built once and reused for every row. What it shows depends on dialogPosition and on the
        // text set just before show().
        countDialog = new AlertDialog.Builder(context).create();
        countDialog.setView(layout);
    }


    /**
     * 请求网络数据
     */
    private void loadDate() {
        // Appends the SEQ of the saved Login to the list URL and sends request code 10. An
        // exception while building the request is only printed, so nothing is sent and the refresh
        // spinner is left as it was.
        try {
            Login login = SharedPreferencesHelper.load(context, Login.class);
            doGetPostRequest(10, context.getString(R.string.list_for_shoppingcart_biaozhun) + login.getSEQ(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // Called only from the first successful list reply, so this adapter and its callbacks are
        // created once.
        adapter = new ShoppingCartAdapter(getActivity());
        adapter.setCheckInterface(new CheckInterface() {
            @Override
            public void checkChild(int groupPosition, int childPosition, boolean checked) {
                try {
                    dialogPosition = groupPosition;
                    if (dataList.get(groupPosition).getQidingCount() == dataList.get(groupPosition).getBuycount()) {
                        ivSubtract.setEnabled(false);
                    } else {
                        ivSubtract.setEnabled(true);
                    }
                    etCount.setText("" + dataList.get(groupPosition).getBuycount());
                    // Selecting all the text lets typing replace the current count instead of
                    // appending to it.
                    etCount.selectAll();
                    countDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void checkGroup(int groupPosition, boolean checked) {
                try {
                    dataList.get(groupPosition).setChecked(checked);
                    cbAll = true;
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
                    // The total comes from "" + double, so it shows Java's double text, such as
                    // "15.0".
                    tvAllPrice.setText(StringUtils.toSpannableString("" + allPrice, span));
                    btnSettlement.setText("去结算 (" + checkBoxCount + ")");
                    if (checkBoxCount != 0) {
                        btnSettlement.setEnabled(true);
                    } else {
                        btnSettlement.setEnabled(false);
                    }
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
                    final Call call = doGetPostRequest(11, url, map);
                    // Dismissing the loading dialog clears isConnection and cancels the call. That
                    // way, if onOkhttpFail runs afterwards, it shows no network toast.
                    loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            isConnection = false;
                            call.cancel();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void allPrice(int code, final int position) {
                try {
                    countPosition = position;
                    if (code == 0) {
                        updateCount = dataList.get(position).getBuycount() - 1;
                    } else {
                        updateCount = dataList.get(position).getBuycount() + 1;
                    }
                    loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "加载中...");
                    String url = getString(R.string.update_for_shoppingcart) + "ordernumber=" + dataList.get(position).getOrdernumber() + "&buycount=" + updateCount;
                    isConnection = true;
                    final Call call = doGetPostRequest(12, url, map);
                    loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            isConnection = false;
                            call.cancel();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // The rows are handed over only after the callbacks are set. Later removals go through the
        // adapter, and dataList is copied back from it.
        adapter.addAll(dataList);
        /**
         * 点击事件跳转商品详情
         */
        adapter.setOnItemClickInterface(new MyOnClickListerId() {
            // Opens GoodsDetailsActivity for the tapped row, passing the row's code under the key
            // "code".
            @Override
            public void OnClickId(int position) {
                try {
                    LogUtils.e("StoreShoppingCartFragment", "点击item == " + position);
                    Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("code", dataList.get(position).getCode());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        // The select-all and settlement clicks are wired only once the adapter exists.
        setListener();
    }

    /**
     * 设置价格
     */
    private void setAllPrice() {
        // Recomputes the total and the count from the checked flags only. cbAll is not recomputed
        // here: the stored value is just shown again.
        try {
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

    /**
     * 设置监听器
     */
    private void setListener() {
        rlSelector.setOnClickListener(this);
        btnSettlement.setOnClickListener(this);
    }

    @Override
    protected void initView(View view) {
        //设置价格的字体大小
        int tvSize = (int) getResources().getDimension(R.dimen.ten_10sp);
        span = new AbsoluteSizeSpan(tvSize);
        //设置recyclerview的布局管理器
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        //设置全部价格
        tvAllPrice.setText(StringUtils.toSpannableString("0", span));
        // Settlement stays disabled until at least one row is checked.
        btnSettlement.setEnabled(false);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.red, R.color.orange, R.color.green, R.color.blue);
        intent = new Intent();
        intent.setAction("com.prinevel.order.ui.fragment.OrderCartFragment");
        map.put("key", "post");
        //初始化集合
        dataList = new ArrayList<>();
        selectedData = new ArrayList<>();
        //初始化dialog
        initDialog();
        // The guard adds the overlay only once, even if initView runs again for the same fragment
        // instance.
        if (loadView == null) {
            try {
                FrameLayout layout = (FrameLayout) view.findViewById(R.id.frameLayout);
                loadView = View.inflate(getActivity(), R.layout.item_loadanimation, null);
                tvLoadshibai = (TextView) loadView.findViewById(R.id.tv_loadshibai);
                tvLoadshibai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The retry hides only the text. The overlay itself stays until a list
                        // success hides it.
                        tvLoadshibai.setVisibility(View.GONE);
                        loadDate();
                    }
                });
                layout.addView(loadView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initData() {
        // First list load. Later reloads come from pull-to-refresh, the retry text, or onResume
        // when AppContext's flag is set.
        loadDate();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_settlement:
                //去结算
                try {
                    // Joins the ordernumbers of the checked rows with commas and drops the last
                    // comma. For example, rows "A1" and "B2" give "A1,B2". The result is sent as
                    // code 13 together with the SEQ of the saved Login.
                    StringBuilder builder = new StringBuilder();
                    selectedData.clear();
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).isChecked()) {
                            selectedData.add(dataList.get(i));
                        }
                    }
                    for (ShoppingCart shoppingCart : selectedData
                            ) {
                        builder.append(shoppingCart.getOrdernumber());
                        builder.append(",");
                    }
                    String ids = builder.substring(0, builder.length() - 1);
                    LogUtils.e(TAG, "ids == " + ids);
                    loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "加载中...");
                    final String url = getString(R.string.shoppingcart_create_order)
                            + "Car=buyCar&Ids=" + ids + "&seq=" + SharedPreferencesHelper.load(getActivity(), Login.class).getSEQ();
                    isConnection = true;
                    final Call call = doGetPostRequest(13, url, map);
                    loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            isConnection = false;
                            call.cancel();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_selector:
                //全选按钮
                try {
                    // With no rows the toggle is ignored, so cbAll stays as it was.
                    if (dataList.size() == 0) {
                        return;
                    }
                    /**
                     * 判断是否选中
                     */
                    cbAll = !cbAll;
                    cbSelector.setSelected(cbAll);
                    allPrice = 0;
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
                break;
            case R.id.iv_subtract:
                //減
                try {
                    // Decrements the text. setText fires the watcher, which raises a value below
                    // the minimum back to it. Subtract is then enabled or disabled from the
                    // resulting text. For example, with a minimum of 5, going from 6 to 5 disables
                    // it.
                    etCount.setText("" + (Integer.valueOf(etCount.getText().toString()) - 1));
                    etCount.setSelection(etCount.length());
                    int count = Integer.valueOf(etCount.getText().toString());
                    if (dataList.get(dialogPosition).getQidingCount() == count) {
                        ivSubtract.setEnabled(false);
                    } else {
                        ivSubtract.setEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.iv_add:
                //加
                try {
                    // Add places no upper limit. It always re-enables subtract, since the new
                    // value is above what was there.
                    etCount.setText("" + (Integer.valueOf(etCount.getText().toString()) + 1));
                    etCount.setSelection(etCount.length());
                    ivSubtract.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_cancel:
                //取消
                countDialog.dismiss();
                break;
            case R.id.tv_determine:
                //確定
                try {
                    // Sends the typed count as code 14. The count dialog stays open until that
                    // request succeeds.
                    loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "加载中...");
                    dialogCount = Integer.valueOf(etCount.getText().toString());
                    String url = getString(R.string.update_for_shoppingcart) + "ordernumber=" + dataList.get(dialogPosition).getOrdernumber() + "&buycount=" + dialogCount;
                    isConnection = true;
                    final Call call = doGetPostRequest(14, url, map);
                    loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            isConnection = false;
                            call.cancel();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onExecuteFail(int what, String response) {
        try {
            LoadingDialogUtils.closeDialog(loadingDialog);
            isConnection = false;
            if (10 == what) {
                tvLoadshibai.setVisibility(View.VISIBLE);
                mRefreshLayout.setRefreshing(false);
            } else if (11 == what) {
                ToastUtils.makeText(context, "删除失败，商品不存在");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onExecuteSSuccess(int what, String response) {
        try {
            LogUtils.e(TAG, "requestId == " + what + ", result == " + response);
            LoadingDialogUtils.closeDialog(loadingDialog);
            isConnection = false;
            /**
             * 购物车list = 10
             */
            if (10 == what) {
                // The reply is a bare JSON array. It is wrapped as an object so Gson can map it
                // onto ListForShoppingCart's list. Gson's fromJson parses leniently, so the
                // unquoted key is accepted.
                String json = "{list:" + response + "}";
                loadView.setVisibility(View.GONE);
                mRefreshLayout.setRefreshing(false);
                ListForShoppingCart cart = new Gson().fromJson(json, ListForShoppingCart.class);
                //如果没有数据，开放空
                if (cart.getList().size() == 0) {
                    rlNoDate.setVisibility(View.VISIBLE);
                } else {
                    rlNoDate.setVisibility(View.GONE);
                }
                //清空集合重新添加数据
                dataList.clear();
                dataList.addAll(cart.getList());
                // The first reply builds the adapter. Later replies refill it and reset the
                // selection, total and button to the nothing-checked state.
                if (adapter == null) {
                    setAdapter();
                } else {
                    adapter.clear();
                    adapter.addAll(dataList);
                    //重置价格
                    cbAll = false;
                    cbSelector.setSelected(cbAll);
                    checkBoxCount = 0;
                    allPrice = 0;
                    tvAllPrice.setText(StringUtils.toSpannableString("" + 0, span));
                    btnSettlement.setText("去结算 (0)");
                    btnSettlement.setEnabled(false);
                    adapter.notifyDataSetChanged();
                }
            } else if (11 == what) {
                //删除
                if (response.equals("true")) {
                    // Only a body of exactly "true" removes the row. dataList is then copied back
                    // from the adapter so that later positions match again.
                    dataList.clear();
                    adapter.removeItem(deletePosition);
                    dataList.addAll(adapter.getItems());
                    //如果没有数据，开放空
                    if (dataList.size() == 0) {
                        rlNoDate.setVisibility(View.VISIBLE);
                    }
                    setAllPrice();
                }
            } else if (12 == what) {
                // The new count is applied only after the server answers. The response body is
                // read as the row's new actual payment, so a non-numeric reply throws before the
                // row changes.
                dataList.get(countPosition).setActualPayment(Double.parseDouble(response));
                dataList.get(countPosition).setBuycount(updateCount);
                setAllPrice();
                adapter.notifyDataSetChanged();
            } else if (13 == what) {
                // Removes each checked row from the adapter by object, then rebuilds dataList from
                // what is left, so only unchecked rows remain.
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
                String json = response.substring(1, response.length() - 1);
                LogUtils.e(TAG, "json == " + json);
                // After settlement the remaining rows are redrawn, then a NotPayDialog is shown.
                NotPayDialog notPayDialog = new NotPayDialog(context, R.style.ActionSheetDialogStyle);
                notPayDialog.show();
            } else if (14 == what) {
                // As for code 12, the reply is the row's new actual payment. A non-numeric reply
                // throws before the row changes and leaves the dialog open with the typed value.
                dataList.get(dialogPosition).setActualPayment(Double.parseDouble(response));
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
        LogUtils.e(TAG, "biaozhun——onResume");
        try {
            if (!isFirstLoad) {
                if (AppContext.isUpDateShoppingCartBiaoZhun()) {
                    // The flag is cleared before loading, so each time it is set causes one
                    // reload.
                    AppContext.setUpDateShoppingCartBiaoZhun(false);
                    loadView.setVisibility(View.VISIBLE);
                    LogUtils.e(TAG, "biaozhun——loadDate");
                    loadDate();
                } else {
                    //如果没有数据，开放空
                    if (dataList.size() == 0) {
                        rlNoDate.setVisibility(View.VISIBLE);
                    }
                    setAllPrice();
                }
            } else {
                isFirstLoad = false;
                AppContext.setUpDateShoppingCartBiaoZhun(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
