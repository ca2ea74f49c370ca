package app.events;

/**
 * Base of the one-shot effects that view models post to their screens (spinner, empty screen,
 * fetch completed, snackbar, ...).
 */
public abstract class UiEffect {
}
