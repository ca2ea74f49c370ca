package a0;

/**
 * Stand-in (shape only) for a shrunk name: androidx.fragment's SpecialEffectsController.Operation
 * (internal), which the animator-cancel lambda merged into app/search/SearchDispatcher only logs.
 */
public final class s0_2 {
    public final Object operation;

    public s0_2(Object operation) {
        this.operation = operation;
    }

    @Override
    public String toString() {
        return String.valueOf(operation);
    }
}
