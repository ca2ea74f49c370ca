/*
 * Stateless FlowMarker with no fields, shared through its INSTANCE constant.
 */
package account;

public final class FlowMarkerA implements FlowMarker {
    public static final FlowMarkerA INSTANCE = new FlowMarkerA();
}
