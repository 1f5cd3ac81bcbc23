/*
 * Shows and edits the legal-person part of a store's entry application: name, ID number, phone,
 * email, and front and reverse ID photos. On creation it reads the application sequence from the
 * intent and asks CheckFundInfoPresenter for the saved application. showResult receives
 * "enter_msg" and uses the apply status to decide whether the form is read-only or editable. In
 * editable mode a photo tap opens a picker popup; the picked image returns through
 * onActivityResult, is Base64-encoded and uploaded, and the upload result is merged into the
 * shared model by image type. Submit validates the fields, writes them into the model's data and
 * passes model, edit flag and sequence to CheckFundInfoSecondActivity.
 */
package com.prinevel.store.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.ui.activity.MessageWebActivity;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.order.widget.TouchImageView;
import com.prinevel.store.app.util.ImageUtil;
import com.prinevel.store.app.util.KeyboardUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.RegexUtil;
import com.prinevel.store.app.util.toast.DToast;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.CheckFundUploadImgModel;
import com.prinevel.store.mvp.model.EnterMsgModel;
import com.prinevel.store.mvp.presenter.CheckFundInfoPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 入驻信息  —— 查看资金信息
 */
public class CheckFundInfoActivity extends BaseActivity {

	private static final String TAG = CheckFundInfoActivity.class.getSimpleName();
	@BindView(R.id.checkFundInfoLine1)
	View checkFundInfoLine1;
	@BindView(R.id.checkFundInfoCircle1)
	ImageView checkFundInfoCircle1;
	@BindView(R.id.checkFundInfoTvProgress1)
	TextView checkFundInfoTvProgress1;
	@BindView(R.id.checkFundInfoLine2)
	View checkFundInfoLine2;
	@BindView(R.id.checkFundInfoCircle2)
	ImageView checkFundInfoCircle2;
	@BindView(R.id.checkFundInfoTvProgress2)
	TextView checkFundInfoTvProgress2;
	@BindView(R.id.checkFundInfoCircle3)
	ImageView checkFundInfoCircle3;
	@BindView(R.id.checkFundInfoTvProgress3)
	TextView checkFundInfoTvProgress3;
	@BindView(R.id.checkFundInfoTvTip)
	TextView checkFundInfoTvTip;
	@BindView(R.id.checkFundInfoContactService)
	ImageView checkFundInfoContactService;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.tvRight)
	TextView tvRight;
	@BindView(R.id.ivReturn)
	ImageView ivReturn;
	@BindView(R.id.storeCheckFundInfoEtLegalPerson)
	EditText storeCheckFundInfoEtLegalPerson;
	@BindView(R.id.storeCheckFundInfoEtLegalPersonIdNumber)
	EditText storeCheckFundInfoEtLegalPersonIdNumber;
	@BindView(R.id.storeCheckFundInfoEtPhone)
	EditText storeCheckFundInfoEtPhone;
	@BindView(R.id.storeCheckFundInfoEtEmail)
	EditText storeCheckFundInfoEtEmail;
	@BindView(R.id.checkFundInfoIvFront)
	ImageView checkFundInfoIvFront;
	@BindView(R.id.checkFundInfoIvReverse)
	ImageView checkFundInfoIvReverse;
	@BindView(R.id.checkFundInfoBtnSubmit)
	Button checkFundInfoBtnSubmit;
	@BindView(R.id.llProgressContainer)
	LinearLayout llProgressContainer;
	@BindView(R.id.llProgressTvContainer)
	LinearLayout llProgressTvContainer;

	/**
	 * Null until initView2 runs, which is why showLoading and closeLoading check it before use;
	 * one dialog is shared by every request.
	 */
	private RLoadingDialog loadingDialog;
	/**
	 * Null until the "enter_msg" result arrives; checkData refuses to continue and the upload
	 * branches skip merging while it is null. The read-only photo branches in onViewClicked read
	 * it unchecked, but editable only turns false inside the enter_msg branch after this is set.
	 */
	private EnterMsgModel model;
	/**
	 * Decides whether a photo tap picks and uploads or only previews, and is passed on to the next
	 * screen. Every status branch in showResult except the default sets it false; the re-fill
	 * button and the default branch set it back to true.
	 */
	private boolean editable = true;

	private static final String KEY_SEQ = "SEQ";
	@BindView(R.id.storeCheckFundInfoTvFrontCheck)
	TextView storeCheckFundInfoTvFrontCheck;
	@BindView(R.id.storeCheckFundInfoTvReverseCheck)
	TextView storeCheckFundInfoTvReverseCheck;

	/**
	 * Never null after initView2 runs, because a missing extra is replaced by an empty string.
	 */
	private String seq;
	private CheckFundInfoPresenter mPresenter = new CheckFundInfoPresenter(this, this);

	/**
	 * Puts the sequence under KEY_SEQ, the extra that initView2 reads back.
	 */
	public static void start(Context context, String seq) {
		Intent starter = new Intent(context, CheckFundInfoActivity.class);
		starter.putExtra(KEY_SEQ, seq);
		context.startActivity(starter);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.act_check_fund_info;
	}

	@Override
	protected void initView2() {
		// A null or empty extra becomes "", so the presenter calls and the next screen always
		// receive a non-null string.
		seq = getIntent().getStringExtra(KEY_SEQ);
		if (TextUtils.isEmpty(seq)) {
			seq = "";
		}

		loadingDialog = new RLoadingDialog(activityContext, false);
		// Both popups are built once here and reused. Their click listeners refer to the popup
		// fields, so the fields must be assigned before any popup is shown.
		initBiggerImgPop();
		initPicPop();
	}

	@Override
	protected void initData2() {
		// The result comes back through showResult with the tag "enter_msg", or through showError
		// on failure.
		mPresenter.getEnterMsg(seq);
	}

	private QuickPopup bigerImgPop;
	private QuickPopup picCameraPop;

	private void initBiggerImgPop() {
		// Centered preview popup; tapping the image itself closes it. onViewClicked loads a URL
		// into its TouchImageView before showing it.
		bigerImgPop = QuickPopupBuilder.with(activityContext)
				.contentView(R.layout.pop_bigger_img)
				.config(new QuickPopupConfig().gravity(Gravity.CENTER)
						.withClick(R.id.bigger_img_iv, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								bigerImgPop.dismiss();
							}
						}))
				.build();
	}

	private void initPicPop() {
		// Bottom sheet with gallery, camera and cancel buttons; each button dismisses the sheet
		// before acting.
		picCameraPop = QuickPopupBuilder.with(activityContext)
				.contentView(R.layout.pop_select_pic)
				.config(new QuickPopupConfig().gravity(Gravity.BOTTOM)
						//相册
						.withClick(R.id.album_selection_bt, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								picCameraPop.dismiss();
								// Gallery pick of a single image, cropped to a 1:1 square and
								// compressed; the result returns with
								// PictureConfig.CHOOSE_REQUEST.
								PictureSelector.create(CheckFundInfoActivity.this)
										.openGallery(PictureMimeType.ofImage())
										.maxSelectNum(1)
										.isCamera(false)
										.enableCrop(true)
										.compress(true)
										.scaleEnabled(true)
										.circleDimmedLayer(false)
										.previewEggs(true)
										.showCropFrame(false)
										.showCropGrid(false)
										.freeStyleCropEnabled(false)
										.withAspectRatio(1, 1)
										.forResult(PictureConfig.CHOOSE_REQUEST);
							}
						})
						// 拍照
						.withClick(R.id.camera_bt, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								picCameraPop.dismiss();
								// The camera is opened only after the permission check in
								// requestCaneraQermissions.
								requestCaneraQermissions();
							}
						})
						// 取消
						.withClick(R.id.dismiss_bt, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								picCameraPop.dismiss();
							}
						}))
				.build();
		// With back press and outside taps disabled, the sheet closes only through one of its
		// three buttons.
		picCameraPop.setBackPressEnable(false);
		picCameraPop.setAllowDismissWhenTouchOutside(false);

		((Button) picCameraPop.findViewById(R.id.album_selection_bt)).setText("图库");
	}

	/**
	 * Copies the trimmed text of the four fields into the legalPerson fields and checks name, ID,
	 * then phone. The first failure shows a toast, opens the keyboard on that field and returns
	 * false. Email is copied but not checked, so it may be empty.
	 */
	private boolean checkData() {
		legalPersonName = storeCheckFundInfoEtLegalPerson.getText().toString().trim();
		legalPersonId = storeCheckFundInfoEtLegalPersonIdNumber.getText().toString().trim();
		legalPersonPhone = storeCheckFundInfoEtPhone.getText().toString().trim();
		legalPersonEmail = storeCheckFundInfoEtEmail.getText().toString().trim();
		if (TextUtils.isEmpty(legalPersonName)) {
			showToast("请输入法人姓名");
			KeyboardUtil.showKeyboard(storeCheckFundInfoEtLegalPerson, activityContext);
			return false;
		}
		if (TextUtils.isEmpty(legalPersonId)) {
			showToast("请输入证件号");
			KeyboardUtil.showKeyboard(storeCheckFundInfoEtLegalPersonIdNumber, activityContext);
			return false;
		}
		// Inputs shorter than 18 characters are rejected before the regex runs; for example, a
		// 15-character number fails here.
		if (legalPersonId.length() < 18) {
			showToast("请输入正确的证件号");
			KeyboardUtil.showKeyboard(storeCheckFundInfoEtLegalPersonIdNumber, activityContext);
			return false;
		}

		if (!RegexUtil.isRealIdCard(legalPersonId)) {
			showToast("请输入正确的证件号");
			KeyboardUtil.showKeyboard(storeCheckFundInfoEtLegalPersonIdNumber, activityContext);
			return false;
		}


		if (TextUtils.isEmpty(legalPersonPhone)) {
			showToast("请输入手机号码");
			KeyboardUtil.showKeyboard(storeCheckFundInfoEtPhone, activityContext);
			return false;
		}
		if (!PhoneUtil.isValidNum(legalPersonPhone)) {
			showToast("请输入正确的电话");
			KeyboardUtil.showKeyboard(storeCheckFundInfoEtPhone, activityContext);
			return false;
		}
		// The front and reverse photos are found by their imgType, so their order in imgList
		// does not matter.
		if (model == null) {
			showToast("网络不给力");
			return false;
		}
		// Each photo must have an entry of its type with a non-empty URL, which only the upload
		// result handlers fill in.
		EnterMsgModel.ImgListBean frontImg = findUrlImgModel(imgType1, model);
		if (frontImg == null || TextUtils.isEmpty(frontImg.getImgUrl())) {
			showToast("请选择法人身份证正面照");
			return false;
		}
		EnterMsgModel.ImgListBean reverseImg = findUrlImgModel(imgType11, model);
		if (reverseImg == null || TextUtils.isEmpty(reverseImg.getImgUrl())) {
			showToast("请选择法人身份证反面照");
			return false;
		}

		// The model is changed only after every check passes. A missing data bean is created first
		// so the four setters below have a target.
		if (model.getData() == null) {
			model.setData(new EnterMsgModel.DataBean());
		}
		EnterMsgModel.DataBean data = model.getData();
		data.setLegalName(legalPersonName);
		data.setIdCard(legalPersonId);
		data.setLegalMobile(legalPersonPhone);
		data.setLegalEmail(legalPersonEmail);
		return true;
	}

	@Override
	public void showToast(String msg) {
		ToastUtil.show(activityContext, msg);
	}

	/**
	 * methodTag is ignored; the isShowing check keeps overlapping requests from showing the dialog
	 * twice.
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

	@Override
	public void showError(ApiException apiException, String methodTag) {
		// Every request failure shows the same toast, whatever the tag.
		showToast("网络不给力");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ToastUtil.cancelAll();
		// Pending toasts are cancelled so none outlive this screen.
		DToast.cancelActivityToast((Activity) activityContext);
	}

	@OnClick({R.id.tvRight, R.id.ivReturn, R.id.checkFundInfoContactService, R.id.checkFundInfoIvFront,
			R.id.checkFundInfoIvReverse, R.id.checkFundInfoBtnSubmit,
			R.id.storeCheckFundInfoTvFrontCheck, R.id.storeCheckFundInfoTvReverseCheck})
	public void onViewClicked(View view) {
		// Each photo and its text label share a case, so tapping either one acts the same.
		switch (view.getId()) {
			// tvRight is only visible after status "04" or "99". It turns the form editable again.
			// initWidget(true) enables the fields without clearing them, so the loaded values
			// become the starting point.
			case R.id.tvRight:
				tvTitle.setText("上传信息");
				tvRight.setVisibility(View.GONE);
				llProgressContainer.setVisibility(View.GONE);
				llProgressTvContainer.setVisibility(View.GONE);
				editable = true;
				storeCheckFundInfoTvFrontCheck.setText("上传");
				storeCheckFundInfoTvReverseCheck.setText("上传");
				initWidget(true);
				break;
			case R.id.ivReturn:
				finish();
				break;
			case R.id.checkFundInfoContactService:
				startActivity(new Intent(activityContext, MessageWebActivity.class));
				break;
			case R.id.checkFundInfoIvFront:
			case R.id.storeCheckFundInfoTvFrontCheck:
				if (editable) {
					// Remembers which side was tapped so onActivityResult knows which image type
					// to upload.
					clickedImageView = checkFundInfoIvFront;
					if (!picCameraPop.isShowing()) {
						picCameraPop.showPopupWindow();
					}
				} else {
					// Read-only preview uses list positions 0 and 1. If the URL there is empty,
					// nothing opens.
					if (!TextUtils.isEmpty(model.getImgList().get(0).getImgUrl())) {
						TouchImageView bigerImg = (TouchImageView) bigerImgPop.findViewById(R.id.bigger_img_iv);
						Glide.with(activityContext).load(model.getImgList().get(0).getImgUrl())
								.apply(new GlideOptions().commonLoad())
								.into(bigerImg);
						if (!bigerImgPop.isShowing()) {
							bigerImgPop.showPopupWindow();
						}
					}
				}
				break;
			case R.id.checkFundInfoIvReverse:
			case R.id.storeCheckFundInfoTvReverseCheck:
				if (editable) {
					clickedImageView = checkFundInfoIvReverse;
					if (!picCameraPop.isShowing()) {
						picCameraPop.showPopupWindow();
					}
				} else {
					if (!TextUtils.isEmpty(model.getImgList().get(1).getImgUrl())) {
						TouchImageView bigerImg = (TouchImageView) bigerImgPop.findViewById(R.id.bigger_img_iv);
						Glide.with(activityContext).load(model.getImgList().get(1).getImgUrl())
								.apply(new GlideOptions().commonLoad())
								.into(bigerImg);
						if (!bigerImgPop.isShowing()) {
							bigerImgPop.showPopupWindow();
						}
					}
				}
				break;
			case R.id.checkFundInfoBtnSubmit:
				// Submission runs in both modes; in read-only mode the loaded values are validated
				// and passed on unchanged.
				if (checkData()) {
					CheckFundInfoSecondActivity.start(activityContext, model, editable, seq);
				}
				break;
		}
	}

	private static final int CAMERA_VALUE = 1;

	@AfterPermissionGranted(CAMERA_VALUE)
	public void requestCaneraQermissions() {
		// Checks and requests WRITE_EXTERNAL_STORAGE; with it held, the camera opens straight
		// away.
		if (EasyPermissions.hasPermissions(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			inspectPermission();
		} else {
			EasyPermissions.requestPermissions(this, "需要开启相机权限",
					CAMERA_VALUE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
	}

	/**
	 * 打开相机拍照
	 */
	private void inspectPermission() {
		try {
			// Same crop and compression settings as the gallery path, but the result returns with
			// request code 2, matched by case 2 in onActivityResult.
			PictureSelector.create(this)
					.openCamera(PictureMimeType.ofImage())
					.compress(true)
					.enableCrop(true)
					.scaleEnabled(true)
					.circleDimmedLayer(false)
					.previewEggs(true)
					.showCropFrame(false)
					.showCropGrid(false)
					.freeStyleCropEnabled(false)
					.withAspectRatio(1, 1)
					.forResult(2);
		} catch (ActivityNotFoundException e) {
			// A missing camera app is only logged; the user gets no toast.
			Log.e(TAG, "没有找到相机应用");
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed picks are ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 2://拍照
					List<LocalMedia> list2 = PictureSelector.obtainMultipleResult(data);
					LocalMedia media2 = list2.get(0);
					// The camera (2) and gallery (CHOOSE_REQUEST) results are handled identically: the
					// compressed path of the first picked image is Base64-encoded and uploaded.
					// clickedImageView decides the side; any view other than the front image is
					// treated as the reverse.
					List<String> pathListCamera = new ArrayList<>();
					if (list2.size() > 0) {
						pathListCamera.add(media2.getCompressPath());
						// An empty encoding result leads to a retry toast instead of an upload.
						String base64Str = ImageUtil.imageToBase64(pathListCamera.get(0));
						if (!TextUtils.isEmpty(base64Str)) {
							if (clickedImageView.equals(checkFundInfoIvFront)) {
								// The last argument comes back as methodTag in showResult, which
								// routes the result to the matching merge branch.
								mPresenter.uploadPic(seq, imgType1, base64Str, "upload_pic_front");
							} else {
								mPresenter.uploadPic(seq, imgType11, base64Str, "upload_pic_reverse");
							}
						} else {
							showToast("请重新选择图片上传");
						}
					}
					break;
				case PictureConfig.CHOOSE_REQUEST:
					List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
					LocalMedia media = selectList.get(0);
					List<String> pathList = new ArrayList<>();
					if (selectList.size() > 0) {
						pathList.add(media.getCompressPath());
						String base64Str = ImageUtil
								.imageToBase64(pathList.get(0));
						if (!TextUtils.isEmpty(base64Str)) {
							if (clickedImageView.equals(checkFundInfoIvFront)) {
								mPresenter.uploadPic(seq, imgType1, base64Str, "upload_pic_front");
							} else {
								mPresenter.uploadPic(seq, imgType11, base64Str, "upload_pic_reverse");
							}
						} else {
							showToast("请重新选择图片上传");
						}
					}
					break;
			}
		}
	}

	private String legalPersonName;
	private String legalPersonId;
	private String legalPersonPhone;
	private String legalPersonEmail;
	/**
	 * These codes tag each upload and are the keys findUrlImgModel matches in both models' image
	 * lists.
	 */
	private String imgType1 = "0001";//法人正面
	private String imgType11 = "0011";//法人反面
	/**
	 * Set only by a photo tap in editable mode and compared with equals against the front view.
	 * Any other value counts as the reverse side.
	 */
	private ImageView clickedImageView;

	@Override
	public void showResult(Object object, String methodTag) {
		// Dispatches on the tag passed when the presenter call was made.
		switch (methodTag) {
			case "enter_msg":
				model = (EnterMsgModel) object;
				// Branches "00" and "01" grey both progress lines, while "02", "04" and "99" grey
				// only the second. "04", "05" and "99" rewrite the third progress label, and only
				// "04" and "99" show the re-fill button. Every listed status locks the form; any
				// other value hides the progress rows and leaves the form editable.
				switch (model.getApplyStatus()) {
					case "00":
					case "01":

						checkFundInfoLine1.setBackgroundColor(Color.parseColor("#999999"));
						checkFundInfoLine2.setBackgroundColor(Color.parseColor("#999999"));

						hideTopRightBtn();

						editable = false;
						// Must run after model is set and editable is false, because
						// initWidget(false) reads model.getData().
						initWidget(false);
						break;
					case "02":
						checkFundInfoLine2.setBackgroundColor(Color.parseColor("#999999"));

						hideTopRightBtn();

						editable = false;
						initWidget(false);
						break;
					case "03":
						hideTopRightBtn();

						editable = false;
						initWidget(false);
						break;
					case "04"://入驻失败
						checkFundInfoLine2.setBackgroundColor(Color.parseColor("#999999"));
						checkFundInfoTvProgress3.setText("入驻失败");

						displayTopRightBtn();

						editable = false;
						initWidget(false);
						break;
					case "05"://入驻成功
						hideTopRightBtn();
						checkFundInfoTvProgress3.setText("入驻成功");
						editable = false;
						initWidget(false);
						break;
					case "99"://其他
						checkFundInfoLine2.setBackgroundColor(Color.parseColor("#999999"));

						checkFundInfoTvProgress3.setText("其它错误");

						displayTopRightBtn();

						editable = false;
						initWidget(false);
						break;
					default:
						llProgressContainer.setVisibility(View.GONE);
						llProgressTvContainer.setVisibility(View.GONE);
						editable = true;
						initWidget(true);

						hideTopRightBtn();

						break;
				}

				break;
			// Copies the front-type entry from the upload result into the model's entry of that
			// type, then shows the new image. If the model has no front entry yet (for example,
			// only a reverse entry), a new bean with that type is appended first.
			case "upload_pic_front": {
				CheckFundUploadImgModel model11 = (CheckFundUploadImgModel) object;
				if (model != null && model11.getImgList().size() > 0) {
					CheckFundUploadImgModel.ImgListBean urlImgModel = findUrlImgModel(imgType1, model11);
					EnterMsgModel.ImgListBean imgListBean = findUrlImgModel(imgType1, model);
					if (imgListBean == null) {
						imgListBean = new EnterMsgModel.ImgListBean();
						imgListBean.setImgType(imgType1);
						model.getImgList().add(imgListBean);
					}
					imgListBean.setImgUrl(urlImgModel.getImgUrl());
					imgListBean.setBankImgpath(urlImgModel.getBankImgpath());
					imgListBean.setBankImgfileSize(urlImgModel.getBankImgfileSize());
					Glide.with(activityContext).load(imgListBean.getImgUrl())
							.apply(new GlideOptions().commonLoad())
							.into(checkFundInfoIvFront);
				}
				break;
			}
			case "upload_pic_reverse": {
				CheckFundUploadImgModel model3 = (CheckFundUploadImgModel) object;
				// The reverse result is merged only when the returned list holds at least two
				// entries; otherwise the model and the image view stay as they were.
				if (model != null && model3.getImgList().size() > 1) {
					CheckFundUploadImgModel.ImgListBean urlImgModel = findUrlImgModel(imgType11, model3);
					EnterMsgModel.ImgListBean imgListBean = findUrlImgModel(imgType11, model);
					if (imgListBean == null) {
						imgListBean = new EnterMsgModel.ImgListBean();
						imgListBean.setImgType(imgType11);
						model.getImgList().add(imgListBean);
					}
					imgListBean.setImgUrl(urlImgModel.getImgUrl());
					imgListBean.setBankImgpath(urlImgModel.getBankImgpath());
					imgListBean.setBankImgfileSize(urlImgModel.getBankImgfileSize());
					Glide.with(activityContext).load(imgListBean.getImgUrl())
							.apply(new GlideOptions().commonLoad())
							.into(checkFundInfoIvReverse);
				}
				break;
			}

		}
	}


	/*********************
	 * private Method
	 *********************/

	private void initWidget(boolean enable) {
		// Always enables or disables the four fields and resets the texts to upload mode. When
		// disabled, it switches to view-mode texts and fills fields and photos from the model, so
		// model and its data must be non-null then.
		storeCheckFundInfoEtLegalPerson.setEnabled(enable);
		storeCheckFundInfoEtLegalPersonIdNumber.setEnabled(enable);
		storeCheckFundInfoEtPhone.setEnabled(enable);
		storeCheckFundInfoEtEmail.setEnabled(enable);
		tvTitle.setText("上传信息");
		storeCheckFundInfoTvFrontCheck.setText("上传");
		storeCheckFundInfoTvReverseCheck.setText("上传");

		if (!enable) {
			tvTitle.setText("查询信息");
			storeCheckFundInfoTvFrontCheck.setText("查看");
			storeCheckFundInfoTvReverseCheck.setText("查看");

			storeCheckFundInfoEtLegalPerson.setText(model.getData().getLegalName());
			storeCheckFundInfoEtLegalPersonIdNumber.setText(model.getData().getIdCard());
			storeCheckFundInfoEtPhone.setText(model.getData().getLegalMobile());
			storeCheckFundInfoEtEmail.setText(model.getData().getLegalEmail());

			// Photos are loaded by position, each only if the list is long enough.
			if (model.getImgList().size() > 0)
				Glide.with(activityContext).load(model.getImgList().get(0).getImgUrl())
						.apply(new GlideOptions().commonLoad())
						.into(checkFundInfoIvFront);
			if (model.getImgList().size() > 1)
				Glide.with(activityContext).load(model.getImgList().get(1).getImgUrl())
						.apply(new GlideOptions().commonLoad())
						.into(checkFundInfoIvReverse);
		}
	}

	private void hideTopRightBtn() {
		tvRight.setVisibility(View.GONE);
		tvRight.setText("");
	}

	/**
	 * Shows the re-fill button with a red background; hideTopRightBtn hides it and clears its
	 * text.
	 */
	private void displayTopRightBtn() {
		tvRight.setVisibility(View.VISIBLE);
		tvRight.setText("重新填写");
		tvRight.setBackgroundResource(R.drawable.shape_radius_all_red);
	}

	/**
	 * Returns the first entry whose type matches, or null when none does. Calling equals on
	 * imgType lets entries with a null type simply fail to match.
	 */
	private EnterMsgModel.ImgListBean findUrlImgModel(String imgType, EnterMsgModel imgModel) {
		for (EnterMsgModel.ImgListBean imgListBean : imgModel.getImgList()) {
			if (imgType.equals(imgListBean.getImgType())) {
				return imgListBean;
			}
		}
		return null;
	}

	//img_list[].model
	private CheckFundUploadImgModel.ImgListBean findUrlImgModel(String imgType, CheckFundUploadImgModel imgModel) {
		// Never returns null: when no type matches, an empty bean is returned and callers copy its
		// unset fields.
		for (CheckFundUploadImgModel.ImgListBean imgListBean : imgModel.getImgList()) {
			if (imgListBean.getImgType().equals(imgType)) {
				return imgListBean;
			}
		}
		return new CheckFundUploadImgModel.ImgListBean();
	}
}
