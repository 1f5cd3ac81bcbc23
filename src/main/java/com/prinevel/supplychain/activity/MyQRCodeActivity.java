/*
 * Shows a store's QR code in a window 90% of the screen wide and lets the user save it to the
 * gallery. initData2 asks the presenter for the code by the logged-in seq, and the answer arrives
 * in showResult. showResult loads the returned image URL into ivQrCode and also starts getBitmap,
 * which downloads the same URL on a background thread into qrBitmap. The save button passes
 * qrBitmap to savePictureToAlbum, so saving does nothing until that download has been decoded. The
 * close icon ends the activity.
 */
package com.prinevel.supplychain.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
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
import com.prinevel.supplychain.model.ShowQrCodeBean;
import com.prinevel.supplychain.presenter.MySuppliersPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 二维码显示界面
 */
public class MyQRCodeActivity extends BaseActivity{

    /**
     * Built with this activity in both arguments; the answers come back through showResult, keyed
     * by method name.
     */
    private MySuppliersPresenter presenter = new MySuppliersPresenter(this, this);
    String qrCodeUrl ;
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
    /**
     * Written by getBitmap's worker thread and read by the save click. It stays null until a
     * download decodes, and BitmapFactory.decodeStream gives null for data it cannot decode.
     */
    Bitmap qrBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {

        // The request goes out before the window is resized; its answer comes later in showResult.
        presenter.findStoreBySeqShowQrCode(NewLoginUtil.getSeq(this));
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, a 1080 px wide screen gives (int)(1080 * 0.9) = 972 px, while the height
        // wraps the content.
        lp.width = (int) (ScreenUtils.getScreenWidth(this) * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    /**
     * Does the network fetch on a new thread, off the main thread. The result only lands in
     * qrBitmap; nothing is drawn, since showResult already handed the URL to ImageLoader.
     */
    public void getBitmap(final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL imageURL = null;
                try {
                    imageURL = new URL(path);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // A malformed URL ends the thread and leaves qrBitmap as it was.
                    return;
                }
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    conn = (HttpURLConnection) imageURL.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    //获取输入流
                    is = conn.getInputStream();
                    // 将数据转换为bitmap
                    qrBitmap  = BitmapFactory.decodeStream(is);
                } catch (IOException e) {
                    // On an I/O failure the error is printed and qrBitmap keeps its earlier value.
                    e.printStackTrace();
                } finally {
                    //关闭输入流
                    StreamUtils.close(is);
                    // conn is still null if openConnection threw, so it is checked before
                    // disconnecting.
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
        // Fills the @BindView fields and wires the @OnClick handler on this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showResult(Object entity, String method) {

        switch (method){
            case "findStoreBySeqShowQrCode"://二维码显示
                ShowQrCodeBean srr= ((ShowQrCodeBean) entity);
                // Null or empty data skips both the image load and the download, which leaves the
                // save button with nothing to save.
                if(!TextUtils.isEmpty(srr.getData())){
                    ImageLoader.loadImage(getImageLoader(),ivQrCode,srr.getData());
                    getBitmap(srr.getData());
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void showLoading(String method) {

    }

    @Override
    public void closeLoading(String method) {

    }

    @Override
    public void showError(ApiException errorMsg, String method) {
    }

    @OnClick({R.id.iv_close, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_preservation:
                // If the download has not finished or failed, qrBitmap is null here and the save
                // returns without a message.
                savePictureToAlbum(activityContext,qrBitmap);

                break;
        }
    }

    /**
     * Returns silently on a null bitmap or a failed insert, with no toast. Otherwise inserts with
     * null title and description, asks the media scanner to rescan, then shows the success toast.
     */
    public void savePictureToAlbum(Context mContext, Bitmap mBitmap) {
        if (mBitmap == null) {
            return;
        }

        // insertImage gives back the new item's URI as a string, or null when the insert fails.
        String savedUri = MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                mBitmap, null, null);
        if (savedUri == null) return;
        // 最后通知图库更新
        mContext.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file:///sdcard/namecard/")));
        ToastUtils.makeText(mContext, "图片保存成功！");
    }
}
