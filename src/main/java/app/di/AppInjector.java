package app.di;

/**
 * An entry point of the app's generated singleton component (the application's injector), which SingletonComponent
 * implements. The shrunk build kept the type but none of its methods.
 * Every Hilt fragment asks it on attach whether the fragment getContext fix is turned off: no module turns it off,
 * so the set is empty (Hilt's default, the fix on).
 */
public interface AppInjector extends dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
