/*
 * Lets the user pick a product category through up to three levels and returns the chosen names
 * and ids to the calling screen with result code 17. initData2 asks the presenter for the first
 * level, and showResult puts each reply into the adapter. A tap arrives in selected(), which
 * records that level's name and id, sets mLevel to the next level and asks for its children.
 * mLevel is the level being fetched and mType is the level on screen, so the order is request,
 * then reply, then mType advances. isSave turns true once a level has no children or a third-level
 * item is tapped, and only then does the save button hand the result back.
 */
package com.prinevel.largemerchant.activity.newproducts;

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

import com.prinevel.largemerchant.adapter.newproducts.GylUploadClassificationAdapter;
import com.prinevel.largemerchant.model.GetCateGoryListBase;
import com.prinevel.largemerchant.presenter.GylUploadProductPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;

//选择分类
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
     * Constructed with this activity twice, so the presenter reports back through showLoading,
     * closeLoading, showResult and showError below.
     */
    private GylUploadProductPresenter gylUploadProductPresenter = new GylUploadProductPresenter(this, this);
    private GylUploadClassificationAdapter uploadClassificationAdapter;
    /**
     * One list per level, each replaced by the latest server reply for that level; selected()
     * indexes the list of the level in mType by the tapped position.
     */
    private List<GetCateGoryListBase.DataBean.CategoryListBean> Resultdata = new ArrayList<>();
    private List<GetCateGoryListBase.DataBean.CategoryListBean> Resultdata2 = new ArrayList<>();
    private List<GetCateGoryListBase.DataBean.CategoryListBean> Resultdata3 = new ArrayList<>();

    private RLoadingDialog mRLoadingDialog;
    /**
     * Names chosen at levels one to three; an empty string means that level has no choice yet,
     * which the save checks and the joined label rely on.
     */
    private String mfirst = "";
    private String mSecond = "";
    private String mThird = "";
    /**
     * True only when the current choice can be returned: the last fetched level was empty, or a
     * third-level item was tapped.
     */
    private boolean isSave;
    /**
     * Category ids of the chosen items at levels one, two and three, stored as strings for the
     * result intent.
     */
    private String CategoryId;
    private String GenreId;
    private String ThreeId;
    /**
     * Level currently on screen and so the level selected() reads from; static, so it is shared by
     * every instance, which is why initData2 resets it.
     */
    public static int mType = 1;

    private int mLevel = 1;//是第几级分类的数据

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
        // Level 1 is fetched with 0 in the parent argument, where deeper levels pass the chosen
        // parent's category id.
        gylUploadProductPresenter.getCategoryList(1, 0, NewLoginUtil.getUserId(activityContext));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        uploadClassificationAdapter = new GylUploadClassificationAdapter(activityContext, 0);
        uploadClassificationAdapter.setListener(this);
        rvList.setAdapter(uploadClassificationAdapter);

        tvReselect.setVisibility(View.GONE);

        mRLoadingDialog = new RLoadingDialog(activityContext, false);

    }


    /**
     * Dismissal is posted to the UI thread, and the showing check makes a repeated close harmless.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through the generated binding class.
        ButterKnife.bind(this);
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
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "getCategoryList":
                GetCateGoryListBase getCateGoryListBase = (GetCateGoryListBase) object;
                // Replies carry no level, so mLevel, set just before each request, decides which
                // list and labels this reply fills.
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
                        // With no children the previous level stays on screen and mType is
                        // unchanged, so another tap there re-fetches and overwrites the first
                        // choice, while the toast says saving is allowed now.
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
                        // Same rule as level 2: an empty third level leaves the second-level list
                        // shown and allows saving.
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

    @OnClick({R.id.tv_return, R.id.tv_back, R.id.tv_reselect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears every name, id and level and fetches level 1 again, starting the whole choice
            // over.
            case R.id.tv_reselect:
                isSave = false;
                mfirst = "";
                mSecond = "";
                mThird = "";
                CategoryId = "";
                GenreId = "";
                ThreeId = "";
                mType = 1;
                mLevel=1;
                gylUploadProductPresenter.getCategoryList(1, 0, NewLoginUtil.getUserId(activityContext));
                break;
            case R.id.tv_back:
                if (isSave) {
                    Intent intent = new Intent();
                    intent.putExtra("CategoryId", CategoryId);
                    intent.putExtra("GenreId", GenreId);
                    intent.putExtra("ThreeId", ThreeId);
                    // Joins only the non-empty names: first "A", second "B" and empty third give
                    // "A-B"; an empty second gives just "A" whatever the third holds.
                    intent.putExtra("classification", !TextUtils.isEmpty(mSecond) ? !TextUtils.isEmpty(mThird) ? (mfirst + "-" + mSecond + "-" + mThird) : (mfirst + "-" + mSecond) : mfirst);
                    // The caller reads CategoryId, GenreId, ThreeId and classification from this
                    // intent under result code 17.
                    setResult(17, intent);
                    finish();

                } else {
                    // Checks run from the top level down, so the toast names the first level still
                    // missing a choice.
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
                    }
                }

                break;
            case R.id.tv_return:
                finish();
                break;
        }
    }

    /**
     * position is an index into the list of the level in mType, the one the adapter currently
     * shows; an empty list ignores the tap.
     */
    @Override
    public void selected(View v, int position) {
        switch (mType) {
            case 1:
                if (Resultdata.size() > 0) {
                    isSave = false;
                    mLevel = 2;
                    mfirst = Resultdata.get(position).getCategoryName();
                    CategoryId = String.valueOf(Resultdata.get(position).getCategoryId());
                    // The next level is fetched under the tapped item's id; mLevel is already 2 so
                    // showResult files the reply as level 2.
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
                    // Marks only the tapped item as chosen and clears the rest, so one third-level
                    // item is highlighted at a time; handing the list to the adapter again redraws
                    // the marks.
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
