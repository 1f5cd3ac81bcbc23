/*
 * Abstract base activity that lets the user close a screen by dragging it from the left edge.
 * dispatchTouchEvent follows a touch that starts within 35 px of that edge, shifts the window's
 * decor view along X while the drag is mostly horizontal, and on release either animates it off
 * screen and finishes or slides it back. onCreate must run first because it sets the decor view
 * and screen width these steps use.
 */
package com.prinevel.largemerchant.activity.newproducts;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.store.app.util.toast.ToastUtil;

public abstract class SlideBackActivity extends BaseActivity {
    private static final String TAG = "SlideBackActivity";
    View decorView;
    int screenWidth;
    float downX;
    float downY;
    float moveX;
    float moveY;
    float deltaX;
    float deltaY;
    /**
     * Set once a move counts as an edge swipe; a new touch or a move back to or left of the start
     * clears it.
     */
    boolean swiping = false;

    /**
     * Slides the window back from startX to X = 0 over 300 ms without finishing.
     */
    private void backOrigin(float startX) {
        ObjectAnimator originXBackAnimator = ObjectAnimator.ofFloat(decorView, "X", startX, 0);
        originXBackAnimator.setDuration(300);
        originXBackAnimator.start();
    }

    /**
     * Slides the window from startX to the full screen width over 300 ms and finishes the activity
     * when the animation ends.
     */
    private void moveOn(float startX) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startX, (float) screenWidth);
        valueAnimator.setDuration(300);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                decorView.setX((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    // Swipe from the left edge to slide the window away and close the activity
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                swiping = false;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                moveY = event.getY();
                deltaX = moveX - downX;
                deltaY = Math.abs(moveY - downY);

                // A swipe begins when the touch started under 35 px, has moved more than 10 px
                // right, and more sideways than vertically: down at x 20, move to x 80 with 15 px
                // vertical drift gives deltaX 60, so the window moves to X 60.
                if (downX < 35 && (moveX) - downX > 10 && deltaY < deltaX) {
                    swiping = true;
                    decorView.setX(deltaX);
                    return super.dispatchTouchEvent(event);
                } else if (downX < 35 && (moveX) - downX > 0 && (swiping && (deltaY < deltaX))) {
                    decorView.setX(deltaX);
                    return super.dispatchTouchEvent(event);

                } else if ((moveX - downX) <= 0) {
                    swiping = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                moveX = event.getX();
                moveY = event.getY();
                deltaX = moveX - downX;
                deltaY = Math.abs(moveY - downY);

                // The close threshold uses integer division: on a 1080 px screen it is 360, so
                // releasing at deltaX 400 animates out and finishes, while 200 slides back.
                if (downX < 35 && swiping && (moveX - downX > 0) && (deltaY < deltaX) && deltaX > screenWidth / 3) {
                    moveOn(deltaX);
                    return super.dispatchTouchEvent(event);
                } else if (downX < 35 && swiping && (moveX - downX > 0) && (deltaY < deltaX)) {
                    backOrigin(deltaX);
                } else {
                    // Any other release puts the window straight back at X = 0, with no animation.
                    decorView.setX(0);
                }
                break;
        }
        // Every event is still passed on, so child views keep getting touches during and after a
        // swipe.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The decor view and screen width are stored here because dispatchTouchEvent and the
        // animations read them.
        decorView = getWindow().getDecorView();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this,msg);
    }
}
