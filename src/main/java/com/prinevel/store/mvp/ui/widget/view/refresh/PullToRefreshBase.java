/*
 * Lays out a header and the subclass's scrolling view in a vertical column, with a negative top
 * padding so that scrollY 0 hides the header and scrollY -headerHeight shows all of it.
 * onInterceptTouchEvent decides when a downward drag is taken from the child, and onTouchEvent
 * moves the layout and ends the gesture. setState is the one place that changes mState and the
 * header's text. pullTo, smoothScrollTo and onRefreshComplete all scroll the same layout, and
 * every scroll cancels the running animator first. A subclass provides the child and the at-top
 * test.
 */
package com.prinevel.store.mvp.ui.widget.view.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevel.order.R;

/**
 * A view that holds a scrolling view (made by the subclass) under a header hidden above it. When
 * the scrolling view is at its top, pulling down shows the header ("下拉刷新"); pulled past the
 * header's height it reads "释放立即刷新", and letting go there keeps the header in view
 * ("正在刷新…") and calls the {@link OnRefreshListener}. {@link #onRefreshComplete()} hides the
 * header again. Children given in a layout go into the scrolling view.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Called when the user lets go of a pull far enough to refresh. */
    public interface OnRefreshListener {
        /**
         * Receives this view, so a caller can call onRefreshComplete() on it when loading ends.
         */
        void onRefresh(PullToRefreshBase refreshView);
    }

    /**
     * RESET: header hidden. PULL_TO_REFRESH: header partly pulled. RELEASE_TO_REFRESH: pulled at
     * least the header's height. REFRESHING: header held in view and touches ignored.
     */
    private static final int STATE_RESET = 0;
    private static final int STATE_PULL_TO_REFRESH = 1;
    private static final int STATE_RELEASE_TO_REFRESH = 2;
    private static final int STATE_REFRESHING = 3;

    /** The content moves by half the finger's travel. */
    private static final float FRICTION = 2.0f;
    /**
     * Rounded to the nearest pixel; at density 2.75 this gives 137.5 + 0.5, so 138px.
     */
    private static final int HEADER_HEIGHT_DP = 50;
    private static final int SCROLL_DURATION_MS = 200;

    private final TextView mHeader;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    /**
     * Set during this class's constructor, so a subclass may use it only after construction.
     */
    protected T mRefreshableView;

    private OnRefreshListener mOnRefreshListener;
    private int mState = STATE_RESET;
    private boolean mIsBeingDragged;
    private float mInitialY;
    private ValueAnimator mScrollAnimator;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Minimum finger travel before a move counts as a pull rather than a tap.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (HEADER_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);

        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setText(R.string.storeapp_pull_to_refresh);
        // Goes through super.addView because the override below sends children into the scrolling
        // view, which is still null at this point.
        super.addView(mHeader, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight));

        // This runs inside the base constructor, before the subclass's own field initialisers, so
        // createRefreshableView must not depend on subclass fields.
        mRefreshableView = createRefreshableView(context, attrs);
        super.addView(mRefreshableView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The header sits above the top edge until pulled into view.
        setPadding(0, -mHeaderHeight, 0, 0);
    }

    /** The scrolling view that this view holds. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the scrolling view is at its top, where a pull down starts a refresh. */
    protected abstract boolean isReadyForPull();

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    /** Ends a refresh: the header slides away. */
    public void onRefreshComplete() {
        // Going back to scrollY 0 hides the header again, because of the negative padding.
        if (mState != STATE_RESET) {
            setState(STATE_RESET);
            smoothScrollTo(0);
        }
    }

    /** Children from a layout go into the scrolling view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The other addView forms end up here too, so children from a layout go into the scrolling
        // view; a ScrollView still takes only one.
        if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("The refreshable view can't hold children");
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During a refresh every touch goes straight to the child.
        if (mState == STATE_REFRESHING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Records where the gesture started without claiming it, so the child still
                // receives the down event.
                mIsBeingDragged = false;
                mInitialY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A pull starts only on a downward move past the slop while the child is at its
                // top. Adding the slop to mInitialY makes the header start at 0 instead of
                // jumping; with a slop of 16, a down at 100 and a move to 120, the start becomes
                // 116 and the header moves 2px.
                if (!mIsBeingDragged && isReadyForPull() && ev.getY() - mInitialY > mTouchSlop) {
                    mIsBeingDragged = true;
                    mInitialY += mTouchSlop;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the child.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState == STATE_REFRESHING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down reaching here was not consumed by any child; claiming it only at the top
                // keeps later moves coming here.
                if (isReadyForPull()) {
                    mInitialY = ev.getY();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged && isReadyForPull() && ev.getY() - mInitialY > mTouchSlop) {
                    mIsBeingDragged = true;
                    mInitialY += mTouchSlop;
                }
                if (mIsBeingDragged) {
                    pullTo(ev.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // Only a real lift refreshes; a cancel snaps back even when pulled past the
                    // threshold.
                    if (mState == STATE_RELEASE_TO_REFRESH && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        setState(STATE_REFRESHING);
                        // Holds the full header in view while the refresh runs.
                        smoothScrollTo(-mHeaderHeight);
                        if (mOnRefreshListener != null) {
                            // The header stays until the caller ends the refresh with
                            // onRefreshComplete().
                            mOnRefreshListener.onRefresh(this);
                        }
                    } else {
                        setState(STATE_RESET);
                        smoothScrollTo(0);
                    }
                    return true;
                }
                return false;
            default:
                return mIsBeingDragged;
        }
    }

    private void pullTo(float y) {
        // min(..., 0) ignores upward moves, and FRICTION halves the travel. A finger 300px below
        // the start gives -150, and with a 138px header that is past the threshold.
        int distance = Math.round(Math.min(mInitialY - y, 0) / FRICTION);
        // Stops a running snap-back so it does not fight the finger.
        cancelScrollAnimation();
        scrollTo(0, distance);
        // Crossing back under the threshold during the same drag returns the text to the pull
        // prompt.
        setState(-distance >= mHeaderHeight ? STATE_RELEASE_TO_REFRESH : STATE_PULL_TO_REFRESH);
    }

    private void setState(int state) {
        // Repeated calls with the same state, once per move event, leave the header untouched.
        if (mState == state) {
            return;
        }
        mState = state;
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                mHeader.setText(R.string.storeapp_release_to_refresh);
                break;
            case STATE_REFRESHING:
                mHeader.setText(R.string.storeapp_refreshing);
                break;
            // Covers both RESET and PULL_TO_REFRESH, which share the pull prompt.
            default:
                mHeader.setText(R.string.storeapp_pull_to_refresh);
                break;
        }
    }

    private void smoothScrollTo(int y) {
        cancelScrollAnimation();
        // Already in place, so no animator is needed.
        if (getScrollY() == y) {
            return;
        }
        mScrollAnimator = ValueAnimator.ofInt(getScrollY(), y);
        mScrollAnimator.setDuration(SCROLL_DURATION_MS);
        mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Moves the whole layout on each frame, which moves the header and the child
                // together.
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        mScrollAnimator.start();
    }

    private void cancelScrollAnimation() {
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
            mScrollAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it does not keep scrolling a view that is off the window.
        cancelScrollAnimation();
        super.onDetachedFromWindow();
    }
}
