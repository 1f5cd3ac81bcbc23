/*
 * Shows the logged-in user's three-level category tree one level at a time, with actions to add,
 * edit and delete categories. The presenter runs requests and reports back through showResult or
 * showError, keyed by the request's name. mLevel is the level last requested and mShownLevel is
 * the level whose data the list shows. Tapping a name moves mLevel one level deeper and loads that
 * row's children, and a failed load moves it back. Delete goes through a confirm popup, while add
 * and edit open NewClassificationActivity with request code 66. A result of 88 reloads the current
 * level, using the ids saved from the last row the user tapped.
 */
package com.prinevel.supplychain.activity;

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

/**
 * 分类管理
 */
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
    /**
     * Results of its calls come back through showResult and showError with the presenter method
     * name as the type key.
     */
    ClassifiedManagementPresenter presenter = new ClassifiedManagementPresenter(this, this);

    private ClassifiedManagementAdapter classifiedManagementAdapter;
    private QuickPopup popup;

    private int mLevel = 1;  //层级（1：一级分类，2：二级分类，3：三级分类）
    /**
     * Differs from mLevel only while a deeper load is pending, and showError uses that gap to undo
     * the drill-down.
     */
    private int mShownLevel = 1;  //当前列表数据所属层级
    private String name;  //分类名称
    private Integer sort;  //分类排序
    private int status;
    private int mUserId;  //用户id
    private int mParentId = 0;  //父级id

    /**
     * One slot per level, keeping only the latest response. The adapter gets whichever slot
     * matches mLevel.
     */
    private List<ZdyCategoryListBean.DataBean.ListBean> list;
    private List<ZdyCategoryListBean.DataBean.ListBean> list2;
    private List<ZdyCategoryListBean.DataBean.ListBean> list3;

    private String firstName; //一级分类名称
    private String secondName; //二级分类名称
    private String thirdName; //三级分类名称

    /**
     * These three ids come from the last row tapped in selected(). They are null until the first
     * tap and are reset to 0 by "reselect".
     */
    Integer firstCategoryId; //当前新增二级时要传本次的一级id
    Integer secondCategoryId; //当前新增三级时要传本次的二级id
    Integer thirdCategoryId; //当前编辑要传本次三级id

    private String choiceText;



    /**
     * Sets up the title bar and starts the level-1 request (parent 0) before the adapter exists.
     * It builds the delete popup once so every delete reuses it.
     */
    @Override
    protected void initData2() {
        tvText.setText("分类管理");
        tvBack.setVisibility(View.VISIBLE);
        tvBack.setText("新增");

        mUserId = NewLoginUtil.getUserId(activityContext);

        presenter.getZdyCategoryList(mLevel,mParentId,mUserId);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        // Registering this activity as listener routes row taps into selected().
        classifiedManagementAdapter = new ClassifiedManagementAdapter(activityContext, 0);
        classifiedManagementAdapter.setListener(this);
        rvList.setAdapter(classifiedManagementAdapter);
        isDeletePop();

    }

    /**
     * 是否删除弹框
     */
    private void isDeletePop() {
        // The confirm button reads the selection fields when it is clicked, not when the popup is
        // built, so it always acts on the row tapped last. A reply with code 200 triggers a reload
        // in showResult.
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
                                presenter.getZdyCategoryAm(true,firstCategoryId,mLevel,name,secondCategoryId,sort,status,thirdCategoryId);
                            }
                        })
                )
                .build();
        TextView btnLeft = popup.findViewById(R.id.btn_left);
        TextView btnRight = popup.findViewById(R.id.btn_right);
        // Only the button texts and colour are fixed here. selected() sets the title each time
        // before showing.
        btnRight.setTextColor(Color.parseColor("#FF6023"));
        btnLeft.setText("取消");
        btnRight.setText("确定");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.actiivty_classified_management;
    }

    @Override
    protected void initView2() {
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ClassifiedManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView stay null until this call.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_return, R.id.tv_reselect, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_reselect:
                // Goes back to the top level: parent 0, breadcrumb names cleared and ids zeroed,
                // then the root list is fetched again.
                mLevel = 1;
                mParentId = 0;
                firstName = "";
                secondName = "";
                thirdName = "";
                firstCategoryId = 0;
                secondCategoryId = 0;
                thirdCategoryId = 0;
                setText();
                presenter.getZdyCategoryList(mLevel,mParentId,mUserId);
                break;
            case R.id.tv_back:
                // Opens the editor in add mode (type 1) with the current level and ancestor ids,
                // so the new category is created under the parent being viewed.
                startActivityForResult(
                        new Intent(this, NewClassificationActivity.class)
                                .putExtra("mLevel", mLevel)
                                .putExtra("firstCategoryId", firstCategoryId)
                                .putExtra("secondCategoryId", secondCategoryId)
                                .putExtra("thirdCategoryId", thirdCategoryId)
                                .putExtra("type", 1), 66);// 1新增 2编辑
                break;
        }
    }

    @Override
    public void selected(View view, Integer firstCategoryId, Integer secondCategoryId, Integer thirdCategoryId, String name, int sort, int status) {
        this.firstCategoryId = firstCategoryId;
        this.secondCategoryId = secondCategoryId;
        this.thirdCategoryId = thirdCategoryId;
        this.sort = sort;
        this.name = name;
        this.status = status;
        LogUtils.e("--test1--", "firstCategoryId=" + firstCategoryId + ",secondCategoryId=" + secondCategoryId + ",thirdCategoryId=" + thirdCategoryId);
        switch (view.getId()) {
            case R.id.tv_delete:
                TextView tvText = popup.findViewById(R.id.tv_main_title);
                tvText.setText("是否确定删除该分类？");
                // The check keeps a second delete tap from reopening a popup that is already
                // showing.
                if (!popup.isShowing()) {
                    popup.showPopupWindow();
                }
                break;
            case R.id.tv_edit:
                startActivityForResult(new Intent(this, NewClassificationActivity.class).putExtra("mLevel", mLevel).putExtra("firstCategoryId", firstCategoryId)
                        .putExtra("secondCategoryId", secondCategoryId).putExtra("thirdCategoryId", thirdCategoryId).putExtra("type", 2).putExtra("name", name)
                        .putExtra("sort", sort).putExtra("status", status), 66);// 1新增 2编辑
                break;
            case R.id.tv_name:
                // mLevel moves deeper before the response arrives. Example: at level 1, tapping
                // "A" with firstCategoryId 5 sets firstName "A" and mLevel 2, then requests (2, 5,
                // user). If that load fails, showError restores level 1.
                if (mLevel == 1) {
                    firstName = name;
                    mLevel = 2;
                    presenter.getZdyCategoryList(mLevel,firstCategoryId,mUserId);
                } else if (mLevel == 2) {
                    secondName = name;
                    mLevel = 3;
                    presenter.getZdyCategoryList(mLevel,secondCategoryId,mUserId);
                } else if (mLevel == 3) {
                    thirdName = name;
                    ToastUtil.show(activityContext, "最多只可添加三级分类");
                }
                setText();
                break;
            default:
                break;
        }
    }


    /**
     * Reloads the level being viewed, choosing its parent by level: mParentId (0) for level 1,
     * firstCategoryId for level 2, secondCategoryId for level 3. It runs after a successful delete
     * and after the editor returns 88.
     */
    private void getRefresh(){
        Integer tempParentId = 0;
        switch (mLevel) {
            case 1:
                tempParentId = mParentId;
                break;
            case 2:
                tempParentId = firstCategoryId;
                break;
            case 3:
                tempParentId = secondCategoryId;
                break;
        }
         presenter.getZdyCategoryList(mLevel,tempParentId,mUserId);
    }

    /**
     * Sets the level prompt and builds the breadcrumb. A deeper name appears only if every
     * shallower name is non-empty. Example: "Food", "Fruit" and "" give "Food-Fruit". An empty
     * first name leaves the placeholder even if deeper names are set.
     */
    private void setText() {
        choiceText = "暂未选择";
        String classificationText = "";
        switch (mLevel) {
            case 1:
                classificationText = "选择一级分类";
                break;
            case 2:
                classificationText = "选择二级分类";
                break;
            case 3:
                classificationText = "选择三级分类";
                break;
        }
        tvClassification.setText(classificationText);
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

    @Override
    public void showResult(Object object, String type) {
        switch (type) {
            case "getZdyCategoryList":
                // A successful load brings mShownLevel up to mLevel, which ends the pending
                // drill-down state that showError checks.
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
                BaseResultBean baseResultBean=(BaseResultBean) object;
                // Only code 200 reloads the list. Any other code, or a null result, is silently
                // ignored.
                if (baseResultBean!=null){
                    if (baseResultBean.getCode()==200){
                        getRefresh();
                    }
                }
                break;
        }
    }

    @Override
    public void showError(ApiException e, String type) {
        // Acts only on a failed drill-down, meaning mLevel is ahead of mShownLevel. It clears the
        // name recorded for the row just tapped: firstName when going 1 to 2, secondName when
        // going 2 to 3. It then moves mLevel back and refreshes the header. All other errors are
        // ignored.
        if ("getZdyCategoryList".equals(type) && mLevel > mShownLevel) {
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
    public void showToast(String msg) {
    }

    @Override
    public void showLoading(String type) {
    }

    @Override
    public void closeLoading(String type) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 66 is the request code both editor launches use. Only result code 88 from the editor
        // causes a reload.
        if (requestCode == 66 && resultCode == 88) {
            LogUtils.e("刷新","------------------------------");
            getRefresh();
        }
    }
}
