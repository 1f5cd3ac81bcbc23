/*
 * Lists the main screen's tabs, each pairing a title string resource, an icon drawable resource
 * and the Fragment class shown for it.
 */
package com.prinevel.order.ui;

import com.prinevel.order.R;
import com.prinevel.order.ui.fragment.OrderCartFragment;
import com.prinevel.order.ui.fragment.OrderMySelfFragment;
import com.prinevel.order.ui.fragment.OrderNewClassifyFragment;
import com.prinevel.order.ui.fragment.main.OrderMainFragment;

/**
 * MainActivity 底部的四个选项卡，按此顺序添加：首页、分类、购物车、我的。
 */
public enum MainTab {

    /**
     * All four tabs use the same icon resource; only the title and the fragment differ.
     */
    HOME(R.string.ordermod_tab_home, R.drawable.ordermod_tab_icon, OrderMainFragment.class),

    CLASSIFY(R.string.ordermod_tab_classify, R.drawable.ordermod_tab_icon, OrderNewClassifyFragment.class),

    CART(R.string.ordermod_tab_cart, R.drawable.ordermod_tab_icon, OrderCartFragment.class),

    ME(R.string.ordermod_tab_me, R.drawable.ordermod_tab_icon, OrderMySelfFragment.class);

    private int resName;
    private int resIcon;
    /**
     * The fragment class of the tab; getClz returns the class, not an instance.
     */
    private Class<?> clz;

    MainTab(int resName, int resIcon, Class<?> clz) {
        this.resName = resName;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    public int getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }

    public Class<?> getClz() {
        return clz;
    }
}
