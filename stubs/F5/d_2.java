package F5;

import kotlin.random.Random;

/**
 * Stand-in for a shrunk name (d/d_2's request codes): kotlin.random.Random's default instance, B.d() handing
 * it back.
 */
public final class d_2 {
  public static final Default B = new Default();

  private d_2() {
  }

  public static final class Default {
    public Random d() {
      return Random.Default;
    }
  }
}
