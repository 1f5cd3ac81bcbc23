/*
 * Hosts a four-tab main screen whose tab labels, icons and fragments depend on an account type
 * passed in the launching Intent. It also checks for an app update and downloads it once storage
 * permission is granted. initIntentData reads the extras that init relies on. init chooses the
 * labels, finds which tab was visible before recreation and calls setTabFragmentSelect, which
 * marks one bottom-bar child and then calls switchContentFragment. Tab fragments are kept in the
 * FragmentManager under the tags "0" to "3", so FindCreateFragment reuses an existing instance
 * before creating one. CheckUpdateManager calls back into call and checkPermission, which both
 * lead to requestExternalStorage.
 */
package com.prinevel.store.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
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

public class RegionalWholesalerStoreActivity extends BaseFragmentActivity implements IBaseView, CheckUpdateManager.RequestPermissions {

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
    @BindView(R.id.group_main_tab_content)
    FrameLayout group_main_tab_content;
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


    /**
     * Read with a default of 5. Values 1 and 5 get the first label and fragment set, and any other
     * value gets the second. onClick also blocks some tabs for 3, 4, 6 and 7.
     */
    private int accountType;

    /**
     * Public so that code building an Intent can use the same key; the other keys are used only by
     * the start methods here.
     */
    public static final String KEY_ACCOUNT_TYPE = "ACCOUNT_TYPE";

    private static final String KEY_SEQ = "SEQ";
    private static final String KEY_WHOLESALER_SEQ = "WHOLESALER_SEQ";
    private static final String KEY_WHOLESALER_ACCOUNTTYPE = "WHOLESALER_ACCOUNTTYPE";

    private String seq;
    private String wholesalerSeq;
    /**
     * 0 when the extra is absent. For account types 1 and 5, a non-zero value makes tab 0 use the
     * four-argument CommonStoreHomeFragment factory.
     */
    private int wholesAccountType;

    private FragmentManager mFragmentManager;

    /**
     * Index of the tab now shown. switchContentFragment hides the fragment at this index before
     * showing the new one, and only updates it afterwards.
     */
    private int mCurrentIndex;
    /**
     * Tab to select in init; after any switch it holds the same value as mCurrentIndex.
     */
    private int mIndex;

    /**
     * Uptime of the last back press that only showed the exit toast; 0 until the first press.
     */
    private long mBackPressedTime;

    /**
     * Set by call when an update is offered. requestExternalStorage starts a download only when
     * this is non-null, so a permission grant with no pending version starts nothing.
     */
    private APPVersionVM mVersion;

    private static final int READ_EXTERNAL_STORAGE = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.act_store_main;
    }

    @Override
    protected void initIntentData() {
        seq = getIntent().getStringExtra(KEY_SEQ);
        wholesalerSeq = getIntent().getStringExtra(KEY_WHOLESALER_SEQ);
        accountType = getIntent().getIntExtra(KEY_ACCOUNT_TYPE, 5);
        wholesAccountType = getIntent().getIntExtra(KEY_WHOLESALER_ACCOUNTTYPE, 0);

        // An empty string replaces a missing seq, so the fragment factories never receive null for
        // it; wholesalerSeq may still be null.
        if (TextUtils.isEmpty(seq)) {
            seq = "";
        }
    }

    @Override
    protected void init() {

        mFragmentManager = getSupportFragmentManager();
        // Account types 1 and 5 share one label and icon set, and every other value gets the other
        // set. FindCreateFragment uses the same split to choose fragments.
        if (accountType == 1 || accountType == 5) {
            tv_group_home_bottom.setText("首页");
            tv_group_order_bottom.setText("我的订单");
            tv_group_third_bottom.setText("购物车");
            tv_group_four_bottom.setText("个人中心");
            iv_group_third_bottom.setImageResource(R.drawable.store_main_dealer_selector_btn_tab3);
            iv_group_four_bottom.setImageResource(R.drawable.store_main_dealer_selector_btn_tab4);
        }else {
            tv_group_home_bottom.setText("我的店铺");
            tv_group_order_bottom.setText("订单管理");
            tv_group_third_bottom.setText("商品管理");
            tv_group_four_bottom.setText("店铺管理");
            iv_group_third_bottom.setImageResource(R.drawable.store_main_merchant_selector_btn_tab3);
            iv_group_four_bottom.setImageResource(R.drawable.store_main_merchant_selector_btn_tab4);
        }
        // mIndex is 0 on first start, so the first tab is shown. After recreation the restored
        // visible tab is selected.
        for (int i = 0; i < 4; i++) {
            // Fragments survive recreation in the FragmentManager under their numeric tags. If
            // several are visible, the highest index wins, because each later match overwrites
            // both fields.
            Fragment restored = mFragmentManager.findFragmentByTag(Integer.toString(i));
            if (restored != null && !restored.isHidden()) {
                mIndex = i;
                mCurrentIndex = i;
            }
        }
        // This runs on every start, including recreation, so the bottom-bar selection is set again
        // to match the chosen tab.
        setTabFragmentSelect(mIndex);
        checkUpdate();
    }


    @OnClick({R.id.ll_group_home_bottom, R.id.ll_group_order_bottom, R.id.ll_group_third_bottom, R.id.ll_group_four_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_group_home_bottom:
                setTabFragmentSelect(0);
                break;
            case R.id.ll_group_order_bottom:
                // Account types 4, 6 and 7 cannot open the second tab, and the tap is ignored with
                // no feedback.
                if (accountType != 6 && accountType != 4 && accountType != 7) {
                    setTabFragmentSelect(1);
                }
                break;
            case R.id.ll_group_third_bottom:
                // Account types 3, 4, 6 and 7 cannot open the third tab. The first and fourth tabs
                // are open to every account type.
                if (accountType != 3 && accountType != 4 && accountType != 6 && accountType != 7) {
                    setTabFragmentSelect(2);
                }
                break;
            case R.id.ll_group_four_bottom:
                setTabFragmentSelect(3);
                break;
            default:
                break;
        }
    }


    /*跳转*/
    public static void start(Context context, int accountType, String seq, String wholesalerSeq, int wholesAccountType) {
        // Builds an Intent for StoreMainActivity using this class's extra keys; the overload below
        // leaves out KEY_WHOLESALER_ACCOUNTTYPE.
        Intent intent = new Intent(context, StoreMainActivity.class);
        intent.putExtra(RegionalWholesalerStoreActivity.KEY_ACCOUNT_TYPE, accountType);
        intent.putExtra(RegionalWholesalerStoreActivity.KEY_SEQ, seq);
        intent.putExtra(RegionalWholesalerStoreActivity.KEY_WHOLESALER_SEQ, wholesalerSeq);
        intent.putExtra(RegionalWholesalerStoreActivity.KEY_WHOLESALER_ACCOUNTTYPE, wholesAccountType);
        context.startActivity(intent);
    }

    public static void start(Context context, int accountType, String seq, String wholesalerSeq) {
        Intent intent = new Intent(context, StoreMainActivity.class);
        intent.putExtra(RegionalWholesalerStoreActivity.KEY_ACCOUNT_TYPE, accountType);
        intent.putExtra(RegionalWholesalerStoreActivity.KEY_SEQ, seq);
        intent.putExtra(RegionalWholesalerStoreActivity.KEY_WHOLESALER_SEQ, wholesalerSeq);
        context.startActivity(intent);
    }



    /*判断是否需要更新*/
    private void checkUpdate() {
        try {
            // This activity is registered as the caller, so results come back through call and
            // checkPermission. Any exception is printed and swallowed, so startup continues
            // without an update check.
            CheckUpdateManager checkUpdateManager = new CheckUpdateManager(this, false);
            checkUpdateManager.setCaller(this);
            checkUpdateManager.checkUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to UMShareAPI so its pending callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied. On a grant for
        // request code 1, it also calls requestExternalStorage again through
        // @AfterPermissionGranted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void call(APPVersionVM version) {
        try {
            // The version must be stored before asking for permission, because the download that
            // follows a later grant reads mVersion.
            this.mVersion = version;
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
        /*有存储权限时启动下载，否则申请权限*/
        try {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // With permission already held, the download starts at once from the version's URL.
            // Otherwise the request goes out, and a grant brings control back to this method.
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

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        try {
            // Each denied storage permission in the list opens a confirm dialog. Its confirm
            // button opens the system settings screen so the user can grant the permission there.
            for (String perm : perms) {
                if (perm.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    DialogHelp.getConfirmDialog(this, "温馨提示", "需要开启手机的存储权限，是否现在开启", "去开启", "取消", false, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This action opens the general application settings list, not this
                            // app's own detail page.
                            Intent localIntent = new Intent("android.settings.APPLICATION_SETTINGS");
                            startActivity(localIntent);
                        }

                    }, null).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this Intent instead of the one that created
        // the activity.
        setIntent(intent);
        // A null action selects the first tab, while an action that matches no case leaves the
        // current tab unchanged.
        if (intent.getAction() != null) {
            switch (intent.getAction()) {
                case "action_select_first_tab":
                    setTabFragmentSelect(0);
                    break;
                case "action_select_second_tab":
                    setTabFragmentSelect(1);
                    // Only the presence of LIST_TYPE matters, not its value. The event is posted
                    // 500 ms later through bottomId's handler, after the tab transaction committed
                    // just above has had time to run.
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
                default:
                    break;
            }
        } else {
            setTabFragmentSelect(0);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // "CLICK_EXIT" defaults to true. When it is false, the first back press goes straight
            // to AppManager.AppExit.
            if (BaseApplication.get("CLICK_EXIT", true)) {
                long currentTime = SystemClock.uptimeMillis();
                // The second press must come less than 2000 ms after the first. For example,
                // presses at 10000 and 11500 finish the activity, while presses at 10000 and 12500
                // only show the toast again and restart the window from 12500.
                if (currentTime - mBackPressedTime < 2 * 1000) {
                    finish();
                } else {
                    mBackPressedTime = currentTime;
                    ToastUtils.makeText(this, getString(R.string.click_exit));
                }
            } else {
                AppManager.getAppManager().AppExit(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*绑定选中的fragment*/
    public void setTabFragmentSelect(int index) {
        // The bottom-bar selection is updated before the fragment switch. index is used directly
        // as a child position of bottomId.
        clearSelectTabState(index);

        switchContentFragment(index);
    }

    /*切换底部tab的选中状态*/
    private void clearSelectTabState(int index) {
        // Every child is cleared first and then one is set, so exactly one tab appears selected.
        for (int i = 0; i < bottomId.getChildCount(); i++) {
            bottomId.getChildAt(i).setSelected(false);
        }
        bottomId.getChildAt(index).setSelected(true);
    }


    /*查找或者创建fragment*/
    private Fragment FindCreateFragment(int index) {
        // The tag is the tab index as text. It matches the tag used when switchContentFragment
        // adds the fragment, which is what lets later lookups find it.
        String tag = Integer.toString(index);
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment == null) {

            if (accountType == 1 || accountType == 5) {
                switch (index) {
                    case 0:
                        // A non-zero wholesaler account type selects the four-argument factory; 0
                        // selects the three-argument one.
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
                        fragment = new PersonalCenterFragment();
                        break;
                }
            } else {
                switch (index) {
                    case 0:
                        // Account types other than 1 and 5 pass seq as both the store and the
                        // wholesaler argument.
                        fragment = CommonStoreHomeFragment.newInstance(seq, seq, accountType);
                        break;
                    case 1:
                        fragment = OrderManagementFragment.newInstance(2, accountType, 1);
                        break;
                    case 2:
                        fragment = GoodsManagementFragment.newInstance();
                        break;
                    case 3:
                        fragment = StoreManagementFragment.newInstance(accountType, seq);
                        break;
                }
            }
        }
        // This returns null for an index outside 0 to 3 when no fragment has that tag.
        return fragment;
    }


    /*fragment跳转*/
    public void switchContentFragment(int index) {
        String tag = Integer.toString(index);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // The tab being left is looked up through mCurrentIndex before the index fields move,
        // which is why they are assigned only at the end.
        Fragment lastFragment = FindCreateFragment(mCurrentIndex);
        Fragment currentFragment = FindCreateFragment(index);
        try {
            // On a first visit, the fragment is added under its numeric tag so later lookups find
            // it; later visits only show it. The previous tab is hidden rather than removed, so
            // its fragment and state stay in memory.
            if (!currentFragment.isAdded()) {
                transaction.hide(lastFragment).add(R.id.group_main_tab_content, currentFragment, tag);
                transaction.commit();
            } else {
                transaction.hide(lastFragment).show(currentFragment);
                transaction.commit();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        mCurrentIndex = index;
        mIndex = index;
    }


    /**
     * The IBaseView callbacks here are empty, so loading, error, result and toast calls routed to
     * this activity have no visible effect.
     */
    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void closeLoading(String tag) {

    }

    @Override
    public void showError(ApiException e, String tag) {

    }

    @Override
    public void showResult(Object object, String tag) {

    }

    @Override
    public void showToast(String message) {

    }


}
