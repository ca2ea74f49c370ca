package app.player.state;

/**
 * Adds no members of its own beyond those of f0.n_2.
 */
public interface PlayerScreen extends f0.n_2 {
}
