/*
 * Shows a full-width video from a URL passed in the launching Intent, with a title bar and an
 * optional right-hand button that opens video recording. initData reads the extras and measures
 * the title bar. bindViews, called from initViews, sets up the VideoView only when videoUrl is
 * already non-empty at that moment. onPause and onResume save and restore the playback position. A
 * successful result from the recording screen is handed back to this screen's caller, and the
 * screen then closes.
 */
package com.prinevel.largemerchant.activity.newproducts;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;

public class VideoPlayActivity extends SlideBackActivity {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_right)
    TextView imgRight;
    @BindView(R.id.vdv_play)
    VideoView vdvPlay;

    /**
     * Filled from the "url" extra in initData; while it is empty, bindViews returns without
     * touching the VideoView.
     */
    String videoUrl = "";

    Uri videoUri = null;

    /**
     * Measured height of the title bar, set at the end of initData.
     */
    int titleHeight =0;

    @BindView(R.id.incl_title)
    View TView;

    /**
     * Copy of the "f" extra: 1 shows the right-hand button, while any other value, including a
     * missing extra (default 0), hides it.
     */
    int rightFlag = 0;

    /**
     * Request code passed when starting VideoRecordActivity; onActivityResult does not check it.
     */
    private final int  REQUEST_RECORDVIDEO = 1;

    /**
     * Playback position in milliseconds, saved in onPause; 0 means there is nothing to restore, so
     * onResume starts from the beginning.
     */
    private int pausedPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play_layout;
    }

    @Override
    protected void initViews() {

        tvTitle.setText("播放视频");

        bindViews();

    }

    private void bindViews() {

        // With no URL, the view gets no path, controller or listeners.
        if(TextUtils.isEmpty(videoUrl))
            return;

        // -1 is MATCH_PARENT for both the width and the height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                -1,-1) ;
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT) ;
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT) ;
        // The second argument -1 is RelativeLayout.TRUE, the same value a plain addRule(verb)
        // would use.
        params.addRule(RelativeLayout.CENTER_VERTICAL,-1) ;
        vdvPlay.setLayoutParams(params) ;
        vdvPlay.setVideoPath(videoUrl) ;
        vdvPlay.requestFocus() ;
        // The controller supplies the on-screen play, pause and seek bar once setMediaController
        // attaches it to the VideoView.
        MediaController mMediaController = new
                MediaController(this) ;
        vdvPlay.setMediaController(mMediaController) ;
        //set listeners
        vdvPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.i("tag","--------------视频准备完毕,可以进行播放.......") ;
            }
        });
        vdvPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.i("tag","------------------视频播放完毕..........") ;
            }
        });
        vdvPlay.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.i("tag","---------------------视频播放失败...........") ;
                // Returning false reports the error as unhandled, so the framework's default error
                // handling still runs; for MediaPlayer this includes calling the completion
                // listener.
                return false;
            }
        });
    }

    @Override
    protected void initData() {

        videoUrl = getIntent().getStringExtra("url");

        rightFlag = getIntent().getIntExtra("f",0);

        if(rightFlag == 1){
            imgRight.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the button's space in the title bar, so the title
            // does not shift.
            imgRight.setVisibility(View.INVISIBLE);
        }

        // The Intent's data Uri is kept apart from the "url" extra; the player is fed only from
        // videoUrl.
        videoUri = getIntent().getData();

        // A size of 0 with UNSPECIFIED lets the title bar report its natural height with no limit
        // from its parent, before any layout pass has run.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        TView.measure(width, height);
         titleHeight = TView.getMeasuredHeight();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that ends with RESULT_OK, including the recording screen, has its data
        // Intent forwarded unchanged as this screen's result, and the screen closes. Other results
        // leave the screen open.
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK,data);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(vdvPlay.isPlaying()){
            // Pause and keep the position, since the player may be released with the surface.
            pausedPosition = vdvPlay.getCurrentPosition();
            vdvPlay.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display as well as after a pause; the seek happens only when onPause
        // stored a non-zero position.
        if(!vdvPlay.isPlaying()){
            if(pausedPosition > 0){
                vdvPlay.seekTo(pausedPosition);
            }
            vdvPlay.start();
        }
    }

    @OnClick({R.id.iv_return,R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                // 返回
                finish();
                break;
            case R.id.img_right:
                // 去拍摄视频
                Intent intent = new Intent(VideoPlayActivity.this, VideoRecordActivity.class) ;
                // The recording screen's result comes back through onActivityResult.
                startActivityForResult(intent, REQUEST_RECORDVIDEO);
                break;
        }
    }


    /**
     * 请求开启加载框
     *
     * @param methodTag 请求标记
     */
    @Override
    public void showLoading(String methodTag) {

    }

    /**
     * 请求结果
     *
     * @param object    返回对象
     * @param methodTag 方法标记
     */
    @Override
    public void showResult(Object object, String methodTag) {

    }

    /**
     * 请求失败结果
     *
     * @param e         异常信息
     * @param methodTag 方法标记
     */
    @Override
    public void showError(ApiException e, String methodTag) {

    }

    /**
     * 请求关闭加载框
     *
     * @param methodTag 请求标记
     */
    @Override
    public void closeLoading(String methodTag) {

    }
}
