/*
 * Holds the suspended state of ApiRepository.fetchHistory, keeping its lock and a repository
 * reference in public fields between suspensions. invokeSuspend stores the resumed value and
 * re-enters fetchHistory with this frame.
 */
package app.api;

import app.sync.RequestLock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiCallOptionContinuation extends ContinuationImpl {
    public final ApiRepository api29;
    public RequestLock lock;
    public ApiRepository apiRef;
    public Object result;
    public int labelBits;

    public ApiCallOptionContinuation(ApiRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.api29 = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits of labelBits survive the resume.
        this.labelBits |= Integer.MIN_VALUE;
        return this.api29.fetchHistory(this);
    }
}
