package execution;

/**
 * Stand-in for the unidentified result of a chain.RequestChain run (InteropUtils.execute). Shape only.
 */
public interface ExecutionResult {
}
