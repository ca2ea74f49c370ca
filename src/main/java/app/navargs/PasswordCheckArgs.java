/*
 * Navigation arguments for one fixed action. The constructor stores check, oldPassword and type in
 * a map under string keys, the getters unbox them, and getArguments copies each present entry into
 * a Bundle under the same key. equals, hashCode and toString are all built from these three
 * values, and hashCode also adds the action id, so two instances holding the same values compare
 * equal.
 */
package app.navargs;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class PasswordCheckArgs implements NavDirections {
    /**
     * The constructor fills all three keys, so the getters can unbox without a null check as long
     * as nothing else removes entries from this public map.
     */
    public final HashMap arguments = new HashMap();

    public PasswordCheckArgs(boolean check, int oldPassword, int type) {
        arguments.put("check", Boolean.valueOf(check));
        arguments.put("oldPassword", Integer.valueOf(oldPassword));
        arguments.put("type", Integer.valueOf(type));
    }

    public boolean getCheck() {
        return ((Boolean) arguments.get("check")).booleanValue();
    }

    public int getOldPassword() {
        return ((Integer) arguments.get("oldPassword")).intValue();
    }

    public int getType() {
        return ((Integer) arguments.get("type")).intValue();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("check")) {
            bundle.putBoolean("check", ((Boolean) arguments.get("check")).booleanValue());
        }
        if (arguments.containsKey("oldPassword")) {
            bundle.putInt("oldPassword", ((Integer) arguments.get("oldPassword")).intValue());
        }
        if (arguments.containsKey("type")) {
            bundle.putInt("type", ((Integer) arguments.get("type")).intValue());
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131362450;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PasswordCheckArgs.class == obj.getClass()) {
            PasswordCheckArgs passwordCheckArgs = (PasswordCheckArgs) obj;
            // For each field, key presence is compared before the value. Because the constructor
            // always sets every key, in practice only the three values decide the result.
            if (arguments.containsKey("check") != passwordCheckArgs.arguments.containsKey("check") || getCheck() != passwordCheckArgs.getCheck() || arguments.containsKey("oldPassword") != passwordCheckArgs.arguments.containsKey("oldPassword") || getOldPassword() != passwordCheckArgs.getOldPassword() || arguments.containsKey("type") != passwordCheckArgs.arguments.containsKey("type") || getType() != passwordCheckArgs.getType()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This equals starting from h = 1 and applying h = h*31 + value for check (1 or 0),
        // oldPassword, type and then the action id. For example, check=true, oldPassword=0 and
        // type=0 give 32, then 992, then 30752 before the last two steps. Integer overflow simply
        // wraps.
        return (((((((getCheck() ? 1 : 0) + 31) * 31) + getOldPassword()) * 31) + getType()) * 31) + 2131362450;
    }

    @Override
    public String toString() {
        return "PasswordCheck(actionId=2131362450){check=" + getCheck() + ", oldPassword=" + getOldPassword() + ", type=" + getType() + "}";
    }
}
