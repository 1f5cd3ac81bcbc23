/*
 * Stand-in for the Qiniu short-video SDK's PLUploadSetting: upload options (the app keeps the
 * defaults).
 */
package com.qiniu.pili.droid.shortvideo;

public class PLUploadSetting {
}
