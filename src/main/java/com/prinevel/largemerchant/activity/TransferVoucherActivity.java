/*
 * Runs the screen for attaching up to three transfer-voucher images to an order and submitting
 * them. initView2 reads the intent extras (order number, total, optional discount, invoice flag),
 * and initData2 uses them to show the amounts and set up the image grid, so it must run after
 * initView2. initData2 then asks the presenter for any voucher already on record. A camera shot
 * (request code 2) or a gallery pick (CHOOSE_REQUEST) comes back through onActivityResult, which
 * uploads the compressed file. The presenter reports each request to showResult by method tag, and
 * showResult keeps list and the adapter in step; submitting sends list with the order number and,
 * on code 200, moves on to SubmittedSuccessfullyActivity.
 */
package com.prinevel.largemerchant.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.util.LogUtil;
import com.prinevel.largemerchant.adapter.TransferVoucherAdapter;
import com.prinevel.largemerchant.model.OrderPayCertificateBean;
import com.prinevel.largemerchant.model.SubmitOrderPayCertificateBean;
import com.prinevel.largemerchant.presenter.TransferVoucherPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.widegt.ToastDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.app.util.FileSizeUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.util.DoubleUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implementing DeleteListener lets the adapter report removals back to delete(), which edits list.
 */
public class TransferVoucherActivity extends BaseActivity implements TransferVoucherAdapter.DeleteListener {
    /**
     * Request code for the storage permission; it is separate from the picker request codes
     * handled in onActivityResult.
     */
    private static final int CAMERA_VALUE = 1;
    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.rl_paiZao)
    RelativeLayout rlPaiZao;
    @BindView(R.id.rl_xianCe)
    RelativeLayout rlXianCe;
    @BindView(R.id.tv_ImmediatePayment)
    TextView tvImmediatePayment;
    @BindView(R.id.tv_ReasonsRejection)
    TextView tvReasonsRejection;
    @BindView(R.id.tv_DiscountPrice)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_Price)
    TextView tvPrice;
    /**
     * Built in the field initializer with this as the view, so its loading, error and result
     * callbacks come back to the overrides below.
     */
    TransferVoucherPresenter presenter = new TransferVoucherPresenter(this, this);
    TransferVoucherAdapter adapter;
    /**
     * Image URLs shown in the grid and sent on submit; uploads append to it, and a loaded voucher
     * replaces it outright.
     */
    private List<String> list = new ArrayList<>();
    private String mOrderNum;
    /**
     * Raw total parsed from the intent in initView2, before any discount.
     */
    private double OrderAmount;
    private String mTotalOrderPrice;
    private String icon;
    //发票标记，提交成功后传给下一页
    private boolean isWhetherInvoice = false;
    /**
     * Payable amount after the discount; it is shown in tvPrice and passed on after a successful
     * submit.
     */
    private double mOrderAmount;
    //折扣价
    private double mDiscountPrice;

    /**
     * Stays null until initData2 runs, which is why the loading and error callbacks check it for
     * null.
     */
    ToastDialog loadingDialog;


    /**
     * 拍照并裁剪
     */
    private void inspectPermission() {
        try {
            // Request code 2 must match the camera case in onActivityResult. The crop ratio is the
            // same 185:230 as the gallery path, so both sources give images of the same shape.
            PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).
                    compress(true).enableCrop(true).scaleEnabled(true)
                    .circleDimmedLayer(false)
                    .previewEggs(true)
                    .isDragFrame(true)
                    .showCropFrame(true)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(false).withAspectRatio(185,230)
                    .forResult(2);
        } catch (ActivityNotFoundException e) {
            // With no camera app the error is only logged, so the user gets no upload and no
            // message.
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_voucher;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through
        // TransferVoucherActivity_ViewBinding, so the layout's views must already be in the
        // window.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData2() {
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("上传转账凭证");
        adapter = new TransferVoucherAdapter(activityContext, 0);
        // Three columns, matching the limit of three images checked in onViewClicked.
        rl.setLayoutManager(new GridLayoutManager(activityContext, 3));
        rl.setAdapter(adapter);
        adapter.setListener(this);
        // tvAmount shows the undiscounted total, formatted to two decimals.
        mTotalOrderPrice = DataDisposeUtil.getFloat(String.valueOf(OrderAmount), 2);
        tvAmount.setText("¥ " + mTotalOrderPrice);

        // A discount of zero or less, including the default 0 when the extra was absent, takes the
        // no-discount branch.
        if (mDiscountPrice > 0) {
            //折扣后的实付款
            mOrderAmount = DoubleUtil.sub(OrderAmount, mDiscountPrice);
            tvDiscountPrice.setVisibility(View.VISIBLE);
            tvDiscountPrice.setText("现金支付：减" + mDiscountPrice + "元");
        } else {
            mOrderAmount = OrderAmount;
            tvDiscountPrice.setVisibility(View.GONE);
        }
        // Appended as a raw double, so 95 shows as "¥ 95.0" here, while tvAmount gets the
        // formatted string.
        tvPrice.setText("¥ " + mOrderAmount);

        loadingDialog = new ToastDialog(activityContext);
        // The reply comes back to showResult under the tag "getOrderPayCertificate".
        presenter.getOrderPayCertificate(mOrderNum);
    }

    @Override
    protected void initView2() {
        mOrderNum = getIntent().getStringExtra("mOrderNum");
        String totalOrderPrice = getIntent().getStringExtra("totalOrderPrice");
        // totalOrderPrice must be a numeric string; Double.parseDouble throws on null or
        // non-numeric text.
        OrderAmount = Double.parseDouble(totalOrderPrice);
        isWhetherInvoice = getIntent().getBooleanExtra("whetherInvoice", false);
        //折扣金额
        String mDiscountPrice1 = getIntent().getStringExtra("mDiscountPrice");
        // The discount is optional, and a missing or empty extra leaves mDiscountPrice at 0.
        if (!TextUtils.isEmpty(mDiscountPrice1)) {
            mDiscountPrice = Double.parseDouble(mDiscountPrice1);
        }

        LogUtil.e("mOrderNum=" + mOrderNum + ",OrderAmount=" + OrderAmount);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Dismisses the loading dialog and then shows the exception message only when one is
        // present.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            ToastUtil.show(activityContext, e.getMessage());
        }
    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showResult(Object model, String methodTag) {
        // The tags must match those the presenter passes exactly; any other tag is ignored.
        switch (methodTag) {
            case "TRANSFERVOUCHERUPLOAD"://凭证图片上传
                StoreUpImgBean uploadImgBean = (StoreUpImgBean) model;
                // Each successful upload adds one URL and pushes the whole list back to the
                // adapter.
                icon = uploadImgBean.getData().getUrl();
                list.add(icon);
                adapter.addAlls(list);
                break;
            case "getOrderPayCertificate":
                OrderPayCertificateBean orderPayCertificateBean = (OrderPayCertificateBean) model;
                if (orderPayCertificateBean != null&&orderPayCertificateBean.getCode()==200) {
                    tvReasonsRejection.setVisibility(View.GONE);
                    // Only statuses 0 and 2 load the stored images; status 2 also shows
                    // tvReasonsRejection, filled with the remarks when they are not empty. Any
                    // other status leaves list and the grid as they were.
                    switch (orderPayCertificateBean.getData().getStatus()) {
                        case 0:
                            // This swaps in the list from the response, so later uploads and
                            // deletions change that same list.
                            list = orderPayCertificateBean.getData().getImages();
                            adapter.addAlls(list);
                            break;
                        case 2:
                            list =  orderPayCertificateBean.getData().getImages();
                            adapter.addAlls(list);
                            tvReasonsRejection.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(orderPayCertificateBean.getData().getRemarks())) {
                                tvReasonsRejection.setText(orderPayCertificateBean.getData().getRemarks());
                            }
                            break;
                        default:
                            break;
                    }

                }
                break;
            case "SubmitOrderPayCertificate":
                BaseResultBean baseResultBean = (BaseResultBean) model;
                // The invoice flag goes on under the key "isWhetherInvoice", while it arrived
                // under "whetherInvoice".
                if (baseResultBean.getCode() == 200) {
                    startActivity(new Intent(activityContext, SubmittedSuccessfullyActivity.class).putExtra("isWhetherInvoice", isWhetherInvoice).putExtra("mOrderNum", mOrderNum).putExtra("mOrderAmount", mOrderAmount));
                    finish();
                } else {
                    ToastUtil.show(activityContext, baseResultBean.getMessage());
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void delete(int position) {
        // position indexes list directly, and the adapter is then refreshed from the full list.
        list.remove(position);
        adapter.addAlls(list);
    }

    @OnClick({R.id.ivReturn, R.id.rl_paiZao, R.id.rl_xianCe, R.id.tv_ImmediatePayment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.rl_paiZao:
                // The limit of three is checked on list before either picker opens; the gallery
                // path below repeats the same check.
                if (list!=null&&list.size()>=3) {
                    ToastUtil.show(activityContext, "非常抱歉，最多上传三张图片");
                    return;
                }
                requestCaneraQermissions();
                break;
            case R.id.rl_xianCe:
                if (list!=null&&list.size()>=3) {
                    ToastUtil.show(activityContext, "非常抱歉，最多上传三张图片");
                    return;
                }
                // Request code CHOOSE_REQUEST must match the gallery branch of onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .isCamera(false) // 是否显示拍照按钮 true or false
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .previewEggs(true)
                        .isDragFrame(true)
                        .showCropFrame(true)
                        .showCropGrid(false)  // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                        .withAspectRatio(185,230)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult
                break;
            case R.id.tv_ImmediatePayment:
                // Submitting needs at least one uploaded image URL.
                if (list.size() < 1) {
                    ToastUtil.show(activityContext, "至少上传一张转账凭证");
                    return;
                }
                SubmitOrderPayCertificateBean submitOrderPayCertificateBean = new SubmitOrderPayCertificateBean();
                submitOrderPayCertificateBean.setImages(list);
                submitOrderPayCertificateBean.setOrderNo(mOrderNum);
                // Sets the dialog text and makes it non-closable before the request starts.
                loadingDialog.setMsg("加载中……");
                loadingDialog.setIsAllowClose(false);
                presenter.getSubmitOrderPayCertificate(submitOrderPayCertificateBean);
                break;
            default:
                break;
        }
    }

    /***
     * 动态申请相机权限
     */
    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions() {
        // Only WRITE_EXTERNAL_STORAGE is checked. The @AfterPermissionGranted(CAMERA_VALUE)
        // annotation lets EasyPermissions call this method again once that request is granted, and
        // then the camera opens.
        String[] all = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activityContext, all[0])) {
            //有权限去执行
            inspectPermission();
        } else {
            //无权限去申请
            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE, all[0]);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored in both cases.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // Only the first item is used, and its compressed path is used because
                    // compress(true) was set on the picker.
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia1 = selectList1.get(0);
                    ArrayList<String> resultList1 = new ArrayList<>();
                    if (selectList1.size() > 0) {
                        resultList1.add(localMedia1.getCompressPath());
                    }
                    File file1 = new File(resultList1.get(0));
                    // The upload starts only if the compressed file exists on disk; its result
                    // arrives in showResult as "TRANSFERVOUCHERUPLOAD".
                    if (file1.exists()) {
                        loadingDialog.setMsg("加载中……");
                        loadingDialog.setIsAllowClose(false);
                        presenter.upload(file1);
                    } else {
                        showToast("请重新选择图片上传");
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia2 = selectList2.get(0);
                    ArrayList<String> resultList2 = new ArrayList<>();
                    if (selectList2.size() > 0) {
                        resultList2.add(localMedia2.getCompressPath());
                    }
                    File file2 = new File(resultList2.get(0));
                    // Logs the compressed file size before the existence check.
                    LogUtil.e("上传头像图片1", "压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(file2.getPath()) + file2.toString());
                    if (file2.exists()) {
                        loadingDialog.setMsg("加载中……");
                        loadingDialog.setIsAllowClose(false);
                        presenter.upload(file2);
                    } else {
                        showToast("请重新选择图片上传");
                    }

                    break;
            }
        }
    }
}
