/*
 * Glide transformation that leaves every resource unchanged, shared as one static instance.
 */
package app.image;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation IDENTITY = new IdentityTransformation();
    
    /**
     * Adds nothing to the digest, so applying it leaves cache keys as they were.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
    }

    /**
     * Ignores context and target size and returns the same resource object.
     */
    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        return resource;
    }
}
