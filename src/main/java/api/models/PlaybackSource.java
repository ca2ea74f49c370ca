package api.models;

import java.util.List;

/**
 * A season of one of the video services: what it offers for playback is its list of episodes
 * (IviSeason, ObretroSeason, RenrovelSeason, StartSeason).
 */
public interface PlaybackSource {
    List getEpisodes();
}
