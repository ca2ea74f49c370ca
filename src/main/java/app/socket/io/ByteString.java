package app.socket.io;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * An immutable string of bytes over one array (data, not copied). SegmentedByteString overrides every
 * reading method to walk its segments instead.
 */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public final byte[] data;
    // Cached hashCode; 0 means not computed yet.
    public transient int hash;
    private transient String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }

    /** The digest of the bytes under the given algorithm (MD5, SHA-1, SHA-256 ...). */
    public ByteString hashWith(String algorithm) throws NoSuchAlgorithmException {
        return new ByteString(MessageDigest.getInstance(algorithm).digest(data));
    }

    /** The index of the array that holds byte pos: always 0 for one array (SegmentedByteString overrides it). */
    public int segmentOf(int pos) {
        return 0;
    }

    public int size() {
        return data.length;
    }

    public String utf8() {
        String result = utf8;
        if (result == null) {
            result = new String(data, StandardCharsets.UTF_8);
            utf8 = result;
        }
        return result;
    }

    /** The text form used where the bytes stand for text: the UTF-8 decoding. */
    public String asText() {
        return utf8();
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public byte getByte(int index) {
        return data[index];
    }

    /**
     * Whether byteCount bytes of this string from offset equal those of other from otherOffset; out-of-range
     * arguments give false.
     */
    public boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] other) {
        if (offset < 0 || offset > data.length - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[offset + i] != other[otherOffset + i]) {
                return false;
            }
        }
        return true;
    }

    /** Whether the first byteCount bytes of this string and of other are equal. */
    public boolean startsWith(ByteString other, int byteCount) {
        if (size() - byteCount < 0) {
            return false;
        }
        return other.rangeEquals(0, 0, byteCount, data);
    }

    /** A copy with A-Z turned to a-z; this string itself when there are none. */
    public ByteString toAsciiLowercase() {
        for (int i = 0; i < data.length; i++) {
            byte c = data[i];
            if (c < 'A' || c > 'Z') {
                continue;
            }
            byte[] lowercase = data.clone();
            lowercase[i++] = (byte) (c - ('A' - 'a'));
            for (; i < lowercase.length; i++) {
                c = lowercase[i];
                if (c < 'A' || c > 'Z') {
                    continue;
                }
                lowercase[i] = (byte) (c - ('A' - 'a'));
            }
            return new ByteString(lowercase);
        }
        return this;
    }

    /** Appends the first byteCount bytes to buffer as one shared segment over data. */
    public void writeTo(Buffer buffer, int byteCount) {
        Segment segment = new Segment(data, 0, byteCount, true);
        if (buffer.head == null) {
            segment.prev = segment;
            segment.next = segment;
            buffer.head = segment;
        } else {
            buffer.head.prev.push(segment);
        }
        buffer.size += (long) byteCount;
    }

    public String hex() {
        byte[] bytes = toByteArray();
        char[] result = new char[bytes.length * 2];
        int c = 0;
        for (byte b : bytes) {
            result[c++] = HEX_DIGITS[(b >> 4) & 0xf];
            result[c++] = HEX_DIGITS[b & 0xf];
        }
        return new String(result);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        return other instanceof ByteString
            && ((ByteString) other).size() == data.length
            && ((ByteString) other).rangeEquals(0, 0, data.length, data);
    }

    @Override
    public int hashCode() {
        int result = hash;
        if (result != 0) {
            return result;
        }
        result = Arrays.hashCode(data);
        hash = result;
        return result;
    }

    @Override
    public String toString() {
        return size() == 0 ? "[size=0]" : "[hex=" + hex() + "]";
    }
}
