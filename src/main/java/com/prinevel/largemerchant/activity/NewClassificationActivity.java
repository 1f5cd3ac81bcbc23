/*
 * Adds or edits a category. It reads level, three category ids, a mode flag, a name and a sort
 * value from the intent and prefills the form. On save it sends these to the presenter's
 * getZdyCategoryAm. A reply with code 200 sets result 88 and finishes. A type of 1 means add, and
 * any other value means edit. The loading, error and toast callbacks are empty, so none of those
 * cases show anything.
 */
package com.prinevel.largemerchant.activity;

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

/**
 *新增或编辑分类
 */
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
    /**
     * 1 selects add mode; any other value, including the default 0, selects edit mode.
     */
    private int type;
    ClassifiedManagementPresenter presenter = new ClassifiedManagementPresenter(this,this);
    /**
     * Missing extras default to 0. level is read from the "mLevel" extra.
     */
    Integer firstCategoryId,secondCategoryId,thirdCategoryId,level;
    /**
     * Fixed values sent unchanged with every save: isCustom false and status 1.
     */
    boolean isCustom = false;
    Integer status = 1;
    String categoryName;
    Integer sort;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_newclassification;
    }

    @Override
    protected void initView2() {
        // initData2 reads type, categoryName and sort set here, so this must run before it.
        level = getIntent().getIntExtra("mLevel",0);
        firstCategoryId = getIntent().getIntExtra("firstCategoryId",0);
        secondCategoryId = getIntent().getIntExtra("secondCategoryId",0);
        thirdCategoryId = getIntent().getIntExtra("thirdCategoryId",0);
        type = getIntent().getIntExtra("type", 0);
        categoryName = getIntent().getStringExtra("name");
        // Defaults to 0 when absent; initData2 treats 0 as no sort to show.
        sort = getIntent().getIntExtra("sort", 0);
        LogUtils.e("--test2--","firstCategoryId="+firstCategoryId+",secondCategoryId="+secondCategoryId+",thirdCategoryId="+thirdCategoryId);
    }

    @Override
    protected void initData2() {
        if (type == 1) {
            tvText.setText("新增");
            // In add mode the third id is forced to 0, so the presenter receives 0 even if the
            // launcher passed another value.
            thirdCategoryId = 0;
        } else {
            tvText.setText("编辑");
        }

        if (!TextUtils.isEmpty(categoryName)) {
            etName.setText(categoryName);
        }
        Editable text = etName.getText();
        // Moves the cursor to the end of any prefilled text; an empty field gives position 0.
        etName.setSelection(text.length());
        // Only a positive sort is shown. For example, 3 shows "3", while 0 or a negative value
        // leaves the field empty.
        if (sort > 0) {
            etSort.setText(sort + "");
        }
        text = etSort.getText();
        etSort.setSelection(text.length());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window's decor view, so the layout has to be in place by
        // the time this line runs.
        ButterKnife.bind(this);
    }


    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String tag) {
    }

    @Override
    public void showResult(Object o, String tag) {
        // Only this tag is handled. A null reply or a code other than 200 leaves the screen open
        // with no message.
        switch (tag) {
            case "getZdyCategoryAm":
                BaseResultBean resultBean = (BaseResultBean) o;
                if (resultBean != null) {
                    if (resultBean.getCode() == 200) {
                       // Result code 88 tells the launching screen that the category was saved.
                       setResult(88);
                       finish();
                    }
                }
                break;

        }
    }

    @Override
    public void showToast(String msg) {

    }

    @OnClick({R.id.tv_return, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_preservation:
                // A blank or whitespace-only name stops the save with a toast.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.show(activityContext, "请先填写分类名称");
                    return ;
                }
                categoryName = etName.getText().toString().trim();
                // A blank sort saves as 0. Text that Integer.valueOf rejects, such as "abc" or
                // "99999999999", shows a toast and aborts. "007" saves as 7 and "-2" saves as -2.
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
                //新增或者编辑分类
                presenter.getZdyCategoryAm(isCustom,firstCategoryId,level,categoryName,secondCategoryId,sort,status,thirdCategoryId);
                break;
        }
    }
}
