/*
 * Holds the shared option presets used by GlideOptions. Each static method changes the
 * RequestOptions passed in and returns nothing; RequestOptions methods alter the instance they are
 * called on, so their return values can be dropped, which is why the CheckResult lint warning is
 * suppressed. @GlideOption marks them for Glide's annotation processor. Most presets use
 * no_have_picture for placeholder and error and differ in size override, center crop, disk cache
 * strategy or circle transform; commonLoadAvater uses the avatar drawable instead.
 */
package com.prinevel.order.utils.gilde;

import android.annotation.SuppressLint;

import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prinevel.order.R;
import com.prinevel.store.app.util.glide.GlideCircleTransform;

public class UltraGlideExtension {

    /**
     * Applied through override(int), which sets width and height alike, so mini thumbs decode to
     * 400 by 400 pixels.
     */
    private static final int MINI_THUMB_SIZE = 400;

    private UltraGlideExtension() {

    }

    /**
     * The fixed-size variant of the overload below.
     */
    @SuppressLint("CheckResult")
    @GlideOption
    public static void miniThumb(RequestOptions options) {
        options
                .override(MINI_THUMB_SIZE)
                .placeholder(R.drawable.no_have_picture)
                .error(R.drawable.no_have_picture);
    }

    @SuppressLint("CheckResult")
    @GlideOption
    public static void miniThumb(RequestOptions options, int size) {
        options
                .override(size)
                .placeholder(R.drawable.no_have_picture)
                .error(R.drawable.no_have_picture);
    }

    /**
     * DiskCacheStrategy.ALL stores both the original downloaded data and the transformed result,
     * so later loads can skip the network and the decode.
     */
    @SuppressLint("CheckResult")
    @GlideOption
    public static void centerCropDiskCacheAll(RequestOptions options) {
        options
                .centerCrop()
                .placeholder(R.drawable.no_have_picture)
                .error(R.drawable.no_have_picture)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * AUTOMATIC lets Glide choose what to cache based on the data source and encoding.
     */
    @SuppressLint("CheckResult")
    @GlideOption
    public static void centerCropDiskCacheAuto(RequestOptions options) {
        options
                .centerCrop()
                .placeholder(R.drawable.no_have_picture)
                .error(R.drawable.no_have_picture)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    /**
     * Same as the two presets above but leaves the disk cache strategy at its default.
     */
    @SuppressLint("CheckResult")
    @GlideOption
    public static void centerCropLoad(RequestOptions options) {
        options
                .centerCrop()
                .placeholder(R.drawable.no_have_picture)
                .error(R.drawable.no_have_picture);
    }

    @SuppressLint("CheckResult")
    @GlideOption
    public static void commonLoad(RequestOptions options) {
        options
                .placeholder(R.drawable.no_have_picture)
                .error(R.drawable.no_have_picture);
    }

    /**
     * The circle transform is applied after decoding, so the cached transformed resource is
     * already round.
     */
    @SuppressLint("CheckResult")
    @GlideOption
    public static void commonCircleLoad(RequestOptions options) {
        options
                .placeholder(R.drawable.no_have_picture)
                .error(R.drawable.no_have_picture)
                .transform(new GlideCircleTransform());
    }

    /**
     * Uses its own default avatar drawable for both placeholder and error, unlike every other
     * preset here.
     */
    @SuppressLint("CheckResult")
    @GlideOption
    public static void commonLoadAvater(RequestOptions options) {
        options
                .placeholder(R.drawable.iv_avater_defalut)
                .error(R.drawable.iv_avater_defalut);
    }

    /**
     * ALL caching without center crop; ImageLoader chooses this when isCenterCrop is false.
     */
    @SuppressLint("CheckResult")
    @GlideOption
    public static void diskCacheStrategyAll(RequestOptions options) {
        options
                .placeholder(R.drawable.no_have_picture)
                .error(R.drawable.no_have_picture)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

}
