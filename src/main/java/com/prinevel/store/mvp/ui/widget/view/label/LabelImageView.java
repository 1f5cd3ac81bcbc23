/*
 * Draws the image first and then, only if a text is set, draws a right triangle over the top-left
 * corner. The label's text is rotated -45 degrees so it runs along the slanted edge. Both setters
 * store their value and call invalidate(), so the label redraws from the current text and colour.
 */
package com.prinevel.store.mvp.ui.widget.view.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * An image view with a label in its top-left corner: a coloured triangle with a short text
 * ("批", "商") written across it. No label shows until a text is set.
 */
public class LabelImageView extends AppCompatImageView {

    /**
     * The triangle's leg length before clamping; the text size is in sp.
     */
    private static final int LABEL_SIZE_DP = 28;
    private static final int TEXT_SIZE_SP = 10;

    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mLabelPath = new Path();
    private final float mLabelSize;
    private String mText;

    public LabelImageView(Context context) {
        this(context, null);
    }

    public LabelImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 2 the label's legs are 56px.
        mLabelSize = LABEL_SIZE_DP * context.getResources().getDisplayMetrics().density;
        // Default triangle colour until setLabelBackGroundColor changes it.
        mLabelPaint.setColor(Color.parseColor("#F73031"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity also follows the user's font size setting, so the text grows with it while
        // the triangle does not.
        mTextPaint.setTextSize(TEXT_SIZE_SP * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** The label's text; empty or null hides the label. */
    public void setTextContent(String text) {
        mText = text;
        invalidate();
    }

    /** The colour of the label's triangle. */
    public void setLabelBackGroundColor(int color) {
        mLabelPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the label lies on top of it.
        super.onDraw(canvas);
        // Covers both null and "", so clearing the text removes the label on the next draw.
        if (TextUtils.isEmpty(mText)) {
            return;
        }
        // Clamped to the view's shorter side; a view 20px tall gets a 20px label even where 28dp
        // is 56px.
        float size = Math.min(mLabelSize, Math.min(getWidth(), getHeight()));
        mLabelPath.reset();
        // The right angle sits at the top-left corner, and both legs have length size.
        mLabelPath.moveTo(0, 0);
        mLabelPath.lineTo(size, 0);
        mLabelPath.lineTo(0, size);
        mLabelPath.close();
        canvas.drawPath(mLabelPath, mLabelPaint);

        // The triangle's centroid is at (size/3, size/3), which is where the text is centred.
        float center = size / 3f;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int save = canvas.save();
        // A -45 degree turn about the centroid lines the text up with the slanted edge, which
        // rises from bottom-left to top-right.
        canvas.rotate(-45, center, center);
        // Since ascent is negative, this baseline centres the glyphs vertically; with ascent -10
        // and descent 3 the baseline sits 3.5px below the centre.
        canvas.drawText(mText, center, center - (fm.ascent + fm.descent) / 2f, mTextPaint);
        canvas.restoreToCount(save);
    }
}
