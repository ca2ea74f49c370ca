/*
 * Holds the five navigation arguments for the ivi details screen in a map keyed by argument name.
 * fromBundle fills the map from a Bundle and rejects any missing key. The getters read the map
 * back with casts, and equals, hashCode and toString are built on those getters, so all of them
 * expect a map filled by fromBundle.
 */
package app.vod.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import tv.evrodor.kartinatv.vod.renrovel.dto.VodContinueArg;

public final class IviDetailsFragmentArgs implements NavArgs {

    /**
     * A new instance starts with an empty map. On such an instance getPlay and getRelated unbox
     * null and throw NullPointerException, and equals and hashCode fail the same way because they
     * call those getters.
     */
    public final HashMap arguments = new HashMap();

    public static IviDetailsFragmentArgs fromBundle(Bundle bundle) {
        IviDetailsFragmentArgs iviDetailsFragmentArgs = new IviDetailsFragmentArgs();
        // Sets the class loader so the bundle can rebuild this app's Parcelable or Serializable
        // values, such as VodContinueArg.
        bundle.setClassLoader(IviDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("promo")) {
            throw new IllegalArgumentException("Required argument \"promo\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("promo");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"promo\" is marked as non-null but was passed a null value.");
        }
        iviDetailsFragmentArgs.arguments.put("promo", string);
        if (!bundle.containsKey("play")) {
            throw new IllegalArgumentException("Required argument \"play\" is missing and does not have an android:defaultValue");
        }
        // getBoolean yields false when the key holds a non-boolean value, so only the key's
        // presence is checked, not its type.
        iviDetailsFragmentArgs.arguments.put("play", Boolean.valueOf(bundle.getBoolean("play")));
        if (!bundle.containsKey("path")) {
            throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("path");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
        }
        iviDetailsFragmentArgs.arguments.put("path", string2);
        if (!bundle.containsKey("continue_watch_data")) {
            throw new IllegalArgumentException("Required argument \"continue_watch_data\" is missing and does not have an android:defaultValue");
        }
        // Checks the declared class, not the stored value; it fails only if VodContinueArg
        // implements neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(VodContinueArg.class) && !Serializable.class.isAssignableFrom(VodContinueArg.class)) {
            throw new UnsupportedOperationException(VodContinueArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Unlike promo and path, there is no null check, so a present key with a null value stores
        // null and getContinueWatchData returns it; a value of another type makes the cast throw
        // ClassCastException.
        iviDetailsFragmentArgs.arguments.put("continue_watch_data", (VodContinueArg) bundle.get("continue_watch_data"));
        if (!bundle.containsKey("related")) {
            throw new IllegalArgumentException("Required argument \"related\" is missing and does not have an android:defaultValue");
        }
        iviDetailsFragmentArgs.arguments.put("related", Boolean.valueOf(bundle.getBoolean("related")));
        return iviDetailsFragmentArgs;
    }

    public VodContinueArg getContinueWatchData() {
        return (VodContinueArg) this.arguments.get("continue_watch_data");
    }

    public String getPath() {
        return (String) this.arguments.get("path");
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IviDetailsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        IviDetailsFragmentArgs iviDetailsFragmentArgs = (IviDetailsFragmentArgs) obj;
        // Two instances are equal only if each key is present in both or in neither and every
        // value matches, with a null promo, path or continue data equal only to null.
        if (this.arguments.containsKey("promo") != iviDetailsFragmentArgs.arguments.containsKey("promo")) {
            return false;
        }
        if (getPromo() != null ? !getPromo().equals(iviDetailsFragmentArgs.getPromo()) : iviDetailsFragmentArgs.getPromo() != null) {
            return false;
        }
        if (this.arguments.containsKey("play") != iviDetailsFragmentArgs.arguments.containsKey("play")) {
            return false;
        }
        if (getPlay() != iviDetailsFragmentArgs.getPlay() || this.arguments.containsKey("path") != iviDetailsFragmentArgs.arguments.containsKey("path")) {
            return false;
        }
        if (getPath() != null ? !getPath().equals(iviDetailsFragmentArgs.getPath()) : iviDetailsFragmentArgs.getPath() != null) {
            return false;
        }
        if (this.arguments.containsKey("continue_watch_data") != iviDetailsFragmentArgs.arguments.containsKey("continue_watch_data")) {
            return false;
        }
        if (getContinueWatchData() != null ? !getContinueWatchData().equals(iviDetailsFragmentArgs.getContinueWatchData()) : iviDetailsFragmentArgs.getContinueWatchData() != null) {
            return false;
        }
        return this.arguments.containsKey("related") == iviDetailsFragmentArgs.arguments.containsKey("related") && getRelated() == iviDetailsFragmentArgs.getRelated();
    }

    public int hashCode() {
        // Worked example: with promo, path and continue data null, play true and related false,
        // (0+31)*31+1 = 962, and three more multiplications by 31 give 28658942.
        return (((((((((getPromo() != null ? getPromo().hashCode() : 0) + 31) * 31) + (getPlay() ? 1 : 0)) * 31) + (getPath() != null ? getPath().hashCode() : 0)) * 31) + (getContinueWatchData() != null ? getContinueWatchData().hashCode() : 0)) * 31) + (getRelated() ? 1 : 0);
    }

    public String toString() {
        return "IviDetailsFragmentArgs{promo=" + getPromo() + ", play=" + getPlay() + ", path=" + getPath() + ", continueWatchData=" + getContinueWatchData() + ", related=" + getRelated() + "}";
    }
}
