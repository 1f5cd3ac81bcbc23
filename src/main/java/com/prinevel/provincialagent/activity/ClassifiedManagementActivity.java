/*
 * Browses user-defined product categories up to three levels deep and lets the user add, edit or
 * delete them. Tapping a category name stores it and moves mLevel down one level before asking the
 * presenter for that level's children; showResult then records the level as shown, and showError
 * rolls mLevel and the stored name back if that request fails. Add and edit open
 * NewClassificationActivity with request code 66, and result code 88 reloads the current level;
 * delete goes through a confirmation popup built once in initData2. The ids from the adapter's
 * latest selected callback are shared by all of these paths.
 */
package com.prinevel.provincialagent.activity;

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

public class ClassifiedManagementActivity extends BaseActivity implements ClassifiedManagementAdapter.SelectedListener{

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

    ClassifiedManagementPresenter classifiedManagementPresenter = new ClassifiedManagementPresenter(this,this);
    private ClassifiedManagementAdapter classifiedManagementAdapter;
    private int mUserId;

    /**
     * mLevel is the level being requested or browsed and mShownLevel the level whose list last
     * loaded, so mLevel above mShownLevel means a drill-down request is pending or has failed.
     */
    private int mLevel = 1;
    private int mShownLevel = 1;
    /**
     * Parent id used for level 1; starts at 0 and is set back to 0 by the reselect button.
     */
    private int mParentId = 0;
    /**
     * Latest list for each level, stored as it arrives in showResult.
     */
    private List<ZdyCategoryListBean.DataBean.ListBean> list;
    private List<ZdyCategoryListBean.DataBean.ListBean> list2;
    private List<ZdyCategoryListBean.DataBean.ListBean> list3;

    /**
     * Name chosen at each level; setText joins them into the path shown in tvSelectedText.
     */
    private String firstName;
    private String secondName;
    private String thirdName;
    private String choiceText;

    /**
     * Ids, name, sort and status from the most recent selected callback, whichever row button was
     * tapped; the add and edit launches, the delete confirmation and getRefresh all read them.
     */
    Integer firstCategoryId;
    Integer secondCategoryId;
    Integer thirdCategoryId;
    private String name;
    private Integer sort;
    private int status;

    /**
     * Delete confirmation popup, built once in isDeletePop and reused; selected sets its title
     * before each showing.
     */
    private QuickPopup popup;

    public static void start(Context context) {
        Intent starter = new Intent(context, ClassifiedManagementActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.actiivty_classified_management;
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {
        tvText.setText("分类管理");
        tvBack.setVisibility(View.VISIBLE);
        tvBack.setText("新增");
        mUserId = NewLoginUtil.getUserId(activityContext);
        // Asks for level 1 under parent 0 for the user id read from NewLoginUtil.
        classifiedManagementPresenter.getZdyCategoryList(mLevel,mParentId,mUserId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext,LinearLayoutManager.VERTICAL,false);
        rvList.setLayoutManager(linearLayoutManager);
        classifiedManagementAdapter = new ClassifiedManagementAdapter(activityContext,0);
        classifiedManagementAdapter.setListener(this);
        rvList.setAdapter(classifiedManagementAdapter);

        // The popup has to exist before any delete tap, because selected calls findViewById on it
        // directly.
        isDeletePop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 66 is the request code of both the add and the edit launches; only result code 88 from
        // that screen triggers a reload.
        if (requestCode == 66 && resultCode == 88){
            LogUtils.e("刷新","------------------------------");
            getRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @OnClick({R.id.tv_return, R.id.tv_reselect,R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_back:
                // The add launch passes the current level and the last selected ids with type 1;
                // the edit launch in selected uses type 2 and also passes name, sort and status.
                startActivityForResult(new Intent(this, NewClassificationActivity.class)
                        .putExtra("mLevel", mLevel)
                        .putExtra("firstCategoryId", firstCategoryId)
                        .putExtra("secondCategoryId", secondCategoryId)
                        .putExtra("thirdCategoryId", thirdCategoryId)
                        .putExtra("type", 1),66);
                break;
            case R.id.tv_reselect:

                // Resets the path to the top level. mShownLevel is left as it is, so if this
                // top-level reload fails showError makes no rollback, since mLevel 1 is never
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
                classifiedManagementPresenter.getZdyCategoryList(mLevel,mParentId,mUserId);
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
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "getZdyCategoryList":
                // Recording the shown level here is what lets showError tell a failed drill-down,
                // mLevel above mShownLevel, from other failures.
                mShownLevel = mLevel;
                switch (mLevel) {
                    case 1:
                        list = ((ZdyCategoryListBean) object).getData().getList();
                        classifiedManagementAdapter.addAlls(list);
                        break;
                    case 2:
                        list2 = ((ZdyCategoryListBean) object).getData().getList();
                        classifiedManagementAdapter.addAlls(list2);
                        break;
                    case 3:
                        list3 = ((ZdyCategoryListBean) object).getData().getList();
                        classifiedManagementAdapter.addAlls(list3);
                        break;
                }
                break;
            case "getZdyCategoryAm":
                BaseResultBean baseResultBean = (BaseResultBean) object;
                // A successful change reloads the current level so the list reflects it; other
                // codes and null leave the list as it is.
                if (baseResultBean != null && baseResultBean.getCode() == 200){
                    getRefresh();
                }

                break;
        }
    }

    // Reloads the list of the current level, using the parent category of that level
    private void getRefresh() {
        // At level 1 the parent is mParentId; at levels 2 and 3 it is the first or second id from
        // the last selected callback, so after an edit or delete the reload uses the ids that row
        // reported.
        Integer mParentId2 = 0;
        switch (mLevel) {
            case 1:
                mParentId2 = mParentId;
                break;
            case 2:
                mParentId2 = firstCategoryId;
                break;
            case 3:
                mParentId2 = secondCategoryId;
                break;
        }
        classifiedManagementPresenter.getZdyCategoryList(mLevel,mParentId2,mUserId);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Rolls back only a failed drill-down. Example: at level 1 tapping A sets firstName to A
        // and mLevel to 2; if that request fails, firstName is cleared, mLevel returns to 1 and
        // the label and path are redrawn. A failed level-3 request clears secondName and returns
        // to level 2.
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
    public void selected(View view,Integer firstCategoryId,Integer secondCategoryId,Integer thirdCategoryId,String name,int sort,int status) {

        // Stored before the switch so the edit launch, the delete confirmation and getRefresh all
        // see this row's values.
        this.firstCategoryId = firstCategoryId;
        this.secondCategoryId = secondCategoryId;
        this.thirdCategoryId = thirdCategoryId;
        this.sort = sort;
        this.name = name;
        this.status = status;

        LogUtils.e("--test1--", "firstCategoryId=" + firstCategoryId + ",secondCategoryId=" + secondCategoryId + ",thirdCategoryId=" + thirdCategoryId);

        switch (view.getId()) {
            case R.id.tv_edit:

                startActivityForResult(new Intent(this, NewClassificationActivity.class)
                        .putExtra("mLevel", mLevel)
                        .putExtra("firstCategoryId", firstCategoryId)
                        .putExtra("secondCategoryId", secondCategoryId)
                        .putExtra("thirdCategoryId", thirdCategoryId)
                        .putExtra("type", 2)
                        .putExtra("name", name)
                        .putExtra("sort", sort)
                        .putExtra("status", status),66);

                break;
            case R.id.tv_delete:

                // Only the title changes here; the confirm button in isDeletePop reads the fields
                // stored above when it is tapped.
                TextView tv_main_title = popup.findViewById(R.id.tv_main_title);
                tv_main_title.setText("是否确定删除该分类？");

                if (!popup.isShowing()){
                    popup.showPopupWindow();
                }


                break;
            case R.id.tv_name:
                // Taps at levels 1 and 2 store the name and request the next level under the
                // tapped id. At level 3 the name is stored but nothing loads, and setText still
                // runs so the path shows all three names.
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
                setText();
                break;
        }
    }

    private void isDeletePop(){

        popup = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.dialog_btn_two_center)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)

                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();

                                // Sends the fields from the last selected callback; a reply tagged
                                // getZdyCategoryAm with code 200 then reloads the current level.
                                classifiedManagementPresenter.getZdyCategoryAm(true,firstCategoryId,mLevel,name,secondCategoryId,sort,status,thirdCategoryId);



                            }
                        }))
                .build();

        TextView tvLeft = popup.findViewById(R.id.btn_left);
        TextView tvRight = popup.findViewById(R.id.btn_right);
        tvRight.setTextColor(Color.parseColor("#FF6023"));

        tvLeft.setText("取消");
        tvRight.setText("确定");
    }



    /**
     * Redraws the level label and the selected path. A name appears only if every name before it
     * is non-empty: first A, second empty, third C gives just A, and an empty firstName keeps the
     * placeholder.
     */
    private void setText() {
        choiceText = "暂未选择";
        switch (mLevel) {
            case 1:
                tvClassification.setText("选择一级分类");
                break;
            case 2:
                tvClassification.setText("选择二级分类");
                break;
            case 3:
                tvClassification.setText("选择三级分类");
                break;
            default:
                tvClassification.setText("");
                break;
        }
        if (!TextUtils.isEmpty(firstName)){
            choiceText = firstName;
            if (!TextUtils.isEmpty(secondName)){
                choiceText = firstName + "-" + secondName;
                if (!TextUtils.isEmpty(thirdName)){
                    choiceText = firstName + "-" + secondName + "-" + thirdName;
                }
            }
        }

        tvSelectedText.setText(choiceText);
    }
}
