package results;

/** Stand-in for a made-up name: kotlin.ResultKt's throwOnFailure (the favourites' coroutine lambdas). */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
