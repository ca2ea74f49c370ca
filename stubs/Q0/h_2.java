package Q0;

import androidx.media3.common.C;

/**
 * Stand-in for a shrunk name (d/f_2, a copy of media3's TsPcrSeeker): BinarySearchSeeker.TimestampSearchResult
 * (whose constructor is private): a result type (-1 overestimated, -2 underestimated, 0 target found, -3 none in
 * range), the timestamp and the byte position to update. d is NO_TIMESTAMP_IN_RANGE_RESULT.
 */
public final class h_2 {
  public static final h_2 d = new h_2(-3, C.TIME_UNSET, C.INDEX_UNSET);

  public final int a;
  public final long b;
  public final long c;

  public h_2(int type, long timestampToUpdate, long bytePositionToUpdate) {
    this.a = type;
    this.b = timestampToUpdate;
    this.c = bytePositionToUpdate;
  }
}
