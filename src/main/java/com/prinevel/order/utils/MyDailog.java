/*
 * A Dialog that removes its title bar when constructed.
 */
package com.prinevel.order.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * 无标题栏的对话框，内容由调用方 setContentView。
 */
public class MyDailog extends Dialog {

    public MyDailog(Context context) {
        super(context);
        // requestWindowFeature has to run before any content is set, which is why it is called in
        // the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
