/*
 * A RequestOptions subclass that exposes the presets in UltraGlideExtension as chainable methods.
 * Each method passes this to the matching static helper, which changes the options in place, then
 * returns this so calls can be chained and the result passed straight to apply().
 */
package com.prinevel.order.utils.gilde;

import android.support.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

public class GlideOptions extends RequestOptions {
    public GlideOptions miniThumb() {
        UltraGlideExtension.miniThumb(this);
        return this;
    }

    /**
     * The size is passed to override, which uses it as both width and height.
     */
    public GlideOptions miniThumb(int size) {
        UltraGlideExtension.miniThumb(this, size);
        return this;
    }

    @NonNull
    public GlideOptions centerCropDiskCacheAll() {
        UltraGlideExtension.centerCropDiskCacheAll(this);
        return this;
    }

    @NonNull
    public GlideOptions centerCropDiskCacheAuto() {
        UltraGlideExtension.centerCropDiskCacheAuto(this);
        return this;
    }

    @NonNull
    public GlideOptions centerCropLoad() {
        UltraGlideExtension.centerCropLoad(this);
        return this;
    }

    public GlideOptions diskCacheStrategyAll() {
        UltraGlideExtension.diskCacheStrategyAll(this);
        return this;
    }

    public GlideOptions commonLoad() {
        UltraGlideExtension.commonLoad(this);
        return this;
    }

    public GlideOptions commonCircleLoad() {
        UltraGlideExtension.commonCircleLoad(this);
        return this;
    }

    public GlideOptions commonLoadAvater() {
        UltraGlideExtension.commonLoadAvater(this);
        return this;
    }

}
