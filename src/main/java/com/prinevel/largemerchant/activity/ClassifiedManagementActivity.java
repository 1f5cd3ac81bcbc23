/*
 * Browses a three-level tree of custom categories one level at a time and lets the user add, edit
 * or delete entries. A list request goes to the presenter with the level, the parent id and the
 * user id; the answer arrives in showResult and fills the adapter. Row taps come back through
 * selected, which stores the row's ids, name, sort and status in fields that the edit launch, the
 * delete confirmation and the reload all read later. mLevel is the level requested and mShownLevel
 * the one last shown, so showError can step back after a failed descent, and setText redraws the
 * breadcrumb after each change.
 */
package com.prinevel.largemerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.prinevel.supplychain.adapter.ClassifiedManagementAdapter;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.ZdyCategoryListBean;
import com.prinevel.supplychain.presenter.ClassifiedManagementPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class ClassifiedManagementActivity extends BaseActivity implements ClassifiedManagementAdapter.SelectedListener {


    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tv_xz)
    TextView tvXz;
    @BindView(R.id.tv_selectedText)
    TextView tvSelectedText;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.tv_reselect)
    TextView tvReselect;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private String firstName;
    private String secondName;
    private String thirdName;
    private String choiceText;

    private ClassifiedManagementAdapter classifiedManagementAdapter;
    private List<ZdyCategoryListBean.DataBean.ListBean> list;
    private List<ZdyCategoryListBean.DataBean.ListBean> list2;
    private List<ZdyCategoryListBean.DataBean.ListBean> list3;
    /**
     * Delete confirmation, built once in initData2 and reused; selected shows it, so it must exist
     * before any row is tapped.
     */
    private QuickPopup popup;

    ClassifiedManagementPresenter classifiedManagementPresenter = new ClassifiedManagementPresenter(this, this);
    /**
     * Level being browsed or requested, from 1 to 3; it changes before the list for the new level
     * has loaded.
     */
    private int mLevel = 1;
    /**
     * Level of the list last loaded successfully; showError compares it with mLevel to detect a
     * failed descent.
     */
    private int mShownLevel = 1;
    /**
     * Parent id used only for level 1 requests; it starts at 0 and reselect sets it back to 0.
     */
    private int mParentId = 0;
    Integer firstCategoryId;
    Integer secondCategoryId;
    Integer thirdCategoryId;
    private int status;
    private Integer sort;
    private String name;
    private int mUserId;



    @Override
    protected int getLayoutId() {
        return R.layout.actiivty_classified_management;
    }

    @Override
    protected void initData2() {
        tvText.setText("分类管理");
        tvBack.setVisibility(View.VISIBLE);
        tvBack.setText("新增");
        // The user id is read before the first request because every list request carries it.
        mUserId = NewLoginUtil.getUserId(activityContext);
        /*一级分类*/
        classifiedManagementPresenter.getZdyCategoryList(mLevel, mParentId, mUserId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        classifiedManagementAdapter = new ClassifiedManagementAdapter(activityContext, 0);
        classifiedManagementAdapter.setListener(this);
        rvList.setAdapter(classifiedManagementAdapter);


        isDeletePop();
    }


    @Override
    protected void initView2() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 66, which both the add and edit launches use, together with result
        // code 88 triggers a reload; any other result, including a cancel, leaves the list as is.
        if (requestCode == 66 && resultCode == 88) {
            LogUtils.e("刷新", "------------------------------");
            getRefresh();
        }
    }

    /**
     * Reloads the current level with the parent that level needs: mParentId for level 1,
     * firstCategoryId for level 2, secondCategoryId for level 3. Example: after tapping a level-1
     * row whose firstCategoryId is 5, mLevel is 2 and the reload asks for level 2 under parent 5.
     */
    private void getRefresh() {
        Integer l = 0;
        switch (mLevel) {
            case 1:
                l = mParentId;
                break;
            case 2:
                l = firstCategoryId;
                break;
            case 3:
                l = secondCategoryId;
                break;
        }
        classifiedManagementPresenter.getZdyCategoryList(mLevel, l, mUserId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_return, R.id.tv_reselect, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_back:
                // Add passes type 1 with the current level and the ids last stored by selected.
                // These are null before any row tap and 0 after reselect.
                startActivityForResult(new Intent(this, NewClassificationActivity.class).putExtra("mLevel", mLevel).putExtra("firstCategoryId", firstCategoryId).putExtra("secondCategoryId", secondCategoryId).putExtra("thirdCategoryId", thirdCategoryId).putExtra("type", 1), 66);
                break;
            case R.id.tv_reselect:

                // Reselect returns to the top: names and ids are cleared, the breadcrumb is
                // redrawn and level 1 is requested again. mShownLevel is left as is, so a failure
                // of this request causes no rollback in showError, because an mLevel of 1 is never
                // above it.
                mLevel = 1;
                mParentId = 0;
                firstName = "";
                secondName = "";
                thirdName = "";
                firstCategoryId = 0;
                secondCategoryId = 0;
                thirdCategoryId = 0;
                setText();
                classifiedManagementPresenter.getZdyCategoryList(mLevel, mParentId, mUserId);
                break;
        }
    }


    @Override
    public void selected(View view, Integer firstCategoryId, Integer secondCategoryId, Integer thirdCategoryId, String name, int sort, int status) {


        // These are stored for every kind of tap, so the delete popup and getRefresh use the row
        // tapped last.
        this.firstCategoryId = firstCategoryId;
        this.secondCategoryId = secondCategoryId;
        this.thirdCategoryId = thirdCategoryId;
        this.sort = sort;
        this.name = name;
        this.status = status;
        LogUtils.e("--test1--", "firstCategoryId=" + firstCategoryId + ",secondCategoryId=" + secondCategoryId + ",thirdCategoryId=" + thirdCategoryId);
        switch (view.getId()) {
            case R.id.tv_edit:
                startActivityForResult(new Intent(this, NewClassificationActivity.class).putExtra("mLevel", mLevel).putExtra("firstCategoryId", firstCategoryId).putExtra("secondCategoryId", secondCategoryId).putExtra("thirdCategoryId", thirdCategoryId).putExtra("type", 2).putExtra("name", name).putExtra("sort", sort).putExtra("status", status), 66);

                break;
            case R.id.tv_delete:
                // The delete itself waits for the popup's confirm button; here only the title is
                // set and the popup is shown if hidden.
                TextView tv_main_title = (TextView) popup.findViewById(R.id.tv_main_title);
                tv_main_title.setText("是否确定删除该分类？");
                if (!popup.isShowing()) {
                    popup.showPopupWindow();
                }

                break;
            case R.id.tv_name:

                // Tapping a name descends one level: the name is kept for the breadcrumb, mLevel
                // moves on before the request, and the child list is requested under the tapped
                // row's id. At level 3 the name is recorded but nothing loads, because three
                // levels is the limit.
                switch (mLevel) {
                    case 1:

                        firstName = name;
                        mLevel = 2;
                        classifiedManagementPresenter.getZdyCategoryList(mLevel, firstCategoryId, mUserId);
                        break;
                    case 2:

                        secondName = name;
                        mLevel = 3;
                        classifiedManagementPresenter.getZdyCategoryList(mLevel, secondCategoryId, mUserId);


                        break;
                    case 3:

                        thirdName = name;

                        ToastUtil.show(activityContext, "最多只可添加三级分类");


                        break;


                }
                // The breadcrumb is redrawn at once, before the new level's list arrives.
                setText();

                break;
        }

    }

    /**
     * Builds the two-button confirmation. The left button only dismisses it. The right button
     * dismisses it and calls getZdyCategoryAm with true and the fields from the last selected
     * call; the result then comes back to showResult, which reloads the level on success.
     */
    private void isDeletePop() {
        popup = QuickPopupBuilder.with(activityContext).contentView(R.layout.dialog_btn_two_center).config(new QuickPopupConfig().gravity(Gravity.CENTER).withClick(R.id.btn_left, new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                popup.dismiss();
            }
        }).withClick(R.id.btn_right, new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View view) {

                popup.dismiss();
                classifiedManagementPresenter.getZdyCategoryAm(true, firstCategoryId, mLevel, name, secondCategoryId, sort, status, thirdCategoryId);

            }
        })).build();
        TextView mNoPassTv = (TextView) popup.findViewById(R.id.btn_left);
        TextView mBlockTv = (TextView) popup.findViewById(R.id.btn_right);
        mBlockTv.setTextColor(Color.parseColor("#FF6023"));
        mNoPassTv.setText("取消");
        mBlockTv.setText("确定");


    }


    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Rolls back a failed descent only: the name set on the way down is cleared and mLevel
        // returns to mShownLevel. Example: with level 1 shown, tapping a row sets firstName and
        // mLevel to 2; if that load fails, firstName becomes empty, mLevel goes back to 1 and the
        // breadcrumb is redrawn. Other failures are ignored.
        if ("getZdyCategoryList".equals(methodTag) && mLevel > mShownLevel) {
            if (mLevel == 2) {
                firstName = "";
            } else {
                secondName = "";
            }
            mLevel = mShownLevel;
            setText();
            ToastUtil.show(activityContext, "分类加载失败");
        }
    }

    @Override
    public void showResult(Object object, String methodTagg) {
        switch (methodTagg) {
            case "getZdyCategoryList"://获取分类列表

                // Marks the requested level as shown once its list arrives.
                mShownLevel = mLevel;
                switch (mLevel) {

                    case 1:
                        ZdyCategoryListBean firstcategoryListBean = (ZdyCategoryListBean) object;
                        list = firstcategoryListBean.getData().getList();
                        classifiedManagementAdapter.addAlls(list);

                        break;
                    case 2:
                        ZdyCategoryListBean secondCategoryListBean = (ZdyCategoryListBean) object;
                        list2 = secondCategoryListBean.getData().getList();
                        classifiedManagementAdapter.addAlls(list2);
                        break;
                    case 3:
                        ZdyCategoryListBean thirdCategoryListBean = (ZdyCategoryListBean) object;
                        list3 = thirdCategoryListBean.getData().getList();
                        classifiedManagementAdapter.addAlls(list3);
                        break;
                }
                break;
            case "getZdyCategoryAm":

                BaseResultBean baseResultBean = (BaseResultBean) object;
                // A null result or any code other than 200 leaves the list unchanged; on success
                // the current level is reloaded.
                if (baseResultBean != null && baseResultBean.getCode() == 200) {

                    getRefresh();
                }

                break;
        }
    }


    /**
     * Sets the prompt for the current level and joins the chosen names with hyphens, adding each
     * one only if all before it are set. Example: firstName A, secondName B and an empty thirdName
     * give A-B; an empty firstName hides the other two and leaves the placeholder.
     */
    private void setText() {

        choiceText = "暂未选择";

        String text = "";
        switch (mLevel) {
            case 1:
                text = "选择一级分类";
                break;
            case 2:
                text = "选择二级分类";
                break;
            case 3:
                text = "选择三级分类";
                break;
        }

        tvClassification.setText(text);


        if (!TextUtils.isEmpty(firstName)) {
            choiceText = firstName;
            if (!TextUtils.isEmpty(secondName)) {
                choiceText = firstName + "-" + secondName;

                if (!TextUtils.isEmpty(thirdName)) {

                    choiceText = firstName + "-" + secondName + "-" + thirdName;

                }
            }

        }
        tvSelectedText.setText(choiceText);

    }

    /**
     * Launches the screen with no extras; every value it needs is loaded or chosen inside.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ClassifiedManagementActivity.class);
        context.startActivity(intent);
    }
}
