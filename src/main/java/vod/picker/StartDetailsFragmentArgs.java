/*
 * Turns a navigation Bundle into a typed holder for five details-screen arguments: the promo and
 * url strings, the play and related flags, and a VodContinueArg. fromBundle copies each key into
 * the public arguments map, or throws IllegalArgumentException as soon as a key is missing, so a
 * returned object holds all five entries. The getters cast map entries back to their types, and
 * equals, hashCode and toString are built only from those getters.
 */
package vod.picker;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import tv.evrodor.kartinatv.vod.renrovel.dto.VodContinueArg;

public final class StartDetailsFragmentArgs implements NavArgs {
  /**
   * Keys are the Bundle key names and values are boxed. The map is public and mutable, so entries
   * can change after fromBundle, and a boolean getter throws NullPointerException when it unboxes
   * a removed key.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static StartDetailsFragmentArgs fromBundle(Bundle bundle) {
    StartDetailsFragmentArgs __result = new StartDetailsFragmentArgs();
    // Sets the class loader used for unmarshalling, so the stored continue_watch_data value can be
    // read back as a VodContinueArg.
    bundle.setClassLoader(StartDetailsFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both throw. The keys are checked in this order, so the
    // first bad key is the one reported.
    if (bundle.containsKey("promo")) {
      String promo;
      promo = bundle.getString("promo");
      if (promo == null) {
        throw new IllegalArgumentException("Argument \"promo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("promo", promo);
    } else {
      throw new IllegalArgumentException("Required argument \"promo\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("play")) {
      boolean play;
      // The key is known to exist, yet Bundle.getBoolean returns false when the stored value is of
      // another type, so a mistyped flag reads as false instead of failing.
      play = bundle.getBoolean("play");
      __result.arguments.put("play", play);
    } else {
      throw new IllegalArgumentException("Required argument \"play\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("continue_watch_data")) {
      VodContinueArg continueWatchData;
      // The test looks only at the class, so it gives the same answer on every call. Unlike the
      // strings, a stored null passes and is kept, and a value of another type fails in the cast
      // with ClassCastException.
      if (Parcelable.class.isAssignableFrom(VodContinueArg.class) || Serializable.class.isAssignableFrom(VodContinueArg.class)) {
        continueWatchData = (VodContinueArg) bundle.get("continue_watch_data");
      } else {
        throw new UnsupportedOperationException(VodContinueArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("continue_watch_data", continueWatchData);
    } else {
      throw new IllegalArgumentException("Required argument \"continue_watch_data\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("related")) {
      boolean related;
      related = bundle.getBoolean("related");
      __result.arguments.put("related", related);
    } else {
      throw new IllegalArgumentException("Required argument \"related\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public VodContinueArg getContinueWatchData() {
    return (VodContinueArg) arguments.get("continue_watch_data");
  }

  @SuppressWarnings("unchecked")
  public boolean getPlay() {
    return (boolean) arguments.get("play");
  }

  @SuppressWarnings("unchecked")
  public String getPromo() {
    return (String) arguments.get("promo");
  }

  @SuppressWarnings("unchecked")
  public boolean getRelated() {
    return (boolean) arguments.get("related");
  }

  @SuppressWarnings("unchecked")
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("rawtypes")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StartDetailsFragmentArgs that = (StartDetailsFragmentArgs) object;
    // Presence is compared before value, so a key absent on one side and present with null on the
    // other still makes the objects unequal.
    if (arguments.containsKey("promo") != that.arguments.containsKey("promo")) {
      return false;
    }
    if (getPromo() != null ? !getPromo().equals(that.getPromo()) : that.getPromo() != null) {
      return false;
    }
    if (arguments.containsKey("play") != that.arguments.containsKey("play")) {
      return false;
    }
    if (getPlay() != that.getPlay()) {
      return false;
    }
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("continue_watch_data") != that.arguments.containsKey("continue_watch_data")) {
      return false;
    }
    // Null-safe because continue_watch_data may hold null; otherwise VodContinueArg.equals
    // decides.
    if (getContinueWatchData() != null ? !getContinueWatchData().equals(that.getContinueWatchData()) : that.getContinueWatchData() != null) {
      return false;
    }
    if (arguments.containsKey("related") != that.arguments.containsKey("related")) {
      return false;
    }
    if (getRelated() != that.getRelated()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each field folds in as 31 * result plus its hash, and the flags add 1 or 0. With null
    // references and both flags false, result goes 31, 961, 29791, 923521, 28629151; int overflow
    // just wraps.
    result = 31 * result + (getPromo() != null ? getPromo().hashCode() : 0);
    result = 31 * result + (getPlay() ? 1 : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getContinueWatchData() != null ? getContinueWatchData().hashCode() : 0);
    result = 31 * result + (getRelated() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StartDetailsFragmentArgs{"
        + "promo=" + getPromo()
        + ", play=" + getPlay()
        + ", url=" + getUrl()
        + ", continueWatchData=" + getContinueWatchData()
        + ", related=" + getRelated()
        + "}";
  }
}
