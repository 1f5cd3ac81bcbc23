/*
 * Hosts the supply-chain home screen: a bottom bar of three tabs over a frame container, where
 * index 0, 1 and 2 each map to one fragment class created in FindCreateFragment and kept in the
 * fragment manager under the index text as its tag. init picks the visible tabs from the login
 * role, may show a notice popup, shows tab 0 and then subscribes to the event bus. Taps on the bar
 * and bus events both go through setTabFragmentSelect, which marks the tab selected and then swaps
 * fragments. mCurrentIndex and mCurrentindexTag record the visible tab between calls, so each
 * switch knows which fragment to hide.
 */
package com.prinevel.supplychain.activity.brandplaza;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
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
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.supplychain.fragment.MyOrderManagementFragment;
import com.prinevel.supplychain.fragment.MyStoreShoppingCartFragment;
import com.prinevel.supplychain.fragment.brandplaza.SupplyChainHomeFragmentPP;
import com.prinevel.supplychain.util.NewLoginUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * @des 供应链模式首页
 */
public class BrandPlazaActivity extends BaseFragmentActivity {
    /**
     * Static reference assigned in init so the popup's confirm listener can finish the screen.
     */
    public static Activity mActivity;
    @BindView(R.id.group_main_tab_content)
    FrameLayout groupMainTabContent;
    @BindView(R.id.iv_group_home_bottom)
    ImageView ivGroupHomeBottom;
    @BindView(R.id.tv_group_home_bottom)
    TextView tvGroupHomeBottom;
    @BindView(R.id.ll_group_home_bottom)
    LinearLayout llGroupHomeBottom;
    @BindView(R.id.iv_group_order_bottom)
    ImageView ivGroupOrderBottom;
    @BindView(R.id.tv_group_order_bottom)
    TextView tvGroupOrderBottom;
    @BindView(R.id.ll_group_order_bottom)
    LinearLayout llGroupOrderBottom;
    @BindView(R.id.iv_group_third_bottom)
    ImageView ivGroupThirdBottom;
    @BindView(R.id.tv_group_third_bottom)
    TextView tvGroupThirdBottom;
    @BindView(R.id.ll_group_third_bottom)
    LinearLayout llGroupThirdBottom;
    @BindView(R.id.bottomId)
    LinearLayout bottomId;
    /**
     * Assigned in initFragment; every lookup and transaction uses it, so it must be set before the
     * first tab switch.
     */
    private FragmentManager mFragmentManager;
    /**
     * Tab that init shows first; every switch overwrites it.
     */
    private int mIndex = 0;
    /**
     * Index of the tab currently shown; switchContentFragment hides this tab's fragment before it
     * shows the new one.
     */
    private int mCurrentIndex;
    /**
     * Tag of the shown fragment, normally the index as text; null until the first switch.
     */
    private String mCurrentindexTag;
    /**
     * Held in a field so the button listeners can dismiss the popup they belong to.
     */
    private QuickPopup dailog;

    /**
     * 查找已有的 Fragment，没有时新建
     */
    private Fragment FindCreateFragment(int tag) {
        Fragment Fragment = null;
        String itag = Integer.toString(tag);
        // When asked for the shown tab and the recorded tag differs from the index text, the
        // lookup uses the recorded tag and then resets the record to the index text; otherwise the
        // lookup uses the index text, e.g. tag 2 searches for "2".
        if ((mCurrentIndex == tag) && (!"".equals(mCurrentindexTag))
                && (!itag.equals(mCurrentindexTag))) {
            Fragment = mFragmentManager.findFragmentByTag(mCurrentindexTag);
            mCurrentindexTag = itag;
        } else {
            Fragment = mFragmentManager.findFragmentByTag(itag);
        }
        // If nothing is found under the tag, a fresh fragment that is not yet added is created; an
        // index outside 0 to 2 leaves the result null.
        if (Fragment == null) {
            switch (tag) {
                case 0:
                    Fragment = SupplyChainHomeFragmentPP.newInstance();
                    break;
                case 1:
                    // The orders fragment receives the login role id as read at creation time.
                    Fragment = MyOrderManagementFragment.newInstance(1, NewLoginUtil.getRoleId(mContext), 0);
                    break;
                case 2:
                    Fragment = MyStoreShoppingCartFragment.newInstance();
                    break;
            }
        }
        return Fragment;
    }

    /**
     * 清除掉所有的选中状态
     */
    private void clearSelectTabState(int pos) {
        // Every child is deselected so only one tab looks selected. pos is a child position, so
        // the bar's children must follow the tab indices, and a pos past the last child makes
        // getChildAt return null, which makes the call below throw.
        for (int i = 0; i < bottomId.getChildCount(); i++) {
            bottomId.getChildAt(i).setSelected(false);
        }
        bottomId.getChildAt(pos).setSelected(true);
    }

    private void initFragment() {
        mFragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showResult(Object result, String tag) {

    }

    @Override
    public void showError(ApiException e, String tag) {

    }

    @Override
    public void showToast(String str) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_store_main_ppgc;
    }


    /**
     * Builds and shows a two-button notice; only type 1 sets a title, and any other type leaves it
     * empty.
     */
    private void initdailog(int lableType) {
        String txt = "";
        switch (lableType) {
            case 1:
                txt = "温馨提示";
                break;
        }
        dailog = QuickPopupBuilder.with(mContext)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm closes the popup and then finishes the screen through
                                // the static field, which init assigns before any tap can arrive.
                                dailog.dismiss();
                                mActivity.finish();
                            }
                        })
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            public void onClick(View v) {
                                dailog.dismiss();
                            }
                        })
                )
                .build();
        // The texts are filled in after build by looking the views up inside the popup's content
        // layout.
        TextView tv_main_title = (TextView) dailog.findViewById(R.id.tv_main_title);
        TextView tv_description = (TextView) dailog.findViewById(R.id.tv_description);
        TextView btn_left = (TextView) dailog.findViewById(R.id.btn_left);
        TextView btn_right = (TextView) dailog.findViewById(R.id.btn_right);
        tv_main_title.setText(txt);
        btn_right.setText("确认");
        btn_right.setTextColor(Color.parseColor("#FF5F22"));
        btn_left.setText("取消");
        tv_description.setText("    尊敬的区域批发商用户，您已经有区域批发商身份，请到“个人中心”切换区域批发商身份后再进入品牌广场方可正常购买。");
        dailog.showPopupWindow();
    }


    @Override
    protected void init() {
        // Role id 5 gets all three tabs with labels. Any other role keeps only the home tab, and a
        // user who also holds the wholesaler role is shown the notice.
        if (NewLoginUtil.getRoleId(mContext) == 5) {
            llGroupHomeBottom.setVisibility(View.VISIBLE);
            llGroupOrderBottom.setVisibility(View.VISIBLE);
            llGroupThirdBottom.setVisibility(View.VISIBLE);
            tvGroupHomeBottom.setText("品牌广场");
            tvGroupOrderBottom.setText("我的订单");
            tvGroupThirdBottom.setText("购物车");
        } else {
            LogUtils.e("是否有批发商角色", ">" + NewLoginUtil.getisHasWholesalerRole(mContext));
            if (NewLoginUtil.getisHasWholesalerRole(mContext)) {
                initdailog(1);
            }
            tvGroupHomeBottom.setText("品牌广场");
            llGroupOrderBottom.setVisibility(View.GONE);
            llGroupThirdBottom.setVisibility(View.GONE);
        }
        // The manager is set here because both calls below read it.
        initFragment();
        hideRestoredFragments(mFragmentManager);
        setTabFragmentSelect(mIndex);
        mActivity = this;
        // Registration comes last because the subscription is sticky: the latest MessageEvent is
        // delivered at once, and its handler switches fragments, which needs the manager and the
        // first tab in place.
        EventBus.getDefault().register(this);
    }

    //---观察者模式
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventBus(MessageEvent event) {
        // Delivered on the main thread, where fragment transactions must run; tags other than the
        // three jump cases are ignored.
        int __tag = event.getTagInt();
        EnumEventTag tag = EnumEventTag.valueOf(__tag);
        switch (tag) {
            case JUMP_SHOPPING_CART_PP:
                LogUtils.e("跳都购物车", "--------------");
                setTabFragmentSelect(2);
                break;
            case JUMP_ORDER_PP:
                // The refresh is posted before the switch, so only subscribers already registered
                // at this point receive it.
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), null));
                setTabFragmentSelect(1);
                break;
            case JUMP_ORDERS:
                // Show the orders tab and let it attach first, then the refresh, then the refund jump.
                setTabFragmentSelect(1);
                // commitAllowingStateLoss only schedules the transaction; running it here attaches
                // the orders fragment before the two posts below are delivered.
                mFragmentManager.executePendingTransactions();
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA_ORDER.ordinal(), null));
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.JUMP_ORDER_TUIKUAN.ordinal(), null));
                break;
        }
    }

    /**
     * Sets the selection state first, then swaps the fragment, both from one index; e.g. 2 selects
     * the bar's third child and shows the fragment tagged "2".
     */
    public void setTabFragmentSelect(int index) {
        clearSelectTabState(index);
        switchContentFragment(index);
    }


    /**
     * Fragment切换
     */
    public void switchContentFragment(int newindex) {
        String newtag = Integer.toString(newindex);
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // The fragment to hide is resolved from the recorded current tab, e.g. switching from 0 to
        // 2 hides the fragment tagged "0" and adds one under "2" if none exists yet.
        Fragment nsf = FindCreateFragment(mCurrentIndex);
        Fragment lf = FindCreateFragment(newindex);
        try {
            // A fragment already in the manager is only shown again and keeps its state; a new one
            // is added to the container under the index tag so later lookups find it.
            if (!lf.isAdded()) {
                fragmentTransaction.hide(nsf).add(R.id.group_main_tab_content,
                        lf, newtag);
                // Allowing state loss lets the switch proceed after the activity has saved its
                // state, where a plain commit would throw.
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(nsf).show(lf);
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException ignored) {
            ignored.printStackTrace();
        }
        // These are updated even when the transaction threw and was caught, so the fields always
        // name the requested tab.
        mCurrentindexTag = newtag;
        mCurrentIndex = newindex;
        mIndex = newindex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the superclass onCreate; it looks the views up in the window's decor
        // view and throws if any of them is missing.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_group_home_bottom, R.id.ll_group_order_bottom, R.id.ll_group_third_bottom})
    public void onClick(View view) {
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
        }
    }
}
