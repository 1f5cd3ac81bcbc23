/*
 * Shows the signed-in user's profile as a list and handles clear-cache, change-password, address
 * and logout actions. initView reads the saved Login, attaches the adapter and measures the cache
 * size. initData then fills four value slots (name, mobile, cache size, version) and adds the row
 * labels from a string array. Row taps come back through OnClickId with a row id. Clearing the
 * cache runs on a worker thread and reports back through a Handler that updates the list. Logout
 * wipes the stored login data and restarts at the login screen in a new task.
 */
package com.prinevel.order.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.prinevel.lovespellgroup.utils.saveutils.ACache;
import com.prinevel.order.AppConfig;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.adapters.SelfInfoadapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.utils.FileUtil;
import com.prinevel.order.utils.MethodsCompat;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.UIUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SelfInfoActivity extends BaseActivity implements MyOnClickListerId {

    private final String TAG = SelfInfoActivity.class.getSimpleName();
    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.self__info_recycler)
    RecyclerView mSelfInfoRecycler;


    /**
     * Value slots in a fixed order, filled by initData: 0 user name, 1 mobile, 2 cache size, 3
     * version text. replaceItem calls elsewhere address rows by these indexes.
     */
    List<String> items = new ArrayList<>(4);
    private SelfInfoadapter infoadapter;
    private String edition;
    private String cacheSize;
    private String sex = "";
    private String dbname;
    private String mobile;

    /**
     * The pattern gives a four-digit year, then two-digit month and day, joined by hyphens. A new
     * SimpleDateFormat is built on each call.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Builds a picker that shows only year, month and day (the first three flags of setType). A
     * confirmed choice is written into value slot 3 as a formatted date.
     */
    private void setDate() {
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                infoadapter.replaceItem(3, getTime(date));
            }
        })
                .setCancelText("取消")
                .setSubmitText("确认")
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabel("年", "月", "日", "", "", "")
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    @Override
    public void OnClickId(int id) {
        switch (id) {
            case 3://地址
                UIUtils.showSelfInfoActivity(mContext,SelfInfoAddressActivity.class);
                break;
            case 4://修改密码
               startActivity(new Intent(mContext,ModifyPasswordActivity.class));
                break;
            case 6://清除缓存
                clearAppCache(true);
                break;
        }
    }

    /**
     * Adds up the byte sizes of the internal files and cache folders. When the platform check
     * passes, it also adds the external cache folder and an app-specific external files subfolder.
     * The total is formatted into cacheSize only when it is above zero. Otherwise the previous
     * value stays, which is null before the first call, and initData turns an empty value into
     * "0KB". Exceptions are printed and the current cacheSize is still returned.
     */
    public String caculateCacheSize() {
        try {
            long fileSize = 0;
            File filesDir = mContext.getFilesDir();
            File cacheDir = mContext.getCacheDir();

            fileSize += FileUtil.getDirSize(filesDir);
            fileSize += FileUtil.getDirSize(cacheDir);
            if (AppContext.isMethodsCompat(android.os.Build.VERSION_CODES.FROYO)) {
                File externalCacheDir = MethodsCompat
                        .getExternalCacheDir(mContext);
                File externalFilesDir = mContext.getExternalFilesDir(
                        AppConfig.getFilePath() + AppConfig.DEFAULT_SAVE_CACHE_PATH);
                fileSize += FileUtil.getDirSize(externalCacheDir);
                fileSize += FileUtil.getDirSize(externalFilesDir);
            }
            if (fileSize > 0)
                cacheSize = FileUtil.formatFileSize(fileSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    /**
     * 清除app缓存
     */
    public void clearAppCache(final boolean showToast) {
        // The no-argument Handler binds to the looper of the calling thread. The result is
        // therefore delivered on that thread, so this method must be called from the UI thread for
        // the adapter updates to be legal.
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                // what is 1 when the worker finished without an exception and -1 when clearing
                // threw.
                if (msg.what == 1) {
                    try {
                        cacheSize = "0KB";
                        if (showToast)
                            ToastUtils.makeText(mContext, "缓存清除成功");

                        // The cleared size goes into value slot 2, and row 6 (the clear-cache row)
                        // is refreshed so its new text is shown.
                        infoadapter.replaceItem(2, cacheSize);
                        infoadapter.updateItem(6);//刷新列表
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (showToast)
                        ToastUtils.makeText(mContext, "缓存清除失败");
                }
            }
        };
        AppContext.runOnThread(new Runnable() {
            @Override
            public void run() {
                // The work runs off the UI thread. Any exception is caught and turned into the -1
                // failure message, so the handler is told of the outcome either way.
                Message msg = new Message();
                try {
                    AppContext.obtainApp(mContext).clearAppCache();
                    msg.what = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = -1;
                }
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 获取软件版本名称
     */
    public String getVersionName() {
        // Returns an empty string if the package lookup fails. In that case initData still shows a
        // version of just "V".
        String versionName = "";
        try {
            PackageManager packageManager = getApplicationContext().getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    protected void initData() {
        // Uses dbname, mobile and cacheSize, which initView sets, so initView must already have
        // run. The order of the items.add calls decides the slot indexes that other methods use.
        // The values are set before the labels are added to the adapter.
        try {
            Resources resources = getResources();
            String[] strings = resources.getStringArray(R.array.text_self_info);
            List<String> list = new ArrayList<>();
            Collections.addAll(list, strings);
            items.add(dbname);
            items.add(mobile);
            if (TextUtils.isEmpty(cacheSize)) {
                cacheSize = "0KB";
            }
            items.add(cacheSize);
            edition = "V" + getVersionName();
            items.add(edition);
            infoadapter.setData(items);
            infoadapter.addAll(list);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_info;
    }

    @Override
    protected void initView() {
        mTitleName.setText("个人资料");
        // The saved Login supplies the mobile number and user name shown in value slots 1 and 0.
        Login login = SharedPreferencesHelper.load(mContext, Login.class);
        mobile = login.getMobile();
        dbname = login.getUsername();
        infoadapter = new SelfInfoadapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        mSelfInfoRecycler.setLayoutManager(layoutManager);
        mSelfInfoRecycler.setAdapter(infoadapter);
        infoadapter.setItemOnClilckLister(this);
        // The return value is ignored. The call only fills cacheSize so initData can show it.
        caculateCacheSize();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == 0 && data != null) {
                String sexExtra = data.getStringExtra("sex");
                infoadapter.replaceItem(2, sexExtra);
                infoadapter.updateItem(2);
            } else {
                infoadapter.replaceItem(2, sex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.back, R.id.btn_self__info_dropout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_self__info_dropout:
                // Logout order: clear the ACache store, keep the remembered user name but blank
                // its password, overwrite the saved Login with an empty one, and clear the shared
                // login instance. NEW_TASK with CLEAR_TASK removes every activity in the back
                // stack, so Back cannot return to signed-in screens. The cache is then cleared
                // without a toast.
                ACache.get(mContext).clear();

                User user = PasswordHelp.readPassword(mContext);
                if (user != null) {
                    PasswordHelp.savePassword(mContext, user.getUsername(), "", true);
                }
                Login login = new Login();
                SharedPreferencesHelper.save(mContext, login);
                OverallLogin.getInstance().setInstance(null);
                Intent intent = new Intent(SelfInfoActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                clearAppCache(false);
                break;
        }
    }
}
