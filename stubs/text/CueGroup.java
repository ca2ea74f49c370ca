package text;

/** Stand-in: media3 CueGroup(cues), the empty captions the inlined stop() makes (and drops). */
public final class CueGroup {
    public final collect.ImmutableList cues;

    public CueGroup(collect.ImmutableList cues) {
        this.cues = cues;
    }
}
