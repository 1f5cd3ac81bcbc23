/*
 * Saves a bitmap as a full-quality JPEG into the shared Pictures folder by one of two routes
 * chosen by Android version: from Android 10 (Q) through a MediaStore insert and output stream,
 * before that by writing a file directly and asking the media scanner to index it. Each route
 * removes its partial entry or file when writing fails and reports false.
 */
package com.prinevel.store.app.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Writes files for the store screens.
 */
public class FileIoUtil {

    /**
     * Saves the bitmap as a JPEG into the device's picture gallery (Pictures/ of the shared
     * storage) and makes it known to the media store. Returns whether it was written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }
        // Named from the current milliseconds, so two saves in the same millisecond get the same
        // name.
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH exists only from Q on, which is why this route is limited to those
            // versions.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = null;
            try {
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                // openOutputStream can return null; then written stays false and the inserted row
                // is deleted below.
                OutputStream out = context.getContentResolver().openOutputStream(uri);
                boolean written = false;
                if (out != null) {
                    try {
                        written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    } finally {
                        out.close();
                    }
                }
                // Removes the row inserted above so that no empty item stays in the gallery.
                if (!written) {
                    context.getContentResolver().delete(uri, null, null);
                }
                return written;
            } catch (Exception e) {
                e.printStackTrace();
                if (uri != null) {
                    try {
                        context.getContentResolver().delete(uri, null, null);
                    } catch (Exception ignored) {
                    }
                }
                return false;
            }
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            boolean written;
            try {
                written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                // Closed before the scan so that the scanner reads a complete file.
                out.close();
            }
            if (!written) {
                file.delete();
                return false;
            }
            // The scan runs asynchronously with no callback, so true is returned before the
            // gallery may list the picture.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Also runs when the stream could not be opened; deleting a file that does not exist
            // just returns false.
            file.delete();
            return false;
        }
    }
}
