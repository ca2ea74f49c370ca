package engine;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * Stand-in: the builder's supplier of the media source factory (kind 0: the factory it was given),
 * as ExoPlayer.Builder.setMediaSourceFactory wraps it.
 */
public final class SourceFactory {
    public final int kind;
    public final source.MediaSourceFactory factory;

    public SourceFactory(int kind, source.MediaSourceFactory factory) {
        this.kind = kind;
        this.factory = factory;
    }

    public MediaSource.Factory get() {
        return factory.factory;
    }
}
