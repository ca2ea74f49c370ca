/*
 * Holds four settings flags and counters as an immutable value that is compared, hashed and
 * printed field by field.
 */
package app.model.epg;

import api.client.InteropUtils;

import app.error.StringFormatter;

public final class EpgSettingsItem {
  public final boolean archive;
  public final long catchup;
  public final boolean teleteka;
  public final int ts;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EpgSettingsItem)) {
      return false;
    }
    EpgSettingsItem epgSettingsItem = (EpgSettingsItem) other;
    if (this.archive == epgSettingsItem.archive && this.teleteka == epgSettingsItem.teleteka && this.catchup == epgSettingsItem.catchup && this.ts == epgSettingsItem.ts) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.ts) + StringFormatter.hashLongWith(this.catchup, InteropUtils.hashBooleanWith(this.teleteka, Boolean.hashCode(this.archive) * 31, 31), 31);
  }

  @Override
  public final String toString() {
    return "EpgSettingsItem(archive=" + this.archive + ", teleteka=" + this.teleteka + ", catchup=" + this.catchup + ", ts=" + this.ts + ")";
  }

  /**
   * The argument order is archive, teleteka, catchup, ts, which differs from the field declaration
   * order. Two swapped booleans still compile, so callers must pass them by position with care.
   */
  public EpgSettingsItem(boolean archive, boolean teleteka, long catchup, int ts) {
    this.archive = archive;
    this.teleteka = teleteka;
    this.catchup = catchup;
    this.ts = ts;
  }
}
