/*
 * Carries two arguments for a season navigation action: an optional vod item and a required
 * season. The constructor also stores a fixed tab id without taking it as a parameter.
 * getArguments writes both objects into a Bundle, choosing putParcelable or putSerializable by
 * their declared classes, and adds the tab id as an int. The getters, equals and hashCode all work
 * from the same string-keyed map.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;

import androidx.navigation.NavDirections;

/**
 * Season arguments keyed "item", "season" and "tabId". Here item may be null, while season may
 * not.
 */
public final class IviSeasonDirections implements NavDirections {
    public final HashMap arguments;

    public IviSeasonDirections(IviVodInfo iviVodInfo, IviSeason iviSeason) {
        HashMap map = new HashMap();
        this.arguments = map;
        // item is stored without a null check. A null item still leaves the key present, and
        // getArguments then puts a null Parcelable under "item".
        map.put("item", iviVodInfo);
        if (iviSeason == null) {
            throw new IllegalArgumentException("Argument \"season\" is marked as non-null but was passed a null value.");
        }
        map.put("season", iviSeason);
        // tabId is not a parameter, so every instance gets this same int and every Bundle carries
        // it.
        map.put("tabId", Integer.valueOf(2132017697));
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("item")) {
            IviVodInfo iviVodInfo = (IviVodInfo) map.get("item");
            // Because the check is on the class, not the value, the branch is fixed for a given
            // build. The one exception is null, which always takes putParcelable. A class that is
            // neither Parcelable nor Serializable makes each non-null call throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(IviVodInfo.class) || iviVodInfo == null) {
                bundle.putParcelable("item", (Parcelable) Parcelable.class.cast(iviVodInfo));
            } else if (Serializable.class.isAssignableFrom(IviVodInfo.class)) {
                bundle.putSerializable("item", (Serializable) Serializable.class.cast(iviVodInfo));
            } else {
                throw new UnsupportedOperationException(IviVodInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (map.containsKey("season")) {
            IviSeason iviSeason = (IviSeason) map.get("season");
            // Handled the same way as item. After construction season is non-null, so the class
            // alone decides the branch here.
            if (Parcelable.class.isAssignableFrom(IviSeason.class) || iviSeason == null) {
                bundle.putParcelable("season", (Parcelable) Parcelable.class.cast(iviSeason));
            } else if (Serializable.class.isAssignableFrom(IviSeason.class)) {
                bundle.putSerializable("season", (Serializable) Serializable.class.cast(iviSeason));
            } else {
                throw new UnsupportedOperationException(IviSeason.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (map.containsKey("tabId")) {
            bundle.putInt("tabId", ((Integer) map.get("tabId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131362215;
    }

    public final IviVodInfo getItem() {
        return (IviVodInfo) this.arguments.get("item");
    }

    public final IviSeason getSeason() {
        return (IviSeason) this.arguments.get("season");
    }

    /**
     * Unboxes the stored Integer. It throws NullPointerException if someone has removed or nulled
     * "tabId" in the public map.
     */
    public final int getTabId() {
        return ((Integer) this.arguments.get("tabId")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IviSeasonDirections.class != obj.getClass()) {
            return false;
        }
        IviSeasonDirections iviSeasonDirections = (IviSeasonDirections) obj;
        HashMap map = this.arguments;
        boolean containsKey = map.containsKey("item");
        HashMap otherMap = iviSeasonDirections.arguments;
        if (containsKey != otherMap.containsKey("item")) {
            return false;
        }
        if (getItem() == null ? iviSeasonDirections.getItem() != null : !getItem().equals(iviSeasonDirections.getItem())) {
            return false;
        }
        if (map.containsKey("season") != otherMap.containsKey("season")) {
            return false;
        }
        // If the seasons match, the result is whether tabId presence and value also match. If they
        // differ, control falls through to return false. The outcome is the same as the
        // step-by-step checks used earlier.
        if (getSeason() == null ? iviSeasonDirections.getSeason() == null : getSeason().equals(iviSeasonDirections.getSeason())) {
            return map.containsKey("tabId") == otherMap.containsKey("tabId") && getTabId() == iviSeasonDirections.getTabId();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = (((getItem() != null ? getItem().hashCode() : 0) + 31) * 31 + (getSeason() != null ? getSeason().hashCode() : 0)) * 31;
        // tabId is added as a plain int before the last multiply by 31. The result is ((31 +
        // hash(item)) * 31 + hash(season)) * 31, plus tabId, times 31, plus the action id, with
        // int overflow wrapping silently.
        return (getTabId() + result) * 31 + 2131362215;
    }

    @Override
    public final String toString() {
        // Prints item, season and tabId through their own toString, after the action id.
        return "IviSeason(actionId=2131362215){item=" + getItem() + ", season=" + getSeason() + ", tabId=" + getTabId() + "}";
    }
}
