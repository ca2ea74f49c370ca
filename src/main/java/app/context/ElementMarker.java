/*
 * Context element interface whose only addition is the constant MARKER.
 */
package app.context;

public interface ElementMarker extends ContextElement {
    int MARKER = 0;
}
