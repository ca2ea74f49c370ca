package k0;

import android.util.SparseBooleanArray;
import androidx.media3.common.FlagSet;

/**
 * Stand-in for a shrunk name: androidx.media3.common.FlagSet (final, so its flags are handed on): the
 * field a is its private SparseBooleanArray of flags, a(index) is get(index)
 * (app/search/SearchDispatcher).
 */
public final class r_2 {
    public final FlagSet flagSet;
    public final SparseBooleanArray a;

    public r_2(FlagSet flagSet) {
        this.flagSet = flagSet;
        this.a = new SparseBooleanArray(flagSet.size());
        for (int i = 0; i < flagSet.size(); i++) {
            a.append(flagSet.get(i), true);
        }
    }

    public int a(int index) {
        return flagSet.get(index);
    }
}
