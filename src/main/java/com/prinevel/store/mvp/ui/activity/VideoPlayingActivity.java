/*
 * Builds the screen from act_video_playing, makes the return arrow finish the activity, and hands
 * the intent's path to the VideoView, starting it at once.
 */
package com.prinevel.store.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.prinevel.order.R;

/**
 * Plays the video of a review (the "videoPath" extra, a local file) once; back closes it.
 */
public class VideoPlayingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_playing);
        ImageView ivReturn = findViewById(R.id.ivReturn);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String videoPath = getIntent().getStringExtra("videoPath");
        // Without a path the VideoView is never given a source, so the screen opens blank and only
        // the return arrow works.
        if (!TextUtils.isEmpty(videoPath)) {
            VideoView videoView = findViewById(R.id.videoView);
            videoView.setVideoPath(videoPath);
            videoView.start();
        }
    }
}
