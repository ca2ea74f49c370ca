/*
 * Coroutine body that turns a downloaded item into a playable media item for the downloads view
 * model. It looks up the playback uid in the manager's tracker. When an entry with a request
 * exists, it copies the request's id, uri, mime type, cache key and stream keys into a MediaItem
 * with default clipping, live and metadata settings. The result, or null when nothing was found,
 * is wrapped in a ConsumableEvent and set on the view model's stateFlow. invoke creates a fresh
 * instance through create and runs invokeSuspend once, and invokeSuspend does not suspend.
 */
package app.downloads.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.net.Uri;

import collect.RegularImmutableList;
import app.context.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import events.ConsumableEvent;
import app.functions.Function2;
import intrinsics.CoroutineSingletons;
import lambda.SuspendLambda;
import media.ClippingConfigurationBuilder;
import media.ClippingProperties;
import media.DrmConfiguration;
import media.DrmConfigurationBuilder;
import media.LiveConfiguration;
import media.LiveConfigurationBuilder;
import media.LocalConfiguration;
import media.MediaItem;
import media.MediaMetadata;
import media.RequestMetadata;
import offline.DownloadRequest;
import result.ResultKt;
import app.download.sync.PlaybackDownloadManager;
import tv.torrovo.downloads.DownloadsViewModel;
import util.SharedUtils;

public final class PlaybackInfoLoader extends SuspendLambda implements Function2 {
    public final DownloadsViewModel viewModel;
    public final String playbackUid;

    public PlaybackInfoLoader(DownloadsViewModel model, String s, Continuation continuation) {
        super(2, continuation);
        this.viewModel = model;
        this.playbackUid = s;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PlaybackInfoLoader loader = (PlaybackInfoLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the view model and uid are carried over; the continuation comes from the caller.
        return new PlaybackInfoLoader(viewModel, playbackUid, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DownloadsViewModel model = viewModel;
        PlaybackDownloadManager manager = model.playbackManager;
        String uid = playbackUid;
        // The map is keyed by playback uid. If the uid is unknown, mediaItem stays null and
        // observers get an event that holds no item.
        DownloadEntry entry = (DownloadEntry) manager.tracker.entries.get(uid);
        DrmConfiguration drmConfiguration = null;
        MediaItem mediaItem = null;
        if (entry != null) {
            DownloadRequest request = entry.request;
            if (request != null) {
                // Builds a media item from the download request with default configurations
                ClippingConfigurationBuilder clippingBuilder = new ClippingConfigurationBuilder();
                // Nothing is set on this builder here, so DRM is added below only if its scheme is
                // already non-null.
                DrmConfigurationBuilder drmBuilder = new DrmConfigurationBuilder();
                Collections.emptyList();
                RegularImmutableList subtitleConfigurations = RegularImmutableList.EMPTY;
                LiveConfigurationBuilder liveBuilder = new LiveConfigurationBuilder();
                RequestMetadata requestMetadata = RequestMetadata.EMPTY;
                String mediaId = request.id;
                String customCacheKey = request.customCacheKey;
                String mimeType = request.mimeType;
                List streamKeys = request.streamKeys;
                // Null or empty stream keys become an empty list. Otherwise the keys are copied
                // into an unmodifiable list, so later changes to the request's list do not reach
                // the media item.
                List streamKeysCopy = streamKeys != null && !streamKeys.isEmpty()
                        ? Collections.unmodifiableList(new ArrayList<>(streamKeys))
                        : Collections.emptyList();
                SharedUtils.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
                Uri uri = request.uri;
                LocalConfiguration localConfiguration;
                // Without a uri there is no local configuration, and the item carries only its id
                // and the default settings.
                if (uri != null) {
                    if (drmBuilder.scheme != null) {
                        drmConfiguration = new DrmConfiguration(drmBuilder);
                    }
                    localConfiguration = new LocalConfiguration(uri, mimeType, drmConfiguration, streamKeysCopy,
                            customCacheKey, subtitleConfigurations, null, -9223372036854775807L);
                } else {
                    localConfiguration = null;
                }
                ClippingProperties clippingProperties = new ClippingProperties(clippingBuilder);
                LiveConfiguration liveConfiguration = new LiveConfiguration(liveBuilder);
                MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
                // mediaId comes from request.id, which links the played item back to its download.
                mediaItem = new MediaItem(mediaId, clippingProperties, localConfiguration, liveConfiguration,
                        mediaMetadata, requestMetadata);
            }
        }

        // This runs for every outcome, so each call publishes exactly one event.
        ConsumableEvent event = new ConsumableEvent(mediaItem);
        model.stateFlow.setValue(event);

        return Unit.INSTANCE;
    }
}
