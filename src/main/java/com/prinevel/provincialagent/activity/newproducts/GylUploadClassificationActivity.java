/*
 * Lets the user pick a product category up to three levels deep, loads each level's list through
 * the presenter, and hands the chosen ids and a dash-joined name back to the caller. Each tap in
 * selected() records the item at the level on screen (mType), sets mLevel to the next level and
 * requests that level's children. showResult uses mLevel to choose which list the response fills,
 * and it only advances mType when that child list is non-empty. An empty child list sets isSave,
 * so the save button returns the path chosen so far. Reselect clears every name and id and reloads
 * level one.
 */
package com.prinevel.provincialagent.activity.newproducts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.provincialagent.adapter.newproducts.GylUploadClassificationAdapter;
import com.prinevel.provincialagent.model.GetCateGoryListBase;
import com.prinevel.provincialagent.presenter.GylUploadProductPresenter;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;

public class GylUploadClassificationActivity extends BaseActivity implements GylUploadClassificationAdapter.SelectedListener {

    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.tv_selectedText)
    TextView tvSelectedText;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.tv_reselect)
    TextView tvReselect;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Responses come back through showResult and showError under the tag "getCategoryList".
     */
    private GylUploadProductPresenter gylUploadProductPresenter = new GylUploadProductPresenter(this, this);
    //当前列表的分类级别：1一级，2二级，3三级
    public static int mType = 1;
    /**
     * Every level is shown through this single adapter, which is refilled with whichever level's
     * list is current.
     */
    private GylUploadClassificationAdapter uploadClassificationAdapter;
    /**
     * Each level has its own list, and selected() indexes the list that matches mType with the
     * tapped position.
     */
    private List<GetCateGoryListBase.DataBean.CategoryListBean> Resultdata = new ArrayList<>();
    private List<GetCateGoryListBase.DataBean.CategoryListBean> Resultdata2 = new ArrayList<>();
    private List<GetCateGoryListBase.DataBean.CategoryListBean> Resultdata3 = new ArrayList<>();
    /**
     * These hold the display names picked at each level; an empty string means that level has no
     * pick yet.
     */
    private String mfirst = "";
    private String mSecond = "";
    private String mThird = "";
    /**
     * This is the level of the request in flight, which can be one deeper than mType until the
     * response shows that children exist.
     */
    private int mLevel = 1;
    /**
     * True when the current picks can be returned, either because the last level was reached or
     * because the picked item has no children.
     */
    private boolean isSave;
    /**
     * These hold the picked category ids as strings for the first, second and third levels, and
     * the save button returns them as result extras.
     */
    private String CategoryId;
    private String GenreId;
    private String ThreeId;
    private RLoadingDialog mRLoadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uploadclassification_gyl;
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {
        tvText.setText("选择分类");
        tvBack.setVisibility(View.VISIBLE);
        tvBack.setText("保存");
        mType = 1;
        mLevel = 1;
        // The top-level request passes 0 as the second argument, while deeper levels pass the
        // tapped item's category id.
        gylUploadProductPresenter.getCategoryList(1, 0, NewLoginUtil.getUserId(activityContext));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext, LinearLayout.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        uploadClassificationAdapter = new GylUploadClassificationAdapter(activityContext, 0);
        uploadClassificationAdapter.setListener(this);
        rvList.setAdapter(uploadClassificationAdapter);
        tvReselect.setVisibility(View.GONE);
        mRLoadingDialog = new RLoadingDialog(activityContext, false);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading(String methodTag) {
        ((Activity) activityContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRLoadingDialog != null && !mRLoadingDialog.isShowing()) {
                    mRLoadingDialog.show();
                }
            }
        });

    }

    @Override
    public void closeLoading(String methodTag) {
        ((Activity) activityContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRLoadingDialog != null && mRLoadingDialog.isShowing()) {
                    mRLoadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void showError(ApiException ex, String methodTag) {
        if ("getCategoryList".equals(methodTag)) {
            // The failed level was never shown, so the shown level stays current.
            mLevel = mType;
            ToastUtil.show(activityContext, "获取分类失败,请重试");
        }
    }

    @Override
    public void showResult(Object result, String methodTag) {
        switch (methodTag) {
            case "getCategoryList":
                GetCateGoryListBase getCateGoryListBase = (GetCateGoryListBase) result;

                // The switch goes by mLevel, the level that was requested, and not by mType, the
                // level still on screen.
                switch (mLevel) {
                    case 1:
                        Resultdata = getCateGoryListBase.getData().getCategoryList();
                        tvReselect.setVisibility(View.GONE);
                        tvClassification.setText("选择一级分类");
                        tvSelectedText.setText("暂未选择");
                        uploadClassificationAdapter.addAlls(Resultdata);
                        break;
                    case 2:
                        Resultdata2 = getCateGoryListBase.getData().getCategoryList();
                        tvSelectedText.setText(mfirst);
                        // If the child list is empty, mType stays on the parent level. For
                        // example, a first-level item with no children leaves the first-level list
                        // showing, so tapping another item just replaces mfirst, and save returns
                        // mfirst alone.
                        if (Resultdata2.size() > 0) {
                            mType = 2;
                            isSave = false;
                            tvClassification.setText("选择二级分类");
                            tvReselect.setVisibility(View.VISIBLE);
                            uploadClassificationAdapter.addAlls(Resultdata2);
                        } else {
                            isSave = true;
                            ToastUtil.show(activityContext, "该分类暂无二级分类,可直接点击保存");
                        }
                        break;

                    case 3:
                        Resultdata3 = getCateGoryListBase.getData().getCategoryList();
                        tvSelectedText.setText(mfirst + "-" + mSecond);
                        if (Resultdata3.size() > 0) {
                            mType = 3;
                            isSave = false;
                            tvClassification.setText("选择三级分类");
                            tvReselect.setVisibility(View.VISIBLE);
                            uploadClassificationAdapter.addAlls(Resultdata3);
                        } else {
                            isSave = true;
                            ToastUtil.show(activityContext, "该分类暂无三级分类,可直接点击保存");
                        }
                        break;
                }
                break;
        }
    }


    @OnClick({R.id.tv_return, R.id.tv_reselect, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            // This clears every pick and id before reloading level one, so no earlier selection
            // leaks into the result.
            case R.id.tv_reselect:
                isSave = false;
                mfirst = "";
                mSecond = "";
                mThird = "";
                CategoryId = "";
                GenreId = "";
                ThreeId = "";
                mType = 1;
                mLevel = 1;
                gylUploadProductPresenter.getCategoryList(1, 0, NewLoginUtil.getUserId(activityContext));

                break;
            case R.id.tv_back:
                if (isSave) {
                    Intent intent = new Intent();
                    intent.putExtra("CategoryId", CategoryId);
                    intent.putExtra("GenreId", GenreId);
                    intent.putExtra("ThreeId", ThreeId);
                    // The name joins only the levels that have a pick. For example, mfirst "A",
                    // mSecond "B" and an empty mThird give "A-B", and with only "A" set the name
                    // is just "A".
                    intent.putExtra("classification", !TextUtils.isEmpty(mSecond) ? !TextUtils.isEmpty(mThird) ? mfirst + "-" + mSecond + "-" + mThird : mfirst + "-" + mSecond : mfirst);
                    // The caller gets result code 17 together with the three id extras and the
                    // joined name.
                    setResult(17, intent);
                    finish();
                } else {
                    // When nothing can be saved yet, the first level that is still empty decides
                    // which prompt is shown.
                    if (TextUtils.isEmpty(mfirst)) {
                        ToastUtil.show(activityContext, "请先选择分类");
                        return;
                    }
                    if (TextUtils.isEmpty(mSecond)) {
                        ToastUtil.show(activityContext, "请先选择二级分类");
                        return;
                    }
                    if (TextUtils.isEmpty(mThird)) {
                        ToastUtil.show(activityContext, "请先选择三级分类");
                        return;
                    }
                }

                break;
        }
    }

    @Override
    public void selected(View view, int position) {
        // The position is looked up in the list for mType, the level currently shown.
        switch (mType) {
            case 1:
                if (Resultdata.size() > 0) {
                    mfirst = Resultdata.get(position).getCategoryName();
                    CategoryId = String.valueOf(Resultdata.get(position).getCategoryId());
                    isSave = false;
                    // Setting mLevel before the request makes sure showResult files the reply as
                    // level two.
                    mLevel = 2;
                    gylUploadProductPresenter.getCategoryList(2, Resultdata.get(position).getCategoryId(), NewLoginUtil.getUserId(activityContext));
                }

                break;
            case 2:
                if (Resultdata2.size() > 0) {
                    mSecond = Resultdata2.get(position).getCategoryName();
                    GenreId = String.valueOf(Resultdata2.get(position).getCategoryId());
                    isSave = false;
                    mLevel = 3;
                    gylUploadProductPresenter.getCategoryList(3, Resultdata2.get(position).getCategoryId(), NewLoginUtil.getUserId(activityContext));
                }
                break;

            case 3:
                if (Resultdata3.size() > 0) {
                    mThird = Resultdata3.get(position).getCategoryName();
                    ThreeId = String.valueOf(Resultdata3.get(position).getCategoryId());
                    // Only the tapped item keeps its choice flag set, and refilling the adapter
                    // shows the new mark.
                    for (int i = 0; i < Resultdata3.size(); i++) {
                        if (i == (position)) {
                            Resultdata3.get(position).setChoice(true);
                        } else {
                            Resultdata3.get(i).setChoice(false);
                        }
                    }
                    // Level three is the deepest, so one pick there is enough to save.
                    isSave = true;
                    uploadClassificationAdapter.addAlls(Resultdata3);
                }
                break;
        }
    }
}
