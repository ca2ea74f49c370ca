package components;

import core.DependencyContainer;

/** Stand-in for a Firebase / datatransport internal (the library is not served here) that the shrinker merged into app.media.util.DispatchAdapter; nothing in the app reaches it. (a component factory) */
public interface InstanceFactory {
    Object create(DependencyContainer container);
}
