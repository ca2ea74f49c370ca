package app.media.util;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;
import android.widget.CheckBox;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import app.favorites.ContentScreenBinder;
import app.favorites.ListContentPresenter;

import clock.ClockProvider;

import codecs.CodecListProvider;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import common.EpgStateFactory;




import app.ui.card.ContentHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;


import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import androidx.media3.exoplayer.util.SntpClient;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.dash.DashMediaSourceAccess;


import app.vod.episodes.EpisodeItem;
import app.vod.episodes.RenrovelSeriesTouchPlayerModel;

import megogomodels.EpisodeItemModel;
import app.episode.ObretroSeriesTouchPlayerModel;



import app.model.epg.ChannelWithEpg;

import app.vod.holder.ObretroVodHolder;
import app.vod.holder.RenrovelVodHolder;
import app.vod.holder.ValteTorHolder;

import app.ui.sections.ContentPresenter;

import presets.CompressPreset;
import presets.CompressSettings;

import androidx.media3.extractor.ExtractorInput;


import startmodels.StartEpisodeItem;
import app.vod.start2.StartSeriesTouchPlayerModel;


import app.error.StringFormatter;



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

import androidx.media3.common.util.ParsableByteArray;

import views.Toggleable;

import app.ui.vodlist.VodListFragment;

import app.ui.models2.TitleViewHolder;

import ui.vodlist.CenterHeaderVodModel;

import app.channels.ui.RenrovelPlaybackPresenter;
import app.channels.ui.ObretroPlaybackPresenter;
import app.channels.ui.VodPlaybackPresenter;

/**
 * The meaning of code and payload depends on the constructor used. Code may be a list size, a
 * compression quality, a codec list kind, a branch selector or a byte counter. Payload must hold
 * the type each method casts it to.
 */
public final class Dispatcher implements OnModelClickListener, CodecListProvider, ResourceTranscoder, Toggleable, Loader.Callback {
    public Object payload;
    public int code;

    /**
     * Starts an empty long list with room for 32 values; code is its size.
     */
    public Dispatcher() {
        payload = new long[32];
    }

    /**
     * Kind 9 holds CompressPreset.DEFAULT with code left at 0, for buildResult.
     */
    public static Dispatcher createDefault() {
        return new Dispatcher(9);
    }

    @Override
    public boolean supportsFeature(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // The mime type is not consulted; only the capabilities decide.
        return codecCapabilities.isFeatureSupported(feature);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Capacity doubles when the array is full, so the 33rd add grows it from 32 to 64 slots.
     */
    public void add(long value) {
        int requiredArrayLength = code;
        Object currentArray = payload;
        if (requiredArrayLength == ((long[]) currentArray).length) {
            payload = Arrays.copyOf((long[]) currentArray, requiredArrayLength * 2);
        }
        ((long[]) payload)[code++] = value;
    }

    @Override
    public Resource transcode(Resource resource, Options transformOptions) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) payload, code, outputStream);
        // The source bitmap resource is released once its bytes are written; only the encoded copy
        // is returned.
        resource.recycle();
        return new BytesResource(outputStream.toByteArray());
    }

    public CompressSettings buildResult() {
        return new CompressSettings(code, (CompressPreset) payload);
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        // The codec list is built once on first use and reused; code selects which MediaCodecList
        // kind is read.
        if (((MediaCodecInfo[]) payload) == null) {
            payload = new MediaCodecList(code).getCodecInfos();
        }
        // An index outside the loaded list throws ArrayIndexOutOfBoundsException.
        return ((MediaCodecInfo[]) payload)[index];
    }

    @Override
    public boolean collapseSheet(View view) {
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) payload;
        // Code is passed to the sheet behaviour as is; the event is always reported as handled.
        bottomSheetBehavior.setState(code);
        return true;
    }

    @Override
    public Loader.LoadErrorAction onLoadError(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException exception, int errorCount) {
        // Modes 0 and 1 share handleLoadError, which branches on code again. Any other mode ends
        // time resolution and is never retried.
        switch (code) {
            case 0:
                return handleLoadError((ParsingLoadable) loadable, elapsedRealtimeMs, loadDurationMs, exception, errorCount);
            case 1:
                return handleLoadError((ParsingLoadable) loadable, elapsedRealtimeMs, loadDurationMs, exception, errorCount);
            default: {
                SntpClient.InitializationCallback requester = (SntpClient.InitializationCallback) payload;
                // With no requester the error is neither logged nor resolved, but the fatal result
                // is still returned. The requester logs it and goes on without an offset.
                if (requester != null) {
                    requester.onInitializationFailed(exception);
                }
                return Loader.DONT_RETRY;
            }
        }
    }

    @Override
    public void onClick(EpoxyModel model, Object parentView, View clickedView, int position) {
        CheckBox checkBox = null;
        ChannelWithEpg channelWithEpg = null;
        // Code selects which row type was clicked, and so which model, holder and payload casts
        // apply.
        switch (code) {
            case 0: {
                TVChannelModel tVChannelModel = (TVChannelModel) model;
                ProgramCardHolder programCardHolder = (ProgramCardHolder) parentView;
                openChannel(tVChannelModel);
                break;
            }
            case 1: {
                EpisodeItem episodeItem = (RenrovelSeriesTouchPlayerModel) model;
                ContentHolder contentHolder = (ContentHolder) parentView;
                RenrovelEpisode renrovelEpisode = episodeItem.video;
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
                ObretroPlaybackPresenter obretroPlaybackPresenter = (ObretroPlaybackPresenter) payload;
                ((ObretroVodHolder) obretroPlaybackPresenter.getData()).episode = obretroEpisode;
                ((ObretroVodHolder) obretroPlaybackPresenter.getData()).positionMs = 0L;
                obretroPlaybackPresenter.onPlayPause(true);
                break;
            }
            case 3: {
                StartEpisodeItem startEpisodeItem = (StartSeriesTouchPlayerModel) model;
                ContentHolder contentHolder = (ContentHolder) parentView;
                StartEpisode startEpisode = startEpisodeItem.episode;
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
                EpgModel epgModel = (EpgModel) model;
                PosterCardHolder posterCardHolder = (PosterCardHolder) parentView;
                EpgItem epgItem = epgModel.item;
                EpgRelatedFragment epgRelatedFragment = (EpgRelatedFragment) payload;
                int zeroIndex = EpgRelatedFragment.ZERO_INDEX;
                Object value = epgRelatedFragment.playbackViewModel.getValue();
                Object channelState = ((PlaybackViewModel) value).channelState.getValue();
                // Only a channel-with-EPG playback state can start an archive programme; anything
                // else ignores the click.
                if (channelState instanceof ChannelWithEpg) {
                    channelWithEpg = (ChannelWithEpg) channelState;
                }
                if (channelWithEpg != null) {
                    Object value2 = epgRelatedFragment.accountViewModel.getValue();
                    Object value3 = ((AccountViewModel) value2).account.getValue();
                    Account account = (Account) value3;
                    if (account != null) {
                        AccountSettings accountSettings = account.settings;
                        if (accountSettings != null) {
                            TVChannel tVChannel = channelWithEpg.channel;
                            boolean archived = tVChannel.archive;
                            Object value4 = epgRelatedFragment.playbackViewModel.getValue();
                            PlaybackViewModel playbackViewModel = (PlaybackViewModel) value4;
                            boolean hasArchive = tVChannel.archive;
                            if (hasArchive) {
                                long start = epgItem.start;
                                long catchup = accountSettings.catchup;
                                // Only programmes between the catch-up limit and now can be played from the archive.
                                if (start >= catchup) {
                                    long now = ClockProvider.now();
                                    // EPG start times are compared in seconds, so the clock's
                                    // milliseconds are divided by 1000. For example, 1700000000123
                                    // ms becomes 1700000000 s.
                                    long nowSeconds = now / 1000;
                                    if (start <= nowSeconds) {
                                        // Plays as status 2 for playlist channels, or when both
                                        // the programme and the account allow teleteka. Otherwise
                                        // it plays as status 1.
                                        boolean fromTeleteka = tVChannel.isPlaylist() || (epgItem.teleteka > 0 && accountSettings.teleteka);
                                        ChannelWithEpg channelWithEpg2 = new ChannelWithEpg();
                                        channelWithEpg2.channel = tVChannel;
                                        channelWithEpg2.epg = epgItem;
                                        channelWithEpg2.epgEnd = start;
                                        channelWithEpg2.gmt = start;
                                        // Always false here, since this branch runs only for
                                        // archive channels.
                                        channelWithEpg2.live = hasArchive ^ true;
                                        channelWithEpg2.status = fromTeleteka ? 2 : 1;
                                        channelWithEpg2.timestamp = 0L;
                                        channelWithEpg2.archiveDays = accountSettings.timeShift;
                                        channelWithEpg2.duration = catchup;
                                        channelWithEpg2.setDisplayTitle(tVChannel.title);
                                        String title = epgItem.title;
                                        channelWithEpg2.subTitle = title;
                                        channelWithEpg2.links = epgItem.links.copy();
                                        playbackViewModel.play(channelWithEpg2);
                                    }
                                }
                            }
                            // The sheet is hidden whenever account settings exist, even if no
                            // programme was started.
                            epgRelatedFragment.hideSheet();
                        }
                    }
                }
                break;
            }
            default: {
                CenterHeaderVodModel vodModel = (CenterHeaderVodModel) model;
                TitleViewHolder titleViewHolder = (TitleViewHolder) parentView;
                // Only clicks on the checkbox itself change and persist the cached flag; other
                // clicks on the header do nothing.
                if (clickedView instanceof CheckBox) {
                    checkBox = (CheckBox) clickedView;
                }
                if (checkBox != null) {
                    boolean checked = checkBox.isChecked();
                    VodListFragment vodListFragment = (VodListFragment) payload;
                    vodListFragment.cachedFlag = checked;
                    vodListFragment.saveCachedFlag();
                }
                break;
            }
        }
    }

    @Override
    public void onLoadCanceled(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean readyToRelease) {
        Object dasher = payload;
        int mode = code;
        // Modes 0 and 1 both forward the cancel to the DashMediaSource. Other modes ignore it.
        switch (mode) {
            case 0:
            case 1:
                DashMediaSourceAccess.onLoadCanceled((DashMediaSource) dasher, (ParsingLoadable) loadable, elapsedRealtimeMs, loadDurationMs);
                return;
            default:
                return;
        }
    }

    public long getLong(int i) {
        // Bounds are checked against the logical size, not the capacity. With 3 values stored in
        // 32 slots, index 5 throws.
        if (i >= 0 && i < code) {
            return ((long[]) payload)[i];
        }
        throw new IndexOutOfBoundsException(StringFormatter.format("Invalid index ", i, ", size is ").append(code).toString());
    }

    public boolean hasRemaining() {
        // Here payload is a list and code is the position of the next unread element.
        return code < ((List) payload).size();
    }

    public void openChannel(TVChannelModel tVChannelModel) {
        Object target = payload;
        // Mode 0 expects a ChannelListPresenter payload; every other mode expects a
        // ContentScreenBinder.
        switch (code) {
            case 0: {
                TVChannel tVChannel = tVChannelModel.item;
                ContentPresenter contentPresenter = (ContentPresenter) target;
                EpgStateFactory.openChannel(tVChannel, (PlaybackViewModel) contentPresenter.playbackViewModel);
                return;
            }
            default: {
                TVChannel tVChannel = tVChannelModel.item;
                ListContentPresenter listContentPresenter = (ContentScreenBinder) target;
                EpgStateFactory.openChannel(tVChannel, listContentPresenter.playbackViewModel);
                return;
            }
        }
    }

    public void onManifestLoaded(ParsingLoadable loadTask, long elapsedRealtimeMs, long loadDurationMs) {
        // Mode 0 handles a manifest load; any other mode handles a UTC timing response.
        switch (code) {
            case 0:
                DashMediaSourceAccess.onManifestLoadCompleted((DashMediaSource) payload, loadTask, elapsedRealtimeMs, loadDurationMs);
                return;
            default:
                DashMediaSourceAccess.onUtcTimestampLoadCompleted((DashMediaSource) payload, loadTask, elapsedRealtimeMs, loadDurationMs);
                return;
        }
    }

    @Override
    public void onLoadCompleted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        // Modes 0 and 1 both go to onManifestLoaded, which branches on code again.
        switch (code) {
            case 0:
                onManifestLoaded((ParsingLoadable) loadable, elapsedRealtimeMs, loadDurationMs);
                return;
            case 1:
                onManifestLoaded((ParsingLoadable) loadable, elapsedRealtimeMs, loadDurationMs);
                return;
            default: {
                SntpClient.InitializationCallback observer = (SntpClient.InitializationCallback) payload;
                if (observer != null) {
                    // An unresolved client fails time resolution with a wrapped
                    // ConcurrentModificationException instead of resolving.
                    if (!SntpClient.isInitialized()) {
                        observer.onInitializationFailed(new IOException(new ConcurrentModificationException()));
                    } else {
                        observer.onInitialized();
                    }
                }
                return;
            }
        }
    }

    @Override
    public boolean requiresFeature(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(feature);
    }

    public Loader.LoadErrorAction handleLoadError(ParsingLoadable loadTask, long elapsedRealtimeMs, long loadDurationMs, IOException exception, int errorCount) {
        // Mode 0 handles manifest load errors; other modes handle UTC timing errors, which are
        // always fatal.
        switch (code) {
            case 0:
                return DashMediaSourceAccess.onManifestLoadError((DashMediaSource) payload, loadTask, elapsedRealtimeMs, loadDurationMs, exception, errorCount);
            default:
                return DashMediaSourceAccess.onUtcTimestampLoadError((DashMediaSource) payload, loadTask, elapsedRealtimeMs, loadDurationMs, exception);
        }
    }

    @Override
    public int getCodecCount() {
        // Builds the codec list on first use, like getCodecInfo; both share the cached array.
        if (((MediaCodecInfo[]) payload) == null) {
            payload = new MediaCodecList(code).getCodecInfos();
        }
        return ((MediaCodecInfo[]) payload).length;
    }

    // Reads a variable-length integer whose length is given by the leading set bit of the first byte.
    public long readVarInt(ExtractorInput dataReader) throws IOException {
        // Buffer byte 0 holds the leading byte, and bytes 1 onward hold the extra bytes read next.
        dataReader.readFully(((ParsableByteArray) payload).getData(), 0, 1);
        int leadingByte = ((ParsableByteArray) payload).getData()[0] & 255;
        if (leadingByte == 0) {
            // A zero leading byte has no marker bit, so Long.MIN_VALUE is returned and nothing
            // more is read.
            return Long.MIN_VALUE;
        }
        int extraBytes = 0;
        int mask = 128;
        while ((leadingByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // The marker bit is cleared and the remaining bits become the high part of the value. For
        // example, 0x41 0x02 has mask 0x40 and one extra byte, and decodes to (1 << 8) + 2 = 258.
        int length = leadingByte & (mask ^ -1);
        dataReader.readFully(((ParsableByteArray) payload).getData(), 1, extraBytes);
        for (int i = 0; i < extraBytes; i++) {
            length = (((ParsableByteArray) payload).getData()[i + 1] & 255) + (length << 8);
        }
        // Code accumulates the total bytes consumed, counting the leading byte.
        code += extraBytes + 1;
        return length;
    }

    // The argument only selects what the instance holds; it is not stored.
    public Dispatcher(int kind) {
        switch (kind) {
            case 4:
                payload = new ParsableByteArray(8);
                return;
            // Kind 5 cannot be constructed.
            case 5:
                throw new UnsupportedOperationException();
            case 7:
                code = 100;
                payload = Bitmap.CompressFormat.JPEG;
                return;
            case 9:
                payload = CompressPreset.DEFAULT;
                return;
            // Any other kind gets an empty long list, as the no-argument constructor does.
            default:
                payload = new long[32];
                return;
        }
    }

    public Dispatcher(int kind, Object value) {
        // Kind becomes the branch selector for the switch-based methods, and value is whatever
        // those branches cast payload to.
        code = kind;
        payload = value;
    }

    public Dispatcher(DashMediaSource dashSource, int kind) {
        code = kind;
        // Every kind other than 1 becomes mode 0, for manifest loads; kind 1 is the UTC timing
        // mode.
        if (kind != 1) {
            code = 0;
            payload = dashSource;
            return;
        }
        code = 1;
        payload = dashSource;
    }

    /**
     * Both arguments are ignored, so payload stays null and code stays 0.
     */
    public Dispatcher(int first, int second) {}
}
