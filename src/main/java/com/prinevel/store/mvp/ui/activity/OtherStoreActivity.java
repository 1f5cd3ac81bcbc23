/*
 * Shows a store home page in a container above a four-tab bottom bar, with tab labels and icons
 * chosen by the account role passed in the launching intent. start puts a business sequence, a
 * wholesale sequence and a role into intent extras. initData reads them back and registers with
 * EventBus, and init labels the tabs and shows the fragment for position 0. Fragments are looked
 * up in the FragmentManager by their position as a tag, so an instance that is already added is
 * shown again rather than rebuilt. Tapping a tab leaves this screen for a main activity, and a
 * sticky FINISH_ACTIVITY event also closes it.
 */
package com.prinevel.store.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.prinevel.order.R;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.mvp.ui.fragment.home.CommonStoreHomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherStoreActivity extends BaseFragmentActivity implements IBaseView {

    @BindView(R.id.iv_group_home_bottom)
    ImageView iv_group_home_bottom;    //首页标签图片
    @BindView(R.id.tv_group_home_bottom)
    TextView tv_group_home_bottom;    //首页标签文字
    @BindView(R.id.ll_group_home_bottom)
    LinearLayout ll_group_home_bottom;    //首页标签整体布局
    @BindView(R.id.iv_group_order_bottom)
    ImageView iv_group_order_bottom;    //第二个标签图片
    @BindView(R.id.tv_group_order_bottom)
    TextView tv_group_order_bottom;    //第二个标签文字
    @BindView(R.id.ll_group_order_bottom)
    LinearLayout ll_group_order_bottom;    //第二个标签整体布局
    @BindView(R.id.iv_group_third_bottom)
    ImageView iv_group_third_bottom;    //第三个标签图片
    @BindView(R.id.tv_group_third_bottom)
    TextView tv_group_third_bottom;    //第三个标签文字
    @BindView(R.id.ll_group_third_bottom)
    LinearLayout ll_group_third_bottom;    //第三个标签整体布局
    @BindView(R.id.iv_group_four_bottom)
    ImageView iv_group_four_bottom;    //第四个标签图片
    @BindView(R.id.tv_group_four_bottom)
    TextView tv_group_four_bottom;    //第四个标签文字
    @BindView(R.id.ll_group_four_bottom)
    LinearLayout ll_group_four_bottom;    //第四个标签整体布局
    @BindView(R.id.group_main_tab_content)
    FrameLayout group_main_tab_content;
    @BindView(R.id.bottomId)
    LinearLayout bottomId;

    //在Fragment切换的时候使用
    private FragmentManager mFragmentManager;
    //记录当前的Fragment
    private int mCurrentIndex;

    /**
     * Both values go to CommonStoreHomeFragment.newInstance only when neither is null or empty.
     */
    private String businessSeq,wholesaleSEQ;
    /**
     * Role code: 1 or 5 selects the dealer tab set, and any other value selects the merchant tab
     * set.
     */
    private int accountType;
    /**
     * Extra keys written by start and read back by initData; the two methods must use the same
     * keys.
     */
    private static final String KEY_BUSINESS_SEQ = "BUSINESS_SEQ";
    private static final String KEY_WHOLESALE_SEQ = "WHOLESALE_SEQ";
    private static final String KEY_ROLE = "ROLE";

    /**
     * Returns the fragment registered under the position as a decimal tag, for example "0". If
     * there is none, position 0 builds a CommonStoreHomeFragment and every other position returns
     * null. A fragment built here is not added to the manager; switchContentFragment does that.
     */
    private Fragment FindCreateFragment(int position) {
        String tag = Integer.toString(position);
        Fragment f = mFragmentManager.findFragmentByTag(tag);
        if (f == null) {
            switch (position) {
                case 0:
                    // TextUtils.isEmpty counts null as empty, so a launch without these extras
                    // falls back to the no-argument fragment.
                    if (!TextUtils.isEmpty(businessSeq)&& !TextUtils.isEmpty(wholesaleSEQ)) {
                        f =CommonStoreHomeFragment.newInstance(businessSeq,wholesaleSEQ,accountType,true);
                    }else{
                        f = new CommonStoreHomeFragment();
                    }
                    break;
                default:
                    break;
            }
        }
        return f;
    }

    private void setTabFragmentSelect(int index) {
        switchContentFragment(index);
    }

    /**
     * Launches the screen; role is stored as an int extra and read back by initData.
     */
    public static void start(Context context, String businessSeq,String wholesaleSEQ,int role) {
        Intent intent = new Intent(context, OtherStoreActivity.class);
        intent.putExtra(KEY_BUSINESS_SEQ, businessSeq);
        intent.putExtra(KEY_WHOLESALE_SEQ, wholesaleSEQ);
        intent.putExtra(KEY_ROLE, role);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_other_store;
    }

    @Override
    protected void init() {
        mFragmentManager = getSupportFragmentManager();
        // Example: start(ctx, "a", "b", 1) gives the dealer labels and dealer tab 3 and 4 icons,
        // while role 2 gives the merchant set.
        if ( accountType==1||accountType==5  ){
            tv_group_home_bottom.setText("首页");
            tv_group_order_bottom.setText("我的订单");
            tv_group_third_bottom.setText("购物车");
            tv_group_four_bottom.setText("个人中心");
            iv_group_third_bottom.setImageResource(R.drawable.store_main_dealer_selector_btn_tab3);
            iv_group_four_bottom.setImageResource(R.drawable.store_main_dealer_selector_btn_tab4);
        }else{
            tv_group_home_bottom.setText("我的店铺");
            tv_group_order_bottom.setText("订单管理");
            tv_group_third_bottom.setText("商品管理");
            tv_group_four_bottom.setText("店铺管理");
            iv_group_third_bottom.setImageResource(R.drawable.store_main_merchant_selector_btn_tab3);
            iv_group_four_bottom.setImageResource(R.drawable.store_main_merchant_selector_btn_tab4);
        }
        // mCurrentIndex starts at 0, so the first switch looks up position 0 as both the current
        // and the target fragment.
        setTabFragmentSelect(0);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        businessSeq=getIntent().getStringExtra(KEY_BUSINESS_SEQ);
        wholesaleSEQ=getIntent().getStringExtra(KEY_WHOLESALE_SEQ);
        // If the role extra is missing, the default of 5 picks the dealer tab set.
        accountType=getIntent().getIntExtra(KEY_ROLE,5);
    }

    @OnClick({R.id.ll_group_home_bottom, R.id.ll_group_order_bottom, R.id.ll_group_third_bottom, R.id.ll_group_four_bottom})
    public void onClick(View view) {
        Intent intent;
        // A LoginUtil.getNewPf value of 2 sends the user to NewStoreMainActivity; any other value
        // sends them to StoreMainActivity.
        if (LoginUtil.getNewPf(this)==2){
            intent=new Intent(activityContext,  NewStoreMainActivity.class);
        }else{
            intent=new Intent(activityContext,StoreMainActivity.class);
        }
        // The four cases differ only in the action string set on the intent, and each one finishes
        // this activity after starting the other.
        switch (view.getId()) {
            case R.id.ll_group_home_bottom:
                intent.setAction("action_select_first_tab");
                startActivity(intent);
                finish();
                break;
            case R.id.ll_group_order_bottom:
                intent.setAction("action_select_second_tab");
                startActivity(intent);
                finish();
                break;
            case R.id.ll_group_third_bottom:
                intent.setAction("action_select_third_tab");
                startActivity(intent);
                finish();
                break;
            case R.id.ll_group_four_bottom:
                intent.setAction("action_select_four_tab");
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * The IBaseView callbacks are left empty, so this screen shows no toasts, errors, loading
     * states or results itself.
     */
    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError(ApiException apiExcepiton, String tag) {

    }

    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void closeLoading(String tag) {

    }

    @Override
    public void showResult(Object model, String tag) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, a FINISH_ACTIVITY event that was posted as sticky before
     * registration is still delivered here and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent messageEvent) {
        // The event's int tag is mapped to an EnumEventTag constant; only FINISH_ACTIVITY is acted
        // on.
        switch (EnumEventTag.valueOf(messageEvent.getTagInt())) {

            case FINISH_ACTIVITY:
                finish();
                break;
        }
    }

    /**
     * Hides the current fragment and shows the one at index. A fragment that is not yet added is
     * placed in group_main_tab_content under its tag, so a later lookup by tag finds it. An
     * IllegalStateException from the transaction, such as a commit after the state has been saved,
     * is printed instead of thrown.
     */
    public void switchContentFragment(int index) {
        String tag = Integer.toString(index);
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        Fragment curFragment = FindCreateFragment(mCurrentIndex);
        Fragment f = FindCreateFragment(index);
        try {
            if (!f.isAdded()) {
                ft.hide(curFragment).add(R.id.group_main_tab_content, f, tag);
                ft.commit();
            } else {
                ft.hide(curFragment).show(f);
                ft.commit();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // The index is updated even when the commit failed, so the next switch treats this index
        // as the current fragment.
        mCurrentIndex = index;
    }
}
