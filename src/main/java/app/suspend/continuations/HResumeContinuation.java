package app.suspend.continuations;

import api.client.StreamApiClient;

import lambda.internal.BoundContinuationLambda;

import app.context.e_2;

/**
 * Continuation for fetchByUrlD. owner and result carry state between suspensions.
 */
public final class HResumeContinuation extends BoundContinuationLambda {
    public StreamApiClient owner;
    public Object result;
    public int label;
    public final StreamApiClient service;

    public HResumeContinuation(StreamApiClient streamApiClient, e_2 continuation) {
        super(continuation);
        this.service = streamApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low state bits, so label 1 becomes 0x80000001.
        int i = this.label;
        // marks the continuation as resumed
        this.label = i | Integer.MIN_VALUE;
        return this.service.fetchByUrlD(null, this);
    }
}
