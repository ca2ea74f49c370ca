/*
 * Rebuilds the downloads map of one series and hands it to the download manager's playbackState.
 * The series view model supplies both the manager and the media id, and the manager's tracker
 * supplies the full downloads map and the sections list. Entries pass two filters, first on their
 * key against the media id and then on their state against the sections, and the survivors are
 * keyed by request id. No step suspends, so each start finishes in one pass.
 */
package app.downloads.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.download.sync.PlaybackDownloadManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tv.torrovo.downloads.DownloadsSeriesViewModel;

public final class SeriesDownloadsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadsSeriesViewModel model;

    public SeriesDownloadsCollector(DownloadsSeriesViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.model = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SeriesDownloadsCollector(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SeriesDownloadsCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        R3.k_2.X(obj);
        DownloadsSeriesViewModel downloadsSeriesViewModel = this.model;
        PlaybackDownloadManager playbackDownloadManager = downloadsSeriesViewModel.downloadManager;
        String str = downloadsSeriesViewModel.mediaId;
        playbackDownloadManager.getClass();
        // A null media id throws here, before any map is read.
        Intrinsics.checkNotNullParameter(str, "mediaId");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        MediaDownloadStore mediaDownloadStore = playbackDownloadManager.tracker;
        mediaDownloadStore.getClass();
        LinkedHashMap linkedHashMap2 = mediaDownloadStore.downloads;
        // Key matches are copied into a separate map, so the tracker's downloads map is only read
        // here.
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        Iterator it = linkedHashMap2.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // The match test is K5.j_2.e1 with the key, the series media id and false; only
            // entries it accepts move on.
            if (K5.j_2.e1((String) entry.getKey(), str, false)) {
                linkedHashMap3.put(entry.getKey(), entry.getValue());
            }
        }
        // The values of the key-filtered map go through s5.m_2.M1, and its result is iterated for
        // the state test.
        Iterator it2 = ((Iterable) s5.m_2.M1((Iterable) linkedHashMap3.values())).iterator();
        while (it2.hasNext()) {
            DownloadEntry downloadEntry = (DownloadEntry) it2.next();
            // Only entries whose state s5.i_2.r1 accepts against the tracker's sections are kept.
            if (s5.i_2.r1(mediaDownloadStore.sections, downloadEntry.state)) {
                // Keying by request id means two entries with the same id leave only the later
                // one's value; a null id throws at the check below.
                String str2 = downloadEntry.request.id;
                Intrinsics.checkNotNullExpressionValue(str2, "id");
                linkedHashMap.put(str2, downloadEntry);
            }
        }
        // A new map is built on every run and passed whole, so no entry from an earlier run is
        // carried in it.
        playbackDownloadManager.playbackState.setValue(linkedHashMap);
        return Unit.INSTANCE;
    }
}
