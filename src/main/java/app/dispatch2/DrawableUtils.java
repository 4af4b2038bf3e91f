/*
 * Static helpers grouped together with no shared state except the mutable logLevel, which gates
 * the four log methods. The drawable helpers compose, tint and read drawables and color lists from
 * styled attributes. The range and index checks validate arguments and build messages. The numeric
 * helpers compute grown capacities and the end of a stepped progression. getUninterruptibly and
 * sneakyThrow let a completed future's failure propagate unchanged. The rest escape bytes to text,
 * pad an AnimatorSet, test the font scale, create a lazy value and wire a click listener.
 */
package app.dispatch2;

import androidx.core.graphics.drawable.DrawableCompat;
import egl.FloatRect;

import live.room.ui.ViewHelper;

import app.home.feed.ViewActionHandler;

import app.camera.StringFormatter;

import app.events.SdkUtils;


import text.StringUtils;


import binding.CardTabBinding;

import util.DimensionUtils;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;


import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import bytes.ByteArrayUtil;

import androidx.appcompat.widget.TintTypedArray;

import compat.LayerCompat;

import drawables.FixedSizeDrawable;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Future;

public abstract class DrawableUtils {

    /**
     * Shared by logVerbose, logDebug, logInfo and logError; StringFormatter.rankOf(logLevel) is
     * compared with thresholds 0, 1, 2 and 4, so a lower rank lets more levels through.
     */
    public static int logLevel = 7;

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Returns the other argument when either one is null; -1 for width or height means "use
     * intrinsic size".
     */
    public static Drawable layerDrawables(Drawable base, Drawable overlay, int width, int height) {
        int newWidth;
        Drawable overlayLayer;
        Drawable result;
        if (base == null) {
            return overlay;
        }
        if (overlay == null) {
            return base;
        }
        boolean hasExplicitSize = true;
        // Only a caller-given size makes the pre-23 path wrap the overlay in FixedSizeDrawable.
        if (width == -1 || height == -1) {
            hasExplicitSize = false;
        }
        if (width == -1) {
            width = overlay.getIntrinsicWidth();
            if (width == -1) {
                width = base.getIntrinsicWidth();
            }
        }
        if (height == -1) {
            int intrinsicHeight = overlay.getIntrinsicHeight();
            if (intrinsicHeight == -1) {
                intrinsicHeight = base.getIntrinsicHeight();
            }
            height = intrinsicHeight;
        }
        // Shrink the overlay to fit inside the base while keeping its aspect ratio.
        if (width > base.getIntrinsicWidth() || height > base.getIntrinsicHeight()) {
            float aspect = (float) width / height;
            if (aspect >= (float) base.getIntrinsicWidth() / base.getIntrinsicHeight()) {
                newWidth = base.getIntrinsicWidth();
                height = (int) (newWidth / aspect);
            } else {
                newWidth = (int) (aspect * base.getIntrinsicHeight());
                height = base.getIntrinsicHeight();
            }
            width = newWidth;
        }
        // On API 23 and later the layer size and gravity go to LayerCompat; older versions centre
        // the overlay with insets instead.
        LayerDrawable layerDrawable = Build.VERSION.SDK_INT >= 23 ? new LayerDrawable(new Drawable[]{base, overlay}) : null;
        if (layerDrawable != null) {
            LayerCompat.setLayerSize(layerDrawable, width, height);
            LayerCompat.setLayerGravity(layerDrawable);
            result = layerDrawable;
        } else {
            if (hasExplicitSize) {
                overlayLayer = new FixedSizeDrawable(overlay, width, height);
            } else {
                overlayLayer = overlay;
            }
            LayerDrawable layerDrawable2 = new LayerDrawable(new Drawable[]{base, overlayLayer});
            // Halving the leftover space centres the overlay; in the 100x50 example insetX is 25
            // and insetY is 0, and the max stops a larger overlay from getting negative insets.
            int insetX = Math.max((base.getIntrinsicWidth() - width) / 2, 0);
            int insetY = Math.max((base.getIntrinsicHeight() - height) / 2, 0);
            layerDrawable2.setLayerInset(1, insetX, insetY, insetX, insetY);
            result = layerDrawable2;
        }
        return result;
    }

    /**
     * Writes four normalized corner points as x,y pairs: top-left, bottom-left, top-right,
     * bottom-right, so array needs at least 8 slots. Example: size 200x100 with rect x=50, y=25,
     * w=100, h=50 gives 0.25,0.25, 0.25,0.75, 0.75,0.25, 0.75,0.75. A zero width or height gives
     * infinite or NaN entries, not an exception.
     */
    public static void normalizeRect(int width, int height, FloatRect floatRect, float[] array) {
        Intrinsics.checkNotNullParameter(floatRect, "rect");
        Intrinsics.checkNotNullParameter(array, "array");
        float left = floatRect.x;
        float widthF = width;
        float normLeft = left / widthF;
        array[0] = normLeft;
        float top = floatRect.y;
        float heightF = height;
        float normTop = top / heightF;
        array[1] = normTop;
        array[2] = normLeft;
        float normBottom = (top + floatRect.height) / heightF;
        array[3] = normBottom;
        float normRight = (left + floatRect.width) / widthF;
        array[4] = normRight;
        array[5] = normTop;
        array[6] = normRight;
        array[7] = normBottom;
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode, boolean forceMutate) {
        if (drawable == null) {
            return null;
        }
        if (colorStateList != null) {
            // Wrapping and mutating gives this drawable its own state, so later tint changes do
            // not reach other drawables sharing the same constant state; callers must use the
            // returned drawable, which may be the wrapper.
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        } else if (forceMutate) {
            // Without a color list, the drawable is mutated in place only when forceMutate is set;
            // otherwise it is returned untouched.
            drawable.mutate();
        }
        return drawable;
    }

    public static final void logDebug(String tag, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (StringFormatter.rankOf(logLevel) <= 1) {
            Log.d(tag, msg);
        }
    }

    public static final void logError(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (StringFormatter.rankOf(logLevel) <= 4) {
            Log.e(tag, msg);
        }
    }

    /**
     * Null-safe equality: two nulls are equal through the identity test, and a null first argument
     * is never equal to a non-null second.
     */
    public static boolean objectsEqual(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a != null) {
            return a.equals(b);
        }
        return false;
    }

    /**
     * Grows by half plus one; if that is still short, minCapacity is rounded up to a power of two.
     * Examples: old 10, min 12 gives 16; old 4, min 20 gives 7, which is too small, so
     * highestOneBit(19) << 1 gives 32.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        // A negative minCapacity means the caller's required size already overflowed int.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // Growth past Integer.MAX_VALUE wraps negative, so the result is clamped to MAX_VALUE.
        if (capacity < 0) {
            return Integer.MAX_VALUE;
        }
        return capacity;
    }

    /**
     * The input array is never changed. It is returned as is when state_checked is found before
     * any 0. Otherwise the first 0 slot is filled in a clone, or a copy grows by one. Example: {a,
     * 0, 0} becomes {a, checked, 0}.
     */
    public static int[] withCheckedState(int[] states) {
        int[] result;
        int[] newState = states;
        for (int i = 0; i < newState.length; i++) {
            int state = newState[i];
            if (state == android.R.attr.state_checked) {
                return newState;
            }
            if (state == 0) {
                result = (int[]) newState.clone();
                result[i] = android.R.attr.state_checked;
                return result;
            }
        }
        result = Arrays.copyOf(newState, newState.length + 1);
        result[states.length] = android.R.attr.state_checked;
        return result;
    }

    /**
     * Prefers resolving a resource id through ContextCompat, and falls back to
     * TypedArray.getColorStateList for plain color values or when that lookup yields null.
     */
    public static ColorStateList readColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList stateList = ContextCompat.getColorStateList(context, resourceId);
                if (stateList != null) {
                    return stateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Same lookup order as readColorStateList, for a TintTypedArray.
     */
    public static ColorStateList readTintColorStateList(Context context, TintTypedArray attrs, int index) {
        if (attrs.hasValue(index)) {
            int resourceId = attrs.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList stateList = ContextCompat.getColorStateList(context, resourceId);
                if (stateList != null) {
                    return stateList;
                }
            }
        }
        return attrs.getColorStateList(index);
    }

    /**
     * A ColorDrawable becomes a single-color list. ColorStateListDrawable exists only from API 29,
     * hence the version check. Any other drawable gives null.
     */
    public static ColorStateList getColorStateListFromDrawable(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT < 29 || !(drawable instanceof ColorStateListDrawable)) {
            return null;
        }
        return ((ColorStateListDrawable) drawable).getColorStateList();
    }

    /**
     * The future must already be done; otherwise the IllegalStateException is caught by the
     * Throwable handler and rethrown.
     */
    public static <V> void getUninterruptibly(Future<V> future) {
        boolean interrupted = false;
        while (true) {
            try {
                if (!future.isDone()) {
                    throw new IllegalStateException(com.google.common.base.Strings.lenientFormat("Future was expected to be done: %s", future));
                }
                // The value is discarded; only completion or failure matters.
                future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            } catch (InterruptedException e) {
                // Interruption is remembered and get is retried, then the flag is restored before
                // returning or throwing, so callers still see the interrupt.
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                // ExecutionException, CancellationException and others go out unchanged through
                // sneakyThrow, even though they are checked.
                throw sneakyThrow(th);
            }
        }
    }

    /**
     * Same lookup order as readColorStateList, for a drawable.
     */
    public static Drawable readDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = ContextCompat.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    // Last value of the progression from start towards end with the given step.
    public static final int alignToStep(int start, int end, int step) {
        // Empty ranges, such as start >= end with a positive step, return end unchanged.
        if (step > 0) {
            if (start < end) {
                int endRem = end % step;
                // Java's % can be negative, so adding step gives a remainder in [0, step).
                // Example: start 0, end 10, step 3 gives endMod 1, startMod 0, diff 1, so the
                // result is 9.
                int endMod = endRem < 0 ? endRem + step : endRem;
                int startRem = start % step;
                int diff = (endMod - (startRem < 0 ? startRem + step : startRem)) % step;
                end -= diff < 0 ? diff + step : diff;
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int stepAbs = -step;
                int startRem = start % stepAbs;
                int startMod = startRem < 0 ? startRem + stepAbs : startRem;
                int endRem = end % stepAbs;
                // Mirror case for a negative step. Example: start 10, end 0, step -3 gives
                // startMod 1, endMod 0, diff 1, so end becomes 1, matching 10, 7, 4, 1.
                int diff = (startMod - (endRem < 0 ? endRem + stepAbs : endRem)) % stepAbs;
                end += diff < 0 ? diff + stepAbs : diff;
            }
        }
        return end;
    }

    public static final void logInfo(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (StringFormatter.rankOf(logLevel) <= 2) {
            Log.i(tag, msg);
        }
    }

    /**
     * True from a font scale of 1.3 up.
     */
    public static boolean hasLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    // Lazy value without synchronization; the initializer runs on first access.
    public static Lazy createFactory(Function0 initializer) {
        // With LazyThreadSafetyMode.NONE the value must only be accessed from one thread.
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /**
     * The caller's list is changed: a no-op animator as long as the longest duration plus start
     * delay is put first, so the set runs at least that long. An empty list gets a zero-length
     * spacer.
     */
    public static void playTogetherWithPadding(AnimatorSet animatorSet, ArrayList animators) {
        int size = animators.size();
        long maxDuration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animators.get(i);
            long startDelay = animator.getStartDelay();
            maxDuration = Math.max(maxDuration, animator.getDuration() + startDelay);
        }
        Animator spacer = ValueAnimator.ofInt(0, 0);
        spacer.setDuration(maxDuration);
        animators.add(0, spacer);
        animatorSet.playTogether(animators);
    }

    /**
     * Clicks on binding.icon go through ViewHelper's throttled listener to a ViewActionHandler
     * holding the binding.
     */
    public static final void bindImageView(CardTabBinding binding) {
        ViewHelper.setThrottledClickListener((ImageView) binding.icon, new ViewActionHandler(binding, 28));
    }

    public static final void logVerbose(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (StringFormatter.rankOf(logLevel) <= 0) {
            Log.v(tag, msg);
        }
    }

    /**
     * Quote, apostrophe, backslash and the control bytes 7 to 13 get backslash escapes. Other
     * printable bytes 32 to 126 are copied as characters.
     */
    public static String escapeByteString(ByteArrayUtil bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int value = bytes.byteAt(i);
            // Preset so that case 9 can just break and still append it.
            String str = "\\t";
            if (value != 34) {
                if (value == 39) {
                    str = "\\'";
                } else if (value != 92) {
                    switch (value) {
                        case 7:
                            str = "\\a";
                            break;
                        case 8:
                            str = "\\b";
                            break;
                        case 9:
                            break;
                        case 10:
                            str = "\\n";
                            break;
                        case 11:
                            str = "\\v";
                            break;
                        case 12:
                            str = "\\f";
                            break;
                        case 13:
                            str = "\\r";
                            break;
                        default:
                            // Non-printable bytes become three-digit octal escapes.
                            if (value < 32 || value > 126) {
                                sb.append('\\');
                                // The masks keep three octal digits of the low eight bits, so a
                                // negative value gives the same digits as its unsigned byte.
                                // Example: 200 becomes \310.
                                sb.append((char) (((value >>> 6) & 3) + 48));
                                sb.append((char) (((value >>> 3) & 7) + 48));
                                value = (value & 7) + 48;
                            }
                            sb.append((char) value);
                            // Skips the shared append below because the character was already
                            // written.
                            continue;
                    }
                } else {
                    str = "\\\\";
                }
            } else {
                str = "\\\"";
            }
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * A valid index lies in [0, size). Negative indexes are reported first, then a negative size,
     * which is an argument error. Example: index 5 with size 5 gives "index (5) must be less than
     * size (5)".
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            if (index < 0) {
                throw new IndexOutOfBoundsException(SdkUtils.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index)));
            }
            if (size < 0) {
                throw new IllegalArgumentException(StringUtils.concat("negative size: ", size));
            }
            throw new IndexOutOfBoundsException(SdkUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size)));
        }
    }

    /**
     * Valid when 0 <= start <= end <= size. The order of checks decides which message is used.
     * Example: start 3, end 2, size 5 gives "end index (2) must not be less than start index (3)".
     */
    public static void checkFromToIndex(int start, int end, int size) {
        String badIndexMessage;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                badIndexMessage = badIndexMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                badIndexMessage = badIndexMessage(end, size, "end index");
            } else {
                badIndexMessage = SdkUtils.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(badIndexMessage);
        }
    }

    /**
     * Called only for an index already known to be outside [0, size].
     */
    public static String badIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return SdkUtils.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size >= 0) {
            return SdkUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        throw new IllegalArgumentException(StringUtils.concat("negative size: ", size));
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write "throw sneakyThrow(th)" so the
        // compiler sees the path end; the method never returns normally.
        throw (T) thrown;
    }
}
