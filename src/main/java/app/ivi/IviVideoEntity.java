/*
 * Holds one video entry with id, title, url, content format, format and size, built by
 * IviVideoEntitySerializer from a presence bitmask. Elements missing from the input get defaults:
 * 0 for id and size, the empty string for title and url, and null for the two format strings.
 * equals, hashCode and toString cover all six fields.
 */
package app.ivi;

import kotlin.jvm.internal.Intrinsics;

import app.error.StringFormatter;


import kotlinx.serialization.Serializable;

@Serializable
public final class IviVideoEntity {
    public static final IviVideoEntityCompanion Companion = new IviVideoEntityCompanion();
    public final String contentFormat;
    public final String format;
    public final int id;
    public final long sizeInBytes;
    /**
     * May hold null, since the serializer reads title as a nullable string.
     */
    public final String title;
    public final String url;

    /**
     * Arguments after the mask are id, title, url, contentFormat, format and size; for example,
     * mask 6 keeps title and url and leaves id 0, both formats null and size 0.
     */
    public IviVideoEntity(int i, int i2, String str, String str2, String str3, String str4, long j) {
        // Each bit of the mask is set when the matching element was present
        this.id = (i & 1) == 0 ? 0 : i2;
        if ((i & 2) == 0) {
            str = "";
        }
        this.title = str;
        if ((i & 4) == 0) {
            str2 = "";
        }
        this.url = str2;
        if ((i & 8) == 0) {
            str3 = null;
        }
        this.contentFormat = str3;
        if ((i & 16) == 0) {
            str4 = null;
        }
        this.format = str4;
        if ((i & 32) == 0) {
            j = 0;
        }
        this.sizeInBytes = j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IviVideoEntity)) {
            return false;
        }
        IviVideoEntity ivivideoentity = (IviVideoEntity) obj;
        // All six fields must match; they are compared in declaration order, stopping at the first
        // difference.
        if (this.id != ivivideoentity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ivivideoentity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ivivideoentity.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentFormat, ivivideoentity.contentFormat)) {
            return false;
        }
        if (Intrinsics.areEqual(this.format, ivivideoentity.format)) {
            return this.sizeInBytes == ivivideoentity.sizeInBytes;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.id) * 31;
        // Title is null-checked here because a decoded title can be null; a null title adds 0.
        String str = this.title;
        // url is combined with the running value through StringFormatter.hashStringWith.
        int hashStringWith = StringFormatter.hashStringWith(this.url, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.contentFormat;
        int hashCode2 = (hashStringWith + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.format;
        return Long.hashCode(this.sizeInBytes) + ((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("IviVideoEntity(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", contentFormat=");
        sb.append(this.contentFormat);
        sb.append(", format=");
        sb.append(this.format);
        // sizeInBytes is printed under the shorter label size.
        sb.append(", size=");
        return StringFormatter.appendLongAndString(sb, this.sizeInBytes, ")");
    }
}
