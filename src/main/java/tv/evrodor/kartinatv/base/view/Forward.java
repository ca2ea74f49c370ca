/*
 * Draws an open arc, a filled inner circle, two right-pointing chevrons, the count and an optional
 * "+count" label, and replays a short animation when tapped. onSizeChanged fixes center and a rest
 * box for the arc from the width, padding and spacing. onDraw then rebuilds arcBounds on each
 * frame, shrinking it by handleOffset (center.x × interpolation), and calls
 * updateOverlayAndProgress, which draws the arc and circle and calls drawSpoke once per chevron.
 * drawSpoke gets each arm's far end from computeSpokePoint and rotates both ends about center
 * through left and top. A release cancels everything in the shared animators list, calls
 * onFinished and starts two new animators, so each animator must be recorded in that list for the
 * next tap to stop it.
 */
package tv.evrodor.kartinatv.base.view;

import kotlin.jvm.functions.Function0;

import app.navargs.ThemeAttrs;

import app.error.StringFormatter;

import calc.MathHelper;

import listener.UpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.BaseInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.view.animation.ForwardFloatListener;
import app.view.animation.ViewOffsetListener;
import animation.ForwardEndListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Forward extends View {
    /**
     * Passed as defStyleAttr and, to obtainStyledAttributes, as both default style attribute and
     * default style resource; 0 means no theme style supplies values.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Chevron arms end spacing above and below the tip, and the two tips sit spacing apart; the
     * constructor resets it to padding × 10 / 13, e.g. 65 → 50.
     */
    public float spacing = 50F;
    public float padding = 65F;
    /**
     * Base animation length in ms; the constructor scales it by 10/27 with integer math (1000 →
     * 370), and a tap uses half and a quarter of the result.
     */
    public int duration = 1000;

    public int count = 10;
    public int color = Color.parseColor("#000000");
    public float sweepSpeed = 70F;
    public float strokeWidth = 24F;
    public float textSize = 200F;
    /**
     * Degrees of arc drawn from the start angle; 300 leaves a 60° gap in the ring.
     */
    public float sweepAngle = 300F;
    /**
     * End value of the linear animation started on a tap; read from a whole-number percent, so 16
     * becomes 0.16.
     */
    public float pulseFraction = 0.16F;
    /**
     * When true, "+count" is drawn to the right of the arc, labelOffset pixels beyond
     * arcBounds.right.
     */
    public boolean showLabel;
    public float labelOffset;
    /**
     * Pushed into textPaint at the start of each onDraw.
     */
    public int textAlpha = 0xFF;
    public Function0 onFinished;
    /**
     * Wall-clock time of the last accepted tap; taps closer than 250 ms to it are dropped.
     */
    public long lastTouchTime;
    public boolean showCount = true;
    /**
     * Animation progress read by onDraw and computeSpokePoint; at 0 the arc box matches the rest
     * layout and the chevron arms reach their full end points.
     */
    public float interpolation;
    /**
     * Alpha of the inner circle, applied to fillPaint in each onDraw; the default 0 leaves the
     * circle invisible.
     */
    public int fillAlpha;

    /**
     * Scratch points reused for the chevron tip and arm end so drawing allocates no PointF for
     * them; drawSpoke overwrites spokeEnd.y.
     */
    public final PointF spokeStart = new PointF();
    public final PointF spokeEnd = new PointF();
    /**
     * Set to the rest box by onSizeChanged and rebuilt by each onDraw.
     */
    public final RectF arcBounds = new RectF();
    /**
     * Center of the rest box, computed only in onSizeChanged; onDraw and the rotation helpers need
     * a size change to have happened first.
     */
    public final PointF center = new PointF();
    public Paint strokePaint;
    public Paint fillPaint;
    public Paint textPaint;
    /**
     * Width of "+count" in textPaint, measured once in the constructor; half of it shifts the
     * centered label so its left edge lands at arcBounds.right + labelOffset.
     */
    public float textWidth;
    /**
     * Added to the arc's start angle and used by left and top to turn the chevron endpoints about
     * center.
     */
    public float rotationDegrees;
    /**
     * Recomputed at the start of each onDraw; it pulls each side of the arc box inward, shrinks
     * the circle and moves the chevrons down by the same amount.
     */
    public float handleOffset;
    /**
     * A tap cancels and clears these; copy-on-write makes the cancel loop walk a snapshot, so
     * changes to the list during cancel() do not disturb it.
     */
    public final CopyOnWriteArrayList<ValueAnimator> animators;

    public Forward(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_VALUE);
        // Must run before the attributes are read: the try block writes to textPaint and
        // strokePaint, and setColor touches all three paints.
        paint();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ThemeAttrs.groupTwoAttrs, DEFAULT_VALUE, DEFAULT_VALUE);
        // If a read throws, the trace is printed and every field not yet reached keeps its prior
        // value (spacing stays 50, duration unscaled); the array is still recycled.
        try {
            // text size
            textPaint.setTextSize(textSize = typedArray.getDimension(8, 200F));
            invalidate();

            // text count
            count = typedArray.getInteger(7, 10);

            // text color
            setColor(typedArray.getColor(3, Color.parseColor("#000000")));

            // stroke width
            strokeWidth = typedArray.getDimension(5, 24F);
            strokePaint.setStrokeWidth(strokeWidth);
            textPaint.setStrokeWidth(strokeWidth);
            invalidate();

            // animation duration
            duration = typedArray.getInteger(0, 1000);

            sweepSpeed = typedArray.getFloat(1, 70);

            // padding space value
            padding = typedArray.getDimension(2, 65F);

            // sweep angle
            sweepAngle = typedArray.getFloat(6, 300F);
            invalidate();

            // pulse percent
            pulseFraction = (float) typedArray.getInteger(4, 16) / 100;

            // Spacing follows the resolved padding: 65 × 10 / 13 = 50.
            spacing = padding * 10 / 13;

            // Integer division: 1000 × 10 = 10000, and 10000 / 27 = 370.
            duration = duration * 10 / 27;

            // Measured last so the final text size and count are used, e.g. "+10".
            textWidth = textPaint.measureText("+" + count);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
        // Assigned after the try block; nothing called inside it reads the list.
        animators = new CopyOnWriteArrayList<>();
    }

    /**
     * Builds the three paints from the current field values, still the declared defaults when the
     * constructor calls this; text is centered horizontally on the x given to drawText.
     */
    private void paint() {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        fillPaint.setAlpha(fillAlpha);

        textPaint = new Paint();
        textPaint.setAlpha(textAlpha);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(color);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    private void updateOverlayAndProgress(Canvas canvas) {
        Paint strokePaint = this.strokePaint;

        // Canvas angles run clockwise from 3 o'clock, so at rotation 0 the arc goes from 330°
        // through 630° (270°, 12 o'clock), leaving its gap between 12 o'clock and 330°.
        canvas.drawArc(arcBounds, rotationDegrees + 330F, sweepAngle, false, strokePaint);
        // At rest the circle's radius equals half the box width: width 400, padding 65 and spacing
        // 50 give (200 − 65 − 25) / 2 = 55, as does (135 − 25) / 2; handleOffset shrinks it
        // further.
        canvas.drawCircle(center.x, center.y, (getRadius() - padding - spacing / 2) / 2 - handleOffset, fillPaint);
        // First chevron: tip at center.x on the arc's top row, arms toward center.x − spacing; the
        // spokeEnd.y set here is replaced inside drawSpoke.
        spokeStart.x = center.x;
        spokeStart.y = handleOffset + padding + getPaddingTop();
        spokeEnd.x = center.x - spacing;
        spokeEnd.y = getPaddingTop() + padding;
        drawSpoke(canvas, spokeStart, spokeEnd);
        // Second chevron: tip spacing to the right with arms back to center.x, so both chevrons
        // point right, side by side.
        spokeStart.x = center.x + spacing;
        spokeStart.y = handleOffset + padding + getPaddingTop();
        spokeEnd.x = center.x;
        spokeEnd.y = padding + getPaddingTop();
        drawSpoke(canvas, spokeStart, spokeEnd);
        // ascent is negative, so subtracting half of descent + ascent from center.y centers the
        // glyphs; ascent −150 and descent 40 put the baseline at center.y + 55.
        float textYOffset = (textPaint.descent() + textPaint.ascent());

        if (showCount) {
            canvas.drawText(String.valueOf(count), center.x, center.y - textYOffset / 2, textPaint);
        }

        if (showLabel) {
            // With centered alignment, adding textWidth / 2 puts the label's left edge at
            // arcBounds.right + labelOffset.
            canvas.drawText(StringFormatter.concat("+", count), (textWidth / 2) + arcBounds.right + labelOffset, center.y - textYOffset / 2, textPaint);
        }
    }

    /**
     * Keeps all three paints in one color and redraws; Paint.setColor also replaces the alpha,
     * which is why onDraw reapplies fillAlpha and textAlpha.
     */
    public final void setColor(int color) {
        this.color = color;
        fillPaint.setColor(color);
        strokePaint.setColor(color);
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * ofInt() with no values is only a holder; setFloatValues replaces them, so this animates
     * floats from start to end. The animator is recorded for the next tap to cancel and returned
     * so the caller can attach an end listener.
     */
    public final ValueAnimator startAnimation(float start, float end, BaseInterpolator interpolator, long duration) {
        var animator = ValueAnimator.ofInt();
        animator.setFloatValues(start, end);
        animator.addUpdateListener(new UpdateListener(this, 2, animator));
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
        animators.add(animator);
        return animator;
    }

    /**
     * Animates ints from start to end (255 → 0 on a tap), records the animator in animators and
     * returns it for an end listener.
     */
    public final ValueAnimator startIntAnimation(int start, int end, BaseInterpolator interpolator, long duration, boolean forward) {
        var animator = ValueAnimator.ofInt();
        animator.setIntValues(start, end);
        var listener = new ViewOffsetListener(0, this, forward);
        animator.addUpdateListener(listener);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.start();
        animators.add(animator);
        return animator;
    }

    /**
     * Static form of the float helper that acts on the given view o and records the animator in
     * o's list.
     */
    public static final ValueAnimator startFloatAnimation(Forward o, float from, float to, DecelerateInterpolator interpolator, long duration) {
        var animator = ValueAnimator.ofInt();
        animator.setFloatValues(from, to);
        var listener = new ForwardFloatListener(o, 1);
        animator.addUpdateListener(listener);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.start();
        o.animators.add(animator);
        return animator;
    }

    // x of the point rotated around the center by rotationDegrees
    public final float left(float x, float y) {
        // x' = cx + cos(a)·(x − cx) − sin(a)·(y − cy); at 90° the point (cx + 10, cy) maps to x =
        // cx.
        var v = center.x;
        // 0.017453292 is π / 180, turning degrees into the radians Math.cos and Math.sin take.
        float angle = rotationDegrees * 0.017453292F;
        var v1 = (float) Math.cos(angle) * (x - v);
        var v2 = (float) Math.sin(angle) * (y - center.y);
        return v + (v1 - v2);
    }

    // y of the point rotated around the center by rotationDegrees
    public final float top(float x, float y) {
        // y' = cy + cos(a)·(y − cy) + sin(a)·(x − cx); at 90°, (cx + 10, cy) maps to y = cy + 10,
        // a clockwise turn on screen where y grows downward.
        var v = center.y;
        float angle = rotationDegrees * 0.017453292F;
        var v1 = (float) Math.cos(angle) * (y - v);
        var v2 = (float) Math.sin(angle) * (x - center.x);
        return v + (v1 + v2);
    }

    /**
     * Draws one chevron as two lines from start, one arm to a row spacing above the tip and one to
     * a row spacing below, both rotated about center. end.y is overwritten before each arm, so the
     * caller's value is ignored and end is left holding the lower row. A null canvas skips only
     * the drawing.
     */
    public final void drawSpoke(Canvas canvas, PointF start, PointF end) {
        // Upper row: spacing above the tip's y (padding + handleOffset + top padding).
        float computedY = padding - spacing + handleOffset + getPaddingTop();

        end.y = computedY;

        var point = computeSpokePoint(start, end, true);

        float px = left(start.x, start.y);
        float py = top(start.x, start.y);
        float px2 = left(point.x, point.y);
        float py2 = top(point.x, point.y);

        Paint strokePaint = this.strokePaint;

        if (null != canvas) {
            canvas.drawLine(px, py, px2, py2, strokePaint);
        }

        // Lower row: spacing below the tip; padding 65, spacing 50 and no offset give rows 15 and
        // 115 around a tip at 65.
        computedY = padding + spacing + handleOffset + getPaddingTop();

        end.y = computedY;

        point = computeSpokePoint(start, end, false);
        float px3 = left(start.x, start.y);
        float py3 = top(start.x, start.y);
        var px4 = left(point.x, point.y);
        var py4 = top(point.x, point.y);
        if (null != canvas) {
            canvas.drawLine(px3, py3, px4, py4, strokePaint);
        }
    }

    /**
     * Half the content width; the int subtraction happens before dividing by 2F, so width 401 with
     * no padding gives 200.5.
     */
    public final float getRadius() {
        var margin = getWidth() - getPaddingLeft() - getPaddingRight();
        return margin / 2F;
    }

    /**
     * Moves the arm end from lowerPoint toward the tip in upperPoint by interpolation. In both
     * branches x is a straight blend: end.x 30, tip 80, interpolation 0.5 → 55. The lower arm's y
     * blends the same way, so at 0 it reaches the end point and at 1 it collapses onto the tip;
     * the upper arm's y comes from MathHelper.scaleOffset.
     */
    public final PointF computeSpokePoint(PointF upperPoint, PointF lowerPoint, boolean upper) {
        float pivotX;
        float pivotY;

        if (upper) {
            float x = lowerPoint.x;
            pivotX = (upperPoint.x - x) * interpolation + x;
            float y = lowerPoint.y;
            pivotY = MathHelper.scaleOffset(upperPoint.y, y, interpolation, y);
        } else {
            float x = lowerPoint.x;
            pivotX = (upperPoint.x - x) * interpolation + x;
            float y = lowerPoint.y;
            pivotY = y - (y - upperPoint.y) * interpolation;
        }

        return new PointF(pivotX, pivotY);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // handleOffset comes from center.x, not the width: center.x 80 at interpolation 0.25 gives
        // 20.
        float horizontal = center.x;
        handleOffset = horizontal * interpolation;

        RectF arcBounds = this.arcBounds;
        float spacingHalf = spacing / 2;
        // The box is rebuilt from the fields on each frame, so offsets never pile up across
        // frames; every side moves inward by handleOffset.
        arcBounds.left = spacingHalf + handleOffset;

        arcBounds.top = handleOffset + padding + getPaddingTop();

        arcBounds.right = getRadius() - padding - handleOffset;
        arcBounds.bottom = (float) getHeight() - getPaddingBottom() - spacingHalf - handleOffset;

        Paint fillPaint = this.fillPaint;

        // Reapplied on each frame because setColor resets the alphas along with the color.
        fillPaint.setAlpha(fillAlpha);

        Paint textPaint = this.textPaint;

        textPaint.setAlpha(textAlpha);

        updateOverlayAndProgress(canvas);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Rest layout: width and height 400, no view padding, padding 65 and spacing 50 give the
        // box (25, 65, 135, 375) and center (80, 220).
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        float spacingHalf = spacing / 2;
        arcBounds.set(
                spacingHalf,
                padding - getPaddingTop(),
                getRadius() - padding,
                (float) getHeight() - getPaddingTop() - spacingHalf
        );

        center.x = spacingHalf + (arcBounds.right - arcBounds.left) / 2;
        center.y = (arcBounds.bottom - arcBounds.top) / 2 + padding;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only the release starts the tap action; returning true for every event keeps the rest of
        // the gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            global();
        }
        return true;
    }

    private void global() {
        long currentTime = System.currentTimeMillis();

        // ignore taps that come within 250 ms of the previous one
        if (currentTime - lastTouchTime < 250L) {
            return;
        }

        // Only accepted taps move the timestamp, so taps every 200 ms from 0 are taken at 0, 400
        // and 800.
        lastTouchTime = currentTime;

        // Stops any animation left from the previous tap before new ones start.
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();

        // Copied to a local before the null check and the call.
        Function0 onFinished = this.onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        }

        DecelerateInterpolator interpolator = new DecelerateInterpolator();

        // A decelerating int animation 255 → 0 over half the duration and a linear float animation
        // 0 → pulseFraction over a quarter; with the default 370 ms these last 185 and 92 ms, and
        // each gets its own end listener.
        startIntAnimation(0xFF, 0, interpolator, duration / 2L, false).addListener(new ForwardEndListener(this, 0));
        startAnimation(0F, pulseFraction, new LinearInterpolator(), duration / 4L).addListener(new ForwardEndListener(this, 1));
    }

}
