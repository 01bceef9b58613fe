/*
 * A TextView that paints a filled circle with a coloured ring behind its text. draw paints a full
 * circle in strokeColor, then a smaller circle in solidColor inset by strokeWidth, then the text
 * through super.draw. The setters turn colour strings and dp values into the ints and pixels that
 * draw uses.
 */
package com.zalvivex.android.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class CircularTextView extends TextView {

    private float strokeWidth;

    int solidColor;
    int strokeColor;

    private int requestedDiameter;

    /**
     * Two-argument form, used by layout inflation.
     */
    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint circlePaint = new Paint();
        circlePaint.setColor(solidColor);
        circlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Paint strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        int height = getHeight();
        int width = getWidth();
        // The larger side sets the size: an 80×120 view gives diameter 120, radius 60 and centre
        // (60,60).
        int diameter = height > width ? height : width;
        int radius = diameter / 2;


        // Remembers the last size requested, so setHeight and setWidth run only when the diameter
        // changes, not on every frame.
        if (diameter != requestedDiameter) {
            requestedDiameter = diameter;
            this.setHeight(diameter);
            this.setWidth(diameter);
        }
        canvas.drawCircle(diameter/2, diameter/2, radius, strokePaint);
        // With radius 60 and strokeWidth 6 px the inner circle has radius 54, leaving a 6 px ring
        // of strokeColor.
        canvas.drawCircle(diameter/2, diameter/2, radius - strokeWidth, circlePaint);
        // Called last so the text is painted on top of both circles.
        super.draw(canvas);
    }
    public void setSolidColor(String color){
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        this.solidColor = Color.parseColor(color);
    }
    public void setStrokeColor(String color){
        this.strokeColor = Color.parseColor(color);
    }

    public void setStrokeWidth(int dp){
        // dp is multiplied by the screen density: 2 dp at density 3 gives 6 px.
        float f = getContext().getResources().getDisplayMetrics().density;
        strokeWidth = f*dp;
    }
}
