/*
 * Hosts a four-tab wholesale screen where taps on the bottom bar swap fragments inside one content
 * frame. Each fragment is kept in the fragment manager with its index as its tag. A tap goes
 * through setTabFragmentSelect, which first marks the chosen bar child as selected and then hides
 * the shown page and shows or adds the chosen one. Tabs 0 to 2 all use one web page fragment,
 * built with the tab index and the wholesaler from the intent, while tab 3 is the own-orders page.
 * init must set the fragment manager before onResume switches to the remembered tab, and mIndex is
 * kept across recreation through the saved state.
 */
package com.prinevel.wholesaleui.activity;

import android.os.Bundle;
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
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.fragment.OrderMySelfFragment;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.wholesaleui.fragment.WebWholesaleOderGoodsUserMF1;

public class BusinessAcivity extends BaseFragmentActivity {
    private static final int READ_EXTERNAL_STORAGE = 1;
    @BindView(R.id.businss_main_tab_content)
    FrameLayout businss_main_tab_content;
    private FragmentManager mFragmentManager;
    //主界面四个按钮
    @BindView(R.id.iv_business_home)
    ImageView iv_business_home;
    @BindView(R.id.tv_business_home)
    TextView tv_business_home;
    @BindView(R.id.ll_business_home)
    LinearLayout ll_business_home;

    @BindView(R.id.iv_my_order)
    ImageView iv_my_order;
    @BindView(R.id.tv_my_order)
    TextView tv_my_order;
    @BindView(R.id.ll_my_order)
    LinearLayout ll_my_order;

    @BindView(R.id.iv_shop_car)
    ImageView iv_shop_car;
    @BindView(R.id.tv_shop_car)
    TextView tv_shop_car;
    @BindView(R.id.ll_shop_car)
    LinearLayout ll_shop_car;

    @BindView(R.id.iv_user_center)
    ImageView iv_user_center;
    @BindView(R.id.tv_user_center)
    TextView tv_user_center;
    @BindView(R.id.ll_user_center)
    LinearLayout ll_user_center;

    @BindView(R.id.bottomId)
    LinearLayout bottomId;
    /**
     * mIndex is the tab to restore and to save. mCurrentIndex is the tab whose page is shown now
     * and gets hidden on the next switch. Both start at 0.
     */
    private int mIndex;
    private int mCurrentIndex;
    private Login login;
    private APPVersionVM mVersion;
    private String username;
    private String password;
    /**
     * Value of the "wholesaler" intent extra, passed to every web tab page; it stays null when the
     * intent has no such extra.
     */
    private String  wholesaler;

    @Override
    protected void getIntentData() {
        wholesaler=getIntent().getStringExtra("wholesaler");
    }


    /**
     * Reuses the fragment the manager already holds under the index's tag, so a page keeps its
     * state when the user comes back to it. Otherwise it builds a new page for index 0 to 3, and
     * any other index leaves the result null.
     */
    private Fragment FindCreateFragment(int index) {
        String tag = Integer.toString(index);
        //通过TAG查找Fragment
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment == null){
            switch (index){
                case 0:
                    fragment = new WebWholesaleOderGoodsUserMF1().newInstance(0,wholesaler);
                    break;
                case 1:
                    fragment = new WebWholesaleOderGoodsUserMF1().newInstance(1,wholesaler);
                    break;
                case 2:
                    fragment = new WebWholesaleOderGoodsUserMF1().newInstance(2,wholesaler);
                    break;
                case 3:
                    fragment = new OrderMySelfFragment().newInstance(3);
                    break;

            }
        }
        return fragment;
    }

    @OnClick({ R.id.ll_business_home, R.id
            .ll_my_order, R.id.ll_shop_car, R.id.ll_user_center,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_business_home:
                setTabFragmentSelect(0);
                break;
            case R.id.ll_my_order:
                setTabFragmentSelect(1);
                break;

            case R.id.ll_shop_car:
                setTabFragmentSelect(2);
                break;
            case R.id.ll_user_center:
                setTabFragmentSelect(3);
                break;
        }
    }
    private long mBackPressedTime = 0;


    @Override
    protected void init() {
        // The fragment manager must be ready before onResume makes its first tab switch.
        mFragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On a fresh start both indices stay 0. After recreation both point at the saved tab, so
        // that tab's restored page is the one found again by its tag.
        if (savedInstanceState != null) {
            mIndex = savedInstanceState.getInt("mIndex", 0);
            mCurrentIndex = mIndex;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mIndex", mIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        login = SharedPreferencesHelper.load(activityContext, Login.class);
        // Only account type 3 sees the user-center item. For every other type it is set to GONE
        // and takes no space in the bar.
        if (login.getAccountType() == 3) {
            //                权限管理
            ll_user_center.setVisibility(View.VISIBLE);
        } else {
            ll_user_center.setVisibility(View.GONE);
        }
        // Restores the last selected tab, which is 0 on the first resume and the saved tab after
        // recreation.
        setTabFragmentSelect(mIndex);
    }


    /**
     * Deselects every bar child, then selects the one at index, so exactly one item shows as
     * selected. index must be a valid child position.
     */
    private void clearSelectTabState(int index) {
        for(int i = 0; i < bottomId.getChildCount(); i++) {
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
     * Example: going from tab 0 to tab 2 for the first time finds page 0 by tag "0" and hides it,
     * then adds a new page 2 under tag "2". Going back to 0 later only hides page 2 and shows page
     * 0.
     */
    public void switchContentFragment(int index) {
        String tag = Integer.toString(index);
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        Fragment currentF = FindCreateFragment(mCurrentIndex);
        Fragment nextF = FindCreateFragment(index);
        // A page not yet in the manager is added under its tag. A page already added is only
        // shown, so its view and state are kept.
        if (!nextF.isAdded()) {
            ft.hide(currentF).add(R.id.businss_main_tab_content, nextF, tag);
            ft.commit();
        } else {
            ft.hide(currentF).show(nextF);
            ft.commit();
        }
        // Recorded after the commit so that the next switch hides this page.
        mCurrentIndex = index;
        mIndex = index;

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab_business;
    }

    /**
     * The result, error and toast callbacks are left empty, so nothing reaches the user through
     * them here.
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
