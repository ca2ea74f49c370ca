/*
 * Static helpers that choose the allocator or memory-size policy on an ImageDecoder; each call
 * replaces the earlier setting of the same kind.
 */
package app.image;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderConfig {
    
    // Only casts; fails when the object is not an ImageDecoder.Source
    public static void checkSource(Object source) {
        source = (ImageDecoder.Source) source;
    }

    /**
     * Hardware allocation yields bitmaps kept in graphics memory, which cannot be modified in
     * place.
     */
    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    /**
     * Low-RAM policy lets the decoder lower quality, such as pixel format, to save memory.
     */
    public static void useLowRamPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
