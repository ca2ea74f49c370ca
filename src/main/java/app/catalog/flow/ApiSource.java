/*
 * Holds a TvRepository and an IviApiClient, set once by the constructor, as a SearchRepository
 * implementation.
 */
package app.catalog.flow;

import app.loader.IviApiClient;
import repository.TvRepository;

public final class ApiSource implements app.search.data.SearchRepository {
    public final TvRepository api;
    public final IviApiClient converter;

    public ApiSource(TvRepository api, IviApiClient converter) {
        this.api = api;
        this.converter = converter;
    }
}
