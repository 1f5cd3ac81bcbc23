/*
 * Opens share boards that share a web link or an image through the Umeng social library, and saves
 * bitmaps to the public Pictures folder. The startShare variants and startShareImage write the
 * link, title, description and picture into static fields and open a board. When the user taps an
 * entry, one of the two board listeners reads those fields back and runs the share, with
 * shareListener as the result callback. startShare(Activity, ...) and startShareImage set the
 * static activity field, while the four-argument startShare and startShares use whatever activity
 * is already stored there. Because this state is static, a later call overwrites what an already
 * open board will share.
 */
package com.prinevel.order.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;

import com.prinevel.order.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class UmShareUtil {

    /**
     * Written by the start methods and read later by the board listeners when the user taps an
     * entry.
     */
    static String shapeUrl, shapeTitle, shapeDigest, shapePic;
    /**
     * Public so callers can set it before the start methods that take no Activity; every share
     * action, clipboard access and image load goes through it.
     */
    public static Activity activity;

    /**
     * Only onResult acts, by logging; start, error and cancel callbacks do nothing.
     */
    private static UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtils.i("platform", "platform===");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
    static ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @SuppressLint("LongLogTag")
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform) {
            // A null platform marks a custom board button rather than a social platform; custom1
            // copies the current link to the clipboard and custom2 does nothing.
            if (platform == null) {
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom1")) {
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", getCodeUrl());
                    cmb.setPrimaryClip(mClipData);
                } else if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom2")) {

                }
            } else {
                UMImage image = null;
                // Without a picture, the app logo becomes the thumbnail.
                if (!TextUtils.isEmpty(shapePic)) {
                    image = new UMImage(activity, shapePic);
                } else {
                    image = new UMImage(activity, R.drawable.logo);
                }
                UMWeb web = new UMWeb(shapeUrl);
                web.setTitle(shapeTitle);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(shapeDigest);//描述

                // The share sent here uses the web page rebuilt from the static fields at the
                // moment of the tap.
                new ShareAction(activity).setPlatform(platform).setCallback(shareListener)
                        .withMedia(web).share();
            }
        }
    };

    /**
     * Used for image shares: custom1 copies the link as above, custom3 only logs shapePic, and a
     * platform tap shares the picture itself rather than a web page.
     */
    static ShareBoardlistener sharePicturelistener = new ShareBoardlistener() {
        @SuppressLint("LongLogTag")
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform) {
            if (platform == null) {
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom1")) {
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", getCodeUrl());
                    cmb.setPrimaryClip(mClipData);
                } else if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom2")) {

                } else if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom3")) {
                    Log.e("--share--", "shapePic=" + shapePic);

                }
            } else {
                UMImage image = null;
                if (!TextUtils.isEmpty(shapePic)) {
                    image = new UMImage(activity, shapePic);
                } else {
                    image = new UMImage(activity, R.drawable.logo);
                }
                new ShareAction(activity).setPlatform(platform).setCallback(shareListener)
                        .withMedia(image).share();
            }
        }
    };

    /**
     * 将Bitmap转化为byte[]
     *
     * @param pngbm      要转化的Bitmap对象
     * @param maxkb 压缩后期望的大小，与字节数比较
     * @return 压缩后的字节数组
     */
    public static byte[] bitmap2Bytes(Bitmap pngbm, int maxkb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first pass is PNG at quality 100; each loop pass re-encodes as JPEG at the current
        // quality and then lowers it by 10, so the tries run 100, 90 and on down to 20. The loop
        // stops when options reaches 10, even if the output is still above maxkb.
        int options = 100;
        pngbm.compress(Bitmap.CompressFormat.PNG, options, baos);
        // maxkb is compared directly with the byte length, so it works as a byte limit.
        while (baos.toByteArray().length > maxkb && options != 10) { //判断bitmap压缩后是否大于指定值

            baos.reset();//跳回文件开始
            pngbm.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        return baos.toByteArray();
    }


    public static void startShare(String url, String title, String text, String image) {
        try {
            // Only an empty string gets the default text; a null title or text stays null.
            if ("".equals(title)) {
                title = "示例商城分享";
            }
            if ("".equals(text)) {
                text = "示例商城分享";
            }
            shapeUrl = url;
            shapeTitle = title;
            shapeDigest = text;
            shapePic = image;

            // From API 23 the storage permissions are requested at runtime with request code 123;
            // requestPermissions returns at once, so the board opens without waiting for the
            // user's answer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(activity, permissions, 123);
            }
            UMImage umImage;

            // An empty image falls back to the app logo.
            if (TextUtils.isEmpty(image)) {
                umImage = new UMImage(activity, R.drawable.logo);
            } else {
                umImage = new UMImage(activity, image);

            }

            ShareBoardConfig config = new ShareBoardConfig();
            config.setTitleText(title);
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setThumb(umImage);  //缩略图
            web.setDescription(text);//描述

            // Tapping an entry calls shareBoardlistener, which builds its own web page from the
            // static fields set above.
            new ShareAction(activity)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(shareBoardlistener)
                    .open();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String getCodeUrl() {
        return shapeUrl;
    }


    public static File saveImageToGallery(Context context, Bitmap bmp) throws Exception {
        // Files go into a subfolder of the public Pictures directory, which is created if missing.
        File dirFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "520SHQFile");
        // 首先保存图片
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // File names come from the current millisecond time, so two saves in the same millisecond
        // write to the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dirFile, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Write errors are thrown to the caller; no file is returned and no scan broadcast is
            // sent.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                throw new IOException("Bitmap compress failed");
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (fos != null) {
                try {
                    // A failure to close is only logged and does not stop the method.
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
        return file;
    }


    public static void startShareImage(Activity activitys, String image, String title, String content) {
        // Only shapePic and activity are updated here; shapeUrl keeps its earlier value, which the
        // custom1 button then copies.
        shapePic = image;
        activity = activitys;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(activity, permissions, 123);
            }
            UMImage umImage = null;
            umImage = new UMImage(activity, shapePic);
            // Title and description are set on the image itself, and a platform tap is handled by
            // sharePicturelistener.
            umImage.compressStyle = UMImage. CompressStyle.QUALITY;
            umImage.setDescription(content);
            umImage.setTitle(title);
            new ShareAction(activity)
                    .withMedia(umImage)
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(sharePicturelistener)
                    .open();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void startShares(String url, String title, String text, String image) {
        try {
            // Same flow as the four-argument startShare but with different default text; only
            // write permission is requested and no ShareBoardConfig is built.
            if ("".equals(title)) {
                title = "示例联盟分享";
            }
            if ("".equals(text)) {
                text = "示例联盟分享";
            }
            shapeUrl = url;
            shapeTitle = title;
            shapeDigest = text;
            shapePic = image;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(activity, permissions, 123);
            }
            UMImage umImage;

            if (TextUtils.isEmpty(image)) {
                umImage = new UMImage(activity, R.drawable.logo);
            } else {
                umImage = new UMImage(activity, image);

            }

            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setThumb(umImage);  //缩略图
            web.setDescription(text);//描述

            new ShareAction(activity)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(shareBoardlistener)
                    .open();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void startShare(Activity activitys, String url, String title, String text, String image) {
        // The shared activity is set first, so this overload needs no earlier setup; its board
        // lists three platforms instead of four.
        activity = activitys;
        try {
            if ("".equals(title)) {
                title = "示例商城分享";
            }
            if ("".equals(text)) {
                text = "示例商城分享";
            }
            shapeUrl = url;
            shapeTitle = title;
            shapeDigest = text;
            shapePic = image;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(activity, permissions, 123);
            }
            UMImage umImage;
            if (TextUtils.isEmpty(image)) {
                umImage = new UMImage(activity, R.drawable.logo);
            } else {
                umImage = new UMImage(activity, image);

            }

            ShareBoardConfig config = new ShareBoardConfig();
            config.setTitleText(title);
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setThumb(umImage);  //缩略图
            web.setDescription(text);//描述

            new ShareAction(activity)
                    .withMedia(web)
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN)
                    .setShareboardclickCallback(shareBoardlistener)
                    .open();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
