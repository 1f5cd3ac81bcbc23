/*
 * Collects the second step of a merchant application: industry type, a province/city/county/street
 * address, document photos, a cooperation option and agreement to a protocol. It is started with
 * four extras (a settlement model, an editable flag, industry labels and user info); when not
 * editable, the same screen shows the saved values read-only and photo taps open an enlarged view
 * instead of the picker. A photo travels from a bottom popup to PictureSelector, back through
 * onActivityResult as a string, and then to the presenter's uploadPic with a tag; showResult
 * routes on that tag and stores the returned URL. settledModel is the shared state: uploads write
 * photo URLs into it, checkData copies the form into it, and submit hands it to an add or update
 * request chosen by audit status.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.manager.ActivityStackManager;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.order.widget.TouchImageView;
import com.prinevel.order.widget.citypicker.CityPickView;
import com.prinevel.store.app.util.ImageUtil;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.BaseResult;
import com.prinevel.store.mvp.model.IndustryModel;
import com.prinevel.store.mvp.model.MerchantSettledModel;
import com.prinevel.store.mvp.model.UserInfoModel;
import com.prinevel.store.mvp.presenter.MSSecondPresenter;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * @file 填写经营信息(第二步)
 */
public class MerchantSettledSecondActivity extends BaseActivity {

    /**
     * Used only as the log tag for the camera failure and the city and county lookups.
     */
    private static final String TAG = MerchantSettledSecondActivity.class.getSimpleName();
    /**
     * Intent extra keys: start() writes them and initView2() reads them, so both sides must stay
     * in step. A missing model extra makes initView2 close the screen, while a missing
     * KEY_EDITABLE falls back to true.
     */
    private static final String KEY_INFO_MODEL = "INFO_MODEL";
    private static final String KEY_EDITABLE = "EDITABLE";
    private static final String KEY_INDUSTRY_TYPE = "INDUSTRY_TYPE";
    private static final String KEY_USER="USER";
    /**
     * Set by a photo or photo-label click just before the picker popup opens. onActivityResult
     * compares it with the four ImageViews to choose the upload tag, so it decides which document
     * slot the returned image fills.
     */
    private ImageView clickedImageView;
    /**
     * Starting address values give the city and county wheels a lookup key before the user picks
     * anything. initWidget replaces province and city (not county) when the saved model has a
     * province, and checkData overwrites all three from the text views.
     */
    private String addressProvince = "北京市";
    private String addressCity = "北京市";
    private String addressCounty = "东城区";
    /**
     * Copy of the KEY_EDITABLE extra. It decides whether the form fields are enabled and whether
     * photo taps open the picker or the enlarged image.
     */
    private boolean editable = true;
    /**
     * Starts true, so the protocol counts as agreed until the user taps its row; each tap flips it
     * and swaps the tick icon.
     */
    private boolean agreeProtocol=true;
    /**
     * Cooperation option code that checkData copies into settledModel. The default "1" is the same
     * code initCooperateWayState assigns for the deduct-pattern row; the other rows assign "0",
     * "2" and "3".
     */
    private String certificateType="1";

    /**
     * ButterKnife binds these view fields from the layout returned by getLayoutId.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivReturn)
    ImageView ivReturn;

    //行业选择器
    @BindView(R.id.fundInfoSecondEtRegisterType)
    TextView fundInfoSecondEtRegisterType;

    //省市区县选择器
    @BindView(R.id.fundInfoSecondEtAddressProvince)
    TextView fundInfoSecondEtAddressProvince;
    @BindView(R.id.fundInfoSecondEtAddressCity)
    TextView fundInfoSecondEtAddressCity;
    @BindView(R.id.fundInfoSecondEtAddressCounty)
    TextView fundInfoSecondEtAddressCounty;
    @BindView(R.id.fundInfoSecondEtAddressStreet)
    EditText fundInfoSecondEtAddressStreet;
    @BindView(R.id.fundInfoSecondEtAddressDoorplate)
    EditText fundInfoSecondEtAddressDoorplate;


    //点击照片指示组件
    @BindView(R.id.fundInfoSecondTvBusinessLicenseCheck)
    TextView fundInfoSecondTvBusinessLicenseCheck;
    @BindView(R.id.fundInfoSecondTvStoreAdrPicCheck)
    TextView fundInfoSecondTvStoreAdrPicCheck;
    @BindView(R.id.fundInfoSecondTvOpenLicenseCheck)
    TextView fundInfoSecondTvOpenLicenseCheck;
    @BindView(R.id.fundInfoSecondTvBusinessPicCheck)
    TextView fundInfoSecondTvBusinessPicCheck;

    //照片组件
    @BindView(R.id.checkFundInfoIvBusinessLicense)
    ImageView checkFundInfoIvBusinessLicense;
    @BindView(R.id.checkFundInfoIvStoreAdrPic)
    ImageView checkFundInfoIvStoreAdrPic;
    @BindView(R.id.checkFundInfoIvOpenLicense)
    ImageView checkFundInfoIvOpenLicense;
    @BindView(R.id.checkFundInfoIvBusinessPic)
    ImageView checkFundInfoIvBusinessPic;


    //同意协议的勾选图标
    @BindView(R.id.merchantAgreeProtocolIv)
    ImageView merchantAgreeProtocolIv;

    //选择合作方式的图标
    @BindView(R.id.merchantAnnuityIv1080)
    ImageView merchantAnnuityIv1080;
    @BindView(R.id.merchantAnnuityIv1825)
    ImageView merchantAnnuityIv1825;
    @BindView(R.id.merchantAnnuityIv3880)
    ImageView merchantAnnuityIv3880;
    @BindView(R.id.merchantDeductPatternIv)
    ImageView merchantDeductPatternIv;


    @BindView(R.id.fundInfoSecondBtnSubmit)
    Button fundInfoSecondBtnSubmit;

    //弹窗
    private QuickPopup bigerImgPop;
    /**
     * Each popup is built once in initView2 and reused. The three wheel popups share one layout,
     * but each confirm handler looks its wheel up through its own popup instance.
     */
    private QuickPopup industryTypePop;
    private QuickPopup picCameraPop;
    private QuickPopup selectCityPop;
    private QuickPopup selectCountyPop;

    /**
     * Province picker from the city picker library. It is initialised once in initView2 and gets a
     * new config on each showProvinceWindow call.
     */
    private CityPickView mPickView;
    /**
     * Shared form state. showResult writes uploaded photo URLs into it, checkData copies the text
     * fields into it, and the submit click passes it to the presenter.
     */
    private MerchantSettledModel settledModel;
    private RLoadingDialog rLoadingDialog;
    /**
     * Supplies the labels for the industry wheel through initIndustryData.
     */
    private IndustryModel industryModel;
    /**
     * Filled only in checkData from the industry text view, then stored with setStore_type.
     */
    private String industryType;


    /**
     * Backing lists for the three wheels; each confirm handler indexes one with its wheel's
     * current item. For example, cityData [A, B, C] with the wheel on item 1 puts B into the city
     * field. findCity and findCounty clear and refill the city and county lists before each show.
     */
    private ArrayList<String> industryData;
    private ArrayList<String> cityData;
    private ArrayList<String> countyData;

    /**
     * Built when the field is initialised, with this activity passed twice. Upload and submit
     * results come back through showResult, keyed by the method tag.
     */
    private MSSecondPresenter mPresenter = new MSSecondPresenter(this, this);
    /**
     * Supplies the audit status and mobile number that the submit click uses to choose between an
     * add request and an update request.
     */
    private UserInfoModel userInfoModel;

    /*****************************************
     * 销毁时清除所有的Toast
     *****************************************/
    @Override
    public void onDestroy() {
        // The base class is torn down first; toasts from this screen are cancelled afterwards so
        // none outlive it.
        super.onDestroy();
        // ToastUtil.cancelAll covers the toasts raised through showToast; DToast then drops any
        // toasts tied to this activity.
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    /*****************************************
     * 得到布局ID
     *****************************************/
    @Override
    protected int getLayoutId() {
        // Layout whose view ids the @BindView fields and the @OnClick handler refer to.
        return R.layout.act_merchant_settled_second;
    }

    /*****************************************
     * 页面跳转
     *****************************************/
    public static void start(Context context, MerchantSettledModel infoModel, boolean editable, IndustryModel industryModel,UserInfoModel userInfoModel) {
        // Packs the four arguments under the KEY_ constants. initView2 reads the models back with
        // getParcelableExtra and closes the screen if any of them is null.
        Intent intent = new Intent(context, MerchantSettledSecondActivity.class);
        intent.putExtra(KEY_INFO_MODEL, infoModel);
        intent.putExtra(KEY_EDITABLE, editable);
        intent.putExtra(KEY_INDUSTRY_TYPE, industryModel);
        intent.putExtra(KEY_USER,userInfoModel);
        context.startActivity(intent);
    }

    /*****************************************
     * 初始化数据2
     *****************************************/
    @Override
    protected void initData2() {
        // The title set here is replaced by initPageData, which always calls editable() and, in
        // read-only mode, also notEditable(). The final title is therefore "上传信息" or "查询信息".
        tvTitle.setText("查询信息");
        tvRight.setVisibility(View.GONE);
        // Depends on editable and settledModel having been read from the intent in initView2.
        initPageData();
    }

    /*****************************************
     * 初始化控件2
     *****************************************/
    @Override
    protected void initView2() {
        //1.初始化普通的变量
        settledModel = getIntent().getParcelableExtra(KEY_INFO_MODEL);
        // industryModel arrives under KEY_INDUSTRY_TYPE; initIndustryData below reads its data
        // list.
        industryModel = getIntent().getParcelableExtra(KEY_INDUSTRY_TYPE);
        userInfoModel=getIntent().getParcelableExtra(KEY_USER);
        // Defaults to true when the extra is absent, which gives the editable form.
        editable = getIntent().getBooleanExtra(KEY_EDITABLE, true);

        // Any missing model closes the screen with a toast. The return skips building the lists
        // and popups that would otherwise read the null models.
        if (settledModel == null || industryModel == null||userInfoModel==null) {
            ToastUtil.show(AppContext.obtainApp(activityContext), "数据有误");
            finish();
            return;
        }

        // The lists exist before any popup is built, because the wheel adapters and confirm
        // handlers reference them.
        industryData = new ArrayList<>();
        cityData = new ArrayList<>();
        countyData = new ArrayList<>();

        //2.初始化等待框
        rLoadingDialog = new RLoadingDialog(activityContext, false);

        //3.初始化行业类型的数据
        initIndustryData();

        //4.初始化弹窗
        initBiggerImgPop();
        // Each popup is built once here. The order matters: initIndustryData must already have
        // filled industryData, because initTypePop attaches the wheel adapter over that list right
        // away.
        initPicPop();
        initTypePop();
        // The city and county popups get no adapter yet. setCityPopData and setCountyPopData
        // attach a fresh adapter each time their list has been refilled.
        initCityPop();
        initCountyPop();

        //5.初始化选择省的弹窗
        mPickView = new CityPickView();
        // init is called once here with the activity; showProvinceWindow only sets a config and
        // shows the picker.
        mPickView.init(this);
    }

    /*****************************************
     * 初始化数据
     *****************************************/
    private void initPageData() {
        // Both branches pass the flag straight through, so this amounts to initWidget(editable).
        if (editable) {
            initWidget(true);
        } else {
            initWidget(false);
        }
    }

    /*****************************************
     * 控制与布局等
     *****************************************/
    private void initWidget(boolean flag) {
        // Enables or disables the industry and address fields together. The photo views are not
        // disabled here; instead, their clicks branch on editable in onViewClicked.
        fundInfoSecondEtRegisterType.setEnabled(flag);
        fundInfoSecondEtAddressProvince.setEnabled(flag);
        fundInfoSecondEtAddressCity.setEnabled(flag);
        fundInfoSecondEtAddressCounty.setEnabled(flag);
        fundInfoSecondEtAddressStreet.setEnabled(flag);
        fundInfoSecondEtAddressDoorplate.setEnabled(flag);
        // Submit is made visible first and hidden again below only in read-only mode.
        fundInfoSecondBtnSubmit.setVisibility(View.VISIBLE);

        //更改状态
        editable();
        if (!flag) {
            notEditable();
            // Clearing the background and compound drawables takes the picker look off the four
            // picker text views in read-only mode.
            fundInfoSecondEtRegisterType.setBackground(null);
            fundInfoSecondEtRegisterType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            fundInfoSecondEtAddressProvince.setBackground(null);
            fundInfoSecondEtAddressProvince.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            fundInfoSecondEtAddressCity.setBackground(null);
            fundInfoSecondEtAddressCity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            fundInfoSecondEtAddressCounty.setBackground(null);
            fundInfoSecondEtAddressCounty.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            fundInfoSecondBtnSubmit.setVisibility(View.GONE);
        }

        // The saved values fill the form in both modes, so editing starts from what the model
        // already holds.
        if (settledModel != null) {
            //初始化行业类型的数据
            fundInfoSecondEtRegisterType.setText(settledModel.getStore_type());

            //省市区街道
            fundInfoSecondEtAddressProvince.setText(settledModel.getProvince());
            // The province and city lookup keys follow the saved model only when it has a
            // province; otherwise the Beijing defaults stay. addressCounty is never taken from the
            // model.
            if (!TextUtils.isEmpty(settledModel.getProvince())) {
                addressProvince = settledModel.getProvince();
                addressCity = settledModel.getCity();
            }
            fundInfoSecondEtAddressCity.setText(settledModel.getCity());
            fundInfoSecondEtAddressCounty.setText(settledModel.getArea());
            fundInfoSecondEtAddressStreet.setText(settledModel.getStreet());
            fundInfoSecondEtAddressDoorplate.setText(settledModel.getAddress());

            //照片
            Glide.with(activityContext).load(settledModel.getImgfileList2()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvBusinessLicense);
            Glide.with(activityContext).load(settledModel.getImgfileList78()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvOpenLicense);
            Glide.with(activityContext).load(settledModel.getImgfileList79()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvStoreAdrPic);
            Glide.with(activityContext).load(settledModel.getImgfileList80()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvBusinessPic);
        }
    }

    /*****************************************
     * 1.初始化TOP
     *****************************************/
    private void editable() {
        // The four photo labels read "上传" in editable mode; notEditable switches them to "查看".
        tvTitle.setText("上传信息");
        fundInfoSecondTvBusinessLicenseCheck.setText("上传");
        fundInfoSecondTvOpenLicenseCheck.setText("上传");
        fundInfoSecondTvBusinessPicCheck.setText("上传");
        fundInfoSecondTvStoreAdrPicCheck.setText("上传");

    }

    /*****************************************
     * 2.初始化TOP
     *****************************************/
    private void notEditable() {
        tvTitle.setText("查询信息");
        fundInfoSecondTvBusinessLicenseCheck.setText("查看");
        fundInfoSecondTvOpenLicenseCheck.setText("查看");
        fundInfoSecondTvBusinessPicCheck.setText("查看");
        fundInfoSecondTvStoreAdrPicCheck.setText("查看");

    }


    /*****************************************
     * 初始化行业数据
     *****************************************/
    private void initIndustryData() {
        // The list is cleared first so a repeat call does not duplicate labels. It then gets one
        // entry per DataBean, in the model's order, which is the order the wheel shows and
        // indexes.
        industryData.clear();
        for (IndustryModel.DataBean dataBean : industryModel.getData()) {
            industryData.add(dataBean.getLable());
        }
    }

    /*****************************************
     * 初始化大图弹窗
     *****************************************/
    private void initBiggerImgPop() {
        // The enlarged-image popup closes when its image is tapped. The image itself is loaded at
        // click time in onViewClicked.
        bigerImgPop = QuickPopupBuilder.with(activityContext).contentView(R.layout.pop_bigger_img).config(new QuickPopupConfig().gravity(Gravity.CENTER).withClick(R.id.bigger_img_iv, v -> bigerImgPop.dismiss())).build();
    }

    /*****************************************
     * 初始化图片选择弹窗
     *****************************************/
    private void initPicPop() {
        (picCameraPop = QuickPopupBuilder.with(activityContext).contentView(R.layout.pop_select_pic).config(new QuickPopupConfig().gravity(Gravity.BOTTOM).withClick(R.id.album_selection_bt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup, then opens the gallery for a single image, cropped at 1:1 and
                // compressed. onActivityResult reads getCompressPath, which relies on
                // compress(true) being set here.
                picCameraPop.dismiss();
                // 进入相册
                PictureSelector.create(MerchantSettledSecondActivity.this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .enableCrop(true)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .scaleEnabled(true)// 裁剪是否可以缩放 true or false
                        .circleDimmedLayer(false)
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .freeStyleCropEnabled(false)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);

            }
        }).withClick(R.id.camera_bt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera capture uses the literal request code 2, which onActivityResult matches.
                // ActivityNotFoundException is caught so that a missing camera app only produces a
                // log line.
                picCameraPop.dismiss();
                try {
                    // 单独拍照
                    PictureSelector.create(MerchantSettledSecondActivity.this)
                            .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                            .compress(true)// 是否压缩 true or false
                            .enableCrop(true)// 是否裁剪 true or false
                            .scaleEnabled(true)// 裁剪是否可以缩放 true or false
                            .circleDimmedLayer(false)
                            .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .freeStyleCropEnabled(false)
                            .withAspectRatio(1, 1)
                            .forResult(2);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "没有找到相机应用");
                    e.printStackTrace();
                }


            }
        }).withClick(R.id.dismiss_bt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup; clickedImageView keeps its last value.
                picCameraPop.dismiss();
            }
        })).build()).setBackPressEnable(false);
        // With back press and outside taps both disabled, only the popup's three buttons can close
        // it.
        picCameraPop.setAllowDismissWhenTouchOutside(false);
        //更改按钮的文字
        Button albumBt = picCameraPop.findViewById(R.id.album_selection_bt);
        // The album button is found only after build(), when the popup's content view exists, and
        // relabelled at runtime.
        albumBt.setText("图库");
    }

    /*****************************************
     * 初始化注册商家类型弹窗
     *****************************************/
    private void initTypePop() {
        // Uses the shared single-wheel layout. Confirm copies the chosen label into the industry
        // text view, and checkData later reads it from there.
        industryTypePop = QuickPopupBuilder.with(activityContext).contentView(R.layout.pop_wheel_select_single_item).config(new QuickPopupConfig().gravity(Gravity.BOTTOM).withClick(R.id.pop_wheel_tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                industryTypePop.dismiss();
            }
        }).withClick(R.id.pop_wheel_tv_confirm, new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                industryTypePop.dismiss();
                //隐藏popwindow
                WheelView wheelView = industryTypePop.findViewById(R.id.pop_wheel_wheelview);
                // The current item is an index into industryData, the same list the adapter below
                // displays.
                String message = industryData.get(wheelView.getCurrentItem());
                fundInfoSecondEtRegisterType.setText(message);
            }
        })).build();
        WheelView wheelView = (WheelView) industryTypePop.findViewById(R.id.pop_wheel_wheelview);
        // Non-cyclic, so the wheel stops at the first and last label instead of wrapping around.
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter(industryData));
    }

    /*****************************************
     * 初始化选择城市弹窗
     *****************************************/
    private void initCityPop() {
        // Confirm stores the chosen city in addressCity as well as in the text field, because
        // findCounty later looks the county up by that name.
        selectCityPop = QuickPopupBuilder.with(activityContext).contentView(R.layout.pop_wheel_select_single_item).config(new QuickPopupConfig().gravity(Gravity.BOTTOM).withClick(R.id.pop_wheel_tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCityPop.dismiss();
            }
        }).withClick(R.id.pop_wheel_tv_confirm, new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                selectCityPop.dismiss();
                //隐藏popwindow
                WheelView wheelView = selectCityPop.findViewById(R.id.pop_wheel_wheelview);
                // findCity refilled cityData just before this popup was shown, so the index refers
                // to the current province's cities.
                addressCity = cityData.get(wheelView.getCurrentItem());
                fundInfoSecondEtAddressCity.setText(addressCity);
            }
        })).build();
    }

    /*****************************************
     * 初始化选择县弹窗
     *****************************************/
    private void initCountyPop() {
        // Confirm stores the chosen county in addressCounty as well as in the text field;
        // checkData reads it back from the text field.
        selectCountyPop = QuickPopupBuilder.with(activityContext).contentView(R.layout.pop_wheel_select_single_item).config(new QuickPopupConfig().gravity(Gravity.BOTTOM).withClick(R.id.pop_wheel_tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCountyPop.dismiss();
            }
        }).withClick(R.id.pop_wheel_tv_confirm, new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                selectCountyPop.dismiss();
                //隐藏popwindow
                WheelView wheelView = selectCountyPop.findViewById(R.id.pop_wheel_wheelview);
                // findCounty refilled countyData just before this popup was shown, so the index
                // refers to the current city's counties.
                addressCounty = countyData.get(wheelView.getCurrentItem());
                fundInfoSecondEtAddressCounty.setText(addressCounty);
            }
        })).build();
    }


    /*****************************************
     * 显示dialog
     *****************************************/
    @Override
    public void showLoading(String methodTag) {
        // The isShowing guard keeps repeated calls from showing the dialog twice. methodTag is
        // ignored, so one dialog serves every request.
        if (rLoadingDialog != null && !rLoadingDialog.isShowing()) {
            rLoadingDialog.show();
        }
    }


    /*****************************************
     * 关闭dialog
     *****************************************/
    @Override
    public void closeLoading(String methodTag) {
        // Dismisses only a dialog that is showing, so unmatched close calls do nothing.
        if (rLoadingDialog != null && rLoadingDialog.isShowing()) {
            rLoadingDialog.dismiss();
        }
    }


    /*****************************************
     * 拍照或选择图片的回调接口
     *****************************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled pick or shot leaves clickedImageView and
        // the model unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //1.拍照
                case 2: {//单图或拍照
                    // obtainMultipleResult reads the selector's media list out of the returned
                    // intent.
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    // Request codes 2 and CHOOSE_REQUEST are the codes passed to forResult in initPicPop, so
                    // the camera and the gallery each land in their own case. Both cases then
                    // follow the same upload path.
                    LocalMedia imgPath = medias.get(0);
                    // The list carries a single compressed path, which is then turned into the
                    // upload string.
                    List<String> selectedMedias = new ArrayList();
                    if (medias.size() > 0) {
                        selectedMedias.add(imgPath.getCompressPath());
                        //将图片转换为字符串
                        String s_image = ImageUtil.imageToString(selectedMedias.get(0));
                        if (TextUtils.isEmpty(s_image)) {
                            showToast("请重新选择图片上传");
                            return;
                        }
                        // clickedImageView picks the tag, and the same tag later arrives as
                        // methodTag in showResult, which stores the returned URL in the matching
                        // model field. Example: a tap on the store-address photo leads to
                        // "upload_store_adr_license" and then to setImgfileList79.
                        if (clickedImageView.equals(checkFundInfoIvBusinessLicense)) {
                            //营业执照
                            mPresenter.uploadPic(s_image, "upload_business_license");
                        }else if(clickedImageView.equals(checkFundInfoIvOpenLicense))
                        {
                            //开户执照
                            mPresenter.uploadPic(s_image, "upload_open_license");
                        }else if (clickedImageView.equals(checkFundInfoIvBusinessPic)){
                            //行业许可证
                            mPresenter.uploadPic(s_image, "upload_industry_license");
                        }
                        else if (clickedImageView.equals(checkFundInfoIvStoreAdrPic)) {
                            //门店地址照
                            mPresenter.uploadPic(s_image, "upload_store_adr_license");
                        }

                    }
                    break;
                }

                //2.选择相册
                case PictureConfig.CHOOSE_REQUEST: { //相册回调
                    // Gallery results follow the same steps as the camera case; maxSelectNum(1)
                    // means only the first entry is expected.
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    LocalMedia imgPath = medias.get(0);
                    List<String> selectedMedias = new ArrayList();
                    if (medias.size() > 0) {
                        selectedMedias.add(imgPath.getCompressPath());
                        //将图片转换为字符串
                        String s_image = ImageUtil.imageToString(selectedMedias.get(0));
                        if (TextUtils.isEmpty(s_image)) {
                            showToast("请重新选择图片上传");
                            return;
                        }
                        if (clickedImageView.equals(checkFundInfoIvBusinessLicense)) {
                            //营业执照
                            mPresenter.uploadPic(s_image, "upload_business_license");
                        }else if(clickedImageView.equals(checkFundInfoIvOpenLicense))
                        {
                            //开户执照
                            mPresenter.uploadPic(s_image, "upload_open_license");
                        }else if (clickedImageView.equals(checkFundInfoIvBusinessPic)){
                            //行业许可证
                            mPresenter.uploadPic(s_image, "upload_industry_license");
                        } else if (clickedImageView.equals(checkFundInfoIvStoreAdrPic)) {
                            //门店地址照
                            mPresenter.uploadPic(s_image, "upload_store_adr_license");
                        }
                    }
                    break;
                }
            }
        }
    }

    /*****************************************
     * 点击事件
     *****************************************/
    @OnClick({R.id.rlProvince, R.id.rlCity, R.id.rlCounty, R.id.rlIndustryType,
            R.id.checkFundInfoIvBusinessLicense, R.id.checkFundInfoIvOpenLicense, R.id.checkFundInfoIvBusinessPic, R.id.checkFundInfoIvStoreAdrPic,
            R.id.fundInfoSecondTvBusinessLicenseCheck, R.id.fundInfoSecondTvOpenLicenseCheck, R.id.fundInfoSecondTvBusinessPicCheck, R.id.fundInfoSecondTvStoreAdrPicCheck,
            R.id.ivReturn,
            R.id.RlMerchantAgreeProtocol,
            R.id.RlMerchantAnnuity1080,R.id.RlMerchantAnnuity1825,R.id.RlMerchantAnnuity3880,R.id.RlMerchantDeductPattern,
            R.id.fundInfoSecondBtnSubmit})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view id; every id in the @OnClick list has its own case.
        switch (view.getId()) {
            case R.id.rlProvince: {
                // Province is the only field picked with the library picker; city and county use
                // the local wheels.
                showProvinceWindow();
                break;
            }
            case R.id.rlCity: {
                // addressProvince becomes empty only if checkData copies an empty province field
                // or the picker returns an empty name.
                if (TextUtils.isEmpty(addressProvince)) {
                    showToast("请先选择营业省");
                    return;
                }
                // findCity fills cityData for the current province. setCityPopData then either
                // shows the wheel or, when nothing matched, clears the city.
                findCity(addressProvince);
                setCityPopData();
                break;
            }
            case R.id.rlCounty: {
                if (TextUtils.isEmpty(addressProvince)) {
                    showToast("请先选择营业省");
                    return;
                }
                // The county lookup needs both names. If the city is empty or does not belong to
                // that province, countyData stays empty and setCountyPopData clears the county
                // field.
                findCounty(addressProvince, addressCity);
                setCountyPopData();
                break;
            }
            case R.id.rlIndustryType: {
                //显示popwindow
                if (industryData.size() <= 0) {
                    return;
                }
                if (!industryTypePop.isShowing()) {
                    industryTypePop.showPopupWindow();
                }
                break;
            }//是否同意条约的选择
            case R.id.RlMerchantAgreeProtocol: {
                // Toggle between the round (unchecked) and address_selected (checked) icons, the
                // same pair the cooperation rows use.
                if (agreeProtocol) {
                    agreeProtocol=false;
                    merchantAgreeProtocolIv.setImageResource(R.drawable.round);
                }else {
                    agreeProtocol=true;
                    merchantAgreeProtocolIv.setImageResource(R.drawable.address_selected);
                }
                break;
            }
            case R.id.checkFundInfoIvBusinessLicense: {
                // In editable mode the click records the target slot and opens the picker;
                // otherwise it shows that slot's saved photo enlarged.
                if (editable) {
                    //营业执照的照片点击
                    clickedImageView = checkFundInfoIvBusinessLicense;
                    //显示popwindow
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    // Read-only mode loads the saved URL into the enlarged view; with an empty
                    // URL, the tap does nothing.
                    if (!TextUtils.isEmpty(settledModel.getImgfileList2())) {
                        TouchImageView imageView = bigerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(settledModel.getImgfileList2()).apply(new GlideOptions().commonLoad()).into(imageView);
                        if (!bigerImgPop.isShowing()) {
                            bigerImgPop.showPopupWindow();
                        }
                    }
                }

                break;
            }
            case R.id.checkFundInfoIvOpenLicense: {
                if (editable) {
                    //开户执照的照片点击
                    clickedImageView = checkFundInfoIvOpenLicense;
                    //显示popwindow
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (!TextUtils.isEmpty(settledModel.getImgfileList78())) {
                        TouchImageView imageView = bigerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(settledModel.getImgfileList78()).apply(new GlideOptions().commonLoad()).into(imageView);
                        if (!bigerImgPop.isShowing()) {
                            bigerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            }
            case R.id.checkFundInfoIvBusinessPic: {
                if (editable) {
                    //行业许可证的照片点击
                    clickedImageView = checkFundInfoIvBusinessPic;
                    //显示popwindow
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (!TextUtils.isEmpty(settledModel.getImgfileList80())) {
                        TouchImageView imageView = bigerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(settledModel.getImgfileList80()).apply(new GlideOptions().commonLoad()).into(imageView);
                        if (!bigerImgPop.isShowing()) {
                            bigerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            }
            case R.id.checkFundInfoIvStoreAdrPic: {
                if (editable) {
                    //门店地址的照片点击
                    clickedImageView = checkFundInfoIvStoreAdrPic;
                    //显示popwindow
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (!TextUtils.isEmpty(settledModel.getImgfileList79())) {
                        TouchImageView imageView = bigerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(settledModel.getImgfileList79()).apply(new GlideOptions().commonLoad()).into(imageView);
                        if (!bigerImgPop.isShowing()) {
                            bigerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            }
            // Each photo's text label repeats its photo case exactly, so tapping the image or its
            // "上传"/"查看" label acts on the same slot.
            case R.id.fundInfoSecondTvBusinessLicenseCheck: {
                if (editable) {
                    //营业执照的照片点击
                    clickedImageView = checkFundInfoIvBusinessLicense;
                    //显示popwindow
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (!TextUtils.isEmpty(settledModel.getImgfileList2())) {
                        TouchImageView imageView = bigerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(settledModel.getImgfileList2()).apply(new GlideOptions().commonLoad()).into(imageView);
                        if (!bigerImgPop.isShowing()) {
                            bigerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            }
            case R.id.fundInfoSecondTvOpenLicenseCheck: {
                if (editable) {
                    //开户执照的照片点击
                    clickedImageView = checkFundInfoIvOpenLicense;
                    //显示popwindow
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (!TextUtils.isEmpty(settledModel.getImgfileList78())) {
                        TouchImageView imageView = bigerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(settledModel.getImgfileList78()).apply(new GlideOptions().commonLoad()).into(imageView);
                        if (!bigerImgPop.isShowing()) {
                            bigerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            }
            case R.id.fundInfoSecondTvBusinessPicCheck: {
                if (editable) {
                    //行业许可证的照片点击
                    clickedImageView = checkFundInfoIvBusinessPic;
                    //显示popwindow
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (!TextUtils.isEmpty(settledModel.getImgfileList80())) {
                        TouchImageView imageView = bigerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(settledModel.getImgfileList80()).apply(new GlideOptions().commonLoad()).into(imageView);
                        if (!bigerImgPop.isShowing()) {
                            bigerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            }
            case R.id.fundInfoSecondTvStoreAdrPicCheck: {
                if (editable) {
                    //门店地址的照片点击
                    clickedImageView = checkFundInfoIvStoreAdrPic;
                    //显示popwindow
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (!TextUtils.isEmpty(settledModel.getImgfileList79())) {
                        TouchImageView imageView = bigerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(settledModel.getImgfileList79()).apply(new GlideOptions().commonLoad()).into(imageView);
                        if (!bigerImgPop.isShowing()) {
                            bigerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            }
            // The four cooperation rows fall through to a single call, which sets the icons and
            // certificateType from the id.
            case R.id.RlMerchantAnnuity1080:
                //合作方式选择
            case R.id.RlMerchantAnnuity1825:
                //合作方式选择
            case R.id.RlMerchantAnnuity3880:
                //合作方式选择
            case R.id.RlMerchantDeductPattern:{
                //合作方式选择
                initCooperateWayState(view.getId());
                break;
            }
            case R.id.ivReturn: {
                // Finishes only this screen.
                finish();
                break;
            }

            case R.id.fundInfoSecondBtnSubmit: {
                // checkData validates the form and writes it into settledModel before the
                // presenter receives it. Audit status 2 sends an update and -1 sends an add; any
                // other status sends no request.
                if (checkData()) {
                    if(userInfoModel.getAuditStatus()==2)
                    {
                        mPresenter.updateWholesaleInfo(settledModel,userInfoModel.getMobile());
                    }else if(userInfoModel.getAuditStatus()==-1)
                    {
                        mPresenter.addWholesale(settledModel,userInfoModel.getMobile());
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /*****************************************
     * 检测填写的信息
     *****************************************/
    private boolean checkData() {
        // The text fields are copied into the address fields before validation, so those fields
        // change even when a check fails. settledModel is written only after every check has
        // passed.
        industryType = fundInfoSecondEtRegisterType.getText().toString().trim();
        addressProvince = fundInfoSecondEtAddressProvince.getText().toString().trim();
        addressCity = fundInfoSecondEtAddressCity.getText().toString().trim();
        addressCounty = fundInfoSecondEtAddressCounty.getText().toString().trim();
        String street = fundInfoSecondEtAddressStreet.getText().toString().trim();
        String doorplate = fundInfoSecondEtAddressDoorplate.getText().toString().trim();

        // Only the business licence (imgfileList2) and the business picture (imgfileList80) are
        // required; the other two photos and the address fields may be empty.
        if (TextUtils.isEmpty(settledModel.getImgfileList2())) {
            showToast("请选择营业执照");
            return false;
        }

        if (TextUtils.isEmpty(settledModel.getImgfileList80())) {
            showToast("请选择行业许可证");
            return false;
        }

        // The protocol is checked last, so a missing photo is reported first.
        if (!agreeProtocol) {
            showToast("请同意协议");
            return false;
        }
        settledModel.setStore_type(industryType);
        settledModel.setProvince(addressProvince);
        settledModel.setCity(addressCity);
        settledModel.setArea(addressCounty);
        settledModel.setStreet(street);
        settledModel.setAddress(doorplate);
        // certificateType is "1" unless a cooperation row was tapped.
        settledModel.setCertificate_type(certificateType);
        return true;
    }

    /*****************************************
     * 展示城市
     *****************************************/
    private void setCityPopData() {
        // With cities, the wheel gets a new adapter over the refilled list and the popup opens.
        // With none, the city is cleared rather than opening an empty wheel.
        if (cityData.size() > 0) {
            //设置城市数据
            WheelView wheelView = selectCityPop.findViewById(R.id.pop_wheel_wheelview);
            wheelView.setCyclic(false);
            wheelView.setAdapter(new ArrayWheelAdapter(cityData));
            if (!selectCityPop.isShowing()) {
                selectCityPop.showPopupWindow();
            }
        } else {
            addressCity = "";
            fundInfoSecondEtAddressCity.setText("");
        }
    }

    /*****************************************
     * 展示县
     *****************************************/
    private void setCountyPopData() {

        // Same rule as for cities: counties give a fresh adapter and an open popup, and an empty
        // list clears addressCounty and its field.
        if (countyData.size() > 0) {
            //设置县数据
            WheelView wheelView = selectCountyPop.findViewById(R.id.pop_wheel_wheelview);
            wheelView.setCyclic(false);
            wheelView.setAdapter(new ArrayWheelAdapter(countyData));
            if (!selectCountyPop.isShowing()) {
                selectCountyPop.showPopupWindow();
            }
        } else {
            addressCounty = "";
            fundInfoSecondEtAddressCounty.setText("");
        }
    }

    /*****************************************
     * 显示省的Window
     *****************************************/
    private void showProvinceWindow() {
        // Hides the soft keyboard, passing the industry text view, before the picker opens.
        KeyboardUtil.hideKeyboard(fundInfoSecondEtRegisterType, activityContext);
        // Configures a province-only wheel (WheelType.PRO) that starts on the default province
        // string, with a blank title, five visible rows and a fully transparent divider colour
        // (#00000000 in ARGB).
        CityConfig.Builder buidler = new CityConfig.Builder().province(getString(R.string.strings_province_default));
        buidler.title(" ").confirTextColor("#585858").setCityWheelType(CityConfig.WheelType.PRO).setLineColor("#00000000").visibleItemsCount(5);
        CityConfig cityConfig = buidler.build();
        mPickView.setConfig(cityConfig);
        mPickView.showCityPicker();
        // The listener is set on every show. It takes only the province name, so city and county
        // keep their previous values until they are picked again.
        mPickView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                addressProvince = province.getName();
                fundInfoSecondEtAddressProvince.setText(addressProvince);
            }
        });
    }

    /*****************************************
     * 查找市
     *****************************************/
    private void findCity(String province) {
        // Clears the list, then scans CityListLoader's province list for an exact name match and
        // appends that province's city names in loader order. With no match, cityData stays empty.
        cityData.clear();
        List<CityInfoBean> list = CityListLoader.getInstance().getProListData();
        for (CityInfoBean bean : list) {
            if (bean.getName().equals(province)) {
                List<CityInfoBean> list2 = bean.getCityList();
                for (CityInfoBean bean2 : list2) {
                    String cityName = bean2.getName();
                    cityData.add(cityName);
                }
            }
        }
        // Logs the lookup result at error level.
        Log.e(TAG, cityData.toString());
    }

    /*****************************************
     * 查找县
     *****************************************/
    private void findCounty(String province, String city) {
        // Walks province, then city, by exact name and collects that city's children. Both names
        // must match, so a city from another province yields an empty list.
        countyData.clear();
        List<CityInfoBean> list = CityListLoader.getInstance().getProListData();
        for (CityInfoBean bean : list) {
            if (bean.getName().equals(province)) {
                List<CityInfoBean> list2 = bean.getCityList();
                for (CityInfoBean bean2 : list2) {
                    if (bean2.getName().equals(city)) {
                        List<CityInfoBean> list3 = bean2.getCityList();
                        for (CityInfoBean bean3 : list3) {
                            String countyName = bean3.getName();
                            countyData.add(countyName);
                        }
                    }
                }
            }
        }
        Log.e(TAG, countyData.toString());
    }


    /*****************************************
     * 显示加载失败的提示
     *****************************************/
    @Override
    public void showError(ApiException apiException, String methodTag) {
        // Every failure, whatever its tag, produces the same toast.
        showToast("网络不给力");
    }


    /*****************************************
     * 显示加载的结果
     *****************************************/
    @Override
    public void showResult(Object obj, String methodTag) {
        // Routes on the presenter's method tag. Each of the four upload tags, the ones
        // onActivityResult passes to uploadPic, casts obj to BaseResult, stores getData() as that
        // slot's URL and shows it. The two submit tags close the first-step screen and this one.
        switch (methodTag) {
            case "upload_business_license": {//照片
                BaseResult result = (BaseResult) obj;
                // The stored URL is what checkData tests and what the read-only enlarged view
                // loads.
                settledModel.setImgfileList2(result.getData());
                Glide.with(activityContext).load(result.getData()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvBusinessLicense);
                break;
            }
            case "upload_open_license": {//照片
                BaseResult result = (BaseResult) obj;
                settledModel.setImgfileList78(result.getData());
                Glide.with(activityContext).load(result.getData()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvOpenLicense);
                break;
            }

            case "upload_store_adr_license": {//照片
                BaseResult result = (BaseResult) obj;
                settledModel.setImgfileList79(result.getData());
                Glide.with(activityContext).load(result.getData()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvStoreAdrPic);
                break;
            }

            case "add_wholesale_info": {//申请入驻

                //关闭2个页面：
                // 通过ActivityStack管理器关闭MerchantSettledActivity，再关闭当前页面
                MerchantSettledActivity merchantSettledActivity = (MerchantSettledActivity) ActivityStackManager.getManager().getActivity(MerchantSettledActivity.class);
                if (merchantSettledActivity != null) {
                    merchantSettledActivity.finish();
                }
                finish();
                break;
            }

            case "upload_industry_license": {
                //更新照片信息
                BaseResult result = (BaseResult) obj;
                // Sets imgfileList80, one of the two photos checkData requires.
                settledModel.setImgfileList80(result.getData());
                Glide.with(activityContext).load(result.getData()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvBusinessPic);
                break;
            }
            case "update_wholesale_info":{
                //关闭MerchantSettledActivity和当前页面
                MerchantSettledActivity merchantSettledActivity=(MerchantSettledActivity) ActivityStackManager.getManager().getActivity(MerchantSettledActivity.class);
                if(merchantSettledActivity!=null)
                {
                    merchantSettledActivity.finish();
                }
                finish();
                break;
            }
            default: {
                break;
            }
        }
    }


    /*****************************************
     * 展示吐司
     *****************************************/
    @Override
    public void showToast(String msg) {
        // Uses the application context; onDestroy cancels these toasts through
        // ToastUtil.cancelAll.
        ToastUtil.show(activityContext.getApplicationContext(), msg);
    }

    /*****************************************
     * 更新合作方式的显隐
     *****************************************/
    private void initCooperateWayState(int id) {
        // Sets exactly one of the four icons to selected and the rest to round, then records that
        // row's code. Ids other than these four change nothing.
        switch (id)
        {
            case R.id.RlMerchantAnnuity1080:{
                merchantAnnuityIv1080.setImageResource(R.drawable.address_selected);
                merchantAnnuityIv1825.setImageResource(R.drawable.round);
                merchantAnnuityIv3880.setImageResource(R.drawable.round);
                merchantDeductPatternIv.setImageResource(R.drawable.round);
                // Each row's code is stored as a string and copied into settledModel by checkData
                // on submit.
                certificateType="0";
                break;
            }
            case R.id.RlMerchantAnnuity1825:{
                merchantAnnuityIv1080.setImageResource(R.drawable.round);
                merchantAnnuityIv1825.setImageResource(R.drawable.address_selected);
                merchantAnnuityIv3880.setImageResource(R.drawable.round);
                merchantDeductPatternIv.setImageResource(R.drawable.round);
                certificateType="2";
                break;
            }
            case R.id.RlMerchantAnnuity3880:{
                merchantAnnuityIv1080.setImageResource(R.drawable.round);
                merchantAnnuityIv1825.setImageResource(R.drawable.round);
                merchantAnnuityIv3880.setImageResource(R.drawable.address_selected);
                merchantDeductPatternIv.setImageResource(R.drawable.round);
                certificateType="3";
                break;
            }
            case R.id.RlMerchantDeductPattern:{
                merchantAnnuityIv1080.setImageResource(R.drawable.round);
                merchantAnnuityIv1825.setImageResource(R.drawable.round);
                merchantAnnuityIv3880.setImageResource(R.drawable.round);
                merchantDeductPatternIv.setImageResource(R.drawable.address_selected);
                certificateType="1";
                break;
            }
        }
    }
}
