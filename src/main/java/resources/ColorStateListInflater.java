/*
 * Builds a ColorStateList from a selector XML resource. createFromXml skips to the first start tag
 * and hands the parser to createFromXmlInner, which reads each item child. For each item it reads
 * a color, an optional alpha multiplier, an optional target L*, and a state spec made from the
 * item's other attributes. When the color reference is not a plain color, the color comes from a
 * nested list's default color. When an L* is given, the color is replaced by one of that
 * lightness, found by binary searches over CAM chroma and J at the original hue.
 */
package resources;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.core.content.res.CamAppearance;
import androidx.core.content.res.CamMath;
import androidx.core.content.res.ViewConditions;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

import styles.StyleableAttrs;

public abstract class ColorStateListInflater {
    /**
     * One TypedValue per thread is reused for every reference lookup, so parsing on several
     * threads never shares it.
     */
    final private static ThreadLocal typedValueCache = new ThreadLocal();

    final public static ColorStateList createFromXml(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet asAttributeSet = Xml.asAttributeSet(parser);
        int next;
        // Event 2 is START_TAG and 1 is END_DOCUMENT; everything before the root element is
        // skipped.
        do {
            next = parser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return createFromXmlInner(resources, parser, asAttributeSet, theme);
    }

    /**
     * The parser must sit on the root start tag; reading stops at its matching end tag or at end
     * of document.
     */
    final public static ColorStateList createFromXmlInner(Resources resources, XmlResourceParser parser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Only direct children of the selector, one level deeper, count as items; deeper tags are
        // skipped.
        int innerDepth = parser.getDepth() + 1;
        int[][] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int next = parser.next();
            if (next == 1) {
                break;
            }
            int depth = parser.getDepth();
            // An end tag (3) above item depth is the closing selector tag.
            if (depth < innerDepth && next == 3) {
                break;
            }
            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                int[] itemAttrs = StyleableAttrs.COLOR_STATE_LIST_ITEM;
                TypedArray obtainStyledAttributes;
                if (theme == null) {
                    obtainStyledAttributes = resources.obtainAttributes(attributeSet, itemAttrs);
                } else {
                    obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, itemAttrs, 0, 0);
                }
                int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                int color = 0;
                boolean colorFromNestedList = false;
                // -1 is the default passed above, seen when the color attribute holds no resource
                // reference.
                if (resourceId != -1) {
                    TypedValue typedValue = (TypedValue) typedValueCache.get();
                    if (typedValue == null) {
                        typedValue = new TypedValue();
                        typedValueCache.set(typedValue);
                    }
                    // resolve=true follows reference chains to the final value; types 28 to 31 are
                    // the TypedValue color int types.
                    resources.getValue(resourceId, typedValue, true);
                    // Not a plain color value, so the reference may point to another color state list
                    if (typedValue.type < 28 || typedValue.type > 31) {
                        try {
                            // This recurses, so a nested list may reference further lists; any
                            // failure is swallowed and the item falls back to getColor below.
                            color = createFromXml(resources, resources.getXml(resourceId), theme).getDefaultColor();
                            colorFromNestedList = true;
                        } catch (Exception ignored) {
                        }
                    }
                }
                if (!colorFromNestedList) {
                    color = obtainStyledAttributes.getColor(0, -65281);
                }
                float alphaMod;
                // Index 1 wins over index 3 when both are set; with neither, a factor of 1.0
                // leaves alpha unchanged.
                if (obtainStyledAttributes.hasValue(1)) {
                    alphaMod = obtainStyledAttributes.getFloat(1, 1.0f);
                } else if (obtainStyledAttributes.hasValue(3)) {
                    alphaMod = obtainStyledAttributes.getFloat(3, 1.0f);
                } else {
                    alphaMod = 1.0f;
                }
                float lStar;
                // Index 2 is read only on API 31 and up, otherwise index 4; -1 marks that no L*
                // was requested.
                if (Build.VERSION.SDK_INT >= 31 && obtainStyledAttributes.hasValue(2)) {
                    lStar = obtainStyledAttributes.getFloat(2, -1.0f);
                } else {
                    lStar = obtainStyledAttributes.getFloat(4, -1.0f);
                }
                // Every styled value is read before recycling, since the TypedArray must not be
                // used afterwards.
                obtainStyledAttributes.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateList = new int[attributeCount];
                int stateCount = 0;
                for (int attrIndex = 0; attrIndex < attributeCount; attrIndex++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(attrIndex);
                    // Every attribute except these four ids becomes a state; a false value is
                    // stored negated, so attribute id N set to false contributes -N.
                    if (attributeNameResource != 16843173 && attributeNameResource != 16843551 && attributeNameResource != 2130968627 && attributeNameResource != 2130969296) {
                        int nextStateCount = stateCount + 1;
                        if (!attributeSet.getAttributeBooleanValue(attrIndex, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateList[stateCount] = attributeNameResource;
                        stateCount = nextStateCount;
                    }
                }
                int[] stateSpec = StateSet.trimStateSet(stateList, stateCount);
                // Out-of-range values, such as the -1 default, disable the lightness change.
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (alphaMod != 1.0f || hasLStar) {
                    // The alpha scaled by alphaMod is rounded by adding 0.5 before truncation and
                    // passed with bounds 0 and 255: alpha 255 at 0.5 gives 128.
                    int alpha = com.bumptech.glide.c_2.c((int) (Color.alpha(color) * alphaMod + 0.5f), 0, 255);
                    if (hasLStar) {
                        CamAppearance cam = CamAppearance.fromColor(color);
                        ViewConditions conditions = ViewConditions.DEFAULT;
                        float chroma = cam.chroma;
                        // Near-gray colors and an L* that rounds to 0 or 100 skip the search and
                        // take lstarToArgb's color directly.
                        if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                            float hue;
                            if (cam.hue < 0.0f) {
                                hue = 0.0f;
                            } else {
                                hue = Math.min(360.0f, cam.hue);
                            }
                            // Binary search over chroma, and for each chroma over J, for a color with the requested L*
                            float lowChroma = 0.0f;
                            float midChroma = chroma;
                            CamAppearance best = null;
                            boolean firstPass = true;
                            boolean resolved = false;
                            // The outer search narrows the chroma interval until its width falls
                            // under 0.4, aiming for the highest chroma that still reaches the
                            // target L*.
                            while (Math.abs(lowChroma - chroma) >= 0.4f) {
                                float bestLStarDiff = 1000.0f;
                                float lowJ = 0.0f;
                                float highJ = 100.0f;
                                float bestDelta = 1000.0f;
                                CamAppearance candidate = null;
                                // The inner search halves J in 0..100 until the interval is within
                                // 0.01; because L* rises with J, the low bound moves up when a
                                // candidate is too dark.
                                while (Math.abs(lowJ - highJ) > 0.01f) {
                                    float midJ = (highJ - lowJ) / 2.0f + lowJ;
                                    int argb = CamAppearance.fromJch(midJ, midChroma, hue).toColor(ViewConditions.DEFAULT);
                                    float red = CamMath.linearized(Color.red(argb));
                                    float green = CamMath.linearized(Color.green(argb));
                                    float blue = CamMath.linearized(Color.blue(argb));
                                    float[] yRow = CamMath.SRGB_TO_XYZ[1];
                                    // Y is the middle row of the sRGB-to-XYZ matrix applied to
                                    // linearized channels, divided by 100 to land in 0..1.
                                    float y = (blue * yRow[2] + (green * yRow[1] + red * yRow[0])) / 100.0f;
                                    float candidateLStar;
                                    // CIE L* from Y: linear below the 0.008856 threshold, cube
                                    // root above it.
                                    if (y <= 0.008856452f) {
                                        candidateLStar = y * 903.2963f;
                                    } else {
                                        candidateLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                    }
                                    float lStarDiff = Math.abs(lStar - candidateLStar);
                                    // A candidate near the target L* is kept only if its hue
                                    // holds. It is compared with the same J and chroma at the
                                    // requested hue, and the scaled distance must be at most 1. A
                                    // later accepted candidate replaces an earlier one.
                                    if (lStarDiff < 0.2f) {
                                        CamAppearance found = CamAppearance.fromColor(argb);
                                        CamAppearance target = CamAppearance.fromJch(found.j, found.chroma, hue);
                                        float deltaJ = found.jStar - target.jStar;
                                        float deltaA = found.aStar - target.aStar;
                                        float deltaB = found.bStar - target.bStar;
                                        float delta = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)),
                                                0.63) * 1.41);
                                        if (delta <= 1.0f) {
                                            bestDelta = delta;
                                            candidate = found;
                                            bestLStarDiff = lStarDiff;
                                        }
                                    }
                                    // Both differences are zero only after an exact hit, which
                                    // ends the J search early.
                                    if (bestLStarDiff == 0.0f && bestDelta == 0.0f) {
                                        break;
                                    }
                                    if (candidateLStar < lStar) {
                                        lowJ = midJ;
                                    } else {
                                        highJ = midJ;
                                    }
                                }
                                // The first pass uses the full original chroma; a hit there is
                                // taken at once, otherwise the search continues at half that
                                // chroma.
                                if (firstPass) {
                                    if (candidate != null) {
                                        color = candidate.toColor(conditions);
                                        resolved = true;
                                        break;
                                    }
                                    midChroma = (chroma - lowChroma) / 2.0f + lowChroma;
                                    firstPass = false;
                                } else {
                                    // A miss lowers the chroma ceiling to midChroma; a hit records
                                    // the candidate and raises the floor.
                                    if (candidate == null) {
                                        chroma = midChroma;
                                    } else {
                                        best = candidate;
                                        lowChroma = midChroma;
                                    }
                                    midChroma = (chroma - lowChroma) / 2.0f + lowChroma;
                                }
                            }
                            // Without an early hit, the last recorded candidate is used, and
                            // failing that, lstarToArgb(lStar).
                            if (!resolved) {
                                if (best != null) {
                                    color = best.toColor(conditions);
                                } else {
                                    color = CamMath.lstarToArgb(lStar);
                                }
                            }
                        } else {
                            color = CamMath.lstarToArgb(lStar);
                        }
                    }
                    // The computed alpha replaces the top byte after any L* change: 0xFF336699
                    // with alpha 128 becomes 0x80336699.
                    color = 0xffffff & color | alpha << 24;
                }
                int newCount = count + 1;
                if (newCount > colors.length) {
                    // A full array grows to 8 slots when count is at most 4, otherwise to double;
                    // with 20 initial slots, the first growth at count 20 gives 40.
                    int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = color;
                if (newCount > stateSpecs.length) {
                    Object[] grownSpecs = (Object[]) Array.newInstance(stateSpecs.getClass().getComponentType(), count <= 4 ? 8 : count * 2);
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                    stateSpecs = (int[][]) grownSpecs;
                }
                stateSpecs[count] = stateSpec;
                count = newCount;
            }
        }
        // These copies trim both arrays to count; a selector with no items yields a list with no
        // states or colors.
        int[] colorList = new int[count];
        int[][] stateSpecList = new int[count][];
        System.arraycopy(colors, 0, colorList, 0, count);
        System.arraycopy(stateSpecs, 0, stateSpecList, 0, count);
        return new ColorStateList(stateSpecList, colorList);
    }
}
