package x5;

/**
 * Stand-in for a shrunk name: kotlin.coroutines.jvm.internal.ContinuationImpl, the base of the
 * compiled continuations that app/profile keeps (FetchActionContinuation ...); hands on to it.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
