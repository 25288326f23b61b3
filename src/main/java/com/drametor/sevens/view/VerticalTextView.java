/*
 * Text view drawn rotated a quarter turn: layout runs with width and height swapped, then drawing
 * rotates the canvas. Bottom vertical gravity selects counterclockwise rotation and is replaced by
 * top gravity; any other gravity rotates clockwise.
 */
package com.drametor.sevens.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {

    // clockwise or counter clockwise rotation
    private final boolean clockwise;

    public VerticalTextView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // check for top or bottom gravity param
        int position = getGravity();
        if (Gravity.isVertical(position) && (position & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((position & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            clockwise = false;
        } else {
            clockwise = true;
        }
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // set the text color just in case
        TextPaint textPaint = getPaint();
        // Set by hand because super.onDraw, which normally prepares the paint, is not called here.
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();

        if (clockwise) {
            // Moving the origin to the right edge before the 90 degree turn keeps the rotated text
            // inside the view; the counterclockwise case uses the bottom edge.
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }

        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());

        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures the text as if horizontal, with the height as its available width, then swaps
        // the results: given 40 by 200, the text may use up to 200 horizontally.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
}
