package com.prinevel.order.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;


/**
 * Base class for swipe-from-left-edge to close (the order module's search screen). It shifts the
 * whole decor view horizontally while the finger moves; same behaviour as the provincialagent one,
 * on a plain AppCompatActivity.
 */
public abstract class SlideBackActivity extends AppCompatActivity {


    private static final String TAG = "SlideBackActivity";

    View decorView;
    int screenWidth;
    float downX,downY,moveX,moveY,deltaX,deltaY;
    boolean isSliding=false;


    /**
     * Slides the window back from distanceX to 0 over 300 ms.
     */
    private void backOrigin(float distanceX) {
        ObjectAnimator oa=ObjectAnimator.ofFloat(decorView,"X",distanceX,0f).setDuration(300);
        oa.start();
    }

    /**
     * Slides the window on to the full screen width over 300 ms, then finishes the activity.
     */
    private void moveOn(float distanceX) {
        ValueAnimator mAnimator = ValueAnimator.ofFloat(distanceX,screenWidth);//动画数值改变由start ----> end
        mAnimator.setDuration(300);
        mAnimator.start();
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                decorView.setX((float) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new Animator.AnimatorListener() {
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


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case  MotionEvent.ACTION_DOWN:
                isSliding = false;
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = ev.getX();
                moveY = ev.getY();
                deltaX = moveX - downX;
                deltaY = Math.abs(moveY - downY);
                // A slide starts only when the touch began within 35 px of the left edge, moved
                // more than 10 px right, and moved more sideways than vertically. Events are still
                // passed on to the content.
                if(downX <35 && moveX - downX > 10 && deltaY < deltaX){
                    isSliding=true;
                    decorView.setX(deltaX);
                    return super.dispatchTouchEvent(ev);
                }else if(downX <35 && moveX - downX > 0 && isSliding == true && deltaY < deltaX){
                    decorView.setX(deltaX);
                    return super.dispatchTouchEvent(ev);
                }
                // Moving back to or left of the start point ends the slide.
                if(moveX - downX<=0){
                    isSliding=false;
                }
                break;
            case MotionEvent.ACTION_UP:
                deltaX =(moveX = ev.getX())-downX;
                deltaY = Math.abs((moveY = ev.getY())-downY);
                if(downX <35 && isSliding == true && moveX - downX > 0) {
                    // Release past a third of the width closes the activity. For example, on a
                    // 1080 px screen the limit is 360 px, computed with integer division.
                    if (deltaY < deltaX && deltaX > screenWidth / 3) {
                        moveOn(deltaX);
                        return super.dispatchTouchEvent(ev);
                    }
                }
                // A shorter horizontal slide animates back. One that ended more vertical than
                // horizontal snaps back at once.
                if(downX <35 && isSliding == true && moveX - downX > 0) {
                    if (deltaY < deltaX) {
                        backOrigin(deltaX);
                    }else {
                        decorView.setX(0);
                    }
                }else{
                    decorView.setX(0);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // decorView and screenWidth are set here, so subclasses must call super.onCreate before
        // touches arrive.
        decorView = this.getWindow().getDecorView();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
    }
}
