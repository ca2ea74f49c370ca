/*
 * Handles a choice made in a popup menu on the details screen. It closes the menu and then starts
 * playback through the presenter's view model. The chosen MenuItem is not examined, so every entry
 * of the menu does the same thing. Mode 0 starts playback without an episode, and any other mode
 * casts the stored item to IviEpisode and plays that episode.
 */
package app.details;

import android.view.MenuItem;
import android.widget.PopupMenu;

import tv.evrodor.kartinatv.vod.ivi.dto.IviEpisode;

public final class VodMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final int mode;
    public final PopupMenu popupMenu;
    public final Object item;
    public final IviDetailsPresenter owner;

    public VodMenuItemClickListener(PopupMenu popupMenu2, Object obj, IviDetailsPresenter iviDetailsPresenter, int i) {

        this.mode = i;
        this.popupMenu = popupMenu2;
        this.item = obj;
        this.owner = iviDetailsPresenter;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.mode;

        IviDetailsPresenter iviDetailsPresenter = owner;
        final Object obj = item;
        PopupMenu popupMenu2 = popupMenu;

        switch (i) {
            case 0:
                // The popup is dismissed before playback starts, so it does not stay open over the
                // player.
                popupMenu2.dismiss();
                iviDetailsPresenter.viewModel.startPlayback(null);
                // Returning true marks the click as handled in both branches.
                return true;
            default:
                popupMenu2.dismiss();
                // The stored item must be an IviEpisode for non-zero modes, or this cast throws
                // ClassCastException.
                IviEpisode episode = (IviEpisode) obj;
                iviDetailsPresenter.viewModel.startPlayback(episode);
                return true;
        }
    }
}
