package component;

/**
 * An entry point of the app's generated singleton component (access to the application-level component), which SingletonComponent
 * implements. The shrunk build kept the type but none of its methods.
 */
public interface ApplicationAccess {
}
