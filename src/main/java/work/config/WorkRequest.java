/*
 * Bundles a RefreshSeriesCollector request, its tag list, a WorkerConfig and a name. The fields
 * are final, but tags holds the caller's list, so later edits to that list show through.
 */
package work.config;

import collection.ListHolder;

import java.util.Collections;
import java.util.List;

public final class WorkRequest {
    public final RefreshSeriesCollector request;
    public final List<String> tags;
    public final WorkerConfig config;
    public final String name;
    public static final int DEFAULT_FLAGS = 0;

    static {
        Collections.unmodifiableList((List) new ListHolder(5).items);
    }

    public WorkRequest(RefreshSeriesCollector request, List<String> tags, WorkerConfig config, String name) {
        this.request = request;
        this.tags = tags;
        this.config = config;
        this.name = name;
    }
}
