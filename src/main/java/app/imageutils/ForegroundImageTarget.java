/*
 * Receives an image that Glide has decoded and sets it as the foreground of a ForegroundImageView,
 * inside a square region placed on the view. When the load is cleared, only the view's foreground
 * field is reset.
 */
package app.imageutils;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

import tv.evrodor.kartinatv.base.view.ForegroundImageView;

public final class ForegroundImageTarget extends CustomTarget {
    public final ForegroundImageView imageView;
    public final int baseWidth;
    public final int extraWidth;

    /**
     * amt becomes the left and top offset of the foreground, and zoomWidth becomes the length of
     * its side.
     */
    public ForegroundImageTarget(ForegroundImageView imageView, int amt, int zoomWidth) {
        this.imageView = imageView;
        this.baseWidth = amt;
        this.extraWidth = zoomWidth;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Drawable drawable = (Drawable) resource;
        // Example: baseWidth 10 and extraWidth 40 give end 50, so the bounds are (10,10)-(50,50).
        int end = this.baseWidth + this.extraWidth;
        // Foreground bounds: a square of extraWidth starting at baseWidth
        this.imageView.boundLeft = this.baseWidth;
        this.imageView.boundTop = this.baseWidth;
        this.imageView.boundRight = end;
        this.imageView.boundBottom = end;
        this.imageView.setForeground(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // Only the field is reset; the bound values set in onResourceReady are left as they were.
        this.imageView.foreground = null;
    }
}
