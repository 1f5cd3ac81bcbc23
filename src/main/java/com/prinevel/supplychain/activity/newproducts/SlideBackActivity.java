/*
 * Base activity that closes the screen when the user drags from the left edge to the right.
 * Touches are watched in dispatchTouchEvent, and while a drag lasts the whole decor view is
 * shifted by the finger's horizontal distance. On release, a drag past a third of the screen width
 * animates the view off screen and finishes the activity; a shorter one animates it back. Every
 * event still goes on to super, so child views keep receiving touches.
 */
package com.prinevel.supplychain.activity.newproducts;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.store.app.util.toast.ToastUtil;

/**
 * 侧滑返回的Activity
 */

public abstract class SlideBackActivity extends BaseActivity {

    private static final String TAG = "SlideBackActivity";
    View decorView;//当前activity的视图
    float downX;//按下屏幕时手指位于屏幕X轴的位置，只在点击屏幕时获取
    float downY;
    float currentX;//移动时手指位于屏幕X轴的位置，在移动时一直变化
    float currentY;
    float deltaX;//手指移动过的水平距离
    float deltaY;//手指移动过的垂直距离
    boolean isSliding = false;//是否发生了侧滑，是（true）否（false）
    /**
     * Width of the display in pixels, read once in onCreate. It sets both the close threshold and
     * the end point of the slide-out animation.
     */
    int screenWidth;//屏幕的宽度

    /**
     * 初始化动作，包括获取根视图和屏幕宽度
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decorView = getWindow().getDecorView();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
    }


    /**
     * 重写了分发手势事件的方法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN://按下屏幕触发
                isSliding = false;//侧滑状态初始化
                downX = ev.getX();//获得按下时位于屏幕X轴的位置
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE://移动时触发
                currentX = ev.getX();
                currentY = ev.getY();
                deltaX = currentX - downX;
                deltaY = Math.abs(currentY - downY);//垂直方向移动距离
                //如果发生了侧滑，就使用setX函数将自身当前的水平像素值设为水平滑动的距离，实现滑动效果
                if(downX < 35 && currentX - downX > 10 && deltaX > deltaY){
                    isSliding = true;
                    setViewX();
                    return super.dispatchTouchEvent(ev);
                }
                // Once sliding, any rightward offset keeps moving the view, including offsets of
                // 10 px or less.
                if(downX < 35 && currentX - downX > 0 && isSliding && deltaX > deltaY){ //继续滑动
                    setViewX();
                    return super.dispatchTouchEvent(ev);
                }
                //向左移回起点时取消侧滑状态
                if(currentX - downX <=0){
                    isSliding = false;
                }
                break;
            case MotionEvent.ACTION_UP://抬起手指时触发
                currentX = ev.getX();
                currentY = ev.getY();
                deltaX = currentX - downX;
                deltaY = Math.abs(currentY - downY);
                //滑动超过屏幕宽度的三分之一则关闭页面
                if(downX < 35 && isSliding && currentX - downX > 0 && deltaX > deltaY && deltaX > screenWidth/3){
                    moveOn();
                    return super.dispatchTouchEvent(ev);
                }
                //否则页面回到原位
                if(downX < 35 && isSliding && currentX - downX > 0 && deltaX > deltaY){
                    backOrigin();
                }else{
                    // Any release that was not a valid slide snaps the view to 0 with no
                    // animation.
                    decorView.setX(0);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(this,msg);
    }

    /**
     * 设置页面横向距离为手指移动距离
     */
    private void setViewX(){
        decorView.setX(deltaX);
    }

    /**
     * 用属性动画让页面滑出屏幕，结束后关闭页面
     */
    private void moveOn(){
        // Animates from the current offset to the full screen width over 300 ms, then finishes the
        // activity.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(deltaX,screenWidth);
        valueAnimator.setDuration(300).start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float position = (float) animation.getAnimatedValue();
                decorView.setX(position);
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
    /**
     * 把拖动的页面复位
     */
    private void backOrigin(){
        // The "X" property drives setX on the decor view, moving it from the drag offset back to 0
        // over 300 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(decorView,
                "X", deltaX, 0);
        objectAnimator.setDuration(300).start();
    }

}
