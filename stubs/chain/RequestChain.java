package chain;

/**
 * Stand-in for an unidentified library step that InteropUtils.execute runs: it takes the settings
 * that Dispatcher.buildResult makes as its input, then runs. Shape only (no caller runs it).
 */
public interface RequestChain {
    void setInput(presets.CompressSettings input);

    execution.ExecutionResult run();
}
