/*
 * Connects eleven layout views to fields of GylPhotoAlbumActivity and routes taps on five of them
 * to its onViewClicked handler. The constructor assigns every field first and only then attaches
 * the listeners, and unbind later nulls the same eleven fields. The four picture lists are bound
 * only as fields, so no tap inside them passes through this class. The return, back, next-step,
 * video and delete views are both fields and click targets, so each of them is looked up twice.
 */
package com.prinevel.largemerchant.activity.newproducts;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.CallSuper;
import android.support.annotation.RequiresApi;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinevel.largemerchant.adapter.newproducts.GylProductPictureAdapter;
import com.prinevel.largemerchant.model.ModerBean;
import com.prinevel.largemerchant.model.newproducts.DtoBean;
import com.prinevel.largemerchant.model.newproducts.GoodsVideoTokenBean;
import com.prinevel.largemerchant.model.newproducts.ParameterInfoList;
import com.prinevel.largemerchant.model.newproducts.Product;
import com.prinevel.largemerchant.model.newproducts.SkuInfoList;
import com.prinevel.largemerchant.model.newproducts.UrlBean;
import com.prinevel.largemerchant.presenter.GylUploadProductPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.widegt.ToastDialog;
import com.prinevel.order.R;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.MyDailog;
import com.prinevel.store.app.util.FileSizeUtil;
import com.prinevel.store.app.util.ImageUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.ProductPictureMader;
import com.prinevel.store.mvp.model.SpecificationSettingData;
import com.prinevel.store.mvp.model.StoreUpImgBean;
import com.prinevel.store.mvp.model.SubmitInformation;
import com.prinevel.store.mvp.model.uploadphoto.ArrListAuthorizationImg;
import com.prinevel.store.mvp.model.uploadphoto.ArrListCustomizeProperty;
import com.prinevel.store.mvp.model.uploadphoto.ArrListCustomizeStandards;
import com.prinevel.store.mvp.model.uploadphoto.ArrListProductImg;
import com.prinevel.store.mvp.model.uploadphoto.StrJsonParameter;
import com.prinevel.store.mvp.ui.activity.EssentialInformationActivity;
import com.prinevel.store.mvp.ui.activity.ParameterSettingActivity;
import com.prinevel.store.mvp.ui.activity.SpecificationPropertiesActivity;
import com.prinevel.store.mvp.ui.activity.SpecificationSettingActivity;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Binds the views of GylPhotoAlbumActivity and routes its clicks (the form of the other bindings).
 */
public class GylPhotoAlbumActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear it. Null afterwards marks the binding as used up, and any later
   * unbind call fails.
   */
  private GylPhotoAlbumActivity target;

  /**
   * Must be called on the main thread. source is the root view whose descendants are searched by
   * id.
   */
  @UiThread
  public GylPhotoAlbumActivity_ViewBinding(final GylPhotoAlbumActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws with the quoted field name in the message, so
    // each id here must exist in the layout and keep its widget type. For example, turning
    // rv_productPicture into a ListView would fail here at binding rather than later.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_nextStep, "field 'tvNextStep'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // The four RecyclerViews get only field assignments; their adapters and layout managers are
    // left for the activity to set.
    target.rvProductPicture = Utils.findRequiredViewAsType(source, R.id.rv_productPicture, "field 'rvProductPicture'", RecyclerView.class);
    target.rvTestReportChart = Utils.findRequiredViewAsType(source, R.id.rv_testReportChart, "field 'rvTestReportChart'", RecyclerView.class);
    target.rvPictureOfProductAuthorization = Utils.findRequiredViewAsType(source, R.id.rv_pictureOfProductAuthorization, "field 'rvPictureOfProductAuthorization'", RecyclerView.class);
    target.rvProductDetailsPicture = Utils.findRequiredViewAsType(source, R.id.rv_productDetailsPicture, "field 'rvProductDetailsPicture'", RecyclerView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    // Click wiring starts here, after all field assignments, and each id needs its own lookup,
    // which must also succeed.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    // The debouncing listener ignores a tap that comes while an earlier tap from any debounced
    // view is still being handled, until its reset is posted back to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler forwards the tapped view to the same method, so onViewClicked has to
        // branch on the view id to cover these five ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nextStep, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_delete gets its own listener, but it ends in the same handler as iv_video; the id is the
    // only thing that tells the two taps apart.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    GylPhotoAlbumActivity target = this.target;
    // Fails on a second call, because the first one set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same eleven fields the constructor set. The listeners are not removed and keep the
    // captured activity, so a tap after unbind still reaches onViewClicked with these fields null.
    target.rlTitle = null;
    target.tvBack = null;
    target.tvNextStep = null;
    target.tvReturn = null;
    target.tvText = null;
    target.rvProductPicture = null;
    target.rvTestReportChart = null;
    target.rvPictureOfProductAuthorization = null;
    target.rvProductDetailsPicture = null;
    target.ivVideo = null;
    target.ivDelete = null;
  }
}
