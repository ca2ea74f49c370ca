/*
 * Decides once, at construction, whether data collection is enabled. A boolean stored in a
 * per-name preferences file takes priority. Failing that, the same key in the app manifest's
 * meta-data is used. If neither holds the key, or the package lookup fails, the value stays true.
 */
package datacollection;

import compat.ContextUtils;
import compat.Locks;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class DataCollectionConfig {
    public final boolean enabled;
    private static final String DATA_COLLECTION_DEFAULTS_MANIFEST_FLAG = "firebase_data_collection_default_enabled";
    private static final String DEFAULTS_SHARED_PREFS_FORMAT = "com.google.firebase.common.prefs:%s";

    public DataCollectionConfig(Context context, String str) {
        boolean z = true;
        // Only reads the lock; nothing is synchronized on it here.
        Object lock = Locks.LOCK;
        // Switches to the application context before reading preferences and package info.
        context = ContextUtils.getApplicationContext(context);
        // The file name is the format with str substituted, so each str has its own stored value;
        // mode 0 opens the file as private.
        SharedPreferences prefs = context.getSharedPreferences(String.format(DEFAULTS_SHARED_PREFS_FORMAT, str), 0);
        if (prefs.contains(DATA_COLLECTION_DEFAULTS_MANIFEST_FLAG)) {
            z = prefs.getBoolean(DATA_COLLECTION_DEFAULTS_MANIFEST_FLAG, true);
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                // Each lookup step is null-checked, and a null at any step leaves the default of
                // true.
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        BaseBundle metadataBundle = applicationInfo.metaData;
                        if (metadataBundle != null) {
                            if (metadataBundle.containsKey(DATA_COLLECTION_DEFAULTS_MANIFEST_FLAG)) {
                                z = applicationInfo.metaData.getBoolean(DATA_COLLECTION_DEFAULTS_MANIFEST_FLAG);

                            }
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // keep the default
            }
        }
        this.enabled = z;
    }
}
