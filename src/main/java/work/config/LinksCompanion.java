package work.config;

/**
 * What a WorkerConfig holds: the value it was built with, kept as given.
 */
public final class LinksCompanion {
    public final Object value;

    public LinksCompanion(Object value) {
        this.value = value;
    }
}
