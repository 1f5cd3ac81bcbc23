/*
 * Collects the settings for launching a group buy on one product and passes them to a confirmation
 * screen. The settings are spec, group type, margin type and amount, days allowed for the
 * remaining payment, start and end times, a region or service-centre selection, and a group name.
 * Each time the screen resumes with an infoCode, the presenter fetches the group info and the
 * region list. The info arrives as JSON in showResultStr and is shown in the banner and price
 * texts; the region list arrives in showResult. Clicks go to OnClickView, which opens bottom
 * sheets and input dialogs whose callbacks write into the fields. sureLaunchCollage checks those
 * fields in order, builds a SpellGroupLaunchBase and starts the confirm screen for a result.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.adapter.home.productdetail.SkuAdapters;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.EventBusMessage;
import com.prinevel.lovespellgroup.model.base.home.RegionBase;
import com.prinevel.lovespellgroup.model.base.home.RegionCoreBase;
import com.prinevel.lovespellgroup.model.base.home.RegionSelectedBase;
import com.prinevel.lovespellgroup.model.base.home.SpellGroupInfoBase;
import com.prinevel.lovespellgroup.model.base.home.SpellGroupLaunchBase;
import com.prinevel.lovespellgroup.model.base.spellgroup.SpellGroupRegion;
import com.prinevel.lovespellgroup.presenter.home.SpellGroupInfoPresenter;
import com.prinevel.lovespellgroup.utils.TimeUtlis;
import com.prinevel.lovespellgroup.utils.saveutils.DataHelper;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.view.iface.CommunalResultView;
import com.prinevel.lovespellgroup.widget.CustomEditTextDialog;
import com.prinevel.lovespellgroup.widget.CustomFlowLayout;
import com.prinevel.lovespellgroup.widget.RegionDialogView;
import com.prinevel.lovespellgroup.widget.SelectionSpecDialog;
import com.prinevel.lovespellgroup.widget.UiData;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.main.BusinessPowerPointVM;
import com.prinevel.order.ui.activity.BigImageActivity;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.order.utils.AppUtils;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.gilde.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：
 * 拼团信息界面
 */
public class SpellGroupInfoActivity extends BaseActivity implements CommunalResultView, OnBannerListener {

    /**
     * Hidden in initData2; the screen has no right-hand title action.
     */
    @BindView(R.id.img_right)
    ImageView imgRight;

    @BindView(R.id.iv_select_spec)
    ImageView ivSelectSpec;

    /**
     * Filled from the product's images by showBanner; its auto-play is stopped in onStop.
     */
    @BindView(R.id.spell_info_banner)
    Banner spellInfoBanner;
    TextView tvSpellTitle;
    ImageView ivSpellCover;
    TextView tvSpellNotice;
    /**
     * Shows the banner page counter as "page/total", updated by onPageSelected.
     */
    @BindView(R.id.tv_chart_label)
    TextView tvChartLabel;

    @BindView(R.id.iv_return)
    ImageView ivReturn;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Gets one label when the product's isstandard equals 5 and the other label for any other
     * value.
     */
    @BindView(R.id.tv_is_order_square)
    TextView tvIsOrderSquare;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_spec)
    TextView tvGoodsSpec;
    /**
     * Filled after a spec is picked, with the spec text, the group number and the minimum start
     * quantity.
     */
    @BindView(R.id.tv_goods_spec_no)
    TextView tvGoodsSpecNo;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    /**
     * Shows the first spec's retail price with a strike-through paint flag.
     */
    @BindView(R.id.tv_goods_original_price)
    TextView tvGoodsOriginalPrice;
    @BindView(R.id.rl_goods_price)
    RelativeLayout rlGoodsPrice;
    @BindView(R.id.tv_people_number)
    TextView tvPeopleNumber;
    @BindView(R.id.tv_spell_piece_number)
    TextView tvSpellPieceNumber;
    @BindView(R.id.rl_service_charge)
    RelativeLayout rlServiceCharge;

    CustomFlowLayout spellFlowLayout;
    ImageView ivSpellIcon;

    EditText etSpellInput;
    ImageView ivSpellClear;

    TextView tvSpellRemark;
    ImageView ivSpellHint;

    ImageView ivSpellMore;
    EditText etSpellPrice;
    @BindView(R.id.tv_spell_group_name)
    TextView tvSpellGroupName;
    @BindView(R.id.rl_spell_group_name)
    RelativeLayout rlSpellGroupName;
    @BindView(R.id.tv_select_region)
    TextView tvSelectRegion;
    @BindView(R.id.rl_select_region)
    RelativeLayout rlSelectRegion;
    /**
     * Shows the chosen margin type's label, then the entered margin in red once a valid value is
     * confirmed.
     */
    @BindView(R.id.tv_select_bond)
    TextView tvSelectBond;
    @BindView(R.id.rl_select_bond)
    RelativeLayout rlSelectBond;
    /**
     * Shows the entered pay-limit days followed by a unit suffix.
     */
    @BindView(R.id.tv_set_pay_day)
    TextView tvSetPayDay;
    @BindView(R.id.rl_set_pay_day)
    RelativeLayout rlSetPayDay;
    @BindView(R.id.tv_spell_start_time)
    TextView tvSpellStartTime;
    @BindView(R.id.rl_spell_start_time)
    RelativeLayout rlSpellStartTime;
    @BindView(R.id.tv_spell_end_time)
    TextView tvSpellEndTime;
    @BindView(R.id.rl_spell_end_time)
    RelativeLayout rlSpellEndTime;
    @BindView(R.id.tv_select_spelltype)
    TextView tvSelectSpelltype;
    @BindView(R.id.rl_select_spelltype)
    RelativeLayout rlSelectSpelltype;
    @BindView(R.id.tv_select_car)
    TextView tvSelectCar;
    @BindView(R.id.rl_select_car)
    RelativeLayout rlSelectCar;
    @BindView(R.id.tv_sure_launch_collage)
    TextView tvSureLaunchCollage;


    /**
     * Starts with the first spec's platform price and is replaced by the chosen spec's price in
     * the spec dialog callback.
     */
    @BindView(R.id.tv_goods_price_item)
    TextView tvGoodsPriceItem;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    /**
     * Hidden once a ratio margin is accepted, so the computed amount can sit where the arrow was.
     */
    @BindView(R.id.ivArrow)
    ImageView ivArrow;


    private ImageView iv_select_ImageUrl;
    /**
     * Built in the field initializer with this activity as both context and result view, so
     * presenter results come back through showResult, showResultStr and showError.
     */
    private SpellGroupInfoPresenter mPresenter = new SpellGroupInfoPresenter(this, this);
    /**
     * Method tag that showResultStr matches to parse the group info JSON.
     */
    private static final String SPELL_GROUP_INFO = "spell_group_info";
    /**
     * Tag accepted by showResultStr, but nothing is done for it.
     */
    private static final String PROVINCE_CITY_AREA_CORE = "ProvinceCityAreaCore";

    /**
     * Read from the "infoCode" intent extra; while it is empty, onResume requests nothing and the
     * screen stays unfilled.
     */
    private String infoCode;
    private UiData mUiData;
    /**
     * Parsed group info; null until the first successful response, so the spec button is ignored
     * until then.
     */
    private SpellGroupInfoBase mInfoBase;
    private String spellType;
    /**
     * Start and end times are kept as strings formatted by TimeUtlis.getTime; an empty value
     * blocks the launch.
     */
    private String spellStartTime;
    private String spellEndTime;


    private int spellnumber = 1;
    private int startnumber = 1;

    private BottomSlideDialog bottomSlideDialog;
    /**
     * Created once on the first spec tap and reused afterwards; onDestroy calls setunregister on
     * it.
     */
    private SelectionSpecDialog mSpeDialog;

    /**
     * Margin type label, written back into tvSelectBond when a changed spec makes an amount margin
     * invalid.
     */
    private String bondType;

    private RequestManager mRequestManager;
    private SkuAdapters mSkuAdapters;

    /**
     * Text of the chosen spec, passed to the confirm screen as "selectedStyle".
     */
    private String selectedStyle = null;
    /**
     * Raw text from the pay-day dialog; it is parsed with Integer.valueOf only at launch, where it
     * must be at least 1.
     */
    private String payday;
    /**
     * SKU of the chosen spec; while empty, the launch is refused.
     */
    private String sku;
    /**
     * Values used below: 0 none chosen yet (blocks launch), 1 ratio of order value, 2 fixed
     * amount.
     */
    private int MarginType = 0; //保证金类型
    /**
     * Set to 1 by the one-off sheet item and to 2 by the loop sheet item; 0 blocks launch.
     */
    private int GroupDataType = 0;//拼团类型  0 为默认
    /**
     * Written by showRegionDialog from its groupType argument and sent as the launch's group type.
     */
    private int GroupTyp = 1; //选择区域类型：1地区，2服务中心
    /**
     * MinNum and GroupNum stay at -1 until the spec dialog reports values; while MinNum is
     * negative, confirming the margin dialog clears the margin.
     */
    private int MinNum = -1; //最小起拼量
    private int GroupNum = -1; //拼团成团数

    /**
     * -1 means no valid margin. For type 1 it holds the percentage entered (for example 20), not
     * money; for type 2 it holds the money amount.
     */
    private double mMarginMoney = -1;
    /**
     * Comma-joined area ids or service-centre seqs without a trailing comma, such as "12,34";
     * empty blocks launch.
     */
    private String AreaIdOrSEQList;

    private DataHelper dh;
    /**
     * First loaded from DataHelper on a background thread, then replaced by each region list the
     * presenter returns.
     */
    private RegionBase regionbase;
    /**
     * Gate for opening the region dialog from cached data; set six seconds after the background
     * load finishes, or at once by EventBus message 4368.
     */
    private boolean isRegionbase = false;
    /**
     * Each UiData holder keeps the BottomSheetDialog for one sheet; the dialog is created lazily
     * the first time that sheet is shown.
     */
    private UiData mUiDatabsRegionView;
    /**
     * The three sheet views are inflated once in initData2 and reused as the content of their
     * sheets.
     */
    private View bsRegionView;
    private View bsSpellTypeView;
    private View bsBondlTypeView;
    private UiData mUidataBsSpellType;
    private UiData mUidataBsBond;
    /**
     * Starts empty, so the launch is blocked until a name is entered; it is also the text
     * prefilled into the name dialog.
     */
    private String mGroupName = "";
    private TextView tvMakeSure;
    /**
     * Set when a region choice is tapped before data is ready; showResult clears it and posts
     * message 4384 once the list arrives.
     */
    private boolean secondGetAd = false;
    /**
     * 1 for region, 2 for service centre; read by the 4384 handler when it opens the dialog.
     */
    private int regionDialogType = 1;
    private RegionDialogView mRegionDialog;
    /**
     * mAreaNum and mLineNum count repeated opens of each dialog type and decide in
     * showRegionDialog when a new RegionDialogView is built.
     */
    private int mAreaNum = 0;
    private int mLineNum = 0;
    /**
     * Last selection returned by the region dialog, passed to the confirm screen as "region".
     */
    private RegionSelectedBase mRegionSelected;
    /**
     * Unit text shown in the margin dialog: a percent sign for ratio, an amount word for fixed
     * money.
     */
    private String strCompanyTxt;
    private String strregion;
    /**
     * Index into getProStandards of the chosen spec; starts at 0 and is updated by the spec
     * dialog.
     */
    private int mPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spell_group_info;
    }

    @Override
    protected void initData2() {
        // Sheet views are inflated apart from the activity layout, so ButterKnife's @OnClick
        // cannot reach their children; the loops below send those clicks into the same OnClickView
        // switch.
        tvTitle.setText("拼团信息");
        imgRight.setVisibility(View.INVISIBLE);
        bsRegionView = LayoutInflater.from(activityContext).inflate(R.layout.bs_dialog_region_view, null);
        bsSpellTypeView = LayoutInflater.from(activityContext).inflate(R.layout.bs_dialog_selected_spell_type, null);
        bsBondlTypeView = LayoutInflater.from(activityContext).inflate(R.layout.bs_dialog_selected_bondl_type, null);
        for (int id : new int[]{R.id.ll_disposable, R.id.ll_loop, R.id.iv_bs_spell_type_dimiss}) bsSpellTypeView.findViewById(id).setOnClickListener(this::OnClickView);
        for (int id : new int[]{R.id.tv_scaling, R.id.tv_brow_mun, R.id.iv_bs_bond_type_dimiss}) bsBondlTypeView.findViewById(id).setOnClickListener(this::OnClickView);
        for (int id : new int[]{R.id.tv_bs_region, R.id.tv_service_centre, R.id.tv_bs_dialog_region}) bsRegionView.findViewById(id).setOnClickListener(this::OnClickView);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initView2() {
        // Holders must exist before any click handler calls getBottomSheetDialog on them.
        mUiData = new UiData();
        mUiDatabsRegionView = new UiData();
        mUidataBsSpellType = new UiData();
        mUidataBsBond = new UiData();
        mRequestManager = Glide.with(activityContext);
        dh = new DataHelper(activityContext);
        // Paired with the unregister in onDestroy; needed so onMainEventBus receives the 4368 and
        // 4384 messages.
        EventBus.getDefault().register(this);
        infoCode = getIntent().getStringExtra("infoCode");
        // Reads the cached region data off the main thread, then waits 6000 ms before marking it
        // ready for the region dialog.
        new Thread(new Runnable() {
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void run() {
                try {
                    regionbase = dh.getRegionBase();
                    Thread.sleep(6000);
                    isRegionbase = true;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the confirm screen started with request code 100 returns result code 200, this
        // screen closes as well.
        if (requestCode == 100 && resultCode == 200) {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens for the input dialogs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the spec dialog release its own registration before the activity goes away.
        if (mSpeDialog != null) {
            mSpeDialog.setunregister();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {

        // Runs on every resume, not only the first, so the info and region list are fetched again
        // each time the screen comes back, for example after the confirm screen returns.
        if (!TextUtils.isEmpty(infoCode)) {
            mPresenter.SpellGroupInfo(infoCode);
            mPresenter.GetProvinceCityAreaList();
        }
        super.onResume();
    }


    @Override
    protected void onStop() {
        super.onStop();

        // Stops the banner's timed paging while the screen is not visible.
        if (spellInfoBanner != null)
            spellInfoBanner.stopAutoPlay();

    }

    /**
     * Runs on the main thread whatever thread posted the message, so creating and showing the
     * region dialog here is done on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMessage msg) {
        int getmInt = msg.getmInt();
        switch (getmInt) {
            case 4368:
                // Marks the region data ready without waiting for the background delay.
                isRegionbase = true;
                break;
            // 4384 opens the region dialog on the main thread with the type stored in regionDialogType.
            case 4384:
                showRegionDialog(regionbase, regionDialogType);
                break;
        }

    }


    @OnClick({
            R.id.rl_spell_start_time, R.id.rl_spell_end_time,
            R.id.iv_return, R.id.iv_select_spec,
            R.id.tv_sure_launch_collage, R.id.rl_select_bond,
            R.id.rl_set_pay_day, R.id.rl_select_region,
            R.id.rl_select_spelltype, R.id.rl_spell_group_name
    })
    public void OnClickView(View view) {
        // One switch serves both the ButterKnife-bound views and the manually wired sheet children
        // from initData2.
        switch (view.getId()) {
            case R.id.iv_return://返回
                finish();
                break;
            case R.id.iv_select_spec://选择规格
                // Before the group info has loaded, a spec tap does nothing.
                if (mInfoBase == null) {
                    return;
                }
                showSelectSpecDialog(mInfoBase);
                break;
            case R.id.rl_select_spelltype://选择拼团类型
                showBottomSheetSpelltype();
                break;
            case R.id.ll_disposable: //一次性拼团
                // Picking a type sets both the shown label and the numeric GroupDataType used in
                // the launch, then closes the sheet.
                spellType = "一次性拼团";
                GroupDataType = 1;
                tvSelectSpelltype.setText(spellType);
                if (null != mUidataBsSpellType.getBottomSheetDialog())
                    mUidataBsSpellType.getBottomSheetDialog().dismiss();

                break;
            case R.id.ll_loop: //循环拼团
                spellType = "循环拼团";
                GroupDataType = 2;
                tvSelectSpelltype.setText(spellType);
                if (null != mUidataBsSpellType.getBottomSheetDialog())
                    mUidataBsSpellType.getBottomSheetDialog().dismiss();

                break;
            case R.id.iv_bs_spell_type_dimiss://关闭布局
                if (null != mUidataBsSpellType.getBottomSheetDialog())
                    mUidataBsSpellType.getBottomSheetDialog().dismiss();
                break;
            case R.id.rl_select_bond://选择保证金类型
                showBottomSheetSpellBond();
                break;
            case R.id.iv_bs_bond_type_dimiss:
                if (null != mUidataBsBond.getBottomSheetDialog())
                    mUidataBsBond.getBottomSheetDialog().dismiss();
                break;
            case R.id.tv_scaling://按比例
                bondType = "按比例";
                // Switching the margin type resets mMarginMoney to -1 so a value entered under the
                // other type is not reused, then opens the input dialog for the new type.
                MarginType = 1;
                mMarginMoney = -1;
                tvSelectBond.setText(bondType);
                if (null != mUidataBsBond.getBottomSheetDialog())
                    mUidataBsBond.getBottomSheetDialog().dismiss();
                selectBond(MarginType);


                break;
            case R.id.tv_brow_mun://按金额
                bondType = "按金额";
                MarginType = 2;
                mMarginMoney = -1;
                tvSelectBond.setText(bondType);
                if (null != mUidataBsBond.getBottomSheetDialog())
                    mUidataBsBond.getBottomSheetDialog().dismiss();

                selectBond(MarginType);

                break;
            case R.id.tv_bs_dialog_region:
                if (null != mUiDatabsRegionView.getBottomSheetDialog())
                    mUiDatabsRegionView.getBottomSheetDialog().dismiss();
                break;
            case R.id.rl_select_region:
                showSelectRegion();
                break;
            case R.id.tv_bs_region: //地区
                regionDialogType = 1;
                // Opens the dialog through message 4384 only when the cached list is non-empty and
                // marked ready; otherwise it fetches the list again and sets secondGetAd so
                // showResult opens the dialog once the data arrives.
                if (regionbase != null && regionbase.getResultdata() != null && isRegionbase && regionbase.getResultdata().size() > 0)
                    EventBus.getDefault().post(new EventBusMessage(4384));
                else {
                    secondGetAd = true;
                    mPresenter.GetProvinceCityAreaList();
                    ToastUtils.makeText(activityContext, "正在加载区域数据");
                }
                break;
            case R.id.tv_service_centre: //服务中心
                regionDialogType = 2;
                if (regionbase != null && regionbase.getResultdata() != null && isRegionbase && regionbase.getResultdata().size() > 0)
                    EventBus.getDefault().post(new EventBusMessage(4384));
                else {
                    secondGetAd = true;
                    mPresenter.GetProvinceCityAreaList();
                    ToastUtils.makeText(activityContext, "正在加载区域数据");
                }
                break;

            case R.id.rl_set_pay_day:
                final CustomEditTextDialog dialog = new CustomEditTextDialog(this);
                dialog.setCancleTxt("取消");
                dialog.setConfirmTxt("确定");
                // The pay-day dialog accepts integer input only; the value is checked for being at
                // least 1 only at launch.
                dialog.setEditIntNumber();
                dialog.setClickListener(new CustomEditTextDialog.onClickDayListener() {
                    @Override
                    public void onClickDayListener(View view, String day) {
                        payday = day;
                        tvSetPayDay.setText(payday + "  天");
                        dialog.dismiss();
                    }
                });

                dialog.show();
                SetViewUtils.setDialog(this, dialog, 0.0, 0.7);
                // Shows the keyboard as soon as the dialog opens.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                break;

            case R.id.rl_spell_start_time: //拼团开始时间
                setDate(true);
                break;
            case R.id.rl_spell_end_time: //拼团结束时间
                setDate(false);
                break;
            case R.id.tv_sure_launch_collage:
                sureLaunchCollage();
                break;

            case R.id.rl_spell_group_name:
                setGroupName();
                break;

            default:
                break;
        }
    }


    /***
     * 选择保证金
     */
    private void selectBond(final int marginKind) {

        // Ratio mode takes whole numbers with a percent unit; amount mode takes decimals.
        final CustomEditTextDialog dialog = new CustomEditTextDialog(activityContext);
        if (marginKind == 1) {
            strCompanyTxt = "%";
            dialog.setEditIntNumber();
        } else {
            strCompanyTxt = "金额数";
            dialog.setEditFloatNumber();
        }
        dialog.setCompanyTxt(strCompanyTxt);
        dialog.setConfirmTxt("确定");
        dialog.setCancleTxt("取消");
        dialog.setClickListener(new CustomEditTextDialog.onClickDayListener() {
            @Override
            public void onClickDayListener(View view, String day) {
                // An empty entry, or no spec chosen yet (MinNum still -1), clears the margin and
                // closes the dialog without showing an error.
                if (TextUtils.isEmpty(day) || MinNum < 0) {
                    mMarginMoney = -1;
                    dialog.dismiss();
                    return;
                }
                double mMargin = Double.valueOf(day);
                if (marginKind == 1) {
                    // A ratio above 100 shows a toast and returns before dismiss, so the dialog
                    // stays open for another entry.
                    if (mMargin > 100) {
                        ToastUtils.makeText(activityContext, "保证金比例不能大于100%");
                        return;
                    }
                    // Worked example: 20 percent with platform price 50 and MinNum 10 gives 0.2 ×
                    // 500 = 100 shown as the amount, while mMarginMoney keeps 20.
                    double actualPrice = mMargin * 0.01
                            * (mInfoBase.getProStandards().get(mPosition).getPlatformPrice() * MinNum);
                    tvSelectBond.setTextColor(ContextCompat.getColor(activityContext, R.color.text_red));
                    tvSelectBond.setText("￥" + AppUtils.doubleToString((float) actualPrice));
                    tvSelectBond.setPadding(0, 0, 20, 0);
                    mMarginMoney = mMargin;
                    ivArrow.setVisibility(View.GONE);

                } else if (marginKind == 2) {
                    // The amount is rounded through doubleToString and must fall within 10%–100%
                    // of price × MinNum. With price 50 and MinNum 10 the range is 50 to 500, so
                    // entering 40 resets it to -1 with the lower-bound toast.
                    mMarginMoney = Double.valueOf(AppUtils.doubleToString(mMargin));
                    double minMargin = mInfoBase.getProStandards().get(mPosition).getPlatformPrice() * MinNum * 0.1;
                    double maxMargin = mInfoBase.getProStandards().get(mPosition).getPlatformPrice() * MinNum;
                    if (mMarginMoney >= minMargin && mMarginMoney <= maxMargin) {
                        tvSelectBond.setTextColor(ContextCompat.getColor(activityContext, R.color.text_red));
                        tvSelectBond.setText("￥" + mMarginMoney);
                    } else if (mMarginMoney > maxMargin) {
                        mMarginMoney = -1;
                        ToastUtils.makeText(AppContext.obtainApp(activityContext), "保证金不能大于订单金额");
                    } else {
                        mMarginMoney = -1;
                        ToastUtils.makeText(AppContext.obtainApp(activityContext), "保证金不能小于订单金额的10%");

                    }

                }
                // Reached on every path except a ratio over 100.
                dialog.dismiss();
            }
        });

        dialog.show();
        SetViewUtils.setDialog(this, dialog, 0.0, 0.7);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /***
     * BottomSheet的监听事件
     *
     * @param uidata
     */
    private void setBottomSheetBehavior(final UiData uidata, View view) {

        //设置初始状态为展开态
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Called on every show; a Dialog keeps one dismiss listener, so each call replaces the
        // earlier one. The view must already be the sheet's content so that its parent is the
        // sheet container.
        if (null != uidata.getBottomSheetDialog()) {
            //通过dismiss监听,当点击了遮罩时，BottomSheetDialog
            //会通过调用dismiss，隐藏布局。判断是否显示，设置状态为折叠态
            uidata.getBottomSheetDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            });
        }
    }

    /***
     * 设置日期选择器
     *
     * @param isStart
     */
    private void setDate(final boolean isStart) {
        // Shows wheels from year down to second; isStart picks which of the two time fields and
        // labels the chosen date is written to.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isStart) {
                    spellStartTime = TimeUtlis.getTime(date);
                    tvSpellStartTime.setText(spellStartTime);
                } else {
                    spellEndTime = TimeUtlis.getTime(date);
                    tvSpellEndTime.setText(spellEndTime);
                }
            }
        })
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(23)//滚轮文字大小
                .setType(new boolean[]{true, true, true, true, true, true})//默认全部显示
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * The loading, toast and errResult callbacks from the presenter take no action on this screen.
     */
    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Only the region list tag is handled; it replaces any cached list and, when a region tap
        // was waiting, posts 4384 once to open the dialog.
        switch (methodTag) {
            case "ProvinceCityAreaList":
                regionbase = (RegionBase) object;
                if (secondGetAd) {
                    secondGetAd = false;
                    EventBus.getDefault().post(new EventBusMessage(4384));
                }
                break;
        }
    }

    @Override
    public void showResultStr(String methodTag, String result) {
        switch (methodTag) {
            // If parsing fails, the error is only logged; mInfoBase keeps whatever value it had
            // before and nothing is redrawn.
            case SPELL_GROUP_INFO:
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    try {
                        mInfoBase = gson.fromJson(result, SpellGroupInfoBase.class);
                        showSpellGroupInfo(mInfoBase);
                    } catch (Exception e) {
                        LogUtils.i("Exception", "===Exception:" + e.toString());
                    }
                }
                break;
            case PROVINCE_CITY_AREA_CORE:

                break;
        }

    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Only a failed region list request shows a message; failures for other tags are silent.
        switch (methodTag) {
            case "ProvinceCityAreaList":
                ToastUtils.makeText(activityContext, "获取地区地址失败");
                break;
        }
    }

    @Override
    public void errResult(String methodTag, ApiException err) {

    }

    /**
     * 显示拼团详情
     */
    private void showSpellGroupInfo(SpellGroupInfoBase mInfoBase) {
        //展示轮播图
        showBanner(mInfoBase);
        //展示拼团信息
        showText(mInfoBase);
    }

    /**
     * Prices are always taken from the first spec here; tvGoodsPriceItem changes later only
     * through the spec dialog callback.
     */
    private void showText(SpellGroupInfoBase mInfoBase) {
        if (mInfoBase != null && mInfoBase.getProduct() != null) {
            if (!TextUtils.isEmpty(mInfoBase.getProduct().getName())) {
                // Label and name are set only when the product name is non-empty; the prices below
                // are still filled when the name is missing.
                if (mInfoBase.getProduct().getIsstandard() == 5) {
                    tvIsOrderSquare.setText("品牌");
                } else {
                    tvIsOrderSquare.setText("自营");
                }
                tvGoodsName.setText("" + mInfoBase.getProduct().getName() + "");
            }
            tvGoodsPrice.setText("¥ " + mInfoBase.getProStandards().get(0).getPlatformPrice());
            tvGoodsOriginalPrice.setText("¥ " + mInfoBase.getProStandards().get(0).getRetailPrice());
            tvGoodsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
            tvGoodsPriceItem.setText("¥ " + mInfoBase.getProStandards().get(0).getPlatformPrice());

        }
    }

    /**
     * A product without an image list gives an empty banner; each image path is wrapped in a
     * BusinessPowerPointVM for GlideImageLoader, and pages change every 4000 ms.
     */
    private void showBanner(final SpellGroupInfoBase mInfoBase) {
        final List<BusinessPowerPointVM> images = new ArrayList<>();
        if (mInfoBase.getProduct() != null && mInfoBase.getProduct().getProductImgs() != null) {
            for (int i = 0; i < mInfoBase.getProduct().getProductImgs().size(); i++) {
                BusinessPowerPointVM vm = new BusinessPowerPointVM();
                vm.setPowerPointUrl(mInfoBase.getProduct().getProductImgs().get(i).getImgUrl());
                images.add(vm);
            }
        }
        spellInfoBanner
                .setImages(images)
                .setImageLoader(new GlideImageLoader(Glide.with(this)))
                .setOnBannerListener(this)
                //轮播时间
                .setDelayTime(4000)
                .start();
        spellInfoBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 1 to images.size() update the counter, so with five images the
                // label runs from 1/5 to 5/5.
                if (position == 0) {

                } else {
                    if (position > images.size()) {

                    } else {
                        tvChartLabel.setText(position + "/" + images.size());

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void OnBannerClick(int position) {

        // Each stored image path is prefixed with the R.string.imageUrl base before the list and
        // clicked position go to BigImageActivity; any failure to start it is only printed.
        ArrayList<String> imgList = new ArrayList<>();
        for (SpellGroupInfoBase.ProductBean.ProductImgsBean productImgsBean : mInfoBase.getProduct().getProductImgs()) {
            imgList.add(getString(R.string.imageUrl) + productImgsBean.getImgUrl());
        }
        try{
            startActivity(new Intent().setClass(this, BigImageActivity.class).putStringArrayListExtra("imgPathList", imgList).putExtra("position", position));
        }catch ( Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 选择拼团地区模块
     */
    private void showSelectRegion() {
        // The region sheet has no behavior setup, unlike the other two sheets, so it opens in the
        // sheet's default state.
        if (null == mUiDatabsRegionView.getBottomSheetDialog()) {
            mUiDatabsRegionView.setBottomSheetDialog(new BottomSheetDialog(this));
            mUiDatabsRegionView.getBottomSheetDialog().setContentView(bsRegionView);
        }
        mUiDatabsRegionView.getBottomSheetDialog().show();
    }

    private void showBottomSheetSpellBond() {
        if (null == mUidataBsBond.getBottomSheetDialog()) {
            mUidataBsBond.setBottomSheetDialog(new BottomSheetDialog(this));
            mUidataBsBond.getBottomSheetDialog().setContentView(bsBondlTypeView);
        }
        // Behavior is applied before show so the sheet opens fully expanded.
        setBottomSheetBehavior(mUidataBsBond, bsBondlTypeView);
        mUidataBsBond.getBottomSheetDialog().show();
    }

    private void showBottomSheetSpelltype() {
        if (null == mUidataBsSpellType.getBottomSheetDialog()) {
            mUidataBsSpellType.setBottomSheetDialog(new BottomSheetDialog(this));
            mUidataBsSpellType.getBottomSheetDialog().setContentView(bsSpellTypeView);
        }
        setBottomSheetBehavior(mUidataBsSpellType, bsSpellTypeView);
        mUidataBsSpellType.getBottomSheetDialog().show();
    }

    private void showSelectSpecDialog(final SpellGroupInfoBase infoBase) {
        // The dialog is built from the first infoBase it is given and then reused, so a later
        // refresh of the info does not rebuild it.
        if (mSpeDialog == null) {
            mSpeDialog = new SelectionSpecDialog(activityContext, infoBase);
        }
        mSpeDialog.show();
        Window window = mSpeDialog.getWindow();
        WindowManager wm = getWindowManager();
        Display disdisplay = wm.getDefaultDisplay();
        // Removes window padding and docks the dialog at the bottom, full width and 65% of the
        // display height.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp != null) {
            lp.height = (int) (disdisplay.getHeight() * 0.65);
            lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        // Registered again on every open, replacing the previous listener; the callback stores the
        // chosen spec's position, sku and quantities used by the margin checks and the launch.
        mSpeDialog.setSelectionedDataListener(new SelectionSpecDialog.SelectionedDataListener() {
            @Override
            public void SelectionedData(String selectedstyle, String msku, int minnum, int groupnum, int position) {

                mSpeDialog.dismiss();
                mPosition = position;
                selectedStyle = selectedstyle;
                sku = msku;
                MinNum = minnum;
                GroupNum = groupnum;
                // An amount margin outside the new spec's 10%-100% range is dropped and asked for again.
                if (MarginType == 2 && (mMarginMoney < mInfoBase.getProStandards().get(mPosition).getPlatformPrice() * MinNum * 0.1
                        || mMarginMoney > mInfoBase.getProStandards().get(mPosition).getPlatformPrice() * MinNum)) {
                    mMarginMoney = -1;
                    tvSelectBond.setText(bondType);
                }
                // Example result: spec "Red" with GroupNum 5 and MinNum 10 shows the spec text,
                // then ",5", then the ≥10 start quantity.
                tvGoodsSpecNo.setText("规格: " + selectedStyle + "," + GroupNum + " 起拼量≥" + MinNum);
                tvGoodsPriceItem.setText("¥ " + infoBase.getProStandards().get(mPosition).getPlatformPrice());
            }
        });
    }

    private void showRegionDialog(RegionBase regionbase, final int groupType) {
        // Trace: the first type 1 open sets mAreaNum to 1 and builds a dialog; a second type 1
        // open makes it 2 and reuses that dialog with its earlier picks. Opening type 2 resets
        // mAreaNum and builds a new one, so a new dialog is made only on the first open or a type
        // change.
        GroupTyp = groupType;
        if (groupType == 1) {
            mAreaNum++;
            mLineNum = 0;
        } else {
            mLineNum++;
            mAreaNum = 0;
        }
        if (mAreaNum == 1 && mLineNum == 0) {
            // The dialog is preset with the province, city and area stored in the saved Login.
            mRegionDialog = new RegionDialogView(this, groupType, regionbase
                    , this, SharedPreferencesHelper.load(activityContext, Login.class).getProvice(),
                    SharedPreferencesHelper.load(activityContext, Login.class).getCity(),
                    SharedPreferencesHelper.load(activityContext, Login.class).getArea());
        } else if (mLineNum == 1 && mAreaNum == 0) {
            mRegionDialog = new RegionDialogView(this, groupType, regionbase
                    , this, SharedPreferencesHelper.load(activityContext, Login.class).getProvice(),
                    SharedPreferencesHelper.load(activityContext, Login.class).getCity(),
                    SharedPreferencesHelper.load(activityContext, Login.class).getArea());
        }
        Window window = mRegionDialog.getWindow();
        WindowManager wm = getWindowManager();
        Display disdisplay = wm.getDefaultDisplay();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp != null) {
            lp.height = (int) (disdisplay.getHeight() * 0.65);
            lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        // Buffers for ids and names are created per showRegionDialog call and captured by the
        // callback below.
        final StringBuffer strSbAreaIdOrSEQ = new StringBuffer();
        final StringBuffer stringSbName = new StringBuffer();
        mRegionDialog.setOnClickAreaIdOrSEQList(new RegionDialogView.onClickAreaIdOrSEQList() {
            @Override
            public void AreaIdOrSEQList(RegionSelectedBase mRegionSelectedba) {
                mRegionSelected = mRegionSelectedba;
                if (groupType == 1) {
                    mRegionSelected.setI(groupType);
                    if (mRegionSelectedba != null) {
                        Map<String, List<SpellGroupRegion>> mapareaidname = mRegionSelectedba.getMapareaidname();
                        // Selected whole cities are added first and removed from the area map, so
                        // their areas are not added again in the loop that follows.
                        if (mRegionSelectedba.getListCityId() != null && mRegionSelectedba.getListCityId().size() > 0) {
                            for (int i = 0; i < mRegionSelectedba.getListCityId().size(); i++) {
                                strSbAreaIdOrSEQ.append(mRegionSelectedba.getListCityId().get(i) + ",");
                                stringSbName.append(mRegionSelectedba.getLisCityName().get(i) + " ");
                                if (mapareaidname != null && mapareaidname.containsKey(mRegionSelectedba.getListCityId().get(i))) {
                                    mapareaidname.remove(mRegionSelectedba.getListCityId().get(i));
                                }
                            }
                        }
                        // Each remaining area id in the map is then appended with its name.
                        if (mapareaidname != null) {
                            for (String idName : mapareaidname.keySet()) {
                                List<SpellGroupRegion> value = mapareaidname.get(idName);
                                for (int i = 0; i < value.size(); i++) {
                                    strSbAreaIdOrSEQ.append(value.get(i).getAreaid() + ",");
                                    stringSbName.append(value.get(i).getAreaname() + " ");
                                }
                            }
                        }
                    }
                } else if (groupType == 2) {
                    mRegionSelected.setI(groupType);
                    if (mRegionSelectedba != null && mRegionSelectedba.getListcorebase() != null) {
                        // The first centre's name is shown at once; the full name list replaces it
                        // below when any seq was collected.
                        tvSelectRegion.setText(mRegionSelectedba.getListcorebase().get(0).getName());
                        for (RegionCoreBase mRegionCoreBase : mRegionSelectedba.getListcorebase()) {
                            strSbAreaIdOrSEQ.append(mRegionCoreBase.getSeq() + ",");
                            stringSbName.append(mRegionCoreBase.getName() + " ");
                        }
                    }
                }
                if (!TextUtils.isEmpty(strSbAreaIdOrSEQ.toString())) {
                    tvSelectRegion.setText(stringSbName.toString());
                    // Drops the trailing comma, so "12,34," becomes "12,34"; when nothing was
                    // selected, the previous AreaIdOrSEQList is kept.
                    AreaIdOrSEQList = strSbAreaIdOrSEQ.toString().substring(0, strSbAreaIdOrSEQ.toString().lastIndexOf(","));
                }
                if (null != mUiDatabsRegionView) {
                    // Closes the region-type sheet together with the dialog, returning straight to
                    // the form.
                    if (mUiDatabsRegionView.getBottomSheetDialog().isShowing()) {
                        mUiDatabsRegionView.getBottomSheetDialog().dismiss();
                    }
                }
                mRegionDialog.dismiss();
            }
        });
        mRegionDialog.show();
    }

    /**
     * 设置群名称对话框
     */
    private void setGroupName() {
        // Prefilled with the current name; whatever text is confirmed, even empty, replaces it,
        // and an empty name is caught only at launch.
        final CustomEditTextDialog dialog = new CustomEditTextDialog(activityContext);
        dialog.setVisityGroupName();
        dialog.setConfirmTxt("确定");
        dialog.setCancleTxt("取消");
        dialog.setEditTextTxt(mGroupName);
        dialog.setClickListener(new CustomEditTextDialog.onClickDayListener() {
            @Override
            public void onClickDayListener(View view, String day) {
                mGroupName = day;
                tvSpellGroupName.setText(mGroupName);
                dialog.dismiss();
            }
        });

        dialog.show();
        SetViewUtils.setDialog(this, dialog, 0.0, 0.7);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 确认拼团发起
     */
    private void sureLaunchCollage() {
        // Checks run in this order and stop at the first failure with a toast, so the user fixes
        // one missing field at a time.
        if (TextUtils.isEmpty(payday)) {
            ToastUtils.makeText(activityContext, "请添加余款付费限定天数");
            return;
        }
        // Parses the typed day count; 0 or less is refused.
        if (Integer.valueOf(payday) <= 0) {
            ToastUtils.makeText(activityContext, "限定天数必须大于等于1");
            return;
        }
        if (MarginType == 0) {
            ToastUtils.makeText(activityContext, "请选择保证金类型");
            return;
        }
        if (TextUtils.isEmpty(spellStartTime)) {
            ToastUtils.makeText(activityContext, "请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(spellEndTime)) {
            ToastUtils.makeText(activityContext, "请选择结束时间");
            return;
        }
        if (GroupDataType == 0) {
            ToastUtils.makeText(activityContext, "请选择拼团类型");
            return;
        }
        if (TextUtils.isEmpty(sku)) {
            ToastUtils.makeText(activityContext, "请选择规格");
            return;
        }
        // -1 is the "no valid margin" marker set by the margin dialog and by spec changes.
        if (mMarginMoney == -1) {
            ToastUtils.makeText(activityContext, "保证金不能为空");
            return;
        }
        if (TextUtils.isEmpty(AreaIdOrSEQList)) {
            ToastUtils.makeText(activityContext, "选择区域不能为空");
            return;
        }
        if (TextUtils.isEmpty(mGroupName)) {
            ToastUtils.makeText(activityContext, "请输入拼团名称");
            return;
        }
        SpellGroupLaunchBase launchBase = new SpellGroupLaunchBase();
        launchBase.setSku(sku);
        launchBase.setGroupName(mGroupName);
        launchBase.setGroupDataType(GroupDataType);
        launchBase.setGroupType(GroupTyp);
        launchBase.setMarginType(MarginType);
        launchBase.setLimitedDate(Integer.valueOf(payday));
        launchBase.setStartDate(spellStartTime);
        launchBase.setEndDate(spellEndTime);
        // Uses the platform price of the spec at mPosition, the same one the margin checks used.
        launchBase.setPrice(mInfoBase.getProStandards().get(mPosition).getPlatformPrice());
        launchBase.setMinNum(MinNum);
        launchBase.setGroupNum(GroupNum);
        launchBase.setLaunchType(1);
        launchBase.setAreaIdOrSEQList(AreaIdOrSEQList);
        // For ratio margins this is the percentage entered, not the computed money amount.
        launchBase.setMarginMoney(mMarginMoney);
        // The user's SEQ is read from the saved Login and parsed to an int.
        launchBase.setUserSEQ(Integer.valueOf(SharedPreferencesHelper.load(activityContext, Login.class).getSEQ()));
        if (mInfoBase != null) {
            Intent intent = new Intent(activityContext, SureLaunchCollageActivity.class);
            intent.putExtra("InfoBase", mInfoBase);
            intent.putExtra("launchBase", launchBase);
            intent.putExtra("selectedStyle", selectedStyle);
            intent.putExtra("region", mRegionSelected);
            // Request code 100 is the one onActivityResult matches to close this screen after the
            // confirm screen returns.
            startActivityForResult(intent, 100);
        }
    }

}
