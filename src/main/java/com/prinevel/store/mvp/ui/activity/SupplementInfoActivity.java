/*
 * Shows a shop owner's stored profile, fetched by a sequence id passed in the launching intent.
 * Each time the page resumes with a valid id, the presenter requests the shop info. The result
 * comes back through showResult under the flag "get_shop_info", which fills the text views and
 * keeps the bean. The click handler depends on that kept bean: the save button passes it to the
 * edit screen, and four picture labels show its image URLs in one reusable popup. Until the first
 * result arrives, those clicks do nothing.
 */
package com.prinevel.store.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.order.widget.TouchImageView;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.SupplementInfoModel;
import com.prinevel.store.mvp.presenter.SupplementInfoPresenter;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 店主资料（补充资料）
 */
public class SupplementInfoActivity extends BaseFragmentActivity implements IBaseView {

    private static final String TAG = SupplementInfoActivity.class.getSimpleName();
    /**
     * Intent extra name shared by start and initData; both must use it for the id to arrive.
     */
    private static final String KEY_SEQ = "SEQ";

    @BindView(R.id.ivReturn)
    ImageView ivReturn;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.storeUserInfoBtnSave)
    TextView storeUserInfoBtnSave;

    @BindView(R.id.supplementInfoTvAuditState)
    TextView supplementInfoTvAuditState;
    @BindView(R.id.supplementInfoTvLegalPerson)
    TextView supplementInfoTvLegalPerson;
    @BindView(R.id.supplementInfoTvPhone)
    TextView supplementInfoTvPhone;
    @BindView(R.id.supplementInfoTvIdNumber)
    TextView supplementInfoTvIdNumber;
    @BindView(R.id.supplementInfoTvBusinessLicense)
    TextView supplementInfoTvBusinessLicense;
    @BindView(R.id.supplementInfoTvStoreName)
    TextView supplementInfoTvStoreName;
    @BindView(R.id.supplementInfoTvLocate)
    TextView supplementInfoTvLocate;
    @BindView(R.id.supplementInfoTvStoreType)
    TextView supplementInfoTvStoreType;
    @BindView(R.id.supplementInfoTvDetailAds)
    TextView supplementInfoTvDetailAds;
    @BindView(R.id.supplementInfoTvAdsPic)
    TextView supplementInfoTvAdsPic;
    @BindView(R.id.supplementInfoTvIdCardPic)
    TextView supplementInfoTvIdCardPic;
    @BindView(R.id.supplementInfoTvBusinessLicensePic)
    TextView supplementInfoTvBusinessLicensePic;
    @BindView(R.id.supplementInfoTvOtherPic)
    TextView supplementInfoTvOtherPic;

    private RLoadingDialog loadingDialog;
    private String seq;
    /**
     * Built with this activity for both constructor arguments during field initialization, so it
     * exists before any lifecycle method runs.
     */
    private SupplementInfoPresenter mPresenter = new SupplementInfoPresenter(this, this);
    /**
     * Null until a shop-info result with shop data arrives; the save and picture clicks check it
     * before use.
     */
    private SupplementInfoModel.DataBean.ShopInfoBean shopInfoBean;
    /**
     * One popup is reused for every picture; each click swaps the image it shows.
     */
    private QuickPopup bigerImgPop;


    //初始化
    private void initBiggerImgPop() {
        // The image itself is the dismiss target, so tapping the enlarged picture closes the
        // popup.
        bigerImgPop = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.pop_bigger_img)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withClick(R.id.bigger_img_iv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bigerImgPop.dismiss();
                            }
                        }))
                .build();
    }


    public static void start(Context context, String seq) {
        Intent intent = new Intent(context, SupplementInfoActivity.class);
        // The id may be null; onResume skips the request when it does not pass
        // ValidateUtils.isValidate.
        intent.putExtra(KEY_SEQ, seq);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_supplement_info;
    }


    @Override
    protected void init() {

        tvTitle.setText("个人信息");
        tvRight.setVisibility(View.GONE);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initData() {

        loadingDialog = new RLoadingDialog(activityContext, true);
        // Read from the extra written by start; onResume passes it to the presenter on every
        // resume.
        seq = getIntent().getStringExtra(KEY_SEQ);

        // Builds the popup up front so the image clicks can reach its image view without a null
        // check.
        initBiggerImgPop();
    }

    @Override
    public void showLoading(String flag) {
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String flag) {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(ApiException e, String flag) {
        showToast("网络不给力");
    }

    @Override
    public void showResult(Object object, String flag) {

        // Only the shop-info flag is handled; any other flag is ignored.
        switch (flag) {
            case "get_shop_info": {

                SupplementInfoModel supplementInfoModel = (SupplementInfoModel) object;

                // Assigned before the null check: a response without shop info clears the kept
                // bean, so save and picture clicks stop working while the text views keep what
                // they last showed.
                shopInfoBean = supplementInfoModel.getData().getShopInfo();
                if (null != shopInfoBean) {

                    supplementInfoTvLegalPerson.setText(shopInfoBean.getLegalPerson());
                    supplementInfoTvPhone.setText(shopInfoBean.getTelephone());
                    supplementInfoTvIdNumber.setText(shopInfoBean.getShenFengNo());
                    supplementInfoTvBusinessLicense.setText(shopInfoBean.getZhiZhaoNo());
                    supplementInfoTvStoreName.setText(shopInfoBean.getShopName());
                    // City and area are joined with no separator.
                    supplementInfoTvLocate.setText(shopInfoBean.getCity() + shopInfoBean.getArea());
                    supplementInfoTvDetailAds.setText(shopInfoBean.getAdressDetail());
                    supplementInfoTvStoreType.setText(shopInfoBean.getDealName());
                    // The audit label gets a fixed text whenever shop info is present; no field of
                    // the bean decides it.
                    supplementInfoTvAuditState.setText("已通过");
                }

                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelAll();
        // Cancels toasts tied to this page; the cast assumes the stored context is this activity.
        DToast.cancelActivityToast((Activity) activityContext);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(activityContext, msg);
    }

    @OnClick({R.id.ivReturn, R.id.storeUserInfoBtnSave, R.id.supplementInfoTvAdsPic, R.id.supplementInfoTvIdCardPic, R.id.supplementInfoTvBusinessLicensePic, R.id.supplementInfoTvOtherPic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivReturn: {
                finish();
                break;
            }
            case R.id.storeUserInfoBtnSave:
                // Opens the edit screen with the same id and the loaded bean; before data arrives
                // the tap is ignored.
                if (null != shopInfoBean) {
                    ModifyPersonalInfoActivity.start(activityContext, seq, shopInfoBean);
                }
                break;
            case R.id.supplementInfoTvAdsPic:

                // Empty or missing image paths are skipped, so the popup opens only for a picture
                // that has a URL.
                if (null != shopInfoBean && !TextUtils.isEmpty(shopInfoBean.getShopHeadImgPath())) {
                    TouchImageView biggerImgView = (TouchImageView) bigerImgPop.findViewById(R.id.bigger_img_iv);
                    // Loads into the popup's image view before showing it; if the popup is already
                    // open, the new image replaces the old one in place.
                    Glide.with(activityContext).load(shopInfoBean.getShopHeadImgPath()).apply(new GlideOptions().commonLoad()).into(biggerImgView);
                    if (!bigerImgPop.isShowing()) {
                        bigerImgPop.showPopupWindow();
                    }
                }
                break;
            // This case and the two below repeat the same steps, differing only in which image
            // path of the bean is loaded.
            case R.id.supplementInfoTvBusinessLicensePic:
                if (null != shopInfoBean && !TextUtils.isEmpty(shopInfoBean.getLicenseImgPath())) {
                    TouchImageView biggerImgView = (TouchImageView) bigerImgPop.findViewById(R.id.bigger_img_iv);
                    Glide.with(activityContext).load(shopInfoBean.getLicenseImgPath()).apply(new GlideOptions().commonLoad()).into(biggerImgView);
                    if (!bigerImgPop.isShowing()) {
                        bigerImgPop.showPopupWindow();
                    }
                }
                break;
            case R.id.supplementInfoTvIdCardPic:
                if (null != shopInfoBean && !TextUtils.isEmpty(shopInfoBean.getIdentityImgPath())) {
                    TouchImageView biggerImgView = (TouchImageView) bigerImgPop.findViewById(R.id.bigger_img_iv);
                    Glide.with(activityContext).load(shopInfoBean.getIdentityImgPath()).apply(new GlideOptions().commonLoad()).into(biggerImgView);
                    if (!bigerImgPop.isShowing()) {
                        bigerImgPop.showPopupWindow();
                    }
                }
                break;
            case R.id.supplementInfoTvOtherPic:
                if (null != shopInfoBean && !TextUtils.isEmpty(shopInfoBean.getOtherImgPath())) {
                    TouchImageView biggerImgView = (TouchImageView) bigerImgPop.findViewById(R.id.bigger_img_iv);
                    Glide.with(activityContext).load(shopInfoBean.getOtherImgPath()).apply(new GlideOptions().commonLoad()).into(biggerImgView);
                    if (!bigerImgPop.isShowing()) {
                        bigerImgPop.showPopupWindow();
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from the edit screen with a valid id fetches and
        // shows the shop info again.
        if (ValidateUtils.isValidate(seq)) {

            mPresenter.getShopInfo(seq);
        }
    }
}
