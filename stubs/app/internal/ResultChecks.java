package app.internal;

/**
 * Stand-in for a shrunk name of kotlin.ResultKt's static helpers as the Java coroutine bodies call
 * them; each member hands on to the real call.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** ResultKt.throwOnFailure: rethrows the failure a resumed value carries. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
