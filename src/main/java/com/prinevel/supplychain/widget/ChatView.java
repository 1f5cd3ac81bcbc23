/*
 * Floating chat button added straight to the WindowManager as a non-focusable application window,
 * square with a pixel size chosen from screen density. It starts at the left edge, vertically
 * centred and hidden; callers use show() to display it and destory() to remove the window.
 * onTouchEvent follows the finger: a move beyond a third of the size starts a drag that moves the
 * window, release after a drag snaps it to the nearest side, and release without a drag runs the
 * stored click listener.
 */
package com.prinevel.supplychain.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.prinevel.order.R;
import com.prinevel.order.ui.activity.MessageWebActivity;
import com.orhanobut.logger.Logger;

/**
 * 可拖动的悬浮客服聊天控件
 */
public class ChatView extends RelativeLayout {
    private WindowManager wm;
    private View.OnClickListener mListener;
    /**
     * Its x and y are the window's top-left screen position, rewritten during drags and snapping.
     */
    private WindowManager.LayoutParams wmParams;
    private Activity mContext;

    // 屏幕的宽高
    private int screenWidth = 0;
    private int screenHeight = 0;
    private static final int RIGHT = 1;
    private static final int LEFT = 0;
    private static final int TOP = 3;
    private static final int BUTTOM = 4;

    /**
     * Touch point relative to the view's top-left, subtracted from raw coordinates so the view
     * does not jump under the finger.
     */
    private float mTouchStartX; // 触屏位置X
    private float mTouchStartY; // 触屏位置Y

    /**
     * Raw screen coordinates of the most recent touch event.
     */
    private float x;
    private float y;

    /**
     * Set by the first move past the threshold and cleared on release.
     */
    private boolean isScroll; // 是否有过拖动触屏

    // 布局的大小
    private int dpi = 0;

    public ChatView(Activity context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_chat, this);
        setBackgroundResource(R.drawable.kefu);
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        dpi = dpi(dm.densityDpi);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Not focusable, so key input keeps going to the activity window underneath.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.width = dpi;
        wmParams.height = dpi;
        // Subtraction binds before the shift, so this is (screenHeight - dpi) / 2; for a height of
        // 1920 and size 108 that gives 906.
        wmParams.y = (screenHeight - dpi >> 1);// 使浮动窗口垂直居中
        wm.addView(this, wmParams);
        // Added to the window but hidden until show() is called.
        hide();
    }

    /**
     * 拖动结束后吸附到最近的左右边缘
     */
    private void autoView() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        int width = getWidth();
        // Compares the left edge with the screen centre minus half the width, i.e. view centre
        // against screen centre; with a screen 1080 wide and a view 108 wide, a left edge below
        // 486 snaps left.
        if (location[0] < screenWidth / 2 - width / 2) {
            updateViewPosition(LEFT);
        } else {
            updateViewPosition(RIGHT);
        }
    }

    private void updateViewPosition(int fromLine) {
        if (fromLine == LEFT) {
            wmParams.x = 0;
        } else if (fromLine == RIGHT) {
            // Puts the right edge flush with the screen, e.g. 1080 - 108 = 972.
            wmParams.x = screenWidth - dpi;
        } else if (fromLine == TOP) {
            wmParams.y = 0;
        } else if (fromLine == BUTTOM) {
            wmParams.y = screenHeight - dpi;
        }
        wm.updateViewLayout(this, wmParams);
    }

    /**
     * 销毁对象
     */
    public void destory() {
        hide();
        // Removes the window synchronously.
        wm.removeViewImmediate(ChatView.this);
    }

    /**
     * 隐藏view
     */
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        x = event.getRawX();
        y = event.getRawY();
        // The listener is replaced on every event with one that opens MessageWebActivity, so that
        // is what a tap ends up running.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.e("view内部设置OnClickListener", "");
                mContext.startActivity(new Intent(mContext,
                        MessageWebActivity.class));
            }
        });

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获取相对view的坐标，即以此view左上角为原点
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isScroll) {
                    updateViewPosition();
                } else {
                    // Integer threshold dpi / 3, e.g. 36 px for a size of 108; smaller movements
                    // return early without setting isScroll, so slight jitter still counts as a
                    // tap.
                    if (Math.abs(mTouchStartX - event.getX()) > dpi / 3
                            || Math.abs(mTouchStartY - event.getY()) > dpi / 3) {
                    } else {
                        return true;
                    }
                    updateViewPosition();
                }
                isScroll = true;
                break;

            case MotionEvent.ACTION_UP:
                if (isScroll) {
                    autoView();// 拖动
                } else {
                    // mListener is non-null here because it was set at the top of this same call.
                    mListener.onClick(ChatView.this);
                }
                isScroll = false;
                mTouchStartX = mTouchStartY = 0;
                break;
        }

        // Consuming every event keeps the down, move and up sequence coming to this view.
        return true;
    }

    /**
     * 设置单击回调
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        // Only stores the listener and does not pass it to the superclass, so the click fires
        // solely from onTouchEvent on a non-drag release.
        this.mListener = l;
    }

    /**
     * 显示view
     */
    public void show() {
        if (isShown()) {
            return;
        }
        setVisibility(VISIBLE);
    }

    // 更新窗口位置
    private void updateViewPosition() {
        // Keeps the touch point at the same spot within the view; y is also shifted up by
        // screenHeight / 25, e.g. 76 px on a 1920 px screen.
        wmParams.x = (int) (x - mTouchStartX);
        wmParams.y = (int) (y - mTouchStartY - screenHeight / 25);
        // 刷新悬浮窗位置
        wm.updateViewLayout(this, wmParams);

    }

    // 获取dpi大小
    private int dpi(int dpi) {
        // Maps density to pixels: up to 120 gives 36, 160 gives 48, 240 gives 72, 320 gives 96,
        // and higher gives 108, which is 48 dp at each bucket's top density up to 320 and capped
        // above it.
        int size = 108;
        if (dpi <= 120) {
            size = 36;
        } else if (dpi <= 160) {
            size = 48;
        } else if (dpi <= 240) {
            size = 72;
        } else if (dpi <= 320) {
            size = 96;
        } else {
            size = 108;
        }
        return size;
    }

}
