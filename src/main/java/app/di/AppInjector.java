package app.di;

/**
 * An entry point of the app's generated singleton component (the application's injector), which SingletonComponent
 * implements. The shrunk build kept the type but none of its methods.
 */
public interface AppInjector {
}
