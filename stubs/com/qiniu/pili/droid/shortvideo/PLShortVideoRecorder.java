/*
 * Stand-in for the Qiniu short-video SDK's PLShortVideoRecorder. The SDK's licence (and its
 * camera engine) is not present here, so prepare() fails: onError arrives on the main thread and
 * onReady never does. The recorder then records nothing: sections cannot begin, joining them
 * fails, and the camera calls do nothing.
 */
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoRecorder {

    /** The error reported when the SDK is not licensed on this device. */
    private static final int ERROR_UNAUTHORIZED = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PLRecordStateListener stateListener;
    private PLFocusListener focusListener;

    public void setRecordStateListener(PLRecordStateListener listener) {
        this.stateListener = listener;
    }

    public void setFocusListener(PLFocusListener listener) {
        this.focusListener = listener;
    }

    /**
     * @param faceBeautySetting beauty filter settings; the app passes none
     */
    public void prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                        PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                        Object faceBeautySetting, PLRecordSetting recordSetting) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (stateListener != null) {
                    stateListener.onError(ERROR_UNAUTHORIZED);
                }
            }
        });
    }

    public boolean beginSection() {
        return false;
    }

    public boolean endSection() {
        return false;
    }

    public boolean deleteLastSection() {
        return false;
    }

    public void concatSections(final PLVideoSaveListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSaveVideoFailed(ERROR_UNAUTHORIZED);
                }
            }
        });
    }

    public boolean manualFocus(int indicatorWidth, int indicatorHeight, int focusPosX, int focusPosY) {
        return false;
    }

    public void switchCamera() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        stateListener = null;
        focusListener = null;
    }
}
