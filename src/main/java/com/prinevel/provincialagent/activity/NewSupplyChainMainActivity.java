/*
 * Main tabbed screen for the supply-chain role: a bottom bar of four tabs swaps fragments in and
 * out of a single container. Tab clicks, EventBus events and intent actions all go through
 * setTabFragmentSelect, which highlights the tab and then hides the current fragment and adds or
 * shows the next one. Fragments are found by a tag made of the tab index plus isMerchant, and
 * mCurrentIndex and mCurrentindexTag track the one on screen. initVariables reads the intent
 * extras that the tab setup in init depends on. An update found by CheckUpdateManager is
 * downloaded only after the storage permission is granted through EasyPermissions.
 */
package com.prinevel.provincialagent.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.util.LogUtil;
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
import com.prinevel.provincialagent.dialog.EnterDialog;
import com.prinevel.provincialagent.dialog.WarningDialog;
import com.prinevel.provincialagent.fragment.MyOrderManagementFragment;
import com.prinevel.provincialagent.fragment.MyPersonalCentreFragment;
import com.prinevel.provincialagent.fragment.MyStoreShoppingCartFragment;
import com.prinevel.provincialagent.fragment.SupplyChainHomeFragment;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.presenter.MyShopCartPresenter;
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

public class NewSupplyChainMainActivity extends BaseFragmentActivity implements IBaseView, CheckUpdateManager.RequestPermissions, WarningDialog.DismissDialogLin {
    @BindView(R.id.bottomId)
    LinearLayout bottomId;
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
    private static final int READ_EXTERNAL_STORAGE = 1;
    /**
     * Tab to select in init; setButtunName resets it to 0, and switchContentFragment keeps it
     * equal to mCurrentIndex.
     */
    private int mIndex;//数字类型的指标
    /* 当前的selectedId**/
    private int mCurrentIndex;//数字类型的指标
    private FragmentManager mFragmentManager;//Fragment管理器
    /**
     * Uptime in ms of the last back press that did not exit; starts at 0.
     */
    private long mBackPressedTime;//点击返回的时间
    private APPVersionVM mVersion;//版本信息
    public static final String KEY_REGIONALID = "regionalId";
    private int mRegionalId;//区域id
    public static final String KEY_STOREPHONR = "storePhone";
    private String mStorePhone;//门店电话
    public static final String KEY_ACCOUNT_TYPE_NEW = "newRelo";
    public static final String ISMRECHANT = "isMerchant";
    /**
     * Role read from the intent, 5 when the extra is absent; a value of 20 shows the order and
     * cart tabs, and any other value hides them.
     */
    private int newRelo = 1; //角色切换判断
    /**
     * Part of every fragment tag, so after a change, fragments added under the old value are no
     * longer found by the new tag.
     */
    private int isMerchant = 0; //是否是商户

    private String mCurrentindexTag; //选中当前的标签，用于判断是否下次点击需要缓存计算的位置
    private WarningDialog warningDialog;
    public static String mkeyword;

    /**
     * The presenter gets this activity as both context and view, and its results come back through
     * showResult, keyed by a tag string.
     */
    private MyShopCartPresenter mySuppliersPresenter = new MyShopCartPresenter(this,this);

    private int accountType;
    private int wholesAccountType;

    /**
     * @param index 数字类型的指标
     */
    private Fragment FindCreateFragment(int index) {

        // tagName primeIndex+isMerchent
        String tagName = Integer.toString(index) + isMerchant;
        // Example: tab 2 with isMerchant 1 gives tag "21".
        Fragment fragment;
        // When the shown tab is requested but its stored tag no longer matches, because isMerchant
        // changed after it was added, the old tag is used so the fragment still on screen can be
        // hidden, and the stored tag is moved to the new one. Example: stored "01", isMerchant now
        // 0, tag "00", so the lookup uses "01".
        if (mCurrentIndex == index && !"".equals(mCurrentindexTag) && !tagName.equals(mCurrentindexTag)) {
            // 角色改变重建
            fragment = mFragmentManager.findFragmentByTag(mCurrentindexTag);
            mCurrentindexTag = tagName;
        } else {
            fragment = mFragmentManager.findFragmentByTag(tagName);
        }
        // A new fragment is built only when no fragment has the tag; it is not added here, because
        // switchContentFragment adds it under the tag. An index outside 0 to 3 returns null.
        if (fragment == null) {
            // Fragment为空，则创建一个
            switch (index) {
                case 0:// 首页
                    fragment = SupplyChainHomeFragment.newInstance(mRegionalId, newRelo, isMerchant);
                    break;
                case 1:// 订单管理
                    fragment = MyOrderManagementFragment.newInstance(1, mRegionalId);
                    break;
                case 2:// 购物车
                    fragment = MyStoreShoppingCartFragment.newInstance();
                    break;
                case 3:// 个人中心
                    fragment = MyPersonalCentreFragment.newInstance(newRelo);
                    break;
            }
        }
        return fragment;
    }

    private void checkUpdate() {
        try {
            // The activity passes itself as caller because it implements the manager's
            // RequestPermissions callbacks, call and checkPermission; any exception is caught so
            // init goes on.
            CheckUpdateManager check = new CheckUpdateManager(this, false);
            check.setCaller(this);
            check.checkUpdate();//正式检测逻辑
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空tab选中状态
     *
     * @param i
     */
    private void clearSelectTabState(int i) {
        // Every child is deselected, hidden tabs included, and then child i is selected, so tab
        // indices must match the child order in the bar's layout.
        for (int j = 0; j < bottomId.getChildCount(); j++) {
            View childAt = bottomId.getChildAt(j);
            childAt.setSelected(false);
        }
        bottomId.getChildAt(i).setSelected(true);
    }

    private void initPageData() {
        // Missing extras fall back to region 0, role 5 and merchant 0.
        mRegionalId = getIntent().getIntExtra(KEY_REGIONALID, 0);
        mStorePhone = getIntent().getStringExtra(KEY_STOREPHONR);
        newRelo = getIntent().getIntExtra(KEY_ACCOUNT_TYPE_NEW, 5);
        isMerchant = getIntent().getIntExtra(ISMRECHANT, 0);
        isMerchant = 1;//供应链先默认为1
        String mRegionalId1 = "mRegionalId1=" + mRegionalId;
        LogUtil.e("首页", mRegionalId1);
    }


    private void initFragment() {
        mFragmentManager = getSupportFragmentManager();
        setButtunName();
    }

    /**
     * This overload sets no isMerchant extra, so the field reads 0 and is then set to 1 in
     * initPageData.
     */
    public static void start(Context context, int regionalId, int newRelo, String phone) {
        Intent intent = new Intent(context, NewSupplyChainMainActivity.class);
        intent.putExtra(KEY_ACCOUNT_TYPE_NEW, newRelo);
        intent.putExtra(KEY_REGIONALID, regionalId);
        intent.putExtra(KEY_STOREPHONR, phone);
        context.startActivity(intent);
    }

    public static void start(Context context, int regionalId, int newRelo, String phone, int isMerchant) {
        Intent intent = new Intent(context, NewSupplyChainMainActivity.class);
        intent.putExtra(KEY_ACCOUNT_TYPE_NEW, newRelo);
        intent.putExtra(KEY_REGIONALID, regionalId);
        intent.putExtra(KEY_STOREPHONR, phone);
        intent.putExtra(ISMRECHANT, isMerchant);
        context.startActivity(intent);
    }

    @Override
    public void call(APPVersionVM appVersionVM) {
        try {
            // The version is stored before the permission check because requestExternalStorage
            // reads its download URL, both now and when EasyPermissions runs it again after a
            // grant.
            this.mVersion = appVersionVM;
            //需要判断权限后再下载
            requestExternalStorage();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void checkPermission() {
        // When the update manager calls this, the screen closes.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_store_main;
    }

    @Override
    protected void init() {
        // 初始化FragmentManager
        initFragment();
        hideRestoredFragments(mFragmentManager);
        // setButtunName, called from initFragment, has just set mIndex to 0, so the first tab is
        // shown.
        setTabFragmentSelect(mIndex);// 设置第一个选中的Tab
        // Registration comes after the first tab is set up, because the subscriber is sticky: an
        // event posted earlier is delivered at once and switches tabs through mFragmentManager.
        EventBus.getDefault().register(this);
        NewLoginUtil.setIsMerchant(activityContext, 0);
        // The risk warning comes first; closing it (monitor) asks whether a fund account exists.
        warningDialog = new WarningDialog(this, R.style.ActionSheetDialogStyle);
        // With no cancel by touch or back key, the dialog can only be closed through its own
        // dismiss callback, monitor.
        warningDialog.setCanceledOnTouchOutside(false);
        warningDialog.setCancelable(false);
        warningDialog.setDismissDialogLin(this);
        warningDialog.show();

        // 检查app升级并更新信息
        checkUpdate();
        // Floating chat button; a tap on it opens MessageWebActivity.
        ChatView chatView = new ChatView(this);
        chatView.show();
        chatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activityContext, MessageWebActivity.class));
            }
        });
    }

    @Override
    protected void initVariables() {
        initPageData();
    }

    @Override
    public void monitor() {
        // Sends the stored seq, or an empty string if there is none; the answer comes back in
        // showResult under "getFindUserPaySettleBySeq". The warning dialog is then dismissed if it
        // is still showing.
        mySuppliersPresenter.getFindUserPaySettleBySeq(!TextUtils.isEmpty(NewLoginUtil.getSeq(activityContext)) ? NewLoginUtil.getSeq(activityContext) : "");
        if (warningDialog != null && warningDialog.isShowing()) {
            warningDialog.dismiss();
        }
    }

    @Override
    public void showResult(Object result, String TAG) {
        // Only the settlement-account query is handled; results with any other tag are ignored.
        switch (TAG) {
            case "getFindUserPaySettleBySeq":
                BaseResultBean paySettleBySeq = (BaseResultBean) result;
                if (paySettleBySeq != null) {
                    // When the result's data flag is false, a non-cancelable EnterDialog is shown;
                    // when it is true, nothing happens.
                    if(!paySettleBySeq.isData()){//未开通
                        Dialog enterDialog = new EnterDialog(this, R.style.ActionSheetDialogStyle);
                        enterDialog.setCanceledOnTouchOutside(false);
                        enterDialog.setCancelable(false);
                        enterDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * Errors, loading states and toasts from the presenter are ignored on this screen.
     */
    @Override
    public void showError(ApiException e, String methodInfo) {

    }

    @Override
    public void showLoading(String methodInfo) {

    }

    @Override
    public void closeLoading(String methodInfo) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share SDK so its login and share flows receive the activity
        // result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        try {
            // When the CLICK_EXIT flag is on (it defaults to true), two presses within 2000 ms of
            // uptime are needed to exit. Example: a press at 10000 stores the time and shows a
            // toast; at 11500 the gap is 1500, so the activity finishes; at 12500 the gap would be
            // 2500, so the time is stored again. When the flag is off, the first press exits the
            // whole app.
            if (BaseApplication.get("CLICK_EXIT", true)) {//判断是否双击退出
                long time = SystemClock.uptimeMillis();//开机到现在的值
                long mis = time - mBackPressedTime;//当前时间，减去上一次的时间
                if (mis < 2000) {
                    finish();
                } else {
                    mBackPressedTime = time;
                    ToastUtils.makeText(this, getString(R.string.click_exit));
                }
            } else {
                AppManager.getAppManager().AppExit(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_group_home_bottom, R.id.ll_group_order_bottom, R.id.ll_group_third_bottom, R.id.ll_group_four_bottom})
    public void onClick(View view) {
        // Each bottom item maps to its tab index, 0 to 3, in the same order as the bar's children.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }

    // 主线程接收事件
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent messageEvent) {
        // The event carries an int tag that is turned back into an EnumEventTag; tags not listed
        // here leave the screen unchanged.
        int tagName = messageEvent.getTagInt();
        switch (EnumEventTag.valueOf(tagName)) {
            case JUMP_SHOPPING_CART://跳都购物车
                LogUtils.e("跳都购物车", "--------------");
                setTabFragmentSelect(2);
                break;
            case ENTER_THE_STORE://进入店铺
                setTabFragmentSelect(0);
                break;
            case JUMP_ORDERS://订单和退款
                // The refresh is posted first so an order fragment that already exists reloads.
                // executePendingTransactions then runs the tab switch at once, so a newly created
                // order fragment is already attached when the refund-jump event is posted.
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), null));
                setTabFragmentSelect(1);
                mFragmentManager.executePendingTransactions();
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.JUMP_ORDER_TUIKUAN.ordinal(), null));
                break;
            case JUMP_ORDER://订单
                // Same as the case above, but without the flush or the refund jump.
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), null));
                setTabFragmentSelect(1);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The old role is kept so it can be compared once initPageData has read the new intent.
        int oldRelo = newRelo;
        setIntent(intent);//更新参数
        initPageData();
        // Tab labels are rebuilt for the role that may have changed, and mIndex goes back to 0.
        initFragment();
        // Tags leave out the role, so the tab fragments of another role are dropped and the
        // current tab is built again for the new one.
        if (newRelo != oldRelo) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            for (Fragment fragment : mFragmentManager.getFragments()) {
                // Only fragments in the tab container are removed; other fragments held by the
                // manager stay.
                if (fragment.getId() == R.id.group_main_tab_content) {
                    transaction.remove(fragment);
                }
            }
            // commitNow runs the removal at once, so switchContentFragment finds no old tags and
            // builds the current tab, still mCurrentIndex, again.
            transaction.commitNowAllowingStateLoss();
            switchContentFragment(mCurrentIndex);
        }
        String action = intent.getAction();
        // An intent with no action selects the first tab; an unknown action leaves the tab as it
        // is.
        if (action != null) {
            switch (action) {
                case "action_select_first_tab":
                    setTabFragmentSelect(0);
                    break;
                case "action_select_second_tab":
                    setTabFragmentSelect(1);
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

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        try {
            for (String tar : perms) {
                // Only a denial of WRITE_EXTERNAL_STORAGE shows the dialog, whose confirm button
                // opens this app's page in system settings.
                if (tar.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    DialogHelp.getConfirmDialog(this, "温馨提示", "需要开启手机的存储权限，是否现在开启", "去开启", "取消", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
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
        // EasyPermissions takes the result and calls onPermissionsGranted or onPermissionsDenied,
        // and runs the @AfterPermissionGranted method again after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }


    @AfterPermissionGranted(READ_EXTERNAL_STORAGE)
    public void requestExternalStorage() {
        try {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // With the permission present, the download starts only if call has stored a
                // version; otherwise nothing happens.
                if (mVersion != null) {
                    DownloadService.startService(this, mVersion.getDownLoadUrl());
                }
            } else {
                EasyPermissions.requestPermissions(this, "需要开启储存权限", READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onViewClicked() {
    }

    public void setButtunName() {
        // Resets the tab to select in init to the first tab.
        mIndex = 0;
        // Role 20 gets all four tabs with their labels and icons; other roles see only home and
        // personal centre. The hidden tabs stay in the bar, so child positions still match tab
        // indices.
        if (newRelo == 20) {
            tv_group_order_bottom.setText("我的订单");
            tv_group_third_bottom.setText("购物车");
            iv_group_third_bottom.setImageResource(R.drawable.store_main_dealer_selector_btn_tab3);
            ll_group_order_bottom.setVisibility(View.VISIBLE);
            ll_group_third_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_group_order_bottom.setVisibility(View.GONE);
            ll_group_third_bottom.setVisibility(View.GONE);
        }
        tv_group_home_bottom.setText("首页");
        tv_group_four_bottom.setText("个人中心");
        iv_group_four_bottom.setImageResource(R.drawable.store_main_dealer_selector_btn_tab4);
    }

    /**
     * 设置当前选中的tab
     * @param i
     */
    public void setTabFragmentSelect(int i) {
        // The tab is highlighted before the fragment swap, so the highlight changes even if the
        // transaction fails.
        clearSelectTabState(i);//选中当前的标签
        switchContentFragment(i);
    }

    /**
     * Fragment切换显示隐藏
     *
     * @param i Fragment对应的index
     */
    public void switchContentFragment(int i) {
        // tagName primeIndex+isMerchent
        String tagName = Integer.toString(i) + isMerchant;

        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // The shown fragment and the target fragment are looked up before either is changed; this
        // order matters, because the first lookup may update mCurrentindexTag.
        Fragment currentFragment = FindCreateFragment(mCurrentIndex);
        Fragment nextFragment = FindCreateFragment(i);
        try {
            // A fragment not yet added goes into the container under its tag, so later lookups
            // find it; an added one is only shown. The current fragment is hidden in the same
            // transaction.
            if (!nextFragment.isAdded()) {// 先判断是否被add过
                // 隐藏当前的fragment，add下一个Fragment到Activity中
                fragmentTransaction.hide(currentFragment)
                        .add(R.id.group_main_tab_content, nextFragment, tagName);
                // commitAllowingStateLoss lets a switch after onSaveInstanceState go ahead instead
                // of throwing.
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                // 隐藏当前的Fragment，显示下一个
                fragmentTransaction.hide(currentFragment).show(nextFragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // The tag and indices are recorded even when the transaction threw and was caught.
        mCurrentindexTag = tagName;
        mCurrentIndex = i;// 更新点击,再次点击的时候用
        mIndex = i;
    }

    /**
     * 切换角色并通知刷新
     *
     * @param newRelo 角色信息
     * @param inviteRole 注册角色
     */
    public void setNewRelo(int newRelo, int inviteRole) {
        // The role is updated in the field and in saved login data, and listeners are told to
        // refresh; the tab bar and the fragments are not rebuilt here.
        this.newRelo = newRelo;
        // 保存登录信息的对象
        NewLoginUtil.setInviteRole(this, inviteRole);//记录注册角色
        NewLoginUtil.setRoleId(this, newRelo);//保存角色信息
        // 更新订单列表
        EventBus
                .getDefault()
                .post(new MessageEvent(EnumEventTag.CHANGE_ROLE_REFRESH.ordinal(), null));
        String str = "roleId3" + newRelo;
        LogUtils.e("mRoleid", str);
    }

    public void setIsMerchant(int isMerchant) {
        // The new value changes the tag used on the next tab switch, so fragments are then found
        // or built under it. setButtunName relabels the tabs and resets mIndex but does not change
        // the tab on screen.
        this.isMerchant = isMerchant;
        NewLoginUtil.setIsMerchant(activityContext, isMerchant);
        // 更新订单列表
        EventBus
                .getDefault()
                .post(new MessageEvent(EnumEventTag.CHANGE_ROLE_REFRESH.ordinal(), null));
        setButtunName();
    }
}
