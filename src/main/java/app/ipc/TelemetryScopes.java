/*
 * Defines one CLIENT_TELEMETRY constant and a one-element array holding it.
 */
package app.ipc;

public abstract class TelemetryScopes {
    public static final p3.d_2 clientTelemetryScope = new p3.d_2("CLIENT_TELEMETRY");
    public static final p3.d_2[] scopes = {clientTelemetryScope};
}
