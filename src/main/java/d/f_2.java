/*
 * One class serves several unrelated jobs, and fields A, B, C and D mean different things per job
 * and constructor. As a seeker, a scans up to B bytes of 188-byte transport-stream packets in D
 * for timestamps and picks a byte position for a target time; k resets D. As an insets listener, y
 * pads and sizes view C. As a ring buffer, C holds times and D values, A is the head index and B
 * the count. b adds entries, d grows the arrays, and e, f and g remove entries from the head.
 */
package d;

import M.N0_2;
import M.w_2;

import Q0.h_2;
import Q0.i_2;
import Q0.r_2;

import android.view.View;

import java.io.IOException;
import java.util.Arrays;

import n0.B_2;
import n0.F_2;
import n0.v_2;

public final class f_2 implements i_2, w_2 {

  @Override
  public final h_2 a(r_2 input, long targetTimeUs) throws IOException {
    long inputPosition = input.q();

    // Reads at most B bytes, fewer near the end of input: with B at 1000 and 300 bytes left, 300.
    int bytesToSearch = (int) Math.min(this.B, input.d() - inputPosition);

    ((v_2) this.D).D(bytesToSearch);

    input.n(((v_2) this.D).a, 0, bytesToSearch);

    v_2 buffer = (v_2) this.D;

    int bufferEndPosition = buffer.c;

    long endOfLastPacketPosition = -1L;
    long lastPcrPosition = -1L;
    long lastPcrTimeUs = -9223372036854775807L;

    while (buffer.a() >= 188) {
      byte[] data = buffer.a;
      int packetStart;
      // skip to the next sync byte (0x47)
      for (packetStart = buffer.b; packetStart < bufferEndPosition && data[packetStart] != 71; packetStart++) {}

      int packetEnd = packetStart + 188;
      if (packetEnd > bufferEndPosition) {
        break;
      }

      long pcrValue = com.bumptech.glide.d_2.N(packetStart, this.A, buffer);

      // The long sentinel marks a packet with no timestamp.
      if (pcrValue != -9223372036854775807L) {
        long pcrTimeUs = ((B_2) this.C).b(pcrValue);

        // The first timestamp past the target ends the scan. With no earlier timestamp the result
        // is -1 with that time; otherwise it is 0 at the position of the last earlier timestamp.
        if (pcrTimeUs > targetTimeUs) {
          return lastPcrTimeUs == -9223372036854775807L
              ? new h_2(-1, pcrTimeUs, inputPosition)
              : new h_2(0, -9223372036854775807L, inputPosition + lastPcrPosition);
        }
        // A timestamp less than 100000 microseconds below the target is close enough: with target
        // 5000000, a packet at 4950000 returns its own position.
        if (100000L + pcrTimeUs > targetTimeUs) {
          return new h_2(0, -9223372036854775807L, inputPosition + packetStart);
        }

        lastPcrTimeUs = pcrTimeUs;
        lastPcrPosition = packetStart;
      }
      buffer.G(packetEnd);
      endOfLastPacketPosition = packetEnd;
    }
    // Every timestamp found lay before the target, so the result is -2 with the last time and the
    // byte after the last full packet.
    if (lastPcrTimeUs != -9223372036854775807L) {
      return new h_2(-2, lastPcrTimeUs, inputPosition + endOfLastPacketPosition);
    }
    return h_2.d;
  }

  public Object C;
  public Object D;

  public int B;
  public int A;


  @Override
  public final void k() {
    final v_2 buffer = (v_2) this.D;
    byte[] emptyBytes = F_2.f;
    buffer.E(emptyBytes.length, emptyBytes);
  }

  @Override
  public final N0_2 y(View view, N0_2 insets) {

    // This inset value is added to the stored height A and to top padding B: with A at 48 and an
    // inset of 24, the height becomes 72. A below zero leaves the height alone, and the insets are
    // returned unchanged.
    int systemBars = insets.a.g(7).b;

    if (this.A >= 0) {
      ((View) this.C).getLayoutParams().height = this.A + systemBars;

      View targetView = (View) this.C;
      targetView.setLayoutParams(targetView.getLayoutParams());
    }

    View targetView = (View) this.C;

    targetView.setPadding(targetView.getPaddingLeft(), this.B + systemBars, ((View) this.C).getPaddingRight(),
        ((View) this.C).getPaddingBottom());

    return insets;
  }

  public final synchronized void b(Object obj, long j) {
    int i = this.B;
    if (i > 0) {
      // A time not later than the newest one empties the queue first: adding 400 after 500 drops
      // every buffered entry.
      if (j <= ((long[]) this.C)[((this.A + i - 1) % ((Object[]) this.D).length)]) {
        c();
      }
    }
    d();

    int i_firstIndex = this.A;
    int i_capacity = this.B;
    // The slot after the newest, wrapping around: capacity 10, head 7 and count 5 give slot 2.
    int i_insertionIndex = (i_firstIndex + i_capacity) % ((Object[]) this.D).length;
    ((long[]) this.C)[i_insertionIndex] = j;
    ((Object[]) this.D)[i_insertionIndex] = obj;
    this.B = i_capacity + 1;

  }

  public final synchronized void c() {
    this.A = 0;
    this.B = 0;
    // Only values are nulled; old times stay but lie outside the counted range.
    Arrays.fill((Object[]) this.D, null);
  }

  public final void d() {

    int capacity = ((Object[]) this.D).length;
    if (this.B < capacity) {
      return;
    }
    int newCapacity = capacity * 2;
    long[] newTimes = new long[newCapacity];
    Object[] newValues = new Object[newCapacity];
    // Doubling unwraps the ring: head A to the end first, then slots 0 to A-1, so the head moves
    // to 0. With capacity 4 and head 3, slot 3 becomes 0 and slots 0 to 2 become 1 to 3.
    int bufferedElementsBeforeRing = capacity - this.A;
    System.arraycopy((long[]) this.C, this.A, newTimes, 0, bufferedElementsBeforeRing);
    System.arraycopy((Object[]) this.D, this.A, newValues, 0, bufferedElementsBeforeRing);

    if (this.A > 0) {
      System.arraycopy((long[]) this.C, 0, newTimes, bufferedElementsBeforeRing, this.A);
      System.arraycopy((Object[]) this.D, 0, newValues, bufferedElementsBeforeRing, this.A);
    }
    this.C = newTimes;
    this.D = newValues;
    this.A = 0;
  }

  public final Object e(long j, boolean z) {
    Object obj = null;
    long previousDiff = Long.MAX_VALUE;
    while (this.B > 0) {
      long diff = j - ((long[]) this.C)[this.A];
      // Entries at or before j are always taken. A later entry is taken only when z is false and
      // it lies strictly closer than the last one taken. With j at 100 and times 90 and 105, z
      // false returns 105 and z true returns 90.
      if (diff < 0 && (z || -diff >= previousDiff)) {
        break;
      }
      obj = g();
      previousDiff = diff;
    }
    return obj;
  }

  public final synchronized Object f() {
    return this.B == 0 ? null : g();
  }

  public final Object g() {
    // f checks that B is nonzero before calling. The taken slot is nulled and the head advances
    // modulo the length.
    j3.e_2.j(this.B > 0);
    Object[] objArr = (Object[]) this.D;
    int i = this.A;
    Object obj = objArr[i];
    objArr[i] = null;
    this.A = (i + 1) % ((Object[]) this.D).length;
    this.B--;
    return obj;
  }

  public f_2() {
    // Default ring buffer with capacity 10.
    this(10, 2);
  }

  public f_2(f_2 queue) {
    super();
    // A is one third of the source's float count, so 9 floats give 3. Mode 1 maps to 5, 2 to 6,
    // and anything else to 4.
    this.A = ((float[]) queue.C).length / 3;
    this.C = n0.c_2.e((float[]) queue.C);
    this.D = n0.c_2.e((float[]) queue.D);
    int mode = queue.B;
    this.B = mode != 1 ? mode != 2 ? 4 : 6 : 5;
  }

  public f_2(int size) {
  }

  public f_2(int i, int count) {
    super();
    // Mode 5 instead puts an array of j1.r_2 in C and leaves D null.
    if (count != 5) {
      this.C = new long[i];
      this.D = new Object[i];
      return;
    }
    this.C = new j1.r_2[i];
    this.B = 0;
  }

  public f_2(int i, float[] propOffsets, float[] propFoilAlphas, int control) {
    super();

    this.A = i;
    // Offsets and alphas must come in a 3 to 2 ratio, such as 6 offsets with 4 alphas; the long
    // casts keep the products from overflowing.
    j3.e_2.f(((long) propOffsets.length) * 2
        == ((long) propFoilAlphas.length) * 3);
    this.C = propOffsets;
    this.D = propFoilAlphas;
    this.B = control;
  }
}
