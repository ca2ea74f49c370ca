package androidx.media3.exoplayer.hls.offline;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.offline.Downloader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for media3's HlsDownloader, because media3-exoplayer-hls is not served here:
 * DefaultDownloaderFactory loads it by name for HLS downloads. It caches the item's media playlist
 * and then each of its segments through the given CacheDataSource.Factory, under the keys of their
 * links, which the HlsMediaSource stand-in reads them by; removing takes them out of the cache.
 */
public final class HlsDownloader implements Downloader {
    private final Uri playlist;
    private final CacheDataSource.Factory cacheDataSourceFactory;
    private volatile boolean canceled;
    private volatile CacheWriter writer;

    public HlsDownloader(MediaItem mediaItem, CacheDataSource.Factory cacheDataSourceFactory, Executor executor) {
        this.playlist = mediaItem.localConfiguration.uri;
        this.cacheDataSourceFactory = cacheDataSourceFactory;
    }

    @Override
    public void download(ProgressListener progressListener) throws IOException, InterruptedException {
        CacheDataSource dataSource = cacheDataSourceFactory.createDataSourceForDownloading();
        long[] bytes = new long[1];
        cache(dataSource, playlist, bytes);
        List<Uri> segments = segments(dataSource);
        for (int i = 0; i < segments.size(); i++) {
            cache(dataSource, segments.get(i), bytes);
            progressListener.onProgress(C.LENGTH_UNSET, bytes[0], 100f * (i + 1) / segments.size());
        }
    }

    /** Caches one link whole, adding what it caches to the bytes so far. */
    private void cache(CacheDataSource dataSource, Uri uri, long[] bytes) throws IOException, InterruptedException {
        if (canceled) {
            throw new InterruptedException();
        }
        writer = new CacheWriter(dataSource, new DataSpec(uri), null, (requestLength, bytesCached, newBytesCached) -> bytes[0] += newBytesCached);
        writer.cache();
    }

    /** The playlist's segment links (read from the cache once it is in), each resolved against the playlist's. */
    private List<Uri> segments(CacheDataSource dataSource) throws IOException {
        List<Uri> segments = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new DataSourceInputStream(dataSource, new DataSpec(playlist)), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    segments.add(Uri.parse(URI.create(playlist.toString()).resolve(line).toString()));
                }
            }
        }
        return segments;
    }

    @Override
    public void cancel() {
        canceled = true;
        CacheWriter current = writer;
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public void remove() {
        Cache cache = cacheDataSourceFactory.getCache();
        List<Uri> uris = new ArrayList<>();
        try {
            uris.addAll(segments(cacheDataSourceFactory.createDataSourceForRemovingDownload()));
        } catch (IOException e) {
            // Without its playlist no segment is known: the playlist alone goes.
        }
        uris.add(playlist);
        for (Uri uri : uris) {
            cache.removeResource(cacheDataSourceFactory.getCacheKeyFactory().buildCacheKey(new DataSpec(uri)));
        }
    }
}
