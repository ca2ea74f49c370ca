package options;

/** Stand-in for a Glide internal (BitmapBytesTranscoder's pieces) that the shrinker merged into app.media.util.Dispatcher (kind 7); Glide keeps its own, so nothing in the app reaches this copy. (Options) */
public final class TransformOptions {
}
