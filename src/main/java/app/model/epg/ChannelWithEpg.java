/*
 * Holds one TV channel with its current EPG entry and the timing, access and display values the
 * player and lists pass around, as a MediaItem that can travel in an Android Parcel. Callers
 * either build it whole through the seventeen-argument constructor, or start from the no-argument
 * default and overwrite it in place with copyFrom or the setters, since most fields are public and
 * mutable. The same seventeen fields drive equals, hashCode and writeToParcel. Some accessor pairs
 * expose one field under two names (getEpgStart and getStartTime both read epgEnd), so a write
 * through one name shows up under the other.
 */
package app.model.epg;

import playback.ContentType;

import playback.MediaItem;

import N3.B2_2;


import api.client.InteropUtils;

import app.error.StringFormatter;

import app.parcel2.DtoParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import tv.evrodor.kartinatv.base.dto.Links;
import tv.evrodor.kartinatv.tv.dto.EpgItem;
import tv.evrodor.kartinatv.tv.dto.TVChannel;

public final class ChannelWithEpg extends MediaItem {
  /**
   * Parcels are rebuilt through this shared creator, so whatever it reads has to follow
   * writeToParcel's order field for field.
   */
  public static final Parcelable.Creator<ChannelWithEpg> CREATOR = new DtoParcelCreator(4);
  public TVChannel channel;
  public long duration;
  public EpgItem epg;
  public boolean live;
  public String subTitle;
  public String displayTitle;
  public long epgEnd;
  public long gmt;
  public int status;
  /**
   * Final, like vodType, so copyFrom leaves both as they were on the target; getName returns this
   * value.
   */
  public final String type;
  public final ContentType vodType;
  public long timestamp;
  public Links links;
  public int archiveDays;
  public boolean restricted;
  public int rating;
  public int year;

  public ChannelWithEpg() {
    // Builds a placeholder. gmt and epgEnd both get the current time in epoch seconds, live is
    // true with status 1, rating is 60, type is "tv", vodType is SEASON, both titles are empty and
    // timestamp is 0. Because status is 1, isLive() returns false for this default even though
    // live is true.
    this(new TVChannel(0, null, null, 65535), new EpgItem(0L, 0L, null, null, null, null, null, null, null, 0, 2047, 0), System.currentTimeMillis() / 1000, System.currentTimeMillis() / 1000, true, 1, new Links(null, null, null, 255), 0, 0L, true, 60, 0, "tv", ContentType.SEASON, "", "", 0L);
  }

  @Override
  public final String getName() {
    return this.type;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChannelWithEpg)) {
      return false;
    }
    ChannelWithEpg channelWithEpg = (ChannelWithEpg) other;
    if (B2_2.f(this.channel, channelWithEpg.channel) && B2_2.f(this.epg, channelWithEpg.epg) && this.gmt == channelWithEpg.gmt && this.epgEnd == channelWithEpg.epgEnd && this.live == channelWithEpg.live && this.status == channelWithEpg.status && B2_2.f(this.links, channelWithEpg.links) && this.archiveDays == channelWithEpg.archiveDays && this.duration == channelWithEpg.duration && this.restricted == channelWithEpg.restricted && this.rating == channelWithEpg.rating && this.year == channelWithEpg.year && B2_2.f(this.type, channelWithEpg.type) && this.vodType == channelWithEpg.vodType && B2_2.f(this.displayTitle, channelWithEpg.displayTitle) && B2_2.f(this.subTitle, channelWithEpg.subTitle) && this.timestamp == channelWithEpg.timestamp) {
        return true;
    }
    return false;
  }

  @Override
  public final ContentType getType() {
    return this.vodType;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.timestamp) + StringFormatter.hashStringWith(this.subTitle, StringFormatter.hashStringWith(this.displayTitle, (this.vodType.hashCode() + StringFormatter.hashStringWith(this.type, StringFormatter.hashIntWith(this.year, StringFormatter.hashIntWith(this.rating, InteropUtils.hashBooleanWith(this.restricted, StringFormatter.hashLongWith(this.duration, StringFormatter.hashIntWith(this.archiveDays, (this.links.hashCode() + StringFormatter.hashIntWith(this.status, InteropUtils.hashBooleanWith(this.live, StringFormatter.hashLongWith(this.epgEnd, StringFormatter.hashLongWith(this.gmt, (this.epg.hashCode() + (this.channel.hashCode() * 31)) * 31, 31), 31), 31), 31)) * 31, 31), 31), 31), 31), 31), 31)) * 31, 31), 31);
  }

  /**
   * Overwrites this object in place from the other, except for the final type and vodType. channel
   * and epg end up shared with the source, while links goes through copy(). The inherited title is
   * copied through setTitle.
   */
  public final void copyFrom(ChannelWithEpg channelWithEpg) {
    B2_2.u(channelWithEpg, "data");
    this.channel = channelWithEpg.channel;
    this.epg = channelWithEpg.epg;
    this.gmt = channelWithEpg.gmt;
    this.epgEnd = channelWithEpg.epgEnd;
    this.live = channelWithEpg.live;
    this.status = channelWithEpg.status;
    this.links = channelWithEpg.links.copy();
    this.archiveDays = channelWithEpg.archiveDays;
    this.duration = channelWithEpg.duration;
    this.restricted = channelWithEpg.restricted;
    this.rating = channelWithEpg.rating;
    this.year = channelWithEpg.year;
    setTitle(channelWithEpg.title);
    this.timestamp = channelWithEpg.timestamp;
    setDisplayTitle(channelWithEpg.displayTitle);
    String str = channelWithEpg.subTitle;
    B2_2.u(str, "<set-?>");
    this.subTitle = str;
  }

  /*
   * The names the player code reads these fields under: epgStart is the moment playback is at
   * (epgEnd), dayStart the base the offsets count from (gmt), positionSeconds / lastSeekMs the start
   * position handed to the player (timestamp, in ms), mature the resize mode kept for the channel
   * (rating), url the stream URL (MediaItem.title, set once the link is loaded).
   */
  public final long getEpgStart() {
    return this.epgEnd;
  }

  public final void setEpgStart(long value) {
    this.epgEnd = value;
  }

  public final long getDayStart() {
    return this.gmt;
  }

  public final void setDayStart(long value) {
    this.gmt = value;
  }

  public final long getPositionSeconds() {
    return this.timestamp;
  }

  public final void setPositionSeconds(long value) {
    this.timestamp = value;
  }

  public final long getLastSeekMs() {
    return this.timestamp;
  }

  public final int getMature() {
    return this.rating;
  }

  /* The parental check's names: startTime (epgEnd), playbackTime (gmt), delaySeconds (duration), timeshift (archiveDays). */
  public final long getStartTime() {
    return this.epgEnd;
  }

  public final void setStartTime(long value) {
    this.epgEnd = value;
  }

  public final long getPlaybackTime() {
    return this.gmt;
  }

  public final void setPlaybackTime(long value) {
    this.gmt = value;
  }

  public final long getDelaySeconds() {
    return this.duration;
  }

  public final int getTimeshift() {
    return this.archiveDays;
  }

  /** The title shown (displayTitle), as the search and EPG click handlers set it. */
  public final void setTitle2(String str) {
    setDisplayTitle(str);
  }

  public final String getUrl() {
    return this.title;
  }

  /**
   * Derived from status alone: 2 gives true and any other value gives false, whatever the live
   * flag holds.
   */
  public final boolean isLive() {
    return this.status == 2;
  }

  /**
   * The constructor's title argument is stored here, not in the inherited title that getUrl
   * returns.
   */
  public final void setDisplayTitle(String str) {
    B2_2.u(str, "<set-?>");
    this.displayTitle = str;
  }

  @Override
  public final String toString() {
    // Prints only channel, epg, gmt and live, so two objects that print the same can still be
    // unequal.
    TVChannel tvChannel = this.channel;
    EpgItem epgItem = this.epg;
    long gmt = this.gmt;
    boolean live = this.live;
    StringBuilder sb = new StringBuilder("Channel:");
    sb.append(tvChannel);
    sb.append("; Epg:");
    sb.append(epgItem);
    sb.append(", Gmt:");
    sb.append(gmt);
    sb.append(", Live:");
    sb.append(live);
    return sb.toString();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    B2_2.u(out, "out");
    this.channel.writeToParcel(out, flags);
    this.epg.writeToParcel(out, flags);
    out.writeLong(this.gmt);
    out.writeLong(this.epgEnd);
    out.writeInt(this.live ? 1 : 0);
    out.writeInt(this.status);
    this.links.writeToParcel(out, flags);
    out.writeInt(this.archiveDays);
    out.writeLong(this.duration);
    out.writeInt(this.restricted ? 1 : 0);
    out.writeInt(this.rating);
    out.writeInt(this.year);
    out.writeString(this.type);
    out.writeString(this.vodType.name());
    out.writeString(this.displayTitle);
    out.writeString(this.subTitle);
    out.writeLong(this.timestamp);
  }

  /**
   * Parameter order matches writeToParcel's write order. The title argument fills displayTitle,
   * and the inherited title is not set here.
   */
  public ChannelWithEpg(TVChannel channel, EpgItem epg, long gmt, long epgEnd, boolean live, int status, Links links, int archiveDays, long duration, boolean restricted, int rating, int year, String type, ContentType vodType, String title, String subTitle, long timestamp) {
    B2_2.u(channel, "channel");
    B2_2.u(epg, "epg");
    B2_2.u(links, "links");
    B2_2.u(type, "type");
    B2_2.u(vodType, "vodType");
    B2_2.u(title, "title");
    B2_2.u(subTitle, "subTitle");
    this.channel = channel;
    this.epg = epg;
    this.gmt = gmt;
    this.epgEnd = epgEnd;
    this.live = live;
    this.status = status;
    this.links = links;
    this.archiveDays = archiveDays;
    this.duration = duration;
    this.restricted = restricted;
    this.rating = rating;
    this.year = year;
    this.type = type;
    this.vodType = vodType;
    this.displayTitle = title;
    this.subTitle = subTitle;
    this.timestamp = timestamp;
  }

  @Override
  public final long getDuration() {
    throw null;
  }

  @Override
  public final String getId() {
    throw null;
  }

  @Override
  public final String getImageUrl() {
    throw null;
  }

  @Override
  public final void setPosition(long value) {
    throw null;
  }
}
