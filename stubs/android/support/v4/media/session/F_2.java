package android.support.v4.media.session;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for a shrunk name: androidx.core.view.WindowInsetsCompat.Builder over the WindowInsetsCompat
 * stand-in M.N0_2, with build under the shrunk name C (app/search/SearchDispatcher's insetter listener;
 * N3.B2_2.a(builder, type, insets, types, ignoreVisibility) is the insetter's consumeType on it).
 */
public final class F_2 {
    public final WindowInsetsCompat.Builder builder;

    public F_2(M.N0_2 insets) {
        this.builder = new WindowInsetsCompat.Builder(insets.insets);
    }

    public M.N0_2 C() {
        return new M.N0_2(builder.build());
    }
}
