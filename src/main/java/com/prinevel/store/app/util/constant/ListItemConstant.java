package com.prinevel.store.app.util.constant;

/**
 * 列表项常量
 * 
 */
public class ListItemConstant {
    /**
     * 普通
     */
    public final static int NORMAL = 1;
    /**
     * 热门
     */
    public final static int HOT = 2;
    /**
     * 标题项
     */
    public final static int TITLE = 3;

    /**
     * 带刷新功能的标题项
     */
    public final static int TITLE_WITH_REFRESH = 4;
    
    /**
     * 图片
     */
    public final static int IMAGE = 5;
}
