package app.imageutils;

import J2.c_2;

import K2.e_2;

import android.graphics.drawable.Drawable;

import tv.evrodor.kartinatv.base.view.ForegroundImageView;

/**
 * Glide target that puts the loaded drawable into the view's foreground instead of its main image,
 * at fixed bounds set before the drawable is applied.
 */
public final class ForegroundImageTarget extends c_2 {
    public final ForegroundImageView imageView;
    public final int baseWidth;
    public final int extraWidth;

    public ForegroundImageTarget(ForegroundImageView imageView, int amt, int zoomWidth) {
        this.imageView = imageView;
        this.baseWidth = amt;
        this.extraWidth = zoomWidth;
    }

    @Override
    public final void d(Object resource, e_2 transition) {
        Drawable drawable = (Drawable) resource;
        // For baseWidth 8 and extraWidth 40, the foreground spans 8 to 48 on both axes.
        int end = this.baseWidth + this.extraWidth;
        // Foreground bounds: a square of extraWidth starting at baseWidth
        this.imageView.foregroundLeft = this.baseWidth;
        this.imageView.foregroundTop = this.baseWidth;
        this.imageView.foregroundRight = end;
        this.imageView.foregroundBottom = end;
        this.imageView.setForeground(drawable);
    }

    @Override
    public final void i(Drawable placeholder) {
        // The placeholder is ignored; only the stored foreground drawable is dropped.
        this.imageView.foregroundDrawable = null;
    }
}
