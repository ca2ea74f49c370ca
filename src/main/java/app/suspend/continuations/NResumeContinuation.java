/*
 * Holds the suspended state of StreamApiClient.fetchBatch: service is the client to re-enter,
 * result is the value delivered on resume, and label is the state-machine step with its sign bit
 * set on resume.
 */
package app.suspend.continuations;

import api.client.StreamApiClient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class NResumeContinuation extends ContinuationImpl {
    public StreamApiClient owner;
    public Object result;
    public int label;
    public final StreamApiClient service;

    public NResumeContinuation(StreamApiClient streamApiClient, Continuation continuation) {
        super(continuation);
        this.service = streamApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // fetchBatch takes only the continuation, so nothing else is passed on resume.
        return this.service.fetchBatch(this);
    }
}
