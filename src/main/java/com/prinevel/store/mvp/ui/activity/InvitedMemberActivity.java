/*
 * Shows two tabs, merchants and sellers, each backed by a fragment created with the seq string
 * from the launching Intent, and switches between them by hiding one fragment and showing the
 * other. Which tab is selected lives in the two TextViews' selected flag, and the shown fragment
 * index lives in mCurrentIndex; onClick keeps both in step. seq must be set before any fragment is
 * created, since it is read only then. init marks the merchant tab selected, takes the fragment
 * manager and shows index 0.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.ui.fragment.InvitedMerchantFragment;
import com.prinevel.store.mvp.ui.fragment.InvitedSellerFragment;

public class InvitedMemberActivity extends BaseFragmentActivity implements IBaseView {

    private final static String TAG = InvitedMemberActivity.class.getSimpleName();

    @BindView(R.id.iv_return)
    ImageView iv_return;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.invitedMemberTvMerchant)
    TextView invitedMemberTvMerchant;
    @BindView(R.id.invitedMemberTvSeller)
    TextView invitedMemberTvSeller;
    @BindView(R.id.invitedMemberFragContent)
    FrameLayout invitedMemberFragContent;

    /**
     * 0 is the merchant fragment and 1 the seller fragment; it starts at 0 to match the merchant
     * tab that init selects.
     */
    private int mCurrentIndex;
    private FragmentManager mFragmentManager;
    private RLoadingDialog loading_dialog;

    private static final String KEY_SEQ = "INFO_MODEL";
    private String seq;

    /**
     * Looks up the fragment by its index tag and creates it with seq only if absent: 0 gives the
     * merchant fragment, 1 the seller fragment, and any other index returns null.
     */
    private Fragment FindCreateFragment(int index) {
        String tag = Integer.toString(index);
        Fragment ft = mFragmentManager.findFragmentByTag(tag);
        if (ft == null) {
            switch (index) {
                case 0:
                    ft = InvitedMerchantFragment.newInstance(seq);
                    break;
                case 1:
                    ft = InvitedSellerFragment.newInstance(seq);
                    break;
                default:
                    break;
            }
        }
        return ft;
    }

    public static void start(Context context, String seq) {
        Intent intent = new Intent(context, InvitedMemberActivity.class);
        intent.putExtra(KEY_SEQ, seq);
        context.startActivity(intent);
    }

    @Override
    public void showLoading(String methodTag) {
        if (loading_dialog != null && !loading_dialog.isShowing()) {
            loading_dialog.show();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loading_dialog != null && loading_dialog.isShowing()) {
            loading_dialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    @Override
    public void showResult(Object object, String methodTag) {
    }

    @Override
    public void showError(ApiException e, String methodTag) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_invited_member;
    }

    @Override
    protected void loadIntentData() {
        // An absent or empty extra becomes an empty string, so both fragments are created with a
        // non-null seq.
        seq = getIntent().getStringExtra(KEY_SEQ);
        if(TextUtils.isEmpty(seq)){
            seq = "";
        }
        loading_dialog = new RLoadingDialog(activityContext, false);
    }

    @Override
    protected void init() {
        tv_title.setText("我邀请的商家/批发商");
        img_right.setVisibility(View.GONE);
        invitedMemberTvMerchant.setSelected(true);
        mFragmentManager = getSupportFragmentManager();
        // The manager is set and passed to hideRestoredFragments before switchContentFragment,
        // which depends on it through FindCreateFragment.
        hideRestoredFragments(mFragmentManager);
        switchContentFragment(0);
    }

    @OnClick({R.id.iv_return, R.id.invitedMemberTvMerchant, R.id.invitedMemberTvSeller})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.invitedMemberTvMerchant:
                // Clicking the tab that is already selected returns early, so nothing is switched
                // again; otherwise both flags flip and the matching index is shown.
                if(invitedMemberTvMerchant.isSelected()) return;
                invitedMemberTvMerchant.setSelected(true);
                invitedMemberTvSeller.setSelected(false);
                switchContentFragment(0);
                break;
            case R.id.invitedMemberTvSeller:
                if(invitedMemberTvSeller.isSelected()) return;
                invitedMemberTvMerchant.setSelected(false);
                invitedMemberTvSeller.setSelected(true);
                switchContentFragment(1);
                break;
            default:
                break;
        }
    }

    /**
     * Example: the first switch from merchant (mCurrentIndex 0) to seller (index 1) creates
     * fragment "1", tags it "1" and adds it while "0" is hidden; switching back finds "0" already
     * added and only shows it, so each tab keeps its state.
     */
    public void switchContentFragment(int index) {
        String tag = Integer.toString(index);
        FragmentTransaction ft = mFragmentManager.beginTransaction();

        Fragment fromFragment = FindCreateFragment(mCurrentIndex);
        Fragment toFragment = FindCreateFragment(index);
        try {
            /**先判断是否被add过 */
            if (!toFragment.isAdded()) {
                ft.hide(fromFragment).add(R.id.invitedMemberFragContent, toFragment, tag);
                ft.commit();
            } else {
                ft.hide(fromFragment).show(toFragment);
                ft.commit();
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from commit is only printed; mCurrentIndex still moves to
            // the new index, so the next switch hides that fragment.
            e.printStackTrace();
        }
        mCurrentIndex = index;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears toasts from both toast helpers after the base teardown has run.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

}
