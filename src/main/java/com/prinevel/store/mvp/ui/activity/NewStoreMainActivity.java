/*
 * Runs the store's main screen: a bottom bar of up to four tabs, each showing one fragment inside
 * group_main_tab_content. initPageData reads the launch extras, setButtunName uses newRelo to
 * choose whether two or four tabs are visible, and setTabFragmentSelect updates the bar highlight
 * before switchContentFragment hides the current fragment and adds or shows the chosen one.
 * Fragments are kept in the FragmentManager under their tab index as the tag, and are created on
 * first use by FindCreateFragment. The screen also starts an update check, asks for storage
 * permission when a version arrives, and then downloads it.
 */
package com.prinevel.store.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.order.AppManager;
import com.prinevel.order.R;
import com.prinevel.order.base.BaseApplication;
import com.prinevel.order.entity.APPVersionVM;
import com.prinevel.order.services.DownloadService;
import com.prinevel.order.ui.CheckUpdateManager;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.DialogHelp;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.mvp.ui.fragment.home.CommonStoreHomeFragment;
import com.prinevel.store.mvp.ui.fragment.home.NewPersonalCentreFragment;
import com.prinevel.store.mvp.ui.fragment.home.OrderManagementFragment;
import com.prinevel.store.mvp.ui.fragment.home.StoreShoppingCartFragment;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements CheckUpdateManager.RequestPermissions so the update check can call back into call()
 * and checkPermission().
 */
public class NewStoreMainActivity extends BaseFragmentActivity implements IBaseView, CheckUpdateManager.RequestPermissions {

    /**
     * Intent extra keys written by start and read back in initPageData; KEY_ACCOUNT_TYPE_NEW
     * carries the newRelo value.
     */
    public static final String KEY_SEQ = "SEQ";
    public static final String KEY_WHOLESALER_SEQ = "WHOLESALER_SEQ";
    public static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";
    public static final String KEY_WHOLESALER_ACCOUNTTYPE = "WHOLESALER_ACCOUNTTYPE";
    public static final String KEY_ACCOUNT_TYPE_NEW = "newRelo";

    @BindView(R.id.group_main_tab_content)
    FrameLayout group_main_tab_content;

    @BindView(R.id.iv_group_home_bottom)
    ImageView iv_group_home_bottom;
    @BindView(R.id.tv_group_home_bottom)
    TextView tv_group_home_bottom;
    @BindView(R.id.ll_group_home_bottom)
    LinearLayout ll_group_home_bottom;

    @BindView(R.id.iv_group_order_bottom)
    ImageView iv_group_order_bottom;//订单
    @BindView(R.id.tv_group_order_bottom)
    TextView tv_group_order_bottom;
    @BindView(R.id.ll_group_order_bottom)
    LinearLayout ll_group_order_bottom;

    @BindView(R.id.iv_group_third_bottom)
    ImageView iv_group_third_bottom;//购物车
    @BindView(R.id.tv_group_third_bottom)
    TextView tv_group_third_bottom;
    @BindView(R.id.ll_group_third_bottom)
    LinearLayout ll_group_third_bottom;

    @BindView(R.id.iv_group_four_bottom)
    ImageView iv_group_four_bottom;//个人中心
    @BindView(R.id.tv_group_four_bottom)
    TextView tv_group_four_bottom;
    @BindView(R.id.ll_group_four_bottom)
    LinearLayout ll_group_four_bottom;

    @BindView(R.id.bottomId)
    LinearLayout bottomId;

    /**
     * 5 shows all four tabs in setButtunName, and any other value shows only home and personal
     * centre. It starts at 1, but initPageData overwrites it with the intent value, which defaults
     * to 5.
     */
    private int newRelo = 1;
    private FragmentManager mFragmentManager;
    /**
     * Tab whose fragment is on screen now; switchContentFragment hides it before showing the next
     * one.
     */
    private int mCurrentIndex;//当前选择的是哪个索引
    /**
     * Tab that init opens. setButtunName resets it to 0, and switchContentFragment keeps it equal
     * to mCurrentIndex.
     */
    private int mIndex;//当前选择的是哪个索引
    private static final int READ_EXTERNAL_STORAGE = 1;
    /**
     * Uptime of the last back press that showed the exit toast; it is 0 until the first such
     * press.
     */
    private long mBackPressedTime;
    /**
     * Tag of the fragment last shown, which is its tab index as text; it is null before the first
     * switch.
     */
    private String mCurrentindexTag;

    private int accountType;//进入门店列表的用户身份  pageType
    private String seq;
    private String wholesalerSeq;
    private int wholesAccountType;
    /**
     * Version handed over by call(); requestExternalStorage only starts a download once this is
     * set.
     */
    private APPVersionVM mVersion;

    /**
     * pageType ends up in accountType, and every argument travels as an intent extra that
     * initPageData reads back.
     */
    public static void start(Context context, int pageType, int newRelo, String seq, String wholesalerSeq, int wholesAccountType) {
        Intent intent = new Intent(context, NewStoreMainActivity.class);
        intent.putExtra(KEY_ACCOUNT_TYPE, pageType);
        intent.putExtra(KEY_ACCOUNT_TYPE_NEW, newRelo);
        intent.putExtra(KEY_SEQ, seq);
        intent.putExtra(KEY_WHOLESALER_SEQ, wholesalerSeq);
        intent.putExtra(KEY_WHOLESALER_ACCOUNTTYPE, wholesAccountType);
        context.startActivity(intent);
    }

    // 升级内容
    @Override
    public void call(APPVersionVM version) {
        // The version is saved before permission is asked, so the @AfterPermissionGranted rerun of
        // requestExternalStorage can still find it when the grant arrives later.
        try {
            mVersion = version;
            requestExternalStorage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkPermission() {
        // If call() has not run yet, mVersion is still null, so this only asks for the permission.
        requestExternalStorage();
    }

    /**
     * This only stores the value; the bottom bar changes only after setButtunName runs again. The
     * invite role is saved as its decimal string, so 3 becomes "3".
     */
    public void setNewRelo(int newRelo, int inviteRole) {
        this.newRelo = newRelo;
        LoginUtil.setRoleid(this,""+inviteRole);
    }

    public void setButtunName() {
        // Because this resets to 0, every init or onNewIntent starts from the home tab unless a
        // tab is chosen explicitly.
        mIndex = 0;
        // Example: newRelo 5 shows home, orders, cart and personal centre, while newRelo 1 hides
        // the order and cart containers and leaves two tabs.
        if (newRelo == 5) {
            tv_group_home_bottom.setText("首页");
            tv_group_order_bottom.setText("我的订单");
            tv_group_third_bottom.setText("购物车");
            tv_group_four_bottom.setText("个人中心");
            ll_group_order_bottom.setVisibility(View.VISIBLE);
            ll_group_third_bottom.setVisibility(View.VISIBLE);
            iv_group_third_bottom.setImageResource(R.drawable.store_main_dealer_selector_btn_tab3);
        } else {
            tv_group_home_bottom.setText("首页");
            tv_group_four_bottom.setText("个人中心");
            ll_group_order_bottom.setVisibility(View.GONE);
            ll_group_third_bottom.setVisibility(View.GONE);
        }

        iv_group_four_bottom.setImageResource(R.drawable.store_main_dealer_selector_btn_tab4);


    }

    @Override
    protected void init() {
        // initFragment must run first. It sets mFragmentManager, which the next two calls use, and
        // it resets mIndex to 0, so the first tab shown is home.
        initFragment();
        hideRestoredFragments(mFragmentManager);
        setTabFragmentSelect(mIndex);
        // The update check runs after the first tab is shown, and an update it finds comes back
        // through call().
        checkUpdate();
    }

    @Override
    protected void initParams() {
        // Fills the fields that setButtunName and FindCreateFragment read later.
        initPageData();
    }

    private void initFragment() {
        mFragmentManager = getSupportFragmentManager();
        setButtunName();
    }

    private void initPageData() {

        seq = getIntent().getStringExtra(KEY_SEQ);
        wholesalerSeq = getIntent().getStringExtra(KEY_WHOLESALER_SEQ);
        // Defaults when an extra is absent: accountType 5, newRelo 5 (all four tabs), and
        // wholesAccountType 0 (the home fragment is built without it).
        accountType = getIntent().getIntExtra(KEY_ACCOUNT_TYPE, 5);
        newRelo = getIntent().getIntExtra(KEY_ACCOUNT_TYPE_NEW, 5);
        wholesAccountType = getIntent().getIntExtra(KEY_WHOLESALER_ACCOUNTTYPE, 0);

        // A null or empty seq is stored as "", so the home fragment receives "" rather than null.
        if (TextUtils.isEmpty(seq)) {
            seq = "";
        }
    }


    /**
     * 创建fragment
     *
     * @param currentTabIndex
     */
    private Fragment FindCreateFragment(int currentTabIndex) {
        // Fragments are tagged with their tab index as text, so tab 2 is stored under "2".
        String simpleName = Integer.toString(currentTabIndex);
        Fragment fragment;
        // This branch is taken only when the requested tab is the current one but the remembered
        // tag points elsewhere; the fragment under the old tag is returned and the tag moves to
        // this tab. Example: after switching to tab 2 the tag is "2", so a lookup for 2 takes the
        // else branch and finds "2".
        if (mCurrentIndex == currentTabIndex && !"".equals(mCurrentindexTag) && !simpleName.equals(mCurrentindexTag)) {
            //如果当前显示的是将要创建的Fragment 并且当前显示的fragment不是已创建的Fragment 让当前显示fragment的更改为已创建的fragment 获取已创建的frgment
            fragment = mFragmentManager.findFragmentByTag(mCurrentindexTag);
            mCurrentindexTag = simpleName;//将已创建的fragment的更改成为当前显示的fragment
        } else {
            fragment = mFragmentManager.findFragmentByTag(simpleName);//不再显示同一个fragment情况下 是新的fragment
        }
        // Nothing is stored under the tag yet, so a new instance is built. For an index outside 0
        // to 3 no case matches, and null is returned.
        if (fragment == null) {
            switch (currentTabIndex) {
                case 0:
                    // A non-zero wholesAccountType selects the four-argument factory; zero, the
                    // default, selects the three-argument one.
                    if (wholesAccountType != 0) {
                        fragment = CommonStoreHomeFragment.newInstance(seq, wholesalerSeq, accountType, wholesAccountType);
                    } else {
                        fragment = CommonStoreHomeFragment.newInstance(seq, wholesalerSeq, accountType);
                    }

                    break;
                case 1:
                    fragment = OrderManagementFragment.newInstance(1, accountType, 0);
                    break;
                case 2:
                    fragment = StoreShoppingCartFragment.newInstance(accountType);
                    break;
                case 3:
                    fragment = new NewPersonalCentreFragment();
                    break;
            }

        }
        return fragment;
    }

    /**
     * 设置导航按钮的选中状态
     *
     * @param position
     */
    private void clearSelectTabState(int position) {
        // Clears the selected state on every child of the bottom bar, then selects the child at
        // position, so child order must match tab indices 0 to 3.
        for (int i = 0; i < bottomId.getChildCount(); i++) {
            bottomId.getChildAt(i).setSelected(false);
        }
        bottomId.getChildAt(position).setSelected(true);
    }

    /**
     * 提供外界的单一Fragment导航方法
     *
     * @param i
     */
    public void setTabFragmentSelect(int i) {
        // Entry point used by clicks and onNewIntent; the bar highlight is set before the fragment
        // is switched.
        clearSelectTabState(i);
        switchContentFragment(i);
    }

    @OnClick({R.id.ll_group_home_bottom, R.id.ll_group_order_bottom, R.id.ll_group_third_bottom, R.id.ll_group_four_bottom})
    public void onClick(View view) {
        // Maps each of the four bound tab containers to its index. Containers set to GONE by
        // setButtunName receive no clicks.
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


    /**
     * 导航fragment切换
     *
     * @param position
     */
    public void switchContentFragment(int position) {
        String simpleName = Integer.toString(position);
        FragmentTransaction beginTransaction = mFragmentManager.beginTransaction();
        // The current tab is resolved first, before mCurrentIndex and mCurrentindexTag change
        // below, so hide() targets the fragment on screen.
        Fragment newfragment = FindCreateFragment(mCurrentIndex);

        Fragment othernewfragment = FindCreateFragment(position);
        try {
            // A fragment not yet in the manager is added under its index tag so later lookups find
            // it; one already added is only shown. Example: the first visit to tab 3 from tab 0
            // hides "0" and adds a new personal centre fragment as "3", and a later visit only
            // shows "3".
            if (!othernewfragment.isAdded()) {
                beginTransaction.hide(newfragment).add(R.id.group_main_tab_content, othernewfragment, simpleName);
                beginTransaction.commit();
            } else {
                beginTransaction.hide(newfragment).show(othernewfragment);
                beginTransaction.commit();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // These are recorded even if the commit failed, so the next switch treats position as the
        // current tab.
        mCurrentindexTag = simpleName;
        mCurrentIndex = position;
        mIndex = position;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the UMeng share SDK, so share flows started from this screen get
        // their callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        try {
            // With CLICK_EXIT true, which is the default when it is unset, back needs two presses
            // within 2000 ms of uptime. Otherwise the app exits through AppManager at once.
            if (BaseApplication.get("CLICK_EXIT", true)) {
                long time = SystemClock.uptimeMillis();
                // Example: presses at 10,000 and 11,500 ms are 1,500 apart, so the activity
                // finishes. A second press at 12,500 ms would instead refresh the timestamp and
                // toast again.
                if (time - mBackPressedTime < 2000) {
                    finish();
                } else {
                    mBackPressedTime = time;
                    ToastUtils.makeText(this, getString(R.string.click_exit));
                }
            } else {
                AppManager.getAppManager().AppExit(NewStoreMainActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_store_main;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before initPageData, which reads getIntent(), so the new extras
        // replace the old ones.
        setIntent(intent);
        initPageData();
        // Rebuilds the bar labels for a possibly new newRelo and resets mIndex to 0.
        initFragment();

        // A known action picks a tab and a missing action opens home; an unknown action leaves the
        // current fragment in place.
        if (intent.getAction() != null) {
            String action = intent.getAction();
            switch (action) {
                case "action_select_first_tab":
                    setTabFragmentSelect(0);
                    break;
                case "action_select_second_tab":
                    setTabFragmentSelect(1);

                    // commit() runs later, not at once, so the SWITCH_BUY_ORDER event is posted
                    // 500 ms on through the bottom bar's message queue, giving the order tab time
                    // to be in place.
                    if (intent.getIntExtra("LIST_TYPE", -1) != -1) {
                        bottomId.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new MessageEvent(EnumEventTag.SWITCH_BUY_ORDER.ordinal(), null));
                            }
                        }, 500);
                    }
                    break;
                case "action_select_third_tab":

                    setTabFragmentSelect(2);

                    break;
                case "action_select_four_tab":
                    setTabFragmentSelect(3);
                    break;
            }
        } else {
            setTabFragmentSelect(0);
        }
    }

    private void checkUpdate() {
        try {
            // Registers this activity as the caller, so an update that is found comes back through
            // call().
            CheckUpdateManager manager = new CheckUpdateManager(this, false);
            manager.setCaller(NewStoreMainActivity.this);
            manager.checkUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty because on a grant EasyPermissions reruns requestExternalStorage through its
     * annotation.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        try {
            // Only WRITE_EXTERNAL_STORAGE triggers the dialog; other denied permissions in the
            // list are ignored.
            for (String permission : perms) {
                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Shown once for each denied WRITE_EXTERNAL_STORAGE entry. Confirming opens
                    // this app's own page in the system settings, and cancel just closes the dialog.
                    DialogHelp.getConfirmDialog(this, "温馨提示", "需要开启手机的存储权限，是否现在开启", "去开启", "取消", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", getPackageName(), null)));
                        }
                    }, null).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and, on a grant, reruns the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The request code READ_EXTERNAL_STORAGE must match the one passed to requestPermissions below. Then
     * EasyPermissions calls this method again once the permission is granted.
     */
    @AfterPermissionGranted(READ_EXTERNAL_STORAGE)
    public void requestExternalStorage() {
        try {
            String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            // If the permission is granted but no version is saved, nothing happens, because the
            // download URL comes from mVersion.
            if (EasyPermissions.hasPermissions(this, permission)) {
                if (mVersion != null) {
                    DownloadService.startService(this, mVersion.getDownLoadUrl());

                }

            } else {
                // The text is the rationale EasyPermissions can show before it asks.
                EasyPermissions.requestPermissions(this, "需要开启储存权限", READ_EXTERNAL_STORAGE, permission);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The IBaseView callbacks do nothing in this activity.
     */
    @Override
    public void showResult(Object o, String methodName) {

    }

    @Override
    public void showLoading(String methodName) {

    }

    @Override
    public void closeLoading(String methodName) {

    }

    @Override
    public void showError(ApiException e, String methodName) {

    }

    @Override
    public void showToast(String msg) {

    }
}
