/*
 * Static helpers that load a URL into an ImageView through a caller-supplied RequestManager.
 * Shorter overloads fill defaults and forward to the full one: placeholder 0, error resource equal
 * to placeholder, and center-crop turned on only when the view is a CircleImageView. The full
 * overload sets the placeholder directly for an empty URL; a CircleImageView gets a decoded Bitmap
 * wrapped in a circular drawable, and any other view gets a Drawable loaded straight in. Both
 * paths pick centerCropDiskCacheAll or diskCacheStrategyAll from the flag.
 */
package com.prinevel.order.utils.gilde;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImageLoader {

    public static final String TAG = ImageLoader.class.getSimpleName();

    /**
     * Only static methods are meant to be used, so instances cannot be created.
     */
    private ImageLoader() {

    }

    public static void loadImage(RequestManager loader, ImageView view, String url) {
        // 0 stands for no resource id; it is what the empty-URL case passes to setImageResource.
        loadImage(loader, view, url, 0);
    }

    public static void loadImage(RequestManager loader, ImageView view, String url,
                                 int placeHolder) {
        loadImage(loader, view, url, placeHolder, placeHolder);
    }

    public static void loadImage(RequestManager loader, ImageView view, String url,
                                 int placeHolder, int errorResId) {
        // Center-crop defaults to true only for CircleImageView, so ordinary views load without
        // cropping unless the five-argument form is bypassed.
        loadImage(loader, view, url, placeHolder, errorResId, view instanceof CircleImageView);
    }

    public static void loadImage(RequestManager loader, ImageView view, String url,
                                 int placeHolder, int errorResId,
                                 boolean isCenterCrop) {
        // A null view is logged and ignored instead of throwing.
        if (view == null) {
            Log.e(TAG, "view can not be null");
            return;
        }
        // Null and "" both count as empty; no Glide request is made and the placeholder is set
        // synchronously.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(placeHolder);
        } else {
            if (view instanceof CircleImageView) {
                // Bitmaps are requested instead of Drawables because the circle is drawn by
                // wrapping the bitmap in a RoundedBitmapDrawable.
                RequestBuilder<Bitmap> bitmapRequestBuilder;
                if (isCenterCrop) {
                    bitmapRequestBuilder = loader.asBitmap().load(url).apply(new GlideOptions().centerCropDiskCacheAll());
                } else {
                    bitmapRequestBuilder = loader.asBitmap().load(url).apply(new GlideOptions().diskCacheStrategyAll());
                }

                // Render the loaded bitmap as a circle
                bitmapRequestBuilder.into(new BitmapImageViewTarget(view) {
                    // Overriding setResource replaces the target's default of setting the bitmap
                    // as-is, so the circular drawable is what the view shows.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        view.setImageDrawable(circularBitmapDrawable);
                    }
                });

            } else {
                RequestBuilder<Drawable> drawableRequestBuilder;
                if (isCenterCrop) {
                    drawableRequestBuilder = loader.load(url).apply(new GlideOptions().centerCropDiskCacheAll());
                } else {
                    drawableRequestBuilder = loader.load(url).apply(new GlideOptions().diskCacheStrategyAll());
                }
                // Glide's standard ImageView target handles display and cancels any earlier
                // request on this view.
                drawableRequestBuilder.into(view);
            }
        }
    }
}
