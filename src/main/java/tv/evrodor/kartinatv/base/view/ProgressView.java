/*
 * Draws a thin bar along the top edge: a full-width track and, over it, a fill whose width is
 * progress percent of the view width. setProgress stores the value and requests a redraw.
 */
package tv.evrodor.kartinatv.base.view;

import serial.unsigned.EmptySerializers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class ProgressView extends View {
    public float progress;
    public final int fillColor;
    public final int trackColor;
    public final float barHeight;
    public final Paint trackPaint = new Paint();

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.barHeight = EmptySerializers.dpToPx(1.5F);
        this.trackColor = Color.parseColor("#4dffffff");
        this.fillColor = Color.parseColor("#ff6600");

        trackPaint.setColor(Color.WHITE);
        trackPaint.setStyle(Paint.Style.FILL);
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Zero or negative progress draws neither track nor fill.
        if (progress <= 0) {
            return;
        }

        Paint trackPaint = this.trackPaint;

        // One paint serves both rectangles, so its color is switched before each draw.
        trackPaint.setColor(this.trackColor);
        float barHeight = this.barHeight;
        canvas.drawRect(
                0.0F,
                0.0F,
                (float) getWidth(),
                barHeight, trackPaint
        );
        trackPaint.setColor(this.fillColor);
        var progress = this.progress;
        float barWidth = (float) getWidth();

        // Width 300 and progress 25 give a fill from 0 to 75; values above 100 run past the right
        // edge.
        canvas.drawRect(
                0.0F,
                0.0F,
                (progress * barWidth) / 100.0F,
                barHeight,
                trackPaint
        );
    }
}
