/*
 * A Serializable result holding a bsucceed flag and a msg text.
 */
package com.prinevel.order.entity;

import java.io.Serializable;

/**
 * 客服聊天账号注册（R.string.HXUser）的返回，登录后缓存起来。
 */
public class RegisterChat implements Serializable {
    private boolean bsucceed;
    private String msg;

}
