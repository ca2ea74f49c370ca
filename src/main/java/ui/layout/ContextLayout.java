package ui.layout;

import android.content.Context;

import navigation.ContextBase;

public final class ContextLayout extends ContextBase {

    /**
     * Adds nothing beyond ContextBase; the context is passed straight through.
     */
    public ContextLayout(Context context) {
        super(context);
    }
}
