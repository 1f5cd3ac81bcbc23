/*
 * Adds nothing to the platform Switch; it only provides the two usual constructors, so it can be
 * used from code and from layouts.
 */
package com.prinevel.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * 开关按钮（如“设为默认地址”），点击在开、关之间切换。
 */
public class SwitchButton extends Switch {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
