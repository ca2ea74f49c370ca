/*
 * Suspended state of ProfileApi.fetchCollection; invokeSuspend stores the result, ORs
 * Integer.MIN_VALUE into label and calls fetchCollection again with null and itself.
 */
package app.profile;

public final class FetchCollectionContinuation extends x5.c_2 {
    public ProfileApi L$0;
    public Object result;
    public int label;
    public final ProfileApi this$0;

    public FetchCollectionContinuation(ProfileApi continuationImpl, v5.e_2 continuation) {
        super(continuation);
        this.this$0 = continuationImpl;
    }

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCollection(null, this);
    }
}
