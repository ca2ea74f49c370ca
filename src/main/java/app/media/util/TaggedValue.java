/*
 * Immutable pair of an int kind and an arbitrary object, exposed as public final fields.
 */
package app.media.util;

import app.tagged.Identifiable;

public final class TaggedValue implements Identifiable {
    public final int kind;
    public final Object identifiedWithDrawableUrl;

    public TaggedValue(int kind, Object identifiedWithDrawableUrl) {
        this.kind = kind;
        this.identifiedWithDrawableUrl = identifiedWithDrawableUrl;
    }
}
