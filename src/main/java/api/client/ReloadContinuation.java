/*
 * Resumes a suspended item fetch: invokeSuspend keeps the resumed value in result, sets the sign
 * bit of state, and returns what owner.fetchItemsByIds(0, 0, this) returns.
 */
package api.client;

public final class ReloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StreamApiClient host;
    public Object result;
    public int state;
    public final StreamApiClient owner;

    public ReloadContinuation(StreamApiClient streamApiClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = streamApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchItemsByIds(0, 0, this);
    }
}
