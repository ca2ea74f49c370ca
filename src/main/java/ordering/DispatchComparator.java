package ordering;

import java.util.Comparator;

import app.ivi.IviVideoEntity;

/**
 * The shrunk build's merged comparator; the type selects the order. Type 24 (app/source/IviSource)
 * orders ivi video files largest first, so the first one is the best quality. The other types had
 * no caller left in the app and order nothing.
 */
public final class DispatchComparator implements Comparator<Object> {
    public final int type;

    public DispatchComparator(int type) {
        this.type = type;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.type) {
            case 24:
                return Long.compare(((IviVideoEntity) second).sizeInBytes, ((IviVideoEntity) first).sizeInBytes);
            default:
                return 0;
        }
    }
}
