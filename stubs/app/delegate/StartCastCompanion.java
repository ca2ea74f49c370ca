// Stand-in for the Google Cast framework (a device service the registry does not serve): only the
// members the app calls, keeping the values it sets.
package app.delegate;

import android.os.IBinder;

/** Cast's CastMediaOptions: the media intent receiver, expanded controller and notification options. */
public final class StartCastCompanion {
    public final String mediaIntentReceiverClassName;
    public final String expandedControllerActivityClassName;
    public final IBinder imagePicker;
    public final LinksCompanion notificationOptions;
    public final boolean disableRemoteControlNotification;
    public final boolean mediaSessionEnabled;

    public StartCastCompanion(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, IBinder imagePicker, LinksCompanion notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
        this.mediaIntentReceiverClassName = mediaIntentReceiverClassName;
        this.expandedControllerActivityClassName = expandedControllerActivityClassName;
        this.imagePicker = imagePicker;
        this.notificationOptions = notificationOptions;
        this.disableRemoteControlNotification = disableRemoteControlNotification;
        this.mediaSessionEnabled = mediaSessionEnabled;
    }
}
