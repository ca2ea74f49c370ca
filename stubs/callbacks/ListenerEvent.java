package callbacks;

/**
 * Stand-in: the player's listener event lambdas (kind 4: onAudioAttributesChanged). The real player
 * tells its listeners itself when setAudioAttributes changes them, so this carries them nowhere.
 */
public final class ListenerEvent {
    public final int kind;
    public final Object value;

    public ListenerEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** Kind 2: the release timeout's player error; carries nothing. */
    public ListenerEvent(int kind) {
        this(kind, null);
    }
}
