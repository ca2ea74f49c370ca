/*
 * Coroutine body that, given a history Result, restores playback progress for the episode the
 * saved history item refers to. create stores the Result in resource. invokeSuspend then scans
 * vodInfo's seasons and their episodes in order and stops at the first episode whose uid equals
 * the history uid. If both the saved position and that episode's duration are usable, it converts
 * them to seconds, loads that season on the view model and persists a ProgressData with the season
 * index and episode index. Every other outcome returns without touching the view model.
 */
package app.vod.start;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.result.Result;

import app.result.Status2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.ResultKt;

import java.util.Iterator;

import lambda.internal.FinalArityLambdaImpl;

import parcel.ProgressData;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tv.evrodor.kartinatv.vod.start.dto.StartEpisode;
import tv.evrodor.kartinatv.vod.start.dto.StartHistoryItem;
import tv.evrodor.kartinatv.vod.start.dto.StartSeason;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo;
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel;

public final class StartHistoryResumeTask extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    /**
     * Holds the Result given to create and stays null until then; invokeSuspend casts it back to
     * Result.
     */
    public Object resource;

    public final ValteTorInfo vodInfo;

    public final StartDetailsViewModel viewModel;

    public StartHistoryResumeTask(final Continuation continuation,
                                  final ValteTorInfo vodInfo,
                                  final StartDetailsViewModel viewModel) {
        super(2, continuation);
        this.vodInfo = vodInfo;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object data, Continuation completion) {
        StartHistoryResumeTask task = new StartHistoryResumeTask(completion, vodInfo, viewModel);
        task.resource = data;
        return task;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((StartHistoryResumeTask) create((Result) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        final Result history = (Result) resource;
        // Loading or failed history ends the run with nothing restored.
        if (history.status != Status2.SUCCESS) {
            return Unit.INSTANCE;
        } else {
            StartHistoryItem it = (StartHistoryItem) history.data;
            // A null item, or a uid of length zero, ends the run without scanning the seasons.
            if (it != null && (it.uid.length() > 0)) {
                // Find the episode the history item points at and restore its progress
                Iterator seasonIterator = vodInfo.seasons.iterator();
                int seasonIndex = 0;
                while (seasonIterator.hasNext()) {
                    // The incremented value is assigned only after this season's episodes are
                    // scanned, so seasonIndex is the zero-based index of the season in hand.
                    int seasonIdx = seasonIndex + 1;
                    // A negative counter means int overflow; throwIndexOverflow raises an error
                    // instead of letting the index wrap.
                    if (seasonIndex < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    StartSeason season = (StartSeason) seasonIterator.next();
                    Iterator episodeIterator = season.items.iterator();
                    int episodeIndex = 0;
                    while (episodeIterator.hasNext()) {
                        // Same scheme as the season counter: episodeIndex is zero-based within the
                        // current season and advances only after a non-matching episode.
                        int episodeIdx = episodeIndex + 1;
                        if (episodeIndex < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        StartEpisode episode = (StartEpisode) episodeIterator.next();
                        // The first match ends the whole scan, whether or not progress is saved,
                        // so later seasons are never checked even if they hold the same uid.
                        if (Intrinsics.areEqual(it.uid, episode.uid)) {
                            final Long positionMs = it.position;
                            if (positionMs != null) {
                                // position and duration are kept in milliseconds
                                Long positionSeconds = positionMs / 1000;
                                if (positionSeconds < 0) {
                                    positionSeconds = null;
                                }
                                if (positionSeconds != null) {
                                    Long durationMs = episode.duration;
                                    if (durationMs != null) {
                                        Long totalSeconds = durationMs / 1000;
                                        // A zero total is rejected where a zero position is not.
                                        // For example, 2700000 ms gives 2700 s, while 800 ms gives
                                        // 0 and saves nothing.
                                        if (totalSeconds <= 0) {
                                            totalSeconds = null;
                                        }
                                        if (totalSeconds != null) {
                                            // The season is loaded before the progress is
                                            // persisted. For example, a match on the third episode
                                            // of the second season persists indexes 1 and 2 with
                                            // the computed seconds.
                                            viewModel.loadSeason(season, true);
                                            viewModel.persistProgress(new ProgressData(Integer.valueOf(seasonIndex),
                                                    Integer.valueOf(episodeIndex), positionSeconds, totalSeconds));
                                        }
                                    }
                                }
                            }
                            return Unit.INSTANCE;
                        }
                        episodeIndex = episodeIdx;
                    }
                    seasonIndex = seasonIdx;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
