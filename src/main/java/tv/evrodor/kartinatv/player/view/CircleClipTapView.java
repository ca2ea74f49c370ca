/*
 * Draws tap feedback over one half of the player: a filled region on the tapped side with a curved
 * inner edge, plus a circle at the touch point clipped to that region. setTouchPosition stores the
 * touch and rebuilds the path when a tap lands on the other half. onSizeChanged and updateArc also
 * rebuild the path, and each rebuild calls invalidate so onDraw repaints. A lazily created 0-to-1
 * ValueAnimator is given update and lifecycle listeners that receive this view.
 */
package tv.evrodor.kartinatv.player.view;

import androidx.core.content.ContextCompat;

import calc.MathHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.player.ui.AnimatorCallbackListener;
import app.player.ui.NoOpAction;

import ui.animation.AnimatorUpdateHandler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import tv.evrodor.kartinatv.R;

public final class CircleClipTapView extends View {
    public static final int INITIAL_STATE = 0;
    public final Paint circlePaint;
    public final Paint clipPaint;
    public final Path clipPath;
    /**
     * Created lazily by getAnimator; the constructor triggers that call, so the field is non-null
     * once construction ends.
     */
    public ValueAnimator animator;
    public boolean isLeftSide;
    public boolean isRunning;
    public Function0 listener;
    /**
     * Radius limits in pixels, from 30 dp and 400 dp truncated to int; at density 2.0 they are 60
     * and 800.
     */
    public final int maxRadius;
    public final int minRadius;
    /**
     * Circle radius in pixels; it starts at 0, so the circle draws nothing until it is set.
     */
    public float radius;
    /**
     * Horizontal bulge of the curved inner edge, in pixels.
     */
    public float slant;
    public float touchX;
    public float touchY;
    /**
     * Both dimensions start at the full display size and are replaced by the real view size in
     * onSizeChanged.
     */
    public int viewHeight;
    public int viewWidth;

    public CircleClipTapView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.clipPaint = new Paint();
        this.circlePaint = new Paint();
        this.clipPath = new Path();
        this.isLeftSide = true;
        this.clipPaint.setStyle(Paint.Style.FILL);
        this.clipPaint.setAntiAlias(true);
        this.clipPaint.setColor(ContextCompat.getColor(context, R.color.tapViewClip));
        this.circlePaint.setStyle(Paint.Style.FILL);
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setColor(ContextCompat.getColor(context, R.color.tapViewCircle));
        // The size has to be set before updatePath below, which reads both dimensions.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.viewWidth = displayMetrics.widthPixels;
        this.viewHeight = displayMetrics.heightPixels;
        float density = displayMetrics.density;
        this.minRadius = (int) (30 * density);
        this.maxRadius = (int) (400 * density);
        // This first path is built while slant is still 0; the 80 assigned below only takes effect
        // at the next rebuild, such as onSizeChanged.
        updatePath();
        this.animator = getAnimator();
        this.listener = NoOpAction.instance;
        this.slant = 80.0f;
    }

    public final ValueAnimator getAnimator() {
        // Builds the animator once; later calls return the same instance.
        if (this.animator == null) {
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            ValueAnimator animator2 = this.animator;
            // The field is still null inside this branch, so the duration always falls back to 650
            // ms.
            animator.setDuration(animator2 != null ? animator2.getDuration() : 650L);
            animator.addUpdateListener(new AnimatorUpdateHandler(4, this));
            animator.addListener(new AnimatorCallbackListener(2, this));
            this.animator = animator;
        }
        ValueAnimator animator3 = this.animator;
        Intrinsics.checkNotNull(animator3);
        return animator3;
    }

    // Clip region: the half of the view on the tapped side, bounded by a curved inner edge.
    public final void updatePath() {
        float width = this.viewWidth * 0.5f;
        float maxSlant = this.slant;
        Path p = this.clipPath;
        p.reset();
        // The region is anchored on the left edge (x=0) or the right edge (x=viewWidth), and
        // direction flips the offsets so they point into the view.
        float startX = this.isLeftSide ? 0.0f : this.viewWidth;
        float centerX = width;
        float slantFactor = this.slant;
        int direction = this.isLeftSide ? 1 : -1;
        p.moveTo(startX, 0.0f);
        float dir = direction;
        p.lineTo(MathHelper.scaleOffset(centerX, slantFactor, dir, startX), 0.0f);
        // The control point sits at half height; with viewWidth 1080 and slant 80 its x is 620 on
        // the left side and 1080 - 620 = 460 on the right.
        p.quadTo((centerX + slantFactor) * dir + startX, this.viewHeight / 2.0f, MathHelper.scaleOffset(centerX, maxSlant, dir, startX), this.viewHeight);
        p.lineTo(startX, this.viewHeight);
        p.close();
        invalidate();
    }

    public final void setTouchPosition(float x, float y) {
        this.touchX = x;
        this.touchY = y;

        // Uses the display width, with integer halving: at 1080 pixels any x up to 540 counts as
        // the left side.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        boolean newLeftSide = x <= screenWidth / 2;
        // The path is rebuilt only when the side changes; otherwise only the stored touch point
        // changes.
        if (this.isLeftSide != newLeftSide) {
            this.isLeftSide = newLeftSide;
            updatePath();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Path p = this.clipPath;
        // Clipping first confines both the fill and the circle to the tapped half, so any part of
        // the circle beyond the curved edge is cut off.
        canvas.clipPath(p);
        canvas.drawPath(p, this.clipPaint);
        canvas.drawCircle(this.touchX, this.touchY, this.radius, this.circlePaint);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The real view size replaces the display-sized values set in the constructor before the
        // path is rebuilt.
        this.viewWidth = width;
        this.viewHeight = height;
        updatePath();
    }

    /** Rebuilds the clip path after the slant (arc size) changed. */
    public final void updateArc() {
        updatePath();
    }
}
