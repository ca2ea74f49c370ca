// Stand-in for Play services (not served): the second parcelable field of the SafeParcelable that
// app/parcel/TypedParcelCreator (kind 0) reads. Play services' classes are not in this build, so no
// such parcel is ever written; reading one fails.
package config;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigState implements Parcelable {
    public static final Parcelable.Creator<ConfigState> CREATOR = new Parcelable.Creator<ConfigState>() {
        @Override
        public ConfigState createFromParcel(Parcel source) {
            throw new UnsupportedOperationException("Play services are not in this build");
        }

        @Override
        public ConfigState[] newArray(int size) {
            return new ConfigState[size];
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
