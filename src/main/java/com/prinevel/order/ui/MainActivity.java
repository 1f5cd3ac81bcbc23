/*
 * Hosts the app's tabbed main screen. onCreate binds views, builds one tab per MainTab value,
 * picks the start tab from the launching intent's "type" extra and registers a local broadcast
 * receiver; unless the intent passed "issave" as true, it then starts an update check. The update
 * manager calls back into call or checkPermission, and both route to requestExternalStorage. Once
 * write storage permission is held, that method starts the download service when a version is
 * known and saves the intent's username and password. Broadcasts update the cart badge or set
 * flags that onResume uses to switch tabs, and onDestroy unregisters the receiver.
 */
package com.prinevel.order.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.order.AppContext;
import com.prinevel.order.AppManager;
import com.prinevel.order.R;
import com.prinevel.order.base.BaseApplication;
import com.prinevel.order.entity.APPVersionVM;
import com.prinevel.order.myInterface.OnTabReselectListener;
import com.prinevel.order.services.DownloadService;
import com.prinevel.order.ui.fragment.main.OrderMainFragment;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.DialogHelp;
import com.prinevel.order.widget.BadgeView;
import com.prinevel.order.widget.MyFragmentTabHost;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@SuppressWarnings("deprecation")
public class MainActivity extends AppCompatActivity implements
        TabHost.OnTabChangeListener, OnTabReselectListener, View.OnTouchListener,
        EasyPermissions.PermissionCallbacks, CheckUpdateManager.RequestPermissions,OrderMainFragment.OnClinkListener{
    /**
     * Bound by ButterKnife in onCreate, so it is null until bind has run.
     */
    @BindView(android.R.id.tabhost)
    MyFragmentTabHost mTabHost;

    /**
     * Tabs in MainTab declaration order; entry i is tab index i and child i of the tab widget.
     */
    private MainTab[] mainTabs;

    /**
     * Badge on the cart tab's indicator, created in iniTabs only when the CART tab is built; the
     * receiver and onTabChanged both use it.
     */
    private BadgeView mBvNotice;

    /**
     * Uptime of the last back press that showed the exit toast; 0 until the first press.
     */
    private long mBackPressedTime;

    private RequestManager mImageLoader;

    /**
     * Set by the "com.prinevel.order.shopping-cart" broadcast; onResume then switches to tab 3 and
     * clears it.
     */
    public boolean isFromSetting = false;

    /**
     * Set by the ProductInfoFragment broadcast; onResume then switches to tab 2 and clears it.
     */
    private boolean isSettingCart = false;

    private int count = 0;

    private Context mContext;

    private int index;
    /**
     * username, password and issave are read from the launching intent in initView; the
     * credentials are later passed to PasswordHelp.savePassword.
     */
    private String username;
    private String password;
    private boolean issave;
    /**
     * Request code for the write storage request, also used as the AfterPermissionGranted key so a
     * full grant reruns requestExternalStorage.
     */
    private static final int READ_EXTERNAL_STORAGE = 1;
    /**
     * Filled by the update check's callback; while null, no download is started.
     */
    private APPVersionVM mVersion;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        mContext = this;

        // initView must run before initData, because it reads issave from the intent; otherwise
        // initData would see the default false and always check for updates.
        initView();

        initData();

    }



    /**
     * Creates one Glide RequestManager tied to this activity on first use; synchronized so
     * concurrent first callers get the same instance.
     */
    public synchronized RequestManager getImageLoader() {
        if (mImageLoader == null) {
            mImageLoader = Glide.with(this);
        }
        return mImageLoader;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initData() {
        // A true issave skips the update check completely.
        if(!issave){
            checkUpdate();
        }
    }



    protected void initView() {
        try {
            // setup has to come before any tab is added; fragments are placed in R.id.tabcontent.
            mTabHost.setup(this, getSupportFragmentManager(), R.id.tabcontent);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
            }
            // Tabs are added before setCurrentTab so the indices 0 to 3 exist.
            iniTabs();
            Intent intent = getIntent();
            String type = intent.getStringExtra("type");
            username = intent.getStringExtra("username");
            password = intent.getStringExtra("password");
            issave = intent.getBooleanExtra("issave",false);
            String classifyId = intent.getStringExtra("classifyId");
            // classifyId is stored as an app property even when the extra is missing and the value
            // is null.
            AppContext instance = AppContext.obtainApp(mContext);
            instance.setProperty("classifyId",classifyId);
            // "2" opens tab 2, "3" opens tab 3, and any other value or a missing extra opens tab
            // 0.
            if ("2".equals(type)) {
                mTabHost.setCurrentTab(2);
            } else if ("3".equals(type)) {
                mTabHost.setCurrentTab(3);
            } else {
                mTabHost.setCurrentTab(0);
            }

            // The listener is attached after the initial setCurrentTab, so the first selection
            // does not run onTabChanged.
            mTabHost.setOnTabChangedListener(this);
            // Five actions are registered here; mReceiver handles each one.
            IntentFilter filter = new IntentFilter("com.prinevel.order.ui.fragment.OrderCartFragment");
            filter.addAction("com.prinevel.order.logout");
            filter.addAction("com.prinevel.order.shopping-cart");
            filter.addAction("com.prinevel.order.widget.ProductInfoFragment");
            filter.addAction("Notification");
            LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
            // Static setter that makes this activity the target of oClickChange.
            OrderMainFragment.setOnclickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void iniTabs() {
        try {
            mainTabs = MainTab.values();
            int len = mainTabs.length;// 获取选项卡数量
            for (int i = 0; i < len; i++) {
                // 初始化各个tab
                MainTab mainTab = mainTabs[i];
                // The tab tag is the tab's display name; onTabChanged compares against the CART
                // name and getCurrentFragment looks up fragments by this tag.
                TabHost.TabSpec tab = mTabHost.newTabSpec(getString(mainTab.getResName()));
                View v = View.inflate(this, R.layout.tab_indicators, null);

                TextView tv_title = (TextView) v.findViewById(R.id.tab_title);
                ImageView iv_flow_icon = (ImageView) v.findViewById(R.id.iv_flow_icon);
                iv_flow_icon.setImageDrawable(this.getResources().getDrawable(mainTab.getResIcon()));
                tv_title.setText(getString(mainTab.getResName()));// 修改字体大小
                tv_title.setTextSize(10);
                tab.setIndicator(v);
                mTabHost.addTab(tab, mainTab.getClz(), null);

                // Only the CART tab gets a badge, anchored to its tab_mes view.
                if (mainTab.equals(MainTab.CART)) {
                    View msg = v.findViewById(R.id.tab_mes);
                    mBvNotice = new BadgeView(this, msg);
                    mBvNotice.setBadgePosition(2);
                    mBvNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    mBvNotice.setBackgroundResource(R.drawable.ic_red_dot);
                    mBvNotice.setGravity(Gravity.CENTER);
                }

                // A touch listener on each indicator lets onTouch detect a tap on the
                // already-selected tab.
                mTabHost.getTabWidget().getChildAt(i).setOnTouchListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void checkUpdate(){
        try {
            // setCaller gives the manager this activity so it can reach call and checkPermission.
            CheckUpdateManager manager = new CheckUpdateManager(MainActivity.this, false);
            manager.setCaller(MainActivity.this);
            manager.checkUpdate();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 在使用该类的地方当数据改变时调用该方法
    @Override
    public void call(APPVersionVM version) {
        try {
            // The version is stored before the request so both the immediate path and the rerun
            // after a grant can start the download.
            mVersion = version;
            requestExternalStorage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkPermission() {
        requestExternalStorage();
    }

    @AfterPermissionGranted(READ_EXTERNAL_STORAGE)
    public void requestExternalStorage() {
        try {
            // With permission, the download starts only if mVersion is set, and the credentials
            // are saved either way; without it, EasyPermissions shows the rationale and the answer
            // comes back through onRequestPermissionsResult.
            if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if(mVersion != null) {
                    DownloadService.startService(this, mVersion.getDownLoadUrl());
                }
                PasswordHelp.savePassword(this,username,password,true);
            } else {
                EasyPermissions.requestPermissions(
                        this, "需要开启储存权限", READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        try {
            // Saves the credentials on a grant; the annotated requestExternalStorage also reruns,
            // so saving can happen twice.
            PasswordHelp.savePassword(this, username, password, true);
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo("com.tencent.mm", PackageManager.GET_PERMISSIONS);
            String[] permissionString = packageInfo.requestedPermissions;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        try {
            // One dialog is shown for each denied entry equal to the write permission; cancel has
            // no listener and just closes it.
            for (String permission : perms) {
                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // One dialog is shown for a denied write permission. Confirming opens this
                    // app's own detail page in the system settings.
                    DialogHelp.getConfirmDialog(this, "温馨提示", "需要开启手机的存储权限，是否现在开启", "去开启", "取消",
                            false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    }, null).show();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 将结果转发至EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void oClickChange(int type) {
        // Type 1 switches to tab 1; any other value finishes this activity.
        if(type == 1) {
            mTabHost.setCurrentTab(1);
        } else {
            finish();
        }
    }

    protected void onResume() {
        super.onResume();
        // Tab 3 is checked before tab 2, so if both flags are set, tab 2 ends up selected.
        if (isFromSetting) {
            mTabHost.setCurrentTab(3);
            isFromSetting = false;
        }
        if (isSettingCart) {
            mTabHost.setCurrentTab(2);
            isSettingCart = false;
        }
    }

    public void onBackPressed() {
        try {
            // CLICK_EXIT defaults to true; a stored false exits the app on the first press,
            // otherwise a second press within 2000 ms is needed.
            if (!BaseApplication.get("CLICK_EXIT", true)) {
                AppManager.getAppManager().AppExit(this);
            } else {
                long curTime = SystemClock.uptimeMillis();
                // Example: a press at 10000 ms stores the time and shows the toast; a press at
                // 11500 gives 1500 < 2000 and finishes; a press at 12500 instead gives 2500 and
                // shows the toast again.
                if (curTime - mBackPressedTime < 2 * 1000) {
                    finish();
                } else {
                    mBackPressedTime = curTime;
                    ToastUtils.makeText(this, getString(R.string.click_exit));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    protected void onDestroy() {
        try {
            // Clearing the field after unregistering keeps a second call from unregistering again.
            if (mReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
                mReceiver = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public void onTabChanged(String tabId) {
        try {
            int len = mTabHost.getTabWidget().getTabCount();
            // Marks only the current tab's indicator as selected and clears the rest.
            for (int i = 0; i < len; i++) {
                View v = mTabHost.getTabWidget().getChildAt(i);
                if (i == mTabHost.getCurrentTab()) {
                    v.setSelected(true);
                } else {
                    v.setSelected(false);
                }
            }
            // Opening the cart tab empties and hides the badge.
            if (tabId.equals(getString(MainTab.CART.getResName()))) {
                mBvNotice.setText("");
                mBvNotice.hide();
            }
            // Rebuilds the options menu for the newly selected tab.
            supportInvalidateOptionsMenu();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN on the current tab counts; returning true consumes the touch, while
            // false lets the tab host switch tabs normally.
            if (v.equals(mTabHost.getCurrentTabView())) { // 判断点击的是否为当前选项
                Fragment curFragment = getCurrentFragment();
                if (curFragment != null && curFragment instanceof OnTabReselectListener) {
                    OnTabReselectListener listener = (OnTabReselectListener) curFragment;
                    listener.onTabReselect();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The activity itself does nothing on reselect; onTouch sends reselects to the current
     * fragment instead.
     */
    @Override
    public void onTabReselect() {

    }

    private Fragment getCurrentFragment() {
        // Finds the fragment whose tag matches the current tab's tag.
        return getSupportFragmentManager().findFragmentByTag(mTabHost.getCurrentTabTag());
    }

    /**
     * Created at field initialization, so it already exists when initView registers it.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getAction().equals("com.prinevel.order.ui.fragment.OrderCartFragment")) {
                    // A missing count defaults to 0 and hides the badge; a count of 3 shows "3".
                    int count = intent.getIntExtra("count", 0);
                    if (count > 0) {
                        mBvNotice.setText(String.format("%s", "" + count));
                        mBvNotice.show();
                    } else {
                        mBvNotice.hide();
                    }
                } else if (intent.getAction().equals("com.prinevel.order.logout")) {
                    mBvNotice.hide();
                } else if (intent.getAction().equals("com.prinevel.order.shopping-cart")) {
                    isFromSetting = true;
                } else if (intent.getAction().equals("com.prinevel.order.widget.ProductInfoFragment")) {
                    isSettingCart = true;
                } else if (intent.getAction().equals("Notification")) {
                    ToastUtils.makeText(getBaseContext(), "下载更新已完成");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    };

}
