/*
 * Rounds the chosen corners of an image for Glide by painting the source bitmap through a clamped
 * shader into a rounded-rectangle path the size of the source. cornerRadii turns the corner mode
 * into four on/off corners through PositionSwitchMap's ordinal table, then into the eight radii
 * that Path.addRoundRect takes. equals, hashCode and updateDiskCacheKey all depend on both radius
 * and cornerMode, so Glide's memory and disk caches keep images rounded differently apart.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of an image that the corner mode names, with the
 * given radius (ImageBindings.loadCornerImage: the top-right corner of the player's centre icon).
 */
public final class LinksCompanion extends BitmapTransformation {
    /**
     * The fixed prefix of the disk cache key and of the hash; changing it stops earlier cached
     * results from matching.
     */
    private static final String ID = "app.media.LinksCompanion.1";

    public final int radius;
    public final CornerMode cornerMode;

    public LinksCompanion(int radius, CornerMode cornerMode) {
        this.radius = radius;
        this.cornerMode = cornerMode;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size, not outWidth and outHeight, and has alpha so the
        // cut-off corners stay transparent.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The CLAMP shader paints each source pixel at its own position, so the path only clips
        // and the image is not scaled.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0f, 0f, width, height), cornerRadii(), Path.Direction.CW);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    /** The radii of the four corners (top left, top right, bottom right, bottom left; x and y each). */
    private float[] cornerRadii() {
        boolean topLeft;
        boolean topRight;
        boolean bottomRight;
        boolean bottomLeft;
        // Cases 1 to 14 follow CornerMode's order, from ALL to DIAGONAL_FROM_TOP_LEFT; default
        // gives the top-right and bottom-left diagonal for any other number.
        switch (PositionSwitchMap.$SwitchMap$app$media$CornerMode[cornerMode.ordinal()]) {
            case 1: topLeft = topRight = bottomRight = bottomLeft = true; break;
            case 2: topLeft = true; topRight = bottomRight = bottomLeft = false; break;
            case 3: topRight = true; topLeft = bottomRight = bottomLeft = false; break;
            case 4: bottomLeft = true; topLeft = topRight = bottomRight = false; break;
            case 5: bottomRight = true; topLeft = topRight = bottomLeft = false; break;
            case 6: topLeft = topRight = true; bottomRight = bottomLeft = false; break;
            case 7: bottomRight = bottomLeft = true; topLeft = topRight = false; break;
            case 8: topLeft = bottomLeft = true; topRight = bottomRight = false; break;
            case 9: topRight = bottomRight = true; topLeft = bottomLeft = false; break;
            case 10: topLeft = false; topRight = bottomRight = bottomLeft = true; break;
            case 11: topRight = false; topLeft = bottomRight = bottomLeft = true; break;
            case 12: bottomLeft = false; topLeft = topRight = bottomRight = true; break;
            case 13: bottomRight = false; topLeft = topRight = bottomLeft = true; break;
            case 14: topLeft = bottomRight = true; topRight = bottomLeft = false; break;
            default: topRight = bottomLeft = true; topLeft = bottomRight = false; break;
        }
        // For example, radius 12 with TOP (case 6) gives {12,12, 12,12, 0,0, 0,0}.
        float r = radius;
        return new float[]{
                topLeft ? r : 0f, topLeft ? r : 0f,
                topRight ? r : 0f, topRight ? r : 0f,
                bottomRight ? r : 0f, bottomRight ? r : 0f,
                bottomLeft ? r : 0f, bottomLeft ? r : 0f};
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key joins ID, the radius and the enum's name, so a change to either field gives a
        // new cache entry.
        messageDigest.update((ID + radius + cornerMode).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LinksCompanion && ((LinksCompanion) other).radius == radius
                && ((LinksCompanion) other).cornerMode == cornerMode;
    }

    @Override
    public int hashCode() {
        // Matches equals: any two equal transformations share a radius and a mode and so get the
        // same hash.
        return ID.hashCode() + radius * 1000 + cornerMode.ordinal() * 10;
    }
}
