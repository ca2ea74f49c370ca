/*
 * Serializable holder of a single src string that defaults to "", with equality and hashing based
 * on src alone.
 */
package app.obretro.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import app.error.StringFormatter;

@Serializable
public final class StreamData {
    public static final StreamDataCompanion Companion = new StreamDataCompanion();
    public final String src;

    public StreamData(int i, String str) {
        // Bit 1 of i marks src as decoded; if it is clear, src becomes "".
        if ((i & 1) == 0) {
            this.src = "";
        } else {
            this.src = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamData)) {
            return false;
        }
        return Intrinsics.areEqual(this.src, ((StreamData) obj).src);
    }

    @Override
    public final int hashCode() {
        return this.src.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.appendTwo(new StringBuilder("ObretroStreamData(src="), this.src, ")");
    }

    /**
     * The no-argument form gives the same default as decoding with no src, which the entity
     * serializer compares against.
     */
    public StreamData() {
        this.src = "";
    }
}
