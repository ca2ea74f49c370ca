/*
 * Contract for turning a source id into a URL string; it may throw any Exception.
 */
package app.source;

public interface SourceLoader {
    String load(String sourceId) throws Exception;
}
