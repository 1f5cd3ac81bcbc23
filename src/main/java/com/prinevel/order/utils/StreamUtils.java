/*
 * Small stream helpers: close shuts several streams while tolerating nulls and failures, and
 * copyFile uses it to release both streams of a buffered file copy.
 */
package com.prinevel.order.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 类描述：流的操作工具
 */
public class StreamUtils {

    /**
     * 关闭一个或者多个流对象
     *
     * @param close
     */
    public static void close(Closeable... close) {
        if (close == null || close.length == 0) {
            return;
        }

        // Each stream is closed on its own, so an IOException from one still lets the rest close.
        for (Closeable closeable : close) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 复制文件
     *
     * @param srcFile
     * @param saveFile
     * @return 是否复制成功
     */
    public static boolean copyFile(File srcFile, File saveFile) {
        File parentFile = saveFile.getParentFile();
        // Missing parent directories are created first, and if that fails nothing is copied and
        // false is returned.
        if (!parentFile.exists()) {
            boolean mkdirs = parentFile.mkdirs();
            if (!mkdirs) {
                return false;
            }
        }
        BufferedInputStream bin = null;
        BufferedOutputStream bous = null;
        try {
            bin = new BufferedInputStream(new FileInputStream(srcFile));
            bous = new BufferedOutputStream(new FileOutputStream(saveFile));
            byte[] bytes = new byte[1024 * 4];
            int length = -1;
            // Copies in 4 KB chunks, writing only length bytes so the last partial read does not
            // repeat stale buffer data; for example, a 10,000-byte file takes reads of 4096, 4096
            // and 1808 bytes.
            while ((length = bin.read(bytes)) != -1) {
                bous.write(bytes, 0, length);
            }
            bous.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // This runs on both success and failure, and close skips a null bin or bous if opening
            // failed.
            close(bin, bous);
        }
        return false;
    }
}
