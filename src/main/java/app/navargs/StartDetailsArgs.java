/*
 * Navigation arguments for one fixed action, carrying a promo string, a play flag, a required url,
 * optional continue-watch data and a related flag. The constructor rejects a null url and
 * otherwise stores all five values in a map. Getters read the values back, and getArguments copies
 * each present entry into a Bundle, choosing Parcelable or Serializable storage for the
 * continue-watch data. equals and hashCode cover all five values and treat nulls as matching
 * values, so instances with equal arguments compare equal.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import tv.evrodor.kartinatv.vod.renrovel.dto.VodContinueArg;

import androidx.navigation.NavDirections;

public final class StartDetailsArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public StartDetailsArgs(String promo, boolean play, String url, VodContinueArg continueWatchData, boolean related) {
        // promo and play are put into the map before the url check. When url is null the
        // constructor throws, so no instance ends up holding them alone.
        arguments.put("promo", promo);
        arguments.put("play", Boolean.valueOf(play));
        if (url != null) {
            arguments.put("url", url);
            // continueWatchData may be null and is stored anyway, so its key is present in every
            // constructed instance.
            arguments.put("continue_watch_data", continueWatchData);
            arguments.put("related", Boolean.valueOf(related));
            return;
        }
        // Only url is checked; promo and continueWatchData are accepted as null.
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
    }

    public String getPromo() {
        return (String) arguments.get("promo");
    }

    public boolean getPlay() {
        return ((Boolean) arguments.get("play")).booleanValue();
    }

    public String getUrl() {
        return (String) arguments.get("url");
    }

    public VodContinueArg getContinueWatchData() {
        return (VodContinueArg) arguments.get("continue_watch_data");
    }

    public boolean getRelated() {
        return ((Boolean) arguments.get("related")).booleanValue();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("promo")) {
            bundle.putString("promo", (String) arguments.get("promo"));
        }
        if (arguments.containsKey("play")) {
            bundle.putBoolean("play", ((Boolean) arguments.get("play")).booleanValue());
        }
        if (arguments.containsKey("url")) {
            bundle.putString("url", (String) arguments.get("url"));
        }
        if (arguments.containsKey("continue_watch_data")) {
            // The Parcelable branch runs when the type implements Parcelable, and also when the
            // stored value is null, since a null cast to Parcelable can still be put. Otherwise a
            // Serializable type goes through putSerializable, and any other type throws.
            if (Parcelable.class.isAssignableFrom(VodContinueArg.class) || (VodContinueArg) arguments.get("continue_watch_data") == null) {
                bundle.putParcelable("continue_watch_data", (Parcelable) Parcelable.class.cast(arguments.get("continue_watch_data")));
            } else if (Serializable.class.isAssignableFrom(VodContinueArg.class)) {
                bundle.putSerializable("continue_watch_data", (Serializable) Serializable.class.cast(arguments.get("continue_watch_data")));
            } else {
                throw new UnsupportedOperationException(VodContinueArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("related")) {
            bundle.putBoolean("related", ((Boolean) arguments.get("related")).booleanValue());
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131362591;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && StartDetailsArgs.class == obj.getClass()) {
            StartDetailsArgs startDetailsArgs = (StartDetailsArgs) obj;
            // Each of the five values is compared in the same way: first whether the key is
            // present, then the value itself with equals, with two nulls counted as equal.
            if (arguments.containsKey("promo") != startDetailsArgs.arguments.containsKey("promo")) {
                return false;
            }
            if (getPromo() != null) {
                if (!getPromo().equals(startDetailsArgs.getPromo())) {
                    return false;
                }
            } else if (startDetailsArgs.getPromo() != null) {
                return false;
            }
            if (arguments.containsKey("play") != startDetailsArgs.arguments.containsKey("play") || getPlay() != startDetailsArgs.getPlay() || arguments.containsKey("url") != startDetailsArgs.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() != null) {
                if (!getUrl().equals(startDetailsArgs.getUrl())) {
                    return false;
                }
            } else if (startDetailsArgs.getUrl() != null) {
                return false;
            }
            if (arguments.containsKey("continue_watch_data") != startDetailsArgs.arguments.containsKey("continue_watch_data")) {
                return false;
            }
            if (getContinueWatchData() != null) {
                if (!getContinueWatchData().equals(startDetailsArgs.getContinueWatchData())) {
                    return false;
                }
            } else if (startDetailsArgs.getContinueWatchData() != null) {
                return false;
            }
            if (arguments.containsKey("related") != startDetailsArgs.arguments.containsKey("related") || getRelated() != startDetailsArgs.getRelated()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same h = h*31 + value chain as PasswordCheckArgs, with null strings and null
        // continue-watch data counted as 0 and booleans as 1 or 0; the action id is added last.
        // For example, a null promo makes the first term 0 + 31 = 31.
        return (((((((((((getPromo() != null ? getPromo().hashCode() : 0) + 31) * 31) + (getPlay() ? 1 : 0)) * 31) + (getUrl() != null ? getUrl().hashCode() : 0)) * 31) + (getContinueWatchData() != null ? getContinueWatchData().hashCode() : 0)) * 31) + (getRelated() ? 1 : 0)) * 31) + 2131362591;
    }

    @Override
    public String toString() {
        // Null promo or continueWatchData values print as "null" through string concatenation.
        return "StartDetails(actionId=2131362591){promo=" + getPromo() + ", play=" + getPlay() + ", url=" + getUrl() + ", continueWatchData=" + getContinueWatchData() + ", related=" + getRelated() + "}";
    }
}
