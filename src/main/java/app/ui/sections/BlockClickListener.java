/*
 * Turns a click on an Epoxy card into a call to the presenter's openBlockItem for the card's
 * stored BlockItem, with the continue-watching flag fixed when the listener is built.
 */
package app.ui.sections;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import tv.evrodor.kartinatv.home.db.BlockItem;

public final class BlockClickListener implements OnModelClickListener {
    // Selects the card kind; kinds 1 and 2 open the item with a continue-watching argument
    public final int type;
    public final BlockItem blockItem;
    public final HomeListFragment presenter;

    public BlockClickListener(BlockItem blockItem, HomeListFragment homeListFragment, int type) {
        this.type = type;
        this.blockItem = blockItem;
        this.presenter = homeListFragment;
    }

    @Override
    public final void onClick(EpoxyModel epoxyModel, Object holder, View view, int position) {
        switch (this.type) {
            case 0:
                this.presenter.openBlockItem(this.blockItem, false);
                return;
            case 1:
                this.presenter.openBlockItem(this.blockItem, true);
                return;
            case 2:
                this.presenter.openBlockItem(this.blockItem, true);
                return;
            default:
                this.presenter.openBlockItem(this.blockItem, false);
                return;
        }
    }
}
