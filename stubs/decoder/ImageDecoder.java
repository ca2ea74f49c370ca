package decoder;

/**
 * Made-up name for media3 BitmapFactoryImageDecoder's BitmapDecoder, whose decode app/common/DispatchHandler
 * holds as its static decodeOrientedBitmap (a marker here).
 */
public interface ImageDecoder {
}
