package app.details;

import app.common.BaseBindingFragment;
import app.ui.base.BaseEpoxyFragment;

/**
 * The Ivi details presenter under the name ItemClickHandler's share click uses: IviDetailsPresenter
 * extends it, handing in its fragment.
 */
public abstract class IviDetailsBinder extends BaseBindingFragment {
    public final BaseEpoxyFragment fragment;

    protected IviDetailsBinder(BaseEpoxyFragment fragment) {
        this.fragment = fragment;
    }
}
