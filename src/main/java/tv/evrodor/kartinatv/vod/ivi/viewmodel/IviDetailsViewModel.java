/*
 * Drives one ivi title's details view: it loads the title's info, season episodes, related titles
 * and favourites from IviRepository, and turns a chosen title or episode into DownloadMetadata for
 * playback. The "path" from saved state feeds loadInfo, which onPromoEmpty starts only when that
 * path is non-empty. Title info sits in vodInfoState and the chosen season in seasonState;
 * bindSeason, loadSeasonEpisodes and startPlayback all read these, so the title has to be loaded
 * before episodes are fetched or played. Saved positions come back through bindPositions for
 * single titles and restoreHistory for series, both handing a position and a positive duration to
 * persistProgress as ProgressData.
 */
package tv.evrodor.kartinatv.vod.ivi.viewmodel;

import P5.t_2;
import app.download.VodPlayerViewModel;
import app.dispatchers.AppDispatchers;
import app.events.ConsumableEvent;
import app.download.sync.PlaybackDownloadManager;
import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;
import ivi.loader.ContentHistorySaver;
import ivi.loader.SeasonSelectAction;
import ivi.loader.SuccessMessageShower;
import ivi.loader.VodInfoLoadAction;
import app.media.ImageUrls;
import api.models.PlaybackSource;
import app.downloads.ui.DownloadMetadata;
import parcel.ProgressData;
import app.vod.ivi.VideoListCoroutine;
import app.vod.ivi.IviRepository;
import repository.SeasonEpisodesCoroutine;
import app.vod.ivi.VodInfoCoroutine;
import app.vod.ivi.VodVideosCoroutine;

import N3.B2_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import P5.r_2;
import P5.r0_2;
import P5.s0_2;
import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.SavedStateHandle;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

import s5.m_2;

import tv.evrodor.kartinatv.vod.ivi.dto.IviCompilationHistoryItem;
import tv.evrodor.kartinatv.vod.ivi.dto.IviEpisode;
import tv.evrodor.kartinatv.vod.ivi.dto.IviLocalization;
import tv.evrodor.kartinatv.vod.ivi.dto.IviPosterItem;
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;

public final class IviDetailsViewModel extends VodPlayerViewModel {
    /**
     * Title path from saved state, "" when absent; loadInfo sends it to VodInfoCoroutine, and
     * onPromoEmpty skips the load while it is empty.
     */
    public final String path;
    public final IviRepository repository;
    /**
     * Current title info, starting as a default-constructed IviVodInfo; vodInfo and vodInfoFlow
     * hold the same object, so reading any of the three names gives the same state.
     */
    public final r0_2 vodInfoState;
    public final r0_2 vodInfo;
    /** The loaded IviVodInfo (vodInfoState), under the name the favourite click reads. */
    public final r0_2 vodInfoFlow;
    /** Whether the description is expanded (app/details' click handler sets it when the text toggles). */
    public final r0_2 expandedState = s0_2.a(Boolean.FALSE);
    /**
     * The season whose episodes are listed; bindSeason updates it, and startPlayback takes the
     * season number, display title and the episode's index in its items from it.
     */
    public final r0_2 seasonState;
    /**
     * Starts as a ConsumableEvent holding null; progressEvent and playbackState are this same
     * object under other names.
     */
    public final r0_2 progressEventState;
    public final r0_2 progressEvent;
    /** The loaded stream result event (progressEventState), under the name the stream load posts to. */
    public final r0_2 playbackState;
    /**
     * restoreHistory reads this entry and restores nothing unless it, its episodeId and its
     * position are all non-null.
     */
    public IviCompilationHistoryItem historyItem;
    /** The dispatchers given to the constructor, under the name the loads use. */
    public final AppDispatchers appDispatchers;
    /** The promo type from saved state (VodPlayerViewModel's promo). */
    public final String promoKey;

    public IviDetailsViewModel(IviRepository repository, PlaybackDownloadManager downloadManager, AppDispatchers dispatchers, SavedStateHandle savedStateHandle) {
        super(downloadManager, dispatchers, savedStateHandle);
        this.repository = repository;
        this.appDispatchers = dispatchers;
        // The promo key is read first so that loadPromo can be called with it.
        this.promoKey = getPromo();
        String str = (String) savedStateHandle.get("path");
        this.path = str == null ? "" : str;
        loadPromo(promoKey);
        // One state object is created for the title and one for the progress event, and each is
        // shared by three fields, so the aliases never drift apart.
        this.vodInfoState = s0_2.a(new IviVodInfo());
        this.vodInfo = this.vodInfoState;
        this.vodInfoFlow = this.vodInfoState;
        this.seasonState = s0_2.a(new IviSeason(0, null, 0, null, 63));
        this.progressEventState = s0_2.a(new ConsumableEvent(null));
        this.progressEvent = this.progressEventState;
        this.playbackState = this.progressEventState;
    }

    // Resumes the episode stored in the history item when nothing is playing yet
    public static final void restoreHistory(IviDetailsViewModel model, IviVodInfo info) {
        // Skips when a progress value already exists, so history never overwrites a position that
        // is already set.
        if (model.getProgress().getValue() == null) {
            IviCompilationHistoryItem item = model.historyItem;
            if (item != null) {
                Integer contentId = item.episodeId;
                if (contentId != null) {
                    // The history keeps the episode id as an Integer while IviEpisode.id is a
                    // String, so 42 is turned into "42" before the search.
                    String episodeId = contentId.toString();
                    IviCompilationHistoryItem item1 = model.historyItem;
                    if (item1 != null) {
                        Long savedPosition = item1.position;
                        if (savedPosition != null) {
                            long position = savedPosition;
                            // Seasons and episodes are counted from zero; a match at the third
                            // episode of the second season gives ProgressData with season 1 and
                            // episode 2.
                            Iterator iterator = info.seasons.iterator();
                            int seasonIndex = 0;
                            while (iterator.hasNext()) {
                                Object o = iterator.next();
                                int nextSeasonIndex = seasonIndex + 1;
                                Long duration = null;
                                IviSeason season = (IviSeason) o;
                                int episodeIndex = 0;
                                for (Object o1 : season.items) {
                                    int nextEpisodeIndex = episodeIndex + 1;
                                    IviEpisode episode = (IviEpisode) o1;
                                    // The first episode for which B2_2.f(episodeId, episode.id)
                                    // holds ends the whole search.
                                    if (B2_2.f(episodeId, episode.id)) {
                                        IviLocalization localization = (IviLocalization) m_2.x1(episode.localizations);
                                        // Duration comes from the localization that m_2.x1 picks,
                                        // or -1 when there is none; only a value above zero
                                        // counts.
                                        Long length = localization != null ? localization.duration : -1L;
                                        if (length.longValue() > 0L) {
                                            duration = length;
                                        }
                                        if (duration != null) {
                                            long durationValue = duration;
                                            model.selectSeason(season, true);
                                            model.persistProgress(new ProgressData(Integer.valueOf(seasonIndex),
                                                    Integer.valueOf(episodeIndex), position, durationValue));
                                        }
                                        // Returns after the first match even when no positive
                                        // duration was found, in which case nothing is selected or
                                        // stored.
                                        return;
                                    }
                                    episodeIndex = nextEpisodeIndex;
                                }
                                seasonIndex = nextSeasonIndex;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void bindSeason(PlaybackSource season) {
        IviSeason iviSeason;
        // Only IviSeason sources are handled; any other PlaybackSource, or null, leaves every
        // state unchanged.
        if (season instanceof IviSeason) {
            iviSeason = (IviSeason) season;
        } else {
            iviSeason = null;
        }
        if (iviSeason == null) {
            return;
        }
        // The season is stored before its episodes load; the title id and B2_2.F0(season) are then
        // handed to ContentHistorySaver, run on appDispatchers.io.
        this.seasonState.k(iviSeason);
        loadSeasonEpisodes(iviSeason);
        String str = ((IviVodInfo) this.vodInfoState.getValue()).id;
        List listOf = B2_2.F0(season);
        B2_2.B0(y3.b_2.i(this), appDispatchers.io, null, new ContentHistorySaver(this, str, listOf, null), 2);
    }

    @Override
    public final void bindPositions(HashMap progress) {
        IviVodInfo value = (IviVodInfo) this.vodInfoState.getValue();
        // Series are skipped, so only a single title's position, looked up by the title id, is
        // used.
        if (!value.isSeries()) {
            Long position = (Long) progress.get(value.id);
            if (position != null) {
                long longValue = position.longValue();
                Long duration = null;
                // Positions of zero or below count as none, and the duration must be above zero;
                // position 90000 with duration 5400000 gives ProgressData(90000, 5400000), while
                // position 0 stores nothing.
                if (longValue <= 0L) {
                    position = null;
                }
                if (position != null) {
                    long positionValue = position;
                    IviLocalization localization = (IviLocalization) m_2.x1(value.localizations);
                    Long length = localization != null ? localization.duration : -1L;
                    if (length.longValue() > 0L) {
                        duration = length;
                    }
                    if (duration != null) {
                        long durationValue = duration;
                        persistProgress(new ProgressData(positionValue, durationValue));
                    }
                }
            }
        }
    }

    public final void loadFavorites() {
        // Every load in this class follows the same chain: a repository coroutine wrapped in
        // e2.h_2, an ErrorMessageCollector tagged with the load's name, and a ReportEmitter.
        VideoListCoroutine favoritesLoadLambda = new VideoListCoroutine(null, null, this.repository);
        e2.h_2 flow = new e2.h_2(favoritesLoadLambda);
        ErrorMessageCollector errorCollector = new ErrorMessageCollector(0, "loadIviFavorites", null);
        t_2 caught = new t_2(flow, errorCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        observeFavorites(new r_2(reportEmitter, caught));
    }

    public final void loadInfo(boolean z2) {
        // z2 goes to VodInfoLoadAction, attached to the load through B2_2.N0; the chain runs on
        // appDispatchers.io, and onPromoEmpty passes true.
        VodInfoCoroutine vodInfoCoroutine = new VodInfoCoroutine(null, this.path, null, this.repository);
        e2.h_2 flow = new e2.h_2(vodInfoCoroutine);
        ErrorMessageCollector errorCollector = new ErrorMessageCollector(0, "loadInfo", null);
        t_2 caught = new t_2(flow, errorCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        r_2 started = new r_2(reportEmitter, caught);
        B2_2.C0(B2_2.Z(B2_2.N0(new VodInfoLoadAction(this, z2, null), started), appDispatchers.io), y3.b_2.i(this));
    }

    public final void loadRelated(IviVodInfo iviVodInfo) {
        String str2 = iviVodInfo.id;
        // Related titles are looked up by the id of the info passed in, not by vodInfoState's
        // value.
        VodVideosCoroutine vodVideosCoroutine = new VodVideosCoroutine(null, str2, null, this.repository);
        e2.h_2 flow = new e2.h_2(vodVideosCoroutine);
        ErrorMessageCollector errorCollector = new ErrorMessageCollector(0, "loadIviVodRelated", null);
        t_2 caught = new t_2(flow, errorCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        observeRelated(new r_2(reportEmitter, caught));
    }

    public final void loadSeasonEpisodes(IviSeason iviSeason) {
        // A season whose items are already filled is not fetched again; only SuccessMessageShower
        // is launched.
        if (!((Collection) iviSeason.items).isEmpty()) {
            B2_2.B0(y3.b_2.i(this), null, null, new SuccessMessageShower(this, null), 3);
            return;
        }
        // Empty seasons are fetched with the current title's id and fakeSeasons flag, so
        // vodInfoState must already hold the loaded title; SeasonSelectAction receives the season
        // that the results belong to.
        r0_2 infoState = this.vodInfoState;
        String str2 = ((IviVodInfo) infoState.getValue()).id;
        boolean z2 = ((IviVodInfo) infoState.getValue()).fakeSeasons;
        SeasonEpisodesCoroutine seasonEpisodesCoroutine = new SeasonEpisodesCoroutine(null, str2, null, iviSeason, this.repository, z2);
        e2.h_2 flow = new e2.h_2(seasonEpisodesCoroutine);
        ErrorMessageCollector errorCollector = new ErrorMessageCollector(0, "loadIviVodSeries", null);
        t_2 caught = new t_2(flow, errorCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        r_2 started = new r_2(reportEmitter, caught);
        B2_2.C0(B2_2.Z(B2_2.N0(new SeasonSelectAction(this, iviSeason, null), started), appDispatchers.io), y3.b_2.i(this));
    }

    /** Starts the download of an episode, or of the title itself when episode is null (startPlayback), under the name the download menu uses. */
    public final void startDownload(IviEpisode episode) {
        startPlayback(episode);
    }

    public final void startPlayback(IviEpisode iviEpisode) {
        // Without an episode the title itself is played: its id, localization duration and posters
        // are used, and the thumbnail is null.
        IviVodInfo iviVodInfo = (IviVodInfo) this.vodInfo.getValue();
        String str;
        if (iviEpisode == null || (str = iviEpisode.id) == null) {
            str = iviVodInfo.id;
        }
        String str2;
        if (iviEpisode == null || (str2 = iviEpisode.id) == null) {
            str2 = iviVodInfo.id;
        }
        // Duration stays -1 when the picked localization is absent; the same value goes into the
        // metadata and to launchPlayer.
        long duration = -1L;
        if (iviEpisode != null) {
            IviLocalization iviLocalization = (IviLocalization) m_2.x1(iviEpisode.localizations);
            if (iviLocalization != null) {
                duration = iviLocalization.duration;
            }
        } else {
            IviLocalization iviLocalization2 = (IviLocalization) m_2.x1(iviVodInfo.localizations);
            if (iviLocalization2 != null) {
                duration = iviLocalization2.duration;
            }
        }
        r0_2 seasons = this.seasonState;
        // The season number is at least 1, so 0 becomes 1; the episode index is 0 for a title, and
        // indexOf gives -1 for an episode that is not in seasonState's items.
        int iMax = Math.max(1, ((IviSeason) seasons.getValue()).number);
        int iIndexOf = iviEpisode == null ? 0 : ((IviSeason) seasons.getValue()).items.indexOf(iviEpisode);
        String saved = VodPlayerViewModel.getSavedLogin();
        String str3 = iviVodInfo.id;
        Lazy config = ImageUrls.lazyCache;
        String icon = ImageUrls.getCachedThumbnail("iviru");
        String logo = ImageUrls.getCachedAltUrl("iviru");
        String title = iviVodInfo.title;
        String thumbnail = "";
        String str4 = title == null ? "" : title;
        List list = iviVodInfo.posters;
        String str7;
        // Takes the poster of the first item whose type B2_2.f matches with "poster-horizontal";
        // when none matches or its poster is null, the code falls through to the poster of
        // m_2.x1(list), and a null list gives null.
        poster: {
            if (list != null) {
                Iterator iterator = ((Iterable) list).iterator();
                Object next;
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (!B2_2.f(((IviPosterItem) next).type, "poster-horizontal"));
                IviPosterItem iviPosterItem = (IviPosterItem) next;
                if (iviPosterItem != null) {
                    str7 = iviPosterItem.poster;
                    if (str7 != null) {
                        break poster;
                    }
                }
            }
            IviPosterItem iviPosterItem;
            if (list != null && (iviPosterItem = (IviPosterItem) m_2.x1(list)) != null) {
                str7 = iviPosterItem.poster;
            } else {
                str7 = null;
            }
        }
        boolean z2 = iviEpisode != null;
        Integer seasonNumber = iMax;
        String displayTitle = ((IviSeason) seasons.getValue()).getDisplayTitle();
        String episodeTitle = iviEpisode != null ? iviEpisode.title : null;
        // An episode without a usable thumbnail gets "", while title playback keeps null.
        if (iviEpisode != null) {
            List list2 = iviEpisode.thumbnail;
            if (list2 != null) {
                IviPosterItem iviPosterItem2 = (IviPosterItem) m_2.x1(list2);
                if (iviPosterItem2 != null) {
                    String url = iviPosterItem2.poster;
                    if (url != null) {
                        thumbnail = url;
                    }
                }
            }
        } else {
            thumbnail = null;
        }
        // Episode key: season number times 1000 plus the episode's position in the season
        int i2 = iMax * 1000 + iIndexOf;
        String str8 = iviVodInfo.ageRestriction;
        List list3 = iviVodInfo.years;
        String yearText;
        // With more than one year, two values that m_2.w1 and m_2.C1 take from years are joined
        // with " - "; otherwise a year of 2019 gives "2019" and 0 gives null.
        if (list3.size() > 1) {
            Object objFirst = m_2.w1(list3);
            Object objLast = m_2.C1(list3);
            yearText = objFirst + " - " + objLast;
        } else {
            int year = iviVodInfo.year;
            yearText = year > 0 ? String.valueOf(year) : null;
        }
        // The genre is whichever entry m_2.x1 picks from IviGenreMapper's mapping of the genre
        // ids.
        String genre = (String) m_2.x1(app.vod.ivi.IviGenreMapper.mapGenreIds(iviVodInfo.genres));
        Long durationValue = duration;
        // str and str2 both resolve to the episode id, else the title id; str2 is the content id
        // for launchPlayer, and no play URL is given.
        launchPlayer(new DownloadMetadata(saved, str, str3, str3, "iviru", icon, logo, str4, str7, z2, seasonNumber,
                displayTitle, episodeTitle, thumbnail, i2, str8, yearText, genre, durationValue), str2, duration,
                null);
    }

    /** The ids without a saved position (VodPlayerViewModel.collectMissingIds), under the name the history load uses. */
    public final java.util.ArrayList collectHistoryIds(String parentId, List seasons) {
        return collectMissingIds(parentId, seasons);
    }

    /** Collects a progress source into the positions (VodPlayerViewModel.collectPositions), under the name the history load uses. */
    public final void launchFlow(Flow flow) {
        collectPositions(flow);
    }

    /** Collects the favourites' load (VodPlayerViewModel/PromoBaseViewModel.collectFlow). */
    public final void observeFavorites(Flow flow) {
        collectFlow(flow);
    }

    /** Collects the related titles' load (VodPlayerViewModel.observeEpisodes). */
    public final void observeRelated(Flow flow) {
        observeEpisodes(flow);
    }

    /** Starts playback of the prepared metadata (VodPlayerViewModel.startPlayback). */
    public final void launchPlayer(DownloadMetadata metadata, String contentId, long duration, String playUrl) {
        startPlayback(metadata, contentId, duration, playUrl);
    }

    @Override
    public final Flow createPromoFlow(String promoType) {
        return this.repository.loadPromo(promoType);
    }

    @Override
    public final void onPromoEmpty(String promoType) {
        // With no path there is nothing to fetch, so the details load is skipped.
        if (this.path.length() == 0) {
            return;
        }
        loadInfo(true);
    }
}
