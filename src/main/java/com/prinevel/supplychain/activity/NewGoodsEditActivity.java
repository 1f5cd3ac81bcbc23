/*
 * Loads one product's details into read-only text fields, a spec list and a three-column image
 * grid, and lets the user edit each spec's pricing and put the product on the shelf. Callers
 * launch it through start, which passes the product id, a waitAdd flag and a remind flag.
 * initView2 reads those extras and builds the lists, then initData2 asks the presenter for the
 * detail. Each presenter reply arrives in showResult, keyed by a method tag. A spec tap fetches
 * that SKU and opens the setting dialog, and the dialog's save callbacks send an update that
 * reloads the detail. The shelf button runs the presenter's getFindUserPaySettleBySeq check before
 * it asks for the listing.
 */
package com.prinevel.supplychain.activity;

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
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.activity.newproducts.VideoPlayActivity;
import com.prinevel.supplychain.adapter.NewGoodsImageAdapter;
import com.prinevel.supplychain.adapter.NewGoodsSpecAdapter;
import com.prinevel.supplychain.dialog.EditSpecSettingDialog;
import com.prinevel.supplychain.dialog.EnterDialog;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.ProductManagedetailBean;
import com.prinevel.supplychain.model.ProductSkuByIdBean;
import com.prinevel.supplychain.presenter.NewGoodsEditPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品编辑
 */
public class NewGoodsEditActivity extends BaseActivity implements NewGoodsSpecAdapter.GoodsSpecOnClick, EditSpecSettingDialog.SaveSpecVale, NewGoodsImageAdapter.MyItemClickListener {
    /**
     * Intent extra key for the product id; start writes it and initView2 reads it back.
     */
    public static final String KEY_PRODUCTID = "productId";
    int userId;
    int productId;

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


    NewGoodsImageAdapter imageAdapter = null;
    NewGoodsSpecAdapter specAdapter = null;

    private String mVideoUrl;
    private List<String> mImgUrlList;
    /**
     * The lazy prefix plus matches() means the whole string must end in one of these lowercase
     * extensions, with no dot required: "a.png" and "apng" match, while "a.PNG" and "a.png?x=1" do
     * not.
     */
    private static final Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the two click handlers through
        // NewGoodsEditActivity_ViewBinding; the bound views are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_goods_edit_layout;
    }

    @Override
    protected void initView2() {

        // Cached once and reused for detail reloads and SKU updates; SpecOnClick and the listing
        // call read the id from NewLoginUtil again instead.
        userId = NewLoginUtil.getUserId(activityContext);

        presenter = new NewGoodsEditPresenter(this, this);
        // Falls back to product id 5 when the extra is absent.
        productId = getIntent().getIntExtra(KEY_PRODUCTID, 5);
        mWaitAdd = getIntent().getBooleanExtra("waitAdd", false);
        // A remind value of 0 selects the first button label, and any other value selects the
        // second.
        mRemind = getIntent().getIntExtra("remind", 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activityContext, 3);
        rvSpe.setLayoutManager(linearLayoutManager);
        rvImageManage.setLayoutManager(gridLayoutManager);
        // Both adapters report taps back to this activity: image taps reach onClick and spec taps
        // reach SpecOnClick.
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

        // The click handler also checks mWaitAdd, together with whether every spec is set up.
        // showResult may later change only the background colour.
        if (mWaitAdd) {
            tvOnTheShelf.setClickable(true);
            tvOnTheShelf.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.red_ff6023));
        } else {
            //不可以上架
            tvOnTheShelf.setClickable(false);
            tvOnTheShelf.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.gray_999999));
        }


    }

    /**
     * Set only from the launching intent.
     */
    private boolean mWaitAdd;
    /**
     * True when any loaded spec has isSetting 0; it stays false until a detail response with at
     * least one spec arrives.
     */
    private boolean mSpecUnset;
    private int mRemind;

    /**
     * Null, empty and whitespace-only strings return false before the pattern is tried.
     */
    public static boolean isImgUrl(String imgUrl) {
        if (imgUrl == null || imgUrl.trim().length() == 0) {
            return false;
        }
        return IMG_URL.matcher(imgUrl).matches();
    }

    /**
     * Keeps only the detail's URLs that pass isImgUrl. If none pass, the tap does nothing, not
     * even for the video. Position 0 opens the player when a video URL exists; any other tap opens
     * the large-image viewer with the filtered list and the adapter position.
     */
    @Override
    public void onClick(View view, int position) {
        ArrayList<String> imgPathList = new ArrayList<>();
        for (int i = 0; i < mImgUrlList.size(); i++) {
            if (isImgUrl(mImgUrlList.get(i))) {
                imgPathList.add(mImgUrlList.get(i));
            }
        }

        if (imgPathList.size() > 0) {
            if (position == 0 && !TextUtils.isEmpty(mVideoUrl)) {
                startActivity(new Intent(this, VideoPlayActivity.class)
                        .putExtra("url", mVideoUrl));
            } else {
                startActivity(new Intent().setClass(this, BigImageActivity.class)
                        .putStringArrayListExtra("imgPathList", imgPathList)
                        .putExtra("position", position));
            }
        }

    }

    /**
     * Every caller should launch through here so that all three extras read by initView2 are
     * present.
     */
    public static void start(Context context, int productId, boolean waitAdd, int remind) {
        Intent intent = new Intent(context, NewGoodsEditActivity.class);
        intent.putExtra(KEY_PRODUCTID, productId);
        intent.putExtra("waitAdd", waitAdd);
        intent.putExtra("remind", remind);
        context.startActivity(intent);
    }


    @Override
    protected void initData2() {
        rlTitle.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.red_ff6023));
        tvTitle.setText("商品编辑");
        tvLeft.setVisibility(View.INVISIBLE);

        // The reply comes back through showResult with the tag "manageDetail".
        presenter.manageDetail(productId, userId);
    }


    @Override
    public void showLoading(String methodTag) {
        setShowDailog(methodTag);
    }

    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    NewGoodsEditPresenter presenter = null;

    @Override
    public void SpecOnClick(ProductManagedetailBean.DataBean.StandardBean standardBean) {
        // Remembered so that result and result2, called later by the dialog, know which SKU to
        // update.
        skuId = standardBean.getId();
        presenter.getStandardByIdsku(skuId, NewLoginUtil.getUserId(activityContext));
    }

    EditSpecSettingDialog specDialog = null;

    /**
     * Stays empty until a spec has been tapped.
     */
    String skuId = "";

    @Override
    public void showResult(Object o, String methodTag) {
        // Tags not listed here fall through and are ignored.
        switch (methodTag) {
            case "manageDetail":
                if (o instanceof ProductManagedetailBean) {
                    ProductManagedetailBean bean = (ProductManagedetailBean) o;
                    if (bean.getCode() == 200 && bean.getData() != null) {
                        if (bean.getData().getProduct() != null) {
                            // An empty category keeps the label with an empty span; otherwise
                            // Html.fromHtml renders the value in #212121.
                            final String s = TextUtils.isEmpty(bean.getData().getProduct().getCategoryName()) ? "商品分类: <font color='#212121'></font>" : "商品分类: <font color='#212121'>" + bean.getData().getProduct().getCategoryName() + "</font>";
                            tvGoodsClass.setText(Html.fromHtml(s));
                            final String n = TextUtils.isEmpty(bean.getData().getProduct().getName()) ? "" : bean.getData().getProduct().getName();
                            tvGoodsName.setText(n);
                            final String jianjie = TextUtils.isEmpty(bean.getData().getProduct().getCrime()) ? "商品简介: <font color='#212121'></font>" : "商品简介: <font color='#212121'>" + bean.getData().getProduct().getCrime() + "</font>";
                            tvGoodsSynopsis.setText(Html.fromHtml(jianjie));
                            final String keyWord = TextUtils.isEmpty(bean.getData().getProduct().getKeyword()) ? "关键字: <font color='#212121'></font>" : "关键字: <font color='#212121'>" + bean.getData().getProduct().getKeyword() + "</font>";
                            tvKeyWord.setText(Html.fromHtml(keyWord));


                            // May be null or empty; onClick then treats position 0 as an image.
                            mVideoUrl = bean.getData().getProduct().getVideoUrl();

                            if (imageAdapter != null) {
                                if (bean.getData().getProduct().getImgUrlList() != null) {

                                    // Updated only when the response carries a list; when the
                                    // response has none, the adapter is cleared but this field
                                    // keeps the earlier list.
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

                                // Collects every spec's isSetting value, so one 0 is enough to
                                // block listing. For example, [1,0,1] sets mSpecUnset and turns
                                // the button grey. [1,1] turns it red only when mWaitAdd is set;
                                // otherwise the grey from initView2 stays. An empty list changes
                                // neither the flag nor the colour.
                                List<Integer> isContaints = new ArrayList<>();
                                if (bean.getData().getStandard().size() > 0) {
                                    for (int j = 0; j < bean.getData().getStandard().size(); j++) {
                                        isContaints.add(bean.getData().getStandard().get(j).getIsSetting());
                                    }
                                    mSpecUnset = isContaints.contains(0);

                                    if (isContaints.contains(0)) {
                                        //不可以上架
                                        tvOnTheShelf.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.gray_999999));

                                    } else if (mWaitAdd) {
                                        tvOnTheShelf.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.red_ff6023));
                                    }
                                }
                            } else {
                                specAdapter.mItems.clear();
                            }
                            specAdapter.notifyDataSetChanged();

                        }

                        if (bean.getData().getParameter() != null) {
                            // Parameters are joined with CRLF. Appending the Spanned to a
                            // StringBuffer keeps only its characters, so the font colour is lost.
                            // For example, Brand/X and Size/L give "Brand: X\r\nSize: L". A null
                            // parameter list leaves the previous text in place.
                            StringBuffer toalParmaer = new StringBuffer();
                            for (int j = 0; j < bean.getData().getParameter().size(); j++) {
                                if (j != 0) {
                                    toalParmaer.append("\r\n");
                                }

                                toalParmaer.append(Html.fromHtml(bean.getData().getParameter().get(j).getParameter() + ": <font color='#212121'>" + bean.getData().getParameter().get(j).getParameterValue() + "</font>"));
                            }
                            tvManufacturer.setText(toalParmaer.toString());
                        }
                    }
                }

                break;
            // Reply to the shelf check. An explicit false result shows a dialog the user cannot
            // dismiss by touching outside or pressing back. A null result or a true result
            // requests the listing, and that reply comes back as "getproductlist1".
            case "getFindUserPaySettleBySeq2":
                BaseResultBean baseResultBean2 = (BaseResultBean) o;
                if (baseResultBean2 != null && !baseResultBean2.isData()) {
                    EnterDialog dialog = new EnterDialog(this, R.style.ActionSheetDialogStyle);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    //上架
                    presenter.getProductList(productId, 1, NewLoginUtil.getUserId(activityContext));
                }
                break;
            case "getproductlist1":
                ToastUtils.makeText(activityContext, "上架成功");
                // Result code 88 tells the caller the product was listed.
                setResult(88);
                finish();
                break;
            case "getStandardByIdsku":
                if (o instanceof ProductSkuByIdBean) {
                    ProductSkuByIdBean bean = (ProductSkuByIdBean) o;
                    if (bean.getCode() == 200) {
                        // A new dialog is built for each SKU reply, so it always shows the most
                        // recently tapped spec.
                        specDialog = null;

                        specDialog = new EditSpecSettingDialog(this, bean, this);
                        SetViewUtils.setPositionDialog(this, specDialog, 0.7, -1, Gravity.BOTTOM);
                        specDialog.show();
                    } else {
                        showToast(bean.getMessage());
                    }
                }
                break;
            case "updateSkuStandard":
                if (o instanceof BaseResultBean) {
                    BaseResultBean bean = (BaseResultBean) o;
                    if (bean.getCode() == 200) {
                        // Reloading the detail refreshes isSetting, mSpecUnset and the button
                        // colour, and the REFRESH_DATA event lets other screens reload.
                        presenter.manageDetail(productId, userId);
                        EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA.ordinal(), null));
                    }
                }
                break;
        }
    }

    /**
     * Dialog save callback for one field set; arguments are matched by name, and the last four
     * presenter fields go out empty.
     */
    @Override
    public void result(String minimumQuantity, String retailPrice, String saleLinePrice, String salePrice, String stock, int type) {
        presenter.updateSkuStandard(userId, productId, skuId, minimumQuantity, retailPrice, saleLinePrice, salePrice, stock,
                type, "", "", "", "");
    }

    @Override
    public void result2(String salePrice, String retailPrice, String minimumQuantity, String costPrice, String stock, String safeStock, String count, String unit, int type) {
        // The other dialog save callback; it sends an empty saleLinePrice and fills the stock and
        // cost fields that result leaves empty.
        presenter.updateSkuStandard(userId, productId, skuId, minimumQuantity, retailPrice, "", salePrice, stock, type, safeStock, costPrice, count, unit);
    }

    @OnClick({R.id.iv_return, R.id.tv_OnTheShelf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_OnTheShelf:

                //上架
                // 查询用户是否有上架权限
                if (mWaitAdd && !mSpecUnset) {
                    // An empty seq is still sent when nothing is stored.
                    String seq = "";
                    if (!TextUtils.isEmpty(NewLoginUtil.getSeq(activityContext))) {
                        seq = NewLoginUtil.getSeq(activityContext);
                    } else {
                        seq = "";
                    }
                    presenter.getFindUserPaySettleBySeq(seq);
                }


                break;
        }
    }
}
