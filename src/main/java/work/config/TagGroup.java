/*
 * Pairs a name with a list of member strings, keeping the caller's list reference rather than a
 * copy.
 */
package work.config;

import lists.ListWrapper;

import java.util.Collections;
import java.util.List;

public final class TagGroup {
    public final String name;
    public final List<String> members;

    public static final int NONE = 0;

    static {
        Collections.unmodifiableList((List) new ListWrapper(12).items);
    }

    public TagGroup(String name, List<String> members) {
        this.name = name;
        this.members = members;
    }
}
