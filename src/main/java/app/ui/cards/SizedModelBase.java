/*
 * Base for Epoxy card models whose size is fixed from the system screen width when the model is
 * constructed. Below 600dp, a card is 216 by 122 dp; otherwise it is 292 by 164 dp. Both are
 * converted to pixels once by EmptySerializers.dpToPx, so a later configuration change does not
 * resize an existing model.
 */
package app.ui.cards;

import serial.unsigned.EmptySerializers;

import android.content.res.Resources;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class SizedModelBase extends EpoxyModelWithHolder {
    // Adaptive sizing based on screen width
    public final int width;
    
    public final int height;
    
    public View.OnClickListener onClick;

    public SizedModelBase() {
        int screenWidthDp = Resources.getSystem().getConfiguration().screenWidthDp;
        // A negative screenWidthDp fails the range test and takes the larger size.
        width = EmptySerializers.dpToPx(screenWidthDp >= 0 && screenWidthDp < 600 ? 216 : 292);
        int currentWidthDp = Resources.getSystem().getConfiguration().screenWidthDp;
        height = EmptySerializers.dpToPx(currentWidthDp >= 0 && currentWidthDp < 600 ? 122 : 164);
    }

    // EpoxyModel's validateStateHasNotChangedSinceAdded and addWithDebugValidation under the
    // shrunk names the generated subclasses call.
    public final void u(int position, String descriptionOfChange) {
        validateStateHasNotChangedSinceAdded(descriptionOfChange, position);
    }

    public final void d(com.airbnb.epoxy.EpoxyController controller) {
        addWithDebugValidation(controller);
    }
}
