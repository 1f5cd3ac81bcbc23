package com.prinevel.largemerchant.activity.helper;

/**
 * 商品详情轮播里视频页与图片页的切换助手. 详情页只声明了它的字段, 没有调用任何成员.
 */
public class ViewSwitcherHelper {
}
