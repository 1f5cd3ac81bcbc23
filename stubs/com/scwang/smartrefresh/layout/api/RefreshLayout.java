/*
 * Stand-in for the SmartRefreshLayout library's RefreshLayout (com.scwang.smartrefresh.layout):
 * the type that refresh and load-more listeners receive. The app calls nothing on it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
