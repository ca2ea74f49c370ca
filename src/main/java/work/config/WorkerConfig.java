/*
 * Wraps one LinksCompanion in a final field; loading the class also constructs a UiController.
 */
package work.config;

import ui.controller.UiController;

public final class WorkerConfig {

    public static final int NONE = 0;

    static {
        new UiController(23);
    }

    public final LinksCompanion holder;

    public WorkerConfig(LinksCompanion holder) {
        this.holder = holder;
    }

}
