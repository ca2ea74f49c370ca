package app.renrovel.ui;

import app.common.BaseBindingFragment;
import app.renrovel.ui2.RenrovelDetailsFragmentArgs;
import app.ui.base.BaseEpoxyFragment;

/**
 * The Renrovel details presenter under the name ItemClickHandler's share click uses:
 * RenrovelPlaybackController extends it, handing in its fragment and its route arguments, whose
 * type is the provider key of the shared link.
 */
public abstract class RenrovelDetailsBinder extends BaseBindingFragment {
    public final BaseEpoxyFragment fragment;
    public final RenrovelDetailsFragmentArgs contentTypeSource;

    protected RenrovelDetailsBinder(BaseEpoxyFragment fragment, RenrovelDetailsFragmentArgs contentTypeSource) {
        this.fragment = fragment;
        this.contentTypeSource = contentTypeSource;
    }
}
