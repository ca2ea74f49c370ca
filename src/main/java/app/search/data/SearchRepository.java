package app.search.data;

/**
 * The search screen's repository as the clear-history click names it (app/common/EpoxyClickHandler:
 * SearchViewModel.repository, the catalog flows' ApiSource, which implements it).
 */
public interface SearchRepository {
}
