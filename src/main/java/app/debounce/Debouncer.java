package app.debounce;

import D5.l_2;

import M5.r0_2;

import N3.B2_2;

import coroutines.CancelHandle;

import app.lambda.FragmentActivityHolder;
import app.lambda.SwitchLambda;

import com.bumptech.glide.c_2;

import app.viewmodel.ImageRequestManager;

public final class Debouncer {

    public final l_2 callback;
    public final ImageRequestManager scope;
    public r0_2 job;
    public final long delayMs = 500;

    public Debouncer(FragmentActivityHolder holder, SwitchLambda callback) {
        this.callback = callback;
        // prepare() runs before holder.owner is read for the scope.
        holder.prepare();
        scope = c_2.g(holder.owner);
    }

    /**
     * A new call always cancels any pending job before starting its replacement, so only the
     * latest string reaches the action.
     */
    public final void schedule(String s) {
        CancelHandle prevJob = job;
        // The first call gets 0 ms. Every later call gets delayMs (500), because job is never
        // cleared in this class.
        long delayMillis = prevJob == null ? 0L : delayMs;
        if (prevJob!=null) prevJob.cancel(null);
        job = B2_2.B0(scope, null, null, new DebounceAction(s,delayMillis,this,null), 3);
    }
}
