package app.socket.io;

/**
 * One piece of a Buffer: bytes pos..limit of data, linked with the others in a circular list. A shared
 * segment's data belongs to someone else (a ByteString) and must not be written.
 */
public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public Segment next;
    public Segment prev;

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
    }

    /** Links segment right after this one and returns it. */
    public Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
