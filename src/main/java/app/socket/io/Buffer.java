package app.socket.io;

/**
 * The bytes that a ByteString writes into: a circular list of segments from head, size bytes in all.
 */
public final class Buffer {
    public Segment head;
    public long size;

    public byte[] readByteArray() {
        byte[] result = new byte[(int) size];
        int offset = 0;
        Segment segment = head;
        while (offset < result.length) {
            int count = segment.limit - segment.pos;
            System.arraycopy(segment.data, segment.pos, result, offset, count);
            offset += count;
            segment = segment.next;
        }
        return result;
    }
}
