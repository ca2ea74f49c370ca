package exif;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteOrder;

/** Stand-in for ExifInterface's package-private ExifAttribute: getIntValue by reflection. */
public final class ExifTag {
    public final Object attribute;

    public ExifTag(Object attribute) {
        this.attribute = attribute;
    }

    /** The value as an int; NumberFormatException when it is not one, as the library throws. */
    public int getIntValue(ByteOrder byteOrder) {
        try {
            Method method = attribute.getClass().getDeclaredMethod("getIntValue", ByteOrder.class);
            method.setAccessible(true);
            return (Integer) method.invoke(attribute, byteOrder);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
