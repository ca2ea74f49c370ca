package d;

/**
 * Stand-in for a shrunk name (d/c_2, d/d_2): androidx.activity.result.ActivityResultCallback, b being
 * onActivityResult.
 */
public interface b_2 {
  void b(Object output);
}
