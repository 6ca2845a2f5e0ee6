/*
 * Picasso transformation that cuts the largest centred square out of an image and paints it
 * through a circular shader, giving a round bitmap.
 */
package com.dradavel.icanrefer.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransform implements Transformation {
    @Override
    public String key() {
        // Picasso uses this key to cache transformed results separately from the plain image.
        return "circle";
    }

    // Crops the bitmap to a centred square of the shorter side and returns it drawn as a circle.
    @Override
    public Bitmap transform(Bitmap source) {
        int minValue = Math.min(source.getWidth(), source.getHeight());

        // The offsets centre the square: a 300x200 source gives side 200, x offset 50 and y offset
        // 0.
        Bitmap extraCircleBitmap = Bitmap.createBitmap(source, (source.getWidth() - minValue) / 2,
                (source.getHeight() - minValue) / 2, minValue, minValue);

        if (extraCircleBitmap != source) {
            // Picasso expects the input to be recycled when a new bitmap is returned. When
            // createBitmap hands back the same object, it must stay alive.
            source.recycle();
        }

        Bitmap circleBitmap = Bitmap.createBitmap(minValue, minValue, extraCircleBitmap.getConfig());

        Canvas canvas = new Canvas(circleBitmap);
        Paint paint = new Paint();

        BitmapShader shader = new BitmapShader(extraCircleBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float radius = minValue / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        extraCircleBitmap.recycle();
        return circleBitmap;
    }
}
