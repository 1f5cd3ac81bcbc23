/*
 * Stand-in for the Qiniu short-video SDK's PLCameraSetting: which camera records and at what
 * preview size.
 */
package com.qiniu.pili.droid.shortvideo;

/**
 * Each enum holds one value, while the SDK's also offer the front camera, a 4:3 ratio and smaller
 * preview levels.
 */
public class PLCameraSetting {

    public enum CAMERA_FACING_ID {
        CAMERA_FACING_BACK
    }

    public enum CAMERA_PREVIEW_SIZE_RATIO {
        RATIO_16_9
    }

    public enum CAMERA_PREVIEW_SIZE_LEVEL {
        PREVIEW_SIZE_LEVEL_1080P
    }

    private CAMERA_FACING_ID cameraId = CAMERA_FACING_ID.CAMERA_FACING_BACK;
    private CAMERA_PREVIEW_SIZE_RATIO previewSizeRatio = CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9;
    private CAMERA_PREVIEW_SIZE_LEVEL previewSizeLevel = CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_1080P;

    public PLCameraSetting setCameraId(CAMERA_FACING_ID cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public PLCameraSetting setCameraPreviewSizeRatio(CAMERA_PREVIEW_SIZE_RATIO ratio) {
        this.previewSizeRatio = ratio;
        return this;
    }

    public PLCameraSetting setCameraPreviewSizeLevel(CAMERA_PREVIEW_SIZE_LEVEL level) {
        this.previewSizeLevel = level;
        return this;
    }
}
