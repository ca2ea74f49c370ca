package app.flow;

/**
 * What a flow of loading steps emits: Success with data, Failure with the exception, or Progress.
 */
public interface FlowResult {
}
