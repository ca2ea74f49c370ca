package app.lambda;

import androidx.activity.result.ActivityResultCallback;

/**
 * Stand-in for a shrunk name (d/c_2, d/d_2): an ActivityResultCallback, b(output) handing on to
 * onActivityResult.
 */
public interface G_2 extends d.b_2, ActivityResultCallback<Object> {
  @Override
  default void b(Object output) {
    onActivityResult(output);
  }
}
