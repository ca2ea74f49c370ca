package account;

/**
 * One-off event that the sign-in screen hands to AuthorizationView.handleEvent (navigation, help).
 */
public interface FlowMarker {
}
