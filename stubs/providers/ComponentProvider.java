package providers;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in for a made-up library name (app/vod/ui's Ivi fragment bases): Hilt's
 * GeneratedComponentManager, which the bases implement with generatedComponent().
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
