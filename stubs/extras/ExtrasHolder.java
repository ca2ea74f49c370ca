// Stand-in for Play services (not served): the first parcelable field of the SafeParcelable that
// app/parcel/TypedParcelCreator (kind 0) reads. Play services' classes are not in this build, so no
// such parcel is ever written; reading one fails.
package extras;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtrasHolder implements Parcelable {
    public static final Parcelable.Creator<ExtrasHolder> CREATOR = new Parcelable.Creator<ExtrasHolder>() {
        @Override
        public ExtrasHolder createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("Play services are not in this build");
        }

        @Override
        public ExtrasHolder[] newArray(int size) {
            return new ExtrasHolder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
