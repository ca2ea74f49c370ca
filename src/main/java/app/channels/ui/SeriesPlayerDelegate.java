/*
 * Player delegate for VodHolder items, whose subclasses supply a VodInfoHolder through
 * loadPlaylistInfo. Titles and info cards combine that info with the holder's name, type and
 * episode. Seeking and moving to the next episode write into the holder and then pass it to
 * applyData again. setPosition instead writes the position, asks the view model to play the holder
 * directly, and clears retries and the shared jobs. Every member reads the item through
 * requireData, so applyData must have run first.
 */
package app.channels.ui;

import android.view.View;
import android.widget.ImageView;

import java.util.Iterator;

import app.binding.PlayerBinding;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentActivity;
import app.media.util.DispatchAdapter;
import playback.ContentType;
import playback.MediaItem;
import app.ui.models2.EmptyPlaylistModel;
import app.vod.holder.VodHolder;
import app.vod.model.InfoCard;
import app.vod.model.VodInfoHolder;

import kotlin.jvm.internal.Intrinsics;

import tv.torrovo.player.PlaybackViewModel;
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView;

public abstract class SeriesPlayerDelegate extends BasePlayerDelegate<VodHolder> {
    /**
     * Found once in the constructor inside the player view by id. The cast and null check make
     * construction fail if that view is missing.
     */
    public final ImageView thumbnailView;

    public abstract VodInfoHolder loadPlaylistInfo(VodHolder holder);

    public SeriesPlayerDelegate(FragmentActivity activity, PlayerBinding binding, PlaybackViewModel viewModel) {
        super(activity, binding, viewModel);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        View findViewById = ((DoubleTapPlayerView) binding.playerView).findViewById(2131362067);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumbnailView = (ImageView) findViewById;
    }

    /**
     * Static helper for a controller with nothing to list. Its DispatchAdapter gets 4, where the
     * info model in BasePlayerDelegate uses 2.
     */
    public static void addEmptyPlaylistModel(com.airbnb.epoxy.EpoxyController controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        EmptyPlaylistModel emptyPlaylistModel = new EmptyPlaylistModel();
        emptyPlaylistModel.id("empty_playlist");
        emptyPlaylistModel.spanSizeOverride(new DispatchAdapter(4));
        controller.add(emptyPlaylistModel);
    }

    public final String buildTitle() {
        VodInfoHolder info = loadPlaylistInfo((VodHolder) requireData());
        // A SEASON item gives the formatted parent title, a newline, then the episode title, or
        // Серия when that is null. Every other type uses the holder's name alone.
        if (((VodHolder) requireData()).getType() == ContentType.SEASON) {
            String str = info.episodeTitle;
            if (str == null) {
                str = "Серия";
            }
            String seasonTitle = ((VodHolder) requireData()).getName();
            String parentTitle = info.title;
            Intrinsics.checkNotNullParameter(parentTitle, "parentTitle");
            Intrinsics.checkNotNullParameter(seasonTitle, "seasonTitle");
            String formattedParent = com.bumptech.glide.c_2.h(parentTitle);
            com.bumptech.glide.c_2.h(seasonTitle);
            return formattedParent + "\n" + str;
        }
        return ((VodHolder) requireData()).getName();
    }

    /** The item playing, as the click handlers and loaders name it. */
    public final VodHolder getVodHolder() {
        return (VodHolder) requireData();
    }

    public final long getItemId() {
        // Returns the holder's stored position in milliseconds.
        return ((VodHolder) requireData()).getPositionMs();
    }

    public final InfoCard buildInfo() {
        String str;
        VodInfoHolder info = loadPlaylistInfo((VodHolder) requireData());
        // The card's first field follows buildTitle's SEASON rule without the parent title line.
        // Both trailing booleans are always false.
        if (((VodHolder) requireData()).getType() == ContentType.SEASON) {
            String str2 = info.episodeTitle;
            if (str2 == null) {
                str2 = "Серия";
            }
            str = str2;
        } else {
            str = ((VodHolder) requireData()).getName();
        }

        return new InfoCard(
            str,
            ((VodHolder) requireData()).getSubTitle(),
            info.logo,
            info.title,
            info.description,
            false,
            false
        );
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void seekToPosition(boolean userInitiated, Long positionMs, boolean toEnd) {
        // Only user seeks clear the retry count. handleError passes false, so the count keeps
        // rising across its retries.
        if (userInitiated) {
            retryCount = 0;
        }
        ((VodHolder) requireData()).setPosition((positionMs != null ? positionMs : 0) + (toEnd ? 6000 : 0));
        applyData(requireData(), false, true);
    }

    @Override
    public void setPosition(long positionMs) {
        ((VodHolder) requireData()).setPosition(positionMs);
        MediaItem data = requireData();
        // Plays the holder directly without applyData, then clears retries and all the static
        // jobs.
        this.playbackViewModel.play(data);
        this.retryCount = 0;
        BasePlayerDelegate.cancelJobs();
    }

    @Override
    public void playNextEpisode() {
        // Only SEASON items advance. Every other type does nothing.
        switch (((VodHolder) requireData()).getType()) {
            case SEASON:
                int currentIndex = 0;
                Iterator it = ((VodHolder) requireData()).getEpisodes().iterator();
                // Finds the current episode by equality. If it is not found, the index becomes -1,
                // so getOrNull(0) picks the first episode.
                while (true) {
                    if (it.hasNext()) {
                        if (Intrinsics.areEqual(it.next(), ((VodHolder) requireData()).getEpisode())) {
                            break;
                        }
                        currentIndex++;
                    } else {
                        currentIndex = -1;
                        break;
                    }
                }
                Object nextEpisode = CollectionsKt.getOrNull(((VodHolder) requireData()).getEpisodes(), currentIndex + 1);
                // At the last of 3 episodes (index 2), index 3 is out of range, getOrNull returns
                // null, and nothing changes.
                if (nextEpisode == null) {
                    return;
                }
                ((VodHolder) requireData()).setEpisode(nextEpisode);
                ((VodHolder) requireData()).setPosition(0L);
                // The new episode starts at 0 ms and is re-applied like a seek.
                applyData(requireData(), false, true);
                break;
            default:
                break;
        }
    }
}
