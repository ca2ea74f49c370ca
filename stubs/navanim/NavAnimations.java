package navanim;

import androidx.navigation.NavOptions;

import lazy.LazyHolder;

/**
 * The app's default navigation options (the slide animations), under the names the help menu
 * reads: lazyOptions holds them, navOptions() gives them (built once, on first use).
 */
public final class NavAnimations {
    private NavAnimations() {
    }

    private static final class Holder implements LazyHolder {
        private NavOptions value;

        @Override
        public synchronized Object getValue() {
            if (value == null) {
                // app.media.ImageUrls (still out of the build in some modes) builds the options.
                try {
                    value = (NavOptions) Class.forName("app.media.ImageUrls").getMethod("createDefaultStyle").invoke(null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return value;
        }

        @Override
        public synchronized boolean isInitialized() {
            return value != null;
        }
    }

    public static final LazyHolder lazyOptions = new Holder();

    public static NavOptions navOptions() {
        return (NavOptions) lazyOptions.getValue();
    }
}
