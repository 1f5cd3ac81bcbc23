/*
 * Glide's app-wide module: applyOptions sets the memory cache and bitmap pool sizes, the disk
 * cache and the default decode format. registerComponents routes GlideUrl loads through the shared
 * client from OkHttpUtils, so image requests get the same timeouts, TLS setup and Ticket-capturing
 * interceptor as other calls. Returning false from isManifestParsingEnabled leaves this module as
 * the only configuration source.
 */
package com.prinevel.order.utils.http;

import android.app.ActivityManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.prinevel.order.AppConfig;

import java.io.InputStream;

/**
 * description: 自定义Glide配置
 */
public class NXGlideConfig extends AppGlideModule {

    /**
     * Subdirectory name passed to the internal-cache factory in applyOptions.
     */
    public static final String DIRECTORY_NAME = "wholesale";

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Log configurations
        builder.setLogLevel(Log.ERROR);

        // Two screens of ARGB_8888 pixels on a 1080x1920 display is 1080*1920*4*2 = 16,588,800
        // bytes; scaling by 1.2 gives about 19,906,560 for the cache. The disk cache limits below
        // are 300*1024*1024 = 314,572,800 bytes.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2)
                .build();
        // glide 默认LruCache算法的内存，在可用内存的基础上自己调配比例关系，使得达到最优效果
        int defaultMemoryCacheSize = (int) (calculator.getMemoryCacheSize() * 1.2);
        // glide 默认 Bitmap 的缓存池，在可用内存的基础上自己调配比例关系，使得达到最优效果
        int defaultBitmapPoolSize = (int) (calculator.getBitmapPoolSize() * 1.2);
        // 设置内存缓存
        builder.setMemoryCache(new LruResourceCache(defaultMemoryCacheSize));
        // 设置bitmap池
        builder.setBitmapPool(new LruBitmapPool(defaultBitmapPoolSize));
        // 设置图片缓存路径，长度缓存 300m 图片缓存
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, DIRECTORY_NAME, 300 * 1024 *
                1024));
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context
                .ACTIVITY_SERVICE);
        // If the service is missing, Glide's default decode format stays in effect.
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // 根据手机是否处于低内存，来决定glide使用的是ARGB_8888还是RGB_565
            RequestOptions requestOptions = new RequestOptions();
            // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, halving bitmap memory when
            // the system reports low memory at startup.
            DecodeFormat decodeFormat =
                    (memoryInfo.lowMemory) ? DecodeFormat.PREFER_RGB_565 : DecodeFormat
                            .PREFER_ARGB_8888;
            // format returns the options with the decode format set; these become defaults merged
            // into every request.
            builder.setDefaultRequestOptions(requestOptions.format(decodeFormat));
        }
        // 修改默认的缓存路径为外部缓存目录下的图片保存路径
        builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, AppConfig.getFilePath() + AppConfig.DEFAULT_SAVE_IMAGE_PATH, 300 * 1024 * 1024));
    }

    /**
     * The client is the OkHttpUtils singleton, so it is created here on first use if no other code
     * has built it.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull
            Registry registry) {
        // okhttp网络请求框架替换默认的HttpURLConnection网络请求框架
        registry.append(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(OkHttpUtils.getClient(context)));
    }

    /**
     * False skips scanning the manifest for legacy GlideModule entries.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
