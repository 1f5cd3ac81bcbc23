/*
 * Records a short video in press-and-hold sections over a camera preview, lets the user tap the
 * preview to focus, and passes the finished file on for preview. setupRecorder builds the recorder
 * with its camera, microphone, encoding and record settings, then wires three touch paths. Holding
 * the record button records one section, and the button's time-over event ends the current section
 * and joins all sections into videoPath. A tap on the preview starts manual focus. Joining reports
 * back through onSaveVideoSuccess, which opens PreviewVideoActivity, and its result either returns
 * the path to the caller or drops the last section.
 */
package com.prinevel.provincialagent.activity.newproducts;

import android.content.Intent;
import android.media.AudioFormat;
import android.os.Environment;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.widget.FocusIndicator;
import com.prinevel.order.widget.RecordButtonView;
import com.prinevel.order.widget.SquareGLSurfaceView;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLFocusListener;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;

public class VideoRecordActivity extends SlideBackActivity
        implements PLRecordStateListener, PLVideoSaveListener, PLFocusListener {
    @BindView(R.id.preview)
    SquareGLSurfaceView preview;
    @BindView(R.id.chanageCamera)
    ImageView chanageCamera;
    @BindView(R.id.layoutBack)
    LinearLayout layoutBack;
    @BindView(R.id.recordVideo)
    RecordButtonView recordVideo;
    @BindView(R.id.focus_indicator)
    FocusIndicator focusIndicator;

    /**
     * 短视频录制核心类
     */
    PLShortVideoRecorder recorder = null;
    /**
     * Top-left margins for the focus indicator. Each tap computes them so the indicator is centred
     * on the tap point, and onManualFocusStart applies them later. With a 100 x 100 indicator, a
     * tap at (300, 500) stores (250, 450).
     */
    private int focusIndicatorX;
    private int focusIndicatorY;
    private static final String TAG = "VideoRecordActivity";
    /**
     * Root directory for the recorder's cache and output file, under external storage.
     */
    String cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/502shq";
    /**
     * Evaluated once when the activity instance is created, so the joined file and the path later
     * returned to the caller are the same string, of the form cacheDir/<current
     * millis>_Android.mp4.
     */
    String videoPath = cacheDir + "/" + System.currentTimeMillis() + "_Android.mp4";
    /**
     * Turns raw preview touches into single-tap events for manual focus.
     */
    private GestureDetector mGestureDetector;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_record_layout;
    }

    @Override
    protected void setupRecorder() {
        // The activity itself receives the record-state and save callbacks.
        recorder = new PLShortVideoRecorder();
        recorder.setRecordStateListener(this);
        //录制设置
        PLCameraSetting cameraSetting = new PLCameraSetting();
        // Starts on the back camera with a 16:9, 1080p preview. The encoded output size is set
        // separately below, so preview and file sizes can differ.
        cameraSetting.setCameraId(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK);
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        cameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_1080P);
        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();
        // Mono capture matches the single audio channel set on the audio encoder below.
        microphoneSetting.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);
        int width = getResources().getDisplayMetrics().widthPixels;
        PLVideoEncodeSetting videoEncodeSetting = new PLVideoEncodeSetting(this);
        videoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_480P_3);
        // 2048 * 1000 = 2,048,000 bits per second, with software video encoding and a constant
        // frame rate.
        videoEncodeSetting.setEncodingBitrate(2048 * 1000);
        videoEncodeSetting.setHWCodecEnabled(false);
        videoEncodeSetting.setConstFrameRateEnabled(true);
        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        audioEncodeSetting.setChannels(1);
        PLRecordSetting recordSetting = new PLRecordSetting();
        // 60 * 1000 = 60,000 ms caps the total recording at one minute.
        recordSetting.setMaxRecordDuration(60 * 1000);
        recordSetting.setVideoCacheDir(cacheDir);
        recordSetting.setVideoFilepath(videoPath);
        // Binds the preview surface and all settings to the recorder, and the touch handlers below
        // rely on this having run.
        recorder.prepare(preview, cameraSetting,
                microphoneSetting,
                videoEncodeSetting,
                audioEncodeSetting,
                null, recordSetting);
        recordVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true from ACTION_DOWN keeps this view receiving the rest of the
                // gesture, so the matching UP or CANCEL arrives and ends the section. Each
                // press-and-hold therefore records one section.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //开始录制
                    recorder.beginSection();
                    recordVideo.doStartAnim();

                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    //停止录制
                    Log.d("dddd", "停止录制");
                    // CANCEL is handled like UP, so a gesture taken away from the button still
                    // closes the section and stops the animation.
                    recorder.endSection();
                    recordVideo.doStopAnim();
                    return false;
                }
                return true;
            }
        });

        // Only this path joins the recorded sections into videoPath. concatSections reports back
        // to this activity through onSaveVideoSuccess or the other save callbacks.
        recordVideo.setOnTimeOverListener(new RecordButtonView.OnTimeOverListener() {
            @Override
            public void onTimeOver() {
                recorder.endSection();
                recorder.concatSections(VideoRecordActivity.this);
            }
        });

        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                focusIndicatorX = (int) e.getX() - focusIndicator.getWidth() / 2;
                focusIndicatorY = (int) e.getY() - focusIndicator.getHeight() / 2;
                // The recorder receives the indicator size and the raw tap point. The indicator
                // itself moves only when onManualFocusStart reports that focusing began.
                recorder.manualFocus(focusIndicator.getWidth(), focusIndicator.getHeight(), (int) e.getX(), (int) e.getY());
                return false;
            }
        });

        preview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every preview touch is fed to the detector and consumed, so single taps reach
                // onSingleTapUp.
                mGestureDetector.onTouchEvent(motionEvent);
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK returns videoPath under "path" with "C" set to true and closes this screen.
        // Any other result code discards the last recorded section so the user can record it
        // again.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("path", videoPath);
            intent.putExtra("C", true);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            recorder.deleteLastSection();
        }
    }

    //释放录制资源
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recorder after the superclass teardown.
        recorder.destroy();
    }

    @Override
    public void onManualFocusCancel() {
        focusIndicator.focusCancel();
    }

    @Override
    public void onManualFocusStart(boolean b) {
        // true means focusing began, so the indicator is moved to the margins stored by the last
        // tap and focus() is called on it. false cancels the indicator instead.
        if (b) {
            Log.i(TAG, "manual focus begin success");
            FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) focusIndicator.getLayoutParams();
            layout.leftMargin = focusIndicatorX;
            layout.topMargin = focusIndicatorY;
            focusIndicator.setLayoutParams(layout);
            focusIndicator.focus();
        } else {
            focusIndicator.focusCancel();
            Log.i(TAG, "manual focus not supported");
        }
    }

    @Override
    public void onManualFocusStop(boolean b) {
        Log.i(TAG, "manual focus end result: " + b);
        // Puts the indicator in its success or failure state according to the result.
        if (b) {
            focusIndicator.focusSuccess();
        } else {
            focusIndicator.focusFail();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the recorder whenever the activity leaves the foreground, and onResume resumes
        // it.
        recorder.pause();
    }

    @Override
    public void onAutoFocusStart() {

    }

    @Override
    public void onAutoFocusStop() {

    }

    /**
     * The focus listener is registered here rather than in setupRecorder, so manual-focus
     * callbacks arrive only once the recorder is ready.
     */
    @Override
    public void onReady() {
        //手动聚焦的监听
        recorder.setFocusListener(this);

    }

    /**
     * No action is taken on errors, too-short sections, section changes or progress. Recording is
     * driven by the record button and the time-over listener.
     */
    @Override
    public void onError(int i) {

    }

    @Override
    public void onDurationTooShort() {

    }

    @Override
    public void onRecordStarted() {

    }

    @Override
    public void onRecordStopped() {

    }

    @Override
    public void onSectionRecording(long l, long l1, int i) {

    }

    @Override
    public void onSectionIncreased(long l, long l1, int i) {

    }

    @Override
    public void onSectionDecreased(long l, long l1, int i) {

    }

    @Override
    public void onRecordCompleted() {

    }

    @Override
    public void onProgressUpdate(float v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        recorder.resume();
    }

    @Override
    public void onSaveVideoSuccess(String s) {
        File file = new File(s);
        Log.d("aaaaaaaaaaaaaaa", file.length() + "sssss");
        // Opens PreviewVideoActivity on the joined file, passed under "filePath" with request code
        // 1. The preview's result comes back through onActivityResult.
        Intent intent = new Intent(VideoRecordActivity.this, PreviewVideoActivity.class);
        intent.putExtra("filePath", s);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onSaveVideoFailed(int i) {

    }

    @Override
    public void onSaveVideoCanceled() {

    }


    @OnClick({R.id.chanageCamera, R.id.layoutBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switching camera cancels the focus indicator, so no marker from the previous camera
            // stays on screen.
            case R.id.chanageCamera:
                //切换摄像头
                recorder.switchCamera();
                focusIndicator.focusCancel();
                break;
            case R.id.layoutBack:
                // Leaves without setting a result, so the caller sees RESULT_CANCELED and no path.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException exception, String methodTag) {

    }

    @Override
    public void showResult(Object baseBean, String methodTag) {

    }
}
