package app.downloads.ui;

import android.widget.Toast;

/**
 * Coroutine body that shows one long toast on manager.context and never suspends.
 */
public final class ShowToastContinuation extends x5.i_2 implements D5.p_2 {
    public final MediaDownloadStore manager;

    public ShowToastContinuation(MediaDownloadStore mediaDownloadStore, v5.e_2 continuation) {
        super(2, continuation);
        this.manager = mediaDownloadStore;
    }

    @Override
    public final v5.e_2 create(Object value, v5.e_2 continuation) {
        return new ShowToastContinuation(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance and runs the body directly, returning Unit instead of a
        // suspension marker.
        ShowToastContinuation create = (ShowToastContinuation) create((M5.x_2) scope, (v5.e_2) continuation);
        r5.y_2 unit = r5.y_2.a;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w5.a_2 coroutineSingletons = w5.a_2.COROUTINE_SUSPENDED;
        R3.k_2.X(result);
        // Duration 1 is Toast.LENGTH_LONG. The body must run on a thread with a Looper, such as
        // the main thread.
        Toast.makeText(this.manager.context, 2132017345, 1).show();
        return r5.y_2.a;
    }
}
