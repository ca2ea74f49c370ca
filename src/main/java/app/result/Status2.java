package app.result;

import N3.B2_2;

public enum Status2 {
    SUCCESS,
    ERROR,
    LOADING;

    /**
     * Built once when the class loads, so getEntries() always returns this same instance.
     */
    private static final y5.a_2 $ENTRIES = B2_2.P(values());

    public static y5.a_2 getEntries() {
        return $ENTRIES;
    }
}
