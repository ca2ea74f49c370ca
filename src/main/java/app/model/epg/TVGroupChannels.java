/*
 * Groups a list of channels under a group id and title. Equality and hashing use groupId,
 * groupTitle and channels.
 */
package app.model.epg;

import N3.B2_2;

import app.error.StringFormatter;

import java.util.ArrayList;

public final class TVGroupChannels {
  /**
   * The reference is final, but the list's contents can still change. Changing them changes
   * hashCode, which matters while the object is a key in a hash-based collection.
   */
  public final ArrayList channels;
  /**
   * Mutable, while id is a final copy taken in the constructor. If groupId is assigned later, id
   * keeps the old value, and equals and hashCode follow groupId only.
   */
  public int groupId;
  public String groupTitle;
  /** The group id (groupId) as the group click handlers read it; set with groupId. */
  public final int id;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TVGroupChannels)) {
      return false;
    }
    TVGroupChannels tvGroupChannels = (TVGroupChannels) other;
    if (this.groupId != tvGroupChannels.groupId || !B2_2.f(this.groupTitle, tvGroupChannels.groupTitle) || !B2_2.f(this.channels, tvGroupChannels.channels)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.channels.hashCode() + StringFormatter.hashStringWith(this.groupTitle, Integer.hashCode(this.groupId) * 31, 31);
  }

  @Override
  public final String toString() {
    int groupId = this.groupId;
    String groupTitle = this.groupTitle;
    ArrayList channels = this.channels;
    StringBuilder sb = new StringBuilder("TVGroupChannels(groupId=");
    sb.append(groupId);
    sb.append(", groupTitle=");
    sb.append(groupTitle);
    sb.append(", channels=");
    sb.append(channels);
    sb.append(")");
    return sb.toString();
  }

  public TVGroupChannels(int groupId, String groupTitle, ArrayList channels) {
    B2_2.u(groupTitle, "groupTitle");
    B2_2.u(channels, "channels");
    this.groupId = groupId;
    this.id = groupId;
    this.groupTitle = groupTitle;
    this.channels = channels;
  }
}
