package n0;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Stand-in for a shrunk name (d/f_2): media3's ParsableByteArray with its fields read directly (private in
 * the library): a data, b position, c limit; D(limit) reset(limit), E(limit, data) reset(data, limit),
 * a() bytesLeft, G(position) setPosition. toParsable() gives the library's own value over the same bytes.
 */
public final class v_2 {
  public byte[] a;
  public int b;
  public int c;

  public v_2() {
    this.a = F_2.f;
  }

  public v_2(int limit) {
    this.a = new byte[limit];
    this.c = limit;
  }

  public void D(int limit) {
    E(limit, a.length < limit ? new byte[limit] : a);
  }

  public void E(int limit, byte[] data) {
    this.a = data;
    this.c = limit;
    this.b = 0;
  }

  public int a() {
    return c - b;
  }

  public void G(int position) {
    if (position < 0 || position > c) {
      throw new IllegalArgumentException();
    }
    this.b = position;
  }

  public ParsableByteArray toParsable() {
    ParsableByteArray array = new ParsableByteArray(a, c);
    array.setPosition(b);
    return array;
  }
}
