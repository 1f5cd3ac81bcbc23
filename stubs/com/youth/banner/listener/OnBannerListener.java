/*
 * Stand-in for the banner library's OnBannerListener: a tap on an image, with the image's index in
 * the list given to Banner.setImages().
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
