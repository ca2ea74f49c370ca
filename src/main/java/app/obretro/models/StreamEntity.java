/*
 * Response entity that extends BaseEntity with a StreamData payload; equality, hashing and text
 * use only that payload.
 */
package app.obretro.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class StreamEntity extends BaseEntity {
    public static final StreamEntityCompanion Companion = new StreamEntityCompanion();
    public final StreamData data;

    /* Used by the serializer; the bits of seen1 mark which fields were read */
    public StreamEntity(int seen1, String str, String str2, int i, StreamData streamData) {
        // The same mask goes to the base constructor, whose bits 1, 2 and 4 cover result, message
        // and code; bit 8 here covers data.
        super(seen1, i, str, str2);
        if ((seen1 & 8) == 0) {
            // A missing data element yields an empty StreamData rather than null.
            this.data = new StreamData();
        } else {
            this.data = streamData;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamEntity)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((StreamEntity) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.src.hashCode();
    }

    @Override
    public final String toString() {
        return "ObretroStreamEntity(data=" + this.data + ")";
    }
}
