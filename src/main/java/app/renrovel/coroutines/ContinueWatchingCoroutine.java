/*
 * Coroutine body that picks which episode of a VOD to resume and records it on the view model. It
 * first hands viewModel.collectPositions a CombinedFlow over an EpisodeMapBuilder for info, then
 * walks every season and episode. The episode whose id equals the continue-watch arg's contentId
 * wins at once; otherwise the one with the largest lastAccess is kept. The chosen season is
 * loaded, and a ProgressData with season index, episode index, position and duration is persisted.
 * invokeSuspend never suspends, so invoke runs it to the end.
 */
package app.renrovel.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.favorites2.CombinedFlow;

import parcel.ProgressData;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambda.internal.FinalArityLambdaImpl;

import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSeason;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo;
import tv.evrodor.kartinatv.vod.renrovel.dto.VodContinueArg;
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel;

public final class ContinueWatchingCoroutine extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    public final RenrovelDetailsViewModel viewModel;

    public final RenrovelVodInfo info;

    public ContinueWatchingCoroutine(RenrovelDetailsViewModel renrovelDetailsViewModel, RenrovelVodInfo renrovelVodInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = renrovelDetailsViewModel;
        this.info = renrovelVodInfo;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh copy bound to the new continuation; the scope argument is not
        // kept.
        return new ContinueWatchingCoroutine(this.viewModel, this.info, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContinueWatchingCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure.
        ResultKt.throwOnFailure(result);
        this.viewModel.collectPositions(new CombinedFlow(new EpisodeMapBuilder(this.info)));
        RenrovelVodInfo vodInfo = this.info;
        // With no seasons, only the collectPositions call above takes effect.
        if (!vodInfo.seasons.isEmpty()) {
            // Resume the requested episode, otherwise the most recently watched one
            int bestEpisodeIndex = 0;
            long bestLastAccess = 0;
            int bestSeasonIndex = 0;
            int seasonIndex = 0;
            for (Object seasonItem : vodInfo.seasons) {
                int nextSeasonIndex = seasonIndex + 1;
                // Guards an index that wrapped past Integer.MAX_VALUE; it throws rather than use a
                // negative index.
                if (seasonIndex < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                RenrovelSeason renrovelSeason = (RenrovelSeason) seasonItem;
                int episodeIndex = 0;
                for (Object episodeItem : renrovelSeason.items) {
                    int nextEpisodeIndex = episodeIndex + 1;
                    if (episodeIndex < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RenrovelEpisode renrovelEpisode = (RenrovelEpisode) episodeItem;
                    // The arg is fetched again for each episode.
                    VodContinueArg vodContinueArg = this.viewModel.getContinueWatchArg();
                    if (!Intrinsics.areEqual(renrovelEpisode.id, vodContinueArg != null ? vodContinueArg.contentId : null)) {
                        Long lastAccessValue = renrovelEpisode.lastAccess;
                        // A missing lastAccess counts as 0, and the strict comparison keeps the
                        // first of equal times. If no episode has a positive time, the choice
                        // stays at season 0, episode 0. Example: S0E1 at 100 and S1E0 at 200 give
                        // (1, 0).
                        long lastAccess = lastAccessValue != null ? lastAccessValue.longValue() : 0L;
                        if (lastAccess > bestLastAccess) {
                            bestLastAccess = lastAccess;
                            bestSeasonIndex = seasonIndex;
                            bestEpisodeIndex = episodeIndex;
                        }
                        episodeIndex = nextEpisodeIndex;
                    } else {
                        // The arg's position is written into the episode object itself, which
                        // lives in info, before it is persisted.
                        Long positionValue = new Long(vodContinueArg.position);
                        renrovelEpisode.position = positionValue;
                        long position = positionValue.longValue();
                        Long durationValue = renrovelEpisode.duration;
                        // A missing duration is sent as -1.
                        long duration = durationValue != null ? durationValue.longValue() : -1L;
                        this.viewModel.loadSeason(renrovelSeason, true);
                        this.viewModel.persistProgress(new ProgressData(Integer.valueOf(seasonIndex), Integer.valueOf(episodeIndex), position, duration));
                        // The first matching episode ends the search, so later episodes and the
                        // lastAccess choice go unused.
                        return Unit.INSTANCE;
                    }
                }
                seasonIndex = nextSeasonIndex;
            }
            RenrovelSeason bestSeason = (RenrovelSeason) CollectionsKt.getOrNull(vodInfo.seasons, bestSeasonIndex);
            if (bestSeason == null) {
                return Unit.INSTANCE;
            }
            // Read through getEpisodes, not the items list walked above. Null when that index is
            // past its end, for example an empty first season with no lastAccess set anywhere;
            // nothing is loaded or persisted then.
            RenrovelEpisode episode = (RenrovelEpisode) CollectionsKt.getOrNull(bestSeason.getEpisodes(), bestEpisodeIndex);
            if (episode == null) {
                return Unit.INSTANCE;
            }
            Long episodePosition = episode.position;
            // A missing position or duration is sent as -1.
            long position = episodePosition != null ? episodePosition.longValue() : -1L;
            Long episodeDuration = episode.duration;
            long duration = episodeDuration != null ? episodeDuration.longValue() : -1L;
            // The season is loaded before progress is persisted, the same order as in the matching
            // branch.
            this.viewModel.loadSeason(bestSeason, true);
            this.viewModel.persistProgress(new ProgressData(Integer.valueOf(bestSeasonIndex), Integer.valueOf(bestEpisodeIndex), position, duration));
        }
        return Unit.INSTANCE;
    }
}
