package com.prinevel.order.entity;

import java.io.Serializable;

/**
 * 分页列表页（BaseRecyclerViewFragment）持有的当前页。
 */
public class PageBean<T> implements Serializable {
}
