/*
 * Refreshes the download manager's playbackState with the download entries for the current title.
 * With no playback source, it builds one uid from origin, containerId and playbackUid and looks it
 * up in the tracker's downloads. It publishes a one-entry map only when that entry's state is
 * among the tracker's sections. With a source, it does the same for each episode and always
 * publishes the resulting map.
 */
package app.download;

import java.util.LinkedHashMap;
import java.util.List;

import api.models.PlaybackSource;
import api.models.Titled;
import kotlin.coroutines.Continuation;
import app.downloads.ui.DownloadEntry;
import app.downloads.ui.DownloadStatus;
import app.downloads.ui.MediaDownloadStore;
import app.download.sync.PlaybackDownloadManager;
import app.failure.FailureChecks;
import app.functions.TwoArgFunction;
import app.kt.KtUtils;
import kotlin.Unit;
import app.util.ContainerUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambda.internal.FinalArityLambdaImpl;

public final class PlaybackUidContinuation extends FinalArityLambdaImpl implements TwoArgFunction {

    public final PlaybackSource playbackSource;
    public final VodPlayerViewModel viewModel;
    public final String origin;
    public final String containerId;
    /**
     * Read only when playbackSource is null, because the episode path uses each item's own uid
     * instead.
     */
    public final String playbackUid;

    public PlaybackUidContinuation(PlaybackSource playbackSource, VodPlayerViewModel vodPlayerViewModel, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.playbackSource = playbackSource;
        this.viewModel = vodPlayerViewModel;
        this.origin = str;
        this.containerId = str2;
        this.playbackUid = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackUidContinuation(this.playbackSource, this.viewModel, this.origin, this.containerId, this.playbackUid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaybackUidContinuation playbackUidContinuation = (PlaybackUidContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playbackUidContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureChecks.throwOnFailure(obj);
        String str = this.containerId;
        String str2 = this.origin;
        VodPlayerViewModel vodPlayerViewModel = this.viewModel;
        PlaybackSource playbackSource = this.playbackSource;
        // In the single-item path, playbackState is left as it was when nothing matches, while the
        // episode path then replaces it with an empty map.
        if (playbackSource == null) {
            PlaybackDownloadManager manager = vodPlayerViewModel.source;
            // getClass() on a null reference throws NullPointerException, so a missing manager
            // fails here before any lookup.
            manager.getClass();
            KtUtils.checkNotNullParameter(str2, "origin");
            KtUtils.checkNotNullParameter(str, "containerId");
            KtUtils.checkNotNullParameter(this.playbackUid, "playbackUid");
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // The lookup key combines origin, container and item uid, so the same uid under
            // another container is a different entry.
            String buildUid = manager.urlEvaluator.buildUid(str2, str, this.playbackUid);
            MediaDownloadStore store = manager.tracker;
            store.getClass();
            KtUtils.checkNotNullParameter(buildUid, "playbackUid");
            DownloadEntry entry = (DownloadEntry) store.downloads.get(buildUid);
            DownloadEntry visibleEntry = null;
            if (entry != null) {
                DownloadStatus state = entry.state;
                // An entry whose state is not listed in the store's sections counts as absent.
                if (ContainerUtils.contains(store.sections, state)) {
                    visibleEntry = entry;
                }
                if (visibleEntry != null) {
                    linkedHashMap.put(buildUid, visibleEntry);
                    manager.playbackState.setValue(linkedHashMap);
                }
            }
        } else {
            PlaybackDownloadManager manager = vodPlayerViewModel.source;
            manager.getClass();
            KtUtils.checkNotNullParameter(str2, "origin");
            KtUtils.checkNotNullParameter(str, "containerId");
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Each item's playback uid is its download key part. Matches keep item order, and
            // playbackState is always replaced, with an empty map when nothing matches.
            for (Titled item : (List<Titled>) playbackSource.getEpisodes()) {
                // A duplicate key overwrites the earlier entry but keeps its first position in the
                // LinkedHashMap. For example, with episodes e1, e2 and e3, where e2 has no entry
                // and e3's state is not in sections, the published map is {uid(e1)}.
                String buildUid = manager.urlEvaluator.buildUid(str2, str, item.getPlaybackUid());
                MediaDownloadStore store = manager.tracker;
                store.getClass();
                KtUtils.checkNotNullParameter(buildUid, "playbackUid");
                DownloadEntry entry = (DownloadEntry) store.downloads.get(buildUid);
                if (entry != null) {
                    DownloadStatus state = entry.state;
                    if (!ContainerUtils.contains(store.sections, state)) {
                        entry = null;
                    }
                    if (entry == null) {
                        continue;
                    }
                    linkedHashMap.put(buildUid, entry);
                }
            }
            manager.playbackState.setValue(linkedHashMap);
        }
        return Unit.INSTANCE;
    }
}
