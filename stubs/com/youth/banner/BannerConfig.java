/*
 * Stand-in for the banner library's BannerConfig: the indicator style and position values that
 * Banner.setBannerStyle() and setIndicatorGravity() take.
 */
package com.youth.banner;

public class BannerConfig {
    /** A row of dots, one for each image, the current one highlighted. */
    public static final int CIRCLE_INDICATOR = 1;
    /** The indicator centred along the bottom edge. */
    public static final int CENTER = 6;
}
