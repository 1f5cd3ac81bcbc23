/*
 * Form for adding or editing a custom category entry with a name and a sort order. initView2 reads
 * the level, three ancestor ids, mode, name and sort from the Intent, and initData2 uses those
 * values, so it needs initView2 to have run first. It sets the title and prefills the inputs with
 * the cursor at the end. Save validates the name and sort, then sends everything to the
 * presenter's getZdyCategoryAm; showResult finishes with result code 88 when the reply code is
 * 200.
 */
package com.prinevel.supplychain.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.presenter.ClassifiedManagementPresenter;

public class NewClassificationActivity extends BaseActivity {

    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.et_sort)
    EditText etSort;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;

    ClassifiedManagementPresenter presenter = new ClassifiedManagementPresenter(this, this);
    /**
     * Ancestor ids from the Intent, 0 when the extra is absent; all three are sent with every
     * save.
     */
    Integer firstCategoryId;
    Integer secondCategoryId;
    Integer thirdCategoryId;
    Integer level;
    String name;
    /**
     * No shown code changes isCustom or status, so every save sends false and 1.
     */
    boolean isCustom = false;
    Integer status = 1;
    Integer sort;
    private int type;//1新增，否则编辑

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newclassification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView2() {
        // Missing int extras default to 0 and a missing name to null.
        level = getIntent().getIntExtra("mLevel", 0);
        firstCategoryId = getIntent().getIntExtra("firstCategoryId", 0);
        secondCategoryId = getIntent().getIntExtra("secondCategoryId", 0);
        thirdCategoryId = getIntent().getIntExtra("thirdCategoryId", 0);
        type = getIntent().getIntExtra("type", 0);
        name = getIntent().getStringExtra("name");
        sort = getIntent().getIntExtra("sort", 0);
        LogUtils.e("--test2--", "firstCategoryId=" + firstCategoryId + ",secondCategoryId=" + secondCategoryId + ",thirdCategoryId=" + thirdCategoryId);
    }

    @Override
    protected void initData2() {
        if (type == 1) {//新增
            tvText.setText("新增");
            // In add mode the third-level id is forced to 0 whatever the Intent passed, so a new
            // entry is sent without one.
            thirdCategoryId = 0;
        } else {
            tvText.setText("编辑");
        }
        if (!TextUtils.isEmpty(name)) {
            etName.setText(name);
        }
        Editable etable = etName.getText();
        // Puts the cursor after any prefilled text; with an empty field the length is 0 and the
        // cursor sits at the start.
        etName.setSelection(etable.length());
        // A sort of 0 or less leaves the field blank instead of showing "0".
        if (sort > 0) {
            etSort.setText(sort + "");
        }
        Editable etable2 = etSort.getText();
        etSort.setSelection(etable2.length());

    }

    @OnClick({R.id.tv_return, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_preservation:
                //分类名称：name
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.show(activityContext, "请先填写分类名称");
                    return;
                }
                name = etName.getText().toString().trim();
                // A blank sort is sent as 0. Non-numeric input such as "1a", or a value too large
                // for an int such as "99999999999", throws NumberFormatException, which shows a
                // toast and aborts the save.
                if (!TextUtils.isEmpty(etSort.getText().toString().trim())) {
                    try {
                        sort = Integer.valueOf(etSort.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtil.show(activityContext, "请填写正确的排序");
                        return;
                    }
                } else {
                    sort = 0;
                }
                // showLoading, closeLoading and showError are empty, so no progress shows and a
                // failed request leaves the screen unchanged without a message.
                presenter.getZdyCategoryAm(isCustom, firstCategoryId, level, name, secondCategoryId, sort, status, thirdCategoryId);
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "getZdyCategoryAm":
                BaseResultBean result = (BaseResultBean) object;
                // Result code 88 tells the caller the save succeeded; any other reply leaves the
                // screen open silently.
                if (result != null && result.getCode() == 200) {
                    setResult(88);
                    finish();
                }
                break;
        }
    }

    @Override
    public void showToast(String msg) {

    }

}
