package com.prinevel.store.app.util.eventbus;

/**
* @Description: EventBus
*
 */
public enum EnumEventTag {
	//登录成功
	LOGIN_NORMAL_SUCCESS,
	
    //购物车数量改变
    CART_NUMBER_CHANGE,
    
    //购物车清空
    CART_CLEAR,
    
    //切换编辑状态
    MULTI_OPERATE,
    
    //商品添加购物车(加入订单)
    GOODS_WAIT_ADD,
    
    //商品已添加购物车(订单)
    GOODS_ADDED,

    //商品添加购物车(加入订单)
    GOODS_WAIT_ADDS,

    //商品已添加购物车(订单)
    GOODS_ADDEDS,
    
    //多选框点击
    ITEM_CB_CLICKED,
    //删除地址成功
    DELETE_ADDRESS_SUCCESS,
    ENTER_OTHER_STORE,
    //保存用户信息-头像
    USER_INFO_SAVE_SUCCESS,
    //修改用户信息-昵称
    USER_NAME_MODIFY_SUCCESS,
    //修改店铺背景图片
    CHANGE_TOP_BG,
    ///传递搜索内容
    SEARCH_KEY_WORD,
    //删除地址
    DELETE_ADDRESS,
    //關閉Activity
    FINISH_ACTIVITY,
    SET_STORE_BG_SUCCESS,
    //隱藏加入购车按钮
    HIDE_ADD_SHOP_CART_BTN,
    //隱藏加入购车按钮刷新数据
    HIDE_ADD_SHOP_DATA_REFRESH,
    //切换角色刷新数据
    CHANGE_ROLE_REFRESH,
    //進入購物車
    JUMP_SHOPPING_CART,
    //進入購物車p
    JUMP_SHOPPING_CART_PP,
    //進入店鋪
    ENTER_THE_STORE,
    //刷新數據
    REFRESH_DATA,
    //切換訂單類別
    SWITCH_BUY_ORDER,
    //刷新數據(按鈕)
    REFRESH_DATA_ORDER,
    //刷新數據(按鈕)
    REFRESH_DATA_ORDER2,
    //關閉activity
    FINISH_ACT,
    //進入ppjumpordere
    JUMP_ORDER,
    //進入ppjumporder
    JUMP_ORDER_PP,
    //跳轉我的訂單頁面
    JUMP_ORDERS,
    //刷新消息數量
    SET_NEWS_NUMBER,
    //傳遞商品分類 pushid
    CLASSIFICATION_PUSH_ID,
    ///跳轉退貨申請
    JUMP_ORDER_TUIKUAN,
    //刷新分類列表數據
    REFRESH_CLASSIFICATION,
    //刷新訂單數據(開始拍賣)
    REFRESH_DATA_PP,
    //刷新訂單支付
    REFRESH_PAYMENT_STATUS,
    //刷新開始拍賣數據成功
    APPLICATION_SUCCEEDED,
    //刷新關閉申請彈窗
    CLOSE_POPUP_WINDOW;
    /**
     * Maps a position in the declaration order back to a constant, e.g. 0 gives
     * LOGIN_NORMAL_SUCCESS. Returns null outside 0..values().length-1. Inserting or reordering
     * constants changes which tag an int maps to. Each call builds a fresh values() copy.
     */
    public static EnumEventTag valueOf(int ordinal)  {
        if (ordinal < 0 || ordinal >= values().length) {
            return null;
        }
        return values()[ordinal];
    }
}
