/*
 * Lets one class play many roles, each fixed at construction by a pair of fields: code picks the
 * branch or holds a count, and payload holds the object acted on, such as a long array, a compress
 * format, a codec list, a bottom sheet, a DashSource, a presenter or a fragment. Each method casts
 * payload to the type its role needs, so calling a method that does not match how the instance was
 * built throws ClassCastException. The longest path is DASH loading: onLoadCompleted passes codes
 * 0 and 1 to onManifestLoaded, which checks and commits a new manifest and may start a UTC timing
 * load with a second instance of code 1. That second instance then sets the clock offset. Load
 * errors go through onLoadError to handleLoadError, which picks a retry delay, and clicks are sent
 * by code to channel, episode, archive or checkbox handling.
 */
package app.media.util;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import bytes.ByteResource;

import app.favorites.ContentScreenBinder;
import app.favorites.ListContentPresenter;

import clock.ClockProvider;

import codecs.CodecListProvider;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import common.EpgStateFactory;
import common.UtcTimingDescriptor;

import dash.DashSource;
import dash.IsoTimestampParser;
import dash.ResolverTask;

import dasherrors.ManifestError;

import datasource.DashException;
import datasource.NonRetriableException;

import app.ui.card.ContentHolder;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;

import loadevents.LoadEventRecord;

import loading.LoadActions;
import loading.LoadCallback;
import loading.LoadFailure;
import loading.LoadOutcome;
import loading.Loadable;
import loading.UiController;

import manifest.DashManifest;

import app.vod.episodes.EpisodeItem;
import app.vod.episodes.RenrovelSeriesTouchPlayerModel;

import app.episode.EpisodeItemModel;
import app.episode.ObretroSeriesTouchPlayerModel;

import options.TransformOptions;

import parsing.TimeParseException;

import app.model.epg.ChannelWithEpg;

import app.vod.holder.ObretroVodHolder;
import app.vod.holder.RenrovelVodHolder;
import app.vod.holder.ValteTorHolder;

import app.ui.sections.ContentPresenter;

import presets.CompressPreset;
import presets.CompressSettings;

import readers.DataReader;

import resource.ButtonClickListener;


import app.vod.start2.StartSeriesTouchPlayerModel;

import sync.ConcurrencyState;
import sync.ResolverRef;

import app.error.StringFormatter;

import timeparsers.TimestampParser;

import transcoders.BitmapTransform;

import tv.torrovo.player.PlaybackViewModel;
import tv.evrodor.kartinatv.account.dto.Account;
import tv.evrodor.kartinatv.account.dto.AccountSettings;
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel;
import tv.evrodor.kartinatv.tv.dto.EpgItem;
import tv.evrodor.kartinatv.tv.dto.TVChannel;
import tv.evrodor.kartinatv.tv.fragment.EpgRelatedFragment;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode;
import tv.evrodor.kartinatv.vod.start.dto.StartEpisode;

import app.cards.EpgModel;
import app.cards.PosterCardHolder;
import app.cards.ProgramCardHolder;
import app.cards.TVChannelModel;

import util.BuildInfo;
import util.DaoHolder;
import util.Logger;

import views.Toggleable;

import app.ui.vodlist.VodListFragment;

import app.ui.models2.TitleViewHolder;

import ui.vodlist.CenterHeaderVodModel;

import app.channels.ui.RenrovelPlaybackPresenter;
import app.channels.ui.ObretroPlaybackPresenter;
import app.channels.ui.VodPlaybackPresenter;

public final class Dispatcher implements OnModelClickListener, CodecListProvider, BitmapTransform, Toggleable, LoadCallback {
    /**
     * Its runtime type depends on the constructor and the role: long[] for add/getLong,
     * CompressFormat for compressBitmap, CompressPreset for buildResult, MediaCodecInfo[] for the
     * codec methods, BottomSheetBehavior, List, DaoHolder, DashSource, ResolverRef or a UI owner.
     */
    public Object payload;
    /**
     * Selects the switch branch in the click and load callbacks; in other roles it is a number:
     * the element count of the long list, JPEG quality, the MediaCodecList kind, a bottom sheet
     * state, a list cursor or bytes consumed by readVarInt.
     */
    public int code;

    /**
     * Starts an empty growable long list: 32 slots of capacity and code 0 as its size.
     */
    public Dispatcher() {
        payload = new long[32];
    }

    /**
     * Kind 9 stores CompressPreset.DEFAULT and leaves code at 0, so buildResult on this instance
     * yields settings with 0 and the default preset.
     */
    public static Dispatcher createDefault() {
        return new Dispatcher(9);
    }

    @Override
    public boolean supportsFeature(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Only the capabilities object is consulted; feature names come straight from the caller.
        return codecCapabilities.isFeatureSupported(feature);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Appends at index code, then advances code, so code is both the size and the next free slot.
     */
    public void add(long value) {
        int requiredArrayLength = code;
        Object currentArray = payload;
        if (requiredArrayLength == ((long[]) currentArray).length) {
            // Capacity doubles only when the array is exactly full; for example, with 32 slots and
            // code 32 it grows to 64 before the value is stored at index 32.
            payload = Arrays.copyOf((long[]) currentArray, requiredArrayLength * 2);
        }
        ((long[]) payload)[code++] = value;
    }

    @Override
    public ButtonClickListener compressBitmap(ButtonClickListener resource, TransformOptions transformOptions) {
        // payload must be a Bitmap.CompressFormat and code the quality; kind 7 sets JPEG at
        // quality 100.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) payload, code, outputStream);
        // The source resource is released once its pixels are written to the stream, so the caller
        // must not use it afterwards; only the returned byte resource stays valid.
        resource.release();
        return new ByteResource(outputStream.toByteArray());
    }

    public CompressSettings buildResult() {
        // Pairs the current code with the preset held in payload.
        return new CompressSettings(code, (CompressPreset) payload);
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        // Fills the cache on first use by querying MediaCodecList with code as its kind;
        // getCodecCount shares the same array, so whichever runs first does the query.
        if (((MediaCodecInfo[]) payload) == null) {
            payload = new MediaCodecList(code).getCodecInfos();
        }
        // The index is not range-checked here; values outside 0 to getCodecCount() minus 1 throw
        // ArrayIndexOutOfBoundsException.
        return ((MediaCodecInfo[]) payload)[index];
    }

    @Override
    public boolean collapseSheet(View view) {
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) payload;
        // Moves the sheet to whatever state code holds, ignores the view and reports the event as
        // handled.
        bottomSheetBehavior.setState(code);
        return true;
    }

    @Override
    public LoadOutcome onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException exception, int errorCount) {
        // Codes 0 and 1 go to handleLoadError, which switches on code again to pick manifest or
        // timing handling.
        switch (code) {
            case 0:
                return handleLoadError((UiController) loadable, elapsedRealtimeMs, loadDurationMs, exception, errorCount);
            case 1:
                return handleLoadError((UiController) loadable, elapsedRealtimeMs, loadDurationMs, exception, errorCount);
            default: {
                // Any other code treats payload as a ResolverRef that must be a ResolverTask; with
                // a null ref the error is dropped and only the fatal result is returned.
                ResolverRef requester = (ResolverRef) payload;
                if (requester != null) {
                    DashSource parentSource = ((ResolverTask) requester).source;
                    Logger.error("DashMediaSource", "Failed to resolve time offset.", exception);
                    // Marks time resolution finished even though it failed, so the source goes on
                    // without an offset.
                    parentSource.resolveDone(true);
                }
                return LoadActions.FATAL_RESULT;
            }
        }
    }

    @Override
    public void onClick(EpoxyModel model, Object parentView, View clickedView, int position) {
        // Both stay null unless the instanceof checks below match, and each null guard relies on
        // that.
        CheckBox checkBox = null;
        ChannelWithEpg channelWithEpg = null;
        switch (code) {
            case 0: {
                TVChannelModel tVChannelModel = (TVChannelModel) model;
                ProgramCardHolder programCardHolder = (ProgramCardHolder) parentView;
                // With code 0, openChannel takes its ContentPresenter branch; case 4 reaches its
                // ContentScreenBinder branch.
                openChannel(tVChannelModel);
                break;
            }
            case 1: {
                EpisodeItem episodeItem = (RenrovelSeriesTouchPlayerModel) model;
                ContentHolder contentHolder = (ContentHolder) parentView;
                RenrovelEpisode renrovelEpisode = episodeItem.video;
                // Cases 1 to 3 share one pattern: write the tapped episode into the presenter's
                // holder and reset positionMs to 0 so it plays from the start rather than from the
                // previous episode's offset, then call onPlayPause(true).
                RenrovelPlaybackPresenter renrovelPlaybackPresenter = (RenrovelPlaybackPresenter) payload;
                ((RenrovelVodHolder) renrovelPlaybackPresenter.getData()).episode = renrovelEpisode;
                ((RenrovelVodHolder) renrovelPlaybackPresenter.getData()).positionMs = 0L;
                renrovelPlaybackPresenter.onPlayPause(true);
                break;
            }
            case 2: {
                EpisodeItemModel episodeItemModel = (ObretroSeriesTouchPlayerModel) model;
                ContentHolder contentHolder = (ContentHolder) parentView;
                ObretroEpisode obretroEpisode = episodeItemModel.video;
                // Same steps as case 1, applied to the ObretroVodHolder kept by this presenter.
                ObretroPlaybackPresenter obretroPlaybackPresenter = (ObretroPlaybackPresenter) payload;
                ((ObretroVodHolder) obretroPlaybackPresenter.getData()).episode = obretroEpisode;
                ((ObretroVodHolder) obretroPlaybackPresenter.getData()).positionMs = 0L;
                obretroPlaybackPresenter.onPlayPause(true);
                break;
            }
            case 3: {
                app.vod.start2.EpisodeItemModel startEpisodeItem = (StartSeriesTouchPlayerModel) model;
                ContentHolder contentHolder = (ContentHolder) parentView;
                StartEpisode startEpisode = startEpisodeItem.episode;
                // Same steps as case 1; here the holder is a ValteTorHolder and the episode comes
                // from the model's episode field.
                VodPlaybackPresenter vodPlaybackPresenter = (VodPlaybackPresenter) payload;
                ((ValteTorHolder) vodPlaybackPresenter.getData()).episode = startEpisode;
                ((ValteTorHolder) vodPlaybackPresenter.getData()).positionMs = 0L;
                vodPlaybackPresenter.onPlayPause(true);
                break;
            }
            case 4: {
                TVChannelModel tVChannelModel = (TVChannelModel) model;
                ProgramCardHolder programCardHolder = (ProgramCardHolder) parentView;
                openChannel(tVChannelModel);
                break;
            }
            case 5: {
                // Plays the tapped EPG programme from the channel archive, using the channel now
                // in the playback view model and the account's settings.
                EpgModel epgModel = (EpgModel) model;
                PosterCardHolder posterCardHolder = (PosterCardHolder) parentView;
                EpgItem epgItem = epgModel.item;
                EpgRelatedFragment epgRelatedFragment = (EpgRelatedFragment) payload;
                int zeroIndex = EpgRelatedFragment.ZERO_INDEX;
                Object value = epgRelatedFragment.playbackViewModel.getValue();
                Object channelState = ((PlaybackViewModel) value).channelState.getValue();
                // If the current channel state is not a ChannelWithEpg, nothing happens and the
                // sheet stays open.
                if (channelState instanceof ChannelWithEpg) {
                    channelWithEpg = (ChannelWithEpg) channelState;
                }
                if (channelWithEpg != null) {
                    Object value2 = epgRelatedFragment.accountViewModel.getValue();
                    Object value3 = ((AccountViewModel) value2).account.getValue();
                    Account account = (Account) value3;
                    // A missing account or missing settings also ends the click without hiding the
                    // sheet.
                    if (account != null) {
                        AccountSettings accountSettings = account.settings;
                        if (accountSettings != null) {
                            TVChannel tVChannel = channelWithEpg.channel;
                            boolean archived = tVChannel.archive;
                            Object value4 = epgRelatedFragment.playbackViewModel.getValue();
                            PlaybackViewModel playbackViewModel = (PlaybackViewModel) value4;
                            boolean hasArchive = tVChannel.archive;
                            // Channels without an archive skip playback but still reach hideSheet
                            // below.
                            if (hasArchive) {
                                long start = epgItem.start;
                                long catchup = accountSettings.catchup;
                                // Only programmes between the catch-up limit and now can be played from the archive.
                                if (start >= catchup) {
                                    long now = ClockProvider.now();
                                    // EPG start times are compared in seconds, so the millisecond
                                    // clock is divided by 1000; with now at 5,000,500 ms (5,000
                                    // s), a programme starting at 4,000 plays when catchup is at
                                    // most 4,000.
                                    long nowSeconds = now / 1000;
                                    if (start <= nowSeconds) {
                                        // Status 2 is chosen for playlist channels, or when the
                                        // item has a positive teleteka value and the account
                                        // enables teleteka; otherwise 1.
                                        boolean fromTeleteka = tVChannel.isPlaylist() || (epgItem.teleteka > 0 && accountSettings.teleteka);
                                        ChannelWithEpg channelWithEpg2 = new ChannelWithEpg();
                                        channelWithEpg2.channel = tVChannel;
                                        channelWithEpg2.epg = epgItem;
                                        // epgEnd and gmt both take the programme start; live is
                                        // hasArchive negated, which is false inside this branch.
                                        channelWithEpg2.epgEnd = start;
                                        channelWithEpg2.gmt = start;
                                        channelWithEpg2.live = hasArchive ^ true;
                                        channelWithEpg2.status = fromTeleteka ? 2 : 1;
                                        channelWithEpg2.timestamp = 0L;
                                        channelWithEpg2.archiveDays = accountSettings.timeShift;
                                        channelWithEpg2.duration = catchup;
                                        channelWithEpg2.setDisplayTitle(tVChannel.title);
                                        String title = epgItem.title;
                                        channelWithEpg2.subTitle = title;
                                        channelWithEpg2.links = epgItem.links.copy();
                                        // Builds a fresh entry rather than changing the current
                                        // channel state, then hands it to the view model.
                                        playbackViewModel.play(channelWithEpg2);
                                    }
                                }
                            }
                            // Runs whenever channel, account and settings exist, whether or not
                            // playback started.
                            epgRelatedFragment.hideSheet();
                        }
                    }
                }
                break;
            }
            default: {
                // Only a tap on the header's CheckBox does anything; taps on other views of the
                // model are ignored.
                CenterHeaderVodModel vodModel = (CenterHeaderVodModel) model;
                TitleViewHolder titleViewHolder = (TitleViewHolder) parentView;
                if (clickedView instanceof CheckBox) {
                    checkBox = (CheckBox) clickedView;
                }
                if (checkBox != null) {
                    boolean checked = checkBox.isChecked();
                    VodListFragment vodListFragment = (VodListFragment) payload;
                    vodListFragment.cachedFlag = checked;
                    // The new checked state is stored on the fragment before saveCachedFlag
                    // persists it.
                    vodListFragment.saveCachedFlag();
                }
                break;
            }
        }
    }

    @Override
    public void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean readyToRelease) {
        Object dasher = payload;
        int mode = code;
        // Codes 0 and 1 forward the cancellation to the DashSource in payload; any other code
        // ignores it.
        switch (mode) {
            case 0: {
                UiController loadTask = (UiController) loadable;
                switch (mode) {
                    case 0:
                        ((DashSource) dasher).onCanceled(loadTask, elapsedRealtimeMs, loadDurationMs);
                        return;
                    default:
                        ((DashSource) dasher).onCanceled(loadTask, elapsedRealtimeMs, loadDurationMs);
                        return;
                }
            }
            case 1: {
                UiController loadTask = (UiController) loadable;
                switch (mode) {
                    case 0:
                        ((DashSource) dasher).onCanceled(loadTask, elapsedRealtimeMs, loadDurationMs);
                        return;
                    default:
                        ((DashSource) dasher).onCanceled(loadTask, elapsedRealtimeMs, loadDurationMs);
                        return;
                }
            }
            default:
                return;
        }
    }

    public long getLong(int i) {
        // Checks against code, the logical size, not the array length; with code 33 and 64 slots,
        // index 40 throws "Invalid index 40, size is 33".
        if (i >= 0 && i < code) {
            return ((long[]) payload)[i];
        }
        throw new IndexOutOfBoundsException(StringFormatter.format("Invalid index ", i, ", size is ").append(code).toString());
    }

    public boolean hasRemaining() {
        // payload is a List and code a cursor into it; true while the cursor is below the list
        // size.
        return code < ((List) payload).size();
    }

    public void openChannel(TVChannelModel tVChannelModel) {
        Object target = payload;
        // Both branches open the model's channel with the owner's playback view model; code 0
        // expects a ContentPresenter, any other code a ContentScreenBinder.
        switch (code) {
            case 0: {
                TVChannel tVChannel = tVChannelModel.item;
                ContentPresenter contentPresenter = (ContentPresenter) target;
                EpgStateFactory.openChannel(tVChannel, (PlaybackViewModel) contentPresenter.playbackViewModel);
                return;
            }
            default: {
                TVChannel tVChannel = tVChannelModel.item;
                ContentScreenBinder listContentPresenter = (ContentScreenBinder) target;
                EpgStateFactory.openChannel(tVChannel, listContentPresenter.playbackViewModel);
                return;
            }
        }
    }

    public void onManifestLoaded(UiController loadTask, long elapsedRealtimeMs, long loadDurationMs) {
        // Code 0 handles a loaded manifest; any other code handles a finished UTC timing request
        // started below.
        switch (code) {
            case 0: {
                DashSource parentSource = (DashSource) payload;
                Object tag = LoadEventRecord.TAG;
                long startTime = loadTask.startTimeMs;
                Uri uri = loadTask.dataSpec.uri;
                LoadEventRecord loadEventInfo = new LoadEventRecord(loadDurationMs);
                // Completion is reported before the manifest is checked, so listeners hear of the
                // load even if it is then rejected as stale or out of sync.
                parentSource.eventDispatcher.notifyLoadCompleted(loadEventInfo, loadTask.dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                DashManifest newManifest = (DashManifest) loadTask.result;
                // Holds the old manifest's period count, 0 on the first load, and later decides
                // between first-load timing setup and a period offset shift.
                int oldPeriodOffset = 0;
                DashManifest oldManifest = parentSource.manifest;
                if (oldManifest != null) {
                    oldPeriodOffset = oldManifest.periods.size();
                }
                // Assumes the new manifest has at least one period.
                long firstNewPeriodStartMs = newManifest.getPeriod(0).startMs;
                int removedPeriodCount = 0;
                // Counts leading old periods that start before the new manifest's first period;
                // for old starts 0, 10000 and 20000 ms and a new first start of 10000, one period
                // was dropped.
                while (removedPeriodCount < oldPeriodOffset && parentSource.manifest.getPeriod(removedPeriodCount).startMs < firstNewPeriodStartMs) {
                    removedPeriodCount++;
                }
                checkManifest: {
                    if (newManifest.dynamic) {
                        String str;
                        // Rejected when more old periods remain than the new manifest has; for
                        // example, 3 old, 1 dropped, 2 left against 1 new.
                        if (oldPeriodOffset - removedPeriodCount > newManifest.periods.size()) {
                            str = "Loaded out of sync manifest";
                        } else {
                            long lastPublishMs = parentSource.lastPublishMs;
                            // publishTime is in seconds and lastPublishMs in ms; a publishTime of
                            // 120 is accepted only if 120000 exceeds the last value, or if the
                            // last value is still the marker compared here.
                            if (lastPublishMs == -9223372036854775807L || newManifest.publishTime * 1000L > lastPublishMs) {
                                // A fresh manifest clears the stale counter so later stale loads
                                // get the full retry budget again.
                                parentSource.staleRetryCount = 0;
                                break checkManifest;
                            }
                            str = "Loaded stale dynamic manifest: " + newManifest.publishTime + ", " + parentSource.lastPublishMs;
                        }
                        Logger.warn("DashMediaSource", str);
                        // Retry with a growing delay, then give up with a manifest error.
                        if (parentSource.staleRetryCount++ < parentSource.loadErrorHandling.getMinimumLoadableRetryCount(loadTask.dataType)) {
                            // The counter is already incremented here, so the first retry waits 0
                            // ms, the second 1000 ms, and from the sixth on the wait is capped at
                            // 5000 ms.
                            long waitMs = Math.min((parentSource.staleRetryCount - 1) * 1000, 5000);
                            parentSource.handler.postDelayed(parentSource.refreshRunnable, waitMs);
                            return;
                        }
                        // The stale manifest is not committed and resolveDone is not called on
                        // this path.
                        parentSource.fatalError = new ManifestError();
                        return;
                    }
                }
                parentSource.manifest = newManifest;
                // Once any loaded manifest is static, wasDynamic stays false.
                parentSource.wasDynamic = parentSource.wasDynamic & newManifest.dynamic;
                // Records when the load started; elapsed 50,000 and duration 300 give 49,700.
                parentSource.loadElapsedMs = elapsedRealtimeMs - loadDurationMs;
                parentSource.lastLoadTimeMs = elapsedRealtimeMs;
                // currentLocation is read and written under the source's lock; the manifest's own
                // location wins, and the request uri is used when the manifest gives none.
                synchronized (parentSource.lock) {
                    if (loadTask.periodInfo.periodIndex == parentSource.currentLocation) {
                        Uri uri2 = parentSource.manifest.location;
                        if (uri2 == null) {
                            uri2 = loadTask.dataSpec.uri;
                        }
                        parentSource.currentLocation = uri2;
                    }
                }
                // UTC timing is resolved only on the first load of a dynamic manifest; later loads
                // only shift periodOffset.
                if (oldPeriodOffset == 0) {
                    DashManifest currentManifest = parentSource.manifest;
                    if (currentManifest.dynamic) {
                        UtcTimingDescriptor utcTiming = currentManifest.utcTiming;
                        if (utcTiming != null) {
                            String schemeIdUri = (String) utcTiming.schemeIdUri;
                            if (BuildInfo.matchesScheme(schemeIdUri, "urn:mpeg:dash:utc:direct:2014") || BuildInfo.matchesScheme(schemeIdUri, "urn:mpeg:dash:utc:direct:2012")) {
                                try {
                                    // The direct schemes carry the server time in value; parsed
                                    // 1,000,000 against lastLoadTimeMs 400,000 gives an offset of
                                    // 600,000.
                                    parentSource.utcOffsetMs = BuildInfo.parseDate((String) utcTiming.value) - parentSource.lastLoadTimeMs;
                                    parentSource.resolveDone(true);
                                    return;
                                } catch (TimeParseException e) {
                                    Logger.error("DashMediaSource", "Failed to resolve time offset.", e);
                                    // A bad date is logged and resolution still finishes, so
                                    // preparation is not blocked.
                                    parentSource.resolveDone(true);
                                    return;
                                }
                            } else if (BuildInfo.matchesScheme(schemeIdUri, "urn:mpeg:dash:utc:http-iso:2014") || BuildInfo.matchesScheme(schemeIdUri, "urn:mpeg:dash:utc:http-iso:2012")) {
                                // The http-iso scheme fetches the value URL; the code-1 callback
                                // then sets the offset in the default branch below, or fails
                                // through handleLoadError's default branch.
                                IsoTimestampParser parser = new IsoTimestampParser();
                                UiController timingTask = new UiController(parentSource.dataSourceFactory, Uri.parse((String) utcTiming.value), 5, parser);
                                long startedAtMs = parentSource.utcLoader.startLoading(timingTask, new Dispatcher(parentSource, 1), 1);
                                LoadEventRecord timingEvent = new LoadEventRecord(timingTask.startTimeMs, timingTask.periodInfo, startedAtMs);
                                parentSource.eventDispatcher.notifyLoadStarted(timingEvent, timingTask.dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                                return;
                            } else if (BuildInfo.matchesScheme(schemeIdUri, "urn:mpeg:dash:utc:http-xsdate:2014") || BuildInfo.matchesScheme(schemeIdUri, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                                // Same as the http-iso path, but the response is parsed with
                                // TimestampParser.
                                TimestampParser parser = new TimestampParser();
                                UiController timingTask = new UiController(parentSource.dataSourceFactory, Uri.parse((String) utcTiming.value), 5, parser);
                                long startedAtMs = parentSource.utcLoader.startLoading(timingTask, new Dispatcher(parentSource, 1), 1);
                                LoadEventRecord timingEvent = new LoadEventRecord(timingTask.startTimeMs, timingTask.periodInfo, startedAtMs);
                                parentSource.eventDispatcher.notifyLoadStarted(timingEvent, timingTask.dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                                return;
                            } else if (BuildInfo.matchesScheme(schemeIdUri, "urn:mpeg:dash:utc:ntp:2014") || BuildInfo.matchesScheme(schemeIdUri, "urn:mpeg:dash:utc:ntp:2012")) {
                                parentSource.startNtpSync();
                                return;
                            } else {
                                // Unknown schemes are logged and resolution finishes without an
                                // offset.
                                Logger.error("DashMediaSource", "Failed to resolve time offset.", new IOException("Unsupported UTC timing scheme"));
                                parentSource.resolveDone(true);
                                return;
                            }
                        }
                        // A dynamic manifest with no UTC timing element falls back to NTP.
                        parentSource.startNtpSync();
                        return;
                    }
                } else {
                    // Reloads shift periodOffset by the dropped periods; an offset of 4 with 1
                    // period dropped becomes 5.
                    parentSource.periodOffset += removedPeriodCount;
                }
                // Static manifests and reloads finish here with no timing request.
                parentSource.resolveDone(true);
                return;
            }
            default: {
                DashSource parentSource = (DashSource) payload;
                Object tag = LoadEventRecord.TAG;
                long startTime = loadTask.startTimeMs;
                Uri uri = loadTask.dataSpec.uri;
                LoadEventRecord loadEventInfo = new LoadEventRecord(loadDurationMs);
                parentSource.eventDispatcher.notifyLoadCompleted(loadEventInfo, loadTask.dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
                // The result is the server time as a Long; server 900,000 at elapsed 300,000 gives
                // an offset of 600,000.
                parentSource.utcOffsetMs = (Long) loadTask.result - elapsedRealtimeMs;
                parentSource.resolveDone(true);
                return;
            }
        }
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        // Codes 0 and 1 both reach onManifestLoaded, which splits manifest results from timing
        // results.
        switch (code) {
            case 0:
                onManifestLoaded((UiController) loadable, elapsedRealtimeMs, loadDurationMs);
                return;
            case 1:
                onManifestLoaded((UiController) loadable, elapsedRealtimeMs, loadDurationMs);
                return;
            default: {
                ResolverRef observer = (ResolverRef) payload;
                if (observer != null) {
                    boolean resolved;
                    // The shared flag is read under ConcurrencyState.LOCK; if it is not set, the
                    // resolution is failed with a wrapped ConcurrentModificationException instead
                    // of calling resolve.
                    synchronized (ConcurrencyState.LOCK) {
                        resolved = ConcurrencyState.resolved;
                    }
                    if (!resolved) {
                        IOException exception = new IOException(new ConcurrentModificationException());
                        DashSource parentSource = ((ResolverTask) observer).source;
                        Logger.error("DashMediaSource", "Failed to resolve time offset.", exception);
                        parentSource.resolveDone(true);
                    } else {
                        ((ResolverTask) observer).resolve();
                    }
                }
                return;
            }
        }
    }

    @Override
    public boolean requiresFeature(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Delegates directly to the platform capabilities check.
        return codecCapabilities.isFeatureRequired(feature);
    }

    public LoadOutcome handleLoadError(UiController loadTask, long elapsedRealtimeMs, long loadDurationMs, IOException exception, int errorCount) {
        switch (code) {
            case 0: {
                // For a manifest load, the result is either a delayed retry or no retry, and
                // listeners are told whether the error is fatal.
                DashSource dasher = (DashSource) payload;
                Object tag = LoadEventRecord.TAG;
                long startTime = loadTask.startTimeMs;
                Uri uri = loadTask.dataSpec.uri;
                LoadEventRecord loadEventInfo = new LoadEventRecord(loadDurationMs);
                long retryDelayMs;
                findDelay: {
                    // Parse failures, missing files, NonRetriableException and LoadFailure skip
                    // the cause scan and are never retried.
                    if (!(exception instanceof TimeParseException) && !(exception instanceof FileNotFoundException) && !(exception instanceof NonRetriableException) && !(exception instanceof LoadFailure)) {
                        int unknownCode = DashException.UNKNOWN_CODE;
                        Throwable cause = exception;
                        // Errors with code 2008 anywhere in the cause chain are not retried.
                        while (true) {
                            if (cause == null) {
                                // The whole cause chain was scanned without a match; errorCount 1
                                // gives 0 ms, 3 gives 2000 ms and 7 or more gives 5000 ms.
                                retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
                                break findDelay;
                            }
                            if (cause instanceof DashException && ((DashException) cause).errorCode == 2008) {
                                break;
                            }
                            cause = cause.getCause();
                        }
                    }
                    // Reached for the excluded types or a matching cause; the value is the marker
                    // the check below turns into DONT_RETRY.
                    retryDelayMs = -9223372036854775807L;
                }
                LoadOutcome result;
                if (retryDelayMs == -9223372036854775807L) {
                    result = LoadActions.DONT_RETRY;
                } else {
                    result = LoadActions.createResult(retryDelayMs, false);
                }
                // Listeners learn the error is fatal exactly when the outcome allows no retry.
                boolean fatal = !result.isRetriable();
                dasher.eventDispatcher.notifyLoadError(loadEventInfo, loadTask.dataType, exception, fatal);
                return result;
            }
            default: {
                DashSource parentSource = (DashSource) payload;
                Object tag = LoadEventRecord.TAG;
                long startTime = loadTask.startTimeMs;
                Uri uri = loadTask.dataSpec.uri;
                LoadEventRecord loadEventInfo = new LoadEventRecord(loadDurationMs);
                // A timing request failure is always fatal for the load but not for playback:
                // resolution ends without an offset.
                parentSource.eventDispatcher.notifyLoadError(loadEventInfo, loadTask.dataType, exception, true);
                Logger.error("DashMediaSource", "Failed to resolve time offset.", exception);
                parentSource.resolveDone(true);
                return LoadActions.FATAL_RESULT;
            }
        }
    }

    @Override
    public int getCodecCount() {
        // Same lazy fill as getCodecInfo, so the count and the infos come from a single query.
        if (((MediaCodecInfo[]) payload) == null) {
            payload = new MediaCodecList(code).getCodecInfos();
        }
        return ((MediaCodecInfo[]) payload).length;
    }

    // Reads a variable-length integer whose length is given by the leading set bit of the first byte.
    public long readVarInt(DataReader dataReader) throws IOException {
        // Byte 0 of the shared buffer holds the leading byte; the remaining bytes are read into
        // index 1 onward.
        dataReader.readFully(((DaoHolder) payload).buffer, 0, 1);
        int leadingByte = ((DaoHolder) payload).buffer[0] & 255;
        // A zero leading byte has no marker bit; it returns Long.MIN_VALUE without advancing code,
        // so callers must check for it.
        if (leadingByte == 0) {
            return Long.MIN_VALUE;
        }
        int extraBytes = 0;
        int mask = 128;
        // Each zero bit before the first set bit adds one byte; a leading 0x41 stops at mask 64
        // with one extra byte.
        while ((leadingByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clearing the marker bit leaves the high part; 0x41 gives 1, and a following byte 0x02
        // makes (1 shl 8) plus 2, which is 258.
        int length = leadingByte & (mask ^ -1);
        dataReader.readFully(((DaoHolder) payload).buffer, 1, extraBytes);
        for (int i = 0; i < extraBytes; i++) {
            length = (((DaoHolder) payload).buffer[i + 1] & 255) + (length << 8);
        }
        // code adds up the bytes used across calls; the 258 example adds 2.
        code += extraBytes + 1;
        return length;
    }

    // The argument only selects what the instance holds; it is not stored.
    public Dispatcher(int kind) {
        // Kind 4 gives a DaoHolder for readVarInt, 7 gives JPEG at quality 100 for compressBitmap,
        // 9 gives the default preset, 5 is refused, and any other kind gives an empty long list.
        switch (kind) {
            case 4:
                payload = new DaoHolder(8);
                return;
            case 5:
                throw new UnsupportedOperationException();
            case 7:
                code = 100;
                payload = Bitmap.CompressFormat.JPEG;
                return;
            case 9:
                payload = CompressPreset.DEFAULT;
                return;
            default:
                payload = new long[32];
                return;
        }
    }

    public Dispatcher(int kind, Object value) {
        // Used for the click and resolver roles: kind becomes the branch selector and value the
        // object that branch casts.
        code = kind;
        payload = value;
    }

    public Dispatcher(DashSource dashSource, int kind) {
        code = kind;
        // Any kind other than 1 becomes 0, the manifest role; kind 3, for example, ends with code
        // 0.
        if (kind != 1) {
            code = 0;
            payload = dashSource;
            return;
        }
        code = 1;
        payload = dashSource;
    }

    public Dispatcher(int first, int second) {}
}
