/*
 * Draws a vertical capsule-shaped gauge: a rounded track centred horizontally and a fill that
 * rises from the bottom in proportion to percent. percent is read against 100, or against 200 when
 * doubleScale is set. In doubled mode, any part of the fill above the middle of the track is
 * redrawn in a second color. All paints, paths, regions and the rectangle are allocated once and
 * reused on every draw.
 */
package tv.evrodor.kartinatv.player.view;

import androidx.core.content.ContextCompat;

import calc.MathHelper;

import serial.unsigned.EmptySerializers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

public final class PlayerProgress extends View {
    /**
     * When true, percent is measured against 200 instead of 100, and the track's upper half shows
     * the part of the value above 100.
     */
    public boolean doubleScale;
    public int percent = 50;
    public final int progressColor;
    public final int overflowColor;
    public final Paint progressPaint;
    public final Paint trackPaint;
    public final RectF progressRect;
    public final Path trackPath;
    /**
     * Track width in pixels, from 8 dp; the track is centred within the view's width.
     */
    public final int trackWidth;
    /**
     * Gap in pixels, from 4 dp, left above and below the track.
     */
    public final int verticalInset;
    public final Region clipRegion;
    public final Region trackRegion;
    public final Region rectRegion;
    public final Path rectPath;

    public PlayerProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context viewContext = getContext();
        progressColor = ContextCompat.getColor(viewContext, 2131100511);
        overflowColor = ContextCompat.getColor(getContext(), 2131099731);
        progressPaint = new Paint();
        trackPaint = new Paint();
        progressRect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
        trackPath = new Path();
        trackWidth = EmptySerializers.dpToPx(8);
        verticalInset = EmptySerializers.dpToPx(4);
        clipRegion = new Region();
        trackRegion = new Region();
        rectRegion = new Region();
        rectPath = new Path();
        trackPaint.setColor(ContextCompat.getColor(getContext(), 2131100512));
        trackPaint.setAntiAlias(true);
        progressPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Example: a 40 px wide view with a 24 px track gives left 8, right 32, span 24 and radius
        // 12. Because the radius is half the span, straightWidth is always 0 and both ends are
        // half-circles.
        float inset = (float) getWidth() - trackWidth;
        float two = 2;
        float left = inset / two;
        float right = getWidth() - left;
        float top = verticalInset;
        float bottom = getHeight() - top;
        float trackSpan = right - left;
        float radius = trackSpan / two;
        float height = bottom - top;
        float diameter = two * radius;
        float straightWidth = trackSpan - diameter;
        // straightHeight is the vertical run between the two rounded ends; it goes negative if the
        // view is shorter than the track width plus both insets.
        float straightHeight = height - diameter;
        // Track outline with rounded ends
        Path path = trackPath;
        // The outline starts on the right edge one radius below the top, then traces the top
        // curve, the left side downward, the bottom curve and the right side upward.
        path.reset();
        path.moveTo(right, top + radius);
        float negativeRadius = -radius;
        path.rQuadTo(0.0F, negativeRadius, negativeRadius, negativeRadius);
        path.rLineTo(-straightWidth, 0.0F);
        path.rQuadTo(negativeRadius, 0.0F, negativeRadius, radius);
        path.rLineTo(0.0F, straightHeight);
        path.rQuadTo(0.0F, radius, radius, radius);
        path.rLineTo(straightWidth, 0.0F);
        path.rQuadTo(radius, 0.0F, radius, negativeRadius);
        path.rLineTo(0.0F, -straightHeight);
        path.close();
        canvas.drawPath(path, trackPaint);
        float one = 1;
        float value;
        float scale;
        // Example: percent 50 gives a fraction of 0.5 on the plain scale but 0.25 on the doubled
        // one.
        if (doubleScale) {
            value = percent;
            scale = 200;
        } else {
            value = percent;
            scale = 100;
        }
        // progressTop is derived from that fraction, the track height and the top inset; the fill
        // spans from there down to bottom.
        float progressTop = MathHelper.scaleOffset(one, value / scale, height, top);
        RectF rect = progressRect;
        rect.set(left, progressTop, right, bottom);
        int save = canvas.save();
        canvas.clipRect(rect);
        try {
            canvas.clipRect(rect);
        } finally {
            canvas.restoreToCount(save);
        }
        // The fill is the track outline intersected with the box from progressTop to bottom. Both
        // are turned into regions clipped by the same integer bounds, so the fill keeps the
        // track's rounded bottom end.
        Region region = clipRegion;
        int leftPx = (int) left;
        int topPx = (int) progressTop;
        int rightPx = (int) right;
        region.set(leftPx, topPx, rightPx, (int) bottom);
        Region pathRegion = trackRegion;
        pathRegion.setPath(path, region);
        Path boxPath = rectPath;
        boxPath.reset();
        boxPath.moveTo(rect.left, rect.top);
        boxPath.lineTo(rect.right, rect.top);
        boxPath.lineTo(rect.right, rect.bottom);
        boxPath.lineTo(rect.left, rect.bottom);
        boxPath.close();
        Region boxRegion = rectRegion;
        boxRegion.setPath(boxPath, region);
        Region.Op op = Region.Op.INTERSECT;
        pathRegion.op(boxRegion, op);
        Paint paint = progressPaint;
        paint.setColor(progressColor);
        canvas.drawPath(pathRegion.getBoundaryPath(), paint);
        boolean doubled = doubleScale;
        // Past the half mark of the doubled scale, the upper part gets the second color
        if (doubled && (doubled ? (float) percent / 200 : (float) percent / 100) > 0.5) {
            float middle = height * 0.5F + top;
            rect.set(left, progressTop, right, middle);
            region.set(leftPx, topPx, rightPx, (int) middle);
            pathRegion.setPath(path, region);
            boxPath.reset();
            boxPath.moveTo(rect.left, rect.top);
            boxPath.lineTo(rect.right, rect.top);
            boxPath.lineTo(rect.right, rect.bottom);
            boxPath.lineTo(rect.left, rect.bottom);
            boxPath.close();
            boxRegion.setPath(boxPath, region);
            pathRegion.op(boxRegion, op);
            paint.setColor(overflowColor);
            canvas.drawPath(pathRegion.getBoundaryPath(), paint);
        }
        super.onDraw(canvas);
    }
}
