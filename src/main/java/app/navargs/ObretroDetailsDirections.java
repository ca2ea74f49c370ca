/*
 * Holds the arguments for a details navigation action: an optional promo, a required id and a
 * related flag. The constructor rejects a null id and fixes play to false. getArguments copies the
 * string-keyed map into a Bundle, and equals, hashCode and toString compare or print the same
 * entries.
 */
package app.navargs;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Arguments for the ObretroDetails action; getArguments() builds the Bundle and getActionId() returns the action id.
 */
public final class ObretroDetailsDirections implements NavDirections {
    /**
     * Holds the keys "promo", "play", "id" and "related". Since it is public and mutable, the
     * boolean getters depend on "play" and "related" staying non-null Booleans.
     */
    public final HashMap arguments;

    public ObretroDetailsDirections(String promo, String id, boolean related) {
        HashMap map = new HashMap();
        this.arguments = map;
        // promo is not checked, so it may be null. getArguments still writes it, putting a null
        // string under "promo".
        map.put("promo", promo);
        // play has no constructor parameter and is always stored as false at construction. isPlay
        // and the Bundle therefore report false unless the public map is changed later.
        map.put("play", Boolean.FALSE);
        // id is the only argument that must be non-null. A null id throws IllegalArgumentException
        // before "id" and "related" are stored.
        if (id == null) {
            throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
        }
        map.put("id", id);
        map.put("related", Boolean.valueOf(related));
    }

    @Override
    public final Bundle getArguments() {
        // Copies each present key into a new Bundle. After construction that is all four keys,
        // with play set to false.
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        if (map.containsKey("promo")) {
            bundle.putString("promo", (String) map.get("promo"));
        }
        if (map.containsKey("play")) {
            bundle.putBoolean("play", ((Boolean) map.get("play")).booleanValue());
        }
        if (map.containsKey("id")) {
            bundle.putString("id", (String) map.get("id"));
        }
        if (map.containsKey("related")) {
            bundle.putBoolean("related", ((Boolean) map.get("related")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id, also added last in hashCode and shown by toString.
        return 2131362273;
    }

    public final String getId() {
        return (String) this.arguments.get("id");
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
        if (obj == null || ObretroDetailsDirections.class != obj.getClass()) {
            return false;
        }
        ObretroDetailsDirections obretroDetailsDirections = (ObretroDetailsDirections) obj;
        HashMap map = this.arguments;
        boolean containsKey = map.containsKey("promo");
        HashMap otherMap = obretroDetailsDirections.arguments;
        if (containsKey != otherMap.containsKey("promo")) {
            return false;
        }
        if (getPromo() == null ? obretroDetailsDirections.getPromo() != null : !getPromo().equals(obretroDetailsDirections.getPromo())) {
            return false;
        }
        // Checks, in order, presence of "play" in both maps, equality of the play flags, and
        // presence of "id". The first of these to differ ends the comparison with false.
        if (map.containsKey("play") != otherMap.containsKey("play") || isPlay() != obretroDetailsDirections.isPlay() || map.containsKey("id") != otherMap.containsKey("id")) {
            return false;
        }
        // Compares ids null-safely. The constructor keeps id non-null, so the null branch matters
        // only if the public map is changed.
        if (getId() == null ? obretroDetailsDirections.getId() != null : !getId().equals(obretroDetailsDirections.getId())) {
            return false;
        }
        if (map.containsKey("related") != otherMap.containsKey("related")) {
            return false;
        }
        return isRelated() == obretroDetailsDirections.isRelated();
    }

    public final boolean isRelated() {
        return ((Boolean) this.arguments.get("related")).booleanValue();
    }

    @Override
    public final int hashCode() {
        // Starts at 31 + hash(promo), with 0 for a null promo, then folds in play, id and related,
        // times 31 each, and finally the action id. For instance, the false play flag set by the
        // constructor adds 0 at its step.
        int result = ((getPromo() != null ? getPromo().hashCode() : 0) + 31) * 31;
        int result2 = (((isPlay() ? 1 : 0) + result) * 31 + (getId() != null ? getId().hashCode() : 0)) * 31;
        return ((isRelated() ? 1 : 0) + result2) * 31 + 2131362273;
    }

    @Override
    public final String toString() {
        // Shows the action id, then promo, play, id and related; a null promo prints as "null".
        return "ObretroDetails(actionId=2131362273){promo=" + getPromo() + ", play=" + isPlay() + ", id=" + getId() + ", related=" + isRelated() + "}";
    }
}
