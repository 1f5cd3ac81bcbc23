/*
 * Shows one product's detail screen. initView2 reads the product and shop ids from the intent and
 * asks MySuppliersPresenter for the cart count and the product detail. The results come back
 * through showResult, keyed by method tag, and fill the banner, prices, tabs, parameter list and
 * bottom buttons. Prices and spec text go into a SpecificationsImpl, which writes the spec and
 * price views, and the same values feed a CommodityDetailsDialog built on demand from the spec,
 * cart or buy buttons. EventBus is registered in initView2 and unregistered in onDestroy; it
 * closes the screen, dismisses the blocking DisableDialog, or hands cart and store navigation to
 * another subscriber.
 */
package com.prinevel.largemerchant.activity;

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
import com.prinevel.largemerchant.activity.helper.ViewSwitcherHelper;
import com.prinevel.largemerchant.activity.newproducts.VideoPlayActivity;
import com.prinevel.largemerchant.adapter.BannerAdapter;
import com.prinevel.largemerchant.adapter.JiFenGoodsDetailTypesAdapter;
import com.prinevel.largemerchant.adapter.MakeUpTheBillAdapter;
import com.prinevel.largemerchant.dialog.CommodityDetailsDialog;
import com.prinevel.largemerchant.dialog.DisableDialog;
import com.prinevel.largemerchant.dialog.MakeViewAllDialog;
import com.prinevel.largemerchant.impl.SpecificationsImpl;
import com.prinevel.largemerchant.model.BaseResultBean;
import com.prinevel.largemerchant.model.CartListBean;
import com.prinevel.largemerchant.model.GetBuyingDetailBase;
import com.prinevel.largemerchant.presenter.MySuppliersPresenter;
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

public class MyProductDetailActivity extends BaseActivity implements OnBannerListener, CommodityDetailsDialog.OnbuyerCartListener, DisableDialog.DismissDialogListener {
    /**
     * Request code that onActivityResult matches before it reads back the chosen SKU id, property
     * name, quantity and attribute value list.
     */
    public static final int COMMODITYDETAILSDIALOG = 291;
    /**
     * Extra keys read in initView2. start() puts none of them, so a screen opened through start()
     * has mCode and wholesaleSeq null and isStoreRoom false.
     */
    private static final String KEY_GOODS_CODE = "GOODS_CODE";
    private static final String KEY_WHOLESALE_SEQ = "WHOLESALE_SEQ";
    private static final String KEY_IS_STORE_ROOM = "IS_STORE_ROOM";
    /**
     * Tax-inclusive price copied from the detail in showInfo and passed to both
     * specifications.setPrice and the CommodityDetailsDialog constructor.
     */
    private double IncludTaxPrice;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.productDetailService)
    ImageView productDetailService;
    @BindView(R.id.productDetailBanner)
    Banner productDetailBanner;
    @BindView(R.id.llEnterStore)
    LinearLayout llEnterStore;
    @BindView(com.xyz.step.R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.tv_price2)
    TextView tv_price2;
    @BindView(R.id.tv_price2_text)
    TextView tv_price2_text;
    @BindView(R.id.rv_top)
    RecyclerView bannerRv;

    @BindView(R.id.rl_select_spec)
    RelativeLayout rl_select_spec;
    @BindView(R.id.ivSelectSpec)
    ImageView ivSelectSpec;
    @BindView(R.id.tvGoodsSpec)
    TextView tvGoodsSpec;
    @BindView(R.id.tvGoodsSpecDisplay)
    TextView tvGoodsSpecDisplay;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tvGoodsPrice_hs)
    TextView tvGoodsPriceHs;
    @BindView(R.id.tvGoodsOriginalPrice)
    TextView tvGoodsOriginalPrice;
    @BindView(R.id.tv_addProductQuantity)
    TextView tvAddProductQuantity;
    @BindView(R.id.tv_totalProductQuantity)
    TextView tvTotalProductQuantity;

    @BindView(R.id.rlProductDetailAddress)
    RelativeLayout rlProductDetailAddress;
    @BindView(R.id.ivProductDetailAddress)
    ImageView ivProductDetailAddress;
    @BindView(R.id.tvProductDetailAddressTip)
    TextView tvProductDetailAddressTip;
    @BindView(R.id.tvProductDetailAddress)
    TextView tvProductDetailAddress;
    @BindView(R.id.tvProductDetailAddressMsg)
    TextView tvProductDetailAddressMsg;
    @BindView(R.id.dividerAddress)
    View dividerAddress;

    @BindView(R.id.rlProductDetailEvaluate)
    RelativeLayout rlProductDetailEvaluate;
    @BindView(R.id.ivProductDetailEvaluateAvatar)
    ImageView ivProductDetailEvaluateAvatar;
    @BindView(R.id.tvProductDetailEvaluateName)
    TextView tvProductDetailEvaluateName;
    @BindView(R.id.tvProductDetailEvaluateTip)
    TextView tvProductDetailEvaluateTip;
    @BindView(R.id.tvProductDetailEvaluateContent)
    TextView tvProductDetailEvaluateContent;
    @BindView(R.id.tvProductDetailEvaluateNumber)
    TextView tvProductDetailEvaluateNumber;
    @BindView(R.id.dividerEvaluate)
    View dividerEvaluate;
    @BindView(R.id.dividerEvaluateTip)
    View dividerEvaluateTip;
    @BindView(R.id.tvProductDetailEvaluateCheckAll)
    TextView tvProductDetailEvaluateCheckAll;
    @BindView(R.id.rvProductDetailNeedKnow)
    RecyclerView rvProductDetailNeedKnow;

    @BindView(R.id.tab1Attr)
    RelativeLayout tab1Attr;
    @BindView(R.id.tab1TxtAttr)
    TextView tab1TxtAttr;
    @BindView(R.id.tab1BtmLineAttr)
    View tab1BtmLineAttr;
    @BindView(R.id.tab2Detail)
    RelativeLayout tab2Detail;
    @BindView(R.id.tab2TxtDetail)
    TextView tab2TxtDetail;
    @BindView(R.id.tab2BtmLineDetail)
    View tab2BtmLineDetail;
    @BindView(R.id.tab3BuyKnow)
    RelativeLayout tab3BuyKnow;
    @BindView(R.id.tab3TxtBuyKnow)
    TextView tab3TxtBuyKnow;
    @BindView(R.id.tab3BtmLineBuyKnow)
    View tab3BtmLineBuyKnow;
    @BindView(R.id.tabCharacteristic)
    View tabCharacteristic;

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.webView2)
    WebView webView2;
    @BindView(R.id.webView3)
    WebView webView3;

    @BindView(R.id.tv_order_number)
    TextView tv_order_number;

    @BindView(R.id.tv_characteristic)
    TextView tvCharacteristic;

    @BindView(R.id.ivTradeLicense)
    ImageView ivTradeLicense;
    @BindView(R.id.ivBusinessLicense)
    ImageView ivBusinessLicense;

    @BindView(R.id.llEnterShopCart)
    RelativeLayout llEnterShopCart;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvAddToShopCart)
    TextView tvAddToShopCart;
    @BindView(R.id.tvBuyImmediately)
    TextView tvBuyImmediately;
    /**
     * Package text and second unit, captured in showInfo so that showDialog can pass them to a
     * newly built dialog.
     */
    private String mProductPackage;
    private String mUnit2;
    @BindView(R.id.rlProductDetailBtmBar)
    RelativeLayout rlProductDetailBtmBar;
    private ArrayList<NeedKnowModel> needKnowModels;
    private CommodityDetailsDialog commodityDetailsDialog;
    private DisableDialog disableDialog;
    /**
     * Formatted line and sale prices set in showInfo. Until the first detail arrives, linePrice is
     * empty and disCountPrice is null.
     */
    private String linePrice = "";
    private String retailPrice = "";
    private String disCountPrice;
    @BindView(R.id.ll_MakeUpTheBill)
    LinearLayout llMakeUpTheBill;
    @BindView(R.id.ll_makeuped)
    LinearLayout llMakeuped;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvBannerSize)
    TextView tvBannerSize;

    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.viewPager)
    ViewPager mViewpager;
    @BindView(R.id.del)
    LinearLayout del;

    /**
     * Pages appended by addGuideViews and handed to the view pager through a BannerAdapter.
     */
    private List<View> mViewlist = new ArrayList<>();
    private List<Lunbo> lunbos;

    @BindView(R.id.tv_saleLinePrice)
    TextView tvSaleLinePrice;
    @BindView(R.id.ll_parameter)
    LinearLayout ll_parameter;
    @BindView(R.id.rl_characteristic)
    RelativeLayout rlCharacteristic;
    @BindView(R.id.rv_MakeUpTheBill)
    RecyclerView rvMakeUpTheBill;
    @BindView(R.id.tv_ViewAll)
    TextView tvViewAll;
    @BindView(R.id.ll_price2)
    LinearLayout ll_price2;
    @BindView(R.id.tv_string_license)
    TextView tv_string_license;
    private EnterMsgModel enterMsgModel;
    private JiFenGoodsDetailTypesAdapter multiAdapter;
    private MakeUpTheBillAdapter makeUpTheBillAdapter;
    private SpecificationsImpl specifications;
    private LinearLayoutManager layoutManager;
    private Handler handler;
    private GetBuyingDetailBase mGetBuyingDetailBase;
    /**
     * The tags handled in showResult ("findCartsList", "getBuyingDetail", "getDisplayApplyEnable")
     * match the names of the calls made on this presenter, and each result is dispatched by that
     * tag.
     */
    private MySuppliersPresenter mySuppliersPresenter = new MySuppliersPresenter(this, this);
    /**
     * Product id from the "id" extra, 0 when absent. It is sent to getBuyingDetail both on first
     * load and after a successful apply request.
     */
    private int mId;
    /**
     * Shop id from the "regionalId" extra. initView2 replaces a value of 0 with the logged-in user
     * id.
     */
    private int mRegionalId;
    private int buyCount = 1;
    private String mPicture = "";
    private String mPropertyName = "";
    private List<GetBuyingDetailBase.DataBean.PropertyListBean> mPropertyList;
    /**
     * Last quantity reported by the spec dialog, through onItemClick or onActivityResult. It stays
     * null until one of those runs.
     */
    private Integer mQuantity;
    private int mMinimumQuantity;
    private String mUnit;
    /**
     * 0 until a SKU is picked in the dialog or returned to onActivityResult.
     */
    private int mSkuId = 0;
    private List<String> mAttrValuelist = new ArrayList<>();

    private String mDownstreamId;
    private int mOperation;
    private RLoadingDialog loadingDialog;

    /**
     * Posted from the end of showInfo with a 300 ms delay, so the jump to the top runs after the
     * views filled there have had time to lay out.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 滚动到顶部
            scrollView.fullScroll(View.FOCUS_UP);
        }
    };
    private String mCode;
    private String wholesaleSeq;
    private boolean isStoreRoom;
    private int productId;
    private int accountType;
    private String UserId;
    private int orderStatus;
    private String alertMessageContent;
    private Login login;
    private PagerSnapHelper snapHelper;

    /**
     * Wraps a body fragment in a page whose viewport meta and CSS shrink images to the container
     * width. For example, "<p>x</p>" becomes the head string, then "<p>x</p>", then
     * "</body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    /**
     * 获取网络视频的一帧
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        // Stays null when setDataSource rejects the URL, so callers must handle a null bitmap.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Fetches the remote media synchronously, so the caller blocks until a frame arrives. The
        // empty map supplies no extra request headers.
        try {
            //根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            //获得一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // release runs in finally, so the retriever's native resources are freed whether or
            // not a frame was read.
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_product_detail_hs;
    }

    /**
     * Appends five fixed notice entries, in index order 0 to 4; the default branch is never
     * reached. needKnowModels must already exist before this runs.
     */
    private void initNeedKnowData() {
        for (int i = 0; i < 5; i++) {
            NeedKnowModel needKnowModel = new NeedKnowModel();
            switch (i) {
                case 0:
                    needKnowModel.setTitle("正品保障");
                    needKnowModel.setContent("520批发网商品品质保证,100%正品。");
                    needKnowModels.add(needKnowModel);
                    break;
                case 1:
                    needKnowModel.setTitle("服务保证");
                    needKnowModel.setContent("520批发网为您提供\"专业质检\"\"严选品牌商\"等服务,让您轻松进货赚钱有保障。");
                    needKnowModels.add(needKnowModel);
                    break;
                case 2:
                    needKnowModel.setTitle("商品运费");
                    needKnowModel.setContent("520批发网价格最优,运费按订单量多少来选择运输方式，运费需自理。");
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
                default:
                    break;
            }
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        tv_title.setText("商品详情");

        iv_right.setImageResource(R.drawable.tab_common_icon_tran);
        // Only wholesaler type 2 shows the right-hand icon; every other value hides it.
        int wholesalerType = LoginUtil.getWholesalerType(activityContext);
        if (wholesalerType == 2) {
            iv_right.setVisibility(View.VISIBLE);
        } else {
            iv_right.setVisibility(View.GONE);
        }
    }

    /**
     * Used with matches(), so the whole URL must end in one of these extensions, in lower case.
     * "a/b.jpg" matches; "a/b.JPG" and "a/b.jpg?x=1" do not. No dot is required, so "a/bpng" also
     * matches.
     */
    private static final Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");

    public static boolean isImgUrl(String url) {
        // Null or blank input returns false before the regex runs.
        if (url == null || url.trim().length() == 0) {
            return false;
        }
        return IMG_URL.matcher(url).matches();
    }

    /**
     * Puts all four info tabs back to black text with hidden underlines. Each tab handler in
     * onViewClicked calls this first and then highlights only its own tab.
     */
    private void shiftInfoTab() {
        tab1TxtAttr.setTextColor(Color.BLACK);
        tab2TxtDetail.setTextColor(Color.BLACK);
        tab3TxtBuyKnow.setTextColor(Color.BLACK);
        tvCharacteristic.setTextColor(Color.BLACK);
        tab1BtmLineAttr.setVisibility(View.GONE);
        tab2BtmLineDetail.setVisibility(View.GONE);
        tab3BtmLineBuyKnow.setVisibility(View.GONE);
        tabCharacteristic.setVisibility(View.GONE);
    }

    private String seq;

    /**
     * The dialog is built with the prices, package, unit and tax price current on open. Each
     * showInfo drops the instance so the next show rebuilds it; later calls only show it again and
     * re-attach this activity as its item-click listener.
     */
    private void showDialog() {
        // The existing instance is reused, so prices changed by a later selection are not pushed
        // into it until showInfo clears the field.
        if (commodityDetailsDialog == null) {
            commodityDetailsDialog = new CommodityDetailsDialog(this, R.style.ActionSheetDialogStyle, mGetBuyingDetailBase, mRegionalId, disCountPrice, linePrice, specifications, mProductPackage, mUnit2, IncludTaxPrice);
        }
        commodityDetailsDialog.setCanceledOnTouchOutside(true);
        commodityDetailsDialog.setCancelable(true);
        commodityDetailsDialog.show();
        commodityDetailsDialog.setMyItemClickListener(this);
    }

    private ViewSwitcherHelper mViewSwitchHelper;

    private List<GetBuyingDetailBase.DataBean.ParameterListBean> parametersList = new ArrayList<>();

    private void showInfo() {
        // Without a detail the whole body is skipped, but the scroll-to-top at the end is still
        // posted.
        if (mGetBuyingDetailBase != null) {
            List<String> imgList = mGetBuyingDetailBase.getData().getImgList();
            // Both lists come from the same getter. The first image becomes mPicture, which the
            // DisableDialog shows; with no images, mPicture keeps its previous value.
            List<String> imgList2 = mGetBuyingDetailBase.getData().getImgList();
            if (imgList2.size() > 0) {
                mPicture = imgList2.get(0);
            }

            productId = mGetBuyingDetailBase.getData().getProductId();
            UserId = String.valueOf(NewLoginUtil.getUserId(activityContext));
            orderStatus = mGetBuyingDetailBase.getData().getOrderStatus();
            // A status of 0 shows no dialog. Any other value opens a new dialog that neither a
            // touch outside nor the back key can dismiss. Its callbacks are Close and Futong.
            if (orderStatus != 0) {
                alertMessageContent = mGetBuyingDetailBase.getData().getAlertMessageContent();

                disableDialog = new DisableDialog(activityContext, R.style.ActionSheetDialogStyle, alertMessageContent, orderStatus, UserId, mGetBuyingDetailBase.getData().getName(), mPicture, productId);
                disableDialog.setDisableDialogListener(this);
                disableDialog.setCanceledOnTouchOutside(false);//Dialog以外的区域不可取消
                disableDialog.setCancelable(false);//按后退键不能取消该界面
                disableDialog.show();
            }

            if (!TextUtils.isEmpty(mGetBuyingDetailBase.getData().getName())) {
                tvGoodsName.setText(mGetBuyingDetailBase.getData().getName());
            }
            // Both buttons are re-enabled on every refresh, so a product that becomes viewable
            // again is purchasable. The price-viewable check below can disable them again.
            tvBuyImmediately.setEnabled(true);
            tvBuyImmediately.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.main_color2));
            tvAddToShopCart.setEnabled(true);
            tvAddToShopCart.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.yellow_FFAA00));
            // The bundle section appears only when the merchant flag is 1 and the product is in a
            // bundle. In every other case both bundle containers are hidden.
            if (NewLoginUtil.getMerchant(activityContext) == 1 && mGetBuyingDetailBase.getData().isMakeuped()) {
                llMakeuped.setVisibility(View.VISIBLE);
                llMakeUpTheBill.setVisibility(View.GONE);

                makeUpTheBillAdapter = new MakeUpTheBillAdapter(activityContext, 0);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
                // 设置布局管理器
                rvMakeUpTheBill.setLayoutManager(layoutManager);
                // 设置Adapter
                rvMakeUpTheBill.setAdapter(makeUpTheBillAdapter);
                makeUpTheBillAdapter.addAlls(mGetBuyingDetailBase.getData().getProductMakeupList());

                // With counts of 3 added, 2 remaining and 5 minimum, the two labels show 3 in the
                // first and 2 and 5 in the second.
                tvAddProductQuantity.setText("已凑单" + mGetBuyingDetailBase.getData().getAddProductQuantity() + "件");
                tvTotalProductQuantity.setText("还需凑" + mGetBuyingDetailBase.getData().getLastProductQuantity() + "件     最低需凑单" + mGetBuyingDetailBase.getData().getTotalProductQuantity() + "件");
            } else {
                llMakeuped.setVisibility(View.GONE);
                llMakeUpTheBill.setVisibility(View.GONE);
            }
            LogUtils.e("getRetailPrice", "getRetailPrice=" + mGetBuyingDetailBase.getData().getRetailPrice());

            ll_price2.setVisibility(View.GONE);
            tvSaleLinePrice.setText("建议零售价:");
            // Sale and retail prices are narrowed from double to float, then passed to
            // DataDisposeUtil.getFloat with 2. The resulting strings become disCountPrice and
            // linePrice, which the spec view and the dialog both use.
            disCountPrice = DataDisposeUtil.getFloat((float) mGetBuyingDetailBase.getData().getSalePrice(), 2);
            linePrice = DataDisposeUtil.getFloat((float) mGetBuyingDetailBase.getData().getRetailPrice(), 2);

            LogUtils.e("getInviteRole", "getInviteRole=" + NewLoginUtil.getInviteRole(activityContext));
            // Role id 21 hides the whole bottom bar, including the cart, add-to-cart and buy
            // buttons.
            if (NewLoginUtil.getRoleId(activityContext) == 21) {
                rlProductDetailBtmBar.setVisibility(View.GONE);//底部栏隐藏
            }
            // When prices are not viewable, both action buttons are disabled and turn grey.
            if (!mGetBuyingDetailBase.getData().isPriceViewable()) {
                tvBuyImmediately.setEnabled(false);
                tvBuyImmediately.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.gray1));//立即购买按钮变为不可点击
                tvAddToShopCart.setEnabled(false);
                tvAddToShopCart.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.gray1));//加入购物车按钮变为不可点击
            }

            mMinimumQuantity = mGetBuyingDetailBase.getData().getMinimumQuantity();
            mUnit = mGetBuyingDetailBase.getData().getUnit();
            // For example, a minimum of 10 and a unit of "box" show the minimum-order label
            // followed by "10box".
            tv_order_number.setText("总起订量" + mMinimumQuantity + mUnit);

            mPropertyList = mGetBuyingDetailBase.getData().getPropertyList();
            // Reset before concatenation so that a refresh does not append to the previous names.
            // Each name is followed by a space, so ["Color", "Size"] gives "Color Size ".
            mPropertyName = "";
            for (int i = 0; i < mPropertyList.size(); i++) {
                mPropertyName += mPropertyList.get(i).getPropertyName() + " ";
            }

            mProductPackage = mGetBuyingDetailBase.getData().getProductPackage();
            mUnit2 = mGetBuyingDetailBase.getData().getUnit2();
            specifications.setSpecifications("请选择  " + mPropertyName);

            IncludTaxPrice = mGetBuyingDetailBase.getData().getIncludTaxPrice();
            LogUtils.e("disCountPrice=" + disCountPrice, ",linePrice=" + linePrice);
            specifications.setPrice(disCountPrice, linePrice, mGetBuyingDetailBase.getData().getProductPackage(), mGetBuyingDetailBase.getData().getUnit2(), IncludTaxPrice);
            commodityDetailsDialog = null;
            // With a null base URL, relative links in the HTML are not resolved against any site.
            // The fragment is loaded as given, without the getHtmlData wrapper.
            webView.loadDataWithBaseURL(null, mGetBuyingDetailBase.getData().getDescription(), "text/html", "utf-8", null);
            webView2.loadDataWithBaseURL(null, mGetBuyingDetailBase.getData().getBuyingGuide(), "text/html", "utf-8", null);

            // An empty trait hides the characteristic section, so webView3 keeps whatever it last
            // loaded.
            if (TextUtils.isEmpty(mGetBuyingDetailBase.getData().getTrait())) {
                rlCharacteristic.setVisibility(View.GONE);
            } else {
                rlCharacteristic.setVisibility(View.VISIBLE);
                webView3.loadDataWithBaseURL(null, mGetBuyingDetailBase.getData().getTrait(), "text/html", "utf-8", null);
            }

            ArrayList<String> IconList = new ArrayList<String>();
            // The counter starts at the first page. With no images it reads "1/0".
            tvBannerSize.setText("1/" + imgList.size());
            mVideoUrl = mGetBuyingDetailBase.getData().getVideoUrl();
            // The play icon shows only when there is at least one image and a video URL.
            if (imgList.size() > 0 && !TextUtils.isEmpty(mVideoUrl)) {
                ivVideo.setVisibility(View.VISIBLE);
            } else {
                ivVideo.setVisibility(View.GONE);
            }
            // A banner of the detail images, loaded through Glide, with clicks routed to
            // OnBannerClick. It turns every 4000 ms, has no titles and shows a centred circle
            // indicator.
            productDetailBanner.setImages(imgList)
                    .setImageLoader(new GlideImageLoader(Glide.with(this)))
                    .setOnBannerListener(this)
                    .setDelayTime(4000)
                    .setBannerTitles(IconList)
                    .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                    .setIndicatorGravity(BannerConfig.CENTER)
                    .start();
            productDetailBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Positions above imgList.size() are ignored. A position p in range shows
                    // "p/size": p=2 of 5 shows "2/5". Only p=1 shows the play icon, and only when
                    // a video URL exists.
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
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        handler = new Handler();
        handler.postDelayed(runnable, 300);
    }


    /**
     * Puts the "id" and "regionalId" extras that initView2 reads back.
     */
    public static void start(Context context, int productId, int shopId) {
        Intent intent = new Intent(context, MyProductDetailActivity.class);
        intent.putExtra("id", productId);
        intent.putExtra("regionalId", shopId);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        // Static reference to this activity. onDestroy clears it only if it still points here.
        UmShareUtil.activity = this;
        DisplayUtil.init(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setMargin(MyProductDetailActivity.this, rlTitle);
        initTitle();
        // Strikes through the second price text, which the next line hides.
        tv_price2_text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加横划线

        // The initial visibility matches the parameters tab being selected: the parameter list is
        // shown, and the web views and notice list are hidden.
        tv_price2_text.setVisibility(View.GONE);
        tvGoodsOriginalPrice.setVisibility(View.VISIBLE);
        ll_parameter.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        webView2.setVisibility(View.GONE);
        rvProductDetailNeedKnow.setVisibility(View.GONE);
        tvProductDetailEvaluateTip.setVisibility(View.GONE);
        tv_string_license.setVisibility(View.GONE);

        // Writes the spec, price, original price and tax price views. showInfo dereferences it, so
        // it must exist before the first detail result is handled.
        specifications = new SpecificationsImpl(activityContext, tvGoodsSpec, tvGoodsPrice, tvGoodsOriginalPrice, tvGoodsPriceHs);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        LogUtils.e("mRoleid", "isDetails1=" + NewLoginUtil.getIsDetails(activityContext));
        // Floating chat entry; a tap opens the message web screen, as the service icon does.
        ChatView chatView = new ChatView(this);
        chatView.show();
        chatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activityContext, MessageWebActivity.class));
            }
        });

    }

    @Override
    protected void initView2() {
        mId = getIntent().getIntExtra("id", 0);
        mRegionalId = getIntent().getIntExtra("regionalId", 0);
        if (mRegionalId == 0) {
            // Falls back to the logged-in user id when the caller passed no shop id.
            mRegionalId = NewLoginUtil.getUserId(this);
        }
        mDownstreamId = String.valueOf(NewLoginUtil.getUserId(activityContext));

        mOperation = NewLoginUtil.getOperation(activityContext);
        // Both requests go out before loadingDialog is created. showLoading checks for null, so a
        // loading call made before that line shows nothing.
        mySuppliersPresenter.findCartsList();
        // Its result comes back to showResult under "getBuyingDetail", which calls showInfo and
        // fills the parameter list.
        mySuppliersPresenter.getBuyingDetail(mId, mOperation, mRegionalId, mDownstreamId);

        mCode = getIntent().getStringExtra(KEY_GOODS_CODE);
        wholesaleSeq = getIntent().getStringExtra(KEY_WHOLESALE_SEQ);
        isStoreRoom = getIntent().getBooleanExtra(KEY_IS_STORE_ROOM, false);
        loadingDialog = new RLoadingDialog(activityContext, false);

        // The sticky MessageEvent subscriber means a sticky event posted earlier is delivered as
        // soon as this registration runs.
        EventBus.getDefault().register(this);

        login = SharedPreferencesHelper.load(activityContext, Login.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Ignores the tag: any finished call dismisses the one shared loading dialog if it is showing.
     */
    @Override
    public void closeLoading(String methodTag) {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * DisableDialog callback that closes the whole screen.
     */
    @Override
    public void Close() {
        finish();
    }

    /**
     * DisableDialog callback that sends an apply request with the productId and UserId from the
     * last showInfo. Its result arrives under "getDisplayApplyEnable".
     */
    @Override
    public void Futong() {
        mySuppliersPresenter.getDisplayApplyEnable(productId, UserId, "");
    }

    /**
     * Pairs a URL with a tag. addGuideViews treats tag "1" as the video page and any other tag as
     * an image page.
     */
    class Lunbo {
        String url;
        String tag;

        public Lunbo(String url, String tag) {
            super();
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

    private String mVideoUrl;

    /**
     * Builds one pager page per entry and then sets a new BannerAdapter over every page collected
     * so far. A null tag throws NullPointerException in the equals call.
     */
    protected void addGuideViews(List<Lunbo> productDetailList) {
        for (int i = 0; i < productDetailList.size(); i++) {
            if (productDetailList.get(i).getTag().equals("1")) {
                View localView = LayoutInflater.from(this).inflate(R.layout.view_guide_video, null);
                JZVideoPlayerStandard videoView = (JZVideoPlayerStandard) localView.findViewById(R.id.videoplayer);
                // The video page plays mVideoUrl, not the entry's own URL.
                videoView.setUp(mVideoUrl, 0, "");
                ByteArrayOutputStream baos = null;
                Bitmap bitmap = getNetVideoBitmap(mVideoUrl);
                baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument has no effect. The bytes only carry the
                // grabbed frame to Glide as the thumbnail.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bitmapByte = baos.toByteArray();

                Glide.with(this).load(bitmapByte).into(videoView.thumbImageView);
                mViewlist.add(localView);
            } else {
                View localView = LayoutInflater.from(this).inflate(R.layout.view_guide_two, null);
                ImageView imageView = (ImageView) localView.findViewById(R.id.iv_center);
                // Image pages load the entry's own URL.
                Glide.with(activityContext).load(productDetailList.get(i).getUrl()).apply(new GlideOptions().commonLoad()).into(imageView);
                mViewlist.add(localView);
            }
        }
        mViewpager.setAdapter(new BannerAdapter(mViewlist));
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Every failing call, whatever its tag, shows the same network toast.
        showToast("网络不给力");
    }

    /**
     * Lists the detail's parameter pairs. It keeps the list reference it is given, and showResult
     * builds a new adapter on each detail refresh.
     */
    class ParametersAdapter extends BaseAdapter {
        private List<GetBuyingDetailBase.DataBean.ParameterListBean> parametersList;

        public ParametersAdapter(List<GetBuyingDetailBase.DataBean.ParameterListBean> parametersList) {
            this.parametersList = parametersList;
        }

        @Override
        public int getCount() {
            return parametersList.size();
        }

        @Override
        public GetBuyingDetailBase.DataBean.ParameterListBean getItem(int position) {
            return parametersList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable ids, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row inflates the layout and stores a ViewHolder in its tag. A recycled row
            // reads the holder back, which avoids repeated findViewById calls.
            if (convertView == null) {
                convertView = View.inflate(MyProductDetailActivity.this, R.layout.product_detail_parameter_item, null);
                holder = new ViewHolder();
                holder.code = (TextView) convertView.findViewById(R.id.tv_code);
                holder.name = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            try {
                GetBuyingDetailBase.DataBean.ParameterListBean parametersDetailBean = this.parametersList.get(position);
                String code = parametersDetailBean.getParameter();
                String name = parametersDetailBean.getParameterName();

                // A null value or the literal text "null" from the server shows as an empty cell.
                if (code == null || "null".equals(code)) {
                    code = "";
                }

                if (name == null || "null".equals(name)) {
                    name = "";
                }
                holder.code.setText(code);
                holder.name.setText(name);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        class ViewHolder {
            TextView code;
            TextView name;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Casts the result according to the tag. The default label sits in the middle of the switch,
     * but Java matches case labels by value, so "getBuyingDetail" is still reached.
     */
    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "person_info":
                UserInfoModel userInfoModel = (UserInfoModel) object;
                // A null result leaves accountType at its previous value, 0 at first.
                if (userInfoModel != null) {
                    accountType = userInfoModel.getAccountType();
                }
                break;
            case "findCartsList":
                CartListBean cartListBean = (CartListBean) object;
                int number = cartListBean.getData().getCartNumber();
                // Counts of 0 or below hide the badge; for example, 3 shows "3".
                if (number > 0) {
                    tvNumber.setVisibility(View.VISIBLE);
                    tvNumber.setText(number + "");
                } else {
                    tvNumber.setVisibility(View.GONE);
                }
                break;
            case "getDisplayApplyEnable":
                BaseResultBean baseResultBean = (BaseResultBean) object;
                // Only code 200 acts. Any other code is dropped silently and the dialog stays
                // open.
                if (baseResultBean.getCode() == 200) {
                    ToastUtil.show(activityContext, "申请提交成功");
                    if (disableDialog != null && disableDialog.isShowing()) {
                        disableDialog.dismiss();
                    }
                    // The reload runs showInfo again, which opens a new DisableDialog if the order
                    // status is still nonzero.
                    mySuppliersPresenter.getBuyingDetail(mId, mOperation, mRegionalId, mDownstreamId);
                }
                break;
            case "product_evaluate":
                EvaluateModel evaluateModel = (EvaluateModel) object;
                EvaluateModel.DataBeanX dataList = evaluateModel.getData();

                // The total review count goes into a formatted string whatever the list size.
                tvProductDetailEvaluateNumber.setText(getString(R.string.strings_format_evaluate, dataList.getRecords()));
                // Only the first review is previewed. An empty list hides the preview and shows
                // the tip instead.
                if (dataList.getData().size() > 0) {
                    rlProductDetailEvaluate.setVisibility(View.VISIBLE);
                    dividerEvaluate.setVisibility(View.VISIBLE);
                    dividerEvaluateTip.setVisibility(View.GONE);

                    Glide.with(activityContext).load(dataList.getData().get(0).getHeadImg()).apply(new GlideOptions().commonLoad()).into(ivProductDetailEvaluateAvatar);
                    tvProductDetailEvaluateName.setText(dataList.getData().get(0).getName());
                    tvProductDetailEvaluateContent.setText(dataList.getData().get(0).getContent());
                } else {
                    rlProductDetailEvaluate.setVisibility(View.GONE);
                    dividerEvaluate.setVisibility(View.GONE);
                    dividerEvaluateTip.setVisibility(View.VISIBLE);
                    tvProductDetailEvaluateTip.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
            case "getBuyingDetail":
                mGetBuyingDetailBase = (GetBuyingDetailBase) object;
                if (mGetBuyingDetailBase != null) {
                    showInfo();
                    // The detail's parameter list replaces the field. A null or empty list swaps
                    // the list view for the no-data image.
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
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(activityContext, msg, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.iv_back, R.id.productDetailService, R.id.rlProductDetailEvaluate, R.id.llEnterStore, R.id.rl_select_spec,
            R.id.tab1Attr, R.id.tab2Detail, R.id.tab3BuyKnow, R.id.tvAddToShopCart, R.id.tvBuyImmediately, R.id.tv_ViewAll,
            R.id.tvProductDetailEvaluateCheckAll, R.id.llEnterShopCart, R.id.tv_characteristic, R.id.iv_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.llEnterShopCart:
                // The event carries the ordinal of the tag. This screen's own MessageEvent
                // subscriber also receives it, but has no case for it, so the actual navigation
                // happens in another subscriber.
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.JUMP_SHOPPING_CART.ordinal(), null));
                finish();
                break;
            case R.id.tv_characteristic:
                shiftInfoTab();
                // Every tab uses the same highlight colour once shiftInfoTab has reset them all.
                tvCharacteristic.setTextColor(Color.parseColor("#FF6121"));
                tabCharacteristic.setVisibility(View.VISIBLE);
                tab3BtmLineBuyKnow.setVisibility(View.GONE);
                rvProductDetailNeedKnow.setVisibility(View.GONE);
                ll_parameter.setVisibility(View.GONE);
                webView3.setVisibility(View.VISIBLE);
                webView2.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                break;
            case R.id.llEnterStore:
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.ENTER_THE_STORE.ordinal(), null));
                finish();
                break;
            case R.id.productDetailService:
                Intent intent = new Intent(activityContext, MessageWebActivity.class);
                startActivity(intent);
                break;
            case R.id.rlProductDetailEvaluate:
            case R.id.tvProductDetailEvaluateCheckAll:
                Intent intent2 = new Intent(activityContext, AllCommentsActivity.class);
                intent2.putExtra("mCode", mCode);
                startActivity(intent2);
                break;
            case R.id.rl_select_spec:
                // The spec row opens the dialog only after a detail has loaded. The add-to-cart
                // and buy buttons below open the same dialog through showDialog.
                if (mGetBuyingDetailBase != null) {
                    showDialog();
                }
                break;
            case R.id.tab1Attr:
                shiftInfoTab();
                tab1TxtAttr.setTextColor(Color.parseColor("#FF6121"));
                tab1BtmLineAttr.setVisibility(View.VISIBLE);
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
            case R.id.tab3BuyKnow:
                shiftInfoTab();
                tab3TxtBuyKnow.setTextColor(Color.parseColor("#FF6121"));
                tab3BtmLineBuyKnow.setVisibility(View.VISIBLE);
                rvProductDetailNeedKnow.setVisibility(View.GONE);
                ll_parameter.setVisibility(View.GONE);
                webView2.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                webView3.setVisibility(View.GONE);
                tabCharacteristic.setVisibility(View.GONE);
                break;
            case R.id.tvAddToShopCart:
                showDialog();
                break;
            case R.id.tvBuyImmediately:
                showDialog();
                break;
            case R.id.tv_ViewAll:
                // Started as an activity with the product id taken from the last showInfo.
                Intent intent3 = new Intent(activityContext, MakeViewAllDialog.class);
                intent3.putExtra("productId", productId);
                startActivity(intent3);
                break;

        }
    }

    @Override
    public void onItemClick(int skuId, int quantity, String propertyName, double platformLinePrice, double retailPrice, double salePrice) {
        mSkuId = skuId;//ID
        mQuantity = quantity;//已添加数量
        mPropertyName = propertyName;//属性
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMessage eventBusMessage) {
        // Any EventBusMessage whose int equals 0x00004444 closes the screen; every other value is
        // ignored.
        if (eventBusMessage.getmInt() == 0x00004444) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turning resumes here and stops in onStop, so the banner does not turn while the screen
        // is hidden.
        productDetailBanner.startAutoPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        productDetailBanner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView2, so no events arrive after destruction.
        EventBus.getDefault().unregister(this);
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
        // The static slot is cleared only if it still points to this activity, so a newer screen
        // that took it keeps it.
        if (UmShareUtil.activity == this) UmShareUtil.activity = null;
    }

    /**
     * Collects only the banner URLs that pass isImgUrl. Nothing opens when none pass. Position 0
     * opens the video player if a video URL exists, and any other position opens the image viewer
     * at the matching place in the collected list.
     */
    @Override
    public void OnBannerClick(int position) {
        ArrayList<String> list = new ArrayList<>();
        int imgPosition = 0;
        // The banner only gets images inside showInfo's non-null branch, so a click implies
        // mGetBuyingDetailBase is set.
        for (int i = 0; i < mGetBuyingDetailBase.getData().getImgList().size(); i++) {
            if (isImgUrl(mGetBuyingDetailBase.getData().getImgList().get(i))) {
                // Worked case: with images [a.jpg, v.mp4, b.png] and position 2, i=0 gives
                // imgPosition 0 and list [a], i=1 is skipped, and i=2 gives imgPosition 1 and list
                // [a, b]. b opens at index 1.
                if (i <= position) {
                    imgPosition = list.size();
                }
                list.add(mGetBuyingDetailBase.getData().getImgList().get(i));
            }
        }

        if (list.size() > 0) {
            if (position == 0 && !TextUtils.isEmpty(mVideoUrl)) {
                startActivity(new Intent(this, VideoPlayActivity.class).putExtra("url", mVideoUrl));
            } else {
                startActivity(new Intent()
                        .setClass(this, BigImageActivity.class)
                        .putStringArrayListExtra("imgPathList", list)
                        .putExtra("position", imgPosition));
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent is ignored. Missing int extras become 0, and a missing property
        // name becomes null, which tvGoodsSpec then shows as empty.
        if (requestCode == COMMODITYDETAILSDIALOG && data != null) {
            mSkuId = data.getIntExtra("skuId", 0);
            mPropertyName = data.getStringExtra("mPropertyName");
            mQuantity = data.getIntExtra("mQuantity", 0);
            tvGoodsSpec.setText(mPropertyName);//规格
            // Unchecked cast of the serialized extra. It replaces the previous list, or sets it to
            // null when the extra is absent.
            mAttrValuelist = (List<String>) data.getSerializableExtra("mAttrValuelist");
        }
    }

    @Override
    public void updateCartNumber() {
        mySuppliersPresenter.findCartsList();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        int tagInt = messageEvent.getTagInt();
        // FINISH_ACTIVITY closes the screen and CLOSE_POPUP_WINDOW dismisses the blocking dialog.
        // Every other tag, including the cart and store tags this screen posts, falls through
        // unhandled.
        switch (EnumEventTag.valueOf(tagInt)) {
            case FINISH_ACTIVITY:
                finish();
                break;
            case CLOSE_POPUP_WINDOW:
                if (disableDialog != null && disableDialog.isShowing()) {
                    disableDialog.dismiss();
                }
                break;
        }
    }
}
