/*
 * Series player delegate for content held in a FallbackVodHolder. Playing uses the holder's URL,
 * and playlist info is always an empty VodInfoHolder. Moving to the next episode also clicks the
 * player screen's primary control when the activity is a PlayerActivity.
 */
package app.channels.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import app.binding.PlayerBinding;
import app.channel.db.CommonUtils;
import app.vod.holder.FallbackVodHolder;
import app.vod.holder.VodHolder;
import app.vod.model.VodInfoHolder;
import app.player.PlayerActivity;
import app.player.state.PlayerScreenController;

import tv.torrovo.player.PlaybackViewModel;
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;

public final class PlaybackDetailsController extends SeriesPlayerDelegate {
    @Override
    public final VodInfoHolder loadPlaylistInfo(VodHolder vodHolder) {
        FallbackVodHolder fallbackHolder = (FallbackVodHolder) vodHolder;
        // Returns empty strings and a null whatever the holder contains; the cast only throws if
        // the holder has another type.
        return new VodInfoHolder("", "", null, "");
    }

    @Override
    public final void playNextEpisode() {
        // The base step runs first. The control click follows only when the host activity is a
        // PlayerActivity; otherwise the method returns after the base step.
        super.playNextEpisode();
        FragmentActivity current = this.activity;
        PlayerActivity playerActivity = null;
        if (current instanceof PlayerActivity) {
            playerActivity = (PlayerActivity) current;
        }
        if (playerActivity == null) {
            return;
        }
        ((PlayerScreenController) playerActivity.getUiController()).clickPrimaryControl();
    }

    @Override
    public final void onPlayPause(boolean isPlaying) {
        // Playback starts from the holder URL with the built title and item id. ListConfigurator
        // is then attached to the player container list, which must be non-null or the check below
        // throws.
        BasePlayerDelegate.playUrl(this, ((FallbackVodHolder) getVodHolder()).url, buildTitle(), getItemId(), null, 24);
        DimensionRecyclerView list = (DimensionRecyclerView) this.binding.playerContainer;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        CommonUtils.attachController(list, ListConfigurator.INSTANCE);
    }

    public PlaybackDetailsController(FragmentActivity activity, PlayerBinding binding, PlaybackViewModel model) {
        super(activity, binding, model);
    }
}
