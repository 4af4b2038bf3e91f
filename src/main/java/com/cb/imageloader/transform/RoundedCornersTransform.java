/*
 * Clips a bitmap to a rectangle whose corners are rounded with radii taken from a Margins value,
 * for use as a Glide transformation. roundedCorners first makes sure the source has a config that
 * holds alpha, copying it into a pooled bitmap if not. It then paints through a shader along a
 * rounded path into a cleared pooled bitmap, and returns the temporary copy to the pool. The disk
 * cache key and hashCode are built from the ID plus the radius string from buildKey, while equals
 * compares the Margins.
 */
package com.cb.imageloader.transform;

import app.blur.Margins;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import com.google.android.gms.internal.measurement.Q_2;

import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import kotlin.jvm.internal.Intrinsics;


public final class RoundedCornersTransform extends BitmapTransformation {

    private final Margins roundedCorners;

    private final String ID = "com.cb.imageloader.transform.RoundedCornersTransform";

    private final byte[] ID_BYTES;

    private final float[] radii;

    public RoundedCornersTransform(Margins roundedCorners) {

        this.roundedCorners = roundedCorners;

        ID_BYTES = ID.getBytes(Key.CHARSET);

        // Eight values, an x and a y radius for each corner, in the order top-left, top-right,
        // bottom-right, bottom-left, which is the order Path.addRoundRect reads. Each corner uses
        // one value for both axes; the Margins give them in that order as left, top, right, bottom.
        radii = new float[]{
            roundedCorners.left, roundedCorners.left, roundedCorners.top,
            roundedCorners.top, roundedCorners.right, roundedCorners.right,
            roundedCorners.bottom, roundedCorners.bottom
        };
    }

    /**
     * Joins the eight radii with "_", so left 8, top 8, right 0 and bottom 0 give
     * "8.0_8.0_8.0_8.0_0.0_0.0_0.0_0.0". Any throwable is rethrown unchanged through sneakyThrow.
     */
    private final String buildKey() {
		try {
			float[] radii = this.radii;
			StringBuilder sb = new StringBuilder("");
			int i = 0;
			for (float radius : radii) {
				i++;
				if (i > 1) {
					sb.append((CharSequence) "_");
				}
				sb.append(String.valueOf(radius));
			}
			sb.append((CharSequence) "");
			return sb.toString();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

    /**
     * Returns the input itself when it already has the alpha-safe config. Otherwise it draws the
     * input at the origin onto a pooled bitmap of the same size in that config, and the caller
     * must return that copy to the pool.
     */
    private Bitmap getAlphaSafeBitmap(BitmapPool pool, Bitmap maybeAlphaSafe) {
        Bitmap.Config bitmapConfig = getAlphaSafeConfig(maybeAlphaSafe);

        if (bitmapConfig == maybeAlphaSafe.getConfig()) {
            return maybeAlphaSafe;
        }

        Bitmap argbBitmap = pool.get(
                maybeAlphaSafe.getWidth(),
                maybeAlphaSafe.getHeight(),
                bitmapConfig
        );

        Canvas canvas = new Canvas(argbBitmap);
        canvas.drawBitmap(maybeAlphaSafe, 0, 0, null);

        return argbBitmap;
    }

    /**
     * Any config other than RGBA_F16 on API 26 and up, such as RGB_565, maps to ARGB_8888.
     */
    private Bitmap.Config getAlphaSafeConfig(Bitmap inBitmap) {
        // Keep RGBA_F16 on API 26+, otherwise fall back to ARGB_8888
        if (Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16 == inBitmap.getConfig()) {
            return Bitmap.Config.RGBA_F16;
        }
        return Bitmap.Config.ARGB_8888;
    }

    private Bitmap roundedCorners(BitmapPool pool, Bitmap source) {
        Bitmap.Config config = getAlphaSafeConfig(source);
        Bitmap toTransform = getAlphaSafeBitmap(pool, source);
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), config);
        // Alpha must be on, or the transparent corners would not be kept.
        result.setHasAlpha(true);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        final RectF rect = new RectF(0f, 0f, result.getWidth(), result.getHeight());

        Canvas canvas = new Canvas(result);
        // Clears the pooled bitmap to fully transparent, so none of its earlier pixels show
        // outside the rounded path.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Detaches the canvas so it no longer refers to the result.
        canvas.setBitmap(null);

        // toTransform is either the source itself or the copy taken from pool.get in
        // getAlphaSafeBitmap. Only in the second case does it go back with pool.put.
        if (!Intrinsics.areEqual(toTransform, source)) {
            pool.put(toTransform);
        }

        return result;
    }

    public final Margins getRoundedCorners() {
        return roundedCorners;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundedCorners(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

        // The digest gets ID, "_" and the radius string passed through Q_2.g, encoded with
        // Key.CHARSET.
        byte[] keyBytes = Q_2.g(ID, "_", buildKey()).getBytes(Key.CHARSET);
        messageDigest.update(keyBytes);
    }

    @Override
    public boolean equals(Object other) {

        if (other instanceof RoundedCornersTransform) {
            RoundedCornersTransform thisResult = (RoundedCornersTransform) other;
            // Intrinsics.areEqual handles null and otherwise uses the Margins' own equals.
            return Intrinsics.areEqual(roundedCorners, thisResult.roundedCorners);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(ID, buildKey());
    }

    /**
     * Because of erasure the cast to T is unchecked, so a checked throwable can be rethrown
     * without declaring it. The return type lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
