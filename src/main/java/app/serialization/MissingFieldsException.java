/*
 * Serialization error that keeps the missing-fields list it is given; the message and a cause of
 * the same type go to SerializationException.
 */
package app.serialization;

import N3.B2_2;

import java.util.List;

import kotlinx.serialization.SerializationException;

public final class MissingFieldsException extends SerializationException {
    public final List missingFields;

    public MissingFieldsException(List missingFields, String str, MissingFieldsException missingFieldsException) {
        super(str, missingFieldsException);
        B2_2.u(missingFields, "missingFields");
        this.missingFields = missingFields;
    }
}
