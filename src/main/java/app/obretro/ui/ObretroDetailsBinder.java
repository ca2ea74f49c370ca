package app.obretro.ui;

import app.common.BaseBindingFragment;
import app.ui.base.BaseEpoxyFragment;

/**
 * The Obretro details controller under the name ItemClickHandler's share click uses:
 * obretro.details.ObretroDetailsController extends it, handing in its fragment.
 */
public abstract class ObretroDetailsBinder extends BaseBindingFragment {
    public final BaseEpoxyFragment fragment;

    protected ObretroDetailsBinder(BaseEpoxyFragment fragment) {
        this.fragment = fragment;
    }
}
