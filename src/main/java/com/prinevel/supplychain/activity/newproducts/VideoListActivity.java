/*
 * Lets the user pick a video from the device's media store, or record a new one, and returns its
 * file path to the caller under the "path" extra. initViews sets up a three-column grid and starts
 * a background thread that loads the videos through getVideos. The handler then fills the adapter
 * on the UI thread. Item clicks track one selected adapter position, which is offset by one from
 * the videos list because position 0 opens the recorder. Confirming either returns the path
 * directly or, for files over the size limit, runs compressVideoResouce and returns the transcoded
 * file's path; an OK result from recording is passed straight through.
 */
package com.prinevel.supplychain.activity.newproducts;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.adapter.newproducts.VideoListAdapter;
import com.prinevel.supplychain.model.newproducts.Video;
import com.m7.imkfsdk.utils.FileUtils;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends SlideBackActivity {

    /**
     * Static so that the static getVideos and getVideoThumbnail can query without an instance; it
     * is set in initViews before the loader thread starts.
     */
    public static ContentResolver mContentResolver;

    @BindView(R.id.rlv_video_list)
    RecyclerView rlvVideoList;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    VideoListAdapter adapter = null;

    /**
     * Adapter position of the chosen item, or -1 for none; kept equal to
     * adapter.getCurrentPosition() so the previously chosen row can be refreshed when the choice
     * moves.
     */
    int selectedPosition = -1;

    /**
     * Written by the loader thread and null until loading finishes, which the confirm button
     * checks before indexing into it.
     */
    List<Video> videos = null;

    private final int  REQUEST_RECORDVIDEO = 1;

    /**
     * Created with the activity on the main thread, so its messages run there: message 1 shows the
     * loading dialog, and message 2 hands the loaded list to the adapter and closes the dialog.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    showLoading("");
                    break;
                case 2:
                    if(videos !=null){
                        adapter.addAll(videos,true);
                        adapter.notifyDataSetChanged();
                    }
                    setDialogDismiss();
                    break;
            }
        }
    };


    @BindView(R.id.tv_goto_cammer)
    TextView tvGotoCammer;


    /**
     * Candidate encoding bitrates, picked by index through getEncodingBitrateLevel.
     */
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = {500000, 800000, 1000000, 1200000, 1600000, 2000000, 2500000, 4000000, 8000000};

    String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Built on each compression with the paths given at that call.
     */
    PLShortVideoTranscoder transcoder = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list_layout;
    }

    @Override
    protected void initViews() {
        mContentResolver = getContentResolver();

        GridLayoutManager manager = new GridLayoutManager(mContext,3);
        rlvVideoList.setLayoutManager(manager);
        adapter = new VideoListAdapter(this);
        rlvVideoList.setAdapter(adapter);
        adapter.setItemListener(new VideoListAdapter.OnClickItemListener() {
            @Override
            public void setItemOnListener(Object item) {

            }

            @Override
            public void setItemOnListener(Object item, int tpye) {

            }

            @Override
            public void onClichItenListener(Object dataBean, int position) {

                // Position 0 is the record entry: it opens the recorder and clears any current
                // selection so no stale highlight remains when the user comes back.
                if(position == 0){
                    Intent intent = new Intent(VideoListActivity.this, RecordVideoActivity.class) ;
                    startActivityForResult(intent, REQUEST_RECORDVIDEO);
                    if(adapter.getCurrentPosition() != -1){
                        adapter.setCurrentPosition(-1);
                        adapter.notifyItemChanged(selectedPosition);
                        selectedPosition = -1;
                    }

                }
            }

            @Override
            public void onClichItenListener(Object dataBean, int position, int type) {

                // Type 0 plays the tapped video full screen; type 1 toggles it as the single
                // selection.
                switch(type){
                    case 0:
                        if(dataBean instanceof Video){
                            Video video =(Video) dataBean;
                            Intent intent = new Intent(VideoListActivity.this,VideoPlayActivity.class).putExtra("url",video.getPath());
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        // Example: with row 3 selected, tapping 3 clears it; tapping 5 instead
                        // sets current to 5, rebinds rows 3 and 5, and stores 5.
                        if(position == adapter.getCurrentPosition()){
                            adapter.setCurrentPosition(-1);
                            adapter.notifyItemChanged(position);
                            selectedPosition = -1;
                        }else {
                            if(adapter.getCurrentPosition() == -1){
                                adapter.setCurrentPosition(position);
                                adapter.notifyItemChanged(position);
                            }else {
                                adapter.setCurrentPosition(position);
                                adapter.notifyItemChanged(selectedPosition);
                                adapter.notifyItemChanged(position);
                            }

                            selectedPosition = adapter.getCurrentPosition();
                        }

                        break;
                }


            }

            @Override
            public void setItemOnListener(RecyclerView.Adapter adapter, int position) {

            }
        });

        // The media store query and thumbnail decoding run off the main thread, bracketed by
        // messages 1 and 2 so the dialog covers the whole load.
        new Thread(){
            @Override
            public void run() {
                super.run();
                handler.sendEmptyMessage(1);
                videos = getVideos();
                handler.sendEmptyMessage(2);
            }
        }.start();
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_return,R.id.tv_choose_suer_video,R.id.tv_goto_cammer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_choose_suer_video:
                // selectedPosition - 1 is the index into videos, so -1 (nothing chosen) fails this
                // test and shows the prompt toast.
                if(videos != null && selectedPosition -1 >=0){
                    if(selectedPosition -1 >= 0 && selectedPosition -1 < videos.size()){

                        Video video = videos.get(selectedPosition -1);
                        // Duration is in milliseconds, so 61 * 1000 rejects anything 61 seconds or
                        // longer.
                        if(video.getDuration() >= 61*1000){
                            showToast("选择的视频过大，请重新选择视频或者拍摄！");
                            return;
                        }
                        // Size is in bytes: a 5,000,000-byte file is above 3,700,000 and gets
                        // transcoded, while a 3,000,000-byte file is returned as it is.
                        if(video.getSize() > 3.7*1000*1000){
                            // 压缩视频文件
                            compressVideoResouce(video.getPath());
                        }else {
                            Intent intent = new Intent();
                            intent.putExtra("path",video.getPath());
                            // The caller reads the "path" extra.
                            setResult(RESULT_OK,intent);
                            finish();
                        }

                    }
                }else {
                    showToast("请选择视频或者拍摄");
                }
                break;
            case R.id.tv_goto_cammer:
                // 拍摄
                Intent intent = new Intent(VideoListActivity.this, RecordVideoActivity.class) ;
                startActivityForResult(intent, REQUEST_RECORDVIDEO);
                break;
        }
    }

    /**
     * Reads each row of the external video media store, skips rows whose file no longer exists,
     * and builds a Video with its small thumbnail for each. Any exception, including one from a
     * null cursor, ends the loop and returns what was collected so far. The cursor is closed in
     * every case.
     */
    private static List<Video> getVideos() {
        List<Video> videoList = new ArrayList<Video>();
        Cursor cursor = null;
        try {
            cursor = mContentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null,
                    null, MediaStore.Video.Media.DEFAULT_SORT_ORDER);

            while (cursor.moveToNext()) {

                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                if(!FileUtils.isExists(path)){
                    continue;
                }
                // 视频ID
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));

                // 视频名称
                String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                // 分辨率
                String resolution = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
                // 视频大小
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                // 视频时长
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                // 视频的修改时间
                long date = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED));


                Video video = new Video(id, path, getVideoThumbnail(id), title, resolution, size, date, duration);
                videoList.add(video);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return videoList;
    }


    /**
     * Asks the media store for the small thumbnail of the video with this id, decoded as
     * ARGB_8888; the result is null when no thumbnail is available.
     */
    private static Bitmap getVideoThumbnail(int id) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bitmap = MediaStore.Video.Thumbnails.getThumbnail(mContentResolver, id,
                MediaStore.Images.Thumbnails.MICRO_KIND, options);
        return bitmap;
    }

    /**
     * 根据位置选择对应的视频比特率
     */
    private int getEncodingBitrateLevel(int position) {
        // Position must be 0 to 8, otherwise the array access throws; index 4 gives 1600000.
        return ENCODING_BITRATE_LEVEL_ARRAY[position];
    }

    /**
     * Transcodes filepath into a new file at the source's width and height and the bitrate at
     * index 4, showing a progress dialog meanwhile. On success it returns the new path the same
     * way a direct pick does; on failure it closes the dialog and shows a toast. An empty path
     * does nothing.
     */
    public void compressVideoResouce(String filepath){

        if(TextUtils.isEmpty(filepath)){
            return;
        }
        // The folder name contains the current time in milliseconds, so each call writes to a
        // fresh path that differs from the source.
        String vieoPath = externalStoragePath+"/Android_"+System.currentTimeMillis() +"520shq"+ "/goods.mp4";

        setShowDailog("正在压缩处理...");

        // 导入待转码的源文件，并设置转码后的目标文件
        transcoder = new PLShortVideoTranscoder(this, filepath, vieoPath);
        // 获取视频的宽高
        String fw, fh;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The release call sits in finally so the retriever is freed even if reading the file
            // throws.
            retriever.setDataSource(filepath);
            fh = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            fw = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int outputWidth, outputHeight;
        // A file without width or height metadata ends the compression with a message.
        try {
            outputWidth = Integer.parseInt(fw);
            outputHeight = Integer.parseInt(fh);
        } catch (NumberFormatException e) {
            setDialogDismiss();
            ToastUtil.show(mContext,"视频处理异常");
            return;
        }
        // 选择转码视频的编码码率
        int encodingBitrateLevel = getEncodingBitrateLevel(4);
        // On success the callback ends the activity with the output path. On failure it shows a
        // dedicated toast for each known error code and a general message for any other.
        transcoder.transcode(outputWidth, outputHeight, encodingBitrateLevel, new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String s) {
                setDialogDismiss();
                Intent intent = new Intent();
                intent.putExtra("path",s);
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onSaveVideoFailed(final int errorType) {

                setDialogDismiss();

                VideoListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (errorType) {
                            case 13:
                                ToastUtil.show(mContext,"该文件没有视频信息！");
                                break;
                            case 14:
                                ToastUtil.show(mContext,"源文件路径和目标路径不能相同！");

                                break;
                            case 15:
                                ToastUtil.show(mContext,"手机内存不足，无法对该视频进行时光倒流！");
                                break;
                            default:
                                ToastUtil.show(mContext,"视频处理异常");
                                break;
                        }
                    }
                });
            }

            @Override
            public void onProgressUpdate(float percentage) {
            }

            @Override
            public void onSaveVideoCanceled() {
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever its request code, is forwarded unchanged to this activity's
        // caller, and then the activity closes.
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK,data);
            finish();
        }
    }

    /**
     * 请求开启加载框
     *
     * @param methodTag 请求标记
     */
    @Override
    public void showLoading(String methodTag) {
        // Reached through handler message 1 while the videos load.
        setShowDailog("加载数据...");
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
        setDialogDismiss();
    }
}
