/*
 * Adapts a Glide RequestManager to the banner library's loader so each banner item becomes an
 * image URL loaded into the banner's ImageView. displayImage checks the item's runtime type
 * against five model classes and reads the URL from the matching getter; any other item is cast to
 * String and used as the URL. Every branch applies the same commonLoad preset, so placeholder and
 * error images are the same for all banner sources. Only the BusinessPowerPointVM branch builds
 * its URL by prefixing a base string from resources.
 */
package com.prinevel.order.utils.gilde;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.prinevel.largemerchant.model.LargeNewBannerBase;
import com.prinevel.order.R;
import com.prinevel.order.entity.main.BusinessPowerPointVM;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.provincialagent.model.NewBannerBase;
import com.prinevel.store.mvp.model.WholesaleBannerBean;
import com.prinevel.supplychain.model.BannerBase;

public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {
    /**
     * Supplied by the caller and used for every request; Glide ties the requests it starts to the
     * lifecycle of whatever component produced this manager.
     */
    private RequestManager mImageLoader;

    //申明变量，接收创建的既可以加载图片，又可以加载gif的ImageLoader对象
    public GlideImageLoader(RequestManager glide) {
        mImageLoader = glide;
    }


    @Override
    public ImageView createImageView(Context context) {


        // Adds nothing: the banner gets the base class's plain ImageView.
        return super.createImageView(context);
    }

    @Override
    public void displayImage(Context context, Object path, final ImageView imageView) {
        // FIT_XY stretches the image to the view's exact bounds and ignores aspect ratio; none of
        // the options applied below crop, so this decides the final fit.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (path instanceof BusinessPowerPointVM) {
            String powerPointUrl = ((BusinessPowerPointVM) path).getPowerPointUrl();
            // This model holds only a relative path, so the base from R.string.imageUrl is joined
            // by plain concatenation with no separator added, e.g. base "X/" plus path "a.png"
            // gives "X/a.png".
            String url = context.getResources().getString(R.string.imageUrl) + powerPointUrl;
            LogUtils.e("================================", url);
            mImageLoader.load(url)
                    .apply(new GlideOptions().commonLoad())
                    .into(imageView);
        } else if (path instanceof WholesaleBannerBean.DataListBean) {
            String imgUrl = ((WholesaleBannerBean.DataListBean) path).getImgUrl();
            mImageLoader.load(imgUrl)
                    .apply(new GlideOptions().commonLoad())
                    .into(imageView);
        } else if (path instanceof BannerBase.DataBean) {
            String imgUrl = ((BannerBase.DataBean) path).getImgPath();
            mImageLoader.load(imgUrl)
                    .apply(new GlideOptions().commonLoad())
                    .into(imageView);
        } else if (path instanceof NewBannerBase.DataBean) {
            String imgUrl = ((NewBannerBase.DataBean) path).getImgPath();
            mImageLoader.load(imgUrl)
                    .apply(new GlideOptions().commonLoad())
                    .into(imageView);
        } else if (path instanceof LargeNewBannerBase.DataBean) {
            String imgUrl = ((LargeNewBannerBase.DataBean) path).getImgPath();
            mImageLoader.load(imgUrl)
                    .apply(new GlideOptions().commonLoad())
                    .into(imageView);
        } else {
            // Fallback for raw URL strings; an item of any other type throws ClassCastException
            // here, while null passes the cast and is handed to Glide.
            mImageLoader.load((String) path)
                    .apply(new GlideOptions().commonLoad())
                    .into(imageView);
        }
    }
}
