/*
 * Shows one group-buy product and lets the user go on to start the purchase flow: an image banner,
 * name, prices, an HTML description and a parameter table. initView takes the product code from
 * the intent, and onResume asks the presenter for the details on every resume. The presenter
 * answers through showResult with the tag spell_group_info. That callback keeps the result in
 * mInfoBase and passes its parts to the render helpers; the banner click and the launch button
 * later read the same stored object. Two tabs switch between the parameter list and the
 * description WebView.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.base.home.SpellGroupInfoBase;
import com.prinevel.lovespellgroup.presenter.home.SpellGroupDetailsInfoPresenter;
import com.prinevel.lovespellgroup.widget.MyScrollView;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.order.utils.BigDecimalUtil;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.gilde.GlideImageLoader;
import com.prinevel.order.widget.MyListView;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class SpellGroupDetailsInfoActivity extends BaseActivity implements OnBannerListener {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.spell_info_banner)
    Banner spellInfoBanner;
    @BindView(R.id.tv_is_order_square)
    TextView tvIsOrderSquare;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_original_price)
    TextView tvGoodsOriginalPrice;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_min_number)
    TextView tvMinNumber;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_sure_launch_collage)
    TextView tvSureLaunchCollage;
    @BindView(R.id.tv_goods_spec_no)
    TextView tvGoodsSpecNo;
    @BindView(R.id.tv_goods_spec)
    TextView tvGoodsSpec;
    @BindView(R.id.iv_select_spec)
    ImageView ivSelectSpec;
    @BindView(R.id.rl_select_spec)
    RelativeLayout rlSelectSpec;
    @BindView(R.id.view)
    TextView view;
    @BindView(R.id.tab1TxtAttr)
    TextView tab1TxtAttr;
    @BindView(R.id.tab1BtmLineAttr)
    View tab1BtmLineAttr;
    @BindView(R.id.tab1Attr)
    RelativeLayout tab1Attr;
    @BindView(R.id.tab2TxtDetail)
    TextView tab2TxtDetail;
    @BindView(R.id.tab2BtmLineDetail)
    View tab2BtmLineDetail;
    @BindView(R.id.tab2Detail)
    RelativeLayout tab2Detail;
    @BindView(R.id.tab3TxtBuyKnow)
    TextView tab3TxtBuyKnow;
    @BindView(R.id.tab3BtmLineBuyKnow)
    View tab3BtmLineBuyKnow;
    @BindView(R.id.tab3BuyKnow)
    RelativeLayout tab3BuyKnow;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ll_parameter)
    LinearLayout llParameter;
    @BindView(R.id.listview)
    MyListView listview;
    /**
     * This binding takes its id from a different R class than the other views.
     */
    @BindView(com.xyz.step.R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.tv_banner_size)
    TextView tvBannerSize;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    /**
     * Created when the field is initialised, with this activity passed as both arguments; its
     * results come back through showResult.
     */
    private SpellGroupDetailsInfoPresenter mPresenter = new SpellGroupDetailsInfoPresenter(this, this);
    private String infoCode;
    private SpellGroupInfoBase mInfoBase;
    /**
     * Shared by reference with the ParametersAdapter built in shProParameters, so the list shows
     * whatever this list holds.
     */
    private List<SpellGroupInfoBase.ProParametersBean> parametersList = new ArrayList<>();


    /**
     * Refills the parameter table. It clears the shared list, attaches a new adapter over it, then
     * adds each entry whose PDName is not the string "-1", notifying after each add. A null or
     * empty input hides the list and shows the no-data image. Input whose entries are all "-1"
     * leaves the list visible but empty. Clearing first keeps repeat loads from onResume from
     * stacking duplicate rows.
     */
    private void shProParameters(List<SpellGroupInfoBase.ProParametersBean> mProParameters) {
        parametersList.clear();
        BaseAdapter baseAdapter = new ParametersAdapter(parametersList);
        listview.setAdapter(baseAdapter);
        if (mProParameters != null && mProParameters.size() > 0) {
            for (SpellGroupInfoBase.ProParametersBean mProParameter : mProParameters) {
                if (!"-1".equals(mProParameter.getPDName())) {
                    parametersList.add(mProParameter);
                    baseAdapter.notifyDataSetChanged();
                }
            }
        } else {
            listview.setVisibility(View.GONE);
            ivNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns all three tab labels black and hides their underlines. Callers then highlight one tab,
     * so this call must come before the highlight.
     */
    private void shiftInfoTab() {
        tab1TxtAttr.setTextColor(Color.BLACK);
        tab2TxtDetail.setTextColor(Color.BLACK);
        tab3TxtBuyKnow.setTextColor(Color.BLACK);
        tab1BtmLineAttr.setVisibility(View.GONE);
        tab2BtmLineDetail.setVisibility(View.GONE);
        tab3BtmLineBuyKnow.setVisibility(View.GONE);
    }

    private void showInfoProduct(SpellGroupInfoBase.ProductBean product) {
        // The badge and the name are set only when the name is non-empty. A product type value of
        // 5 picks the first badge text; any other value picks the second.
        if (!TextUtils.isEmpty(product.getName())) {
            if (product.getIsstandard() == 5) {
                tvIsOrderSquare.setText("品牌");
            } else {
                tvIsOrderSquare.setText("自营");
            }
            tvGoodsName.setText(product.getName());
        }

        // The description holds HTML, not a URL. It is wrapped in a bare html/body page and loaded
        // with a null base URL, so relative links and images inside it have nothing to resolve
        // against. JavaScript is enabled, and the wide viewport with overview mode fits the page
        // to the view width.
        String detailUrl = product.getDescription();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        String newContent = "<html><head><title></title></head><body>" + detailUrl + "</body></html>";
        webView.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null);

        // imageUrls is final because the page listener below reads it after this method returns.
        final ArrayList<String> imageUrls = new ArrayList<>();
        ArrayList<String> bannerTitles = new ArrayList<>();
        // Each non-null image entry becomes the imageUrl string resource followed by its path. An
        // empty title is added with it so the two lists stay the same length for the banner; null
        // entries are skipped in both.
        for (int i = 0; i < product.getProductImgs().size(); i++) {
            SpellGroupInfoBase.ProductBean.ProductImgsBean productImgsBean = product.getProductImgs().get(i);
            if (productImgsBean != null) {
                imageUrls.add(getResources().getString(R.string.imageUrl) + productImgsBean.getImgUrl());
                bannerTitles.add("");
            }
        }
        // The banner changes image every 4000 ms, uses a centred circle indicator and reports
        // clicks to OnBannerClick.
        spellInfoBanner.setImages(imageUrls).setImageLoader(new GlideImageLoader(Glide.with(this))).setOnBannerListener(this)
                .setDelayTime(4000).setBannerTitles(bannerTitles).setBannerStyle(BannerConfig.CIRCLE_INDICATOR).setIndicatorGravity(BannerConfig.CENTER).start();
        spellInfoBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Writes the page counter as position/total; for example, with three images and
                // position 2 it shows 2/3.
                if (position <= imageUrls.size()) {
                    if (tvBannerSize != null) {
                        tvBannerSize.setText(position + "/" + imageUrls.size());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Prices come only from the first standards entry, so the list must hold at least one element.
     * The platform price is passed to BigDecimalUtil.getStr with 2; the retail price is shown as
     * stored and struck through.
     */
    private void showStandards(List<SpellGroupInfoBase.ProStandardsBean> proStandards) {
        tvGoodsPrice.setText("¥ " + BigDecimalUtil.getStr(proStandards.get(0).getPlatformPrice(), 2));
        tvGoodsOriginalPrice.setText("¥ " + mInfoBase.getProStandards().get(0).getRetailPrice());
        tvGoodsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void OnBannerClick(int position) {
        // Rebuilds the image URLs from mInfoBase with the same resource prefix, then passes them
        // to BigImageActivity with the clicked position.
        List<String> spellGroupBases = new ArrayList<>();
        for (SpellGroupInfoBase.ProductBean.ProductImgsBean productImgsBean : mInfoBase.getProduct().getProductImgs()) {
            spellGroupBases.add(getString(R.string.imageUrl) + productImgsBean.getImgUrl());
        }

        // Any exception while building or starting the intent is printed and dropped, and this
        // screen stays as it is.
        try {
            // The cast holds because spellGroupBases is created as an ArrayList.
            Intent intent = new Intent().setClass(SpellGroupDetailsInfoActivity.this, BigImageActivity.class)
                    .putStringArrayListExtra("imgPathList", (ArrayList<String>) spellGroupBases).putExtra("position", position);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spell_group_launch_details;
    }

    @Override
    protected void initView() {
        // A missing extra leaves infoCode null, and that null is what the presenter receives in
        // onResume.
        infoCode = getIntent().getStringExtra("infoCode");
    }

    @Override
    protected void initData() {
        tvTitle.setText("商品详情");
        imgRight.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // The request runs on every resume, so coming back from the launch screen reloads the
        // details.
        mPresenter.SpellGroupInfo(infoCode);
        super.onResume();
    }

    @OnClick({R.id.iv_return, R.id.tab1Attr, R.id.tab2Detail, R.id.tv_sure_launch_collage})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_return) {
            finish();
        } else if (i == R.id.tab1Attr) {//参数
            shiftInfoTab();
            // The chosen tab gets the highlight colour and its underline. The parameter panel and
            // the WebView are shown one at a time.
            tab1TxtAttr.setTextColor(0xffdb0020);
            tab1BtmLineAttr.setVisibility(View.VISIBLE);
            llParameter.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else if (i == R.id.tab2Detail) {//详情
            shiftInfoTab();
            tab2TxtDetail.setTextColor(0xffdb0020);
            tab2BtmLineDetail.setVisibility(View.VISIBLE);
            llParameter.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        } else if (i == R.id.tv_sure_launch_collage) {
            // Taps before the first result arrives, or when the result has no product, do nothing.
            if (mInfoBase == null) {
                return;
            }
            if (mInfoBase.getProduct() != null) {
                // For product type 5 with isBuyProduct true, a toast blocks the purchase flow.
                // Every other loaded product opens SpellGroupInfoActivity with the same infoCode.
                if (mInfoBase.getProduct().getIsstandard() == 5) {
                    if (mInfoBase.getProduct().isBuyProduct()) {
                        ToastUtils.makeText(activityContext, "品牌商正在进行资金账户安全认证，银行审核通过后才可进行交易。请谅解，谢谢！");
                    } else {
                        Intent intent = new Intent(activityContext, SpellGroupInfoActivity.class);
                        intent.putExtra("infoCode", infoCode);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(activityContext, SpellGroupInfoActivity.class);
                    intent.putExtra("infoCode", infoCode);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Only the spell_group_info tag is handled. Each section is rendered only when its part of
        // the result is non-null, and mInfoBase is kept for the click handlers.
        switch (methodTag) {
            case "spell_group_info":
                mInfoBase = (SpellGroupInfoBase) object;
                if (mInfoBase.getProduct() != null) {
                    showInfoProduct(mInfoBase.getProduct());
                }
                if (mInfoBase.getProStandards() != null) {
                    showStandards(mInfoBase.getProStandards());
                }
                if (mInfoBase.getProParameters() != null) {
                    shProParameters(mInfoBase.getProParameters());
                }
                break;
        }
    }

    /**
     * Loading and error callbacks do nothing on this screen.
     */
    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    /**
     * Turns the shared parametersList into rows, with the parameter name in the left view and its
     * value in the right.
     */
    class ParametersAdapter extends BaseAdapter {
        private List<SpellGroupInfoBase.ProParametersBean> parametersList;

        public ParametersAdapter(List<SpellGroupInfoBase.ProParametersBean> parametersList) {
            this.parametersList = parametersList;
        }

        @Override
        public int getCount() {
            return parametersList.size();
        }

        @Override
        public SpellGroupInfoBase.ProParametersBean getItem(int position) {
            return parametersList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id, so ids do not follow an item across refills.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled. A new row is inflated, and its two TextViews cached in a
            // ViewHolder tag, only when no old view is passed in.
            if (convertView == null) {
                convertView = View.inflate(
                        SpellGroupDetailsInfoActivity.this,
                        R.layout.product_detail_parameter_item,
                        null);
                viewHolder = new ViewHolder();
                viewHolder.tvCode = convertView.findViewById(R.id.tv_code);
                viewHolder.tvName = convertView.findViewById(R.id.tv_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            try {
                SpellGroupInfoBase.ProParametersBean buyProParametersBean =parametersList.get(position);
                String name = buyProParametersBean.getPName();
                String value = buyProParametersBean.getPDName();
                // Both null and the literal text "null" are shown as empty, for the name and for
                // the value alike.
                if (name == null || "null".equals(name)) {
                    name = "";
                }
                if (value == null || "null".equals(value)) {
                    value = "";
                }
                viewHolder.tvCode.setText(name);
                viewHolder.tvName.setText(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }


        class ViewHolder {
            TextView tvCode;
            TextView tvName;
        }
    }

}
