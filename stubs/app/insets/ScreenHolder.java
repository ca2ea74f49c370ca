package app.insets;

/**
 * Stand-in (shape only) for a made-up name: the app's dev.chrisbanes.insetter.OnApplyInsetsListener as
 * the insetter listener merged into app/search/SearchDispatcher reads it: primary is its owner (the
 * PlayerScreenController, whose applyWindowInsets does what that listener did).
 */
public final class ScreenHolder {
    public final Object primary;

    public ScreenHolder(Object primary) {
        this.primary = primary;
    }
}
