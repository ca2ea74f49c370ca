/*
 * Shows the progress view only while the controls are gone and the layout is not in the one mode
 * checked. Example: visibility 8 with a null mode gives 0 (shown); visible controls or that mode
 * give 8.
 */
package app.player.state;

import androidx.media3.ui.PlayerControlView.VisibilityListener;

public final class PlayerVisibilityListener implements VisibilityListener {
    public final PlayerScreenController host;

    public PlayerVisibilityListener(PlayerScreenController playerScreenController) {
        this.host = playerScreenController;
    }

    @Override
    public final void onVisibilityChange(int visibility) {
        PlayerScreenController playerScreenController = this.host;
        Integer state = (Integer) playerScreenController.playbackViewModel.layoutMode.getValue();
        playerScreenController.getProgressView().setVisibility((state == null || state.intValue() != 2131362468) && visibility == 8 ? 0 : 8);
    }
}
