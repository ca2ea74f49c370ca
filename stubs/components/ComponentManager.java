package components;

import android.content.Context;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Stand-in for a made-up library name (app/vod/ui's Ivi fragment bases): Hilt's
 * FragmentComponentManager under the name the bases' attach check calls (findActivity). Hands on
 * to the real call; the bases' own component managers are the library's FragmentComponentManager.
 */
public final class ComponentManager {
    private ComponentManager() {
    }

    /** FragmentComponentManager.findActivity(context). */
    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
