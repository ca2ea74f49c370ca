package app.collections.enums;

import java.util.List;

/**
 * List of enum entries; it declares no members of its own.
 */
public interface EnumEntryList extends List, E5.a_2 {
}
