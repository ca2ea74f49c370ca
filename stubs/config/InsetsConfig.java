package config;

import dev.chrisbanes.insetter.OnApplyInsetsListener;

/**
 * Made-up name for Insetter's OnApplyInsetsListener, the listener field of the app's copy of
 * dev.chrisbanes.insetter.Insetter (app/layout/InsetsCombiner).
 */
public interface InsetsConfig extends OnApplyInsetsListener {
}
