package E7;

/** Stand-in for a shrunk name (ValteTorPlaybackModel): an outlined StringBuilder start, append(a).append(b). */
public final class a_2 {
    private a_2() {
    }

    /** new StringBuilder().append(first).append(second). */
    public static StringBuilder s(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
