package compat;

/**
 * Stand-in for the Play services / Firebase class (no version of it is served) that holds the lock
 * object its data-collection settings share.
 */
public final class Locks {
    public static final Object LOCK = new Object();

    private Locks() {
    }
}
