package I;

import androidx.core.os.CancellationSignal;

/**
 * Stand-in for a shrunk name: androidx.core.os.CancellationSignal.OnCancelListener, onCancel under the
 * shrunk name f (app/search/SearchDispatcher); onCancel hands on to f.
 */
public interface f_2 extends CancellationSignal.OnCancelListener {
    void f();

    @Override
    default void onCancel() {
        f();
    }
}
