package a5;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in (shape only) for a shrunk name: a Play services holder (not served to this build) whose map b
 * the task continuation merged into app/search/SearchDispatcher removes a key from under its lock.
 */
public final class q_2 {
    public final Map<Object, Object> b = new HashMap<>();
}
