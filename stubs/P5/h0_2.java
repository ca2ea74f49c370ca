package P5;

import kotlinx.coroutines.flow.SharingStarted;

/** kotlinx.coroutines.flow.SharingStarted under its shrunk name: a is Eagerly. */
public final class h0_2 {
    private h0_2() {
    }

    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
}
