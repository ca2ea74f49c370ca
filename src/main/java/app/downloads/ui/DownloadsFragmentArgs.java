/*
 * Holds the downloads screen's navigation arguments, a single offline flag, in a map. fromBundle
 * fills the map from a Bundle, and getOffline, equals, hashCode and toString all read it back from
 * there.
 */
package app.downloads.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public final class DownloadsFragmentArgs implements NavArgs {
	public final HashMap values;

	@SuppressWarnings("unchecked")
	public DownloadsFragmentArgs() {
		values = new HashMap();
	}

	

	@SuppressWarnings("unchecked")
	public static DownloadsFragmentArgs fromBundle(Bundle bundle) {
		DownloadsFragmentArgs __result = new DownloadsFragmentArgs();
		// The class loader is set before any read so the bundle can unparcel its contents.
		bundle.setClassLoader(DownloadsFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("offline")) {
			boolean offline;
			offline = bundle.getBoolean("offline");
			__result.values.put("offline", offline);
		}
		else {
			// With no offline key the screen defaults to offline mode, so both branches leave the
			// key set after fromBundle.
			__result.values.put("offline", true);
		}
		return __result;
	}

	
	@SuppressWarnings("unchecked")
	public boolean getOffline() {
		// Unboxes the Boolean that fromBundle stored under offline.
		return (boolean) values.get("offline");
	}

	@SuppressWarnings("unchecked")
	
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		DownloadsFragmentArgs that = (DownloadsFragmentArgs) object;
		if (values.containsKey("offline") != that.values.containsKey("offline")) {
			return false;
		}
		if (getOffline() != that.getOffline()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// With offline true the result is 31*1+1 = 32, and with false it is 31.
		result = 31 * result + (getOffline() ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "DownloadsFragmentArgs{"
			+ "offline=" + getOffline()
			+ "}";
	}
}
