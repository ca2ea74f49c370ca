/*
 * Handles a click in a popup menu by dismissing the menu and asking the details controller's view
 * model to open an episode. The mode fixed at construction decides how target is read: mode 0
 * expects an ObretroVodInfo and opens a null episode, while any other mode casts target to
 * ObretroEpisode and opens it.
 */
package obretro.details;

import android.view.MenuItem;
import android.widget.PopupMenu;

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo;

public final class ActionMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final PopupMenu menu;
    /**
     * Typed Object because the class it must have depends on mode.
     */
    public final Object target;
    public final ObretroDetailsController owner;
    public final int mode;


    public ActionMenuItemListener(final PopupMenu menu,
                                  final Object target,
                                  final ObretroDetailsController obretroDetailsController,
                                  final int mode) {
        this.mode = mode;

        this.menu = menu;
        this.target = target;
        this.owner = obretroDetailsController;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        int mode = this.mode;
        final ObretroDetailsController controller = owner;
        final Object info = target;
        final PopupMenu menu = this.menu;

        switch (mode) {
            // In mode 0 the target must be a ObretroVodInfo, or the cast throws. The episode opened
            // is null.
            case 0: {
                menu.dismiss();
                final ObretroVodInfo vodInfo = (ObretroVodInfo) info;
                controller.viewModel.openEpisode(null);
                return true;
            }
            // In any other mode the target must be a ObretroEpisode.
            default: {
                menu.dismiss();
                controller.viewModel.openEpisode((ObretroEpisode) info);
                return true;
            }
        }
    }

}
