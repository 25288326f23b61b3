/*
 * Shows an image scaled to cover the view and cropped around an adjustable focus point. The focus
 * fractions are read from XML attributes and the scale type is switched to matrix. Each time the
 * frame is set, a new image matrix maps the chosen part of the drawable onto the padded view area.
 */
package com.drametor.sevens.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.drametor.sevens.R;

public class CropImageView extends AppCompatImageView {

    /**
     * Fractions of the drawable size that does not fit: 0 keeps the left or top edge, 1 the right
     * or bottom edge, and both default to 0.
     */
    private float focusY = 0f, focusX = 0f;

    public CropImageView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    private void readAttributes(@Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        final TypedArray attributes = getContext()
                .obtainStyledAttributes(attrs, R.styleable.CropImageView);
        if (attributes != null) {
            if (attributes.hasValue(0)) {
                focusY = attributes.getFloat(0, 0f);
            }
            if (attributes.hasValue(1)) {
                focusX = attributes.getFloat(1, 0f);
            }
            attributes.recycle();
        }
    }

    private void setup(AttributeSet attrs) {
        readAttributes(attrs);
        // Needed so the image view draws with the matrix built in setFrame instead of applying its
        // own scaling.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        super.setFrame(l, t, r, b);

        Matrix matrix = getImageMatrix();

        float scale;
        float dx = 0, dy = 0;

        final int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        final int drawableWidth = getDrawable() != null ? getDrawable().getIntrinsicWidth() : 0;
        final int drawableHeight = getDrawable() != null ? getDrawable().getIntrinsicHeight() : 0;

        // Cross-multiplied aspect comparison: when the drawable is relatively wider than the view,
        // the height decides the scale and the width overflows, and the other way round. For a 200
        // by 100 drawable in a 100 by 100 view, 20000 > 10000, so the scale is 1.
        if (drawableWidth * viewHeight > viewWidth * drawableHeight) {
            scale = (float) viewHeight / (float) drawableHeight;
        } else {
            scale = (float) viewWidth / (float) drawableWidth;
        }

        float usedWidth = viewWidth / scale;
        float usedHeight = viewHeight / scale;

        // Continuing that example with focusX 0.5, the visible 100 pixels of width start at 0.5 *
        // (200 - 100) = 50, so the source rectangle spans 50 to 150.
        dx = focusX * (drawableWidth - usedWidth);
        dy = focusY * (drawableHeight - usedHeight);

        RectF src = new RectF(
                dx,
                dy,
                usedWidth + dx,
                usedHeight + dy);

        RectF dst = new RectF(
                0,
                0,
                viewWidth,
                viewHeight);

        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
        setImageMatrix(matrix);
        return super.setFrame(l, t, r, b);
    }

}
