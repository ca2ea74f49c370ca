package app.downloads.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import java.util.Map;

import app.vod.holder.MediaDownloadVodHolder;
import playback.ContentType;

/**
 * Plays one downloaded episode of a series from the series screen, from its saved position, with
 * the series' episodes as the playlist.
 */
public final class EpisodeClickListener implements OnModelClickListener {
    public final MediaEpisodeDownload episode;
    public final MediaDownload season;
    public final SeriesDownloadsScreen owner;
    public final int kind;

    public EpisodeClickListener(MediaEpisodeDownload episode, MediaDownload season, SeriesDownloadsScreen owner, int kind) {
        this.episode = episode;
        this.season = season;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(EpoxyModel model, Object holder, View view, int pos) {
        // Saved positions are in seconds; the player takes milliseconds. 0 when none is saved.
        Map positions = (Map) owner.viewModel.progressState.getValue();
        Long saved = (Long) positions.get(episode.mediaId);
        long positionMs = saved != null ? saved.longValue() * 1000 : 0L;
        // Mask 0x80 marks the holder as played from the downloads.
        MediaDownloadVodHolder item = new MediaDownloadVodHolder(ContentType.SEASON, season.title, episode.title, season, episode, season.episodes, positionMs, 0x80);
        owner.playbackViewModel.play(item);
    }
}
