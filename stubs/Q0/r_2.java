package Q0;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Stand-in for a shrunk name (d/f_2): media3's ExtractorInput as the seeker reads it: q() getPosition,
 * d() getLength, n(target, offset, length) peekFully. Each hands on to the wrapped input.
 */
public final class r_2 {
  public final ExtractorInput input;

  public r_2(ExtractorInput input) {
    this.input = input;
  }

  public long q() {
    return input.getPosition();
  }

  public long d() {
    return input.getLength();
  }

  public void n(byte[] target, int offset, int length) throws IOException {
    input.peekFully(target, offset, length);
  }
}
