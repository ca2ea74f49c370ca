package components;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Stand-in for a made-up library name (app/vod/ui's Ivi fragment bases): Hilt's
 * FragmentComponentManager under the name the bases use (generatedComponent, and findActivity for
 * the attach check). Hands every call on to the real manager.
 */
public final class ComponentManager {
    private final FragmentComponentManager manager;

    public ComponentManager(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    /** FragmentComponentManager.generatedComponent(). */
    public Object generatedComponent() {
        return manager.generatedComponent();
    }

    /** FragmentComponentManager.findActivity(context). */
    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
