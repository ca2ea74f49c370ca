/*
 * Holds the navigation arguments for the ivi season picker (item, season and tabId) in a
 * name-keyed map. fromBundle validates each key and fills the map, and the typed getters cast the
 * entries back. equals, hashCode and toString all read through those getters.
 */
package app.vod.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;

public final class IviSeasonPickerFragmentArgs implements NavArgs {

    /**
     * Empty on a bare new instance, where getTabId would unbox null and throw
     * NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    public static IviSeasonPickerFragmentArgs fromBundle(Bundle bundle) {
        IviSeasonPickerFragmentArgs iviSeasonPickerFragmentArgs = new IviSeasonPickerFragmentArgs();
        // The bundle needs this class loader to rebuild IviVodInfo and IviSeason values.
        bundle.setClassLoader(IviSeasonPickerFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("item")) {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        // A check on the declared class that passes whenever IviVodInfo is Parcelable or
        // Serializable, regardless of what the bundle holds.
        if (!Parcelable.class.isAssignableFrom(IviVodInfo.class) && !Serializable.class.isAssignableFrom(IviVodInfo.class)) {
            throw new UnsupportedOperationException(IviVodInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The cast throws ClassCastException if the key holds another type; a null value is
        // rejected just below.
        IviVodInfo iviVodInfo = (IviVodInfo) bundle.get("item");
        if (iviVodInfo == null) {
            throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        iviSeasonPickerFragmentArgs.arguments.put("item", iviVodInfo);
        if (!bundle.containsKey("season")) {
            throw new IllegalArgumentException("Required argument \"season\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(IviSeason.class) && !Serializable.class.isAssignableFrom(IviSeason.class)) {
            throw new UnsupportedOperationException(IviSeason.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        IviSeason iviSeason = (IviSeason) bundle.get("season");
        if (iviSeason == null) {
            throw new IllegalArgumentException("Argument \"season\" is marked as non-null but was passed a null value.");
        }
        iviSeasonPickerFragmentArgs.arguments.put("season", iviSeason);
        if (!bundle.containsKey("tabId")) {
            throw new IllegalArgumentException("Required argument \"tabId\" is missing and does not have an android:defaultValue");
        }
        // getInt returns 0 for a non-integer value, so a wrongly typed tabId becomes 0 rather than
        // an error.
        iviSeasonPickerFragmentArgs.arguments.put("tabId", Integer.valueOf(bundle.getInt("tabId")));
        return iviSeasonPickerFragmentArgs;
    }

    public IviVodInfo getItem() {
        return (IviVodInfo) this.arguments.get("item");
    }

    public IviSeason getSeason() {
        return (IviSeason) this.arguments.get("season");
    }

    public int getTabId() {
        return ((Integer) this.arguments.get("tabId")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IviSeasonPickerFragmentArgs.class != obj.getClass()) {
            return false;
        }
        IviSeasonPickerFragmentArgs iviSeasonPickerFragmentArgs = (IviSeasonPickerFragmentArgs) obj;
        // Key presence is compared before each value, so equality requires the same keys and equal
        // item, season and tabId.
        if (this.arguments.containsKey("item") != iviSeasonPickerFragmentArgs.arguments.containsKey("item")) {
            return false;
        }
        if (getItem() != null ? !getItem().equals(iviSeasonPickerFragmentArgs.getItem()) : iviSeasonPickerFragmentArgs.getItem() != null) {
            return false;
        }
        if (this.arguments.containsKey("season") != iviSeasonPickerFragmentArgs.arguments.containsKey("season")) {
            return false;
        }
        if (getSeason() != null ? !getSeason().equals(iviSeasonPickerFragmentArgs.getSeason()) : iviSeasonPickerFragmentArgs.getSeason() != null) {
            return false;
        }
        return this.arguments.containsKey("tabId") == iviSeasonPickerFragmentArgs.arguments.containsKey("tabId") && getTabId() == iviSeasonPickerFragmentArgs.getTabId();
    }

    public int hashCode() {
        // Example: with item and season null and tabId 5, (0+31)*31 = 961, then 961*31+5 = 29796.
        return (((((getItem() != null ? getItem().hashCode() : 0) + 31) * 31) + (getSeason() != null ? getSeason().hashCode() : 0)) * 31) + getTabId();
    }

    public String toString() {
        // Reads through the getters, so it also throws on an instance that fromBundle did not
        // fill.
        return "IviSeasonPickerFragmentArgs{item=" + getItem() + ", season=" + getSeason() + ", tabId=" + getTabId() + "}";
    }
}
