/*
 * Holds the same table as LoadStateSwitchMap1: Status2 ordinals map to LOADING 1, ERROR 2, SUCCESS
 * 3 and others 0. A constant missing at runtime is skipped by its own try.
 */
package home.blocks;

import app.result.Status2;

public abstract class LoadStateSwitchMap2 {
    public static final int[] $SwitchMap$app$result$Status2;

    static {
        int[] is = new int[Status2.values().length];
        try {
            is[Status2.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Status2.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Status2.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$result$Status2 = is;
    }
}
