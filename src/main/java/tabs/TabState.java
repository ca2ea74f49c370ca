package tabs;

/**
 * The state of a details tab (app.vod.model's LoadingState, Success and ErrorState): a TabInfo
 * holds one, and the tab shows it.
 */
public abstract class TabState {
}
