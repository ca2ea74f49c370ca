/*
 * Handles a popup menu choice by kind. Every kind dismisses the menu first; kind 0 then clears the
 * view model's tracked episode, and any other kind tracks the target episode. It always returns
 * true, which tells PopupMenu the click was handled.
 */
package app.renrovel.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo;

public final class RenrovelMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final PopupMenu menu;
    /**
     * Fixed at construction; 0 selects clearing, and any other value selects tracking.
     */
    public final int kind;
    public final Object target;
    public final RenrovelPlaybackController owner;

    public RenrovelMenuItemClickListener(PopupMenu popupMenu, Object obj, RenrovelPlaybackController renrovelPlaybackController, int i) {
        this.kind = i;
        this.menu = popupMenu;
        this.target = obj;
        this.owner = renrovelPlaybackController;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                // Dismissal comes before the cast, so the menu closes even when target has the
                // wrong type and the cast throws.
                this.menu.dismiss();
                // kind 0 still requires a RenrovelVodInfo target, though it only clears tracking
                // with null.
                RenrovelVodInfo renrovelVodInfo = (RenrovelVodInfo) this.target;
                this.owner.viewModel.trackEpisode(null);
                return true;
            default:
                this.menu.dismiss();
                // Any other kind requires a RenrovelEpisode target, which becomes the tracked
                // episode.
                RenrovelEpisode renrovelEpisode = (RenrovelEpisode) this.target;
                this.owner.viewModel.trackEpisode(renrovelEpisode);
                return true;
        }
    }
}
