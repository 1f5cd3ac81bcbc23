/*
 * Small file helpers: an existence check under the external storage root, a recursive directory
 * size and human-readable size text.
 */
package com.prinevel.order.utils;

import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 文件操作工具
 */
public class FileUtil {

    /**
     * 外部存储上是否存在该文件，name 为相对外部存储根目录的路径（以 / 开头）。
     */
    public static boolean checkFileExists(String name) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        // The paths are joined as plain strings, so a name without a leading slash is glued onto
        // the root folder's last segment.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + name);
        return file.exists();
    }

    /**
     * 目录（含子目录）中所有文件的大小，单位字节；dir 为 null 或不是目录时为 0。
     */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return 0;
        }
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles returns null on an I/O error or when the directory cannot be read, and that
        // directory then counts as 0.
        if (files != null) {
            for (File file : files) {
                // Each subdirectory adds its own recursive total; directory entries themselves add
                // nothing.
                size += file.isDirectory() ? getDirSize(file) : file.length();
            }
        }
        return size;
    }

    /**
     * 文件大小的显示文本，例如 1536 得到 "1.50KB"。
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // The unit changes at the next power of 1024: 1048575 bytes gives "1024.00KB" after
        // rounding, while 1048576 gives "1.00MB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        } else {
            return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
        }
    }
}
