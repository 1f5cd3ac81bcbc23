/*
 * Shows one product for editing, loaded by the code passed in through actionStart, and saves its
 * name back through GoodsEditPresenter. Startup reads the login SEQ and requests the category
 * list. When that result arrives, the activity requests the product details and parses the
 * categories, and the details result fills the labels, the spec list and the image strip. The
 * ProductDetailsInfoMode held in mode is shared by the spec dialog, the name check and the save
 * call, so a save can only go out after the details have arrived. Submit validates the name,
 * writes it into mode and passes mode to the presenter, and the MODIFY_GOODS result closes the
 * screen.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.widget.MyItemDecoration;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.GoodsManageModel;
import com.prinevel.store.mvp.model.ProductDetailsInfoMode;
import com.prinevel.store.mvp.model.WholeSaleHomeCategoryModel;
import com.prinevel.store.mvp.presenter.GoodsEditPresenter;
import com.prinevel.store.mvp.ui.adapter.GoodsImageAdapter;
import com.prinevel.store.mvp.ui.adapter.GoodsSpecAdapter;
import com.prinevel.store.mvp.ui.widget.dialog.SpecSettingDialog;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsEditActivity extends BaseActivity implements GoodsSpecAdapter.GoodsSpecOnClick {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_spe)
    RecyclerView rvSpe;
    @BindView(R.id.rv_image_manage)
    RecyclerView rvImageManage;
    @BindView(R.id.tv_goods_class)
    TextView tvGoodsClass;
    @BindView(R.id.tvGoodsName)
    EditText tvGoodsName;
    @BindView(R.id.tv_goods_synopsis)
    TextView tvGoodsSynopsis;
    @BindView(R.id.tv_key_word)
    TextView tvKeyWord;
    @BindView(R.id.tv_manufacturer)
    TextView tvManufacturer;
    private GoodsSpecAdapter mSpecAdapter;
    private GoodsImageAdapter mImageAdapter;
    private RLoadingDialog loadingDialog;
    /**
     * Product code read from the "code" extra; it is null if the activity was started without that
     * extra.
     */
    private String strCode;
    /**
     * SEQ of the stored login, sent with the category list request.
     */
    private String seq;
    private GoodsEditPresenter mPresenter = new GoodsEditPresenter(this, this);
    /**
     * Categories parsed from the list result; this stays null if that parse fails, and then the
     * category label is never set.
     */
    private List<WholeSaleHomeCategoryModel> ListCategoryMode;
    /**
     * Product details from the presenter; checkData edits its name in place, and the same instance
     * is submitted and given to each spec dialog.
     */
    private ProductDetailsInfoMode mode;
    private SpecSettingDialog mSpecSettingDialog;

    /**
     * Only the product code travels in the Intent; the edit screen fetches the details again from
     * that code.
     */
    public static void actionStart(Context context, GoodsManageModel.ResultdataBean model) {
        Intent intent = new Intent(context, GoodsEditActivity.class);
        intent.putExtra("code", model.getCode());  //商品code
        context.startActivity(intent);
    }


    @OnClick({R.id.iv_return, R.id.tv_submit})
    public void OnClick(View v) {

        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;

            case R.id.tv_submit:
                // The save is sent only after checkData has passed and has copied the trimmed name
                // into mode.
                if (checkData())
                    mPresenter.addOrEditProductInfo(mode);
                break;
        }
    }

    /**
     * Returns false with a toast when the trimmed name is empty (for example "   " trims to "" and
     * is rejected) or when the details or their product have not loaded. Otherwise it writes the
     * name into mode's product as a side effect and returns true.
     */
    private boolean checkData() {
        String goodName = tvGoodsName.getText().toString().trim();
        if (TextUtils.isEmpty(goodName) || "".equals(goodName)) {
            showToast("商品名称不能为空");
            return false;
        }
        if (mode == null || mode.getResultdata() == null || mode.getResultdata().getProduct() == null) {
            showToast("商品编辑操作失败！");
            return false;
        }
        mode.getResultdata().getProduct().setName(goodName);
        return true;
    }

    @Override
    public void SpecOnClick(ProductDetailsInfoMode.ResultdataBean.ListProStandAttachedBean item) {
        // A new dialog is built on each click, given the clicked spec row and the shared mode, and
        // placed at the bottom of the screen.
        mSpecSettingDialog = new SpecSettingDialog(this, item, mode);
        SetViewUtils.setPositionDialog(this, mSpecSettingDialog, 0.7, -1, Gravity.BOTTOM);
        mSpecSettingDialog.show();
    }

    @Override
    protected void initData2() {
        rlTitle.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.red_ff6023));
        tvTitle.setText("商品编辑");
        tvLeft.setVisibility(View.GONE);
        initUi();
    }

    private void initUi() {
        // Wholesaler type 2 locks the name field and recolours it; any other type leaves it
        // editable, and submit reads the field either way.
        if (LoginUtil.getWholesalerType(activityContext) == 2) {
            tvGoodsName.setEnabled(false);
            tvGoodsName.setTextColor(activityContext.getResources().getColor(R.color.umeng_socialize_list_item_textcolor));
        } else {
            tvGoodsName.setEnabled(true);
        }

    }

    @Override
    protected void initView2() {
        // 加载框
        loadingDialog = new RLoadingDialog(activityContext, false);
        // The code must be stored here because the details request that uses it is issued later,
        // from showResult.
        strCode = getIntent().getStringExtra("code");
        Login loginInfo = SharedPreferencesHelper.load(activityContext, Login.class);
        seq = loginInfo.getSEQ();
        // Only the category list is requested here; the details request follows in showResult once
        // this one answers.
        mPresenter.GetListWholesaleProductClass(seq);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        LinearLayoutManager layoutManagerImage = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManagerImage.setOrientation(LinearLayoutManager.HORIZONTAL);
        //图片item间距
        Drawable dividerDrawable = ContextCompat.getDrawable(activityContext, R.drawable.line_divider_white);
        rvImageManage.addItemDecoration(new MyItemDecoration(activityContext, 4, dividerDrawable, 25));
        rvSpe.setLayoutManager(layoutManager);
        rvImageManage.setLayoutManager(layoutManagerImage);
        // Both adapters are created now but are attached to their RecyclerViews only when the
        // details contain the matching list.
        mSpecAdapter = new GoodsSpecAdapter(activityContext, 0, this);
        mImageAdapter = new GoodsImageAdapter(activityContext, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_edit;
    }

    @Override
    public void showResult(Object result, String methodTag) {
        switch (methodTag) {
            case "list_Wholesale_Product_Class"://商品分类

                try {
                    // The details request is issued before the category JSON is parsed, so a parse
                    // failure still loads the product, just without a category label.
                    mPresenter.GetProductDetailsInfo(activityContext, strCode);//商品详情
                    JSONObject jsonObject = new JSONObject(result.toString());
                    JSONArray jsonArray = jsonObject.getJSONArray("Resultdata");
                    // The anonymous TypeToken subclass keeps the generic List type so that Gson
                    // builds WholeSaleHomeCategoryModel elements.
                    Type listType = new TypeToken<List<WholeSaleHomeCategoryModel>>() {
                    }.getType();
                    ListCategoryMode = (new Gson()).fromJson(jsonArray.toString(), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "productdetailsinfo"://商品详情
                mode = (ProductDetailsInfoMode) result;
                try {
                    if (mode.getResultdata().getProduct() != null) {
                        // Compares every category id with the product's categoryId and writes the
                        // label on a match. If nothing matches, or the list is still null, the
                        // label keeps its layout text.
                        for (int i = 0; ListCategoryMode != null && i < ListCategoryMode.size(); i++) {
                            if (ListCategoryMode.get(i).getId() == mode.getResultdata().getProduct().getCategoryId()) {
                                String str = "商品分类: <font color='#212121'>" + ListCategoryMode.get(i).getName() + "</font>";
                                tvGoodsClass.setText(Html.fromHtml(str));
                            }
                        }
                        String name = mode.getResultdata().getProduct().getName();
                        tvGoodsName.setText(name);
                        // Puts the cursor after the last character; for example, a 6-character
                        // name gives selection 6.
                        tvGoodsName.setSelection(name.length());

                        // Each label is a fixed prefix followed by the value inside a #212121 font
                        // tag, rendered by Html.fromHtml; a null value appears as the text "null"
                        // through string concatenation.
                        String synopsis = "商品简介: <font color='#212121'>" + mode.getResultdata().getProduct().getCrime() + "</font>";
                        tvGoodsSynopsis.setText(Html.fromHtml(synopsis));

                        String manufacturer = "生产厂家: <font color='#212121'>" + mode.getResultdata().getProduct().getCompanyName() + "</font>";
                        tvManufacturer.setText(Html.fromHtml(manufacturer));

                        String keyword = "关键字: <font color='#212121'>" + mode.getResultdata().getProduct().getKeywords() + "</font>";
                        tvKeyWord.setText(Html.fromHtml(keyword));

                        //规格
                        if (mode.getResultdata().getListProStandAttached() != null) {
                            // The spec list gets its adapter only when the details include spec
                            // rows; otherwise the RecyclerView stays without one.
                            mSpecAdapter.addAll(mode.getResultdata().getListProStandAttached());
                            rvSpe.setAdapter(mSpecAdapter);
                        }
                        //图片
                        if (mode.getResultdata().getListProductImg() != null) {
                            mImageAdapter.addAll(mode.getResultdata().getListProductImg());
                            rvImageManage.setAdapter(mImageAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case "MODIFY_GOODS"://修改商品
                // Closes the screen without reading the result.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    @Override
    public void showLoading(String methodTag) {
        // The isShowing guard keeps overlapping requests from showing the dialog twice, and a
        // single closeLoading call dismisses it for all of them.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // A failed save shows its own toast; any other failure shows a network toast.
        switch (methodTag) {
            case "MODIFY_GOODS":
                showToast("商品编辑操作失败！");
                break;

            default:
                showToast("网络不给力");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending toasts are cancelled so that none outlive the screen.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
