package engine;

import android.content.Context;

/**
 * Stand-in: ExoPlayer.Builder with the two fields PlaybackEventConsumer sets (its inlined
 * setMediaSourceFactory and build()): sourceFactory supplies the media source factory, built marks
 * the builder used.
 */
public final class ExoPlayerBuilder {
    public final Context context;
    public SourceFactory sourceFactory;
    public boolean built;

    public ExoPlayerBuilder(Context context) {
        this.context = context;
    }

    /** The real player: ExoPlayer.Builder(context).setMediaSourceFactory(...).build(). */
    androidx.media3.exoplayer.ExoPlayer build() {
        androidx.media3.exoplayer.ExoPlayer.Builder builder = new androidx.media3.exoplayer.ExoPlayer.Builder(context);
        if (sourceFactory != null) {
            builder.setMediaSourceFactory(sourceFactory.get());
        }
        return builder.build();
    }
}
