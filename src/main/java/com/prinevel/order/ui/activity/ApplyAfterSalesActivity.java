/*
 * Runs the screen where a buyer files an after-sales request for one order line, from the
 * arguments to the final POST. readArguments copies the line's fields from either an "info" or a
 * "goodinfo" bundle entry, then initView sets the starting service, reason, reward and refund way
 * from those fields and the "type" argument. Clicks update those shared fields, and the adapter's
 * callbacks drive the camera or gallery flow that fills the images list. Submitting takes two
 * requests in a fixed order: upLoadImage sends the joined images as request 0, and its success
 * reply feeds settlement, which posts the request as request 1.
 */
package com.prinevel.order.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.order.adapters.ApplyAfterSalesAdapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.entity.ImageMessage;
import com.prinevel.order.entity.OrderNewListInfoListsBean;
import com.prinevel.order.entity.OrderNewListInfosBean;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.myInterface.ApplyAfterSalesInterface;
import com.prinevel.order.utils.AppUtils;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.DialogHelp;
import com.prinevel.order.utils.dialog.LoadingDialogUtils;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.order.widget.MyGridView;
import com.lid.lib.LabelImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 申请售后
 */
public class ApplyAfterSalesActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.iv_apply_after_sales_image)
    LabelImageView ivImage;
    @BindView(R.id.tv_apply_after_sales_count)
    TextView tvCount;

    @BindView(R.id.mgv_apply_after_sales_image)
    MyGridView gridView;
    @BindView(R.id.et_apply_after_sales_mark)
    EditText etMark;
    @BindView(R.id.tv_apply_after_sales_name)
    TextView tvName;
    @BindView(R.id.tv_apply_after_sales_price)
    TextView tvPrice;
    private ApplyAfterSalesAdapter adapter;


    @BindView(R.id.rg_apply_after_sales_only)
    RadioGroup rgOnly;
    @BindView(R.id.rl_apply_after_sales_why)
    RelativeLayout rlWhy;
    @BindView(R.id.rg_apply_after_sales_only2)
    RadioGroup rgOnly2;
    @BindView(R.id.rl_apply_after_sales_why2)
    RelativeLayout rlWhy2;
    @BindView(R.id.rb_apply_after_sales_have)
    RadioButton rbHave;
    @BindView(R.id.rb_apply_after_sales_none)
    RadioButton rbNone;
    @BindView(R.id.rg_apply_after_sales_have_goods)
    RadioGroup rgHaveGoods;
    @BindView(R.id.tv_apply_after_sales_why)
    TextView tvWhy;
    @BindView(R.id.rg_apply_after_sales_type)
    RadioGroup rgType;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.tv_only)
    TextView tv_only;
    @BindView(R.id.fl_only)
    FrameLayout fl_only;
    @BindView(R.id.rb_only_tui)
    RadioButton rb_only_tui;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.rb_menoy_one)
    RadioButton rb_menoy_one;
    @BindView(R.id.rb_money_two)
    RadioButton rb_money_two;


    /**
     * Reused for both requests: cleared and refilled with the image payload in upLoadImage, then
     * cleared again and refilled with the form fields in settlement.
     */
    private Map<String, String> map;
    private final String TAG = "ApplyAfterSalesActivity";
    /**
     * Backing list shared with the grid adapter; setImage and updateImage change it in place and
     * then notify the adapter, so both sides see the same list.
     */
    private List<ImageMessage> images;
    /**
     * Created in upLoadImage just before the first request and closed by the failure callbacks, by
     * the request-1 reply, or when settlement throws.
     */
    private Dialog loadingDialog;
    /**
     * Grid position last reported by the adapter, either to add or replace an image or to delete
     * one; setImage and updateImage read it afterwards.
     */
    private int editorPosition;
    /**
     * The reason buttons are found by id and unchecked by hand in onViewClicked, so only one
     * button per array stays checked.
     */
    private RadioButton[] radioButtons1 = new RadioButton[3];
    private RadioButton[] radioButtons2 = new RadioButton[6];
    /**
     * service, reason and reward start in initView, change on clicks, and are sent unchanged by
     * settlement; service also picks the endpoint and the quantity check.
     */
    private String service = "";
    private String reason = "";
    /**
     * Set to 2 by the "have" button, to 1 by the "none" button, and to 0 for the "仅退款" start or
     * for exchange; partial return forces 2.
     */
    private int reward;
    // 申请售后类型
    private int type;
    /**
     * Request code for the camera intent; onActivityResult tells it apart from the gallery code 2.
     */
    private static final int REQUEST_CALL_PHONE = 100;
    /**
     * These values are activity-result codes, separate from the EasyPermissions codes 2 and 3,
     * which come back through onRequestPermissionsResult instead.
     */
    private static final int CAMERA_VALUE = 3;
    private static final int CAMERA_VALUE_1 = 2;
    /**
     * Set just before the camera intent starts; onActivityResult reads cameraPath to decode the
     * shot and photoUri to ask the media scanner to index it.
     */
    private String cameraPath;
    private Uri photoUri;
    /**
     * Only one of info and goodinfo is used; readArguments and settlement both check info first
     * and fall back to goodinfo.
     */
    private OrderNewListInfosBean info;
    /**
     * Copied from whichever bean was passed; if neither was, these keep Java defaults (null, 0,
     * 0.0).
     */
    private String name, imgUrl, fcState, answerYN;
    private int distributionOrder, buycount, partialReturnOrder, giveNum;
    private double dlprice;
    double balance, totalPrice;
    /**
     * Also read directly in settlement for the order number, id and SKU.
     */
    private OrderNewListInfoListsBean goodinfo;
    /**
     * tuiNum is the quantity sent as returnNum. refundsWay is recomputed from the two money
     * buttons in settlement, giving 1, 2, or 0 when neither is checked.
     */
    private int tuiNum, refundsWay;


    //通过BitMap获取位图
    public static Bitmap getBitmapFormUri(Activity ac, Uri uri) throws IOException {
        // Decodes in two passes: the first reads only the image size, the second decodes at a
        // reduced sample size. The stream is opened again for the second pass because the first
        // pass has already consumed it. A decoded bitmap then goes through compressImage.
        InputStream input = ac.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;

        // Bounds decoding reports -1 when the stream is not a decodable image, so the caller gets
        // null and shows a toast.
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;

        //图片分辨率以480x800为标准
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // A square image is scaled by its width. For example,
        // 4000x3000 gives be = (int)(4000 / 480) = 8, so it decodes at about 500x375. 3000x4000
        // gives (int)(4000 / 800) = 5, which the decoder rounds down to a power of two, 4.
        if (originalWidth >= originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (originalHeight / hh);
        }
        // Keeps inSampleSize at 1 or more, which means no downscaling for images already within
        // 480x800.
        if (be <= 0) be = 1;
        //比例压缩
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;//设置缩放比例
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        input = ac.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        //压缩好比例大小后再进行质量压缩
        return compressImage(bitmap);
    }

    /**
     * 质量压缩
     *
     * @param image
     * @return
     */
    public static Bitmap compressImage(Bitmap image) {
        // Re-encodes as JPEG and lowers quality by 10 until the encoded size is at most 100 KB in
        // integer kilobytes. The loop stops when the size is under 103424 bytes, because 100 *
        // 1024 + 1023 still divides to 100. The first pass inside the loop uses quality 100 again,
        // so the quality sequence is 100, 100, 90, 80 and so on.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
        int options = 100;
        while (baos.toByteArray().length / 1024 > 100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;//每次都减少10
        }
        // The returned bitmap is decoded from the compressed bytes, so it carries the JPEG
        // artifacts but has the same pixel size as the input.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    public static String getCameraPath() {
        // The public camera folder on shared storage; toPic creates it if missing and saves the
        // capture there.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
    }

    private String getImagePath(Uri intentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // Reads the file path from the media DATA column of the first row of the query for the
        // given content URI.
        Cursor actualimagecursor = managedQuery(intentUri, proj, null, null, null);
        int actual_image_column_index = actualimagecursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        actualimagecursor.moveToFirst();
        String img_path = actualimagecursor
                .getString(actual_image_column_index);
        return img_path;
    }

    @Override
    protected boolean readArguments(Bundle getBundle) {
        // Both keys are read as Serializable; a missing key gives null, and the branches below
        // then fall through to the other bean.
        info = (OrderNewListInfosBean) getBundle.getSerializable("info");
        goodinfo = (OrderNewListInfoListsBean) getBundle.getSerializable("goodinfo");
        if (info != null) {
            LogUtils.e(TAG, "info == " + info.toString());
        } else {
            if (goodinfo != null) {
                LogUtils.e(TAG, "goodinfo == " + goodinfo.toString());
            }
        }
        if (info != null) {

            name = info.getName();
            distributionOrder = info.getDistributionOrder();
            dlprice = info.getActualPayment();
            imgUrl = info.getImgUrl();
            buycount = info.getBuycount();
            fcState = info.getFcState();
            balance = info.getBalance();
            totalPrice = info.getTatolPrice();
            answerYN = info.getAnswerYN();
            partialReturnOrder = info.getPartialReturnOrder();
            giveNum = info.getGiveNum();
        } else {
            if (goodinfo != null) {
                name = goodinfo.getName();
                distributionOrder = goodinfo.getDistributionOrder();
                dlprice = goodinfo.getActualPayment();
                imgUrl = goodinfo.getImgUrl();
                buycount = goodinfo.getBuycount();
                fcState = goodinfo.getFcState();
                balance = goodinfo.getBalance();
                totalPrice = goodinfo.getTatolPrice();
                answerYN = goodinfo.getAnswerYN();
                partialReturnOrder = goodinfo.getPartialReturnOrder();
                giveNum = goodinfo.getGiveNum();
            }
        }

        System.out.println("------answerYN----------" + answerYN);
        System.out.println("------fcState----------" + fcState);
        System.out.println("------partialReturnOrder----------" + partialReturnOrder);
        System.out.println("------balance----------" + balance);
        System.out.println("------tatolPrice----------" + totalPrice);


        // Bundle.getInt returns 0 when "type" is absent, which puts initView on the branch for
        // type 0.
        type = getBundle.getInt("type");
        LogUtils.e(TAG, "type == " + type);
        LogUtils.e(TAG, "fcState == " + fcState);
        // Returns the base class's answer for whether the arguments are acceptable.
        return super.readArguments(getBundle);
    }

    private boolean hasSdcard() {
        // Camera results are processed only when external storage reports MEDIA_MOUNTED.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Encodes the bitmap as a quality-100 JPEG and returns it as Base64 text. Base64.DEFAULT
     * inserts line breaks into the output. Returns null for a null bitmap or on any encoding
     * exception.
     */
    public  static String imgToBase64(Bitmap bitmap){
        if (bitmap == null) {
            LogUtils.i("------------", "bitmap is null----------------");
            return null;
        }
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            byte[] imgBytes = out.toByteArray();
            return Base64.encodeToString(imgBytes, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 检查存储权限,有权限时选择图片
    private void inspectPermission() {
        // Below API 23 permissions are granted at install, so the picker opens directly. On newer
        // versions, when a rationale is due, only a toast is shown and no request is made;
        // otherwise storage permission is requested with code 100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ToastUtils.makeText(mContext, "需要权限才能上传图片");
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                }
            } else {
                toPic();
            }
        } else {
            toPic();
        }
    }

    /**
     * The sequence is fixed: header, starting form state, then collections, adapter and permission
     * prompt. map and images must exist before setAdapter passes images to the adapter and before
     * any submit.
     */
    @Override
    protected void initView() {
        try {
            titleName.setText("申请售后");

            // distributionOrder 8 chooses the yellow label and hides the first money option,
            // leaving only option 2; any other value chooses the red label.
            if (distributionOrder == 8) {
                ivImage.setLabelText("品牌");
                ivImage.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
                rb_menoy_one.setVisibility(View.GONE);
                rb_money_two.setChecked(true);
                refundsWay = 2;
            } else {
                ivImage.setLabelText("自营");
                ivImage.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
                refundsWay = 1;
            }
            Glide.with(mContext)
                    .load(getString(R.string.imageUrl) + imgUrl)
                    .apply(new GlideOptions().commonLoad())
                    .into(ivImage);
            tvName.setText(name);
            tvPrice.setText(AppUtils.doubleToString(dlprice));
            tvCount.setText("购买数量:" + buycount);
            // type 0 with fcState "8", and any nonzero type, both show the "是否收到货" received-goods
            // choice and start with service "退货退款" and reward 1. Type 0 with any other fcState
            // keeps the first reason group and starts as "仅退款" with reason "我不想要了".
            if(type==0) {
                if ("8".equals(fcState)) {
                    rgOnly.setVisibility(View.GONE);
                    rgOnly2.setVisibility(View.VISIBLE);
                    tvWhy.setText("是否收到货");
                    rlWhy.setVisibility(View.GONE);
                    rgHaveGoods.setVisibility(View.VISIBLE);
                    service = "退货退款";
                    reason = "";
                    reward = 1;
                } else {
                    service = "仅退款";
                    reason = "我不想要了";
                    reward = 0;
                }
            }else{
                rgOnly.setVisibility(View.GONE);
                rgType.setVisibility(View.VISIBLE);
                tvWhy.setText("是否收到货");
                rlWhy.setVisibility(View.GONE);
                rgHaveGoods.setVisibility(View.VISIBLE);
                service = "退货退款";
                reason = "";
                reward = 1;
                // The partial-return button appears only when answerYN is "0", fcState is "9" and
                // partialReturnOrder is 1, all three together.
                if ("0".equals(answerYN) &&
                        "9".equals(fcState) &&
                        partialReturnOrder == 1) {
                    rb_only_tui.setVisibility(View.VISIBLE);
                }
            }
            // This default is not what gets sent: settlement reads the money buttons again at
            // submit time.
            refundsWay = 0;
            // The second money option is hidden when balance exactly equals totalPrice, compared
            // as doubles.
            if (balance == totalPrice) {
                rb_money_two.setVisibility(View.GONE);
            }

            // Reason buttons are looked up by id rather than bound, and the three-button and
            // six-button groups are kept in separate arrays so each group can be made exclusive.
            radioButtons1[0] = (RadioButton) findViewById(R.id.rb_apply_after_sales_why1);
            radioButtons1[1] = (RadioButton) findViewById(R.id.rb_apply_after_sales_why2);
            radioButtons1[2] = (RadioButton) findViewById(R.id.rb_apply_after_sales_why3);
            radioButtons2[0] = (RadioButton) findViewById(R.id.rb_apply_after_sales_why4);
            radioButtons2[1] = (RadioButton) findViewById(R.id.rb_apply_after_sales_why5);
            radioButtons2[2] = (RadioButton) findViewById(R.id.rb_apply_after_sales_why6);
            radioButtons2[3] = (RadioButton) findViewById(R.id.rb_apply_after_sales_why7);
            radioButtons2[4] = (RadioButton) findViewById(R.id.rb_apply_after_sales_why8);
            radioButtons2[5] = (RadioButton) findViewById(R.id.rb_apply_after_sales_why9);
            map = new HashMap<>();
            images = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setAdapter();
        requestCaneraQermission();
    }

    /**
     * One click handler covers navigation, reason choice, service type, received-goods state,
     * refund way and submit. Each branch only updates the shared fields and view visibility;
     * nothing is sent until the submit button calls upLoadImage.
     */
    @OnClick({R.id.back,
            R.id.rb_apply_after_sales_why1, R.id.rb_apply_after_sales_why2,
            R.id.rb_apply_after_sales_why3, R.id.rb_apply_after_sales_why4,
            R.id.rb_apply_after_sales_why5, R.id.rb_apply_after_sales_why6,
            R.id.rb_apply_after_sales_why7, R.id.rb_apply_after_sales_why8,
            R.id.rb_apply_after_sales_why9, R.id.rb_apply_after_sales_tui,
            R.id.rb_apply_after_sales_huan,
            R.id.rb_apply_after_sales_have, R.id.rb_apply_after_sales_none,
            R.id.btn_apply_after_sales_settlement, R.id.rb_only_tui,
            R.id.rb_menoy_one, R.id.rb_money_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rb_apply_after_sales_why1:
                // The buttons are not managed as one radio group, so each case checks its own
                // button, unchecks the other buttons in the same array, and stores the matching
                // reason text.
                radioButtons1[0].setChecked(true);
                radioButtons1[1].setChecked(false);
                radioButtons1[2].setChecked(false);
                reason = "我不想要了";
                break;
            case R.id.rb_apply_after_sales_why2:
                radioButtons1[0].setChecked(false);
                radioButtons1[1].setChecked(true);
                radioButtons1[2].setChecked(false);
                reason = "商品信息填写错误";
                break;
            case R.id.rb_apply_after_sales_why3:
                radioButtons1[0].setChecked(false);
                radioButtons1[1].setChecked(false);
                radioButtons1[2].setChecked(true);
                reason = "商品质量问题";
                break;
            case R.id.rb_apply_after_sales_why4:
                radioButtons2[0].setChecked(true);
                radioButtons2[1].setChecked(false);
                radioButtons2[2].setChecked(false);
                radioButtons2[3].setChecked(false);
                radioButtons2[4].setChecked(false);
                radioButtons2[5].setChecked(false);
                reason = "材质/面料与商品描述不符";
                break;
            case R.id.rb_apply_after_sales_why5:
                radioButtons2[0].setChecked(false);
                radioButtons2[1].setChecked(true);
                radioButtons2[2].setChecked(false);
                radioButtons2[3].setChecked(false);
                radioButtons2[4].setChecked(false);
                radioButtons2[5].setChecked(false);
                reason = "大小尺寸与商品描述不符";
                break;
            case R.id.rb_apply_after_sales_why6:
                radioButtons2[0].setChecked(false);
                radioButtons2[1].setChecked(false);
                radioButtons2[2].setChecked(true);
                radioButtons2[3].setChecked(false);
                radioButtons2[4].setChecked(false);
                radioButtons2[5].setChecked(false);
                reason = "做工瑕疵（如胶水印等）";
                break;
            case R.id.rb_apply_after_sales_why7:
                radioButtons2[0].setChecked(false);
                radioButtons2[1].setChecked(false);
                radioButtons2[2].setChecked(false);
                radioButtons2[3].setChecked(true);
                radioButtons2[4].setChecked(false);
                radioButtons2[5].setChecked(false);
                reason = "质量问题（严重脱胶等）";
                break;
            case R.id.rb_apply_after_sales_why8:
                radioButtons2[0].setChecked(false);
                radioButtons2[1].setChecked(false);
                radioButtons2[2].setChecked(false);
                radioButtons2[3].setChecked(false);
                radioButtons2[4].setChecked(true);
                radioButtons2[5].setChecked(false);
                reason = "颜色/款式/图案与描述不符";
                break;
            case R.id.rb_apply_after_sales_why9:
                radioButtons2[0].setChecked(false);
                radioButtons2[1].setChecked(false);
                radioButtons2[2].setChecked(false);
                radioButtons2[3].setChecked(false);
                radioButtons2[4].setChecked(false);
                radioButtons2[5].setChecked(true);
                reason = "鞋不合脚/不喜欢/效果不好";
                break;
            // Switching to exchange takes the reason from whichever six-group button is checked.
            // If none is checked, reason keeps its previous value, for example "" after the return
            // branch.
            case R.id.rb_apply_after_sales_huan:
                tvWhy.setVisibility(View.VISIBLE);
                tvWhy.setText("换货原因");
                rgHaveGoods.setVisibility(View.GONE);
                rlWhy2.setVisibility(View.VISIBLE);
                service = "换货";
                reward = 0;
                if (radioButtons2[0].isChecked()) {
                    reason = "材质/面料与商品描述不符";
                } else if (radioButtons2[1].isChecked()) {
                    reason = "大小尺寸与商品描述不符";
                } else if (radioButtons2[2].isChecked()) {
                    reason = "做工瑕疵（如胶水印等）";
                } else if (radioButtons2[3].isChecked()) {
                    reason = "质量问题（严重脱胶等）";
                } else if (radioButtons2[4].isChecked()) {
                    reason = "颜色/款式/图案与描述不符";
                } else if (radioButtons2[5].isChecked()) {
                    reason = "鞋不合脚/不喜欢/效果不好";
                }
                tv_only.setVisibility(View.GONE);
                fl_only.setVisibility(View.GONE);
                ll_num.setVisibility(View.GONE);
                break;
            case R.id.rb_apply_after_sales_have:
                reward = 2;
                break;
            case R.id.rb_apply_after_sales_none:
                reward = 1;
                break;
            // Switching back to return and refund clears the reason. It takes reward from the
            // current state of the "none" button: 1 if checked, otherwise 2.
            case R.id.rb_apply_after_sales_tui:
                tvWhy.setVisibility(View.VISIBLE);
                tvWhy.setText("是否收到货");
                rgHaveGoods.setVisibility(View.VISIBLE);
                rlWhy2.setVisibility(View.GONE);
                service = "退货退款";
                reason = "";
                if (rbNone.isChecked()) {
                    reward = 1;
                } else {
                    reward = 2;
                }
                tv_only.setVisibility(View.VISIBLE);
                fl_only.setVisibility(View.VISIBLE);
                ll_num.setVisibility(View.GONE);
                break;
            case R.id.rb_menoy_one:
                refundsWay = 1;
                break;
            case R.id.rb_money_two:
                refundsWay = 2;
                break;
            // Submit starts the two-step upload and settlement chain.
            case R.id.btn_apply_after_sales_settlement:
                upLoadImage();
                break;
            // Partial return shows the quantity row and hides the received-goods and reason
            // sections. upLoadImage uses the service "部分退货" to validate et_num.
            case R.id.rb_only_tui:
                tvWhy.setVisibility(View.GONE);
                service = "部分退货";
                reward = 2;
                tvWhy.setVisibility(View.GONE);
                rgHaveGoods.setVisibility(View.GONE);
                rlWhy2.setVisibility(View.GONE);
                ll_num.setVisibility(View.VISIBLE);
                tv_only.setVisibility(View.VISIBLE);
                fl_only.setVisibility(View.VISIBLE);
                break;
        }
    }

    @AfterPermissionGranted(2)
    public void requestCaneraQermission() {
        if (!EasyPermissions.hasPermissions(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(this, "需要开启相机权限",
                    2, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA);
        }
    }

    /**
     * Entry point from the adapter's add or change callback. It opens the picker when storage and
     * camera are both granted; otherwise it requests them with code 3. The annotation re-runs it
     * after a grant, so the picker then opens without another tap.
     */
    @AfterPermissionGranted(3)
    public void requestCaneraQermissions() {
        if (EasyPermissions.hasPermissions(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)) {
            toPic();
        } else {
            EasyPermissions.requestPermissions(this, "需要开启相机权限",
                    3, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA);
        }
    }

    //申请存储卡的读写权限成功后执行该方法---------- EasyPermissions.PermissionCallbacks
    // 接口的方法
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 成功
    }

    /**
     * Shows at most one dialog per denial callback: the loop breaks after the first camera or
     * storage entry. Confirming opens the app's detail page in system settings so the user can
     * grant access there.
     */
    @Override
    public void onPermissionsDenied(final int requestCode, List<String> perms) {
        // 拒绝权限执行该方法----------------EasyPermissions.PermissionCallbacks 接口的方法
        for (String s : perms) {
            if (s.equals(Manifest.permission.CAMERA) ||
                    s.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Dialog dialog = DialogHelp.getConfirmDialog(this, "温馨提示",
                        "需要需要开启相机权限，是否现在开启", "去开启", "取消",
                        false, (dialog1, which) -> {
                            // Opens this app's own detail page in the system settings.
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }, null);
                dialog.show();
                break;
            }
        }
    }

    //判断是否获取有权限的框--------------------
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 设置权限回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Validates the form, then starts request 0 with the images joined into one string. For
     * partial return the quantity must parse and lie in 1 to buycount + giveNum - 1; with buycount
     * 3 and giveNum 1, that is 1 to 3. Any other service returns the full 4. A non-numeric entry
     * throws NumberFormatException, which the catch logs. The loading dialog is created only after
     * these checks pass.
     */
    private void upLoadImage() {
        try {
            if (images.size() == 0) {
                ToastUtils.makeText(mContext, "请选择至少一张图片");
                return;
            }

            String imgBase64 = "";
            if ("部分退货".equals(service)) {
                if ("".equals(et_num.getText().toString().trim())) {
                    ToastUtils.makeText(mContext, "请输入退货数量");
                    return;
                }

                tuiNum = Integer.parseInt(et_num.getText().toString().trim());
                if (tuiNum < 1) {
                    ToastUtils.makeText(mContext, "请输入正确的退货数量");
                    return;
                }

                if (tuiNum >= buycount + giveNum) {
                    ToastUtils.makeText(mContext, "输入的退货数量只能小于购买数量");
                    return;
                }
            } else {
                tuiNum = buycount + giveNum;
            }
            loadingDialog = LoadingDialogUtils.createLoadingDialog(this, "申请中...");
            String url = getString(R.string.ip) + getString(R.string.update_image);
            // Joins the items with "<img>" between them and none at the end; three images give
            // a<img>b<img>c.
            for (int i = 0; i < images.size(); i++) {
                if(i!= images.size()-1) {
                    imgBase64 += images.get(i).getImgString()+"<img>";
                }else{
                    imgBase64 += images.get(i).getImgString();
                }
            }
            LogUtils.e(TAG, "imgBase64 == "+imgBase64);

            // This request carries only the joined image payload; the form fields go in the second
            // request.
            map.clear();
            map.put("imgBase64",imgBase64);
            // 传图片Base64
            doGetPostRequest8055(0,url,map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers a bottom sheet with cancel, take photo and pick from gallery. Both actions return
     * through onActivityResult with codes 3 and 2.
     */
    private void toPic() {
        PromptDialog promptDialog = new PromptDialog(this);
        promptDialog.getAlertDefaultBuilder().sheetPressAlph(15).round(10).textSize(12)
        .textColor(Color.GRAY);
        PromptButton negativeButton = new PromptButton("取消", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                promptDialog.dismiss();
            }
        });
        negativeButton.setTextColor(Color.RED);
        promptDialog.showAlertSheet("", true, negativeButton, new PromptButton("拍照",
                new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        // The target file is named before capture, and cameraPath and photoUri are
                        // stored, so onActivityResult can find the photo that the camera app
                        // writes to EXTRA_OUTPUT.
                        String path = getCameraPath();
                        File file = new File(path);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        String fileName = getSaveImageFullName();
                        File currentImageFile = new File(path, fileName);
                        // 获取图片的路径
                        cameraPath = currentImageFile.getAbsolutePath();
                        photoUri = Uri.fromFile(currentImageFile);
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        Uri uri;
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
                            uri = FileProvider.getUriForFile(mContext,
                                    "com.prinevel.order" + ".fileprovider",
                                    currentImageFile);

                        } else {    //否则使用Uri.fromFile(file)方法获取Uri
                            uri = Uri.fromFile(currentImageFile);
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(intent, CAMERA_VALUE);
                    }
                }), new PromptButton("选取图片", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                // ACTION_PICK over external image media returns a content URI in the result data,
                // which getBitmapFormUri opens through the content resolver.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, CAMERA_VALUE_1);
            }
        }));
    }

    /**
     * Builds names of the form IMG_yyyyMMdd_HHmmss.jpg from the device clock, so two shots in the
     * same second get the same name.
     */
    public static String getSaveImageFullName() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        Date date = new Date(System.currentTimeMillis());
        String filename = "IMG_" + format.format(date);
        return filename + ".jpg";
    }

    private void updateImage() {
        try {
            // Removes by index, not by object: List.remove(int) drops the entry at editorPosition,
            // and an out-of-range index throws and is only logged.
            images.remove(editorPosition);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Links the grid to the shared images list. The adapter reports a position; add or change goes
     * through the permission check to the picker, while delete removes the entry immediately.
     */
    private void setAdapter() {
        adapter = new ApplyAfterSalesAdapter(this, images);
        adapter.setApplyAfterSalesInterface(new ApplyAfterSalesInterface() {
            @Override
            public void addOrChangeImage(int position) {
                editorPosition = position;
                requestCaneraQermissions();
            }

            @Override
            public void deleteImage(int position) {
                editorPosition = position;
                updateImage();
            }
        });
        gridView.setAdapter(adapter);
    }

    /**
     * Closes the loading dialog for either request; the failure is only logged, with no toast.
     */
    @Override
    public void onExecuteFail(int requestId, String result) {
        try {
            LoadingDialogUtils.closeDialog(loadingDialog);
            LogUtils.e(TAG, "onExecuteFail: requestId == " + requestId + ", result == " + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * requestId 0 is the image upload, and its reply is passed on with the first and last
     * characters removed. For a 7-character reply that wraps five characters in quotes, the five
     * inner ones remain. A reply shorter than two characters makes substring throw, which the
     * catch turns into the failure toast. requestId 1 is the final submission: any non-empty reply
     * counts as success and returns result code 1 to the caller.
     */
    @Override
    public void onExecuteSSuccess(int requestId, String result) {
        try {
            LogUtils.e(TAG, "onExecuteSSuccess: requestId == " + requestId + ", result == " + result);
            if (requestId == 0) {
                String imgInfo = result.substring(1, result.length() - 1);
                settlement(imgInfo);
            } else if (1 == requestId) {
                LoadingDialogUtils.closeDialog(loadingDialog);
                if (!"".equals(result)) {
                    ToastUtils.makeText(mContext, "申请成功");
                    setResult(1);
                    finish();
                } else {
                    ToastUtils.makeText(mContext, "申请失败");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoadingDialogUtils.closeDialog(loadingDialog);
            ToastUtils.makeText(mContext, "申请失败");
        }
    }

    /**
     * Builds and posts request 1. imgInfo is the trimmed upload reply, and seq comes from the
     * Login object saved in shared preferences. Partial return posts to CreatePartialReturned;
     * every other service posts to CreateOrderReturnedNew. Both beans produce the same twelve
     * keys, including returnNum from tuiNum.
     */
    private void settlement(String imgInfo) {
        try {
            String description = etMark.getText().toString().trim();
            Login login = SharedPreferencesHelper.load(this, Login.class);
            String seq = login.getSEQ();

            // refundsWay is recomputed here from the two money buttons, so earlier assignments in
            // initView and onViewClicked do not reach the request unless they match the checked
            // state.
            if(rb_menoy_one.isChecked()) {
                refundsWay = 1;
            }else if(rb_money_two.isChecked()){
                refundsWay = 2;
            }else {
                refundsWay = 0;
            }

            if (info != null) {
                String salenumber = info.getSalenumber();
                double orderprice = info.getActualPayment();
                int id = info.getId();
                String Sku = info.getSku();
                System.out.println("-----订单号salenumber--------" + salenumber + "----订单价格orderprice----" + orderprice);
                System.out.println("------Id-------" + id + "-----Sku----" + Sku);
                System.out.println("-------售后类型service------" + service + "-------备注description-----" + description);
                System.out.println("--------原因reason-----" + reason + "------收货状态reward--------" + reward);
                System.out.println("-------退货数量tuiNum------" + tuiNum + "--------图片路径imgInfo---" + imgInfo);
                System.out.println("-------seq------" + seq + "--------退款方式refundsWay---" + refundsWay);

                map.clear();
                String api_url = "api/Returned/CreateOrderReturnedNew";
                if ("部分退货".equals(service)) {
                    api_url = "api/Returned/CreatePartialReturned";
                }

                map.put("service", service);
                map.put("description", description);
                map.put("salenumber", salenumber + "");
                map.put("reason", reason);
                map.put("reward", reward + "");
                map.put("orderprice", orderprice + "");
                map.put("Id", id + "");
                map.put("Sku", Sku + "");
                map.put("imgInfo", imgInfo);
                map.put("seq", seq + "");
                map.put("refundsWay", refundsWay + "");
                map.put("returnNum", tuiNum + "");
                LogUtils.more("-----info------", "--------map--------" + map);
                doPostRequest(1, api_url, map);
            } else if (goodinfo != null) {
                String salenumber = goodinfo.getSalenumber();
                double orderprice = goodinfo.getActualPayment();
                int id = goodinfo.getId();
                String Sku = goodinfo.getSku();
                System.out.println("-----订单号salenumber--------" + salenumber + "----订单价格orderprice----" + orderprice);
                System.out.println("------Id-------" + id + "-----Sku----" + Sku);
                System.out.println("-------售后类型service------" + service + "-------备注description-----" + description);
                System.out.println("--------原因reason-----" + reason + "------收货状态reward--------" + reward);
                System.out.println("-------退货数量tuiNum------" + tuiNum + "--------图片路径imgInfo---" + imgInfo);
                System.out.println("-------seq------" + seq + "--------退款方式refundsWay---" + refundsWay);

                map.clear();
                String api_url = "api/Returned/CreateOrderReturnedNew";
                // 部分退货使用单独的接口
                if ("部分退货".equals(service)) {
                    api_url = "api/Returned/CreatePartialReturned";
                }

                map.put("service", service);
                map.put("description", description);
                map.put("salenumber", salenumber + "");
                map.put("reason", reason);
                map.put("reward", reward + "");
                map.put("orderprice", orderprice + "");
                map.put("Id", id + "");
                map.put("Sku", Sku + "");
                map.put("imgInfo", imgInfo);
                map.put("seq", seq + "");
                map.put("refundsWay", refundsWay + "");
                map.put("returnNum", tuiNum + "");
                LogUtils.more("-----goodinfo------", "--------map--------" + map);
                doPostRequest(1, api_url, map);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoadingDialogUtils.closeDialog(loadingDialog);
            ToastUtils.makeText(mContext, "申请失败");
        }
    }

    /**
     * Network-level failure for either request: closes the loading dialog and asks the user to
     * retry.
     */
    @Override
    public void onOkhttpFail() {
        try {
            LoadingDialogUtils.closeDialog(loadingDialog);
            ToastUtils.makeText(mContext, "网络连接失败，请重试！！！");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The two branches differ in how they detect a cancel. The gallery branch returns when data is
     * null. The camera branch decodes only if the pre-named file exists. resultCode is not read by
     * either branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 选择图片
        if (requestCode == CAMERA_VALUE_1) {
            if (data != null) {
                try {
                    Bitmap bitmapFormUri = getBitmapFormUri(this, data.getData());
                    if (bitmapFormUri != null) {
                        setImage(imgToBase64(bitmapFormUri), bitmapFormUri);
                    }else {
                        ToastUtils.makeText(mContext, "图片获取失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == CAMERA_VALUE) {
            // 照相
            try {
                if (hasSdcard()) {
                    //通知相册更新
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, photoUri);
                    sendBroadcast(intent);
                    File file = new File(cameraPath);
                    if (file.exists()) {
                        Bitmap bitmapFormUri = getBitmapFormUri(this, Uri.fromFile(file));
                        if (bitmapFormUri != null) {
                            setImage(imgToBase64(bitmapFormUri), bitmapFormUri);
                        } else {
                            ToastUtils.makeText(mContext, "图片获取失败");
                        }
                    }
                } else {
                    ToastUtils.makeText(mContext, "没有SD卡,无法储存图片");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds or replaces depending on editorPosition. With 2 images, position 2 appends a third,
     * while position 0 or 1 replaces that entry. The first argument passed in from
     * onActivityResult is the Base64 text, not a path.
     */
    private void setImage(String absolutePath, Bitmap bitmap) {
        try {
            if (editorPosition > images.size() - 1) {
                images.add(new ImageMessage(absolutePath, bitmap));
            } else {
                images.set(editorPosition, new ImageMessage(absolutePath, bitmap));
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_after_sales;
    }
}
