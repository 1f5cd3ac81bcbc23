package com.prinevel.store.mvp.ui.widget.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinevel.store.app.listener.AddressListItemInterface;
import com.prinevel.store.mvp.model.CityAddressModel;
import com.prinevel.store.mvp.ui.adapter.CountyListRvAdapter;

import java.util.ArrayList;

/**
 * A list of counties dropped down under the field that opened it; a tapped row goes to the
 * {@link AddressListItemInterface} (which closes the list). A tap outside closes it too.
 */
public class CountyListPop extends PopupWindow {

    private static final int MAX_HEIGHT_DP = 250;

    public CountyListPop(Context context, final ArrayList<CityAddressModel.DataBean> data, final AddressListItemInterface listener) {
        super(context);
        final int maxHeight = (int) (MAX_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        RecyclerView recyclerView = new RecyclerView(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // As tall as its rows, up to maxHeight; longer lists scroll.
                super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CountyListRvAdapter adapter = new CountyListRvAdapter(data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listener.onClick(data.get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Shows the list under the anchor, as wide as it.
     */
    public void showPopupWindow(View anchor) {
        setWidth(anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        showAsDropDown(anchor);
    }
}
