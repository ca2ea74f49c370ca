package n0;

import androidx.media3.common.util.TimestampAdjuster;

/**
 * Stand-in for a shrunk name (d/f_2): media3's TimestampAdjuster (final), b being adjustTsTimestamp.
 */
public final class B_2 {
  public final TimestampAdjuster adjuster;

  public B_2(TimestampAdjuster adjuster) {
    this.adjuster = adjuster;
  }

  public long b(long pts90Khz) {
    return adjuster.adjustTsTimestamp(pts90Khz);
  }
}
