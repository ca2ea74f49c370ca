package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.Collections;
import java.util.Set;

/**
 * An entry point of the app's generated singleton component (the application's injector), which SingletonComponent
 * implements. The shrunk build kept the type but none of its methods: what Hilt's fragments ask of the component
 * (FragmentGetContextFix, whose flag set the app binds to nothing, so the fix stays on) comes through it.
 */
public interface AppInjector extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
