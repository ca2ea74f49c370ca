/*
 * Immutable value that pairs a title and a phone string with an int image, compared, hashed and
 * printed field by field.
 */
package app.vod.model;

import kotlin.jvm.internal.Intrinsics;

import app.error.StringFormatter;


public final class CallCenterInfo {
    public final int image;
    public final String phone;
    public final String title;
    /**
     * The no-argument form fills in empty strings and image 0, which pass the non-null checks
     * below.
     */
    public CallCenterInfo() {
        this("", 0, "");
    }

    /**
     * Throws if title or phone is null; image has no range check.
     */
    public CallCenterInfo(String title, int image, String phone) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.title = title;
        this.image = image;
        this.phone = phone;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallCenterInfo)) {
            return false;
        }
        CallCenterInfo callCenterInfo = (CallCenterInfo) obj;
        if (!Intrinsics.areEqual(this.title, callCenterInfo.title)) {
            return false;
        }
        if (this.image != callCenterInfo.image) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, callCenterInfo.phone)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal instances hash alike.
        // Title is folded first, then image, and phone's hash is added last.
        return this.phone.hashCode() + StringFormatter.hashIntWith(this.image, this.title.hashCode() * 31, 31);
    }

    /**
     * The printed label is CallCenter rather than the class name.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallCenter(title=");
        sb.append(this.title);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", phone=");
        return StringFormatter.appendTwo(sb, this.phone, ")");
    }
}
