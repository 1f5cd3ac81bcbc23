/*
 * Stores a host Callback on top of BaseRecyclerAdapter so that subclass rows can ask the host for
 * the system time; mode passes through unchanged.
 */
package com.prinevel.order.base.adapter;

import android.content.Context;

import java.util.Date;

/**
 * 通用列表适配器：在 BaseRecyclerAdapter 之上持有宿主的 Callback，条目可据此取得系统时间等。
 */
public abstract class BaseGeneralRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    protected Callback mCallBack;

    public BaseGeneralRecyclerAdapter(Context context, Callback callback, int mode) {
        super(context, mode);
        this.mCallBack = callback;
    }

    /**
     * 宿主（列表界面）提供给适配器的信息
     */
    public interface Callback {
        Date getSystemTime();
    }
}
