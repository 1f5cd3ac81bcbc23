/*
 * Gathers fixed Chinese prompt texts and one log tag as public static final String fields, with no
 * methods or shared state. Because each field is a compile-time constant, Java copies its value
 * into any code that reads it, so an edit here reaches a caller only once that caller is
 * recompiled. The limits quoted in the deduction-point messages (below 10, at most 15%, at least
 * 2%) are wording only, and nothing in this class checks a number against them. The share title
 * and text pairs for wholesalers, brand owners and regional partners are separate constants, so
 * each pair is edited on its own.
 */
package com.prinevel.store.app.util.constant;

/**
 * 提示常量，包括Log TAG
 */
public class TipConstant {
	/**
	 * Log tag, kept apart from the prompt texts. Any code that passes this field as its tag uses
	 * the same string, so filtering on "wholesale" finds all of those calls together. Changing the
	 * value retags them only after they are rebuilt, since the string is inlined.
	 */
	public static final String LOG_TAG = "wholesale";

	/**
	 * 网络不给力
	 */
	public final static String NETWORK_ERROR = "网络不给力";

	/**
	 * 数据有误
	 */
	public final static String DATA_ERROR = "数据有误";

	/**
	 * 注册成功
	 */
	public final static String REGISTER_SUCCESS = "注册成功";

	/**
	 * 用户已存在
	 */
	public final static String USER_EXIST = "用户已存在";

	/**
	 * 银行卡已存在
	 */
	public final static String CARD_EXIST = "银行卡已存在";

	/**
	 * 成功
	 */
	public final static String SUCCESS = "成功";

	/**
	 * 实名验证失败
	 */
	public final static String REAL_NAME_VERIFY_ERROR = "实名验证失败";

	/**
	 * 验证码错误
	 */
	public final static String CODE_ERROR = "验证码错误";

	/**
	 * 修改密码成功
	 */
	public final static String MODIFY_PSW_SUCCESS = "修改密码成功";

	/**
	 * 修改密码失败
	 */
	public final static String MODIFY_PSW_FAILED = "修改密码失败";

	/**
	 * 设置成功
	 */
	public final static String SET_SUCCESS = "设置成功";

	/**
	 * 没有更多数据
	 */
	public final static String NO_DATA = "没有更多数据";

	/**
	 * 解绑成功
	 */
	public final static String UNBIND_SUCCESS = "解绑成功";

	/**
	 * 绑定成功
	 */
	public final static String BIND_SUCCESS = "绑定成功";

	/**
	 * 参数有误，绑定失败
	 */
	public final static String ARGUMENT_ERROR = "参数有误，绑定失败";

	/**
	 * 获取验证码成功
	 */
	public final static String GET_VERIFY_CODE_SUCCESS = "获取验证码成功";

	/**
	 * 绑定手机号成功
	 */
	public final static String BIND_PHONE_SUCCESS = "绑定手机成功";

	/**
	 * 修改成功
	 */
	public final static String MODIFY_SUCCESS = "修改成功";

	/**
	 * 保存成功
	 */
	public final static String SAVE_SUCCESS = "保存成功";

	/**
	 * 保存失败
	 */
	public final static String SAVE_FAILED = "保存失败";

	/**
	 * 手机格式不正确
	 */
	public final static String PHONE_FORMAT_ERROR = "手机格式不正确";

	/**
	 * 验证码格式错误
	 */
	public final static String CODE_FORMAT_ERROR = "验证码错误";

	/**
	 * 密码格式错误
	 */
	public final static String PSW_FORMAT_ERROR = "密码格式错误";

	/**
	 * 上传头像成功
	 */
	public final static String UPLOAD_AVATAR_SUCCESS = "上传头像成功";

	/**
	 *上传头像失败
	 */
	public final static String UPLOAD_AVATAR_FAILURE = "上传头像失败";
	
	/** 你还没有选择商品哦*/
	public final static String PLZ_SELECT_GOODS = "你还没有选择商品哦";
	
	/** 请先登录*/
	public final static String PLZ_LOGIN = "请先登录";

	/** 所选择的订单内包含已下架产品，请重新选择！*/
	public final static String INCLUDE_OFFLINE_GOODS_ERROR = "所选择的订单内包含已下架产品，请重新选择！";
	
	/** 复制成功*/
	public final static String COPY_SUCCESS = "复制成功";

	/** 请输入扣点数  */
	public final static String PLZ_INPUT_POINTS = "请输入扣点数";
	/** 请输入低于10的数*/
	public final static String INPUT_POINTS_LESS_10 = "请输入低于10的数";
	/** 扣点点数不能大于15%  */
	public final static String INPUT_POINTS_LESS_15 = "扣点点数不能大于15%";
	/** 扣点点数不能小于2%  */
	public final static String INPUT_POINTS_MORE_THAN_2 = "扣点点数不能小于2%";
	/** 请重新选择图片上传  */
	public final static String PLZ_RESELECT_PIC = "请重新选择图片上传";
	/** 请输入手机号码  */
	public final static String PLZ_INPUT_PHONE = "请输入手机号码";
	/** 邀请批发商分享标题  */
	public final static String SHARE_INVITE_TITLE = "邀请您加入批发网";
	/** 邀请批发商分享内容  */
	public final static String SHARE_INVITE_TEXT = " 邀请您加入批发网，快来入驻成为批发商吧。";

	/** 邀请品牌商分享标题  */
	public final static String SHARE_INVITE_BRAND_TITLE = "邀请您加入品牌商";
	/** 邀请品牌商分享内容  */
	public final static String SHARE_INVITE_BRAND_TEXT = " 邀请您加入品牌商，快来入驻成为品牌商吧。";

	/** 邀请区域独家批发合伙人分享标题  */
	public final static String SHARE_INVITE_AREA_TITLE = "邀请您成为区域独家批发合伙人";
	/** 邀请区域独家批发合伙人分享内容  */
	public final static String SHARE_INVITE_AREA_TEXT = "邀请您加入批发网，快来入驻成为区域独家批发合伙人吧。";


	/** 订单已支付完成  */
	public final static String PART_ORDER_PAY_SUCCESS = "订单已支付完成";


}
