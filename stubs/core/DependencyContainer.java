package core;

import java.util.Set;

import components.QualifiedType;

/** Stand-in for a Firebase / datatransport internal (the library is not served here) that the shrinker merged into app.media.util.DispatchAdapter; nothing in the app reaches it. (the component container) */
public interface DependencyContainer {
    Set getAll(QualifiedType type);
}
