/*
 * Hosts the main screen: a bottom bar of four tabs whose content fragments are chosen by two role
 * values, newRelo and isMerchant, read from the launching intent. Tab fragments are kept in the
 * FragmentManager under the tag "index + isMerchant", so switching tabs hides the current one and
 * shows or adds the target instead of rebuilding it. At startup it registers for EventBus events,
 * shows a blocking warning dialog that stays up until monitor() runs, checks for an app update,
 * and starts location updates. After the first successful fix it stores the coordinates in
 * AppContext and stops. onNewIntent and the EventBus handler reuse the same tab-switching path,
 * and a role change in onNewIntent drops the tab fragments so they can be rebuilt.
 */
package com.prinevel.supplychain.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chinaums.pppay.util.LogUtil;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.order.AppContext;
import com.prinevel.order.AppManager;
import com.prinevel.order.R;
import com.prinevel.order.base.BaseApplication;
import com.prinevel.order.entity.APPVersionVM;
import com.prinevel.order.services.DownloadService;
import com.prinevel.order.ui.CheckUpdateManager;
import com.prinevel.order.ui.activity.MessageWebActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.DialogHelp;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.supplychain.dialog.WarningDialog;
import com.prinevel.supplychain.fragment.DownstreamPersonalCenterFragment;
import com.prinevel.supplychain.fragment.MyGoodsManagementFragment;
import com.prinevel.supplychain.fragment.MyOrderManagementFragment;
import com.prinevel.supplychain.fragment.MyPersonalCentreFragment;
import com.prinevel.supplychain.fragment.MyStoreShoppingCartFragment;
import com.prinevel.supplychain.fragment.SupplyChainHomeFragment;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.presenter.MyShopCartPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.prinevel.supplychain.widget.ChatView;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;
import com.igexin.sdk.PushManager;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements IBaseView to receive presenter results, CheckUpdateManager.RequestPermissions to
 * receive the update-check outcome through call() or checkPermission(), and
 * WarningDialog.DismissDialogLin so the dialog can call back into monitor().
 */
public class SupplyChainMainActivity extends BaseFragmentActivity implements IBaseView, CheckUpdateManager.RequestPermissions, WarningDialog.DismissDialogLin {
    @BindView(R.id.group_main_tab_content)
    FrameLayout group_main_tab_content;
    @BindView(R.id.ll_group_home_bottom)
    LinearLayout ll_group_home_bottom;
    @BindView(R.id.iv_group_home_bottom)
    ImageView iv_group_home_bottom;
    @BindView(R.id.tv_group_home_bottom)
    TextView tv_group_home_bottom;
    @BindView(R.id.ll_group_order_bottom)
    LinearLayout ll_group_order_bottom;
    @BindView(R.id.iv_group_order_bottom)
    ImageView iv_group_order_bottom;
    @BindView(R.id.tv_group_order_bottom)
    TextView tv_group_order_bottom;
    @BindView(R.id.ll_group_third_bottom)
    LinearLayout ll_group_third_bottom;
    @BindView(R.id.iv_group_third_bottom)
    ImageView iv_group_third_bottom;
    @BindView(R.id.tv_group_third_bottom)
    TextView tv_group_third_bottom;
    @BindView(R.id.ll_group_four_bottom)
    LinearLayout ll_group_four_bottom;
    @BindView(R.id.iv_group_four_bottom)
    ImageView iv_group_four_bottom;
    @BindView(R.id.tv_group_four_bottom)
    TextView tv_group_four_bottom;
    /**
     * Container of the four tab buttons; clearSelectTabState addresses its children by the same 0
     * to 3 index used for the fragments.
     */
    @BindView(R.id.bottomId)
    LinearLayout bottomId;
    /**
     * Intent extra keys; start() writes them and initPageData reads them back.
     */
    public static final String KEY_STOREPHONR = "storePhone";
    public static final String KEY_ACCOUNT_TYPE_NEW = "newRelo";
    public static final String KEY_REGIONALID = "regionalId";
    //是否是商户
    public static final String ISMRECHANT = "isMerchant";
    public static String mkeyword;
    /**
     * Role code that chooses which fragments and arguments each tab gets; FindCreateFragment
     * branches on 5, 6 and 99. Holds 1 until initPageData runs, and becomes 5 when the extra is
     * absent.
     */
    private int newRelo = 1;
    /**
     * Second half of every tab fragment tag. Together with newRelo == 5, the value 0 selects the
     * merchant tab set.
     */
    private int isMerchant = 0;
    /**
     * Index of the tab now shown; the next switch hides the fragment found for this index.
     */
    private int mCurrentIndex;
    /**
     * Tag of the fragment now shown. It is null until the first switch, and only the empty string
     * is excluded by the role-change test in FindCreateFragment.
     */
    private String mCurrentindexTag;//当前fragment的tag
    private FragmentManager mFragmentManager;

    /**
     * Uptime in milliseconds of the last back press that showed the exit hint; 0 means there has
     * been none.
     */
    private long mBackPressedTime;
    /**
     * Non-cancelable dialog created in init; it is dismissed only by monitor() or onDestroy.
     */
    private WarningDialog warningDialog;

    private int mRegionalId;
    private String mStorePhone;
    private int wholesAccountType;
    private int accountType;
    /**
     * Version info handed over by the update check; requestExternalStorage downloads from it only
     * when it is non-null.
     */
    private APPVersionVM mVersion;
    /**
     * Presenter built with this activity as both context and view; its replies arrive in
     * showResult and showError keyed by method name.
     */
    private MyShopCartPresenter mySuppliersPresenter = new MyShopCartPresenter(this, this);

    private static final int READ_EXTERNAL_STORAGE = 1;// 读取外部存储


    /**
     * Builds the location client on the application context, applies the default options and
     * attaches qualityLocationListener. If construction throws, the exception is printed and
     * locationClient stays null, so the later startLocation call fails inside its own try and is
     * printed too.
     */
    private void initLocation() {
        try {
            //初始化client
            locationClient = new AMapLocationClient(this.getApplicationContext());
            //设置定位参数
            locationOption = getDefaultOption();
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(qualityLocationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //默认的定位参数
    private AMapLocationClientOption getDefaultOption() {
        // High-accuracy, continuous mode: a fix every 2000 ms, a 30000 ms network timeout, and a
        // reverse-geocoded address. Updates only stop when the listener calls stopLocation.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // setLocationProtocol is a static setter, so it applies to every location client in the
        // process, not only to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        return mOption;
    }

    // 定位出错时输出错误日志
    AMapLocationListener locationErrorListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null && amapLocation.getErrorCode() != 0) {
                Log.e("AmapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    };


    /**
     * Builds a readable report used only for logging. On error code 0 it records longitude and
     * latitude here and in AppContext, then stops updates. On failure the client keeps running and
     * tries again every 2000 ms.
     */
    AMapLocationListener qualityLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (null != amapLocation) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (amapLocation.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + amapLocation.getLocationType() + "\n");
                    sb.append("经    度    : " + amapLocation.getLongitude() + "\n");
                    sb.append("纬    度    : " + amapLocation.getLatitude() + "\n");
                    sb.append("精    度    : " + amapLocation.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + amapLocation.getProvider() + "\n");

                    sb.append("速    度    : " + amapLocation.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + amapLocation.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + amapLocation.getSatellites() + "\n");
                    sb.append("国    家    : " + amapLocation.getCountry() + "\n");
                    sb.append("省            : " + amapLocation.getProvince() + "\n");
                    sb.append("市            : " + amapLocation.getCity() + "\n");
                    sb.append("城市编码 : " + amapLocation.getCityCode() + "\n");
                    sb.append("区            : " + amapLocation.getDistrict() + "\n");
                    sb.append("区域 码   : " + amapLocation.getAdCode() + "\n");
                    sb.append("地    址    : " + amapLocation.getAddress() + "\n");
                    sb.append("兴趣点    : " + amapLocation.getPoiName() + "\n");
                    sb.append("街道信息    : " + amapLocation.getStreet() + "\n");
                    sb.append("街道门牌号信息    : " + amapLocation.getStreetNum() + "\n");
                    mLongitude = amapLocation.getLongitude();
                    mLatitude = amapLocation.getLatitude();
                    AppContext.setmLongitude(mLongitude);
                    AppContext.setmLatitude(mLatitude);
                    // Ends the continuous updates after the first good fix, so AppContext keeps
                    // that first successful position.
                    stopLocation();
                } else {
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");

                }
                // The quality report is appended for both outcomes, so failed attempts are logged
                // with network and GPS details as well.
                sb.append("***定位质量报告***").append("\n");
                sb.append("* WIFI开关：").append(amapLocation.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
                sb.append("* GPS星数：").append(amapLocation.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("* 网络类型：" + amapLocation.getLocationQualityReport().getNetworkType()).append("\n");
                sb.append("* 网络耗时：" + amapLocation.getLocationQualityReport().getNetUseTime()).append("\n");
                sb.append("****************").append("\n");
                LogUtils.e("定位成功", "result=" + sb.toString());
            } else {
                LogUtils.e("定位失败", "定位失败");
            }


        }
    };
    /**
     * Coordinates of the last successful fix; they stay 0.0 until the listener reports success.
     */
    private double mLongitude, mLatitude;


    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * Reapplies locationOption before starting. Any exception, including a null client after a
     * failed initLocation, is printed and swallowed.
     */
    private void startLocation() {
        try {
            resetOption();
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exceptions here are also printed and swallowed, for example when the client is null.
     */
    private void stopLocation() {
        try {
            locationClient.stopLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetOption() {
    }

    /**
     * Releases the client and clears both fields, so a second call finds null and does nothing.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Caches the support FragmentManager for all later tab switches and relabels the tab bar.
     * setButtunName also resets mIndex to 0.
     */
    private void initFragment() {
        mFragmentManager = getSupportFragmentManager();
        setButtunName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_store_main;
    }

    @Override
    protected void parseIntentData() {
        initPageData();
    }

    /**
     * Defaults when an extra is missing: regionalId 0, newRelo 5, isMerchant 1. The four-argument
     * start() never sends isMerchant, so it always yields 1 here.
     */
    private void initPageData() {
        mRegionalId = getIntent().getIntExtra(KEY_REGIONALID, 0);
        mStorePhone = getIntent().getStringExtra(KEY_STOREPHONR);
        newRelo = getIntent().getIntExtra(KEY_ACCOUNT_TYPE_NEW, 5);
        isMerchant = getIntent().getIntExtra(ISMRECHANT, 1);
        LogUtil.e("首页", "mRegionalId1=" + mRegionalId);
    }

    /**
     * Static handle to the live instance. onDestroy clears it only while it still points to this
     * instance, so an older instance destroyed later cannot wipe a newer one.
     */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // Relies on the fields initPageData filled from the intent, because the tab labels and
        // fragments depend on newRelo and isMerchant.
        activity = this;
        //初始化推送
        PushManager.getInstance().initialize(this);
        // The URI built from this intent is only logged; the intent itself is never started.
        Intent intent = new Intent(this, PushActivity.class);
        intent.setData(Uri.parse("gtpushscheme://com.getui.push/detail?"));
        intent.setPackage(getPackageName());
        intent.putExtra("payload", "payloadStr");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String intentUri = intent.toUri(Intent.URI_INTENT_SCHEME);
        Log.e("intentUri", intentUri);

        // mFragmentManager must be set before the first switch. mIndex is 0 after setButtunName,
        // so the first tab is selected.
        initFragment();
        hideRestoredFragments(mFragmentManager);
        setTabFragmentSelect(mIndex);
        // Events are declared sticky, so events posted before this point are delivered as soon as
        // this registration is made.
        EventBus.getDefault().register(this);
        // Only the stored merchant flag is written here; the isMerchant field used for tags keeps
        // the value taken from the intent.
        if (newRelo == 6) {
            NewLoginUtil.setIsMerchant(activityContext, 0);
        } else {
            NewLoginUtil.setIsMerchant(activityContext, 1);
        }

        // Cannot be cancelled by a touch outside or by the back key, so the user stays on it until
        // monitor() dismisses it.
        warningDialog = new WarningDialog(SupplyChainMainActivity.this, R.style.ActionSheetDialogStyle);
        warningDialog.setCanceledOnTouchOutside(false);//点击外部不可dismiss, 强制用户操作
        warningDialog.setCancelable(false);
        warningDialog.setDismissDialogLin(this);
        warningDialog.show();

        //检测版本
        checkUpdate();
        //聊天框
        ChatView chatView = new ChatView(this);
        chatView.show();
        chatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activityContext, MessageWebActivity.class));
            }
        });
        // A stored business type opens a follow-up screen on top: 1 opens a product detail, 3
        // opens a category by id, and 2 and 4 open the stored URL with different type strings. Any
        // other value opens nothing.
        switch (AppContext.getBusinessType()) {
            case 2:
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                        .putExtra("type", "Push")
                        .putExtra("url", AppContext.getUrl()));
                break;
            case 1:
                MyProductDetailActivity.start(activityContext, AppContext.getProductId(), 0);
                break;
            case 3:
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                        .putExtra("type", "goDetalis")
                        .putExtra("categoryId", AppContext.getCategoryId()));
                break;
            case 4:
                startActivity(new Intent(activityContext, WebWholesaleBaseActivity.class)
                        .putExtra("type", "Push2")
                        .putExtra("url", AppContext.getUrl()));
                break;

        }

        //判断是否打开了消息管理
        if (!NotificationManagerCompat.from(activityContext).areNotificationsEnabled()) {
            toTipDialog();
        }


        // The client has to be created before startLocation uses it.
        initLocation();
        //开始定位
        startLocation();

    }



    /**
     * Picks the settings screen by API level. From 26 it uses the package extra of the
     * notification settings action; from 21 to 25 it uses the older package and uid extras; 19
     * opens the app details page. API 20 is below 21 and is not 19, so it falls into the last
     * branch, which also opens app details but adds NEW_TASK.
     */
    private void toTipDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("检测到通知权限未开启!")
                .setMessage("如果不开启权限会收不到推送通知哦~")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Intent intent = new Intent();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // android 8.0引导
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // android 5.0-7.0
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                            //4.4
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        }

                        startActivity(intent);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        //设置按钮的颜色
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }


    @Override
    public void showToast(String toast) {

    }

    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void closeLoading(String tag) {

    }

    /**
     * Results are dispatched on the presenter method name; a result for any other name is ignored.
     */
    @Override
    public void showResult(Object result, String method) {
        switch (method) {
            case "getFindUserPaySettleBySeq":
                BaseResultBean baseResultBean = (BaseResultBean) result;
                break;
        }

    }

    @Override
    public void showError(ApiException e, String method) {

    }

    /**
     * Called back by the warning dialog. The stored seq becomes "" when empty, and role 6 skips
     * the settlement query. The dialog is dismissed in every case.
     */
    @Override
    public void monitor() {
        String seq = !TextUtils.isEmpty(NewLoginUtil.getSeq(activityContext)) ? NewLoginUtil.getSeq(activityContext) : "";
        if (newRelo != 6) {
            mySuppliersPresenter.getFindUserPaySettleBySeq(seq);
        }
        if (warningDialog != null && warningDialog.isShowing()) {
            warningDialog.dismiss();
        }
    }

    /**
     * Last selected tab. setButtunName resets it to 0, and init reads it for the first selection.
     */
    private int mIndex;//当前tab

    /**
     * Rereads every extra, so any extra missing from the new intent falls back to its default
     * (newRelo 5, isMerchant 1). A change in isMerchant alone needs no removal, because it is part
     * of the tag. Then the intent action picks the tab, and no action means tab 0.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int oldRelo = newRelo;
        setIntent(intent);
        initPageData();
        initFragment();
        // Tags leave out the role, so the tab fragments of another role are dropped and the
        // current tab is built again for the new one.
        if (newRelo != oldRelo) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            for (Fragment fragment : mFragmentManager.getFragments()) {
                if (fragment.getId() == R.id.group_main_tab_content) {
                    transaction.remove(fragment);
                }
            }
            // Committed immediately, so the removals have taken effect before
            // switchContentFragment searches by tag. Otherwise the old role's fragment, still
            // pending removal, would be found again.
            transaction.commitNowAllowingStateLoss();
            // Rebuilds the tab that was showing for the new role; the action handling below may
            // then switch to another tab.
            switchContentFragment(mCurrentIndex);
        }
        if (intent.getAction() != null) {
            switch (intent.getAction()) {
                case "action_select_first_tab":
                    //首页
                    setTabFragmentSelect(0);
                    break;
                case "action_select_second_tab":
                    //订单页
                    setTabFragmentSelect(1);
                    break;
                case "action_select_third_tab":
                    //购物车
                    setTabFragmentSelect(2);
                    break;
                case "action_select_four_tab":
                    //个人中心
                    setTabFragmentSelect(3);
                    break;
            }
        } else {
            setTabFragmentSelect(0);
        }

    }


    /**
     * Highlights the button first, then swaps the content. Both steps use the same index, which
     * must be 0 to 3.
     */
    public void setTabFragmentSelect(int index) {
        clearSelectTabState(index);
        switchContentFragment(index);
    }

    /**
     * 清除tab选中状态
     */
    private void clearSelectTabState(int index) {
        // getChildAt returns null for an index outside the children, so an out-of-range index
        // fails on the setSelected call.
        for (int i = 0; i < bottomId.getChildCount(); i++) {
            bottomId.getChildAt(i).setSelected(false);
        }
        bottomId.getChildAt(index).setSelected(true);
    }

    /**
     * The tag joins index and role; for example, tab 2 with isMerchant 0 gives "20". The current
     * fragment is hidden and the target is added under that tag if new, or shown if already added.
     * commitAllowingStateLoss lets a switch happen after state is saved. Index fields are updated
     * even if an IllegalStateException was caught.
     */
    public void switchContentFragment(int fragmentIndex) {
        String tag = Integer.toString(fragmentIndex) + isMerchant;
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        //找到当前Fragment
        Fragment currentFragment = FindCreateFragment(mCurrentIndex);
        //找到要切换到的Fragment，如果找不到测根据上个方法在创建
        Fragment toFragment = FindCreateFragment(fragmentIndex);
        try {
            if (!toFragment.isAdded()) {
                ft.hide(currentFragment).add(R.id.group_main_tab_content, toFragment, tag);

                //在ft提交前没有执行mFragmentManager.executePendingTransactions();
                ft.commitAllowingStateLoss();
            } else {
                ft.hide(currentFragment).show(toFragment);
                //在ft提交前没有执行mFragmentManager.executePendingTransactions();
                ft.commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        mCurrentindexTag = tag;
        mCurrentIndex = fragmentIndex;
        mIndex = fragmentIndex;
    }

    /**
     * When index is the tab now shown but the tag has changed, it returns the fragment under the
     * old tag and records the new tag. Example: tab 1 is shown as "11", setIsMerchant(0) runs, and
     * the user taps tab 2; the lookup for tab 1 finds "11" so it can be hidden. Otherwise it looks
     * up the tag and builds a new fragment if none is found. An index outside 0 to 3 returns null.
     */
    private android.support.v4.app.Fragment FindCreateFragment(int index) {
        //Fragment的Tag为"index"+"用户的角色"
        String tag = Integer.toString(index) + isMerchant;
        Fragment fragment;
        //如果当前角色发生了变化则相应的去Fragment集合里面找对应角色的Fragment
        if (mCurrentIndex == index && !"".equals(mCurrentindexTag) && !tag.equals(mCurrentindexTag)) {
            fragment = mFragmentManager.findFragmentByTag(mCurrentindexTag);
            mCurrentindexTag = tag;
        } else {
            fragment = mFragmentManager.findFragmentByTag(tag);

        }
        //找不到再根据index创建
        if (fragment == null) {
            switch (index) {
                //首页
                case 0:
                    fragment = SupplyChainHomeFragment.newInstance(mRegionalId, newRelo, isMerchant);
                    break;
                //订单
                case 1:
                    // The merchant order list is used only for isMerchant 0 combined with role 5.
                    if (isMerchant == 0 && newRelo == 5) {
                        //商户的订单列表
                        fragment = MyOrderManagementFragment.newInstance(isMerchant, 1);
                    } else {
                        // Role 6 differs from the others only in the last argument, 1 instead of
                        // 0. Role 99 and every other role build identical arguments.
                        if (newRelo == 6) {
                            fragment = MyOrderManagementFragment.newInstance(1, mRegionalId, 1);
                        } else if (newRelo == 99) {
                            fragment = MyOrderManagementFragment.newInstance(1, mRegionalId, 0);
                        } else {
                            fragment = MyOrderManagementFragment.newInstance(1, mRegionalId, 0);
                        }
                    }
                    break;
                //第三个按钮
                case 2:
                    if (isMerchant == 0 && newRelo == 5) {
                        //商户的商品管理
                        fragment = MyGoodsManagementFragment.newInstance();
                    } else {
                        fragment = MyStoreShoppingCartFragment.newInstance();
                    }
                    break;
                //个人中心
                case 3:
                    // Roles 6 and 99 share one personal-centre screen; every other role gets one
                    // built with its role code.
                    if (newRelo == 6 || newRelo == 99) {
                        fragment = new DownstreamPersonalCenterFragment();
                    } else {
                        fragment = MyPersonalCentreFragment.newInstance(newRelo);
                    }
                    break;
            }

        }
        return fragment;
    }

    /**
     * Each button's index has to match its position in bottomId, because clearSelectTabState
     * highlights by child position.
     */
    @OnClick({R.id.ll_group_home_bottom, R.id.ll_group_order_bottom, R.id.ll_group_third_bottom,
            R.id.ll_group_four_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_group_home_bottom:
                setTabFragmentSelect(0);
                break;
            case R.id.ll_group_order_bottom:
                setTabFragmentSelect(1);
                break;
            case R.id.ll_group_third_bottom:
                setTabFragmentSelect(2);
                break;
            case R.id.ll_group_four_bottom:
                setTabFragmentSelect(3);
                break;

        }
    }

    public void onViewClicked() {
    }

    /**
     * Relabels the order tab and the third tab, and sets the third tab's icon, for either the
     * merchant set (isMerchant 0 and role 5) or the dealer set. It resets mIndex to 0 without
     * changing the fragment that is shown.
     */
    public void setButtunName() {
        mIndex = 0;
        if (isMerchant == 0 && newRelo == 5) {
            //商户
            tv_group_order_bottom.setText("订单管理");
            tv_group_third_bottom.setText("商品管理");
            iv_group_third_bottom.setImageResource(R.drawable.store_main_merchant_selector_btn_tab3);
        } else {
            //经销商
            tv_group_order_bottom.setText("我的订单");
            tv_group_third_bottom.setText("购物车");
            iv_group_third_bottom.setImageResource(R.drawable.store_main_dealer_selector_btn_tab3);
        }
        tv_group_home_bottom.setText("首页");
        tv_group_four_bottom.setText("个人中心");
        iv_group_four_bottom.setImageResource(R.drawable.store_main_dealer_selector_btn_tab4);
    }

    /**
     * Runs the check with this activity as caller, so the outcome comes back through call() or
     * checkPermission(). Exceptions are printed and ignored.
     */
    private void checkUpdate() {
        try {
            CheckUpdateManager checkUpdateManager
                    = new CheckUpdateManager(this, false);
            checkUpdateManager.setCaller(this);
            checkUpdateManager.checkUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the version first, because requestExternalStorage reads it now and again if it is
     * rerun after a later grant.
     */
    @Override
    public void call(APPVersionVM model) {
        try {

            mVersion = model;
            requestExternalStorage();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With the permission already held, it starts the download at once. Otherwise it asks for it,
     * and on a later grant EasyPermissions calls this method again through the annotation. Nothing
     * downloads while mVersion is null.
     */
    @AfterPermissionGranted(READ_EXTERNAL_STORAGE)
    public void requestExternalStorage() {
        try {
            String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                if (mVersion != null) {
                    DownloadService.startService(this, mVersion.getDownLoadUrl());
                }
            } else {
                EasyPermissions.requestPermissions(this, "需要开启储存权限", READ_EXTERNAL_STORAGE, perms);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The update manager's callback here closes the activity.
     */
    @Override
    public void checkPermission() {
        finish();
    }

    /**
     * Runs on the main thread. Each jump tag maps to a tab index: cart 2, store 0, orders 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tag = messageEvent.getTagInt();
        switch (EnumEventTag.valueOf(tag)) {
            case JUMP_SHOPPING_CART:
                //跳转购物车
                LogUtils.e("跳都购物车", "--------------");
                setTabFragmentSelect(2);
                break;
            case ENTER_THE_STORE:
                //进入店铺
                setTabFragmentSelect(0);

                break;
            case JUMP_ORDER:
                //跳转订单
                LogUtils.e("订单列表", "订单列表3");
                setTabFragmentSelect(1);
                break;
            case JUMP_ORDERS:
                //跳转订单
                LogUtils.e("订单列表", "订单列表4");
                //跳转会退换货订单页面
                setTabFragmentSelect(1);
                // Runs the pending tab switch now, so the order fragment is attached before the
                // follow-up event is posted.
                mFragmentManager.executePendingTransactions();
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.JUMP_ORDER_TUIKUAN.ordinal(), null));
                break;

            default:
                break;
        }
    }

    /**
     * Updates the field and the stored flag, notifies subscribers, and relabels the tabs, but does
     * not swap the visible fragment. The next switch builds new tags, and FindCreateFragment then
     * finds the old-tag fragment for the current tab so it can be hidden.
     */
    public void setIsMerchant(int isMerchant) {
        this.isMerchant = isMerchant;
        NewLoginUtil.setIsMerchant(activityContext, isMerchant);
        //发送消息通知各个Fragment身份状态发生改变了
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.CHANGE_ROLE_REFRESH.ordinal(), null));
        setButtunName();

    }

    /**
     * Changes the role and stores it without relabelling. Tags do not include newRelo, so tab
     * fragments already added are reused rather than rebuilt for the new role.
     */
    public void setNewRelo(int roleId, int inviteRole) {
        this.newRelo = roleId;
        NewLoginUtil.setInviteRole(this, inviteRole);
        NewLoginUtil.setRoleId(this, roleId);
        //发送消息通知各个Fragment身份状态发生改变了
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.CHANGE_ROLE_REFRESH.ordinal(), null));
        LogUtils.e("mRoleid", "roleId3" + roleId);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * For a denied storage permission, it offers a dialog that opens this app's details page in
     * settings; the cancel button has no handler.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        try {

            for (String permission : perms) {

                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialog alertDialog = DialogHelp.getConfirmDialog(this,
                            "温馨提示",
                            "需要开启手机的存储权限，是否现在开启",
                            "去开启",
                            "取消",
                            false,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                }
                            },
                            null);
                    alertDialog.show();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * With the flag on, two presses within 2000 ms close the activity. For example, presses at
     * 10000 and 11500 ms are 1500 ms apart and finish it, while a second press at 12500 is 2500 ms
     * apart and only shows the hint again. With the flag off, it calls AppExit immediately.
     */
    @Override
    public void onBackPressed() {
        try {

            if (BaseApplication.get("CLICK_EXIT", true)) {
                long passed = SystemClock.uptimeMillis(); //开机算起，到现在所过去的毫秒数
                if (passed - mBackPressedTime < 2000L) {
                    finish();
                } else {
                    mBackPressedTime = passed;
                    ToastUtils.makeText(this, getString(R.string.click_exit));
                }
            } else {
                AppManager.getAppManager().AppExit(this);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Launches with all four extras, including the merchant flag that decides the tab set.
     */
    public static void start(Context context, int regionalId, int newRelo, String storePhone, int isMerchant) {
        Intent intent = new Intent(context, SupplyChainMainActivity.class);
        intent.putExtra(KEY_ACCOUNT_TYPE_NEW, newRelo);
        intent.putExtra(KEY_REGIONALID, regionalId);
        intent.putExtra(KEY_STOREPHONR, storePhone);
        intent.putExtra(ISMRECHANT, isMerchant);
        context.startActivity(intent);


    }

    /**
     * Omits isMerchant, so initPageData falls back to 1 and the non-merchant tab set is built.
     */
    public static void start(Context context, int regionalId, int newRelo, String storePhone) {
        Intent intent = new Intent(context, SupplyChainMainActivity.class);
        intent.putExtra(KEY_ACCOUNT_TYPE_NEW, newRelo);
        intent.putExtra(KEY_REGIONALID, regionalId);
        intent.putExtra(KEY_STOREPHONR, storePhone);
        context.startActivity(intent);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so its share and login flows can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Unregisters from EventBus, releases the location client, and dismisses the warning dialog if
     * it is still up, so nothing outlives this activity. The static handle is cleared only if it
     * still points here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        destroyLocation();
        if (warningDialog != null && warningDialog.isShowing()) {
            warningDialog.dismiss();
        }
        if (activity == this) {
            activity = null;
        }
    }
}
