package ui.animation;

/** media3-ui's PlayerControlView styleable under the name app.player.ui.PlaybackControlView reads it by (index 6 is controller_layout_id). */
public final class StyleableAttrs {
    public static final int[] controlView = androidx.media3.ui.R.styleable.PlayerControlView;

    private StyleableAttrs() {
    }
}
