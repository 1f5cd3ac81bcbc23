/*
 * A white panel that centres a spinner above a message. showMessage switches between the hidden,
 * error and empty states, and mCanReload records whether a tap should retry. A tap in the error
 * state restores the spinner and loading text and then calls the callback. The caller must then
 * call showMessage again with the outcome.
 */
package com.prinevel.order.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 列表页的加载状态：创建时显示“加载中”；showMessage(1) 加载成功后隐藏，
 * showMessage(2) 加载失败（点击重新加载，回调 ErrorLoadingCallBack），showMessage(4) 没有数据。
 */
public class LoadingView extends LinearLayout {

    private static final int STATE_HIDE = 1;
    private static final int STATE_ERROR = 2;
    private static final int STATE_EMPTY = 4;

    private final ProgressBar mProgressBar;
    private final TextView mMessage;
    private ErrorLoadingCallBack mCallBack;
    /**
     * True only after showMessage(2); a tap or a switch to another state clears it.
     */
    private boolean mCanReload;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        mProgressBar = new ProgressBar(context);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mMessage = new TextView(context);
        mMessage.setGravity(Gravity.CENTER);
        mMessage.setTextColor(Color.GRAY);
        mMessage.setText("数据正在加载中...");
        addView(mMessage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCanReload && mCallBack != null) {
                    // Cleared before the callback runs, so further taps during the reload start no
                    // more reloads.
                    mCanReload = false;
                    mProgressBar.setVisibility(VISIBLE);
                    mMessage.setText("数据正在加载中...");
                    mCallBack.OnClickListener();
                }
            }
        });
    }

    public void setErrorLoadingCallBack(ErrorLoadingCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Values other than 1, 2 and 4, including 3, are ignored and leave the view as it is.
     */
    public void showMessage(int state) {
        switch (state) {
            case STATE_HIDE:
                // Hiding does not bring back the spinner or the loading text; only a retry tap
                // restores them.
                mCanReload = false;
                setVisibility(GONE);
                break;
            case STATE_ERROR:
                mCanReload = true;
                mProgressBar.setVisibility(GONE);
                mMessage.setText("数据加载错误,点击重新加载...");
                setVisibility(VISIBLE);
                break;
            case STATE_EMPTY:
                mCanReload = false;
                mProgressBar.setVisibility(GONE);
                mMessage.setText("暂无数据");
                setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    public interface ErrorLoadingCallBack {
        void OnClickListener();
    }
}
