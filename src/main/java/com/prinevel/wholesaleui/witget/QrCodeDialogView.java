/*
 * A dialog that shows a QR code image, an optional user icon and the logged-in username, and can
 * save the QR image as a JPEG in external storage. The main constructor stores the raw QR payload
 * and icon data and loads the saved Login. onCreate parses the payload with Gson, starts both
 * image loads and wires the cancel and save buttons. Saving checks storage permissions on Android
 * 6.0 and later, then runs saveMyBitmap on a new thread, which posts its result toasts back to the
 * activity's UI thread.
 */
package com.prinevel.wholesaleui.witget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.prinevel.wholesaleui.mode.base.QrCodeBase;
import com.prinevel.wholesaleui.mode.base.UserIconBase;
import com.prinevel.wholesaleui.utils.BitMap;

import java.io.File;
import java.io.FileOutputStream;

public class QrCodeDialogView extends Dialog {

    private Context mContext;
    private Object qrData;

    private ImageView mIvQrCancle;
    private ImageView mIvQrCode;
    private TextView mTvQrUsername,mtvSaveQr;

    private ImageView ivIcon;
    private String imgurl,iconUrl;
    private Activity mActivity;
    private Login login;
    private RequestManager mRequestManager;

    private UserIconBase mUsericon;


  /**
   * Checked together on Android M and later. If either one is missing, both are requested.
   */
  String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
          };


    public QrCodeDialogView(@NonNull Context context,Object qrData, Activity activity, UserIconBase usericon) {
        super(context);
        this.qrData = qrData;
        mContext = context;
        mActivity = activity;
        mUsericon = usericon;
        // Login is read once here, and onCreate later takes the username from it, so the dialog
        // keeps showing this snapshot.
        login = SharedPreferencesHelper.load(context, Login.class);
        mRequestManager = Glide.with(context);
    }

    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Returns true as soon as any permission is denied. It returns false when all are granted or
     * when the list is empty.
     */
    public boolean lacksPermissions(String... permissions) {
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr_code);
        mIvQrCancle = (ImageView) findViewById(R.id.iv_qr_cancle);
        mTvQrUsername = (TextView) findViewById(R.id.tv_qr_username);
        mIvQrCode = (ImageView) findViewById(R.id.iv_qr_code);
        mtvSaveQr= (TextView) findViewById(R.id.tv_save_qr);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        if (qrData != null) {
            // The payload's toString() must be JSON that fits QrCodeBase. When its data is null,
            // imgurl stays null and the save button later returns at once.
            QrCodeBase qrCodeBase = new Gson().fromJson(qrData.toString(), QrCodeBase.class);
            if (qrCodeBase.getData()!= null) {
                imgurl = qrCodeBase.getData().getImgurl();
                ImageLoader.loadImage(mRequestManager, mIvQrCode, imgurl, R.drawable.icon_notphoto);
            }

        }

        // Each link is checked, so a missing data object, a null or empty user list, or a null
        // first entry simply leaves the icon view as it is. Only the first user's url is used.
        if(mUsericon != null && mUsericon.getData()!=null && mUsericon.getData().getUsers()!=null && !mUsericon.getData().getUsers().isEmpty() && mUsericon.getData().getUsers().get(0)!=null){
            iconUrl = mUsericon.getData().getUsers().get(0).getUrl();
            ImageLoader.loadImage(mRequestManager, ivIcon, iconUrl, R.drawable.pf_logo);

        }
        // Appending an empty string makes a null username show as the text "null".
        mTvQrUsername.setText(login.getUsername()+"");
        mIvQrCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mtvSaveQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(imgurl))
                    return;
                // Before M, permissions are granted at install, so only M and later check at run
                // time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    if(lacksPermissions(storagePermissions)){
                        // Requested through the activity with code 123, so the grant result
                        // arrives at that activity. This click saves nothing, and the user must
                        // tap again once access is granted.
                        ActivityCompat.requestPermissions(mActivity,storagePermissions,123);
                        return;
                    }
                }

                // The fetch and save run on this worker thread, which is why saveMyBitmap posts
                // its toasts through runOnUiThread.
                new Thread(){
                    @Override
                    public void run() {
                        saveMyBitmap(mContext, BitMap.getInstance().returnBitMap(imgurl));
                        super.run();
                    }
                }.start();
            }
        });
    }



    public void saveMyBitmap(Context context,Bitmap bitmap) {
        FileOutputStream fos = null;
        // The file goes into DCIM/AZJCode under external storage. mkdir creates only the last
        // folder, so DCIM must already exist.
        String path = Environment.getExternalStorageDirectory() + "/DCIM/";
        File dir = new File(path, "AZJCode");
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The current clock in milliseconds makes each name distinct. For example, 12345 gives
        // AZJCode12345.jpg.
        String fileName = "AZJCode" + System.currentTimeMillis() + ".jpg";// 图片名字
        //具体路径
        File file = new File(dir, fileName);
        try{
            fos = new FileOutputStream(file);
            // Quality 100 is the top JPEG setting. A null bitmap makes this call throw, which
            // falls into the catch and shows the failure toast.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.makeText(mContext,"图片保存成功");
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.makeText(mContext,"图片保存失败");
                }
            });

        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // 用于将图片插入系统相册
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The media scanner broadcast asks the system to index the file so gallery apps list it.
        // It is sent after the try block, whichever way that block ended.
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    public QrCodeDialogView(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected QrCodeDialogView(@NonNull Context context, boolean cancelable,
            @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
