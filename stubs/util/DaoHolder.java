package util;

/** Stand-in for media3's ParsableByteArray as the merged Matroska sniffer in app.media.util.Dispatcher uses it (its buffer). */
public final class DaoHolder {
    public final byte[] buffer;

    public DaoHolder(int size) {
        this.buffer = new byte[size];
    }
}
