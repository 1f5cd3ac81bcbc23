package com.prinevel.lovespellgroup.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.prinevel.lovespellgroup.base.iface.IBaseView;

import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the screens that host fragments. onCreate sets the layout (getLayoutId, or
 * getLayoutResId for screens that name it so) and binds the ButterKnife fields, then runs the
 * hooks in this order, each empty unless overridden: pushActivityToStack; the intent readers
 * getIntentData, loadIntentData, parseIntentData, initIntentData; initParams, initVariables,
 * initPresenter, prepareData; initData (screens read their extras there, which init uses); init
 * (the one every screen writes); initView.
 * Screens that ask for permissions override the EasyPermissions callbacks.
 */
public abstract class BaseFragmentActivity extends BaseAppCompatRxActivity implements IBaseView,
        EasyPermissions.PermissionCallbacks {
    /**
     * This activity, set before any hook runs.
     */
    protected Context context;
    protected Context activityContext;
    protected Context mContext;
    /**
     * The loading prompt that screens show while a request runs.
     */
    protected PromptDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activityContext = this;
        mContext = this;
        promptDialog = new PromptDialog(this);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
        }
        pushActivityToStack();
        getIntentData();
        loadIntentData();
        parseIntentData();
        initIntentData();
        initParams();
        initVariables();
        initPresenter();
        prepareData();
        initData();
        init();
        initView();
    }

    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected void pushActivityToStack() {
    }

    protected void getIntentData() {
    }

    protected void loadIntentData() {
    }

    protected void parseIntentData() {
    }

    protected void initIntentData() {
    }

    protected void initParams() {
    }

    protected void initVariables() {
    }

    protected void initPresenter() {
    }

    protected abstract void init();

    /**
     * Hides every fragment that fragmentManager restored when this screen was recreated, so that
     * the tab chosen next is the only one showing. Tab screens call it in init before choosing a tab.
     */
    protected void hideRestoredFragments(FragmentManager fragmentManager) {
        List<Fragment> restoredFragments = fragmentManager.getFragments();
        if (restoredFragments != null && !restoredFragments.isEmpty()) {
            FragmentTransaction hideTransaction = fragmentManager.beginTransaction();
            for (Fragment restored : restoredFragments) {
                if (restored != null) {
                    hideTransaction.hide(restored);
                }
            }
            hideTransaction.commit();
        }
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void prepareData() {
    }

    @Override
    public void showLoading(String tag) {
    }

    @Override
    public void closeLoading(String tag) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }
}
