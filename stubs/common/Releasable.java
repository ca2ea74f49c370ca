package common;

/** Stand-in: the player's release() (media3 Player.release) under the name PlayerHolder uses. */
public interface Releasable {
    void release();
}
