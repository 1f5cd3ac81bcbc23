package com.prinevel.order;

/**
 * Integer codes for brand square, good stuff and new goods entries, numbered 1 to 6 with no value
 * reused.
 */
public class AppConstant
{

    /**
     * 品牌广场 更多。
     */
    public static final int BRAND_SQUARE_TITLE_MORE = 1;

    /**
     * 品牌广场 热销 第一项。
     */
    public static final int BRAND_SQUARE_HOT_SALE_TOP_ONE = 2;

    /**
     * 品牌广场 热销 第二项。
     */
    public static final int BRAND_SQUARE_HOT_SALE_TOP_TWO = 3;

    /**
     * 品牌广场 热销 第三项。
     */
    public static final int BRAND_SQUARE_HOT_SALE_TOP_THREE = 4;

    /**
     * type of good stuff more 好货更多。
     */
    public static final int GOOD_STUFF_TITLE_MORE = 5;

    /**
     * type of new goods more 新品更多。
     */
    public static final int NEW_GOODS_TITLE_MORE = 6;


}
