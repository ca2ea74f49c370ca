// Stand-in: Material's MaterialCheckBox.SavedState (its constructor is private) as the shrunk build's
// merged creator app/parcel/TypedParcelCreator (kind 2) makes it: the view's saved state and the
// check state read after it.
package settings;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SettingsState extends View.BaseSavedState {
    /** The check state (unchecked, checked or indeterminate). */
    public Integer value;

    public SettingsState(Parcel source) {
        super(source);
    }

    public SettingsState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(value);
    }
}
