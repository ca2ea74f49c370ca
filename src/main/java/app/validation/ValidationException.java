/*
 * Checked exception whose message must be non-null and is returned by getMessage.
 */
package app.validation;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationException extends Exception {

    public final String detailMessage;

    /**
     * super() is called without a message, so getMessage is overridden to return the stored one.
     */
    public ValidationException(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "message");
        this.detailMessage = str;
    }

    @Override
    public final String getMessage() {
        return this.detailMessage;
    }
}
