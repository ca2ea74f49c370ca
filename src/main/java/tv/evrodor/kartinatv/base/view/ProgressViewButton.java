/*
 * Draws a button as usual and then paints a thin progress bar near its bottom edge, inset by
 * sideMargin on both sides: a track first, then a fill covering progress percent of the inset
 * width. progress is a plain field with no setter here, so writing it does not by itself redraw
 * the button; a later invalidate() is needed to show the new value.
 */
package tv.evrodor.kartinatv.base.view;

import serial.unsigned.EmptySerializers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public final class ProgressViewButton extends MaterialButton {
    public final Paint paint = new Paint();
    public final int trackColor;
    public float progress;
    public final float barHeight;
    public final float sideMargin;
    public final int fillColor;
    public final float bottomOffset;

    public ProgressViewButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.barHeight = EmptySerializers.dpToPx(1.5F);
        this.trackColor = Color.parseColor("#aa212121");
        this.sideMargin = EmptySerializers.dpToPx(2.0F);
        this.fillColor = Color.parseColor("#ff6600");
        this.bottomOffset = EmptySerializers.dpToPx(7.5F);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Runs first so the bar is drawn over the button's own content.
        super.onDraw(canvas);

        // Nothing is drawn over the button at zero or negative progress.
        if (progress <= 0) {
            return;
        }

        Paint paint = this.paint;

        paint.setColor(this.trackColor);
        // The bar's top sits bottomOffset above the bottom edge and it extends barHeight downward:
        // height 100, offset 15 and bar height 3 span 85 to 88.
        float bottomY = (float) getHeight() - bottomOffset;
        float barTop = bottomY + barHeight;
        canvas.drawRect(
                sideMargin,
                bottomY,
                (float) getWidth() - sideMargin,
                barTop,
                paint
        );
        paint.setColor(this.fillColor);
        // Example: width 200 px and sideMargin 4 px at progress 50 give a right edge of 4 + 192 × 0.5
        // = 100, so the fill spans 4 to 100.
        canvas.drawRect(sideMargin,
                bottomY,
                sideMargin + ((float) getWidth() - 2 * sideMargin) * progress / 100.0F,
                barTop,
                paint);
    }

}
