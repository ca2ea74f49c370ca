/*
 * Holds one playable Renrovel title for the player and writes it to an Android Parcel. The
 * constructor takes nine values in an order unlike the field order. The getters read fields under
 * other names: getImageUrl returns title, getId and getSubTitle return subTitle, getName returns
 * type and getDuration returns positionMs. equals, hashCode, toString and writeToParcel cover the
 * same nine fields, and url stays outside all four. setPosition, setEpisode and setTitle2 change
 * fields that equals and hashCode read, so a holder must not be changed while it is a key in a
 * hash-based collection.
 */
package app.vod.holder;

import N3.B2_2;

import app.parcel.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import api.client.InteropUtils;

import playback.ContentType;

import app.error.StringFormatter;

import java.util.Iterator;
import java.util.List;

import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelItem;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo;

/**
 * Parcelable holder for a Renrovel title with its current episode, episode list and optional
 * trailer. Only episode, positionMs and title can change after construction.
 */
public final class FallbackVodHolder extends VodHolder {
  /**
   * TypedParcelCreator is given 19 here, and each holder class in this package passes a different
   * number.
   */
  public static final Parcelable.Creator<FallbackVodHolder> CREATOR = new TypedParcelCreator(19);
  public final ContentType vodType;
  public final RenrovelVodInfo info;
  public RenrovelEpisode episode;
  public final List episodes;
  public final RenrovelItem trailer;
  public final String type;
  public long positionMs;
  public String title;
  public final String subTitle;

  /**
   * Parameters come as positionMs, type, title, subTitle, episodes, vodType, episode, trailer,
   * info. The three adjacent String parameters can be swapped by mistake without a compile error.
   * RenrovelVodHolder takes title before type instead. episode and trailer are the only object
   * arguments not passed to B2_2.u, and hashCode and writeToParcel treat both as possibly null.
   */
  public FallbackVodHolder(long positionMs, String type, String title, String subTitle, List episodes, ContentType vodType, RenrovelEpisode episode, RenrovelItem trailer, RenrovelVodInfo info) {
    B2_2.u(vodType, "vodType");
    B2_2.u(info, "info");
    B2_2.u(episodes, "episodes");
    B2_2.u(type, "type");
    B2_2.u(title, "title");
    B2_2.u(subTitle, "subTitle");
    this.vodType = vodType;
    this.info = info;
    this.episode = episode;
    this.episodes = episodes;
    this.trailer = trailer;
    this.type = type;
    this.positionMs = positionMs;
    this.title = title;
    this.subTitle = subTitle;
  }

  @Override
  public ContentType getType() {
    return this.vodType;
  }

  @Override
  public String getImageUrl() {
    // The image url is the title field, so setTitle2 also changes what this returns.
    return this.title;
  }

  @Override
  public long getDuration() {
    // Gives positionMs, the same value as getPositionMs, which setPosition replaces.
    return this.positionMs;
  }

  @Override
  public void setPosition(long positionMs) {
    this.positionMs = positionMs;
  }

  @Override
  public String getName() {
    return this.type;
  }

  @Override
  public String getId() {
    // getId and getSubTitle both return subTitle.
    return this.subTitle;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void setEpisode(Object episode) {
    // A null episode is accepted. Any object that is not a RenrovelEpisode throws
    // ClassCastException.
    this.episode = (RenrovelEpisode) episode;
  }

  @Override
  public Object getEpisode() {
    return this.episode;
  }

  @Override
  public List getEpisodes() {
    return this.episodes;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FallbackVodHolder)) {
      return false;
    }
    FallbackVodHolder fallbackVodHolder = (FallbackVodHolder) obj;
    // vodType is an enum, so identity is enough. positionMs is compared as a primitive, and the
    // other fields go through B2_2.f, in declaration order. Because episode, positionMs and title
    // are mutable, two holders can stop being equal after a setter call.
    if (this.vodType != fallbackVodHolder.vodType) {
      return false;
    }
    if (!B2_2.f((Object) this.info, (Object) fallbackVodHolder.info)) {
      return false;
    }
    if (!B2_2.f((Object) this.episode, (Object) fallbackVodHolder.episode)) {
      return false;
    }
    if (!B2_2.f((Object) this.episodes, (Object) fallbackVodHolder.episodes)) {
      return false;
    }
    if (!B2_2.f((Object) this.trailer, (Object) fallbackVodHolder.trailer)) {
      return false;
    }
    if (!B2_2.f((Object) this.type, (Object) fallbackVodHolder.type)) {
      return false;
    }
    if (this.positionMs != fallbackVodHolder.positionMs) {
      return false;
    }
    if (!B2_2.f((Object) this.title, (Object) fallbackVodHolder.title)) {
      return false;
    }
    if (!B2_2.f((Object) this.subTitle, (Object) fallbackVodHolder.subTitle)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order. Each field's hash is added and the sum is multiplied
    // by 31, so the order matters. For example, with result 10 and a null episode, the episode
    // step gives (10 + 0) * 31 = 310. subTitle is added last with no further multiply.
    int result = this.vodType.hashCode() * 31;
    result = (this.info.hashCode() + result) * 31;
    RenrovelEpisode renrovelEpisode = this.episode;
    result = (result + (renrovelEpisode == null ? 0 : renrovelEpisode.hashCode())) * 31;
    result = InteropUtils.hashListWith(this.episodes, result, 31);
    RenrovelItem renrovelItem = this.trailer;
    result = (result + (renrovelItem != null ? renrovelItem.hashCode() : 0)) * 31;
    result = StringFormatter.hashString(this.type, result, 31);
    result = StringFormatter.hashLong(this.positionMs, result, 31);
    result = StringFormatter.hashString(this.title, result, 31);
    return this.subTitle.hashCode() + result;
  }

  @Override
  public String toString() {
    ContentType contentType = this.vodType;
    RenrovelVodInfo renrovelVodInfo = this.info;
    RenrovelEpisode renrovelEpisode = this.episode;
    List list = this.episodes;
    RenrovelItem renrovelItem = this.trailer;
    String typeValue = this.type;
    long position = this.positionMs;
    String titleValue = this.title;
    String subTitleValue = this.subTitle;
    return "FallbackVodHolder(vodType=" + contentType + ", info=" + renrovelVodInfo + ", episode=" + renrovelEpisode + ", episodes=" + list + ", trailer=" + renrovelItem + ", type=" + typeValue + ", positionMs=" + position + ", title=" + titleValue + ", subTitle=" + subTitleValue + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    B2_2.u(parcel, "out");
    // Writes fields in a fixed sequence that a reader has to consume in the same order. The
    // sequence is vodType by enum name, info, a flag and episode, the episode list, a flag and
    // trailer, then type, positionMs, title and subTitle. This layout differs from
    // RenrovelVodHolder's, which puts title and subTitle before info.
    parcel.writeString(this.vodType.name());
    this.info.writeToParcel(parcel, flags);
    RenrovelEpisode renrovelEpisode = this.episode;
    // A 0 tells the reader that no episode follows. A 1 is followed by the episode's own data.
    if (renrovelEpisode == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      renrovelEpisode.writeToParcel(parcel, flags);
    }
    // Every element must be a RenrovelEpisode. Any other type throws ClassCastException after the
    // earlier fields are already written.
    Iterator iterator = InteropUtils.writeListSize(this.episodes, parcel);
    while (iterator.hasNext()) {
      ((RenrovelEpisode) iterator.next()).writeToParcel(parcel, flags);
    }
    RenrovelItem renrovelItem = this.trailer;
    // Same 0 or 1 presence flag as for episode, here guarding the optional trailer.
    if (renrovelItem == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      renrovelItem.writeToParcel(parcel, flags);
    }
    parcel.writeString(this.type);
    parcel.writeLong(this.positionMs);
    parcel.writeString(this.title);
    parcel.writeString(this.subTitle);
  }

  @Override
  public String getSubTitle() {
    return this.subTitle;
  }

  @Override
  public long getPositionMs() {
    return this.positionMs;
  }

  /** The stream url, set once it is known (a preview link). */
  public String url;

  public final void setUrl(final String url) {
    // url has no part in equals, hashCode, toString or writeToParcel, so it is not carried through
    // a parcel.
    this.url = url;
  }

  /** The title shown for the holder (ListBuilderAction sets it to the preview label). */
  public final String getTitle2() {
    return this.title;
  }

  public final void setTitle2(final String title2) {
    // Replacing title also changes getImageUrl, equals and hashCode.
    this.title = title2;
  }
}
