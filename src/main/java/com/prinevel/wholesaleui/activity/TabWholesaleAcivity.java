/*
 * Hosts a four-tab wholesale screen in which each bottom-bar row shows one instance of
 * WebWholesaleOderGoodsUserMF, created with that tab's index. A tap, or onResume, goes through
 * setTabFragmentSelect: it marks the tapped row selected and hides the current fragment in the
 * content frame while showing or adding the new one. Fragments are found again by a tag equal to
 * their index. mCurrentIndex and mIndex track the shown tab, and mCurrentIndex survives recreation
 * through the saved state. On data init the activity starts an update check, and its callbacks
 * request storage permission before starting a download and saving the login credentials passed in
 * the intent.
 */
package com.prinevel.wholesaleui.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.entity.APPVersionVM;
import com.prinevel.order.services.DownloadService;
import com.prinevel.order.ui.CheckUpdateManager;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.wholesaleui.fragment.WebWholesaleOderGoodsUserMF;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class TabWholesaleAcivity extends BaseFragmentActivity implements CheckUpdateManager.RequestPermissions {
    /**
     * Request code for the storage permission; the annotation on requestExternalStorage uses the
     * same value so the library can call that method again after a grant.
     */
    private static final int READ_EXTERNAL_STORAGE = 1;
    @BindView(R.id.group_main_tab_content)
    FrameLayout groupMainTabContent;
    @BindView(R.id.iv_order_manage)
    ImageView ivOrderManage;
    @BindView(R.id.tv_order_manage)
    TextView tvOrderManage;
    @BindView(R.id.ll_order_manage)
    LinearLayout llOrderManage;
    @BindView(R.id.iv_goods_manage)
    ImageView ivGoodsManage;
    @BindView(R.id.tv_goods_manage)
    TextView tvGoodsManage;
    @BindView(R.id.ll_goods_manage)
    LinearLayout llGoodsManage;
    @BindView(R.id.iv_user_manage)
    ImageView ivUserManage;
    @BindView(R.id.tv_user_manage)
    TextView tvUserManage;
    @BindView(R.id.ll_user_manage)
    LinearLayout llUserManage;
    @BindView(R.id.iv_shop_manage)
    ImageView ivShopManage;
    @BindView(R.id.tv_shop_manage)
    TextView tvShopManage;
    @BindView(R.id.ll_shop_manage)
    LinearLayout llShopManage;
    @BindView(R.id.bottomId)
    LinearLayout bottomId;
    private long mBackPressedTime = 0;
    /**
     * mIndex is the tab that onResume reselects, while mCurrentIndex is the fragment that
     * switchContentFragment hides next; both are set to the same value after every switch.
     */
    private int mIndex; //当前选项卡索引
    private APPVersionVM mVersion;

    private FragmentManager mFragmentManager;

    private String username;
    private String password;
    private int mCurrentIndex; //当前显示的Fragment的索引

    @Override
    public void showToast(String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_wholesale;
    }

    /**
     * <p>找到或创建某个Fragment对象</p>
     *
     * @param index 需要操作的Fragment索引
     * @return 通过索引对应的Fragment对象
     */
    private Fragment FindCreateFragment(int index) {
        //根据标签查找Fragment对象
        String tag = Integer.toString(index);
        // Fragments added by switchContentFragment carry their index as a tag, so a tab shown
        // before, or restored by the system, is reused instead of built again.
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        //如果找不到对应的Fragment则需要重新创建Fragment对象
        if (fragment == null) {
            // Only indexes 0 to 3 create a fragment; any other index with no tagged fragment
            // returns null.
            switch (index) {
                case 0:
                    fragment = new WebWholesaleOderGoodsUserMF().newInstance(0);
                    break;
                case 1:
                    fragment = new WebWholesaleOderGoodsUserMF().newInstance(1);
                    break;
                case 2:
                    fragment = new WebWholesaleOderGoodsUserMF().newInstance(2);
                    break;
                case 3:
                    fragment = new WebWholesaleOderGoodsUserMF().newInstance(3);
                    break;

            }
        }
        return fragment;
    }

    @Override
    protected void init() {
        // switchContentFragment depends on this manager, so it has to be set before onResume first
        // switches tabs.
        mFragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            // Restores the tab that was shown before recreation, defaulting to 0, so onResume
            // reselects it instead of jumping back to the first tab.
            mCurrentIndex = savedInstanceState.getInt("current_tab_index", 0);
            mIndex = mCurrentIndex;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Key must match the one read in onCreate.
        outState.putInt("current_tab_index", mCurrentIndex);
    }

    @Override
    protected void initData() {
        username = getIntent().getStringExtra("username");
        password = getIntent().getStringExtra("password");
        // Credentials are read first because requestExternalStorage, reached through the update
        // callbacks, saves them.
        checkUpdate();
    }

    private void checkUpdate() {
        try {
            CheckUpdateManager manager = new CheckUpdateManager(TabWholesaleAcivity.this, false);
            manager.setCaller(this);
            manager.checkUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTag) {

    }

    /**
     * 判断是否退出应用
     */
    @Override
    public void onBackPressed() {
        try {
            long curTime = SystemClock.uptimeMillis();
            //短时间内按两次返回键退出
            if ((curTime - mBackPressedTime) < 2000) {
                this.finish();
            } else {
                mBackPressedTime = curTime;
                //提示用户需要再按一次返回键
                ToastUtils.makeText(this, getString(R.string.click_exit));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the row highlight and the shown fragment are reapplied from
        // mIndex each time the screen returns.
        setTabFragmentSelect(mIndex);
    }


    private void clearSelectTabState(int position) {
        int childCount = bottomId.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v2 = bottomId.getChildAt(i);
            v2.setSelected(false);
        }
        // Assumes the bar's children are in tab order, so child 2 is tab 2; every other child is
        // deselected first so exactly one row is selected.
        bottomId.getChildAt(position).setSelected(true);
    }


    private void setTabFragmentSelect(int index) {
        clearSelectTabState(index);
        switchContentFragment(index);
    }

    @Override
    public void checkPermission() {
        this.requestExternalStorage();
    }

    @Override
    public void call(APPVersionVM obj) {
        try {
            mVersion = obj;
            this.requestExternalStorage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @AfterPermissionGranted(READ_EXTERNAL_STORAGE)
    public void requestExternalStorage() {
        try {
            // Reached from checkPermission, from call(version) and again through the annotation
            // once the user grants the permission.
            if (EasyPermissions.hasPermissions(TabWholesaleAcivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // With no version received yet, only the credentials are saved; a download starts
                // only after call has stored an APPVersionVM.
                if (mVersion != null) {
                    DownloadService.startService(TabWholesaleAcivity.this, mVersion.getDownLoadUrl());
                }
                PasswordHelp.savePassword(TabWholesaleAcivity.this, username, password, true);
            } else {
                // Without the permission nothing is saved or downloaded now; the library shows the
                // given rationale and asks for WRITE_EXTERNAL_STORAGE under request code 1.
                EasyPermissions.requestPermissions(TabWholesaleAcivity.this, "需要开启储存权限", READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_order_manage, R.id.ll_goods_manage, R.id.ll_user_manage, R.id.ll_shop_manage})
    public void onClick(View view) {
        // Maps the four rows to tab indexes 0 to 3, the same indexes FindCreateFragment
        // understands.
        switch (view.getId()) {
            case R.id.ll_order_manage:
                setTabFragmentSelect(0);
                break;
            case R.id.ll_goods_manage:
                setTabFragmentSelect(1);
                break;
            case R.id.ll_user_manage:
                setTabFragmentSelect(2);
                break;
            case R.id.ll_shop_manage:
                setTabFragmentSelect(3);
                break;
        }
    }


    public void switchContentFragment(int to) {
        //获取事务对象
        FragmentTransaction transcation = mFragmentManager.beginTransaction();

        String tag = Integer.toString(to);
        // The old fragment is looked up by the index stored on the previous switch; on the first
        // switch both indexes can be the same.
        Fragment fromFragment = FindCreateFragment(mCurrentIndex);
        Fragment toFragment = FindCreateFragment(to);
        //从当前显示的Fragment切换到新的Fragment
        if (!toFragment.isAdded()) {
            transcation.hide(fromFragment).add(R.id.group_main_tab_content, toFragment, tag);
            transcation.commit();
        } else {
            transcation.hide(fromFragment).show(toFragment);
            transcation.commit();
        }
        // Both indexes are updated only after the commit is scheduled, so the next switch hides
        // this fragment.
        mCurrentIndex = to;
        mIndex = to;
    }
}
