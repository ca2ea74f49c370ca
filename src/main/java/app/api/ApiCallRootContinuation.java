/*
 * Holds the suspended state of the static ApiRepository.requestToken, storing only the resumed
 * value and label. The repository is passed back explicitly because that method is static.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiCallRootContinuation extends ContinuationImpl {
    public final ApiRepository api;
    public Object result;
    public int labelBits;

    public ApiCallRootContinuation(ApiRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.api = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits of labelBits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        return ApiRepository.requestToken(this.api, null, this);
    }
}
