/*
 * Sizes views and starts screens. It converts dp to pixels, sizes views as fractions of the screen
 * reported by TDevice, builds image URLs from a string-resource prefix, and starts activities with
 * extras. Each sizing method reads the view's current LayoutParams, overwrites its width or
 * height, and sets them back so the view lays out again.
 */
package com.prinevel.order.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prinevel.order.R;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;

/**
 * UI跳转控制类
 */
public class UIUtils {

    // dp转px
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String[] getHeaderSubtitleText(Context mContext) {
        return mContext.getResources().getStringArray(R.array.side_shop_header);
    }

    //头部小字颜色
    public static int[] getHeaderTextColor() {
        // These are color resource ids, not color values, and must be resolved through Resources
        // before use.
        return new int[]{
                R.color.frist_grid_star,
                R.color.frist_grid_order,
                R.color.frist_grid_footmark
        };
    }

    public static String imageUrl(Context mContext, String imgUrl, String imageName) {
        // The image name is appended only when it is non-empty; otherwise the URL is the prefix
        // plus imgUrl alone.
        if (!StringUtils.isEmpty(imageName)) {
            return mContext.getString(R.string.imageUrl) + imgUrl + imageName;
        } else {
            return mContext.getString(R.string.imageUrl) + imgUrl;
        }
    }

    public static void setImageHeignt(ImageView imageView) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Height becomes a quarter of the screen height; width keeps its laid-out value.
        layoutParams.height = (int) (TDevice.getScreenHeight() / 4F);
        imageView.setLayoutParams(layoutParams);
    }

    public static void setImageHeignt(View view, int value) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) (TDevice.getScreenHeight() / value);
        view.setLayoutParams(layoutParams);
    }

    public static void setImageSize(View view, int wdith, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) (TDevice.getScreenWidth() / wdith);
        // Both dimensions are divided from the screen width, so setImageSize(view, 2, 2) gives a
        // square half the screen width wide.
        layoutParams.height = (int) (TDevice.getScreenWidth() / height);
        view.setLayoutParams(layoutParams);
    }

    public static void setViewWidth(View view, int wdith) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) (TDevice.getScreenWidth() / wdith);
        view.setLayoutParams(layoutParams);
    }

    public static void setNetImage(ImageView imageView, int width, int Height) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = (int) (TDevice.getScreenWidth() / width);
        // Unlike setImageSize, height here is a fraction of the screen height.
        layoutParams.height = (int) (TDevice.getScreenHeight() / Height);
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * 跳转logistics界面
     */
    public static void showLogisticsInfoActivity(Context mContext, Class<?> mClass) {
        Intent intent = new Intent(mContext, mClass);
        // FLAG_ACTIVITY_NEW_TASK lets these methods start an activity from a non-Activity context
        // such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 跳转个人信息编辑界面
     */
    public static void showSelfInfoActivity(Context mContext, Class<?> mClass) {
        Intent intent = new Intent(mContext, mClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 跳转个人信息编辑界面
     */
    public static void showSelfInfoAddressActivityForResult(Activity mContext, Class<?> mClass, Bundle mBundle, int strCode) {
        Intent intent = new Intent(mContext, mClass);
        if (mBundle != null)
            intent.putExtras(mBundle);
        // Takes an Activity because the result comes back to its onActivityResult with strCode as
        // the request code.
        mContext.startActivityForResult(intent, strCode);
    }

    public static void showGoodsListActivity(Context mContext, Class<?> mClass, Bundle mBundle) {
        Intent mIntent = new Intent(mContext, mClass);
        if (mBundle != null) {
            mIntent.putExtras(mBundle);
        }
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(mIntent);
    }

    /**
     * 跳转列表界面
     */
    public static void showSelfOrderOROpActivity(Context mContext, Class<?> mClass, @NonNull int index) {
        Intent intent = new Intent(mContext, mClass);
        Bundle bundle = new Bundle();
        // The target screen reads the index from the "flag" extra.
        bundle.putInt("flag", index);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 跳转商品详情界面
     */
    public static void showGoodsDetailsActivity(Context mContext, String code, @Nullable String imgUrl) {
        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
        // The "buy" extra is added only for a non-empty imgUrl, while the "code" extra is always
        // set.
        if (!TextUtils.isEmpty(imgUrl)) {
            intent.putExtra("buy", imgUrl);
        }
        intent.putExtra("code", code);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

}
