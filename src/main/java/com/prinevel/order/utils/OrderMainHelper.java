/*
 * Supplies the order home screen with a two-column grid layout for its header list and turns a
 * tapped grid cell into navigation. setHeaderItem must run before getLayoutHelper, which otherwise
 * returns null. starIntent starts an activity for cells 0, 1, 2 and 4 and hands cell 3 to the
 * fragment's listener instead.
 */
package com.prinevel.order.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.prinevel.lovespellgroup.view.activity.TabBottomGroupActivtity;
import com.prinevel.order.entity.frist.BusinessClassEntryVM;
import com.prinevel.order.ui.activity.main.BelowTheLineMianActivity;
import com.prinevel.order.ui.activity.main.HistoryProductActivity;
import com.prinevel.order.ui.activity.main.PurchaseHistoryActivity;
import com.prinevel.order.ui.fragment.main.OrderMainFragment;

import java.util.List;

/**
 * 订单首页的布局与跳转辅助：市场列表的布局，以及首页宫格各格的跳转。
 */
public class OrderMainHelper {

    /**
     * Set only by setHeaderItem; each call replaces it with a new grid.
     */
    private LayoutHelper layoutHelper;

    private OrderMainHelper() {
    }

    /**
     * Each call creates a separate helper, so a layout built on one is not seen by another.
     */
    public static OrderMainHelper initHelper() {
        return new OrderMainHelper();
    }

    /**
     * 建立市场列表（首页头部条目）的布局：两列网格，白色背景。
     */
    public void setHeaderItem(Context context) {
        // 2 is the span count, so items fill rows of two cells.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        // With auto-expand off, a last row holding one item keeps that item at half width instead
        // of stretching it across.
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setBgColor(Color.WHITE);
        gridLayoutHelper.setMarginBottom(10);
        layoutHelper = gridLayoutHelper;
    }

    /**
     * setHeaderItem 建立的布局，之前为 null。
     */
    public LayoutHelper getLayoutHelper() {
        return layoutHelper;
    }

    /**
     * 首页宫格第 position 格的跳转，与宫格的顺序一致：0 最近采购，1 历史购买，2 线下服务，3 我要进货
     * （通过 listener），4 拼团。其他位置不跳转。
     */
    public void starIntent(Context context, int position, int typeState, List<BusinessClassEntryVM> entries,
                           OrderMainFragment.OnClinkListener listener) {
        // position is the cell index, so moving a cell in the grid needs the matching case moved
        // here.
        switch (position) {
            case 0:
                context.startActivity(new Intent(context, PurchaseHistoryActivity.class));
                break;
            case 1:
                context.startActivity(new Intent(context, HistoryProductActivity.class));
                break;
            case 2:
                context.startActivity(new Intent(context, BelowTheLineMianActivity.class));
                break;
            case 3:
                if (listener != null) {
                    // Cell 3 opens no screen here: it passes 2 to the listener's oClickChange, and
                    // does nothing when no listener is given.
                    listener.oClickChange(2);
                }
                break;
            case 4:
                context.startActivity(new Intent(context, TabBottomGroupActivtity.class));
                break;
            default:
                break;
        }
    }
}
