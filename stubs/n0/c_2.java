package n0;

import androidx.media3.common.util.GlUtil;

import java.nio.FloatBuffer;

/**
 * Stand-in for a shrunk name (d/f_2, ProjectionRenderer's mesh data): media3's GlUtil, e being createBuffer.
 */
public final class c_2 {
  private c_2() {
  }

  public static FloatBuffer e(float[] data) {
    return GlUtil.createBuffer(data);
  }
}
