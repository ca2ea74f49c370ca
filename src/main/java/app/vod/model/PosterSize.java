/*
 * Immutable pair of width and height with value equality.
 */
package app.vod.model;

public final class PosterSize {
    public final int height;
    public final int width;
    public PosterSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PosterSize)) {
            return false;
        }
        PosterSize posterSize = (PosterSize) obj;
        if (this.width != posterSize.width) {
            return false;
        }
        if (this.height != posterSize.height) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes width times 31 plus height, since Integer.hashCode returns the value itself. A
        // 100 by 150 poster hashes to 3250, while 150 by 100 gives 4750.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PosterSize(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(")");
        return sb.toString();
    }
}
