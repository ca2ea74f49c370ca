/*
 * Holds the suspended state of ApiRepository.fetchMonthlyReport, keeping its lock, service, index
 * and count in public fields between suspensions. invokeSuspend stores the resumed value and
 * re-enters fetchMonthlyReport with this frame.
 */
package app.api;

import app.network.ApiService;
import app.sync.RequestLock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiCallPagedContinuation extends ContinuationImpl {
    public RequestLock lock;
    public ApiService api;
    public int index;
    public int count;
    public Object result;
    public final ApiRepository api29;
    public int labelBits;

    public ApiCallPagedContinuation(ApiRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.api29 = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set here, so the lower bits of labelBits survive the resume
        // unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.api29.fetchMonthlyReport(0, 0, this);
    }
}
