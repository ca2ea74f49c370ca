/*
 * Holds the arguments for a details navigation action: a required promo and path, play and related
 * flags, and optional continue-watching data. The constructor validates these and stores them in a
 * string-keyed map. getArguments copies the map into a Bundle, picking the Parcelable or
 * Serializable route for the continue-watching object. The getters, equals, hashCode and toString
 * all read that same map.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import tv.evrodor.kartinatv.vod.renrovel.dto.VodContinueArg;

import androidx.navigation.NavDirections;

/**
 * Arguments for the IviDetails action; getArguments() builds the Bundle and getActionId() returns the action id.
 */
public final class IviDetailsDirections implements NavDirections {
    /**
     * Keys are "promo", "play", "path", "continue_watch_data" and "related", which are also the
     * Bundle keys. The boolean getters unbox directly, so "play" and "related" must stay non-null
     * Booleans in this public map.
     */
    public final HashMap arguments;

    /**
     * Only promo and path are checked for null, in that order. vodContinueArg is stored even when
     * null, so the key is present either way.
     */
    public IviDetailsDirections(String promo, boolean play, String path, VodContinueArg vodContinueArg, boolean related) {
        HashMap map = new HashMap();
        this.arguments = map;
        if (promo == null) {
            throw new IllegalArgumentException("Argument \"promo\" is marked as non-null but was passed a null value.");
        }
        map.put("promo", promo);
        map.put("play", Boolean.valueOf(play));
        if (path == null) {
            throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
        }
        map.put("path", path);
        // A null continue-watching value is allowed. equals and hashCode treat null as a valid
        // value, not as a missing key.
        map.put("continue_watch_data", vodContinueArg);
        map.put("related", Boolean.valueOf(related));
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on each call from whatever keys the map holds. After normal
        // construction that is all five keys.
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("promo")) {
            bundle.putString("promo", (String) map.get("promo"));
        }
        if (map.containsKey("play")) {
            bundle.putBoolean("play", ((Boolean) map.get("play")).booleanValue());
        }
        if (map.containsKey("path")) {
            bundle.putString("path", (String) map.get("path"));
        }
        if (map.containsKey("continue_watch_data")) {
            VodContinueArg vodContinueArg = (VodContinueArg) map.get("continue_watch_data");
            // The type test is made on the declared class, so for a given build every non-null
            // value takes the same branch. A null value always goes through putParcelable and is
            // stored as a null entry under the key.
            if (Parcelable.class.isAssignableFrom(VodContinueArg.class) || vodContinueArg == null) {
                bundle.putParcelable("continue_watch_data", (Parcelable) Parcelable.class.cast(vodContinueArg));
            } else if (Serializable.class.isAssignableFrom(VodContinueArg.class)) {
                bundle.putSerializable("continue_watch_data", (Serializable) Serializable.class.cast(vodContinueArg));
            } else {
                // Reached only when the class is neither Parcelable nor Serializable. In that case
                // every call with non-null data fails here, after the earlier keys have already
                // been put.
                throw new UnsupportedOperationException(VodContinueArg.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (map.containsKey("related")) {
            bundle.putBoolean("related", ((Boolean) map.get("related")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id. hashCode adds it last and toString prints it.
        return 2131362214;
    }

    /**
     * Returns null when no continue-watching data was passed to the constructor.
     */
    public final VodContinueArg getContinueWatchData() {
        return (VodContinueArg) this.arguments.get("continue_watch_data");
    }

    public final String getPath() {
        return (String) this.arguments.get("path");
    }

    public final boolean isPlay() {
        return ((Boolean) this.arguments.get("play")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a subclass or another directions type is never
        // equal.
        if (obj == null || IviDetailsDirections.class != obj.getClass()) {
            return false;
        }
        IviDetailsDirections iviDetailsDirections = (IviDetailsDirections) obj;
        HashMap map = this.arguments;
        boolean containsKey = map.containsKey("promo");
        HashMap otherMap = iviDetailsDirections.arguments;
        if (containsKey != otherMap.containsKey("promo")) {
            return false;
        }
        if (getPromo() == null ? iviDetailsDirections.getPromo() != null : !getPromo().equals(iviDetailsDirections.getPromo())) {
            return false;
        }
        // This single condition checks that "play" is present in both maps, that the two play
        // flags match, and that "path" is present in both. Any one failing returns false.
        if (map.containsKey("play") != otherMap.containsKey("play") || isPlay() != iviDetailsDirections.isPlay() || map.containsKey("path") != otherMap.containsKey("path")) {
            return false;
        }
        if (getPath() == null ? iviDetailsDirections.getPath() != null : !getPath().equals(iviDetailsDirections.getPath())) {
            return false;
        }
        if (map.containsKey("continue_watch_data") != otherMap.containsKey("continue_watch_data")) {
            return false;
        }
        // Compares with the class's own equals, so the result depends on how VodContinueArg
        // defines equality. Two nulls count as equal.
        if (getContinueWatchData() == null ? iviDetailsDirections.getContinueWatchData() != null : !getContinueWatchData().equals(iviDetailsDirections.getContinueWatchData())) {
            return false;
        }
        if (map.containsKey("related") != otherMap.containsKey("related")) {
            return false;
        }
        return isRelated() == iviDetailsDirections.isRelated();
    }

    public final String getPromo() {
        return (String) this.arguments.get("promo");
    }

    public final boolean isRelated() {
        return ((Boolean) this.arguments.get("related")).booleanValue();
    }

    @Override
    public final int hashCode() {
        // Starts from 31 + hash(promo). Each later field multiplies by 31 and adds its hash, where
        // a boolean counts as 1 or 0 and null as 0. The order is promo, play, path,
        // continueWatchData, related, then the action id.
        int result = ((getPromo() != null ? getPromo().hashCode() : 0) + 31) * 31;
        int result2 = ((((isPlay() ? 1 : 0) + result) * 31 + (getPath() != null ? getPath().hashCode() : 0)) * 31
                + (getContinueWatchData() != null ? getContinueWatchData().hashCode() : 0)) * 31;
        return ((isRelated() ? 1 : 0) + result2) * 31 + 2131362214;
    }

    @Override
    public final String toString() {
        // Lists all five values after the action id; continueWatchData appears through its own
        // toString, or as "null".
        return "IviDetails(actionId=2131362214){promo=" + getPromo() + ", play=" + isPlay() + ", path=" + getPath() + ", continueWatchData=" + getContinueWatchData() + ", related=" + isRelated() + "}";
    }
}
