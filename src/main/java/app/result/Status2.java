/*
 * Lists the three states a Result can take and exposes them as a cached EnumEntries.
 */
package app.result;

import N3.B2_2;

public enum Status2 {
    SUCCESS,
    ERROR,
    LOADING;

    private static final kotlin.enums.EnumEntries<Status2> $ENTRIES = B2_2.P(values());

    public static kotlin.enums.EnumEntries<Status2> getEntries() {
        return $ENTRIES;
    }
}
