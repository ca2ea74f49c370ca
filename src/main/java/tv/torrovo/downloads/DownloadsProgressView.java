/*
 * Custom view that draws a byte-based progress bar: a full-width track, a filled part up to
 * doneBytes out of totalBytes, and a highlighted segment sampleBytes wide that ends where the
 * filled part ends. The byte fields are public and start at -1. onDraw draws nothing until
 * totalBytes is non-zero and sampleBytes has been set. Static helpers turn byte counts into short
 * text with a unit suffix.
 */
package tv.torrovo.downloads;

import kotlin.jvm.internal.Intrinsics;

import serial.unsigned.EmptySerializers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;

public final class DownloadsProgressView extends View {
    public final float barHeight;
    public final int bufferColor;
    public long doneBytes;
    public final Paint paint;
    public final int progressColor;
    public long sampleBytes;
    public final int trackColor;
    public long totalBytes;
    public long previousBytes;

    public DownloadsProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.paint = new Paint();
        this.barHeight = EmptySerializers.dpToPx(10);
        this.trackColor = Color.parseColor("#9e9e9e");
        this.bufferColor = Color.parseColor("#ffffff");
        this.progressColor = Color.parseColor("#ff6600");
        // -1 marks a value not yet set.
        this.totalBytes = -1L;
        this.doneBytes = -1L;
        this.sampleBytes = -1L;
        this.previousBytes = -1L;
        this.paint.setStyle(Paint.Style.FILL);
    }

    // Formats a byte count with the largest fitting unit; sizes from 1024^6 on give "0 Б".
    public static String formatSize(long bytes, boolean fractional) {
        long kilo = 1024;
        long mega = kilo * 1024L;
        long giga = mega * kilo;
        long tera = giga * kilo;
        long peta = tera * kilo;
        long exa = kilo * peta;
        String number;
        String unit;
        // Sizes below 1024 bytes, negative ones included, are printed whole whatever fractional
        // says.
        if (bytes < 1024L) {
            number = formatNumber(bytes, false);
            unit = " \u0411";
        } else if (1024L <= bytes && bytes < mega) {
            // For example, 1536 bytes is 1536 / 1024 = 1.5 units: 1.5 with fractional, and 2
            // without it, since the "#" pattern rounds half to even.
            number = formatNumber((double) bytes / 1024L, fractional);
            unit = " \u041a\u0411";
        } else if (mega <= bytes && bytes < giga) {
            number = formatNumber((double) bytes / mega, fractional);
            unit = " \u041c\u0411";
        } else if (giga <= bytes && bytes < tera) {
            number = formatNumber((double) bytes / giga, fractional);
            unit = " \u0413\u0411";
        } else if (tera <= bytes && bytes < peta) {
            number = formatNumber((double) bytes / tera, fractional);
            unit = " \u0422\u0411";
        } else {
            if (peta > bytes || bytes >= exa) {
                return "0 \u0411";
            }
            number = formatNumber((double) bytes / peta, fractional);
            unit = " \u041f\u0411";
        }
        return number.concat(unit);
    }

    public static String formatNumber(double value, boolean fractional) {
        // The "#.#" pattern keeps at most one decimal and drops a trailing zero, so 2.0 prints as
        // 2; separators follow the default locale.
        String formatted = new DecimalFormat(fractional ? "#.#" : "#").format(value);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // A zero total would divide by zero below, and a sample of -1 means no data yet.
        if (this.totalBytes == 0 || this.sampleBytes == -1) {
            return;
        }
        float width = (getWidth() - getPaddingLeft()) - getPaddingEnd();
        long done = this.doneBytes;
        long total = this.totalBytes;
        // For example, with 200 px of width, done 50 and total 100, doneEnd is 100 px. A sample of
        // 10 bytes is then 20 px wide, so the highlight spans 80 to 100 px after the left padding.
        float doneEnd = (done * width) / total;
        float sampleWidth = (width * this.sampleBytes) / total;
        float paddingLeft = getPaddingLeft();
        float paddingTop = getPaddingTop();
        // Drawn in the order track, filled part, highlight, so each later rect paints over the
        // earlier ones.
        this.paint.setColor(this.trackColor);
        canvas.drawRect(paddingLeft, paddingTop, paddingLeft + width, paddingTop + this.barHeight, this.paint);
        this.paint.setColor(this.bufferColor);
        canvas.drawRect(paddingLeft, paddingTop, paddingLeft + doneEnd, paddingTop + this.barHeight, this.paint);
        this.paint.setColor(this.progressColor);
        canvas.drawRect(paddingLeft + doneEnd - sampleWidth, paddingTop, paddingLeft + doneEnd, paddingTop + this.barHeight, this.paint);
    }
}
