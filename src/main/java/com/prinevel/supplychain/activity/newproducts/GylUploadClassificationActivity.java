/*
 * Lets the user pick a product category one level at a time, up to three levels, and hands the
 * chosen path back to the calling screen. Each tap in selected() stores the picked name and id for
 * the level on screen, sets mLevel to the next level and asks the presenter for that level's
 * children. showResult() files the reply under mLevel: a non-empty list is shown and advances
 * mType, while an empty one marks the choice as complete (isSave). The save button returns the ids
 * and a joined name with result code 17, and reselect clears everything and refetches the top
 * level.
 */
package com.prinevel.supplychain.activity.newproducts;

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
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.adapter.newproducts.GylUploadClassificationAdapter;
import com.prinevel.supplychain.model.GetCateGoryListBase;
import com.prinevel.supplychain.presenter.GylUploadProductPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 上传产品选择分类
 */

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
    private GylUploadClassificationAdapter uploadClassificationAdapter;
    private GylUploadProductPresenter gylUploadProductPresenter = new GylUploadProductPresenter(this, this);
    /**
     * Category lists for levels one, two and three. selected() indexes the list matching mType, so
     * the tapped position must come from the list currently in the adapter.
     */
    private List<GetCateGoryListBase.DataBean.CategoryListBean> Resultdata = new ArrayList<>();
    private List<GetCateGoryListBase.DataBean.CategoryListBean> Resultdata2 = new ArrayList<>();
    private List<GetCateGoryListBase.DataBean.CategoryListBean> Resultdata3 = new ArrayList<>();
    /**
     * Display names of the chosen levels, joined with "-" on save. An empty string means that
     * level is not chosen yet.
     */
    private String mfirst = "";
    private String mSecond = "";
    private String mThird = "";
    /**
     * Level of the request in flight. showResult() uses it, not mType, to decide which list a
     * reply belongs to. It is set to the next level just before each request and reset to 1 on
     * start and on reselect.
     */
    private int mLevel = 1;
    private RLoadingDialog mRLoadingDialog;
    /**
     * Ids of the chosen levels as strings, sent back as intent extras. They are null until first
     * chosen and empty after reselect.
     */
    private String CategoryId, GenreId, ThreeId;
    /**
     * True once the chosen path has no further level to pick: a level reply came back empty, or a
     * third-level item was tapped.
     */
    private boolean isSave;
    /**
     * Advanced only when a fetched list is non-empty and shown. Because it is static, every
     * instance shares it, which is why initData2 and reselect reset it to 1.
     */
    public static int mType = 1; //目前是属于选中哪个级别的

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uploadclassification_gyl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
        // The top level is requested with parent id 0. mLevel is 1 here, so the reply lands in
        // Resultdata.
        gylUploadProductPresenter.getCategoryList(1, 0, NewLoginUtil.getUserId(activityContext));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        uploadClassificationAdapter = new GylUploadClassificationAdapter(activityContext, 0);
        uploadClassificationAdapter.setListener(GylUploadClassificationActivity.this);
        rvList.setAdapter(uploadClassificationAdapter);
        // Reselect only becomes visible once a second- or third-level list is shown.
        tvReselect.setVisibility(View.GONE);
        mRLoadingDialog = new RLoadingDialog(activityContext, false);
    }


    @OnClick({R.id.tv_return, R.id.tv_back, R.id.tv_reselect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_back:
                // Saving is allowed only after the selection reached a leaf. Until then a toast
                // names the first level still missing.
                if (isSave) {
                    Intent intent = new Intent();
                    intent.putExtra("CategoryId", CategoryId);
                    intent.putExtra("GenreId", GenreId);
                    intent.putExtra("ThreeId", ThreeId);
                    // For example, with mfirst "A", mSecond "B" and mThird empty, this yields
                    // "A-B". With all three set it yields "A-B-C", and with only mfirst set it
                    // yields just "A".
                    intent.putExtra("classification", !TextUtils.isEmpty(mSecond) ? !TextUtils.isEmpty(mThird) ? mfirst + "-" + mSecond + "-" + mThird : mfirst + "-" + mSecond : mfirst);
                    setResult(17, intent);
                    finish();
                } else {
                    // These checks run in level order, so the message names the shallowest
                    // unchosen level. If all three are set but isSave is false, no message is
                    // shown.
                    if (TextUtils.isEmpty(mfirst)) {
                        ToastUtil.show(activityContext, "请先选择分类");
                    } else if (TextUtils.isEmpty(mSecond)) {
                        ToastUtil.show(activityContext, "请先选择二级分类");
                    } else if (TextUtils.isEmpty(mThird)) {
                        ToastUtil.show(activityContext, "请先选择三级分类");
                    }
                }

                break;
            case R.id.tv_reselect:
                // Clears every choice and the ids, then restarts from the top level as in
                // initData2.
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
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        if ("getCategoryList".equals(methodTag)) {
            // The failed level was never shown, so the shown level stays current.
            mLevel = mType;
            ToastUtil.show(activityContext, "获取分类失败,请重试");
        }
    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Posted to the UI thread so the presenter may call it from any thread. The isShowing check
     * keeps repeated calls from stacking the dialog.
     */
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
    public void showResult(Object result, String methodTag) {

        // mLevel tells which level this reply answers. When the reply is empty, the previous list
        // stays on screen and mType is unchanged, so tapping another item there replaces the
        // earlier choice at that level.
        switch (methodTag) {
            case "getCategoryList":
                GetCateGoryListBase getCateGoryList = (GetCateGoryListBase) result;
                switch (mLevel) { //级别
                    case 1:
                        Resultdata = getCateGoryList.getData().getCategoryList();
                        tvReselect.setVisibility(View.GONE);
                        tvClassification.setText("选择一级分类");
                        tvSelectedText.setText("暂未选择");
                        uploadClassificationAdapter.addAlls(Resultdata);
                        break;
                    case 2:
                        Resultdata2 = getCateGoryList.getData().getCategoryList();
                        tvSelectedText.setText(mfirst);
                        // Example: first-level "A" has no children. isSave becomes true, the
                        // level-one list stays, and saving returns just "A" with GenreId and
                        // ThreeId as they were.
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
                        Resultdata3 = getCateGoryList.getData().getCategoryList();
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


    /**
     * Handles a tap on the list for level mType. The first two levels trigger a fetch of the
     * children; the third level ends the selection locally.
     */
    @Override
    public void selected(View view, int position) { //级别点击
        switch (mType) {
            case 1:
                // The size checks skip taps when the level's list is empty.
                if (Resultdata.size() > 0) {
                    mfirst = Resultdata.get(position).getCategoryName();
                    CategoryId = String.valueOf(Resultdata.get(position).getCategoryId());
                    isSave = false;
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
                    // Marks only the tapped third-level item as chosen and clears the flag on the
                    // rest, then refreshes the adapter so the mark shows.
                    for (int i = 0; i < Resultdata3.size(); i++) {
                        if (i == position) {
                            Resultdata3.get(position).setChoice(true);
                        } else {
                            Resultdata3.get(i).setChoice(false);
                        }
                    }
                    isSave = true;
                    uploadClassificationAdapter.addAlls(Resultdata3);
                }
                break;
        }

    }
}
