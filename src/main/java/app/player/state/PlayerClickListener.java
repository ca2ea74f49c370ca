/*
 * Handles clicks for several player screen buttons, chosen by the actionId given at construction.
 * Action 0 rewinds a motion layout transition, and when there are episodes it also locks portrait
 * and goes immersive. Action 1 plays another transition to its end, and any other id toggles the
 * player's playWhenReady.
 */
package app.player.state;

import android.view.View;

import androidx.media3.common.Player;


import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView;
import tv.evrodor.kartinatv.player.view.PlayerMotionLayout;

public final class PlayerClickListener implements View.OnClickListener {
    public final int actionId;
    public final PlayerScreenController host;

    public PlayerClickListener(PlayerScreenController playerScreenController, int actionId) {
        this.actionId = actionId;
        this.host = playerScreenController;
    }

    @Override
    public final void onClick(View view) {
        PlayerScreenController playerScreenController = this.host;
        switch (this.actionId) {
            case 0:
                // Which transition is rewound depends on hasEpisodes, and only the episode case
                // touches the orientation lock and immersive mode.
                if (playerScreenController.hasEpisodes()) {
                    playerScreenController.requestPortraitLock();
                    ((PlayerMotionLayout) playerScreenController.getBinding().root).setTransition(2131362690);
                    ((PlayerMotionLayout) playerScreenController.getBinding().root).transitionToStart();
                    playerScreenController.switchToImmersive();
                    return;
                }
                ((PlayerMotionLayout) playerScreenController.getBinding().root).setTransition(2131362687);
                ((PlayerMotionLayout) playerScreenController.getBinding().root).transitionToStart();
                return;
            case 1:
                ((PlayerMotionLayout) playerScreenController.getBinding().root).setTransition(2131362685);
                ((PlayerMotionLayout) playerScreenController.getBinding().root).transitionToEnd();
                return;
            default:
                Player player = ((DoubleTapPlayerView) playerScreenController.getBinding().playerView).player;
                // With no player attached the click does nothing.
                if (player != null) {
                    Player exoPlayer = player;
                    exoPlayer.setPlayWhenReady(!exoPlayer.getPlayWhenReady());
                    return;
                }
                return;
        }
    }
}
