package app.list;

/**
 * What a list screen asks of its controller: pull-to-refresh, the next page, and a retry after an
 * error. BaseListPresenter hands each call on to the screen that implements this.
 */
public interface ListCallbacks {
    void refresh(boolean z);

    void loadMore();

    void retry();
}
