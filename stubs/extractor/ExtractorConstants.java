package extractor;

/**
 * Made-up name for media3's DefaultExtractorsFactory, whose private DEFAULT_EXTRACTOR_ORDER the shrunk
 * code reads before the extension-loader lambdas (app/common/DispatchHandler); read by reflection.
 */
public final class ExtractorConstants {
    public static final int[] flags = defaultExtractorOrder();

    private ExtractorConstants() {
    }

    private static int[] defaultExtractorOrder() {
        try {
            java.lang.reflect.Field field = androidx.media3.extractor.DefaultExtractorsFactory.class.getDeclaredField("DEFAULT_EXTRACTOR_ORDER");
            field.setAccessible(true);
            return (int[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
