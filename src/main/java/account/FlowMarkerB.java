/*
 * Stateless FlowMarker with two distinct constants; without an equals override, INSTANCE and
 * INSTANCE$1 compare unequal.
 */
package account;

public final class FlowMarkerB implements FlowMarker {
    public static final FlowMarkerB INSTANCE = new FlowMarkerB();
    public static final FlowMarkerB INSTANCE$1 = new FlowMarkerB();
}
