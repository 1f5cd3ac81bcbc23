/*
 * Collects, or shows read-only, a merchant's fund-account details: register and account type, a
 * province/city/county address picked from server region lists, street and bank fields, a social
 * credit code and seven document photos. The intent supplies an EnterMsgModel, an editable flag
 * and a seq string. In editable mode each photo slot opens a gallery/camera picker whose result is
 * uploaded as base64; in read-only mode a slot enlarges the stored photo. Presenter replies come
 * back through showResult keyed by the tag given to each call: region lookups chain province to
 * city to county, and each upload tag copies the returned image data into infoModel's image list.
 * On submit, checkData validates the form and writes it back into infoModel before addFundInfo may
 * be called.
 */
package com.prinevel.store.mvp.ui.activity;

import android.Manifest;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.order.widget.TouchImageView;
import com.prinevel.store.app.util.ImageUtil;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.CheckFundUploadImgModel;
import com.prinevel.store.mvp.model.EnterMsgModel;
import com.prinevel.store.mvp.model.RegionModel;
import com.prinevel.store.mvp.presenter.FundInfoSecondPresenter;
import com.prinevel.store.mvp.ui.adapter.RegionWheelAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Acts as the view for FundInfoSecondPresenter: the presenter's showLoading, closeLoading,
 * showError, showToast and showResult callbacks all land in this activity. infoModel is the single
 * object shared by the form, the upload replies and the final submit.
 */
public class CheckFundInfoSecondActivity extends BaseActivity {
    /**
     * Used only in the log line written when no camera app can be launched.
     */
    private final static String TAG = CheckFundInfoSecondActivity.class.getSimpleName();
    //intent key
    private final static String KEY_INFO_MODEL = "INFO_MODEL";
    /**
     * start writes these keys and initView2 reads them back, so both sides must use the same
     * constants.
     */
    private final static String KEY_EDITABLE = "EDITABLE";
    private final static String KEY_SEQ = "SEQ";


    @BindView(R.id.iv_return)
    ImageView iv_return;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_right)
    ImageView img_right;
    /**
     * Register type and account type are TextViews, not EditTexts: their text is set only by the
     * wheel popups or from the saved model, and checkData maps that text back to a code.
     */
    @BindView(R.id.fundInfoSecondEtRegisterType)
    TextView fundInfoSecondEtRegisterType;
    @BindView(R.id.fundInfoSecondEtAccountType)
    TextView fundInfoSecondEtAccountType;
    @BindView(R.id.fundInfoSecondEtStoreName)
    EditText fundInfoSecondEtStoreName;
    /**
     * Province, city and county are also plain TextViews; their text comes from the region popups,
     * the saved model, or is cleared when a higher level changes.
     */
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
    @BindView(R.id.fundInfoSecondEtAccountName)
    EditText fundInfoSecondEtAccountName;
    @BindView(R.id.fundInfoSecondEtAccountNumber)
    EditText fundInfoSecondEtAccountNumber;
    @BindView(R.id.fundInfoSecondEtAccountBankDetail)
    EditText fundInfoSecondEtAccountBankDetail;
    @BindView(R.id.fundInfoSecondEtAccountBankNumber)
    EditText fundInfoSecondEtAccountBankNumber;
    @BindView(R.id.fundInfoSecondEtAddressSupplement)
    EditText fundInfoSecondEtAddressSupplement;
    /**
     * Each photo has an ImageView and a matching "Check" TextView; onViewClicked gives both ids
     * the same behaviour for that slot.
     */
    @BindView(R.id.checkFundInfoIvBusinessLicense)
    ImageView checkFundInfoIvBusinessLicense;
    @BindView(R.id.fundInfoSecondTvBusinessLicenseCheck)
    TextView fundInfoSecondTvBusinessLicenseCheck;
    @BindView(R.id.checkFundInfoIvOpenLicense)
    ImageView checkFundInfoIvOpenLicense;
    @BindView(R.id.fundInfoSecondTvOpenLicenseCheck)
    TextView fundInfoSecondTvOpenLicenseCheck;
    @BindView(R.id.checkFundInfoIvCollectMoneyPic)
    ImageView checkFundInfoIvCollectMoneyPic;
    @BindView(R.id.fundInfoSecondTvCollectMoneyPicCheck)
    TextView fundInfoSecondTvCollectMoneyPicCheck;
    @BindView(R.id.checkFundInfoIvBusinessPic)
    ImageView checkFundInfoIvBusinessPic;
    @BindView(R.id.fundInfoSecondTvBusinessPicCheck)
    TextView fundInfoSecondTvBusinessPicCheck;
    @BindView(R.id.checkFundInfoIvStoreAdrPic)
    ImageView checkFundInfoIvStoreAdrPic;
    @BindView(R.id.fundInfoSecondTvStoreAdrPicCheck)
    TextView fundInfoSecondTvStoreAdrPicCheck;
    @BindView(R.id.checkFundInfoIvLegalPersonPic)
    ImageView checkFundInfoIvLegalPersonPic;
    @BindView(R.id.fundInfoSecondTvLegalPersonPicCheck)
    TextView fundInfoSecondTvLegalPersonPicCheck;
    @BindView(R.id.fundInfoSecondBtnSubmit)
    Button fundInfoSecondBtnSubmit;
    /**
     * Row for the indoor photo, shown only when the register type is "小微商户"; the tip text below is
     * toggled with it by the register-type popup.
     */
    @BindView(R.id.rlInsideRoomPic)
    RelativeLayout rlInsideRoomPic;
    @BindView(R.id.fundInfoSecondTvInsideRoomPicCheck)
    TextView fundInfoSecondTvInsideRoomPicCheck;
    @BindView(R.id.checkFundInfoIvInsideRoomPic)
    ImageView checkFundInfoIvInsideRoomPic;
    @BindView(R.id.fundInfoSecondTvInsideRoomPicTip)
    TextView fundInfoSecondTvInsideRoomPicTip;
    @BindView(R.id.fundInfoSecondEtSocialCreditCode)
    EditText fundInfoSecondEtSocialCreditCode;


    /**
     * Wheel items for the register-type popup; the confirm handler indexes this list with the
     * wheel's current position, so its order is the order shown.
     */
    private ArrayList<String> registerData;
    private ArrayList<String> accountData;
    /**
     * Created in initView2; showLoading and closeLoading check it for null because initView2
     * returns before creating it when the intent has no model.
     */
    private RLoadingDialog rLoadingDialog;

    private QuickPopup registerTypePop;
    private QuickPopup accountTypePop;
    private QuickPopup biggerImgPop;
    private QuickPopup picCameraPop;
    /**
     * Remembers which photo slot opened the picker. onActivityResult compares the result against
     * the six named ImageViews to choose the image type and tag; anything else is uploaded as the
     * indoor photo.
     */
    private ImageView clickedImageView;

    /**
     * Built once each; the wheels inside them get a fresh RegionWheelAdapter each time region data
     * arrives.
     */
    private QuickPopup selectProvincePop;
    private QuickPopup selectCityPop;
    private QuickPopup selectCountyPop;

    /**
     * Default names and ids used until a saved address or a user pick replaces them. After the
     * province list arrives the ids are re-resolved from the names by findId, and a higher-level
     * pick sets the lower names to "" and their ids to -1.
     */
    private String addressProvince = "北京市";
    private String addressCity = "北京市";
    private String addressCounty = "东城区";
    private int addressProvinceId = 11;
    private int addressCityId = 110100;
    private int addressCountyId = 110101;

    /**
     * Mutated in place: showResult adds or updates image entries and checkData writes every form
     * value into its data bean, then the same object goes to addFundInfo.
     */
    private EnterMsgModel infoModel;
    private boolean editable = true;

    /**
     * Normalised to "" in initView2 when the extra is missing or empty; passed to every uploadPic
     * call and to addFundInfo.
     */
    private String seq;

    /**
     * Created at field initialisation, before any view exists, with this activity passed for both
     * constructor arguments.
     */
    private FundInfoSecondPresenter mPresenter = new FundInfoSecondPresenter(this, this);

    /**
     * Latest region list per level. city and county are replaced by each get_region_city or
     * get_region_county reply; countyModel being null also marks that no county list has been
     * fetched yet.
     */
    private RegionModel provinceModel;
    private RegionModel cityModel;
    private RegionModel countyModel;

    /**
     * Set only when the user taps the city or county field, so the reply to that request opens the
     * popup; replies to the chained start-up requests leave the flag false and only refill the
     * wheel. setCityPopData and setCountyPopData clear the flag once the popup is shown.
     */
    private boolean showCityPop = false;
    private boolean showCountyPop = false;

    /**
     * Image type codes used to find entries in infoModel.getImgList() and in upload replies, and
     * sent with each uploadPic call.
     */
    private String imgType2 = "0002";//营业执照
    private String imgType6 = "0006";//开户许可证
    private String imgType8 = "0008";//收银台照片
    private String imgType99 = "0099";//经营场景照
    private String imgType5 = "0005";//门店照片
    private String imgType7 = "0007";//法人正面照片

    /**
     * Required by checkData only when the register type is "小微商户".
     */
    private String imgType15 = "0015";//室内照


    /**
     * The model is read back with getParcelableExtra, so EnterMsgModel must travel as a Parcelable
     * extra.
     */
    public static void start(Context context, EnterMsgModel model, boolean editable, String seq) {
        Intent intent = new Intent(context, CheckFundInfoSecondActivity.class);
        intent.putExtra(KEY_INFO_MODEL, model);
        intent.putExtra(KEY_EDITABLE, editable);
        intent.putExtra(KEY_SEQ, seq);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_check_fund_info_second;
    }

    /**
     * Reads the intent extras, starts the region chain, fills the two fixed pick lists and builds
     * every popup. A missing model ends here with a toast and finish, so none of the popups or the
     * loading dialog are created in that case.
     */
    @Override
    protected void initView2() {
        infoModel = getIntent().getParcelableExtra(KEY_INFO_MODEL);
        editable = getIntent().getBooleanExtra(KEY_EDITABLE, true);
        seq = getIntent().getStringExtra(KEY_SEQ);
        // Keeps seq non-null for the presenter calls; a missing extra and an empty string both
        // become "".
        if (TextUtils.isEmpty(seq)) seq = "";

        if (infoModel == null){
            ToastUtil.show(AppContext.obtainApp(activityContext), "数据有误");
            finish();
            return;
        }

        // The province list is fetched up front. The city and county lists follow from showResult
        // for the ids resolved from the current names, so the city and county wheels are filled
        // before the user picks anything.
        mPresenter.getRegion(1, 0, "get_region_province");

        // The capacities 3 and 2 match the number of items each init method adds.
        registerData = new ArrayList<>(3);
        accountData = new ArrayList<>(2);
        rLoadingDialog = new RLoadingDialog(activityContext, false);

        // The lists are filled before initTypePop and initAccountPop, which wrap these same lists
        // in ArrayWheelAdapters.
        initRegisterType(registerData);
        initAccountType(accountData);

        initBiggerImgPop();
        initPicPop();//上传图片
        initTypePop();//注册类型
        initProvincePop();
        initCityPop();
        initCountyPop();
        initAccountPop();//账户
    }

    /**
     * Sets the read-only title, then initPageData; initWidget's call to editable() and, in
     * read-only mode, notEditable() replace that title again.
     */
    @Override
    protected void initData2() {
        tv_title.setText("查询信息");
        img_right.setVisibility(View.GONE);

        initPageData();
    }

    /**
     * Both branches pass the flag straight through, so this amounts to initWidget(editable)
     * guarded by the null check.
     */
    private void initPageData() {
        if (infoModel == null) return;
        if (editable) {
            initWidget(true);
        } else {
            initWidget(false);
        }
    }

    /**
     * 注册类型数据
     */
    private void initRegisterType(ArrayList<String> list) {
        // The literal texts added here are compared exactly in the register-type confirm handler,
        // in initWidget's merType switch and in checkData, so changing one text means changing all
        // of those.
        list.add("小微商户");
        list.add("企业商户");
        list.add("个人商户");
    }

    /**
     * 账户类型
     */
    private void initAccountType(ArrayList<String> list) {
        // checkData maps "个人账户" to bank account type "0" and "公司账户" to "1"; initWidget maps them
        // back.
        list.add("个人账户");
        list.add("公司账户");
    }

    /**
     * 放大图片
     */
    private void initBiggerImgPop() {
        // Centered popup holding a TouchImageView; onViewClicked loads the photo into it before
        // showing, and tapping the image closes it.
        biggerImgPop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.pop_bigger_img)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.bigger_img_iv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                biggerImgPop.dismiss();
                            }
                        }))
                .build();
    }

    /**
     * 上传图片
     */
    private void initPicPop() {
        // Bottom popup with gallery, camera and dismiss buttons. The gallery button launches
        // PictureSelector with PictureConfig.CHOOSE_REQUEST; the camera button goes through the
        // permission request, which ends in request code 2. Both results come back to
        // onActivityResult.
        picCameraPop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.pop_select_pic)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.album_selection_bt, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The popup is closed before the picker starts, so it is not left
                                // on screen behind the picker.
                                picCameraPop.dismiss();
                                // 进入相册
                                PictureSelector.create(CheckFundInfoSecondActivity.this)
                                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .maxSelectNum(1)// 最大图片选择数量 int
                                        .isCamera(false)// 是否显示拍照按钮 ture or false
                                        .enableCrop(true)// 是否裁剪 true or false
                                        .compress(true)// 是否压缩 true or false
                                        .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                                        .previewEggs(true)// 预览图片 长按是否可以拖拽 true or false
                                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false    true or false
                                        .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                                        .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

                            }
                        }).withClick(R.id.camera_bt, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                picCameraPop.dismiss();
                                //进入相机
                                requestCaneraQermissions();
                            }
                        }).withClick(R.id.dismiss_bt, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                picCameraPop.dismiss();
                            }
                        }))
                .build();
        // Back press and outside taps are disabled, so only one of the three buttons closes this
        // popup.
        picCameraPop.setBackPressEnable(false);
        picCameraPop.setAllowDismissWhenTouchOutside(false);

        // The gallery button's label is replaced after building, overriding whatever the layout
        // sets.
        Button albumSelectionBt = picCameraPop.findViewById(R.id.album_selection_bt);
        albumSelectionBt.setText("图库");
    }

    /**
     * 选择注册类型
     */
    private void initTypePop() {
        // The wheel adapter is set once below because registerData never changes; confirm reads
        // the wheel's current index back into registerData.
        registerTypePop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.pop_wheel_select_single_item)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.pop_wheel_tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                registerTypePop.dismiss();
                            }
                        }).withClick(R.id.pop_wheel_tv_confirm, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                registerTypePop.dismiss();
                                WheelView view = registerTypePop.findViewById(R.id.pop_wheel_wheelview);
                                // The index comes from a wheel built on registerData, so it is
                                // within 0..2 for the three entries.
                                String s = registerData.get(view.getCurrentItem());
                                fundInfoSecondEtRegisterType.setText(s);

                                // Only "小微商户" shows the indoor-photo row and its tip; the other
                                // two types hide them. checkData asks for the indoor photo only
                                // for this type.
                                if (s.equals("小微商户")) {
                                    rlInsideRoomPic.setVisibility(View.VISIBLE);
                                    fundInfoSecondTvInsideRoomPicTip.setVisibility(View.VISIBLE);
                                } else {
                                    rlInsideRoomPic.setVisibility(View.GONE);
                                    fundInfoSecondTvInsideRoomPicTip.setVisibility(View.GONE);
                                }
                            }
                        }))
                .build();
        WheelView wheelView = registerTypePop.findViewById(R.id.pop_wheel_wheelview);
        // Non-cyclic, so scrolling stops at the first and last of the three entries.
        wheelView.setCyclic(false);
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(registerData);
        wheelView.setAdapter(adapter);
    }

    /**
     * 选择省份
     */
    private void initProvincePop() {
        // No adapter is set here; setProvincePopDataAndShow installs one from provinceModel each
        // time before showing.
        selectProvincePop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.pop_wheel_select_single_item)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.pop_wheel_tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectProvincePop.dismiss();
                            }
                        }).withClick(R.id.pop_wheel_tv_confirm, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                selectProvincePop.dismiss();
                                WheelView view = selectProvincePop.findViewById(R.id.pop_wheel_wheelview);
                                // provinceModel is non-null here because setProvincePopDataAndShow
                                // shows this popup only when it holds data.
                                addressProvince = provinceModel.getData().get(view.getCurrentItem()).getAreaname();
                                addressProvinceId = provinceModel.getData().get(view.getCurrentItem()).getAreaid();

                                fundInfoSecondEtAddressProvince.setText(addressProvince);
                                // Changing the province invalidates the lower levels: city and
                                // county become "" with id -1. For example, after picking a new
                                // province a tap on the county field toasts "请先选择营业市" until a city
                                // is chosen, and a city tap fetches cities for the new province
                                // id.
                                addressCity = "";
                                addressCityId = -1;
                                fundInfoSecondEtAddressCity.setText(addressCity);
                                addressCounty = "";
                                addressCountyId = -1;
                                fundInfoSecondEtAddressCounty.setText(addressCounty);

                            }
                        }))
                .build();
    }

    /**
     * 选择城市
     */
    private void initCityPop() {
        // Same layout as the province popup; its wheel is filled by setCityPopData from each
        // get_region_city reply.
        selectCityPop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.pop_wheel_select_single_item)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.pop_wheel_tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectCityPop.dismiss();
                            }
                        }).withClick(R.id.pop_wheel_tv_confirm, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                selectCityPop.dismiss();
                                WheelView view = selectCityPop.findViewById(R.id.pop_wheel_wheelview);
                                // Reads the cityModel of the latest city reply, the same list the
                                // wheel was built from.
                                addressCity = cityModel.getData().get(view.getCurrentItem()).getAreaname();
                                addressCityId = cityModel.getData().get(view.getCurrentItem()).getAreaid();
                                fundInfoSecondEtAddressCity.setText(addressCity);
                                // A new city invalidates the county, so the county name becomes ""
                                // and its id -1 until the county popup is used.
                                addressCounty = "";
                                addressCountyId = -1;
                                fundInfoSecondEtAddressCounty.setText(addressCounty);
                            }
                        }))
                .build();
    }

    /**
     * 选择县或区
     */
    private void initCountyPop() {
        // Filled by setCountyPopData from each get_region_county reply; confirming changes nothing
        // above the county level.
        selectCountyPop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.pop_wheel_select_single_item)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.pop_wheel_tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectCountyPop.dismiss();
                            }
                        }).withClick(R.id.pop_wheel_tv_confirm, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                selectCountyPop.dismiss();
                                WheelView view = selectCountyPop.findViewById(R.id.pop_wheel_wheelview);
                                addressCounty = countyModel.getData().get(view.getCurrentItem()).getAreaname();
                                addressCountyId = countyModel.getData().get(view.getCurrentItem()).getAreaid();
                                fundInfoSecondEtAddressCounty.setText(addressCounty);
                            }
                        }))
                .build();
    }

    /**
     * 选择账户类型
     */
    private void initAccountPop() {
        // Fixed two-item list, so like the register-type popup its adapter is set once below.
        accountTypePop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.pop_wheel_select_single_item)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.pop_wheel_tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                accountTypePop.dismiss();
                            }
                        }).withClick(R.id.pop_wheel_tv_confirm, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                accountTypePop.dismiss();
                                WheelView view = accountTypePop.findViewById(R.id.pop_wheel_wheelview);
                                String s = accountData.get(view.getCurrentItem());

                                fundInfoSecondEtAccountType.setText(s);
                            }
                        }))
                .build();
        WheelView wheelView = accountTypePop.findViewById(R.id.pop_wheel_wheelview);
        wheelView.setCyclic(false);
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(accountData);
        wheelView.setAdapter(adapter);
    }


    /**
     * Switches every input between editable and read-only, sets labels and the submit button, then
     * fills the form. With an empty apply status only the store and account names are prefilled;
     * otherwise every saved value and up to seven photos are loaded from infoModel.
     */
    private void initWidget(boolean enable) {
        fundInfoSecondEtRegisterType.setEnabled(enable);
        fundInfoSecondEtAccountType.setEnabled(enable);
        fundInfoSecondEtStoreName.setEnabled(enable);
        fundInfoSecondEtAddressProvince.setEnabled(enable);
        fundInfoSecondEtAddressCity.setEnabled(enable);
        fundInfoSecondEtAddressCounty.setEnabled(enable);
        fundInfoSecondEtAddressStreet.setEnabled(enable);
        fundInfoSecondEtAddressDoorplate.setEnabled(enable);
        fundInfoSecondEtAccountName.setEnabled(enable);
        fundInfoSecondEtAccountNumber.setEnabled(enable);
        fundInfoSecondEtAccountBankDetail.setEnabled(enable);
        fundInfoSecondEtAccountBankNumber.setEnabled(enable);
        fundInfoSecondEtAddressSupplement.setEnabled(enable);
        fundInfoSecondEtSocialCreditCode.setEnabled(enable);

        // Shown here for both modes; the read-only branch below hides it again.
        fundInfoSecondBtnSubmit.setVisibility(View.VISIBLE);


        // editable() runs in both modes and notEditable() then overrides it in read-only mode,
        // leaving "查看" labels and the "查询信息" title.
        editable();

        if (!enable) {
            notEditable();

            // Clearing backgrounds and compound drawables makes the picker fields look like plain
            // text while disabled.
            fundInfoSecondEtRegisterType.setBackground(null);
            fundInfoSecondEtRegisterType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            fundInfoSecondEtAccountType.setBackground(null);
            fundInfoSecondEtAccountType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            fundInfoSecondEtAddressProvince.setBackground(null);
            fundInfoSecondEtAddressProvince.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            fundInfoSecondEtAddressCity.setBackground(null);
            fundInfoSecondEtAddressCity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            fundInfoSecondEtAddressCounty.setBackground(null);
            fundInfoSecondEtAddressCounty.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            fundInfoSecondBtnSubmit.setVisibility(View.GONE);
        }

        // An empty apply status is treated as a fresh application. Example: legal name "X" gives
        // store name "X个体工商户" and account name "X"; all other fields keep their layout contents.
        if (infoModel == null || TextUtils.isEmpty(infoModel.getApplyStatus())) {
            fundInfoSecondEtStoreName.setText(infoModel.getData().getLegalName() + "个体工商户");
            fundInfoSecondEtAccountName.setText(infoModel.getData().getLegalName());
        } else {
            EnterMsgModel.DataBean dataBean = infoModel.getData();

            String merType = dataBean.getMerType();
            // merType "00", "01" and "02" map to "企业商户", "个人商户" and "小微商户", the reverse of
            // checkData's mapping. Any other code leaves the type text as it is and the indoor
            // row's visibility as the layout sets it.
            switch (merType) {
                case "00":
                    fundInfoSecondEtRegisterType.setText("企业商户");
                    rlInsideRoomPic.setVisibility(View.GONE);
                    break;
                case "01":
                    fundInfoSecondEtRegisterType.setText("个人商户");
                    rlInsideRoomPic.setVisibility(View.GONE);
                    break;
                case "02":
                    fundInfoSecondEtRegisterType.setText("小微商户");
                    rlInsideRoomPic.setVisibility(View.VISIBLE);
                    break;
            }
            // bankAcctType "0" is "个人账户" and "1" is "公司账户"; any other value leaves the field as it
            // is.
            String bankAcctType = dataBean.getBankAcctType();
            switch (bankAcctType) {
                case "0":
                    fundInfoSecondEtAccountType.setText("个人账户");
                    break;
                case "1":
                    fundInfoSecondEtAccountType.setText("公司账户");
                    break;
            }

            fundInfoSecondEtStoreName.setText(dataBean.getMercialName());

            // Only non-empty saved names replace the field text and the default address name; the
            // names set here are what findId resolves to ids when the region replies arrive.
            if (dataBean.getProvince().getName().length() > 0) {
                fundInfoSecondEtAddressProvince.setText(dataBean.getProvince().getName());
                addressProvince = dataBean.getProvince().getName();
            }
            if (dataBean.getCity().getName().length() > 0) {
                fundInfoSecondEtAddressCity.setText(dataBean.getCity().getName());
                addressCity = dataBean.getCity().getName();
            }
            if (dataBean.getArea().getName().length() > 0) {
                fundInfoSecondEtAddressCounty.setText(dataBean.getArea().getName());
                addressCounty = dataBean.getArea().getName();
            }

            fundInfoSecondEtAddressStreet.setText(dataBean.getRoad());
            fundInfoSecondEtAddressDoorplate.setText(dataBean.getHouseNo());
            fundInfoSecondEtAccountName.setText(dataBean.getBankUser());
            fundInfoSecondEtAccountNumber.setText(dataBean.getBankCard());
            fundInfoSecondEtAccountBankDetail.setText(dataBean.getBankName());
            fundInfoSecondEtAccountBankNumber.setText(dataBean.getBankNo());
            fundInfoSecondEtAddressSupplement.setText(dataBean.getAddrExt());
            fundInfoSecondEtSocialCreditCode.setText(dataBean.getSocialCode());

            // The seven slots are filled by list position 2 through 8, while checkData and
            // showResult find images by imgType. Each size check guards its index; for example a
            // list of five entries loads positions 2, 3 and 4 only.
            if (infoModel.getImgList().size()>2) {
                Glide.with(activityContext).load(infoModel.getImgList().get(2).getImgUrl()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvBusinessLicense);
            }
            if (infoModel.getImgList().size()>3) {
                Glide.with(activityContext).load(infoModel.getImgList().get(3).getImgUrl()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvOpenLicense);
            }
            if (infoModel.getImgList().size()>4) {
                Glide.with(activityContext).load(infoModel.getImgList().get(4).getImgUrl()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvCollectMoneyPic);
            }
            if (infoModel.getImgList().size()>5) {
                Glide.with(activityContext).load(infoModel.getImgList().get(5).getImgUrl()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvBusinessPic);
            }
            if (infoModel.getImgList().size()>6) {
                Glide.with(activityContext).load(infoModel.getImgList().get(6).getImgUrl()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvStoreAdrPic);
            }
            if (infoModel.getImgList().size()>7) {
                Glide.with(activityContext).load(infoModel.getImgList().get(7).getImgUrl()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvLegalPersonPic);
            }
            if (infoModel.getImgList().size()>8) {
                Glide.with(activityContext).load(infoModel.getImgList().get(8).getImgUrl()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvInsideRoomPic);
            }
        }


    }

    /**
     * Sets the title and every photo label to upload wording; initWidget calls it first in both
     * modes.
     */
    private void editable() {
        tv_title.setText("上传信息");
        fundInfoSecondTvBusinessLicenseCheck.setText("上传");
        fundInfoSecondTvOpenLicenseCheck.setText("上传");
        fundInfoSecondTvCollectMoneyPicCheck.setText("上传");
        fundInfoSecondTvBusinessPicCheck.setText("上传");
        fundInfoSecondTvStoreAdrPicCheck.setText("上传");
        fundInfoSecondTvLegalPersonPicCheck.setText("上传");
        fundInfoSecondTvInsideRoomPicCheck.setText("上传");
    }

    /**
     * Replaces the title and every photo label with view wording; called only for read-only pages,
     * after editable().
     */
    private void notEditable() {
        tv_title.setText("查询信息");
        fundInfoSecondTvBusinessLicenseCheck.setText("查看");
        fundInfoSecondTvOpenLicenseCheck.setText("查看");
        fundInfoSecondTvCollectMoneyPicCheck.setText("查看");
        fundInfoSecondTvBusinessPicCheck.setText("查看");
        fundInfoSecondTvStoreAdrPicCheck.setText("查看");
        fundInfoSecondTvLegalPersonPicCheck.setText("查看");
        fundInfoSecondTvInsideRoomPicCheck.setText("查看");

    }

    /**
     * ButterKnife routes all listed ids here. Each photo slot's ImageView and label run the same
     * code: in editable mode they remember the slot and open the picker; in read-only mode they
     * enlarge the photo at that slot's list position, if present.
     */
    @OnClick({R.id.fundInfoSecondEtRegisterType, R.id.fundInfoSecondEtAccountType, R.id.fundInfoSecondEtAddressCity, R.id.fundInfoSecondEtAddressCounty, R.id.fundInfoSecondEtAddressProvince, R.id.checkFundInfoIvBusinessLicense, R.id.fundInfoSecondTvBusinessLicenseCheck, R.id.checkFundInfoIvOpenLicense, R.id.fundInfoSecondTvOpenLicenseCheck, R.id.checkFundInfoIvCollectMoneyPic, R.id.fundInfoSecondTvCollectMoneyPicCheck, R.id.checkFundInfoIvBusinessPic, R.id.fundInfoSecondTvBusinessPicCheck, R.id.checkFundInfoIvStoreAdrPic, R.id.fundInfoSecondTvStoreAdrPicCheck, R.id.checkFundInfoIvLegalPersonPic, R.id.fundInfoSecondTvLegalPersonPicCheck, R.id.fundInfoSecondBtnSubmit, R.id.checkFundInfoIvInsideRoomPic, R.id.fundInfoSecondTvInsideRoomPicCheck, R.id.iv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fundInfoSecondEtRegisterType:
                // The isShowing guard keeps a second tap from showing the popup again while it is
                // open.
                if (!registerTypePop.isShowing()) {
                    registerTypePop.showPopupWindow();
                }
                break;

            case R.id.fundInfoSecondEtAccountType:
                if (!accountTypePop.isShowing()) {
                    accountTypePop.showPopupWindow();
                }
                break;
            // Province choices come from the cached province list; no request is made here.
            case R.id.fundInfoSecondEtAddressProvince:
                setProvincePopDataAndShow();
                break;
            case R.id.fundInfoSecondEtAddressCity:
                // A city tap needs a province name; it then fetches cities for addressProvinceId
                // and sets showCityPop so that reply opens the popup.
                if (TextUtils.isEmpty(addressProvince)) {
                    showToast("请先选择营业省");
                } else {
                    showCityPop = true;
                    mPresenter.getRegion(2, addressProvinceId, "get_region_city");
                }
                break;
            case R.id.fundInfoSecondEtAddressCounty:
                // A county tap needs both a province and a city name, then fetches counties for
                // addressCityId with showCountyPop set.
                if (TextUtils.isEmpty(addressProvince)) {
                    showToast("请先选择营业省");
                } else if (TextUtils.isEmpty(addressCity)) {
                    showToast("请先选择营业市");
                } else {
                    showCountyPop = true;
                    mPresenter.getRegion(3, addressCityId, "get_region_county");
                }
                break;

            // Business licence slot: in read-only mode it shows position 2 only when the list has
            // that entry and its URL is non-empty; otherwise the tap does nothing.
            case R.id.fundInfoSecondTvBusinessLicenseCheck:
                if (editable) {
                    clickedImageView = checkFundInfoIvBusinessLicense;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (infoModel.getImgList().size()>2&&!TextUtils.isEmpty(infoModel.getImgList().get(2).getImgUrl())) {
                        TouchImageView view1 = biggerImgPop.findViewById(R.id.bigger_img_iv);
                        // The image is loaded into the popup's TouchImageView before the popup is
                        // shown.
                        Glide.with(activityContext).load(infoModel.getImgList().get(2).getImgUrl()).apply(new GlideOptions().commonLoad()).into(view1);
                        if (!biggerImgPop.isShowing()) {
                            biggerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            case R.id.checkFundInfoIvBusinessLicense:
                if (editable) {
                    clickedImageView = checkFundInfoIvBusinessLicense;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (infoModel.getImgList().size()>2&&!TextUtils.isEmpty(infoModel.getImgList().get(2).getImgUrl())) {
                        TouchImageView view1 = biggerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(infoModel.getImgList().get(2).getImgUrl()).apply(new GlideOptions().commonLoad()).into(view1);
                        if (!biggerImgPop.isShowing()) {
                            biggerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            // Opening-licence slot: position 3 when read-only; in editable mode the picked image
            // is uploaded with imgType6.
            case R.id.fundInfoSecondTvOpenLicenseCheck:
                if (editable) {
                    clickedImageView = checkFundInfoIvOpenLicense;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (infoModel.getImgList().size()>3&&!TextUtils.isEmpty(infoModel.getImgList().get(3).getImgUrl())) {
                        TouchImageView view1 = biggerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(infoModel.getImgList().get(3).getImgUrl()).apply(new GlideOptions().commonLoad()).into(view1);
                        if (!biggerImgPop.isShowing()) {
                            biggerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            case R.id.checkFundInfoIvOpenLicense:
                if (editable) {
                    clickedImageView = checkFundInfoIvOpenLicense;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (infoModel.getImgList().size()>3&&!TextUtils.isEmpty(infoModel.getImgList().get(3).getImgUrl())) {
                        TouchImageView view1 = biggerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(infoModel.getImgList().get(3).getImgUrl()).apply(new GlideOptions().commonLoad()).into(view1);
                        if (!biggerImgPop.isShowing()) {
                            biggerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            // Cashier-photo slot: position 4 when read-only; uploads with imgType8, whose reply
            // can also refresh the 0099 and 0005 slots.
            case R.id.fundInfoSecondTvCollectMoneyPicCheck:
                if (editable) {
                    clickedImageView = checkFundInfoIvCollectMoneyPic;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (infoModel.getImgList().size()>4&&!TextUtils.isEmpty(infoModel.getImgList().get(4).getImgUrl())) {
                        TouchImageView view1 = biggerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(infoModel.getImgList().get(4).getImgUrl()).apply(new GlideOptions().commonLoad()).into(view1);
                        if (!biggerImgPop.isShowing()) {
                            biggerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            case R.id.checkFundInfoIvCollectMoneyPic:
                if (editable) {
                    clickedImageView = checkFundInfoIvCollectMoneyPic;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (infoModel.getImgList().size()>4&&!TextUtils.isEmpty(infoModel.getImgList().get(4).getImgUrl())) {
                        TouchImageView view1 = biggerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(infoModel.getImgList().get(4).getImgUrl()).apply(new GlideOptions().commonLoad()).into(view1);
                        if (!biggerImgPop.isShowing()) {
                            biggerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            // Business-scene slot: position 5 when read-only; uploads with imgType99.
            case R.id.fundInfoSecondTvBusinessPicCheck:
                if (editable) {
                    clickedImageView = checkFundInfoIvBusinessPic;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (infoModel.getImgList().size()>5&&!TextUtils.isEmpty(infoModel.getImgList().get(5).getImgUrl())) {
                        TouchImageView view1 = biggerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(infoModel.getImgList().get(5).getImgUrl()).apply(new GlideOptions().commonLoad()).into(view1);
                        if (!biggerImgPop.isShowing()) {
                            biggerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            case R.id.checkFundInfoIvBusinessPic:
                if (editable) {
                    clickedImageView = checkFundInfoIvBusinessPic;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (infoModel.getImgList().size()>5&&!TextUtils.isEmpty(infoModel.getImgList().get(5).getImgUrl())) {
                        TouchImageView view1 = biggerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(infoModel.getImgList().get(5).getImgUrl()).apply(new GlideOptions().commonLoad()).into(view1);
                        if (!biggerImgPop.isShowing()) {
                            biggerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            // Store-photo slot: position 6 when read-only; uploads with imgType5.
            case R.id.fundInfoSecondTvStoreAdrPicCheck:
                if (editable) {
                    clickedImageView = checkFundInfoIvStoreAdrPic;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (infoModel.getImgList().size()>6&&!TextUtils.isEmpty(infoModel.getImgList().get(6).getImgUrl())) {
                        TouchImageView view1 = biggerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(infoModel.getImgList().get(6).getImgUrl()).apply(new GlideOptions().commonLoad()).into(view1);
                        if (!biggerImgPop.isShowing()) {
                            biggerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            case R.id.checkFundInfoIvStoreAdrPic:
                if (editable) {
                    clickedImageView = checkFundInfoIvStoreAdrPic;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (infoModel.getImgList().size()>6&&!TextUtils.isEmpty(infoModel.getImgList().get(6).getImgUrl())) {
                        TouchImageView view1 = biggerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(infoModel.getImgList().get(6).getImgUrl()).apply(new GlideOptions().commonLoad()).into(view1);
                        if (!biggerImgPop.isShowing()) {
                            biggerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            // Legal-person slot: position 7 when read-only; uploads with imgType7.
            case R.id.fundInfoSecondTvLegalPersonPicCheck:
                if (editable) {
                    clickedImageView = checkFundInfoIvLegalPersonPic;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (infoModel.getImgList().size()>7&&!TextUtils.isEmpty(infoModel.getImgList().get(7).getImgUrl())) {
                        TouchImageView view1 = biggerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(infoModel.getImgList().get(7).getImgUrl()).apply(new GlideOptions().commonLoad()).into(view1);
                        if (!biggerImgPop.isShowing()) {
                            biggerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            case R.id.checkFundInfoIvLegalPersonPic:
                if (editable) {
                    clickedImageView = checkFundInfoIvLegalPersonPic;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (infoModel.getImgList().size()>7&&!TextUtils.isEmpty(infoModel.getImgList().get(7).getImgUrl())) {
                        TouchImageView view1 = biggerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(infoModel.getImgList().get(7).getImgUrl()).apply(new GlideOptions().commonLoad()).into(view1);
                        if (!biggerImgPop.isShowing()) {
                            biggerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            // Indoor-photo slot: position 8 when read-only; in editable mode it is also the
            // fallback branch in onActivityResult.
            case R.id.fundInfoSecondTvInsideRoomPicCheck:
                if (editable) {
                    clickedImageView = checkFundInfoIvInsideRoomPic;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (infoModel.getImgList().size()>8&&!TextUtils.isEmpty(infoModel.getImgList().get(8).getImgUrl())) {
                        TouchImageView view1 = biggerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(infoModel.getImgList().get(8).getImgUrl()).apply(new GlideOptions().commonLoad()).into(view1);
                        if (!biggerImgPop.isShowing()) {
                            biggerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            case R.id.checkFundInfoIvInsideRoomPic:
                if (editable) {
                    clickedImageView = checkFundInfoIvInsideRoomPic;
                    if (!picCameraPop.isShowing()) {
                        picCameraPop.showPopupWindow();
                    }
                } else {
                    if (infoModel.getImgList().size()>8&&!TextUtils.isEmpty(infoModel.getImgList().get(8).getImgUrl())) {
                        TouchImageView view1 = biggerImgPop.findViewById(R.id.bigger_img_iv);
                        Glide.with(activityContext).load(infoModel.getImgList().get(8).getImgUrl()).apply(new GlideOptions().commonLoad()).into(view1);
                        if (!biggerImgPop.isShowing()) {
                            biggerImgPop.showPopupWindow();
                        }
                    }
                }
                break;
            // checkData runs first and, on success, has already written the form into infoModel.
            // Apply statuses "00", "01", "02", "03" and "05" then stop without a request; "04",
            // "99", a null status (read as "") and any other value call addFundInfo with seq.
            case R.id.fundInfoSecondBtnSubmit:
                if (checkData()) {
                    String applyStatus = infoModel.getApplyStatus();
                    switch (applyStatus == null ? "" : applyStatus) {
                        case "00":
                        case "01":
                        case "02":
                        case "03":
                        case "05":
                            break;
                        case "04":
                        case "99":
                            mPresenter.addFundInfo(infoModel, seq);
                            break;
                        default:
                            mPresenter.addFundInfo(infoModel, seq);
                            break;
                    }
                }

                break;
            // The return arrow only finishes the activity; nothing is saved.
            case R.id.iv_return:
                finish();
                break;
        }
    }

    /**
     * Reads and trims every field, checks them in a fixed order and stops at the first failure
     * with a toast and a keyboard focus on that field. Only after all checks pass does it write
     * the values and codes into infoModel and return true.
     */
    private boolean checkData() {
        String typeString = fundInfoSecondEtRegisterType.getText().toString().trim();
        String accountTypeString = fundInfoSecondEtAccountType.getText().toString().trim();
        String storeName = fundInfoSecondEtStoreName.getText().toString().trim();
        // These three assign the fields, not locals, so even a failed check leaves the address
        // names equal to the on-screen text.
        addressProvince = fundInfoSecondEtAddressProvince.getText().toString().trim();
        addressCity = fundInfoSecondEtAddressCity.getText().toString().trim();
        addressCounty = fundInfoSecondEtAddressCounty.getText().toString().trim();
        String addressStreet = fundInfoSecondEtAddressStreet.getText().toString().trim();
        String addressDoorplate = fundInfoSecondEtAddressDoorplate.getText().toString().trim();
        String accountName = fundInfoSecondEtAccountName.getText().toString().trim();
        String accountNumber = fundInfoSecondEtAccountNumber.getText().toString().trim();
        String accountBankDetail = fundInfoSecondEtAccountBankDetail.getText().toString().trim();
        String accountBankNumber = fundInfoSecondEtAccountBankNumber.getText().toString().trim();
        String addressSupplement = fundInfoSecondEtAddressSupplement.getText().toString().trim();
        String socialCreditCode = fundInfoSecondEtSocialCreditCode.getText().toString().trim();

        if (TextUtils.isEmpty(typeString)) {
            showToast("请选择注册类型");
            KeyboardUtil.showKeyboard(fundInfoSecondEtRegisterType, activityContext);
            return false;
        }

        if (TextUtils.isEmpty(accountTypeString)) {
            showToast("请选择账户类型");
            KeyboardUtil.showKeyboard(fundInfoSecondEtAccountType, activityContext);
            return false;
        }

        if (TextUtils.isEmpty(storeName)) {
            showToast("请输入店铺名称");
            KeyboardUtil.showKeyboard(fundInfoSecondEtStoreName, activityContext);
            return false;
        }

        if (TextUtils.isEmpty(addressProvince)) {
            showToast("请选择营业省");
            KeyboardUtil.showKeyboard(fundInfoSecondEtAddressProvince, activityContext);
            return false;
        }

        if (TextUtils.isEmpty(addressCity)) {
            showToast("请选择营业市");
            KeyboardUtil.showKeyboard(fundInfoSecondEtAddressCity, activityContext);
            return false;
        }

        if (TextUtils.isEmpty(addressCounty)) {
            showToast("请选择营业区/县");
            KeyboardUtil.showKeyboard(fundInfoSecondEtAddressCounty, activityContext);
            return false;
        }

        if (TextUtils.isEmpty(addressStreet)) {
            showToast("请输入营业街道");
            KeyboardUtil.showKeyboard(fundInfoSecondEtAddressStreet, activityContext);
            return false;
        }
        if (TextUtils.isEmpty(addressDoorplate)) {
            showToast("请输入营业门牌");
            KeyboardUtil.showKeyboard(fundInfoSecondEtAddressDoorplate, activityContext);
            return false;
        }

        if (TextUtils.isEmpty(accountName)) {
            showToast("请输入账号姓名");
            KeyboardUtil.showKeyboard(fundInfoSecondEtAccountName, activityContext);
            return false;
        }
        if (TextUtils.isEmpty(accountNumber)) {
            showToast("请输入账号");
            KeyboardUtil.showKeyboard(fundInfoSecondEtAccountNumber, activityContext);
            return false;
        }
        // After trimming the account number needs at least 16 characters: 15 fails and 16 passes.
        // No digit check is made.
        if (accountNumber.length() < 16) {
            showToast("请输入正确的账号");
            KeyboardUtil.showKeyboard(fundInfoSecondEtAccountNumber, activityContext);
            return false;
        }
        if (TextUtils.isEmpty(accountBankDetail)) {
            showToast("请输入支行名称");
            KeyboardUtil.showKeyboard(fundInfoSecondEtAccountBankDetail, activityContext);
            return false;
        }
        if (TextUtils.isEmpty(accountBankNumber)) {
            showToast("请输入支行行号");
            KeyboardUtil.showKeyboard(fundInfoSecondEtAccountBankNumber, activityContext);
            return false;
        }
        if (TextUtils.isEmpty(socialCreditCode)) {
            showToast("请输入社会信用代码");
            KeyboardUtil.showKeyboard(fundInfoSecondEtSocialCreditCode, activityContext);
            return false;
        }

        // Each required photo is checked by imgType in infoModel's image list, which showResult
        // fills after uploads; only the presence of an entry of that type is tested, not its URL.
        if (findUrlImgModel(imgType2, infoModel) == null) {
            showToast("请选择营业执照");
            return false;
        }
        if (findUrlImgModel(imgType6, infoModel) == null) {
            showToast("请选择开户许可证");
            return false;
        }

        if (findUrlImgModel(imgType8, infoModel) == null) {
            showToast("请选择收银台照");
            return false;
        }

        if (findUrlImgModel(imgType99, infoModel) == null) {
            showToast("请选择经营场景照");
            return false;
        }

        if (findUrlImgModel(imgType5, infoModel) == null) {
            showToast("请选择门店照片");
            return false;
        }

        if (findUrlImgModel(imgType7, infoModel) == null) {
            showToast("请选择法人正面照片");
            return false;
        }

        // The indoor photo is looked up for every type but required only when the type text is
        // "小微商户".
        EnterMsgModel.ImgListBean imgListBean = findUrlImgModel(imgType15, infoModel);
        if (typeString.equals("小微商户") && imgListBean == null) {
            showToast("请选择室内照片");
            return false;
        }

        // Maps the type text back to merType; a text outside the three cases leaves the stored
        // code unchanged. The account switch below does the same for bankAcctType.
        switch (typeString) {
            case "企业商户":
                infoModel.getData().setMerType("00");
                break;
            case "个人商户":
                infoModel.getData().setMerType("01");
                break;
            case "小微商户":
                infoModel.getData().setMerType("02");
                break;
        }

        switch (accountTypeString) {
            //银行账号类型 0=对私， 1=对公
            case "个人账户":
                infoModel.getData().setBankAcctType("0");
                break;
            case "公司账户":
                infoModel.getData().setBankAcctType("1");
                break;
        }
        infoModel.getData().setMercialName(storeName);
        // Creates missing province, city and area beans so the setName and setId calls below have
        // an object to write to.
        if (infoModel.getData().getProvince() == null) {
            EnterMsgModel.DataBean.ProvinceBean provinceBean = new EnterMsgModel.DataBean.ProvinceBean();
            infoModel.getData().setProvince(provinceBean);
        }
        if (infoModel.getData().getCity() == null) {
            EnterMsgModel.DataBean.CityBean cityBean = new EnterMsgModel.DataBean.CityBean();
            infoModel.getData().setCity(cityBean);
        }
        if (infoModel.getData().getArea() == null) {
            EnterMsgModel.DataBean.AreaBean areaBean = new EnterMsgModel.DataBean.AreaBean();
            infoModel.getData().setArea(areaBean);
        }
        if (TextUtils.isEmpty(infoModel.getData().getDataSource())) {//未设置数据来源时传2
            infoModel.getData().setDataSource("2");
        }
        // Ids are stored as strings, so a county id of 110101 becomes "110101"; a name findId
        // could not match gives "0", and a level reset by a higher pick gives "-1".
        infoModel.getData().getProvince().setName(addressProvince);
        infoModel.getData().getProvince().setId(String.valueOf(addressProvinceId));
        infoModel.getData().getCity().setName(addressCity);
        infoModel.getData().getCity().setId(String.valueOf(addressCityId));
        infoModel.getData().getArea().setName(addressCounty);
        infoModel.getData().getArea().setId(String.valueOf(addressCountyId));
        infoModel.getData().setRoad(addressStreet);
        infoModel.getData().setHouseNo(addressDoorplate);
        infoModel.getData().setBankUser(accountName);
        infoModel.getData().setBankCard(accountNumber);
        infoModel.getData().setBankName(accountBankDetail);
        infoModel.getData().setBankNo(accountBankNumber);
        infoModel.getData().setAddrExt(addressSupplement);
        infoModel.getData().setSocialCode(socialCreditCode);
        return true;
    }

    /**
     * Linear scan comparing names with equals, so only an exact name match counts; the first
     * match's id is returned, and 0 when nothing matches or the list is empty.
     */
    private int findId(String name, RegionModel model) {
        List<RegionModel.DataBean> data = model.getData();
        for (RegionModel.DataBean dataBean : data) {
            if (dataBean.getAreaname().equals(name)) {
                return dataBean.getAreaid();
            }
        }
        return 0;
    }

    /**
     * Returns null when infoModel has no entry of that type; callers treat null as "not uploaded
     * yet" and, in showResult, create and append a new entry.
     */
    private EnterMsgModel.ImgListBean findUrlImgModel(String imgType, EnterMsgModel model) {
        for (EnterMsgModel.ImgListBean bean : model.getImgList()) {
            if (bean.getImgType().equals(imgType)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Unlike the overload above it never returns null: with no match it returns a new empty bean,
     * and callers test its URL with TextUtils.isEmpty, which treats null and empty alike.
     */
    private CheckFundUploadImgModel.ImgListBean findUrlImgModel(String imgType, CheckFundUploadImgModel model) {
        for (CheckFundUploadImgModel.ImgListBean listBean : model.getImgList()) {
            if (listBean.getImgType().equals(imgType)) {
                return listBean;
            }
        }
        return new CheckFundUploadImgModel.ImgListBean();
    }

    /**
     * EasyPermissions calls this method again once request code 1 is granted; with the permission
     * already held it goes straight to the camera. The permission checked is
     * WRITE_EXTERNAL_STORAGE.
     */
    @AfterPermissionGranted(1)
    public void requestCaneraQermissions() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activityContext, perms)) {
            inspectPermission();
        } else {
            EasyPermissions.requestPermissions(this, "需要开启相机权限", 1, perms);
        }
    }

    /**
     * Opens the camera with the same compress and square-crop settings as the gallery; request
     * code 2 matches the second case in onActivityResult. When no camera activity exists the
     * exception is only logged.
     */
    private void inspectPermission() {
        try {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)// 是否压缩 true or false
                    .enableCrop(true)// 是否裁剪 true or false
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .previewEggs(true)// 预览图片 长按是否可以拖拽 true or false
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false    true or false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                    .withAspectRatio(1, 1)
                    .forResult(2);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "没有找到相机应用");
            e.printStackTrace();
        }
    }

    /**
     * Installs a fresh adapter on the current province list and shows the popup. With no list yet,
     * it clears the province name and field instead, after which city and county taps toast
     * "请先选择营业省".
     */
    private void setProvincePopDataAndShow() {
        if (provinceModel != null && provinceModel.getData().size() > 0) {
            WheelView wheelView = selectProvincePop.findViewById(R.id.pop_wheel_wheelview);
            wheelView.setCyclic(false);
            RegionWheelAdapter adapter = new RegionWheelAdapter((ArrayList<RegionModel.DataBean>) provinceModel.getData(),7);
            wheelView.setAdapter(adapter);
            if (!selectProvincePop.isShowing()) {
                selectProvincePop.showPopupWindow();
            }

        } else {
            addressProvince = "";
            fundInfoSecondEtAddressProvince.setText(addressProvince);
        }
    }

    /**
     * Refills the city wheel on every reply, but opens the popup only when a city tap set
     * showCityPop. An empty or missing list clears the city name and field.
     */
    private void setCityPopData() {
        if (cityModel != null && cityModel.getData().size() > 0) {
            WheelView wheelView = selectCityPop.findViewById(R.id.pop_wheel_wheelview);
            wheelView.setCyclic(false);
            RegionWheelAdapter adapter = new RegionWheelAdapter((ArrayList<RegionModel.DataBean>) cityModel.getData(),7);
            wheelView.setAdapter(adapter);
            if (showCityPop) {
                if (!selectCityPop.isShowing()) {
                    selectCityPop.showPopupWindow();
                    // Cleared after showing, so a later chained reply fills the wheel without
                    // reopening the popup.
                    showCityPop = false;
                }
            }
        } else {
            addressCity = "";
            fundInfoSecondEtAddressCity.setText(addressCity);
        }
    }

    /**
     * Same flow as setCityPopData for the county level, driven by showCountyPop.
     */
    private void setCountyPopData() {
        if (countyModel != null && countyModel.getData().size() > 0) {
            WheelView wheelView = selectCountyPop.findViewById(R.id.pop_wheel_wheelview);
            wheelView.setCyclic(false);
            RegionWheelAdapter adapter = new RegionWheelAdapter((ArrayList<RegionModel.DataBean>) countyModel.getData(),7);
            wheelView.setAdapter(adapter);

            if (showCountyPop) {
                if (!selectCountyPop.isShowing()) {
                    selectCountyPop.showPopupWindow();
                    showCountyPop = false;
                }
            }
        } else {
            addressCounty = "";
            fundInfoSecondEtAddressCounty.setText(addressCounty);
        }
    }


    /**
     * Gallery and camera results go through the same steps: take the first selected item's
     * compressed path, convert it to base64 and upload it with the type and tag chosen by
     * clickedImageView. An empty base64 string asks the user to pick again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // CHOOSE_REQUEST is the request code passed to forResult in the gallery branch of initPicPop.
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    // 图库选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The compressed path is used because both pickers are launched with
                    // compress(true).
                    LocalMedia media = selectList.get(0);
                    List<String> images = new ArrayList<>();
                    if (selectList.size() > 0) {
                        images.add(media.getCompressPath());
                        String base64 = ImageUtil.imageToBase64(images.get(0));
                        if (!TextUtils.isEmpty(base64)) {
                            // Each slot maps to one imgType and one tag, and the tag later selects
                            // the matching case in showResult.
                            if (clickedImageView.equals(checkFundInfoIvBusinessLicense)) {
                                mPresenter.uploadPic(seq, imgType2, base64, "upload_business_license");
                            } else if (clickedImageView.equals(checkFundInfoIvOpenLicense)) {
                                mPresenter.uploadPic(seq, imgType6, base64, "upload_open_license");
                            } else if (clickedImageView.equals(checkFundInfoIvCollectMoneyPic)) {
                                mPresenter.uploadPic(seq, imgType8, base64, "collect_money_pic");
                            } else if (clickedImageView.equals(checkFundInfoIvBusinessPic)) {
                                mPresenter.uploadPic(seq, imgType99, base64, "manage_scene_pic");
                            } else if (clickedImageView.equals(checkFundInfoIvStoreAdrPic)) {
                                mPresenter.uploadPic(seq, imgType5, base64, "store_scene_pic");
                            } else if (clickedImageView.equals(checkFundInfoIvLegalPersonPic)) {
                                mPresenter.uploadPic(seq, imgType7, base64, "legal_person_pic");
                            } else {//室内照片
                                mPresenter.uploadPic(seq, imgType15, base64, "inside_room_pic");
                            }
                        } else {
                            showToast("请重新选择图片上传");
                        }
                    }
                }
                break;
            // Request code 2 is the one passed to forResult in inspectPermission.
            case 2:
                if (resultCode == RESULT_OK) {
                    // 拍照结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList.get(0);
                    List<String> images = new ArrayList<>();
                    if (selectList.size() > 0) {
                        images.add(media.getCompressPath());
                        String base64 = ImageUtil.imageToBase64(images.get(0));
                        if (!TextUtils.isEmpty(base64)) {
                            if (clickedImageView.equals(checkFundInfoIvBusinessLicense)) {
                                mPresenter.uploadPic(seq, imgType2, base64, "upload_business_license");
                            } else if (clickedImageView.equals(checkFundInfoIvOpenLicense)) {
                                mPresenter.uploadPic(seq, imgType6, base64, "upload_open_license");
                            } else if (clickedImageView.equals(checkFundInfoIvCollectMoneyPic)) {
                                mPresenter.uploadPic(seq, imgType8, base64, "collect_money_pic");
                            } else if (clickedImageView.equals(checkFundInfoIvBusinessPic)) {
                                mPresenter.uploadPic(seq, imgType99, base64, "manage_scene_pic");
                            } else if (clickedImageView.equals(checkFundInfoIvStoreAdrPic)) {
                                mPresenter.uploadPic(seq, imgType5, base64, "store_scene_pic");
                            } else if (clickedImageView.equals(checkFundInfoIvLegalPersonPic)) {
                                mPresenter.uploadPic(seq, imgType7, base64, "legal_person_pic");
                            } else {//室内照片
                                mPresenter.uploadPic(seq, imgType15, base64, "inside_room_pic");
                            }
                        } else {
                            showToast("请重新选择图片上传");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Cancels pending toasts so none stay on screen for this activity after it is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        DToast.cancelActivityToast((Activity) activityContext);
    }

    /**
     * Every failing request, whatever its tag, gives the same network toast.
     */
    @Override
    public void showError(ApiException e, String tag) {
        showToast("网络不给力");
    }

    /**
     * The isShowing check keeps overlapping requests from showing the dialog twice.
     */
    @Override
    public void showLoading(String tag) {
        if (rLoadingDialog != null && !rLoadingDialog.isShowing()) {
            rLoadingDialog.show();
        }
    }

    /**
     * Only dismisses a dialog that is actually showing.
     */
    @Override
    public void closeLoading(String tag) {
        if (rLoadingDialog != null && rLoadingDialog.isShowing()) {
            rLoadingDialog.dismiss();
        }
    }

    /**
     * Single toast path used by checkData, the click handlers and the presenter.
     */
    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    /**
     * Dispatches presenter replies by the tag passed with each request. Upload tags update
     * infoModel's image entries and the matching ImageView; region tags store the list, resolve
     * the current name's id and continue the province-city-county chain.
     */
    @Override
    public void showResult(Object object, String tag) {
        switch (tag) {
            // The reply must hold more than two images. The entry of type 0002 is copied into
            // infoModel's entry of that type, created and appended if missing, so checkData's type
            // lookup then finds it.
            case "upload_business_license":
                CheckFundUploadImgModel checkFundUploadImg = (CheckFundUploadImgModel) object;
                // Each upload case uses the slot's list position as its size threshold: 2 here,
                // rising to 8 for the indoor photo.
                if (checkFundUploadImg.getImgList().size() > 2) {
                    CheckFundUploadImgModel.ImgListBean bean = findUrlImgModel(imgType2, checkFundUploadImg);

                    EnterMsgModel.ImgListBean imgListBean = findUrlImgModel(imgType2, infoModel);
                    if (imgListBean == null) {
                        imgListBean = new EnterMsgModel.ImgListBean();
                        imgListBean.setImgType(imgType2);
                        infoModel.getImgList().add(imgListBean);
                    }

                    // URL, bank image path and file size are copied; the URL is also what the
                    // ImageView loads below.
                    imgListBean.setImgUrl(bean.getImgUrl());
                    imgListBean.setBankImgpath(bean.getBankImgpath());
                    imgListBean.setBankImgfileSize(bean.getBankImgfileSize());

                    Glide.with(activityContext).load(imgListBean.getImgUrl()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvBusinessLicense);
                }
                break;

            case "upload_open_license":
                CheckFundUploadImgModel open_license = (CheckFundUploadImgModel) object;
                // Opening-licence reply: needs more than three images, then updates the 0006 entry
                // and its ImageView.
                if (open_license.getImgList().size() > 3) {
                    CheckFundUploadImgModel.ImgListBean bean = findUrlImgModel(imgType6, open_license);

                    EnterMsgModel.ImgListBean imgListBean = findUrlImgModel(imgType6, infoModel);
                    if (imgListBean == null) {
                        imgListBean = new EnterMsgModel.ImgListBean();
                        imgListBean.setImgType(imgType6);
                        infoModel.getImgList().add(imgListBean);
                    }

                    imgListBean.setImgUrl(bean.getImgUrl());
                    imgListBean.setBankImgpath(bean.getBankImgpath());
                    imgListBean.setBankImgfileSize(bean.getBankImgfileSize());

                    Glide.with(activityContext).load(imgListBean.getImgUrl()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvOpenLicense);
                }
                break;

            case "collect_money_pic":
                CheckFundUploadImgModel collect_money_pic = (CheckFundUploadImgModel) object;
                // Cashier-photo reply: needs more than four images, then updates the 0008 entry
                // and its ImageView before the extra 0099 and 0005 updates.
                if (collect_money_pic.getImgList().size() > 4) {
                    CheckFundUploadImgModel.ImgListBean bean = findUrlImgModel(imgType8, collect_money_pic);

                    EnterMsgModel.ImgListBean imgListBean8 = findUrlImgModel(imgType8, infoModel);
                    if (imgListBean8 == null) {
                        imgListBean8 = new EnterMsgModel.ImgListBean();
                        imgListBean8.setImgType(imgType8);
                        infoModel.getImgList().add(imgListBean8);
                    }
                    imgListBean8.setImgUrl(bean.getImgUrl());
                    imgListBean8.setBankImgpath(bean.getBankImgpath());
                    imgListBean8.setBankImgfileSize(bean.getBankImgfileSize());
                    Glide.with(activityContext).load(imgListBean8.getImgUrl()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvCollectMoneyPic);

                    // A cashier-photo upload also refreshes the 0099 and 0005 entries, each from
                    // its own entry in the returned list, when the list holds one.
                    CheckFundUploadImgModel.ImgListBean bean99 = findUrlImgModel(imgType99, collect_money_pic);
                    // An empty URL here means the reply had no 0099 entry, since the response
                    // lookup returns an empty bean on no match; in that case the scene photo is
                    // left as it was.
                    if (!TextUtils.isEmpty(bean99.getImgUrl())) {
                        EnterMsgModel.ImgListBean imgListBean99 = findUrlImgModel(imgType99, infoModel);
                        if (imgListBean99 == null) {
                            imgListBean99 = new EnterMsgModel.ImgListBean();
                            imgListBean99.setImgType(imgType99);
                            infoModel.getImgList().add(imgListBean99);
                        }
                        imgListBean99.setImgUrl(bean99.getImgUrl());
                        imgListBean99.setBankImgpath(bean99.getBankImgpath());
                        imgListBean99.setBankImgfileSize(bean99.getBankImgfileSize());
                        Glide.with(activityContext).load(imgListBean99.getImgUrl()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvBusinessPic);
                    }

                    CheckFundUploadImgModel.ImgListBean bean5 = findUrlImgModel(imgType5, collect_money_pic);
                    // The same empty-URL test guards the store-photo update from this reply.
                    if (!TextUtils.isEmpty(bean5.getImgUrl())) {
                        EnterMsgModel.ImgListBean imgListBean5 = findUrlImgModel(imgType5, infoModel);
                        if (imgListBean5 == null) {
                            imgListBean5 = new EnterMsgModel.ImgListBean();
                            imgListBean5.setImgType(imgType5);
                            infoModel.getImgList().add(imgListBean5);
                        }
                        imgListBean5.setImgUrl(bean5.getImgUrl());
                        imgListBean5.setBankImgpath(bean5.getBankImgpath());
                        imgListBean5.setBankImgfileSize(bean5.getBankImgfileSize());
                        Glide.with(activityContext).load(imgListBean5.getImgUrl()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvStoreAdrPic);
                    }
                }
                break;

            case "manage_scene_pic":
                CheckFundUploadImgModel manage_scene_pic = (CheckFundUploadImgModel) object;
                // Business-scene reply: needs more than five images, then updates the 0099 entry
                // and its ImageView.
                if (manage_scene_pic.getImgList().size() > 5) {
                    CheckFundUploadImgModel.ImgListBean bean = findUrlImgModel(imgType99, manage_scene_pic);

                    EnterMsgModel.ImgListBean imgListBean99 = findUrlImgModel(imgType99, infoModel);
                    if (imgListBean99 == null) {
                        imgListBean99 = new EnterMsgModel.ImgListBean();
                        imgListBean99.setImgType(imgType99);
                        infoModel.getImgList().add(imgListBean99);
                    }
                    imgListBean99.setImgUrl(bean.getImgUrl());
                    imgListBean99.setBankImgpath(bean.getBankImgpath());
                    imgListBean99.setBankImgfileSize(bean.getBankImgfileSize());
                    Glide.with(activityContext).load(imgListBean99.getImgUrl()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvBusinessPic);
                }
                break;

            case "store_scene_pic":
                CheckFundUploadImgModel store_scene_pic = (CheckFundUploadImgModel) object;
                // Store-photo reply: needs more than six images, then updates the 0005 entry and
                // its ImageView.
                if (store_scene_pic.getImgList().size() > 6) {
                    CheckFundUploadImgModel.ImgListBean bean = findUrlImgModel(imgType5, store_scene_pic);

                    EnterMsgModel.ImgListBean imgListBean = findUrlImgModel(imgType5, infoModel);
                    if (imgListBean == null) {
                        imgListBean = new EnterMsgModel.ImgListBean();
                        imgListBean.setImgType(imgType5);
                        infoModel.getImgList().add(imgListBean);
                    }

                    imgListBean.setImgUrl(bean.getImgUrl());
                    imgListBean.setBankImgpath(bean.getBankImgpath());
                    imgListBean.setBankImgfileSize(bean.getBankImgfileSize());

                    Glide.with(activityContext).load(imgListBean.getImgUrl()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvStoreAdrPic);
                }
                break;

            case "legal_person_pic":
                CheckFundUploadImgModel legal_person_pic = (CheckFundUploadImgModel) object;
                // Legal-person reply: needs more than seven images, then updates the 0007 entry
                // and its ImageView.
                if (legal_person_pic.getImgList().size() > 7) {
                    CheckFundUploadImgModel.ImgListBean bean = findUrlImgModel(imgType7, legal_person_pic);

                    EnterMsgModel.ImgListBean imgListBean = findUrlImgModel(imgType7, infoModel);
                    if (imgListBean == null) {
                        imgListBean = new EnterMsgModel.ImgListBean();
                        imgListBean.setImgType(imgType7);
                        infoModel.getImgList().add(imgListBean);
                    }

                    imgListBean.setImgUrl(bean.getImgUrl());
                    imgListBean.setBankImgpath(bean.getBankImgpath());
                    imgListBean.setBankImgfileSize(bean.getBankImgfileSize());

                    Glide.with(activityContext).load(imgListBean.getImgUrl()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvLegalPersonPic);
                }
                break;

            case "inside_room_pic":
                CheckFundUploadImgModel inside_room_pic = (CheckFundUploadImgModel) object;
                // Indoor-photo reply: needs more than eight images, then updates the 0015 entry
                // and its ImageView.
                if (inside_room_pic.getImgList().size() > 8) {
                    CheckFundUploadImgModel.ImgListBean bean = findUrlImgModel(imgType15, inside_room_pic);

                    EnterMsgModel.ImgListBean imgListBean = findUrlImgModel(imgType15, infoModel);
                    if (imgListBean == null) {
                        imgListBean = new EnterMsgModel.ImgListBean();
                        imgListBean.setImgType(imgType15);
                        infoModel.getImgList().add(imgListBean);
                    }

                    imgListBean.setImgUrl(bean.getImgUrl());
                    imgListBean.setBankImgpath(bean.getBankImgpath());
                    imgListBean.setBankImgfileSize(bean.getBankImgfileSize());

                    Glide.with(activityContext).load(imgListBean.getImgUrl()).apply(new GlideOptions().commonLoad()).into(checkFundInfoIvInsideRoomPic);
                }
                break;
            // Province reply: the current province name, the default or one loaded from the model,
            // is resolved to its id, and cities for that id are requested next. A name missing
            // from the list resolves to 0, and cities for 0 are requested.
            case "get_region_province":
                provinceModel = (RegionModel) object;
                addressProvinceId = findId(addressProvince, provinceModel);
                Logger.e("" + addressProvinceId);
                mPresenter.getRegion(2, addressProvinceId, "get_region_city");
                break;
            // City reply: resolves the current city name to its id and refills the city wheel,
            // opening it only after a user tap.
            case "get_region_city":
                cityModel = (RegionModel) object;
                addressCityId = findId(addressCity, cityModel);
                Logger.e("" + addressCityId);
                setCityPopData();
                // Counties are fetched here only while no county list exists, which completes the
                // start-up chain province, then city, then county. Later city replies leave the
                // county list to an explicit county tap.
                if (countyModel == null) {
                    mPresenter.getRegion(3, addressCityId, "get_region_county");
                }
                break;
            // County reply: resolves the current county name to its id, which checkData later
            // stores, and refills or opens the county wheel.
            case "get_region_county":
                countyModel = (RegionModel) object;
                addressCountyId = findId(addressCounty, countyModel);
                Logger.e("" + addressCountyId);
                setCountyPopData();
                break;

        }
    }
}
