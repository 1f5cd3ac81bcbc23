/*
 * Shows the current store's QR code in a window 90% of the screen wide and lets the user save it
 * to the photo gallery. initData2 asks the presenter for the code using the logged-in store's seq.
 * showResult takes the returned image URL, displays it with the image loader and separately
 * downloads it on a worker thread into qrBitmap. The save button writes qrBitmap through
 * MediaStore, so it has an effect only once that download has produced a bitmap.
 */
package com.prinevel.largemerchant.activity;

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

import com.prinevel.largemerchant.model.ShowQrCodeBean;
import com.prinevel.largemerchant.presenter.MySuppliersPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.StreamUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class MyQRCodeActivity extends BaseActivity {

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
     * Built with this activity for both constructor arguments; its replies arrive in showResult,
     * keyed by method name.
     */
    private MySuppliersPresenter presenter = new MySuppliersPresenter(this,this);
    String qrCodeUrl;
    /**
     * Written by the download thread in getBitmap and read on save; it stays null until a download
     * decodes, so saving before then does nothing.
     */
    Bitmap qrBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
        presenter.findStoreBySeqShowQrCode(NewLoginUtil.getSeq(this));

        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Width is 90% of the screen, truncated to int: a 1080-pixel-wide screen gives 972. Height
        // follows the content.
        p.width = (int) (ScreenUtils.getScreenWidth(this) * 0.9);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
    }

    @OnClick({R.id.iv_close, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_preservation:

                // Passes whatever qrBitmap holds at click time; a null value makes
                // savePictureToAlbum return without any message.
                savePictureToAlbum(activityContext,qrBitmap);

                break;
        }
    }

    public void getBitmap(final String url) {
        // Network I/O runs off the UI thread; this thread only sets qrBitmap and touches no views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL fileUrl = null;
                try {
                    fileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // A malformed URL ends the thread before any connection is made, leaving
                    // qrBitmap as it was.
                    return;
                }
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    conn = (HttpURLConnection) fileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    // decodeStream yields null when the bytes are not a decodable image, which
                    // leaves the save button with nothing to write.
                    qrBitmap = BitmapFactory.decodeStream(is);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs on success and on IOException alike; is and conn may still be null if
                    // openConnection or connect failed.
                    StreamUtils.close(is);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    public void savePictureToAlbum(Context mContext, Bitmap bitmap) {

        if (bitmap == null) return;

        //保存图片到系统相册
        String savedUri = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, null, null);
        // insertImage returns null when the gallery insert fails, and the method then returns
        // without the success toast.
        if (savedUri == null) return;

        //通知相册更新
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///sdcard/namecard/")));

        //提醒用户
        ToastUtils.makeText(mContext, "图片保存成功！");
    }

    @Override
    public void closeLoading(String urlMethod) {

    }

    @Override
    public void showToast(String text) {

    }

    @Override
    public void showError(ApiException e, String urlMethod) {

    }

    @Override
    public void showLoading(String urlMethod) {

    }

    @Override
    public void showResult(Object result, String urlMethod) {
        switch (urlMethod) {
            case "findStoreBySeqShowQrCode":
                ShowQrCodeBean showQrCodeBean = (ShowQrCodeBean) result;
                // A null or empty URL skips both display and download, so qrBitmap stays null and
                // save stays inert.
                if(!TextUtils.isEmpty(showQrCodeBean.getData())){
                    ImageLoader.loadImage(getImageLoader(),ivQrCode,showQrCodeBean.getData());
                    // The image view load and this download fetch the same URL independently; only
                    // the download feeds the save button.
                    getBitmap(showQrCodeBean.getData());
                }

                break;
        }
    }
}
