package extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Made-up name for media3 DefaultExtractorsFactory's extension-loader constructor supplier, as
 * app/common/DispatchHandler implements it.
 */
public interface ExtractorProvider {
    Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
