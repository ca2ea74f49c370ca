package app.start;

import N3.B2_2;

import api.client.StreamApiClient;
import app.context.AppContext;
import app.error.ErrorMessageCollector;
import app.error.ReportEmitterAlt;
import app.prefs.DefaultStates;
import app.profile.ProfileApi;
import repository.TvRepository;
import coroutines.BaseBlockLoader;

import android.content.SharedPreferences;

import java.util.List;

// Repository для страницы Start (начало)
public final class StartRepository extends BaseBlockLoader {

    public final ProfileApi dataSource;

    public final TvRepository configStore;

    public final StreamApiClient dispatcher;

    public StartRepository(ProfileApi dataSource, TvRepository configStore, StreamApiClient dispatcher) {
        this.dataSource = dataSource;
        this.configStore = configStore;
        this.dispatcher = dispatcher;
    }

    // Загрузка истории контента для профилей
    public final kotlinx.coroutines.flow.Flow loadContentHistory(String profileId, List profileIds) {
        // Clamped to 1..10 so an empty list still gets a parallelism of 1. For example, 3 ids give
        // 3 and 25 ids give 10.
        int parallelism = Math.min(10, Math.max(1, profileIds.size()));
        return B2_2.X(
                parallelism,
                new ContentHistoryFlow(this, "loadContentHistory", true, profileIds, null, this, profileId),
                B2_2.h(profileIds)
        );
    }

    public final P5.r_2 loadStartEntry(String promoType) {
        B2_2.u(promoType, "promoType");

        // The entry loader's flow is wrapped twice. The inner layer sends failures to an
        // ErrorMessageCollector tagged "loadStartEntry", and ReportEmitterAlt is the outer layer.
        IviVodInfoCompanion entryLoader = new IviVodInfoCompanion(null, promoType, this.configStore, this);
        e2.h_2 entryFlow = new e2.h_2(entryLoader);
        ErrorMessageCollector onError = new ErrorMessageCollector(2, "loadStartEntry", null);
        kotlinx.coroutines.flow.Flow caughtFlow = new P5.t_2(entryFlow, onError);
        ReportEmitterAlt onStart = new ReportEmitterAlt(true, null);
        return new P5.r_2(onStart, caughtFlow);
    }

    /**
     * Switches to the given start profile: the flow posts its id, stores the login that comes back
     * (start_profile_id among it) and emits the Result.
     */
    public final kotlinx.coroutines.flow.Flow<app.result.Result<tv.evrodor.kartinatv.vod.start.dto.StartLogin>> setProfile(String profileId) {
        B2_2.u(profileId, "profileId");
        return StartNamesKt.startProfileFlow(this, profileId);
    }

    /** The back end's stream client (dispatcher), which the Start player's position reports go through. */
    public final StreamApiClient getService() {
        return this.dispatcher;
    }

    /**
     * The history of one title's episodes: the latest watched one (a StartHistoryItem, empty when
     * there is none) as one Result.
     */
    public final kotlinx.coroutines.flow.Flow<app.result.Result<Object>> loadContentHistoryList(String vodId) {
        B2_2.u(vodId, "vodId");
        return StartNamesKt.latestEpisodeFlow(this, vodId);
    }

    public static String getStartProfileId() {
        // A missing key reads as "". The null check also turns a stored null into "", so callers
        // never get null.
        String startProfileId = ((SharedPreferences) DefaultStates.DEFAULT.get(AppContext.getContext())).getString("start_profile_id", "");
        return startProfileId != null ? startProfileId : "";
    }

}
