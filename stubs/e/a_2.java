package e;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Stand-in for a shrunk name (d/c_2, d/d_2): androidx.activity.result.contract.ActivityResultContract,
 * p(intent, resultCode) being parseResult(resultCode, intent).
 */
public abstract class a_2<I, O> extends ActivityResultContract<I, O> {
  public final O p(Intent intent, int resultCode) {
    return parseResult(resultCode, intent);
  }
}
