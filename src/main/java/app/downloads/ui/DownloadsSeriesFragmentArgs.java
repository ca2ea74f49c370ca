/*
 * Parses the series downloads screen's three navigation arguments, media id, title and offline
 * flag, from a Bundle into a map. fromBundle is the entry point: it requires every key and rejects
 * null strings with IllegalArgumentException, so an instance it returns holds all three entries.
 * The getters, equals, hashCode and toString then read that same map.
 */
package app.downloads.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public final class DownloadsSeriesFragmentArgs implements NavArgs {
	public final HashMap values;

	@SuppressWarnings("unchecked")
	public DownloadsSeriesFragmentArgs() {
		values = new HashMap();
	}

	

	@SuppressWarnings("unchecked")
	public static DownloadsSeriesFragmentArgs fromBundle(Bundle bundle) {
		DownloadsSeriesFragmentArgs __result = new DownloadsSeriesFragmentArgs();
		// The class loader is set first so the bundle can unparcel its values.
		bundle.setClassLoader(DownloadsSeriesFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("media_id")) {
			String mediaId;
			mediaId = bundle.getString("media_id");
			// A key that is present but mapped to null is refused just like a missing key, so a
			// parsed instance never yields a null media id.
			if (mediaId == null) {
				throw new IllegalArgumentException("Argument \"media_id\" is marked as non-null but was passed a null value.");
			}
			__result.values.put("media_id", mediaId);
		}
		else {
			throw new IllegalArgumentException("Required argument \"media_id\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("title")) {
			String title;
			title = bundle.getString("title");
			if (title == null) {
				throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
			}
			__result.values.put("title", title);
		}
		else {
			throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
		}
		// Unlike DownloadsFragmentArgs, offline has no default here, and a bundle without it
		// throws.
		if (bundle.containsKey("offline")) {
			boolean offline;
			// Presence was settled by containsKey above, because getBoolean would quietly read a
			// missing key as false.
			offline = bundle.getBoolean("offline");
			__result.values.put("offline", offline);
		}
		else {
			throw new IllegalArgumentException("Required argument \"offline\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	
	@SuppressWarnings("unchecked")
	public String getMediaId() {
		return (String) values.get("media_id");
	}

	@SuppressWarnings("unchecked")
	public String getTitle() {
		return (String) values.get("title");
	}

	@SuppressWarnings("unchecked")
	public boolean getOffline() {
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
		DownloadsSeriesFragmentArgs that = (DownloadsSeriesFragmentArgs) object;
		// Key presence is compared before each value, so an instance missing a key never equals
		// one that has it, even when both getters return null.
		if (values.containsKey("media_id") != that.values.containsKey("media_id")) {
			return false;
		}
		if (getMediaId() != null ? !getMediaId().equals(that.getMediaId()) : that.getMediaId() != null) {
			return false;
		}
		if (values.containsKey("title") != that.values.containsKey("title")) {
			return false;
		}
		if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
			return false;
		}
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
		// Fields fold in as 31*result + hash in the order mediaId, title, offline; with both
		// strings hashing to 0 and offline true this gives ((31+0)*31+0)*31+1 = 29792.
		result = 31 * result + (getMediaId() != null ? getMediaId().hashCode() : 0);
		result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
		result = 31 * result + (getOffline() ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "DownloadsSeriesFragmentArgs{"
			+ "mediaId=" + getMediaId()
			+ ", title=" + getTitle()
			+ ", offline=" + getOffline()
			+ "}";
	}
}
