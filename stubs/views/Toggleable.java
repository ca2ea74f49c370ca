package views;

import android.view.View;

/**
 * Stand-in for a shrunk interface that merges two library callbacks implemented by
 * app.media.util.Dispatcher: MediaCodecListCompat.secureDecodersExplicit (isEnabled) and the
 * BottomSheetBehavior state command's AccessibilityViewCommand.perform (collapseSheet, its unused
 * arguments dropped).
 */
public interface Toggleable {
    boolean isEnabled();

    boolean collapseSheet(View view);
}
