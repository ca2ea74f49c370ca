package app.failure;

import kotlin.ResultKt;

/** Stand-in for a made-up library name (app/download): kotlin.ResultKt.throwOnFailure. */
public final class FailureChecks {
    private FailureChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
