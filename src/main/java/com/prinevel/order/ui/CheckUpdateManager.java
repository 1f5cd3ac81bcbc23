/*
 * Fetches the latest version code from the server, compares it with the installed app's version
 * code and, when the server's is higher, shows an update dialog whose buttons delegate to a
 * RequestPermissions caller. checkUpdate sends the request, and the result comes back through
 * versionCheckHandler. With isShowDialog set, a wait dialog covers the request and a message is
 * shown when no update exists. setCaller must be called before either dialog button is tapped,
 * because both buttons call mCaller.
 */
package com.prinevel.order.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.entity.APPVersionVM;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.TDevice;
import com.prinevel.order.utils.dialog.DialogHelp;
import com.prinevel.order.utils.http.OkhttpClientHelper;
import com.prinevel.order.utils.http.OkhttpResponseHandler;

public class CheckUpdateManager {
    private Context mContext;
    private boolean mIsShowDialog;
    private ProgressDialog mWaitDialog;
    private View view;
    /**
     * Receives the parsed version when the user chooses to update, and a checkPermission call when
     * the user goes back.
     */
    private RequestPermissions mCaller;

    public CheckUpdateManager(Context context, boolean isShowDialog) {

        try {

            mContext = context;
            // Inflated once here and reused as the body of the update alert.
            view = LayoutInflater.from(context).inflate(R.layout.dialog_up_date, null, false);
            mIsShowDialog = isShowDialog;
            // The wait dialog exists only in this mode, and every later use of mWaitDialog is
            // guarded by the same flag.
            if (mIsShowDialog) {
                mWaitDialog = DialogHelp.getProgressDialog(mContext);
                mWaitDialog.setMessage("正在检查中...");
                mWaitDialog.setCancelable(false);
                mWaitDialog.setCanceledOnTouchOutside(false);


            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        try {

            if (mIsShowDialog) {
                mWaitDialog.show();
            }
            // The endpoint comes from a string resource; the request uses id 0, and its outcome
            // arrives asynchronously in versionCheckHandler.
            String url = mContext.getString(R.string.checkversion);
            OkhttpClientHelper.getInstance().doGetPostRequest(mContext, 0,
                    url, null, versionCheckHandler);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setCaller(RequestPermissions caller){
        mCaller=caller;
    }

    /**
     * Each of the three outcomes dismisses the wait dialog when one is shown; only the success
     * path parses the response and decides whether to offer an update.
     */
    OkhttpResponseHandler versionCheckHandler = new OkhttpResponseHandler() {


        @Override
        public void onExecuteFail(int ID, String Result) {

            try {
                LogUtils.e("", "result=================" + Result);
                if (mIsShowDialog) {
                    mWaitDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onExecuteSSuccess(int ID, String Result) {

            LogUtils.e("", "result=================" + Result);
            try {
                if (mIsShowDialog) {
                    mWaitDialog.dismiss();
                }

                Gson gson = new Gson();
                // Malformed JSON or a missing version throws here, which skips straight to the
                // catch; the wait dialog is already closed, so nothing else is shown.
                APPVersionVM versionVm = gson.fromJson(Result, APPVersionVM.class);
                int mNewVersion = versionVm.getProjectVersion();

                int mOldVersion = TDevice.getVersionCode(AppContext.obtainApp(mContext).getPackageName());
                LogUtils.e("", "result=================mOldVersion:" + mOldVersion + " mNewVersion:" + mNewVersion);
                // An update is offered only when the server's code is strictly higher; an equal
                // code counts as up to date.
                if (mOldVersion < mNewVersion) {

                    AlertDialog.Builder alert = new AlertDialog.Builder(mContext,R.style.App_Theme_Updata_Dialog_Alert);
                    alert.setView(view);
                    alert.setCancelable(false);
                    Button back = (Button) view.findViewById(R.id.btn_back);
                    Button upDate = (Button) view.findViewById(R.id.btn_up_date);
                    // The buttons are found in the same view passed to setView, so their listeners
                    // can be attached after the dialog is shown.
                    AlertDialog updateDialog = alert.show();
                    upDate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The update button leaves the dialog open; what follows is up to the
                            // caller.
                            mCaller.call(versionVm);
                        }
                    });
                    back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Going back still triggers the caller's permission check before the
                            // dialog closes.
                            mCaller.checkPermission();
                            updateDialog.dismiss();
                        }
                    });
                } else {
                    if (mIsShowDialog) {
                        DialogHelp.getMessageDialog(mContext, "已经是新版本了").show();

                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            // Placed outside the try, so it runs even when parsing or dialog setup threw.
            OkhttpClientHelper.cancelCall(mContext.getClass());
        }

        @Override
        public void onOkhttpFail() {
            try {
                if (mIsShowDialog)
                    mWaitDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
/**
 * Implemented by the screen that uses this manager and registered with setCaller.
 */
public interface RequestPermissions{
        public void call(APPVersionVM versionVM);
        public void checkPermission();
}
}
