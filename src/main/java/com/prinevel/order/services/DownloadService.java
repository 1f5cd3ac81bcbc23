/*
 * Downloads an APK from the URL in the start intent on a worker thread and saves it to the
 * directory returned by getSDPath. The worker reports to mHandler through messages: what 1 carries
 * progress, 0 means the download finished and triggers the install, and 2 means it failed or was
 * cancelled. The handler updates an ongoing notification and an UpdateDialogView built on the
 * static mContext. startService must run first, because it sets mContext, which onStartCommand and
 * the dialog both depend on; onDestroy clears it and resets isDownload.
 */
package com.prinevel.order.services;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.prinevel.order.AppConfig;
import com.prinevel.order.R;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.StreamUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.widget.UpdateDialogView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

public class DownloadService extends Service {
    /**
     * Static flag for whether a download is running; onCreate sets it true, and a completed read
     * loop and onDestroy set it false, so other code can check it without a service reference.
     */
    public static boolean isDownload;
    private Notification.Builder mNoti;
    private Notification mNotification;
    private NotificationManager mNotificationManager;
    private String mTitle = "正在下载";
    private String saveFileName = AppConfig.getFilePath() + AppConfig.DEFAULT_SAVE_FILE_PATH;
    private String apkName;
    /**
     * Held statically from startService until onDestroy; both the save directory and the progress
     * dialog are built from it.
     */
    private static Context mContext;
    private UpdateDialogView updateDialogView;
    private Thread thread;
    private String mUrl;
    private RemoteViews contentView;

    /**
     * Streams the URL into the file, overwriting it, and posts a progress message each time the
     * percentage moves far enough; it returns the number of bytes written. A 404 response or an
     * interrupt throws, and the finally block disconnects, closes both streams and stops the
     * service on success and failure alike.
     */
    private long downloadUpdateFile(String down_url, File file) throws Exception {
        // A new progress message is posted only once the current percentage is more than this many
        // points above the last reported value.
        int down_step = 4;//提示step
        int totalSize;//文件总大小
        long downloadCount = 0;//已经下载好的大小
        int count = 0;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        DecimalFormat df = new DecimalFormat("###.0");
        float s = 0.0f;
        HttpURLConnection con = null;
        try {
            URL url = new URL(down_url);
            con = (HttpURLConnection) url.openConnection();
            con.setConnectTimeout(10000);
            con.setReadTimeout(20000);
            // Size in bytes from the Content-Length header; it is the denominator for the
            // percentage computed in the loop.
            totalSize = con.getContentLength();
            // Integer division truncates to whole megabytes before Math.round sees the value, so
            // 5,767,168 bytes (5.5 MB) gives 5.
            int total = Math.round(totalSize / 1024 / 1024);//转成M
            int reposneCode = con.getResponseCode();
            // Only 404 is rejected here; other error statuses surface when getInputStream throws,
            // and the worker thread reports either case as message 2.
            if (reposneCode == 404) {
                throw new Exception("fail!");
            }
            LogUtils.e("下载apk", "saveFile=" + file.toString());
            inputStream = con.getInputStream();
            fos = new FileOutputStream(file, false);
            byte buffer[] = new byte[1024 * 2];
            int readsize = 0;
            while ((readsize = inputStream.read(buffer)) > 0) {
                // The dialog's cancel button interrupts this thread, and checking once per 2 KB
                // chunk turns that into an exception that ends the loop and reaches the failure
                // path.
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }
                fos.write(buffer, 0, readsize);
                downloadCount += readsize;
                // The count is a long, so multiplying by 100 cannot overflow; for example,
                // 1,048,576 of 5,767,168 bytes gives 18.
                int i = (int) (downloadCount * 100 / totalSize);
                // count is the last reported percentage, and it grows by only 4 per report
                // whatever i is. The first chunk always reports, after which i must exceed count +
                // 4: count goes 0 → 4, then needs i ≥ 9 to reach 8, and so on.
                if (count == 0 || i - down_step > count) {
                    //设置进度条位置
                    s += total / 24.0f;
                    count += down_step;

                    // Message layout: arg1 is the reported percentage, arg2 is the truncated size
                    // estimate and obj is the boxed total in megabytes, which the handler unboxes.
                    Message message = mHandler.obtainMessage();
                    message.what = 1;
                    message.arg1 = count;
                    message.arg2 = (int) (s);
                    message.obj = total;
                    mHandler.sendMessage(message);
                }
            }
            // Reached only when read returns end of stream without any exception; message 0 makes
            // the handler close the dialog and start the install.
            mHandler.sendEmptyMessage(0);
            isDownload = false;
        } finally {
            if (con != null) con.disconnect();
            StreamUtils.close(inputStream, fos);
            // Placed in finally so the service is asked to stop whether the download succeeded,
            // failed or was cancelled.
            stopSelf();
        }

        return downloadCount;
    }

    /**
     * 获取下载安装包保存路径
     */
    public static String getSDPath(Context context) {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            // From Q onward, scoped storage restricts shared external paths, so the app-specific
            // directory is used instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return AppConfig.getFilePath() + AppConfig.DEFAULT_SAVE_FILE_PATH;
            }
            sdDir = context.getExternalFilesDir(null);//获取应用外部文件目录
        } else {
            sdDir = Environment.getRootDirectory();//获取根目录
        }
        return sdDir.toString() + File.separator;
    }

    //消息处理
    private Handler mHandler = new Handler() {
        // Runs the message codes posted by the worker; the whole body is wrapped in a try so any
        // exception is printed instead of escaping the handler.
        public void handleMessage(android.os.Message msg) {
            try {
                switch (msg.what) {
                    case 0://完成
                        mNotificationManager.cancel(0);
                        updateDialogView.setProgress(100);
                        updateDialogView.dismiss();
                        installApk();
                        break;
                    case 1: // 更新状态
                        int rate = msg.arg1;
                        int MAX = (Integer) msg.obj;
                        int progressNum = msg.arg2;
                        if (rate < 100) {
                            // Edits the RemoteViews attached to the notification; the re-post with
                            // the same id further down makes the new text and bar visible.
                            RemoteViews contentview = mNotification.contentView;
                            contentview.setTextViewText(R.id.tv_download_progress, mTitle + "(" + rate + "%)");
                            contentview.setProgressBar(R.id.pb_progress, 100, rate, false);

                            // The size text changes only while the estimate is below the total;
                            // the progress bar is updated on every message.
                            if (progressNum < MAX) {
                                updateDialogView.setProgressTvSize(progressNum, MAX);
                            }
                            updateDialogView.setProgress(rate);
                        } else {
                            // 下载完毕后，变换通知形式
                            mNoti.setAutoCancel(true);
                            mNoti.setContent(null);
                            Intent completingIntent = new Intent(getApplicationContext(), MainActivity.class);
                            completingIntent.putExtra("completed", "yes");
                            completingIntent.setAction("Notification");
                            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, completingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                            mNoti.setContentIntent(pendingIntent);
                        }
                        // Notification id 0 matches setUpNotification and both cancel calls, so
                        // this replaces the existing notification instead of adding another.
                        mNotificationManager.notify(0, mNoti.build());
                        break;
                    case 2://失败或取消
                        mNotificationManager.cancel(0);
                        // A cancel tap has already dismissed the dialog, so the toast appears only
                        // for failures that happen while it is still showing.
                        if (updateDialogView.isShowing()) {
                            updateDialogView.dismiss();
                            ToastUtils.makeText(getApplicationContext(), "下载失败");
                        }
                        break;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @android.support.annotation.Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Stores the context before starting the service and passes the URL as the "url" extra, which
     * onStartCommand reads.
     */
    public static void startService(Context context, String apkUrl) {
        mContext = context;
        try {
            Intent updateIntent = new Intent(context, DownloadService.class);
            updateIntent.putExtra("url", apkUrl);
            context.startService(updateIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DownloadService() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isDownload = true;
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);//获得通知栏管理器
    }

    @Override
    public void onDestroy() {
        isDownload = false;
        mContext = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mUrl = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(mUrl)) {
            // The file name is the text after the last slash, so "a/b/app.apk" becomes "app.apk";
            // installApk later rebuilds the same path from it.
            apkName = mUrl.substring(mUrl.lastIndexOf("/") + 1, mUrl.length());
            File dir = new File(getSDPath(mContext));
            // Creates the directory before the worker opens a FileOutputStream inside it.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            final File file = new File(getSDPath(mContext) + apkName);
            // The notification and dialog are set up before the thread starts, so the first
            // progress message finds both of them.
            setUpNotification();
            setUpateDialogView();
            // Each start with a non-empty URL creates a new worker and replaces the thread field
            // used by the cancel button.
            thread = new Thread() {
                @Override
                public void run() {
                    try {
                        downloadUpdateFile(mUrl, file);
                    } catch (Exception e) {
                        // Any exception, including the 404 check, a cancel interrupt or an I/O
                        // error, becomes message 2.
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(2);
                    }
                }
            };
            thread.start();
        }
        // The system does not recreate the service after its process is killed.
        return START_NOT_STICKY;
    }

    private void installApk() {
        try {
            // Rebuilds the path used by onStartCommand and returns without doing anything if the
            // file is absent.
            File file = new File(getSDPath(mContext) + apkName);
            if (!file.exists()) return;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String type = "application/vnd.android.package-archive";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // NEW_TASK is needed because the activity is started from a Service context
                // instead of an Activity.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.prinevel.order.fileprovider", file);
                intent.setDataAndType(uri, type);
            } else {
                intent.setDataAndType(Uri.fromFile(file), type);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an ongoing notification with a custom layout under id 0; tapping the layout opens
     * MainActivity. Exceptions are printed, which leaves mNoti and mNotification unset for the
     * handler.
     */
    private void setUpNotification() {
        try {
            // 下载通知栏
            contentView = new RemoteViews(getPackageName(), R.layout.layout_notification_view);
            contentView.setTextViewText(R.id.tv_download_progress, mTitle);

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
            contentView.setOnClickPendingIntent(R.id.rl_notification, pendingIntent);
            mNoti = new Notification.Builder(getApplicationContext());
            mNoti.setOngoing(true);
            mNoti.setSmallIcon(R.drawable.logo);
            mNoti.setContent(contentView);
            mNotification = mNoti.build();

            mNotificationManager.notify(0, mNotification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds and shows the progress dialog on the static context. Because it is not cancelable,
     * only the cancel button closes it, and that button interrupts the worker before dismissing.
     */
    private void setUpateDialogView() {
        updateDialogView = new UpdateDialogView(mContext, new UpdateDialogView.OnSelectListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_cancel) {
                    thread.interrupt();
                    dialog.dismiss();
                }
            }
        });
        updateDialogView.setCancelable(false);
        // A color of 0 is fully transparent, so only the dialog's own layout is drawn.
        updateDialogView.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        updateDialogView.show();
    }

}
