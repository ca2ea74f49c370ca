package k0;

import androidx.media3.common.MediaLibraryInfo;

/** Stand-in: media3 MediaLibraryInfo (a is registerModule). */
public final class G_2 {
    private G_2() {
    }

    public static void a(String name) {
        MediaLibraryInfo.registerModule(name);
    }
}
