/*
 * Immutable error value with a message, a numeric code and an optional fallBackUrl, compared and
 * hashed by all three fields. ErrorSerializer builds it through the mask constructor, which puts
 * "Service not available" and 404 in place of missing elements. The other constructor lets callers
 * choose those defaults and always leaves fallBackUrl null.
 */
package api.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import text.StringBuilders;
import hashing.HashCodes;

@Serializable
public final class Error {
    public static final ErrorCompanion Companion = new ErrorCompanion();

    public final String message;

    public final int code;

    public final String fallBackUrl;

    /**
     * Bits 0, 1 and 2 mark message, code and fallBackUrl as present. For example, mask 0b010 with
     * code 500 gives the default message, code 500 and a null fallBackUrl.
     */
    public Error(int mask, int code, String message, String fallBackUrl) {
        super();
        if ((mask & 0b001) == 0) this.message = "Service not available";
        else this.message = message;
        if ((mask & 0b010) == 0) this.code = 404;
        else this.code = code;
        if ((mask & 0b100) == 0) this.fallBackUrl = null;
        else this.fallBackUrl = fallBackUrl;
    }

    // set bits in defaultsMask select the default message and code
    public Error(int code, int defaultsMask, String message) {
        super();
        if ((defaultsMask & 0b01) != 0) {
            message = "Service not available";
        }
        // This check runs after the default is applied, so a null message is accepted only when
        // bit 0 selects the default. For example, defaultsMask 0b10 with "x" gives message "x" and
        // code 404.
        Intrinsics.checkNotNullParameter(message, "message");
        int resolvedCode = (defaultsMask & 0b10) != 0 ? 404 : code;
        this.message = message;
        this.code = resolvedCode;
        this.fallBackUrl = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Error)) {
            return false;
        }
        Error other = (Error) o;
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (code != other.code) {
            return false;
        }
        if (!Intrinsics.areEqual(fallBackUrl, other.fallBackUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = message.hashCode() * 31;
        int mixed = HashCodes.mix(code, result, 31);
        return mixed + (fallBackUrl == null ? 0 : fallBackUrl.hashCode());
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Error(message=").append(message).append(", code=").append(code)
                .append(", fallBackUrl="), fallBackUrl, ")");
    }
}
