package app.effects;

/**
 * Marks the screens whose header starts transparent and fades in as the list scrolls
 * (ToolbarPresenter, StatusBarUpdateAction, StatusBarFadeCoroutine), unless the screen is listed in
 * ToolbarPresenter.listBarFragments.
 */
public interface EffectsFragment {
}
