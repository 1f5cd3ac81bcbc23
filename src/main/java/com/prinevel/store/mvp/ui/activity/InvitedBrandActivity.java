/*
 * Hosts a single fragment under a fixed title and passes it the seq string taken from the
 * launching Intent. start() puts seq into the Intent under KEY_SEQ, and loadIntentData reads it
 * back and builds the loading dialog. init hides the right icon, takes the fragment manager and
 * shows index 0. showLoading and closeLoading toggle that one dialog, and onDestroy cancels
 * toasts.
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
import com.prinevel.store.mvp.ui.fragment.InvitedBrandFragment;

public class InvitedBrandActivity extends BaseFragmentActivity implements IBaseView {

    private final static String TAG = InvitedBrandActivity.class.getSimpleName();

    @BindView(R.id.iv_return)
    ImageView iv_return;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.invitedBrandFragContent)
    FrameLayout invitedBrandFragContent;

    /**
     * Index of the fragment now shown; it starts at 0, so the first switch uses 0 as both source
     * and target.
     */
    private int mCurrentIndex;
    private FragmentManager mFragmentManager;
    private RLoadingDialog loadingDialog;

    private static final String KEY_SEQ = "INFO_MODEL";
    private String seq;

    /**
     * Returns the fragment held under its index tag (index 0 gives tag "0") and creates one with
     * seq only when the manager has none; only index 0 has a case, so any other index yields null.
     */
    private Fragment FindCreateFragment(int index) {
        String tag = Integer.toString(index);
        Fragment ft = mFragmentManager.findFragmentByTag(tag);
        if (ft == null) {
            switch (index) {
                case 0:
                    ft = InvitedBrandFragment.newInstance(seq);
                    break;
            }
        }
        return ft;
    }

    public static void start(Context context, String seq) {
        Intent intent = new Intent(context, InvitedBrandActivity.class);
        intent.putExtra(KEY_SEQ, seq);
        context.startActivity(intent);
    }

    @Override
    public void showLoading(String methodTag) {
        // The isShowing checks keep repeated calls from showing or dismissing twice; both methods
        // do nothing while the dialog is still null.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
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
        return R.layout.act_invited_brand;
    }

    @Override
    protected void loadIntentData() {
        // A missing or empty extra becomes an empty string, so the fragment is created with a
        // non-null seq.
        seq = getIntent().getStringExtra(KEY_SEQ);
        if(TextUtils.isEmpty(seq)){
            seq = "";
        }
        loadingDialog = new RLoadingDialog(activityContext, false);
    }

    @Override
    protected void init() {
        tv_title.setText("我邀请的品牌商");
        img_right.setVisibility(View.GONE);
        // The manager must be set before the first switch, because FindCreateFragment reads it.
        mFragmentManager = getSupportFragmentManager();
        switchContentFragment(0);
    }

    public void switchContentFragment(int index) {
        String tag = Integer.toString(index);
        FragmentTransaction ft = mFragmentManager.beginTransaction();

        Fragment fromFragment = FindCreateFragment(mCurrentIndex);
        Fragment toFragment = FindCreateFragment(index);
        // A fragment added here is tagged with its index, which lets FindCreateFragment find it on
        // later calls; an added fragment is only shown, keeping its state, and the current one is
        // hidden in both branches.
        try {
            /**先判断是否被add过 */
            if (!toFragment.isAdded()) {
                ft.hide(fromFragment).add(R.id.invitedBrandFragContent, toFragment, tag);
                ft.commit();
            } else {
                ft.hide(fromFragment).show(toFragment);
                ft.commit();
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from commit, such as after the activity state is saved, is
            // only printed, and mCurrentIndex is still updated.
            e.printStackTrace();
        }
        mCurrentIndex = index;
    }

    @OnClick({R.id.iv_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

}
