/*
 * Context wrapper that adds nothing and forwards every call to the wrapped context.
 */
package ui.layout;

import android.content.Context;

import android.content.ContextWrapper;

public final class ContextLayout extends ContextWrapper {

    public ContextLayout(Context context) {
        super(context);
    }
}
