package work.config;

/**
 * The request a WorkRequest carries, kept by its id.
 */
public final class RefreshSeriesCollector {
    public final String id;

    public RefreshSeriesCollector(String id) {
        this.id = id;
    }
}
