/*
 * Serializable wrapper around one url string, compared, hashed and printed by that string;
 * UrlSerializer builds it through the mask constructor.
 */
package api.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import text.StringBuilders;

@Serializable
public final class Url {
    /**
     * Bit 0 marks url as present. When it is clear the field becomes an empty string, so a missing
     * key never leaves url null.
     */
    public Url(int mask, String url) {
        super();
        if ((mask & 0b1) == 0) this.url = "";
        else this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Url)) {
            return false;
        }
        Url other = (Url) o;
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Url(url="), url, ")");
    }

    // region serializable
    public static final UrlCompanion Companion = new UrlCompanion();

    public final String url;
    // endregion
}
