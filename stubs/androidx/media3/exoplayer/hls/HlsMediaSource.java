package androidx.media3.exoplayer.hls;

import android.net.Uri;
import android.os.Handler;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for media3's HlsMediaSource, because media3-exoplayer-hls is not served here:
 * DefaultMediaSourceFactory loads its Factory by name for HLS items. The source reads the item's
 * media playlist through the factory's data source (on a thread of its own) and plays the
 * playlist's segments in order as progressive media. No variant playlists, keys or live reloads.
 */
public final class HlsMediaSource extends CompositeMediaSource<Integer> {

    /** The factory that DefaultMediaSourceFactory makes with its data source factory. */
    public static final class Factory implements MediaSource.Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        @Override
        public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
            // Ignored, unlike media3's factory, which passes the DRM provider to the sources it
            // makes.
            return this;
        }

        @Override
        public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
            // Ignored as well: segments keep ProgressiveMediaSource's default policy, and the
            // playlist is read once with no retry.
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return new int[] {C.CONTENT_TYPE_HLS};
        }

        @Override
        public MediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem, dataSourceFactory);
        }
    }

    private final MediaItem mediaItem;
    private final DataSource.Factory dataSourceFactory;
    private Handler handler;
    private MediaSource segments;
    private IOException playlistError;

    private HlsMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        super.prepareSourceInternal(mediaTransferListener);
        Handler handler = this.handler = Util.createHandlerForCurrentLooper();
        Uri playlist = mediaItem.localConfiguration.uri;
        // The playlist is read once on a plain thread, not through media3's Loader, and is never
        // reloaded; the child source is then prepared on the player's thread through the handler.
        new Thread(() -> {
            ConcatenatingMediaSource2.Builder builder = new ConcatenatingMediaSource2.Builder().setMediaItem(mediaItem);
            ProgressiveMediaSource.Factory segmentFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new DataSourceInputStream(dataSourceFactory.createDataSource(), new DataSpec(playlist)), StandardCharsets.UTF_8))) {
                long durationMs = C.TIME_UNSET;
                for (String line; (line = reader.readLine()) != null; ) {
                    if (line.startsWith("#EXTINF:")) {
                        // Each segment takes the last #EXTINF duration before it, so
                        // "#EXTINF:9.5," gives 9500 ms, and C.TIME_UNSET before any. Other tags
                        // are skipped, and every other non-empty line counts as a segment.
                        durationMs = (long) (Double.parseDouble(line.substring(8).split(",")[0]) * 1000);
                    } else if (!line.isEmpty() && !line.startsWith("#")) {
                        // A segment's link is relative to the playlist's.
                        String segment = URI.create(playlist.toString()).resolve(line).toString();
                        // A progressive source for each segment stands in for media3's HLS chunk
                        // loading.
                        builder.add(segmentFactory.createMediaSource(MediaItem.fromUri(segment)), durationMs);
                    }
                }
                ConcatenatingMediaSource2 source = builder.build();
                handler.post(() -> {
                    segments = source;
                    prepareChildSource(0, source);
                });
            } catch (IOException | RuntimeException e) {
                handler.post(() -> playlistError = e instanceof IOException ? (IOException) e : new IOException(e));
            }
        }, "HlsMediaSource").start();
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        if (playlistError != null) {
            throw playlistError;
        }
        super.maybeThrowSourceInfoRefreshError();
    }

    @Override
    protected void onChildSourceInfoRefreshed(Integer id, MediaSource mediaSource, Timeline timeline) {
        // The concatenation's timeline is passed on as it is, where media3 builds its own timeline
        // around the parsed playlist.
        refreshSourceInfo(timeline);
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return new SegmentPeriod(segments.createPeriod(id, allocator, startPositionUs));
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        segments.releasePeriod(((SegmentPeriod) mediaPeriod).segment);
    }

    /**
     * A segment's period, which hands every call on to the segment's own and names its stream as a
     * download request names an HLS stream: the one media playlist, the variant group's first
     * variant, whatever tracks are selected (a single media playlist has no others to pick).
     */
    private static final class SegmentPeriod implements MediaPeriod, MediaPeriod.Callback {
        final MediaPeriod segment;
        private Callback callback;

        SegmentPeriod(MediaPeriod segment) {
            this.segment = segment;
        }

        @Override
        public void prepare(Callback callback, long positionUs) {
            this.callback = callback;
            segment.prepare(this, positionUs);
        }

        @Override
        public void onPrepared(MediaPeriod mediaPeriod) {
            callback.onPrepared(this);
        }

        @Override
        public void onContinueLoadingRequested(MediaPeriod source) {
            callback.onContinueLoadingRequested(this);
        }

        @Override
        public List<StreamKey> getStreamKeys(List<ExoTrackSelection> trackSelections) {
            return Collections.singletonList(new StreamKey(0, 0));
        }

        @Override
        public void maybeThrowPrepareError() throws IOException {
            segment.maybeThrowPrepareError();
        }

        @Override
        public TrackGroupArray getTrackGroups() {
            return segment.getTrackGroups();
        }

        @Override
        public long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
            return segment.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
        }

        @Override
        public void discardBuffer(long positionUs, boolean toKeyframe) {
            segment.discardBuffer(positionUs, toKeyframe);
        }

        @Override
        public long readDiscontinuity() {
            return segment.readDiscontinuity();
        }

        @Override
        public long seekToUs(long positionUs) {
            return segment.seekToUs(positionUs);
        }

        @Override
        public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
            return segment.getAdjustedSeekPositionUs(positionUs, seekParameters);
        }

        @Override
        public long getBufferedPositionUs() {
            return segment.getBufferedPositionUs();
        }

        @Override
        public long getNextLoadPositionUs() {
            return segment.getNextLoadPositionUs();
        }

        @Override
        public boolean continueLoading(LoadingInfo loadingInfo) {
            return segment.continueLoading(loadingInfo);
        }

        @Override
        public boolean isLoading() {
            return segment.isLoading();
        }

        @Override
        public void reevaluateBuffer(long positionUs) {
            segment.reevaluateBuffer(positionUs);
        }
    }

    @Override
    protected void releaseSourceInternal() {
        super.releaseSourceInternal();
        // A playlist that comes in after the release is dropped.
        handler.removeCallbacksAndMessages(null);
        segments = null;
        playlistError = null;
    }
}
