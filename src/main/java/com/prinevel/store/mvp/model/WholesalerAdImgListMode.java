package com.prinevel.store.mvp.model;

/**
 * 分销商广告详情
 */

public class WholesalerAdImgListMode {
}
