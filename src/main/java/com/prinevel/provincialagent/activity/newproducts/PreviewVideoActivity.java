/*
 * Plays the video whose path arrives in the "filePath" extra, in a loop, with a finish button and
 * a back button. Finish sets RESULT_OK before closing, while back closes without setting a result.
 */
package com.prinevel.provincialagent.activity.newproducts;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.prinevel.order.R;

public class PreviewVideoActivity extends AppCompatActivity {
    private VideoView videoView;
    private ImageView imgBack,imgFinish;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent it = getIntent();
        String path = it.getStringExtra("filePath");
        // With a null or empty path no layout is set and no listener is attached, so the activity
        // stays open with an empty window.
        if (path != null && !"".equals(path)){
            setContentView(R.layout.activity_preview_video);
            imgFinish = (ImageView) findViewById(R.id.imgFinish);
            imgBack = (ImageView) findViewById(R.id.imgBack);
            videoView = (VideoView) findViewById(R.id.videoView);
            videoView.setVideoPath(path);
            videoView.start();
            // After the first play ends the player restarts, and setLooping keeps later plays
            // repeating on their own.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mPlayer) {
                    mPlayer.start();
                    mPlayer.setLooping(true);
                }
            });

            imgFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(RESULT_OK);
                    finish();
                }
            });

            imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }
}
