/*
 * Draws an optional foreground drawable above the image and keeps it in step with the view's
 * state, size and invalidation. The drawable comes from styled attributes or from setForeground,
 * which moves the drawable callback to this view and requests a new layout. onMeasure and
 * onSizeChanged then place it, using any bound fields that are set and the view size for the rest.
 */
package tv.evrodor.kartinatv.base.view;

import app.navargs.ThemeAttrs;

import N3.B2_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that draws a {@link #foreground} drawable over its content.
 * Rather than using gravity to place the foreground, its left, top, right and bottom
 * bounds can be set; unset ones fall back to the view's own size.
 */
public class ForegroundImageView extends AppCompatImageView {
    /**
     * Replace it through setForeground, so the old drawable loses its callback and the new one
     * gets this view's state.
     */
    public Drawable foreground;
    /**
     * Changing a bound alone redraws nothing; the new value applies at the next measure or size
     * change.
     */
    public Integer boundLeft;
    public Integer boundTop;
    public Integer boundRight;
    public Integer boundBottom;

    public ForegroundImageView(Context context, AttributeSet attr, int styleId) {
        super(context, attr, styleId);
        B2_2.u(context, "context");

        TypedArray a = context.obtainStyledAttributes(attr, ThemeAttrs.groupOneAttrs);

        B2_2.t(a, "obtainStyledAttributes(...)");

        Drawable foreground = a.getDrawable(0);

        if (foreground != null) {
            setForeground(foreground);
        }
        // Read after the drawable, so a non-zero color replaces any drawable foreground; a color
        // of 0 counts as unset.
        int color = a.getColor(1, 0);

        if (color != 0) {
            setForeground(
                    new ColorDrawable(color)
            );
        }
        a.recycle();
    }

    public ForegroundImageView(Context context, AttributeSet attr) {
        this(context, attr, 0);
        B2_2.u(context, "context");
    }

    @Override
    public final void draw(Canvas canvas) {
        B2_2.u(canvas, "canvas");

        // Drawn after the image so the foreground sits on top.
        super.draw(canvas);

        if (foreground != null) {
            foreground.draw(canvas);
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        if ((foreground != null) && foreground.isStateful()) {
            foreground.setState(getDrawableState());
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();

        if (foreground != null) {
            foreground.jumpToCurrentState();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (foreground != null) {
            int left = (boundLeft != null) ? boundLeft.intValue() : 0;
            int top = (boundTop != null) ? boundTop.intValue() : 0;
            // Example: boundTop = 10 with the others null and a measured size of 100 x 50 gives
            // bounds (0, 10, 100, 50).
            int right = (boundRight != null) ? boundRight.intValue() : getMeasuredWidth();
            int bottom = (boundBottom != null) ? boundBottom.intValue() : getMeasuredHeight();

            foreground.setBounds(left, top, right, bottom);

            invalidate();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (foreground != null) {
            int left = (boundLeft != null) ? boundLeft.intValue() : 0;
            int top = (boundTop != null) ? boundTop.intValue() : 0;
            // Uses the new size directly rather than the measured one.
            int right = (boundRight != null) ? boundRight.intValue() : w;
            int bottom = (boundBottom != null) ? boundBottom.intValue() : h;

            foreground.setBounds(left, top, right, bottom);

            invalidate();
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable who) {
        B2_2.u(who, "who");
        // Accepting the foreground lets its own invalidation and scheduling requests reach this
        // view.
        return (super.verifyDrawable(who)) || (who == foreground);
    }

    @Override
    public final void setForeground(Drawable drawable) {
        // Setting the same drawable again does nothing.
        if (foreground != drawable) {
            if (foreground != null) {
                foreground.setCallback(null);
                unscheduleDrawable(foreground);
            }

            foreground = drawable;

            if (drawable != null) {
                drawable.setCallback(this);
            }
            if ((drawable != null) && drawable.isStateful()) {
                drawable.setState(getDrawableState());
            }

            // The layout pass reruns onMeasure, which sets the new drawable's bounds.
            requestLayout();
            invalidate();
        }
    }
}
