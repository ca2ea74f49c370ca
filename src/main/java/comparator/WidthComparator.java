package comparator;

import java.util.Comparator;

import tv.evrodor.kartinatv.vod.ivi.dto.IviPromoImage;

/**
 * The merged comparator (a switch over kinds) that IviVodItem names. Its only caller uses kind 8:
 * IviPromoImage values by ascending width, so the least of them is the narrowest image.
 */
public final class WidthComparator implements Comparator {
    public final int kind;

    public WidthComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((IviPromoImage) first).width, ((IviPromoImage) second).width);
    }
}
