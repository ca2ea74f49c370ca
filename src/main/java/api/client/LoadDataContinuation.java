/*
 * Resumes a suspended fetch on owner: invokeSuspend stores the resumed value in result, sets the
 * sign bit of state, then calls owner.fetchByIdA(0, this) and returns its result.
 */
package api.client;

public final class LoadDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StreamApiClient host;
    public Object result;
    public int state;
    public final StreamApiClient owner;

    public LoadDataContinuation(StreamApiClient owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchByIdA(0, this);
    }
}
