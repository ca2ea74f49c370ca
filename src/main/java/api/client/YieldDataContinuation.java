/*
 * Resumes a suspended full fetch: invokeSuspend keeps the resumed value in result, sets the sign
 * bit of state, and returns whatever owner.fetchAll(this) returns.
 */
package api.client;

public final class YieldDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StreamApiClient host;
    public Object result;
    public int state;
    public final StreamApiClient owner;

    public YieldDataContinuation(StreamApiClient owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchAll(this);
    }
}
