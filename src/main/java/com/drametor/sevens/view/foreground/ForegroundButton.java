/*
 * Button that draws a foreground drawable on every API level. On older platforms, or when the app
 * targets an old SDK, it passes drawing, state, hotspot, layout and size events to a
 * ForegroundDelegate; otherwise it leaves the foreground to the platform View. Each override calls
 * super first and then forwards to the delegate only when one exists, so the nullable delegate
 * field is what switches between the two paths. A TextViewDrawableDelegate is always created and
 * binds compound drawables from the same attributes.
 */
package com.drametor.sevens.view.foreground;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

/**
 * A {@link androidx.appcompat.widget.AppCompatButton}
 * that supports a foreground {@link Drawable}.
 *
 * <p>Below API 23, or when the app targets an SDK below 23, the foreground is drawn
 * by a {@link ForegroundDelegate}; otherwise the platform's own foreground support is used.</p>
 */
public class ForegroundButton extends AppCompatButton {

    /**
     * Non-null only when the platform foreground is not used, and set only in the constructor.
     */
    private ForegroundDelegate delegate;
    private final TextViewDrawableDelegate textDrawableDelegate;

    public ForegroundButton(@NonNull Context context) {
        this(context, null);
    }

    public ForegroundButton(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The platform View foreground for all views arrives at API 23 (M), and the check also
        // covers apps that target below it. Otherwise the delegate stays null and foreground
        // attributes are left to the platform.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || getContext()
                                                                  .getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
            delegate = new ForegroundDelegate(this);
            delegate.loadAttributes(context, attrs, defStyleAttr, 0);
        }

        textDrawableDelegate = new TextViewDrawableDelegate();
        // Runs on both paths, after super has built the TextView, because it reads and replaces
        // the view's current compound drawables.
        textDrawableDelegate.bindAttributes(this, attrs, defStyleAttr, 0);
    }

    @Override
    public void draw(Canvas canvas) {
        // Super draws the button first, so the foreground lands on top of the background and text.
        super.draw(canvas);
        if (delegate != null) {
            delegate.drawForeground(canvas);
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (delegate != null) {
            // Keeps ripple-style foregrounds centred on the touch point on the delegate path.
            delegate.updateHotspot(x, y);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (delegate != null) {
            delegate.updateDrawableState();
        }
    }

    @Override
    public Drawable getForeground() {
        if (delegate != null) {
            return delegate.getForeground();
        }

        return super.getForeground();
    }

    @Override
    public int getForegroundGravity() {
        if (delegate != null) {
            return delegate.getGravity();
        }

        return super.getForegroundGravity();
    }

    public TextViewDrawableDelegate getTextViewDrawableDelegate() {
        return textDrawableDelegate;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (delegate != null) {
            delegate.jumpDrawableToCurrentState();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (delegate != null) {
            // Passes on the layout's changed flag; the delegate keeps any dirty flag that is
            // already set.
            delegate.setBoundsDirty(changed);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (delegate != null) {
            // A size change always forces the foreground bounds to be recomputed at the next draw.
            delegate.invalidateBounds();
        }
    }

    @Override
    public void setForeground(Drawable drawable) {
        if (delegate != null) {
            delegate.setForeground(drawable);
        } else {
            super.setForeground(drawable);
        }
    }

    @Override
    public void setForegroundGravity(int foregroundGravity) {
        if (delegate != null) {
            delegate.setForegroundGravity(foregroundGravity);
        } else {
            super.setForegroundGravity(foregroundGravity);
        }
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        if (delegate != null) {
            // The delegate makes this view the foreground's callback, so the view must accept that
            // drawable here or its invalidations and scheduled animations are ignored.
            return super.verifyDrawable(who) || (who == delegate.getForeground());
        }

        return super.verifyDrawable(who);
    }

}
