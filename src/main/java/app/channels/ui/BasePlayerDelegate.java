/*
 * Shared playback logic for a player screen whose item type is T. Subclasses supply finishing,
 * seeking, positioning and next-episode behaviour, while this class turns URLs into media items,
 * hands them to the PlaybackViewModel and writes the title into the binding. bindSource attaches
 * the lifecycle, progress and controls consumers to the view model and the subtitle consumer to
 * the source's snackbar channel, and release removes the same ones, so the two calls must be
 * paired. The sync, timer and pending jobs sit in static fields of PlaybackJobs and ContextUtils,
 * so every delegate shares them. currentData is set by applyData and must be set before
 * requireData or anything built on it runs.
 */
package app.channels.ui;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatTextView;

import app.compat.pip.PlaybackJobs;
import app.binding.PlayerBinding;
import app.cache.ContextUtils;
import app.time.TimeUtilsKt;
import app.effects.EffectChannels;
import androidx.fragment.app.FragmentActivity;
import app.log2.AnalyticsProvider;
import app.log2.Logger2;
import app.media.Toaster;
import app.media.util.DispatchAdapter;
import app.menu.fragments.PlaybackDialogFragment;
import app.model.epg.ChannelWithEpg;
import playback.MediaItem;
import playback.PreparedEvent;
import app.context.AppContext;
import app.string.StringUtils;
import app.status.StatusLambda;
import app.ui.models3.InfoModel;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.viewmodel.VodRepository;
import app.vod.model.InfoCard;

import checks.Assertions;

import collect.ViewModelStore;

import coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import mediaitem.ClippingBuilder;
import mediaitem.ClippingProperties;
import mediaitem.DrmBuilder;
import mediaitem.DrmConfiguration;
import mediaitem.LiveBuilder;
import mediaitem.LiveConfiguration;
import mediaitem.LocalConfiguration;
import mediaitem.MediaEntry;
import mediaitem.MediaMetadata;
import mediaitem.MetadataBuilder;
import mediaitem.RequestMetadata;

import player.state.PlaybackEventConsumer;
import player.state.ProgressLambda;

import kotlin.jvm.internal.Intrinsics;
import N3.B2_2;

import java.util.Collections;
import java.util.List;

import tv.torrovo.player.PlaybackViewModel;
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView;

public abstract class BasePlayerDelegate<T extends MediaItem> {
    public final PlayerBinding binding;
    /**
     * The item being played. It stays null until applyData runs, and in that state requireData
     * throws instead of returning null.
     */
    public T currentData;
    public final FragmentActivity activity;
    public final PlaybackEventConsumer controlsListener;
    public final PlaybackEventConsumer lifecycleObserver;
    public final PlaybackEventConsumer progressListener;
    public final PlaybackEventConsumer statusListener;
    public final PlaybackEventConsumer subtitleListener;
    public final PlaybackViewModel playbackViewModel;
    /**
     * Counts consecutive failures in handleError. It is reset to zero by release, by the retry
     * dialog branch, and by the SeriesPlayerDelegate setPosition and user-initiated seek
     * overrides.
     */
    public int retryCount;
    /**
     * Stored by bindSource and read again by release to reach the same snackbar channel. When it
     * is null, no subtitle observer is attached or removed.
     */
    public EffectChannels source;
    /**
     * Whole seconds of the last position given to computeWatchedMillis, truncated by integer
     * division: 2999 ms becomes 2.
     */
    public long positionSeconds;
    /**
     * Final and computed once in the constructor, so a later orientation change only takes effect
     * when a new delegate is built.
     */
    public final boolean isTabletLandscape;

    public BasePlayerDelegate(FragmentActivity activity, PlayerBinding binding, PlaybackViewModel viewModel) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "playbackViewModel");
        this.activity = activity;
        this.playbackViewModel = viewModel;
        // Each of the five consumers gets a distinct integer from 0 to 4 and a reference back to
        // this delegate.
        this.lifecycleObserver = new PlaybackEventConsumer(0, this);
        this.subtitleListener = new PlaybackEventConsumer(1, this);
        this.progressListener = new PlaybackEventConsumer(2, this);
        this.statusListener = new PlaybackEventConsumer(3, this);
        this.controlsListener = new PlaybackEventConsumer(4, this);
        this.binding = binding;
        // True only when the boolean resource is set and the orientation is not portrait. Both
        // landscape and undefined orientations pass the second test.
        this.isTabletLandscape = AppContext.resources().getBoolean(2131034118) && AppContext.resources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT;
    }

    public abstract void onFinished();

    /**
     * Defaults to isSeekEnabled, which returns false here, so a subclass can change the answer by
     * overriding either method.
     */
    public boolean shouldInterceptKey(boolean z) {
        return isSeekEnabled(z);
    }

    public void onVisibleIndex(int position) {
    }

    public abstract void onPlayPause(boolean z);

    public void onPlayerReset() {
    }

    public void onStart() {
    }

    public void onPositionChanged(long positionMs) {
        // The presenters report the position under these two names.
        sendStatistics(positionMs);
        onPositionUpdate(positionMs);
    }

    public void sendStatistics(long positionMs) {
    }

    public void onPositionUpdate(long positionMs) {
    }

    /** Whether a play request jumps to the live edge first (shouldInterceptKey's answer). */
    public boolean isSeekEnabled(boolean enabled) {
        return false;
    }

    /**
     * The owner argument is only null-checked. The observers are attached with observeForever,
     * which is not tied to that owner, so they stay attached until release removes them.
     */
    public void bindSource(FragmentActivity lifeCycle, EffectChannels mediaSourceHolder) {
        Intrinsics.checkNotNullParameter(lifeCycle, "owner");
        this.playbackViewModel.state.observeForever(this.lifecycleObserver);
        this.playbackViewModel.progress.observeForever(this.progressListener);
        this.playbackViewModel.fullscreen.observeForever(this.controlsListener);
        this.source = mediaSourceHolder;
        if (mediaSourceHolder != null) {
            // A new VodRepository wraps the snackbar channel on each call. release builds another
            // one over the same channel to remove the consumer.
            VodRepository snackbarVisibilityLiveData = new VodRepository(mediaSourceHolder.snackBarChannel);
            if (snackbarVisibilityLiveData != null) {
                snackbarVisibilityLiveData.addObserver(this.subtitleListener);
            }
        }
    }

    public final void playUrl(String url, String title, long startPositionMs) {
        // Passing a mask with bit 16 set makes the static overload use an empty ext, so the
        // content type is taken from the URL path.
        playUrl(this, url, title, startPositionMs, null, 16);
    }

    public static void playUrl(BasePlayerDelegate delegate, String url, String title, long startPositionMs, String ext, int i) {
        // When bit 16 of i is set, ext becomes empty whatever value was passed in.
        if ((i & 16) != 0) {
            ext = "";
        }
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "infoTitle");
        Intrinsics.checkNotNullParameter(ext, "ext");
        AnalyticsProvider.logger.setTag("State");
        Logger2.logError();
        Uri uri = Uri.parse(url);
        MetadataBuilder metadataBuilder = new MetadataBuilder();
        metadataBuilder.title = title;
        MediaMetadata mediaMetadata = new MediaMetadata(metadataBuilder);
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        DrmBuilder drmConfigurationBuilder = new DrmBuilder();
        List emptyList = Collections.emptyList();
        ViewModelStore subtitles = ViewModelStore.EMPTY;
        LiveBuilder liveConfigurationBuilder = new LiveBuilder();
        RequestMetadata requestMetadata = RequestMetadata.EMPTY;
        Intrinsics.checkNotNull(uri);
        String contentType = ext;
        // An explicit ext always wins. Otherwise the path suffix picks the MIME type:
        // /live/index.m3u8 gives application/x-mpegURL and /movie.mkv falls back to video/mp4.
        // Only the path is inspected, so a query such as ?f=.mpd has no effect.
        if (contentType.length() == 0) {
            String path = uri.getPath();
            // Uri.getPath returns null for opaque URIs. An empty path is then used, which falls
            // through to video/mp4.
            if (path == null) {
                path = "";
            }
            if (StringUtils.endsWith(path, ".mpd")) {
                contentType = "application/dash+xml";
            } else if (StringUtils.endsWith(path, ".m3u8")) {
                contentType = "application/x-mpegURL";
            } else {
                contentType = "video/mp4";
            }
        }
        // A license URI may only be set together with a scheme. The same scheme test on the next
        // line decides whether a DrmConfiguration is attached.
        Assertions.checkState(drmConfigurationBuilder.licenseUri == null || drmConfigurationBuilder.scheme != null);
        LocalConfiguration localConfiguration = new LocalConfiguration(uri, contentType, drmConfigurationBuilder.scheme != null ? new DrmConfiguration(drmConfigurationBuilder) : null, emptyList, null, subtitles, null, -9223372036854775807L);
        MediaEntry media = new MediaEntry("", new ClippingProperties(clippingBuilder), localConfiguration, new LiveConfiguration(liveConfigurationBuilder), mediaMetadata, requestMetadata);
        // The start position travels inside the PreparedEvent together with the converted item,
        // and prepare receives both.
        PreparedEvent preparedEvent = new PreparedEvent(media.toMediaItem(), startPositionMs);
        delegate.playbackViewModel.prepare(preparedEvent);
        PlayerBinding binding = delegate.binding;
        // The title goes to two places, the binding's title text and a text view found by id
        // inside the player view. playUrl keeps both in step.
        binding.titleText.setText(title);
        ((AppCompatTextView) ((DoubleTapPlayerView) binding.playerView).findViewById(2131362661)).setText(title);
    }

    // Starts the sync and timer jobs, or stops them and reports the elapsed time.
    public final void setTracking(boolean enabled) {
        // The sync block only runs when getTitle is non-null. The base getTitle returns null, so
        // only subclasses that override it ever get a sync job.
        String title = getTitle();
        FragmentActivity activity = this.activity;
        if (title != null) {
            LifecycleCoroutineScope syncScope = com.bumptech.glide.d_2.x(activity);
            StatusLambda statusCallback = new StatusLambda(1, this);
            Job runningSyncJob = PlaybackJobs.syncJob;
            // Any running sync job is cancelled before a new one is stored, so the shared static
            // field never holds two.
            if (runningSyncJob != null) {
                runningSyncJob.cancel(null);
            }
            if (enabled) {
                PlaybackJobs.syncJob = B2_2.B0(syncScope, Dispatchers.background, null, new DelayedSyncTask(title, statusCallback, null), 2);
            } else {
                Job timerJob = PlaybackJobs.timerJob;
                if (timerJob != null) {
                    timerJob.cancel(null);
                }
                PlaybackJobs.timerJob = null;
                Job syncJob = PlaybackJobs.syncJob;
                if (syncJob != null) {
                    syncJob.cancel(null);
                }
                PlaybackJobs.syncJob = null;
            }
        }
        // The timer block runs whether or not a title exists.
        LifecycleCoroutineScope timerScope = com.bumptech.glide.d_2.x(activity);
        ProgressLambda progressCallback = new ProgressLambda(this, 1);
        Job runningTimerJob = PlaybackJobs.timerJob;
        if (runningTimerJob != null) {
            runningTimerJob.cancel(null);
        }
        if (enabled) {
            // The start time is recorded when enabling, and the disabling branch subtracts it: a
            // start of 10000 and a stop at 70000 report 60000 ms to progressCallback.
            PlaybackJobs.timerStartMillis = System.currentTimeMillis();
            PlaybackJobs.timerJob = B2_2.B0(timerScope, Dispatchers.background, null, new PollingLoop(progressCallback, null), 2);
        } else {
            Job timerJob = PlaybackJobs.timerJob;
            if (timerJob != null) {
                timerJob.cancel(null);
            }
            PlaybackJobs.timerJob = null;
            Job syncJob = PlaybackJobs.syncJob;
            if (syncJob != null) {
                syncJob.cancel(null);
            }
            PlaybackJobs.syncJob = null;
            // progressCallback receives the elapsed milliseconds only after both jobs have been
            // cancelled and nulled.
            progressCallback.invoke(System.currentTimeMillis() - PlaybackJobs.timerStartMillis);
        }
        // Only disabling cancels ContextUtils.pendingJob. Enabling leaves it as it is.
        if (!enabled) {
            Job pendingJob = ContextUtils.pendingJob;
            if (pendingJob != null) {
                pendingJob.cancel(null);
            }
            ContextUtils.pendingJob = null;
        }
    }

    /**
     * The boolean argument is not read here. The removals mirror bindSource: the same consumer
     * objects are removed from the same three view-model sources and the snackbar channel.
     */
    public void release(boolean z) {
        this.playbackViewModel.state.removeObserver(this.lifecycleObserver);
        this.playbackViewModel.progress.removeObserver(this.progressListener);
        this.playbackViewModel.fullscreen.removeObserver(this.controlsListener);
        EffectChannels mediaSourceHolder = this.source;
        if (mediaSourceHolder != null) {
            VodRepository snackbarVisibilityLiveData = new VodRepository(mediaSourceHolder.snackBarChannel);
            if (snackbarVisibilityLiveData != null) {
                snackbarVisibilityLiveData.removeObserver(this.subtitleListener);
            }
        }
        // Clearing retryCount and activeKey gives the next item a fresh retry count and no active
        // key.
        this.retryCount = 0;
        PlaybackJobs.activeKey = "";
        cancelJobs();
    }

    /**
     * Static because the jobs live in static fields. Each job is cancelled and then set to null,
     * so later null checks see that no job exists.
     */
    public static void cancelJobs() {
        Job job = PlaybackJobs.timerJob;
        if (job != null) {
            job.cancel(null);
        }
        PlaybackJobs.timerJob = null;
        Job job2 = PlaybackJobs.syncJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        PlaybackJobs.syncJob = null;
        Job job3 = ContextUtils.pendingJob;
        if (job3 != null) {
            job3.cancel(null);
        }
        ContextUtils.pendingJob = null;
    }

    public Long clampPosition(long currentMs, long deltaMs, long durationMs, boolean isLive) {
        // Only a lower bound of 0 is applied, and durationMs and isLive are not read. A current
        // position of 5000 with a delta of -8000 gives 0, while 5000 with +10000 gives 15000.
        long position = deltaMs + currentMs;
        if (0 >= position) {
            position = 0;
        }
        return Long.valueOf(position);
    }

    public abstract void seekToPosition(boolean userInitiated, Long positionMs, boolean toEnd);

    /**
     * Default answers for the control view: seeking is allowed, the item does not count as
     * playing, and controls do not auto-hide. Subclasses override these.
     */
    public boolean hasControls() {
        return true;
    }

    public boolean isFullscreen() {
        return false;
    }

    public boolean shouldAutoHide() {
        return false;
    }

    /*
     * The control view's questions and clicks (app/player/state/PlayerControls) under its names:
     * whether the item counts as playing for it (isFullscreen), whether it may seek (hasControls),
     * a play request that first jumps to the live edge (shouldInterceptKey), the play/pause click
     * with the player position (onProgress) and the aspect-ratio click's new resize mode, kept as
     * the item's ratio (onVisibleIndex).
     */
    public boolean isPlaying() {
        return isFullscreen();
    }

    public boolean isSeekAllowed() {
        return hasControls();
    }

    public boolean handlePlayWhenReady(boolean playWhenReady) {
        return shouldInterceptKey(playWhenReady);
    }

    public void onPlayPause(long positionMs, boolean playWhenReady) {
        onProgress(positionMs, playWhenReady);
    }

    public void setResizeMode(int mode) {
        onVisibleIndex(mode);
    }

    public void onProgress(long positionMs, boolean isBuffering) {
    }

    public void onEpgLoaded(ChannelWithEpg data) {
    }

    public String getTitle() {
        return null;
    }

    public abstract void playNextEpisode();

    public void onIndexChanged(int index) {
    }

    public void onPause() {
    }

    public void handleError(String errorMessage, Integer errorCodeName, Long resumeFromMs, boolean shouldRetry) {
        String message = errorMessage;
        // The expression is true exactly when the message is null or empty. message is then nulled
        // and no toast is shown.
        if (((message == null || message.length() == 0) ? false : true) ^ true) {
            message = null;
        }
        FragmentActivity activity = this.activity;
        if (message != null) {
            Toaster.show(message, activity);
        }
        // Allows two retries. On the first failure the count goes to 1 and toEnd is false. On the
        // second it goes to 2, so toEnd equals shouldRetry. On the third the count resets to 0 and
        // the dialog appears.
        if (retryCount < 2) {
            retryCount++;
            seekToPosition(false, resumeFromMs, shouldRetry && retryCount > 1);
        } else {
            retryCount = 0;
            // The tag lookup stops a second retry dialog from stacking while one is already shown.
            if (activity.getSupportFragmentManager().findFragmentByTag("retryDialog") == null) {
                new PlaybackDialogFragment().show(activity.getSupportFragmentManager(), "retryDialog");
            }
        }
        // Jobs are cancelled on every error, whether or not it is retried.
        cancelJobs();
    }

    public abstract void setPosition(long positionMs);

    public final void applyData(T data, boolean z, boolean z2) {
        // currentData is replaced before B2_2.B0 receives the ApplyDataCoroutine, so requireData
        // returns the new item at once. Both flags are handed to that coroutine.
        this.currentData = data;
        B2_2.B0(com.bumptech.glide.d_2.x(this.activity), null, null, new ApplyDataCoroutine(this, z, z2, null), 3);
    }

    public final long adjustForEpg(long rawPositionMs) {
        MediaItem data = requireData();
        ChannelWithEpg channelWithEpgLive = (ChannelWithEpg) (data instanceof ChannelWithEpg ? data : null);
        // Only a ChannelWithEpg with status 1 is changed. Its position becomes the EPG span in ms,
        // so start 3600 and end 7200 give 3600000. Every other item returns the input unchanged.
        if (channelWithEpgLive != null && channelWithEpgLive.status == 1) {
            rawPositionMs = (channelWithEpgLive.epg.end - channelWithEpgLive.epg.start) * 1000;
        }
        return rawPositionMs;
    }

    /** The item being played (requireData) under the name the episode clicks use (app/media/util/Dispatcher). */
    public final T getData() {
        return requireData();
    }

    public final T requireData() {
        T data = this.currentData;
        if (data == null) {
            // Throws UninitializedPropertyAccessException naming data. The following throw is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        return data;
    }

    public final long computeWatchedMillis(Long positionMs, Boolean wasSeeking) {
        // A null position counts as 0, and a null wasSeeking counts as false.
        long ms = positionMs != null ? positionMs : 0L;
        positionSeconds = ms / 1000;
        MediaItem data2 = requireData();
        ChannelWithEpg channelWithEpgLive = (ChannelWithEpg) (data2 instanceof ChannelWithEpg ? data2 : null);
        boolean seeking = wasSeeking != null && wasSeeking;
        // Only a ChannelWithEpg with status 1 is converted. Every other item returns the raw
        // position.
        if (channelWithEpgLive != null && channelWithEpgLive.status == 1) {
            if (channelWithEpgLive.live) {
                // Live without seeking measures from gmt, so gmt 1000 and start 400 give 600000
                // ms. Live while seeking measures from TimeUtilsKt.currentTimeSeconds, which
                // receives archiveDays when the channel has an archive and 0 otherwise.
                long from = !seeking ? channelWithEpgLive.gmt : TimeUtilsKt.currentTimeSeconds(channelWithEpgLive.channel.archive ? channelWithEpgLive.archiveDays : 0);
                ms = (from - channelWithEpgLive.epg.start) * 1000;
            } else {
                // Not live: gmt minus start in ms, plus the raw position only while seeking. With
                // gmt 1000, start 400 and position 5000, seeking gives 605000 and not seeking
                // gives 600000.
                ms = (channelWithEpgLive.gmt - channelWithEpgLive.epg.start) * 1000 + (seeking ? ms : 0L);
            }
        }
        return ms;
    }

    public final void buildInfoModel(com.airbnb.epoxy.EpoxyController controller, InfoCard info) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(info, "info");
        // The card is skipped in tablet-landscape as decided at construction. The model id
        // includes the item type, so different types get distinct ids.
        if (!this.isTabletLandscape) {
            InfoModel infoModel = new InfoModel();
            infoModel.id("player_info_" + requireData().getType());
            infoModel.item = info;
            infoModel.spanSizeOverride(new DispatchAdapter(2));
            controller.add(infoModel);
        }
    }

    public final void restoreState(boolean shouldRestore, Parcelable savedState, List adapter) {
        // Nothing happens when restoring is off or adapter is null. Otherwise a RestoreCallback
        // carrying the saved state and this delegate is handed to B2_2.B0.
        if (shouldRestore && adapter != null) {
            B2_2.B0(com.bumptech.glide.d_2.x(this.activity), null, null, new RestoreCallback(adapter, savedState, this, null), 3);
        }
    }

    public void onContentChanged(String contentId, boolean shouldAnimate) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
    }
}
