/*
 * Lets the user file an after-sales request against one order. The order number from the launching
 * intent is fetched through the presenter, and its first answer decides which request types the
 * spinner offers: refund only (1), return and refund (2), replenishment (5) and carpool-fee refund
 * (4). Each spinner choice re-fetches the order and shows the matching goods list. Evidence photos
 * come from the gallery or camera and go through the presenter's upload. A video can be sent by
 * first requesting a token and then using the short-video uploader. Presenter replies arrive in
 * showResult and showError, keyed by method tag, and the static tyepId picks which list submit and
 * the totals read.
 */
package com.prinevel.supplychain.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.widegt.ToastDialog;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.MyDailog;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.supplychain.activity.newproducts.RecordVideoActivity;
import com.prinevel.supplychain.activity.newproducts.VideoListActivity;
import com.prinevel.supplychain.activity.newproducts.VideoPlayActivity;
import com.prinevel.supplychain.adapter.ApplyAfterSalesImgAdapter;
import com.prinevel.supplychain.adapter.ApplyAfterSalesProductAdapter;
import com.prinevel.supplychain.adapter.ListRefundableCarpoolFeeGoodsAdapter;
import com.prinevel.supplychain.adapter.ListReplenishmentGoodsAdapter;
import com.prinevel.supplychain.adapter.SpinnerApplyAdapter;
import com.prinevel.supplychain.dialog.RefundFareDialog;
import com.prinevel.supplychain.dialog.Unitedialog;
import com.prinevel.supplychain.model.AfterSalesImgBean;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.OrderDetailDataBean;
import com.prinevel.supplychain.model.SpinnerApplyBean;
import com.prinevel.supplychain.model.enter.AfterSales;
import com.prinevel.supplychain.model.newproducts.GoodsVideoTokenBean;
import com.prinevel.supplychain.presenter.GylUploadProductPresenter;
import com.prinevel.supplychain.presenter.OrderCustomeApplyAfterSalesPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.xyz.step.R;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class OrderCustomeApplyAfterSalesActivity extends BaseActivity implements ApplyAfterSalesImgAdapter.ItemOnClick, ApplyAfterSalesProductAdapter.ItemProductOnClick, RefundFareDialog.ConfirmListener, PLUploadResultListener, PLUploadProgressListener, ListReplenishmentGoodsAdapter.ItemProductOnClick, Unitedialog.MyItemClickListener {

    private static final int CAMERA_VALUE = 1;

    @BindView(com.prinevel.order.R.id.tv_return)
    ImageView tvReturn;
    @BindView(com.prinevel.order.R.id.tv_text)
    TextView tvText;
    @BindView(com.prinevel.order.R.id.tv_back)
    TextView tvBack;
    @BindView(com.prinevel.order.R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(com.prinevel.order.R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(com.prinevel.order.R.id.rlv_img)
    RecyclerView rlvImg;
    @BindView(com.prinevel.order.R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(com.prinevel.order.R.id.tv_shuoMin)
    TextView tvShuoMin;
    @BindView(com.prinevel.order.R.id.iv_delete)
    ImageView ivDelete;
    @BindView(com.prinevel.order.R.id.iv_video)
    ImageView ivVideo;
    @BindView(com.prinevel.order.R.id.spinner)
    Spinner spinner;
    @BindView(com.prinevel.order.R.id.rlv_product_list)
    RecyclerView rlvProductList;
    @BindView(com.prinevel.order.R.id.rlv_FeeGoods_list)
    RecyclerView rlvFeeGoodsList;
    @BindView(com.prinevel.order.R.id.rlv_ReplenishmentGoods)
    RecyclerView rlvReplenishmentGoods;
    @BindView(com.prinevel.order.R.id.tv_text_price)
    TextView tvTextPrice;
    @BindView(com.prinevel.order.R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(com.prinevel.order.R.id.edt_remark)
    EditText edtRemark;
    @BindView(com.prinevel.order.R.id.tv_submit)
    TextView tvSubmit;
    @BindView(com.prinevel.order.R.id.tv_title)
    TextView tvTitle;

    /**
     * Evidence-photo grid. It always begins with one empty AfterSalesImgBean that acts as the add
     * slot, and uploaded photos are inserted in front of it.
     */
    ApplyAfterSalesImgAdapter imgAdapter = null;
    SpinnerApplyAdapter spinnerAdapter = null;
    /**
     * Request types shown in the spinner. The list is rebuilt only on the first orderGet reply,
     * and each entry's id becomes tyepId when it is selected.
     */
    List<SpinnerApplyBean> applyTypes = new ArrayList<>();
    OrderCustomeApplyAfterSalesPresenter presenter = null;
    /**
     * Second presenter, used only for the video-upload token request, whose reply comes back under
     * the tag "goodsVideoTokenPresenter".
     */
    private GylUploadProductPresenter mPresenter = new GylUploadProductPresenter(this, this);
    ApplyAfterSalesProductAdapter productAdapter = null;
    private String orderNo = "";
    /**
     * Read from the launching intent with a default of 0, but not used by the code shown.
     */
    private int type = 0;
    public static final String KEY_ORDER_NO = "orderNo";
    public static final String KEY_TYPE = "type";

    public static final String KEY_REFUNDED = "refunded";
    /**
     * Detail rows for the request being submitted. They are cleared at the start of each submit
     * tap, so a repeated tap does not keep rows from an earlier attempt.
     */
    List<AfterSales.Detail> details = new ArrayList<>();
    /**
     * Evidence URLs for the request. Like details, the list is cleared on every submit, then
     * filled from the photo grid for every type except 5.
     */
    private List<String> imageUrls = new ArrayList<>();
    String remark = "";
    /**
     * Id of the selected request type, written by the spinner listener. Submit, the checkbox
     * branch and the choice of total routine all switch on it, so it must match the list that is
     * visible. Because it is static, its value is shared by every instance of this activity.
     */
    public static int tyepId = 1;
    /**
     * Set once any orderGet reply carries a non-empty changePriceFront and never set back to
     * false. After that, setSelectView shows totalOrderPrice instead of a sum.
     */
    boolean isChangePrice = false;
    String totalOrderPrice = "";
    /**
     * Guards the one-time setup in the orderGet reply, so later re-fetches keep the spinner list
     * and its current selection.
     */
    private boolean isFirst = true;
    private ListRefundableCarpoolFeeGoodsAdapter listRefundableCarpoolFeeGoodsAdapter;
    /**
     * Refundable carpool fee taken from the first orderGet reply, and only when type 4 is offered.
     * It is shown as the total for type 4 and sent as each detail's refund price.
     */
    private double mRefundableCarpoolFee;
    private ListReplenishmentGoodsAdapter listReplenishmentGoodsAdapter;
    /**
     * Replenishment row whose unit dialog is open, set in setUnitListener and read when a unit is
     * picked in onClick.
     */
    private int mFposition;
    /**
     * Replenishment row that the next uploaded photo belongs to. It is set together with
     * mUploadType before the picture picker opens.
     */
    private int imgPosition;
    /**
     * Routes the next "upload" reply to its target. 1 means the evidence grid, 2 the
     * production-date image of row imgPosition, and 3 to 6 that row's goods images 1 to 4.
     */
    private int mUploadType;
    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper.
     * onUploadVideoSuccess posts message 1 here so the dialog and image views are updated on that
     * thread.
     */
    Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Re-enables the confirm button, as a failed token request or upload does.
                isUpload = true;
                sureView.setText("确定");
                if (toastDialog3 != null) {
                    toastDialog3.dismiss();
                }
                if (uploadDialog != null)
                    uploadDialog.dismiss();
                // Builds the public video address from the domain returned with the token and the
                // key the uploader reported, joined by a slash. Tapping the delete icon clears it
                // again.
                mVideoUrl = domainUrl + "/" + keyname;
                // The thumbnail is cut from the local file that was uploaded, not from the remote
                // address.
                ivVideo.setImageBitmap(getVideoThumb(uploadFilePath));
                ivDelete.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Video-upload dialog, built once by setDailog together with fileNameView, progressBar,
     * sureView and toastDialog3, and reused on later taps.
     */
    MyDailog uploadDialog = null;
    TextView fileNameView = null;
    /**
     * Local path of the video that was picked or recorded, filled from the REQUEST_RECORDVIDEO
     * result. An empty path makes the confirm button show a prompt instead of uploading, and makes
     * the camera button record instead of play.
     */
    private String uploadFilePath = "";
    /**
     * True when no upload is running. The confirm tap clears it, and a failed token request, a
     * failed upload or a finished upload sets it again, so one tap starts only one token request.
     */
    private boolean isUpload = true;
    /**
     * Request code used for the video list, the recorder and the player. onActivityResult handles
     * all three results the same way.
     */
    private final int REQUEST_RECORDVIDEO = 1;

    /**
     * Launch helper that puts the order number, type and refunded flag into the intent extras.
     * initView2 reads the order number and the type back.
     */
    public static void start(Context context, String orderNo, int type, int refunded) {
        Intent starter = new Intent(context, OrderCustomeApplyAfterSalesActivity.class);
        starter.putExtra(KEY_ORDER_NO, orderNo);
        starter.putExtra(KEY_TYPE, type);
        starter.putExtra(KEY_REFUNDED, refunded);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout, so the view
        // fields can be used from here on.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return com.prinevel.order.R.layout.activity_order_apply_after_sales_layout;
    }

    @Override
    protected void initView2() {
        // The activity is passed twice, presumably as context and as the view that receives
        // showLoading, showResult and showError.
        presenter = new OrderCustomeApplyAfterSalesPresenter(this, this);
        // An absent extra leaves orderNo null, and it is passed as it is to every orderGet call.
        orderNo = getIntent().getStringExtra(KEY_ORDER_NO);
        type = getIntent().getIntExtra(KEY_TYPE, 0);
    }

    @Override
    protected void initData2() {
        tvText.setText("申请售后");
        spinnerAdapter = new SpinnerApplyAdapter(this);

        imgAdapter = new ApplyAfterSalesImgAdapter(this);
        // Seeds the grid with its empty add slot before any photo exists.
        imgAdapter.add(new AfterSalesImgBean());
        imgAdapter.setItemListener(this);
        spinnerAdapter.setDatas(applyTypes);
        spinner.setAdapter(spinnerAdapter);
        //GridLayoutManager的第二个参数就是设置网格布局的列数
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        LinearLayoutManager manager4 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        rlvProductList.setLayoutManager(manager2);
        rlvFeeGoodsList.setLayoutManager(manager3);
        rlvReplenishmentGoods.setLayoutManager(manager4);
        rlvImg.setLayoutManager(manager);
        rlvImg.setAdapter(imgAdapter);
        productAdapter = new ApplyAfterSalesProductAdapter(this);
        productAdapter.setItemListener(this);
        rlvProductList.setAdapter(productAdapter);


        listRefundableCarpoolFeeGoodsAdapter = new ListRefundableCarpoolFeeGoodsAdapter(this, 0);
        rlvFeeGoodsList.setAdapter(listRefundableCarpoolFeeGoodsAdapter);

        listReplenishmentGoodsAdapter = new ListReplenishmentGoodsAdapter(this);
        listReplenishmentGoodsAdapter.setItemListener(this);
        rlvReplenishmentGoods.setAdapter(listReplenishmentGoodsAdapter);
        // First order fetch. Setting the spinner data later fires onItemSelected, which fetches
        // again for the default type, so two orderGet replies are normal on entry.
        presenter.orderGet(orderNo);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected view may be null, so the cast is checked before it is centred.
                TextView tv = (TextView) view;
                if (tv != null)
                    tv.setGravity(Gravity.CENTER_HORIZONTAL);//将内容居中
                // The type id comes from the adapter's data at the chosen position, so the spinner
                // order follows the order in which the orderGet reply added the types.
                tyepId = spinnerAdapter.getDatas().get(position).getId();
                // Each change of type re-fetches the order. Because the reply resets the photo
                // grid and the remark box, switching type discards uploaded evidence photos and
                // any typed reason.
                presenter.orderGet(orderNo);
                // Type 4 shows the carpool-fee list without select-all, 5 shows the replenishment
                // list, and every other id shows the plain product list.
                if (tyepId == 4) {
                    checkbox.setVisibility(View.GONE);
                    tvAllSelect.setVisibility(View.GONE);
                    tvTextPrice.setText("可退拼车费：");
                    rlvProductList.setVisibility(View.GONE);
                    rlvFeeGoodsList.setVisibility(View.VISIBLE);
                    rlvReplenishmentGoods.setVisibility(View.GONE);
                } else if (tyepId == 5) {
                    checkbox.setVisibility(View.VISIBLE);
                    tvAllSelect.setVisibility(View.VISIBLE);
                    tvTextPrice.setText("售后金额:");
                    rlvProductList.setVisibility(View.GONE);
                    rlvFeeGoodsList.setVisibility(View.GONE);
                    rlvReplenishmentGoods.setVisibility(View.VISIBLE);
                } else {
                    checkbox.setVisibility(View.VISIBLE);
                    tvAllSelect.setVisibility(View.VISIBLE);
                    tvTextPrice.setText("退款金额:");
                    rlvProductList.setVisibility(View.VISIBLE);
                    rlvFeeGoodsList.setVisibility(View.GONE);
                    rlvReplenishmentGoods.setVisibility(View.GONE);
                }
                // The evidence hint and grid are for every type but replenishment, whose photos
                // are taken per row.
                tvShuoMin.setVisibility(tyepId == 5 ? View.GONE : View.VISIBLE);
                rlvImg.setVisibility(tyepId == 5 ? View.GONE : View.VISIBLE);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //上传视频
        PLUploadSetting setting = new PLUploadSetting();
        // The uploader is built on the application context, and this activity receives both its
        // progress and result callbacks.
        mVideoUploadManager = new PLShortVideoUploader(activityContext.getApplicationContext(), setting);
        //设置上传进度
        mVideoUploadManager.setUploadProgressListener(this);
        //设置上传结果
        mVideoUploadManager.setUploadResultListener(this);


    }

    /**
     * Adds through BigDecimal built from Double.toString, so decimal amounts add as written. For
     * example, add(0.1, 0.2) gives 0.3, where plain double addition gives 0.30000000000000004.
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }


    /**
     * Multiplies the same way. For example, mul(1.1, 3) gives 3.3, where 1.1 * 3 in double gives
     * 3.3000000000000003.
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    @OnClick({com.prinevel.order.R.id.tv_return, com.prinevel.order.R.id.checkbox, com.prinevel.order.R.id.tv_submit, com.prinevel.order.R.id.iv_video, com.prinevel.order.R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.prinevel.order.R.id.tv_return:
                // Back arrow: closes the screen without sending anything.
                finish();
                break;
            case com.prinevel.order.R.id.iv_video:
                setDailog();
                break;
            case com.prinevel.order.R.id.iv_delete:
                // Removing the video only clears the URL and the thumbnail. uploadFilePath is
                // kept, so the dialog still knows the local file.
                mVideoUrl = "";
                ivVideo.setImageDrawable(null);
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.checkbox:
                // For replenishment, the checkbox state is written to every row. setSelectView2
                // then derives the box again from the rows, so its final state follows the rows
                // and the total.
                if (tyepId == 5) {
                    if (listReplenishmentGoodsAdapter != null) {
                        for (int i = 0; i < listReplenishmentGoodsAdapter.mItems.size(); i++) {
                            listReplenishmentGoodsAdapter.mItems.get(i).setSelect(checkbox.isChecked());
                        }
                    }
                    if (checkbox.isChecked()) {
                        checkbox.setChecked(false);
                    } else {
                        checkbox.setChecked(true);
                    }
                    listReplenishmentGoodsAdapter.notifyDataSetChanged();
                    setSelectView2();
                } else {
                    if (productAdapter != null) {
                        for (int i = 0; i < productAdapter.mItems.size(); i++) {
                            OrderDetailDataBean.DataBean.OrderDetailsBean entity = productAdapter.mItems.get(i);
                            // Rows with review status 1 to 4 are always deselected by select-all,
                            // while rows with a null status count as selectable. setSelectView
                            // skips these same rows when it decides whether everything is
                            // selected.
                            if (entity.getReviewStatus() != null && (entity.getReviewStatus() == 4 || entity.getReviewStatus() == 1 || entity.getReviewStatus() == 2 || entity.getReviewStatus() == 3)) {
                                productAdapter.mItems.get(i).setSelect(false);
                            } else {
                                productAdapter.mItems.get(i).setSelect(checkbox.isChecked());
                            }
                        }
                    }
                    productAdapter.notifyDataSetChanged();
                    setSelectView();
                }
                break;
            case com.prinevel.order.R.id.tv_start_time:
                setDate();
                break;
            case com.prinevel.order.R.id.tv_submit:
                // Both lists are emptied first, so each tap builds the request from the current
                // screen state only.
                details.clear();
                imageUrls.clear();
                double totalPrice = 0.0;
                if (tyepId == 5) {
                    if (listReplenishmentGoodsAdapter != null) {
                        for (int i = 0; i < listReplenishmentGoodsAdapter.mItems.size(); i++) {
                            if (listReplenishmentGoodsAdapter.mItems.get(i).isSelect()) {
                                List<String> goodslmages = new ArrayList<>();
                                List<String> prodDatelmage = new ArrayList<>();
                                AfterSales.Detail order = new AfterSales.Detail();
                                order.setDetailId(listReplenishmentGoodsAdapter.mItems.get(i).getId());
                                // This count is replaced further down by the typed exchange
                                // quantity. It stays only until then.
                                order.setGoodsNum(listReplenishmentGoodsAdapter.mItems.get(i).getAfterGoodsNum() == 0 ? listReplenishmentGoodsAdapter.mItems.get(i).getGoodsNum() : listReplenishmentGoodsAdapter.mItems.get(i).getAfterGoodsNum());
                                // Each selected replenishment row is checked in a fixed order:
                                // quantity, unit, at least one of four goods images, year, month,
                                // day, then the production-date image. The first failure shows its
                                // prompt and returns, so nothing is sent.
                                if (TextUtils.isEmpty(listReplenishmentGoodsAdapter.mItems.get(i).getExchangeQuantity())) {
                                    showToast("请先输入补货数量");
                                    return;
                                }
                                if (TextUtils.isEmpty(listReplenishmentGoodsAdapter.mItems.get(i).getUnit())) {
                                    showToast("请先选择单位");
                                    return;
                                }
                                if (!TextUtils.isEmpty(listReplenishmentGoodsAdapter.mItems.get(i).getGoodsImage1())) {
                                    goodslmages.add(listReplenishmentGoodsAdapter.mItems.get(i).getGoodsImage1());
                                }
                                if (!TextUtils.isEmpty(listReplenishmentGoodsAdapter.mItems.get(i).getGoodsImage2())) {
                                    goodslmages.add(listReplenishmentGoodsAdapter.mItems.get(i).getGoodsImage2());
                                }
                                if (!TextUtils.isEmpty(listReplenishmentGoodsAdapter.mItems.get(i).getGoodsImage3())) {
                                    goodslmages.add(listReplenishmentGoodsAdapter.mItems.get(i).getGoodsImage3());
                                }
                                if (!TextUtils.isEmpty(listReplenishmentGoodsAdapter.mItems.get(i).getGoodsImage4())) {
                                    goodslmages.add(listReplenishmentGoodsAdapter.mItems.get(i).getGoodsImage4());
                                }
                                if (goodslmages.size() < 1) {
                                    showToast("请先上传商品图片");
                                    return;
                                }
                                if (TextUtils.isEmpty(listReplenishmentGoodsAdapter.mItems.get(i).getYear())) {
                                    showToast("请先输入年份");
                                    return;
                                }
                                if (TextUtils.isEmpty(listReplenishmentGoodsAdapter.mItems.get(i).getMoon())) {
                                    showToast("请先输入月份");
                                    return;
                                }
                                if (TextUtils.isEmpty(listReplenishmentGoodsAdapter.mItems.get(i).getSun())) {
                                    showToast("请先输入日期");
                                    return;
                                }
                                // The production date is the three typed parts joined by hyphens,
                                // exactly as entered, with no padding or range check.
                                String prodDate = listReplenishmentGoodsAdapter.mItems.get(i).getYear() + "-" + listReplenishmentGoodsAdapter.mItems.get(i).getMoon() + "-" + listReplenishmentGoodsAdapter.mItems.get(i).getSun();
                                if (!TextUtils.isEmpty(listReplenishmentGoodsAdapter.mItems.get(i).getProdDatelmage())) {
                                    prodDatelmage.add(listReplenishmentGoodsAdapter.mItems.get(i).getProdDatelmage());
                                }
                                if (prodDatelmage.size() < 1) {
                                    showToast("请先输入日期图片");
                                    return;
                                }
                                order.setGoodsUnit(listReplenishmentGoodsAdapter.mItems.get(i).getUnit());
                                // Integer.parseInt reads the typed exchange quantity and
                                // overwrites the count set earlier.
                                order.setGoodsNum(Integer.parseInt(listReplenishmentGoodsAdapter.mItems.get(i).getExchangeQuantity()));
                                order.setGoodslmage(goodslmages);
                                order.setProdDateImage(prodDatelmage);
                                order.setProdDate(prodDate);
                                // The refund price is the row's retail unit price times
                                // afterGoodsNum. For example, "12.5" and 2 give 25.0, and a count
                                // of 0 gives 0.
                                totalPrice = listReplenishmentGoodsAdapter.mItems.get(i).getAfterGoodsNum() != 0 ? add(0, mul(Double.valueOf(listReplenishmentGoodsAdapter.mItems.get(i).getRetailUnitPrice()), listReplenishmentGoodsAdapter.mItems.get(i).getAfterGoodsNum())) : 0;


                                order.setRefundPrice(totalPrice);
                                details.add(order);
                            }

                        }
                    }
                } else {
                    if (productAdapter != null) {
                        for (int i = 0; i < productAdapter.mItems.size(); i++) {
                            // For the carpool-fee type, every product row is sent whether it is
                            // selected or not, and each one carries the whole refundable fee as
                            // its refund price.
                            if (tyepId == 4) {
                                AfterSales.Detail order = new AfterSales.Detail();
                                order.setDetailId(productAdapter.mItems.get(i).getId());
                                order.setGoodsNum(productAdapter.mItems.get(i).getAfterGoodsNum() == 0 ? productAdapter.mItems.get(i).getGoodsNum() : productAdapter.mItems.get(i).getAfterGoodsNum());
                                totalPrice = mRefundableCarpoolFee;
                                order.setRefundPrice(totalPrice);
                                details.add(order);
                            } else {
                                if (productAdapter.mItems.get(i).isSelect()) {
                                    AfterSales.Detail order = new AfterSales.Detail();
                                    order.setDetailId(productAdapter.mItems.get(i).getId());
                                    order.setGoodsNum(productAdapter.mItems.get(i).getAfterGoodsNum() == 0 ? productAdapter.mItems.get(i).getGoodsNum() : productAdapter.mItems.get(i).getAfterGoodsNum());
                                    // With a count of 0 the row's whole totalPrice is refunded.
                                    // For example, afterGoodsNum 0 with totalPrice "30" gives
                                    // 30.0, while unit price "8" with count 2 gives 16.0.
                                    totalPrice = productAdapter.mItems.get(i).getAfterGoodsNum() != 0 ? add(0, mul(Double.valueOf(productAdapter.mItems.get(i).getRetailUnitPrice()), productAdapter.mItems.get(i).getAfterGoodsNum())) : add(0, Double.valueOf(productAdapter.mItems.get(i).getTotalPrice()));


                                    order.setRefundPrice(totalPrice);
                                    details.add(order);
                                }
                            }

                        }
                    }
                }
                AfterSales afterSales = new AfterSales();
                // Replenishment needs at least one detail and a reason. Its imageUrls stays empty
                // because its photos travel inside each detail.
                if (tyepId == 5) {
                    if (details.size() == 0) {
                        showToast("必须选择一个商品售后！");
                        return;
                    }
                    remark = edtRemark.getText().toString().trim();
                    if (TextUtils.isEmpty(remark)) {
                        showToast("必须售后原因！");
                        return;
                    }
                    afterSales.setDetailId(details);
                    afterSales.setRoute(tyepId);
                    afterSales.setOrderNo(orderNo);
                    afterSales.setAfterSalesWhy(remark);
                    afterSales.setImageUrls(imageUrls);
                } else {
                    if (imgAdapter != null) {
                        for (int i = 0; i < imgAdapter.mItems.size(); i++) {
                            // Only entries with a URL are taken, so the empty add slot is never
                            // sent.
                            if (!TextUtils.isEmpty(imgAdapter.mItems.get(i).getUrl())) {
                                imageUrls.add(imgAdapter.mItems.get(i).getUrl());
                            }
                        }
                    }

                    remark = edtRemark.getText().toString().trim();
                    // Other types need at least one detail, a reason and at least one evidence
                    // photo, checked in that order.
                    if (details.size() == 0) {
                        showToast("必须选择一个商品售后！");
                        return;
                    }
                    if (TextUtils.isEmpty(remark)) {
                        showToast("必须售后原因！");
                        return;
                    }
                    if (imageUrls.size() < 1) {
                        showToast("必须上传图片！");
                        return;
                    }
                    afterSales.setDetailId(details);
                    afterSales.setRoute(tyepId);
                    afterSales.setOrderNo(orderNo);
                    afterSales.setAfterSalesWhy(remark);
                    afterSales.setImageUrls(imageUrls);
                }
                // The reply arrives in showResult under "orderAfterSales".
                presenter.orderAfterSales(afterSales);
                break;
            default:
                break;
        }

    }

    /**
     * Bottom sheet from showPicDialog. A new one is built on every call, and the back key sets
     * this field to null.
     */
    private BottomSlideDialog mBottomSlideDialog;

    /**
     * Recomputes the replenishment total and the select-all box. Only selected rows with a nonzero
     * count add unit price times count, and any unselected row turns off "all selected". With
     * every row selected but a total of 0 or less, including an empty list, the box is unchecked.
     * The total is shown as "￥ " followed by the double, such as "￥ 25.0".
     */
    private void setSelectView2() {
        boolean isSelect = true;
        double totalPrice = 0.0;
        for (int i = 0; i < listReplenishmentGoodsAdapter.mItems.size(); i++) {
            if (listReplenishmentGoodsAdapter.mItems.get(i).isSelect()) {
                totalPrice = listReplenishmentGoodsAdapter.mItems.get(i).getAfterGoodsNum() != 0 ? add(totalPrice, mul(Double.valueOf(listReplenishmentGoodsAdapter.mItems.get(i).getRetailUnitPrice()), listReplenishmentGoodsAdapter.mItems.get(i).getAfterGoodsNum())) : totalPrice;

            } else {
                isSelect = false;
            }
        }
        if (isSelect && totalPrice <= 0) {
            checkbox.setChecked(false);
        } else {
            checkbox.setChecked(isSelect);
        }
        tvOrderTotalPrice.setText("￥ " + totalPrice);
    }

    /**
     * Recomputes the product total and the select-all box. Selected rows with a count add unit
     * price times count to the goods total, plus carpool fee times count to a second total.
     * Selected rows with count 0 add their totalPrice. For example, a row with unit 10, fee 1 and
     * count 2, plus a row with count 0 and total 15, shows "￥ 37.0". An unselected row with status
     * 1 to 4 does not stop "all selected".
     */
    private void setSelectView() {
        boolean isSelect = true;
        double totalPrice = 0.0;
        double totalPrice2 = 0.0;
        for (int i = 0; i < productAdapter.mItems.size(); i++) {
            if (!productAdapter.mItems.get(i).isSelect()) {
                OrderDetailDataBean.DataBean.OrderDetailsBean entity = productAdapter.mItems.get(i);
                if (entity.getReviewStatus() == null || (entity.getReviewStatus() != 4 && entity.getReviewStatus() != 1 && entity.getReviewStatus() != 2 && entity.getReviewStatus() != 3)) {
                    isSelect = false;
                }
            } else if (productAdapter.mItems.get(i).getAfterGoodsNum() != 0) {
                totalPrice = add(totalPrice, mul(Double.valueOf(productAdapter.mItems.get(i).getRetailUnitPrice()), productAdapter.mItems.get(i).getAfterGoodsNum()));
                totalPrice2 = add(totalPrice2, mul(Double.valueOf(productAdapter.mItems.get(i).getCarpoolFee()), productAdapter.mItems.get(i).getAfterGoodsNum()));
            } else {
                totalPrice = add(totalPrice, Double.valueOf(productAdapter.mItems.get(i).getTotalPrice()));
            }
        }
        // The carpool-fee type ignores the rows and always shows the stored refundable fee.
        if (tyepId == 4) {
            tvOrderTotalPrice.setText("￥ " + mRefundableCarpoolFee);
        } else {
            if (!isChangePrice) {
                if (isSelect && totalPrice <= 0) {
                    checkbox.setChecked(false);
                } else {
                    checkbox.setChecked(isSelect);
                }
                tvOrderTotalPrice.setText("￥ " + add(totalPrice, totalPrice2));
            } else {
                // For an order whose price was changed, the server's order total is shown and the
                // box is forced on. orderGet also makes the box unclickable in that case.
                tvOrderTotalPrice.setText("￥ " + totalOrderPrice);
                checkbox.setChecked(true);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Gallery picks come back with CHOOSE_REQUEST and camera shots with 2, as set in
                // showPicDialog and inspectPermission. Both upload the compressed copy, because
                // compress(true) is requested.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The first picked item is read before the size check, and its compressed copy
                    // is the file that is uploaded.
                    LocalMedia localMedia = selectList.get(0);
                    List<String> paths = new ArrayList<>();
                    if (selectList.size() > 0) {
                        paths.add(localMedia.getCompressPath());
                    }

                    File file = new File(paths.get(0));
                    // A compressed file that does not exist is skipped silently, with no prompt
                    // and no upload.
                    if (file.exists()) {
                        presenter.upload(file);
                    }
                    break;
                case 2: {
                    // 拍照结果回调
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia2 = selectList2.get(0);
                    List<String> paths2 = new ArrayList<>();
                    if (selectList2.size() > 0) {
                        paths2.add(localMedia2.getCompressPath());
                    }

                    File file2 = new File(paths2.get(0));
                    if (file2.exists()) {
                        presenter.upload(file2);
                    }
                    break;
                }
                default:
                    break;
                case REQUEST_RECORDVIDEO:
                    // Reads the "C" flag and the "path" extra returned by the video list, the
                    // recorder or the player.
                    recordFlag = data.getBooleanExtra("C", false);
                    uploadFilePath = data.getStringExtra("path");
                    LogUtils.e("6", "66=" + uploadFilePath);
                    if (fileNameView != null) {
                        // The dialog shows the chosen path. Nothing is uploaded until the confirm
                        // button is tapped.
                        fileNameView.setText("文件：" + uploadFilePath);
                    }
                    break;
            }
        }
    }

    private void inspectPermission() {
        try {
            // Opens the camera for one image with compression on. The result comes back with
            // request code 2.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .enableCrop(false)
                    .scaleEnabled(false)
                    .circleDimmedLayer(false)
                    .previewEggs(false)
                    .showCropFrame(true)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(false)
                    .withAspectRatio(1, 1)
                    .forResult(2);

            // The photo sheet is closed once the camera intent has been issued.
            if (mBottomSlideDialog != null) {
                mBottomSlideDialog.dismiss();
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showLoading(String methodTag) {
        // Called by the presenters around requests. The tag is passed on to the base dialog
        // helper.
        setShowDailog(methodTag);
    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }

    @Override
    public void showResult(Object data, String methodTag) {
        // Replies are dispatched by the tag of the presenter call that produced them.
        switch (methodTag) {
            case "orderAfterSales":
                if (data instanceof BaseResultBean) {
                    BaseResultBean resultBean = (BaseResultBean) data;
                    // The server message is shown whatever the code. The screen closes only on
                    // code 200.
                    showToast(resultBean.getMessage());
                    if (resultBean.getCode() == 200) {
                        // Two EventBus events, identified by enum ordinals, are posted before the
                        // screen finishes.
                        EventBus.getDefault().post(new MessageEvent(EnumEventTag.JUMP_ORDER_TUIKUAN.ordinal(), null));
                        EventBus.getDefault().post(new MessageEvent(EnumEventTag.FINISH_ACT.ordinal(), null));
                        finish();
                    }
                }
                break;

            case "upload":
                if (data instanceof StoreUpImgBean) {
                    StoreUpImgBean resultBean = (StoreUpImgBean) data;
                    if (resultBean.getCode() == 200) {
                        StoreUpImgBean.DataBean imgData = resultBean.getData();

                        switch (mUploadType) {
                            case 1:
                                // Each photo is inserted before the add slot. After five uploads
                                // the list is five photos plus the slot, six entries, and the slot
                                // at index 5 is dropped, so the grid holds at most five photos.
                                imgAdapter.mItems.add(imgAdapter.mItems.size() - 1, new AfterSalesImgBean(imgData.getUrl()));
                                if (imgAdapter.mItems.size() == 6) {
                                    imgAdapter.mItems.remove(5);
                                }
                                imgAdapter.notifyDataSetChanged();
                                break;
                            // Cases 2 to 6 write the URL into row imgPosition, into the field that
                            // setImgDatListener chose before the picker opened.
                            case 2:
                                listReplenishmentGoodsAdapter.mItems.get(imgPosition).setProdDatelmage(imgData.getUrl());
                                listReplenishmentGoodsAdapter.notifyDataSetChanged();
                                break;
                            case 3:
                                listReplenishmentGoodsAdapter.mItems.get(imgPosition).setGoodsImage1(imgData.getUrl());
                                listReplenishmentGoodsAdapter.notifyDataSetChanged();
                                break;
                            case 4:
                                listReplenishmentGoodsAdapter.mItems.get(imgPosition).setGoodsImage2(imgData.getUrl());
                                listReplenishmentGoodsAdapter.notifyDataSetChanged();
                                break;
                            case 5:
                                listReplenishmentGoodsAdapter.mItems.get(imgPosition).setGoodsImage3(imgData.getUrl());
                                listReplenishmentGoodsAdapter.notifyDataSetChanged();
                                break;
                            case 6:
                                listReplenishmentGoodsAdapter.mItems.get(imgPosition).setGoodsImage4(imgData.getUrl());
                                listReplenishmentGoodsAdapter.notifyDataSetChanged();
                                break;
                            default:
                                break;
                        }

                    }
                }
                break;
            case "orderGet":
                if (data instanceof OrderDetailDataBean) {
                    OrderDetailDataBean resultBean = (OrderDetailDataBean) data;
                    if (resultBean.getCode() == 200 && resultBean.getData() != null) {
                        // A non-empty changePriceFront switches the totals to the server's order
                        // price and locks the select-all box.
                        if (!TextUtils.isEmpty(resultBean.getData().getChangePriceFront())) {
                            isChangePrice = true;
                            totalOrderPrice = resultBean.getData().getTotalOrderPrice();
                            checkbox.setClickable(false);
                        } else {
                            checkbox.setClickable(true);
                        }
                        if (isFirst) {
                            // The type list is built once and in a fixed order: 1 and 2 if goods
                            // refunds are allowed, then 5 for replenishment, then 4 for the
                            // carpool fee. The first entry becomes the spinner's default
                            // selection.
                            applyTypes.clear();
                            if (resultBean.getData().isAllowedApplyRefundGoods()) {
                                applyTypes.add(new SpinnerApplyBean(1, "仅退款"));
                                applyTypes.add(new SpinnerApplyBean(2, "退货退款"));
                            }
                            if (resultBean.getData().isAllowedApplyReplenishmentGoods()) {
                                applyTypes.add(new SpinnerApplyBean(5, "补货"));
                                // Hidden until the spinner's listener, which fires once the
                                // types are set below, shows them again for any other type.
                                tvShuoMin.setVisibility(View.GONE);
                                rlvImg.setVisibility(View.GONE);
                            }
                            //角色ID为6时不显示【退拼车费】这个功能项。
                            if (NewLoginUtil.getRoleId(activityContext) != 6 && resultBean.getData().isAllowedApplyRefundCarpoolFee()) {
                                applyTypes.add(new SpinnerApplyBean(4, "退拼车费"));
                                mRefundableCarpoolFee = resultBean.getData().getRefundableCarpoolFee();
                                LogUtils.e("退拼车费", "mRefundableCarpoolFee=" + mRefundableCarpoolFee);
                            }
                            spinnerAdapter.setDatas(applyTypes);
                            spinnerAdapter.notifyDataSetChanged();
                            isFirst = false;
                            // Initial list visibility: replenishment wins, then the carpool-fee
                            // list when it is the only refund allowed, otherwise the product list.
                            if (resultBean.getData().isAllowedApplyReplenishmentGoods()) {
                                rlvProductList.setVisibility(View.GONE);
                                rlvFeeGoodsList.setVisibility(View.GONE);
                                rlvReplenishmentGoods.setVisibility(View.VISIBLE);
                            } else {
                                if (!resultBean.getData().isAllowedApplyRefundGoods() && resultBean.getData().isAllowedApplyRefundCarpoolFee()) {
                                    rlvProductList.setVisibility(View.GONE);
                                    rlvFeeGoodsList.setVisibility(View.VISIBLE);
                                    rlvReplenishmentGoods.setVisibility(View.GONE);
                                } else {
                                    rlvProductList.setVisibility(View.VISIBLE);
                                    rlvFeeGoodsList.setVisibility(View.GONE);
                                    rlvReplenishmentGoods.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    // Every reply reloads all three lists, so selections and quantities typed
                    // earlier are replaced by the fresh rows.
                    if (listReplenishmentGoodsAdapter != null && resultBean.getData() != null && resultBean.getData().getListReplenishmentGoods() != null) {
                        listReplenishmentGoodsAdapter.addAll(resultBean.getData().getListReplenishmentGoods(), true);
                        listReplenishmentGoodsAdapter.notifyDataSetChanged();
                    }

                    if (listRefundableCarpoolFeeGoodsAdapter != null && resultBean.getData() != null && resultBean.getData().getListRefundableCarpoolFeeGoods() != null) {
                        listRefundableCarpoolFeeGoodsAdapter.addAll(resultBean.getData().getListRefundableCarpoolFeeGoods(), true);
                        listRefundableCarpoolFeeGoodsAdapter.notifyDataSetChanged();
                    }

                    if (productAdapter != null && resultBean.getData() != null && resultBean.getData().getOrderDetails() != null) {
                        productAdapter.addAll(resultBean.getData().getOrderDetails(), true);
                        productAdapter.notifyDataSetChanged();

                    }
                    // The photo grid goes back to just its add slot, and the remark is cleared, on
                    // every reply.
                    if (imgAdapter != null) {
                        imgAdapter.mItems.clear();
                        imgAdapter.add(new AfterSalesImgBean());
                        imgAdapter.notifyDataSetChanged();
                    }
                    edtRemark.setText("");
                    // Totals are recomputed for whichever type is currently selected.
                    if (tyepId == 5) {
                        setSelectView2();
                    } else {
                        setSelectView();
                    }
                }
                break;
            case "goodsVideoTokenPresenter":
                if (data instanceof GoodsVideoTokenBean) {//上传视频的token
                    GoodsVideoTokenBean bean = (GoodsVideoTokenBean) data;
                    if (bean.getCode() == 200) {
                        // The token and the domain are kept for upload() and for building
                        // mVideoUrl once the upload finishes.
                        token = bean.getData().getUpToken();
                        domainUrl = bean.getData().getDomainUrl();
                        // A message string is passed here as the loading tag.
                        showLoading("上传视频...");
                        toastDialog3.dismiss();
                        upload(uploadFilePath);
                        sureView.setText("视频上传中...");
                    } else {
                        // A refused token re-enables the confirm button and shows the server
                        // message.
                        isUpload = true;
                        toastDialog3.dismiss();
                        showToast(bean.getMessage());
                    }

                }
                break;
            default:
                break;
        }

    }


    private void setDate() {
        //时间选择器
        BasePickerView pvTime = new TimePickerBuilder(activityContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
            }
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(22)//滚轮文字大小
                .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否
                .isCenterLabel(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(true)//如果设置true，则时间选择器为弹窗模式
                .build();


        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // The picker container fills the width and sits at the bottom, with zero side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // The dialog window slides in from, and stays attached to, the bottom of the
                // screen.
                dialogWindow.setWindowAnimations(com.prinevel.order.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvTime.show();
    }


    @Override
    public void showError(ApiException exception, String methodTag) {
        // A failed token request must re-enable the confirm button, or the dialog would stay
        // locked.
        if ("goodsVideoTokenPresenter".equals(methodTag)) {
            isUpload = true;
            toastDialog3.dismiss();
        }
        String msg = exception != null ? exception.getMessage() : null;
        // A null exception or an empty message falls back to a generic retry prompt.
        showToast(TextUtils.isEmpty(msg) ? "请求失败，请稍后重试" : msg);
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(this, message);
    }


    @Override
    public void setItemOnListener(Object object) {
    }

    @Override
    public void setItemOnListener(RecyclerView.Adapter object, int data) {

    }

    @Override
    public void setItemOnListener(Object object, int data) {

    }

    @Override
    public void setItemOnListener(Object object, int position, int type) {
        // Grid callbacks: type 1 deletes, 2 opens a full-size preview, and 3 opens the picker from
        // the add slot.
        if (object instanceof AfterSalesImgBean) {
            AfterSalesImgBean dataBean = (AfterSalesImgBean) object;
            switch (type) {
                case 1:
                    if (imgAdapter != null) {
                        imgAdapter.mItems.remove(position);
                        // After a delete, the add slot is restored only when the last entry holds
                        // a URL. For example, five photos with one deleted become four photos plus
                        // the slot, and the slot is not duplicated when it is already present.
                        if (!TextUtils.isEmpty(imgAdapter.mItems.get(imgAdapter.getItemCount() - 1).getUrl())) {
                            imgAdapter.add(new AfterSalesImgBean());
                        }
                        imgAdapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    ArrayList<String> imgPathList = new ArrayList<>();
                    imgPathList.add(dataBean.getUrl());
                    // The preview receives a one-item list and starts at index 0.
                    startActivity(new Intent().setClass(this, BigImageActivity.class).putStringArrayListExtra("imgPathList", imgPathList).putExtra("position", 0));
                    break;
                case 3:
                    showPicDialog();
                    // The upload target is set after the sheet is shown, and the picker result
                    // arrives later, so the route is in place when the reply comes.
                    mUploadType = 1;
                    break;
            }
        }
    }

    @Override
    public void onItemClick(double mAmountMoney, int position) {
        if (productAdapter != null) {
            productAdapter.mItems.get(position).setProportion(mAmountMoney);
            productAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void setGoodsNum2(int position, int goodsNum) {
        //更新数量
        if (listReplenishmentGoodsAdapter != null) {
            // The row is redrawn here only when its count reaches 0. Totals are recomputed for
            // every count change.
            listReplenishmentGoodsAdapter.mItems.get(position).setAfterGoodsNum(goodsNum);
            if (goodsNum == 0) {
                listReplenishmentGoodsAdapter.notifyItemChanged(position);
            }
        }
        setSelectView2();
    }

    @Override
    public void setRefundFare(int position, double roundAir) {
        // This activity is the dialog's listener, so its confirm lands in onItemClick with the
        // same position.
        RefundFareDialog refundFareDialog = new RefundFareDialog(activityContext, roundAir, position);
        refundFareDialog.setMyItemClickListener(this);
        refundFareDialog.show();
    }

    @Override
    public void setGoodsNum(int position, int goodsNum) {
        //更新数量
        if (productAdapter != null) {
            // Same as setGoodsNum2, for the product list.
            productAdapter.mItems.get(position).setAfterGoodsNum(goodsNum);
            if (goodsNum == 0) {
                productAdapter.notifyItemChanged(position);
            }
        }
        setSelectView();
    }

    @Override
    public void setIsSelectNo(int position) {
        //设置选中状态
        if (productAdapter != null) {
            // Clears the row's selection without recomputing the totals or redrawing the row.
            productAdapter.mItems.get(position).setSelect(false);
        }
    }

    @Override
    public void setItemProductOnListener(int position) {
        // The selection is not changed here. The row is redrawn and the totals recomputed from
        // what it already holds.
        if (productAdapter != null) {
            productAdapter.mItems.get(position).getTagv();
            productAdapter.notifyItemChanged(position);
        }
        setSelectView();
    }



   /**
    * Builds a bottom sheet with gallery, camera and cancel buttons. Gallery picks a single
    * compressed image with result code CHOOSE_REQUEST. Camera goes through the storage permission
    * check to inspectPermission.
    */
   private void showPicDialog() {
        View view = View.inflate(activityContext, com.prinevel.order.R.layout.dialog_portraint, null);
        Button btnAlbumSelection = (Button) view.findViewById(com.prinevel.order.R.id.album_selection_bt);
               btnAlbumSelection.setText("图库");
               btnAlbumSelection.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // 进入相册
                       PictureSelector.create(OrderCustomeApplyAfterSalesActivity.this)
                               .openGallery(PictureMimeType.ofImage())// 图片
                               .maxSelectNum(1)// 最大图片选择数量 int
                               .isCamera(false)// 是否显示拍照按钮 true or false
                               .enableCrop(false)// 是否裁剪 true or false
                               .compress(true)// 是否压缩 true or false
                               .scaleEnabled(false)// 裁剪是否可放大缩小图片 true or false
                               .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                               .previewEggs(false)// 预览时底部缩略图是否附带白色边框  true or false
                               .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                               .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                               .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                               .withAspectRatio(1, 1)// 裁剪比例
                               .forResult(PictureConfig.CHOOSE_REQUEST);

                       if (mBottomSlideDialog != null) {
                           mBottomSlideDialog.dismiss();
                       }
                   }
               });

        Button btnCamera = (Button) view.findViewById(com.prinevel.order.R.id.camera_bt);
               btnCamera.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Runs the permission check, and it opens the camera only if the permission
                       // is already held.
                       requestCaneraQermissions();

                   }
               });

        Button btnDismiss = (Button) view.findViewById(com.prinevel.order.R.id.dismiss_bt);
               btnDismiss.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       if (mBottomSlideDialog != null) {
                           mBottomSlideDialog.dismiss();
                       }
                   }
               });



               mBottomSlideDialog = new BottomSlideDialog(activityContext, com.prinevel.order.R.style.ActionSheetDialogStyle);
               mBottomSlideDialog.setContentView(view);
        // Not cancelable from outside, so only the buttons or the back-key listener below close
        // it.
        mBottomSlideDialog.setCancelable(false);
               mBottomSlideDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                   @Override
                   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                       if (keyCode == KeyEvent.KEYCODE_BACK) {
                           mBottomSlideDialog.dismiss();
                           mBottomSlideDialog = null;
                           return true;
                       } else {
                           return false;
                       }
                   }
               });
               mBottomSlideDialog.show();

           }

    @Override
    public void onClick(View view, int position) {
        // Sets the unit of row mFposition to the entry picked from that row's unit scope list.
        listReplenishmentGoodsAdapter.mItems.get(mFposition).setUnit(listReplenishmentGoodsAdapter.mItems.get(mFposition).getGoodsUnitScopeList().get(position).getUnit());
        listReplenishmentGoodsAdapter.notifyDataSetChanged();
    }

    ToastDialog toastDialog3;
    TextView sureView;
    private String token;

    private void setDailog() {
        // The dialog and its views are created once, and later taps reuse them and keep their
        // state.
        if (uploadDialog == null || fileNameView == null) {
            uploadDialog = new MyDailog(activityContext);
            View v = LayoutInflater.from(activityContext).inflate(com.prinevel.order.R.layout.my_goods_dailog_layout, null, false);
            fileNameView = (TextView) v.findViewById(com.prinevel.order.R.id.tv_file_name);
            progressBar = (ProgressBar) v.findViewById(com.prinevel.order.R.id.progressBar);
            if (progressBar != null) {
                progressBar.setMax(100);
            }
            toastDialog3 = new ToastDialog(activityContext);
            sureView = (TextView) v.findViewById(com.prinevel.order.R.id.tv_sure);
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A picked path is required. isUpload blocks a second token request while one
                    // is running.
                    if (!TextUtils.isEmpty(uploadFilePath)) {
                        if (isUpload) {
                            // The key name is "Android_" followed by the current millis, sent with
                            // the token request and reused by upload().
                            keyname = "Android_" + System.currentTimeMillis();
                            LogUtils.e("上传视频", "keyname=" + keyname + "uploadFilePath=" + uploadFilePath);
                            mPresenter.goodsVideoToken(keyname);
                            isUpload = false;
                            if (toastDialog3 != null) {
                                toastDialog3.show();
                            }
                        }
                    } else {
                        showToast("请选择视频或者拍摄视频！");
                    }
                }
            });
            v.findViewById(com.prinevel.order.R.id.tv_closs).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uploadDialog.dismiss();
                    // Only an idle dialog with a chosen file drops its path on close.
                    if (isUpload && !TextUtils.isEmpty(uploadFilePath)) {
                        // A closed dialog leaves the path null, unless it is being uploaded: the
                        // upload's thumbnail is built from it. TextUtils.isEmpty treats null as
                        // empty, so both the confirm button and the camera button then behave as
                        // if no video were picked.
                        uploadFilePath = null;
                    }
                    if (fileNameView != null) {
                        fileNameView.setText("文件:");
                    }
                }
            });
            v.findViewById(com.prinevel.order.R.id.tv_go_to_photos).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activityContext, VideoListActivity.class);
                    // Picking from the list returns under REQUEST_RECORDVIDEO with the chosen
                    // path.
                    startActivityForResult(intent, REQUEST_RECORDVIDEO);
                }
            });
            v.findViewById(com.prinevel.order.R.id.img_goto_cammer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intentCamare();
                }
            });
            uploadDialog.setContentView(v);
        }
        // The width is set after show(), once the dialog window exists. With a display 1080 px
        // wide, it becomes (int) 907.2 = 907 px.
        uploadDialog.show();

        Window window = uploadDialog.getWindow();
        Display d = ((Activity) activityContext).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (d.getWidth() * 0.84); // 宽度设置为屏幕的0.84


        window.setAttributes(lp);
    }

    /**
     * Set from the "C" extra of a video result, and not read by the code shown.
     */
    private Boolean recordFlag = false;
    private ProgressBar progressBar;

    /**
     * With no video chosen, it records; with one chosen, it opens the player on that file with "f"
     * set to 1. On API 23 and up, a missing permission makes it request the permissions and
     * return, so the user must tap again after granting.
     */
    private void intentCamare() {
        if (TextUtils.isEmpty(uploadFilePath)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!checkPermission()) {
                    requestPermissions();
                    return;
                }
            }
            Intent intent = new Intent(activityContext, RecordVideoActivity.class);
            startActivityForResult(intent, REQUEST_RECORDVIDEO);
        } else {
            Intent intent = new Intent(activityContext, VideoPlayActivity.class).putExtra("url", uploadFilePath).putExtra("f", 1);
            startActivityForResult(intent, REQUEST_RECORDVIDEO);
        }
    }

    private final int REQUEST_PERMISSION_CODE = 0;

    /**
     * True only when camera, external storage write and audio recording are all granted.
     */
    private boolean checkPermission() {
        int permissionCamera = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.CAMERA);
        int permissionStorage = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int recordAudio = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.RECORD_AUDIO);
        return permissionCamera == PackageManager.PERMISSION_GRANTED
                && permissionStorage == PackageManager.PERMISSION_GRANTED
                && recordAudio == PackageManager.PERMISSION_GRANTED;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestPermissions() {
        requestPermissions(new String[]{
                Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.RECORD_AUDIO
        }, REQUEST_PERMISSION_CODE);
    }

    /**
     * MediaMetadataRetriever.getFrameAtTime() with no time returns a representative frame of the
     * file at the given path.
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        return media.getFrameAtTime();
    }

    /**
     * percent runs from 0 to 1 and is scaled to the bar's 0 to 100, so 0.375 becomes 37. The bar
     * is hidden only when percent equals exactly 1.
     */
    @Override
    public void onUploadProgress(String filePath, double percent) {
        progressBar.setProgress((int) (percent * 100));
        if (1 == percent) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    private void upload(String filePath) {
        Log.i(PhoneUtil.TAG, "upload: start " + System.currentTimeMillis());
        progressBar.setVisibility(View.VISIBLE);
        // Uses the key name set on the confirm tap and the token from the token reply.
        mVideoUploadManager.startUpload(filePath, keyname, token);
    }

    @Override
    public void onUploadVideoSuccess(JSONObject jsonObject) {
        try {
            Log.i(PhoneUtil.TAG, "upload: end " + System.currentTimeMillis());
            if (fileNameView != null) {
                fileNameView.setText("文件:");
            }
            Log.e("zw", jsonObject.toString() + jsonObject.toString());
            // The uploader's "key" replaces the local key name. If it is absent, the JSONException
            // is printed, the handler is not signalled and the dialog stays open.
            keyname = jsonObject.getString("key");
            uploadHandler.sendEmptyMessage(1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUploadVideoFailed(int errorCode, String errorMsg) {
        // A failed upload hides the bar and re-enables confirm, but shows no message and leaves
        // the dialog open.
        progressBar.setVisibility(View.INVISIBLE);
        isUpload = true;
        sureView.setText("确定");
    }

    private String mVideoUrl;
    String domainUrl;
    private String keyname;
    private PLShortVideoUploader mVideoUploadManager;

    /**
     * EasyPermissions runs this method again when request code CAMERA_VALUE is granted. Only
     * write-external-storage is checked before the camera opens.
     */
    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activityContext, perms)) {
            // Already have permission, do the thing
            inspectPermission();

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "需要开启相机权限",
                    CAMERA_VALUE, perms);
        }
    }


    @Override
    public void setImgListener(Object object, int mposition, int position, int type) {
    }

    @Override
    public void setUnitListener(Object object, int position) {
        if (object instanceof OrderDetailDataBean.DataBean.ListReplenishmentGoods) {
            // Remembers the row so that onClick can write the chosen unit back to it.
            mFposition = position;
            Unitedialog dialog = new Unitedialog(activityContext, listReplenishmentGoodsAdapter.mItems.get(position).getGoodsUnitScopeList());
            dialog.setListener(this);
            dialog.show();
        }
    }

    @Override
    public void setIsSelectNo2(int position) {
        //设置选中状态
        if (listReplenishmentGoodsAdapter != null) {
            // Clears the replenishment row's selection without recomputing the total.
            listReplenishmentGoodsAdapter.mItems.get(position).setSelect(false);
        }
    }

    @Override
    public void setItemProductOnListener2(int position) {
        if (listReplenishmentGoodsAdapter != null) {
            OrderDetailDataBean.DataBean.ListReplenishmentGoods entity = listReplenishmentGoodsAdapter.mItems.get(position);
            // Flips the row's selection, redraws that row, then recomputes the total and the
            // select-all box.
            if (entity.isSelect()) {
                listReplenishmentGoodsAdapter.mItems.get(position).setSelect(false);
            } else {
                listReplenishmentGoodsAdapter.mItems.get(position).setSelect(true);
            }
            listReplenishmentGoodsAdapter.notifyItemChanged(position);
        }
        setSelectView2();
    }

    @Override
    public void setImgDatListener(Object object, int position, int type) {
        if (object instanceof OrderDetailDataBean.DataBean.ListReplenishmentGoods) {
            // Records the row, then maps image slot 0 to 4 onto upload routes 2 to 6. For example,
            // slot 2 becomes 4, which is goods image 2. Any other slot leaves the previous route
            // in place.
            imgPosition = position;
            showPicDialog();
            switch (type) {
                case 0:
                    mUploadType = 2;
                    break;
                case 1:
                    mUploadType = 3;
                    break;
                case 2:
                    mUploadType = 4;
                    break;
                case 3:
                    mUploadType = 5;
                    break;
                case 4:
                    mUploadType = 6;
                    break;

            }
        }
    }


}
