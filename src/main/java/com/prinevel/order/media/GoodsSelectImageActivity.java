/*
 * Lets the user pick one or more images from the device's media store, with an optional camera
 * tile first in the grid, and passes the chosen paths to a caller-supplied Callback. showImage
 * puts the callback in a static slot and starts the activity with a Config extra. The constructor
 * takes the callback, restoreConfig reads the Config, and initView and initData build the grid and
 * start two loaders. LoaderListener fills the grid and folder list, taps go through onItemClick,
 * and handleResult delivers the selection and finishes.
 */
package com.prinevel.order.media;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.prinevel.order.R;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.media.Bean.Image;
import com.prinevel.order.media.Bean.ImageFolder;
import com.prinevel.order.media.adapter.ImageAdapter;
import com.prinevel.order.media.adapter.ImageFolderAdapter;
import com.prinevel.order.media.util.LocalImageHelper;
import com.prinevel.order.media.util.Util;
import com.prinevel.order.utils.gilde.GlideOptions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves as its own image loader for the adapters, grid click listener, and receiver of
 * MediaStoreDataFactory's picture and folder callbacks.
 */
public class GoodsSelectImageActivity extends BaseActivity implements ImageLoaderListener, BaseRecyclerAdapter.OnItemClickListener, MediaStoreDataFactory.PictureSourceCallback, MediaStoreDataFactory.FolderSourceCallback {

	/**
	 * Intent extra key: showImage stores the Config under it and restoreConfig reads it back.
	 */
	public static final String KEY_CONFIG = "config";

	@BindView(R.id.tv_title_text)
	TextView tvTitleText;
	@BindView(R.id.rv_image)
	RecyclerView mContentView;
	@BindView(R.id.btn_preview)
	Button btnPreview;
	@BindView(R.id.btn_done)
	Button btnDone;
	@BindView(R.id.include_select_image)
	View include_title;
	private ImageAdapter mImageAdapter;
	private ImageFolderAdapter mImageFolderAdapter;

	private ImageFolderPopupWindow mFolderPopupWindow;

	private LoaderListener mCursorLoader = new LoaderListener();
	private Config mConfig;
	/**
	 * Holds the selected images in selection order. In multi-select it mixes Image objects built
	 * from preselected paths, tapped grid items and the camera shot, and handleResult turns it
	 * into a path array.
	 */
	private List<Image> mSelectedImage;
	/**
	 * Static handoff slot that showImage writes and the constructor clears; volatile so the write
	 * is visible to the thread that builds the activity.
	 */
	private volatile static Callback mCallbackSnapshot;
	private Callback mCallback;
	private MediaStoreDataFactory mFactory;

	public GoodsSelectImageActivity() {
		super();
		// Each instance takes the callback that showImage left in the static snapshot and clears
		// it, so one showImage call serves exactly one construction. A new instance created
		// without a preceding showImage call, as after rotation or process death, has no callback
		// and restoreConfig closes it.
		mCallback = mCallbackSnapshot;
		mCallbackSnapshot = null;
	}

	/**
	 * Rebuilds the grid from scratch. With the camera enabled, a blank Image sits at position 0,
	 * which is why onItemClick treats position 0 as the camera tile.
	 */
	private void addImagesToAdapter(ArrayList<Image> images) {
		mImageAdapter.clear();

		if (mConfig.isHaveCamera()) {
			// 不加第一个位置的相机，是不会有相机的
			Image image = new Image();
			mImageAdapter.addItem(image);
		}
		mImageAdapter.addAll(images);
	}

	private void handleResult() {
		// With nothing selected this does nothing, so tapping Done on an empty selection leaves
		// the screen open.
		if (mSelectedImage.size() != 0) {
			mCallback.doSelectDone(Util.toArray(mSelectedImage));
			finish();
		}
	}

	/**
	 * Multi-select toggles the tapped image and refuses a new one at the limit. For example, with
	 * selectCount 3 and 3 chosen, a fourth tap only shows a toast. Single-select adds the image
	 * and delivers the result at once.
	 */
	private void handleSelectChange(int position) {
		Image selectedImage = mImageAdapter.getItem(position);
		int selectCount = mConfig.getSelectCount();
		if (selectCount > 1) {
			// 多选
			if (selectedImage.isSelect()) {
				selectedImage.setSelect(false);
				mSelectedImage.remove(selectedImage);
				mImageAdapter.updateItem(position);
			} else {
				if (mSelectedImage.size() == selectCount) {
					Toast.makeText(mContext, "最多只能选择 " + selectCount + " 张照片", Toast.LENGTH_SHORT).show();
				} else {
					selectedImage.setSelect(true);
					mSelectedImage.add(selectedImage);
					mImageAdapter.updateItem(position);
				}
			}
			handleSelectSizeChange(mSelectedImage.size());
		} else {
			// 单选
			mSelectedImage.add(selectedImage);
			handleResult();
		}
	}

	/**
	 * Reflects the count on the Done button, e.g. 2 selected gives "完成(2)". At zero the button is
	 * disabled.
	 */
	private void handleSelectSizeChange(int selectSize) {
		if (selectSize > 0) {
			btnDone.setEnabled(true);
			btnDone.setText(String.format("%s(%s)", "完成", selectSize));
		} else {
			btnDone.setEnabled(false);
			btnDone.setText("完成");
		}
	}

	/**
	 * 打开图片选择
	 *
	 * @param context
	 * @param selectCount
	 *            选择图片数量
	 * @param haveCamera
	 *            是否要第一个点击拍照
	 * @param selectedImages
	 *            [全路径]已经选择的图片
	 * @param callBack
	 *            回调
	 */
	public static void showImage(Context context, final int selectCount, final boolean haveCamera, String[] selectedImages, Callback callBack) {
		// Checks the preconditions before anything is stored: a null callback throws
		// NullPointerException and a count of 0 or less throws RuntimeException.
		Objects.requireNonNull(callBack, "GoodsSelectImageActivity's Callback isn't set null.");
		if (selectCount <= 0) {
			throw new RuntimeException("SelectCount must >= 1");
		}

		// Set before startActivity so the slot is filled when the new instance is constructed.
		mCallbackSnapshot = callBack;
		Config config = new Config();
		config.selectCount = selectCount;
		config.haveCamera = haveCamera;
		config.selectedImages = selectedImages;

		Intent it = new Intent(context, GoodsSelectImageActivity.class);
		it.putExtra(KEY_CONFIG, config);
		context.startActivity(it);
	}

	private void showPopupFolderList() {
		// The popup is created once and reused. Picking a folder tells the factory, refills the
		// grid from that folder's images, and scrolls back to the top.
		if (mFolderPopupWindow == null) {
			mFolderPopupWindow = new ImageFolderPopupWindow(mContext, new ImageFolderPopupWindow.Callback() {

				@Override
				public void onDismiss() {

				}

				@Override
				public void onSelect(ImageFolderPopupWindow window, ImageFolder folder) {
					mFactory.selectFolder(folder);
					addImagesToAdapter(folder.getImages());
					mContentView.scrollToPosition(0);
					window.dismiss();
				}

				@Override
				public void onShow() {

				}
			});
			mFolderPopupWindow.setAdapter(mImageFolderAdapter);
		}
		mFolderPopupWindow.showAsDropDown(include_title);
	}

	private String mCamImageName;

	private void toOpenCamera() {
		String imageFolder;
		String imagePath;
		Intent intent;
		// Cleared first so a failed attempt leaves no stale name for onActivityResult or the
		// loader to match.
		mCamImageName = null;
		if (Util.hasSDCard()) {
			imageFolder = Util.getCameraPath();
			File path = new File(imageFolder);
			if (!path.exists()) {
				path.mkdirs();
			}
		} else {
			imageFolder = "";
		}
		// Without an SD card the folder is empty, so the user gets a toast and no camera opens.
		if (TextUtils.isEmpty(imageFolder)) {
			Toast.makeText(mContext, "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
			return;
		}

		mCamImageName = Util.getSaveImageFullName();
		Uri uri = Uri.fromFile(new File(imageFolder, mCamImageName));
		intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		// Request code 3 is the value onActivityResult checks for.
		startActivityForResult(intent, 3);
	}

	@Override
	public void displayImage(ImageView iv, String path) {
		RequestBuilder<Drawable> rb;
		// The suffix check ignores case, so "A.GIF" also takes the disk-cache-auto options.
		if (path.toLowerCase().endsWith("gif")) {
			rb = getImageLoader().load(path).apply(new GlideOptions().centerCropDiskCacheAuto());
		} else {
			rb = getImageLoader().load(path).apply(new GlideOptions().centerCropLoad());
		}
		rb.into(iv);

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_goods_select_image;
	}

	@Override
	public void initData() {
		// Relies on mConfig having been set by restoreConfig.
		mSelectedImage = new ArrayList<>();
		// 如果大于1说明是多选
		if (mConfig.getSelectCount() > 1) {
			if (mConfig.getSelectedImages() != null && mConfig.getSelectedImages() != null) {
				for (String imagePath : mConfig.getSelectedImages()) {
					if (imagePath != null && new File(imagePath).exists()) {
						Image image = new Image();
						image.setSelect(true);
						image.setPath(imagePath);
						mSelectedImage.add(image);
					}
				}

				handleSelectSizeChange(mSelectedImage.size());
			}
		}

		// Loader 0 is served by LoaderListener and loader 1 by the factory. Both use
		// mSelectedImage and mConfig, which are set above.
		getSupportLoaderManager().initLoader(0, null, mCursorLoader);
		mFactory = new MediaStoreDataFactory(mContext, this, this);
		getSupportLoaderManager().initLoader(1, null, mFactory);
	}

	@Override
	public void initView() {
		super.initView();
		tvTitleText.setText("全部图片");
		bt_other = (Button) findViewById(R.id.bt_other);
		bt_other.setVisibility(View.VISIBLE);
		bt_other.setText("打开相册");
		// Finishes before the adapters are created when LocalImageHelper is not initialized.
		if (!LocalImageHelper.getInstance().isInited()) {
			finish();
			return;
		}

		mContentView.setLayoutManager(new GridLayoutManager(mContext, 4));
		mImageAdapter = new ImageAdapter(mContext, this);
		mImageFolderAdapter = new ImageFolderAdapter(mContext);
		mImageFolderAdapter.setLoader(this);
		mContentView.setAdapter(mImageAdapter);
		// No item animator, so updateItem redraws a tile without a change animation.
		mContentView.setItemAnimator(null);
		mImageAdapter.setOnItemClickListener(this);
	}

	private Button bt_other;

	@Override
	protected boolean restoreConfig(Bundle savedState) {
		Serializable temp = savedState.getSerializable(KEY_CONFIG);
		if (temp == null || !(temp instanceof Config)) {
			return false;
		}
		mConfig = (Config) temp;

		// Valid only when the constructor captured a callback and at least one image may be
		// chosen.
		return mCallback != null && mConfig.getSelectCount() >= 1;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// After a successful capture, a media scan is requested for the new file so it reaches the
		// media store. The re-queried cursor then marks it selected by name.
		if (resultCode == RESULT_OK && requestCode == 3) {
			if (mCamImageName != null) {
				Uri uri = Uri.fromFile(new File(Util.getCameraPath() + mCamImageName));
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
			}
		}
	}

	@OnClick({R.id.btn_preview, R.id.btn_done,R.id.bt_back,R.id.bt_other})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.bt_back:
				finish();
				break;
			case R.id.bt_other:
				// 切换目录
				showPopupFolderList();
				break;
			case R.id.btn_preview:
				// 预览
				break;
			case R.id.btn_done: {
				// 完成选择
				onSelectComplete();
				break;
			}
		}
	}

	public static interface Callback {

		void doSelectDone(String[] images);

	}

	/**
	 * 内部类，用于实现本地图片的扫描
	 */
	private class LoaderListener implements LoaderManager.LoaderCallbacks<Cursor> {
		/**
		 * onLoadFinished reads columns by their index in this array, and index 2 (DATE_ADDED) is
		 * the descending sort key. Reordering it breaks both.
		 */
		private final String[] IMAGE_PROJECTION = {MediaStore.Images.Media.DATA, // 路径
				MediaStore.Images.Media.DISPLAY_NAME, // 显示名
				MediaStore.Images.Media.DATE_ADDED, //
				MediaStore.Images.Media._ID,// id
				MediaStore.Images.Media.MINI_THUMB_MAGIC,  //
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME}; //相册名称

		@Override
		public Loader<Cursor> onCreateLoader(int id, Bundle args) {
			// Only id 0 gets a cursor; any other id yields null.
			if (id == 0) {
				CursorLoader cursorLoader = new CursorLoader(mContext,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null,
						IMAGE_PROJECTION[2] + " DESC");
				return cursorLoader;
			}
			return null;
		}

		@Override
		public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
			// Builds an "all" folder with an empty path first, then one folder per parent
			// directory in first-seen order. Grouping depends on ImageFolder's contains/indexOf
			// equality.
			if (data != null) {
				ArrayList<Image> images = new ArrayList<>();
				List<ImageFolder> imageFolders = new ArrayList<>();
				ImageFolder allImageFolder = new ImageFolder();
				allImageFolder.setName("全部照片");
				allImageFolder.setPath("");
				imageFolders.add(allImageFolder);
				int count = data.getCount();
				if (count > 0) {
					data.moveToFirst();
					do {
						String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
						String name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
						long dateTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
						int id = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[3]));
						String thumbPic = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[4]));
						String name2 = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[5]));
						Image image = new Image();
						image.setPath(path);
						image.setName(name);
						image.setDate(dateTime);
						image.setId(id);
						image.setThumbPath(thumbPic);
						image.setFolderName(name2);
						images.add(image);
						//说明拍照了，将拍照图片选中
						if (mCamImageName != null && mCamImageName.equals(image.getName())) {
							image.setSelect(true);
							if (!mSelectedImage.contains(image)) {
								mSelectedImage.add(image);
							}
						}
						// Marks a row checked when its path matches any selected entry, so
						// preselected paths show as ticked even though they are separate objects.
						if (mSelectedImage.size() > 0) {
							for (Image i : mSelectedImage) {
								if (i.getPath().equals(image.getPath())) {
									image.setSelect(true);
								}
							}
						}

						File imageFile = new File(path);
						File folderFile = imageFile.getParentFile();
						ImageFolder imageFolder = new ImageFolder();
						imageFolder.setName(folderFile.getName());
						imageFolder.setPath(folderFile.getAbsolutePath());
						// The first image seen in a directory becomes its cover. Rows come newest
						// first, so that is the newest image.
						if (!imageFolders.contains(imageFolder)) {
							imageFolder.getImages().add(image);
							imageFolder.setAlbumPath(image.getPath());
							imageFolders.add(imageFolder);
						} else {
							// 更新
							ImageFolder folder = imageFolders.get(imageFolders.indexOf(imageFolder));
							folder.getImages().add(image);
						}
					} while (data.moveToNext());
				}
				addImagesToAdapter(images);
				allImageFolder.getImages().addAll(images);
				// The "all" cover is the newest image, or null when the store has no images.
				allImageFolder.setAlbumPath(images.size() > 0 ? images.get(0).getPath() : null);
				mImageFolderAdapter.resetItem(imageFolders);
				// 移除已不存在的已选图片
				if (mSelectedImage.size() > 0) {
					List<Image> emptyImage = new ArrayList<>();
					for (Image image : mSelectedImage) {
						File file = new File(image.getPath());
						if (!file.exists()) {
							emptyImage.add(image);
						}
					}
					mSelectedImage.removeAll(emptyImage);
				}
				// In single-select, a captured photo found in this load is delivered at once. If
				// it has not reached the cursor yet, nothing happens until a later load.
				if (mConfig.getSelectCount() == 1) {
					if (mCamImageName != null) {
						handleResult();
					}
				}

			}
		}

		@Override
		public void onLoaderReset(Loader<Cursor> loader) {

		}
	}

	@Override
	public void onItemClick(int position, long itemId) {

		// 点击图片的回调
		if (mConfig.isHaveCamera()) {

			if (position == 0) {

				// The camera opens only while there is room left, e.g. selectCount 1 with none
				// selected.
				if (mSelectedImage.size() < mConfig.getSelectCount()) {
					toOpenCamera();
				} else {
					Toast.makeText(mContext, "最多只能选择 " + mConfig.getSelectCount() + " 张图片", Toast.LENGTH_SHORT).show();
				}

			} else {
				handleSelectChange(position);
			}
		} else {
			handleSelectChange(position);
		}

	}

	/**
	 * 完成图片选择
	 */
	public void onSelectComplete() {
		handleResult();
	}

	@Override
	public void onPictureAdded(List<Image> l) {
		Log.e("TAG", "onPictureAdded: " + l.size());
	}

	@Override
	public void onPictureRemoved(List<Image> l) {
		Log.e("TAG", "onPictureRemoved: " + l.size());
	}

	@Override
	public void onFolderAdded(List<ImageFolder> l) {
		Log.e("TAG", "onFolderAdded: " + l.size());
	}

	@Override
	public void onFolderRemoved(List<ImageFolder> l) {
		Log.e("TAG", "onFolderRemoved: " + l.size());
	}

	@Override
	public void onFolderUpdated(List<ImageFolder> l) {
		Log.e("TAG", "onFolderAdded: " + l.size());
	}

	/**
	 * Serializable so it can travel as an Intent extra. selectedImages holds full file paths.
	 */
	public static class Config implements Serializable {

		private boolean haveCamera;

		private int selectCount; // 选择照片个数

		private String[] selectedImages; // 已经选择了的

		public int getSelectCount() {
			return selectCount;
		}

		public String[] getSelectedImages() {
			return selectedImages;
		}

		public boolean isHaveCamera() {
			return haveCamera;
		}

		public void setHaveCamera(boolean haveCamera) {
			this.haveCamera = haveCamera;
		}

		public void setSelectCount(int selectCount) {
			this.selectCount = selectCount;
		}

		public void setSelectedImages(String[] selectedImages) {
			this.selectedImages = selectedImages;
		}
	}

}
