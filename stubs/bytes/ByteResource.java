package bytes;

import resource.ButtonClickListener;

/** Stand-in for a Glide internal (BitmapBytesTranscoder's pieces) that the shrinker merged into app.media.util.Dispatcher (kind 7); Glide keeps its own, so nothing in the app reaches this copy. (BytesResource) */
public final class ByteResource implements ButtonClickListener {
    public final byte[] bytes;

    public ByteResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public void release() {
    }
}
