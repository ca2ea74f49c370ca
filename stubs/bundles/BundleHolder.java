package bundles;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Firebase's RemoteMessage (not served): a safe-parcelable whose field 2 is the message's
 * Bundle. Its creator is app/parcel's TypedParcelCreator kind 8 (the shrinker's copy of the library's).
 */
public final class BundleHolder implements Parcelable {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Object header, then field 2 with its size as a following int, as SafeParcelWriter writes them.
        out.writeInt(0xFFFF0000 | 20293);
        int sizePosition = out.dataPosition();
        out.writeInt(0);
        int start = out.dataPosition();
        out.writeInt(0xFFFF0000 | 2);
        int fieldSizePosition = out.dataPosition();
        out.writeInt(0);
        int fieldStart = out.dataPosition();
        out.writeBundle(this.bundle);
        int end = out.dataPosition();
        out.setDataPosition(fieldSizePosition);
        out.writeInt(end - fieldStart);
        out.setDataPosition(sizePosition);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }
}
