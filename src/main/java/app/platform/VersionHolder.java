package app.platform;

/**
 * The Android SDK version (Build.VERSION.SDK_INT), read once by reflection; null when the class is
 * not there (not running on Android) or the field can't be read.
 */
public final class VersionHolder {
    public static final Integer SDK_INT = readSdkInt();

    private VersionHolder() {
    }

    private static Integer readSdkInt() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
