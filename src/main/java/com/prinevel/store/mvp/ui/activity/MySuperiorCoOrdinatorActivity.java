/*
 * Displays the superior coordinator record for a user: name, role name, phone, creation time,
 * address and category name. initView2 reads roleId and userId from the intent. initData2 builds
 * MySuperiorCoOrdinatorPresnter and requests the record with those ids. The presenter reports back
 * through showLoading, showResult and closeLoading, and showResult fills the text views from the
 * returned bean.
 */
package com.prinevel.store.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.MySuperiorCoOrdinatorBean;
import com.prinevel.store.mvp.presenter.MySuperiorCoOrdinatorPresnter;

/**
 * 我的上级统筹官
 */

public class MySuperiorCoOrdinatorActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roloe)
    TextView tvRoloe;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_application_time)
    TextView tvApplicationTime;
    @BindView(R.id.tv_area_of_responsibility)
    TextView tvAreaOfResponsibility;
    @BindView(R.id.tv_trades)
    TextView tvTrades;
    MySuperiorCoOrdinatorPresnter presenter = null;
    /**
     * Both ids default to 0 when the intent lacks the extra, and they are sent to the presenter
     * unchanged.
     */
    int roleId;
    int userId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_superior_co_ordinator_layout;
    }

    @Override
    protected void initData2() {
        tvTitle.setText("我的上级统筹官");
        // Built here rather than at the field; the request uses roleId and userId, so initView2
        // must already have read them.
        presenter = new MySuperiorCoOrdinatorPresnter(this, this);
        presenter.findUserSuperiorShow(roleId, userId);
    }

    @Override
    protected void initView2() {
        Intent intent = getIntent();
        roleId = intent.getIntExtra("roleId", 0);
        userId = intent.getIntExtra("userId", 0);
    }

    @Override
    public void showLoading(String methodTag) {
        // Delegates to BaseActivity's dialog helpers; only the show call receives the tag.
        setShowDailog(methodTag);
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Ignores any result that is not a MySuperiorCoOrdinatorBean or whose data is null,
        // leaving the views as laid out.
        if (object instanceof MySuperiorCoOrdinatorBean) {
            MySuperiorCoOrdinatorBean infoBean = (MySuperiorCoOrdinatorBean) object;
            if (infoBean.getData() != null) {
                MySuperiorCoOrdinatorBean.DataBean data = infoBean.getData();
                // Name, phone, address and category name fall back to a fixed placeholder when
                // null or empty; role name and creation time are shown as received. Example: a
                // record with a filled name and an empty phone shows the name and the placeholder
                // for the phone.
                String name = TextUtils.isEmpty(data.getName()) ? "未填写" : data.getName();
                String roleName = data.getRoleName();
                String phone = TextUtils.isEmpty(data.getPhone()) ? "未填写" : data.getPhone();
                String createTime = data.getCreateTime();
                String address = TextUtils.isEmpty(data.getAddress()) ? "未填写" : data.getAddress();
                String categoryName = TextUtils.isEmpty(data.getCategoryName()) ? "未填写" : data.getCategoryName();

                tvName.setText(name);
                tvRoloe.setText(roleName);
                tvPhone.setText(phone);
                tvApplicationTime.setText(createTime);
                tvAreaOfResponsibility.setText(address);
                tvTrades.setText(categoryName);

            }
        }
    }
}
