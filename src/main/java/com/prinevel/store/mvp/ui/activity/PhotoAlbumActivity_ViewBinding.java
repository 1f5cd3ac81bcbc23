/*
 * Connects PhotoAlbumActivity to its inflated layout. The constructor looks up nine views by id,
 * writes each into the activity's matching field, and hooks the return icon, the back text and the
 * next-step text to the activity's onViewClicked. unbind then hands the fields back as null and
 * refuses a second call. The only state kept is the activity reference, which also serves as the
 * flag that tells whether the binding is still live.
 */
package com.prinevel.store.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.chinaums.pppay.util.LogUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinevel.areaMerChant.util.LoginUtil;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.widegt.ToastDialog;
import com.prinevel.order.R;
import com.prinevel.order.ui.dialog.BottomSlideDialog;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.util.FileSizeUtil;
import com.prinevel.store.app.util.ImageUtil;
import com.prinevel.store.app.util.PhoneUtil;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.ProductPictureMader;
import com.prinevel.store.mvp.model.SpecificationSettingData;
import com.prinevel.store.mvp.model.SubmitInformation;
import com.prinevel.store.mvp.model.UploadProductPicturesBean;
import com.prinevel.store.mvp.model.uploadphoto.ArrListAuthorizationImg;
import com.prinevel.store.mvp.model.uploadphoto.ArrListCustomizeProperty;
import com.prinevel.store.mvp.model.uploadphoto.ArrListCustomizeStandards;
import com.prinevel.store.mvp.model.uploadphoto.ArrListProParameter;
import com.prinevel.store.mvp.model.uploadphoto.ArrListProStandAttached;
import com.prinevel.store.mvp.model.uploadphoto.ArrListProductImg;
import com.prinevel.store.mvp.model.uploadphoto.Product;
import com.prinevel.store.mvp.model.uploadphoto.StrJsonParameter;
import com.prinevel.store.mvp.presenter.UploadProductPresenter;
import com.prinevel.store.mvp.ui.adapter.ProductPictureAdapter;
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
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Binds the views of PhotoAlbumActivity and routes its clicks (the form of the other bindings).
 */
public class PhotoAlbumActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private PhotoAlbumActivity target;

  @UiThread
  public PhotoAlbumActivity_ViewBinding(final PhotoAlbumActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is not under source or the view is not of
    // the given class, and the quoted text names the field in that message. A layout that drops or
    // retypes one of these views therefore fails here, at bind time, rather than later.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_nextStep, "field 'tvNextStep'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.rvProductPicture = Utils.findRequiredViewAsType(source, R.id.rv_productPicture, "field 'rvProductPicture'", RecyclerView.class);
    target.rvTestReportChart = Utils.findRequiredViewAsType(source, R.id.rv_testReportChart, "field 'rvTestReportChart'", RecyclerView.class);
    target.rvProductDetailsPicture = Utils.findRequiredViewAsType(source, R.id.rv_productDetailsPicture, "field 'rvProductDetailsPicture'", RecyclerView.class);
    target.rvPictureOfProductAuthorization = Utils.findRequiredViewAsType(source, R.id.rv_pictureOfProductAuthorization, "field 'rvPictureOfProductAuthorization'", RecyclerView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // tv_return is fetched a second time as a plain View, because attaching a listener needs no
    // cast; the same rule applies, so every click id must be present too.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    // The debouncing listener drops further taps until the current one has been handled, so a
    // double tap on return does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward to the same method with the tapped view, so the activity
        // must branch on p0's id to tell return, back and next step apart.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local before clearing it, so the clears below still reach the
    // activity while any later unbind call sees null and throws.
    PhotoAlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its views; activity code that
    // touches them after unbind sees null.
    target.tvReturn = null;
    target.tvText = null;
    target.tvNextStep = null;
    target.rlTitle = null;
    target.rvProductPicture = null;
    target.rvTestReportChart = null;
    target.rvProductDetailsPicture = null;
    target.rvPictureOfProductAuthorization = null;
    target.tvBack = null;
  }
}
