package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteOrder;

/**
 * Made-up name for androidx.exifinterface's ExifInterface as app/common/DispatchHandler reads it: its
 * private getExifAttribute (getTag) and mExifByteOrder (byteOrder), reached by reflection.
 */
public final class ExifReader {
    public final ExifInterface exif;
    public final ByteOrder byteOrder;

    public ExifReader(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
        ByteOrder order;
        try {
            Field field = ExifInterface.class.getDeclaredField("mExifByteOrder");
            field.setAccessible(true);
            order = (ByteOrder) field.get(exif);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        this.byteOrder = order;
    }

    /** The tag's attribute, or null when the image has none. */
    public ExifTag getTag(String name) {
        try {
            Method method = ExifInterface.class.getDeclaredMethod("getExifAttribute", String.class);
            method.setAccessible(true);
            Object attribute = method.invoke(exif, name);
            return attribute == null ? null : new ExifTag(attribute);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
