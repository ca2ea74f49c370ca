/*
 * A TabState whose final data field is always null, so all Success instances are equal, hash to 0
 * and print as Success(data=null).
 */
package app.vod.model;

import kotlin.jvm.internal.Intrinsics;

import tabs.TabState;

public final class Success extends TabState {
    public final Object data = null;


    public boolean equals(Object other){
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        Success otherSuccess = (Success) other;
        return Intrinsics.areEqual(this.data, otherSuccess.data);
    }

    public int hashCode(){
        Object obj = this.data;
        return obj == null ? 0 : obj.hashCode();
    }

    public String toString(){
        return "Success(data=" + this.data + ")";
    }
}
