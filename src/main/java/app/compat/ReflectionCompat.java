/*
 * Collects unrelated static helpers. Before SDK 28, key events go through fallback dispatch paths
 * whose reflective lookups are cached in static fields. A compact hash table stores its buckets in
 * a byte, short or int array chosen by size, and each entry packs a hash prefix in its high bits
 * and, under the mask, a 1-based link to the next entry. Other helpers turn a pixel rect into GL
 * quad coordinates, read files from assets or disk, find a shared loader thread's class loader and
 * show a one-time reward guide bubble.
 */
package app.compat;

import androidx.viewbinding.ViewBindings;
import androidx.core.view.KeyEventDispatcher;
import app.view.tree.KeyTagHolder;
import app.view.tree.TypefaceSpanHelper;
import app.view.tree.ViewCompat2;

import egl.FloatRect;

import live.room.ui.ViewHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat.OnUnhandledKeyEventListenerCompat;

import text.StringUtils;

import kotlin.text.StringsKt;


import bindings.BeautyBinding;

import app.flow.GuideStore;

import app.dispatch2.DrawableUtils;

import app.chat.message.ClickActionListener;

import com.google.common.base.Objects;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.components.shape.view.ShapeTextView;
import com.cb.components.shape.view.ShapeView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class ReflectionCompat {
    /**
     * Set once the reflective lookup of the Dialog key-listener field has been tried, even if it
     * failed, so it never runs twice; a failed lookup leaves onKeyListenerField null.
     */
    public static boolean fieldLookupDone;
    public static Field onKeyListenerField;
    /**
     * Same one-time rule for the action bar's onMenuKeyEvent lookup.
     */
    public static boolean methodLookupDone;
    public static Method onMenuKeyEventMethod;

    /** Reports a beauty SDK failure with its code. */
    public static void reportError(int code, String message) {
        Log.e("KIT_SDKController", code + ": " + message);
    }

    /** Reports a beauty SDK success with its code. */
    public static void reportSuccess(int code, String message) {
        Log.i("KIT_SDKController", code + ": " + message);
    }

    // Smears the hash bits using the Murmur3 constants
    public static int mixHash(int hash) {
        // The int multiplications wrap on overflow, so every input maps to some int; 0, which
        // callers use for a null key, stays 0.
        return (int) (Integer.rotateLeft((int) (hash * -862048943), 15) * 461845907);
    }

    /**
     * Unlinks the entry that matches key, and value too when values is non-null, and returns its
     * 0-based index in entries, or -1 if there is none. Each table slot holds the 1-based index of
     * its chain's first entry, with 0 for an empty bucket. keys and values are left untouched.
     */
    public static int removeFromHashTable(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = mixHash(key == null ? 0 : key.hashCode());
        int tableIndex = mask & hash;
        int next = getArrayElement(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefixMask = ~mask;
        // Example: with mask 7 (8 buckets) and hash 43, the bucket is 43 & 7 = 3 and the prefix is
        // 43 & ~7 = 40; entries whose prefix differs skip the equality checks.
        int hashPrefix = hash & hashPrefixMask;
        int lastEntryIndex = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & hashPrefixMask) == hashPrefix && Objects.equal(key, keys[entryIndex]) && (values == null || Objects.equal(value, values[entryIndex]))) {
                int newNext = entry & mask;
                // Removing the first entry in a chain rewrites the bucket slot; removing a later
                // one rewrites only the previous entry's link bits, so its prefix survives.
                if (lastEntryIndex == -1) {
                    setArrayElement(tableIndex, newNext, table);
                } else {
                    entries[lastEntryIndex] = mergeBits(entries[lastEntryIndex], newNext, mask);
                }
                return entryIndex;
            }
            int nextEntry = entry & mask;
            if (nextEntry == 0) {
                return -1;
            }
            lastEntryIndex = entryIndex;
            next = nextEntry;
        }
    }

    /**
     * Before SDK 28, reports whether a view is registered for the event's key code in the
     * KeyTagHolder tag; from SDK 28 on it always returns false.
     */
    public static boolean handleKeyEventTag(View view, KeyEvent keyEvent) {
        boolean handled = false;
        if (Build.VERSION.SDK_INT < 28) {
            KeyTagHolder tag = (KeyTagHolder) view.getTag(2131363068);
            if (tag == null) {
                tag = new KeyTagHolder();
                tag.listenerViews = null;
                tag.keyViews = null;
                tag.lastEvent = null;
                view.setTag(2131363068, tag);
            }
            Reference lastEvent = tag.lastEvent;
            // Each event is handled only once
            if (lastEvent == null || lastEvent.get() != keyEvent) {
                tag.lastEvent = new WeakReference<>(keyEvent);
                if (tag.keyViews == null) {
                    tag.keyViews = new SparseArray<>();
                }
                SparseArray keyViews = tag.keyViews;
                int indexOfKey;
                Reference reference;
                // For action 1 the key code's entry is removed as it is read, which consumes the
                // registration; otherwise it is only looked up.
                if (keyEvent.getAction() == 1 && (indexOfKey = keyViews.indexOfKey(keyEvent.getKeyCode())) >= 0) {
                    reference = (WeakReference) keyViews.valueAt(indexOfKey);
                    keyViews.removeAt(indexOfKey);
                } else {
                    reference = null;
                }
                if (reference == null) {
                    reference = (WeakReference) keyViews.get(keyEvent.getKeyCode());
                }
                if (reference != null) {
                    View targetView = (View) reference.get();
                    if (targetView != null && targetView.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) targetView.getTag(2131363069);
                        if (listeners != null) {
                            int lastIndex = listeners.size() - 1;
                            if (lastIndex >= 0) {
                                OnUnhandledKeyEventListenerCompat.class.cast(listeners.get(lastIndex));
                                throw null;
                            }
                        }
                    }
                    // A found entry counts as handled even when its view was collected or is
                    // detached.
                    handled = true;
                }
            }
        }
        return handled;
    }

    public static float toNormalizedCoord(float t) {
        // Computes 1 - 2t, which flips the axis: 0 gives 1, 0.25 gives 0.5 and 1 gives -1.
        return ((2.0f * t) - 2.0f) * (-1.0f) - 1.0f;
    }

    public static int mergeBits(int value, int bits, int mask) {
        // Example: value 0b10101100, bits 0b011 and mask 0b111 give 0b10101011.
        return (bits & mask) | (value & (~mask));
    }

    public static Object createPowerOfTwoTable(int size) {
        // Example: 1, 300 and any negative size throw; 256 gives a byte[256], 512 a short[] and
        // 131072 an int[].
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException(StringUtils.concat("must be power of 2 between 2^1 and 2^30: ", size));
        }
        // Smallest element type able to hold the indices
        if (size <= 256) {
            return new byte[size];
        }
        if (size <= 65536) {
            return new short[size];
        }
        return new int[size];
    }

    // Fills the quad corners of the rect in GL coordinates (x, y pairs)
    public static void rectToGlQuad(int viewWidth, int viewHeight, FloatRect rect, float[] array) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        Intrinsics.checkNotNullParameter(array, "array");
        // array needs at least 8 slots. For a 200x100 view and a rect at x=50, y=25 of size
        // 100x50, x maps to -0.5 and 0.5, and the y ratios 0.25 and 0.75 map to 0.5 and -0.5. The
        // array ends as top-left, bottom-left, top-right, bottom-right: -0.5, 0.5, -0.5, -0.5,
        // 0.5, 0.5, 0.5, -0.5.
        float left = rect.x;
        float width = viewWidth;
        float glLeft = array[0] = left / width * 2.0F - 1.0F;
        float top = rect.y;
        float height = viewHeight;
        float topRatio = top / height;
        array[1] = toNormalizedCoord(topRatio);
        array[2] = glLeft;
        float bottomRatio = (top + rect.height) / height;
        array[3] = toNormalizedCoord(bottomRatio);
        float glRight = array[4] = (left + rect.width) / width * 2.0F - 1.0F;
        array[5] = toNormalizedCoord(topRatio);
        array[6] = glRight;
        array[7] = toNormalizedCoord(bottomRatio);
    }

    /**
     * Reads a slot as unsigned, so a byte set from 200 reads back as 200, not -56; any other array
     * type is cast to int[].
     */
    public static int getArrayElement(int i, Object obj) {
        if (obj instanceof byte[]) {
            return ((byte[]) obj)[i] & 0xff;
        }
        if (obj instanceof short[]) {
            return ((short[]) obj)[i] & 65535;
        }
        return ((int[]) obj)[i];
    }

    /**
     * Narrows by cast with no range check, so a value reads back unchanged only if it fits 0-255
     * for a byte table or 0-65535 for a short table.
     */
    public static void setArrayElement(int i, int value, Object obj) {
        if (obj instanceof byte[]) {
            ((byte[]) obj)[i] = (byte) value;
        } else if (obj instanceof short[]) {
            ((short[]) obj)[i] = (short) value;
        } else {
            ((int[]) obj)[i] = value;
        }
    }

    /**
     * Checks indices 0 to size-1 and throws on the first null with its index; a size past the
     * array's end throws ArrayIndexOutOfBoundsException.
     */
    public static void requireNonNullElements(int size, Object[] objArr) {
        for (int i = 0; i < size; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException(StringUtils.concat("at index ", i));
            }
        }
    }

    public static void requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    // Opens the path from assets, falling back to the file system
    public static final InputStream openInputStream(Context context, String str) {
        InputStream fileInputStream;
        // A blank path returns null before any lookup.
        if (StringsKt.isBlank(str)) {
            return null;
        }
        try {
            fileInputStream = context.getAssets().open(str);
        } catch (IOException unused) {
            fileInputStream = null;
        }
        // The file system is tried only after the asset open failed; if both fail the result is
        // null, and any stream returned is the caller's to close.
        if (fileInputStream == null) {
            try {
                fileInputStream = new FileInputStream(str);
            } catch (IOException unused2) {
            }
        }
        return fileInputStream;
    }

    /**
     * Reads into a buffer sized by available() with a single read call and closes the stream in
     * every case. A missing stream or any exception logs the path and returns null.
     */
    public static final byte[] readBundleBytes(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "path");
        InputStream openInputStream = openInputStream(context, str);
        if (openInputStream != null) {
            try {
                byte[] bytes = new byte[openInputStream.available()];
                openInputStream.read(bytes);
                return bytes;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    openInputStream.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
        }
        DrawableUtils.logDebug("KIT_FileUtils", "loadBundleFromLocal failed path:".concat(str));
        return null;
    }

    public static void setRewardBubbleText(ShapeTextView shapeTextView) {
        // The localized template gets "3000" as its argument, and the first "3000" in the result
        // is then styled.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format(ViewHelper.resolveI18nString("7_DAY_NEW_Streamer_duration_reward_bubble", "7_DAY_NEW_Streamer_duration_reward_bubble"), Arrays.copyOf(new Object[]{"3000"}, 1)));
        int start = StringsKt.indexOf(spannableStringBuilder, "3000", 0, false);
        // If the translation lacks the number, the text is set without spans; otherwise its 4
        // characters get a color span, plus a bold span from SDK 28 on.
        if (start >= 0) {
            if (Build.VERSION.SDK_INT >= 28) {
                spannableStringBuilder.setSpan(TypefaceSpanHelper.createTypefaceSpan(Typeface.DEFAULT_BOLD), start, start + 4, 33);
            }
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE339")), start, start + 4, 33);
        }
        shapeTextView.setText(spannableStringBuilder);
    }

    /**
     * Returns false when there is no host and, from SDK 28, leaves everything to the host. On
     * earlier releases, Activity and Dialog callbacks go through a chain where any step may
     * consume the event; other callbacks try the view's unhandled-key dispatch, then the host.
     */
    public static boolean dispatchKeyEventCompat(KeyEventDispatcher.Component activityKeyHost, View view, Window.Callback callback, KeyEvent keyEvent) {
        if (activityKeyHost == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return activityKeyHost.superDispatchKeyEvent(keyEvent);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // For key code 82, with feature 8 and an action bar present, the reflectively found
            // onMenuKeyEvent is called, and a true result consumes the event.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    if (!methodLookupDone) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException unused) {
                        }
                        methodLookupDone = true;
                    }
                    if (onMenuKeyEventMethod != null) {
                        try {
                            Object obj = onMenuKeyEventMethod.invoke(actionBar, keyEvent);
                            if (obj != null && ((Boolean) obj).booleanValue()) {
                                return true;
                            }
                        } catch (IllegalAccessException | InvocationTargetException unused2) {
                        }
                    }
                }
            }
            // Next come the window's own dispatch, then the decor view's unhandled-key listeners,
            // then KeyEvent.dispatch with the decor view's dispatcher state, or null if there is
            // no decor view.
            if (window.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView = window.getDecorView();
            return ViewCompat2.dispatchUnhandledKeyEventBeforeCallback(decorView, keyEvent) ? true : keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
        }
        if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            // Dialog's private mOnKeyListener field is looked up once; a missing field skips the
            // listener step.
            if (!fieldLookupDone) {
                try {
                    onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    onKeyListenerField.setAccessible(true);
                } catch (NoSuchFieldException unused3) {
                }
                fieldLookupDone = true;
            }
            DialogInterface.OnKeyListener onKeyListener = null;
            if (onKeyListenerField != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) onKeyListenerField.get(dialog);
                } catch (IllegalAccessException unused4) {
                }
            }
            // The listener gets the first chance, then the same window, unhandled-listener and
            // dispatch chain used for activities.
            if (onKeyListener != null && onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                return true;
            }
            Window window = dialog.getWindow();
            if (window.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView = window.getDecorView();
            return ViewCompat2.dispatchUnhandledKeyEventBeforeCallback(decorView, keyEvent) ? true : keyEvent.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : null, dialog);
        }
        // A null view goes straight to the host.
        return (view != null && ViewCompat2.dispatchUnhandledKeyEventBeforeCallback(view, keyEvent)) || activityKeyHost.superDispatchKeyEvent(keyEvent);
    }

    /**
     * Uses the same null-as-0 hashing as removeFromHashTable applies to keys.
     */
    public static int hashObject(Object obj) {
        return mixHash(obj == null ? 0 : obj.hashCode());
    }

    /**
     * Cached result; while it is null, every call runs the lookup again.
     */
    public static ClassLoader dynamiteClassLoader = null;
    /**
     * Once it holds a thread, later calls reuse it and skip the thread-group search.
     */
    public static Thread loaderThread = null;

    // Returns the context class loader of the shared "GmsDynamite" thread, starting that thread if needed
    public static synchronized ClassLoader getDynamiteClassLoader() {
        if (dynamiteClassLoader == null) {
            Thread thread = loaderThread;
            ClassLoader loader = null;
            if (thread == null) {
                ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (mainGroup != null) {
                    // Also locks Void.class, so the search is serialized with any other code
                    // holding that lock, not only with callers of this method.
                    synchronized (Void.class) {
                        try {
                            int groupCount = mainGroup.activeGroupCount();
                            ThreadGroup[] groups = new ThreadGroup[groupCount];
                            mainGroup.enumerate(groups);
                            ThreadGroup loaderGroup = null;
                            for (int i = 0; i < groupCount; i++) {
                                if ("dynamiteLoader".equals(groups[i].getName())) {
                                    loaderGroup = groups[i];
                                    break;
                                }
                            }
                            // A missing "dynamiteLoader" group is created under the main thread's
                            // group; without a "GmsDynamite" thread in it, a mode 0 WatchdogThread
                            // with a null context class loader is started.
                            if (loaderGroup == null) {
                                loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                            }
                            int threadCount = loaderGroup.activeCount();
                            Thread[] threads = new Thread[threadCount];
                            loaderGroup.enumerate(threads);
                            for (int i = 0; i < threadCount; i++) {
                                if ("GmsDynamite".equals(threads[i].getName())) {
                                    thread = threads[i];
                                    break;
                                }
                            }
                            if (thread == null) {
                                thread = new WatchdogThread(loaderGroup);
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
                        }
                    }
                }
                loaderThread = thread;
            }
            if (thread != null) {
                // If the context class loader read here is null, nothing is cached and the next
                // call reads it again.
                synchronized (thread) {
                    try {
                        loader = loaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                    }
                }
            }
            dynamiteClassLoader = loader;
        }
        return dynamiteClassLoader;
    }

    /**
     * Shows nothing if GuideStore reports the step's key as shown or if a view tagged
     * "reward_hahah" is already present.
     */
    public static void showRewardGuide(ViewGroup viewGroup, View view, boolean firstStep) {
        String str = firstStep ? "GUIDE_REWARD_1" : "GUIDE_REWARD_2";
        GuideStore guideStore = GuideStore.instance;
        if (guideStore.isGuideShown(str) || viewGroup.findViewWithTag("reward_hahah") != null) {
            return;
        }
        // The step is marked shown before inflation, so a missing child view below still counts it
        // as shown.
        guideStore.markGuideShown(str);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558740, viewGroup, false);
        // i holds the ID being looked up, so the exception at the end names the first child that
        // was missing.
        int i = 2131362324;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362324);
        if (imageView != null) {
            i = 2131362501;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362501);
            if (imageView2 != null) {
                i = 2131362514;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362514);
                if (constraintLayout != null) {
                    i = 2131362806;
                    ShapeView shapeView = (ShapeView) ViewBindings.findChildViewById(inflate, 2131362806);
                    if (shapeView != null) {
                        i = 2131363106;
                        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, 2131363106);
                        if (shapeTextView != null) {
                            BeautyBinding beautyBinding = new BeautyBinding((ConstraintLayout) inflate, imageView, imageView2, constraintLayout, shapeView, shapeTextView, 11);
                            beautyBinding.getRoot().setTag("reward_hahah");
                            viewGroup.addView(beautyBinding.getRoot());
                            // Step 1 places the container at the anchor's screen position with
                            // imageView and shapeView visible. Step 2 shifts it left by half the
                            // anchor's measured width, puts it below the anchor and hides both.
                            int[] location = new int[2];
                            view.getLocationOnScreen(location);
                            if (firstStep) {
                                constraintLayout.setTranslationX(location[0]);
                                constraintLayout.setTranslationY(location[1]);
                                imageView.setVisibility(0);
                                shapeView.setVisibility(0);
                            } else {
                                constraintLayout.setTranslationX(location[0] - (view.getMeasuredWidth() / 2));
                                ViewHelper.hide(imageView);
                                ViewHelper.hide(shapeView);
                                constraintLayout.setTranslationY(location[1] + view.getMeasuredHeight());
                            }
                            setRewardBubbleText(shapeTextView);
                            beautyBinding.getRoot().setOnClickListener(new ClickActionListener(6, viewGroup, beautyBinding));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
