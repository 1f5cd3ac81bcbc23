package com.prinevel.order.media;

import android.widget.ImageView;

/**
 *
 * 加载图片的回调
 */
public interface ImageLoaderListener {
	/**  展示图片
	 * @param iv
	 * @param path 本地图片路径
	 */
	public void displayImage(ImageView iv, String path);
}
