/*
 * Shows one supplier product's detail screen. initView2 reads the launch extras and asks the
 * presenter for the cart count and the product detail. When a result tagged getBuyingDetail
 * reaches showResult, it is stored and showInfo fills the name, prices, minimum order, spec text,
 * banner, HTML tabs and parameter list from it. The spec dialog is built lazily from fields that
 * showInfo sets, and showInfo clears it so the next open uses the newest response. Tab clicks
 * switch which detail panel is visible, while EventBus messages and dialog callbacks close the
 * screen or refresh the detail and the cart count.
 */
package com.prinevel.supplychain.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.prinevel.areaMerChant.util.DisplayUtil;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.EventBusMessage;
import com.prinevel.lovespellgroup.widget.MyScrollView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.order.ui.activity.MessageWebActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.UmShareUtil;
import com.prinevel.order.utils.gilde.GlideImageLoader;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.DataDisposeUtil;
import com.prinevel.store.app.util.StatusBarUtil;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.EnterMsgModel;
import com.prinevel.store.mvp.model.EvaluateModel;
import com.prinevel.store.mvp.model.NeedKnowModel;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.ui.activity.AllCommentsActivity;
import com.prinevel.supplychain.activity.helper.ViewSwitcherHelper;
import com.prinevel.supplychain.activity.newproducts.VideoPlayActivity;
import com.prinevel.supplychain.adapter.BannerAdapter;
import com.prinevel.supplychain.adapter.JiFenGoodsDetailTypesAdapter;
import com.prinevel.supplychain.adapter.MakeUpTheBillAdapter;
import com.prinevel.supplychain.dialog.CommodityDetailsDialog;
import com.prinevel.supplychain.dialog.DisableDialog;
import com.prinevel.supplychain.dialog.MakeViewAllDialog;
import com.prinevel.supplychain.impl.SpecificationsImpl;
import com.prinevel.supplychain.model.BaseResultBean;
import com.prinevel.supplychain.model.CartListBean;
import com.prinevel.supplychain.model.GetBuyingDetailBase;
import com.prinevel.supplychain.presenter.MySuppliersPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.prinevel.supplychain.widget.ChatView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 供应商商品详情界面
 */
public class MyProductDetailActivity extends BaseActivity
        implements OnBannerListener, CommodityDetailsDialog.OnbuyerCartListener, DisableDialog.DismissDialogListener {
    @BindView(R.id.rv_top) RecyclerView bannerRv;
    @BindView(R.id.tvGoodsName) TextView tvGoodsName;
    @BindView(R.id.tvGoodsPrice) TextView tvGoodsPrice;
    @BindView(R.id.tvGoodsOriginalPrice) TextView tvGoodsOriginalPrice;
    @BindView(R.id.llEnterStore) LinearLayout llEnterStore;
    @BindView(R.id.productDetailService) ImageView productDetailService;
    @BindView(R.id.del) LinearLayout del;
    @BindView(R.id.llEnterShopCart) RelativeLayout llEnterShopCart;
    @BindView(R.id.tvAddToShopCart) TextView tvAddToShopCart;
    @BindView(R.id.tvBuyImmediately) TextView tvBuyImmediately;
    @BindView(R.id.tv_ViewAll) TextView tvViewAll;
    @BindView(R.id.rl_characteristic) RelativeLayout rlCharacteristic;
    @BindView(R.id.iv_video) ImageView ivVideo;

    /**
     * Banner counter in the form current/total: showInfo starts it at "1/N" and the banner page
     * listener updates it.
     */
    @BindView(R.id.tvBannerSize) TextView tvBannerSize;
    /**
     * 物料代码
     */
    private static final String KEY_GOODS_CODE = "GOODS_CODE";
    // Extra Params Key
    /**
     * 库房编号
     */
    private static final String KEY_WHOLESALE_SEQ = "WHOLESALE_SEQ";
    /**
     * 是否库房商品,true为是,false不是
     */
    private static final String KEY_IS_STORE_ROOM = "IS_STORE_ROOM";
    @BindView(R.id.ivSelectSpec) ImageView ivSelectSpec;
    //产品ID
    private int productId;
    //用户ID
    private String UserId;
    //禁用状态
    private int orderStatus;
    //提示语
    private String alertMessageContent;
    //禁用弹窗
    private DisableDialog disableDialog;
    /**
     * 物料代码
     */
    private String mCode;
    /**
     * 是否从库房查询
     */
    private boolean isStoreRoom;
    private String seq;
    /**
     * Read from the KEY_WHOLESALE_SEQ extra in initView2. Neither start overload puts that extra,
     * so it is null unless a caller adds it.
     */
    private String wholesaleSeq;
    /**
     * Product id from the "id" extra, 0 when the extra is absent. It is sent with every
     * getBuyingDetail request, both at start and after a successful enable request.
     */
    private int mId;
    @BindView(R.id.tvGoodsSpecDisplay) TextView tvGoodsSpecDisplay;
    @BindView(R.id.tvProductDetailEvaluateTip) TextView tvProductDetailEvaluateTip;
    /**
     * Read from the "BrandPlaza" extra, default 0. The value 2 makes the cart button post
     * JUMP_SHOPPING_CART_PP instead of JUMP_SHOPPING_CART.
     */
    private int BrandPlaza;

    /**
     * Created anew on each showInfo call only to post the scroll-to-top runnable with a delay.
     */
    private Handler handler;

    @BindView(R.id.ivTradeLicense) ImageView ivTradeLicense;

    @BindView(R.id.tvProductDetailAddressTip) TextView tvProductDetailAddressTip;

    @BindView(R.id.tv_string_license) TextView tv_string_license;

    @BindView(R.id.viewPager) ViewPager mViewpager;
    /**
     * initBannerViews appends one page per banner entry to this list and then hands the whole list
     * to a BannerAdapter.
     */
    private List<View> mViewlist = new ArrayList<>();
    @BindView(R.id.dividerEvaluateTip) View dividerEvaluateTip;

    @BindView(R.id.productDetailBanner) Banner productDetailBanner;

    private int buyCount = 1;
    private ViewSwitcherHelper mViewSwitchHelper;

    @BindView(R.id.tvNumber) TextView tvNumber;
    /**
     * Created in the field initializer with this activity passed twice. showResult handles its
     * findCartsList, getBuyingDetail and getDisplayApplyEnable results by matching tag strings.
     */
    private MySuppliersPresenter mySuppliersPresenter = new MySuppliersPresenter(this, this);

    /**
     * First image URL of the detail, which is passed to the disable dialog. It keeps its previous
     * value when the image list is empty.
     */
    private String mPicture = "";
    /**
     * Holds whichever text set it last: the joined property names from showInfo, the spec text
     * from onItemClick, or the spec text from onActivityResult.
     */
    private String mPropertyName = "";
    /**
     * 用户ID
     */
    private int mRegionalId;
    /**
     * 用户下下级关系ID
     */
    private String mDownstreamId;
    /**
     * 多规格,多属性
     * SPU=品(Standard Product Unit): 同一个货号下的一组"多种状态"商品;
     * SKU=库存量单位(Stock Keeping Unit): SPU某种状态下的商品;
     */
    private int mSkuId = 0;
    /**
     * 用户类型
     */
    private int mOperation;
    /**
     * 商品属性列表
     */
    private List<GetBuyingDetailBase.DataBean.PropertyListBean> mPropertyList;
    /**
     * Sent with each detail request. It is 1 when the operation is 1 and 0 for any other
     * operation.
     */
    private int searchType;
    private String mUnit;
    /**
     * Replaced by the attribute value list returned with a COMMODITYDETAILSDIALOG result.
     */
    private List<String> mAttrValuelist = new ArrayList<>();
    /**
     * Minimum order quantity from the detail, shown together with mUnit in tv_order_number.
     */
    private int mMinimumQuantity;
    /**
     * Last detail response, null until the first getBuyingDetail result arrives. The spec dialog,
     * banner clicks and the disable flow all read from it.
     */
    private GetBuyingDetailBase mGetBuyingDetailBase;
    //折扣价
    private String disCountPrice;
    /**
     * Strike-through price text. It stays "" until showInfo sets it from the merchant type, or
     * sets it to "**.**" when prices are hidden.
     */
    private String linePrice = "";
    private String retailPrice = "";
    /**
     * Writes the spec label and prices into tvGoodsSpec, tvGoodsPrice and tvGoodsOriginalPrice. It
     * is created in initData2 and also passed to the spec dialog, so both write through the same
     * object.
     */
    private SpecificationsImpl specifications;
    /**
     * 弹框
     */
    private CommodityDetailsDialog commodityDetailsDialog;

    /**
     * Request code that onActivityResult matches to read back the chosen sku, spec text, quantity
     * and attribute values.
     */
    public static final int COMMODITYDETAILSDIALOG = 0x123;
    /**
     * Static, so it is shared by all instances and holds whichever instance ran initData2 last.
     */
    public static Activity mActivity;
    /**
     * Boxed so it can stay null before any selection. It is set by onItemClick or
     * onActivityResult.
     */
    private Integer mQuantity;
    private int accountType;
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager layoutManager;
    /**
     * Package text and second unit from the detail. Both go to the specifications price text and
     * to the dialog constructor.
     */
    private String mProductPackage;
    private String mUnit2;
    /**
     * When true, the minimum-order text gets the mix-and-match suffix.
     */
    private boolean manySpecStatus;

    /**
     * Posted by showInfo with a 300 ms delay to move scrollView back to its top.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // 此处更改ScrollView滚动位置
            scrollView.fullScroll(View.FOCUS_UP);
        }
    };
    /**
     * Video URL from the detail. When it is non-empty, the first banner slide counts as the video
     * for the play icon and for banner clicks.
     */
    private String mVideoUrl;

    @BindView(R.id.scrollView) MyScrollView scrollView;
    @BindView(R.id.tabCharacteristic) View tabCharacteristic;
    @BindView(R.id.ivBusinessLicense) ImageView ivBusinessLicense;
    @BindView(R.id.tab1BtmLineAttr) View tab1BtmLineAttr;
    @BindView(R.id.tv_order_number) TextView tv_order_number;
    @BindView(R.id.tab2BtmLineDetail) View tab2BtmLineDetail;
    @BindView(R.id.tab3BtmLineBuyKnow) View tab3BtmLineBuyKnow;
    @BindView(R.id.dividerAddress) View dividerAddress;
    @BindView(R.id.tab3TxtBuyKnow) TextView tab3TxtBuyKnow;
    @BindView(R.id.ll_MakeUpTheBill) LinearLayout llMakeUpTheBill;
    @BindView(R.id.tab2TxtDetail) TextView tab2TxtDetail;
    @BindView(R.id.tab1TxtAttr) TextView tab1TxtAttr;
    @BindView(R.id.tv_characteristic) TextView tvCharacteristic;
    @BindView(R.id.dividerEvaluate) View dividerEvaluate;
    @BindView(R.id.tvProductDetailEvaluateNumber) TextView tvProductDetailEvaluateNumber;
    @BindView(R.id.tvGoodsSpec) TextView tvGoodsSpec;
    @BindView(R.id.tvProductDetailEvaluateContent) TextView tvProductDetailEvaluateContent;
    @BindView(R.id.iv_right) ImageView iv_right;
    @BindView(R.id.tab3BuyKnow) RelativeLayout tab3BuyKnow;
    @BindView(R.id.listview) ListView listview;
    @BindView(R.id.ll_parameter) LinearLayout ll_parameter;
    @BindView(R.id.tab2Detail) RelativeLayout tab2Detail;
    @BindView(R.id.iv_no_data) ImageView iv_no_data;
    @BindView(R.id.tab1Attr) RelativeLayout tab1Attr;
    @BindView(R.id.rlProductDetailAddress) RelativeLayout rlProductDetailAddress;
    @BindView(R.id.rlProductDetailEvaluate) RelativeLayout rlProductDetailEvaluate;
    @BindView(R.id.rvProductDetailNeedKnow) RecyclerView rvProductDetailNeedKnow;
    @BindView(R.id.tvProductDetailEvaluateCheckAll) TextView tvProductDetailEvaluateCheckAll;
    @BindView(R.id.tv_price2_text) TextView tv_price2_text;
    @BindView(R.id.tvProductDetailAddressMsg) TextView tvProductDetailAddressMsg;
    @BindView(R.id.ivProductDetailEvaluateAvatar) ImageView ivProductDetailEvaluateAvatar;
    @BindView(R.id.ivProductDetailAddress) ImageView ivProductDetailAddress;
    @BindView(R.id.rl_title) RelativeLayout rlTitle;
    @BindView(R.id.tvProductDetailAddress) TextView tvProductDetailAddress;
    @BindView(R.id.tvProductDetailEvaluateName) TextView tvProductDetailEvaluateName;
    @BindView(R.id.rlProductDetailBtmBar) RelativeLayout rlProductDetailBtmBar;
    @BindView(R.id.webView3) WebView webView3;
    @BindView(R.id.rl_select_spec) RelativeLayout rl_select_spec;
    @BindView(R.id.ll_price2) LinearLayout ll_price2;
    @BindView(R.id.tv_price2) TextView tv_price2;
    @BindView(R.id.ll_makeuped) LinearLayout llMakeuped;
    @BindView(R.id.rv_MakeUpTheBill) RecyclerView rvMakeUpTheBill;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.webView) WebView webView;
    @BindView(R.id.webView2) WebView webView2;
    @BindView(R.id.tv_addProductQuantity) TextView tvAddProductQuantity;
    @BindView(R.id.tv_totalProductQuantity) TextView tvTotalProductQuantity;
    @BindView(R.id.tv_saleLinePrice) TextView tvSaleLinePrice;
    /**
     * Replaced by each detail response's parameter list. A null or empty list shows iv_no_data
     * instead of the list view.
     */
    private List<GetBuyingDetailBase.DataBean.ParameterListBean> parametersList = new ArrayList<>();
    private MakeUpTheBillAdapter makeUpTheBillAdapter;
    /**
     * 用户登录对象
     */
    private Login login;
    /**
     * Created in initView2 after the first requests are issued. showLoading and closeLoading skip
     * the call while it is still null, and check isShowing so repeated calls don't stack shows.
     */
    private RLoadingDialog loadingDialog;
    private JiFenGoodsDetailTypesAdapter multiAdapter;
    /**
     * 需要知道数据实体基类
     */
    private ArrayList<NeedKnowModel> needKnowModels;
    private EnterMsgModel enterMsgModel;
    /**
     * Floating chat button created and shown in initData2. onDestroy calls destory on it without a
     * null check, so initData2 must have run before the screen is destroyed.
     */
    private ChatView chatView;

    @Override
    protected int getLayoutId() {
        return R.layout.act_product_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound view fields stay null until this call returns, so any code that touches them
        // must run after it.
        ButterKnife.bind(this);
    }

    /**
     * Wraps an HTML fragment in a page whose viewport is the device width and whose images shrink
     * to fit. For example, "<p>x</p>" becomes "<html><head>…</head><body><p>x</p></body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, "
                + "user-scalable=no\">"
                + " <style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * 获取网络视频第一帧
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        // Opens the remote URL with an empty header map and takes one frame with getFrameAtTime.
        // The method returns null when setDataSource throws IllegalArgumentException or when no
        // frame is returned.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // release sits in finally so the retriever is freed even when setDataSource fails. It
            // has its own try because release can throw IOException, which is only printed.
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    // 购买须知数据
    private void initNeedKnowData() {
        // Adds five fixed title/content pairs, one per switch case, in this order: authenticity,
        // service, shipping, return shipping, refund fee. needKnowModels must already exist,
        // because nothing here creates it.
        for (int i = 0; i < 5; i++) {
            NeedKnowModel model = new NeedKnowModel();
            switch (i) {
                case 0:
                    model.setTitle("正品保障");
                    model.setContent("样例商城商品品质保证,100%正品。");
                    needKnowModels.add(model);
                    break;
                case 1:
                    model.setTitle("服务保证");
                    model.setContent("样例商城为您提供\"专业质检\"\"严选品牌商\"等服务,让您轻松进货赚钱有保障。");
                    needKnowModels.add(model);
                    break;
                case 2:
                    model.setTitle("商品运费");
                    model.setContent("样例商城价格最优,运费按订单量多少来选择运输方式，运费需自理。");
                    needKnowModels.add(model);
                    break;
                case 3:
                    model.setTitle("退货运费");
                    model.setContent("非产品质量问题不能退货;"
                            +
                            "如产品质量有问题,由供货商承担运费,买家先垫付邮费,待确认收货后联系平台客服处理退货运费。");
                    needKnowModels.add(model);
                    break;
                case 4:
                    model.setTitle("退款手续费");
                    model.setContent("您发起的退款申请将会产生1%的银行退款手续费,因商品质量问题发起的退货退款,该项费用将由厂家承担。");
                    needKnowModels.add(model);
                    break;
                default:
                    break;
            }
        }
    }

    private void initTitle() {
        tv_title.setText("商品详情");
        iv_right.setImageResource(R.drawable.tab_common_icon_tran);
        // The right icon is shown only when the wholesaler type is 2; every other type hides it.
        if (LoginUtil.getWholesalerType(activityContext) == 2) {
            iv_right.setVisibility(View.VISIBLE);
        } else {
            iv_right.setVisibility(View.GONE);
        }
    }

    /**
     * matches() needs the whole string to fit, so a URL must end in one of these lowercase words.
     * "a/b.png" matches, while "a/b.PNG" and "a/b.png?x=1" don't; since no dot is required,
     * "a/bgif" also matches.
     */
    final private static Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");

    public static boolean isImgUrl(String url) {
        // Null or whitespace-only input returns false before the pattern runs. The url is matched
        // untrimmed, so trailing spaces make it fail.
        if (url != null && url.trim().length() != 0) {
            return IMG_URL.matcher(url).matches();
        }
        return false;
    }

    @Override
    protected void initData2() {
        // UmShareUtil.activity is static. onDestroy clears it only while it still points at this
        // instance, so a newer screen keeps its own reference.
        UmShareUtil.activity = this;
        DisplayUtil.init(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setMargin(this, rlTitle);
        mActivity = this;
        initTitle();
        // 加画线
        tv_price2_text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price2_text.setVisibility(View.GONE);
        tvGoodsOriginalPrice.setVisibility(View.VISIBLE);
        // Default tab state: the parameters panel is visible, and the description, guide and
        // need-know panes are hidden until a tab is clicked.
        ll_parameter.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        webView2.setVisibility(View.GONE);
        rvProductDetailNeedKnow.setVisibility(View.GONE);

        tvProductDetailEvaluateTip.setVisibility(View.GONE);
        tv_string_license.setVisibility(View.GONE);

        // This must exist before showInfo runs, because showInfo writes the spec and price text
        // through it.
        specifications =
                new SpecificationsImpl(activityContext, tvGoodsSpec, tvGoodsPrice, tvGoodsOriginalPrice);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // Sets the shared detail flag through NewLoginUtil and logs the value read back.
        NewLoginUtil.setIsDetails(activityContext, true);
        LogUtils.e("mRoleid", "isDetails1=" + NewLoginUtil.getIsDetails(activityContext));
        chatView = new ChatView(this);
        chatView.show();
        // The chat button opens MessageWebActivity, the same screen that the productDetailService
        // click opens.
        chatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent1 = new Intent(activityContext, MessageWebActivity.class);
                startActivity(intent1);
            }
        });
    }

    private List<Lunbo> lunbos;

    @Override
    protected void initView2() {
        // The launch extras default to 0. A missing regionalId falls back to the logged-in user
        // id, so the detail request always carries a regional id.
        mId = getIntent().getIntExtra("id", 0);
        mRegionalId = getIntent().getIntExtra("regionalId", 0);
        if (mRegionalId == 0) {
            mRegionalId = NewLoginUtil.getUserId(this);
        }

        // Role 6 sends its own user id as the downstream id; every other role sends "".
        if (NewLoginUtil.getRoleId(activityContext) == 6) {
            mDownstreamId = String.valueOf(NewLoginUtil.getUserId(activityContext));
        } else {
            mDownstreamId = "";
        }
        mOperation = NewLoginUtil.getOperation(activityContext);
        mySuppliersPresenter.findCartsList();
        // Both branches send the same request and differ only in searchType: operation 1 gives
        // searchType 1, and any other operation gives 0. showResult repeats this choice after a
        // successful enable request.
        int opPutType = mOperation;
        if (opPutType == 1) {
            searchType = opPutType;
            mySuppliersPresenter.getBuyingDetail(mId, mOperation, mRegionalId, mDownstreamId, searchType,
                    NewLoginUtil.getRoleId(activityContext));
        } else {
            searchType = 0;
            mySuppliersPresenter.getBuyingDetail(mId, mOperation, mRegionalId, mDownstreamId, searchType,
                    NewLoginUtil.getRoleId(activityContext));
        }

        // These extras are read after the requests above were issued, and those requests don't use
        // them.
        mCode = getIntent().getStringExtra(KEY_GOODS_CODE);
        wholesaleSeq = getIntent().getStringExtra(KEY_WHOLESALE_SEQ);
        isStoreRoom = getIntent().getBooleanExtra(KEY_IS_STORE_ROOM, false);
        BrandPlaza = getIntent().getIntExtra("BrandPlaza", 0);
        loadingDialog = new RLoadingDialog(activityContext, false);
        // Registered here and unregistered in onDestroy. Because the MessageEvent handler is
        // sticky, an event sent earlier with postSticky is delivered as soon as this registration
        // happens.
        EventBus.getDefault().register(this);

        login = SharedPreferencesHelper.load(activityContext, Login.class);
    }

    /**
     * Launches with only id and regionalId, so BrandPlaza stays 0 and the cart button posts
     * JUMP_SHOPPING_CART.
     */
    public static void start(Context context, int id, int mRegionalId) {
        Intent intent = new Intent(context, MyProductDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("regionalId", mRegionalId);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above but adds BrandPlaza; 2 selects the brand cart event.
     */
    public static void start(Context context, int id, int mRegionalId, int BrandPlaza) {
        Intent intent = new Intent(context, MyProductDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("regionalId", mRegionalId);
        intent.putExtra("BrandPlaza", BrandPlaza);
        context.startActivity(intent);
    }

    private void showDialog() {
        // The dialog is built from the detail, prices and package values as they stand at open.
        // Each showInfo drops the instance so the next show rebuilds it; until then calls reuse it
        // and only show it again. The listener is set again after each show.
        if (commodityDetailsDialog == null) {
            // The constructor receives disCountPrice, linePrice, mProductPackage and mUnit2 as
            // showInfo left them. Opening before the first detail result therefore passes a null
            // detail and unset prices.
            commodityDetailsDialog = new CommodityDetailsDialog(this, R.style.ActionSheetDialogStyle,
                    mGetBuyingDetailBase, mRegionalId, disCountPrice, linePrice, specifications,
                    mProductPackage, mUnit2);
        }
        commodityDetailsDialog.setCanceledOnTouchOutside(true);
        commodityDetailsDialog.setCancelable(true);
        commodityDetailsDialog.show();
        // The listener is this activity: onItemClick stores the sku, quantity and spec text, and
        // updateCartNumber refreshes the badge.
        commodityDetailsDialog.setMyItemClickListener(this);
    }

    /**
     * With no detail loaded, only the scroll-to-top is scheduled. Otherwise detail fields are
     * copied in this order: image, disable dialog, name, buttons, make-up block, prices, button
     * greying, minimum order, specs, HTML panes, banner.
     */
    private void showInfo() {
        if (mGetBuyingDetailBase != null) {
            mGetBuyingDetailBase.getData().getImgList();
            final List<String> imgList = mGetBuyingDetailBase.getData().getImgList();
            // imgList must be non-null here; an empty list leaves mPicture unchanged.
            if (imgList.size() > 0) {
                mPicture = imgList.get(0);
            }

            //产品id
            productId = mGetBuyingDetailBase.getData().getProductId();
            //用户id
            UserId = String.valueOf(NewLoginUtil.getUserId(activityContext));
            //禁用状态
            orderStatus = mGetBuyingDetailBase.getData().getOrderStatus();
            // Any non-zero orderStatus shows a DisableDialog that back and outside touches cannot
            // dismiss. This class dismisses it on CLOSE_POPUP_WINDOW or after a successful enable
            // request.
            if (orderStatus != 0) {
                alertMessageContent = mGetBuyingDetailBase.getData().getAlertMessageContent();
                disableDialog =
                        new DisableDialog(activityContext, R.style.ActionSheetDialogStyle, alertMessageContent,
                                orderStatus, UserId, mGetBuyingDetailBase.getData().getName(), mPicture, productId);
                disableDialog.setDisableDialogListener(this);
                disableDialog.setCanceledOnTouchOutside(false);
                disableDialog.setCancelable(false);
                disableDialog.show();
            }
            if (!TextUtils.isEmpty(mGetBuyingDetailBase.getData().getName())) {
                tvGoodsName.setText(mGetBuyingDetailBase.getData().getName());
            }
            // Both buttons are re-enabled on every response and greyed out again further down only
            // when prices are hidden, so a later response with visible prices restores them.
            tvBuyImmediately.setEnabled(true);
            tvBuyImmediately.setBackgroundColor(
                    ContextCompat.getColor(activityContext, R.color.main_color2));

            tvAddToShopCart.setEnabled(true);
            tvAddToShopCart.setBackgroundColor(
                    ContextCompat.getColor(activityContext, R.color.yellow_FFAA00));
            // 默认隐藏底部栏
            rlProductDetailBtmBar.setVisibility(View.GONE);

            //获取代理商品集合
            if (NewLoginUtil.getMerchant(activityContext) == 1 && mGetBuyingDetailBase.getData()
                    .isMakeuped()) {
                llMakeuped.setVisibility(View.VISIBLE);
                llMakeUpTheBill.setVisibility(View.GONE);
                makeUpTheBillAdapter = new MakeUpTheBillAdapter(activityContext, 0);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL,false);
                rvMakeUpTheBill.setLayoutManager(mLayoutManager);
                rvMakeUpTheBill.setAdapter(makeUpTheBillAdapter);
                makeUpTheBillAdapter.addAlls(mGetBuyingDetailBase.getData().getProductMakeupList());
                tvAddProductQuantity.setText(
                        "已凑单" + mGetBuyingDetailBase.getData().getAddProductQuantity() + "件");
                tvTotalProductQuantity.setText(
                        "还需凑" + mGetBuyingDetailBase.getData().getLastProductQuantity() + "件" +
                                "     最低需凑单" + mGetBuyingDetailBase.getData().getTotalProductQuantity() + "件");
            } else {
                llMakeuped.setVisibility(View.GONE);
                llMakeUpTheBill.setVisibility(View.GONE);
            }
            LogUtils.e("getRetailPrice", "getRetailPrice=" + mGetBuyingDetailBase.getData().getRetailPrice());

            // Merchant 0 uses the sale and retail prices and shows the bar only for role 6.
            // Merchant 1 uses the platform and platform line prices, hides ll_price2 and always
            // shows the bar. Any other merchant value leaves disCountPrice and linePrice as they
            // were.
            if (mGetBuyingDetailBase.getData().isPriceViewable()) {
                switch (NewLoginUtil.getMerchant(activityContext)) {
                    case 0:
                        tvSaleLinePrice.setText("建议零售价:");
                        disCountPrice = DataDisposeUtil.getFloat((float) mGetBuyingDetailBase.getData().getSalePrice(), 2);
                        linePrice = DataDisposeUtil.getFloat((float) mGetBuyingDetailBase.getData().getRetailPrice(), 2);
                        if (NewLoginUtil.getRoleId(activityContext) == 6) {
                            rlProductDetailBtmBar.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1:
                        ll_price2.setVisibility(View.GONE);
                        tvSaleLinePrice.setText("建议零售价:");
                        disCountPrice =
                                DataDisposeUtil.getFloat((float) mGetBuyingDetailBase.getData().getPlatformPrice(), 2);
                        linePrice =
                                DataDisposeUtil.getFloat((float) mGetBuyingDetailBase.getData().getPlatformLinePrice(), 2);
                        rlProductDetailBtmBar.setVisibility(View.VISIBLE);
                    default:
                        break;
                }
            } else {
                // Hidden prices put the mask "**.**" in both fields. The bar stays hidden, and the
                // buttons are greyed out below.
                disCountPrice = "**.**";
                linePrice = "**.**";
            }

            // Operation 5 replaces the discount price with the sale price even when prices are
            // hidden, so in that case the mask on disCountPrice is overwritten.
            if (NewLoginUtil.getOperation(activityContext) == 5) {
                disCountPrice =
                        DataDisposeUtil.getFloat((float) mGetBuyingDetailBase.getData().getSalePrice(), 2);
            }

            if (!mGetBuyingDetailBase.getData().isPriceViewable()) {
                tvBuyImmediately.setEnabled(false);
                tvBuyImmediately.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.gray1));
                tvAddToShopCart.setEnabled(false);
                tvAddToShopCart.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.gray1));
            }

            mMinimumQuantity = mGetBuyingDetailBase.getData().getMinimumQuantity();
            mUnit = mGetBuyingDetailBase.getData().getUnit();
            manySpecStatus = mGetBuyingDetailBase.getData().isManySpecStatus();
            // With a minimum of 10 and the unit "箱", this gives "起订量10箱", or "起订量10箱（可混搭）" when
            // the detail has many specs.
            if (manySpecStatus) {
                tv_order_number.setText("起订量"+mMinimumQuantity + mUnit+"（可混搭）");

            }else{
                tv_order_number.setText("起订量"+mMinimumQuantity + mUnit);

            }
            //判断属性，多规格只展示多属性
            mPropertyList = mGetBuyingDetailBase.getData().getPropertyList();
            mPropertyName = "";
            for (int i = 0; i < mPropertyList.size(); i++) {
                // Each property name is followed by a space, so ["颜色", "尺码"] gives "颜色 尺码 ". The
                // field is reset to "" on each call of showInfo before the names are appended.
                mPropertyName += mPropertyList.get(i).getPropertyName() + " ";
            }
            mProductPackage = mGetBuyingDetailBase.getData().getProductPackage();
            mUnit2 = mGetBuyingDetailBase.getData().getUnit2();
            // For the names "颜色" and "尺码", the label becomes "请选择  颜色 尺码 ".
            specifications.setSpecifications("请选择  " + mPropertyName);
            LogUtils.e("disCountPrice=" + disCountPrice, ",linePrice=" + linePrice);
            specifications.setPrice(disCountPrice, linePrice,
                    mGetBuyingDetailBase.getData().getProductPackage(),
                    mGetBuyingDetailBase.getData().getUnit2());
            // Dropping the dialog here makes the next showDialog rebuild it with the prices just
            // computed.
            commodityDetailsDialog = null;

            // Description and buying guide are loaded as raw HTML with a null base URL, so only
            // absolute URLs inside them resolve.
            webView.loadDataWithBaseURL(null, mGetBuyingDetailBase.getData().getDescription(), "text/html",
                    "utf-8", null);
            webView2.loadDataWithBaseURL(null, mGetBuyingDetailBase.getData().getBuyingGuide(), "text/html",
                    "utf-8", null);
            //商品特征
            if (TextUtils.isEmpty(mGetBuyingDetailBase.getData().getTrait())) {
                rlCharacteristic.setVisibility(View.GONE);
            } else {
                rlCharacteristic.setVisibility(View.VISIBLE);
                webView3.loadDataWithBaseURL(null, mGetBuyingDetailBase.getData().getTrait(), "text/html",
                        "utf-8", null);
            }
            ArrayList<String> list = new ArrayList<>();
            // The counter starts at "1/N"; with no images it reads "1/0".
            tvBannerSize.setText("1/" + imgList.size());
            /*
            判断是否有视频
             */
            mVideoUrl = mGetBuyingDetailBase.getData().getVideoUrl();
            //            视频默认位于首位
            if (imgList.size() > 0 && !TextUtils.isEmpty(mVideoUrl)) {
                ivVideo.setVisibility(View.VISIBLE);
            } else {
                ivVideo.setVisibility(View.GONE);
            }

            // The banner auto-advances every 4000 ms. onResume starts auto-play and onStop stops
            // it.
            productDetailBanner.setImages(imgList)
                    .setImageLoader(new GlideImageLoader(Glide.with(this)))
                    .setOnBannerListener(this)
                    .setDelayTime(4000)
                    .setBannerTitles(list)
                    .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                    .setIndicatorGravity(BannerConfig.CENTER)
                    .start();
            productDetailBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageSelected(int position) {
                    // For positions up to the list size, the counter shows position/size, and the
                    // play icon appears only at position 1 with a video URL. Larger positions
                    // change nothing.
                    if (position <= imgList.size()) {
                        tvBannerSize.setText(position + "/" + imgList.size());
                        if (position == 1 && !TextUtils.isEmpty(mVideoUrl)) {
                            ivVideo.setVisibility(View.VISIBLE);
                        } else {
                            ivVideo.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }
            });
        }
        // This runs even when no detail is loaded, so every call schedules exactly one scroll to
        // the top after 300 ms.
        handler = new Handler();
        // 延时滚动到顶部
        handler.postDelayed(runnable, 300);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(activityContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration from initView2 and the chat view from initData2; both
        // must have run before this point.
        EventBus.getDefault().unregister(this);
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
        chatView.destory();
        if (UmShareUtil.activity == this) UmShareUtil.activity = null;
    }

    @OnClick({
            R.id.iv_back,
            R.id.tab1Attr,
            R.id.tab2Detail,
            R.id.tab3BuyKnow,
            R.id.llEnterShopCart,
            R.id.rl_select_spec,
            R.id.llEnterStore,
            R.id.tvBuyImmediately,
            R.id.tvAddToShopCart,
            R.id.tvProductDetailEvaluateCheckAll,
            R.id.rlProductDetailEvaluate,
            R.id.productDetailService,
            R.id.tv_ViewAll,
            R.id.tv_characteristic
    })
    public void onViewClicked(View view) {
        // One handler covers all bound clicks. Each tab case first resets every tab with
        // shiftInfoTab, then colours its own title and shows only its own panel.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ViewAll:
//                查看凑单
                Intent intent = new Intent(activityContext,
                        MakeViewAllDialog.class
                );
                // Passes the productId from the last showInfo call, which is 0 before any detail
                // has loaded.
                intent.putExtra("productId", productId);
                startActivity(intent);
                break;
            case R.id.tab1Attr:
                shiftInfoTab();
                tab1TxtAttr.setTextColor(Color.parseColor("#FF6121"));
                tab1BtmLineAttr.setVisibility(View.VISIBLE);
                // The parameters panel holds either the list or the no-data image, as chosen in
                // showResult.
                ll_parameter.setVisibility(View.VISIBLE);

                webView.setVisibility(View.GONE);
                rvProductDetailNeedKnow.setVisibility(View.GONE);
                webView2.setVisibility(View.GONE);
                webView3.setVisibility(View.GONE);
                tabCharacteristic.setVisibility(View.GONE);
                break;
            case R.id.tab2Detail:
                shiftInfoTab();
                tab2TxtDetail.setTextColor(Color.parseColor("#FF6121"));
                tab2BtmLineDetail.setVisibility(View.VISIBLE);
                ll_parameter.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                webView2.setVisibility(View.GONE);
                rvProductDetailNeedKnow.setVisibility(View.GONE);
                webView3.setVisibility(View.GONE);
                tabCharacteristic.setVisibility(View.GONE);
                break;
            case R.id.tv_characteristic:
                // 加载特征数据
                shiftInfoTab();
                tvCharacteristic.setTextColor(Color.parseColor("#FF6121"));
                tabCharacteristic.setVisibility(View.VISIBLE);
                tab3BtmLineBuyKnow.setVisibility(View.GONE);
                rvProductDetailNeedKnow.setVisibility(View.GONE);
                ll_parameter.setVisibility(View.GONE);
                // webView3 holds content only when the detail had a trait; otherwise
                // rlCharacteristic is already hidden.
                webView3.setVisibility(View.VISIBLE);
                webView2.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                break;
            case R.id.tab3BuyKnow:
                shiftInfoTab();
                tab3TxtBuyKnow.setTextColor(Color.parseColor("#FF6121"));
                tab3BtmLineBuyKnow.setVisibility(View.VISIBLE);
                tabCharacteristic.setVisibility(View.GONE);
                rvProductDetailNeedKnow.setVisibility(View.GONE);
                ll_parameter.setVisibility(View.GONE);
                webView2.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                webView3.setVisibility(View.GONE);
                break;
            case R.id.rl_select_spec:
                // Does nothing until the detail response has arrived. The buy and add-to-cart
                // cases below open the same dialog; they get no price check here and are disabled
                // instead when prices are hidden.
                if (mGetBuyingDetailBase != null && mGetBuyingDetailBase.getData().isPriceViewable()) {
                    showDialog();
                }
                break;
            case R.id.tvBuyImmediately:
                //立即购买
                showDialog();
                break;
            case R.id.tvAddToShopCart:
                showDialog();
                break;
            case R.id.llEnterStore:
                //进入店铺
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.ENTER_THE_STORE.ordinal(), null));
                finish();
                break;
            case R.id.llEnterShopCart:
                //进入购物车
//                判断是否是品牌商进入
                if (BrandPlaza == 2) {
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.JUMP_SHOPPING_CART_PP.ordinal(), null));
                } else {
                    EventBus.getDefault().post(new MessageEvent(EnumEventTag.JUMP_SHOPPING_CART.ordinal(), null));
                }
                finish();
                break;
            case R.id.rlProductDetailEvaluate:
            case R.id.tvProductDetailEvaluateCheckAll:
                //查看商品评价
                Intent intent1 = new Intent(activityContext, AllCommentsActivity.class);
                // mCode comes from the GOODS_CODE extra, which neither start overload sets, so it
                // is null for those launches.
                intent1.putExtra("mCode", mCode);
                startActivity(intent1);
                break;
            case R.id.productDetailService:
                Intent serviceIntent = new Intent(activityContext, MessageWebActivity.class);
                startActivity(serviceIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Resets all four tab titles to black and hides the three underlines and tabCharacteristic.
     * Panels are left alone, so each caller sets its own panel visibility.
     */
    private void shiftInfoTab() {
        tab1TxtAttr.setTextColor(Color.parseColor("#000000"));
        tab2TxtDetail.setTextColor(Color.parseColor("#000000"));
        tab3TxtBuyKnow.setTextColor(Color.parseColor("#000000"));
        tvCharacteristic.setTextColor(Color.parseColor("#000000"));
        tab1BtmLineAttr.setVisibility(View.GONE);
        tab2BtmLineDetail.setVisibility(View.GONE);
        tab3BtmLineBuyKnow.setVisibility(View.GONE);
        tabCharacteristic.setVisibility(View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with startAutoPlay in onResume, so the banner doesn't advance while the screen is
        // stopped.
        productDetailBanner.stopAutoPlay();
    }

    @Override
    public void closeLoading(String methodTag) {
        // methodTag is ignored: one dialog serves every request, so whichever request closes first
        // hides it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        //加载异常
        showToast("网络不给力");
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Dispatches on the tag string; results with unlisted tags are ignored.
        switch (methodTag) {
            case "findCartsList":
                CartListBean cartListBean = (CartListBean) object;
                int cartNumber = cartListBean.getData().getCartNumber();
                // A count of 0 or less hides the badge; a count of 3 shows "3".
                if (cartNumber > 0) {
                    tvNumber.setVisibility(View.VISIBLE);
                    //赋值
                    tvNumber.setText(cartNumber + "");
                } else {
                    tvNumber.setVisibility(View.GONE);
                }
                break;
            case "getDisplayApplyEnable":
                BaseResultBean baseResultBean = (BaseResultBean) object;
                // Only code 200 counts as success. It closes the disable dialog and re-requests
                // the detail with the same searchType rule as initView2, so the refreshed
                // orderStatus decides whether a new dialog appears.
                if (baseResultBean.getCode() == 200) {
                    ToastUtil.show(activityContext, "申请提交成功");
                    if (disableDialog != null && disableDialog.isShowing()) {
                        disableDialog.dismiss();
                    }
                    int opPutType = mOperation;
                    if (opPutType == 1) {
                        searchType = opPutType;
                        mySuppliersPresenter.getBuyingDetail(mId, mOperation, mRegionalId, mDownstreamId,
                                searchType, NewLoginUtil.getRoleId(activityContext));
                    } else {
                        searchType = 0;
                        mySuppliersPresenter.getBuyingDetail(mId, mOperation, mRegionalId, mDownstreamId,
                                searchType, NewLoginUtil.getRoleId(activityContext));
                    }
                }
                break;
            case "getBuyingDetail":
                // The response is stored before showInfo runs, because showInfo and later clicks
                // read it from this field.
                mGetBuyingDetailBase = (GetBuyingDetailBase) object;
                if (mGetBuyingDetailBase != null) {
                    //显示数据
                    showInfo();
                    parametersList = mGetBuyingDetailBase.getData().getParameterList();
                    if (parametersList != null && parametersList.size() > 0) {
                        ParametersAdapter parametersAdapter = new ParametersAdapter(parametersList);
                        listview.setAdapter(parametersAdapter);
                        listview.setVisibility(View.VISIBLE);
                        iv_no_data.setVisibility(View.GONE);
                    } else {
                        listview.setVisibility(View.GONE);
                        iv_no_data.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case "person_info":
                UserInfoModel userInfoModel = (UserInfoModel) object;
                if (userInfoModel != null) {
                    // Only accountType is taken from the user info.
                    accountType = userInfoModel.getAccountType();
                }
                break;
            case "product_evaluate":
                // 商品评价
                EvaluateModel mEvaluateModel = (EvaluateModel) object;
                // Shows the record count and only the first review. With an empty list, the tip
                // and its divider show instead.
                EvaluateModel.DataBeanX dataBeanX = mEvaluateModel.getData();
                tvProductDetailEvaluateNumber.setText(
                        getString(R.string.strings_format_evaluate, dataBeanX.getRecords()));
                List<EvaluateModel.DataBeanX.DataBean> dataBeans = dataBeanX.getData();
                if (dataBeans.size() > 0) {
                    rlProductDetailEvaluate.setVisibility(View.VISIBLE);
                    dividerEvaluate.setVisibility(View.VISIBLE);
                    dividerEvaluateTip.setVisibility(View.GONE);
                    Glide.with(activityContext)
                            .load(dataBeans.get(0).getHeadImg())
                            .apply(new GlideOptions().commonLoad())
                            .into(ivProductDetailEvaluateAvatar);
                    tvProductDetailEvaluateName.setText(dataBeans.get(0).getName());
                    tvProductDetailEvaluateContent.setText(dataBeans.get(0).getContent());
                } else {
                    rlProductDetailEvaluate.setVisibility(View.GONE);
                    dividerEvaluate.setVisibility(View.GONE);
                    dividerEvaluateTip.setVisibility(View.VISIBLE);
                    tvProductDetailEvaluateTip.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override //点击详情页 弹框的点击事件
    public void onItemClick(int skuId, int quantity, String propertyName, double platformLinePrice,
            double retailPrice, double salePrice) {
        // The three prices passed in are not kept; only quantity, sku and spec text are stored.
        this.mQuantity = quantity;
        this.mSkuId = skuId;
        this.mPropertyName = propertyName;
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onMainEventBus(
            EventBusMessage eventBusMessage) {
        // Only one int value of EventBusMessage closes the screen; every other value is ignored.
        if (eventBusMessage.getmInt() == 17476) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        productDetailBanner.startAutoPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) public void onMainEventBus(MessageEvent event) {
        // The tag int is mapped back to an EnumEventTag. Only CLOSE_POPUP_WINDOW and
        // FINISH_ACTIVITY act, and sticky delivery means either can arrive right at registration.
        switch (EnumEventTag.valueOf(event.getTagInt())) {
            case CLOSE_POPUP_WINDOW:
                if (disableDialog != null && disableDialog.isShowing()) {
                    disableDialog.dismiss();
                }
                break;
            case FINISH_ACTIVITY:
                finish();
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // 点击查看原图
        ArrayList<String> imgPathList = new ArrayList<>();
        int imgPosition = 0;
        // The banner gets this listener only inside showInfo, so the detail is set by the time a
        // click arrives. imgPosition counts the matching URLs before the last matching index at or
        // below position: for [a.png, b.mp4, c.jpg] and position 2, the list is [a.png, c.jpg] and
        // imgPosition is 1.
        for (int i = 0; i < mGetBuyingDetailBase.getData().getImgList().size(); i++) {
            if (MyProductDetailActivity.isImgUrl(
                    mGetBuyingDetailBase.getData().getImgList().get(i))) {
                if (i <= position) {
                    imgPosition = imgPathList.size();
                }
                imgPathList.add(mGetBuyingDetailBase.getData().getImgList().get(i));
            }
        }
        // If no URL passes isImgUrl, nothing opens, not even the video.
        if (imgPathList.size() > 0) {
            // Here position 0 is the first slide, which is the video whenever mVideoUrl is set.
            // Any other position opens the viewer at the matching place in the filtered image list.
            if (position == 0 && !TextUtils.isEmpty(mVideoUrl)) {
                Intent intent = new Intent(this, VideoPlayActivity.class);
                intent.putExtra("url", mVideoUrl);
                startActivity(intent);
            } else {
                Intent intent = new Intent().setClass(this, BigImageActivity.class);
                intent.putStringArrayListExtra("imgPathList", imgPathList);
                intent.putExtra("position", imgPosition);
                startActivity(intent);
            }
        }
    }

    @Override
    public void Close() {
        finish();
    }

    @Override
    public void Futong() {
        mySuppliersPresenter.getDisplayApplyEnable(productId, UserId, "");
    }

    /**
     * Shows each parameter's value in tv_code and its name in tv_name. It keeps the list it is
     * given, and each new detail builds a new adapter.
     */
    class ParametersAdapter extends BaseAdapter {
        private List<GetBuyingDetailBase.DataBean.ParameterListBean> parametersList;

        public ParametersAdapter(List<GetBuyingDetailBase.DataBean.ParameterListBean> parametersList) {
            this.parametersList = parametersList;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // New rows inflate the item layout and store a holder in the tag; recycled rows reuse
            // that holder instead of looking the views up again.
            if (convertView == null) {
                convertView = View.inflate(MyProductDetailActivity.this, R.layout.product_detail_parameter_item, null);
                //初始化当前holder 并与convertView 绑定
                holder = new ViewHolder();
                holder.code = (TextView) convertView.findViewById(R.id.tv_code);
                holder.name = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            try {
                //初始化数据
                GetBuyingDetailBase.DataBean.ParameterListBean bean = parametersList.get(i);
                String code = bean.getParameter();
                String name = bean.getParameterName();
                // A null value and the literal string "null" both display as empty text.
                if (code == null || "null".equals(code)) {
                    code = "";
                }
                if (name == null || "null".equals(name)) {
                    name = "";
                }

                //对应的控件赋值
                holder.code.setText(code);
                holder.name.setText(name);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        @Override
        public GetBuyingDetailBase.DataBean.ParameterListBean getItem(int i) {
            return parametersList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getCount() {
            return parametersList.size();
        }

        class ViewHolder {
            TextView code;
            TextView name;
        }
    }

    /**
     * A banner entry pairing a URL with a tag. initBannerViews treats tag "1" as the video page
     * and any other tag as an image page.
     */
    class Lunbo {
        String url;
        String tag;

        public Lunbo(String url, String tag) {
            this.url = url;
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

        public String getUrl() {
            return url;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    @Override
    public void updateCartNumber() {
        // Repeats findCartsList; the badge changes when that result reaches showResult.
        mySuppliersPresenter.findCartsList();
    }

    /**
     * Builds one pager page per entry. Tag "1" inflates a video player set up with mVideoUrl
     * rather than the entry's URL; any other tag inflates an image page loading the entry's URL.
     * getTag must be non-null for the comparison.
     */
    protected void initBannerViews(List<Lunbo> bannerImages) {
        for (int i = 0; i < bannerImages.size(); i++) {
            if (bannerImages.get(i).getTag().equals("1")) {
                View videoView = LayoutInflater.from(this).inflate(R.layout.view_guide_video, null);
                JZVideoPlayerStandard jzVideoPlayerStandard =
                        (JZVideoPlayerStandard) videoView.findViewById(R.id.videoplayer);
                jzVideoPlayerStandard.setUp(mVideoUrl, JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The first frame is fetched on the calling thread, compressed to PNG at quality
                // 100, and handed to Glide as bytes for the player's thumbnail.
                Bitmap bitmap = getNetVideoBitmap(mVideoUrl);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] img = baos.toByteArray();
                Glide.with(this).load(img).into(jzVideoPlayerStandard.thumbImageView);
                mViewlist.add(videoView);
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.view_guide_two, null);
                ImageView oPhoto = (ImageView) view.findViewById(R.id.iv_center);
                Glide.with(activityContext)
                        .load(bannerImages.get(i).getUrl())
                        .apply(new GlideOptions().commonLoad())
                        .into(oPhoto);
                mViewlist.add(view);
            }
        }
        mViewpager.setAdapter(new BannerAdapter(mViewlist));
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For COMMODITYDETAILSDIALOG with data, the sku, spec text, quantity and attribute values
        // are replaced and the spec text is shown. Missing int extras become 0, and other request
        // codes are ignored.
        if (requestCode == COMMODITYDETAILSDIALOG) {
            if (data != null) {
                mSkuId = data.getIntExtra("skuId", 0);
                mPropertyName = data.getStringExtra("mPropertyName");
                mQuantity = data.getIntExtra("mQuantity", 0);
                tvGoodsSpec.setText(mPropertyName);
                mAttrValuelist = (List<String>) data.getSerializableExtra("mAttrValuelist");
            }
        }
    }
}
