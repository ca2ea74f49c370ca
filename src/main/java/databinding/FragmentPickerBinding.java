package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;

/**
 * View binding of res/layout/fragment_picker.xml (a picker dialog's list over a tappable overlay).
 * PickerDialogFragment looks its views up itself and builds this with the root frame as parent.
 */
public final class FragmentPickerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView overlayView;
    public final DimensionRecyclerView list;
    public final FrameLayout parent;

    public FragmentPickerBinding(FrameLayout rootView, AppCompatImageView overlayView, DimensionRecyclerView list, FrameLayout parent) {
        this.rootView = rootView;
        this.overlayView = overlayView;
        this.list = list;
        this.parent = parent;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
