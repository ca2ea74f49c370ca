/*
 * Resumption state for ProfileApi.updateProgress; invokeSuspend stores the result, sets label's
 * sign bit and calls updateProgress again with two nulls, two zero longs and itself.
 */
package app.profile;

public final class UpdateProgressContinuation extends x5.c_2 {
    public ProfileApi L$0;
    public Object result;
    public int label;
    public final ProfileApi this$0;

    public UpdateProgressContinuation(ProfileApi continuationImpl, v5.e_2 continuation) {
        super(continuation);
        this.this$0 = continuationImpl;
    }

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateProgress(null, null, 0L, 0L, this);
    }
}
