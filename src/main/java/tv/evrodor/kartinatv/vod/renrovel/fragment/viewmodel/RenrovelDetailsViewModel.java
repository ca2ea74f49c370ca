/*
 * Keeps the state of a details screen for one title and starts its loading and playback. The
 * constructor reads type and url from saved state, creates event holders for the title info, the
 * current season and a loading event (each reachable under two field names), and starts the promo
 * load with the promo taken from the parent view model. When the promo comes back empty and a url
 * is present, loadVodInfo resolves the title through the repository on the playback dispatcher.
 * Episode choices turn into DownloadMetadata for startPlayback, and saved progress is stored only
 * for titles without seasons.
 */
package tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel;

import app.download.VodPlayerViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.dispatchers.AppDispatchers;
import app.events.ConsumableEvent;

import app.downloads.ui.DownloadMetadata;

import app.suspend.delegates.FlowDelay;
import app.suspend.delegates.FlowTransform;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.MutableLiveEvents;
import app.suspend.delegates.MutableLiveEvent;
import app.compat.pip.PlaybackJobs;
import kotlinx.coroutines.flow.StateFlowKt;

import app.home.HomeRepository;
import app.home.ResolveQueryWithFallback;

import intrinsics.Intrinsics;

import java.util.HashMap;

import androidx.lifecycle.ViewModelKt;

import app.media.ImageUrls;

import app.renrovel.coroutines.DetailsStatusHandler;

import parcel.ProgressData;

import api.models.PlaybackSource;

import app.favorites2.CombinedFlow;

import androidx.lifecycle.SavedStateHandle;

import app.download.sync.PlaybackDownloadManager;

import tv.evrodor.kartinatv.base.dto.Link;
import tv.evrodor.kartinatv.base.dto.Links;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSeason;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo;

import app.error.ErrorMessageCollector;
import app.error.ReportEmitter;

public final class RenrovelDetailsViewModel extends VodPlayerViewModel {
    public final HomeRepository repository;
    public final MutableLiveEvent season;
    public final MutableLiveEvent vodInfo;
    public final MutableLiveEvent loadingState2;
    public final MutableLiveEvent loadingStateView;
    public final MutableLiveEvent vodInfoState;
    public final MutableLiveEvent seasonState;
    public final String type;
    public final String url;
    /** The promo type from saved state (VodPlayerViewModel's promo). */
    public final String promo2;

    public RenrovelDetailsViewModel(HomeRepository homeRepository, PlaybackDownloadManager playbackDownloadManager, AppDispatchers appDispatchers, SavedStateHandle savedStateHandle) {
        super(playbackDownloadManager, appDispatchers, savedStateHandle);
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = homeRepository;
        // Taken from the parent before loadPromo uses it below.
        this.promo2 = getPromo();
        String str = (String) savedStateHandle.get("type");
        // Type and url default to an empty string when absent, so later reads such as the length
        // check in onPromoEmpty never see null.
        this.type = str == null ? "" : str;
        String str2 = (String) savedStateHandle.get("url");
        this.url = str2 == null ? "" : str2;
        loadPromo(this.promo2);
        // Starts with an empty RenrovelVodInfo and a season with no episodes, so readers have a
        // value before loading finishes.
        MutableLiveEvent _vodInfo = MutableLiveEvents.create(new RenrovelVodInfo());
        this.vodInfoState = _vodInfo;
        this.vodInfo = _vodInfo;
        MutableLiveEvent _season = MutableLiveEvents.create(new RenrovelSeason(null, null, null, EmptyList.INSTANCE));
        this.seasonState = _season;
        this.season = _season;
        MutableLiveEvent _loadingState = MutableLiveEvents.create(new ConsumableEvent(null));
        this.loadingState2 = _loadingState;
        this.loadingStateView = _loadingState;
    }

    /**
     * Only a RenrovelSeason is published. Any other PlaybackSource is ignored without error.
     */
    @Override
    public final void bindSeason(PlaybackSource playbackSource) {
        Intrinsics.checkNotNullParameter(playbackSource, "season");
        if (!(playbackSource instanceof RenrovelSeason)) {
            playbackSource = null;
        }
        if (playbackSource == null) {
            return;
        }
        this.seasonState.setValue(playbackSource);
    }

    @Override
    public final void bindPositions(HashMap progressMap) {
        Intrinsics.checkNotNullParameter(progressMap, "progress");
        RenrovelVodInfo value = (RenrovelVodInfo) this.vodInfoState.getValue();
        if (value.seasons.isEmpty()) {
            Long l2 = (Long) progressMap.get(value.id);
            if (l2 != null) {
                Long l4 = l2.longValue() > 0 ? l2 : null;
                if (l4 != null) {
                    long position = l4.longValue();
                    Long l5 = value.duration;
                    if (l5 != null) {
                        Long l6 = l5.longValue() > 0 ? l5 : null;
                        if (l6 != null) {
                            ProgressData progressData = new ProgressData(position, l6.longValue());
                            persistProgress(progressData);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the load chain for the title at url: a query resolved through the repository, wrapped
     * with an error collector tagged "loadVodInfo" and a report emitter. The chain is then joined
     * with a DetailsStatusHandler for this view model and the flag, moved to
     * PlaybackJobs.dispatcher and launched in viewModelScope, so it stops when the view model is
     * cleared.
     */
    public final void loadVodInfo(boolean z2) {
        HomeRepository homeRepository = this.repository;
        String str = this.url;
        Intrinsics.checkNotNullParameter(str, "url");
        ResolveQueryWithFallback resolveQuery = new ResolveQueryWithFallback(null, str, null, homeRepository);
        CombinedFlow combinedFlow = new CombinedFlow(resolveQuery);
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(0, "loadVodInfo", null);
        FlowTransform flowTransform = new FlowTransform(combinedFlow, errorMessageCollector);
        ReportEmitter reportEmitter = new ReportEmitter(true, null);
        FlowDelay flowDelay = new FlowDelay(reportEmitter, flowTransform);
        Intrinsics.launchIn(Intrinsics.flowOn(Intrinsics.N0(new DetailsStatusHandler(this, z2), flowDelay), PlaybackJobs.dispatcher), ViewModelKt.getViewModelScope(this));
    }

    /** Starts the download of an episode, or of the title itself when episode is null (trackEpisode), under the name the download menu uses. */
    public final void startDownload(RenrovelEpisode episode) {
        trackEpisode(episode);
    }

    public final void trackEpisode(RenrovelEpisode renrovelEpisode) {
        RenrovelVodInfo value = (RenrovelVodInfo) this.vodInfo.getValue();
        Links links;
        Link link;
        String str2;
        // Path, id and duration each come from the episode when it has one, and otherwise from the
        // title itself; a null episode always takes the title's values.
        if (renrovelEpisode == null || (links = renrovelEpisode.links) == null || (link = links.play) == null || (str2 = link.path) == null) {
            str2 = value.links.play.path;
        }
        String str3;
        if (renrovelEpisode == null || (str3 = renrovelEpisode.id) == null) {
            str3 = value.id;
        }
        Long l4;
        if (renrovelEpisode == null || (l4 = renrovelEpisode.duration) == null) {
            l4 = value.duration;
        }
        MutableLiveEvent seasonEvent = this.season;
        Integer number = ((RenrovelSeason) seasonEvent.getValue()).number;
        // The season number is at least 1: a null or 0 number gives 1, while season 3 stays 3.
        int iMax = Math.max(1, number != null ? number.intValue() : 0);
        // Position of the episode in the current season's list, or 0 for the title itself. An
        // episode not in that list gives -1 from indexOf.
        int episodeIndex = renrovelEpisode == null ? 0 : ((RenrovelSeason) seasonEvent.getValue()).getEpisodes().indexOf(renrovelEpisode);
        // Season * 1000 + index is passed here, so the third episode (index 2) of season 2 gives
        // 2002. The episode flag is true only when an episode was given, and only the first genre,
        // or null, is sent.
        DownloadMetadata downloadMetadata = new DownloadMetadata(VodPlayerViewModel.getSavedLogin(), str2, value.links.play.path, value.id, this.type, ImageUrls.getCachedThumbnail(this.type), ImageUrls.getCachedAltUrl(this.type), value.title.asString(), value.posters.horizontal(), renrovelEpisode != null, Integer.valueOf(iMax), ((RenrovelSeason) seasonEvent.getValue()).getDisplayTitle(), renrovelEpisode != null ? renrovelEpisode.title : null, renrovelEpisode != null ? renrovelEpisode.background : null, (iMax * 1000) + episodeIndex, value.ratingAge != null ? value.ratingAge.toString() : null, value.year, (String) CollectionsKt.firstOrNull(value.genres), l4);
        startPlayback(downloadMetadata, str3, l4, null);
    }

    /**
     * Promo entries for this screen come from renrovelEntry.
     */
    @Override
    public final Flow createPromoFlow(String promoUrl) {
        Intrinsics.checkNotNullParameter(promoUrl, "promoType");
        return this.repository.renrovelEntry(promoUrl);
    }

    @Override
    public final void onPromoEmpty(String promoUrl) {
        Intrinsics.checkNotNullParameter(promoUrl, "promoType");
        if (this.url.length() == 0) {
            return;
        }
        loadVodInfo(true);
    }
}
