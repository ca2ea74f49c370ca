/*
 * Holds the result string of a decoded message on top of the error and message fields kept by
 * BaseEntity, and is built by IviMessageSerializer from a presence bitmask. Equality, hashing and
 * text form use only result.
 */
package app.ivi;

import api.models.BaseEntity;
import api.models.Error;

import app.error.StringFormatter;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class IviMessage extends BaseEntity {
    public static final IviMessageCompanion Companion = new IviMessageCompanion();
    public final String result;

    /**
     * The mask i goes unchanged to BaseEntity together with error and message; for example, mask 3
     * leaves result as the empty string.
     */
    public IviMessage(int i, Error error, String str, String str2) {
        super(i, error, str);
        // Bit 4 of the mask is set when "result" was present
        if ((i & 4) == 0) {
            str2 = "";
        }
        this.result = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IviMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, ((IviMessage) obj).result);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringFormatter.appendTwo(new StringBuilder("IviMessage(result="), this.result, ")");
    }
}
