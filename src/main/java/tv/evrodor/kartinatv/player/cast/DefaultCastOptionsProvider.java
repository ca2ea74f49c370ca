/*
 * Supplies Cast framework configuration. getCastOptions sets session flags and a receiver id on an
 * options builder, then looks up each notification drawable, dimension and string resource by
 * name. It attaches media options that name the framework's MediaIntentReceiver class and returns
 * what the builder produces. getAdditionalSessionProviders contributes no extra session providers.
 * Both methods reject a null context before doing anything else.
 */
package tv.evrodor.kartinatv.player.cast;

import app.delegate.LinksCompanion;
import app.delegate.StartCastCompanion;

import coroutines.BaseBlockLoader;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.android.gms.internal.cast.ActionList;
import com.google.android.gms.internal.cast.MediaOptionsHolder;
import com.google.android.gms.internal.cast.SessionProvider;

import castconfig.AccessCompanion;
import castconfig.VodServiceCompanion;
import castconfig.RefreshSeriesCollector;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Holds no state of its own; each call builds fresh objects, so the methods can be called any
 * number of times.
 */
public final class DefaultCastOptionsProvider implements RefreshSeriesCollector {
    @Override
    public final VodServiceCompanion getCastOptions(Context context) {
        // A null context throws here at once, although the context is not read anywhere else in
        // this method.
        Intrinsics.checkNotNullParameter(context, "context");
        AccessCompanion castOptions = new AccessCompanion();
        // Saved sessions are not resumed, reconnection on start is turned on, and debug output
        // stays off.
        castOptions.resumeSavedSession = false;
        castOptions.debugEnabled = false;
        castOptions.receiverApplicationId = "YOUR_CAST_APP_ID";
        castOptions.reconnectOnStart = true;
        // The action list and the compat index array are shared static defaults taken from
        // LinksCompanion rather than built here.
        ActionList repositories = LinksCompanion.defaultActions;
        int[] compatActionIndices = LinksCompanion.defaultCompatActionIndices;
        // Each id is looked up by its name string through BaseBlockLoader, one call per drawable,
        // dimension and string, in the same order the LinksCompanion constructor below takes them.
        int smallIconDrawableResId = BaseBlockLoader.findResourceId("smallIconDrawableResId");
        int stopLiveStreamDrawableResId = BaseBlockLoader.findResourceId("stopLiveStreamDrawableResId");
        int pauseDrawableResId = BaseBlockLoader.findResourceId("pauseDrawableResId");
        int playDrawableResId = BaseBlockLoader.findResourceId("playDrawableResId");
        int skipNextDrawableResId = BaseBlockLoader.findResourceId("skipNextDrawableResId");
        int skipPrevDrawableResId = BaseBlockLoader.findResourceId("skipPrevDrawableResId");
        int forwardDrawableResId = BaseBlockLoader.findResourceId("forwardDrawableResId");
        int forward10DrawableResId = BaseBlockLoader.findResourceId("forward10DrawableResId");
        int forward30DrawableResId = BaseBlockLoader.findResourceId("forward30DrawableResId");
        int rewindDrawableResId = BaseBlockLoader.findResourceId("rewindDrawableResId");
        int rewind10DrawableResId = BaseBlockLoader.findResourceId("rewind10DrawableResId");
        int rewind30DrawableResId = BaseBlockLoader.findResourceId("rewind30DrawableResId");
        int disconnectDrawableResId = BaseBlockLoader.findResourceId("disconnectDrawableResId");
        int notificationImageSizeDimenResId = BaseBlockLoader.findResourceId("notificationImageSizeDimenResId");
        // String ids follow the drawable and dimension ids; the constructor takes all of them by
        // position, so reordering these lookups or the arguments would pair an icon with the wrong
        // label.
        int castingToDeviceStringResId = BaseBlockLoader.findResourceId("castingToDeviceStringResId");
        int stopLiveStreamStringResId = BaseBlockLoader.findResourceId("stopLiveStreamStringResId");
        int pauseStringResId = BaseBlockLoader.findResourceId("pauseStringResId");
        int playStringResId = BaseBlockLoader.findResourceId("playStringResId");
        int skipNextStringResId = BaseBlockLoader.findResourceId("skipNextStringResId");
        int skipPrevStringResId = BaseBlockLoader.findResourceId("skipPrevStringResId");
        int forwardStringResId = BaseBlockLoader.findResourceId("forwardStringResId");
        int forward10StringResId = BaseBlockLoader.findResourceId("forward10StringResId");
        int forward30StringResId = BaseBlockLoader.findResourceId("forward30StringResId");
        int rewindStringResId = BaseBlockLoader.findResourceId("rewindStringResId");
        int rewind10StringResId = BaseBlockLoader.findResourceId("rewind10StringResId");
        int rewind30StringResId = BaseBlockLoader.findResourceId("rewind30StringResId");
        int disconnectStringResId = BaseBlockLoader.findResourceId("disconnectStringResId");
        // The notification options are built but not passed on to the media options.
        new LinksCompanion(
            repositories,
            compatActionIndices,
            10000L,
            null,
            smallIconDrawableResId,
            stopLiveStreamDrawableResId,
            pauseDrawableResId,
            playDrawableResId,
            skipNextDrawableResId,
            skipPrevDrawableResId,
            forwardDrawableResId,
            forward10DrawableResId,
            forward30DrawableResId,
            rewindDrawableResId,
            rewind10DrawableResId,
            rewind30DrawableResId,
            disconnectDrawableResId,
            notificationImageSizeDimenResId,
            castingToDeviceStringResId,
            stopLiveStreamStringResId,
            pauseStringResId,
            playStringResId,
            skipNextStringResId,
            skipPrevStringResId,
            forwardStringResId,
            forward10StringResId,
            forward30StringResId,
            rewindStringResId,
            rewind10StringResId,
            rewind30StringResId,
            disconnectStringResId,
            null,
            false,
            false);
        // The receiver is given as a fully qualified class name in text, not as a class reference,
        // so the string must match the framework class exactly; the other arguments are null or
        // false.
        StartCastCompanion mediaIntentReceiver = new StartCastCompanion("com.google.android.gms.cast.framework.media.MediaIntentReceiver", null, null, null, false, false);
        // The media options carry only this receiver description and are stored on the builder
        // before build is called.
        castOptions.castMediaOptions = new MediaOptionsHolder(mediaIntentReceiver);
        return castOptions.build();
    }

    /**
     * Returns the shared read-only Kotlin empty list, so callers get a zero-length list rather
     * than null and cannot add to it.
     */
    @Override
    public final List<SessionProvider> getAdditionalSessionProviders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return EmptyList.INSTANCE;
    }
}
