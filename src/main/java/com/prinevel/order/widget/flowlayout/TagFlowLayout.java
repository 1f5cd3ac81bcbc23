/*
 * Wraps each view from the adapter in a clickable FrameLayout and keeps the selected positions in
 * an insertion-ordered set. All touches are intercepted here and turned into performClick on the
 * container under the finger. A click on the tag view itself is forwarded to its container, so
 * both paths run doSelect and then the tag click listener. setChecked keeps the container's and
 * tag's selected state, and the tag's clickability, in step with the set.
 */
package com.prinevel.order.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 可选中的标签流式布局：标签由 TagAdapter 生成，每个标签放在一个容器里排成流式布局。
 * 点击标签切换它的选中状态（最多 maxSelectCount 个；为 1 时点别的标签会换选），
 * 先回调 OnSelectListener（当前选中的位置集合），再回调 OnTagClickListener。
 * 选中的标签 View 处于 selected 状态且不可点击（isClickable() 为 false），未选中的可点击。
 */
public class TagFlowLayout extends FlowLayout {

    /**
     * Selected positions in the order they were chosen; getSelectedList and the listener get
     * copies, never this set.
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    /**
     * Any value below 1, including this default of -1, means no limit.
     */
    private int mSelectedMax = -1;
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        // Clears the selection and the old views, since positions restart at 0 for the new data.
        mSelectedView.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final FrameLayout container = new FrameLayout(getContext());
            // 标签的外边距给容器，标签本身按自己的大小放在容器里
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            // The tag's margins move to the container, and the tag is re-added with only its width
            // and height, so the flow spacing comes from the container.
            MarginLayoutParams containerLp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams mlp = (MarginLayoutParams) lp;
                containerLp.setMargins(mlp.leftMargin, mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
            }
            container.addView(tagView, lp == null
                    ? new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    : new FrameLayout.LayoutParams(lp.width, lp.height));
            addView(container, containerLp);
            // 直接点标签本身（performClick）也算点了这个标签
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    container.performClick();
                }
            });
            // Every tag starts unselected, and therefore clickable.
            setChecked(container, false);
            final int position = i;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(container, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    /** 标签本身可点击时会吃掉触摸事件，所以触摸事件由容器统一处理 */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always intercepting means no child ever receives a touch; this view hit-tests the
        // containers itself.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claims the gesture only if it starts on a visible container, so touches on empty
            // space are left to the parent.
            return findChildAt(event) != null;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View child = findChildAt(event);
            if (child != null) {
                // The up position alone decides which container is clicked.
                child.performClick();
            }
            return child != null;
        }
        return true;
    }

    private View findChildAt(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Uses the child's layout bounds in this view's coordinates, with the right and bottom
            // edges excluded.
            if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    private void setChecked(ViewGroup container, boolean checked) {
        container.setSelected(checked);
        View tagView = container.getChildAt(0);
        tagView.setSelected(checked);
        // A selected tag is not clickable, but its state can still change through its container.
        tagView.setClickable(!checked);
    }

    private void doSelect(ViewGroup container, int position) {
        if (mSelectedView.contains(position)) {
            setChecked(container, false);
            mSelectedView.remove(position);
        } else {
            // Single choice: the one selected tag is cleared and the new one replaces it. With max
            // 1, selecting 2 and then tapping 5 turns {2} into {5}.
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                Integer previous = mSelectedView.iterator().next();
                // The position equals the child index, because setAdapter adds one container per
                // position, in order.
                setChecked((ViewGroup) getChildAt(previous), false);
                mSelectedView.clear();
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                // Limit reached with a max above 1: the tap changes nothing, and OnSelectListener
                // is not called.
                return;
            }
            setChecked(container, true);
            mSelectedView.add(position);
        }
        if (mOnSelectListener != null) {
            // A fresh copy each time, so the listener may keep or change it without affecting this
            // view.
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
