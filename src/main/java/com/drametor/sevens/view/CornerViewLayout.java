/*
 * Draws a filled shape with four separately sized rounded corners behind the children of a frame
 * layout. Radii and fill color come from XML attributes at inflation, or later from
 * setCornerRadius and setBackgroundColor. onSizeChanged stores the view size in bounds, and onDraw
 * rebuilds the outline from bounds and the four radii on every draw. A view group's own onDraw
 * runs before its children are drawn, so the shape sits beneath them.
 */
package com.drametor.sevens.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drametor.sevens.R;

public class CornerViewLayout extends FrameLayout {

    /**
     * Corner radii in pixels; assigning these fields directly does not trigger a redraw, so call
     * invalidate afterwards.
     */
    public int topLeftRadius;
    public int bottomLeftRadius;
    public int topRightRadius;
    public int bottomRightRadius;
    /**
     * Assigning this field directly leaves the paint unchanged; only setBackgroundColor and
     * initAttributes copy it into the paint.
     */
    public int backgroundColor;

    private final Paint paint = new Paint();
    /**
     * Stays empty until the first onSizeChanged, so the path has no area before then.
     */
    private final RectF bounds = new RectF();

    public CornerViewLayout(@NonNull Context context) {
        super(context);
        initAttributes(null);
    }

    public CornerViewLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    @NonNull
    private Path createCornerPath(@NonNull RectF bounds, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        Path path = new Path();
        topLeftRadius = topLeftRadius < 0 ? 0 : topLeftRadius;
        topRightRadius = topRightRadius < 0 ? 0 : topRightRadius;
        bottomLeftRadius = bottomLeftRadius < 0 ? 0 : bottomLeftRadius;
        bottomRightRadius = bottomRightRadius < 0 ? 0 : bottomRightRadius;
        path.moveTo(bounds.left + topLeftRadius, bounds.top);
        path.lineTo(bounds.right - topRightRadius, bounds.top);
        path.quadTo(bounds.right, bounds.top, bounds.right, bounds.top + topRightRadius);
        path.lineTo(bounds.right, bounds.bottom - bottomRightRadius);
        path.quadTo(bounds.right, bounds.bottom, bounds.right - bottomRightRadius, bounds.bottom);
        path.lineTo(bounds.left + bottomLeftRadius, bounds.bottom);
        path.quadTo(bounds.left, bounds.bottom, bounds.left, bounds.bottom - bottomLeftRadius);
        path.lineTo(bounds.left, bounds.top + topLeftRadius);
        path.quadTo(bounds.left, bounds.top, bounds.left + topLeftRadius, bounds.top);
        path.close();
        return path;
    }

    private void initAttributes(@Nullable AttributeSet attrs) {
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // View groups skip onDraw by default; without this call the rounded fill would never be
        // drawn.
        setWillNotDraw(false);
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.CornerViewLayout);
            // Attributes are read by index within the CornerViewLayout styleable, and each falls
            // back to 0 when absent.
            topLeftRadius = attributes.getDimensionPixelSize(4, 0);
            topRightRadius = attributes.getDimensionPixelSize(5, 0);
            bottomLeftRadius = attributes.getDimensionPixelSize(2, 0);
            bottomRightRadius = attributes.getDimensionPixelSize(3, 0);
            backgroundColor = attributes.getColor(0, 0);

            // a common radius overrides the per-corner values
            if (attributes.hasValue(1)) {
                int cornerRadius = attributes.getDimensionPixelSize(
                        1, 0);
                topLeftRadius = cornerRadius;
                topRightRadius = cornerRadius;
                bottomLeftRadius = cornerRadius;
                bottomRightRadius = cornerRadius;
            }

            attributes.recycle();
        }
        // Set again because backgroundColor may only now have been read from the attributes, while
        // the first call used the field before that read.
        paint.setColor(backgroundColor);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        Path path = createCornerPath(bounds, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
    }

    /**
     * Gives all four corners the same radius, in pixels.
     */
    public void setCornerRadius(int radius) {
        topLeftRadius = radius;
        topRightRadius = radius;
        bottomLeftRadius = radius;
        bottomRightRadius = radius;
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        paint.setColor(color);
        invalidate();
    }
}
