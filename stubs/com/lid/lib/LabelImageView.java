/*
 * Stand-in for the LabelView library's LabelImageView: an ImageView with a coloured band across
 * its top-left corner that carries a short text (setLabelText, setLabelBackgroundColor).
 */
package com.lid.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Draws the band only across the top-left corner, at a fixed distance, height and text size, and
 * reads no label attributes from XML, unlike the library's LabelImageView, which reads its label_*
 * attributes and can place the band at other corners.
 */
public class LabelImageView extends AppCompatImageView {

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();
    private String labelText;

    public LabelImageView(Context context) {
        this(context, null);
    }

    public LabelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        bandPaint.setColor(0xFF8BC34A);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void setLabelText(String text) {
        labelText = text;
        invalidate();
    }

    public void setLabelBackgroundColor(int color) {
        bandPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(labelText)) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float distance = 12 * density;
        float height = 18 * density;
        // A band at 45 degrees across the corner, from distance to distance + height out.
        band.reset();
        band.moveTo(0, distance);
        band.lineTo(distance, 0);
        band.lineTo(distance + height, 0);
        band.lineTo(0, distance + height);
        band.close();
        canvas.drawPath(band, bandPaint);
        canvas.save();
        float middle = distance + height / 2;
        canvas.rotate(-45, middle / 2, middle / 2);
        float baseline = middle / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(labelText, middle / 2, baseline, textPaint);
        canvas.restore();
    }
}
