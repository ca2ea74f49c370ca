/*
 * Holds the suspended state of ApiRepository.requestPhoneCode, whose lock, phone and repository
 * reference live in these public fields between suspensions. invokeSuspend resumes by calling that
 * method again with this frame.
 */
package app.api;

import app.sync.RequestLock;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiCallContinuation extends ContinuationImpl {
    public final ApiRepository api;
    public RequestLock lock;
    public String phone;
    public ApiRepository apiRef;
    public Object result;
    public int labelBits;

    public ApiCallContinuation(ApiRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.api = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so the lower bits of labelBits stay as they were while
        // the frame is flagged as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return this.api.requestPhoneCode(null, this);
    }
}
