package app.context;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

/**
 * The running application, set by the application class first thing in its onCreate, so that
 * code without a Context of its own (view models, repositories, error mapping) can reach the
 * application context and its resources.
 */
public final class AppContext {
    public static Application application;

    private AppContext() {
    }

    /** The application context. */
    public static Context get() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context context() {
        return application;
    }

    /** The application's resources. */
    public static Resources getResources() {
        return application.getResources();
    }

    public static Resources resources() {
        return application.getResources();
    }
}
