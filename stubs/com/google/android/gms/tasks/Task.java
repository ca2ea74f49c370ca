package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' Task (not served here): only the members the app calls. A task
 * completes once, with a result or an exception; listeners added before or after completion hear
 * of it once.
 */
public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public final synchronized TResult getResult() {
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        boolean done;
        synchronized (this) {
            done = complete;
            if (!done) {
                listeners.add(listener);
            }
        }
        if (done) {
            listener.onComplete(this);
        }
        return this;
    }

    /** Completes the task (once) and tells the listeners. */
    public final void complete(TResult result, Exception exception) {
        List<OnCompleteListener<TResult>> toNotify;
        synchronized (this) {
            if (complete) {
                return;
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            toNotify = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<TResult> listener : toNotify) {
            listener.onComplete(this);
        }
    }
}
