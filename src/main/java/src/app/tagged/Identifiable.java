package app.tagged;

/**
 * Marks a value that carries its own index or tag.
 */
public interface Identifiable {
}
