package platform;

import java.util.Objects;

/** Stand-in: media3 Util.areEqual (null-safe equals). */
public final class BuildInfo {
    private BuildInfo() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
