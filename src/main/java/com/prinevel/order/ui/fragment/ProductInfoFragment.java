/*
 * Loads one product's detail from the server and fills a detail screen with it: images, the price
 * of its cheapest standard, logistics, sale-area notes, favourite state and shelf status. initData
 * reads the product code and type from the host activity's intent and the user SEQ from stored
 * login data, then getData sends request 0. onExecuteSSuccess dispatches on the request code: 0
 * fills the page and may send 3 (support chat account) and 4 (merchant check), and 2 applies a
 * favourite toggle. The fields productDetail, index, photos and isCanBuy are shared with the buy
 * dialog, favourite clicks and sharing, so those work only after request 0 succeeds.
 */
package com.prinevel.order.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinevel.order.AppManager;
import com.prinevel.order.R;
import com.prinevel.order.adapters.ActivityListAdapter;
import com.prinevel.order.adapters.TopAdapter;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.ProductDetail;
import com.prinevel.order.entity.ProductDetailPack.ActivityInfoListBean;
import com.prinevel.order.entity.ProductDetailPack.ProductImgsBean;
import com.prinevel.order.entity.ProductDetailPack.Shopper;
import com.prinevel.order.entity.QQChatCodeInfo;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.myInterface.ClassifyInterface;
import com.prinevel.order.ui.activity.MessageWebActivity;
import com.prinevel.order.ui.dialog.AddCartAndBuyDialog;
import com.prinevel.order.utils.ChatUtil;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.ShareUtil;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ShowPriceConfigUtil;
import com.prinevel.order.utils.StringUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.LoadingDialogUtils;
import com.prinevel.order.widget.CustomerDialogView;
import com.prinevel.order.widget.MyListView;
import com.prinevel.order.widget.TopProductViewPager;
import com.prinevel.order.widget.VpSwipeRefreshLayout;
import com.prinevel.order.widget.goodView.GoodView;
import com.prinevel.order.widget.viewPagerIndicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * 商品详情
 */
public class ProductInfoFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.sl_scrollView)
    NestedScrollView sl_scrollView;//详情滑动
    @BindView(R.id.vp_top_new)
    TopProductViewPager viewPager;//图片
    @BindView(R.id.indicator)
    CirclePageIndicator mIndicator;//小圆点
    @BindView(R.id.tv_name)
    TextView tvName;//名称
    @BindView(R.id.tv_price)
    TextView tvPrice;//平台价格
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;//市场价格
    @BindView(R.id.tv_platform_price)
    TextView tvPlatformPrice;//会员价格
    @BindView(R.id.tv_discout)
    TextView tvDiscout;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;//发货地
    @BindView(R.id.tv_express_result)
    TextView tvExpressResult;//快递费
    @BindView(R.id.tv_moq)
    TextView tvMoq;//起运量
    @BindView(R.id.tv_produceCount)
    TextView tvProduceCount;//日产量
    @BindView(R.id.tv_explain)
    TextView tvExplain;//开通地区说明
    /**
     * Starts with the layout's text and is overwritten with the spec name the buy dialog reports
     * through its ClassifyInterface callback.
     */
    @BindView(R.id.tv_chose_result)//已选择的参数显示
    TextView tvChoseResult;
    @BindView(R.id.tv_address_result)
    TextView tvAddressResult;//能否购买的区域
    @BindView(R.id.rl_body)
    RelativeLayout rlBody;
    @BindView(R.id.pb_progress)
    ProgressBar pb_progress;
    @BindView(R.id.iv_love)
    ImageView ivLove;
    @BindView(R.id.tv_love)
    TextView tvLove;//收藏
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;//客户
    @BindView(R.id.ll_cart)
    LinearLayout llCart;//购物车
    @BindView(R.id.ll_love)
    LinearLayout llLove;//收藏
    @BindView(R.id.bt_buy)
    Button btBuy;//立即购买
    @BindView(R.id.bt_add_cart)
    Button btAddCart;//加入购物车
    @BindView(R.id.tv_is_order_square)
    TextView tvIsOrderSquare;//是否为品牌商
    @BindView(R.id.tv_is_taxincluded)
    TextView tvIsTaxincluded;//是否为包税
    /**
     * Tapping this row opens the same add-to-cart dialog as the two buttons, and only when
     * isCanBuy is true.
     */
    @BindView(R.id.rl_color)
    LinearLayout rlColor;

    //滑动
    @BindView(R.id.swipe_refreshLayout)
    VpSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Receives an ActivityListAdapter when the detail reply has promotions; otherwise its
     * container ll_youhui is hidden.
     */
    @BindView(R.id.lv_activity)
    MyListView lv_activity;
    @BindView(R.id.ll_youhui)
    LinearLayout ll_youhui;//优惠活动
    @BindView(R.id.ll_shelves)
    LinearLayout ll_shelves;//已下架显示
    @BindView(R.id.tv_shelves)//已下架
            TextView tv_shelves;
    /**
     * Its alpha is driven from outside through slide().
     */
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;//底部布局,透明度能修改
    @BindView(R.id.rlAddress)
    LinearLayout rlAddress;

    private GoodView mGoodView;//收藏成功显示
    /**
     * Product code from the intent; it is sent with the detail request and the favourite update,
     * and passed to the dialog and to sharing.
     */
    private String code;
    /**
     * User SEQ from the stored Login, not the product's; the product's own SEQ is kept in
     * goodsSeq.
     */
    private String seq;
    /**
     * type "0" picks the service endpoint and sets line to "0". The three price strings hold the
     * cheapest standard's prices as text and may be masked by StringUtils.toWenhao.
     */
    private String type, PlatformPrice, RetailPrice, MemberPrice, line, productName;
    /**
     * Null until request 0 succeeds. Methods that read it before then throw, and their catch
     * blocks swallow the error.
     */
    private ProductDetail productDetail;
    /**
     * Position in getProStandards() of the standard with the lowest platform price; the buy dialog
     * receives it.
     */
    private int index;
    /**
     * The product's SEQ, sent as iSeq for the chat-account request and as supplierSeq for the
     * merchant check.
     */
    private int goodsSeq;
    /**
     * Target favourite state chosen on click: the opposite of the current one. The request-2 reply
     * handler reads it to decide which look to apply.
     */
    private int state;
    /**
     * Null until request 3 returns at least one row; it feeds the chat URL and the customer
     * dialog's label.
     */
    private String mQQ;//QQ号
    /**
     * The code treats 0 the same as 2 (off shelf). The value is also handed to ShareUtil.
     */
    private int isUpper;//1-上架，2-下架,
    private String isClassify;//判断是否为分类
    /**
     * Starts from ShowPriceConfigUtil in initView and is cleared by merchant-check replies 300 and
     * 400. While false, the buy, cart and spec-row clicks do nothing.
     */
    private boolean isCanBuy;//是否可购买
    private Dialog loadingDialog;
    /**
     * Full image URLs built by showPhotos; shape() shares the first one.
     */
    private List<String> photos;
    /**
     * Standard type from the product; 5 marks a brand product, which hides the member price and
     * triggers the merchant check.
     */
    private int issTandard = 0;

    /**
     * 获得数据
     */
    private void getData() {
        try {
            // Request code 0 routes the reply to the detail branch of onExecuteSSuccess. Type "0"
            // uses the service endpoint with iseq; any other value, null included, uses the
            // product endpoint with strSeq. Both send the user seq and product code.
            doGetPostRequest(0,
                    "0".equals(type) ? "api/ServiceC/Index?iseq=" + seq + "&code="
                            + code : "api/Product/Index?strSeq=" + seq +
                            "&code=" + code, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断图标显示
     */
    private void isNewLove() {
        try {
            // Only state 1 gets the red "favourited" look; 0 or any other value gets the plain
            // one.
            int state = productDetail.getProduct().getState();
            if (state == 1) {
                tvLove.setTextColor(context.getResources().getColor(R.color.app_main_red));
                ivLove.setImageResource(R.drawable.product_love_red);
                tvLove.setText("已收藏");
            } else {
                tvLove.setTextColor(context.getResources().getColor(R.color.text_color));
                ivLove.setImageResource(R.drawable.product_love);
                tvLove.setText("收藏");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 滑动监听
     */
    private void setListener() {
        // Any scroll of the detail content cancels the pull-to-refresh spinner, so it does not
        // stay visible while the user scrolls.
        sl_scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    swipeRefreshLayout.setRefreshing(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 弹出框
     */
    private void showDialog() {
        try {
            // The dialog gets the cheapest-standard index, the image list and isCanBuy, so it
            // opens on the same standard whose prices the page shows.
            AddCartAndBuyDialog dialog = new AddCartAndBuyDialog(getActivity(), productDetail,
                    photos, index, code, line, isClassify, issTandard, isCanBuy);
            dialog.setInterface(new ClassifyInterface() {
                @Override
                public void classifyInterface(String ruleName) {
                    tvChoseResult.setText(ruleName);
                }
            });
            Window window = dialog.getWindow();
            // The window is styled before show(), so the dialog opens full width at the bottom
            // with the slide animation.
            setWindow(window);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示图片
     */
    private void showPhotos() {
        try {
            List<ProductImgsBean> productImgs
                    = productDetail.getProduct().getProductImgs();
            // A fresh list on each call, so a refresh replaces the images rather than adding to
            // them.
            photos = new ArrayList<>();
            if (productImgs != null) {
                // If one image entry fails, the loop stops and photos keeps the URLs built so far;
                // the adapter below is still set.
                try {
                    for (int i = 0; i < productImgs.size(); i++) {
                        // The URL is the base from R.string.imageUrl followed by the entry's
                        // relative path.
                        String url = context.getString(R.string.imageUrl)
                                + productImgs.get(i).getImgUrl();
                        photos.add(url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The adapter is set even when the list is empty, and the indicator is re-bound to it
            // so its dots match the new page count.
            viewPager.setAdapter(new TopAdapter(getActivity(), photos));
            mIndicator.setViewPager(viewPager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得地址
     *
     * @param unit 单位
     */
    private void showWlFee(String unit) {
        try {
            // The logistics block is optional. Without it, the ship-from address and fee keep the
            // layout's text.
            if (productDetail.getWl() != null) {
                String fee = productDetail.getWl().getFee() + "";
                String startProvince = productDetail.getWl().getStartProvince();
                String startCity = productDetail.getWl().getStartCity();
                String startArea = productDetail.getWl().getStartArea();
                tvStartAddress.setText(toStirng(startProvince) + toStirng(startCity)
                        + toStirng(startArea));
                // The fee is written per unit; for example, fee 12.5 and unit "kg" give
                // "12.5元/kg".
                tvExpressResult.setText(fee + "元/" + unit);
            }

            //账号所在地区
            Shopper shopper = productDetail.getLimitArea().getShopper();
            String area = shopper.getArea();
            String city = shopper.getCity();
            String provice = shopper.getProvice();
            area = toStirng(area);
            city = toStirng(city);
            provice = toStirng(provice);

            tvAddressResult.setText("您账号所在的地区:" + provice + "," + city + "," + area);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 转化字符
     *
     * @param show 给定的
     * @return 返回类型
     */
    private String toStirng(String show) {
        // Maps both null and the text "null" to an empty string. The text form appears when a null
        // value is joined with "", as in getUnit() + "", which gives "null" and then "".
        return "null".equals(show) || show == null ? "" : show;
    }

    /**
     * 初始化Ui
     *
     * @param rootView 根布局
     */
    @Override
    protected void initView(View rootView) {
        try {
            DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
            int screenHeight = dm.heightPixels;//手机屏幕的高度
            int screenWidth = dm.widthPixels;//手机屏幕的宽度
            //viewPager设置大小
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            // The image pager is one third of the screen tall and full width; on a 1080×1920
            // screen it becomes 1080×640.
            layoutParams.height = screenHeight / 3;
            layoutParams.width = screenWidth;
            viewPager.setLayoutParams(layoutParams);
            swipeRefreshLayout.setColorSchemeResources(
                    R.color.red, R.color.orange,
                    R.color.green, R.color.blue);
            // Pulling down calls onRefresh on this fragment.
            swipeRefreshLayout.setOnRefreshListener(this);

            mGoodView = new GoodView(context);
            mGoodView.setTextInfo("收藏成功", Color.parseColor("#e4393c"), 12);

            //中间横线
            tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                    | Paint.ANTI_ALIAS_FLAG);
            tvPlatformPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                    | Paint.ANTI_ALIAS_FLAG);

            //是否可购买
            isCanBuy = ShowPriceConfigUtil.isCanBuy(context);
            LogUtils.i("isCanBuy", "=======" + isCanBuy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_info;
    }

    @Override
    protected void initData() {
        try {
            // Extras are read from the host activity's intent, not from fragment arguments.
            Intent intent = getActivity().getIntent();
            code = intent.getStringExtra("code");
            type = intent.getStringExtra("type");
            isClassify = intent.getStringExtra("isClassify");
            // line is set only for the service type; otherwise it stays null when passed to the
            // buy dialog.
            if ("0".equals(type)) {
                line = "0";
            }
            //获得登陆信息
            Login login = SharedPreferencesHelper.load(context, Login.class);
            seq = login.getSEQ();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so the detail request goes out even if reading extras or login failed.
        // In that case the URL carries whatever those fields hold.
        getData();
        setListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields are null until this runs on the root view the base class inflated.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //请求失败
    @Override
    protected void onExecuteFail(int requestCode, String errorMsg) {
        try {
            // Only requests 2 and 4 fail with a toast alone. Any other code, including the
            // chat-account request 3, hides the spinner, shows the body and reports a load
            // failure.
            if (requestCode == 2) {
                ToastUtils.makeText(context, "收藏失败!!!");
            } else if (requestCode == 4) {
                ToastUtils.makeText(context, "获取品牌商是否已经商户入驻失败!!!");
            } else {
                pb_progress.setVisibility(View.GONE);
                rlBody.setVisibility(View.VISIBLE);
                ToastUtils.makeText(context, "加载失败!!!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //请求成功
    @Override
    protected void onExecuteSSuccess(int requestCode, String result) throws Exception {
        LogUtils.i("onExecuteSSuccess", "====result:" + result);
        try {
            // The body is revealed on every successful reply, whatever its request code.
            pb_progress.setVisibility(View.GONE);
            rlBody.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            if (requestCode == 0) {
                productDetail = gson.fromJson(result, ProductDetail.class);
                showPhotos();

                // Joining with "" turns a null unit into "null", which toStirng then clears to "".
                String unit = productDetail.getProduct().getUnit() + "";
                unit = toStirng(unit);
                List<ActivityInfoListBean> activityInfoList = productDetail.getActivityInfoList();
                if (activityInfoList != null && activityInfoList.size() > 0) {
                    ActivityListAdapter adapter = new ActivityListAdapter(context, activityInfoList, unit);
                    lv_activity.setAdapter(adapter);
                } else {
                    ll_youhui.setVisibility(View.GONE);
                }
                productName = productDetail.getProduct().getName();
                issTandard = productDetail.getProduct().getIsstandard();
                goodsSeq = productDetail.getProduct().getSEQ();
                tvName.setText(productName);
                if (productDetail.getLimitArea() != null) {
                    //开通地区
                    String explain = productDetail.getLimitArea().getSaleareaStatr().getExplain();
                    tvExplain.setText(explain);
                }

                //取得最小价格
                if (productDetail.getProStandards() != null) {
                    // Collects each standard's platform price. An empty standards list makes
                    // Collections.min throw, and the outer catch then skips everything below:
                    // prices, requests 3 and 4, button disabling, the shelf check, logistics and
                    // favourite display.
                    ArrayList<Double> list = new ArrayList<Double>();
                    for (int i = 0; i < productDetail.getProStandards().size(); i++) {
                        list.add(productDetail.getProStandards().get(i).getPlatformPrice());
                    }
                    Double price = Collections.min(list);
                    // indexOf returns the first match, so ties pick the earliest standard; for
                    // example, prices [30.0, 25.5, 25.5] give min 25.5 and index 1.
                    index = list.indexOf(price.doubleValue());
                    LogUtils.i("productDetail", "productDetail==" + productDetail.getSEQ());
                    // The tax-included label shows only when the product's SEQ equals this
                    // constant.
                    if (productDetail.getProduct().getSEQ() == 4585605) {
                        tvIsTaxincluded.setVisibility(View.VISIBLE);
                    } else {
                        tvIsTaxincluded.setVisibility(View.GONE);
                    }

                    String moq = productDetail.getProStandards().get(index).getMoq() + "";
                    String productCount = productDetail.getProStandards().get(index).getProduceCount() + "";
                    // The produce MOQ string, not the numeric moq, is shown as the shipping
                    // minimum.
                    String produceMoq = productDetail.getProStandards().get(index).getProduceMoq();
                    produceMoq = toStirng(produceMoq);
                    RetailPrice = productDetail.getProStandards().get(index).getRetailPrice() + "";
                    PlatformPrice = productDetail.getProStandards().get(index).getPlatformPrice() + "";
                    MemberPrice = productDetail.getProStandards().get(index).getMemberPrice() + "";

                    //品牌商
                    if (issTandard == 5) {
                        tvIsOrderSquare.setText("品牌");
                        tvPlatformPrice.setVisibility(View.GONE);
                        doGetPostRequest(4, "api/Pay/IsBoolPPGCMerchants?supplierSeq="
                                + goodsSeq, null);
                    }
                    //获取客服QQ
                    doGetPostRequest(3, "api/WebChat/GetWebChatCodeInfo?iSeq="
                            + goodsSeq, null);

                    tvMoq.setText("起运量:" + produceMoq + unit);
                    tvProduceCount.setText("日产量:" + productCount + unit);

                    // Without buying rights, the three price views keep their layout text.
                    if (isCanBuy) {
                        tvMarketPrice.setText(context.getString(R.string.pro_price_two) + RetailPrice + "元/" + unit);
                        tvPlatformPrice.setText(context.getString(R.string.pro_price_three) + MemberPrice + "元/" + unit);
                        tvPrice.setText(context.getString(R.string.pro_price_one) + PlatformPrice + "元/" + unit);
                    }
                }
                // Runs outside the standards block, so the buttons are disabled even when the
                // product has no standards.
                if (!isCanBuy) {
                    btBuy.setEnabled(false);
                    btAddCart.setEnabled(false);
                }

                //开通地区
                int type = productDetail.getLimitArea() != null
                        ? productDetail.getLimitArea().getSaleareaStatr().getType() : 0;
                // Sale area type 1 disables both buttons and rewrites all three price lines with
                // masked values. This happens even when isCanBuy is false and the prices were not
                // shown above.
                if (type == 1) {
                    btBuy.setEnabled(false);
                    btAddCart.setEnabled(false);
                    RetailPrice = StringUtils.toWenhao(RetailPrice);
                    MemberPrice = StringUtils.toWenhao(MemberPrice);
                    PlatformPrice = StringUtils.toWenhao(PlatformPrice);
                    tvMarketPrice.setText(context.getString(R.string.pro_price_two) + RetailPrice + "元/" + unit);
                    tvPlatformPrice.setText(context.getString(R.string.pro_price_three) + MemberPrice + "元/" + unit);
                    tvPrice.setText(context.getString(R.string.pro_price_one) + PlatformPrice + "元/" + unit);
                }
                //1-上架，2-下架,
                isUpper = productDetail.getProduct().getIsUpper();
                // Both 0 and 2 count as off shelf: the notice shows and both buttons are disabled.
                // Any other value hides the notice but does not re-enable buttons disabled
                // earlier.
                if (isUpper == 0 || isUpper == 2) {
                    ll_shelves.setVisibility(View.VISIBLE);
                    btBuy.setEnabled(false);
                    btAddCart.setEnabled(false);
                } else {
                    ll_shelves.setVisibility(View.GONE);
                }

                showWlFee(unit);

                isNewLove();
            } else if (requestCode == 2) {
                LoadingDialogUtils.closeDialog(loadingDialog);
                // Success is decided by the reply being "1". State is the target
                // value chosen in onViewClicked, so 0 here means the product was just removed from
                // favourites.
                if ("1".equals(result)) {
                    if (state == 0) {
                        tvLove.setTextColor(context.getResources().getColor(R.color.text_color));
                        ivLove.setImageResource(R.drawable.product_love);
                        tvLove.setText("收藏");
                        //设置收集状态
                        productDetail.getProduct().setState(0);
                        ToastUtils.makeText(context, "取消收藏成功");
                    } else {
                        tvLove.setTextColor(context.getResources().getColor(R.color.app_main_red));
                        ivLove.setImageResource(R.drawable.product_love_red);
                        tvLove.setText("已收藏");
                        //设置收集状态
                        productDetail.getProduct().setState(1);
                        ToastUtils.makeText(context, "收藏成功");
                    }
                }
            } else if (requestCode == 3) {
                // Only the first returned entry is used; an empty or null list leaves mQQ
                // unchanged.
                QQChatCodeInfo chatCodeInfo = gson.fromJson(result, QQChatCodeInfo.class);
                List<QQChatCodeInfo.ResultBean> resultBeans = chatCodeInfo.getResult();
                if (resultBeans != null && resultBeans.size() > 0) {
                    QQChatCodeInfo.ResultBean resultBean = resultBeans.get(0);
                    mQQ = resultBean.getUserAccounts();
                }
            } else if (requestCode == 4) {
                // The reply's "code" decides the case: 300 and 400 clear isCanBuy and disable both
                // buttons, 500 only shows a toast, and any other value changes nothing.
                JSONObject codeObject = new JSONObject(result);
                int code = codeObject.getInt("code");
                switch (code) {
                    //300:未开通
                    case 300:
                        // Once cleared, isCanBuy also stops the buy, cart and spec-row clicks from
                        // opening the dialog.
                        isCanBuy = false;
                        ToastUtils.makeText(context, "品牌商正在进行资金账户安全认证，银行审核通过后" +
                                "才可进行交易。请谅解，谢谢！");
                        btBuy.setEnabled(false);
                        btAddCart.setEnabled(false);
                        break;
                    case 400:
                        ToastUtils.makeText(context, "参数不明确");
                        isCanBuy = false;
                        btBuy.setEnabled(false);
                        btAddCart.setEnabled(false);
                        break;
                    case 500:
                        ToastUtils.makeText(context, "网络异常");
                        break;
                }
            }
        } catch (Exception e) {
            // A parse or null failure in any branch is only logged, after the body has already
            // been made visible.
            e.printStackTrace();
        }
    }

    //网络错误
    @Override
    protected void onOkhttpFail() {
        try {
            // Network failure for any request, favourite and chat lookups included, reveals the
            // body and shows the generic load-failure toast.
            pb_progress.setVisibility(View.GONE);
            rlBody.setVisibility(View.VISIBLE);
            ToastUtils.makeText(context, "加载失败!!!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        //200毫秒后停止刷新动画
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 200L);
        // Re-sends request 0. Its success rebuilds images and prices and sends the chat and
        // merchant requests again.
        getData();
    }

    /**
     * View点击事件
     */
    @OnClick({R.id.bt_add_cart, R.id.bt_buy, R.id.rl_color, R.id.ll_love, R.id.ll_cart,
            R.id.ll_customer})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.bt_add_cart:
                case R.id.bt_buy:
                case R.id.rl_color:
                    // When buying is not allowed, these taps are ignored silently.
                    if (isCanBuy) {
                        showDialog();
                    }
                    break;
                //收藏
                case R.id.ll_love:
                    // The target is the opposite of the stored state: stored 1 sends State=0, and
                    // anything else sends State=1. Before the detail loads this throws, and no
                    // request is sent.
                    if (productDetail.getProduct().getState() == 1) {
                        state = 0;
                    } else {
                        state = 1;
                    }
                    doGetPostRequest(2, "api/ProductNew/UpdateCollect?Seq=" + seq +
                            "&Code=" + code + "&State=" + state, null);
                    break;
                case R.id.ll_cart:
                    // Other activities are closed and the local broadcast is sent before the
                    // current activity finishes, so receivers registered for this action get it
                    // during the exit.
                    AppManager.getAppManager().finishAllActivity_1();
                    Intent intent = new Intent("com.prinevel.order.widget.ProductInfoFragment");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    AppManager.getAppManager().finishActivity();
                    break;
                //客服
                case R.id.ll_customer:
                    CustomerDialogView customerDialogView
                            = new CustomerDialogView(context,
                            new CustomerDialogView.OnSelectListener() {
                                @Override
                                public void onClick(Dialog dialog, View v) {
                                    switch (v.getId()) {
                                        case R.id.ll_line_customer:
                                            startActivity(new Intent(context,
                                                    MessageWebActivity.class));
                                            dialog.dismiss();
                                            break;
                                        // The chat app is opened only if ChatUtil reports its
                                        // client installed and the intent resolves. In every case
                                        // the dialog is then dismissed.
                                        case R.id.ll_qq_customer:
                                            if (ChatUtil.isQQClientAvailable(context)) {
                                                final String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin="
                                                        + mQQ;
                                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                                        Uri.parse(qqUrl));
                                                if (ChatUtil.isValidIntent(context, intent)) {
                                                    startActivity(intent);
                                                }
                                            } else {
                                                ToastUtils.makeText(context, "您未安装QQ");
                                            }
                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            });
                    // The window changes and the QQ label are applied after show().
                    customerDialogView.show();
                    customerDialogView.setQQView(mQQ);
                    Window dialogWindow = customerDialogView.getWindow();
                    dialogWindow.setGravity(Gravity.BOTTOM); // 设置对话框位置
                    // A transparent background and the display's width make the dialog span the
                    // screen at the bottom.
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager m = dialogWindow.getWindowManager();
                    Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
                    WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                    p.width = d.getWidth(); // 宽度设置为屏幕宽度
                    dialogWindow.setAttributes(p);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置Dialog的大小
     *
     * @param dialogWindow dialog
     */
    public void setWindow(Window dialogWindow) {
        // Null-safe. Clearing the decor view's padding lets MATCH_PARENT reach both screen edges.
        if (dialogWindow != null) {
            try {
                dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
                dialogWindow.setWindowAnimations(R.style.DialogAnimationStyle); // 添加动画
                View decorView = dialogWindow.getDecorView();
                decorView.setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
                dialogWindow.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //分享
    public void shape() {
        // Before photos is built or when it is empty, photos.get(0) throws, and the share is
        // skipped by the catch.
        try {
            ShareUtil.share(isUpper, getActivity(), isClassify, code, productName, RetailPrice,
                    photos.get(0) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 滑动时修改
     *
     * @param alph 数值
     */
    public void slide(float alph) {
        // The value goes straight to View.setAlpha, where 0 is transparent and 1 is opaque.
        llButtom.setAlpha(alph);
    }
}
