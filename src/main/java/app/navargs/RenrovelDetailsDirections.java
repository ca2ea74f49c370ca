/*
 * Carries the arguments for a details navigation action: promo, play, url, type, optional
 * continue-watching data and related. The constructor stores them in a string-keyed map and
 * rejects a null url or type. getArguments builds a Bundle from that map, sending the
 * continue-watching object through putParcelable or putSerializable according to its class.
 * Getters, equals, hashCode and toString all read the same map, so its entries define the object's
 * identity.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import tv.evrodor.kartinatv.vod.renrovel.dto.VodContinueArg;

import androidx.navigation.NavDirections;

/**
 * Arguments for the RenrovelDetails action; getArguments() builds the Bundle and getActionId() returns the action id.
 */
public final class RenrovelDetailsDirections implements NavDirections {
    /**
     * Six keys: "promo", "play", "url", "type", "continue_watch_data" and "related". Because the
     * map is public, "play" and "related" must stay non-null Booleans for isPlay and isRelated to
     * work.
     */
    public final HashMap arguments;

    /**
     * Only url and type are checked, url first, so a call with both null reports url. promo and
     * vodContinueArg are stored even if null, which keeps their keys present.
     */
    public RenrovelDetailsDirections(String promo, boolean play, String url, String type, VodContinueArg vodContinueArg, boolean related) {
        HashMap map = new HashMap();
        this.arguments = map;
        map.put("promo", promo);
        map.put("play", Boolean.valueOf(play));
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        map.put("url", url);
        if (type == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        map.put("type", type);
        map.put("continue_watch_data", vodContinueArg);
        map.put("related", Boolean.valueOf(related));
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle per call. Each present key is copied with the put method for its type, and
        // a null promo or url is written as a null string.
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("promo")) {
            bundle.putString("promo", (String) map.get("promo"));
        }
        if (map.containsKey("play")) {
            bundle.putBoolean("play", ((Boolean) map.get("play")).booleanValue());
        }
        if (map.containsKey("url")) {
            bundle.putString("url", (String) map.get("url"));
        }
        if (map.containsKey("type")) {
            bundle.putString("type", (String) map.get("type"));
        }
        if (map.containsKey("continue_watch_data")) {
            VodContinueArg vodContinueArg = (VodContinueArg) map.get("continue_watch_data");
            // The test is on the declared class, so each non-null value takes the same branch. A
            // null value always goes through putParcelable. If the class is neither Parcelable nor
            // Serializable, every non-null call throws here, after promo, play, url and type have
            // been put.
            if (Parcelable.class.isAssignableFrom(VodContinueArg.class) || vodContinueArg == null) {
                bundle.putParcelable("continue_watch_data", (Parcelable) Parcelable.class.cast(vodContinueArg));
            } else if (Serializable.class.isAssignableFrom(VodContinueArg.class)) {
                bundle.putSerializable("continue_watch_data", (Serializable) Serializable.class.cast(vodContinueArg));
            } else {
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
        // Fixed action id, used again in hashCode and toString.
        return 2131362271;
    }

    /**
     * Returns null when the constructor received no continue-watching data.
     */
    public final VodContinueArg getContinueWatchData() {
        return (VodContinueArg) this.arguments.get("continue_watch_data");
    }

    public final boolean isPlay() {
        return ((Boolean) this.arguments.get("play")).booleanValue();
    }

    public final String getPromo() {
        return (String) this.arguments.get("promo");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class, so instances of other directions types never compare equal
        // even with matching keys.
        if (obj == null || RenrovelDetailsDirections.class != obj.getClass()) {
            return false;
        }
        RenrovelDetailsDirections renrovelDetailsDirections = (RenrovelDetailsDirections) obj;
        HashMap map = this.arguments;
        boolean containsKey = map.containsKey("promo");
        HashMap otherMap = renrovelDetailsDirections.arguments;
        if (containsKey != otherMap.containsKey("promo")) {
            return false;
        }
        if (getPromo() == null ? renrovelDetailsDirections.getPromo() != null : !getPromo().equals(renrovelDetailsDirections.getPromo())) {
            return false;
        }
        // One condition covers "play" presence, the play values and "url" presence. Any mismatch
        // ends the comparison before url values are compared.
        if (map.containsKey("play") != otherMap.containsKey("play") || isPlay() != renrovelDetailsDirections.isPlay() || map.containsKey("url") != otherMap.containsKey("url")) {
            return false;
        }
        if (getUrl() == null ? renrovelDetailsDirections.getUrl() != null : !getUrl().equals(renrovelDetailsDirections.getUrl())) {
            return false;
        }
        if (map.containsKey("type") != otherMap.containsKey("type")) {
            return false;
        }
        if (getType() == null ? renrovelDetailsDirections.getType() != null : !getType().equals(renrovelDetailsDirections.getType())) {
            return false;
        }
        if (map.containsKey("continue_watch_data") != otherMap.containsKey("continue_watch_data")) {
            return false;
        }
        // Delegates to the continue-watching object's equals. Two nulls are equal, and null
        // against a value is not.
        if (getContinueWatchData() == null ? renrovelDetailsDirections.getContinueWatchData() != null : !getContinueWatchData().equals(renrovelDetailsDirections.getContinueWatchData())) {
            return false;
        }
        if (map.containsKey("related") != otherMap.containsKey("related")) {
            return false;
        }
        return isRelated() == renrovelDetailsDirections.isRelated();
    }

    /**
     * Unboxes the stored Boolean and throws NullPointerException if "related" is missing or null.
     */
    public final boolean isRelated() {
        return ((Boolean) this.arguments.get("related")).booleanValue();
    }

    public final String getType() {
        return (String) this.arguments.get("type");
    }

    public final String getUrl() {
        return (String) this.arguments.get("url");
    }

    @Override
    public final int hashCode() {
        // Starts from 31 + hash(promo), with 0 for null. Each following field multiplies by 31 and
        // adds its part, in the order play (1 or 0), url, type, continueWatchData and related. The
        // action id comes last, and int overflow wraps silently.
        int result = ((getPromo() != null ? getPromo().hashCode() : 0) + 31) * 31;
        int result2 = (((((isPlay() ? 1 : 0) + result) * 31 + (getUrl() != null ? getUrl().hashCode() : 0)) * 31
                + (getType() != null ? getType().hashCode() : 0)) * 31 + (getContinueWatchData() != null ? getContinueWatchData().hashCode() : 0)) * 31;
        return ((isRelated() ? 1 : 0) + result2) * 31 + 2131362271;
    }

    @Override
    public final String toString() {
        // Prints all six values after the action id; null values show as "null".
        return "RenrovelDetails(actionId=2131362271){promo=" + getPromo() + ", play=" + isPlay() + ", url=" + getUrl() + ", type=" + getType() + ", continueWatchData=" + getContinueWatchData() + ", related=" + isRelated() + "}";
    }
}
