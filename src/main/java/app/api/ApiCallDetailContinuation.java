/*
 * Holds the suspended state of ApiRepository.fetchOrderStatus, keeping its lock, service and
 * string id in public fields between suspensions. invokeSuspend re-enters that method with this
 * frame after storing the resumed value.
 */
package app.api;

import app.network.ApiService;
import app.sync.RequestLock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiCallDetailContinuation extends ContinuationImpl {
    public RequestLock lock;
    public ApiService api;
    public String id;
    public Object result;
    public final ApiRepository this$0;
    public int labelBits;

    public ApiCallDetailContinuation(ApiRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set here, so the lower bits of labelBits survive the resume
        // unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.fetchOrderStatus(null, this);
    }
}
