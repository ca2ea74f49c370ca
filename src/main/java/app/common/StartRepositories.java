package app.common;

import java.util.Random;

/**
 * A per-thread holder whose first value on each thread is made by kind: kind 2 holds a Random.
 */
public final class StartRepositories extends ThreadLocal {
    public final int kind;

    public StartRepositories(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (this.kind == 2) {
            return new Random();
        }
        return super.initialValue();
    }
}
