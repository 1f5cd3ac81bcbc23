/*
 * Shows one product's managed details for editing and lets the user put it on the shelf. initView2
 * reads the product id, wait-add flag and remind value from the launching intent, then builds the
 * presenter and the two lists. initData2 requests the detail, and every presenter reply comes back
 * through showResult, which branches on a method tag. Tapping a spec loads that SKU and opens
 * EditSpecSettingDialog; its save callbacks send an update that, on success, reloads the detail
 * and posts a refresh event. The shelf button runs a pay-settle check, then the listing call, and
 * on success finishes with result code 88.
 */
package com.prinevel.provincialagent.activity;

import android.app.Dialog;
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
import com.prinevel.provincialagent.activity.newproducts.VideoPlayActivity;
import com.prinevel.provincialagent.adapter.NewGoodsImageAdapter;
import com.prinevel.provincialagent.adapter.NewGoodsSpecAdapter;
import com.prinevel.provincialagent.dialog.EditSpecSettingDialog;
import com.prinevel.provincialagent.dialog.EnterDialog;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.model.ProductManagedetailBean;
import com.prinevel.provincialagent.model.ProductSkuByIdBean;
import com.prinevel.provincialagent.presenter.NewGoodsEditPresenter;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * description： 商品管理 编辑商品详情界面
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
    NewGoodsImageAdapter imageAdapter = null;
    NewGoodsSpecAdapter specAdapter = null;
    /**
     * Read from the login store in initView2 and passed to the detail and update requests;
     * SpecOnClick and the listing call read the id again instead of using this field.
     */
    int userId;
    int productId;
    public static final String KEY_PRODUCTID = "productId";
    /**
     * From the "waitAdd" extra, false if absent; only when true can the shelf button start
     * publishing, and it also picks the red versus grey button colour.
     */
    private boolean mWaitAdd;
    /**
     * Set from the latest detail reply: true when any spec has isSetting 0. It blocks publishing
     * even though the button stays clickable, and it is left unchanged when a reply has an empty
     * spec list.
     */
    private boolean mSpecUnset;
    /**
     * From the "remind" extra; 0 labels the button 上架 and any other value 更新上架.
     */
    private int mRemind;
    NewGoodsEditPresenter presenter = null;
    EditSpecSettingDialog specDialog = null;
    /**
     * Id of the spec last tapped; both dialog save callbacks send their update against it, so
     * SpecOnClick must set it before the dialog opens.
     */
    String selectedSkuId = "";
    private List<String> mImgUrlList;
    /**
     * Matched against the whole URL, so the URL must end in one of these extensions,
     * case-sensitively: 'a/b.png' matches, but 'a/b.PNG' and 'a/b.png?x=1' do not. No dot is
     * required, so 'mypng' also matches.
     */
    private static final Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");
    /**
     * Taken from the detail reply; when non-empty, tapping the first image cell plays it instead
     * of opening the image viewer.
     */
    private String mVideoUrl;
    /**
     * Returns false for null or blank input; otherwise returns whether IMG_URL matches the entire
     * string.
     */
    public static boolean isImgUrl(String imgUrl) {
        if (imgUrl == null) {
            // 传递的图片Url为空，一般不可能出现的情况
            return false;
        }
        if (imgUrl.trim().length() == 0) {
            // 传递的图片Url为空，一般不可能出现的情况
            return false;
        }
        Matcher matcher = IMG_URL.matcher(imgUrl);
        // 判断是否未图片链接
        return matcher.matches();
    }

    /**
     * Launches the editor with the product id and the two flags that initView2 reads back; a
     * missing productId extra falls back to 5 there.
     */
    public static void start(Context context, int productId, boolean waitAdd, int remind) {
        Intent intent = new Intent(context, NewGoodsEditActivity.class);
        intent.putExtra(KEY_PRODUCTID, productId);
        intent.putExtra("waitAdd", waitAdd);
        intent.putExtra("remind", remind);
        context.startActivity(intent);
    }

    /**
     * Remembers the tapped spec's id, then asks for that SKU's settings; the reply is handled in
     * showResult under getStandardByIdsku, which opens the edit dialog.
     */
    @Override
    public void SpecOnClick(ProductManagedetailBean.DataBean.StandardBean bean) {
        selectedSkuId = bean.getId();
        presenter.getStandardByIdsku(selectedSkuId, NewLoginUtil.getUserId(activityContext));
    }

    /**
     * Styles the title bar and requests the product detail. It depends on presenter, productId and
     * userId already being set by initView2, and the reply is handled in showResult under
     * manageDetail.
     */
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
        // Defaults to 5 when the intent has no productId extra.
        productId = getIntent().getIntExtra(KEY_PRODUCTID, 5);

        mWaitAdd = getIntent().getBooleanExtra("waitAdd", false);
        mRemind = getIntent().getIntExtra("remind", 0);
        // Specs are listed in one column and images in a three-column grid.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activityContext, 3);
        rvSpe.setLayoutManager(layoutManager);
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
        // Initial state before any detail arrives: only wait-add products get a clickable red
        // button, and showResult may later grey it if a spec is unset.
        if (mWaitAdd) {
            tvOnTheShelf.setClickable(true);
            tvOnTheShelf.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.red_ff6023));

        } else {
            tvOnTheShelf.setClickable(false);
            tvOnTheShelf.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.gray_999999));
        }


    }

    /**
     * Dismisses the loading dialog opened in showLoading, whatever the tag.
     */
    @Override
    public void closeLoading(String methodTag) {
        setDialogDismiss();
    }

    /**
     * Handles a tap on an image cell. Only URLs that pass isImgUrl are handed to BigImageActivity
     * together with the tapped position, and nothing opens when none pass. Position 0 plays the
     * video instead when a video URL is set.
     */
    @Override
    public void onClick(View view, int position) {
        List<String> imgPathList = new ArrayList<>();
        for (int i = 0; i < mImgUrlList.size(); i++) {
            if (isImgUrl(mImgUrlList.get(i))) {
                imgPathList.add(mImgUrlList.get(i));
            }
        }
        if (imgPathList.size() > 0) {
            if (position == 0 && !TextUtils.isEmpty(mVideoUrl)) {
                startActivity(new Intent(this, VideoPlayActivity.class).putExtra("url",mVideoUrl));
            } else {
                startActivity(new Intent().setClass(this, BigImageActivity.class).putStringArrayListExtra("imgPathList", (ArrayList<String>) imgPathList).putExtra("position", position));
            }
        }
    }

    /**
     * ButterKnife.bind looks the views up in this activity's window, so it must follow any content
     * setup done in super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_goods_edit_layout;
    }

    /**
     * Back finishes the screen. The shelf button acts only when the product is waiting to be added
     * and every spec is set; it then starts the pay-settle check with the stored seq, or with an
     * empty string when none is stored.
     */
    @OnClick({R.id.iv_return, R.id.tv_OnTheShelf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_OnTheShelf:
                if (mWaitAdd && !mSpecUnset) {

                    String myseq = !TextUtils.isEmpty(NewLoginUtil.getSeq(activityContext)) ? NewLoginUtil.getSeq(activityContext) : "";
                    presenter.getFindUserPaySettleBySeq(myseq);
                }
                break;
        }
    }

    /**
     * Save callback from the spec dialog's first form. The last four update arguments, which
     * result2 fills with safe stock, cost price, count and unit, are sent empty.
     */
    @Override
    public void result(String minimumQuantity, String retailPrice, String saleLinePrice, String salePrice, String stock, int spuIsSetting) {
        presenter.updateSkuStandard(userId, productId, selectedSkuId, minimumQuantity, retailPrice, saleLinePrice, salePrice, stock, spuIsSetting, "", "", "", "");

    }


    /**
     * Save callback from the dialog's second form. It has no line price, so that slot is sent
     * empty, and its extra stock, cost, count and unit values fill the last four slots.
     */
    @Override
    public void result2(String salePrice, String retailPrice, String minimumQuantity, String costPrice, String stock, String safeStock, String count, String unit, int spuIsSetting) {
        presenter.updateSkuStandard(userId, productId, selectedSkuId, minimumQuantity, retailPrice, "", salePrice, stock, spuIsSetting, safeStock, costPrice, count, unit);
    }

    @Override
    public void showLoading(String methodTag) {
        setShowDailog(methodTag);
    }

    @Override
    public void showResult(Object result, String methodTag) {

        // Each presenter reply is routed by methodTag; unknown tags are ignored.
        switch (methodTag) {
            case "manageDetail":
                if (result instanceof ProductManagedetailBean) {
                    ProductManagedetailBean info = (ProductManagedetailBean) result;
                    // Only a 200 code with data updates the screen; otherwise the current contents
                    // stay as they are.
                    if (info.getCode() == 200 && info.getData() != null) {
                        if (info.getData().getProduct() != null) {
                            // Labels are built as HTML so the value shows in #212121 after the
                            // label; an empty value leaves just the label, e.g. '商品分类: ' when
                            // there is no category.
                            String classStr = TextUtils.isEmpty(info.getData().getProduct().getCategoryName()) ? "商品分类: <font color='#212121'></font>" : "商品分类: <font color='#212121'>" + info.getData().getProduct().getCategoryName() + "</font>";
                            tvGoodsClass.setText(Html.fromHtml(classStr));
                            String goodNameStr = TextUtils.isEmpty(info.getData().getProduct().getName()) ? "" : info.getData().getProduct().getName();
                            tvGoodsName.setText(goodNameStr);
                            String goodsIntroductionStr = TextUtils.isEmpty(info.getData().getProduct().getCrime()) ? "商品简介: <font color='#212121'></font>" : "商品简介: <font color='#212121'>" + info.getData().getProduct().getCrime() + "</font>";
                            tvGoodsSynopsis.setText(Html.fromHtml(goodsIntroductionStr));
                            String keySrt = TextUtils.isEmpty(info.getData().getProduct().getKeyword()) ? "关键字: <font color='#212121'></font>" : "关键字: <font color='#212121'>" + info.getData().getProduct().getKeyword() + "</font>";
                            tvKeyWord.setText(Html.fromHtml(keySrt));
                            // The video URL is stored before the images so that the adapter and
                            // onClick both see the one from this reply.
                            mVideoUrl = info.getData().getProduct().getVideoUrl();
                            if (imageAdapter != null) {
                                if (info.getData().getProduct().getImgUrlList() != null) {
                                    mImgUrlList = info.getData().getProduct().getImgUrlList();
                                    imageAdapter.addAll(info.getData().getProduct().getImgUrlList(), true);
                                    imageAdapter.setVideoUrl(mVideoUrl);
                                } else {
                                    // A null image list empties the grid but leaves mImgUrlList
                                    // holding the previous reply's URLs.
                                    imageAdapter.mItems.clear();
                                }
                                imageAdapter.notifyDataSetChanged();
                            }
                        }

                        if (specAdapter != null) {
                            if (info.getData().getStandard() != null) {
                                specAdapter.addAll(info.getData().getStandard(), true);
                                // Collects each spec's isSetting flag; a 0 anywhere means at least
                                // one spec is unset. For example, flags [1, 0, 1] give mSpecUnset
                                // true and a grey button.
                                List list = new ArrayList();
                                if (info.getData().getStandard().size() > 0) {
                                    for (int i = 0; i < info.getData().getStandard().size(); i++) {
                                        list.add(info.getData().getStandard().get(i).getIsSetting());
                                    }
                                    mSpecUnset = list.contains(0);
                                    if (list.contains(0)) {

                                        tvOnTheShelf.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.gray_999999));

                                    } else {
                                        // With all specs set, the button turns red again only for
                                        // wait-add products; for others it keeps the grey set in
                                        // initView2.
                                        if (mWaitAdd){

                                            tvOnTheShelf.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.red_ff6023));
                                        }

                                    }
                                }
                            } else {
                                specAdapter.mItems.clear();
                            }
                            specAdapter.notifyDataSetChanged();
                        }
                        if (info.getData().getParameter() != null) {
                            // Joins parameters as 'name: value' lines separated by CRLF, e.g. two
                            // entries give 'Brand: A\r\nOrigin: B'. Each line is parsed from HTML
                            // so the font tag doesn't show, but the joined text is set as a plain
                            // string.
                            StringBuffer buffer = new StringBuffer();
                            for (int i = 0; i < info.getData().getParameter().size(); i++) {
                                if (i != 0) {
                                    buffer.append("\r\n");
                                }
                                buffer.append(Html.fromHtml(info.getData().getParameter().get(i).getParameter() + ": <font color='#212121'>" + info.getData().getParameter().get(i).getParameterValue() + "</font>"));
                            }
                            tvManufacturer.setText(buffer.toString());
                        }

                    }

                }

                break;
            case "updateSkuStandard":
                // After a successful save the detail is reloaded so the spec flags and button
                // state reflect the change, and REFRESH_DATA is posted on EventBus for other
                // subscribers.
                if (result instanceof BaseResultBean && ((BaseResultBean) result).getCode() == 200) {
                    presenter.manageDetail(productId, userId);
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.REFRESH_DATA.ordinal(), null));

                }
                break;
            case "getStandardByIdsku":
                if (result instanceof ProductSkuByIdBean) {
                    ProductSkuByIdBean bean = (ProductSkuByIdBean) result;
                    if (bean.getCode() == 200) {
                        // A new dialog is built for each reply, so it always shows the SKU just
                        // fetched; a non-200 reply shows the server message instead.
                        specDialog = null;
                        specDialog = new EditSpecSettingDialog(this, bean, this);
                        SetViewUtils.setPositionDialog(this, specDialog, 0.7, -1, Gravity.BOTTOM);
                        specDialog.show();
                    } else {
                        showToast(bean.getMessage());
                    }

                }
                break;
            case "getFindUserPaySettleBySeq2":
                // The cast assumes this tag always carries a BaseResultBean. A present result
                // whose data flag is false opens a non-dismissable EnterDialog and stops there; a
                // true flag or a null result goes on to getProductList for this product, with 1 as
                // the second argument.
                BaseResultBean resultResult2 = (BaseResultBean) result;
                if (resultResult2 != null && !resultResult2.isData()) {
                    Dialog dialog = new EnterDialog(this, R.style.ActionSheetDialogStyle);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    presenter.getProductList(productId, 1, NewLoginUtil.getUserId(activityContext));
                }

                break;
            case "getproductlist1":
                // Listing succeeded: shows a toast, returns result code 88 to the caller and
                // closes the screen.
                ToastUtils.makeText(activityContext, "上架成功");
                setResult(88);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(ApiException ex, String methodTag) {

    }
    /**
     * Shows messages, such as the text of a rejected SKU lookup, as a toast.
     */
    @Override
    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }
}
