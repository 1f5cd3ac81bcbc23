/*
 * Static helpers for picking and taking photos: they map images to paths, check external storage,
 * and name the camera directory and new photo files.
 */
package com.prinevel.order.media.util;

import android.os.Environment;

import com.prinevel.order.media.Bean.Image;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 选图、拍照用到的小工具。
 */
public class Util {

    /** 选中图片的路径数组 */
    public static String[] toArray(List<Image> images) {
        // Paths keep the list order; an image with a null path gives a null entry.
        String[] paths = new String[images.size()];
        for (int i = 0; i < images.size(); i++) {
            paths[i] = images.get(i).getPath();
        }
        return paths;
    }

    /** SD 卡是否已挂载 */
    public static boolean hasSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** 拍照保存的目录（以 / 结尾） */
    public static String getCameraPath() {
        // The trailing slash lets a caller append getSaveImageFullName directly.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";
    }

    /** 新拍照片的文件名，如 IMG_20240101_120000.jpg */
    public static String getSaveImageFullName() {
        // Names have one-second resolution, so two photos taken in the same second get the same
        // name.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
    }
}
