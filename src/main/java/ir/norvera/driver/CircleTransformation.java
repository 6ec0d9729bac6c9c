/*
 * Turns any bitmap into a round one: it crops the largest centred square, paints that square
 * through a shader as a filled circle on a new bitmap, and recycles the bitmaps it no longer needs
 * along the way.
 */
package ir.norvera.driver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops the image to a centred circle, for user and driver photos.
 */
public class CircleTransformation implements Transformation {

    public CircleTransformation(Context context) {
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // For a 200x100 photo, size is 100, x is 50 and y is 0, so the middle 100x100 is kept.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        // createBitmap can hand back the source itself when the crop covers the whole image, hence
        // the identity check before recycling.
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // Picasso requires the source to be recycled when a new bitmap is returned.
        if (squared != source) {
            source.recycle();
        }

        // Some bitmaps report no config; ARGB_8888 keeps an alpha channel so the corners outside
        // the circle stay transparent.
        Bitmap.Config config = squared.getConfig() != null ? squared.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap circle = Bitmap.createBitmap(size, size, config);

        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);

        squared.recycle();
        return circle;
    }

    @Override
    public String key() {
        // Picasso uses this key in its cache, so the round result is cached apart from the plain
        // image.
        return "circle";
    }
}
