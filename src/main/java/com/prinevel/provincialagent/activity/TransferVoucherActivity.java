/*
 * Lets the user attach up to three transfer-voucher images to an order and submit them. initView2
 * reads the order number and amounts from the launching Intent. initData2 shows the totals and
 * asks the presenter for any existing certificate. Replies arrive in showResult, keyed by a
 * request-name string. Images come from the camera (request code 2) or the gallery
 * (PictureConfig.CHOOSE_REQUEST), and onActivityResult uploads the chosen file. list holds the
 * image URLs: the adapter redraws from it, the upload reply appends to it, delete trims it, and it
 * is the payload on submit.
 */
package com.prinevel.provincialagent.activity;

import android.Manifest;
import android.app.Activity;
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
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.widegt.ToastDialog;
import com.prinevel.order.R;
import com.prinevel.provincialagent.adapter.TransferVoucherAdapter;
import com.prinevel.provincialagent.model.OrderPayCertificateBean;
import com.prinevel.provincialagent.model.SubmitOrderPayCertificateBean;
import com.prinevel.provincialagent.presenter.TransferVoucherPresenter;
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
 * @ClassName TransferVoucherActivity
 * @Description 上传转账凭证
 */
public class TransferVoucherActivity extends BaseActivity implements TransferVoucherAdapter.DeleteListener {

    //请求写入权限的请求码
    private static final int CAMERA_VALUE = 0x01;
    /**
     * The fields below are filled by ButterKnife.bind in onCreate, through the generated
     * TransferVoucherActivity_ViewBinding, and are nulled again by its unbind.
     */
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
    @BindView(R.id.tv_Price)
    TextView tvPrice;
    @BindView(R.id.tv_DiscountPrice)
    TextView tvDiscountPrice;
    /**
     * Built during field initialisation, so it already exists when initData2 calls
     * getOrderPayCertificate and when later clicks call upload or getSubmitOrderPayCertificate.
     */
    TransferVoucherPresenter presenter = new TransferVoucherPresenter(this,this);
    /**
     * Created only in initData2, which is why showLoading and closeLoading check it for null
     * before using it.
     */
    ToastDialog loadingDialog;
    TransferVoucherAdapter adapter;
    private String mOrderNum;
    /**
     * Stays 0.0 when the "mDiscountPrice" extra is missing or empty, which sends initData2 down
     * the no-discount branch.
     */
    private double mDiscountPrice;
    /**
     * Parsed from the "totalOrderPrice" extra; Double.parseDouble throws if that extra is null or
     * not a number, so the caller must always supply it.
     */
    private double OrderAmount;
    private String icon;
    /**
     * Image URLs in display order, shared with the adapter through addAlls. onViewClicked keeps
     * the picker closed once the list holds three entries.
     */
    private List<String> list = new ArrayList<>();
    /**
     * The amount actually shown in tvPrice: OrderAmount, reduced by the discount only when one
     * applies.
     */
    private double mOrderAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_voucher;
    }

    @Override
    protected void initView2() {
        // Intent keys read here must match what the launching screen puts in its extras.
        mOrderNum = getIntent().getStringExtra("mOrderNum");
        OrderAmount = Double.parseDouble(getIntent().getStringExtra("totalOrderPrice"));
        String Discount = getIntent().getStringExtra("mDiscountPrice");
        if (!TextUtils.isEmpty(Discount)) {
            mDiscountPrice = Double.parseDouble(Discount);
        }
    }

    /**
     * Formatted text of OrderAmount, set from DataDisposeUtil.getFloat with argument 2 and shown
     * in tvAmount.
     */
    private String mTotalOrderPrice;

    @Override
    protected void initData2() {
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("上传转账凭证");
        // Three-column grid of voucher images; setListener(this) routes the adapter's delete taps
        // to delete(int).
        adapter = new TransferVoucherAdapter(activityContext, 0);
        rl.setLayoutManager(new GridLayoutManager(activityContext, 3));
        rl.setAdapter(adapter);
        adapter.setListener(this);

        // Only the total goes through DataDisposeUtil. tvPrice below concatenates the raw double,
        // so a payable amount of 90 shows as "¥ 90.0".
        mTotalOrderPrice = DataDisposeUtil.getFloat(String.valueOf(OrderAmount), 2);
        tvAmount.setText("¥ " + mTotalOrderPrice);

        // Only a positive discount is applied and advertised; zero or a negative value leaves the
        // payable amount equal to the total and hides the discount line.
        if (mDiscountPrice > 0) {
            mOrderAmount = DoubleUtil.sub(OrderAmount, mDiscountPrice);
            tvDiscountPrice.setVisibility(View.VISIBLE);
            tvDiscountPrice.setText("现金支付：减" + mDiscountPrice + "元");
        } else {
            mOrderAmount = OrderAmount;
            tvDiscountPrice.setVisibility(View.GONE);
        }
        tvPrice.setText("¥ " + mOrderAmount);
        loadingDialog = new ToastDialog(activityContext);
        // Runs last, after the adapter and dialog exist, because its reply fills the adapter in
        // showResult.
        presenter.getOrderPayCertificate(mOrderNum);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate; the @OnClick handler and all @BindView fields
        // depend on it.
        ButterKnife.bind(this);
    }

    @Override
    public void showResult(Object object, String code) {
        // Each case casts the object to the bean type that request returns; unknown codes fall
        // through and are ignored.
        switch (code) {
            case "getOrderPayCertificate":
                OrderPayCertificateBean data1 = (OrderPayCertificateBean) object;
                // Only code 200 is processed. Status 0 loads the stored images. Status 2 loads
                // them and also reveals the rejection remark. Any other status leaves list and
                // adapter untouched, with the reason hidden.
                if (data1 != null && data1.getCode() == 200) {
                    tvReasonsRejection.setVisibility(View.GONE);
                    switch (data1.getData().getStatus()) {
                        case 0:
                            // list is replaced by the server's own list object, so later uploads
                            // and deletes change that same list.
                            list = data1.getData().getImages();
                            adapter.addAlls(list);
                            break;
                        case 2://拒绝驳回
                            list = data1.getData().getImages();
                            adapter.addAlls(list);
                            tvReasonsRejection.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(data1.getData().getRemarks())) {
                                tvReasonsRejection.setText(data1.getData().getRemarks());
                            }
                            break;
                    }
                }
                break;
            case "TRANSFERVOUCHERUPLOAD":
                StoreUpImgBean data = (StoreUpImgBean) object;
                // Each upload reply appends one URL and hands the whole list back to the adapter
                // for a full redraw.
                icon = data.getData().getUrl();
                list.add(icon);
                adapter.addAlls(list);
                break;
            case "SubmitOrderPayCertificate":
                BaseResultBean submitOrderPayCertificateBean = (BaseResultBean) object;
                // On success the confirmation screen opens and this activity finishes, so Back
                // does not return here. Any other code shows the server message and keeps the
                // images for another try.
                if (submitOrderPayCertificateBean.getCode() == 200) {
                    Intent intent = new Intent(activityContext, SubmittedSuccessfullyActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.show(activityContext, submitOrderPayCertificateBean.getMessage());
                }
                break;

        }

    }

    @Override
    public void showError(ApiException e, String code) {
        // On error the dialog is closed and the error message, if any, is shown to the user.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            ToastUtil.show(activityContext, e.getMessage());
        }

    }

    @Override
    public void showLoading(String code) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String code) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void showToast(String msg) {
    }

    /**
     * EasyPermissions calls this method again once request code CAMERA_VALUE is granted, so the
     * camera opens without a second tap. It checks WRITE_EXTERNAL_STORAGE; when that is already
     * held, it goes straight to inspectPermission.
     */
    @AfterPermissionGranted(CAMERA_VALUE)
    public void requestCaneraQermissions() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (EasyPermissions.hasPermissions(activityContext, permission)) {
            inspectPermission();
        } else {
            EasyPermissions.requestPermissions(this, "需要开启相机权限", CAMERA_VALUE, permission);
        }
    }

    private void inspectPermission() {
        try {
            // Opens the camera with the same crop settings as the gallery path. Request code 2 is
            // matched by case 2 in onActivityResult. If no camera activity exists, the error is
            // only logged.
            PictureSelector.create(TransferVoucherActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)//是否压缩
                    .enableCrop(true)// 是否裁剪
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .isDragFrame(true)// 是否可拖动裁剪框(固定)
                    .showCropFrame(true)// 是否显示裁剪矩形边框
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .withAspectRatio(185, 230)// 裁剪比例
                    .forResult(2);
        } catch (ActivityNotFoundException e) {
            Log.e(PhoneUtil.TAG, "没有找到相机应用");
            e.printStackTrace();
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches take the first picked item's compressed path and check the file exists.
        // They then upload it with a dialog that cannot be dismissed; only the gallery branch also
        // logs the file size.
        switch (requestCode) {
            // The gallery request from onViewClicked.
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList.get(0);
                    List<String> images = new ArrayList<>();
                    if (selectList.size() > 0) {
                        //图片地址
                        //若为压缩后的地址，请使用getCompressPath(),原图请使用getPath()
                        images.add(media.getCompressPath());
                    }
                    File mImgFile = new File(images.get(0));
                    LogUtil.e("上传头像图片1", "压缩后大小=" + FileSizeUtil.getAutoFileOrFilesSize(mImgFile.getPath()) + mImgFile.toString());
                    if (mImgFile.exists()) {
                        loadingDialog.setMsg("加载中……");
                        loadingDialog.setIsAllowClose(false);
                        presenter.upload(mImgFile);
                    } else {
                        // Reached when the compressed file is not on disk, so nothing is uploaded
                        // and list stays as it was.
                        showToast("请重新选择图片上传");
                    }
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList.get(0);
                    List<String> images = new ArrayList<>();
                    if (selectList.size() > 0) {
                        //图片地址
                        //若为压缩后的地址，请使用getCompressPath(),原图请使用getPath()
                        images.add(media.getCompressPath());
                    }
                    File mImgFile = new File(images.get(0));
                    if (mImgFile.exists()) {
                        loadingDialog.setMsg("加载中……");
                        loadingDialog.setIsAllowClose(false);
                        presenter.upload(mImgFile);
                    } else {
                        showToast("请重新选择图片上传");
                    }
                }
                break;
        }
    }

    @OnClick({R.id.ivReturn, R.id.rl_paiZao, R.id.rl_xianCe, R.id.tv_ImmediatePayment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn:
                finish();
                break;
            case R.id.rl_paiZao:
                // The cap is checked before picking, not when the upload returns. With two images
                // a third capture is allowed and brings list to three; with three, the toast shows
                // and the camera stays closed.
                if(list != null && list.size() >= 3){
                    ToastUtil.show(activityContext,"非常抱歉，最多上传三张图片");
                }else {
                    requestCaneraQermissions();
                }
                break;
            case R.id.rl_xianCe:
                if(list != null && list.size() >= 3){
                    ToastUtil.show(activityContext,"非常抱歉，最多上传三张图片");
                }else {
                    // maxSelectNum(1) limits each gallery pick to a single image, so one pick adds
                    // at most one URL after upload.
                    PictureSelector.create(TransferVoucherActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)    //最大图片选择数量
                            .isCamera(false)        // 是否显示拍照按钮
                            .enableCrop(true)		// 是否裁剪
                            .compress(true)			// 是否压缩
                            .scaleEnabled(true)		// 裁剪是否可放大缩小图片
                            .circleDimmedLayer(false)	// 是否显示圆形裁剪框
                            .previewEggs(true)		// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                            .isDragFrame(true)    // 是否可拖动裁剪框(固定)
                            .showCropFrame(true)  // 是否显示裁剪框
                            .showCropGrid(false)   //是否显示网格
                            .freeStyleCropEnabled(false)     // 是否可拖拽裁剪框
                            .withAspectRatio(185, 230)   // 裁剪宽高比
                            .forResult(PictureConfig.CHOOSE_REQUEST);    //结果回调onActivityResult code
                }

                break;
            case R.id.tv_ImmediatePayment:
                // At least one uploaded URL is required. The list itself is sent with mOrderNum,
                // and the reply is handled under "SubmitOrderPayCertificate".
                if (list.size() < 1) {
                    ToastUtil.show(activityContext, "至少上传一张转账凭证");
                } else {
                    SubmitOrderPayCertificateBean data = new SubmitOrderPayCertificateBean();
                    data.setImages(list);
                    data.setOrderNo(mOrderNum);
                    loadingDialog.setMsg("加载中……");
                    loadingDialog.setIsAllowClose(false);
                    presenter.getSubmitOrderPayCertificate(data);
                }
                break;
        }
    }

    @Override
    public void delete(int pos) {
        // pos is the adapter's index; List.remove(int) drops that position, then the adapter is
        // refilled from the shortened list.
        list.remove(pos);
        adapter.addAlls(list);
    }
}
