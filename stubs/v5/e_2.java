package v5;

/**
 * Stand-in for a shrunk name: kotlin.coroutines.Continuation, as the app/profile continuations take
 * their completion.
 */
public interface e_2 extends kotlin.coroutines.Continuation<Object> {
}
