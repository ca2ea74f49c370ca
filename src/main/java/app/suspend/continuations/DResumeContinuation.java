package app.suspend.continuations;

import api.client.StreamApiClient;

import lambda.internal.BoundContinuationLambda;

import app.context.e_2;

/**
 * Continuation for fetchByUrlB. owner and result carry state between suspensions.
 */
public final class DResumeContinuation extends BoundContinuationLambda {
    public StreamApiClient owner;
    public Object result;
    public int label;
    public final StreamApiClient service;

    public DResumeContinuation(StreamApiClient streamApiClient, e_2 continuation) {
        super(continuation);
        this.service = streamApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchByUrlB with this continuation; the first argument is passed as null.
        return this.service.fetchByUrlB(null, this);
    }
}
