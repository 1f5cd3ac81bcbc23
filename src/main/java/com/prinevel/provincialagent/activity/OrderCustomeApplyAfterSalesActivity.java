/*
 * Lets the user pick lines from one order and submit an after-sales request with a refund type, a
 * reason and photos. start() puts the order number into the Intent, initView2 reads it and creates
 * the presenter, and initData2 wires the refund-type spinner, the photo grid and the product list
 * before asking the presenter for the order. Each presenter reply comes back through showResult
 * under its method name: "orderGet" fills the product list, "upload" adds a photo URL to the grid,
 * and "orderAfterSales" posts EventBus events and closes the screen. The photo grid keeps an empty
 * bean as its last item to act as the plus tile until three photos are present. After every
 * selection or quantity change, setSelectView recomputes the shown total and the select-all
 * checkbox from the adapter's items.
 */
package com.prinevel.provincialagent.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.supplychain.adapter.ApplyAfterSalesImgAdapter;
import com.prinevel.supplychain.adapter.ApplyAfterSalesProductAdapter;
import com.prinevel.supplychain.adapter.SpinnerApplyAdapter;
import com.prinevel.supplychain.model.AfterSalesImgBean;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.OrderDetailDataBean;
import com.prinevel.supplychain.model.SpinnerApplyBean;
import com.prinevel.supplychain.model.enter.AfterSales;
import com.prinevel.supplychain.presenter.OrderCustomeApplyAfterSalesPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xyz.step.R;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 申请售后
 */

public class OrderCustomeApplyAfterSalesActivity extends BaseActivity implements ApplyAfterSalesImgAdapter.ItemOnClick
        , ApplyAfterSalesProductAdapter.ItemProductOnClick {
    private static final int CAMERA_VALUE = 1;
    /**
     * Extra keys written by start(); initView2 reads the order number and type back under the same
     * keys.
     */
    public static final String KEY_ORDER_NO = "orderNo";

    @BindView(com.prinevel.order.R.id.tv_return)
    ImageView tvReturn;
    @BindView(com.prinevel.order.R.id.tv_text)
    TextView tvText;
    @BindView(com.prinevel.order.R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(com.prinevel.order.R.id.spinner)
    Spinner spinner;
    @BindView(com.prinevel.order.R.id.rlv_img)
    RecyclerView rlvImg;
    @BindView(com.prinevel.order.R.id.edt_remark)
    EditText edtRemark;
    @BindView(com.prinevel.order.R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(com.prinevel.order.R.id.rlv_product_list)
    RecyclerView rlvProductList;
    @BindView(com.prinevel.order.R.id.tv_back)
    TextView tvBack;

    /**
     * The last item with an empty URL is the plus tile; every item with a URL is an uploaded
     * photo.
     */
    ApplyAfterSalesImgAdapter imgAdapter = null;
    SpinnerApplyAdapter spinnerAdapter = null;
    List<SpinnerApplyBean> spinnerBeans = new ArrayList<>();

    OrderCustomeApplyAfterSalesPresenter presenter = null;
    /**
     * Starts at 1 to match the first spinner entry, and is sent as the route on submit.
     */
    int applyType = 1;

    ApplyAfterSalesProductAdapter productAdapter = null; // 显示售后商品列表适配器

    @BindView(com.prinevel.order.R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    private String orderNo = ""; // 订单号
    private int type = 0;
    public static final String KEY_TYPE = "type";

    /**
     * Rebuilt from the selected product rows on each submit.
     */
    List<AfterSales.Detail> details = new ArrayList<>();
    private List<String> imageUrls = new ArrayList<>();
    public static final String KEY_REFUNDED = "refunded";
    String remark = "";

    /**
     * Set once the loaded order reports a non-empty changePriceFront; nothing here sets it back to
     * false.
     */
    boolean changePriceFlag = false;
    String totalOrderPrice = "";

    /**
     * Builds the Intent that opens this screen, with the order number, type and refunded flag as
     * extras.
     */
    public static void start(Context context, String orderNo, int type, int refunded) {
        Intent starter = new Intent(context, OrderCustomeApplyAfterSalesActivity.class);
        starter.putExtra(KEY_ORDER_NO, orderNo);
        starter.putExtra(KEY_TYPE, type);
        starter.putExtra(KEY_REFUNDED, refunded);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return com.prinevel.order.R.layout.activity_order_apply_after_sales_layout;
    }

    @Override
    protected void initView2() {
        // The presenter gets this activity as both context and view, so its loading, result and
        // error callbacks arrive at the methods below.
        presenter = new OrderCustomeApplyAfterSalesPresenter(this, this);

        // getStringExtra returns null when the extra is absent, and that null replaces the empty
        // default.
        orderNo = getIntent().getStringExtra(KEY_ORDER_NO); // 订单号
        type = getIntent().getIntExtra(KEY_TYPE, 0);
    }


    @Override
    protected void initData2() {
        tvText.setText("申请退款");
        // Spinner positions 0 and 1 map to ids 1 and 2, and that id becomes applyType.
        spinnerBeans.add(new SpinnerApplyBean(1, "仅退款"));
        spinnerBeans.add(new SpinnerApplyBean(2, "退货退款"));
        spinnerAdapter = new SpinnerApplyAdapter(this);

        imgAdapter = new ApplyAfterSalesImgAdapter(this);
        // Seeds the grid with the plus tile only, so the first tap on it opens the picture dialog.
        imgAdapter.add(new AfterSalesImgBean());
        imgAdapter.setItemListener(this); // 点击加号

        spinnerAdapter.setDatas(spinnerBeans);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The selected item view is cast to TextView so it can be centred, which assumes
                // the spinner adapter builds TextView items.
                TextView tvs = (TextView) view;
                if (tvs != null) {
                    tvs.setGravity(Gravity.CENTER_HORIZONTAL);
                }
                // Reads the id from the adapter's data, not the raw position. For example,
                // position 1 gives applyType 2.
                applyType = spinnerAdapter.getDatas().get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Photos sit in a four-column grid and product lines in a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvProductList.setLayoutManager(linearLayoutManager);
        rlvImg.setLayoutManager(layoutManager);
        rlvImg.setAdapter(imgAdapter);


        productAdapter = new ApplyAfterSalesProductAdapter(this);
        productAdapter.setItemListener(this); // 产品旁边的选择框 和减法 加法 删除按钮
        rlvProductList.setAdapter(productAdapter);
        // Loads the order asynchronously; the reply is handled in showResult under "orderGet".
        presenter.orderGet(orderNo);
    }


    @Override
    public void setItemOnListener(RecyclerView.Adapter adapter, int posit) {

    }

    @Override
    public void setItemOnListener(Object object, int posit) {

    }

    /**
     * Dismisses the loading dialog the presenter asked for when its call finished.
     */
    @Override
    public void closeLoading(String method) {
        setDialogDismiss();
    }

    @Override
    public void showLoading(String method) {
        setShowDailog(method);
    }

    @Override
    public void showError(ApiException ex, String method) {

    }

    /**
     * Routes each presenter reply by the method name it was issued under. Replies of an unexpected
     * type, or with a code other than 200, are not acted on here, except that the submit message
     * is always shown.
     */
    @Override
    public void showResult(Object object, String method) {
        switch (method) {
            case "orderGet":
                if (object instanceof OrderDetailDataBean) {
                    OrderDetailDataBean bean = (OrderDetailDataBean) object;
                    if (bean.getCode() == 200) {
                        if (bean.getData() != null) { // 判断订单是否有修改价格
                            // A non-empty changePriceFront marks a repriced order: the screen then
                            // shows the order's total instead of a per-line sum, and the
                            // select-all box is locked.
                            if (!TextUtils.isEmpty(bean.getData().getChangePriceFront())) {
                                changePriceFlag = true;
                                totalOrderPrice = bean.getData().getTotalOrderPrice(); // 订单总价

                                checkbox.setClickable(false); // 禁止全选框点击
                            } else {
                                checkbox.setClickable(true); // 默认全选框可以点击
                            }
                        }

                        if (productAdapter != null && bean.getData() != null && bean.getData().getOrderDetails() != null) {
                            // Hands the order lines to the adapter, tells it whether the price was
                            // changed, then redraws the whole list.
                            productAdapter.addAll(bean.getData().getOrderDetails(), true);
                            productAdapter.setChangPrice(changePriceFlag); // 是否改价
                            productAdapter.notifyDataSetChanged();
                        }


                        // Resets the grid to just the plus tile and clears the reason, so a reload
                        // starts from an empty form.
                        if (imgAdapter != null) { // 清除图片
                            imgAdapter.mItems.clear();
                            imgAdapter.add(new AfterSalesImgBean());
                            imgAdapter.notifyDataSetChanged();
                        }

                        edtRemark.setText(""); // 清空输入的内容
                        // Computes the first total and checkbox state from the freshly loaded
                        // lines.
                        setSelectView();
                    }
                }
                break;
            case "orderAfterSales": // 提交售后
                if (object instanceof BaseResultBean) {
                    BaseResultBean upBean = (BaseResultBean) object;
                    showToast(upBean.getMessage());
                    // On success, two events are posted using the enum ordinals as tags, one for
                    // jumping to orders and one for closing related screens, and then this
                    // activity finishes.
                    if (upBean.getCode() == 200) {

                        // 两个界面需要跳转
                        EventBus.getDefault().post(new MessageEvent(EnumEventTag.JUMP_ORDERS.ordinal(), null));
                        // 消息事件，关闭申请售后界面
                        EventBus.getDefault().post(new MessageEvent(EnumEventTag.FINISH_ACT.ordinal(), null));
                        finish();

                    }
                }

                break;
            case "upload":
                if (object instanceof StoreUpImgBean) {
                    StoreUpImgBean imgBean = (StoreUpImgBean) object;
                    if (imgBean.getCode() == 200) {
                        StoreUpImgBean.DataBean dataBean = imgBean.getData();
                        // Inserts the new URL just before the plus tile. For example, [plus]
                        // becomes [A, plus].
                        imgAdapter.mItems.add(imgAdapter.mItems.size() - 1, new AfterSalesImgBean(dataBean.getUrl()));
                        // Trace: after the third upload the grid is [A, B, C, plus], size 4, so
                        // index 3 (the plus tile) is removed and no add tile remains.
                        if (imgAdapter.mItems.size() == 4) { // 如果图片超过3张，最后一张的加号取消
                            imgAdapter.mItems.remove(3);
                        }
                        imgAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    public void showToast(String str) {
        ToastUtil.show(this, str);
    }


    @Override
    public void setItemOnListener(Object object) {

    }

    /**
     * Grid item callback: type 1 deletes a photo, 2 opens it full size, 3 is a tap on the plus
     * tile.
     */
    @Override
    public void setItemOnListener(Object object, int position, int type) {
        if (object instanceof AfterSalesImgBean) {
            AfterSalesImgBean bean = (AfterSalesImgBean) object;
            switch (type) {
                case 1: // 删除图片
                    if (imgAdapter != null) {
                        // If the new last item has a URL, the plus tile had been removed at three
                        // photos, so it is added back. For example, [A, B, C] minus B gives [A, C,
                        // plus]; [A, B, plus] minus A stays [B, plus].
                        imgAdapter.mItems.remove(position);
                        if (!TextUtils.isEmpty(imgAdapter.mItems.get(imgAdapter.getItemCount() - 1).getUrl())) {
                            imgAdapter.add(new AfterSalesImgBean());
                        }
                        imgAdapter.notifyDataSetChanged();
                    }
                    break;
                case 2: // 查看大图 图片
                    // The viewer gets a one-item list holding only the tapped photo, starting at
                    // index 0.
                    ArrayList<String> list = new ArrayList<>();
                    list.add(bean.getUrl());
                    startActivity(new Intent().setClass(OrderCustomeApplyAfterSalesActivity.this, BigImageActivity.class)
                            .putStringArrayListExtra("imgPathList", list).putExtra("position", 0));
                    break;
                case 3: // 点击加号 选择图片
                    showPicDialog();
                    break;
                default:
                    break;

            }
        }

    }

    /**
     * Called when a row's select box changes: redraws that row, then recomputes the total and the
     * select-all state.
     */
    @Override
    public void setItemProductOnListener(int posit) {
        if (productAdapter != null) {
            // 获取是否点击选择框的 状态
            productAdapter.mItems.get(posit).getTagv();
            productAdapter.notifyItemChanged(posit);
        }
        setSelectView();
    }

    // 计算选中商品的总价格
    private void setSelectView() {
        double allPrice = 0;
        boolean tagFlag = true;
        for (int i = 0; i < productAdapter.mItems.size(); i++) {
            if (productAdapter.mItems.get(i).isSelect()) {
                if (productAdapter.mItems.get(i).getAfterGoodsNum() != 0) {
                    allPrice = add(allPrice, mul(Double.valueOf(productAdapter.mItems.get(i).getRetailUnitPrice()),
                            productAdapter.mItems.get(i).getAfterGoodsNum()));
                } else {
                    allPrice = add(allPrice, Double.valueOf(productAdapter.mItems.get(i).getTotalPrice())); // 总价格
                }
            } else {
                OrderDetailDataBean.DataBean.OrderDetailsBean orderDetailBean = productAdapter.mItems.get(i);
                // Unselected rows in review status 1, 2, 3 or 4 do not count against select-all;
                // the checkbox handler uses the same set.
                if (orderDetailBean.getReviewStatus() != null && (orderDetailBean.getReviewStatus() == 4 || orderDetailBean.getReviewStatus() == 1
                        || orderDetailBean.getReviewStatus() == 2 || orderDetailBean.getReviewStatus() == 3)) {
                } else {
                    tagFlag = false;
                }
            }
        }
        // 如果修改了价格，显示订单总价
        if (!changePriceFlag) {
            // When tagFlag is true but the total is 0, for example when every row is in status 1
            // to 4 and nothing is selected, the box is shown unchecked.
            if (tagFlag && allPrice <= 0) {
                checkbox.setChecked(false);
            } else {
                checkbox.setChecked(tagFlag);
            }
            // The double is joined as is, so 25.0 shows as "￥ 25.0".
            tvOrderTotalPrice.setText("￥ " + allPrice);
        } else {
            // A repriced order shows the order total from the server and keeps the box checked.
            tvOrderTotalPrice.setText("￥ " + totalOrderPrice);
            checkbox.setChecked(true);
        }
    }

    /**
     * 加法运算
     *
     * @param d1
     * @param d2
     * @return
     */
    public static double add(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 乘法运算
     *
     * @param d1
     * @param d2
     * @return
     */
    public static double mul(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.multiply(b2).doubleValue();
    }

    @Override
    public void setIsSelectNo(int posit) {
        if (productAdapter != null) {
            productAdapter.mItems.get(posit).setSelect(false);
        }
    }

    @Override
    public void setRefundFare(int posit, double refundFare) {

    }

    @Override
    public void setGoodsNum(int posit, int goodsNum) {
        if (productAdapter != null) {
            productAdapter.mItems.get(posit).setAfterGoodsNum(goodsNum);
            if (goodsNum == 0) {
                productAdapter.notifyItemChanged(posit);
            }
        }

        setSelectView();
    }

    /**
     * Handles the back arrow, the submit button and the select-all box.
     */
    @OnClick({com.prinevel.order.R.id.tv_return, com.prinevel.order.R.id.tv_submit, R.id.checkbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.prinevel.order.R.id.tv_return:
                finish();
                break;
            case com.prinevel.order.R.id.tv_submit: // 提交售后
                // Both lists are cleared first so repeated submit taps don't pile up entries from
                // earlier attempts.
                details.clear();
                imageUrls.clear();

                if (productAdapter != null) {
                    for (int i = 0; i < productAdapter.mItems.size(); i++) {
                        if (productAdapter.mItems.get(i).isSelect()) {
                            AfterSales.Detail detail = new AfterSales.Detail();
                            detail.setDetailId(productAdapter.mItems.get(i).getId());
                            // A count of 0 means the whole line, so the ordered quantity is sent
                            // instead.
                            detail.setGoodsNum(productAdapter.mItems.get(i).getAfterGoodsNum() == 0 ?
                                    productAdapter.mItems.get(i).getGoodsNum() : productAdapter.mItems.get(i).getAfterGoodsNum());
                            // 如果有售后数量 则售后数量 * 单价
                            detail.setRefundPrice(productAdapter.mItems.get(i).getAfterGoodsNum() != 0 ?
                                    add(0, mul(Double.valueOf(productAdapter.mItems.get(i).getRetailUnitPrice()), (productAdapter.mItems.get(i).getAfterGoodsNum()))) :
                                    add(0, Double.valueOf(productAdapter.mItems.get(i).getTotalPrice())));
                            details.add(detail);
                        }
                    }
                }

                // Collects only items with a URL, which leaves out the plus tile.
                if (imgAdapter != null) { // 最后一张是 + 号需要忽略掉
                    for (int i = 0; i < imgAdapter.mItems.size(); i++) {
                        if (!TextUtils.isEmpty(imgAdapter.mItems.get(i).getUrl())) {
                            imageUrls.add(imgAdapter.mItems.get(i).getUrl());
                        }
                    }
                }

                remark = edtRemark.getText().toString().trim();
                // Submits only with at least one selected line and a non-empty trimmed reason;
                // otherwise it shows a toast and sends no request.
                if (details.size() == 0) {
                    showToast("必须选择一个商品售后！");
                    return;
                }
                if (TextUtils.isEmpty(remark)) {
                    showToast("必须售后原因！");
                    return;
                }

                AfterSales after = new AfterSales();
                after.setDetailId(details);
                after.setRoute(applyType);
                after.setOrderNo(orderNo);
                after.setAfterSalesWhy(remark);
                after.setImageUrls(imageUrls);
                // The reply comes back in showResult under "orderAfterSales".
                presenter.orderAfterSales(after);

                break;

            case R.id.checkbox: // 全选框

                if (productAdapter != null) {

                    // By the time this click runs, the CheckBox has already toggled, so isChecked
                    // is the new state. Rows in review status 1 to 4 are forced unselected
                    // whichever state that is.
                    for (int i = 0; i < productAdapter.mItems.size(); i++) {
                        OrderDetailDataBean.DataBean.OrderDetailsBean orderDetailBean = productAdapter.mItems.get(i);
                        if (orderDetailBean.getReviewStatus() != null && (orderDetailBean.getReviewStatus() == 4 || orderDetailBean.getReviewStatus() == 1
                                || orderDetailBean.getReviewStatus() == 2 || orderDetailBean.getReviewStatus() == 3)) {
                            productAdapter.mItems.get(i).setSelect(false);
                        } else {
                            productAdapter.mItems.get(i).setSelect(checkbox.isChecked());
                        }
                    }
                }

                productAdapter.notifyDataSetChanged();

                setSelectView();
                break;
        }
    }

    //检查文件读写权限
    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions() {
        String[] perms = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activityContext, perms)) {
            inspectPermission();
        } else {
            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE, perms);
        }
    }

    /**
     * Opens the camera with request code 2, which onActivityResult handles, and closes the picture
     * dialog. An ActivityNotFoundException is caught and only printed.
     */
    private void inspectPermission() {
        try {
            PictureSelector.create(OrderCustomeApplyAfterSalesActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .enableCrop(false)// 是否裁剪
                    .scaleEnabled(false)
                    .circleDimmedLayer(false)
                    .previewEggs(false)
                    .showCropFrame(true)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(false)
                    .withAspectRatio(1, 1)// 裁剪比例
                    .forResult(2); // 拍照请求码
            if (mBottomSlideDialog != null) {
                mBottomSlideDialog.dismiss();
            }
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A new dialog is created on each plus tap; the back key sets this to null, which is why each
     * dismiss is null-checked.
     */
    private BottomSlideDialog mBottomSlideDialog; // 选择照片

    /**
     * Shows a bottom sheet with three buttons: gallery, camera and cancel.
     */
    private void showPicDialog() {
        View dialogView = View.inflate(activityContext, com.prinevel.order.R.layout.dialog_portraint, null);

        Button ablumSelectBt = dialogView.findViewById(com.prinevel.order.R.id.album_selection_bt);
        ablumSelectBt.setText("图库");
        ablumSelectBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery pick is limited to one image and uses PictureConfig.CHOOSE_REQUEST, the
                // code onActivityResult checks.
                PictureSelector.create(OrderCustomeApplyAfterSalesActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量
                        .isCamera(false)
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .scaleEnabled(false)
                        .circleDimmedLayer(false)
                        .previewEggs(false)
                        .showCropFrame(true)
                        .showCropGrid(false)
                        .freeStyleCropEnabled(false)
                        .withAspectRatio(1, 1)// 裁剪比例
                        .forResult(PictureConfig.CHOOSE_REQUEST); // 相册请求码
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });
        Button cameraBt = dialogView.findViewById(com.prinevel.order.R.id.camera_bt);
        cameraBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCaneraQermissions(); // 拍照权限
            }
        });
        Button dismisButton = dialogView.findViewById(com.prinevel.order.R.id.dismiss_bt);
        dismisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });

        // 底部弹窗的样式
        mBottomSlideDialog = new BottomSlideDialog(activityContext, com.prinevel.order.R.style.ActionSheetDialogStyle);
        mBottomSlideDialog.setContentView(dialogView);
        // Tapping outside does not close the sheet; only the cancel button, a completed pick or
        // the back-key listener below closes it.
        mBottomSlideDialog.setCancelable(false);
        mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mBottomSlideDialog.dismiss();
                    mBottomSlideDialog = null;
                    return true;
                }
                return false;
            }
        });
        mBottomSlideDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2: // 拍照
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia1 = selectList1.get(0);
                    List<String> photoList = new ArrayList<>(); // 获取选择的图片
                    if (selectList1.size() > 0) {
                        photoList.add(localMedia1.getCompressPath());
                    }

                    File file2 = new File(photoList.get(0));
                    if (file2.exists()) { // 文件是否存在
                        //这是向服务器上传图片的方法
                        presenter.upload(file2);
                    }
                    break;
                // Same steps as the camera case, for a gallery pick.
                case PictureConfig.CHOOSE_REQUEST: // 相册
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = selectList.get(0);
                    List<String> imagePathList = new ArrayList<>(); // 获取选择的图片
                    if (selectList.size() > 0) {
                        imagePathList.add(localMedia.getCompressPath());
                    }

                    File file = new File(imagePathList.get(0));
                    if (file.exists()) { // 文件是否存在
                        //这是向服务器上传图片的方法
                        presenter.upload(file);
                    }
                    break;
            }
        }
    }
}
