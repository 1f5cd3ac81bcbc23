/*
 * Shows the store's QR code in a window 90% as wide as the screen and lets the user save it to the
 * photo album. initData2 asks the presenter for the QR code using the seq from NewLoginUtil. The
 * reply reaches showResult under the tag "findStoreBySeqShowQrCode", which loads the image URL
 * into ivQrCode through ImageLoader. Separately, getBitmap downloads the same URL on a new thread
 * into qrCodeBitmap. The save button passes qrCodeBitmap to savePictureToAlbum, so saving does
 * nothing until that download has produced a bitmap.
 */
package com.prinevel.provincialagent.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.StreamUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.prinevel.provincialagent.model.ShowQrCodeBean;
import com.prinevel.provincialagent.presenter.MySuppliersPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class MyQRCodeActivity extends BaseActivity{

    private MySuppliersPresenter presenter = new MySuppliersPresenter(this,this);
    @BindView(R.id.iv_headPortrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    String qrCodeUrl;
    /**
     * Written by the download thread in getBitmap and read by the save click. It stays null until
     * a download decodes, and BitmapFactory.decodeStream returns null for data it cannot decode.
     */
    Bitmap qrCodeBitmap;

    /**
     * The loading, toast and error callbacks are empty, so a failed QR request leaves the image
     * blank and shows no message.
     */
    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showError(ApiException ex, String methodTag) {

    }

    @Override
    public void showResult(Object result, String methodTag) {
        // Only the QR request's tag is handled; results under any other tag are ignored.
        switch (methodTag) {
            case "findStoreBySeqShowQrCode":
                ShowQrCodeBean bean = (ShowQrCodeBean) result;
                // Null or empty data skips both the display and the download, so qrCodeBitmap
                // stays null and the save button does nothing.
                if(!TextUtils.isEmpty(bean.getData())){
                    ImageLoader.loadImage(getImageLoader(), ivQrCode, bean.getData());
                    getBitmap(bean.getData());
                }
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {
        // The request is sent first, then the window is resized: on a 1080 px wide screen the
        // width becomes (int) 972.0 = 972 px, and the height wraps the content.
        presenter.findStoreBySeqShowQrCode(NewLoginUtil.getSeq(this));

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width =(int) (ScreenUtils.getScreenWidth(this)*0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public  void getBitmap(final String imageUrl) {
        // The download runs on its own thread because Android does not allow network calls on the
        // main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL fileUrl = null;
                try {
                    fileUrl = new URL(imageUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // A malformed URL ends the thread early, leaving qrCodeBitmap as it was.
                    return;
                }
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    conn = (HttpURLConnection) fileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    qrCodeBitmap = BitmapFactory.decodeStream(is);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether decoding succeeded or threw, so the stream and the connection
                    // are released on both paths.
                    StreamUtils.close(is);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and the click handler through
        // MyQRCodeActivity_ViewBinding, which looks the views up under the window's decor view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_close, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_preservation:
                // The bitmap may still be null here if the download has not finished or has
                // failed.
                savePictureToAlbum(activityContext,qrCodeBitmap);
                break;
        }
    }

    //图片保存到相册（原有的BItmap）
    public  void savePictureToAlbum(Context mContext, Bitmap bitmap) {
        if (bitmap == null)
            return;
        // insertImage returns null when the insert fails; then there is no broadcast and no
        // success toast.
        String savedUri = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, null, null);
        if (savedUri == null) return;
        // The scan request names a fixed directory path, not the URI that insertImage returned.
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));
        ToastUtils.makeText(mContext, "图片保存成功！");
    }


}
