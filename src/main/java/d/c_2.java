/*
 * One registered launcher: result callback a and result-converting contract b.
 */
package d;

import app.lambda.G_2;

public final class c_2 {

  public final e.a_2 b;

  public final b_2 a;

  public c_2(G_2 callback, e.a_2 contract) {
    this.a = callback;
    this.b = contract;
  }
}
