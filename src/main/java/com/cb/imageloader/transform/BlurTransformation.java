/*
 * Glide bitmap transformation that shrinks the source by a sampling factor and then blurs it with
 * the given radius. transform draws the scaled copy and hands it to ParcelWriter.blur. Only if
 * that call throws RSRuntimeException does it run its own two-pass blur: a horizontal pass into
 * separate channel arrays, then a vertical pass back into the pixel array. equals, hashCode and
 * updateDiskCacheKey all derive from radius and sampling, so instances with equal settings are
 * interchangeable for Glide's caches.
 */
package com.cb.imageloader.transform;

import blur.BlurCompanion;

import graphics.ParcelWriter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.RSRuntimeException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class BlurTransformation extends BitmapTransformation {
    private static final BlurCompanion Companion = new BlurCompanion();
    private static final int DEFAULT_RADIUS = 10;
    private static final float DEFAULT_SAMPLING = 1.0f;
    /**
     * Used only as the argument to ParcelWriter.blur.
     */
    private final Context context;
    /**
     * Fixed class-name prefix for the hash and cache key strings.
     */
    private final String ID;
    private final int radius;
    private final float sampling;

    /**
     * Rejects a radius outside 0 to 25 and a sampling that is zero, negative or NaN; the negated
     * comparison makes NaN fail as well.
     */
    public BlurTransformation(Context context, int radius, float sampling) {
        this.context = context;
        this.radius = radius;
        this.sampling = sampling;
        this.ID = "com.cb.imageloader.transform.BlurTransformation";
        if (radius < 0 || radius >= 26) {
            throw new IllegalArgumentException("radius must be in [0, 25].".toString());
        } else if (!(sampling > 0.0f)) {
            throw new IllegalArgumentException("sampling must be > 0.".toString());
        }
    }

    /**
     * Fills defaults from the mask: bit 2 gives radius 10 and bit 4 gives sampling 1.0, so mask 6
     * yields radius 10 and sampling 1.0 whatever values were passed.
     */
    public BlurTransformation(Context context, int radius, float sampling, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? 10 : radius, (defaultsMask & 4) != 0 ? 1.0f : sampling);
    }

    /**
     * Returns the bitmap itself when its config is already the alpha-safe one. Otherwise it copies
     * the bitmap unscaled into a pool bitmap of that config; for example, an RGB_565 source
     * becomes an ARGB_8888 copy.
     */
    private final Bitmap getAlphaSafeBitmap(BitmapPool bitmapPool, Bitmap bitmap) {
        Bitmap.Config alphaSafeConfig = getAlphaSafeConfig(bitmap);
        if (alphaSafeConfig == bitmap.getConfig()) {
            return bitmap;
        }
        Bitmap safeBitmap = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), alphaSafeConfig);
        new Canvas(safeBitmap).drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        return safeBitmap;
    }

    private final Bitmap.Config getAlphaSafeConfig(Bitmap bitmap) {
        // RGBA_F16 exists only from API 26, so the version check guards the comparison; every
        // other config maps to ARGB_8888.
        if (Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16 == bitmap.getConfig()) {
            return Bitmap.Config.RGBA_F16;
        }
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public boolean equals(Object obj) {
        // The context is ignored, so two instances with equal radius and sampling compare equal,
        // which agrees with hashCode.
        if (obj instanceof BlurTransformation) {
            BlurTransformation blurTransformation = (BlurTransformation) obj;
            if (blurTransformation.radius == radius && blurTransformation.sampling == sampling) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the string ID_radius_sampling; for example, radius 10 and sampling 1.0 give the
        // class name followed by _10_1.0.
        return Objects.hashCode(ID + '_' + radius + '_' + sampling);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Feeds the same string into the disk cache digest, so cached results are keyed by radius
        // and sampling.
        messageDigest.update((ID + '_' + radius + '_' + sampling).getBytes(Key.CHARSET));
    }

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The target size is the source size divided by sampling and truncated; for example,
        // 400x300 at sampling 4 gives 100x75. outWidth and outHeight are not consulted.
        Bitmap blurred = bitmapPool.get((int) (((float) bitmap.getWidth()) / this.sampling), (int) (((float) bitmap.getHeight()) / this.sampling), config);
        // Copies the source density so the smaller bitmap reports the same density as the source.
        blurred.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(blurred);
        float scale = 1 / this.sampling;
        // Scaling the canvas by 1/sampling lets the full-size source be drawn at the origin and
        // fill exactly the smaller bitmap.
        canvas.scale(scale, scale);
        Paint paint = new Paint();
        // Paint.FILTER_BITMAP_FLAG
        paint.setFlags(2);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        Bitmap result = null;
        try {
            // On success the scaled bitmap, as modified by this call, is returned; any other
            // exception type propagates.
            ParcelWriter.blur(this.context, blurred, this.radius);
            result = blurred;
        } catch (RSRuntimeException e) {
            // RenderScript failed: fall back to a stack blur on the CPU
            int radius = this.radius;
            // A radius of 0 skips the fallback and leaves result null, so the scaled but unblurred
            // bitmap is returned.
            if (radius >= 1) {
                int width = blurred.getWidth();
                int height = blurred.getHeight();
                int pixelCount = width * height;
                int[] pixels = new int[pixelCount];
                blurred.getPixels(pixels, 0, width, 0, 0, width, height);
                int heightMax = height - 1;
                int diameter = radius + radius;
                // div is the window length 2r+1 and also the ring buffer size; for radius 2 it is
                // 5.
                int div = diameter + 1;
                int[] reds = new int[pixelCount];
                int[] greens = new int[pixelCount];
                int[] blues = new int[pixelCount];
                int widthMax = width - 1;
                double widthD = width;
                // Sized for the longer side because the horizontal pass stores column indices here
                // and the vertical pass later overwrites them with row offsets.
                int[] minIndices = new int[(int) Math.max(widthD, height)];
                // divSum equals radius+1, and its square is the total triangle weight; for radius
                // 2 the weights 1,2,3,2,1 sum to 9.
                int divSum = diameter + 2 >> 1;
                int divSumSquared = divSum * divSum;
                // 256 times that weight covers the largest weighted sum, 255*9=2295 for radius 2,
                // so divTable turns any sum into its average by lookup. At radius 25 the table
                // holds 676*256 entries.
                int divTableSize = divSumSquared * 256;
                int[] divTable = new int[divTableSize];
                for (int i = 0; i < divTableSize; i++) {
                    divTable[i] = i / divSumSquared;
                }
                // Ring buffer of div RGB triples holding the pixels currently inside the window.
                int[][] stack = new int[div][];
                for (int i = 0; i < div; i++) {
                    stack[i] = new int[3];
                }
                int radiusPlusOne = radius + 1;
                // yi walks every pixel index across the horizontal pass, and yw marks the start of
                // the current row.
                int yi = 0;
                int yw = 0;
                // Horizontal pass
                for (int y = 0; y < height; y++) {
                    int rSum = 0;
                    int gSum = 0;
                    int bSum = 0;
                    int rOutSum = 0;
                    int gOutSum = 0;
                    int bOutSum = 0;
                    int rInSum = 0;
                    int gInSum = 0;
                    int bInSum = 0;
                    // Primes the window around column 0, clamping columns left of the edge to
                    // column 0. Each weight is radius+1 minus the distance from the centre. Pixels
                    // right of centre go to the in-sums, while the centre and the pixels to its
                    // left go to the out-sums.
                    for (int i = -radius; i <= radius; i++) {
                        double offset = i;
                        int pixel = pixels[(int) (Math.min(widthMax, Math.max(offset, 0.0)) + yi)];
                        int[] entry = stack[i + radius];
                        entry[0] = (pixel & 0xff0000) >> 16;
                        entry[1] = (pixel & 0xff00) >> 8;
                        entry[2] = pixel & 0xff;
                        int weight = (int) (radiusPlusOne - Math.abs(offset));
                        rSum += entry[0] * weight;
                        gSum += entry[1] * weight;
                        bSum += entry[2] * weight;
                        if (i > 0) {
                            rInSum += entry[0];
                            gInSum += entry[1];
                            bInSum += entry[2];
                        } else {
                            rOutSum += entry[0];
                            gOutSum += entry[1];
                            bOutSum += entry[2];
                        }
                    }
                    // stackPointer marks the centre entry of the ring buffer.
                    int stackPointer = radius;
                    for (int x = 0; x < width; x++) {
                        // Worked case with radius 1 (weights 1,2,1, divisor 4) on reds 10,50,90.
                        // At x=0 the sum is 10+20+50=80, with out-sum 20 and in-sum 50, so 20 is
                        // stored. After sliding, the sum is 200 and x=1 stores 50, which equals
                        // (10+100+90)/4.
                        reds[yi] = divTable[rSum];
                        greens[yi] = divTable[gSum];
                        blues[yi] = divTable[bSum];
                        // Subtracting the out-sum lowers each left-side weight by one; then the
                        // oldest entry, radius steps behind the centre, leaves the out-sum.
                        rSum -= rOutSum;
                        gSum -= gOutSum;
                        bSum -= bOutSum;
                        int[] entry = stack[(stackPointer - radius + div) % div];
                        rOutSum -= entry[0];
                        gOutSum -= entry[1];
                        bOutSum -= entry[2];
                        if (y == 0) {
                            // Column indices of the incoming pixel are computed on the first row
                            // and reused for every later row.
                            minIndices[x] = (int) Math.min((double) (x + radius + 1), (double) widthMax);
                        }
                        // The oldest slot is reused for the pixel entering on the right, radius+1
                        // beyond x and clamped to the last column.
                        int pixel = pixels[yw + minIndices[x]];
                        entry[0] = (pixel & 0xff0000) >> 16;
                        entry[1] = (pixel & 0xff00) >> 8;
                        entry[2] = pixel & 0xff;
                        rInSum += entry[0];
                        gInSum += entry[1];
                        bInSum += entry[2];
                        // Adding the in-sum raises each right-side weight by one, which completes
                        // the slide.
                        rSum += rInSum;
                        gSum += gInSum;
                        bSum += bInSum;
                        stackPointer = (stackPointer + 1) % div;
                        int[] next = stack[stackPointer % div];
                        // The entry now at the centre moves from the in-sum to the out-sum.
                        rOutSum += next[0];
                        gOutSum += next[1];
                        bOutSum += next[2];
                        rInSum -= next[0];
                        gInSum -= next[1];
                        bInSum -= next[2];
                        yi++;
                    }
                    yw += width;
                }
                // Vertical pass
                for (int x = 0; x < width; x++) {
                    int i = -radius;
                    // yp starts radius rows above the top, and Math.max clamps those rows to row
                    // 0.
                    int yp = i * width;
                    int rSum = 0;
                    int gSum = 0;
                    int bSum = 0;
                    int rOutSum = 0;
                    int gOutSum = 0;
                    int bOutSum = 0;
                    int rInSum = 0;
                    int gInSum = 0;
                    int bInSum = 0;
                    for (; i <= radius; i++) {
                        int index = (int) (Math.max(0.0, yp) + x);
                        int[] entry = stack[i + radius];
                        entry[0] = reds[index];
                        entry[1] = greens[index];
                        entry[2] = blues[index];
                        int weight = (int) (radiusPlusOne - Math.abs((double) i));
                        rSum += reds[index] * weight;
                        gSum += greens[index] * weight;
                        bSum += blues[index] * weight;
                        if (i > 0) {
                            rInSum += entry[0];
                            gInSum += entry[1];
                            bInSum += entry[2];
                        } else {
                            rOutSum += entry[0];
                            gOutSum += entry[1];
                            bOutSum += entry[2];
                        }
                        // yp stops advancing at the last row, so window rows past the bottom
                        // repeat that row.
                        if (i < heightMax) {
                            yp += width;
                        }
                    }
                    int position = x;
                    int stackPointer = radius;
                    int y = 0;
                    while (y < height) {
                        // Keep the original alpha, replace the colour channels
                        pixels[position] = pixels[position] & ~0xffffff | divTable[rSum] << 16 | divTable[gSum] << 8 | divTable[bSum];
                        rSum -= rOutSum;
                        gSum -= gOutSum;
                        bSum -= bOutSum;
                        int[] entry = stack[(stackPointer - radius + div) % div];
                        rOutSum -= entry[0];
                        gOutSum -= entry[1];
                        bOutSum -= entry[2];
                        if (x == 0) {
                            // Row offsets of the incoming pixel are computed for column 0 and
                            // reused for every later column; for example, height 5, radius 2 and y
                            // 3 give min(6,4)*width.
                            minIndices[y] = (int) (Math.min((double) (y + radiusPlusOne), (double) heightMax) * widthD);
                        }
                        int source = minIndices[y] + x;
                        entry[0] = reds[source];
                        entry[1] = greens[source];
                        entry[2] = blues[source];
                        rInSum += entry[0];
                        gInSum += entry[1];
                        bInSum += entry[2];
                        rSum += rInSum;
                        gSum += gInSum;
                        bSum += bInSum;
                        stackPointer = (stackPointer + 1) % div;
                        int[] next = stack[stackPointer];
                        rOutSum += next[0];
                        gOutSum += next[1];
                        bOutSum += next[2];
                        rInSum -= next[0];
                        gInSum -= next[1];
                        bInSum -= next[2];
                        y++;
                        // position steps one row down the same column.
                        position += width;
                    }
                }
                // Writes the blurred pixels back into the scaled bitmap, which is the bitmap
                // returned.
                blurred.setPixels(pixels, 0, width, 0, 0, width, height);
                result = blurred;
            }
        }
        return result != null ? result : blurred;
    }
}
