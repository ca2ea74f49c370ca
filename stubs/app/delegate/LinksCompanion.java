// Stand-in for the Google Cast framework (a device service the registry does not serve): only the
// members the app calls, keeping the values it sets.
package app.delegate;

import android.os.IBinder;

import com.google.android.gms.internal.cast.ActionList;

import java.util.Arrays;

/** Cast's NotificationOptions: the actions shown in the cast notification and their icons and texts. */
public final class LinksCompanion {
    public static final ActionList defaultActions = new ActionList(Arrays.asList(
        "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
        "com.google.android.gms.cast.framework.action.STOP_CASTING"));
    public static final int[] defaultCompatActionIndices = {0, 1};

    public final ActionList actions;
    public final int[] compatActionIndices;
    public final long skipStepMs;
    public final int[] resourceIds;

    /**
     * This stub ignores targetActivityClassName, notificationActionsProvider and both skip-slot
     * flags, while Cast's NotificationOptions keeps the target activity class name and returns it
     * from getTargetActivityClassName.
     */
    public LinksCompanion(ActionList actions, int[] compatActionIndices, long skipStepMs, String targetActivityClassName,
            int smallIcon, int stopLiveStreamIcon, int pauseIcon, int playIcon, int skipNextIcon, int skipPrevIcon,
            int forwardIcon, int forward10Icon, int forward30Icon, int rewindIcon, int rewind10Icon, int rewind30Icon,
            int disconnectIcon, int imageSizeDimen, int castingToDeviceString, int stopLiveStreamString, int pauseString,
            int playString, int skipNextString, int skipPrevString, int forwardString, int forward10String,
            int forward30String, int rewindString, int rewind10String, int rewind30String, int disconnectString,
            IBinder notificationActionsProvider, boolean skipToPrevSlot, boolean skipToNextSlot) {
        this.actions = actions;
        this.compatActionIndices = compatActionIndices;
        this.skipStepMs = skipStepMs;
        this.resourceIds = new int[] {smallIcon, stopLiveStreamIcon, pauseIcon, playIcon, skipNextIcon, skipPrevIcon,
            forwardIcon, forward10Icon, forward30Icon, rewindIcon, rewind10Icon, rewind30Icon, disconnectIcon,
            imageSizeDimen, castingToDeviceString, stopLiveStreamString, pauseString, playString, skipNextString,
            skipPrevString, forwardString, forward10String, forward30String, rewindString, rewind10String,
            rewind30String, disconnectString};
    }
}
