/*
 * Navigation arguments for the TV manage screen, holding one required int named password in a map.
 * getPassword reads it back, and equality, hash code and text form all depend on that value.
 */
package app.epg;

import android.os.Bundle;

import java.util.HashMap;

public final class TVManageFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException when the bundle has no password key, because no default
     * exists; the class loader is set before the bundle is read.
     */
    public static TVManageFragmentArgs fromBundle(Bundle bundle) {
        TVManageFragmentArgs tVManageFragmentArgs = new TVManageFragmentArgs();
        bundle.setClassLoader(TVManageFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("password")) {
            tVManageFragmentArgs.arguments.put("password", Integer.valueOf(bundle.getInt("password")));
            return tVManageFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
    }

    public int getPassword() {
        // Unboxes the stored Integer; an instance built with the plain constructor has an empty
        // map, so this throws NullPointerException.
        return ((Integer) this.arguments.get("password")).intValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TVManageFragmentArgs.class != obj.getClass()) {
            return false;
        }
        TVManageFragmentArgs tVManageFragmentArgs = (TVManageFragmentArgs) obj;
        if (this.arguments.containsKey("password") != tVManageFragmentArgs.arguments.containsKey("password") || getPassword() != tVManageFragmentArgs.getPassword()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: a password of 4 gives a hash code of 35.
        return getPassword() + 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TVManageFragmentArgs{password=");
        sb.append(getPassword());
        sb.append("}");
        return sb.toString();
    }
}
