// Stand-in for the Google Cast framework (a device service the registry does not serve): only the
// members the app calls, keeping the values it sets.
package castconfig;

import com.google.android.gms.internal.cast.MediaOptionsHolder;

/** Cast's CastOptions, as built by AccessCompanion (CastOptions.Builder). */
public final class VodServiceCompanion {
    public final String receiverApplicationId;
    public final boolean resumeSavedSession;
    public final boolean reconnectOnStart;
    public final boolean debugEnabled;
    public final MediaOptionsHolder castMediaOptions;

    VodServiceCompanion(AccessCompanion builder) {
        this.receiverApplicationId = builder.receiverApplicationId;
        this.resumeSavedSession = builder.resumeSavedSession;
        this.reconnectOnStart = builder.reconnectOnStart;
        this.debugEnabled = builder.debugEnabled;
        this.castMediaOptions = builder.castMediaOptions;
    }
}
