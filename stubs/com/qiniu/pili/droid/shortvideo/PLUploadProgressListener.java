/*
 * Stand-in for the Qiniu short-video SDK's PLUploadProgressListener: upload progress from 0 to 1.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLUploadProgressListener {
    void onUploadProgress(String fileName, double percent);
}
