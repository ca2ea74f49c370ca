/*
 * Holds a byte string spread over several byte arrays instead of one. Each operation walks the
 * arrays through directory, whose first half gives cumulative end positions and whose second half
 * gives each slice's start in its array. Single-byte and range reads find the segment first; utf8,
 * toString and lowercasing flatten into one array and delegate to ByteString. writeTo links slices
 * of these arrays into a Buffer without copying, and hashCode caches its result in the inherited
 * hash field.
 */
package app.socket.io;

import kotlin.jvm.internal.Intrinsics;

import app.util2.SupportUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import collections.ContainerUtils;

import util.lambda.NullableSerializers;

public final class SegmentedByteString extends ByteString {
    public final transient byte[][] segments;
    // Cumulative end of each segment, followed by each segment's start offset within its array.
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // The parent gets the empty array, so methods here read content from segments and
        // directory instead of the inherited data.
        super(ByteString.EMPTY.data);
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final ByteString hashWith(String algorithm) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        byte[][] segments = this.segments;
        int segmentCount = segments.length;
        int start = 0;
        int index = 0;
        while (index < segmentCount) {
            int end = this.directory[segmentCount + index];
            int limit = this.directory[index];
            // The array offset comes from the second half of directory, and the length is this
            // segment's cumulative end minus the previous one.
            digest.update(segments[index], end, limit - start);
            index++;
            start = limit;
        }
        byte[] result = digest.digest();
        Intrinsics.checkNotNull(result);
        return new ByteString(result);
    }

    @Override
    public final int size() {
        int[] directory = this.directory;
        // Needs at least one segment, because the total length is the last cumulative end.
        return directory[this.segments.length - 1];
    }

    @Override
    public final String utf8() {
        byte[] flatBytes = flatten();
        return new ByteString(flatBytes).utf8();
    }

    @Override
    public final byte[] toByteArray() {
        return flatten();
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other == this) return true;
        if (other instanceof ByteString) {
            ByteString byteString = (ByteString) other;
            // Sizes must match, then startsWith compares every byte, so a flat ByteString with the
            // same content counts as equal.
            if (byteString.size() == size() && startsWith(byteString, size())) {
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final byte getByte(int index) {
        byte[][] bytes = this.segments;
        // Bounds-checks index against the total length before the segment lookup, so an
        // out-of-range index fails here rather than in an array access.
        SupportUtils.checkOffsetAndCount(this.directory[bytes.length - 1], index, 1L);
        int segIdx = NullableSerializers.segmentIndex(this, index);
        int segOffset = segIdx == 0 ? 0 : this.directory[segIdx - 1];
        int offset = this.directory[bytes.length + segIdx];
        byte[] theBytes = this.segments[segIdx];
        // With segments of 5 and 3 bytes (directory {5, 8, 2, 0}), index 6 lies in segment 1,
        // segOffset is 5 and the array start is 0, giving array index 1.
        return theBytes[index - segOffset + offset];
    }

    @Override
    public final boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Out-of-range offsets or counts return false instead of throwing.
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {

            return false;
        }

        int end = offset + byteCount;
        int segIdx = NullableSerializers.segmentIndex(this, offset);

        while (offset < end) {
            int segStart = segIdx == 0 ? 0 : this.directory[segIdx - 1];
            int segEnd = this.directory[segIdx];
            int i = segEnd - segStart;
            byte[][] bytes = this.segments;
            int s = this.directory[bytes.length + segIdx];
            // Compares up to the end of the current segment or the requested end, whichever comes
            // first, then moves to the next segment. With ends {5, 8}, offset 3 and byteCount 4,
            // that is 2 bytes from segment 0 and then 2 from segment 1.
            int seg = Math.min(end, i + segStart) - offset;
            if (!SupportUtils.regionMatches(offset - segStart + s, otherOffset, seg, bytes[segIdx], other)) {

                return false;
            }

            otherOffset += seg;
            offset += seg;
            segIdx++;
        }

        return true;
    }

    @Override
    public final boolean startsWith(ByteString other, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "other");
        // A byteCount larger than this string returns false, and a byteCount of 0 skips the loop
        // and returns true.
        if (size() - byteCount >= 0) {
            int position = 0;
            int otherOffset = 0;
            for (int segIdx = NullableSerializers.segmentIndex(this, 0);
                 position < byteCount;
                 ++segIdx) {
                int size = segIdx == 0 ? 0 : this.directory[segIdx - 1];
                int limit = this.directory[segIdx];
                int count = limit - size;
                byte[][] bytes = this.segments;
                int offset = this.directory[bytes.length + segIdx];
                int step = Math.min(byteCount, count + size) - position;
                // Asks other to compare its next range against this segment's slice, so other
                // checks bounds on its own side.
                if (!other.rangeEquals(otherOffset, position - size + offset, step, bytes[segIdx])) {
                    return false;
                }

                otherOffset += step;
                position += step;
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.hash;
        // Zero means the hash has not been computed yet, so content whose hash is exactly 0 is
        // rehashed on every call.
        if (result != 0) {
            return result;
        } else {
            int segmentCount = this.segments.length;
            result = 1;
            int start = 0;
            int previousEnd = 0;

            while (start < segmentCount) {
                int offset = this.directory[segmentCount + start];
                int segEnd = this.directory[start];
                byte[] segment = this.segments[start];

                // The loop starts at 1 and multiplies by 31 over the signed bytes of every slice
                // in order, which is the same result Arrays.hashCode gives for the flattened
                // bytes.
                int limit = offset + (segEnd - previousEnd);

                for (int i = offset; i < limit; ++i) {
                    result = result * 31 + segment[i];
                }

                ++start;
                previousEnd = segEnd;
            }

            this.hash = result;
            return result;
        }

    }

    @Override
    public final ByteString toAsciiLowercase() {
        byte[] flatBytes = flatten();
        return new ByteString(flatBytes).toAsciiLowercase();
    }

    @Override
    public final void writeTo(Buffer buffer, int byteCount) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");

        int segIdx = NullableSerializers.segmentIndex(this, 0);
        int position = 0;
        while (position < byteCount) {
            int segStart = segIdx == 0 ? 0 : this.directory[segIdx - 1];
            int segEnd = this.directory[segIdx];
            int i = segEnd - segStart;
            byte[][] bytes = this.segments;
            int offset = this.directory[bytes.length + segIdx];
            int count = Math.min(byteCount, i + segStart) - position;
            int segContent = position - segStart + offset;
            // The new segment points into this string's array with the shared flag set, rather
            // than taking a copy.
            Segment segment = new Segment(bytes[segIdx], segContent, segContent + count, true);
            Segment bufferHead = buffer.head;
            // An empty buffer takes the segment as a one-element circular list; otherwise the
            // segment is pushed after the tail, which is head.prev.
            if (bufferHead == null) {
                segment.prev = segment;
                segment.next = segment;
                buffer.head = segment;
            } else {
                Segment tail = bufferHead.prev;
                Intrinsics.checkNotNull(tail);
                tail.push(segment);
            }

            position += count;
            segIdx++;
        }

        // Writing starts at segment 0, so the buffer gains the first byteCount bytes of this
        // string.
        buffer.size += (long) byteCount;
    }

    public final byte[] flatten() {
        byte[] result = new byte[size()];
        byte[][] segments = this.segments;
        int segmentCount = segments.length;
        int index = 0;
        int startIdx = 0;
        int start = 0;
        while (index < segmentCount) {
            int segIdx = this.directory[segmentCount + index];
            int j = this.directory[index];
            byte[] segment = segments[index];
            int count = j - startIdx;
            // Copies the current segment's slice into result at the running position start, which
            // then advances by the slice length.
            ContainerUtils.copyRange(start, segIdx, segIdx + count, segment, result);
            start += count;
            index += 1;
            startIdx = j;
        }
        return result;
    }

    @Override
    public final String toString() {
        byte[] flatBytes = this.flatten();
        return new ByteString(flatBytes).toString();
    }

    @Override
    public final String asText() {
        throw null;
    }

    /**
     * The segment that holds byte pos: a binary search of the cumulative ends for pos + 1 (an exact hit is
     * that segment, a miss its insertion point).
     */
    @Override
    public final int segmentOf(int pos) {
        // With cumulative ends {5, 8}, pos 4 searches for 5 and hits index 0, while pos 5 searches
        // for 6, misses, and gets insertion point 1.
        int i = java.util.Arrays.binarySearch(this.directory, 0, this.segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }
}
