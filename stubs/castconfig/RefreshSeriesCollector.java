// Stand-in for the Google Cast framework (a device service the registry does not serve): only the
// members the app calls, keeping the values it sets.
package castconfig;

import android.content.Context;

import com.google.android.gms.internal.cast.SessionProvider;

import java.util.List;

/** Cast's OptionsProvider: the options and extra session providers of the app. */
public interface RefreshSeriesCollector {
    VodServiceCompanion getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
