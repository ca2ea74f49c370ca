/*
 * Holds the details screen state for one title, whose id comes from the saved "id" argument, and
 * turns user actions into repository loads and playback. The constructor starts the promo load and
 * creates four state holders that the other methods read and write. bindSeason and loadEpisodes
 * fetch a season's episodes on the io dispatcher. bindPositions turns saved progress into
 * ProgressData for a title without seasons. openEpisode builds download metadata from the current
 * vodInfo and season values and hands it to startPlayback.
 */
package tv.evrodor.kartinatv.vod.obretro.viewmodel;

import kotlin.Lazy;
import collections.CollectionUtils3;
import kotlin.collections.EmptyList;
import app.dispatchers.AppDispatchers;
import app.events.ConsumableEvent;
import app.download.sync.PlaybackDownloadManager;
import app.downloads.ui.DownloadMetadata;
import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;
import extensions.KotlinExtensions;
import app.suspend.delegates.FlowDelay;
import app.suspend.delegates.FlowTransform;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.suspend.delegates.MutableLiveEvent;
import flow.StateFlows;
import kotlinx.coroutines.flow.StateFlowKt;
import app.favorites2.CombinedFlow;
import app.media.ImageUrls;
import api.models.PlaybackSource;
import parcel.ProgressData;
import app.api.EpisodesLoader;
import app.api.LoadVideoEntityCoroutine;
import app.api.VodRepository;
import app.compat.pip.PlaybackJobs;
import androidx.lifecycle.SavedStateHandle;
import app.vod.detail.DetailsToggleJob;
import app.vod.detail.SeasonSelectJob;
import app.download.VodPlayerViewModel;

import java.util.Collection;
import java.util.HashMap;

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo;

/**
 * Details screen state for one Obretro title. Each state pair, such as configFlow and config,
 * refers to one holder, so writes through either field are seen by both.
 */
public final class ObretroDetailsViewModel extends VodPlayerViewModel {
    public final VodRepository repository;

    public final String contentId;

    public final MutableLiveEvent configFlow;

    public final MutableLiveEvent config;

    public final MutableLiveEvent vodInfoFlow;

    public final MutableLiveEvent vodInfo;

    public final MutableLiveEvent seasonFlow;

    public final MutableLiveEvent season;

    public final MutableLiveEvent extraFlow;

    public final MutableLiveEvent extra;

    public ObretroDetailsViewModel(VodRepository obretroRepository, PlaybackDownloadManager playbackDownloadManager, AppDispatchers appDispatchers, SavedStateHandle savedState) {
        super(playbackDownloadManager, appDispatchers, savedState);
        KotlinExtensions.checkNotNullParameter(appDispatchers, "dispatchers");
        KotlinExtensions.checkNotNullParameter(savedState, "savedStateHandle");
        this.repository = obretroRepository;
        String str = (String) savedState.get("id");
        // A missing id becomes the empty string, which onPromoEmpty treats as nothing to load.
        this.contentId = str == null ? "" : str;
        loadPromo(getPromo());
        MutableLiveEvent configState = StateFlows.create(new ObretroConfigData());
        this.configFlow = configState;
        this.config = configState;
        MutableLiveEvent vodInfoState = StateFlows.create(new ObretroVodInfo());
        this.vodInfoFlow = vodInfoState;
        this.vodInfo = vodInfoState;
        // Placeholder season with number 0, an empty title and no items; openEpisode counts number
        // 0 as season 1.
        MutableLiveEvent seasonState = StateFlows.create(new ObretroSeason(0, "", 0, EmptyList.INSTANCE, 0, System.currentTimeMillis()));
        this.seasonFlow = seasonState;
        this.season = seasonState;
        // Starts as a ConsumableEvent wrapping null, so there is nothing to consume until a load
        // replaces it.
        MutableLiveEvent extraState = StateFlows.create(new ConsumableEvent(null));
        this.extraFlow = extraState;
        this.extra = extraState;
    }

    @Override
    public final void bindSeason(PlaybackSource playbackSource) {
        ObretroSeason obretroSeason;
        KotlinExtensions.checkNotNullParameter(playbackSource, "season");
        // Sources that are not ObretroSeason are ignored. The season state is set before loading so
        // observers switch at once.
        if (playbackSource instanceof ObretroSeason) {
            obretroSeason = (ObretroSeason) playbackSource;
        } else {
            obretroSeason = null;
        }
        if (obretroSeason == null) {
            return;
        }
        this.season.setValue(obretroSeason);
        loadEpisodes((ObretroSeason) playbackSource);
    }

    @Override
    public final void bindPositions(HashMap hashMap) {
        long j;
        KotlinExtensions.checkNotNullParameter(hashMap, "progress");
        // Progress is set only for a title with no seasons, looked up by the title id. A position
        // or duration that is missing, zero or negative leaves the progress unchanged. Example: a
        // map entry id→120000 with a duration of 3600000 gives ProgressData(120000, 3600000).
        ObretroVodInfo obretroVodInfo = (ObretroVodInfo) this.vodInfo.getValue();
        if (!obretroVodInfo.seasons.isEmpty()) {
            return;
        }
        Long l = (Long) hashMap.get(obretroVodInfo.id);
        if (l == null) {
            return;
        }
        long longValue = l.longValue();
        Long valueOf = Long.valueOf(longValue);
        if (longValue <= 0) {
            valueOf = null;
        }
        if (valueOf == null) {
            return;
        }
        long longValue2 = valueOf.longValue();
        Long l2 = obretroVodInfo.duration;
        if (l2 == null) {
            return;
        }
        long longValue3 = l2.longValue();
        Long valueOf2 = Long.valueOf(longValue3);
        if (longValue3 <= 0) {
            valueOf2 = null;
        }
        if (valueOf2 == null) {
            return;
        }
        j = valueOf2.longValue();
        setProgress(new ProgressData(longValue2, j));
    }

    public final void loadFavorites() {
        VodRepository repor = this.repository;
        repor.getClass();
        // Wraps the repository's video-entity load in the shared reporting chain, with errors
        // tagged "loadMggFavorites", and hands the resulting flow to observeFavorites to be
        // collected.
        observeFavorites(new FlowDelay(new ReportEmitter(true, null), new FlowTransform(new CombinedFlow(new LoadVideoEntityCoroutine(null, null, repor)), new ErrorMessageCollector(0, "loadMggFavorites", null))));
    }

    public final void loadEpisodes(ObretroSeason obretroSeason) {
        // A season that already has items is not fetched again, so binding a loaded season only
        // switches the state.
        if (!((Collection) obretroSeason.items).isEmpty()) {
            return;
        }
        VodRepository repor = this.repository;
        repor.getClass();
        // Loads the episodes for seasonId on dispatchers.io, with errors tagged
        // "loadMggVodSeries". Each emission goes to SeasonSelectJob for this season. The job runs
        // in the scope PlaybackJobs.scopeOf returns for this view model.
        KotlinExtensions.launchIn(KotlinExtensions.flowOn(KotlinExtensions.onEach(new SeasonSelectJob(this, obretroSeason), new FlowDelay(new ReportEmitter(true, null), new FlowTransform(new CombinedFlow(new EpisodesLoader(obretroSeason.seasonId, null, null, repor)), new ErrorMessageCollector(0, "loadMggVodSeries", null)))), dispatchers.io), PlaybackJobs.scopeOf(this));
    }

    /** Starts the download of an episode, or of the title itself when episode is null (openEpisode), under the name the download menu uses. */
    public final void startDownload(ObretroEpisode episode) {
        openEpisode(episode);
    }

    public final void openEpisode(ObretroEpisode obretroEpisode) {
        // Values are taken from the episode when there is one, and from the title otherwise. A
        // null episode, or an episode with a null id or duration, falls back to the title's own id
        // or duration.
        ObretroVodInfo obretroVodInfo = (ObretroVodInfo) this.vodInfo.getValue();
        String str;
        if (obretroEpisode == null || (str = obretroEpisode.id) == null) {
            str = obretroVodInfo.id;
        }
        String str2;
        if (obretroEpisode == null || (str2 = obretroEpisode.id) == null) {
            str2 = obretroVodInfo.id;
        }
        Long l;
        if (obretroEpisode == null || (l = obretroEpisode.duration) == null) {
            l = obretroVodInfo.duration;
        }
        MutableLiveEvent seasonState = this.season;
        // Clamps the season number to at least 1, so the placeholder season 0 is reported as
        // season 1.
        int max = Math.max(1, ((ObretroSeason) seasonState.getValue()).number);
        // indexOf gives -1 when the episode is not in the current season's items. Playing the
        // title itself uses index 0.
        int i = obretroEpisode == null ? 0 : ((ObretroSeason) seasonState.getValue()).items.indexOf(obretroEpisode);
        String login = VodPlayerViewModel.getSavedLogin();
        Lazy carouselSpec = ImageUrls.lazyCache;
        String thumbnail = ImageUrls.getCachedThumbnail("megogonet");
        String altUrl = ImageUrls.getCachedAltUrl("megogonet");
        // The ordering key is max * 1000 + i. Example: season 2 with episode index 4 gives 2004,
        // and an episode not found in season 2 gives 1999. The genre is the first mapped genre
        // name, or null. The id in str goes into the metadata, and the same id, in str2, is also
        // passed to startPlayback on its own.
        startPlayback(new DownloadMetadata(login, str, obretroVodInfo.id, obretroVodInfo.id, "megogonet", thumbnail, altUrl, obretroVodInfo.title, obretroVodInfo.image.imageOriginal, obretroEpisode != null, Integer.valueOf(max), ((ObretroSeason) seasonState.getValue()).getDisplayTitle(), obretroEpisode != null ? obretroEpisode.title : null, obretroEpisode != null ? obretroEpisode.image.imageOriginal : null, max * 1000 + i, obretroVodInfo.ratingAge, obretroVodInfo.year, (String) CollectionUtils3.firstOrNull(app.api.ObretroGenreMapper.mapGenreNames(obretroVodInfo.genres)), l), str2, l, null);
    }

    /** Stores the resume progress (VodPlayerViewModel.persistProgress). */
    public final void setProgress(ProgressData progress) {
        persistProgress(progress);
    }

    /** Sets a tab's load state (VodPlayerViewModel.updateEpisodeStatus), under the name the season update uses. */
    public final void updateStatus(int tab, app.result.Status2 status) {
        updateEpisodeStatus(tab, status);
    }

    /** Collects the favourites' load (VodPlayerViewModel/PromoBaseViewModel.collectFlow). */
    public final void observeFavorites(Flow flow) {
        collectFlow(flow);
    }

    @Override
    public final Flow createPromoFlow(String str) {
        KotlinExtensions.checkNotNullParameter(str, "promoType");
        // The promo flow for the given type comes straight from the repository.
        return this.repository.mggEntryFlow(str);
    }

    @Override
    public final void onPromoEmpty(String str) {
        KotlinExtensions.checkNotNullParameter(str, "promoType");
        // Without a content id there is no title to configure, so the config load is skipped.
        if (this.contentId.length() == 0) {
            return;
        }
        // Loads the config on dispatchers.io and passes each emission to DetailsToggleJob with the
        // flag true.
        KotlinExtensions.launchIn(KotlinExtensions.flowOn(KotlinExtensions.onEach(new DetailsToggleJob(this, true), this.repository.mggConfigFlow()), dispatchers.io), PlaybackJobs.scopeOf(this));
    }
}
