package dash;

import sync.ResolverRef;

/** Stand-in for a media3 DASH internal (DashMediaSource's private manifest and UTC timing callbacks and their state) that the shrinker merged into app.media.util.Dispatcher; the library keeps its own, so nothing in the app reaches this copy. (the source's SNTP initialisation callback) */
public final class ResolverTask implements ResolverRef {
    public final DashSource source;

    public ResolverTask(DashSource source) {
        this.source = source;
    }

    /** The clock is resolved: the manifest is processed with the NTP offset. */
    public void resolve() {
        source.resolveDone(true);
    }
}
