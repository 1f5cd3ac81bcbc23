/*
 * Records a short video with the Qiniu short-video recorder while the record button is held, shows
 * the saved file on a preview screen, and returns the path to the caller once the preview reports
 * success. initViews sets up the camera, microphone, encoders and output paths, then prepares the
 * recorder on the preview surface. Touches on the record button begin and end sections, and the
 * button's time-over callback ends the section and joins all sections, which leads to
 * onSaveVideoSuccess. Taps on the preview start manual focus, and the focus callbacks move and
 * animate the indicator using the coordinates that the tap stored. The recorder follows the
 * activity lifecycle through resume, pause and destroy.
 */
package com.prinevel.supplychain.activity.newproducts;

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

public class VideoRecordActivity extends SlideBackActivity implements  PLRecordStateListener,PLVideoSaveListener,PLFocusListener{
    private static final String TAG="VideoRecordActivity";
    PLShortVideoRecorder recorder = null;
    /**
     * Evaluated once, when the activity instance is constructed, under the external storage root;
     * used as the recorder's cache directory.
     */
    String cacheDir= Environment.getExternalStorageDirectory().getAbsolutePath() + "/502shq";
    /**
     * Fixed at construction from the current time in milliseconds, so each activity instance has a
     * single output name. onActivityResult returns this value, not the path handed to
     * onSaveVideoSuccess.
     */
    String videoPath=cacheDir+"/"+System.currentTimeMillis()+"_Android.mp4";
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
    private GestureDetector mGestureDetector;
    /**
     * Top-left position for the focus indicator. A preview tap computes it and onManualFocusStart
     * applies it, so these fields carry the position between the tap and the focus callback.
     */
    private int focusIndicatorX;
    private int focusIndicatorY;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        recorder = new PLShortVideoRecorder();
        recorder.setRecordStateListener(this);
        PLCameraSetting cameraSetting=new PLCameraSetting();
        cameraSetting.setCameraId(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK);
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        cameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_1080P);
        PLMicrophoneSetting microphoneSetting=new PLMicrophoneSetting();
        microphoneSetting.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);
        int widthPixels=getResources().getDisplayMetrics().widthPixels;
        PLVideoEncodeSetting videoEncodeSetting=new PLVideoEncodeSetting(this);
        videoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_480P_3);
        // 2000 * 1024 = 2,048,000.
        videoEncodeSetting.setEncodingBitrate(2000 * 1024);
        videoEncodeSetting.setHWCodecEnabled(false);
        videoEncodeSetting.setConstFrameRateEnabled(true);
        PLAudioEncodeSetting audioEncodeSetting=new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        audioEncodeSetting.setChannels(1);
        PLRecordSetting recordSetting=new PLRecordSetting();
        // 60000 ms, so a recording is limited to 60 seconds.
        recordSetting.setMaxRecordDuration(60000);
        recordSetting.setVideoCacheDir(cacheDir);
        recordSetting.setVideoFilepath(videoPath);
        // The recorder is bound to the preview surface here; onReady runs when it is ready and
        // registers the focus listener.
        recorder.prepare(preview,cameraSetting,microphoneSetting,videoEncodeSetting,audioEncodeSetting,null,recordSetting);

        recordVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On ACTION_DOWN a new section starts along with the button animation. Returning
                // true below keeps this listener receiving the later events of the gesture, which
                // is how ACTION_UP reaches it.
                if (event.getAction()== MotionEvent.ACTION_DOWN){
                    recorder.beginSection();
                    recordVideo.doStartAnim();
                }else if (event.getAction()==MotionEvent.ACTION_UP|| event.getAction()==MotionEvent.ACTION_CANCEL){
                    Log.d("dddd","停止录制");
                    recorder.endSection();
                    recordVideo.doStopAnim();
                    return false;
                }
                return true;
            }
        });
        // When the button's timer runs out, the open section is ended and all sections are joined.
        // concatSections reports to this activity as its PLVideoSaveListener, so success continues
        // in onSaveVideoSuccess.
        recordVideo.setOnTimeOverListener(new RecordButtonView.OnTimeOverListener() {
            @Override
            public void onTimeOver() {
                recorder.endSection();
                recorder.concatSections(VideoRecordActivity.this);
            }
        });
        mGestureDetector = new GestureDetector(VideoRecordActivity.this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Centers the indicator on the tap. For example, a tap at (300, 500) with a
                // 100x100 indicator gives a top-left of (250, 450).
                focusIndicatorX = (int) e.getX() - focusIndicator.getWidth() / 2;
                focusIndicatorY = (int) e.getY() - focusIndicator.getHeight() / 2;
                // Receives the indicator size and the raw tap point. The outcome arrives through
                // onManualFocusStart and onManualFocusStop.
                recorder.manualFocus(focusIndicator.getWidth(), focusIndicator.getHeight(), (int) e.getX(), (int) e.getY());
                return false;
            }
        });
        preview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mGestureDetector.onTouchEvent(motionEvent);
                // Always consumes the event, so the preview gets the whole touch sequence and the
                // detector sees the DOWN that a single tap needs.
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_record_layout;
    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void showResult(Object result, String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void onReady() {
        // The focus listener is attached only once the recorder reports that it is ready.
        recorder.setFocusListener(this);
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
    public void onSectionIncreased(long l, long l1, int i) {

    }

    @Override
    public void onSectionDecreased(long l, long l1, int i) {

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
    public void onProgressUpdate(float v) {

    }

    @Override
    public void onManualFocusStart(boolean b) {
        // On success the indicator moves by changing its margins. The cast requires a FrameLayout
        // parent and throws ClassCastException otherwise.
        if (b){
            Log.i(TAG, "manual focus begin success");
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) focusIndicator.getLayoutParams();
            layoutParams.leftMargin = focusIndicatorX;
            layoutParams.topMargin = focusIndicatorY;
            focusIndicator.setLayoutParams(layoutParams);
            focusIndicator.focus();
        }else {
            focusIndicator.focusCancel();
            Log.i(TAG, "manual focus not supported");
        }
    }

    @Override
    public void onManualFocusStop(boolean b) {
        Log.i(TAG, "manual focus end result: " + b);
        // Success or failure of the focus attempt selects the indicator's end animation.
        if (b) {
            focusIndicator.focusSuccess();
        } else {
            focusIndicator.focusFail();
        }
    }

    @Override
    public void onManualFocusCancel() {
        focusIndicator.focusCancel();
    }

    @Override
    public void onAutoFocusStart() {
        // do nothing
    }

    @Override
    public void onAutoFocusStop() {
        // do nothing
    }

    @Override
    public void onSaveVideoSuccess(String s) {
        // Logs the size of the saved file in bytes.
        Log.d("aaaaaaaaaaaaaaa",new File(s).length()+"sssss");
        Intent intent = new Intent(this, PreviewVideoActivity.class);
        intent.putExtra("filePath",s);
        // Request code 1. The preview's answer is handled in onActivityResult.
        startActivityForResult(intent,1);
    }


    @Override
    public void onSaveVideoFailed(int i) {

    }

    @Override
    public void onSaveVideoCanceled() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The recorder is resumed and paused together with the activity, and destroyed in
        // onDestroy.
        recorder.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        recorder.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        recorder.destroy();
    }

    @OnClick({R.id.chanageCamera, R.id.layoutBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chanageCamera:
                recorder.switchCamera();
                // Clears any indicator left over from a focus on the camera that was just switched
                // away from.
                focusIndicator.focusCancel();
                break;
            case R.id.layoutBack:
                this.finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK this activity returns videoPath and the flag "C" = true, then closes. Any
        // other result drops only the last recorded section and keeps the earlier ones.
        if (resultCode==RESULT_OK){
            Intent intent=new Intent();
            intent.putExtra("path",videoPath);
            intent.putExtra("C",true);
            setResult(RESULT_OK,intent);
            finish();
        }else {
            recorder.deleteLastSection();
        }
    }
}
