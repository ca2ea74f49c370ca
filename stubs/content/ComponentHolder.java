package content;

/**
 * Stand-in for a shrunk library name (app/fade/GestureController): the service-name holder that
 * ContextCompat.getSystemService reads (its lookup inlined before the call); only its instance.
 */
public final class ComponentHolder {
    public static final ComponentHolder INSTANCE = new ComponentHolder();

    private ComponentHolder() {
    }
}
