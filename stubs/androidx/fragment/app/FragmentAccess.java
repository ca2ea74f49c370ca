package androidx.fragment.app;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryController;

/**
 * Stand-in for Fragment's package-private state that app/viewmodel/DispatchLambda (kind 3, the
 * NavHostFragment's controller) reads under shrunk names: X mContainerId, G mArguments, t0
 * mSavedStateRegistryController.
 */
public final class FragmentAccess {
    private FragmentAccess() {
    }

    public static int containerId(Fragment fragment) {
        return fragment.mContainerId;
    }

    public static Bundle arguments(Fragment fragment) {
        return fragment.mArguments;
    }

    public static SavedStateRegistryController savedStateRegistryController(Fragment fragment) {
        return fragment.mSavedStateRegistryController;
    }
}
