/*
 * Holds the password and type navigation arguments for the protected settings screen, read from a
 * Bundle, with equality and hashing based on those two values and a readable string form.
 */
package app.menu.fragments;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class SettingsProtectedFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    /**
     * Both keys are required and password is checked first: a bundle lacking both reports password
     * missing, and one with only password reports type missing.
     */
    public static SettingsProtectedFragmentArgs fromBundle(Bundle bundle) {
        SettingsProtectedFragmentArgs settingsProtectedFragmentArgs = new SettingsProtectedFragmentArgs();
        // The class loader is set before reading, and the Bundle uses it when unparcelling its
        // contents.
        bundle.setClassLoader(SettingsProtectedFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("password")) {
            settingsProtectedFragmentArgs.values.put("password", Integer.valueOf(bundle.getInt("password")));
            if (bundle.containsKey("type")) {
                settingsProtectedFragmentArgs.values.put("type", Integer.valueOf(bundle.getInt("type")));
                return settingsProtectedFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
    }

    /**
     * Unboxing throws NullPointerException when the map lacks the key; instances built by
     * fromBundle always have both keys, but a bare new instance has none.
     */
    public final int getPassword() {
        return ((Integer) this.values.get("password")).intValue();
    }

    public final int getType() {
        return ((Integer) this.values.get("type")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SettingsProtectedFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SettingsProtectedFragmentArgs settingsProtectedFragmentArgs = (SettingsProtectedFragmentArgs) obj;
        // Compares presence and value for each key; after fromBundle both keys are present, so
        // this reduces to equal password and equal type.
        if (this.values.containsKey("password") != settingsProtectedFragmentArgs.values.containsKey("password") || getPassword() != settingsProtectedFragmentArgs.getPassword() || this.values.containsKey("type") != settingsProtectedFragmentArgs.values.containsKey("type") || getType() != settingsProtectedFragmentArgs.getType()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplier 31 mixes the two values: password 1234 and type 2 give (1234 + 31) * 31 + 2 =
        // 39217.
        return ((getPassword() + 31) * 31) + getType();
    }

    @Override
    public final String toString() {
        return "SettingsProtectedFragmentArgs{password=" + getPassword() + ", type=" + getType() + "}";
    }
}
