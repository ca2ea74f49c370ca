/*
 * Holds the six navigation arguments of a details screen in a name-keyed HashMap. fromBundle fills
 * that map and validates the bundle. The typed getters cast values back out, and equals, hashCode
 * and toString are all built from those getters. promo, url and type must be non-null strings,
 * play and related must be present booleans, and continue_watch_data must be present but may hold
 * null.
 */
package app.renrovel.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import tv.evrodor.kartinatv.vod.renrovel.dto.VodContinueArg;

import androidx.navigation.NavArgs;

public final class RenrovelDetailsFragmentArgs implements NavArgs {
    /**
     * Keys are promo, play, url, type, continue_watch_data and related, with boxed values. Each
     * getter casts, so a value of the wrong type fails only when it is read.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty. getPlay and getRelated unbox their value, so on such an instance they
     * throw NullPointerException, and so do hashCode and toString, which call them.
     */
    public RenrovelDetailsFragmentArgs() {
    }

    public static RenrovelDetailsFragmentArgs fromBundle(Bundle bundle) {
        RenrovelDetailsFragmentArgs renrovelDetailsFragmentArgs = new RenrovelDetailsFragmentArgs();
        // Points the bundle at the app's class loader so it can rebuild the app-defined
        // VodContinueArg value read further down.
        bundle.setClassLoader(RenrovelDetailsFragmentArgs.class.getClassLoader());
        // Keys are checked in a fixed order: promo, play, url, type, continue_watch_data, related.
        // The first one that is missing or null throws, and later keys are never inspected. For
        // example, a bundle lacking both url and type reports only url.
        if (bundle.containsKey("promo")) {
            String string = bundle.getString("promo");
            if (string != null) {
                renrovelDetailsFragmentArgs.arguments.put("promo", string);
                if (bundle.containsKey("play")) {
                    // Only presence is checked here. Bundle.getBoolean returns false if the stored
                    // value is not a boolean.
                    renrovelDetailsFragmentArgs.arguments.put("play", Boolean.valueOf(bundle.getBoolean("play")));
                    if (bundle.containsKey("url")) {
                        String string2 = bundle.getString("url");
                        if (string2 != null) {
                            renrovelDetailsFragmentArgs.arguments.put("url", string2);
                            if (bundle.containsKey("type")) {
                                String string3 = bundle.getString("type");
                                if (string3 != null) {
                                    renrovelDetailsFragmentArgs.arguments.put("type", string3);
                                    if (bundle.containsKey("continue_watch_data")) {
                                        // This depends only on the class, not on the bundle, so it
                                        // fails the same way on every call if VodContinueArg
                                        // implements neither interface.
                                        if (Parcelable.class.isAssignableFrom(VodContinueArg.class) || Serializable.class.isAssignableFrom(VodContinueArg.class)) {
                                            // No null check is made here, unlike the string
                                            // arguments, so a null stored under this key is kept
                                            // and getContinueWatchData can return null. A value of
                                            // another type throws ClassCastException at this cast.
                                            renrovelDetailsFragmentArgs.arguments.put("continue_watch_data", (VodContinueArg) bundle.get("continue_watch_data"));
                                            if (bundle.containsKey("related")) {
                                                renrovelDetailsFragmentArgs.arguments.put("related", Boolean.valueOf(bundle.getBoolean("related")));
                                                return renrovelDetailsFragmentArgs;
                                            }
                                            throw new IllegalArgumentException("Required argument \"related\" is missing and does not have an android:defaultValue");
                                        }
                                        throw new UnsupportedOperationException(VodContinueArg.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                                    }
                                    throw new IllegalArgumentException("Required argument \"continue_watch_data\" is missing and does not have an android:defaultValue");
                                }
                                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
                            }
                            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"play\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"promo\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"promo\" is missing and does not have an android:defaultValue");
    }

    public VodContinueArg getContinueWatchData() {
        return (VodContinueArg) this.arguments.get("continue_watch_data");
    }

    public boolean getPlay() {
        return ((Boolean) this.arguments.get("play")).booleanValue();
    }

    public String getPromo() {
        return (String) this.arguments.get("promo");
    }

    public boolean getRelated() {
        return ((Boolean) this.arguments.get("related")).booleanValue();
    }

    public String getType() {
        return (String) this.arguments.get("type");
    }

    public String getUrl() {
        return (String) this.arguments.get("url");
    }

    public int hashCode() {
        // Folds each field into the running value as previous * 31 + field, in argument order.
        // Example with promo, url and type all "a" (hash 97), play true, continue_watch_data null
        // and related false: 128 → 3969 → 123136 → 3817313 → 118336703 → 3668437793, which
        // overflows int and wraps to -626529503.
        return ((((((getPromo() != null ? getPromo().hashCode() : 0) + 31) * 31 + (getPlay() ? 1 : 0)) * 31 + (getUrl() != null ? getUrl().hashCode() : 0)) * 31 + (getType() != null ? getType().hashCode() : 0)) * 31 + (getContinueWatchData() != null ? getContinueWatchData().hashCode() : 0)) * 31 + (getRelated() ? 1 : 0);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RenrovelDetailsFragmentArgs renrovelDetailsFragmentArgs = (RenrovelDetailsFragmentArgs) object;
        // Fields are compared in the same order as fromBundle, and the first difference returns
        // false. Each key's presence is compared before its value, so a key that is absent on one
        // side differs from a key holding null on the other.
        if (this.arguments.containsKey("promo") == renrovelDetailsFragmentArgs.arguments.containsKey("promo")) {
            if (getPromo() == null ? !(renrovelDetailsFragmentArgs.getPromo() == null) : !getPromo().equals(renrovelDetailsFragmentArgs.getPromo())) {
                return false;
            }
            // play is compared by unboxed value, so both sides must hold it or unboxing throws.
            if (this.arguments.containsKey("play") == renrovelDetailsFragmentArgs.arguments.containsKey("play") && getPlay() == renrovelDetailsFragmentArgs.getPlay() && this.arguments.containsKey("url") == renrovelDetailsFragmentArgs.arguments.containsKey("url")) {
                if (getUrl() == null ? !(renrovelDetailsFragmentArgs.getUrl() == null) : !getUrl().equals(renrovelDetailsFragmentArgs.getUrl())) {
                    return false;
                }
                if (this.arguments.containsKey("type") == renrovelDetailsFragmentArgs.arguments.containsKey("type")) {
                    if (getType() == null ? !(renrovelDetailsFragmentArgs.getType() == null) : !getType().equals(renrovelDetailsFragmentArgs.getType())) {
                        return false;
                    }
                    if (this.arguments.containsKey("continue_watch_data") != renrovelDetailsFragmentArgs.arguments.containsKey("continue_watch_data")) {
                        return false;
                    }
                    // Delegates to VodContinueArg's own equals when the value is non-null.
                    if (getContinueWatchData() == null ? !(renrovelDetailsFragmentArgs.getContinueWatchData() == null) : !getContinueWatchData().equals(renrovelDetailsFragmentArgs.getContinueWatchData())) {
                        return false;
                    }
                    // related is compared last, and both its presence and its unboxed value must
                    // match.
                    return this.arguments.containsKey("related") == renrovelDetailsFragmentArgs.arguments.containsKey("related") && getRelated() == renrovelDetailsFragmentArgs.getRelated();
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public String toString() {
        // Formats every field through the getters, so it needs play and related to be present.
        return "RenrovelDetailsFragmentArgs{promo=" + getPromo() + ", play=" + getPlay() + ", url=" + getUrl() + ", type=" + getType() + ", continueWatchData=" + getContinueWatchData() + ", related=" + getRelated() + "}";
    }
}
