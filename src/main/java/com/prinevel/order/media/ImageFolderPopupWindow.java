/*
 * Wraps a vertical RecyclerView in a focusable drop-down popup and turns its life cycle into three
 * Callback events. onShow follows showAsDropDown, onSelect carries the clicked folder once
 * setAdapter has wired the adapter's item clicks, and onDismiss fires whenever the window closes.
 * The callback must not be null, since every event calls it without a check.
 */
package com.prinevel.order.media;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.media.Bean.ImageFolder;
import com.prinevel.order.media.adapter.ImageFolderAdapter;

/**
 * 选图界面标题栏下拉出的相册文件夹列表，点击一个文件夹回调 Callback.onSelect。
 */
public class ImageFolderPopupWindow extends PopupWindow {

    private final RecyclerView mFolderList;
    private final Callback mCallback;

    public ImageFolderPopupWindow(Context context, Callback callback) {
        super(context);
        mCallback = callback;
        mFolderList = new RecyclerView(context);
        mFolderList.setLayoutManager(new LinearLayoutManager(context));
        mFolderList.setBackgroundColor(0xFFFFFFFF);
        setContentView(mFolderList);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is 60% of the screen height; for example, a 1920 px tall screen gives
        // (int)(1920 * 0.6) = 1152 px.
        setHeight((int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f));
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                mCallback.onDismiss();
            }
        });
    }

    public void setAdapter(final ImageFolderAdapter adapter) {
        mFolderList.setAdapter(adapter);
        // The listener maps the clicked position back to a folder through the same adapter, so
        // onSelect receives the folder shown in that row.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                mCallback.onSelect(ImageFolderPopupWindow.this, adapter.getItem(position));
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Only this overload reports onShow; showing the window through other show methods skips
        // it.
        super.showAsDropDown(anchor);
        mCallback.onShow();
    }

    public interface Callback {
        void onDismiss();

        void onSelect(ImageFolderPopupWindow window, ImageFolder folder);

        void onShow();
    }
}
