package d;

import N3.B2_2;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for an IntentSender (A), a fill-in Intent (B) and two flag ints: mask C and
 * values D.
 */
public final class g_2 implements Parcelable {

  public static final Parcelable.Creator<g_2> CREATOR = new Parcelable.Creator<g_2>() {
    public g_2 createFromParcel(Parcel parcel) {
      // Fields are read in the order writeToParcel writes them: sender, Intent, mask, values.
      // Changing one side breaks the other.
      IntentSender intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
      B2_2.r(intentSender);
      return new g_2(intentSender, parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
    }

    public g_2[] newArray(int size) {
      return new g_2[size];
    }
  };

  public final int C;
  public final int D;
  public final Intent B;
  public final IntentSender A;

  public g_2(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
    B2_2.u(intentSender, "intentSender");
    this.A = intentSender;
    this.B = fillInIntent;
    this.C = flagsMask;
    this.D = flagsValues;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Nested parcelables are written with the caller's flags i.
    B2_2.u(parcel, "dest");
    parcel.writeParcelable(this.A, i);
    parcel.writeParcelable(this.B, i);
    parcel.writeInt(this.C);
    parcel.writeInt(this.D);
  }
}
