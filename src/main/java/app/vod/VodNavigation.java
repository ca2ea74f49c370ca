/*
 * Navigates to VOD detail screens through a NavController, with one method per destination. Each
 * method applies the defaults picked out by defaultsMask, checks its string arguments and builds
 * the destination's argument object. It then calls navigate with ImageUrls.createDefaultStyle() as
 * the second argument. A null controller skips only the navigate call.
 */
package app.vod;

import kotlin.Lazy;

import app.media.ImageUrls;

import app.navargs.IviDetailsDirections;
import app.navargs.RenrovelDetailsDirections;
import app.navargs.ObretroDetailsDirections;
import app.navargs.StartDetailsArgs;

import androidx.navigation.NavController;

import support.Checks;

import tv.evrodor.kartinatv.vod.renrovel.dto.VodContinueArg;

// Bits of defaultsMask select default values for the optional arguments.
public final class VodNavigation {

    /** openVideoInfo under the name of its Kotlin default-arguments form, as app/details' click handler calls it. */
    public static void openVideoInfo$default(NavController controller, String id, boolean isCompilation, boolean openTrailer, VodContinueArg continueWatchData, boolean deferHeavyAds, int defaultsMask) {
        openVideoInfo(controller, id, isCompilation, openTrailer, continueWatchData, deferHeavyAds, defaultsMask);
    }

    public static void openVideoInfo(NavController controller, String id, boolean isCompilation, boolean openTrailer, VodContinueArg continueWatchData, boolean deferHeavyAds, int defaultsMask) {
        // This method has no promo parameter, so promo always takes its default, the empty string.
        String promo = "";
        // Bit 32 resets continueWatchData to null and bit 64 resets deferHeavyAds to false. A mask
        // of 96 applies both, and other bits are ignored here.
        if ((defaultsMask & 32) != 0) {
            continueWatchData = null;
        }
        if ((defaultsMask & 64) != 0) {
            deferHeavyAds = false;
        }
        Checks.checkParameter(id, "id");
        Checks.checkParameter(promo, "promo");
        // With isCompilation true and id 42, the path is compilationinfo/v7?id=42; the id is
        // appended as is, without URL encoding.
        String prefix = isCompilation ? "compilationinfo" : "videoinfo";
        String path = prefix + "/v7?id=" + id;
        Checks.checkParameter(path, "path");
        if (controller != null) {
            IviDetailsDirections args = new IviDetailsDirections(promo, openTrailer, path, continueWatchData, deferHeavyAds);
            controller.navigate(args, ImageUrls.createDefaultStyle());
        }
    }

    /**
     * Uses the same mask bits as openVideoInfo, but passes url and cardType straight into
     * RenrovelDetailsDirections instead of building a path; cardType is checked under the name
     * type.
     */
    public static void openByUrl(NavController controller, String url, boolean openTrailer, String cardType, VodContinueArg continueWatchData, boolean deferHeavyAds, int defaultsMask) {
        String promo = "";
        if ((defaultsMask & 32) != 0) {
            continueWatchData = null;
        }
        if ((defaultsMask & 64) != 0) {
            deferHeavyAds = false;
        }
        Checks.checkParameter(url, "url");
        Checks.checkParameter(cardType, "type");
        Checks.checkParameter(promo, "promo");
        // The argument object is built before the controller null check, so it is created even
        // when no navigation follows.
        RenrovelDetailsDirections args = new RenrovelDetailsDirections(promo, openTrailer, url, cardType, continueWatchData, deferHeavyAds);
        if (controller != null) {
            Lazy spec = ImageUrls.lazyCache;
            controller.navigate(args, ImageUrls.createDefaultStyle());
        }
    }

    /**
     * Bit 8 clears promo and bit 16 resets deferHeavyAds to false; besides that flag, only id and
     * promo reach ObretroDetailsDirections.
     */
    public static void openPromoCard(NavController controller, String id, String promo, boolean deferHeavyAds, int defaultsMask) {
        if ((defaultsMask & 8) != 0) {
            promo = "";
        }
        if ((defaultsMask & 16) != 0) {
            deferHeavyAds = false;
        }

        Checks.checkParameter(id, "id");
        Checks.checkParameter(promo, "promo");
        if (controller != null) {
            ObretroDetailsDirections args = new ObretroDetailsDirections(promo, id, deferHeavyAds);
            Lazy spec = ImageUrls.lazyCache;
            controller.navigate(args, ImageUrls.createDefaultStyle());
        }
    }

    /**
     * Three mask bits apply here: 8 clears promo, 16 nulls continueWatchData and 32 resets
     * deferHeavyAds. A mask of 24 keeps the caller's deferHeavyAds but drops promo and
     * continueWatchData.
     */
    public static void openUrlWithPromo(NavController controller, String url, boolean openTrailer, String promo, VodContinueArg continueWatchData, boolean deferHeavyAds, int defaultsMask) {
        promo = (defaultsMask & 8) != 0 ? "" : promo;
        if ((defaultsMask & 16) != 0) {
            continueWatchData = null;
        }
        if ((defaultsMask & 32) != 0) {
            deferHeavyAds = false;
        }

        Checks.checkParameter(url, "url");
        Checks.checkParameter(promo, "promo");
        if (controller != null) {
            StartDetailsArgs args = new StartDetailsArgs(promo, openTrailer, url, continueWatchData, deferHeavyAds);
            Lazy spec = ImageUrls.lazyCache;
            controller.navigate(args, ImageUrls.createDefaultStyle());
        }
    }
}
