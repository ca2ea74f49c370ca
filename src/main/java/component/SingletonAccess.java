package component;

/**
 * An entry point of the app's generated singleton component (access to the singleton-scoped bindings), which SingletonComponent
 * implements. The shrunk build kept the type but none of its methods.
 */
public interface SingletonAccess {
}
