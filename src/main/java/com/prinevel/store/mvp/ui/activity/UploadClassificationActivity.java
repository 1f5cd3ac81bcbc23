/*
 * Lets the user pick a product category in up to three levels and returns the choice to the
 * calling screen. initData2 asks the presenter for the first-level list. showResult handles
 * results under tags named after the three presenter requests: it stores each list, sets mType to
 * the level on screen and refills the adapter. Taps on list rows come back through selected(),
 * which records the first- or second-level choice and requests the next level, or marks the
 * third-level pick. Save returns the ids and a dash-joined label with result code 17, but only
 * once isSave is true.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.GetProCategoryClassListData;
import com.prinevel.store.mvp.presenter.UploadProductPresenter;
import com.prinevel.store.mvp.ui.adapter.UploadClassificationAdapter;

import java.util.ArrayList;
import java.util.List;

public class UploadClassificationActivity  extends BaseActivity  implements UploadClassificationAdapter.SelectedListener {

  private UploadClassificationAdapter uploadClassificationAdapter;
  /**
   * Static, so one value is shared by every instance. It tells selected() which list the tapped
   * position indexes: 1, 2 or 3. Before the first result arrives it is 0 and taps are ignored.
   */
  public static int mType;
  /**
   * True only when the current choice may be returned: after a third-level pick, or when the next
   * level came back empty.
   */
  private boolean isSave;
  private String CategoryId;//分类ID
  private String GenreId;//分类ID
  private String ThreeId;//分类ID

  private  UploadProductPresenter uploadProductPresenter = new UploadProductPresenter(this,this);
  private  List<GetProCategoryClassListData.ResultdataBean> Resultdata   =  new ArrayList<>();   //一级分类
  private  List<GetProCategoryClassListData.ResultdataBean> Resultdata2   =  new ArrayList<>();   //二级分类
  private  List<GetProCategoryClassListData.ResultdataBean> Resultdata3   =  new ArrayList<>();   //三级分类
  /**
   * Names of the picked categories. An empty string means that level is not chosen; both Save's
   * validation and its label depend on this.
   */
  private String mfirst = "";
  private String mSecond = "";
  private String mThird = "";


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


  private RLoadingDialog mRLoadingDialog;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_uploadclassification;
  }

  @Override
  protected void initData2()
  {
    tvText.setText("选择分类");
    tvBack.setVisibility(View.VISIBLE);
    tvBack.setText("保存");
    // The first-level request is sent before the list and adapter are set up. The result is shown
    // only when it arrives through showResult.
    uploadProductPresenter.GetProCategoryClassList(String.valueOf(LoginUtil.getSeq(activityContext)));
    LinearLayoutManager manager = new LinearLayoutManager(activityContext, OrientationHelper.VERTICAL, false);
    rvList.setLayoutManager(manager);
    uploadClassificationAdapter = new UploadClassificationAdapter(activityContext,0);
    uploadClassificationAdapter.setListener(this);
    rvList.setAdapter(uploadClassificationAdapter);
    tvReselect.setVisibility(View.GONE);
    // The dialog is created after the first request has been sent; the null checks in showLoading
    // and closeLoading cover a callback that arrives before this line runs.
    mRLoadingDialog   =  new RLoadingDialog(activityContext,false);
  }

  @Override
  protected void initView2() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

  }


  @Override
  public void showLoading(String methodTag) {
    ((Activity) activityContext).runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The isShowing check keeps repeated calls from showing the dialog twice.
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
  public void showToast(String msg) {

  }

  @Override
  public void showError(ApiException e,String methodTag) {
    // Every failed request shows the same toast whatever the tag, and the current selection state
    // is left as it was.
    ToastUtil.show(activityContext, "加载失败，请重试");
  }

  @Override
  public void showResult(Object object,String methodTag) {

    switch (methodTag){

      // This tag also handles the reload started by reselect. It puts mType back to 1 so taps
      // index the first-level list again.
      case "GetProCategoryClassList"://获取一级分类
        mType  = 1;
        Resultdata = ((GetProCategoryClassListData)object).getResultdata();
        tvReselect.setVisibility(View.GONE);
        tvClassification.setText("选择一级分类");
        tvSelectedText.setText("暂未选择");
        uploadClassificationAdapter.addAlls(Resultdata);
        break;
      case "GetProGenresClassList"://获取二级分类
        Resultdata2 = ((GetProCategoryClassListData)object).getResultdata();
        tvSelectedText.setText(mfirst);
        if(Resultdata2.size() > 0){
          isSave = false;
          mType  = 2;
          tvClassification.setText("选择二级分类");
          tvReselect.setVisibility(View.VISIBLE);
          uploadClassificationAdapter.addAlls(Resultdata2);
        }else{
          isSave = true;
          ToastUtil.show(activityContext, "该分类暂无二级分类");
        }
        break;
      case "GetProThreeClassList"://获取三级分类
        Resultdata3 = ((GetProCategoryClassListData)object).getResultdata();
        // For example, first "Food" and second "Fruit" show as "Food-Fruit".
        tvSelectedText.setText(mfirst + "-" + mSecond);
        if(Resultdata3.size() > 0){
          isSave = false;
          tvClassification.setText("选择三级分类");
          mType  = 3;
          tvReselect.setVisibility(View.VISIBLE);
          uploadClassificationAdapter.addAlls(Resultdata3);
        }else{
          isSave = true;
          ToastUtil.show(activityContext, "该分类暂无三级分类");
        }
        break;
    }
  }


  @OnClick({R.id.tv_reselect, R.id.tv_return, R.id.tv_back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_return:
         finish();
        break;
      case R.id.tv_back:
        if(isSave){
          Intent data = new Intent();
          data.putExtra("CategoryId",CategoryId);
          data.putExtra("GenreId",GenreId);
          data.putExtra("ThreeId",ThreeId);
          // The label joins only the non-empty levels. Names "A", "B", "" give "A-B"; "A", "", ""
          // give "A"; all three set give "A-B-C".
          data.putExtra("classification",!TextUtils.isEmpty(mSecond) ? !TextUtils.isEmpty(mThird) ? mfirst + "-" + mSecond + "-" + mThird : mfirst + "-" + mSecond : mfirst);
          // The caller must check for result code 17, not RESULT_OK, to read these extras.
          setResult(17, data);
          finish();
        }else{
          // Not ready to save: the toast names the first level still missing, and nothing is
          // returned.
          if(TextUtils.isEmpty(mfirst)){
            ToastUtil.show(activityContext, "请先选择分类");
            return;
          }else  if(TextUtils.isEmpty(mSecond)){
            ToastUtil.show(activityContext, "请先选择二级分类");
            return;
          }else  if(TextUtils.isEmpty(mThird)){
            ToastUtil.show(activityContext, "请先选择三级分类");
            return;
          }
        }
        break;
      case R.id.tv_reselect:
        // Clears every choice and id and reloads the first level. mType is reset only when that
        // result arrives in showResult.
        isSave = false;
        mfirst = "";
        mSecond = "";
        mThird = "";
        CategoryId = "";
        GenreId = "";
        ThreeId = "";
        uploadProductPresenter.GetProCategoryClassList(String.valueOf(LoginUtil.getSeq(activityContext)));
        break;
    }
  }

  @Override
  public void selected(View view, int position) {
    switch (mType){
      case 1:
        // When mType is 1 the adapter holds Resultdata, so the tapped position indexes that list.
        // The name and id are recorded for the label and the result.
        uploadProductPresenter.GetProGenresClassList(String.valueOf(LoginUtil.getSeq(activityContext)),Resultdata.get(position).getId());
        mfirst = Resultdata.get(position).getName();
        CategoryId = String.valueOf(Resultdata.get(position).getId());
        break;
      case 2:
        uploadProductPresenter.GetProThreeClassList(String.valueOf(LoginUtil.getSeq(activityContext)),Resultdata2.get(position).getId());
        mSecond = Resultdata2.get(position).getName();
        GenreId = String.valueOf(Resultdata2.get(position).getId());
        break;
      case 3:
        mThird = Resultdata3.get(position).getName();
        ThreeId = String.valueOf(Resultdata3.get(position).getId());
        // Marks only the tapped item as chosen and clears the flag on all others, so one
        // third-level item is highlighted. The adapter is then refilled so the change shows.
        for (int i = 0; i < Resultdata3.size(); i++) {
          if(i == position){
            Resultdata3.get(position).setChoice(true);
          }else{
            Resultdata3.get(i).setChoice(false);
          }
        }
        isSave = true;
        uploadClassificationAdapter.addAlls(Resultdata3);
        break;
    }
  }
}
