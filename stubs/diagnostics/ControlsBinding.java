package diagnostics;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.motion.widget.Debug;

/** Stand-in: constraintlayout's motion Debug names (getName of an id, of a view). */
public final class ControlsBinding {
    private ControlsBinding() {
    }

    public static String resourceName(Context context, int id) {
        return Debug.getName(context, id);
    }

    public static String viewName(View view) {
        return Debug.getName(view);
    }
}
