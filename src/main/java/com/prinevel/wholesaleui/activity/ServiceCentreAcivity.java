/*
 * Runs a tabbed management screen where taps on the bar swap fragments inside one content frame.
 * Each fragment is kept in the fragment manager with its index as its tag. A tap goes through
 * setTabFragmentSelect, which marks the bar child as selected and then hides the shown page and
 * shows or adds the chosen one. Every page is the same web fragment type, built with its tab
 * index. init must set the fragment manager before onResume switches to the remembered tab, and
 * two back presses within two seconds close the screen.
 */
package com.prinevel.wholesaleui.activity;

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
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.wholesaleui.fragment.WebWholesaleOderGoodsUserMF;

public class ServiceCentreAcivity extends BaseFragmentActivity {
    @BindView(R.id.group_main_tab_content)
    FrameLayout groupMainTabContent;
    private FragmentManager mFragmentManager;
    //主界面四个按钮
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

    @BindView(R.id.iv_shop_manage)
    ImageView ivShopManage;
    @BindView(R.id.tv_shop_manage)
    TextView tvShopManage;
    @BindView(R.id.ll_shop_manage)
    LinearLayout llShopManage;

    @BindView(R.id.iv_user_manage)
    ImageView ivUserManage;
    @BindView(R.id.tv_user_manage)
    TextView tvUserManage;
    @BindView(R.id.ll_user_manage)
    LinearLayout llUserManage;

    @BindView(R.id.bottomId)
    LinearLayout bottomId;
    /**
     * mIndex is reapplied on every resume; mCurrentIndex is the page to hide on the next switch.
     * Neither is saved, so a recreated screen starts again at tab 0.
     */
    private int mIndex;
    private int mCurrentIndex;

    @Override
    protected void getIntentData() {

    }


    /**
     * Returns the fragment already added under that tag, or builds the tab's page when none
     * exists.
     */
    private Fragment FindCreateFragment(int index) {
        String tag = Integer.toString(index);
        //通过TAG查找Fragment
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new WebWholesaleOderGoodsUserMF().newInstance(index);
        }
        return fragment;
    }

    @OnClick({R.id.ll_order_manage, R.id
            .ll_goods_manage, R.id.ll_user_manage, R.id.ll_shop_manage,})
    public void onClick(View view) {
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
                break;
        }
    }

    private long mBackPressedTime = 0;

    /**
     * Example with uptime: a press at 10000 ms stores that time and shows the exit hint. A press
     * at 11500 ms comes 1500 ms later, which is under 2000, so the screen finishes. A press at
     * 12500 ms instead would only show the hint again.
     */
    @Override
    public void onBackPressed() {
        try {
            long curTime = SystemClock.uptimeMillis();
            if ((curTime - mBackPressedTime) < 2 * 1000) {
                finish();
            } else {
                mBackPressedTime = curTime;
                ToastUtils.makeText(this, getString(R.string.click_exit));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void init() {
        mFragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returns to the last chosen tab, which is 0 before any tap.
        setTabFragmentSelect(mIndex);
    }


    /**
     * Deselects every bar child, then selects the child at index; index must be a valid child
     * position.
     */
    private void clearSelectTabState(int index) {
        for (int i = 0; i < bottomId.getChildCount(); i++) {
            bottomId.getChildAt(i).setSelected(false);
        }
        bottomId.getChildAt(index).setSelected(true);
    }


    /**
     * 点击底部TAB
     *
     * @param index
     */
    private void setTabFragmentSelect(int index) {
        clearSelectTabState(index);
        switchContentFragment(index);
    }


    /**
     * A page missing from the manager is added under its tag while the current page is hidden. A
     * page already added is only shown, keeping its state. Both indices change after the commit,
     * so the next switch hides this page.
     */
    public void switchContentFragment(int index) {
        String tag = Integer.toString(index);
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        Fragment currentF = FindCreateFragment(mCurrentIndex);
        Fragment nextF = FindCreateFragment(index);
        if (!nextF.isAdded()) {
            ft.hide(currentF).add(R.id.group_main_tab_content, nextF, tag);
            ft.commit();
        } else {
            ft.hide(currentF).show(nextF);
            ft.commit();
        }
        mCurrentIndex = index;
        mIndex = index;

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_wholesale;
    }

    /**
     * The result, error and toast callbacks are left empty, so nothing is shown through them.
     */
    @Override
    public void showResult(Object obj, String tag) {

    }

    @Override
    public void showError(ApiException e, String tag) {

    }

    @Override
    public void showToast(String msg) {

    }
}
