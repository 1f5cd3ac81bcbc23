/*
 * Plays the video whose path arrives in the "filePath" extra and keeps replaying it. The confirm
 * image returns RESULT_OK and closes; the back image closes without setting a result. When the
 * extra is null or empty, no layout is set and the screen stays blank.
 */
package com.prinevel.supplychain.activity.newproducts;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.prinevel.order.R;

public class PreviewVideoActivity extends AppCompatActivity {
    private ImageView imgFinish; // 确认
    private ImageView imgBack; // 返回上一层
    private VideoView videoView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         String videoPath = getIntent().getStringExtra("filePath");
         if (videoPath != null && !"".equals(videoPath)){
             setContentView(R.layout.activity_preview_video);
             imgFinish = findViewById(R.id.imgFinish);
             imgBack = findViewById(R.id.imgBack);
             videoView = findViewById(R.id.videoView);
             videoView.setVideoPath(videoPath);
             videoView.start();
             videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                 @Override
                 public void onCompletion(MediaPlayer mPlayer) {
                     // Restarts playback after the first completion and turns on looping, so later
                     // plays repeat without this callback.
                     mPlayer.start();
                     mPlayer.setLooping(true);
                 }
             });
             imgFinish.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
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
}
