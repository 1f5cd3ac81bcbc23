/*
 * Shows one wholesale product's detail page and lets the user pick a specification, set a
 * quantity, and then add the item to the cart or open the purchase dialog. initView2 reads the
 * launch extras and the stored login, and initData2 sends the presenter requests. showResult
 * dispatches on a tag string, and its 'product_detail' branch runs initSelectSpec, showInfo and
 * initSpecDialog in that order. Each specification group's chosen value lives in the fields spec0
 * to spec7, which findModel matches against the attached price and stock rows. A bottom sheet
 * built once from selectSpecView hosts the picker, and the spec adapter reports taps back through
 * onClick.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinevel.areaMerChant.util.DisplayUtil;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.EventBusMessage;
import com.prinevel.lovespellgroup.utils.AnyStr2Int;
import com.prinevel.lovespellgroup.widget.MyScrollView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.lovespellgroup.widget.UiData;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.order.ui.activity.MessageWebActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.UmShareUtil;
import com.prinevel.order.utils.gilde.GlideImageLoader;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.prinevel.store.app.listener.OnTagClickListener;
import com.prinevel.store.app.util.StatusBarUtil;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.EnterMsgModel;
import com.prinevel.store.mvp.model.EvaluateModel;
import com.prinevel.store.mvp.model.NeedKnowModel;
import com.prinevel.store.mvp.model.ProductDetailModel;
import com.prinevel.store.mvp.model.StoreSCModel;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.presenter.ProductDetailPresenter;
import com.prinevel.store.mvp.ui.adapter.NeedKnowRvAdapter;
import com.prinevel.store.mvp.ui.adapter.SelectSpecFlowAdapter;
import com.prinevel.store.mvp.ui.widget.dialog.NotPayDialog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnBannerListener so that banner taps reach OnBannerClick. Implements
 * OnTagClickListener so that the specification adapter created in initSpecDialog can report a
 * tapped tag through onClick.
 */
public class ProductDetailActivity extends BaseActivity implements OnBannerListener, OnTagClickListener {


    /**
     * Intent extra keys. start writes them and initView2 reads them back, so both sides must use
     * these same constants.
     */
    private static final String KEY_GOODS_CODE = "GOODS_CODE";
    private static final String KEY_WHOLESALE_SEQ = "WHOLESALE_SEQ";
    private static final String KEY_IS_STORE_ROOM = "IS_STORE_ROOM";
    @BindView(R.id.productDetailBanner)
    Banner productDetailBanner;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tvBannerSize)
    TextView tvBannerSize;
    @BindView(R.id.tvGoodsOriginalPrice)
    TextView tvGoodsOriginalPrice;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tvGoodsSpec)
    TextView tvGoodsSpec;
    @BindView(R.id.ivBusinessLicense)
    ImageView ivBusinessLicense;
    @BindView(R.id.ivTradeLicense)
    ImageView ivTradeLicense;
    @BindView(R.id.tab1TxtAttr)
    TextView tab1TxtAttr;
    @BindView(R.id.tab1BtmLineAttr)
    View tab1BtmLineAttr;
    @BindView(R.id.tab2TxtDetail)
    TextView tab2TxtDetail;
    @BindView(R.id.tab2BtmLineDetail)
    View tab2BtmLineDetail;
    @BindView(R.id.tab3TxtBuyKnow)
    TextView tab3TxtBuyKnow;
    @BindView(R.id.tab3BtmLineBuyKnow)
    View tab3BtmLineBuyKnow;
    @BindView(R.id.rvProductDetailNeedKnow)
    RecyclerView rvProductDetailNeedKnow;
    @BindView(R.id.tvProductDetailEvaluateNumber)
    TextView tvProductDetailEvaluateNumber;
    @BindView(R.id.ivProductDetailEvaluateAvatar)
    ImageView ivProductDetailEvaluateAvatar;
    @BindView(R.id.tvProductDetailEvaluateName)
    TextView tvProductDetailEvaluateName;
    @BindView(R.id.rlProductDetailEvaluate)
    RelativeLayout rlProductDetailEvaluate;
    @BindView(R.id.dividerEvaluate)
    View dividerEvaluate;
    @BindView(R.id.tvProductDetailEvaluateContent)
    TextView tvProductDetailEvaluateContent;
    @BindView(R.id.dividerEvaluateTip)
    View dividerEvaluateTip;
    @BindView(R.id.tvProductDetailEvaluateTip)
    TextView tvProductDetailEvaluateTip;
    @BindView(R.id.tvAddToShopCart)
    TextView tvAddToShopCart;
    @BindView(R.id.tvBuyImmediately)
    TextView tvBuyImmediately;
    @BindView(R.id.rlProductDetailBtmBar)
    RelativeLayout rlProductDetailBtmBar;
    @BindView(R.id.tvProductDetailAddress)
    TextView tvProductDetailAddress;
    @BindView(R.id.tvProductDetailAddressMsg)
    TextView tvProductDetailAddressMsg;
    @BindView(R.id.rlProductDetailAddress)
    RelativeLayout rlProductDetailAddress;
    @BindView(R.id.dividerAddress)
    View dividerAddress;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_string_license)
    TextView tv_string_license;
    @BindView(R.id.ll_parameter)
    LinearLayout ll_parameter;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(com.xyz.step.R.id.scrollView)
    MyScrollView scrollView;
    private View selectSpecView;
    /**
     * Built at field initialisation with the activity as both constructor arguments. It therefore
     * already exists when initView2 makes its first presenter calls.
     */
    private ProductDetailPresenter mPresenter = new ProductDetailPresenter(ProductDetailActivity.this, ProductDetailActivity.this);
    private RLoadingDialog loadingDialog;
    private String mCode;
    /**
     * Only created in initView2 when a stored login is found. The 'product_detail' branch of
     * showResult later hands this list to NeedKnowRvAdapter.
     */
    private ArrayList<NeedKnowModel> needKnowModels;
    /**
     * Set by the 'product_detail' branch of showResult. findModel, showInfo, initSelectSpec, the
     * spec summaries and several click branches read it directly, so they need that reply to have
     * arrived first.
     */
    private ProductDetailModel detailModel;
    /**
     * Holds the picker's bottom sheet dialog. initSpecDialog creates a dialog only when none is
     * held, so later detail replies reuse the same sheet and the same selectSpecView.
     */
    private UiData popSelectedSpec;
    /**
     * spec0 to spec7 hold the selected value name for specification groups 0 to 7, in the order of
     * getProStandardJoints. initSelectSpec seeds them and getSelectSpec updates them after taps.
     * findModel, appendAllSpec and appendAllSpecWithTitle read them.
     */
    private String spec0;
    private String spec1;
    private String spec2;
    private String spec3;
    private String spec4;
    private String spec5;
    private String spec6;
    private String spec7;
    /**
     * Read from the launch intent and false when the extra is absent. It is passed to the detail
     * request, and when true it suppresses the verification toast in the 'enter_msg' branch.
     */
    private boolean isStoreRoom;
    /**
     * The logged-in user's SEQ, or an empty string when no login is stored. Comparing it with the
     * product's SEQ decides whether the viewer owns the product. An owner gets no buy bar and no
     * quantity or buy rows in the sheet.
     */
    private String seq;
    /**
     * Quantity to order, starting at 1. It is reset to the variant's minimum order quantity when
     * the sheet is prepared, and follows the sheet's quantity field through its TextWatcher and
     * the plus and minus buttons.
     */
    private int buyCount = 1;
    private Login login;
    private EnterMsgModel enterMsgModel;
    private String wholesaleSeq;
    /**
     * Account type from the 'person_info' reply, and zero until that reply arrives. The
     * llEnterShopCart and llEnterStore branches of onViewClicked route on it.
     */
    private int accountType;
    @BindView(R.id.rl_select_spec)
    RelativeLayout rl_select_spec;
    /**
     * Shared by reference with the ParametersAdapter built in showResult. Entries appended here
     * appear in the list once notifyDataSetChanged is called.
     */
    private List<ProductDetailModel.ResultdataBean.ListProParameterBean> parametersList = new ArrayList<>();

    /**
     * Launches this screen. goodsCode becomes mCode for the detail and comment requests.
     * wholesaleSeq is passed on to the detail and enter-message requests.
     */
    public static void start(Context context, String goodsCode, String wholesaleSeq, boolean isStoreRoom) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_GOODS_CODE, goodsCode);
        intent.putExtra(KEY_WHOLESALE_SEQ, wholesaleSeq); //供应商seq
        intent.putExtra(KEY_IS_STORE_ROOM, isStoreRoom);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_product_detail;
    }

    /**
     * Needs mCode, wholesaleSeq, isStoreRoom and seq to be set by initView2 first, because both
     * presenter calls at the end pass those fields. The page opens on the attributes tab: the
     * parameter list is shown and the web description and service notes are hidden.
     */
    @Override
    protected void initData2() {
        //分享
        UmShareUtil.activity = this;
        DisplayUtil.init(ProductDetailActivity.this);
        //沉浸式
        StatusBarUtil.immersive(this);
        StatusBarUtil.setMargin(this, rlTitle);
        initTitle();
        popSelectedSpec = new UiData();
        // Inflated once with no parent. The bottom sheet and every later lookup of the picker's
        // price, stock, quantity and buttons go through this single view.
        selectSpecView = LayoutInflater.from(activityContext).inflate(R.layout.dialog_product_detail_select_spec, null);
        /** 原价:文字加中划线 */
        tvGoodsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The strike-through flag set just above makes this a crossed-out reference price;
        // showInfo fills in its text later.
        tvGoodsOriginalPrice.setVisibility(View.VISIBLE);
        ll_parameter.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        rvProductDetailNeedKnow.setVisibility(View.GONE);
        mPresenter.getPersonInfo(seq);
        /** 请求详情*/
        mPresenter.getProductDetailsInfo(seq, wholesaleSeq, mCode, isStoreRoom);
    }


    /**
     * Reads the launch extras and the stored login. With a login, it requests the cart count and
     * the first page of 10 comments for mCode, and builds the service-guarantee list. Without one,
     * seq becomes an empty string so that the later seq.equals checks do not run on null, and a
     * login prompt is shown.
     */
    @Override
    protected void initView2() {
        mCode = getIntent().getStringExtra(KEY_GOODS_CODE);
        wholesaleSeq = getIntent().getStringExtra(KEY_WHOLESALE_SEQ);
        isStoreRoom = getIntent().getBooleanExtra(KEY_IS_STORE_ROOM, false);
        loadingDialog = new RLoadingDialog(activityContext, false);
        // Registered here and unregistered in onDestroy. The two onMainEventBus subscribers below
        // close this page on request.
        EventBus.getDefault().register(this);
        login = SharedPreferencesHelper.load(activityContext, Login.class);
        if (login != null) {
            seq = login.getSEQ();
            //购物车数量
            mPresenter.getBuyCarCount(seq);
            //请求评论数据
            mPresenter.getOrdersCommentListJson(mCode, 1, 10);
            /**
             * 初始化服务保障 list.
             */
            needKnowModels = new ArrayList<>();
            initNeedKnowData();
        } else {
            seq = "";
            showToast("请先登录");
        }
    }

    /**
     * Sets the page title. The share icon is shown only when LoginUtil.getWholesalerType returns
     * 2, and tapping it runs the iv_right branch of onViewClicked.
     */
    private void initTitle() {
        tv_title.setText("商品详情");
        iv_right.setImageResource(R.drawable.tab_common_icon_tran);
        if (LoginUtil.getWholesalerType(activityContext) == 2) {
            iv_right.setVisibility(View.VISIBLE);
        } else {
            iv_right.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化服务保障数据
     */
    private void initNeedKnowData() {

        // Appends five fixed title and content pairs, in order, to needKnowModels, which must
        // already exist. Each case adds one entry, so every call adds exactly five items.
        for (int i = 0; i < 5; i++) {
            NeedKnowModel needKnowModel = new NeedKnowModel();
            switch (i) {

                case 0:
                    needKnowModel.setTitle("正品保障");
                    needKnowModel.setContent("示例商城商品品质保证,100%正品。");
                    needKnowModels.add(needKnowModel);
                    break;
                case 1:
                    needKnowModel.setTitle("服务保证");
                    needKnowModel.setContent("示例商城为您提供\"专业质检\"\"严选品牌商\"等服务,让您轻松进货赚钱有保障。");
                    needKnowModels.add(needKnowModel);
                    break;
                case 2:
                    needKnowModel.setTitle("商品运费");
                    needKnowModel.setContent("示例商城价格最优,运费按订单量多少来选择运输方式，运费需自理。");
                    needKnowModels.add(needKnowModel);
                    break;
                case 3:
                    needKnowModel.setTitle("退货运费");
                    needKnowModel.setContent("非产品质量问题不能退货;如产品质量有问题,由供货商承担运费,买家先垫付邮费,待确认收货后联系平台客服处理退货运费。");
                    needKnowModels.add(needKnowModel);
                    break;
                case 4:
                    needKnowModel.setTitle("退款手续费");
                    needKnowModel.setContent("您发起的退款申请将会产生1%的银行退款手续费,因商品质量问题发起的退货退款,该项费用将由厂家承担。");
                    needKnowModels.add(needKnowModel);
                    break;
            }
        }
    }

    /**
     * 选定规格
     */
    private void getSelectSpec(List<ProductDetailModel.ResultdataBean.ProStandardJointsBean> data) {
        // Walks every specification group and stores the name of each selected entry into the spec
        // field for that group's index. Only indices 0 to 7 map to a field, so any group past the
        // eighth is ignored. If several entries in one group are selected, the last one wins. A
        // group with nothing selected keeps its earlier value.
        for (int i = 0; i < data.size(); i++) {
            ProductDetailModel.ResultdataBean.ProStandardJointsBean standardJointsBean = data.get(i);
            for (int j = 0; j < standardJointsBean.getListStandardJoints().size(); j++) {
                ProductDetailModel.ResultdataBean.ProStandardJointsBean.ListStandardJointsBean listStandardJointsBean = standardJointsBean.getListStandardJoints().get(j);
                if (listStandardJointsBean.isSelect()) {
                    switch (i) {
                        case 0:
                            spec0 = listStandardJointsBean.getName();
                            break;
                        case 1:
                            spec1 = listStandardJointsBean.getName();
                            break;
                        case 2:
                            spec2 = listStandardJointsBean.getName();
                            break;
                        case 3:
                            spec3 = listStandardJointsBean.getName();
                            break;
                        case 4:
                            spec4 = listStandardJointsBean.getName();
                            break;
                        case 5:
                            spec5 = listStandardJointsBean.getName();
                            break;
                        case 6:
                            spec6 = listStandardJointsBean.getName();
                            break;
                        case 7:
                            spec7 = listStandardJointsBean.getName();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Wraps a single cart line, holding the given sku and the current buyCount, in a list of
     * capacity one.
     */
    private ArrayList<StoreSCModel.StoreSCChildModel> initConfirmOrderData(String sku) {
        ArrayList<StoreSCModel.StoreSCChildModel> list = new ArrayList<>(1);
        StoreSCModel.StoreSCChildModel model = new StoreSCModel.StoreSCChildModel();
        model.setSku(sku);
        model.setBuycount(this.buyCount);
        list.add(model);
        return list;
    }

    /**
     * Fills the main page from detailModel: name, price, minimum order, license images, buy bar,
     * HTML description and image banner. It reads getProduct, getListProductImg and the attached
     * rows directly, so the reply must carry them.
     */
    private void showInfo() {
        ProductDetailModel.ResultdataBean.ProductBean product = detailModel.getResultdata().getProduct();
        List<ProductDetailModel.ResultdataBean.ProStandardJointsBean> proStandardJoints = detailModel.getResultdata().getProStandardJoints();
        List<ProductDetailModel.ResultdataBean.ListProductImgBean> listProductImg = detailModel.getResultdata().getListProductImg();
        if (!TextUtils.isEmpty(product.getName())) {
            tvGoodsName.setText(product.getName());
        }
        // The first attached row stands for the product on the main page. A discount price above
        // zero wins over the shop price; for example, discount 0.0 and shop 12.5 show '¥ 12.5'
        // through setTvGoodsPriceData.
        if (ValidateUtils.isValidate(detailModel.getResultdata().getListProStandAttached())) {
            ProductDetailModel.ResultdataBean.ListProStandAttachedBean attachedBean = detailModel.getResultdata().getListProStandAttached().get(0);
            if (attachedBean.getDisCountPrice() > 0d) {
                setTvGoodsPriceData(attachedBean.getDisCountPrice() + "");
            } else {
                setTvGoodsPriceData(attachedBean.getShopPrice() + "");
            }
            tv_order_number.setText("起订量≥" + attachedBean.getMoq() + product.getUnit());

            // The wholesale price goes into the struck-through field. When LoginUtil.isVisiblit is
            // false, five asterisks are shown instead of the number.
            String wholesalePrice = attachedBean.getWholesalePrice() + "";

            if (!LoginUtil.isVisiblit(ProductDetailActivity.this)) {
                wholesalePrice = "*****";
            }
            tvGoodsOriginalPrice.setText("¥ " + wholesalePrice);
        }
        // The license image and its caption are hidden when no URL is given, and again from
        // onLoadFailed if loading fails. Returning false leaves Glide to carry on with its normal
        // failure handling for the target.
        if (TextUtils.isEmpty(product.getBusinessLicense())) {
            ivBusinessLicense.setVisibility(View.GONE);
            tv_string_license.setVisibility(View.GONE);
        } else {
            ivBusinessLicense.setVisibility(View.VISIBLE);
            tv_string_license.setVisibility(View.VISIBLE);
            Glide.with(activityContext)
                    .load(product.getBusinessLicense())
                    .apply(new GlideOptions().commonLoad())
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ivBusinessLicense.setVisibility(View.GONE);
                            tv_string_license.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(ivBusinessLicense);
        }
        // Same pattern for the trade license, which has no caption to hide.
        if (TextUtils.isEmpty(product.getTradeLicense())) {
            ivTradeLicense.setVisibility(View.GONE);
        } else {
            ivTradeLicense.setVisibility(View.VISIBLE);
            Glide.with(activityContext)
                    .load(product.getTradeLicense())
                    .apply(new GlideOptions().commonLoad())
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ivTradeLicense.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(ivTradeLicense);
        }
        // The buy bar is hidden when the viewer's seq matches the product's SEQ or when
        // LoginUtil.isVisiblit is false. Otherwise isIsBuyProduct decides. False greys out and
        // disables both buttons and hides the bar. True enables both buttons with their normal
        // colours and shows the bar.
        if (seq.equals("" + product.getSEQ()) || !LoginUtil.isVisiblit(ProductDetailActivity.this)) {
            rlProductDetailBtmBar.setVisibility(View.GONE);
        } else {
            if (!product.isIsBuyProduct()) {
                tvBuyImmediately.setEnabled(false);
                tvBuyImmediately.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));
                tvAddToShopCart.setEnabled(false);
                tvAddToShopCart.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));
                rlProductDetailBtmBar.setVisibility(View.GONE);

            } else {
                tvBuyImmediately.setEnabled(true);
                tvBuyImmediately.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.main_color2));
                tvAddToShopCart.setEnabled(true);
                tvAddToShopCart.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.yellow_FFAA00));
                rlProductDetailBtmBar.setVisibility(View.VISIBLE);
            }
        }

        // JavaScript is enabled for the description. Wide viewport with overview mode zooms wide
        // content out to fit the view width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // The description is inserted as an HTML fragment inside a minimal page. The null base URL
        // leaves relative links in it with nothing to resolve against.
        String html = "<html><head><title></title></head><body>" + product.getDescription() + "</body></html>";
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        //轮播图片
        ArrayList<String> imagePath = new ArrayList<>();
        ArrayList<String> imagesTitle = new ArrayList<>();
        // Null image entries are skipped, so the banner can hold fewer images than
        // getListProductImg. Each kept image gets an empty title, keeping the titles list the same
        // length as the paths list.
        for (int i = 0; i < listProductImg.size(); i++) {
            ProductDetailModel.ResultdataBean.ListProductImgBean listProductImgBean = listProductImg.get(i);
            if (listProductImgBean != null) {
                imagePath.add(listProductImgBean.getProductImgUrl());
                imagesTitle.add("");
            }
        }
        // The counter starts as '1/N'; for example, '1/3' for three kept images.
        tvBannerSize.setText("1/" + imagePath.size());
        productDetailBanner.setImages(imagePath).setImageLoader(new GlideImageLoader(Glide.with(this))).setOnBannerListener(this)
                .setDelayTime(4000)
                .setBannerTitles(imagesTitle).setBannerStyle(BannerConfig.CIRCLE_INDICATOR).setIndicatorGravity(BannerConfig.CENTER)
                .start();
        // On each page change the counter is rewritten as the reported position, a slash, and the
        // image count.
        productDetailBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position <= imagePath.size()) {
                    tvBannerSize.setText(position + "" + "/" + imagePath.size());
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 初始化选择规格弹窗
     */
    private void initSpecDialog() {
        // Prepares the picker sheet for the current selection: header price and stock from
        // findModel, the quantity preset, the adapter and button states chosen by ownership and
        // isIsBuyProduct, and click handlers for the sheet's own buttons. It must run after
        // initSelectSpec, because findModel and appendAllSpec read the spec fields that method
        // seeds.
        ProductDetailModel.ResultdataBean.ListProStandAttachedBean model = findModel();
        ProductDetailModel.ResultdataBean.ProductBean product = detailModel.getResultdata().getProduct();
        TextView tv_selected_spec = selectSpecView.findViewById(R.id.tv_selected_spec);
        tv_selected_spec.setText("规格:" + appendAllSpec());
        // These locals are the sheet's own buttons. They shadow the fields of the same names,
        // which belong to the page's bottom bar.
        TextView tvAddToShopCart = selectSpecView.findViewById(R.id.tvAddToShopCart);
        TextView tvBuyImmediately = selectSpecView.findViewById(R.id.tvBuyImmediately);
        ImageView iv_add_buy = selectSpecView.findViewById(R.id.iv_add_buy);
        ImageView iv_reduce_buy = selectSpecView.findViewById(R.id.iv_reduce_buy);
        iv_add_buy.setOnClickListener(this::onViewClicked);
        iv_reduce_buy.setOnClickListener(this::onViewClicked);
        EditText et_add_buy_number = selectSpecView.findViewById(R.id.et_add_buy_number);
        RelativeLayout rlBtmBarProductDialog = selectSpecView.findViewById(R.id.rlBtmBarProductDialog);
        RelativeLayout rlSelectSpecDialogNumber = selectSpecView.findViewById(R.id.rlSelectSpecDialogNumber);

        // With a matching variant, the header shows its discount price if above zero, otherwise
        // its shop price, and the stock text says only whether it is in stock. buyCount is reset
        // to the variant's minimum order, e.g. moq 10 makes the field and buyCount 10.
        if (model != null) {
            double shopPrice = 0;
            if (model.getDisCountPrice() > 0d) {
                shopPrice = model.getDisCountPrice();
            } else {
                shopPrice = model.getShopPrice();
            }
            TextView tvGoodsPrice = selectSpecView.findViewById(R.id.tv_select_spec_price);
            tvGoodsPrice.setText("¥ " + shopPrice);
            TextView selectSpecStockCount = selectSpecView.findViewById(R.id.selectSpecStockCount);
            if (model.getStockCount() > 0) {
                selectSpecStockCount.setText("库存量: 有现货");
            } else {
                selectSpecStockCount.setText("库存量: 没现货");
            }
            et_add_buy_number.setText("" + model.getMoq());
            buyCount = model.getMoq();
        } else {  //当找不到符合规格时，显示第一个数据的规格名称
            if (ValidateUtils.isValidate(detailModel.getResultdata()) && ValidateUtils.isValidate(detailModel.getResultdata().getListProStandAttached())) {
                for (int i = 0; i < detailModel.getResultdata().getListProStandAttached().size(); i++) {
                    // Without a matching variant, the first qualifying attached row supplies the
                    // header. Because && binds tighter than ||, a row qualifies when it has both a
                    // shop price and a first name, or when it has a second name. Stock is shown as
                    // none. The label shows the first name alone when there is no second name, and
                    // otherwise both names joined by a slash.
                    if (ValidateUtils.isValidate(detailModel.getResultdata().getListProStandAttached().get(i).getShopPrice()) && ValidateUtils.isValidate(detailModel.getResultdata().getListProStandAttached().get(i).getStandardName1()) || ValidateUtils.isValidate(detailModel.getResultdata().getListProStandAttached().get(i).getStandardName2())) {
                        TextView tvGoodsPrice = selectSpecView.findViewById(R.id.tv_select_spec_price);
                        tvGoodsPrice.setText("¥ " + detailModel.getResultdata().getListProStandAttached().get(i).getShopPrice());
                        TextView tv_selected_spec1 = selectSpecView.findViewById(R.id.selectSpecStockCount);
                        tv_selected_spec1.setText("库存量: 没现货");
                        if (ValidateUtils.isValidate(detailModel.getResultdata().getListProStandAttached().get(i).getStandardName1()) && !ValidateUtils.isValidate(detailModel.getResultdata().getListProStandAttached().get(i).getStandardName2())) {
                            tv_selected_spec.setText("规格:" + detailModel.getResultdata().getListProStandAttached().get(i).getStandardName1());
                        } else {
                            tv_selected_spec.setText("规格:" + detailModel.getResultdata().getListProStandAttached().get(i).getStandardName1() + "/" + detailModel.getResultdata().getListProStandAttached().get(i).getStandardName2());
                        }

                        break;
                    }
                }
            }
        }
        SelectSpecFlowAdapter mAdapter = null;
        // On the viewer's own product, the sheet's buy and quantity rows are hidden and the
        // adapter is created with false. In the other branch the adapter gets true only when
        // isIsBuyProduct is true.
        if (seq.equals("" + product.getSEQ())) {
            rlBtmBarProductDialog.setVisibility(View.GONE);
            rlSelectSpecDialogNumber.setVisibility(View.GONE);

            mAdapter = new SelectSpecFlowAdapter(false, detailModel.getResultdata().getProStandardJoints(), ProductDetailActivity.this);

        } else {
            if (product.isIsBuyProduct()) {
                mAdapter = new SelectSpecFlowAdapter(true, detailModel.getResultdata().getProStandardJoints(), ProductDetailActivity.this);
                tvAddToShopCart.setEnabled(true);
                tvBuyImmediately.setEnabled(true);
                iv_add_buy.setEnabled(true);
                iv_reduce_buy.setEnabled(true);
                et_add_buy_number.setEnabled(true);
                tvBuyImmediately.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.main_color2));
                tvAddToShopCart.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.yellow_FFAA00));
                // Both sheet buttons call findModel again at tap time, so they act on the
                // selection current at that moment. A tap does nothing when no variant matches.
                // Stock must cover buyCount and buyCount must reach the minimum order; for
                // example, stock 50, moq 10 and buyCount 8 give the minimum-order toast.
                tvAddToShopCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductDetailModel.ResultdataBean.ListProStandAttachedBean listProStandAttachedBean = findModel();
                        if (listProStandAttachedBean != null) {
                            if (listProStandAttachedBean.getStockCount() >= buyCount) {
                                if (buyCount >= listProStandAttachedBean.getMoq()) {
                                    // Wholesaler type 2 gets a not-yet-available toast instead of
                                    // the cart call.
                                    if (LoginUtil.getWholesalerType(activityContext) == 2) {
                                        showToast("支付功能暂未开放，敬请期待");
                                    } else {
                                        // Sends the variant's sku and buyCount, then closes the
                                        // sheet. The 'add_shop_cart' branch of showResult
                                        // refreshes the cart badge.
                                        mPresenter.addShoppingCart(seq, product.getCode(), listProStandAttachedBean.getSku(), buyCount);
                                        popSelectedSpec.getBottomSheetDialog().dismiss();
                                    }
                                } else {
                                    ToastUtils.makeText(ProductDetailActivity.this, "您购买的订单小于最小起订量");
                                }
                            } else {
                                ToastUtils.makeText(ProductDetailActivity.this, "库存不足");
                            }
                        }
                    }
                });
                tvBuyImmediately.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductDetailModel.ResultdataBean.ListProStandAttachedBean listProStandAttachedBean = findModel();
                        if (listProStandAttachedBean != null) {
                            if (listProStandAttachedBean.getStockCount() >= buyCount) {
                                if (buyCount >= listProStandAttachedBean.getMoq()) {
                                    if (LoginUtil.getWholesalerType(activityContext) == 2) {
                                        showToast("支付功能暂未开放，敬请期待");
                                    } else {
                                        // Passes the same stock and minimum-order checks as the
                                        // cart button, then closes the sheet and opens
                                        // NotPayDialog.
                                        popSelectedSpec.getBottomSheetDialog().dismiss();
                                        NotPayDialog dialog = new NotPayDialog(activityContext, R.style.ActionSheetDialogStyle);
                                        dialog.show();
                                    }
                                } else {
                                    ToastUtils.makeText(ProductDetailActivity.this, "您购买的订单小于最小起订量");
                                }
                            } else {
                                ToastUtils.makeText(ProductDetailActivity.this, "库存不足");
                            }
                        }
                    }
                });
            } else {
                // A product that cannot be bought still shows its specification list. The sheet's
                // buttons and quantity controls are disabled and greyed out.
                mAdapter = new SelectSpecFlowAdapter(false, detailModel.getResultdata().getProStandardJoints(), ProductDetailActivity.this);
                tvAddToShopCart.setEnabled(false);
                tvBuyImmediately.setEnabled(false);
                iv_add_buy.setEnabled(false);
                iv_reduce_buy.setEnabled(false);
                et_add_buy_number.setEnabled(false);
                tvBuyImmediately.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));
                tvAddToShopCart.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));
            }
        }
        RecyclerView rvSelectSpec = selectSpecView.findViewById(R.id.rvSelectSpec);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activityContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelectSpec.setLayoutManager(linearLayoutManager);
        rvSelectSpec.setAdapter(mAdapter);
        // Keeps buyCount in step with the quantity field. Empty text, or text that does not parse
        // as an int, leaves buyCount unchanged; for example, '12' sets 12 and '' keeps the old
        // value. Programmatic setText calls from the plus and minus buttons and from onClick also
        // pass through here.
        et_add_buy_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    try {
                        buyCount = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //初始化图片
        ImageView ivImageUrl = selectSpecView.findViewById(R.id.iv_select_ImageUrl);
        ImageLoader.loadImage(Glide.with(activityContext), ivImageUrl, product.getPriductImg());
        // The bottom sheet is created and given selectSpecView only once. Later calls update that
        // same inflated view in place.
        if (popSelectedSpec.getBottomSheetDialog() == null) {
            popSelectedSpec.setBottomSheetDialog(new BottomSheetDialog(this));
            popSelectedSpec.getBottomSheetDialog().setContentView(selectSpecView);
        }
        // A Handler on the calling thread's looper runs the scroll-to-top 100 ms later.
        handler = new Handler();
        handler.postDelayed(runnable, 100);
    }

    private Handler handler;

    /**
     * Jumps the page's scroll view to its top; posted from initSpecDialog.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            scrollView.fullScroll(View.FOCUS_UP);
        }
    };

    /**
     * Joins the non-empty spec fields with '/'. For example, spec0 'Red', spec1 'XL' and the rest
     * null give 'Red/XL'. The slash is written before spec1 onward, so an empty spec0 with spec1
     * 'XL' gives '/XL'.
     */
    private String appendAllSpec() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(spec0)) {
            sb.append(spec0);
        }
        if (!TextUtils.isEmpty(spec1)) {
            sb.append("/");
            sb.append(spec1);
        }
        if (!TextUtils.isEmpty(spec2)) {
            sb.append("/");
            sb.append(spec2);
        }
        if (!TextUtils.isEmpty(spec3)) {
            sb.append("/");
            sb.append(spec3);
        }
        if (!TextUtils.isEmpty(spec4)) {
            sb.append("/");
            sb.append(spec4);
        }
        if (!TextUtils.isEmpty(spec5)) {
            sb.append("/");
            sb.append(spec5);
        }
        if (!TextUtils.isEmpty(spec6)) {
            sb.append("/");
            sb.append(spec6);
        }
        if (!TextUtils.isEmpty(spec7)) {
            sb.append("/");
            sb.append(spec7);
        }
        return sb.toString();
    }

    /**
     * Builds 'name:value ' for each group index from 0 to 7 whose spec field is non-empty, taking
     * the name from that group's getParamterName. For example, groups Color and Size with Red and
     * XL give 'Color:Red Size:XL ' with a trailing space. Groups past the eighth add nothing.
     */
    private String appendAllSpecWithTitle() {
        List<ProductDetailModel.ResultdataBean.ProStandardJointsBean> proStandardJoints = detailModel.getResultdata().getProStandardJoints();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < proStandardJoints.size(); i++) {
            ProductDetailModel.ResultdataBean.ProStandardJointsBean proStandardJointBean = proStandardJoints.get(i);
            switch (i) {
                case 0:
                    if (!TextUtils.isEmpty(spec0)) {
                        sb.append(proStandardJointBean.getParamterName());
                        sb.append(":");
                        sb.append(spec0);
                        sb.append(" ");
                    }
                    break;
                case 1:
                    if (!TextUtils.isEmpty(spec1)) {
                        sb.append(proStandardJointBean.getParamterName());
                        sb.append(":");
                        sb.append(spec1);
                        sb.append(" ");
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(spec2)) {
                        sb.append(proStandardJointBean.getParamterName());
                        sb.append(":");
                        sb.append(spec2);
                        sb.append(" ");
                    }
                    break;
                case 3:
                    if (!TextUtils.isEmpty(spec3)) {
                        sb.append(proStandardJointBean.getParamterName());
                        sb.append(":");
                        sb.append(spec3);
                        sb.append(" ");
                    }
                    break;
                case 4:
                    if (!TextUtils.isEmpty(spec4)) {
                        sb.append(proStandardJointBean.getParamterName());
                        sb.append(":");
                        sb.append(spec4);
                        sb.append(" ");
                    }
                    break;
                case 5:
                    if (!TextUtils.isEmpty(spec5)) {
                        sb.append(proStandardJointBean.getParamterName());
                        sb.append(":");
                        sb.append(spec5);
                        sb.append(" ");
                    }
                    break;
                case 6:
                    if (!TextUtils.isEmpty(spec6)) {
                        sb.append(proStandardJointBean.getParamterName());
                        sb.append(":");
                        sb.append(spec6);
                        sb.append(" ");
                    }
                    break;
                case 7:
                    if (!TextUtils.isEmpty(spec7)) {
                        sb.append(proStandardJointBean.getParamterName());
                        sb.append(":");
                        sb.append(spec7);
                        sb.append(" ");
                    }
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Returns the first attached row whose StandardName1 to StandardNameN equal spec0 to
     * spec(N-1), where N is the number of specification groups, from 1 to 8. For example, with two
     * groups, 'Red' and 'XL' match only a row named Red and XL. Zero groups, more than eight
     * groups, or no match all return null. equals is called on the spec fields, so the first N
     * must be non-null.
     */
    private ProductDetailModel.ResultdataBean.ListProStandAttachedBean findModel() {
        int size = detailModel.getResultdata().getProStandardJoints().size();
        switch (size) {
            case 1:
                for (ProductDetailModel.ResultdataBean.ListProStandAttachedBean model : detailModel.getResultdata().getListProStandAttached()) {
                    if (spec0.equals(model.getStandardName1())) {
                        return model;
                    }
                }
                break;
            case 2:
                for (ProductDetailModel.ResultdataBean.ListProStandAttachedBean model : detailModel.getResultdata().getListProStandAttached()) {
                    if (spec0.equals(model.getStandardName1()) && spec1.equals(model.getStandardName2())) {
                        return model;
                    }
                }
                break;
            case 3:
                for (ProductDetailModel.ResultdataBean.ListProStandAttachedBean model : detailModel.getResultdata().getListProStandAttached()) {
                    if (spec0.equals(model.getStandardName1()) && spec1.equals(model.getStandardName2()) && spec2.equals(model.getStandardName3())) {
                        return model;
                    }
                }
                break;
            case 4:
                for (ProductDetailModel.ResultdataBean.ListProStandAttachedBean model : detailModel.getResultdata().getListProStandAttached()) {
                    if (spec0.equals(model.getStandardName1()) && spec1.equals(model.getStandardName2()) && spec2.equals(model.getStandardName3()) && spec3.equals(model.getStandardName4())) {
                        return model;
                    }
                }
                break;
            case 5:
                for (ProductDetailModel.ResultdataBean.ListProStandAttachedBean model : detailModel.getResultdata().getListProStandAttached()) {
                    if (spec0.equals(model.getStandardName1()) && spec1.equals(model.getStandardName2()) && spec2.equals(model.getStandardName3()) && spec3.equals(model.getStandardName4()) && spec4.equals(model.getStandardName5())) {
                        return model;
                    }
                }
                break;
            case 6:
                for (ProductDetailModel.ResultdataBean.ListProStandAttachedBean model : detailModel.getResultdata().getListProStandAttached()) {
                    if (spec0.equals(model.getStandardName1()) && spec1.equals(model.getStandardName2()) && spec2.equals(model.getStandardName3()) && spec3.equals(model.getStandardName4()) && spec4.equals(model.getStandardName5()) && spec5.equals(model.getStandardName6())) {
                        return model;
                    }
                }
                break;
            case 7:
                for (ProductDetailModel.ResultdataBean.ListProStandAttachedBean model : detailModel.getResultdata().getListProStandAttached()) {
                    if (spec0.equals(model.getStandardName1()) && spec1.equals(model.getStandardName2()) && spec2.equals(model.getStandardName3()) && spec3.equals(model.getStandardName4()) && spec4.equals(model.getStandardName5()) && spec5.equals(model.getStandardName6()) && spec6.equals(model.getStandardName7())) {
                        return model;
                    }
                }
                break;
            case 8:
                for (ProductDetailModel.ResultdataBean.ListProStandAttachedBean model : detailModel.getResultdata().getListProStandAttached()) {
                    if (spec0.equals(model.getStandardName1()) && spec1.equals(model.getStandardName2()) && spec2.equals(model.getStandardName3()) && spec3.equals(model.getStandardName4()) && spec4.equals(model.getStandardName5()) && spec5.equals(model.getStandardName6()) && spec6.equals(model.getStandardName7()) && spec7.equals(model.getStandardName8())) {
                        return model;
                    }
                }
                break;
        }
        return null;
    }

    /**
     * Seeds the selection from the first attached row, then marks the matching entries as selected
     * in each group. With no groups, all eight spec fields become empty strings and nothing is
     * marked. With groups but no result data or attached rows, it returns and leaves the fields
     * untouched.
     */
    private void initSelectSpec() {
        int size = detailModel.getResultdata().getProStandardJoints().size();
        if (size == 0) {
            spec0 = "";
            spec1 = "";
            spec2 = "";
            spec3 = "";
            spec4 = "";
            spec5 = "";
            spec6 = "";
            spec7 = "";
            return;
        } else {
            if (!ValidateUtils.isValidate(detailModel.getResultdata())) {
                return;

            }
            if (!ValidateUtils.isValidate(detailModel.getResultdata().getListProStandAttached())) {
                return;
            }
        }
        // Only the first N fields are assigned for N groups. For example, with two groups and a
        // first row named Red and XL, spec0 becomes Red, spec1 becomes XL, and spec2 onward keep
        // their old values.
        ProductDetailModel.ResultdataBean.ListProStandAttachedBean model = detailModel.getResultdata().getListProStandAttached().get(0);
        switch (size) {
            case 1:
                spec0 = model.getStandardName1();
                break;
            case 2:
                spec0 = model.getStandardName1();
                spec1 = model.getStandardName2();
                break;
            case 3:
                spec0 = model.getStandardName1();
                spec1 = model.getStandardName2();
                spec2 = model.getStandardName3();
                break;
            case 4:
                spec0 = model.getStandardName1();
                spec1 = model.getStandardName2();
                spec2 = model.getStandardName3();
                spec3 = model.getStandardName4();
                break;
            case 5:
                spec0 = model.getStandardName1();
                spec1 = model.getStandardName2();
                spec2 = model.getStandardName3();
                spec3 = model.getStandardName4();
                spec4 = model.getStandardName5();
                break;
            case 6:
                spec0 = model.getStandardName1();
                spec1 = model.getStandardName2();
                spec2 = model.getStandardName3();
                spec3 = model.getStandardName4();
                spec4 = model.getStandardName5();
                spec5 = model.getStandardName6();
                break;
            case 7:
                spec0 = model.getStandardName1();
                spec1 = model.getStandardName2();
                spec2 = model.getStandardName3();
                spec3 = model.getStandardName4();
                spec4 = model.getStandardName5();
                spec5 = model.getStandardName6();
                spec6 = model.getStandardName7();
                break;
            case 8:
                spec0 = model.getStandardName1();
                spec1 = model.getStandardName2();
                spec2 = model.getStandardName3();
                spec3 = model.getStandardName4();
                spec4 = model.getStandardName5();
                spec5 = model.getStandardName6();
                spec6 = model.getStandardName7();
                spec7 = model.getStandardName8();
                break;
        }
        // Marks every entry in group i whose name equals that group's spec field as selected;
        // getSelectSpec later reads these flags back. Flags already set are not cleared here.
        for (int i = 0; i < detailModel.getResultdata().getProStandardJoints().size(); i++) {
            ProductDetailModel.ResultdataBean.ProStandardJointsBean jointsBean = detailModel.getResultdata().getProStandardJoints().get(i);
            for (ProductDetailModel.ResultdataBean.ProStandardJointsBean.ListStandardJointsBean standardJointsBean : jointsBean.getListStandardJoints()) {
                switch (i) {
                    case 0:
                        if (spec0.equals(standardJointsBean.getName())) {
                            standardJointsBean.setSelect(true);
                        }
                        break;
                    case 1:
                        if (spec1.equals(standardJointsBean.getName())) {
                            standardJointsBean.setSelect(true);
                        }
                        break;
                    case 2:
                        if (spec2.equals(standardJointsBean.getName())) {
                            standardJointsBean.setSelect(true);
                        }
                        break;
                    case 3:
                        if (spec3.equals(standardJointsBean.getName())) {
                            standardJointsBean.setSelect(true);
                        }
                        break;
                    case 4:
                        if (spec4.equals(standardJointsBean.getName())) {
                            standardJointsBean.setSelect(true);
                        }
                        break;
                    case 5:
                        if (spec5.equals(standardJointsBean.getName())) {
                            standardJointsBean.setSelect(true);
                        }
                        break;
                    case 6:
                        if (spec6.equals(standardJointsBean.getName())) {
                            standardJointsBean.setSelect(true);
                        }
                        break;
                    case 7:
                        if (spec7.equals(standardJointsBean.getName())) {
                            standardJointsBean.setSelect(true);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Opens BigImageActivity with the tapped position and a URL list rebuilt from
     * getListProductImg, not the banner's filtered list.
     */
    @Override
    public void OnBannerClick(int position) {
        ArrayList<String> pathList = new ArrayList<>();
        for (ProductDetailModel.ResultdataBean.ListProductImgBean imgBean : detailModel.getResultdata().getListProductImg()) {
            pathList.add(imgBean.getProductImgUrl());
        }

        startActivity(new Intent()
                .setClass(this, BigImageActivity.class)
                .putStringArrayListExtra("imgPathList", pathList)
                .putExtra("position", position));
    }

    /**
     * Single click handler for the bound page views. It also serves the sheet's plus and minus
     * buttons, which initSpecDialog points here.
     */
    @OnClick({R.id.iv_back, R.id.iv_right, R.id.rl_select_spec, R.id.tab1Attr, R.id.tab2Detail, R.id.tab3BuyKnow, R.id.productDetailService, R.id.tvProductDetailEvaluateCheckAll, R.id.rlProductDetailEvaluate, R.id.tvAddToShopCart, R.id.tvBuyImmediately, R.id.llEnterShopCart, R.id.llEnterStore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Default share text and name. Share content from getData and the product name
                // override them when present. A product whose name fails validation is shared with
                // an empty name.
                String content = "示例商城|花更少的钱，买更优质的商品";
                String name = "商品";
                if (ValidateUtils.isValidate(detailModel.getData()) && ValidateUtils.isValidate(detailModel.getData().getShareConten())) {
                    content = detailModel.getData().getShareConten();
                }

                if (ValidateUtils.isValidate(detailModel.getResultdata().getProduct())) {
                    if (ValidateUtils.isValidate(detailModel.getResultdata().getProduct().getName())) {
                        name = detailModel.getResultdata().getProduct().getName();
                    } else {
                        name = "";
                    }
                }
                // The share link is the string resource followed by the product code, the
                // wholesaler SEQ, a share flag and the sharer's shopper SEQ as query parameters.
                UmShareUtil.startShare(activityContext.getResources().getString(R.string.area_wholesales_shop_share_url) + detailModel.getResultdata().getProduct().getCode() + "&wholesaler=" + detailModel.getResultdata().getProduct().getSEQ() + "&share" + "=true" + "&seq=" + LoginUtil.getLoginBean(activityContext).getShopper().getSEQ(), name, content, "");
                break;
            // Reads the sheet's quantity field and lowers it by one only while it is above 1, so 5
            // becomes 4 and 1 stays 1. The setText also fires the TextWatcher, which stores the
            // same value.
            case R.id.iv_reduce_buy:
                int reduceCount = AnyStr2Int.toInt(((EditText) selectSpecView.findViewById(R.id.et_add_buy_number)).getText().toString());
                if (reduceCount > 1) {
                    buyCount = reduceCount - 1;
                    ((EditText) selectSpecView.findViewById(R.id.et_add_buy_number)).setText(buyCount + "");
                }
                break;
            case R.id.iv_add_buy:
                // Raises the quantity by one unless the parse gives -1; for example, 9 becomes 10.
                // No upper limit is applied here; the stock check is made by the sheet's buttons.
                int addCount = AnyStr2Int.toInt(((EditText) selectSpecView.findViewById(R.id.et_add_buy_number)).getText().toString());
                if (addCount != -1) {
                    buyCount = addCount + 1;
                    ((EditText) selectSpecView.findViewById(R.id.et_add_buy_number)).setText(buyCount + "");
                }
                break;
            // Closes the picker sheet, which must already have been created by initSpecDialog.
            case R.id.iv_bottom_dimiss:
                popSelectedSpec.getBottomSheetDialog().dismiss();
                break;
            // Opens the picker only when LoginUtil.isVisiblit is true and the sheet exists and is
            // not already showing. The sheet exists only after a detail reply has been handled.
            case R.id.rl_select_spec:

                if (!LoginUtil.isVisiblit(ProductDetailActivity.this)) {
                    ToastUtil.show(ProductDetailActivity.this, "暂无权限使用");
                    return;
                }
                if (popSelectedSpec.getBottomSheetDialog() != null && !popSelectedSpec.getBottomSheetDialog().isShowing()) {
                    popSelectedSpec.getBottomSheetDialog().show();
                }
                break;
            // Each tab first resets all three labels and underlines. It then highlights itself and
            // shows exactly one of the parameter list, the web description and the service notes.
            case R.id.tab1Attr:
                shiftInfoTab();
                tab1TxtAttr.setTextColor(Color.parseColor("#FF6121"));
                tab1BtmLineAttr.setVisibility(View.VISIBLE);
                ll_parameter.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                rvProductDetailNeedKnow.setVisibility(View.GONE);
                break;
            case R.id.tab2Detail:
                shiftInfoTab();
                tab2TxtDetail.setTextColor(Color.parseColor("#FF6121"));
                tab2BtmLineDetail.setVisibility(View.VISIBLE);
                ll_parameter.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                rvProductDetailNeedKnow.setVisibility(View.GONE);
                break;
            case R.id.tab3BuyKnow:
                shiftInfoTab();
                tab3TxtBuyKnow.setTextColor(Color.parseColor("#FF6121"));
                tab3BtmLineBuyKnow.setVisibility(View.VISIBLE);
                rvProductDetailNeedKnow.setVisibility(View.VISIBLE);
                ll_parameter.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                break;
            case R.id.productDetailService:
                startActivity(new Intent(activityContext, MessageWebActivity.class));
                break;
            case R.id.rlProductDetailEvaluate:
            case R.id.tvProductDetailEvaluateCheckAll:
                Intent intentEvaluate = new Intent(activityContext, AllCommentsActivity.class);
                intentEvaluate.putExtra("mCode", mCode);
                startActivity(intentEvaluate);
                break;
            // The page's bottom-bar buttons only open the picker; the add and purchase actions run
            // from the sheet's buttons set up in initSpecDialog. Wholesaler type 2 gets a
            // not-available toast instead.
            case R.id.tvAddToShopCart:
                if (LoginUtil.getWholesalerType(activityContext) == 2) {
                    showToast("支付功能暂未开放，敬请期待");
                } else {
                    if (popSelectedSpec != null && popSelectedSpec.getBottomSheetDialog() != null) {
                        if (!popSelectedSpec.getBottomSheetDialog().isShowing()) {
                            popSelectedSpec.getBottomSheetDialog().show();
                        }
                    }
                }

                break;
            case R.id.tvBuyImmediately:
                if (LoginUtil.getWholesalerType(activityContext) == 2) {
                    showToast("支付功能暂未开放，敬请期待");
                } else {
                    if (popSelectedSpec != null && popSelectedSpec.getBottomSheetDialog() != null) {
                        if (!popSelectedSpec.getBottomSheetDialog().isShowing()) {
                            popSelectedSpec.getBottomSheetDialog().show();
                        }
                    }
                }

                break;
            // Wholesaler type 2 goes to MerchantSCActivity with its own SEQ and user type. Others
            // with accountType 1 or 5 go to a main activity, chosen by LoginUtil.getNewPf, with
            // the third-tab action. Any other account type goes to MerchantSCActivity with seq and
            // accountType. Every branch closes this page.
            case R.id.llEnterShopCart:
                if (LoginUtil.getWholesalerType(activityContext) == 2) {
                    MerchantSCActivity.start(activityContext, String.valueOf(LoginUtil.getSeq(activityContext)), Integer.valueOf(LoginUtil.getLoginBean(activityContext).getShopper().getUserType()));
                    finish();
                } else {
                    if (accountType == 1 || accountType == 5) {
                        if (LoginUtil.getNewPf(ProductDetailActivity.this) == 2) {
                            Intent intent = new Intent(activityContext, NewStoreMainActivity.class);
                            intent.setAction("action_select_third_tab");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(activityContext, StoreMainActivity.class);
                            intent.setAction("action_select_third_tab");
                            startActivity(intent);
                        }

                        finish();
                    } else {
                        MerchantSCActivity.start(activityContext, seq, accountType);
                        finish();
                    }
                }
                break;
            // Opens OtherStoreActivity with the product's wholesaler SEQ and accountType. For
            // wholesaler type 2 it uses the login's own SEQ and user type instead. The page then
            // closes.
            case R.id.llEnterStore:
                if (LoginUtil.getWholesalerType(activityContext) == 2) {
                    OtherStoreActivity.start(activityContext, seq, String.valueOf(LoginUtil.getSeq(activityContext)), Integer.valueOf(LoginUtil.getLoginBean(activityContext).getShopper().getUserType()));
                } else {
                    OtherStoreActivity.start(activityContext, seq, detailModel.getResultdata().getProduct().getSEQ() + "", accountType);
                }

                finish();
                break;
        }
    }

    /**
     * Resets all three tab labels to black and hides their underlines, so the caller only has to
     * highlight the chosen tab.
     */
    private void shiftInfoTab() {
        tab1TxtAttr.setTextColor(Color.BLACK);
        tab2TxtDetail.setTextColor(Color.BLACK);
        tab3TxtBuyKnow.setTextColor(Color.BLACK);
        tab1BtmLineAttr.setVisibility(View.GONE);
        tab2BtmLineDetail.setVisibility(View.GONE);
        tab3BtmLineBuyKnow.setVisibility(View.GONE);
    }

    /**
     * Dismisses the loading dialog only if it exists and is showing, so repeated calls do nothing
     * extra. The tag is not used.
     */
    @Override
    public void closeLoading(String tag) {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Every failed request shows the same network toast, whatever the tag or exception.
     */
    @Override
    public void showError(ApiException e, String tag) {
        showToast("网络不给力");
    }

    @Override
    public void showLoading(String tag) {
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Dispatches replies on their tag string; tags not listed are ignored.
     */
    @Override
    public void showResult(Object data, String tag) {
        switch (tag) {
            // The cart count arrives as a String and is shown on the badge as is.
            case "shop_cart_number":
                String shopCartNumber = (String) data;
                tvNumber.setText(shopCartNumber);
                break;
            // After an item is added, the cart count is fetched again so the badge includes it.
            case "add_shop_cart":
                //添加成功后查询一下购物车数量
                //购物车数量
                mPresenter.getBuyCarCount(seq);
                break;
            // A non-null detail reply first requests the supplier's enter-message status. It then
            // runs initSelectSpec before showInfo and initSpecDialog, because both read the spec
            // fields it seeds. The parameter and service-note adapters are built last.
            case "product_detail":
                detailModel = (ProductDetailModel) data;
                if (detailModel != null) {
                    mPresenter.getEnterMsg(wholesaleSeq);

                    LogUtils.d("SpellGroupJoinInfoActivity", "返回的商品是有数据的");
                    initSelectSpec();
                    //showInfo
                    showInfo();
                    //init spec dialog
                    initSpecDialog();
                    // The adapter wraps parametersList itself, so each appended entry shows once
                    // notifyDataSetChanged runs. Entries whose getPDName is '-1' are left out.
                    // With no parameters at all, the list is hidden and the empty-data image is
                    // shown.
                    ParametersAdapter adapter = new ParametersAdapter(parametersList);
                    listview.setAdapter(adapter);
                    List<ProductDetailModel.ResultdataBean.ListProParameterBean> listProParameter = detailModel.getResultdata().getListProParameter();
                    if (listProParameter != null && listProParameter.size() > 0) {
                        for (ProductDetailModel.ResultdataBean.ListProParameterBean bean : listProParameter) {
                            if (!"-1".equals(bean.getPDName())) {
                                parametersList.add(bean);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        listview.setVisibility(View.GONE);
                        iv_no_data.setVisibility(View.VISIBLE);
                    }
                    LinearLayoutManager manager = new LinearLayoutManager(activityContext);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    rvProductDetailNeedKnow.setLayoutManager(manager);
                    NeedKnowRvAdapter needKnowRvAdapter = new NeedKnowRvAdapter(needKnowModels);
                    rvProductDetailNeedKnow.setAdapter(needKnowRvAdapter);
                }
                break;
            // Shows the record count in the evaluate label. When the returned page has items, it
            // shows the first comment's avatar, name and content. Otherwise the comment row is
            // hidden and the empty tip is shown.
            case "product_evaluate":
                EvaluateModel evaluateModel = (EvaluateModel) data;
                EvaluateModel.DataBeanX dataBeanX = evaluateModel.getData();
                tvProductDetailEvaluateNumber.setText(getString(R.string.strings_format_evaluate, Integer.valueOf(dataBeanX.getRecords())));
                if (dataBeanX.getData().size() > 0) {
                    rlProductDetailEvaluate.setVisibility(View.VISIBLE);
                    dividerEvaluate.setVisibility(View.VISIBLE);
                    dividerEvaluateTip.setVisibility(View.GONE);
                    tvProductDetailEvaluateTip.setVisibility(View.GONE);
                    Glide.with(activityContext)
                            .load(dataBeanX.getData().get(0).getHeadImg())
                            .apply(new GlideOptions().commonLoad())
                            .into(ivProductDetailEvaluateAvatar);
                    tvProductDetailEvaluateName.setText(dataBeanX.getData().get(0).getName());
                    tvProductDetailEvaluateContent.setText(dataBeanX.getData().get(0).getContent());
                } else {
                    rlProductDetailEvaluate.setVisibility(View.GONE);
                    dividerEvaluate.setVisibility(View.GONE);
                    dividerEvaluateTip.setVisibility(View.VISIBLE);
                    tvProductDetailEvaluateTip.setVisibility(View.VISIBLE);
                }
                break;
            // A null model leaves accountType at its previous value, which is zero by default.
            case "person_info":
                UserInfoModel model = (UserInfoModel) data;
                if (model != null)
                    accountType = model.getAccountType();
                break;
            case "enter_msg":
                //是有做过开户申请的就需要初始化禁用按钮和状态了
                enterMsgModel = (EnterMsgModel) data;
                if (ValidateUtils.isValidate(enterMsgModel)) {
                    // Any apply status other than '05' disables the buy buttons on both the page
                    // and the sheet. The explanatory toast appears only when the page is not a
                    // store-room view, the viewer does not own the product, and the wholesaler
                    // type is not 2.
                    if (!enterMsgModel.getApplyStatus().equals("05")) {
                        disableBuyBtn();
                        if (!isStoreRoom && !seq.equals("" + detailModel.getResultdata().getProduct().getSEQ())
                                && LoginUtil.getWholesalerType(activityContext) != 2) {
                            showToast("您的上游批发商正在进行资金账户安全认证，银行审核通过后才可进行交易。请谅解，谢谢！");
                        }
                    }
                }
                break;
        }
    }

    /**
     * 禁用按钮
     */
    private void disableBuyBtn() {
        // Disables and greys out both the page bar's buttons, reached through this., and the
        // sheet's buttons, the same-named locals. For wholesaler type 2 all four are enabled again
        // but stay grey, so taps still reach handlers that show the not-available toast for that
        // type.
        TextView tvAddToShopCart = selectSpecView.findViewById(R.id.tvAddToShopCart);
        TextView tvBuyImmediately = selectSpecView.findViewById(R.id.tvBuyImmediately);
        this.tvBuyImmediately.setEnabled(false);
        this.tvBuyImmediately.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));
        this.tvAddToShopCart.setEnabled(false);
        this.tvAddToShopCart.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));

        tvAddToShopCart.setEnabled(false);
        tvAddToShopCart.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));

        tvBuyImmediately.setEnabled(false);
        tvBuyImmediately.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));
        if (LoginUtil.getWholesalerType(activityContext) == 2) {
            this.tvBuyImmediately.setEnabled(true);
            this.tvAddToShopCart.setEnabled(true);
            tvAddToShopCart.setEnabled(true);
            tvBuyImmediately.setEnabled(true);
        }
    }

    /**
     * Called by the specification adapter when a tag is tapped. It rereads the selection from the
     * adapter's data. If a variant matches, it updates both price fields and the stock text, and
     * resets the quantity to the minimum order through the field's TextWatcher. The spec summaries
     * on the page and in the sheet are refreshed either way.
     */
    @Override
    public void onClick(int groupType, int type, String groupName, String name, BaseQuickAdapter adapter) {
        if (adapter instanceof SelectSpecFlowAdapter) {
            getSelectSpec(adapter.getData());
        }
        ProductDetailModel.ResultdataBean.ListProStandAttachedBean model = findModel();
        if (model != null) {
            double shopPrice = 0;
            if (model.getDisCountPrice() > 0d) {
                shopPrice = model.getDisCountPrice();
            } else {
                shopPrice = model.getShopPrice();
            }
            setTvGoodsPriceData(shopPrice + "");
            TextView selectSpecStockCount = selectSpecView.findViewById(R.id.selectSpecStockCount);
            if (model.getStockCount() > 0) {
                selectSpecStockCount.setText("库存量: 有现货");
            } else {
                selectSpecStockCount.setText("库存量: 没现货");
            }
            EditText et_add_buy_number = selectSpecView.findViewById(R.id.et_add_buy_number);
            et_add_buy_number.setText(model.getMoq() + "");
        }
        tvGoodsSpec.setText(appendAllSpecWithTitle());
        TextView tv_selected_spec = selectSpecView.findViewById(R.id.tv_selected_spec);
        tv_selected_spec.setText("规格:" + appendAllSpec());
    }

    /**
     * Writes the same price, prefixed '¥ ', into the sheet header and the page price. When
     * LoginUtil.isVisiblit is false, both show six asterisks, as in '¥ ******'.
     */
    public void setTvGoodsPriceData(String price) {
        if (!LoginUtil.isVisiblit(ProductDetailActivity.this)) {
            price = "******";
        }
        TextView tvGoodsPrice = selectSpecView.findViewById(R.id.tv_select_spec_price);
        tvGoodsPrice.setText("¥ " + price);
        this.tvGoodsPrice.setText("¥ " + price);
    }


    @Override
    public void showToast(String msg) {
        Toast.makeText(activityContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Unregisters from EventBus to match initView2 and cancels pending toasts. It also dismisses
     * the sheet if it is showing, so the dialog does not outlive the activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ToastUtil.cancelAll();
        if (popSelectedSpec != null && popSelectedSpec.getBottomSheetDialog() != null) {
            if (popSelectedSpec.getBottomSheetDialog().isShowing()) {
                popSelectedSpec.getBottomSheetDialog().dismiss();
            }
        }
        DToast.cancelActivityToast((Activity) activityContext);
    }

    /**
     * 收到关闭消息时结束页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMessage msg) {
        // Closes the page when the message's int is 17476; any other value is ignored.
        switch (msg.getmInt()) {
            //返回直接关闭activity
            case 17476:
                finish();
                break;
        }
    }

    /**
     * 粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        // Sticky subscriber, so a FINISH_ACTIVITY event posted before registration is still
        // delivered when the page registers, and it closes the page. Other tags are ignored.
        switch (EnumEventTag.valueOf(messageEvent.getTagInt())) {
            case FINISH_ACTIVITY:
                finish();
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Banner auto-play runs only between onResume and onStop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        productDetailBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        productDetailBanner.stopAutoPlay();
    }

    /**
     * Parameter list adapter that shows each entry's getPName and getPDName. It keeps the list
     * reference it is given rather than a copy, so outside appends show up after
     * notifyDataSetChanged.
     */
    class ParametersAdapter extends BaseAdapter {
        private List<ProductDetailModel.ResultdataBean.ListProParameterBean> parametersList;

        public ParametersAdapter(List<ProductDetailModel.ResultdataBean.ListProParameterBean> parametersList) {
            this.parametersList = parametersList;
        }

        @Override
        public int getCount() {
            return parametersList.size();
        }

        @Override
        public ProductDetailModel.ResultdataBean.ListProParameterBean getItem(int position) {
            return parametersList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView and its ViewHolder when the list passes one back; otherwise it
         * inflates a row and caches its two text views in the tag. Both null and the literal text
         * 'null' display as empty. Any exception while binding is printed, and the row is returned
         * as it stands.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(ProductDetailActivity.this, R.layout.product_detail_parameter_item, null);
                holder = new ViewHolder();
                holder.codeText = (TextView) convertView.findViewById(R.id.tv_code);
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            try {
                ProductDetailModel.ResultdataBean.ListProParameterBean bean = parametersList.get(position);
                String codeStr = bean.getPName();
                String nameStr = bean.getPDName();
                if (codeStr == null || "null".equals(codeStr)) {
                    codeStr = "";
                }
                if (nameStr == null || "null".equals(nameStr)) {
                    nameStr = "";
                }
                holder.codeText.setText(codeStr);
                holder.nameText.setText(nameStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        /**
         * Caches a row's two text views, so getView skips findViewById on recycled rows.
         */
        class ViewHolder {
            TextView codeText;
            TextView nameText;
        }
    }
}
