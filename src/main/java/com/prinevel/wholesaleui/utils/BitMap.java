/*
 * Fetches a URL with HttpURLConnection and decodes the body with BitmapFactory, using one lazily
 * created instance. Every failure path returns null instead of throwing.
 */
package com.prinevel.wholesaleui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 按地址下载图片（保存二维码时用）。须在子线程中调用。
 */
public class BitMap {
    private static BitMap instance;

    private BitMap() {
    }

    /**
     * The method is synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized BitMap getInstance() {
        if (instance == null) {
            instance = new BitMap();
        }
        return instance;
    }

    /**
     * 下载 url 指向的图片；地址为空或下载失败时返回 null。
     */
    public Bitmap returnBitMap(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Each timeout is 10 s, so a stalled server fails the call after about 10 s, either at
            // connect or between reads.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null when the bytes are not an image, and that null is returned
            // as is.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // This runs on success and on failure alike, so the connection is always released.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
