// Stand-in for the Google Cast framework (a device service the registry does not serve): only the
// members the app calls, keeping the values it sets.
package castconfig;

import com.google.android.gms.internal.cast.MediaOptionsHolder;

/** Cast's CastOptions.Builder (its fields set in place, as the shrunk caller does). */
public final class AccessCompanion {
    public String receiverApplicationId = "";
    public boolean resumeSavedSession = true;
    public boolean reconnectOnStart = true;
    public boolean debugEnabled;
    public MediaOptionsHolder castMediaOptions;

    public VodServiceCompanion build() {
        return new VodServiceCompanion(this);
    }
}
