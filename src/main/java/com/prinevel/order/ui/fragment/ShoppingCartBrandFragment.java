/*
 * Shows the cart for the stored login grouped by brand, lets the user check items of one brand at
 * a time, change quantities, delete items and place an order for the checked items. Each server
 * call goes through doGetPostRequest with a numeric request id (10 load, 11 delete, 12 step
 * quantity, 13 create order, 14 set typed quantity). The replies come back through
 * onExecuteSSuccess, onExecuteFail or onOkhttpFail, which branch on that id. The sending method
 * stores item positions, the loading dialog and isConnection in fields, and the reply callback
 * reads them. dataList holds the brands and items the adapter draws; selectedData holds the
 * checked items whose order numbers go into checkout.
 */
package com.prinevel.order.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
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
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.adapters.ShoppingCartBrandAdapter;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.BrandChildBean;
import com.prinevel.order.entity.BrandListBean;
import com.prinevel.order.entity.SCBrandBean;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.myInterface.CheckGroupInterface;
import com.prinevel.order.utils.BigNumber;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.StringUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.LoadingDialogUtils;
import com.prinevel.order.widget.FullyLinearLayoutManager;
import com.prinevel.order.widget.VpSwipeRefreshLayout;
import com.prinevel.store.mvp.ui.widget.dialog.NotPayDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ShoppingCartBrandFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "StoreShoppingCartFragment";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    protected VpSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_nodate)
    RelativeLayout rlNoDate;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.btn_settlement)
    Button btnSettlement;

    private View loadView;
    private TextView tvLoadshibai;

    /**
     * Size span passed with every total to StringUtils.toSpannableString before it is written into
     * tvAllPrice; initView builds it before the first such call.
     */
    private AbsoluteSizeSpan span;
    /**
     * Set true before each recount and cleared when any item of the recounted brand is unchecked,
     * so after a recount it tells whether that brand is fully checked.
     */
    private boolean cbAll;
    /**
     * Total payment and count of checked items shown on tvAllPrice and the checkout button. Every
     * recount resets both to 0 first, so values from an earlier selection never carry over.
     */
    private double allPrice;
    private int checkBoxCount;

    /**
     * Checked items in the order they were checked; checkout joins their order numbers. loadDate
     * clears it because each load replaces dataList with new item objects.
     */
    private List<BrandChildBean> selectedData;
    private ArrayList<SCBrandBean> dataList;
    private ShoppingCartBrandAdapter adapter;

    private AlertDialog countDialog;
    private EditText etCount;
    private ImageView ivAdd, ivSubtract;
    private TextView tvCancel, tvDetermine;
    /**
     * Request positions kept for the reply: dialogGroupPosition/dialogPosition pick the item the
     * count dialog edits (ids 14 and the TextWatcher),
     * countGroupPosition/countPosition/updateCount serve id 12, deleteGroupPosition/deletePosition
     * serve id 11. A second request of the same kind sent before the first reply overwrites them.
     */
    private int dialogGroupPosition, dialogPosition, dialogCount, countGroupPosition, countPosition, updateCount,
            deleteGroupPosition, deletePosition;

    private Dialog loadingDialog;
    /**
     * Holds one entry, "key" to "post", put in initView; it goes with every request except the
     * load, which passes null.
     */
    private Map map = new HashMap();
    private Intent intent;

    /**
     * The first onResume only clears this flag and the app-wide update flag; later resumes either
     * reload or recompute totals.
     */
    private boolean isFirstLoad = true;
    /**
     * True while a request started by a user action is in flight. onOkhttpFail shows the network
     * toast only when it is set, and dismissing a loading dialog clears it. The load request (id
     * 10) never sets it.
     */
    private boolean isConnection;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_cart_brand;
    }


    //初始化条目修改数量弹窗
    private void initDialog() {
        // Inflated with no parent because the view is handed to the AlertDialog through setView
        // below.
        LinearLayout dialogContent = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.dialog_for_shopping_cart_change_count, null);
        etCount = (EditText) dialogContent.findViewById(R.id.et_count);
        ivSubtract = (ImageView) dialogContent.findViewById(R.id.iv_subtract);
        ivAdd = (ImageView) dialogContent.findViewById(R.id.iv_add);
        tvCancel = (TextView) dialogContent.findViewById(R.id.tv_cancel);
        tvDetermine = (TextView) dialogContent.findViewById(R.id.tv_determine);
        // Keeps the typed quantity at or above the item's minimum (getQidingCount) for the item at
        // dialogGroupPosition/dialogPosition. Example with minimum 5: typing 3 replaces the text
        // with "5", which runs this method again; now 5 equals the minimum, so the cursor moves to
        // the end and subtract is disabled. Text that is not an integer throws inside the try and
        // is left as typed.
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s){
                try {
                    // Empty text is refilled with the minimum, which re-enters this method with a
                    // number.
                    if ("".equals(s.toString())){
                        etCount.setText(""+dataList.get(dialogGroupPosition).getBuyCarViewModelDTL().get(dialogPosition).getQidingCount());
                        etCount.setSelection(etCount.length());
                        ivSubtract.setEnabled(false);
                    }else {
                        // Equal to the minimum: nothing lower is allowed, so subtract is turned
                        // off. A value above the minimum does not turn it back on here; the add
                        // and subtract clicks do that.
                        if (Integer.valueOf(s.toString()) == dataList.get(dialogGroupPosition).getBuyCarViewModelDTL().get(dialogPosition).getQidingCount()) {
                            etCount.setSelection(etCount.length());
                            ivSubtract.setEnabled(false);
                        }
                        if (Integer.valueOf(s.toString()) < dataList.get(dialogGroupPosition).getBuyCarViewModelDTL().get(dialogPosition).getQidingCount()) {
                            etCount.setText("" + dataList.get(dialogGroupPosition).getBuyCarViewModelDTL().get(dialogPosition).getQidingCount());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        ivSubtract.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvDetermine.setOnClickListener(this);
        countDialog = new AlertDialog.Builder(context).create();
        countDialog.setView(dialogContent);

    }

    /**
     * Appends the stored login's SEQ to the list URL and sends request 10 with a null map. Any
     * exception while building the URL is printed and no request is sent, so the screen keeps its
     * previous data.
     */
    private void loadDate() {
        try {
            Login login = SharedPreferencesHelper.load(context, Login.class);
            String url = context.getString(R.string.list_for_shoppingcart_brand) + login.getSEQ();
            selectedData.clear();
            doGetPostRequest(10, url, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only on the first successful load, while adapter is null; later loads reuse the adapter
     * and just notify it. The callbacks registered here are the adapter's only way to change
     * selection, quantities or items.
     */
    private void setAdapter() {
        adapter = new ShoppingCartBrandAdapter(getActivity(), dataList);
        adapter.setCheckInterface(new CheckGroupInterface() {
            // Steps an item's quantity by one: positionZu is the direction (0 subtracts, anything
            // else adds), positionZhong the brand index and condi the item index. Example:
            // buycount 3 with positionZu 0 gives updateCount 2 and a URL ending "&buycount=2". The
            // item itself changes only in the id 12 reply, and no minimum check is made here.
            @Override
            public void allPrice(int positionZu, int positionZhong, int condi) {
                try {
                    countGroupPosition = positionZhong;
                    countPosition = condi;
                    if (positionZu == 0) {
                        updateCount = dataList.get(positionZhong).getBuyCarViewModelDTL().get(condi).getBuycount() - 1;
                    } else {
                        updateCount = dataList.get(positionZhong).getBuyCarViewModelDTL().get(condi).getBuycount() + 1;
                    }
                    loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "加载中...");
                    String urlPayNow = getString(R.string.update_for_shoppingcart) + "ordernumber=" + dataList.get(positionZhong).getBuyCarViewModelDTL().get(condi).getOrdernumber() + "&buycount=" + updateCount;
                    isConnection = true;
                    final Call call = doGetPostRequest(12, urlPayNow, map);
                    // Dismissing the loading dialog cancels the call and clears isConnection, so a
                    // dismissed request does not leave the network-failure toast armed.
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
            public void checkChild(int positionZu, int positionZhong, boolean isChecked) {
                try {
                    SCBrandBean oldBrandBean = null;
                    // oldBrandBean is the first brand whose group flag is set or that has a checked
                    // item. A brand gets that flag only when all of its items are checked, or when
                    // checkGroup sets it.
                    for (SCBrandBean ynBrandBean : dataList) {
                        if (ynBrandBean.isChecked() || hasCheckedChild(ynBrandBean)) {
                            oldBrandBean = ynBrandBean;
                            break;
                        }
                    }
                    final SCBrandBean brandBean = dataList.get(positionZu);
                    if (oldBrandBean == null) {
                        // Positions are stored before etCount.setText below, because that call
                        // runs the TextWatcher, which reads the minimum through these positions.
                        dialogGroupPosition = positionZu;
                        dialogPosition = positionZhong;
                        // Subtract is disabled when the current quantity already equals the
                        // minimum.
                        if (dataList.get(positionZu).getBuyCarViewModelDTL().get(positionZhong).getQidingCount() == dataList.get(positionZu).getBuyCarViewModelDTL().get(positionZhong).getBuycount()) {
                            ivSubtract.setEnabled(false);
                        } else {
                            ivSubtract.setEnabled(true);
                        }
                        etCount.setText("" + dataList.get(positionZu).getBuyCarViewModelDTL().get(positionZhong).getBuycount());
                        etCount.selectAll();
                        final List<BrandChildBean> childDataList = brandBean.getBuyCarViewModelDTL();
                        BrandChildBean baseBean = childDataList.get(positionZhong);
                        baseBean.setChecked(isChecked);
                        if (isChecked) {
                            selectedData.add(childDataList.get(positionZhong));
                        } else {
                            // Removal uses BrandChildBean equality, so it finds the item added
                            // when it was checked.
                            selectedData.remove(childDataList.get(positionZhong));
                        }

                        // Recounts only this brand's items, since only one brand can hold checked
                        // items. Example: three items paying 10.5, 4 and 7 with the first two
                        // checked give checkBoxCount 2, allPrice 14.5, button text "去结算 (2)", and
                        // the brand flag stays false.
                        cbAll = true;
                        // 验证全选
                        checkBoxCount = 0;
                        allPrice = 0;

                        for (int j = 0; j < childDataList.size(); j++) {
                            baseBean = childDataList.get(j);
                            if (baseBean.isChecked()) {
                                // 总价格
                                checkBoxCount++;
                                allPrice = BigNumber.add(allPrice, baseBean.getActualPayment());
                            } else {
                                cbAll = false;
                            }
                        }

                        tvAllPrice.setText(StringUtils.toSpannableString(allPrice + "", span));

                        btnSettlement.setText("去结算 (" + checkBoxCount + ")");
                        if (checkBoxCount != 0) {
                            btnSettlement.setEnabled(true);
                        } else {
                            btnSettlement.setEnabled(false);
                        }
                        // The brand flag is set only when every item is checked; the search for
                        // oldBrandBean reads this flag.
                        if (checkBoxCount == childDataList.size()) {
                            brandBean.setChecked(true);
                        } else {
                            brandBean.setChecked(false);
                        }
                        adapter.notifyDataSetChanged();
                    } else if (!oldBrandBean.equals(brandBean)) {
                        Toast.makeText(context, "不同的品牌商品不能一起购买", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Same brand as the one already selected: same steps as when nothing was
                        // selected.
                        dialogGroupPosition = positionZu;
                        dialogPosition = positionZhong;
                        if (dataList.get(positionZu).getBuyCarViewModelDTL().get(positionZhong).getQidingCount() == dataList.get(positionZu).getBuyCarViewModelDTL().get(positionZhong).getBuycount()) {
                            ivSubtract.setEnabled(false);
                        } else {
                            ivSubtract.setEnabled(true);
                        }
                        etCount.setText("" + dataList.get(positionZu).getBuyCarViewModelDTL().get(positionZhong).getBuycount());
                        etCount.selectAll();
                        final List<BrandChildBean> childDataList = brandBean.getBuyCarViewModelDTL();
                        BrandChildBean baseBean = childDataList.get(positionZhong);
                        baseBean.setChecked(isChecked);

                        if (isChecked) {
                            selectedData.add(childDataList.get(positionZhong));
                        } else {
                            selectedData.remove(childDataList.get(positionZhong));
                        }
                        cbAll = true;
                        // 验证全选
                        checkBoxCount = 0;
                        allPrice = 0;
                        for (int j = 0; j < childDataList.size(); j++) {
                            baseBean = childDataList.get(j);
                            if (baseBean.isChecked()) {
                                // 总价格
                                checkBoxCount++;
                                allPrice = BigNumber.add(allPrice, baseBean.getActualPayment());
                            } else {
                                cbAll = false;
                            }
                        }
                        tvAllPrice.setText(StringUtils.toSpannableString(allPrice + "", span));
                        // 按钮（去结算）初始化
                        btnSettlement.setText("去结算 (" + checkBoxCount + ")");
                        if (checkBoxCount != 0) {
                            btnSettlement.setEnabled(true);
                        } else {
                            btnSettlement.setEnabled(false);
                        }
                        if (checkBoxCount == childDataList.size()) {
                            brandBean.setChecked(true);
                        } else {
                            brandBean.setChecked(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void checkGroup(int position, boolean isChecked) {
                try {
                    SCBrandBean brandBean = dataList.get(position);
                    brandBean.setChecked(isChecked);
                    List<BrandChildBean> childDataList = brandBean.getBuyCarViewModelDTL();
                    cbAll = true;
                    // 验证全选
                    checkBoxCount = 0;
                    allPrice = 0;
                    if (isChecked) {
                        // Removing first and then adding puts each of the brand's items into
                        // selectedData once, even when some were already selected.
                        selectedData.removeAll(childDataList);
                        selectedData.addAll(childDataList);
                    } else {
                        selectedData.removeAll(childDataList);
                    }
                    for (int j = 0; j < childDataList.size(); j++) {
                        BrandChildBean baseBean = childDataList.get(j);
                        if (baseBean.isChecked()) {
                            checkBoxCount++;
                            // 总价格
                            allPrice = BigNumber.add(allPrice, baseBean.getActualPayment());
                        } else {
                            cbAll = false;
                        }
                    }
                    tvAllPrice.setText(StringUtils.toSpannableString(allPrice + "", span));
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
            public void delete(int gPosition, int cPosition, String ids) {
                try {
                    deleteGroupPosition = gPosition;
                    deletePosition = cPosition;
                    loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "正在删除...");
                    String url = getString(R.string.delete_for_shoppingcart) + "ordernumber=" + ids;
                    isConnection = true;
                    final Call call = doGetPostRequest(11, url, map);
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
        });
        mRecyclerView.setAdapter(adapter);
        setListener();
    }

    /**
     * Sums the checked items of the first brand that is flagged or has a checked item, then stops.
     * With no such brand the total is 0 and checkout stays disabled.
     */
    private void setAllPrice() {
        try {
            allPrice = 0;
            checkBoxCount = 0;
            // The break below ends the scan after the first matching brand, matching the one-brand
            // rule in checkChild.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isChecked() || hasCheckedChild(dataList.get(i))) {
                    for (BrandChildBean baseBean : dataList.get(i).getBuyCarViewModelDTL()) {
                        if (baseBean.isChecked()) {
                            allPrice = BigNumber.add(allPrice, baseBean.getActualPayment());
                            checkBoxCount++;
                        }
                    }
                    break;
                }
            }
            tvAllPrice.setText(StringUtils.toSpannableString(allPrice + "", span));
            btnSettlement.setText("去结算 (" + checkBoxCount + ")");
            if (checkBoxCount != 0) {
                btnSettlement.setEnabled(true);
            } else {
                btnSettlement.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true at the first checked item; a brand with no items gives false.
     */
    private boolean hasCheckedChild(SCBrandBean brandBean) {
        for (BrandChildBean childBean : brandBean.getBuyCarViewModelDTL()) {
            if (childBean.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the checkout button is wired here; the count dialog controls are wired in initDialog.
     */
    private void setListener() {
        btnSettlement.setOnClickListener(this);
    }

    @Override
    protected void initView(View view) {
        // The span is built before the first total is written, and both lists exist before
        // initDialog and before any load, because later callbacks use them directly.
        int size = (int) getResources().getDimension(R.dimen.ten_10sp);
        span = new AbsoluteSizeSpan(size);
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false));
        tvAllPrice.setText(StringUtils.toSpannableString("0", span));
        btnSettlement.setEnabled(false);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.red, R.color.orange, R.color.green, R.color.blue);
        intent = new Intent();
        intent.setAction("com.prinevel.order.ui.fragment.OrderCartFragment");
        map.put("key", "post");
        dataList = new ArrayList<>();
        selectedData = new ArrayList<>();
        initDialog();

        // The loading view is added only once; tapping its failure text hides the text and
        // reloads.
        if (loadView == null) {
            try {
                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frameLayout);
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
        // Handles the checkout button and the four count-dialog controls.
        switch (v.getId()) {
            //去结算按钮
            case R.id.btn_settlement:
                try {
                    // Joins the selected order numbers with commas and drops the trailing comma:
                    // items A and B give "A,B". With an empty selectedData, substring(0, -1)
                    // throws, the exception is printed and no request is sent.
                    StringBuilder idsBuffer = new StringBuilder();
                    for (BrandChildBean bBean : selectedData) {
                        idsBuffer.append(bBean.getOrdernumber()).append(",");
                    }
                    String ids = idsBuffer.substring(0, idsBuffer.length() - 1);
                    LogUtils.e(TAG, "ids == " + ids);
                    loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "加载中...");
                    Login login = SharedPreferencesHelper.load(getActivity(), Login.class);
                    // Order URL carries the joined ids, the stored login's SEQ and the fixed Car
                    // and type values.
                    String url = getString(R.string.shoppingcart_create_order) + "Car=buyCar&Ids=" + ids + "&seq=" + login.getSEQ() + "&type=8";
                    isConnection = true;
                    final Call call = doGetPostRequest(13, url, map);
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
                break;

            // Adds one to the typed value; setText runs the TextWatcher again. There is no upper
            // bound, and text that is not an integer leaves the field unchanged.
            case R.id.iv_add:
                try {
                    etCount.setText("" + (Integer.valueOf(etCount.getText().toString()) + 1));
                    etCount.setSelection(etCount.length());
                    ivSubtract.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Subtracts one, then disables subtract if the result equals the minimum. Example with
            // minimum 5: text 6 becomes 5 and subtract is disabled.
            case R.id.iv_subtract:
                try {
                    etCount.setText("" + (Integer.valueOf(etCount.getText().toString()) - 1));
                    etCount.setSelection(etCount.length());
                    if (dataList.get(dialogGroupPosition).getBuyCarViewModelDTL().get(dialogPosition).getQidingCount() == Integer.valueOf(etCount.getText().toString())) {
                        ivSubtract.setEnabled(false);
                    } else {
                        ivSubtract.setEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_cancel:
                countDialog.dismiss();
                break;
            // Parses the typed quantity and sends request 14; the count dialog stays open until
            // the reply.
            case R.id.tv_determine:
                try {
                    loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "加载中...");
                    dialogCount = Integer.valueOf(etCount.getText().toString());
                    String urlPayNow = getString(R.string.update_for_shoppingcart) + "ordernumber=" + dataList.get(dialogGroupPosition).getBuyCarViewModelDTL().get(dialogPosition).getOrdernumber() + "&buycount=" + dialogCount;
                    isConnection = true;
                    final Call call = doGetPostRequest(14, urlPayNow, map);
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
                break;
        }
    }

    @Override
    public void onExecuteFail(int i, String s) {
        try {
            LoadingDialogUtils.closeDialog(loadingDialog);
            isConnection = false;
            if (10 == i) {
                tvLoadshibai.setVisibility(View.VISIBLE);
                mRefreshLayout.setRefreshing(false);
            } else if (11 == i) {
                ToastUtils.makeText(context, "删除失败，商品不存在");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onExecuteSSuccess(int i, String s) {
        try {
            LogUtils.e(TAG, "requestId == " + i + ", result == " + s);
            LoadingDialogUtils.closeDialog(loadingDialog);
            isConnection = false;
            if (10 == i) {
                // The body is wrapped under a "list" key so Gson can map it onto BrandListBean's
                // list.
                String result = "{list:" + s + "}";
                loadView.setVisibility(View.GONE);
                mRefreshLayout.setRefreshing(false);
                Gson gson = new Gson();
                BrandListBean listBean = gson.fromJson(result, BrandListBean.class);
                if (listBean.getList().size() == 0) {
                    rlNoDate.setVisibility(View.VISIBLE);
                } else {
                    rlNoDate.setVisibility(View.GONE);
                }
                dataList.clear();
                dataList.addAll(listBean.getList());
                // The first load creates the adapter. Later loads reset the totals and the button,
                // because the new beans are drawn unchecked and selectedData was cleared in
                // loadDate.
                if (adapter == null) {
                    setAdapter();
                } else {
                    cbAll = false;
                    checkBoxCount = 0;
                    allPrice = 0;
                    tvAllPrice.setText(StringUtils.toSpannableString("0", span));
                    btnSettlement.setText("去结算 (0)");
                    btnSettlement.setEnabled(false);
                    adapter.notifyDataSetChanged();
                }
            } else if (11 == i) {
                // Only the body "true" counts as deleted. The item leaves selectedData first,
                // while it can still be reached by its position, then leaves its brand; brands
                // left with no items are dropped through the adapter, and totals are recomputed.
                if (s.equals("true")) {
                    selectedData.remove(dataList.get(deleteGroupPosition).getBuyCarViewModelDTL().get(deletePosition));
                    dataList.get(deleteGroupPosition).getBuyCarViewModelDTL().remove(deletePosition);
                    adapter.notifyItemChanged(deleteGroupPosition);
                    for (int j = 0; j < dataList.size(); j++) {
                        if (dataList.get(j).getBuyCarViewModelDTL().size() <= 0) {
                            adapter.remove(j);
                        }
                    }
                    if (dataList.size() == 0) {
                        rlNoDate.setVisibility(View.VISIBLE);
                    }
                    setAllPrice();
                }
            } else if (12 == i) {
                // The body is the item's new payment. The quantity becomes updateCount only after
                // this reply, and a body that is not a number throws before either value changes.
                dataList.get(countGroupPosition).getBuyCarViewModelDTL().get(countPosition).setActualPayment(Double.parseDouble(s));
                dataList.get(countGroupPosition).getBuyCarViewModelDTL().get(countPosition).setBuycount(updateCount);
                setAllPrice();
                adapter.notifyDataSetChanged();
            } else if (13 == i) {
                // An empty body or the literal "null" means the order failed; any other body opens
                // NotPayDialog. The cart is not reloaded here.
                if (TextUtils.isEmpty(s)) {
                    Toast.makeText(context, "下单失败", Toast.LENGTH_SHORT).show();
                } else {
                    if (s.equals("null")) {
                        Toast.makeText(context, "下单失败", Toast.LENGTH_SHORT).show();
                    } else {
                        NotPayDialog notPayDialog = new NotPayDialog(context, R.style.ActionSheetDialogStyle);
                        notPayDialog.show();
                    }
                }
            } else if (14 == i) {
                // As for id 12, the body is the item's new payment. Only a numeric body commits it
                // and dialogCount to the item and closes the dialog. On any other body the dialog
                // stays open with the typed value.
                dataList.get(dialogGroupPosition).getBuyCarViewModelDTL().get(dialogPosition).setActualPayment(Double.parseDouble(s));
                dataList.get(dialogGroupPosition).getBuyCarViewModelDTL().get(dialogPosition).setBuycount(dialogCount);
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
                // 判断有无更新购物车
                if (AppContext.isUpDateShoppingCartBiaoZhun()) {
                    AppContext.setUpDateShoppingCartBiaoZhun(false);
                    loadView.setVisibility(View.VISIBLE);
                    LogUtils.e(TAG, "biaozhun——loadDate");
                    loadDate();
                } else {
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
