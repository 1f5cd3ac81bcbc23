/*
 * Form for creating or renaming a category with a sort value. initView2 reads the category level,
 * the three category ids, a mode flag, the current name and the sort value from the intent extras.
 * initData2 titles the screen by that flag and pre-fills the two inputs. Saving checks the name,
 * parses the sort value and sends everything to ClassifiedManagementPresenter; when its result
 * comes back with code 200 the screen sets result code 88 and closes.
 */
package com.prinevel.provincialagent.activity;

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
    /**
     * Sent to the presenter on save; each defaults to 0 when the caller omits its extra.
     */
    Integer level,firstCategoryId,secondCategoryId,thirdCategoryId;
    private int type;
    String categoryName;
    Integer sortOrder;
    ClassifiedManagementPresenter presenter = new ClassifiedManagementPresenter(this,this);
    //是否是自定义分类
    boolean isCustomCategory = false;
    Integer status=1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_newclassification;
    }

    @Override
    protected void initView2() {
        // Missing int extras read as 0, and a missing name reads as null, which initData2 treats
        // as an empty field.
        level = getIntent().getIntExtra("mLevel",0);
        firstCategoryId = getIntent().getIntExtra("firstCategoryId",0);
        secondCategoryId = getIntent().getIntExtra("secondCategoryId",0);
        thirdCategoryId = getIntent().getIntExtra("thirdCategoryId",0);
        type = getIntent().getIntExtra("type",0);
        categoryName = getIntent().getStringExtra("name");
        sortOrder = getIntent().getIntExtra("sort",0);
        LogUtils.e("--test2--","firstCategoryId="+firstCategoryId+","+"secondCategoryId="+secondCategoryId+","+"thirdCategoryId="+thirdCategoryId);
    }

    @Override
    protected void initData2() {
        // Mode 1 means a new category, so the third-level id is cleared to 0 before it can be
        // sent; any other value keeps all ids as passed.
        if (type==1){
            tvText.setText("新增");
            thirdCategoryId=0;
        }else{
            tvText.setText("编辑");
        }
        if (!TextUtils.isEmpty(categoryName)){
            etName.setText(categoryName);
        }
        Editable etTextName = etName.getText();
        // Moves the cursor to the end of any pre-filled name, as is done for the sort field below.
        etName.setSelection(etTextName.length());
        // A sort value of 0 or less leaves the field empty rather than showing the number; saving
        // an empty field then sends 0.
        if(sortOrder>0){
            etSort.setText(sortOrder+"");
        }
        Editable etSortText = etSort.getText();
        etSort.setSelection(etSortText.length());//光标放在后面
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_return, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_preservation:
                // The name is trimmed both for the check and for the value sent, so a name of only
                // spaces counts as empty.
                if(TextUtils.isEmpty(etName.getText().toString().trim())){
                    ToastUtil.show(activityContext,"请先填写分类名称");
                    return;
                }
                categoryName = etName.getText().toString().trim();
                // An empty sort field is sent as 0. Integer.valueOf accepts only text that parses
                // as an int; anything else is rejected with a message.
                if (!TextUtils.isEmpty(etSort.getText().toString().trim())){
                    try {
                        sortOrder = Integer.valueOf(etSort.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtil.show(activityContext,"请填写正确的排序");
                        return;
                    }
                }else{
                    sortOrder = 0;
                }
                // For example, name "A" with sort field "3" sends categoryName "A" and sortOrder
                // 3, alongside the level and ids from the intent.
                presenter.getZdyCategoryAm(isCustomCategory,firstCategoryId,level,categoryName,secondCategoryId,sortOrder,status,thirdCategoryId);
                break;
        }
    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "getZdyCategoryAm":
                BaseResultBean model = (BaseResultBean) object;
                // A null model or any other code leaves the screen open, and the empty showError
                // and showToast below add no message.
                if (model != null && model.getCode() == 200) {
                    // 88 is the result code a caller sees after a successful save.
                    setResult(88);
                    finish();
                }
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }
}
