/*
 * Holds a typed list of results with an order position. It sorts by ascending order, compares and
 * hashes on data, type and order, and can be written to a Parcel.
 */
package app.vod.model;

import api.client.InteropUtils;

import kotlin.jvm.internal.Intrinsics;

import app.error.StringFormatter;


import app.parcel.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class VodResult implements Comparable, Parcelable {
    public static final Parcelable.Creator<VodResult> CREATOR = new TypedParcelCreator(18);
    public final List data;
    public final String type;
    /**
     * The only mutable field; since equals and hashCode use it, changing it while the object sits
     * in a hash-based collection leaves the object under the wrong hash.
     */
    public int order;

    public VodResult(int order, String type, List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(type, "type");
        this.data = data;
        this.type = type;
        this.order = order;
    }


    public int compareTo(Object obj){
        VodResult other = (VodResult) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // Intrinsics.compare returns -1, 0 or 1, so no subtraction overflow can occur for any pair
        // of orders.
        return Intrinsics.compare(this.order, other.order);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj){
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodResult)) {
            return false;
        }
        VodResult other = (VodResult) obj;
        return Intrinsics.areEqual(this.data, other.data) && Intrinsics.areEqual(this.type, other.type) && this.order == other.order;
    }

    public int hashCode(){
        return Integer.hashCode(this.order) + StringFormatter.hashStringWith(this.type, this.data.hashCode() * 31, 31);
    }

    public String toString(){
        StringBuilder sb = new StringBuilder("VodResult(data=");
        sb.append(this.data);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(")");
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int flags){
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Every element of data is cast to Parcelable as it is written, so a list holding anything
        // else throws ClassCastException.
        Iterator itWriteListSize = InteropUtils.writeListSize(this.data, parcel);
        while (itWriteListSize.hasNext()) {
            parcel.writeParcelable((Parcelable) itWriteListSize.next(), flags);
        }
        // Written after the list: type, then order; CREATOR must read the fields in this same
        // sequence.
        parcel.writeString(this.type);
        parcel.writeInt(this.order);
    }
}
