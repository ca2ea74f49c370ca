package text;

/** Stand-in: media3 CueGroup, the empty captions the inlined stop() makes (and drops); DEFAULT_TYPE its type tag. */
public final class CaptionGroup {
    public static final int DEFAULT_TYPE = 0;
    public final Object cues;

    public CaptionGroup(Object cues) {
        this.cues = cues;
    }
}
