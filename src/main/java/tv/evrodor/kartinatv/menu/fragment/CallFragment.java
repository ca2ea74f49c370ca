/*
 * A BaseEpoxyFragment whose presenter is a CategoryListDelegate bound to this fragment.
 */
package tv.evrodor.kartinatv.menu.fragment;

import app.common.BaseBindingFragment;
import app.media.util.CategoryListDelegate;
import app.ui.base.BaseEpoxyFragment;

public final class CallFragment extends BaseEpoxyFragment {
    /**
     * Builds a new CategoryListDelegate on each call, passing this fragment to it.
     */
    @Override
    public final BaseBindingFragment createPresenter() {
        return new CategoryListDelegate(this);
    }
}
