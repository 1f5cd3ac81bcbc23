/*
 * Shows one group-buy record as a RecyclerView header above a two-column grid of paged goods,
 * using SmartRefreshLayout for pull-to-refresh and load-more. onResume asks the presenter for both
 * the details and the goods list. Replies come back through showResult or showError, which route
 * on a method tag. The refresh field records the list mode: 0 before the first load, 1 to replace
 * the items and 2 to append. pageSize holds the current page number and pageRow holds the rows per
 * page. The header reads mDetailsBase each time it is bound, so refreshing the adapter redraws it
 * with the latest details.
 */
package com.prinevel.lovespellgroup.view.activity.spellgroup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.lovespellgroup.adapter.spellgroup.SpellGroupCollageAdpter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.base.spellgroup.CollageGoodsBase;
import com.prinevel.lovespellgroup.model.base.spellgroup.OffileServiceCenterBase;
import com.prinevel.lovespellgroup.model.base.spellgroup.SpellGroupDetailsBase;
import com.prinevel.lovespellgroup.presenter.spellgroup.SpellGroupDetailsPresenter;
import com.prinevel.lovespellgroup.utils.TimeUtlis;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.view.activity.home.SpellGroupJoinInfoActivity;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.AppUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.lid.lib.LabelImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

//拼团详情页面
public class SpellGroupdetailsActivity extends BaseActivity implements SpellGroupCollageAdpter.OnClickCollageGoods, BaseRecyclerAdapter.OnLoadingHeaderCallBack, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    /**
     * Passed in through the "servicecenterbase" intent extra. If it is null, onResume never
     * requests the details and the header stays empty.
     */
    private OffileServiceCenterBase.ListBean mServiceCenterbase;
    /**
     * Built while the activity object is constructed, with the activity passed as both arguments,
     * so it exists before onCreate runs.
     */
    private SpellGroupDetailsPresenter mPresenter = new SpellGroupDetailsPresenter(this,this);
    private SpellGroupCollageAdpter mAdpter;
    private RLoadingDialog rloadingDialog;
    //详情的数据
    private SpellGroupDetailsBase mDetailsBase;
    /**
     * showResult and showError compare methodTag against these two strings to tell a details reply
     * from a goods-list reply.
     */
    private static final String SPELL_GROUP_DETAILS = "Spell_Group_details";
    private static final String COLLAGE_GOODS_LIST = "collage_goods_list";
    private RequestManager mRequestManager;
    /**
     * Read from the stored login in initView2. Every request passes it through Integer.valueOf, so
     * it must be a decimal integer string or that call throws NumberFormatException.
     */
    private String seq;
    /**
     * 0 means the first goods reply has not arrived and the adapter is not attached yet. 1 means
     * replace the items. 2 means append a loaded page.
     */
    private int refresh = 0;
    //每页条数
    private int pageRow = 10;
    //页码
    private int pageSize = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spell_group_details;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData2() {

        pagerItemRefresh.setEnableLoadMore(true);
        pagerItemRefresh.setEnableRefresh(true);
        pagerItemRefresh.setOnLoadMoreListener(this);
        pagerItemRefresh.setOnRefreshListener(this);
        // Two columns for the goods grid. How the header is spanned depends on the adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        pagerItemRv.setLayoutManager(gridLayoutManager);
        ivReturn.setImageDrawable(ContextCompat.getDrawable(activityContext, com.m7.imkfsdk.R.drawable.dl_return));
        tvLeft.setVisibility(View.INVISIBLE);
        tvTitle.setTextColor(ContextCompat.getColor(activityContext, R.color.text));
        tvTitle.setText("拼团详情");

    }

    @Override
    protected void initView2() {
        // The adapter is created in header mode with this activity as its click listener. The
        // header holder is built and bound through the callbacks set on the next lines.
        mAdpter = new SpellGroupCollageAdpter(this, BaseRecyclerAdapter.ONLY_HEADER, this);
        mRequestManager = Glide.with(activityContext);
        mAdpter.setOnLoadingHeaderCallBack(this);
        mServiceCenterbase = (OffileServiceCenterBase.ListBean) getIntent().getSerializableExtra("servicecenterbase");
        seq = SharedPreferencesHelper.load(activityContext, Login.class).getSEQ();

    }

    @Override
    public void showLoading(String methodTag) {
        // The dialog is built only once and shown again on later calls; closeLoading only
        // dismisses it.
        if (rloadingDialog == null) {
            rloadingDialog = new RLoadingDialog(activityContext, true);
        }
        rloadingDialog.show();

    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // The refresh or load-more indicator is stopped before the switch, so it ends on every
        // failure whatever the tag.
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (methodTag) {
            case SPELL_GROUP_DETAILS:
                ToastUtils.makeText(activityContext, "网络错误");
                break;
            case COLLAGE_GOODS_LIST:
                // A failed load-more steps the page back, so the next load-more asks for the same
                // page again. For example, a failed request for page 4 leaves pageSize at 3, and
                // the next pull requests 4 again.
                if (refresh == 2) {
                    pageSize--;
                }
                ToastUtils.makeText(activityContext, "获取推荐商品数据失败");
                break;
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (rloadingDialog != null && rloadingDialog.isShowing()) {
            rloadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Like showError, the indicator is stopped on every reply before it is routed.
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (methodTag) {
            case SPELL_GROUP_DETAILS:
                mDetailsBase = (SpellGroupDetailsBase) object;
                // The new details appear on screen only because this refresh binds the header
                // again.
                mAdpter.notifyDataSetChanged();
                break;
            case COLLAGE_GOODS_LIST:
                CollageGoodsBase base = (CollageGoodsBase) object;
                switch (refresh) {
                    case 0:
                        // The first reply fills the adapter and only then attaches it to the
                        // RecyclerView. It is attached even when base is null. After this, refresh
                        // is 1, so later replies replace the items instead of appending.
                        if (base != null) {
                            mAdpter.addAll(base.getCollageGoods());
                        }
                        pagerItemRv.setAdapter(mAdpter);
                        refresh = 1;
                        break;
                    case 1:
                        if (base != null) {
                            // In refresh mode the items are replaced with page 1. A null base
                            // leaves the current items as they are.
                            mAdpter.resetItem(base.getCollageGoods());
                        }
                        break;
                    case 2:
                        // A null reply during load-more changes nothing, and pageSize stays on the
                        // requested page.
                        if (base == null) {
                            break;
                        }
                        if (base.getCollageGoods() != null) {
                            // An empty page means the list is exhausted and steps the page back.
                            // The empty list is still passed on to addAll.
                            if (base.getCollageGoods().size() <= 0) {
                                pageSize--;
                                ToastUtils.makeText(activityContext, "没有更多数据");
                            }
                        }
                        mAdpter.addAll(base.getCollageGoods());
                        mAdpter.notifyDataSetChanged();
                        break;
                }
                break;
        }


    }

    @OnClick({R.id.iv_return})
    public void OnClick(View v) {
        // Only the return icon is wired to this handler, and it closes the page.
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @Override
    public void OnClickCollageGoods(CollageGoodsBase.CollageGoodsBean collageGoodsBean) {
        // Opens the join page for the tapped goods and passes its code and group id as the "code"
        // and "groupid" extras.
        Intent intent = new Intent(activityContext, SpellGroupJoinInfoActivity.class);
        intent.putExtra("code", collageGoodsBean.getCode());
        intent.putExtra("groupid", collageGoodsBean.getGroupId());
        startActivity(intent);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        // Each call inflates a fresh header view and binds its fields through the HeadViewHolder
        // constructor.
        View headerView = LayoutInflater.from(activityContext).inflate(R.layout.head_spell_group_details,
                null);
        HeadViewHolder headViewHolder = new HeadViewHolder(headerView);
        return headViewHolder;
    }

    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {

        HeadViewHolder headHolder = (HeadViewHolder) holder;
        // Each level is checked for null before the next one is read. When the details have not
        // arrived, the header keeps whatever text its layout or an earlier bind gave it.
        if (mDetailsBase != null) {
            if (mDetailsBase.getResult() != null) {
                if (mDetailsBase.getResult().getSpell_group_details() != null) {
                    //拼团详情的数据
                    SpellGroupDetailsBase.ResultBean.SpellGroupDetailsBean spellGroupDetailsBean = mDetailsBase.getResult().getSpell_group_details();
                    SpellGroupDetailsBase.ResultBean.SpellGroupDetailsBean.UserAddressBean userAddress = spellGroupDetailsBean.getUserAddress();
                    // Without an address, the name and address lines are left untouched while the
                    // rest of the header is still filled.
                    if (userAddress != null) {
                        headHolder.tvUserName.setText(userAddress.getName() + " (" + userAddress.getPhone() + ")");
                        headHolder.tvAddressDetails.setText("收货地址:" + userAddress.getAddress());
                    }
                    headHolder.tvSpellTiemSlot.setText("拼团时间:" + TimeUtlis.StrTime(spellGroupDetailsBean.getStartDate()) + "~" + TimeUtlis.StrTime(spellGroupDetailsBean.getEndDate()));
                    // Only an Isstandard value of 5 picks the first label text and background;
                    // every other value gets the second pair.
                    if (spellGroupDetailsBean.getIsstandard() == 5) {
                        headHolder.ivGoodsImgUrl.setLabelText("品牌");
                        headHolder.ivGoodsImgUrl.setLabelBackgroundColor(Color.parseColor("#EFCF21"));
                    } else {
                        headHolder.ivGoodsImgUrl.setLabelText("自营");
                        headHolder.ivGoodsImgUrl.setLabelBackgroundColor(Color.parseColor("#EF1C29"));
                    }

                    // The image URL is the string resource imageUrl with the product image path
                    // appended.
                    ImageLoader.loadImage(mRequestManager, headHolder.ivGoodsImgUrl, getResources().getString(R.string.imageUrl) + spellGroupDetailsBean.getProductImg());
                    headHolder.tvGoodsName.setText("" + spellGroupDetailsBean.getName());
                    headHolder.tvGoodsSpec.setText("规格:" + spellGroupDetailsBean.getItemSpecifics());
                    // The stored price is scaled by 0.01 and printed with two decimals, for example
                    // 2500 shows as 25.00. The bottom price below uses the same value.
                    headHolder.tvPrice.setText("金额:" + AppUtils.doubleToString(spellGroupDetailsBean.getPrice() * 0.01));
                    headHolder.tvGoodsPrice.setText("￥:" + AppUtils.doubleToString(spellGroupDetailsBean.getPrice() * 0.01));
                    headHolder.tvSpellNumber.setText("数量:" + spellGroupDetailsBean.getGroupNum());
                    headHolder.tvSelectSpelltype.setText(spellGroupDetailsBean.getGroupDataName());
                    // The deposit uses the same 0.01 scaling as the price, so a stored 15000 shows
                    // as 150.00.
                    headHolder.tvSelectBond.setText("￥:" + AppUtils.doubleToString(spellGroupDetailsBean.getMarginlevel() * 0.01));
                    List<SpellGroupDetailsBase.ResultBean.SpellGroupDetailsBean.AreaBean> area = spellGroupDetailsBean.getArea();
                    if (area != null) {
                        // Area names are joined with a space after each one. For example, two
                        // areas A and B give "A B ", with a trailing space. An empty list gives an
                        // empty string.
                        StringBuffer stringBuffer = new StringBuffer();
                        for (SpellGroupDetailsBase.ResultBean.SpellGroupDetailsBean.AreaBean areaBean : area) {
                            stringBuffer.append(areaBean.getAreaName() + " ");
                        }
                        headHolder.tvServiceCenter.setText("" + stringBuffer.toString());
                    }


                }

            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh starts again from page 1 in replace mode, so showResult swaps out the
        // current items.
        refresh = 1;
        pageSize = 1;
        mPresenter.CollageGoodsList(Integer.valueOf(seq), pageSize, pageRow);

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request. If the reply fails or comes back empty,
        // showError or showResult lowers it again. For example, 3 becomes 4 and returns to 3 on an
        // empty page.
        refresh = 2;
        pageSize++;
        mPresenter.CollageGoodsList(Integer.valueOf(seq), pageSize, pageRow);

    }

    @Override
    protected void onResume() {
        // This runs on every resume, so both requests repeat whenever the page returns to the
        // front. After the first load, the goods request starts again from page 1 and replaces
        // the items.
        if (mServiceCenterbase != null) {
            mPresenter.SpellGroupDetails(Integer.valueOf(seq), mServiceCenterbase.getGroupId());
        }
        if (refresh != 0) {
            refresh = 1;
            pageSize = 1;
        }
        // On the first resume refresh is still 0 and pageSize is 1, so this request runs in
        // first-load mode and attaches the adapter when it returns.
        mPresenter.CollageGoodsList(Integer.valueOf(seq), pageSize, pageRow);
        super.onResume();
    }

    /**
     * Holds the views of the details header. Its fields are filled by ButterKnife when it is
     * constructed and are written only in onBindHeaderHolder.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_address_details)
        TextView tvAddressDetails;
        @BindView(R.id.rl_select_address)
        LinearLayout rlSelectAddress;
        //商品的图片和名称
        @BindView(R.id.iv_goods_imgUrl)
        LabelImageView ivGoodsImgUrl;
        @BindView(R.id.tvGoodsName)
        TextView tvGoodsName;
        //拼团时间
        @BindView(R.id.tv_spell_tiem_slot)
        TextView tvSpellTiemSlot;
        //商品的规格
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        //拼团数量
        @BindView(R.id.tv_spell_number)
        TextView tvSpellNumber;
        //金额
        @BindView(R.id.tv_price)
        TextView tvPrice;
        //汽车类型
        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.tv_select_spelltype)
        //拼团方式
        TextView tvSelectSpelltype;
        //商品底部价格
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.rl_goods_price)
        RelativeLayout rlGoodsPrice;
        //保证金
        @BindView(R.id.tv_select_bond)
        TextView tvSelectBond;
        //服务中心
        @BindView(R.id.tv_service_center)
        TextView tvServiceCenter;

        public HeadViewHolder(View itemView) {
            super(itemView);
            // The fields are bound against itemView, the inflated header, not against the
            // activity's window.
            ButterKnife.bind(this, itemView);
        }

    }
}
