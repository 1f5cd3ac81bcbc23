package com.prinevel.store.app.util.constant;

/**
 * 地址常量
 *
 */
public class UrlConstant {
	/**h5打款凭证上传*/
	public static final String URL_BANK_SETTLE = "html5/project/index.html#/wholesale/uploadf?seq=";

}
