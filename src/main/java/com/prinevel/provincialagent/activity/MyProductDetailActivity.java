/*
 * Shows one product's detail screen and lets the user pick a specification, add it to the cart or
 * buy it. On startup the screen reads the product and region ids from the launching intent and
 * asks MySuppliersPresenter for the cart count and the product detail. Each answer comes back
 * through showResult, keyed by a method tag, and the detail answer drives showInfo: the banner,
 * prices, HTML panels, top-up section, parameter list and, when the product is restricted, a
 * blocking DisableDialog. CommodityDetailsDialog and DisableDialog call back into the screen to
 * record the chosen SKU or re-request access, and EventBus messages can close the screen or its
 * blocking dialog.
 */
package com.prinevel.provincialagent.activity;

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
import com.prinevel.provincialagent.activity.helper.ViewSwitcherHelper;
import com.prinevel.provincialagent.activity.newproducts.VideoPlayActivity;
import com.prinevel.provincialagent.adapter.BannerAdapter;
import com.prinevel.provincialagent.adapter.JiFenGoodsDetailTypesAdapter;
import com.prinevel.provincialagent.adapter.MakeUpTheBillAdapter;
import com.prinevel.provincialagent.dialog.CommodityDetailsDialog;
import com.prinevel.provincialagent.dialog.DisableDialog;
import com.prinevel.provincialagent.dialog.MakeViewAllDialog;
import com.prinevel.provincialagent.impl.SpecificationsImpl;
import com.prinevel.provincialagent.model.BaseResultBean;
import com.prinevel.provincialagent.model.CartListBean;
import com.prinevel.provincialagent.model.GetBuyingDetailBase;
import com.prinevel.provincialagent.presenter.MySuppliersPresenter;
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

/**
 * 商品详情
 */

public class MyProductDetailActivity extends BaseActivity implements OnBannerListener, CommodityDetailsDialog.OnbuyerCartListener
,DisableDialog.DismissDialogListener{

    /**
     * Set to a horizontal orientation in initData but not attached to any view in this class.
     */
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;

    @BindView(R.id.tvGoodsOriginalPrice)
    TextView tvGoodsOriginalPrice;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tvBannerSize)
    TextView tvBannerSize;
    @BindView(R.id.ivProductDetailAddress)
    ImageView ivProductDetailAddress;
    @BindView(R.id.tvProductDetailAddress)
    TextView tvProductDetailAddress;
    @BindView(R.id.tvProductDetailAddressTip)
    TextView tvProductDetailAddressTip;
    @BindView(R.id.tvProductDetailAddressMsg)
    TextView tvProductDetailAddressMsg;
    @BindView(R.id.rlProductDetailAddress)
    RelativeLayout rlProductDetailAddress;
    @BindView(R.id.dividerAddress)
    View dividerAddress;
    @BindView(R.id.ivProductDetailEvaluateAvatar)
    ImageView ivProductDetailEvaluateAvatar;
    @BindView(R.id.tvProductDetailEvaluateName)
    TextView tvProductDetailEvaluateName;
    @BindView(R.id.tvProductDetailEvaluateNumber)
    TextView tvProductDetailEvaluateNumber;
    @BindView(R.id.tvProductDetailEvaluateContent)
    TextView tvProductDetailEvaluateContent;
    @BindView(R.id.tvProductDetailEvaluateCheckAll)
    TextView tvProductDetailEvaluateCheckAll;
    @BindView(R.id.rlProductDetailEvaluate)
    RelativeLayout rlProductDetailEvaluate;
    @BindView(R.id.dividerEvaluate)
    View dividerEvaluate;
    @BindView(R.id.rvProductDetailNeedKnow)
    RecyclerView rvProductDetailNeedKnow;
    @BindView(R.id.tvProductDetailEvaluateTip)
    TextView tvProductDetailEvaluateTip;
    @BindView(R.id.dividerEvaluateTip)
    View dividerEvaluateTip;
    @BindView(R.id.tabCharacteristic)
    View tabCharacteristic;
    @BindView(R.id.ivBusinessLicense)
    ImageView ivBusinessLicense;
    @BindView(R.id.tv_string_license)
    TextView tv_string_license;
    @BindView(R.id.ivTradeLicense)
    ImageView ivTradeLicense;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(com.xyz.step.R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.rl_select_spec)
    RelativeLayout rl_select_spec;
    @BindView(R.id.rl_characteristic)
    RelativeLayout rlCharacteristic;
    @BindView(R.id.tv_characteristic)
    TextView tvCharacteristic;
    @BindView(R.id.ll_parameter)
    LinearLayout ll_parameter;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.webView2)
    WebView webView2;
    @BindView(R.id.webView3)
    WebView webView3;
    private String mProductPackage;
    private String mUnit2;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.rv_top)
    RecyclerView bannerRv;
    @BindView(R.id.del)
    LinearLayout del;
    @BindView(R.id.ivSelectSpec)
    ImageView ivSelectSpec;
    @BindView(R.id.llEnterShopCart)
    RelativeLayout llEnterShopCart;
    @BindView(R.id.rlProductDetailBtmBar)
    RelativeLayout rlProductDetailBtmBar;
    @BindView(R.id.llEnterStore)
    LinearLayout llEnterStore;
    @BindView(R.id.viewPager)
    ViewPager mViewpager;
    @BindView(R.id.productDetailBanner)
    Banner productDetailBanner;
    @BindView(R.id.productDetailService)
    ImageView productDetailService;
    @BindView(R.id.tab1Attr)
    RelativeLayout tab1Attr;
    @BindView(R.id.tab1BtmLineAttr)
    View tab1BtmLineAttr;
    @BindView(R.id.tab1TxtAttr)
    TextView tab1TxtAttr;
    @BindView(R.id.tab2BtmLineDetail)
    View tab2BtmLineDetail;
    @BindView(R.id.tab2Detail)
    RelativeLayout tab2Detail;
    @BindView(R.id.tab2TxtDetail)
    TextView tab2TxtDetail;
    @BindView(R.id.tab3BtmLineBuyKnow)
    View tab3BtmLineBuyKnow;
    @BindView(R.id.tab3BuyKnow)
    RelativeLayout tab3BuyKnow;
    @BindView(R.id.tab3TxtBuyKnow)
    TextView tab3TxtBuyKnow;
    @BindView(R.id.tvAddToShopCart)
    TextView tvAddToShopCart;
    @BindView(R.id.tvBuyImmediately)
    TextView tvBuyImmediately;
    @BindView(R.id.tvGoodsSpec)
    TextView tvGoodsSpec;
    @BindView(R.id.tvGoodsSpecDisplay)
    TextView tvGoodsSpecDisplay;
    @BindView(R.id.tvNumber)
    TextView tvNumber;

    /**
     * Filled only by a "person_info" result; stays 0 until that result arrives.
     */
    private int accountType;
    private String disCountPrice;
    private String linePrice = "";
    private String retailPrice = "";
    /**
     * Created in initData with the spec, price and original-price views; showInfo writes the
     * placeholder spec text and the formatted prices through it, so initData must run before a
     * detail result is shown.
     */
    private SpecificationsImpl specifications;
    private ArrayList<NeedKnowModel> needKnowModels;
    private GetBuyingDetailBase mGetBuyingDetailBase;
    /**
     * Built while the activity object is constructed and passed this screen twice; every request
     * made through it reports back through showLoading, closeLoading, showResult or showError.
     */
    private MySuppliersPresenter mySuppliersPresenter=new MySuppliersPresenter(this,this);
    private int mMinimumQuantity;
    private String mUnit;
    private List<GetBuyingDetailBase.DataBean.PropertyListBean> mPropertyList;
    private String mPropertyName = "";
    /**
     * Product id from the "id" extra; 0 when the extra is missing. It is sent again when a
     * successful access request reloads the detail.
     */
    private int mId;
    private String mCode;
    private String mPicture="";
    private int mRegionalId;
    /**
     * Boxed so it can stay null until a quantity is picked through onItemClick or
     * onActivityResult.
     */
    private Integer mQuantity;
    /**
     * 0 means no SKU has been chosen yet; onItemClick and onActivityResult overwrite it.
     */
    private int mSkuId = 0;
    private int mOperation;
    private List<String> mAttrValuelist = new ArrayList<>();
    private List<Lunbo> lunbos;
    /**
     * Holds the user id as text only for role 6 and an empty string otherwise; it is passed with
     * every detail request.
     */
    private String mDownstreamId;
    private JiFenGoodsDetailTypesAdapter multiAdapter;
    private String mVideoUrl;
    private List<View> mViewlist=new ArrayList<>();
    private int productId;
    private String UserId;
    private String alertMessageContent;
    private int orderStatus;
    private DisableDialog disableDialog;
    private EnterMsgModel enterMsgModel;
    private ViewSwitcherHelper mViewSwitchHelper;
    private String seq;

    /**
     * Asks the server to enable this product for the current user. productId and UserId are set
     * only in showInfo, so before the detail arrives they are 0 and null. A code-200 answer is
     * handled under "getDisplayApplyEnable" in showResult.
     */
    @Override
    public void Futong() {
        mySuppliersPresenter.getDisplayApplyEnable(productId,UserId,"");
    }

    /**
     * Closing the blocking dialog leaves the whole screen, so a restricted product cannot be
     * browsed behind it.
     */
    @Override
    public void Close() {
        finish();
    }

    /**
     * Image URLs are collected in banner order, skipping entries that do not pass isImgUrl, and
     * imgPosition becomes the index within that filtered list of the last image at or before the
     * tapped page. With [a.jpg, b.mp4, c.png] and position 2: a.jpg gives imgPosition 0, b.mp4 is
     * skipped, c.png gives imgPosition 1. Nothing opens when no URL passes the test, not even the
     * video.
     */
    @Override
    public void OnBannerClick(int position) {
        ArrayList<String> list=new ArrayList<>();
        int imgPosition=0;
        for (int i=0;i<mGetBuyingDetailBase.getData().getImgList().size();i++){
            if(isImgUrl(mGetBuyingDetailBase.getData().getImgList().get(i))){
                if(i<=position){
                    imgPosition=list.size();
                }
                list.add(mGetBuyingDetailBase.getData().getImgList().get(i));
            }
        }
        if(list.size()>0){
            // Banner page 0 opens the video player when a video URL is present. Every other page
            // opens the big-image viewer at the matching place in the collected list.
            if(position==0&&!TextUtils.isEmpty(mVideoUrl)){
                startActivity(new Intent(MyProductDetailActivity.this, VideoPlayActivity.class).putExtra("url",mVideoUrl));
            }else{
                startActivity(new Intent().setClass(this, BigImageActivity.class)
                    .putStringArrayListExtra("imgPathList", list).putExtra("position", imgPosition));
            }
        }
    }


    /**
     * One banner entry pairing a URL with a tag; initViewPager treats the tag "1" as a video page
     * and anything else as an image page.
     */
    class Lunbo {

        String url;
        String tag;

        public Lunbo(String url,String tag) {
            this.url = url;
            this.tag=tag;
        }
        public String getTag(){
            return tag;
        }
        public String getUrl() {
            return url;
        }

        public void setTag(String tag) {this.tag=tag; }
        public void setUrl(String url) { this.url = url;}
    }

    /**
     * Appends five fixed purchase notices in a set order: authenticity, service, shipping fee,
     * return shipping and refund fee. The list is never cleared, so calling this twice gives ten
     * entries.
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
            }
        }
    }

    /**
     * Called back by CommodityDetailsDialog with the chosen SKU. Only the SKU, quantity and
     * property text are kept; the three prices passed in are ignored here.
     */
    @Override
    public void onItemClick(int skuId, int quantity, String propertyName, double platformLinePrice, double retailPrice, double salePrice) {
        mQuantity = quantity;
        mSkuId = skuId;
        mPropertyName = propertyName;
    }
    /**
     * The right-hand title icon appears only for wholesaler type 2 and is hidden for every other
     * type.
     */
    private void initTitle() {
        tv_title.setText("商品详情");
        iv_right.setImageResource(R.drawable.tab_common_icon_tran);
        if(LoginUtil.getWholesalerType(activityContext)==2)iv_right.setVisibility(View.VISIBLE);
        else iv_right.setVisibility(View.GONE);
    }
    /**
     * matches() must cover the whole string, so the URL has to end in one of these lowercase
     * extensions: "a.png" passes, while "a.PNG" and "a.png?w=1" fail.
     */
    private static final Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");//匹配图片网址格式

    /**
     * 是否为图片url格式
     * @param imgUrl
     * @return
     */
    public static boolean isImgUrl(String imgUrl) {
        // Null, empty and whitespace-only strings are rejected before the pattern is tried.
        if (imgUrl == null || imgUrl.trim().length() == 0) {
            return false;
        }
        return IMG_URL.matcher(imgUrl).matches();
    }
    /**
     * Reads the launch extras, starts both network requests and registers for EventBus. The
     * EventBus registration here is undone in onDestroy, so the two must stay paired.
     */
    @Override
    protected void initView2() {
        Intent intent = getIntent();
        mId = intent.getIntExtra("id", 0);
        mRegionalId = intent.getIntExtra("regionalId", 0);
        // A region id of 0, either sent by start() or missing from the intent, falls back to the
        // logged-in user's id.
        if(mRegionalId == 0 ){
            mRegionalId = NewLoginUtil.getUserId(this);
        }
        if (NewLoginUtil.getRoleId(this.activityContext) == 6) {
            mDownstreamId = NewLoginUtil.getUserId(this.activityContext) + "";
        } else {
            mDownstreamId = "";
        }
        mOperation = NewLoginUtil.getOperation(this.activityContext);
        // Both requests are sent before loadingDialog is built on the lines below; showLoading's
        // null check covers a callback that arrives in between.
        mySuppliersPresenter.findCartsList();//更新购物车数量
        mySuppliersPresenter.getBuyingDetail(mId,mOperation,mRegionalId,mDownstreamId);
        mCode = intent.getStringExtra(KEY_GOODS_CODE);
        wholesaleSeq = intent.getStringExtra(KEY_WHOLESALE_SEQ);
        isStoreRoom = intent.getBooleanExtra(KEY_IS_STORE_ROOM, false);
        // false is passed straight to RLoadingDialog's constructor; its meaning is defined in that
        // class.
        loadingDialog = new RLoadingDialog(activityContext, false);
        // MessageEvent is subscribed as sticky, so a sticky MessageEvent posted earlier is
        // delivered as soon as this call runs.
        EventBus.getDefault().register(this);
        login = SharedPreferencesHelper.load(activityContext, Login.class);
    }


    /**
     * Each of the four info tabs first clears every tab through shiftInfoTab, then colours its own
     * label and shows exactly one panel. Attributes shows ll_parameter, details shows webView,
     * buying notes shows webView2 and characteristics shows webView3. The need-to-know list is
     * hidden by every tab.
     */
    @OnClick({R.id.iv_back,R.id.tab1Attr, R.id.tab2Detail, R.id.tab3BuyKnow,
            R.id.tvProductDetailAddress, R.id.rlProductDetailEvaluate, R.id.tvProductDetailEvaluateCheckAll,
            R.id.productDetailService,
            R.id.llEnterStore,R.id.llEnterShopCart,R.id.tvAddToShopCart,R.id.tvBuyImmediately,
            R.id.rl_select_spec,R.id.tv_characteristic,R.id.tv_ViewAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ViewAll:
                startActivity(new Intent(activityContext,MakeViewAllDialog.class)
                        .putExtra("productId",productId));
                break;
            case R.id.iv_back:
                finish();
                break;
            // Guarded because CommodityDetailsDialog is built from the detail, which exists only
            // after the "getBuyingDetail" result.
            case R.id.rl_select_spec://选择规格
                if (mGetBuyingDetailBase != null) {
                    showDialog();
                }
                break;
            // The store and cart buttons post a plain event and then close this screen. The event
            // is also delivered to this screen's own MessageEvent subscriber, where it falls into
            // the default case.
            case R.id.llEnterStore://进入商铺
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.ENTER_THE_STORE.ordinal(), null));
                finish();
                break;
            case R.id.llEnterShopCart://进入购物车
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.JUMP_SHOPPING_CART.ordinal(), null));
                finish();
                break;
            case R.id.productDetailService://联系客服
                startActivity(new Intent(activityContext, MessageWebActivity.class));
                break;
            // The tabs use a hard-coded orange highlight; shiftInfoTab resets the labels to black.
            case R.id.tab1Attr://商品属性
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
            case R.id.tv_characteristic:
                shiftInfoTab();
                tvCharacteristic.setTextColor(Color.parseColor("#FF6121"));
                tabCharacteristic.setVisibility(View.VISIBLE);
                tab3BtmLineBuyKnow.setVisibility(View.GONE);
                rvProductDetailNeedKnow.setVisibility(View.GONE);
                ll_parameter.setVisibility(View.GONE);
                webView3.setVisibility(View.VISIBLE);
                webView2.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                break;
            case R.id.tab2Detail://商品详情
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
            case R.id.tab3BuyKnow://购物须知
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
            case R.id.tvProductDetailEvaluateCheckAll:
            case R.id.rlProductDetailEvaluate://查看全部评价
                Intent intent1 = new Intent(activityContext, AllCommentsActivity.class);
                intent1.putExtra("mCode", mCode);
                startActivity(intent1);
                break;
            // Both bottom buttons open the same specification dialog; the choice between cart and
            // purchase is made inside it.
            case R.id.tvAddToShopCart:
            case R.id.tvBuyImmediately:
                showDialog();
                break;
        }
    }
    private int buyCount = 1;//初始购买数量，默认1
    /**
     * Puts all four tabs back to black text with no underline. Tab cases call this before
     * highlighting their own tab, so exactly one tab looks selected.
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
    @BindView(R.id.tv_saleLinePrice)
    TextView tvSaleLinePrice;
    @BindView(R.id.tv_price2)
    TextView tv_price2;
    @BindView(R.id.tv_price2_text)
    TextView tv_price2_text;
    @BindView(R.id.ll_price2)
    LinearLayout ll_price2;
    @BindView(R.id.ll_makeuped)
    LinearLayout llMakeuped;
    //展示信息
    private void showInfo() {
        // Renders everything that depends on the detail response. It runs on each
        // "getBuyingDetail" result, including the reload after a successful access request, so
        // every view it touches must be overwritten here and not only set once. imgList and
        // imgList1 refer to the same list; its first entry becomes mPicture, which is shown in the
        // blocking dialog.
        if(mGetBuyingDetailBase!=null){
            List<String> imgList = mGetBuyingDetailBase.getData().getImgList();
            List<String> imgList1 = mGetBuyingDetailBase.getData().getImgList();
            if (imgList1.size() > 0) {
                mPicture = imgList1.get(0);
            }
            productId=mGetBuyingDetailBase.getData().getProductId();
            UserId=String.valueOf(NewLoginUtil.getUserId(activityContext));
            orderStatus=mGetBuyingDetailBase.getData().getOrderStatus();

            // A nonzero order status opens DisableDialog with the server's alert text. Back and
            // outside taps cannot dismiss it, so the user must choose its apply action (Futong) or
            // its close action (Close), or wait for a CLOSE_POPUP_WINDOW event or a successful
            // apply result.
            if(orderStatus!=0){
                alertMessageContent=mGetBuyingDetailBase.getData().getAlertMessageContent();//显示文字
                disableDialog=new DisableDialog(activityContext,R.style.ActionSheetDialogStyle,alertMessageContent,
                        orderStatus,UserId,mGetBuyingDetailBase.getData().getName(),mPicture
                ,productId);
                disableDialog.setDisableDialogListener(this);
                disableDialog.setCanceledOnTouchOutside(false);
                disableDialog.setCancelable(false);
                disableDialog.show();
            }

            if(!TextUtils.isEmpty(mGetBuyingDetailBase.getData().getName()))tvGoodsName.setText(mGetBuyingDetailBase.getData().getName());
            // The buttons are re-enabled on every render so that a reload can lift an earlier
            // price-hidden lock; the price check below may disable them again.
            tvBuyImmediately.setEnabled(true);
            tvBuyImmediately.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.main_color2));
            tvAddToShopCart.setEnabled(true);
            tvAddToShopCart.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.yellow_FFAA00));

            // The top-up block appears only when the merchant flag is 1 and the product is marked
            // as topped up. It shows the top-up items, the count already added, the count still
            // needed and the minimum. The llMakeUpTheBill section is hidden in both branches.
            if(NewLoginUtil.getMerchant(activityContext)==1&&mGetBuyingDetailBase.getData().isMakeuped()){
                llMakeuped.setVisibility(View.VISIBLE);
                llMakeUpTheBill.setVisibility(View.GONE);
                makeUpTheBillAdapter=new MakeUpTheBillAdapter(activityContext,0);
                LinearLayoutManager manager1=new LinearLayoutManager(activityContext,LinearLayoutManager.VERTICAL,false);
                rvMakeUpTheBill.setLayoutManager(manager1);
                rvMakeUpTheBill.setAdapter(makeUpTheBillAdapter);
                makeUpTheBillAdapter.addAlls(mGetBuyingDetailBase.getData().getProductMakeupList());
                tvAddProductQuantity.setText("已凑单"+mGetBuyingDetailBase.getData().getAddProductQuantity()+"件");
                tvTotalProductQuantity.setText("还需凑"+mGetBuyingDetailBase.getData().getLastProductQuantity()+"件"
                +"     最低需凑单"+mGetBuyingDetailBase.getData().getTotalProductQuantity()+"件");

            }else{
                llMakeuped.setVisibility(View.GONE);
                llMakeUpTheBill.setVisibility(View.GONE);
            }
            //价格
            LogUtils.e("getRetailPrice","getRetailPrice="+mGetBuyingDetailBase.getData().getRetailPrice());
        ll_price2.setVisibility(View.GONE);
        tvSaleLinePrice.setText("建议零售价:");
        // Both prices are narrowed from double to float and formatted to two decimals by
        // DataDisposeUtil before being passed to the spec view and the dialog.
        disCountPrice = DataDisposeUtil.getFloat((float) (mGetBuyingDetailBase.getData().getPlatformPrice()), 2);//折扣价
        linePrice = DataDisposeUtil.getFloat((float) (mGetBuyingDetailBase.getData().getPlatformLinePrice()), 2);
        LogUtils.e("getInviteRole","getInviteRole="+NewLoginUtil.getInviteRole(activityContext));
            // When the price is hidden, both purchase buttons are disabled and greyed, overriding
            // the enabling above.
            if(!mGetBuyingDetailBase.getData().isPriceViewable()){
                //价格不可见时禁止购买
                tvBuyImmediately.setEnabled(false);
                tvBuyImmediately.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.gray1));
                tvAddToShopCart.setEnabled(false);
                tvAddToShopCart.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.gray1));
            }
            mMinimumQuantity = mGetBuyingDetailBase.getData().getMinimumQuantity();
            mUnit = mGetBuyingDetailBase.getData().getUnit();
            tv_order_number.setText("总起订量"+ mMinimumQuantity+mUnit);
            mPropertyList = mGetBuyingDetailBase.getData().getPropertyList();
            mPropertyName = "";
            // Joins all property names, each followed by a space. Names "Color" and "Size" give
            // "Color Size ", shown after the prompt text in the spec line. mPropertyName is reset
            // first so a reload does not append twice.
            for (int i =0;i<mPropertyList.size();i++){
            mPropertyName += mPropertyList.get(i).getPropertyName()+" ";
        }
            mProductPackage=mGetBuyingDetailBase.getData().getProductPackage();
            mUnit2=mGetBuyingDetailBase.getData().getUnit2();
            specifications.setSpecifications("请选择  "+mPropertyName);
            LogUtils.e("disCountPrice="+disCountPrice, ",linePrice="+linePrice);
            specifications.setPrice(disCountPrice,linePrice,mGetBuyingDetailBase.getData().getProductPackage(),mGetBuyingDetailBase.getData().getUnit2());
            // Setting the dialog to null forces showDialog to build a fresh one from the new
            // detail and prices.
            mCommodityDetailsDialog = null;
            webView.loadDataWithBaseURL(null,mGetBuyingDetailBase.getData().getDescription(), "text/html","utf-8",null);
            webView2.loadDataWithBaseURL(null,mGetBuyingDetailBase.getData().getBuyingGuide(), "text/html","utf-8",null);
            // The characteristic tab is shown and webView3 is filled only when the trait HTML is
            // non-empty; webView and webView2 are loaded on every render.
            if(TextUtils.isEmpty(mGetBuyingDetailBase.getData().getTrait())){
                rlCharacteristic.setVisibility(View.GONE);
            }else{
                rlCharacteristic.setVisibility(View.VISIBLE);
                webView3.loadDataWithBaseURL(null,mGetBuyingDetailBase.getData().getTrait(), "text/html","utf-8",null);
            }
        ArrayList<String> list = new ArrayList<>();

        // The counter starts at "1/N" with N counting every banner entry, video included. ivVideo
        // is shown only when there is at least one entry and a video URL.
        tvBannerSize.setText("1/"+imgList.size());
            mVideoUrl = mGetBuyingDetailBase.getData().getVideoUrl();
            if(imgList.size()>0&&!TextUtils.isEmpty(mVideoUrl)){
                ivVideo.setVisibility(View.VISIBLE);
            } else ivVideo.setVisibility(View.GONE);

        // The banner gets an empty title list and the same URLs as imgList, auto-scrolls every
        // 4000 ms and reports taps to OnBannerClick.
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page numbers here are used as one-based: the counter shows "position/N" and the
                // video icon appears only on page 1, matching the initial "1/N". Positions above N
                // leave the counter unchanged.
                if(position<=imgList.size()){
                    tvBannerSize.setText(position + "/" + imgList.size());
                    if(position==1&&!TextUtils.isEmpty(mVideoUrl)){
                        ivVideo.setVisibility(View.VISIBLE);
                    }else ivVideo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        }
        // This runs even when the detail is null. Every render creates a new Handler and schedules
        // one scroll to the top 300 ms later.
        handler=new Handler();
        handler.postDelayed(runnable,300); // 延迟300毫秒运行runnable()滑到顶部
    }
    private Handler handler;
    /**
     * Scrolls the outer MyScrollView back to its top.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            scrollView.fullScroll(View.FOCUS_UP);
        }
    };


    /**
     * Launch helper that writes the two extras read in initView2. A regionalId of 0 makes the
     * screen use the user's own id.
     */
    public static void start(Context context, int id,int regionalId) {
        Intent intent = new Intent(context, MyProductDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("regionalId", regionalId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_product_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only results carrying COMMODITYDETAILSDIALOG are read. A null data intent leaves the current
     * choice unchanged, and missing int extras become 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
    private Login login;
    private RLoadingDialog loadingDialog;
    /**
     * Request code 0x123, which is 291, is the only code onActivityResult reacts to.
     */
    public static final int COMMODITYDETAILSDIALOG = 0x123;


    /**
     * Intent keys for the goods code, wholesale sequence and store-room flag, read in initView2;
     * mCode is later passed to the all-comments screen.
     */
    private static final String KEY_GOODS_CODE = "GOODS_CODE";
    private static final String KEY_WHOLESALE_SEQ = "WHOLESALE_SEQ";
    private String wholesaleSeq;
    private static final String KEY_IS_STORE_ROOM = "IS_STORE_ROOM";
    private boolean isStoreRoom;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        productDetailBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        // Banner autoplay is stopped whenever the screen leaves view; onResume restarts it.
        super.onStop();
        productDetailBanner.stopAutoPlay();
    }

    /**
     * Routes each presenter answer by its method tag and casts the object to the type that tag
     * carries. Tags not listed are ignored.
     */
    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "person_info":
                UserInfoModel userInfoModel = (UserInfoModel) object;
                if (userInfoModel != null) {
                    accountType = userInfoModel.getAccountType();
                }
                break;
            case "product_evaluate":
                // The review count is always shown. When there is at least one review, the first
                // one's avatar, name and text fill the preview; otherwise the preview and its
                // divider are hidden and the tip is shown.
                EvaluateModel.DataBeanX dataBeanX = ((EvaluateModel) object).getData();
                tvProductDetailEvaluateNumber.setText(getString(R.string.strings_format_evaluate, dataBeanX.getRecords()));
                if (dataBeanX.getData().size() > 0) {
                    rlProductDetailEvaluate.setVisibility(View.VISIBLE);
                    dividerEvaluate.setVisibility(View.VISIBLE);
                    dividerEvaluateTip.setVisibility(View.GONE);
                    Glide.with(activityContext).load(dataBeanX.getData().get(0).getHeadImg()).apply(new GlideOptions().commonLoad())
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
            case "getBuyingDetail":
                mGetBuyingDetailBase = (GetBuyingDetailBase) object;
                // The parameter adapter is rebuilt from the new response each time, and
                // parametersList is replaced by the response's list. A null or empty list hides
                // the ListView and shows the no-data image.
                if (mGetBuyingDetailBase != null) {
                    showInfo();
                    //更新参数列表
                    List<GetBuyingDetailBase.DataBean.ParameterListBean> parameterList = mGetBuyingDetailBase.getData().getParameterList();
                    parametersList = parameterList;
                    if(parametersList != null && parametersList.size()  > 0){
                        ParametersAdapter parametersAdapter = new ParametersAdapter(parametersList);
                        listview.setAdapter(parametersAdapter);
                        listview.setVisibility(View.VISIBLE);
                        iv_no_data.setVisibility(View.GONE);
                    }else {
                        listview.setVisibility(View.GONE);
                        iv_no_data.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case "findCartsList":
                CartListBean cartListBean = (CartListBean) object;
                // The badge shows only for counts above 0; 0 or a negative count hides it.
                int cartNumber = cartListBean.getData().getCartNumber();
                if (cartNumber > 0) {
                    tvNumber.setVisibility(View.VISIBLE);
                    tvNumber.setText(""+cartNumber);
                } else {
                    tvNumber.setVisibility(View.GONE);
                }
                break;
            case "getDisplayApplyEnable":
                BaseResultBean resultBean = (BaseResultBean) object;
                // Only code 200 counts as success. It closes the blocking dialog if it is open and
                // requests the detail again, and that result goes back through showInfo.
                if (resultBean.getCode() == 200) {
                    ToastUtil.show(activityContext, "申请提交成功");
                    if(disableDialog!=null&&disableDialog.isShowing())disableDialog.dismiss();
                    mySuppliersPresenter.getBuyingDetail(mId,mOperation,mRegionalId,mDownstreamId);
                }
                break;

        }
    }

    /**
     * A message whose int equals 17476 closes this screen; any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMessage msg) {
        if (msg.getmInt() == 17476) {
            finish();
        }
    }

    /**
     * Because the subscription is sticky, a FINISH_ACTIVITY posted sticky before this screen
     * registered closes it right after initView2 registers. The tag int is mapped back to
     * EnumEventTag before the switch.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageEvent messageEvent) {
        switch (EnumEventTag.valueOf(messageEvent.getTagInt())) {
            case FINISH_ACTIVITY:
                this.finish();
                break;
            case CLOSE_POPUP_WINDOW:
                if(disableDialog!=null&&disableDialog.isShowing())disableDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters the EventBus subscription made in initView2 and cancels pending toasts. The
     * shared UmShareUtil.activity is cleared only if it still points here, so a newer screen that
     * replaced it keeps its value.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
        if (UmShareUtil.activity == this) UmShareUtil.activity = null;
    }
    /**
     * The dialog is built with the detail and prices current at that moment. Each showInfo drops
     * the instance so the next show rebuilds it.
     */
    private void showDialog() {
        // The dialog also receives the specification helper, so choices made in it can update the
        // spec and price views on this screen.
        if (mCommodityDetailsDialog == null) {
            mCommodityDetailsDialog = new CommodityDetailsDialog(this, R.style.ActionSheetDialogStyle,
                    mGetBuyingDetailBase, mRegionalId, disCountPrice,linePrice, specifications,mProductPackage,mUnit2);
        }
        mCommodityDetailsDialog.setCanceledOnTouchOutside(true);
        mCommodityDetailsDialog.setCancelable(true);
        mCommodityDetailsDialog.show();
        mCommodityDetailsDialog.setMyItemClickListener(MyProductDetailActivity.this);
    }
    private CommodityDetailsDialog mCommodityDetailsDialog;


    /**
     * Sets up views that do not depend on the server answer. tv_price2_text gets a strike-through
     * paint flag but is hidden. The parameter panel starts visible with the three web views
     * hidden, which matches the attributes tab being selected.
     */
    @Override
    protected void initData() {
        UmShareUtil.activity = this;
        DisplayUtil.init(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setMargin(this, rlTitle);
        initTitle();
        // STRIKE_THRU_TEXT_FLAG is set as the only paint flag, replacing any flags already on the
        // paint.
        tv_price2_text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price2_text.setVisibility(View.GONE);
        tvGoodsOriginalPrice.setVisibility(View.VISIBLE);
        ll_parameter.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        webView2.setVisibility(View.GONE);
        rvProductDetailNeedKnow.setVisibility(View.GONE);
        tvProductDetailEvaluateTip.setVisibility(View.GONE);
        tv_string_license.setVisibility(View.GONE);
        // Must exist before any "getBuyingDetail" result reaches showInfo, which calls
        // setSpecifications and setPrice on it.
        specifications = new SpecificationsImpl(activityContext, tvGoodsSpec, tvGoodsPrice, tvGoodsOriginalPrice);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        NewLoginUtil.setIsDetails(activityContext, true);
        LogUtils.e("mRoleid", "isDetails1=" + NewLoginUtil.getIsDetails(activityContext));
        // A floating chat button that opens the same message page as the customer-service icon.
        ChatView chatView = new ChatView(this);
        chatView.show();
        chatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activityContext, MessageWebActivity.class));
            }
        });
    }

    /**
     * 根据轮播数据生成视频或图片页面并设置到ViewPager，tag为"1"时为视频
     * @param lunbos
     */
    protected void initViewPager(List<Lunbo> lunbos) {
        // Builds one page per entry. A video page plays mVideoUrl, not the entry's own URL, and
        // its thumbnail is a frame fetched from that URL, encoded as PNG at quality 100 and handed
        // to Glide as bytes. Pages are appended to mViewlist, which is never cleared, so a second
        // call adds the pages again.
        for (int i = 0; i < lunbos.size(); i++) {
            if (lunbos.get(i).getTag().equals("1")) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_guide_video, null);
                JZVideoPlayerStandard videoPlayer = (JZVideoPlayerStandard) view.findViewById(R.id.videoplayer);
                videoPlayer.setUp(mVideoUrl, 0, "");
                // Glide cannot load a Bitmap object from this call, so the frame is encoded to PNG
                // bytes, which Glide can load.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                getNetVideoBitmap(mVideoUrl).compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] bytes = stream.toByteArray();
                Glide.with(this).load(bytes).into(videoPlayer.thumbImageView);
                mViewlist.add(view);
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.view_guide_two, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_center);
                Glide.with(activityContext).load(lunbos.get(i).getUrl()).apply(new GlideOptions().commonLoad()).into(imageView);
                mViewlist.add(view);
            }
        }
        mViewpager.setAdapter(new BannerAdapter(mViewlist));
    }

    /**
     * Shows the loading dialog only if it exists and is not already showing, so overlapping
     * requests do not stack dialogs. closeLoading mirrors this check.
     */
    @Override
    public void showLoading(String methodTag) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Every failure, whatever the request or exception, shows the same short "network unavailable"
     * toast.
     */
    @Override
    public void showError(ApiException e, String methodTag) {
        showToast("网络不给力");
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(activityContext,msg,Toast.LENGTH_SHORT).show();
    }

    @BindView(R.id.ll_MakeUpTheBill)
    LinearLayout llMakeUpTheBill;
    @BindView(R.id.rv_MakeUpTheBill)
    RecyclerView rvMakeUpTheBill;
    private MakeUpTheBillAdapter makeUpTheBillAdapter;
    @BindView(R.id.tv_ViewAll)
    TextView tvViewAll;
    @BindView(R.id.tv_totalProductQuantity)
    TextView tvTotalProductQuantity;
    @BindView(R.id.tv_addProductQuantity)
    TextView tvAddProductQuantity;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    /**
     * Replaced by the response's list in the "getBuyingDetail" branch of showResult; a new
     * ParametersAdapter is created on each replacement.
     */
    private List<GetBuyingDetailBase.DataBean.ParameterListBean> parametersList = new ArrayList<>();
    /**
     * 网页数据处理
     * @param bodyHTML
     * @return
     */
    private String getHtmlData(String bodyHTML) {
        // Wraps a body fragment in a full page with a device-width viewport without zooming, and
        // CSS that scales images down to the screen width while keeping their proportions.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
    /**
     * 获取网络视频第一帧画面
     *
     * @param url
     * @return
     */
    public static Bitmap getNetVideoBitmap(String url) {
        // Reads a network video's metadata with an empty header map and takes the frame the
        // retriever picks when no time is given. Returns null when the URL is rejected with
        // IllegalArgumentException. The retriever is released in every case, and an IOException
        // from release is only printed.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url，获得视频或音频的第一帧图像
            retriever.setDataSource(url, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
    /**
     * 参数列表 ListAdapter
     */
    class ParametersAdapter extends BaseAdapter {

        /**
         * Row source for the attributes panel; each row shows a parameter value and its name from
         * the detail response.
         */
        private List<GetBuyingDetailBase.DataBean.ParameterListBean> parametersList;

        public ParametersAdapter(List<GetBuyingDetailBase.DataBean.ParameterListBean> parametersList) {
            this.parametersList = parametersList;
        }

        @Override
        public int getCount() {
            return parametersList.size();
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
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Standard view-holder reuse: a new row is inflated only when the ListView has no
            // recycled view, and a recycled row gets its two TextViews back from the tag.
            if (convertView == null) {
                convertView = View.inflate(MyProductDetailActivity.this, R.layout.product_detail_parameter_item, null);
                holder = new ViewHolder();
                holder.codeView = (TextView) convertView.findViewById(R.id.tv_code);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // If reading the item throws, the error is printed and the row keeps whatever text it
            // showed before.
            try {
                GetBuyingDetailBase.DataBean.ParameterListBean item = getItem(position);
                String parameter = item.getParameter();
                String parameterName = item.getParameterName();
                // Both a real null and the literal text "null" from the server are shown as an
                // empty cell.
                if (parameter == null || "null".equals(parameter)) parameter = "";
                if (parameterName == null || "null".equals(parameterName)) parameterName = "";

                holder.codeView.setText(parameter);
                holder.nameView.setText(parameterName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        class ViewHolder {
            TextView codeView;
            TextView nameView;
        }
    }
    /**
     * Asks the presenter for the cart count again; the answer updates the badge in the
     * "findCartsList" branch of showResult.
     */
    @Override
    public void updateCartNumber() {
        mySuppliersPresenter.findCartsList();//更新购物车数量
    }
}
