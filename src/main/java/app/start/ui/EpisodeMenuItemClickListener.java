/*
 * Handles a click in the popup menu it was built with: it dismisses that menu, then asks the owner
 * presenter's view model to play an episode, and returns true so the click counts as consumed.
 * Which menu item was clicked is never checked.
 */
package app.start.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import tv.evrodor.kartinatv.vod.start.dto.StartEpisode;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo;

/**
 * For type 0 the item must be a ValteTorInfo, and playback starts with a null episode. Otherwise
 * the item must be a StartEpisode.
 */
public final class EpisodeMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int type;
    public final Object item;
    public final PopupMenu menu;
    public final StartDetailsPresenter owner;

    public EpisodeMenuItemClickListener(PopupMenu popupMenu, Object obj, StartDetailsPresenter startDetailsController, int type) {
        this.type = type;
        this.menu = popupMenu;
        this.item = obj;
        this.owner = startDetailsController;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.type) {
            case 0: {
                PopupMenu popupMenu = this.menu;
                popupMenu.dismiss();
                // The cast still throws ClassCastException for an item of the wrong type, even
                // though the value is not used afterwards.
                ValteTorInfo valteTorInfo = (ValteTorInfo) this.item;
                this.owner.viewModel.playEpisode(null);
                return true;
            }
            default: {
                PopupMenu popupMenu2 = this.menu;
                popupMenu2.dismiss();
                StartEpisode startEpisode = (StartEpisode) this.item;
                this.owner.viewModel.playEpisode(startEpisode);
                return true;
            }
        }
    }
}
