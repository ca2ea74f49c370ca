/*
 * Shows an image so that it covers the whole padded content area while keeping the image's top
 * edge in place, cropping the sides evenly or the bottom. The constructor switches the view to
 * matrix scaling, and each layout pass rebuilds the image matrix from the current drawable's
 * intrinsic size and the view size.
 */
package tv.evrodor.kartinatv.vod.details.model;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import tv.evrodor.kartinatv.base.view.ForegroundImageView;

public final class TopCropImageView extends ForegroundImageView {
    public TopCropImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // ImageView applies the image matrix only in MATRIX mode, so without this the scaling in
        // onLayout would be ignored.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Without a drawable there are no intrinsic sizes, and the previous matrix is left as is.
        if (getDrawable() != null) {
            Matrix imageMatrix = getImageMatrix();
            int width = (getWidth() - getPaddingLeft()) - getPaddingRight();
            int height = (getHeight() - getPaddingTop()) - getPaddingBottom();
            int intrinsicWidth = getDrawable().getIntrinsicWidth();
            int intrinsicHeight = getDrawable().getIntrinsicHeight();
            float target;
            float source;
            // Fill the view: match the height for relatively wider images, else match the width
            if (intrinsicWidth * height > intrinsicHeight * width) {
                target = height;
                source = intrinsicHeight;
            } else {
                target = width;
                source = intrinsicWidth;
            }
            // Example: a 400x300 content area with an 800x400 image compares 240000 > 160000, so
            // scale = 300 / 400 = 0.75 and the scaled width is 600.
            float scale = target / source;
            imageMatrix.setScale(scale, scale);
            float scaledWidth = intrinsicWidth * scale;
            float availableWidth = width;
            // Keep the top edge, centre horizontally
            if (scaledWidth > availableWidth) {
                // Continuing the example, 600 > 400 shifts the image left by 100 so equal parts
                // are cut off each side. No vertical shift is ever applied, so a taller image is
                // cropped only at the bottom.
                imageMatrix.postTranslate(-((scaledWidth - availableWidth) / 2), 0.0f);
            }
            setImageMatrix(imageMatrix);
        }
    }
}
