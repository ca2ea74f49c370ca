/*
 * Holds the paints, path and colours for drawing a shadow. These are a fill paint in the key
 * colour, a fully transparent clear paint, and a corner fill paint that the edge paint copies. The
 * gradient stop arrays are shared statically, and the colour arrays are allocated zero-filled.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public static final int[] quadColors = new int[4];
    public static final float[] quadStops;
    public static final int[] triColors = new int[3];
    public static final float[] triStops;
    public final Paint clearPaint;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Path shadowPath = new Path();
    public final Paint shadowPaint = new Paint();
    /**
     * The key, ambient and spot colours are black at alpha 68, 20 and 0 out of 255, so the spot
     * colour is fully transparent.
     */
    public int keyColor = ColorUtils.setAlphaComponent(android.graphics.Color.BLACK, 68);
    public int ambientColor = ColorUtils.setAlphaComponent(android.graphics.Color.BLACK, 20);
    public int spotColor = ColorUtils.setAlphaComponent(android.graphics.Color.BLACK, 0);

    static {
        float[] fArr = {0.0f, 0.5f, 1.0f};
        triStops = fArr;
        // quadStops repeats the first stop, giving {0, 0, 0.5, 1}.
        quadStops = new float[]{fArr[0], fArr[0], fArr[1], fArr[2]};
    }

    public ShadowPainter() {
        this.shadowPaint.setColor(this.keyColor);
        Paint paint = new Paint();
        this.clearPaint = paint;
        paint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG. edgePaint is copied after the FILL style is set, so it is a
        // dithered fill too.
        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        this.edgePaint = new Paint(this.cornerPaint);
    }
}
