/*
 * Holds the suspended state of StreamApiClient.fetchByUrlD: service is the client to re-enter,
 * result is the value delivered on resume, and label is the state-machine step with its sign bit
 * set on resume.
 */
package app.suspend.continuations;

import api.client.StreamApiClient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class HResumeContinuation extends ContinuationImpl {
    public StreamApiClient owner;
    public Object result;
    public int label;
    public final StreamApiClient service;

    public HResumeContinuation(StreamApiClient streamApiClient, Continuation continuation) {
        super(continuation);
        this.service = streamApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Reading label first and then writing it back gives the same result as an in-place OR.
        int i = this.label;
        // marks the continuation as resumed
        this.label = i | Integer.MIN_VALUE;
        return this.service.fetchByUrlD(null, this);
    }
}
