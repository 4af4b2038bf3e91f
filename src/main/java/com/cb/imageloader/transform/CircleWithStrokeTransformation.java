/*
 * Turns a bitmap into a circle with a ring around it, for use as a Glide transformation.
 * circleCrop crops the centered square, paints it as a filled circle through a shader, then draws
 * a ring of the given stroke width and color just inside the circle's edge. The requested outWidth
 * and outHeight are ignored, so the output side is the shorter side of the input. equals, hashCode
 * and updateDiskCacheKey all depend on stroke width and color, so different strokes are cached
 * apart.
 */
package com.cb.imageloader.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import kotlin.text.Charsets;

public final class CircleWithStrokeTransformation extends BitmapTransformation {

    private static final String ID = "com.example.CircleWithStrokeTransformation.1";
    private static final int VERSION = 1;

    public static final Companion Companion = new Companion(null);

    private final float strokeWidth;
    private final int strokeColor;

    public CircleWithStrokeTransformation(float strokeWidth, int strokeColor) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }

    private final Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        // A null input is passed back unchanged rather than failing.
        if (source == null) return source;

        // Centered square crop: a 300x200 source gives size 200, x 50 and y 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);

        // 绘制图片
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The radius is half the side, so the circle touches all four edges of the square.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // 绘制描边
        Paint strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        // A stroke straddles its path, so the radius drops by half the width to keep the ring
        // inside the bitmap: with size 200 and width 4 the radius is 98 and the ring spans 96 to
        // 100.
        canvas.drawCircle(r, r, r - strokeWidth / 2, strokePaint);

        return result;
    }

    @Override
    public Bitmap transform (BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }
    @Override
    public boolean equals(Object o) {
        if (o instanceof CircleWithStrokeTransformation) {
            CircleWithStrokeTransformation other = (CircleWithStrokeTransformation) o;
            return other.strokeColor == strokeColor && other.strokeWidth == strokeWidth;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ID, strokeWidth, strokeColor);
    }

    @Override
    public void updateDiskCacheKey (MessageDigest messageDigest) {
        // Width and color are written as text after the ID, so any change to either gives a new
        // cache key.
        messageDigest.update((ID + "_" + strokeWidth + "_" + strokeColor).getBytes(Charsets.UTF_8));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
