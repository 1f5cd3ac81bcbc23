/*
 * Stand-in for the 7moor customer-service SDK's FileUtils: whether a file exists at a path.
 */
package com.m7.imkfsdk.utils;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    public static boolean isExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
