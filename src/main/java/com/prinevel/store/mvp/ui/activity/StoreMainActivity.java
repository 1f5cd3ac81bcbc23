/*
 * Hosts the store's main screen: a content frame plus a four-tab bottom bar whose labels, icons
 * and tab fragments depend on whether the user is a regional wholesaler and on the account type
 * passed in the launch intent. initParams reads the intent extras, then init resolves the role,
 * labels the bar, shows tab 0 and starts an update check. Each tab switch goes through
 * setTabFragmentSelect, which marks the bar child, hides the previous fragment and adds or shows
 * the next one, found by a tag made of the tab index and the role flag. A later intent re-reads
 * the extras and picks a tab from its action. The update check leads into a storage permission
 * request that starts the download service once the permission is held.
 */
package com.prinevel.store.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.prinevel.order.ui.fragment.LoginFragment;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.DialogHelp;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.mvp.ui.fragment.home.CommonStoreHomeFragment;
import com.prinevel.store.mvp.ui.fragment.home.GoodsManagementFragment;
import com.prinevel.store.mvp.ui.fragment.home.OrderManagementFragment;
import com.prinevel.store.mvp.ui.fragment.home.PersonalCenterFragment;
import com.prinevel.store.mvp.ui.fragment.home.StoreManagementFragment;
import com.prinevel.store.mvp.ui.fragment.home.StoreShoppingCartFragment;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类描述：商家端主界面相关业务
 * 1.初始化主要展示fragment
 * 2.管理导航实现切换展示fragment
 */
public class StoreMainActivity extends BaseFragmentActivity implements IBaseView, CheckUpdateManager.RequestPermissions {
    private static final int READ_EXTERNAL_STORAGE = 1;
    /**
     * Extra keys written by start() and read by initPageData(); renaming one side alone drops the
     * value.
     */
    public static final String KEY_SEQ = "SEQ";
    public static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";

    /**
     * Extras for the wholesaler sequence and account type; the account type is only written by the
     * five-argument start overload, so the other launch path leaves it at the default 0.
     */
    public static final String KEY_WHOLESALER_SEQ = "WHOLESALER_SEQ";
    public static final String KEY_WHOLESALER_ACCOUNTTYPE = "WHOLESALER_ACCOUNTTYPE";

    private FragmentManager mFragmentManager;
    /**
     * Tag of the fragment shown last, built as index plus role flag, such as "1false";
     * FindCreateFragment compares it with the tag for the current role to detect a role change.
     */
    private String mCurrentindexTag;
    private int mCurrentIndex; // 上次选中的
    /**
     * Starts at 0, so init opens the first tab; switchContentFragment sets it together with
     * mCurrentIndex.
     */
    private int mIndex; // 此次选中的

    private String wholesalerSeq;
    private String seq;
    private int accountType;
    private int wholesAccountType;
    /**
     * Recomputed from LoginUtil on each initFragment and flipped by setIsRegionalWholesaler; it
     * picks the labels and the fragment set, and it is part of every fragment tag.
     */
    private boolean isRegionalWholesaler = false;
    @BindView(R.id.group_main_tab_content)
    FrameLayout group_main_tab_content;
    @BindView(R.id.iv_group_home_bottom)
    ImageView iv_group_home_bottom;
    @BindView(R.id.tv_group_home_bottom)
    TextView tv_group_home_bottom;
    @BindView(R.id.ll_group_home_bottom)
    LinearLayout ll_group_home_bottom;

    @BindView(R.id.iv_group_order_bottom)
    ImageView iv_group_order_bottom;

    @BindView(R.id.tv_group_order_bottom)
    TextView tv_group_order_bottom;

    @BindView(R.id.ll_group_order_bottom)
    LinearLayout ll_group_order_bottom;

    @BindView(R.id.iv_group_third_bottom)
    ImageView iv_group_third_bottom;

    @BindView(R.id.tv_group_third_bottom)
    TextView tv_group_third_bottom;

    @BindView(R.id.ll_group_third_bottom)
    LinearLayout ll_group_third_bottom;

    @BindView(R.id.iv_group_four_bottom)
    ImageView iv_group_four_bottom;

    @BindView(R.id.tv_group_four_bottom)
    TextView tv_group_four_bottom;

    @BindView(R.id.ll_group_four_bottom)
    LinearLayout ll_group_four_bottom;
    @BindView(R.id.bottomId)
    LinearLayout bottomId;
    // 退出软件控制相关
    private long mBackPressedTime;
    /**
     * Version reported by the update check; until call() sets it, holding the storage permission
     * starts no download.
     */
    private APPVersionVM mVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.act_store_main;
    }

    @Override
    protected void initParams() {
        initPageData();
    }

    private void initPageData() {
        // Missing string extras come back null; accountType defaults to 5, which falls in the
        // dealer branch of setButtunName and FindCreateFragment, and wholesAccountType defaults to
        // 0.
        seq = getIntent().getStringExtra(KEY_SEQ);
        wholesalerSeq = getIntent().getStringExtra(KEY_WHOLESALER_SEQ);
        accountType = getIntent().getIntExtra(KEY_ACCOUNT_TYPE, 5);
        wholesAccountType = getIntent().getIntExtra(KEY_WHOLESALER_ACCOUNTTYPE, 0);

        // A null or empty seq becomes "" before it reaches the fragment factories; wholesalerSeq
        // may stay null.
        if (TextUtils.isEmpty(seq)) {
            seq = "";
        }
    }

    @Override
    protected void init() {
        // Order matters: initFragment sets mFragmentManager and the role, which the hide call and
        // setTabFragmentSelect both use; mIndex is 0 here on first launch.
        initFragment();
        hideRestoredFragments(mFragmentManager);
        setTabFragmentSelect(mIndex);
        checkUpdate();
    }

    private void initFragment() {
        mFragmentManager = getSupportFragmentManager();
        // The role comes from the stored login data, not from the intent; a wholesaler type of 2
        // counts as regional.
        isRegionalWholesaler = LoginUtil.getWholesalerType(this) == 2;
        setButtunName();
    }

    private void setButtunName() {
        // Merchant labels and icons go to regional wholesalers and to any account type other than
        // 1 or 5; only non-regional accounts of type 1 or 5 get the dealer set. The same test
        // picks the fragment set in FindCreateFragment, so the two must change together.
        if (isRegionalWholesaler || (accountType != 1 && accountType != 5)) {
            tv_group_home_bottom.setText("我的店铺");
            tv_group_order_bottom.setText("订单管理");
            tv_group_third_bottom.setText("商品管理");
            tv_group_four_bottom.setText("店铺管理");
            iv_group_third_bottom.setImageResource(R.drawable.store_main_merchant_selector_btn_tab3);
            iv_group_four_bottom.setImageResource(R.drawable.store_main_merchant_selector_btn_tab4);
        } else {
            tv_group_home_bottom.setText("首页");
            tv_group_order_bottom.setText("我的订单");
            tv_group_third_bottom.setText("购物车");
            tv_group_four_bottom.setText("个人中心");
            iv_group_third_bottom.setImageResource(R.drawable.store_main_dealer_selector_btn_tab3);
            iv_group_four_bottom.setImageResource(R.drawable.store_main_dealer_selector_btn_tab4);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so flows it started receive their result
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        try {
            // The stored CLICK_EXIT flag, true by default, chooses between press-twice-to-finish
            // and exiting at once through AppManager.
            boolean isExit = BaseApplication.get("CLICK_EXIT", true);
            if (isExit) {
                long now = SystemClock.uptimeMillis();
                // A second press within 2000 ms finishes: a press at uptime 10000 stores that time
                // and shows the toast, one at 11500 finishes, while one at 12500 shows the toast
                // again and restarts the window.
                if (now - mBackPressedTime < 2000) {
                    finish();
                } else {
                    mBackPressedTime = now;
                    ToastUtils.makeText(this, getString(R.string.click_exit));
                }
            } else {
                AppManager.getAppManager().AppExit(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so initPageData reads the new extras instead of those of the
        // launching intent.
        setIntent(intent);
        initPageData();
        // Re-derives the role and labels, since the stored wholesaler type may have changed since
        // the activity was created.
        initFragment();
        // An intent without an action returns to tab 0; an unknown action updates only the data
        // and labels, not the tab.
        if (intent.getAction() != null) {
            switch (intent.getAction()) {
                case "action_select_first_tab": {
                    setTabFragmentSelect(0);
                    break;
                }
                case "action_select_second_tab": {
                    setTabFragmentSelect(1);
                    // Only the presence of LIST_TYPE matters; its value is not passed on.
                    int listType = intent.getIntExtra("LIST_TYPE", -1);
                    // 切换采购订单
                    if (listType != -1) {
                        // commit() only schedules the fragment transaction, so the switch event
                        // goes out 500 ms later to give the order fragment time to be added first.
                        bottomId.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new MessageEvent(EnumEventTag.SWITCH_BUY_ORDER.ordinal(), null));
                            }
                        }, 500);

                    }
                    break;
                }
                case "action_select_third_tab": {
                    setTabFragmentSelect(2);
                    break;
                }
                case "action_select_four_tab": {
                    setTabFragmentSelect(3);
                    break;
                }
            }
        } else {
            setTabFragmentSelect(0);
        }
    }

    @OnClick({R.id.ll_group_home_bottom, R.id.ll_group_order_bottom,
            R.id.ll_group_third_bottom, R.id.ll_group_four_bottom})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_group_home_bottom:
                setTabFragmentSelect(0);
                break;
            case R.id.ll_group_order_bottom:
                // The order tab is ignored for account type 6 in either role and, for non-regional
                // users, also for types 4 and 7; the home and fourth tabs always switch.
                if ((isRegionalWholesaler && accountType != 6) ||
                        (!isRegionalWholesaler && accountType != 6 && accountType != 4
                                && accountType != 7)) {
                    setTabFragmentSelect(1);
                }
                break;
            case R.id.ll_group_third_bottom:
                // The third tab is ignored for type 6 when regional and for types 3, 4, 6 and 7
                // otherwise.
                if ((isRegionalWholesaler && accountType != 6) ||
                        (!isRegionalWholesaler && accountType != 3 && accountType != 4
                                && accountType != 6 && accountType != 7)) {
                    setTabFragmentSelect(2);
                }
                break;
            case R.id.ll_group_four_bottom:
                setTabFragmentSelect(3);
                break;
        }
    }

    public void setTabFragmentSelect(int index) {
        // Bar state is updated before the content; index must be 0 to 3, because it is used both
        // as a bar child position and as a FindCreateFragment case.
        clearSelectTabState(index);
        switchContentFragment(index);
    }

    /**
     * 底部导航设置默认选中
     *
     * @param index
     */
    private void clearSelectTabState(int index) {
        for (int i = 0; i < bottomId.getChildCount(); i++) {
            bottomId.getChildAt(i).setSelected(false);
        }
        // Selects the bar child at the same position as the index; an index past the child count
        // gives null here and throws.
        bottomId.getChildAt(index).setSelected(true);
    }

    /**
     * 切换MainActivity的Fragment内容
     *
     * @param index
     */
    public void switchContentFragment(int index) {
        // The tag joins index and role, e.g. "2true", so each tab keeps one fragment per role, and
        // the other role's fragment stays in the manager, only hidden.
        String indexTag = Integer.toString(index) + isRegionalWholesaler;
        FragmentTransaction transaction = mFragmentManager
                .beginTransaction();
        // from must be resolved before to: on a role change within the same tab, the first lookup
        // returns the fragment still on screen and updates mCurrentindexTag, so the second lookup
        // misses and builds the new role's fragment.
        Fragment from = FindCreateFragment(mCurrentIndex);
        Fragment to = FindCreateFragment(index);

        try {
            // A new fragment is added under its tag so later lookups find it; an existing one is
            // only shown, which keeps its state.
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.group_main_tab_content, to, indexTag);
                transaction.commit();
            } else {
                transaction.hide(from).show(to);
                transaction.commit();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        mCurrentindexTag = indexTag;
        mCurrentIndex = index;
        mIndex = index;
    }

    private Fragment FindCreateFragment(int index) {
        Fragment fragment = null;
        String indexTag = Integer.toString(index) + isRegionalWholesaler;

        // Taken only when the same tab is asked for after a role flip. Example: while "3false" is
        // showing, setIsRegionalWholesaler selects tab 3; the tag is now "3true", so this finds
        // the "3false" fragment and records "3true".
        if (mCurrentIndex == index && !"".equals(mCurrentindexTag)
                && !indexTag.equals(mCurrentindexTag)) {
            fragment = mFragmentManager.findFragmentByTag(mCurrentindexTag);
            mCurrentindexTag = indexTag;
        } else {
            fragment = mFragmentManager.findFragmentByTag(indexTag);
        }
        if (fragment == null) {
            // Dealer set for non-regional types 1 and 5, merchant set otherwise, matching
            // setButtunName; fragments are built only when no fragment has the tag, and any index
            // outside 0 to 3 returns null.
            if (!isRegionalWholesaler && (accountType == 1 || accountType == 5)) {
                switch (index) {
                    case 0: // 首页
                        // wholesAccountType 0 means the extra was absent, so the shorter factory
                        // is used; in the merchant set the longer factory also needs the regional
                        // role.
                        if (wholesAccountType != 0) {
                            fragment = CommonStoreHomeFragment.newInstance(seq, wholesalerSeq, accountType, wholesAccountType);

                        } else {
                            fragment = CommonStoreHomeFragment.newInstance(seq, wholesalerSeq, accountType);
                        }
                        break;
                    case 1: // 订单列表
                        fragment = OrderManagementFragment.newInstance(1, accountType, 0);
                        break;
                    case 2: // 购物车
                        fragment = StoreShoppingCartFragment.newInstance(accountType);
                        break;
                    case 3: // 个人中心
                        fragment = new PersonalCenterFragment();
                        break;
                }
            } else {
                switch (index) {
                    case 0: // 我的店铺
                        if (isRegionalWholesaler && wholesAccountType != 0) {
                            fragment = CommonStoreHomeFragment.newInstance(seq, wholesalerSeq, accountType, wholesAccountType);
                        } else {
                            fragment = CommonStoreHomeFragment.newInstance(seq, wholesalerSeq, accountType);
                        }
                        break;
                    case 1: // 订单管理
                        fragment = OrderManagementFragment.newInstance(2, accountType, 1);
                        break;
                    case 2: // 商品管理
                        fragment = GoodsManagementFragment.newInstance();
                        break;
                    case 3: // 店铺管理
                        fragment = StoreManagementFragment.newInstance(accountType, seq);
                        break;
                }
            }
        }
        return fragment;
    }

    /**
     * 静态启动入口
     *
     * @param context
     * @param accountType
     * @param seq
     * @param wholesalerSeq
     */
    public static void start(Context context, final int accountType, String seq, String wholesalerSeq) {
        // Leaves KEY_WHOLESALER_ACCOUNTTYPE unset, so initPageData reads 0 and tab 0 uses the
        // three-argument home factory.
        Intent intent = new Intent(context, StoreMainActivity.class);
        intent.putExtra(KEY_ACCOUNT_TYPE, accountType);
        intent.putExtra(KEY_SEQ, seq);
        intent.putExtra(KEY_WHOLESALER_SEQ, wholesalerSeq);
        context.startActivity(intent);
    }

    public static void start(Context context, final int accountType, String seq, String wholesalerSeq, int wholesAccountType) {
        Intent intent = new Intent(context, StoreMainActivity.class);
        intent.putExtra(KEY_ACCOUNT_TYPE, accountType);
        intent.putExtra(KEY_SEQ, seq);
        intent.putExtra(KEY_WHOLESALER_SEQ, wholesalerSeq);
        intent.putExtra(KEY_WHOLESALER_ACCOUNTTYPE, wholesAccountType);
        context.startActivity(intent);
    }

    /**
     * 版本升级
     */
    private void checkUpdate() {
        try {
            // Registered as caller, this activity implements the RequestPermissions callbacks
            // call() and checkPermission(), both of which lead to requestExternalStorage.
            CheckUpdateManager manager = new CheckUpdateManager(this, false);
            manager.setCaller(this);
            manager.checkUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void call(APPVersionVM version) {
        try {
            // The version is stored before the permission request because the download may start
            // only later, when EasyPermissions re-runs requestExternalStorage after a grant.
            mVersion = version;
            requestExternalStorage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否拥有存储权限
     */
    @Override
    public void checkPermission() {
        // Reached without a version, this only asks for the permission; no download starts while
        // mVersion is null.
        requestExternalStorage();
    }

    @AfterPermissionGranted(READ_EXTERNAL_STORAGE)
    public void requestExternalStorage() {
        try {
            String[] perms = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Only write storage is checked; if it is held and a version is known, the download
            // service starts with the version's URL, otherwise the system prompt appears under
            // request code READ_EXTERNAL_STORAGE.
            if (EasyPermissions.hasPermissions(this, perms)) {
                if (mVersion != null) {
                    DownloadService.startService(this, mVersion.getDownLoadUrl());
                }
            } else {
                EasyPermissions.requestPermissions(this,"需要开启储存权限", READ_EXTERNAL_STORAGE, perms);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-invokes the annotated requestExternalStorage on a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        try {
            // When write storage is denied, a dialog offers to open this app's system settings
            // page; the cancel button has no listener.
            for (String p : perms) {
                if (p.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    DialogHelp.getConfirmDialog(this, "温馨提示",
                            "需要开启手机的存储权限，是否现在开启", "去开启", "取消",
                            false, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", getPackageName(), null));
                                    StoreMainActivity.this.startActivity(intent);
                                }
                            }, null).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * 切换角色
     */
    public void setIsRegionalWholesaler() {
        // Flips the role, persists it as "2" for regional or "1" otherwise, relabels the bar and
        // reopens tab 3, which under the new role tag resolves to the other role's fourth
        // fragment.
        isRegionalWholesaler = !isRegionalWholesaler;
        SharedPreferences.Editor editor = SharedPreferencesHelper.getSharedPreferences(this, LoginFragment.class).edit();
        editor.putString("isRegionalWholesaler", isRegionalWholesaler ? "2" : "1");
        LoginUtil.setWholesalerType(this);
        editor.commit();
        setButtunName();
        setTabFragmentSelect(3);
    }


    /**
     * The IBaseView callbacks below are empty, so loading, toast, error and result notifications
     * show nothing on this screen.
     */
    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void closeLoading(String tag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError(ApiException e, String tag) {

    }

    @Override
    public void showResult(Object result, String tag) {
    }
}
