/*
 * Holds two navigation arguments in a name-keyed HashMap: promo, a required non-null string, and
 * navId, a required int. fromBundle validates and fills the map. The getters cast values back out,
 * and equals, hashCode and toString are built from those getters.
 */
package app.renrovel.ui2;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class RenrovelFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public RenrovelFragmentArgs() {
    }

    /**
     * Checks promo first, then navId, and throws IllegalArgumentException naming the first
     * argument that is missing, or promo when it is null.
     */
    public static RenrovelFragmentArgs fromBundle(Bundle bundle) {
        RenrovelFragmentArgs renrovelFragmentArgs = new RenrovelFragmentArgs();
        bundle.setClassLoader(RenrovelFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("promo")) {
            String string = bundle.getString("promo");
            if (string != null) {
                renrovelFragmentArgs.arguments.put("promo", string);
                if (bundle.containsKey("navId")) {
                    // Only presence is checked. Bundle.getInt returns 0 if the stored value is not
                    // an int.
                    renrovelFragmentArgs.arguments.put("navId", Integer.valueOf(bundle.getInt("navId")));
                    return renrovelFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"navId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"promo\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"promo\" is missing and does not have an android:defaultValue");
    }

    public int getNavId() {
        // Unboxes the value, so an instance made with the no-arg constructor throws
        // NullPointerException here and in hashCode and toString.
        return ((Integer) this.arguments.get("navId")).intValue();
    }

    public String getPromo() {
        return (String) this.arguments.get("promo");
    }

    public int hashCode() {
        // Example: promo "a" (hash 97) and navId 5 give (97 + 31) * 31 + 5 = 3973.
        return ((getPromo() != null ? getPromo().hashCode() : 0) + 31) * 31 + getNavId();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RenrovelFragmentArgs renrovelFragmentArgs = (RenrovelFragmentArgs) object;
        // Presence of each key is compared before its value, so an absent key differs from one
        // present with null.
        if (this.arguments.containsKey("promo") != renrovelFragmentArgs.arguments.containsKey("promo")) {
            return false;
        }
        if (getPromo() != null) {
            if (!getPromo().equals(renrovelFragmentArgs.getPromo())) {
                return false;
            }
        } else if (renrovelFragmentArgs.getPromo() != null) {
            return false;
        }
        return this.arguments.containsKey("navId") == renrovelFragmentArgs.arguments.containsKey("navId") && getNavId() == renrovelFragmentArgs.getNavId();
    }

    public String toString() {
        return "RenrovelFragmentArgs{promo=" + getPromo() + ", navId=" + getNavId() + "}";
    }
}
