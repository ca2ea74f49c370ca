/*
 * Lists the three kinds of playable content, with a read-only Kotlin entries view built once from
 * values() and then reused.
 */
package playback;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum ContentType {
    ITEM,
    SEASON,
    TRAILER;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
