/*
 * Parses the season picker's three required navigation arguments, item, season and tabId, from a
 * Bundle into a map, and offers typed getters plus value equality, hashing and toString.
 * fromBundle checks the keys in that order and throws IllegalArgumentException at the first key
 * that is missing or holds a null object. tabId has no null case because it is read as an int.
 */
package app.obretro.ui;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo;

public final class ObretroSeasonPickerFragmentArgs implements androidx.navigation.NavArgs {
  /**
   * Holds an ObretroVodInfo, an ObretroSeason and a boxed Integer under their argument names.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static ObretroSeasonPickerFragmentArgs fromBundle(Bundle bundle) {
    ObretroSeasonPickerFragmentArgs __result = new ObretroSeasonPickerFragmentArgs();
    // Setting the class loader first lets bundle.get rebuild ObretroVodInfo and ObretroSeason values
    // with this class's loader.
    bundle.setClassLoader(ObretroSeasonPickerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("item")) {
      ObretroVodInfo item;
      // The test depends only on the class, not on the value, so in a given build it either always
      // passes or always throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ObretroVodInfo.class) || Serializable.class.isAssignableFrom(ObretroVodInfo.class)) {
        // bundle.get returns the stored object untyped, so a value of another type fails this cast
        // with ClassCastException.
        item = (ObretroVodInfo) bundle.get("item");
      } else {
        throw new UnsupportedOperationException(ObretroVodInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (item == null) {
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("item", item);
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("season")) {
      ObretroSeason season;
      if (Parcelable.class.isAssignableFrom(ObretroSeason.class) || Serializable.class.isAssignableFrom(ObretroSeason.class)) {
        season = (ObretroSeason) bundle.get("season");
      } else {
        throw new UnsupportedOperationException(ObretroSeason.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (season == null) {
        throw new IllegalArgumentException("Argument \"season\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("season", season);
    } else {
      throw new IllegalArgumentException("Required argument \"season\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tabId")) {
      int tabId;
      // getInt returns 0 when the stored value is not an int, so a present key of the wrong type
      // reads as 0.
      tabId = bundle.getInt("tabId");
      __result.arguments.put("tabId", tabId);
    } else {
      throw new IllegalArgumentException("Required argument \"tabId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ObretroVodInfo getItem() {
    return (ObretroVodInfo) arguments.get("item");
  }

  @SuppressWarnings("unchecked")
  public ObretroSeason getSeason() {
    return (ObretroSeason) arguments.get("season");
  }

  @SuppressWarnings("unchecked")
  public int getTabId() {
    // Unboxes the stored Integer, so this throws NullPointerException if tabId is absent from
    // arguments.
    return (int) arguments.get("tabId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ObretroSeasonPickerFragmentArgs that = (ObretroSeasonPickerFragmentArgs) object;
    if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
      return false;
    }
    // Relies on ObretroVodInfo.equals; as with each key, presence is compared before the value.
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    if (arguments.containsKey("season") != that.arguments.containsKey("season")) {
      return false;
    }
    if (getSeason() != null ? !getSeason().equals(that.getSeason()) : that.getSeason() != null) {
      return false;
    }
    if (arguments.containsKey("tabId") != that.arguments.containsKey("tabId")) {
      return false;
    }
    if (getTabId() != that.getTabId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + (getSeason() != null ? getSeason().hashCode() : 0);
    // tabId is added as is rather than hashed. Example: item and season null with tabId 3 give 1,
    // 31, 961 and then 29794.
    result = 31 * result + getTabId();
    return result;
  }

  @Override
  public String toString() {
    // Item and season print through their own toString, and tabId prints as a decimal number.
    return "ObretroSeasonPickerFragmentArgs{"
        + "item=" + getItem()
        + ", season=" + getSeason()
        + ", tabId=" + getTabId()
        + "}";
  }
}
