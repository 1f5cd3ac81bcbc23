/*
 * Stand-in for the Android-PickerView library's WheelView: a drum of text rows drawn in code,
 * turned by dragging or flinging, that settles on the row in its middle (getCurrentItem()).
 * Rows come from a WheelAdapter (IPickerViewData items show getPickerViewText()); when cyclic the
 * drum wraps round. The pickers of this stand-in also set its text size, colours, label and
 * selection, and listen for the settled row.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;

public class WheelView extends View {

    /** Called when the wheel comes to rest on a row. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ROWS = 7;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final Scroller scroller;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;

    private WheelAdapter adapter;
    private boolean cyclic = true;
    private String label;
    private boolean centerLabelOnly;
    private OnItemSelectedListener listener;

    /** How far the drum has turned, in pixels: row i is in the middle at i * rowHeight. */
    private float scroll;
    private float lastY;
    private int rowHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        // Colours, text size and row spacing are fixed here and attrs only goes to View, unlike
        // the library's WheelView, which reads them from its pickerview XML attributes.
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        scroll = 0;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(scroll / rowHeight);
        return cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        scroll = index * rowHeight;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        int current = getCurrentItem();
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        rowHeight = (int) (px * 2.2f);
        scroll = current * rowHeight;
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /**
     * A unit after the values, e.g. "年": after every row, or only beside the middle row.
     */
    public void setLabel(String label, boolean centerOnly) {
        this.label = label;
        this.centerLabelOnly = centerOnly;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                : item == null ? "" : item.toString();
        if (label != null && !centerLabelOnly) {
            text += label;
        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(rowHeight * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize((int) (centerPaint.getTextSize() * 6), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2f, getWidth(), centerY - rowHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + rowHeight / 2f, getWidth(), centerY + rowHeight / 2f, dividerPaint);
        if (count == 0) {
            return;
        }
        // Every row is drawn flat at one size, unlike the library's wheel, which squeezes the rows
        // towards the top and bottom edges so the drum looks curved.
        int first = (int) Math.floor((scroll - centerY) / rowHeight) - 1;
        int last = (int) Math.ceil((scroll + centerY) / rowHeight) + 1;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            float rowCenter = centerY + i * rowHeight - scroll;
            boolean middle = Math.abs(rowCenter - centerY) < rowHeight / 2f;
            Paint paint = middle ? centerPaint : outerPaint;
            float baseline = rowCenter - (paint.descent() + paint.ascent()) / 2;
            String text = textAt(index);
            canvas.drawText(text, centerX, baseline, paint);
            if (middle && label != null && centerLabelOnly) {
                canvas.drawText(label, centerX + paint.measureText(text) / 2 + paint.measureText(label) / 2 + 4, baseline, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scroll = clamp(scroll + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = cyclic ? Integer.MAX_VALUE / 2 : (count() - 1) * rowHeight;
                    scroller.fling(0, (int) scroll, 0, (int) -velocity, 0, 0, min, max);
                    invalidate();
                } else {
                    settle();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float clamp(float value) {
        if (cyclic) {
            return value;
        }
        return Math.max(0, Math.min((count() - 1) * rowHeight, value));
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            scroll = clamp(scroller.getCurrY());
            invalidate();
        }
        if (scroller.isFinished()) {
            settle();
        }
    }

    /** Lines the nearest row up with the middle and reports it. */
    private void settle() {
        int index = getCurrentItem();
        scroll = index * rowHeight;
        invalidate();
        // The listener is called at once, inside the touch or scroll callback, whereas the library
        // posts the selection to run a short time later.
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }
}
