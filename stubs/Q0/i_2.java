package Q0;

import java.io.IOException;

/**
 * Stand-in for a shrunk name (d/f_2): BinarySearchSeeker.TimestampSeeker (protected in the library):
 * a is searchForTimestamp, k onSeekFinished.
 */
public interface i_2 {
  h_2 a(r_2 input, long targetTimestamp) throws IOException;

  void k();
}
