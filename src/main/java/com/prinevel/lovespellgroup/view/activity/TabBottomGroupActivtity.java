/*
 * Hosts a three-tab bottom bar in one content frame: a home fragment at index 0, a my-group
 * fragment at 1 and an order fragment at 2. A tap, a broadcast, an EventBus message or a resume
 * all go through setTabFragmentSelect. That method marks the bar child at the index as selected
 * and passes the index to switchContentFragment. Fragments are found by their index used as a tag,
 * and they are hidden or shown rather than replaced, so a fragment already added is reused.
 * mCurrentIndex and mIndex carry the shown tab between switches and across state save and restore.
 */
package com.prinevel.lovespellgroup.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import com.prinevel.lovespellgroup.model.EventBusMessage;
import com.prinevel.lovespellgroup.view.fragment.GroupHomeFragment;
import com.prinevel.lovespellgroup.view.fragment.GroupOrderFragment;
import com.prinevel.lovespellgroup.view.fragment.MySpellGroupFragment;
import com.prinevel.order.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabBottomGroupActivtity extends BaseFragmentActivity implements IBaseView {
    @BindView(R.id.group_main_tab_content)
    FrameLayout groupMainTabContent;
    @BindView(R.id.iv_group_home_bottom)
    ImageView ivGroupHomeBottom;
    @BindView(R.id.tv_group_home_bottom)
    TextView tvGroupHomeBottom;
    @BindView(R.id.ll_group_home_bottom)
    LinearLayout llGroupHomeBottom;
    @BindView(R.id.iv_group_start_bottom)
    ImageView ivGroupStartBottom;
    @BindView(R.id.tv_group_start_bottom)
    TextView tvGroupStartBottom;
    @BindView(R.id.ll_group_start_bottom)
    LinearLayout llGroupStartBottom;
    @BindView(R.id.iv_group_order_bottom)
    ImageView ivGroupOrderBottom;
    @BindView(R.id.tv_group_order_bottom)
    TextView tvGroupOrderBottom;
    @BindView(R.id.ll_group_order_bottom)
    LinearLayout llGroupOrderBottom;
    @BindView(R.id.bottomId)
    LinearLayout bottomId;
    private FragmentManager mFragmentManager;
    /**
     * Index of the tab now shown; switchContentFragment hides the fragment tagged with this index
     * before showing the next one.
     */
    private int mCurrentIndex;
    /**
     * Tab to show on the next onResume; it is also the value written to and read back from saved
     * state under the key "mIndex".
     */
    private int mIndex;
    public static final String MYSPELL_GROUP_FRAGMENT = "myspell_group_fragment";
    public static final String GROUP_ORDER_FRAGMENT = "group_order_fragment";
    /**
     * Last order type read from a GROUP_ORDER_FRAGMENT broadcast, or -1 when that extra is absent.
     */
    private  int ordertype=0;
    /**
     * 通过tag查找fragement，找不到就创建一个
     *
     * @param tag
     * @return
     */
    private Fragment FindCreateFragment(int tag) {
        Fragment fragment = null;
        String Tag = Integer.toString(tag);
        // Tags are the decimal tab index, the same string switchContentFragment uses when adding,
        // so an added fragment is found again here. An index other than 0, 1 or 2 with no matching
        // tag returns null.
        fragment = mFragmentManager.findFragmentByTag(Tag);
        if (fragment == null) {
            switch (tag) {
                case 0:
                    fragment =  new GroupHomeFragment();
                    break;
                case 1:
                    fragment = new MySpellGroupFragment();
                    break;
                case 2:
                    fragment = new GroupOrderFragment();
                    break;
            }
        }
        return fragment;
    }

    /**
     * 切换tab的选中状态
     *
     * @param selectorIndex
     */
    private void clearSelectTabState(int selectorIndex) {
        // Assumes the bar's child order matches the tab indices: child 0 is home, 1 is my group
        // and 2 is orders. All children are cleared first, so only the chosen one stays selected.
        for (int i = 0; i < bottomId.getChildCount(); i++) {
            bottomId.getChildAt(i).setSelected(false);
        }
        bottomId.getChildAt(selectorIndex).setSelected(true);
    }

    /**
     * 切换Fragement
     *
     * @param i
     */
    private void setTabFragmentSelect(int i) {
        // The selection highlight and the fragment switch use the same index, so the bar and the
        // content stay in step.
        clearSelectTabState(i);
        switchContentFragment(i);
    }

    @Override
    protected void init() {
        // Pairs with the unregister in onDestroy; this also lets onMainEventBus receive the
        // messages that this activity posts itself.
        EventBus.getDefault().register(this);
        mFragmentManager = getSupportFragmentManager();

    }

    @Override
    protected void initView() {

    }

    /**
     * Maps each bar container to its tab index; only the ids listed in the annotation are routed
     * here.
     */
    @OnClick({R.id.ll_group_home_bottom, R.id.ll_group_start_bottom, R.id.ll_group_order_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_group_home_bottom:
                setTabFragmentSelect(0);
                break;
            case R.id.ll_group_start_bottom:
                setTabFragmentSelect(1);
                break;
            case R.id.ll_group_order_bottom:
                setTabFragmentSelect(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onResume registers the receiver and only this method unregisters it, so it stays active
        // while the activity is paused or stopped.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Switches tabs when a broadcast arrives with one of the two action strings registered in
     * onResume.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case GROUP_ORDER_FRAGMENT:
                    // Example: an extra of 1 is posted with code 4369 and tab 2 is selected at
                    // once. Because this activity also subscribes, onMainEventBus then selects tab
                    // 2 again 200 ms later.
                    ordertype = intent.getIntExtra("orderfragmenttype", -1);
                    EventBus.getDefault().post(new EventBusMessage(4369,ordertype));
                    setTabFragmentSelect(2);
                    break;
                case MYSPELL_GROUP_FRAGMENT:
                    setTabFragmentSelect(1);
                    // Here the tab switch comes before the post with code 4370, the reverse of the
                    // order case above.
                    EventBus.getDefault().post(new EventBusMessage(4370));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.groud_tab_bottom_content;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMessage messageEvent) {
        // Only code 4369 is handled; the switch is posted to the content frame with a 200 ms delay
        // instead of running inline.
        if (messageEvent.getmInt()==4369){
            groupMainTabContent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setTabFragmentSelect(2);
                }
            },200);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mIndex", mIndex);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Both indices get the saved tab, defaulting to 0, so the onResume that follows reselects
        // that tab and hides the fragment with the same tag.
        mIndex = savedInstanceState.getInt("mIndex", 0);
        mCurrentIndex = mIndex;
    }

    @Override
    protected void onResume() {
        // Reselects the remembered tab on every resume; right after creation this performs the
        // first switch, to tab 0.
        setTabFragmentSelect(mIndex);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MYSPELL_GROUP_FRAGMENT);
        intentFilter.addAction(GROUP_ORDER_FRAGMENT);
        registerReceiver(mBroadcastReceiver, intentFilter);

        super.onResume();
    }

    @Override
    public void showResult(Object params, String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    /**
     * Hides the fragment for mCurrentIndex, then adds the target under its index tag if it is not
     * in the manager yet, or just shows it if it is. The index fields are updated even when the
     * commit throws.
     */
    public void switchContentFragment(int currentindex) {
        String Tag = Integer.toString(currentindex);
        FragmentTransaction mt = mFragmentManager.beginTransaction();

        Fragment ShowTemp = FindCreateFragment(mCurrentIndex);
        Fragment showTabfragment = FindCreateFragment(currentindex);
        // The receiver switches tabs while the activity is stopped, after its state was saved, so
        // the switch is committed allowing state loss and the index fields below name the tab shown.
        try {
            if (!showTabfragment.isAdded()) {
                mt.hide(ShowTemp)
                        .add(R.id.group_main_tab_content, showTabfragment, Tag);
                mt.commitAllowingStateLoss();
            } else {
                mt.hide(ShowTemp)
                        .show(showTabfragment);
                mt.commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        mCurrentIndex = currentindex;
        mIndex = currentindex;
    }
}
