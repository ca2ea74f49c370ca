/*
 * Maps Status2 ordinals to switch case numbers: LOADING 1, ERROR 2, SUCCESS 3 and any other
 * constant 0. Each try skips a constant that is missing at runtime.
 */
package home.blocks;

import app.result.Status2;

public abstract class LoadStateSwitchMap1 {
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
