/*
 * Fills a per-ordinal case array for Status2 with LOADING 1, ERROR 2 and SUCCESS 3, leaving 0
 * elsewhere; a constant absent at run time is skipped by its own catch while the others still
 * fill.
 */
package account;

import app.result.Status2;

public abstract class ViewStateMapperSync {
    public static final int[] $SwitchMap$app$result$Status2;

    static {
        int[] mapping = new int[Status2.values().length];
        try {
            mapping[Status2.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status2.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status2.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$result$Status2 = mapping;
    }
}
