/*
 * Packs the arguments for one navigation action into a string-keyed map when the object is built,
 * and rejects a null media id or title at that point. It then hands the values back in three ways:
 * through typed getters, as a Bundle from getArguments, and through value-based equals, hashCode
 * and toString. Every method reads the one arguments map, so what the constructor stored is what
 * each later call sees.
 */
package app.navargs;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Arguments for the DownloadDetails action; getArguments() builds the Bundle and getActionId() returns the action id.
 */
public final class DownloadDetailsDirections implements NavDirections {
    /**
     * Maps each argument name to its value, and the Bundle uses the same string keys. The field is
     * public and the map can be changed. The getters cast and unbox without checks, so entries
     * must keep their types, and "offline" must stay present and non-null.
     */
    public final HashMap arguments;

    /**
     * The map is attached to the field before any check. A null mediaId throws
     * IllegalArgumentException before title is examined, so the first missing argument is the one
     * reported.
     */
    public DownloadDetailsDirections(String mediaId, String title, boolean offline) {
        HashMap map = new HashMap();
        this.arguments = map;
        if (mediaId == null) {
            throw new IllegalArgumentException("Argument \"media_id\" is marked as non-null but was passed a null value.");
        }
        map.put("media_id", mediaId);
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        map.put("title", title);
        // The primitive parameter is boxed to be stored, so this entry can never be null straight
        // after construction.
        map.put("offline", Boolean.valueOf(offline));
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, so changing a returned Bundle affects neither the
        // map nor later calls.
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        // Each key is copied only if present. The constructor puts all three, so normally the
        // Bundle holds media_id, title and offline.
        if (map.containsKey("media_id")) {
            bundle.putString("media_id", (String) map.get("media_id"));
        }
        if (map.containsKey("title")) {
            bundle.putString("title", (String) map.get("title"));
        }
        if (map.containsKey("offline")) {
            bundle.putBoolean("offline", ((Boolean) map.get("offline")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed id of the navigation action. The same number is mixed into hashCode and printed by
        // toString.
        return 2131362032;
    }

    public final String getMediaId() {
        return (String) this.arguments.get("media_id");
    }

    public final boolean isOffline() {
        return ((Boolean) this.arguments.get("offline")).booleanValue();
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so only another
        // DownloadDetailsDirections can be equal.
        if (obj == null || DownloadDetailsDirections.class != obj.getClass()) {
            return false;
        }
        DownloadDetailsDirections downloadDetailsDirections = (DownloadDetailsDirections) obj;
        HashMap map = this.arguments;
        // Each key is checked first for presence in both maps and then for its value, with two
        // nulls counting as equal. The first mismatch returns false.
        boolean containsKey = map.containsKey("media_id");
        HashMap otherMap = downloadDetailsDirections.arguments;
        if (containsKey != otherMap.containsKey("media_id")) {
            return false;
        }
        if (getMediaId() == null ? downloadDetailsDirections.getMediaId() != null : !getMediaId().equals(downloadDetailsDirections.getMediaId())) {
            return false;
        }
        if (map.containsKey("title") != otherMap.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? downloadDetailsDirections.getTitle() != null : !getTitle().equals(downloadDetailsDirections.getTitle())) {
            return false;
        }
        if (map.containsKey("offline") != otherMap.containsKey("offline")) {
            return false;
        }
        return isOffline() == downloadDetailsDirections.isOffline();
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 scheme starting from 1: 31 + hash(mediaId), times 31 plus
        // hash(title), times 31 plus the offline bit, times 31 plus the action id. Changing only
        // offline from false to true raises the result by 31, modulo int overflow.
        int result = (((getMediaId() != null ? getMediaId().hashCode() : 0) + 31) * 31 + (getTitle() != null ? getTitle().hashCode() : 0)) * 31;
        return ((isOffline() ? 1 : 0) + result) * 31 + 2131362032;
    }

    @Override
    public final String toString() {
        // Shows the action id followed by the three values; a null value prints as "null".
        return "DownloadDetails(actionId=2131362032){mediaId=" + getMediaId() + ", title=" + getTitle() + ", offline=" + isOffline() + "}";
    }
}
