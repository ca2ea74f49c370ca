/*
 * Holds the suspended state of ApiRepository.fetchItems, keeping its lock, service and int index
 * in public fields between suspensions. invokeSuspend stores the resumed value and re-enters
 * fetchItems with this frame.
 */
package app.api;

import app.network.ApiService;
import app.sync.RequestLock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiCallIndexContinuation extends ContinuationImpl {
    public RequestLock lock;
    public ApiService api;
    public int index;
    public Object result;
    public final ApiRepository this$0;
    public int labelBits;

    public ApiCallIndexContinuation(ApiRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set here, so the lower bits of labelBits survive the resume
        // unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.fetchItems(0, this);
    }
}
