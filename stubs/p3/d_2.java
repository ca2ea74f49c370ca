package p3;

/**
 * Stand-in for Play services' com.google.android.gms.common.Feature (not served by the registry):
 * a named API feature that a client asks the service for.
 */
public final class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}
