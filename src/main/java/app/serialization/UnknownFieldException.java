package app.serialization;

import app.error.StringFormatter;

public final class UnknownFieldException extends ConnectionException {
    /**
     * Only the index is kept. The message joins the fixed prefix with that index.
     */
    public UnknownFieldException(int index) {
        super(StringFormatter.format("An unknown field for index ", index));
    }
}
