/*
 * Shows download progress in a dialog without a title, built from
 * R.layout.orderwidget_update_dialog. The constructor looks up the bar, percent and size views and
 * starts at 0%. Callers then push updates through setProgress and setProgressTvSize. A click on
 * the cancel view goes to the OnSelectListener together with this dialog; the dialog does not
 * dismiss itself.
 */
package com.prinevel.order.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinevel.order.R;

/**
 * 下载新版本时的进度对话框：进度条、百分比、已下载 / 总大小（M），以及取消按钮（R.id.tv_cancel，点击交给 OnSelectListener）。
 */
public class UpdateDialogView extends Dialog implements View.OnClickListener {

    private final OnSelectListener mListener;
    private final ProgressBar mProgressBar;
    private final TextView mPercent;
    private final TextView mSize;

    public UpdateDialogView(Context context, OnSelectListener listener) {
        super(context);
        mListener = listener;
        // Must come before setContentView, because requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.orderwidget_update_dialog);
        mProgressBar = (ProgressBar) findViewById(R.id.orderwidget_update_progress);
        mPercent = (TextView) findViewById(R.id.orderwidget_update_percent);
        mSize = (TextView) findViewById(R.id.orderwidget_update_size);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        setProgress(0);
    }

    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
        // The text shows the value as given; for example, 42 gives "42%".
        mPercent.setText(progress + "%");
    }

    /**
     * @param progress 已下载（M）
     * @param max      总大小（M）
     */
    public void setProgressTvSize(int progress, int max) {
        // Both values are shown as passed; for example, 3 and 12 give "3M/12M".
        mSize.setText(progress + "M/" + max + "M");
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onClick(this, v);
        }
    }

    public interface OnSelectListener {
        void onClick(Dialog dialog, View view);
    }
}
