package app.media.util;

import com.airbnb.epoxy.T_2;

/**
 * Pairs a kind tag with an arbitrary value, both fixed at construction.
 */
public final class TaggedValue implements T_2 {
    public final int kind;
    public final Object identifiedWithDrawableUrl;

    public TaggedValue(int kind, Object identifiedWithDrawableUrl) {
        this.kind = kind;
        this.identifiedWithDrawableUrl = identifiedWithDrawableUrl;
    }
}
