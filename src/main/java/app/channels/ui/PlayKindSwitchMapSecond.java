package app.channels.ui;

import media.PlayableKind;

/**
 * Maps PlayableKind ordinals to labels 1–3. A constant missing at run time is skipped, and its
 * slot stays 0, which matches no case.
 */
public abstract class PlayKindSwitchMapSecond {
    public static final int[] $SwitchMap$media$PlayableKind;

    static {
        int[] mapping = new int[PlayableKind.values().length];
        try {
            mapping[PlayableKind.ITEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayableKind.SEASON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlayableKind.TRAILER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$media$PlayableKind = mapping;
    }
}
