package api.models;

/**
 * Common text getters for models that expose a title, subtitle and description.
 */
public interface Titled {
    String getTitle();

    String getDescription();

    String getSubtitle();
}
