package app.flow;

/**
 * The FlowResult of a step still loading; it carries nothing, so one instance serves.
 */
public final class Progress implements FlowResult {
    public static final Progress INSTANCE = new Progress();

    private Progress() {
    }
}
