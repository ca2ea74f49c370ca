/*
 * Holds the navigation arguments of a password check screen: a check flag and two integers named
 * oldPassword and type. fromBundle copies each one from a Bundle into a map and throws on the
 * first missing key, so an instance built that way has all three. The getters unbox values from
 * the map, and equals, hashCode and toString are built on those getters.
 */
package app.menu.fragments;

import android.os.Bundle;

import java.util.HashMap;

public final class PasswordCheckFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Raw map keyed by argument name, holding boxed values. The getters cast and unbox, so they
     * need their key to be present.
     */
    public final HashMap arguments = new HashMap();

    public static PasswordCheckFragmentArgs fromBundle(Bundle bundle) {
        PasswordCheckFragmentArgs __result = new PasswordCheckFragmentArgs();
        // Set before any read so the bundle unparcels with this class's loader.
        bundle.setClassLoader(PasswordCheckFragmentArgs.class.getClassLoader());
        // Keys are checked in the order check, oldPassword, type. A bundle missing several of them
        // reports only the first.
        if (bundle.containsKey("check")) {
            boolean check;
            check = bundle.getBoolean("check");
            __result.arguments.put("check", Boolean.valueOf(check));
        } else {
            throw new IllegalArgumentException("Required argument \"check\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("oldPassword")) {
            int oldPassword;
            oldPassword = bundle.getInt("oldPassword");
            __result.arguments.put("oldPassword", Integer.valueOf(oldPassword));
        } else {
            throw new IllegalArgumentException("Required argument \"oldPassword\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("type")) {
            int type;
            type = bundle.getInt("type");
            __result.arguments.put("type", Integer.valueOf(type));
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final boolean getCheck() {
        return (boolean) arguments.get("check");

    }

    @SuppressWarnings("unchecked")
    public final int getOldPassword() {
        return (int) arguments.get("oldPassword");

    }

    @SuppressWarnings("unchecked")
    public final int getType() {
        return (int) arguments.get("type");

    }

    @SuppressWarnings("rawtypes")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PasswordCheckFragmentArgs that = (PasswordCheckFragmentArgs) object;
        // Each argument is compared first by whether it is present, then by its value through the
        // getter.
        if (arguments.containsKey("check") != that.arguments.containsKey("check")) {
            return false;
        }
        if (getCheck() != that.getCheck()) {
            return false;
        }
        if (arguments.containsKey("oldPassword") != that.arguments.containsKey("oldPassword")) {
            return false;
        }
        if (getOldPassword() != that.getOldPassword()) {
            return false;
        }
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != that.getType()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: check true, oldPassword 5 and type 2 give 31*1+1 = 32, then 31*32+5 = 997, then
        // 31*997+2 = 30909.
        int result = 1;
        result = 31 * result + (getCheck() ? 1 : 0);
        result = 31 * result + getOldPassword();
        result = 31 * result + getType();
        return result;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public final String toString() {
        return "PasswordCheckFragmentArgs{"
                + "check=" + getCheck()
                + ", oldPassword=" + getOldPassword()
                + ", type=" + getType()
                + "}";
    }
}
