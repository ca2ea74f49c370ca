/*
 * Gives each ContentType ordinal a case number (ITEM 1, SEASON 2, TRAILER 3) and leaves 0 for the
 * rest, including any constant absent at runtime.
 */
package app.channels.ui;

import playback.ContentType;

public abstract class PlayKindSwitchMapThird {
    public static final int[] $SwitchMap$media$PlayableKind;

    static {
        int[] mapping = new int[ContentType.values().length];
        try {
            mapping[ContentType.ITEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.SEASON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContentType.TRAILER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$media$PlayableKind = mapping;
    }
}
