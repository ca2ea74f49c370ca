package imaging;

import androidx.media3.decoder.DecoderException;

/**
 * Made-up name for media3's ImageDecoderException (app/common/DispatchHandler.decodeOrientedBitmap); that
 * class is final, so this stands beside it under its superclass DecoderException.
 */
public class DecodeException extends DecoderException {
    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(Throwable cause) {
        super(cause);
    }
}
