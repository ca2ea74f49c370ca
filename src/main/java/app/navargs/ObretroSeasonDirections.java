/*
 * Packs a season object and an optional vod item into a string-keyed map, together with a tab id
 * the constructor fixes. getArguments moves them into a Bundle, picking putParcelable or
 * putSerializable for each object from its declared class, and writes tabId as an int. The
 * getters, equals and hashCode all work from that same map.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo;

import androidx.navigation.NavDirections;

/**
 * Arguments for the ObretroSeason action; season is required and item is not.
 */
public final class ObretroSeasonDirections implements NavDirections {
    /**
     * Keyed "item", "season" and "tabId", the same names the Bundle uses. getTabId unboxes without
     * a check, so "tabId" must stay a non-null Integer.
     */
    public final HashMap arguments;

    public ObretroSeasonDirections(ObretroVodInfo obretroVodInfo, ObretroSeason obretroSeason) {
        HashMap map = new HashMap();
        this.arguments = map;
        // Stored before the season check runs. If season is null the constructor throws anyway, so
        // no partly built instance is returned.
        map.put("item", obretroVodInfo);
        if (obretroSeason == null) {
            throw new IllegalArgumentException("Argument \"season\" is marked as non-null but was passed a null value.");
        }
        map.put("season", obretroSeason);
        // The tab id comes from this constant, not from the caller, so all instances carry the
        // same value.
        map.put("tabId", Integer.valueOf(2132017697));
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("item")) {
            ObretroVodInfo obretroVodInfo = (ObretroVodInfo) map.get("item");
            // The branch depends on the declared class, plus the null case. A null item always
            // goes through putParcelable as a null entry. Non-null values all take one route, or
            // all throw UnsupportedOperationException if the class is neither Parcelable nor
            // Serializable.
            if (Parcelable.class.isAssignableFrom(ObretroVodInfo.class) || obretroVodInfo == null) {
                bundle.putParcelable("item", (Parcelable) Parcelable.class.cast(obretroVodInfo));
            } else if (Serializable.class.isAssignableFrom(ObretroVodInfo.class)) {
                bundle.putSerializable("item", (Serializable) Serializable.class.cast(obretroVodInfo));
            } else {
                throw new UnsupportedOperationException(ObretroVodInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (map.containsKey("season")) {
            ObretroSeason obretroSeason = (ObretroSeason) map.get("season");
            // Season follows the same rule as item. The constructor rejects null, so unless the
            // map is changed later the class alone decides which put runs.
            if (Parcelable.class.isAssignableFrom(ObretroSeason.class) || obretroSeason == null) {
                bundle.putParcelable("season", (Parcelable) Parcelable.class.cast(obretroSeason));
            } else if (Serializable.class.isAssignableFrom(ObretroSeason.class)) {
                bundle.putSerializable("season", (Serializable) Serializable.class.cast(obretroSeason));
            } else {
                throw new UnsupportedOperationException(ObretroSeason.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // Writes the fixed tab id as a primitive int under "tabId".
        if (map.containsKey("tabId")) {
            bundle.putInt("tabId", ((Integer) map.get("tabId")).intValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131362274;
    }

    public final ObretroVodInfo getItem() {
        return (ObretroVodInfo) this.arguments.get("item");
    }

    public final ObretroSeason getSeason() {
        return (ObretroSeason) this.arguments.get("season");
    }

    /**
     * Throws NullPointerException if "tabId" has been removed or set to null in the public map.
     */
    public final int getTabId() {
        return ((Integer) this.arguments.get("tabId")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ObretroSeasonDirections.class != obj.getClass()) {
            return false;
        }
        ObretroSeasonDirections obretroSeasonDirections = (ObretroSeasonDirections) obj;
        HashMap map = this.arguments;
        boolean containsKey = map.containsKey("item");
        HashMap otherMap = obretroSeasonDirections.arguments;
        if (containsKey != otherMap.containsKey("item")) {
            return false;
        }
        // Compares item null-safely, so two instances built with a null item can still be equal.
        if (getItem() == null ? obretroSeasonDirections.getItem() != null : !getItem().equals(obretroSeasonDirections.getItem())) {
            return false;
        }
        if (map.containsKey("season") != otherMap.containsKey("season")) {
            return false;
        }
        // A matching season moves on to the tabId presence and value check. A mismatch drops
        // through to return false.
        if (getSeason() == null ? obretroSeasonDirections.getSeason() == null : getSeason().equals(obretroSeasonDirections.getSeason())) {
            return map.containsKey("tabId") == otherMap.containsKey("tabId") && getTabId() == obretroSeasonDirections.getTabId();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // ((31 + hash(item)) * 31 + hash(season)) * 31 gives the base, with 0 for a null item.
        // tabId is then added as its int value, multiplied by 31, and the action id is added last.
        int result = (((getItem() != null ? getItem().hashCode() : 0) + 31) * 31 + (getSeason() != null ? getSeason().hashCode() : 0)) * 31;
        return (getTabId() + result) * 31 + 2131362274;
    }

    @Override
    public final String toString() {
        // Prints the action id, then item, season and tabId, using each object's own toString.
        return "ObretroSeason(actionId=2131362274){item=" + getItem() + ", season=" + getSeason() + ", tabId=" + getTabId() + "}";
    }
}
