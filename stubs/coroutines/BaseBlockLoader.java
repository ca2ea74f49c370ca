// Stand-in for the Google Cast framework (a device service the registry does not serve): only the
// members the app calls.
package coroutines;

/**
 * Cast's lookup of its own notification resources by name; the framework's resources are not in this build.
 * The shrunk build merged the repositories' base class into the same name (app/api/VodRepository,
 * app/catalog/flow/ApiSource, app/start/StartRepository, app/coroutines/AccountRepository ... extend it):
 * it is open, with the public constructor they call, and holds no state.
    }

 * A merged shrunk name: Cast's lookup of its own notification resources by name (the framework's
 * resources are not in this build), and the base class that the app's repositories extend
 * (IviRepository, VodBlockLoader, ChannelRepository, VodRepository, ApiSource; M5.A_2 in the
 * loaders' constructors), which adds nothing to them.
 */
public class BaseBlockLoader {
    public BaseBlockLoader() {
    }

    /** The framework's resource id of the given name; 0 (no resource) when the framework is absent. */
    public static int findResourceId(String name) {
        return 0;
    }

    /** androidx.core.os.BundleKt.bundleOf (the support screen's web arguments), from its key-value pairs. */
    public static android.os.Bundle bundleOf(tuples.KeyValuePair... pairs) {
        kotlin.Pair[] converted = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = pairs[i].toPair();
        }
        return androidx.core.os.BundleKt.bundleOf(converted);
    }
}
