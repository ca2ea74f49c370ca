/*
 * View saved state that writes one int scroll position after the superclass state. The parcel
 * constructor and CREATOR read it back in the same order, which writeToParcel must keep.
 */
package app.widget.scrollview;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ScrollViewSavedState extends View.BaseSavedState {
   /**
    * The parcel constructor reads the superclass part first, then the int is read, in the same
    * order writeToParcel wrote them.
    */
   public static final Parcelable.Creator<ScrollViewSavedState> CREATOR = new Parcelable.Creator<ScrollViewSavedState>() {
      public ScrollViewSavedState createFromParcel(Parcel parcel) {
         ScrollViewSavedState state = new ScrollViewSavedState(parcel);
         state.scrollPosition = parcel.readInt();
         return state;
      }

      public ScrollViewSavedState[] newArray(int size) {
         return new ScrollViewSavedState[size];
      }
   };
   public int scrollPosition;

   public ScrollViewSavedState(Parcel parcel) {
      super(parcel);
   }

   public ScrollViewSavedState(Parcelable superState) {
      super(superState);
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.scrollPosition);
   }

   /**
    * Prints the object's identity hash in hex and the stored position, for debugging.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder("HorizontalScrollView.SavedState{");
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" scrollPosition=");
      builder.append(this.scrollPosition);
      builder.append("}");
      return builder.toString();
   }
}
