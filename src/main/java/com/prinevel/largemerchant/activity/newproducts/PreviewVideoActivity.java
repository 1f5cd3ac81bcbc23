/*
 * Plays the video file named by the "filePath" extra in a loop, with one button that finishes with
 * RESULT_OK and one that just finishes. A missing or empty path returns from onCreate before any
 * layout is set, leaving the screen empty and nothing playing.
 */
package com.prinevel.largemerchant.activity.newproducts;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.prinevel.order.R;

public class PreviewVideoActivity extends AppCompatActivity {
    private ImageView imgFinish;
    private ImageView imgBack;
    private VideoView videoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String filePath = getIntent().getStringExtra("filePath");
        if (null == filePath || "".equals(filePath)) {
            return;
        }
        setContentView(R.layout.activity_preview_video);
        imgFinish = findViewById(R.id.imgFinish);
        imgBack = findViewById(R.id.imgBack);
        videoView = findViewById(R.id.videoView);
        videoView.setVideoPath(filePath);
        videoView.start();// 开始播放
        // The first completion restarts playback and turns on looping, so later ends repeat inside
        // the player without this callback.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mPlayer) {
                //循环播放
                mPlayer.start();
                mPlayer.setLooping(true);
            }
        });

        imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK marks the preview as confirmed; the back button finishes without
                // setting a result, so the caller gets Android's default RESULT_CANCELED.
                PreviewVideoActivity.this.setResult(RESULT_OK);
                PreviewVideoActivity.this.finish();
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewVideoActivity.this.finish();
            }
        });
    }
}
