/*
 * Reads the details screen's four required navigation arguments from a Bundle into a map, and
 * exposes them through typed getters with value-based equals, hashCode and toString. fromBundle is
 * the only shown path that fills the map. It checks promo, play, id and related in that order, and
 * throws IllegalArgumentException at the first key that is missing or holds a null string.
 */
package app.obretro.ui;

import android.os.Bundle;

import java.util.HashMap;

public final class ObretroDetailsFragmentArgs implements androidx.navigation.NavArgs {
  /**
   * Keys are the argument names; booleans are stored boxed, so the getters unbox them.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static ObretroDetailsFragmentArgs fromBundle(Bundle bundle) {
    ObretroDetailsFragmentArgs __result = new ObretroDetailsFragmentArgs();
    bundle.setClassLoader(ObretroDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("promo")) {
      String promo;
      promo = bundle.getString("promo");
      // A present key holding null fails here, as does a value that is not a String, because
      // getString returns null for it.
      if (promo == null) {
        throw new IllegalArgumentException("Argument \"promo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("promo", promo);
    } else {
      throw new IllegalArgumentException("Required argument \"promo\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("play")) {
      boolean play;
      // getBoolean returns false when the stored value is not a boolean, so only the key's
      // presence is enforced.
      play = bundle.getBoolean("play");
      __result.arguments.put("play", play);
    } else {
      throw new IllegalArgumentException("Required argument \"play\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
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
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  public boolean getPlay() {
    // The cast unboxes the stored Boolean, so this throws NullPointerException if play is absent
    // from arguments.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ObretroDetailsFragmentArgs that = (ObretroDetailsFragmentArgs) object;
    // Key presence is compared before the value, so a map lacking promo never equals one holding
    // promo, even when both read as null.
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
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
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
    // Example: promo and id null, play true and related false give 1, 31, 962, 29822 and then
    // 924482; booleans count as 1 or 0.
    result = 31 * result + (getPromo() != null ? getPromo().hashCode() : 0);
    result = 31 * result + (getPlay() ? 1 : 0);
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getRelated() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Booleans print as true or false, and null strings print as null.
    return "ObretroDetailsFragmentArgs{"
        + "promo=" + getPromo()
        + ", play=" + getPlay()
        + ", id=" + getId()
        + ", related=" + getRelated()
        + "}";
  }
}
