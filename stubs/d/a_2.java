package d;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a shrunk name (d/d_2, a copy of ActivityResultRegistry): androidx.activity.result.ActivityResult,
 * a result code (A) and its data intent (B) parked in the registry's bundle until a callback is registered.
 */
public final class a_2 implements Parcelable {

  public static final Parcelable.Creator<a_2> CREATOR = new Parcelable.Creator<a_2>() {
    public a_2 createFromParcel(Parcel parcel) {
      int resultCode = parcel.readInt();
      Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
      return new a_2(data, resultCode);
    }

    public a_2[] newArray(int size) {
      return new a_2[size];
    }
  };

  public final int A;
  public final Intent B;

  public a_2(Intent data, int resultCode) {
    this.A = resultCode;
    this.B = data;
  }

  /** The library's own value for the same result. */
  public androidx.activity.result.ActivityResult toActivityResult() {
    return new androidx.activity.result.ActivityResult(A, B);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(A);
    dest.writeInt(B == null ? 0 : 1);
    if (B != null) {
      B.writeToParcel(dest, flags);
    }
  }
}
