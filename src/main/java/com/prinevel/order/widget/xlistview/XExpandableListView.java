/*
 * Adds pull-down refresh and a tap-to-load footer to ExpandableListView, using a header whose
 * height is set directly by touch. Finger moves while the list is at its top grow the header. On
 * release the header either collapses, or, if it is past mRefreshHeight and a listener is set,
 * locks at that height and calls onRefresh until stopRefresh collapses it. The footer appears only
 * after setPullLoadEnable(true). A tap on it calls onLoadMore once, and stopLoadMore or any
 * adapter data change re-arms it. The header text follows the refresh state and the time from
 * setRefreshTime.
 */
package com.prinevel.order.widget.xlistview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 可下拉刷新、点击底部加载更多的 ExpandableListView。
 * 列表在顶部时向下拉出头部，拉过一定高度后松手开始刷新（IXListViewListener.onRefresh），stopRefresh 收起头部；
 * setPullLoadEnable(true) 时底部显示“加载更多”，点击回调 onLoadMore。
 */
public class XExpandableListView extends ExpandableListView {

    /**
     * Drag-to-header ratio: a 90 px finger move changes the header by 50 px (90/1.8), truncated to
     * an int.
     */
    private static final float OFFSET_RADIO = 1.8f;

    private final LinearLayout mHeaderView;
    private final TextView mHeaderText;
    private final TextView mFooterView;
    /**
     * This is 60 dp in pixels. It is the release threshold, the height the header holds while
     * refreshing, and the base of the footer padding (a quarter of it at top and bottom).
     */
    private final int mRefreshHeight;
    private IXListViewListener mListener;
    private String mRefreshTime = "";
    private boolean mPullRefreshing;
    private boolean mPullLoadEnable;
    private boolean mPullLoading;
    /**
     * -1 means no gesture is being tracked. onTouchEvent restarts from the current raw Y when it
     * sees this value.
     */
    private float mLastY = -1;

    public XExpandableListView(Context context) {
        this(context, null);
    }

    public XExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeight = (int) (60 * getResources().getDisplayMetrics().density);

        mHeaderView = new LinearLayout(context);
        mHeaderText = new TextView(context);
        mHeaderText.setGravity(Gravity.CENTER);
        mHeaderText.setTextColor(Color.GRAY);
        // The text view starts at height 0, so the header takes no space until dragged. Its layout
        // height is the only record of how far the header is open.
        mHeaderView.addView(mHeaderText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        // Added with no data and as not selectable, so tapping the header does not select a row.
        addHeaderView(mHeaderView, null, false);

        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setTextColor(Color.GRAY);
        mFooterView.setPadding(0, mRefreshHeight / 4, 0, mRefreshHeight / 4);
        mFooterView.setText("点击加载更多");
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPullLoading blocks repeat taps until stopLoadMore or a data change clears it.
                if (mListener != null && !mPullLoading) {
                    mPullLoading = true;
                    mFooterView.setText("正在加载...");
                    mListener.onLoadMore();
                }
            }
        });
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        // Skipping an unchanged value keeps the footer from being added twice.
        if (enable == mPullLoadEnable) {
            return;
        }
        mPullLoadEnable = enable;
        if (enable) {
            mPullLoading = false;
            mFooterView.setText("点击加载更多");
            addFooterView(mFooterView);
        } else {
            removeFooterView(mFooterView);
        }
    }

    public void stopLoadMore() {
        mPullLoading = false;
        mFooterView.setText("点击加载更多");
    }

    @Override
    protected void handleDataChanged() {
        super.handleDataChanged();
        if (mPullLoading) {
            stopLoadMore();
        }
    }

    public void stopRefresh() {
        // Acts only during a refresh, so it cannot collapse a header the user is still dragging.
        if (mPullRefreshing) {
            mPullRefreshing = false;
            setHeaderHeight(0);
        }
    }

    public void setRefreshTime(long time) {
        // Shows only the time of day, formatted in the default locale, on a second line under the
        // hint.
        mRefreshTime = "最近更新：" + new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(time));
        updateHeaderText();
    }

    private int getHeaderHeight() {
        return mHeaderText.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderText.getLayoutParams();
        // Negative heights from upward drags are clamped to 0.
        lp.height = Math.max(0, height);
        mHeaderText.setLayoutParams(lp);
        updateHeaderText();
    }

    private void updateHeaderText() {
        String hint;
        if (mPullRefreshing) {
            hint = "正在刷新...";
        } else if (getHeaderHeight() > mRefreshHeight) {
            hint = "松开刷新数据";
        } else {
            hint = "下拉刷新";
        }
        // Until setRefreshTime is called, the header shows only the hint.
        mHeaderText.setText(mRefreshTime.isEmpty() ? hint : hint + "\n" + mRefreshTime);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Pulls only at the top of the list and not while refreshing. Once the header is
                // open, upward moves also count, so the user can push it closed.
                if (!mPullRefreshing && getFirstVisiblePosition() == 0
                        && (getHeaderHeight() > 0 || deltaY > 0)) {
                    setHeaderHeight((int) (getHeaderHeight() + deltaY / OFFSET_RADIO));
                    // Keeps the header row in view while it grows. Returning true stops the list
                    // from also scrolling.
                    setSelection(0);
                    return true;
                }
                break;
            // Any action other than down or move, such as up or cancel, ends the gesture.
            default:
                mLastY = -1;
                if (!mPullRefreshing && getHeaderHeight() > 0) {
                    // Example at density 2: the threshold is 120 px. Released at 130 px, the
                    // header refreshes and snaps to 120. Released at 100 px, it collapses. With no
                    // listener it collapses every time.
                    if (getHeaderHeight() > mRefreshHeight && mListener != null) {
                        mPullRefreshing = true;
                        setHeaderHeight(mRefreshHeight);
                        mListener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
