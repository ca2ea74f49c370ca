package androidx.core.content.res;

/**
 * Stand-in: androidx.core's CamUtils (package-private) for resources/ColorStateListInflater; each
 * member hands on to it.
 */
public final class CamMath {
    /** CamUtils.SRGB_TO_XYZ. */
    public static final float[][] SRGB_TO_XYZ = CamUtils.SRGB_TO_XYZ;

    private CamMath() {
    }

    /** CamUtils.linearized. */
    public static float linearized(int rgbComponent) {
        return CamUtils.linearized(rgbComponent);
    }

    /** CamUtils.intFromLStar. */
    public static int lstarToArgb(float lStar) {
        return CamUtils.intFromLStar(lStar);
    }
}
