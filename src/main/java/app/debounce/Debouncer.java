/*
 * Keeps at most one live job: each schedule call cancels the previous job and launches a new
 * DebounceAction in the owner's lifecycle scope, passing the text and a delay.
 */
package app.debounce;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import N3.B2_2;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.LifecycleCoroutineScope;

public final class Debouncer {

    public final Function1 callback;
    public final LifecycleCoroutineScope scope;
    public Job job;
    public final long delayMs = 500;

    public Debouncer(LifecycleOwner holder, Function1 callback) {
        this.callback = callback;
        scope = LifecycleOwnerKt.getLifecycleScope(holder);
    }

    public final void schedule(String s) {
        Job prevJob = job;
        // The first call passes 0; job is never cleared, so every later call passes delayMs, which
        // is 500.
        long delayMillis = prevJob == null ? 0L : delayMs;
        if (prevJob!=null) prevJob.cancel(null);
        job = B2_2.B0(scope, null, null, new DebounceAction(s,delayMillis,this,null), 3);
    }
}
