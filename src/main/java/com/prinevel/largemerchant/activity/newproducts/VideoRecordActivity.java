/*
 * Records a short video from the rear camera with a PLShortVideoRecorder and hands the saved file
 * back to whoever started this screen. setupRecorder configures camera, microphone, encoders and
 * output path, prepares the recorder on the preview surface, and wires touch handling: pressing
 * recordVideo records one section, releasing ends it, and the button's time-over callback joins
 * all sections into videoPath. A successful save opens PreviewVideoActivity; its result either
 * returns the path to the caller or drops the last section. Taps on the preview trigger manual
 * focus, and the focus callbacks move and animate focusIndicator. The recorder follows the
 * activity's resume, pause and destroy.
 */
package com.prinevel.largemerchant.activity.newproducts;

import android.app.Activity;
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

public class VideoRecordActivity extends SlideBackActivity implements PLRecordStateListener, PLVideoSaveListener, PLFocusListener {
    private static final String TAG = "VideoRecordActivity";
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
     * Top-left corner for focusIndicator, computed on each tap and applied only once the recorder
     * reports that manual focus has started.
     */
    private int focusIndicatorX = 0;
    private int focusIndicatorY = 0;
    private GestureDetector mGestureDetector;


    PLShortVideoRecorder recorder = null;
    /**
     * Field initializers run once per activity instance, so every recording made by this screen
     * targets the same timestamped file, such as cacheDir + "/<millis>_Android.mp4".
     */
    String cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/502shq";
    String videoPath = cacheDir + "/" + System.currentTimeMillis() + "_Android" + ".mp4";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_record_layout;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void setupRecorder() {

        // Every other method uses recorder without a null check, so this setup must run before the
        // lifecycle and click handlers that touch it.
        recorder = new PLShortVideoRecorder();
        recorder.setRecordStateListener(this);

        // 可选 摄像头采集数据的相关参数
        PLCameraSetting cameraSetting = new PLCameraSetting();
        // 摄像头镜头设置：后置
        PLCameraSetting.CAMERA_FACING_ID cameraFacingId = PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        cameraSetting.setCameraId(cameraFacingId);
        // 宽高比设置为 16:9
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        // 分辨率设置为 1080P
        cameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_1080P);


        // 可选 麦克风采集数据的相关参数
        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();
        microphoneSetting.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);

        // 可选 录制的视频相关参数
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        PLVideoEncodeSetting videoEncodeSetting = new PLVideoEncodeSetting(this);
        videoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_480P_3);
        // 1024 * 2000 gives 2,048,000 as the encoding bitrate.
        videoEncodeSetting.setEncodingBitrate(1024 * 2000);
        videoEncodeSetting.setHWCodecEnabled(false);
        videoEncodeSetting.setConstFrameRateEnabled(true);


        // 可选 录制的音频相关参数
        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        audioEncodeSetting.setChannels(1);


        PLRecordSetting recordSetting = new PLRecordSetting();
        //设置录制最大时长
        recordSetting.setMaxRecordDuration(1000 * 60);
        //视频缓存目录和输出路径
        recordSetting.setVideoCacheDir(cacheDir);
        recordSetting.setVideoFilepath(videoPath);


        // 准备录制（开启图像采集预览）
        recorder.prepare(preview, cameraSetting, microphoneSetting, videoEncodeSetting, audioEncodeSetting, null, recordSetting);


        recordVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on ACTION_DOWN keeps the button receiving the rest of the
                // gesture, so the matching UP or CANCEL reaches this listener and ends the
                // section.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    recorder.beginSection();


                    //开始录制
                    recordVideo.doStartAnim();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    Log.d("dddd", "停止录制");
                    recorder.endSection();
                    //停止录制
                    recordVideo.doStopAnim();
                    return false;
                }
                return true;
            }
        });

        // When the button's timer runs out, the open section is closed first and then all recorded
        // sections are joined into videoPath; the result arrives in this activity's save
        // callbacks.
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
                // Centers the indicator on the tap: a tap at (300, 400) with a 100×100 indicator
                // gives a corner of (250, 350).
                focusIndicatorX = (int) e.getX() - focusIndicator.getWidth() / 2;
                focusIndicatorY = (int) e.getY() - focusIndicator.getHeight() / 2;
                recorder.manualFocus(focusIndicator.getWidth(), focusIndicator.getHeight(), (int) e.getX(), (int) e.getY());
                return false;
            }
        });
        preview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every event is passed to the detector and consumed, so the preview keeps getting
                // the whole gesture that onSingleTapUp needs.
                mGestureDetector.onTouchEvent(motionEvent);
                return true;
            }
        });
    }

    @OnClick({R.id.chanageCamera, R.id.layoutBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chanageCamera:
                recorder.switchCamera();
                // Any indicator left from a focus on the previous camera is hidden.
                focusIndicator.focusCancel();
                break;
            case R.id.layoutBack:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 恢复摄像头预览等
        recorder.resume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        recorder.pause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("path", videoPath);
            intent.putExtra("C", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            recorder.deleteLastSection();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //必要的 Correct Lifecycle
        recorder.destroy();
    }


    @Override
    public void onReady() {
        // 可选 设置相机对焦的监听回调
        recorder.setFocusListener(this);
    }

    @Override
    public void onRecordStarted() {

    }

    @Override
    public void onRecordStopped() {

    }

    @Override
    public void onSectionDecreased(long l, long l1, int i) {

    }

    @Override
    public void onSectionIncreased(long l, long l1, int i) {

    }

    @Override
    public void onSectionRecording(long l, long l1, int i) {

    }

    @Override
    public void onRecordCompleted() {


    }

    @Override
    public void onError(int i) {

    }

    @Override
    public void onSaveVideoSuccess(String filePath) {
        File file = new File(filePath);
        Log.d("aaaaaaaaaaaaaaa", file.length() + "sssss");
        Intent intent = new Intent(VideoRecordActivity.this, PreviewVideoActivity.class);
        intent.putExtra("filePath", filePath);
        startActivityForResult(intent, 1);

    }

    @Override
    public void onSaveVideoFailed(int i) {

    }

    @Override
    public void onSaveVideoCanceled() {

    }

    @Override
    public void onProgressUpdate(float v) {

    }

    @Override
    public void onAutoFocusStart() {

    }

    @Override
    public void onAutoFocusStop() {

    }

    @Override
    public void onManualFocusStart(boolean b) {
        if (b) {
            Log.i(TAG, "manual focus begin success");
            // The indicator's layout params must be FrameLayout.LayoutParams, or this cast throws
            // ClassCastException; the margins place it at the corner saved by the last tap.
            FrameLayout.LayoutParams focusIndicatorLayoutParams = (FrameLayout.LayoutParams) focusIndicator.getLayoutParams();
            focusIndicatorLayoutParams.leftMargin = focusIndicatorX;
            focusIndicatorLayoutParams.topMargin = focusIndicatorY;
            focusIndicator.setLayoutParams(focusIndicatorLayoutParams);
            focusIndicator.focus();
        } else {
            focusIndicator.focusCancel();
            Log.i(TAG, "manual focus not supported");
        }
    }


    @Override
    public void onManualFocusStop(boolean b) {
        Log.i(TAG, "manual focus end result: " + b);
        if (b) {
            focusIndicator.focusSuccess();

        } else {
            focusIndicator.focusFail();

        }
    }

    @Override
    public void onDurationTooShort() {
    }

    @Override
    public void onManualFocusCancel() {
        focusIndicator.focusCancel();
    }


    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showResult(Object o, String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }


}
