/*
 * Derives image and card pixel sizes from screen metrics and dimension resources, and rewrites
 * image URLs so a remote host serves them at a requested size. The size helpers each split an
 * available width into columns, subtracting margins and gaps, then derive a height from a ratio.
 * buildResizedUrl picks a resize scheme by URL host, or by content origin when the host is
 * unknown, reusing replaceSizeInPath and buildSizedPath. It also holds a lookup map of cached
 * thumbnail pairs and lazily built Glide transition options.
 */
package app.media;

import kotlin.LazyKt;

import utils.CommonUtils;

import serial.unsigned.EmptySerializers;

import android.content.res.Resources;
import android.net.Uri;
import android.widget.ImageView;

import app.delegate.ViewHelper;

import androidx.navigation.NavOptions;

import app.log2.AnalyticsProvider;
import app.log2.Logger2;

import app.vod.model.PosterSize;

import config.ApiHosts;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.context.AppContext;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public final class ImageUrls {
    /**
     * Keyed by URL string; each value is a Pair whose first element is read as the thumbnail and
     * second as the alternate URL.
     */
    public static final LinkedHashMap cacheEntries = new LinkedHashMap();
    /**
     * LazyThreadSafetyMode.NONE does no locking, so concurrent first calls to getCache may build
     * the options more than once.
     */
    public static final Lazy lazyCache = LazyKt.lazy(LazyThreadSafetyMode.NONE, ScreenSizeProvider.Companion.getREQUEST_OPTIONS());

    /**
     * The first dimension is subtracted twice (both edges), the second once per gap between
     * columns, and the card height is 90dp scaled by cardWidth over the third dimension.
     */
    public static PosterSize calculateCardSize(int i) {
        int dimensionPixelSize = Resources.getSystem().getDisplayMetrics().widthPixels;
        Resources resources = AppContext.getResources();
        int dimensionPixelSize2 = resources.getDimensionPixelSize(2131165422);
        int dimensionPixelSize3 = resources.getDimensionPixelSize(2131165421);
        int dimensionPixelSize4 = resources.getDimensionPixelSize(2131165440);
        int dpToPx = EmptySerializers.dpToPx(90);
        // Example with a 1080 px screen, 48 px edge, 16 px gap and 3 columns: 1080 - 96 - 32 =
        // 952, so each card is 317 px wide.
        float f = (dimensionPixelSize - (dimensionPixelSize2 * 2)) - ((i - 1) * dimensionPixelSize3);
        float f2 = i;
        float f3 = f / f2;
        return new PosterSize((int) f3, (int) ((dpToPx * f3) / dimensionPixelSize4));
    }

    /**
     * Same column split as calculateCardSize, but the height ratio comes from the fourth dimension
     * resource instead of a fixed 90dp.
     */
    public static PosterSize calculateGridSize(int i) {
        int dimensionPixelSize = Resources.getSystem().getDisplayMetrics().widthPixels;
        Resources resources = AppContext.getResources();
        int dimensionPixelSize2 = resources.getDimensionPixelSize(2131165422);
        int dimensionPixelSize3 = resources.getDimensionPixelSize(2131165421);
        int dimensionPixelSize4 = resources.getDimensionPixelSize(2131165440);
        int dimensionPixelSize5 = resources.getDimensionPixelSize(2131165439);
        float f = (dimensionPixelSize - (dimensionPixelSize2 * 2)) - ((i - 1) * dimensionPixelSize3);
        float f2 = i;
        float f3 = f / f2;
        return new PosterSize((int) f3, (int) ((dimensionPixelSize5 * f3) / dimensionPixelSize4));
    }

    public static PosterSize calculateGridSizeForHeight(int i, int i2) {
        Resources resources = AppContext.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(2131165422);
        int dimensionPixelSize2 = resources.getDimensionPixelSize(2131165421);
        int dimensionPixelSize3 = resources.getDimensionPixelSize(2131165440);
        int dimensionPixelSize4 = resources.getDimensionPixelSize(2131165439);
        // i2 is the total extent split into i columns; integer division truncates the width before
        // the height is derived from it.
        int i3 = ((i2 - (dimensionPixelSize * 2)) - ((i - 1) * dimensionPixelSize2)) / i;
        float f = i3;
        return new PosterSize(i3, (int) ((f * dimensionPixelSize4) / dimensionPixelSize3));
    }

    /**
     * Tablet portrait uses the full width with height width / 1.2 (1200 gives 1000); tablet
     * landscape uses 66% of the screen height, and z selects full width instead of a 16:9 width.
     */
    public static PosterSize calculateScreenSize(boolean z) {
        if (ViewHelper.isTabletPortrait()) {
            int i = Resources.getSystem().getDisplayMetrics().widthPixels;
            return new PosterSize(i, (int) (i / 1.2f));
        }
        if (ViewHelper.isTabletLandscape()) {
            // Example: a 1600 px tall screen gives f = 1056 and, when z is false, a width of 1877.
            float f = Resources.getSystem().getDisplayMetrics().heightPixels * 0.66f;
            return new PosterSize((int) (z ? Resources.getSystem().getDisplayMetrics().widthPixels : f * 1.7777778f), (int) f);
        }
        return new PosterSize(Resources.getSystem().getDisplayMetrics().widthPixels, (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.66f));
    }

    public static PosterSize calculateWidthByRatio(int i, float f) {
        // Subtracts 4dp per column (i times, not i - 1), then divides: 1080 px, 3 columns, 4dp =
        // 12 px gives (1080 - 36) / 3 = 348 wide, and ratio 1.5 gives 522 high.
        float f2 = ((float) Resources.getSystem().getDisplayMetrics().widthPixels - (EmptySerializers.dpToPx(4) * i)) / i;
        return new PosterSize((int) f2, (int) (f2 * f));
    }

    /** calculateWidthByRatio under the name the renrovel details builder calls (its result unused there). */
    public static PosterSize preloadThumbs(int i, float f) {
        return calculateWidthByRatio(i, f);
    }

    /**
     * Null yields an empty string and absolute URLs pass through; a relative path is concatenated
     * directly, so any separating slash must come from the base or the path.
     */
    public static String toAbsoluteUrl(String str) {
        if (str == null) {
            return "";
        }
        if (EmptySerializers.isAbsoluteUrl(str)) {
            return str;
        }
        return ApiHosts.local(ApiHosts.currentBaseUrl).concat(str);
    }

    /**
     * Same rules as toAbsoluteUrl, but the prefix is built from a fixed host rather than the
     * current base URL.
     */
    public static String toStartRuUrl(String str) {
        if (str == null) {
            return "";
        }
        if (EmptySerializers.isAbsoluteUrl(str)) {
            return str;
        }
        return ApiHosts.local("https://api.start.ru").concat(str);
    }

    /**
     * Appends a trailing size segment: "base/img" with 200 and 300 becomes "base/img/200x300/".
     */
    public static String buildSizedPath(int i, int i2, String str) {
        return str + "/" + i + "x" + i2 + "/";
    }

    public static String replaceSizeInPath(int i, int i2, String str) {
        Pattern compile = Pattern.compile("/\\d+x\\d+/");
        CommonUtils.checkValueNotNull(compile, "compile(...)");
        String replacement = "/" + i + "x" + i2 + "/";
        CommonUtils.checkParamNotNull(replacement, "replacement");
        // Replaces every "/WxH/" segment: "a/300x450/p.jpg" with 200, 300 becomes
        // "a/200x300/p.jpg"; a path with no such segment is returned unchanged.
        String replaceAll = compile.matcher(str).replaceAll(replacement);
        CommonUtils.checkValueNotNull(replaceAll, "replaceAll(...)");
        return replaceAll;
    }

    public static DrawableTransitionOptions getCache() {
        return (DrawableTransitionOptions) lazyCache.getValue();
    }

    /**
     * Returns null both for an unknown key and for a key whose pair holds a null first element.
     */
    public static String getCachedThumbnail(String str) {
        Pair keyValuePair = (Pair) cacheEntries.get(str);
        if (keyValuePair != null) {
            return (String) keyValuePair.getFirst();
        }
        return null;
    }

    public static String getCachedAltUrl(String str) {
        Pair keyValuePair = (Pair) cacheEntries.get(str);
        if (keyValuePair != null) {
            return (String) keyValuePair.getSecond();
        }
        return null;
    }

    /** The default navigation animations, as the menu's download link reads them. */
    public static NavOptions navOptions() {
        return createDefaultStyle();
    }

    /**
     * Picks one of two sets of four animation resources; the second set is used when the
     * Canadian-locale flag or the boolean resource is true.
     */
    public static NavOptions createDefaultStyle() {
        int i;
        int i2;
        int i3;
        int i4;
        if (!DeviceFeatures.isCanadianLocale && !AppContext.getResources().getBoolean(2131034118)) {
            i = 2130772021;
            i2 = 2130772018;
            i3 = 2130772020;
            i4 = 2130772019;
        } else {
            // In this set the enter and pop-enter animations share one resource, and exit and
            // pop-exit share the other.
            i4 = 2130771996;
            i3 = 2130771997;
            i = 2130771997;
            i2 = 2130771996;
        }
        // popUpTo is -1, so no destination is popped; the last four arguments are the enter, exit,
        // pop-enter and pop-exit animations.
        return new NavOptions(false, false, -1, false, false, i4, i3, i2, i);
    }

    public static String buildResizedUrl(int i, int i2, String url, String origin) {
        String resizedUrl;
        // A URL is resized only when it is non-empty and at least one dimension is non-zero;
        // otherwise the error is logged and the original url, possibly null, is returned.
        if (url != null && url.length() != 0 && (i != 0 || i2 != 0)) {
            resizedUrl = url;
        } else {
            Logger2 logger2 = AnalyticsProvider.logger;
            Object[] objArr = new Object[0];
            logger2.getClass();
            Logger2.logError(objArr);
            resizedUrl = null;
        }
        if (resizedUrl == null) {
            return url;
        }
        Uri uriParse = Uri.parse(resizedUrl);
        String host = uriParse.getHost();
        // This scheme uses only the height; the width is ignored.
        if ("api.obretro.net".equals(host)) {
            resizedUrl = resizedUrl + "/pt/r0x" + i2;
        } else if ("imaze.torrovo.stream".equals(host)) {
            // Existing query parameters are dropped and replaced by the resize action and both
            // dimensions.
            resizedUrl = uriParse.buildUpon().clearQuery().appendQueryParameter("action", "resize").appendQueryParameter("width", String.valueOf(i)).appendQueryParameter("height", String.valueOf(i2)).toString();
            CommonUtils.checkValueNotNull(resizedUrl, "toString(...)");
        } else if ("cdn-imaze.com".equals(host)) {
            resizedUrl = uriParse.buildUpon().appendPath("/r/" + i + "x" + i2).toString();
            CommonUtils.checkValueNotNull(resizedUrl, "toString(...)");
        } else if ("api.start.ru".equals(host)) {
            resizedUrl = replaceSizeInPath(i, i2, resizedUrl);
        } else if ("api.ivi.ru".equals(host)) {
            resizedUrl = buildSizedPath(i, i2, resizedUrl);
        } else if ("pic.uma.media".equals(host)) {
            // Only the width is sent, as the size parameter, after clearing the query.
            resizedUrl = uriParse.buildUpon().clearQuery().appendQueryParameter("size", String.valueOf(i)).toString();
            CommonUtils.checkValueNotNull(resizedUrl, "toString(...)");
        } else if (origin != null) {
            // Unknown host: pick the resize scheme by the content origin
            switch (origin) {
                case "startru":
                    resizedUrl = replaceSizeInPath(i, i2, resizedUrl);
                    break;
                case "iviru":
                    resizedUrl = buildSizedPath(i, i2, resizedUrl);
                    break;
                case "megogonet":
                    resizedUrl = resizedUrl + "/pt/r0x" + i2;
                    break;
                default:
                    break;
            }
        }
        Logger2 logger22 = AnalyticsProvider.logger;
        Object[] objArr2 = new Object[0];
        logger22.getClass();
        Logger2.logError(objArr2);
        return resizedUrl;
    }

    /**
     * A view that has not been laid out reports 0 by 0, so buildResizedUrl logs and returns the
     * original URL.
     */
    public static String buildResizedUrlForView(ImageView view, String imageUrl, String origin) {
        CommonUtils.checkParamNotNull(view, "view");
        return buildResizedUrl(view.getWidth(), view.getHeight(), imageUrl, origin);
    }
}
