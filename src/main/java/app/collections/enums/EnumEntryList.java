/*
 * Marker type that makes the enum-entries list an EnumEntries and adds no members.
 */
package app.collections.enums;

import kotlin.enums.EnumEntries;

public interface EnumEntryList extends EnumEntries {
}
