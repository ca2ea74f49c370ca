/*
 * Backs the details screen of one title. The title info and the chosen season live in state flows
 * seeded with empty placeholders, and the constructor reads the url and promo from saved state and
 * starts the promo load. When the promo turns out empty and a url is known, loadVodInfo fetches
 * the info on the io dispatcher, and StartDetailsStateCoroutine handles each emission. loadRelated
 * and loadFavorites feed inherited collectors through the same pipeline shape. The bindSeason and
 * bindPositions overrides take in a season and saved progress. playEpisode turns the current info,
 * season and episode into DownloadMetadata for startPlayback.
 */
package tv.evrodor.kartinatv.vod.start.viewmodel;

import util.stdlib.Stdlib;

import app.suspend.delegates.FlowDelay;
import app.suspend.delegates.FlowTransform;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.suspend.delegates.MutableLiveEvents;
import app.suspend.delegates.MutableLiveEvent;
import kotlinx.coroutines.flow.StateFlowKt;

import app.start.EmitFirstResultLambda;
import app.start.LoadAndEmit;
import app.start.StartProfileLoader;
import app.start.StartRepository;

import androidx.lifecycle.SavedStateHandle;

import app.vod.start.StartDetailsSaveTask;
import app.vod.start.StartDetailsStateCoroutine;

import java.util.HashMap;
import java.util.List;

import app.download.VodPlayerViewModel;

import kotlin.Lazy;

import util.collections.CollectionUtils3;
import util.collections.EmptyReadOnlyList;

import app.dispatchers.AppDispatchers;
import app.events.ConsumableEvent;

import api.models.PlaybackSource;

import app.media.ImageUrls;

import app.compat.pip.PlaybackJobs;

import app.download.sync.PlaybackDownloadManager;

import app.favorites2.CombinedFlow;

import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;

import app.downloads.ui.DownloadMetadata;

import parcel.ProgressData;

import tv.evrodor.kartinatv.vod.start.dto.StartEpisode;
import tv.evrodor.kartinatv.vod.start.dto.StartGenre;
import tv.evrodor.kartinatv.vod.start.dto.StartImage;
import tv.evrodor.kartinatv.vod.start.dto.StartSeason;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo;

public final class StartDetailsViewModel extends VodPlayerViewModel {
    public final StartRepository repository;
    public final String url;
    public final MutableStateFlow<ValteTorInfo> vodInfoState;
    /**
     * This is the same flow object as vodInfoState, so a value set through either name is seen
     * through both.
     */
    public final MutableStateFlow<ValteTorInfo> vodInfo;
    public final MutableStateFlow<StartSeason> seasonState;
    public final MutableStateFlow<StartSeason> season;
    public final MutableLiveEvent playerState;
    public final MutableLiveEvent player;
    /** The related titles (VodPlayerViewModel.queueView, which loadRelated fills), under the name the details screen reads. */
    public final kotlinx.coroutines.flow.StateFlow episodes = getQueueView();
    /** The promo type from saved state (VodPlayerViewModel's promo). */
    public final String promoType;

    public StartDetailsViewModel(StartRepository startRepository, PlaybackDownloadManager playbackDownloadManager, AppDispatchers appDispatchers, SavedStateHandle savedState) {
        super(playbackDownloadManager, appDispatchers, savedState);
        Stdlib.checkNotNullParameter(appDispatchers, "dispatchers");
        Stdlib.checkNotNullParameter(savedState, "savedStateHandle");
        this.repository = startRepository;
        this.promoType = getPromo();
        String str = (String) savedState.get("url");
        // A missing url becomes an empty string, which onPromoEmpty treats as nothing to load. The
        // url is set before loadPromo, and onPromoEmpty reads it.
        this.url = str == null ? "" : str;
        loadPromo(promoType);
        EmptyReadOnlyList emptyList = EmptyReadOnlyList.INSTANCE;
        // The placeholder info has an empty id, title and lists, so bindPositions and playEpisode
        // find non-null values before the first load. Its empty seasons list makes bindPositions
        // treat the title as one without seasons.
        this.vodInfoState = StateFlowKt.MutableStateFlow(new ValteTorInfo("", "", null, null, null, null, null, "", emptyList, "", emptyList, "", null, null, null, null, null, null));
        this.vodInfo = this.vodInfoState;
        // The placeholder season has no number and no items, and playEpisode turns the missing
        // number into season 1.
        this.seasonState = StateFlowKt.MutableStateFlow(new StartSeason("", "", null, emptyList));
        this.season = this.seasonState;
        this.playerState = MutableLiveEvents.of(new ConsumableEvent(null));
        this.player = this.playerState;
    }

    @Override
    public final void bindSeason(PlaybackSource season) {
        Stdlib.checkNotNullParameter(season, "season");
        // Only StartSeason values are accepted. Any other PlaybackSource returns without changing
        // state or launching anything.
        StartSeason startSeason = season instanceof StartSeason ? (StartSeason) season : null;
        if (startSeason == null) {
            return;
        }
        this.seasonState.setValue(startSeason);
        // The season is stored before the task is launched. The task gets the current title id and
        // the season wrapped in a one-element list, and runs on the io dispatcher in
        // viewModelScope.
        String uid = ((ValteTorInfo) this.vodInfoState.getValue()).id;
        List seasons = Stdlib.listOfOne(season);
        Stdlib.launch(PlaybackJobs.viewModelScope(this), dispatchers.io, null, new StartDetailsSaveTask(this, uid, seasons, null), 2);
    }

    @Override
    public final void bindPositions(HashMap progress) {
        Stdlib.checkNotNullParameter(progress, "progress");
        ValteTorInfo value = (ValteTorInfo) this.vodInfoState.getValue();
        // Positions are applied only to titles without seasons, and are looked up in the map by
        // the title id.
        if (value.seasons.isEmpty()) {
            Long position = (Long) progress.get(value.id);
            if (position != null) {
                long positionValue = position.longValue();
                Long durationSeconds = null;
                // A zero or negative position counts as no saved position.
                if (positionValue <= 0L) {
                    position = null;
                }
                if (position != null) {
                    long savedPosition = position;
                    Long duration = value.duration;
                    if (duration != null) {
                        // Integer division by 1000 truncates, and a result of 0 or less drops the
                        // progress. For example, position 1200 with duration 5400000 gives
                        // ProgressData(1200, 5400). A duration of 999 gives 0, so nothing is
                        // stored, and a null duration also stores nothing.
                        Long seconds = duration / 1000;
                        if (seconds.longValue() > 0L) {
                            durationSeconds = seconds;
                        }
                        if (durationSeconds != null) {
                            long durationValue = durationSeconds;
                            setResumeProgress(new ProgressData(savedPosition, durationValue));
                        }
                    }
                }
            }
        }
    }

    public final void loadFavorites() {
        StartRepository startRepository = this.repository;
        // Each load below has the same pipeline shape. The loader over the repository is wrapped
        // in CombinedFlow, then in FlowTransform with an ErrorMessageCollector tagged with the
        // load's name, then in FlowDelay with a ReportEmitter, and the result goes to a collector.
        EmitFirstResultLambda loader = new EmitFirstResultLambda(null, null, startRepository);
        CombinedFlow flow = new CombinedFlow(loader);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "loadStartFavorites", null);
        FlowTransform transform = new FlowTransform(flow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        collectFavorites(new FlowDelay(reportEmitter, transform));
    }

    public final void loadRelated(ValteTorInfo valteTorInfo) {
        boolean noSeasons = valteTorInfo.seasons.isEmpty();
        StartRepository startRepository = this.repository;
        String uid = valteTorInfo.id;
        Stdlib.checkNotNullParameter(uid, "uid");
        // The title id is passed for both id arguments, together with whether the title has no
        // seasons. Results reach the inherited queue through collectRelated.
        LoadAndEmit loader = new LoadAndEmit(uid, uid, null, startRepository, noSeasons);
        CombinedFlow flow = new CombinedFlow(loader);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "loadStartRelated", null);
        FlowTransform transform = new FlowTransform(flow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        collectRelated(new FlowDelay(reportEmitter, transform));
    }

    public final void loadVodInfo(boolean refresh) {
        StartRepository startRepository = this.repository;
        String vodUrl = this.url;
        Stdlib.checkNotNullParameter(vodUrl, "url");
        StartProfileLoader loader = new StartProfileLoader(null, vodUrl, null, startRepository);
        CombinedFlow flow = new CombinedFlow(loader);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "loadValteTorInfo", null);
        FlowTransform transform = new FlowTransform(flow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        FlowDelay source = new FlowDelay(reportEmitter, transform);
        // Each emission goes through StartDetailsStateCoroutine with the refresh flag, on the io
        // dispatcher, in viewModelScope. The launched job is not kept, so a second call starts
        // another collection next to the first.
        Stdlib.launchIn(Stdlib.flowOn(Stdlib.onEach(new StartDetailsStateCoroutine(this, refresh, null), source), dispatchers.io), PlaybackJobs.viewModelScope(this));
    }

    /** Starts the download of an episode, or of the title itself when episode is null (playEpisode), under the name the download menu uses. */
    public final void startDownload(StartEpisode episode) {
        playEpisode(episode);
    }

    public final void playEpisode(StartEpisode startEpisode) {
        ValteTorInfo valteTorInfo = (ValteTorInfo) this.vodInfo.getValue();
        String slug;
        // slug and uid both take the episode's uid. Each falls back to the title id when there is
        // no episode or its uid is null, and duration falls back to the title's in the same way.
        if (startEpisode == null || (slug = startEpisode.uid) == null) {
            slug = valteTorInfo.id;
        }
        String uid;
        if (startEpisode == null || (uid = startEpisode.uid) == null) {
            uid = valteTorInfo.id;
        }
        Long duration;
        if (startEpisode == null || (duration = startEpisode.duration) == null) {
            duration = valteTorInfo.duration;
        }
        // Dividing by 1000 truncates. The value stays null when neither the episode nor the title
        // has a duration.
        Long durationSeconds = duration != null ? Long.valueOf(duration.longValue() / 1000) : null;
        MutableStateFlow seasonEvent = this.season;
        Integer number = ((StartSeason) seasonEvent.getValue()).number;
        // A missing, zero or negative season number becomes 1, so 3 stays 3 and null gives 1.
        int seasonNumber = Math.max(1, number != null ? number.intValue() : 0);
        // indexOf compares the episode against the current season's items with equals, and gives
        // -1 when it is not among them. A null episode gives 0.
        int episodeIndex = startEpisode == null ? 0 : ((StartSeason) seasonEvent.getValue()).items.indexOf(startEpisode);
        String savedLogin = VodPlayerViewModel.getSavedLogin();
        String vodUid = valteTorInfo.id;
        String vodSlug = valteTorInfo.id;
        Lazy carouselSpec = ImageUrls.lazyCache;
        String thumbnail = ImageUrls.getCachedThumbnail("startru");
        String altUrl = ImageUrls.getCachedAltUrl("startru");
        String title = valteTorInfo.title;
        StartImage image = valteTorInfo.horizontal;
        String imageUrl;
        // Falls back to the second image when the first one has no usable URL
        pickImage: {
            if (image != null) {
                imageUrl = image.preferredImage();
                if (imageUrl != null) {
                    if (imageUrl.length() <= 0) {
                        imageUrl = null;
                    }
                    if (imageUrl != null) {
                        break pickImage;
                    }
                }
            }
            // The vertical image's URL is used as returned; the empty-string check applied to the
            // horizontal one is not repeated here.
            StartImage fallback = valteTorInfo.vertical;
            if (fallback != null) {
                imageUrl = fallback.preferredImage();
            } else {
                imageUrl = null;
            }
        }
        String posterUrl = ImageUrls.toStartRuUrl(imageUrl);
        boolean isEpisode = startEpisode != null;
        String seasonTitle = ((StartSeason) seasonEvent.getValue()).title;
        String episodeTitle = startEpisode != null ? startEpisode.title : null;
        StartImage episodeImage;
        String episodeImageUrl;
        // The episode's own packshot, if present, becomes the episode poster. The title poster
        // above is chosen independently of it.
        if (startEpisode != null && (episodeImage = startEpisode.packshot) != null) {
            episodeImageUrl = episodeImage.preferredImage();
        } else {
            episodeImageUrl = null;
        }
        String episodePosterUrl = ImageUrls.toStartRuUrl(episodeImageUrl);
        // The sort key is season times 1000 plus the index. Season 2 with index 4 gives 2004. A
        // title with no episode in season 1 gives 1000, and an episode not found in season 2 gives
        // 1999.
        int order = seasonNumber * 1000 + episodeIndex;
        String ageRestriction = valteTorInfo.ratingAge;
        Integer year = valteTorInfo.year;
        String yearText = year != null ? year.toString() : null;
        // Only the first genre's title is kept, and an empty genre list gives null.
        StartGenre genre = (StartGenre) CollectionUtils3.firstOrNull(valteTorInfo.genres);
        String genreName = genre != null ? genre.title : null;
        DownloadMetadata downloadMetadata = new DownloadMetadata(savedLogin, slug, vodSlug, vodUid, "startru", thumbnail, altUrl, title, posterUrl, isEpisode, Integer.valueOf(seasonNumber), seasonTitle, episodeTitle, episodePosterUrl, order, ageRestriction, yearText, genreName, durationSeconds);
        // The uid chosen above, episode or title, is what gets played. The stream is declared as
        // HLS through the application/x-mpegURL type.
        startPlayback(downloadMetadata, uid, durationSeconds, "application/x-mpegURL");
    }

    /** Collects a progress source into the positions (VodPlayerViewModel.collectPositions). */
    public final void observeFlow(Flow progressSource) {
        collectPositions(progressSource);
    }

    /** Stores the resume progress (VodPlayerViewModel.persistProgress). */
    public final void setResumeProgress(ProgressData progress) {
        persistProgress(progress);
    }

    /** Collects the favourites' load (VodPlayerViewModel/PromoBaseViewModel.collectFlow). */
    public final void collectFavorites(Flow flow) {
        collectFlow(flow);
    }

    /** Collects the related titles' load (VodPlayerViewModel.observeEpisodes). */
    public final void collectRelated(Flow flow) {
        observeEpisodes(flow);
    }

    /**
     * The saved positions of a season's episodes, or of the title itself when season is null, as
     * bindSeason loads them (StartDetailsSaveTask: only the ids without a position yet).
     */
    public final void loadEpisodes(String service, String vodId, String playbackOptions, StartSeason season) {
        List seasons = season != null ? Stdlib.listOfOne(season) : null;
        // This is the same save task as in bindSeason, but with the caller's vodId instead of the
        // current info's id, and a null list when season is null.
        Stdlib.launch(PlaybackJobs.viewModelScope(this), dispatchers.io, null, new StartDetailsSaveTask(this, vodId, seasons, null), 2);
    }

    @Override
    public final Flow createPromoFlow(String str) {
        Stdlib.checkNotNullParameter(str, "promoType");
        // The promo entry comes from the repository's start entry for this promo type.
        return this.repository.loadStartEntry(str);
    }

    @Override
    public final void onPromoEmpty(String str) {
        Stdlib.checkNotNullParameter(str, "promoType");
        // With no url there is no title to show, so this returns without loading. Otherwise the
        // info load runs with refresh set.
        if (this.url.length() == 0) {
            return;
        }
        loadVodInfo(true);
    }
}
