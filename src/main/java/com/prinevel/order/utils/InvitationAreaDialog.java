/*
 * A plain Dialog subclass with no added behaviour; callers set its content.
 */
package com.prinevel.order.utils;

import android.app.Dialog;
import android.content.Context;

/**
 * 城市选择对话框（收货地址编辑界面持有它的引用）
 */
public class InvitationAreaDialog extends Dialog {

    public InvitationAreaDialog(Context context) {
        super(context);
    }
}
