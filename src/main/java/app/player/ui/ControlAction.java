package app.player.ui;

/**
 * The control view's two posted actions: kind 0 refreshes the progress (and reschedules itself
 * from there), any other kind hides the controls.
 */
public final class ControlAction implements Runnable {
    public final PlaybackControlView view;
    public final int kind;

    public ControlAction(PlaybackControlView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.view.updateProgress();
                return;
            default:
                this.view.hide();
                return;
        }
    }
}
