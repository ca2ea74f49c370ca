/*
 * Serialization error whose message StringFormatter builds from a fixed prefix and the offending
 * field index.
 */
package app.serialization;

import app.error.StringFormatter;

import kotlinx.serialization.SerializationException;

public final class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super(StringFormatter.format("An unknown field for index ", index));
    }
}
