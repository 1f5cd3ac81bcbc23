/*
 * Shows one product's details so its specs can be edited and the product put on sale. `start()`
 * passes the product id, a wait-add flag and a remind value as extras. `initView2` reads these
 * extras and creates the presenter and the two list adapters. `initData2` requests the product
 * detail, and every presenter reply comes back through `showResult`, keyed by a request-code
 * string. Tapping a spec row fetches that SKU and opens an edit dialog. The dialog's result
 * callback saves the SKU, and a successful save reloads the detail. The shelf button runs a
 * settlement check and then a listing request, which ends with the activity finishing with result
 * code 88.
 */
package com.prinevel.largemerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.util.LogUtil;
import com.prinevel.largemerchant.activity.newproducts.VideoPlayActivity;
import com.prinevel.largemerchant.adapter.NewGoodsImageAdapter;
import com.prinevel.largemerchant.adapter.NewGoodsSpecAdapter;
import com.prinevel.largemerchant.dialog.EditSpecSettingDialog;
import com.prinevel.largemerchant.dialog.EnterDialog;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.model.ProductManagedetailBean;
import com.prinevel.largemerchant.model.ProductSkuByIdBean;
import com.prinevel.largemerchant.presenter.NewGoodsEditPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own spec-row click handler, spec-dialog save receiver and image-grid click listener.
 * All three adapters and the dialog receive `this` as their callback.
 */
public class NewGoodsEditActivity extends BaseActivity implements NewGoodsSpecAdapter.GoodsSpecOnClick, EditSpecSettingDialog.SaveSpecVale, NewGoodsImageAdapter.MyItemClickListener {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_goods_class)
    TextView tvGoodsClass;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_synopsis)
    TextView tvGoodsSynopsis;
    @BindView(R.id.tv_key_word)
    TextView tvKeyWord;
    @BindView(R.id.rv_spe)
    RecyclerView rvSpe;
    @BindView(R.id.tv_manufacturer)
    TextView tvManufacturer;
    @BindView(R.id.rv_image_manage)
    RecyclerView rvImageManage;
    @BindView(R.id.tv_OnTheShelf)
    TextView tvOnTheShelf;

    /**
     * The adapters and presenter stay null until `initView2` creates them. The `showResult`
     * handler checks the adapters for null before filling them.
     */
    NewGoodsImageAdapter imageAdapter = null;
    NewGoodsSpecAdapter specAdapter = null;
    NewGoodsEditPresenter presenter = null;
    EditSpecSettingDialog specSettingDialog = null;
    /**
     * Intent extra key for the product id. The `waitAdd` and `remind` extras use literal keys in
     * `start()` and `initView2`, so those literals must stay in step.
     */
    public static final String KEY_PRODUCTID = "productId";
    int userId;
    int productId;
    /**
     * Id of the spec row last tapped. It stays empty until `SpecOnClick` runs, and both dialog
     * save callbacks send it to `updateSkuStandard`.
     */
    String skuId = "";
    /**
     * Taken from the `waitAdd` extra. It is one of the two conditions the shelf button checks
     * before doing anything.
     */
    private boolean mWaitAdd;
    /**
     * True when any returned spec has `isSetting` equal to 0. While it is true, a shelf-button tap
     * does nothing.
     */
    private boolean mSpecUnset;
    /**
     * Only decides the shelf button label: 0 gives "上架", and any other value gives "更新上架".
     */
    private int mRemind;

    /**
     * Uses the caller's context to start the activity. `productId`, `waitAdd` and `remind` are
     * read back in `initView2`.
     */
    public static void start(Context context, int productId, boolean waitAdd, int remind) {
        Intent intent = new Intent(context, NewGoodsEditActivity.class);
        intent.putExtra(KEY_PRODUCTID, productId);
        intent.putExtra("waitAdd", waitAdd);
        intent.putExtra("remind", remind);
        context.startActivity(intent);
    }

    @Override
    public void SpecOnClick(ProductManagedetailBean.DataBean.StandardBean use) {
        skuId = use.getId();
        presenter.getStandardByIdsku(skuId, NewLoginUtil.getUserId(activityContext));
    }


    @Override
    protected void initData2() {
        rlTitle.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.red_ff6023));
        tvTitle.setText("商品编辑");
        tvLeft.setVisibility(View.INVISIBLE);
        presenter.manageDetail(productId, userId);

    }

    @Override
    protected void initView2() {


        userId = NewLoginUtil.getUserId(activityContext);
        presenter = new NewGoodsEditPresenter(this, this);
        // A missing extra falls back to product id 5.
        productId = getIntent().getIntExtra(KEY_PRODUCTID, 5);
        mWaitAdd = getIntent().getBooleanExtra("waitAdd", false);
        mRemind = getIntent().getIntExtra("remind", 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置为一个3列的网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activityContext, 3);
        rvSpe.setLayoutManager(linearLayoutManager);
        rvImageManage.setLayoutManager(gridLayoutManager);
        imageAdapter = new NewGoodsImageAdapter(activityContext, 0);
        imageAdapter.setListener(this);
        rvImageManage.setAdapter(imageAdapter);
        specAdapter = new NewGoodsSpecAdapter(activityContext, 0, this);
        rvSpe.setAdapter(specAdapter);
        if (mRemind == 0) {
            tvOnTheShelf.setText("上架");
        } else {
            tvOnTheShelf.setText("更新上架");
        }

        LogUtil.e("上下架", "mWaitAdd=" + mWaitAdd);
        // Red and clickable only for products waiting to be added. The detail response can later
        // turn the button grey when a spec is unset.
        if (mWaitAdd) {
            tvOnTheShelf.setClickable(true);
            tvOnTheShelf.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.red_ff6023));
        } else {
            tvOnTheShelf.setClickable(false);
            tvOnTheShelf.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.gray_999999));
        }
    }


    @Override
    public void closeLoading(String requestCode) {
        setDialogDismiss();
    }


    /**
     * `matches()` needs the whole string to match, so the URL must end in one of these extensions,
     * lowercase only. For example, "a/b.jpg" passes, while "a/b.JPG" and "a/b.jpg?x=1" fail. No
     * dot is required, so "apng" also passes.
     */
    private static final Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");

    /**
     * Returns false for null, empty or whitespace-only input before the pattern is tried.
     */
    public static boolean isImgUrl(String url) {
        if (url != null && url.trim().length() != 0) {
            return IMG_URL.matcher(url).matches();
        } else {
            return false;
        }
    }

    /**
     * Assigned only when the detail response has an image list. `onClick` iterates over it.
     */
    private List<String> mImgUrlList;
    private String mVideoUrl;


    /**
     * Builds a list of only the URLs that pass `isImgUrl`. If that list is empty, nothing opens,
     * even when a video exists. Position 0 opens the video player when a video URL is present. Any
     * other tap opens the big-image viewer with the filtered list and the tapped position.
     */
    @Override
    public void onClick(View view, int position) {
        ArrayList<String> imgUrlList = new ArrayList<>();
        for (int i = 0; i < mImgUrlList.size(); i++) {
            if (isImgUrl(mImgUrlList.get(i))) {
                imgUrlList.add(mImgUrlList.get(i));
            }
        }
        if (imgUrlList.size() > 0) {
            if (position == 0 && !TextUtils.isEmpty(mVideoUrl)) {
                startActivity(new Intent(this, VideoPlayActivity.class).putExtra("url", mVideoUrl));
            } else {
                startActivity(new Intent().setClass(this, BigImageActivity.class)
                        .putStringArrayListExtra("imgPathList", imgUrlList).putExtra("position", position));
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_return, R.id.tv_OnTheShelf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_OnTheShelf:
                // Shelf action needs both a wait-add product and every spec set. Otherwise the tap
                // is silently ignored.
                if (mWaitAdd && !mSpecUnset) {
                    String sellerSeq = "";
                    // An empty stored seq is sent as "".
                    if (!TextUtils.isEmpty(NewLoginUtil.getSeq(activityContext))) {
                        sellerSeq = NewLoginUtil.getSeq(activityContext);
                    }
                    presenter.getFindUserPaySettleBySeq(sellerSeq);
                }

                break;
            default:
                break;
        }
    }


    @Override
    public void result(String minimumQuantity, String retailPrice, String saleLinePrice, String salePrice, String stock, int type) {
        presenter.updateSkuStandard(userId, productId, skuId, minimumQuantity, retailPrice, saleLinePrice, salePrice, stock, type, "", "", "", "");
    }

    @Override
    public void result2(String salePrice, String retailPrice, String minimumQuantity, String costPrice, String stock, String safeStock, String count, String unit, int type) {
        presenter.updateSkuStandard(userId, productId, skuId, minimumQuantity, retailPrice, "", salePrice, stock, type, safeStock, costPrice, count, unit);
    }


    @Override
    public void showLoading(String type) {
        setShowDailog(type);
    }

    @Override
    public void showResult(Object obj, String requestCode) {
        switch (requestCode) {
            case "manageDetail":
                if (obj instanceof ProductManagedetailBean) {
                    ProductManagedetailBean bean = (ProductManagedetailBean) obj;
                    if (bean.getCode() == 200) {
                        if (bean.getData() != null) {
                            if (bean.getData().getProduct() != null) {
                                String categoryName;
                                // Each label stays visible, and the value is wrapped in a dark
                                // font tag rendered by `Html.fromHtml`. An empty value leaves the
                                // label followed by an empty span.
                                if (TextUtils.isEmpty(bean.getData().getProduct().getCategoryName())) {
                                    categoryName = "商品分类: " + "<font color='#212121'>" + "</font>";
                                } else {
                                    categoryName = "商品分类: " + "<font color='#212121'>" + bean.getData().getProduct().getCategoryName() + "</font>";
                                }
                                tvGoodsClass.setText(Html.fromHtml(categoryName));
                                String productName;
                                if (TextUtils.isEmpty(bean.getData().getProduct().getName())) {
                                    productName = "";
                                } else {
                                    productName = bean.getData().getProduct().getName();
                                }
                                tvGoodsName.setText(productName);
                                String crime;
                                if (TextUtils.isEmpty(bean.getData().getProduct().getCrime())) {
                                    crime = "商品简介: " + "<font color='#212121'>" + "</font>";
                                } else {
                                    crime = "商品简介: " + "<font color='#212121'>" + bean.getData().getProduct().getCrime() + "</font>";
                                }

                                tvGoodsSynopsis.setText(Html.fromHtml(crime));
                                String keyword;
                                if (TextUtils.isEmpty(bean.getData().getProduct().getKeyword())) {
                                    keyword = "关键字: " + "<font color='#212121'>" + "</font>";
                                } else {
                                    keyword = "关键字: " + "<font color='#212121'>" + bean.getData().getProduct().getKeyword() + "</font>";
                                }
                                tvKeyWord.setText(Html.fromHtml(keyword));
                                // Stored before the images are loaded so the image adapter and
                                // `onClick` both see the same video URL.
                                mVideoUrl = bean.getData().getProduct().getVideoUrl();

                                if (imageAdapter != null) {
                                    // With no image list, the adapter's items are cleared and
                                    // `mImgUrlList` keeps its previous value.
                                    if (bean.getData().getProduct().getImgUrlList() != null) {
                                        mImgUrlList = bean.getData().getProduct().getImgUrlList();
                                        imageAdapter.addAll(bean.getData().getProduct().getImgUrlList(), true);
                                        imageAdapter.setVideoUrl(mVideoUrl);
                                    } else {
                                        imageAdapter.mItems.clear();
                                    }
                                    imageAdapter.notifyDataSetChanged();
                                }
                            }

                            if (specAdapter != null) {
                                if (bean.getData().getStandard() != null) {
                                    specAdapter.addAll(bean.getData().getStandard(), true);

                                    List<Integer> isSettingList = new ArrayList<>();
                                    // An empty spec list leaves `mSpecUnset` and the button colour
                                    // as they were.
                                    if (bean.getData().getStandard().size()>0) {
                                        for (int i = 0; i < bean.getData().getStandard().size(); i++) {
                                            isSettingList.add(bean.getData().getStandard().get(i).getIsSetting());
                                        }
                                        // For example, `isSetting` values [1, 0, 1] contain 0, so
                                        // the flag becomes true and the button turns grey. Values
                                        // [1, 1] make it false.
                                        mSpecUnset = isSettingList.contains(0);
                                        if (isSettingList.contains(0)) {
                                            tvOnTheShelf.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.gray_999999));
                                        } else {
                                            // Turns the button back to red only for wait-add
                                            // products.
                                            if (mWaitAdd) {
                                                tvOnTheShelf.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.red_ff6023));
                                            }
                                        }
                                    }

                                } else {
                                    specAdapter.mItems.clear();
                                }
                                specAdapter.notifyDataSetChanged();
                            }

                            // Joins the parameter lines with "\r\n". Each line goes through
                            // `Html.fromHtml` and then `toString`, so only plain text remains. For
                            // example, two parameters give "Color: red\r\nSize: L".
                            if (bean.getData().getParameter() != null) {
                                StringBuffer sb = new StringBuffer();

                                for (int i = 0; i < bean.getData().getParameter().size(); i++) {
                                    if (i != 0) {
                                        sb.append("\r\n");
                                    }
                                    sb.append(Html.fromHtml(bean.getData().getParameter().get(i).getParameter() + ": " + "<font color='#212121'>" + bean.getData().getParameter().get(i).getParameterValue() + "</font>"));

                                }
                                tvManufacturer.setText(sb.toString());
                            }

                        }
                    }
                }
                break;
            case "getStandardByIdsku":
                if (obj instanceof ProductSkuByIdBean) {
                    ProductSkuByIdBean bean = (ProductSkuByIdBean) obj;
                    if (bean.getCode() == 200) {
                        // A new dialog is built for each SKU reply, showing that SKU's data at the
                        // bottom of the screen.
                        specSettingDialog = null;
                        specSettingDialog = new EditSpecSettingDialog(this, bean, this);
                        SetViewUtils.setPositionDialog(this, specSettingDialog, 0.7, -1, Gravity.BOTTOM);
                        specSettingDialog.show();

                    } else {
                        showToast(bean.getMessage());
                    }
                }
                break;
            case "updateSkuStandard":
                if (obj instanceof BaseResultBean) {
                    BaseResultBean bean = (BaseResultBean) obj;
                    if (bean.getCode() == 200) {
                        // After a successful save, reloads the detail so spec state and
                        // `mSpecUnset` are refreshed. It also broadcasts REFRESH_DATA for other
                        // listeners.
                        presenter.manageDetail(productId, userId);
                        EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA.ordinal(), null));
                    }
                }
                break;
            case "getproductlist1":
                // Listing done: shows a toast, returns result code 88 to the caller, then closes.
                ToastUtils.makeText(activityContext, "上架成功");
                setResult(88);
                finish();
                break;
            case "getFindUserPaySettleBySeq2":
                // Cast without a type check. A null bean falls through to the listing request.
                BaseResultBean bean = (BaseResultBean) obj;
                // A reply whose data is false shows an `EnterDialog` that cannot be dismissed by
                // touch or back. Otherwise the product is listed with status 1.
                if (bean != null && !bean.isData()) {
                    EnterDialog enterDialog = new EnterDialog(this, R.style.ActionSheetDialogStyle);
                    enterDialog.setCanceledOnTouchOutside(false);
                    enterDialog.setCancelable(false);
                    enterDialog.show();
                } else {
                    presenter.getProductList(productId,1, NewLoginUtil.getUserId(activityContext));
                }
                break;
        }


    }

    @Override
    public void showError(ApiException e, String requestCode) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_goods_edit_layout;
    }
}
