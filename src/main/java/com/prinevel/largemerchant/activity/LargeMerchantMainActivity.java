/*
 * Hosts a four-tab screen whose content area shows one fragment per tab, picked by the bottom tab
 * layouts, EventBus messages and the action of a new intent. Every path ends in
 * setTabFragmentSelect, which marks the tab child and calls switchContentFragment. That method
 * hides the current fragment and adds or shows the target one. FindCreateFragment finds fragments
 * by an index-plus-isMerchant tag, or builds one whose class depends on newRelo. Launch extras
 * feed newRelo, mRegionalId and isMerchant. Closing the startup warning dialog queries the settle
 * account, and an update check can lead to a storage-permission request and a download.
 */
package com.prinevel.largemerchant.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.util.LogUtil;
import com.prinevel.largemerchant.dialog.EnterDialog;
import com.prinevel.largemerchant.dialog.WarningDialog;
import com.prinevel.largemerchant.fragment.CommodityManagementFragment;
import com.prinevel.largemerchant.fragment.DownstreamPersonalCenterFragment;
import com.prinevel.largemerchant.fragment.MyOrderManagementFragment;
import com.prinevel.largemerchant.fragment.MyPersonalCentreFragment;
import com.prinevel.largemerchant.fragment.MyStoreShoppingCartFragment;
import com.prinevel.largemerchant.fragment.StoreManagementFragment;
import com.prinevel.largemerchant.fragment.SupplyChainHomeFragment;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.presenter.MyShopCartPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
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
import com.prinevel.supplychain.util.NewLoginUtil;
import com.prinevel.supplychain.widget.ChatView;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LargeMerchantMainActivity extends BaseFragmentActivity implements IBaseView, CheckUpdateManager.RequestPermissions, WarningDialog.DismissDialogLin {
    /**
     * These keys must match the literal extra names used in start() and initPageData(). ISMRECHANT is
     * the only key that is both written and read through its constant.
     */
    public static final String ISMRECHANT = "isMerchant";
    public static final String KEY_ACCOUNT_TYPE_NEW = "newRelo";
    public static final String KEY_REGIONALID = "regionalId";
    public static final String KEY_STOREPHONR = "storePhone";
    private static final int READ_EXTERNAL_STORAGE = 1;
    /**
     * Latest instance, set in init; onDestroy clears it only while it still points to that
     * instance, so a newer instance keeps its reference.
     */
    public static Activity activity = null;
    public static String mkeyword;
    private int accountType;
    @BindView(R.id.bottomId)
    LinearLayout bottomId;
    @BindView(R.id.group_main_tab_content)
    FrameLayout group_main_tab_content;
    /**
     * Uptime of the last back press that showed the exit toast; 0 until the first press.
     */
    private long mBackPressedTime;
    /**
     * Tab index whose fragment is on show; switchContentFragment passes it to FindCreateFragment
     * to get the fragment to hide.
     */
    private int mCurrentIndex;
    /**
     * Tag of the shown fragment (index digit followed by isMerchant), e.g. "01" for tab 0 when
     * isMerchant is 1; null until the first switch.
     */
    private String mCurrentindexTag;
    private FragmentManager mFragmentManager;
    /**
     * Tab that init opens first; setButtunName resets it to 0.
     */
    private int mIndex;
    @BindView(R.id.iv_group_four_bottom)
    ImageView iv_group_four_bottom;
    @BindView(R.id.iv_group_home_bottom)
    ImageView iv_group_home_bottom;
    @BindView(R.id.iv_group_order_bottom)
    ImageView iv_group_order_bottom;
    @BindView(R.id.iv_group_third_bottom)
    ImageView iv_group_third_bottom;
    @BindView(R.id.ll_group_four_bottom)
    LinearLayout ll_group_four_bottom;
    @BindView(R.id.ll_group_home_bottom)
    LinearLayout ll_group_home_bottom;
    @BindView(R.id.ll_group_order_bottom)
    LinearLayout ll_group_order_bottom;
    @BindView(R.id.ll_group_third_bottom)
    LinearLayout ll_group_third_bottom;
    private int mRegionalId;
    private String mStorePhone;
    private APPVersionVM mVersion;
    @BindView(R.id.tv_group_four_bottom)
    TextView tv_group_four_bottom;
    @BindView(R.id.tv_group_home_bottom)
    TextView tv_group_home_bottom;
    @BindView(R.id.tv_group_order_bottom)
    TextView tv_group_order_bottom;
    @BindView(R.id.tv_group_third_bottom)
    TextView tv_group_third_bottom;
    private WarningDialog warningDialog;
    private int wholesAccountType;
    /**
     * Role code that decides tab labels and fragment classes: 21 gets the goods and store
     * management screens, 22 gets the downstream personal centre on tab 3, and any other value
     * gets the default screens.
     */
    private int newRelo = 1;
    private int isMerchant = 0;
    /**
     * Its results come back through showResult with a method tag, such as
     * "getFindUserPaySettleBySeq".
     */
    private MyShopCartPresenter mySuppliersPresenter = new MyShopCartPresenter(this, this);

    /**
     * Returns the fragment for a tab. It is either already registered under a tag or newly built
     * and not yet added. For an index outside 0..3 that has no tagged fragment, it returns null.
     */
    private Fragment FindCreateFragment(int index) {
        String tag = Integer.toString(index) + isMerchant;
        Fragment fragment = null;
        // The else branch is taken only for the current index when the recorded tag differs from
        // the new one, which happens after setIsMerchant changes isMerchant. It then finds the
        // shown fragment under its old tag so it can still be hidden, and records the new tag.
        if (mCurrentIndex != index || "".equals(mCurrentindexTag) || tag.equals(mCurrentindexTag)) {
            fragment = mFragmentManager.findFragmentByTag(tag);
        } else {
            fragment = mFragmentManager.findFragmentByTag(mCurrentindexTag);
            mCurrentindexTag = tag;
        }
        // A new instance is built whenever the lookup fails, so two calls for an unregistered tab
        // return two different objects.
        if (fragment == null) {
            if (index == 0) {
                fragment = SupplyChainHomeFragment.newInstance(mRegionalId, newRelo, isMerchant);
            } else if (index == 1) {
                if (newRelo == 21) {
                    fragment = CommodityManagementFragment.newInstance();
                } else {
                    fragment = MyOrderManagementFragment.newInstance(1, mRegionalId);
                }
            } else if (index == 2) {
                if (newRelo == 21) {
                    fragment = StoreManagementFragment.newInstance();
                } else {
                    fragment = MyStoreShoppingCartFragment.newInstance();
                }
            } else if (index == 3) {
                if (this.newRelo == 22) {
                    fragment = new DownstreamPersonalCenterFragment();
                } else {
                    fragment = MyPersonalCentreFragment.newInstance(this.newRelo);
                }
            }
        }
        return fragment;
    }

    /**
     * Errors while starting the check are printed and ignored, so a failed check never blocks
     * startup. Results come back through call and checkPermission because setCaller(this) is
     * passed.
     */
    private void checkUpdate() {
        try {
            CheckUpdateManager checkUpdateManager = new CheckUpdateManager(this, false);
            checkUpdateManager.setCaller(this);
            checkUpdateManager.checkUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tab indexes are child positions of bottomId, so index must be between 0 and the child count
     * minus 1. Every child is cleared first so exactly one tab ends up selected.
     */
    private void clearSelectTabState(int index) {
        for (int i = 0; i < bottomId.getChildCount(); i++) {
            bottomId.getChildAt(i).setSelected(false);
        }
        bottomId.getChildAt(index).setSelected(true);
    }

    private void initPageData() {
        // Missing extras fall back to regionalId 0, newRelo 5 and a null storePhone.
        mRegionalId = getIntent().getIntExtra("regionalId", 0);
        mStorePhone = getIntent().getStringExtra("storePhone");
        newRelo = getIntent().getIntExtra("newRelo", 5);
        isMerchant = getIntent().getIntExtra(ISMRECHANT, 0);
        isMerchant = 1;
        LogUtil.e("首页", "mRegionalId1=" + mRegionalId);
    }

    /**
     * The fragment manager has to be set before any tab switch. Relabelling the tabs here also
     * resets mIndex to 0.
     */
    private void initFragment() {
        mFragmentManager = getSupportFragmentManager();
        setButtunName();
    }

    /**
     * Writes the same extra names that initPageData reads back.
     */
    public static void start(Context context, int regionalId, int newRelo, String storePhone, int isMerchant) {
        Intent intent = new Intent(context, LargeMerchantMainActivity.class);
        intent.putExtra("newRelo", newRelo);
        intent.putExtra("regionalId", regionalId);
        intent.putExtra("storePhone", storePhone);
        intent.putExtra(ISMRECHANT, isMerchant);
        context.startActivity(intent);
    }

    /**
     * The version is kept because requestExternalStorage may only finish later, after the
     * permission grant, and needs its download URL then.
     */
    @Override
    public void call(APPVersionVM version) {
        try {
            mVersion = version;
            requestExternalStorage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * RequestPermissions callback passed to the update manager through setCaller; it closes this
     * screen.
     */
    @Override
    public void checkPermission() {
        finish();
    }

    @Override
    public void closeLoading(String methodTag) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_store_main;
    }

    @Override
    protected void init() {
        activity = this;
        initFragment();
        hideRestoredFragments(mFragmentManager);
        setTabFragmentSelect(mIndex);
        EventBus.getDefault().register(this);
        NewLoginUtil.setIsMerchant(mContext, 0);
        // The risk warning comes first; closing it (monitor) asks whether a fund account exists.
        warningDialog = new WarningDialog(this, R.style.ActionSheetDialogStyle);
        warningDialog.setCanceledOnTouchOutside(false);
        warningDialog.setCancelable(false);
        warningDialog.setDismissDialogLin(this);
        warningDialog.show();
        checkUpdate();
        ChatView chatView = new ChatView(this);
        chatView.show();
        // The floating chat view opens the message web screen.
        chatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LargeMerchantMainActivity.this.startActivity(new Intent(LargeMerchantMainActivity.this.mContext, MessageWebActivity.class));
            }
        });
    }

    @Override
    protected void prepareData() {
        initPageData();
    }

    @Override
    public void monitor() {
        // Sends the stored seq, or "" when there is none, so the request always carries a non-null
        // string.
        mySuppliersPresenter.getFindUserPaySettleBySeq(!TextUtils.isEmpty(NewLoginUtil.getSeq(mContext)) ? NewLoginUtil.getSeq(mContext) : "");
        Dialog dialog = this.warningDialog;
        if (dialog != null && dialog.isShowing()) {
            this.warningDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With the CLICK_EXIT flag on (the default), two presses within 2000 ms close the screen. For
     * example, a press at 10000 ms shows the toast, and a press at 11500 ms finishes the activity,
     * while a press at 12500 ms only shows the toast again. With the flag off, the app exits at
     * once through AppManager.
     */
    @Override
    public void onBackPressed() {
        try {
            if (BaseApplication.get("CLICK_EXIT", true)) {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (uptimeMillis - this.mBackPressedTime < 2000) {
                    finish();
                } else {
                    this.mBackPressedTime = uptimeMillis;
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
     * Maps the layouts to tab indexes: home 0, order 1, third 2, four 3.
     */
    @OnClick({R.id.ll_group_home_bottom, R.id.ll_group_order_bottom, R.id.ll_group_third_bottom, R.id.ll_group_four_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_group_four_bottom:
                setTabFragmentSelect(3);
                return;
            case R.id.ll_group_home_bottom:
                setTabFragmentSelect(0);
                return;
            case R.id.ll_group_order_bottom:
                setTabFragmentSelect(1);
                return;
            case R.id.ll_group_third_bottom:
                setTabFragmentSelect(2);
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (activity == this) {
            activity = null;
        }
    }

    /**
     * Runs on the main thread and also receives sticky events posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tagInt = messageEvent.getTagInt();
        switch (EnumEventTag.valueOf(tagInt)) {
            case ENTER_THE_STORE:
                setTabFragmentSelect(0);
                return;
            case JUMP_ORDER:
                // The refresh is posted before the order tab is shown.
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), null));
                setTabFragmentSelect(1);
                return;
            case JUMP_ORDERS:
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), null));
                setTabFragmentSelect(1);
                // Runs the tab-switch commit at once, so the order tab's fragment is attached
                // before JUMP_ORDER_TUIKUAN is posted.
                mFragmentManager.executePendingTransactions();
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.JUMP_ORDER_TUIKUAN.ordinal(), null));
                return;
            case JUMP_SHOPPING_CART:
                LogUtils.e("跳都购物车", "--------------");
                setTabFragmentSelect(2);
                return;
            default:
                return;
        }
    }

    /**
     * oldRelo is read before initPageData overwrites newRelo with the new intent's extra, so a
     * role change can be detected. initFragment then relabels the tabs for the new role.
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
            // The commit runs at once, so the fragments are gone before switchContentFragment
            // looks them up and builds the current tab again.
            transaction.commitNowAllowingStateLoss();
            switchContentFragment(mCurrentIndex);
        }
        // Each known action selects its tab, an unknown action changes nothing, and an intent
        // without an action falls back to the home tab.
        if (intent.getAction() != null) {
            String action = intent.getAction();
            switch (action) {
                case "action_select_third_tab":
                    setTabFragmentSelect(2);
                    return;
                case "action_select_first_tab":
                    setTabFragmentSelect(0);
                    return;
                case "action_select_four_tab":
                    setTabFragmentSelect(3);
                    return;
                case "action_select_second_tab":
                    setTabFragmentSelect(1);
                    return;
                default:
                    return;
            }
        } else {
            setTabFragmentSelect(0);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        try {
            for (String perm : perms) {
                if (perm.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    DialogHelp.getConfirmDialog(this, "温馨提示", "需要开启手机的存储权限，是否现在开启", "去开启", "取消", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LargeMerchantMainActivity.this.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", getPackageName(), null)));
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Annotated with request code 1 (the value of READ_EXTERNAL_STORAGE), so after a grant
     * EasyPermissions calls this method again and the download then starts.
     */
    @AfterPermissionGranted(1)
    public void requestExternalStorage() {
        try {
            if (EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                APPVersionVM version = this.mVersion;
                // Without a version from call, a granted permission starts nothing.
                if (version != null) {
                    DownloadService.startService(this, version.getDownLoadUrl());
                }
            } else {
                EasyPermissions.requestPermissions(this, "需要开启储存权限", 1, "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Target of the click listener that the view binding puts on the root view; it does nothing.
     */
    public void onViewClicked() {
    }

    /**
     * Sets the tab labels and icons for the current newRelo; role 21 overwrites the home label as
     * well. It does not select a tab, but it resets mIndex to 0.
     */
    public void setButtunName() {
        this.mIndex = 0;
        tv_group_home_bottom.setText("首页");
        if (this.newRelo == 21) {
            tv_group_order_bottom.setText("商品管理");
            tv_group_third_bottom.setText("下游商家");
            tv_group_home_bottom.setText("我的店铺");
            iv_group_order_bottom.setImageResource(R.drawable.store_main_merchant_selector_btn_tab3);
            iv_group_third_bottom.setImageResource(R.drawable.store_main_merchant_selector_newbtn_tab3);
        } else {
            tv_group_order_bottom.setText("我的订单");
            tv_group_third_bottom.setText("购物车");
            iv_group_third_bottom.setImageResource(R.drawable.store_main_dealer_selector_btn_tab3);
        }
        ll_group_order_bottom.setVisibility(View.VISIBLE);
        ll_group_third_bottom.setVisibility(View.VISIBLE);
        tv_group_four_bottom.setText("个人中心");
        iv_group_four_bottom.setImageResource(R.drawable.store_main_dealer_selector_btn_tab4);
    }

    /**
     * Stores and persists the flag, tells subscribers the role changed, and relabels the tabs. The
     * next tab switch uses tags ending in the new value.
     */
    public void setIsMerchant(int isMerchant) {
        this.isMerchant = isMerchant;
        NewLoginUtil.setIsMerchant(mContext, this.isMerchant);
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.CHANGE_ROLE_REFRESH.ordinal(), null));
        setButtunName();
    }

    /**
     * Only stores and persists the role and posts the change event. Tab labels and fragments are
     * not rebuilt here.
     */
    public void setNewRelo(int newRelo, int inviteRole) {
        this.newRelo = newRelo;
        NewLoginUtil.setInviteRole(this, inviteRole);
        NewLoginUtil.setRoleId(this, this.newRelo);
        EventBus.getDefault().post(new MessageEvent(EnumEventTag.CHANGE_ROLE_REFRESH.ordinal(), null));
        LogUtils.e("mRoleid", "roleId3" + newRelo);
    }

    /**
     * This is the single entry for changing tabs: it updates the selection state and then the
     * content.
     */
    public void setTabFragmentSelect(int index) {
        clearSelectTabState(index);
        switchContentFragment(index);
    }

    @Override
    public void showError(ApiException e, String methodTag) {
    }

    @Override
    public void showLoading(String methodTag) {
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // A non-null result whose isData() is false opens the EnterDialog, which cannot be
        // cancelled. A null result or true leaves the screen as it is.
        if (methodTag.equals("getFindUserPaySettleBySeq")) {
            BaseResultBean baseResultBean = (BaseResultBean) object;
            if (baseResultBean != null && !baseResultBean.isData()) {
                Dialog enterDialog = new EnterDialog(this, R.style.ActionSheetDialogStyle);
                enterDialog.setCanceledOnTouchOutside(false);
                enterDialog.setCancelable(false);
                enterDialog.show();
            }
        }
    }

    @Override
    public void showToast(String msg) {
    }

    /**
     * Hides the current tab's fragment, then adds the target under its tag on first use, or shows
     * it if already added. For example, going from tab 0 to tab 2 with isMerchant 1 hides the
     * fragment tagged "01" and adds or shows "21". The commit allows state loss, so a switch after
     * state is saved does not throw. The index fields are updated even if the transaction fails.
     */
    public void switchContentFragment(int index) {
        String tag = Integer.toString(index) + isMerchant;
        FragmentTransaction beginTransaction = mFragmentManager.beginTransaction();
        Fragment currentFragment = FindCreateFragment(mCurrentIndex);
        Fragment targetFragment = FindCreateFragment(index);
        try {
            if (!targetFragment.isAdded()) {
                beginTransaction.hide(currentFragment).add(R.id.group_main_tab_content, targetFragment, tag);
                beginTransaction.commitAllowingStateLoss();
            } else {
                beginTransaction.hide(currentFragment).show(targetFragment);
                beginTransaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        mCurrentindexTag = tag;
        mCurrentIndex = index;
        mIndex = index;
    }

    /**
     * This variant writes no isMerchant extra, so initPageData reads its default of 0.
     */
    public static void start(Context context, int regionalId, int newRelo, String storePhone) {
        Intent intent = new Intent(context, LargeMerchantMainActivity.class);
        intent.putExtra("newRelo", newRelo);
        intent.putExtra("regionalId", regionalId);
        intent.putExtra("storePhone", storePhone);
        context.startActivity(intent);
    }
}
