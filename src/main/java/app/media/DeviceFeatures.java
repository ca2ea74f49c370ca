/*
 * Computes device capability flags once, in the static initializer, from the SDK level, the
 * package manager's system features and the content filter locales. Every flag is final after
 * class load, and other classes read them directly, for example ImageUrls.createDefaultStyle reads
 * isCanadianLocale.
 */
package app.media;

import android.content.pm.PackageManager;
import android.os.Build;

import app.context.AppContext;

import kotlin.collections.ArraysKt;

import filters.ContentFilters;

public abstract class DeviceFeatures {
    public static final boolean isCanadianLocale;
    public static final boolean isModernDevice;
    public static final boolean isAndroid8OrLater;
    public static final boolean isAndroid12OrLater;
    /** Whether picture-in-picture without parameters (enterPictureInPictureMode()) is available. */
    public static final boolean supportsLegacyPip;
    /** Whether the device is a TV (has the leanback feature). */
    public static final boolean isTv;
    /** Whether the external player takes the player theme (AppTheme.Player): on a TV. */
    public static final boolean useAlternativeTheme;

    static {
        int i = Build.VERSION.SDK_INT;
        boolean z = false;
        isAndroid12OrLater = i >= 31;
        // The chained tests reduce to SDK 26 or later: SDK 28 sets z, SDK 25 leaves it false, and
        // isAndroid8OrLater and supportsLegacyPip both take that one value.
        if (i >= 30 || i >= 29 || i >= 28 || i >= 26) {
            z = true;
        }
        isAndroid8OrLater = z;
        supportsLegacyPip = z;
        isModernDevice = true;
        // A null package manager leaves isTv, and with it useAlternativeTheme, false.
        PackageManager packageManager = AppContext.getContext().getPackageManager();
        if (packageManager != null) {
            packageManager.hasSystemFeature("android.hardware.touchscreen");
        }
        if (packageManager != null) {
            packageManager.hasSystemFeature("android.software.leanback");
        }
        isCanadianLocale = ArraysKt.contains(ContentFilters.locales, "canada");
        if (z && packageManager != null) {
            packageManager.hasSystemFeature("android.software.picture_in_picture");
        }
        isTv = packageManager != null && packageManager.hasSystemFeature("android.software.leanback");
        useAlternativeTheme = isTv;
    }
}
