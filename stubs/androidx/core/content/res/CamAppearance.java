package androidx.core.content.res;

import java.lang.reflect.Method;

/**
 * Stand-in: androidx.core's CamColor (package-private) for resources/ColorStateListInflater, the
 * app's copy of ColorStateListInflaterCompat. Holds the real CamColor and hands each call on to it.
 */
public final class CamAppearance {
    final CamColor cam;
    public final float hue;
    public final float chroma;
    public final float j;
    public final float jStar;
    public final float aStar;
    public final float bStar;

    CamAppearance(CamColor cam) {
        this.cam = cam;
        this.hue = cam.getHue();
        this.chroma = cam.getChroma();
        this.j = cam.getJ();
        this.jStar = cam.getJStar();
        this.aStar = cam.getAStar();
        this.bStar = cam.getBStar();
    }

    /** CamColor.fromColor. */
    public static CamAppearance fromColor(int color) {
        return new CamAppearance(CamColor.fromColor(color));
    }

    /** CamColor.fromJch (private in androidx.core). */
    public static CamAppearance fromJch(float j, float chroma, float hue) {
        try {
            // CamColor.fromJch is private, so it is reached by reflection, and any reflective
            // failure comes back as an IllegalStateException that wraps the cause.
            Method fromJch = CamColor.class.getDeclaredMethod("fromJch", float.class, float.class, float.class);
            fromJch.setAccessible(true);
            return new CamAppearance((CamColor) fromJch.invoke(null, j, chroma, hue));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CamColor.viewed. */
    public int toColor(ViewConditions conditions) {
        return cam.viewed(conditions.conditions);
    }
}
