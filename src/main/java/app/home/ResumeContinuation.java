/*
 * Holds the saved locals and the resume result for HomeRepository.resolveBlock, and calls back
 * into it when resumed.
 */
package app.home;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link HomeRepository#resolveBlock}. */
public final class ResumeContinuation extends ContinuationImpl {
    public final HomeRepository owner;

    public HomeRepository reference;
    public String tag;
    public int label;
    public Object result;

    public ResumeContinuation(HomeRepository owner, Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which the Kotlin state-machine convention uses to tell a
        // resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveBlock(null, (Continuation)this);
    }
}
