/*
 * Lets the user pick items from one order and file an after-sales request, either refund only or
 * return and refund, with a reason and up to three photos. initData2 sets up the type spinner, the
 * photo grid and the product list, then asks the presenter for the order by orderNo. Every
 * presenter reply comes back through showResult, keyed by a method tag. The product adapter's item
 * list is the shared state: the select-all checkbox, the per-item callbacks and setSelectView all
 * read or change its select flags and after-sales quantities. Uploaded photo URLs fill the image
 * adapter until submit gathers everything into one AfterSales request.
 */
package com.prinevel.largemerchant.activity;

import android.Manifest;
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

import com.prinevel.largemerchant.adapter.ApplyAfterSalesImgAdapter;
import com.prinevel.largemerchant.adapter.ApplyAfterSalesProductAdapter;
import com.prinevel.largemerchant.adapter.SpinnerApplyAdapter;
import com.prinevel.largemerchant.model.AfterSalesImgBean;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.model.OrderDetailDataBean;
import com.prinevel.largemerchant.model.SpinnerApplyBean;
import com.prinevel.largemerchant.model.enter.AfterSales;
import com.prinevel.largemerchant.presenter.OrderCustomeApplyAfterSalesPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.StoreUpImgBean;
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

public class OrderCustomeApplyAfterSalesActivity extends BaseActivity implements ApplyAfterSalesImgAdapter.ItemOnClick, ApplyAfterSalesProductAdapter.ItemProductOnClick {

    /**
     * Request code EasyPermissions uses for the storage permission asked before opening the
     * camera; requestCaneraQermissions is tied to it by its annotation.
     */
    private static final int CAMERA_VALUE = 1;
    /**
     * Intent extra keys written by start; initView2 reads the same "orderNo" and "type" strings as
     * literals, so the two must stay identical.
     */
    public static final String KEY_ORDER_NO = "orderNo";
    public static final String KEY_TYPE = "type";
    public static final String KEY_REFUNDED = "refunded";
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(com.prinevel.order.R.id.edt_remark)
    EditText edtRemark;
    @BindView(com.prinevel.order.R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(com.prinevel.order.R.id.rlv_img)
    RecyclerView rlvImg;
    @BindView(com.prinevel.order.R.id.rlv_product_list)
    RecyclerView rlvProductList;
    @BindView(com.prinevel.order.R.id.spinner)
    Spinner spinner;
    @BindView(com.prinevel.order.R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(com.prinevel.order.R.id.tv_back)
    TextView tvBack;
    @BindView(com.prinevel.order.R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(com.prinevel.order.R.id.tv_return)
    ImageView tvReturn;
    @BindView(com.prinevel.order.R.id.tv_text)
    TextView tvText;
    /**
     * Holds the uploaded photos followed by at most one empty AfterSalesImgBean, which acts as the
     * add-photo tile.
     */
    ApplyAfterSalesImgAdapter imgAdapter = null;
    SpinnerApplyAdapter SpinnerAdapter = null;
    List<SpinnerApplyBean> spinnerItems = new ArrayList<>();
    OrderCustomeApplyAfterSalesPresenter presenter = null;
    /**
     * Route sent with the request, taken from the id of the selected spinner entry (1 or 2); it
     * starts at 1 to match the first entry, which is shown before any selection event.
     */
    int applyType = 1;
    ApplyAfterSalesProductAdapter productAdapter = null;
    private BottomSlideDialog mBottomSlideDialog;
    private String orderNo = "";
    private int type = 0;
    /**
     * Both lists are cleared and rebuilt on each submit, so pressing submit twice does not send
     * duplicated items or URLs.
     */
    List<AfterSales.Detail> details = new ArrayList<>();
    private List<String> imageUrls = new ArrayList<String>();
    String remark = "";
    // 订单已改价时为 true，此时显示订单总价且不可全选切换
    boolean isChangePrice = false;
    /**
     * Order total as returned by the server, shown verbatim instead of the computed sum while
     * isChangePrice is set.
     */
    String changedTotalPrice = "";

    @Override
    protected int getLayoutId() {
        return com.prinevel.order.R.layout.activity_order_apply_after_sales_layout;
    }

    @Override
    protected void initView2() {
        // Created before initData2 runs, because initData2 ends by calling presenter.orderGet.
        presenter = new OrderCustomeApplyAfterSalesPresenter(this, this);
        orderNo = getIntent().getStringExtra("orderNo");
        type = getIntent().getIntExtra("type", 0);
    }

    /**
     * Static launcher that puts the order number, type and refunded flag into the intent under the
     * KEY_ constants.
     */
    public static void start(Context context, String orderNo, int type, int refunded) {
        Intent i = new Intent(context, OrderCustomeApplyAfterSalesActivity.class);
        i.putExtra(KEY_ORDER_NO, orderNo);
        i.putExtra(KEY_TYPE, type);
        i.putExtra(KEY_REFUNDED, refunded);
        context.startActivity(i);
    }

    @Override
    protected void initData2() {
        tvText.setText("申请退款");
        // The ids given here become applyType and then the request route, so they must match what
        // the server expects for each type.
        spinnerItems.add(new SpinnerApplyBean(1, "仅退款"));
        spinnerItems.add(new SpinnerApplyBean(2, "退货退款"));
        SpinnerAdapter = new SpinnerApplyAdapter(this);
        imgAdapter = new ApplyAfterSalesImgAdapter(this);
        // The adapter starts with one empty bean so the grid shows the add-photo tile before any
        // upload.
        AfterSalesImgBean afterSalesImgBean = new AfterSalesImgBean();
        imgAdapter.add(afterSalesImgBean);
        imgAdapter.setItemListener(this);
        SpinnerAdapter.setDatas(spinnerItems);
        spinner.setAdapter(SpinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected view may be null, hence the check before centering its text.
                TextView txtTmp = (TextView) view;//选中项目
                if (txtTmp != null) {
                    txtTmp.setGravity(Gravity.CENTER_HORIZONTAL);//设置居中
                }
                // Reads the id from the adapter's data rather than from a fixed position, so
                // reordering spinnerItems keeps the route correct.
                applyType = SpinnerAdapter.getDatas().get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        GridLayoutManager rlvGrid = new GridLayoutManager(this, 4);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvProductList.setLayoutManager(linearLayoutManager);
        rlvImg.setLayoutManager(rlvGrid);
        rlvImg.setAdapter(imgAdapter);
        productAdapter = new ApplyAfterSalesProductAdapter(this);
        productAdapter.setItemListener(this);
        rlvProductList.setAdapter(productAdapter);
        // Loads the order; its items reach the product list later in showResult under "orderGet".
        presenter.orderGet(orderNo);
    }

    @Override
    public void showLoading(String methodTag) {
        // The method tag is handed to the loading dialog; closeLoading ignores it and simply
        // dismisses.
        setShowDailog(methodTag);
    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // One entry point for all presenter replies; the tag names the request, and a payload of
        // an unexpected type is silently ignored.
        switch (methodTag) {
            //订单售后
            case "orderAfterSales":
                if (object instanceof BaseResultBean) {
                    BaseResultBean bean = (BaseResultBean) object;
                    // The server message is shown whatever the code; only code 200 posts the two
                    // events and closes the screen.
                    showToast(bean.getMessage());
                    if (bean.getCode() == 200) {
                        // Order matters: the JUMP_ORDERS and FINISH_ACT events are posted before
                        // this activity finishes itself.
                        EventBus.getDefault().post(new MessageEvent(EnumEventTag.JUMP_ORDERS.ordinal(), null));
                        EventBus.getDefault().post(new MessageEvent(EnumEventTag.FINISH_ACT.ordinal(), null));
                        finish();
                    }
                }
                break;
            case "orderGet":
                if (object instanceof OrderDetailDataBean) {
                    OrderDetailDataBean bean = (OrderDetailDataBean) object;
                    if (bean.getCode() == 200) {
                        if (bean.getData() != null) {
                            // A non-empty changePriceFront marks the order as repriced; the server
                            // total is then shown and the checkbox cannot be toggled by the user.
                            if (!TextUtils.isEmpty(bean.getData().getChangePriceFront())) {
                                isChangePrice = true;
                                changedTotalPrice = bean.getData().getTotalOrderPrice();
                                checkbox.setClickable(false);
                            } else {
                                checkbox.setClickable(true);
                            }
                        }
                        if (productAdapter != null && bean.getData() != null && bean.getData().getOrderDetails() != null) {
                            // The product list is replaced (second argument true) and the adapter
                            // is told whether prices were changed before it redraws.
                            productAdapter.addAll(bean.getData().getOrderDetails(), true);
                            productAdapter.setChangPrice(isChangePrice);
                            productAdapter.notifyDataSetChanged();
                        }
                        if (imgAdapter != null) {
                            // A fresh load also resets the photos to the single add tile and
                            // clears the reason, so nothing from a previous attempt is kept.
                            imgAdapter.mItems.clear();
                            imgAdapter.add(new AfterSalesImgBean());
                            imgAdapter.notifyDataSetChanged();
                        }
                        edtRemark.setText("");
                        // Recomputes the total and the checkbox state from the newly loaded items.
                        setSelectView();
                    }
                }
                break;
            case "upload":
                if (object instanceof StoreUpImgBean) {
                    StoreUpImgBean bean = (StoreUpImgBean) object;
                    if (bean.getCode() == 200) {
                        StoreUpImgBean.DataBean data = bean.getData();
                        // Inserts the new image just before the last element, which is the add
                        // tile. Example: [tile] becomes [img, tile]; after the third upload it is
                        // [img, img, img, tile].
                        imgAdapter.mItems.add(imgAdapter.mItems.size() - 1, new AfterSalesImgBean(data.getUrl()));
                        // With four elements the last one is the add tile, so removing index 3
                        // caps the grid at three photos and hides the add tile.
                        if (imgAdapter.mItems.size() == 4) {
                            imgAdapter.mItems.remove(3);
                        }
                        imgAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList;
        // Request code 2 comes from the camera and CHOOSE_REQUEST from the gallery. Both must match
        // the values passed to forResult.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 2) {
                // 拍照
                selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used; both pickers are configured for a single
                // image.
                LocalMedia media = selectList.get(0);
                List<String> imgPaths = new ArrayList<>();
                if (selectList.size() > 0) {
                    // The compressed path is used because both pickers are launched with
                    // compress(true).
                    imgPaths.add(media.getCompressPath());
                }
                File file = new File(imgPaths.get(0));
                // The file is uploaded only if it exists on disk; the resulting URL arrives in
                // showResult under "upload".
                if (file.exists()) {
                    presenter.upload(file);
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                List<String> imgPaths = new ArrayList<>();
                if (selectList.size() > 0) {
                    imgPaths.add(media.getCompressPath());
                }
                File file = new File(imgPaths.get(0));
                if (file.exists()) {
                    presenter.upload(file);
                }

            }
        }
    }

    @OnClick({R.id.checkbox, com.prinevel.order.R.id.tv_return, com.prinevel.order.R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //全选
            case R.id.checkbox:
                if (productAdapter != null) {
                    for (int i = 0; i < productAdapter.mItems.size(); i++) {
                        OrderDetailDataBean.DataBean.OrderDetailsBean bean = productAdapter.mItems.get(i);
                        if (bean.getReviewStatus() != null) {
                            // Items with review status 1, 2, 3 or 4 are never selected by
                            // select-all; every other item, including one with no status, follows
                            // the checkbox.
                            if (bean.getReviewStatus() == 4 || bean.getReviewStatus() == 1 || bean.getReviewStatus() == 2 || bean.getReviewStatus() == 3) {
                                productAdapter.mItems.get(i).setSelect(false);
                            } else {
                                productAdapter.mItems.get(i).setSelect(checkbox.isChecked());
                            }
                        } else {
                            productAdapter.mItems.get(i).setSelect(checkbox.isChecked());
                        }
                    }
                }
                productAdapter.notifyDataSetChanged();
                // May reset the checkbox again, for example to unchecked when nothing selectable
                // has a positive total.
                setSelectView();
                break;
            case com.prinevel.order.R.id.tv_return:
                finish();
                break;
            case com.prinevel.order.R.id.tv_submit:
                details.clear();
                imageUrls.clear();
                if (productAdapter != null) {
                    for (int i = 0; i < productAdapter.mItems.size(); i++) {
                        if (productAdapter.mItems.get(i).isSelect()) {
                            AfterSales.Detail detail = new AfterSales.Detail();
                            detail.setDetailId(productAdapter.mItems.get(i).getId());
                            // A zero after-sales quantity means the whole line: the full goodsNum
                            // is sent, otherwise the chosen quantity.
                            detail.setGoodsNum(productAdapter.mItems.get(i).getAfterGoodsNum() == 0 ? productAdapter.mItems.get(i).getGoodsNum() : productAdapter.mItems.get(i).getAfterGoodsNum());
                            // Refund is unit price times chosen quantity, or the line total when
                            // the quantity is zero. Example: quantity 2 at "12.5" gives add(0,
                            // mul(12.5, 2)) = 25.0. Both prices are strings parsed with
                            // Double.valueOf.
                            detail.setRefundPrice(productAdapter.mItems.get(i).getAfterGoodsNum() != 0 ? add(0, mul(Double.valueOf(productAdapter.mItems.get(i).getRetailUnitPrice()), productAdapter.mItems.get(i).getAfterGoodsNum())) : add(0, Double.valueOf(productAdapter.mItems.get(i).getTotalPrice())));
                            details.add(detail);
                        }
                    }
                }
                if (imgAdapter != null) {
                    for (int i = 0; i < imgAdapter.mItems.size(); i++) {
                        // Skips the add tile and any other item without a URL, so only uploaded
                        // images are sent.
                        if (!TextUtils.isEmpty(imgAdapter.mItems.get(i).getUrl())) {
                            imageUrls.add(imgAdapter.mItems.get(i).getUrl());
                        }
                    }
                }
                remark = edtRemark.getText().toString().trim();
                // Checks run in order: at least one selected item first, then a non-blank reason;
                // photos are optional.
                if (details.size() == 0) {
                    showToast("必须选择一个商品售后！");
                    return;
                }

                if (TextUtils.isEmpty(remark)) {
                    showToast("必须售后原因！");
                    return;
                }
                AfterSales afterSales = new AfterSales();
                afterSales.setDetailId(details);
                afterSales.setRoute(applyType);
                afterSales.setOrderNo(orderNo);
                afterSales.setAfterSalesWhy(remark);
                afterSales.setImageUrls(imageUrls);
                // The result comes back in showResult under "orderAfterSales".
                presenter.orderAfterSales(afterSales);
                break;
            default:
                break;
        }
    }

    /**
     * Builds and shows a bottom sheet offering gallery, camera or cancel for adding one photo.
     */
    private void showPicDialog() {
        View settingsLayout = View.inflate(activityContext, com.prinevel.order.R.layout.dialog_portraint, null);
        Button select_photo = (Button) settingsLayout.findViewById(com.prinevel.order.R.id.album_selection_bt);
        select_photo.setText("图库");
        select_photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Single-image gallery picker with the camera button hidden and compression on;
                // the result returns to onActivityResult with CHOOSE_REQUEST.
                PictureSelector.create(OrderCustomeApplyAfterSalesActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .enableCrop(false)//是否裁剪 true or false
                        .compress(true)//是否压缩 true or false
                        .scaleEnabled(false)
                        .circleDimmedLayer(false)
                        .previewEggs(false)
                        .showCropFrame(true)
                        .showCropGrid(false)
                        .freeStyleCropEnabled(false)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });
        Button take_photo = (Button) settingsLayout.findViewById(com.prinevel.order.R.id.camera_bt);
        take_photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The camera is not opened directly; the permission check runs first and opens it
                // only when granted.
                requestCaneraQermissions();
            }
        });

        Button dismiss_bt = (Button) settingsLayout.findViewById(com.prinevel.order.R.id.dismiss_bt);
        dismiss_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSlideDialog != null) {
                    mBottomSlideDialog.dismiss();
                }
            }
        });
        // A new dialog is built on every call and replaces the previous reference.
        mBottomSlideDialog = new BottomSlideDialog(activityContext, com.prinevel.order.R.style.ActionSheetDialogStyle);
        mBottomSlideDialog.setContentView(settingsLayout);
        // With cancel disabled the back key would not close the sheet, so the key listener below
        // handles back itself.
        mBottomSlideDialog.setCancelable(false);// 必须按确定按钮才能退出
        mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mBottomSlideDialog.dismiss();
                    // Clearing the reference after a back press makes the later null checks in the
                    // picker listeners skip dismiss.
                    mBottomSlideDialog = null;
                    // Returning true consumes the back key so it does not also reach the activity
                    // and close the screen.
                    return true;
                } else
                    return false;

            }
        });

        mBottomSlideDialog.show();
    }

    //选择的照片拍照
    private void inspectPermission() {
        try {
            // Opens the camera for one compressed image; request code 2 is what onActivityResult
            // checks for camera results.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .compress(true)//是否压缩 true or false
                    .enableCrop(false)//是否裁剪 true or false
                    .scaleEnabled(false)
                    .circleDimmedLayer(false)
                    .previewEggs(false)
                    .showCropFrame(true)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(false)
                    .withAspectRatio(1, 1)
                    .forResult(2);//结果回调onActivityResult code
            if (mBottomSlideDialog != null) {
                mBottomSlideDialog.dismiss();
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setItemOnListener(Object o, int type) {

    }

    @Override
    public void setItemOnListener(Object o) {

    }

    @Override
    public void setItemOnListener(RecyclerView.Adapter adapter, int position) {

    }


    /**
     * Callback from the image adapter; type selects the action: 3 opens the photo sheet, 2 opens
     * the full-size viewer, 1 deletes.
     */
    @Override
    public void setItemOnListener(Object object, int position, int type) {
        if (object instanceof AfterSalesImgBean) {
            AfterSalesImgBean afterSalesImgBean = (AfterSalesImgBean) object;
            switch (type) {
                // 选择图片
                case 3:
                    showPicDialog();
                    break;
                // 查看大图
                case 2:
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.add(afterSalesImgBean.getUrl());
                    // The viewer receives a one-element list starting at index 0, so only the
                    // tapped image is shown.
                    startActivity(new Intent().setClass(this, BigImageActivity.class).putStringArrayListExtra("imgPathList", imgs).putExtra("position", 0));
                    break;
                // 删除图片
                case 1:
                    if (imgAdapter != null) {
                        imgAdapter.mItems.remove(position);
                        // After a removal, the add tile is appended again only if the last element
                        // now has a URL. Example: [img, img, img] minus one becomes [img, img],
                        // whose last element has a URL, so it becomes [img, img, tile].
                        if (!TextUtils.isEmpty(imgAdapter.mItems.get(imgAdapter.getItemCount() - 1).getUrl())) {
                            imgAdapter.add(new AfterSalesImgBean());
                        }
                        imgAdapter.notifyDataSetChanged();
                    }
                    break;
            }

        }
    }

    @Override
    public void setIsSelectNo(int position) {
        if (productAdapter != null) {
            productAdapter.mItems.get(position).setSelect(false);
        }
    }

    @Override
    public void setGoodsNum(int position, int GoodsNum) {
        if (productAdapter != null) {
            productAdapter.mItems.get(position).setAfterGoodsNum(GoodsNum);
            if (GoodsNum == 0) {
                productAdapter.notifyItemChanged(position);
            }
        }
        setSelectView();
    }

    @Override
    public void setItemProductOnListener(int position) {
        if (productAdapter != null) {
            productAdapter.mItems.get(position).getTagv();
            productAdapter.notifyItemChanged(position);
        }
        setSelectView();
    }

    /**
     * Walks every product once to sum the refund for selected items and to decide whether every
     * selectable item is selected.
     */
    private void setSelectView() {
        double bigDecimal = 0.0;
        boolean isAllSelect = true;
        for (int i = 0; i < productAdapter.mItems.size(); i++) {
            if (productAdapter.mItems.get(i).isSelect() == false) {
                OrderDetailDataBean.DataBean.OrderDetailsBean bean = productAdapter.mItems.get(i);
                if (bean.getReviewStatus() != null) {
                    // Unselected items with review status 1 to 4 do not count against select-all,
                    // since select-all never selects them.
                    if (bean.getReviewStatus() == 4 || bean.getReviewStatus() == 1 || bean.getReviewStatus() == 2 || bean.getReviewStatus() == 3) {
                    } else {
                        isAllSelect = false;
                    }
                } else {
                    isAllSelect = false;
                }
            } else {
                // Same rule as submit: a set quantity uses unit price times quantity, otherwise
                // the line total. Example: items at 10.0 and 2 × 3.5 give 17.0.
                if (productAdapter.mItems.get(i).getAfterGoodsNum() != 0) {
                    bigDecimal = add(bigDecimal, mul(Double.valueOf(productAdapter.mItems.get(i).getRetailUnitPrice()), productAdapter.mItems.get(i).getAfterGoodsNum()));
                } else {
                    bigDecimal = add(bigDecimal, Double.valueOf(productAdapter.mItems.get(i).getTotalPrice()));
                }
            }
        }
        if (!isChangePrice) {
            if (isAllSelect) {
                // All selectable items are selected, but a zero sum still leaves the checkbox
                // unchecked, for example when every item has status 1 to 4.
                if (bigDecimal <= 0) {
                    checkbox.setChecked(false);
                } else {
                    checkbox.setChecked(true);
                }
            } else {
                checkbox.setChecked(false);
            }
            // The double is appended as is, so 17.0 shows as "￥ 17.0".
            tvOrderTotalPrice.setText("￥ " + bigDecimal);
        } else {
            tvOrderTotalPrice.setText("￥ " + changedTotalPrice);
            // For a repriced order the checkbox is always shown checked and the server total is
            // displayed.
            checkbox.setChecked(true);
        }
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // Goes through Double.toString so the BigDecimal carries the short decimal form. Example:
        // add(0.1, 0.2) returns 0.3, while plain double addition gives 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        // Same string conversion as add. Example: mul(19.9, 3) returns 59.7 instead of the binary
        // rounding error of direct multiplication.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * The annotation binds this method to request code CAMERA_VALUE, so EasyPermissions can call
     * it again once the permission is granted.
     */
    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions() {
        // The camera is opened only when WRITE_EXTERNAL_STORAGE is held; otherwise that permission
        // is requested and the camera stays closed for now.
        if (EasyPermissions.hasPermissions(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            inspectPermission();
        } else {
            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
