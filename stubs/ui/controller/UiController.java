package ui.controller;

/**
 * Built with a kind number only (work/config/WorkerConfig's static block makes one and drops it).
 */
public final class UiController {
    public final int kind;

    public UiController(int kind) {
        this.kind = kind;
    }
}
