package app.image;

import com.bumptech.glide.f_2;

import java.security.MessageDigest;

import app.load.ResourceTransform;

import app.resource.ResourceHandle;

/**
 * A no-op transformation shared as the IDENTITY singleton.
 */
public final class IdentityTransformation implements ResourceTransform {
    public static final IdentityTransformation IDENTITY = new IdentityTransformation();
    
    /**
     * Adds no bytes, so it leaves the cache key unchanged.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
    }

    @Override
    public final ResourceHandle transform(f_2 context, ResourceHandle resource, int width, int height) {
        // Returns the same resource whatever width and height are requested.
        return resource;
    }
}
