package platform;

import java.util.Set;

/** Stand-in for a Firebase / datatransport internal (the library is not served here) that the shrinker merged into app.media.util.DispatchAdapter; nothing in the app reaches it. (the user agent publisher) */
public final class AgentPublisher {
    public final Set entries;
    public final VersionRegistry registry;

    public AgentPublisher(Set entries, VersionRegistry registry) {
        this.entries = entries;
        this.registry = registry;
    }
}
