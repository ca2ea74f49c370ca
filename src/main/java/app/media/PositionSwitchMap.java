/*
 * Assigns each CornerMode constant a fixed case number from 1 to 15, stored in an array indexed by
 * the constant's ordinal(). The array length follows CornerMode.values(), so a lookup by ordinal
 * stays in range, and a slot left at 0 marks a constant with no assigned number.
 */
package app.media;

public abstract class PositionSwitchMap {
    public static final int[] $SwitchMap$app$media$CornerMode;

    static {
        int[] is = new int[CornerMode.values().length];
        // Each assignment sits in its own try so that a constant absent from CornerMode at run
        // time, raising NoSuchFieldError, skips only that entry rather than failing the whole
        // static initializer.
        try {
            is[CornerMode.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CornerMode.TOP_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CornerMode.TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CornerMode.BOTTOM_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CornerMode.BOTTOM_RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[CornerMode.TOP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[CornerMode.BOTTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[CornerMode.LEFT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[CornerMode.RIGHT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[CornerMode.OTHER_TOP_LEFT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[CornerMode.OTHER_TOP_RIGHT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[CornerMode.OTHER_BOTTOM_LEFT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[CornerMode.OTHER_BOTTOM_RIGHT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[CornerMode.DIAGONAL_FROM_TOP_LEFT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[CornerMode.DIAGONAL_FROM_TOP_RIGHT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is filled, so readers never see a partly built table.
        $SwitchMap$app$media$CornerMode = is;
    }
}
