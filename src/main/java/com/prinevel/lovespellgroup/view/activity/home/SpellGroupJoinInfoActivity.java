/*
 * Displays one group-buy offer and lets the user join it with a chosen quantity. The group id and
 * product code arrive as intent extras in onCreate. Every onResume sends them, with the stored
 * user number, to the presenter, whose reply comes back through showResult. showResult fills the
 * product header, a once-per-second countdown, an HTML description, an image banner, a parameter
 * list and the recommendation cards. Clicking a recommendation resets the screen and reissues the
 * request with that entry's ids, while the quantity dialog starts the confirmation screen for a
 * result that can close this one.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.model.EventBusMessage;
import com.prinevel.lovespellgroup.model.base.home.JoinSpellGroupInfoBase;
import com.prinevel.lovespellgroup.presenter.home.SpellGroupJoinInfoPresenter;
import com.prinevel.lovespellgroup.utils.AnyStr2Int;
import com.prinevel.lovespellgroup.utils.TimeUtlis;
import com.prinevel.lovespellgroup.widget.MyScrollView;
import com.prinevel.lovespellgroup.widget.RoundHoriProgressView;
import com.prinevel.lovespellgroup.widget.UiData;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.order.ui.activity.MessageWebActivity;
import com.prinevel.order.utils.BigDecimalUtil;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.gilde.GlideImageLoader;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团参与界面
 */

public class SpellGroupJoinInfoActivity extends BaseActivity implements IBaseView, OnBannerListener {

    int defaultBuyCount = 0;
    /**
     * Shared by the plus and minus buttons, the quantity TextWatcher and the purchase check, so
     * whichever of them ran last decides the quantity sent to confirmation.
     */
    int buyCount = 1; //当前选中参团数量
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tab1TxtAttr)
    TextView tab1TxtAttr;
    @BindView(R.id.tab2TxtDetail)
    TextView tab2TxtDetail;
    @BindView(R.id.tab3TxtBuyKnow)
    TextView tab3TxtBuyKnow;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tab1BtmLineAttr)
    View tab1BtmLineAttr;
    @BindView(R.id.tab2BtmLineDetail)
    View tab2BtmLineDetail;
    @BindView(R.id.tab3BtmLineBuyKnow)
    View tab3BtmLineBuyKnow;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_surplus1)
    TextView tv_surplus1;
    @BindView(R.id.tv_person_number)
    TextView tv_person_number;
    @BindView(R.id.tv_join_spell_group1)
    TextView tv_join_spell_group1;
    @BindView(R.id.tv_join_spell_group2)
    TextView tv_join_spell_group2;

    @BindView(R.id.tv_join_spell_group3)
    TextView tv_join_spell_group3;
    @BindView(R.id.img_other_group)
    ImageView img_other_group;
    @BindView(R.id.tv_other_goods_name)
    TextView tv_other_goods_name;
    @BindView(R.id.tv_other_goods_price)
    TextView tv_other_goods_price;
    @BindView(R.id.tv_spelled)
    TextView tv_spelled;
    @BindView(R.id.finishProgressBar)
    RoundHoriProgressView finishProgressBar;
    @BindView(R.id.ll_parameter)
    LinearLayout ll_parameter;
    @BindView(R.id.tv_surplus_time1)
    TextView tv_surplus_time1;
    @BindView(R.id.tv_surplus_time2)
    TextView tv_surplus_time2;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.tv_surplus2)
    TextView tv_surplus2;
    @BindView(R.id.rl_recommend1)
    RelativeLayout rl_recommend1;
    @BindView(R.id.rl_recommend2)
    RelativeLayout rl_recommend2;
    @BindView(R.id.ll_group_join_info1)
    LinearLayout ll_group_join_info1;
    @BindView(R.id.ll_group_join_info2)
    LinearLayout ll_group_join_info2;

    @BindView(R.id.tv_goods_spec)
    TextView tv_goods_spec;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_min_number)
    TextView tv_min_number;
    @BindView(R.id.tv_sumprice)
    TextView tv_sumprice;
    @BindView(R.id.tv_sure_launch_collage)
    TextView tv_sure_launch_collage;
    @BindView(R.id.tv_goods_original_price)
    TextView tv_goods_original_price;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_endtime_1)
    TextView tv_endtime_1;
    @BindView(R.id.tv_endtime_2)
    TextView tv_endtime_2;
    @BindView(R.id.tv_endtime_3)
    TextView tv_endtime_3;
    @BindView(R.id.tv_endtime_4)
    TextView tv_endtime_4;
    @BindView(com.xyz.step.R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.spell_info_banner)
    Banner spellInfoBanner;
    @BindView(R.id.tv_banner_size)
    TextView tv_banner_size;
    @BindView(R.id.tv_endtime_5)
    TextView tv_endtime_5;
    @BindView(R.id.tv_endtime_6)
    TextView tv_endtime_6;
    @BindView(R.id.tv_endtime_7)
    TextView tv_endtime_7;
    @BindView(R.id.tvGoodsName)
    TextView tv_goods_name;
    @BindView(R.id.rl_select_spec)
    RelativeLayout rl_select_spec;

    @BindView(R.id.tv_is_order_square)
    TextView tvIsOrderSquare;

    /**
     * Read once in onCreate and reused by every onResume request; the recommendation clicks pass
     * other ids straight to the presenter without changing these.
     */
    private String mCode,mGroupid;//当前商品code,拼团groupId

    /**
     * Replaced by each reply that carries product info and null until the first one, which is why
     * the spec click returns early while it is null.
     */
    private JoinSpellGroupInfoBase.VSRProductInfoModelBean v_srProductInfoModel;//参团商品信息
    private String seq;//用户编号
    /**
     * The whole last reply; the recommendation click cases read their target ids from it, so they
     * rely on a reply having arrived.
     */
    private JoinSpellGroupInfoBase joinSpellGroupInfoBase;//当前主商品的所有参团信息

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spell_group_join_info;
    }

    /**
     * Holds the bottom-sheet dialog; a fresh instance has none, so showSelectSpec builds one
     * around the current selectSpecView.
     */
    UiData uiData;
    /**
     * Content view of the quantity dialog, inflated without a parent and inflated again by every
     * initData2 call.
     */
    View selectSpecView;

    /**
     * Current countdown runnable, kept so onStop, showInfo and the recommendation clicks can
     * cancel it with removeCallbacks before another one starts.
     */
    private Runnable task;

    @Override
    protected void initData2() {
        tvTitle.setText("商品详情");
        imgRight.setVisibility(View.GONE);

        // Replacing uiData together with selectSpecView makes the next showSelectSpec create a new
        // dialog for the new view, instead of reusing one whose content is the old view.
        uiData = new UiData();
        selectSpecView = LayoutInflater.from(activityContext).inflate(R.layout.dialog_spell_group_join_info_selectspec, null);
        // The dialog's plus, minus and close buttons are not in the activity layout, so the
        // @OnClick binding cannot reach them; they are wired by hand to the same onViewClicked
        // switch.
        for (int id : new int[]{R.id.iv_add_buy, R.id.iv_reduce_buy, R.id.iv_bottom_dimiss}) selectSpecView.findViewById(id).setOnClickListener(this::onViewClicked);

        tv_goods_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//给原价加删除线
        // Starts on the detail panel: parameter list hidden and HTML description visible, the same
        // state the tab2Detail case sets.
        ll_parameter.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Clears all three tab headers to black with no underline; each tab case then highlights its
     * own header, so exactly one tab looks selected.
     */
    private void shiftInfoTab() {
        //先全黑
        tab1TxtAttr.setTextColor(Color.BLACK);
        tab2TxtDetail.setTextColor(Color.BLACK);
        tab3TxtBuyKnow.setTextColor(Color.BLACK);

        tab1BtmLineAttr.setVisibility(View.GONE);
        tab2BtmLineDetail.setVisibility(View.GONE);
        tab3BtmLineBuyKnow.setVisibility(View.GONE);

    }


    /**
     * Created while the activity is being constructed, so it posts to the main thread's looper and
     * the countdown runnables may update views directly.
     */
    private Handler handler = new Handler();

    @Override
    protected void initView2() {
        // Paired with the unregister in onDestroy; without this registration onMainEventBus would
        // never be called.
        EventBus.getDefault().register(this); //订阅事件
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when showSelectSpec starts the confirmation screen; result
        // 102 makes this screen broadcast the group_order_fragment action with orderfragmenttype 1
        // and then close itself.
        if (requestCode == 100 && resultCode == 102) {
            Intent intent = new Intent();
            intent.setAction("group_order_fragment");
            intent.putExtra("orderfragmenttype", 1);
            activityContext.sendBroadcast(intent);
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // removeCallbacks drops every pending post of the countdown, so it stops ticking while the
        // screen is hidden; onResume requests the data again and showInfo then starts a new
        // countdown.
        if (task != null)
            handler.removeCallbacks(task);//结束倒计时
        // Banner autoplay also stops here; the start call in showInfo resumes it after the next
        // reply.
        spellInfoBanner.stopAutoPlay();
    }

    /**
     * Built at construction with this activity as both arguments; its replies arrive through
     * showLoading, showResult and the other IBaseView callbacks.
     */
    private SpellGroupJoinInfoPresenter mPresenter = new SpellGroupJoinInfoPresenter(this, this);
    /**
     * The same list object handed to ParametersAdapter, so clearing or filling it changes what the
     * list view shows after notifyDataSetChanged.
     */
    private List<JoinSpellGroupInfoBase.ProParametersBean> parametersList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler; every later view access in
        // this class depends on it.
        ButterKnife.bind(this);
        // Both extras are read before the first onResume, which passes them to the presenter;
        // getStringExtra yields null for an extra the starting intent did not set.
        mCode = getIntent().getStringExtra("code");
        mGroupid = getIntent().getStringExtra("groupid");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView2, so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);//结束的时候解除订阅订阅
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMessage msg) {
        // Only a message with this code is handled: it posts a message with the other code and
        // closes the screen; any other code is ignored.
        if (msg.getmInt() == 17476) {
            EventBus.getDefault().post(new EventBusMessage(4369));
            finish();
        }
    }

    @Override
    protected void onResume() {
        // SEQ is reloaded from the stored Login object on each resume and must be a decimal
        // integer, because Integer.valueOf throws NumberFormatException otherwise.
        seq = SharedPreferencesHelper.load(activityContext, Login.class).getSEQ();
        LogUtils.d("SpellGroupJoinInfoActivity", "订单编号" + seq);
        // Requesting on every resume refreshes the data after the user returns from another screen
        // and restarts the countdown that onStop cancelled.
        mPresenter.SpellGroupJoinInfo(mGroupid, mCode, Integer.valueOf(seq));
        super.onResume();
    }

    @OnClick({R.id.iv_return, R.id.tab1Attr, R.id.tab2Detail, R.id.tab3BuyKnow, R.id.tv_sure_launch_collage, R.id.rl_select_spec, R.id.tv_join_spell_group1, R.id.tv_join_spell_group2, R.id.tv_join_spell_group3})
    public void onViewClicked(View view) {
        // One switch serves the activity buttons bound by @OnClick and the dialog buttons wired in
        // initData2.
        switch (view.getId()) {
            case R.id.iv_add_buy: {
                //数量加一
                int count = AnyStr2Int.toInt(((EditText) selectSpecView.findViewById(R.id.et_add_buy_number)).getText().toString());
                if (count != -1) {
                    buyCount = count + 1;
                    ((EditText) selectSpecView.findViewById(R.id.et_add_buy_number)).setText("" + buyCount);
                    // The price is divided by 100 for display, so a price of 1250 with buyCount 3
                    // gives 37.5 before BigDecimalUtil.getStr formats it with 2 places; the total
                    // goes to both the page and the dialog.
                    String price = BigDecimalUtil.getStr(v_srProductInfoModel.getPrice() * buyCount / 100f, 2);
                    tv_sumprice.setText(price);
                    ((TextView) selectSpecView.findViewById(R.id.tv_sumprice)).setText(price);
                }
                break;
            }
            case R.id.iv_bottom_dimiss:
                // The close button sits inside the dialog, so the dialog has already been built by
                // showSelectSpec when this runs.
                uiData.getBottomSheetDialog().dismiss();
                break;
            case R.id.iv_message:
                startActivity(new Intent(activityContext, MessageWebActivity.class));
                break;
            case R.id.iv_reduce_buy: {
                //数量减一,最少为1
                int count = AnyStr2Int.toInt(((EditText) selectSpecView.findViewById(R.id.et_add_buy_number)).getText().toString());
                // The floor is 1: with a count of 1 the minus button does nothing, and with 4 it
                // sets buyCount to 3 and recomputes both totals.
                if (count > 1) {
                    buyCount = count - 1;
                    ((EditText) selectSpecView.findViewById(R.id.et_add_buy_number)).setText("" + buyCount);
                    String price = BigDecimalUtil.getStr(v_srProductInfoModel.getPrice() * buyCount / 100f, 2);
                    tv_sumprice.setText(price);
                    ((TextView) selectSpecView.findViewById(R.id.tv_sumprice)).setText(price);
                }
                break;
            }
            case R.id.iv_return:
                finish();
                break;
            // Attributes tab: shows the parameter list and hides the HTML description.
            case R.id.tab1Attr:
                shiftInfoTab();
                tab1TxtAttr.setTextColor(0xFFDB0020);
                tab1BtmLineAttr.setVisibility(View.VISIBLE);
                ll_parameter.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                break;
            // Detail tab: HTML description visible and parameter list hidden.
            case R.id.tab2Detail:
                shiftInfoTab();
                tab2TxtDetail.setTextColor(0xFFDB0020);
                tab2BtmLineDetail.setVisibility(View.VISIBLE);
                ll_parameter.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                break;
            // The purchase-notes tab only moves the highlight; the content area keeps whichever
            // panel the previous tab left visible.
            case R.id.tab3BuyKnow:
                shiftInfoTab();
                tab3TxtBuyKnow.setTextColor(0xFFDB0020);
                tab3BtmLineBuyKnow.setVisibility(View.VISIBLE);
                break;
            // Both the spec row and the bottom join button open the quantity dialog, but only
            // after a reply has supplied product data.
            case R.id.rl_select_spec:
            case R.id.tv_sure_launch_collage:
                //选择参团规格
                if(v_srProductInfoModel==null)
                    return;
                showSelectSpec();
                break;
            case R.id.tv_join_spell_group1:
                // Rebuilds the dialog view and resets the tab panels, scroll position and
                // countdown before another product loads into this same screen.
                initData2();
                parametersList.clear();
                scrollView.fullScroll(ScrollView.FOCUS_UP);//滑动到顶部
                if (task != null)
                    handler.removeCallbacks(task);//结束倒计时
                // Loads the first recommended group; its reply replaces joinSpellGroupInfoBase and
                // redraws the whole screen through showResult.
                if (joinSpellGroupInfoBase.getRecommendSRProduct() != null) {
                    mPresenter.SpellGroupJoinInfo(joinSpellGroupInfoBase.getRecommendSRProduct().get(0).getGroupId(), joinSpellGroupInfoBase.getRecommendSRProduct().get(0).getCode(), Integer.valueOf(seq));
                }
                break;
            case R.id.tv_join_spell_group2:
                initData2();
                scrollView.fullScroll(ScrollView.FOCUS_UP);//滑动到顶部
                parametersList.clear();
                if (task != null)
                    handler.removeCallbacks(task);//结束倒计时
                if (joinSpellGroupInfoBase.getRecommendSRProduct() != null) {
                    // Same reset as the first card, but loads the second recommended group, the
                    // one shown in rl_recommend2.
                    mPresenter.SpellGroupJoinInfo(joinSpellGroupInfoBase.getRecommendSRProduct().get(1).getGroupId(),
                            joinSpellGroupInfoBase.getRecommendSRProduct().get(1).getCode(), Integer.valueOf(seq));
                }
                break;
            case R.id.tv_join_spell_group3:
                initData2();
                scrollView.fullScroll(ScrollView.FOCUS_UP);//滑动到顶部
                parametersList.clear();
                if (task != null)
                    handler.removeCallbacks(task);//结束倒计时
                // The third button loads the other-product recommendation from RecommendSRInfo,
                // guarded against both a null list and an empty one.
                if (joinSpellGroupInfoBase.getRecommendSRInfo() != null && joinSpellGroupInfoBase.getRecommendSRInfo().size() > 0) {
                    mPresenter.SpellGroupJoinInfo(joinSpellGroupInfoBase.getRecommendSRInfo().get(0).getGroupId(),
                            joinSpellGroupInfoBase.getRecommendSRInfo().get(0).getCode(), Integer.valueOf(seq));
                }
                break;
            default:
                break;
        }
    }


    //展示参团的时间信息
    private void showInfo(final JoinSpellGroupInfoBase.VSRProductInfoModelBean productInfo) {
        // The label and the name are set only when a name is present; isstandard 5 selects the
        // brand label and any other value the self-run one.
        if (!TextUtils.isEmpty(productInfo.getName())) {
            if (productInfo.getIsstandard()==5){
                tvIsOrderSquare.setText("品牌");
            }else{
                tvIsOrderSquare.setText("自营");
            }
            tv_goods_name.setText(productInfo.getName());
        }
        // Prices are divided by 100 for display, so a price of 1999 shows as ¥ 19.99.
        tv_goods_price.setText("¥ " + BigDecimalUtil.getStr(productInfo.getPrice() / 100f, 2));
        tv_goods_spec.setText(productInfo.getItemSpecifics());
        tv_order_number.setText("已拼" + productInfo.getOrderNum() + "件");
        tv_min_number.setText(productInfo.getMinNum() + "件起拼");
        tv_sumprice.setText(BigDecimalUtil.getStr(productInfo.getPrice() / 100f, 2));

        // The join button gets one color once the end date has passed and main_color2 while the
        // group is still open; clicks are still checked again in the dialog.
        if (TimeUtlis.TimeEnd(productInfo.getEndDate())) { //结束拼团
            tv_sure_launch_collage.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.umeng_socialize_text_title));
        } else {
            tv_sure_launch_collage.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.main_color2));
        }
        //获取结束时间
        if (task != null)
            handler.removeCallbacks(task);//结束倒计时
        // Each run reschedules itself one second later before doing anything else, so an early
        // return on a bad time array does not stop the loop.
        Runnable o = task = new Runnable() {
            public void run() {
                handler.postDelayed(this, 1000);
                // getSystemTime receives the end date and must return exactly seven strings; each
                // non-null one goes into its own countdown view, in the order of the tv_endtime
                // numbering.
                String time[] = TimeUtlis.getSystemTime(productInfo.getEndDate());

                if (time == null || time.length != 7)
                    return;
                String day = time[0];
                String hour = time[1];
                String minute = time[2];
                String second = time[3];
                String mHour = time[4];
                String mSecond = time[5];
                String mMSecond = time[6];
                if (day != null) {
                    tv_endtime_1.setText(day);
                }
                if (hour != null) {
                    tv_endtime_2.setText(hour);
                }
                if (minute != null) {
                    tv_endtime_3.setText(minute);
                }
                if (second != null) {
                    tv_endtime_4.setText(second);
                }
                if (mHour != null) {
                    tv_endtime_5.setText(mHour);
                }
                if (mSecond != null) {
                    tv_endtime_6.setText(mSecond);
                }
                if (mMSecond != null) {
                    tv_endtime_7.setText(mMSecond);
                }

            }
        };
        // Both posts hand the same runnable to the handler, so one removeCallbacks call with it
        // cancels every pending run.
        handler.postDelayed(o, 1000);//每隔1秒循环执行run方法  //delay为long,表示延迟的毫秒数
        handler.post(task);

        // The description is an HTML fragment wrapped in a minimal page; wide viewport with
        // overview mode lets wide content fit the WebView width.
        String s = productInfo.getDescription();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.loadDataWithBaseURL(null, "<html><head><title></title></head><body>" + s + "</body></html>", "text/html", "utf-8", null);

        //显示图片轮询
        final List<String> list=new ArrayList<>();
        List<String> title=new ArrayList<>();
        // Null image entries are skipped, and each kept image adds an empty title so the two lists
        // stay the same length; URLs are the imageUrl string resource plus the relative path.
        for (int k = 0; k < productInfo.getProductImgs().size(); k++) {
            JoinSpellGroupInfoBase.VSRProductInfoModelBean.ProductImgsBean productImgs = productInfo.getProductImgs().get(k);
            if (productImgs != null) {
                list.add(getResources().getString(R.string.imageUrl) + productImgs.getImgUrl());
                title.add("");
            }
        }
        // Images rotate every 4000 ms with centered circle indicators, and clicks go to
        // OnBannerClick.
        spellInfoBanner.setImages(list)
                .setImageLoader(new GlideImageLoader(Glide.with(this)))// //设置图片加载器
                .setOnBannerListener(this)//设置图片点击监听
                .setDelayTime(4000)
                .setBannerTitles(title)
                .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setIndicatorGravity(BannerConfig.CENTER)
                .start();

        spellInfoBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Writes the page position over the image count, such as 2/5, into the counter
                // label.
                if (position <= list.size()) {
                    tv_banner_size.setText(position + "/" + list.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //展示推荐的参团信息
    private void showRecommendSRProduct(List<JoinSpellGroupInfoBase.RecommendSRProductBean> RecommendSRProduct) {
        // Three layouts by list size: none hides both cards, one shows only the first card, and
        // two or more show the first two and ignore the rest; ll_group_join_info1 stays hidden in
        // every case.
        if (RecommendSRProduct.size() == 0) {
            ll_group_join_info1.setVisibility(View.GONE);
            rl_recommend1.setVisibility(View.GONE);
            rl_recommend2.setVisibility(View.GONE);
        } else if (RecommendSRProduct.size() == 1) {
            ll_group_join_info1.setVisibility(View.GONE);
            rl_recommend1.setVisibility(View.VISIBLE);
            rl_recommend2.setVisibility(View.GONE);
            tv_person_number.setText(RecommendSRProduct.get(0).getHMPeople() + "人在拼团,可直接参与");
            tv_surplus1.setText("还差" + RecommendSRProduct.get(0).getShortCount() + "件拼成");
            tv_surplus_time1.setText(TimeUtlis.getSurplus(RecommendSRProduct.get(0).getEndDate()));
        } else if (RecommendSRProduct.size() >= 2) {
            ll_group_join_info1.setVisibility(View.GONE);
            rl_recommend1.setVisibility(View.VISIBLE);
            rl_recommend2.setVisibility(View.VISIBLE);
            tv_person_number.setText(RecommendSRProduct.get(0).getHMPeople() + "人在拼团,可直接参与");
            tv_surplus1.setText("还差" + RecommendSRProduct.get(0).getShortCount() + "件拼成");
            tv_surplus2.setText("还差" + RecommendSRProduct.get(1).getShortCount() + "件拼成");
            tv_surplus_time1.setText("剩余" + TimeUtlis.getSurplus(RecommendSRProduct.get(0).getEndDate()));
            tv_surplus_time2.setText("剩余" + TimeUtlis.getSurplus(RecommendSRProduct.get(1).getEndDate()));
        }
    }

    //展示选择参团规格弹窗
    private void showSelectSpec() {
        // Refills the dialog from v_srProductInfoModel each time it opens, so it shows the product
        // of the latest reply; the caller returns early when that model is null.
        TextView tv_selected_spec = selectSpecView.findViewById(R.id.tv_selected_spec);
        TextView tv_select_spec_price = selectSpecView.findViewById(R.id.tv_select_spec_price);
        tv_select_spec_price.setText("¥ " + BigDecimalUtil.getStr(v_srProductInfoModel.getPrice() / 100f, 2));
        TextView tv_sumprice1 = selectSpecView.findViewById(R.id.tv_sumprice);
        // The total uses the current buyCount, which carries over from earlier use of the dialog,
        // including use for a previous product.
        tv_sumprice1.setText(BigDecimalUtil.getStr(v_srProductInfoModel.getPrice() * buyCount / 100f, 2));

        tv_selected_spec.setText("起拼量: ≥" + v_srProductInfoModel.getMinNum());
        //购买
        TextView tv_sure_launch_collage = selectSpecView.findViewById(R.id.tv_sure_launch_collage);
        // An ended group only shows a toast; otherwise buyCount must reach getMinNum, so with a
        // minimum of 5 a count of 3 shows the minimum-quantity toast, while 5 starts confirmation
        // with request code 100, which onActivityResult checks.
        tv_sure_launch_collage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtlis.TimeEnd(v_srProductInfoModel.getEndDate())) {
                    ToastUtils.makeText(SpellGroupJoinInfoActivity.this, "拼团时间已经结束您不能参与拼团");
                    return;
                }
                if (buyCount >= v_srProductInfoModel.getMinNum()) {
                    Intent intent = new Intent(SpellGroupJoinInfoActivity.this, ConfirmJoinSpellGroupActivity.class);
                    intent.putExtra("buyCount", buyCount);
                    intent.putExtra("info", v_srProductInfoModel);
                    startActivityForResult(intent, 100);
                } else {
                    ToastUtils.makeText(SpellGroupJoinInfoActivity.this, "您购买的订单小于最小起订量");
                }
            }
        });


        //购买数量变化时更新总价
        ((EditText) selectSpecView.findViewById(R.id.et_add_buy_number)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text is parsed as an integer into buyCount and both totals are
                // recomputed; emptying the field shows 0.00 in both places and leaves buyCount at
                // its last value.
                if (s.length() > 0) {
                    buyCount = Integer.valueOf(s.toString());
                    String price = BigDecimalUtil.getStr(v_srProductInfoModel.getPrice() * buyCount / 100f, 2);
                    tv_sumprice.setText(price);
                    ((TextView) selectSpecView.findViewById(R.id.tv_sumprice)).setText(price);
                } else {
                    tv_sumprice.setText("0.00");
                    ((TextView) selectSpecView.findViewById(R.id.tv_sumprice)).setText("0.00");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The small image is loaded only when a path is present, under the same imageUrl resource
        // prefix as the banner.
        if (!TextUtils.isEmpty(v_srProductInfoModel.getProductSmallImgs())) {
            ImageLoader.loadImage(Glide.with(activityContext), (ImageView) selectSpecView.findViewById(R.id.iv_select_ImageUrl)
                    , getResources().getString(R.string.imageUrl) + v_srProductInfoModel.getProductSmallImgs());
        }


        // The dialog is built once per uiData with selectSpecView as its content; initData2
        // replaces uiData, which forces a new dialog around the new view.
        if (uiData.getBottomSheetDialog() == null) {
            uiData.setBottomSheetDialog(new BottomSheetDialog(this));
            uiData.getBottomSheetDialog().setContentView(selectSpecView);
        }

        // Skips show when the dialog is already on screen.
        if (!uiData.getBottomSheetDialog().isShowing()) {
            uiData.getBottomSheetDialog().show();
        }

    }


    //展示商品参数
    class ParametersAdapter extends BaseAdapter {
        /**
         * Holds the activity's own list rather than a copy, so the activity's clear and add calls
         * appear here on the next refresh.
         */
        private List<JoinSpellGroupInfoBase.ProParametersBean> parametersList;

        public ParametersAdapter(List<JoinSpellGroupInfoBase.ProParametersBean> parametersList) {
            this.parametersList = parametersList;
        }

        @Override
        public int getCount() {
            return parametersList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // A new row view gets a ViewHolder stored in its tag, and a recycled one reuses it, so
            // findViewById runs only once per row view.
            if (convertView == null) {
                convertView = View.inflate(SpellGroupJoinInfoActivity.this,
                        R.layout.product_detail_parameter_item, null);
                holder = new ViewHolder();
                holder.codeView = (TextView) convertView.findViewById(R.id.tv_code);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            try {
                JoinSpellGroupInfoBase.ProParametersBean parameter = parametersList.get(position);

                String code = parameter.getPName();
                String name = parameter.getPDName();

                // A missing value or the literal text null shows as an empty cell; any exception
                // while reading a row is printed and the row view is returned as it stood.
                code = (code == null || "null".equals(code)) ? "" : code;
                name = (name == null || "null".equals(name)) ? "" : name;

                holder.codeView.setText(code);
                holder.nameView.setText(name);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return convertView;
        }

        /**
         * 当前对象
         */
        @Override
        public JoinSpellGroupInfoBase.ProParametersBean getItem(int position) {
            return parametersList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        class ViewHolder {
            TextView codeView;
            TextView nameView;
        }
    }


    @Override
    public void showLoading(String methodTag) {
        switch (methodTag) {
            case "spell_group_info_join":
                break;
        }
    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "spell_group_info_join":
                // The cast expects this tag's reply to be a JoinSpellGroupInfoBase; a null reply,
                // or one without product info, leaves the screen as it was.
                joinSpellGroupInfoBase = (JoinSpellGroupInfoBase) object;
                if (joinSpellGroupInfoBase != null) {
                    v_srProductInfoModel = joinSpellGroupInfoBase.getV_SRProductInfoModel();
                    if (v_srProductInfoModel!=null){
                        LogUtils.d("SpellGroupJoinInfoActivity", "返回的商品是有数据的");
                        showInfo(v_srProductInfoModel);

                        //显示商品参数列表
                        parametersList.clear();
                        BaseAdapter adapter = new ParametersAdapter(parametersList);
                        listview.setAdapter(adapter);
                        List<JoinSpellGroupInfoBase.ProParametersBean> proParameters = joinSpellGroupInfoBase.getProParameters();
                        if (proParameters != null && proParameters.size() > 0) {
                            listview.setVisibility(View.VISIBLE);
                            iv_no_data.setVisibility(View.GONE);
                            for (JoinSpellGroupInfoBase.ProParametersBean parametersBean : proParameters) {
                                // Parameters whose value name is the text -1 are left out; the
                                // adapter is refreshed after each kept item.
                                if (!"-1".equals(parametersBean.getPDName())) {
                                    parametersList.add(parametersBean);
                                    adapter.notifyDataSetChanged();//添加一项，刷新一次Adapter
                                }
                            }
                        } else {
                            // With no parameters at all, the area switches to the no-data image.
                            listview.setVisibility(View.GONE);
                            iv_no_data.setVisibility(View.VISIBLE);
                        }

                        //显示推荐参团
                        List<JoinSpellGroupInfoBase.RecommendSRProductBean> recommendSRProduct = joinSpellGroupInfoBase.getRecommendSRProduct();
                        List<JoinSpellGroupInfoBase.RecommendSRInfoBean> recommendSRInfo = joinSpellGroupInfoBase.getRecommendSRInfo();
                        // Recommendation cards are redrawn only when the list exists; a null list
                        // leaves the cards from an earlier reply unchanged.
                        if (recommendSRProduct != null) {
                            showRecommendSRProduct(recommendSRProduct);
                        }

                        // Fills the other-product card from the first RecommendSRInfo entry;
                        // ll_group_join_info2 is hidden in both branches.
                        if (recommendSRInfo != null && recommendSRInfo.size() > 0) {
                            ll_group_join_info2.setVisibility(View.GONE);
                            tv_other_goods_name.setText(recommendSRInfo.get(0).getName());
                            tv_other_goods_price.setText(BigDecimalUtil.getStr(recommendSRInfo.get(0).getPrice() / 100, 2));
                            if (!TextUtils.isEmpty(recommendSRInfo.get(0).getProductImg())) {
                                ImageLoader.loadImage(Glide.with(activityContext), img_other_group, getResources().getString(R.string.imageUrl) + recommendSRInfo.get(0).getProductImg());
                            }
                            // Progress is capped at 100 once orders reach the group size;
                            // otherwise it is an integer percentage, so 3 orders in a group of 8
                            // gives 300 / 8 = 37.
                            if (recommendSRInfo.get(0).getOrderNum()>= recommendSRInfo.get(0).getGroupNum()) {
                                finishProgressBar.setMaxCount(100);
                                finishProgressBar.setCurrentCount(100);
                                tv_spelled.setText("已拼团100%");
                            } else {
                                finishProgressBar.setMaxCount(100);
                                int number = (recommendSRInfo.get(0).getOrderNum() * 100) / recommendSRInfo.get(0).getGroupNum();
                                tv_spelled.setText("已拼团" + number + "%");
                                finishProgressBar.setCurrentCount(number);
                            }
                        } else {
                            ll_group_join_info2.setVisibility(View.GONE);
                        }
                    }
                }

                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }



    @Override
    public void OnBannerClick(int position) {//bannner循环图点击监听
        ArrayList<String> imgPathList = new ArrayList<>();

        for (JoinSpellGroupInfoBase.VSRProductInfoModelBean.ProductImgsBean p : v_srProductInfoModel.getProductImgs()) {
            imgPathList.add(getString(R.string.imageUrl) + p.getImgUrl());
        }
        Intent intent = new Intent().setClass(this, BigImageActivity.class)
                .putStringArrayListExtra("imgPathList", imgPathList)
                .putExtra("position", position);
        startActivity(intent);
    }

}
