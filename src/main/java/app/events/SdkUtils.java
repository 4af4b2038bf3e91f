/*
 * Static helpers with no shared flow between them. The argument and thread checks throw at once on
 * failure, and lenientFormat builds messages. parseCbor decodes canonical CBOR recursively, with
 * checkMinimalEncoding rejecting oversized length fields. loadInto configures and starts a Glide
 * load, and getClientProvider lazily builds one shared zzof. persistEvent and persistEvents load
 * the stored ParamListStore, merge drained queues into it and save it back under the class lock.
 */
package app.events;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.InputEvent;
import android.widget.ImageView;

import androidx.lifecycle.G_2;

import app.guard.ComponentRegistry;
import android.os.Handler;
import app.glide.AppRequestBuilder;
import app.glide.AppRequestManager;
import app.glide.BitmapConfig;
import app.glide.ImageTransform;
import app.glide.ScaleTypeMapping;
import app.blur.BlurTransformParam;
import app.blur.Margins;
import com.google.android.gms.measurement.internal.zzii;
import com.google.android.gms.measurement.internal.zzof;
import com.bumptech.glide.request.BaseRequestOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.camera.StringFormatter;
import com.google.android.gms.internal.fido.zzdn;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.google.android.gms.internal.fido.zzdh;

import com.cb.imageloader.transform.BlurTransformation;
import com.cb.imageloader.transform.RoundedCornersTransform;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.Q_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.google.android.gms.internal.fido.CborValues;
import com.google.android.gms.internal.fido.zzdl;
import com.google.android.gms.internal.fido.zzdr;
import com.google.android.gms.internal.fido.zzdt;
import com.google.android.gms.internal.fido.zzdu;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

/**
 * Static helpers for argument checks, canonical CBOR parsing, image loading and event persistence.
 * Subclasses supply the measurement hooks (register a source or trigger, read the API status).
 */
public abstract class SdkUtils {
    public static volatile zzii contextHolder;
    /**
     * Built lazily by getClientProvider. It is volatile so that threads reading it without the
     * lock see the instance fully published.
     */
    public static volatile zzof clientProvider;

    /**
     * Replaces each "%s" in order with the next argument's string form and appends leftover
     * arguments in brackets. For example, ("a %s b", 1, 2) gives "a 1 b [2]", while ("x %s %s", 1)
     * gives "x 1 %s". objArr is overwritten in place with the converted strings.
     */
    public static String lenientFormat(String str, Object... objArr) {
        int argIndex = 0;
        int index = 0;
        int length;
        while (true) {
            length = objArr.length;
            if (index >= length) {
                break;
            }
            Object obj = objArr[index];
            // Null becomes the text "null". A toString that throws is replaced by "<Class@hash
            // threw ExceptionClass>" after a warning is logged, so one bad argument cannot make
            // formatting fail.
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String objectId = Q_2.g(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectId), e);
                    obj = StringFormatter.concat("<", objectId, " threw ", e.getClass().getName(), ">");
                }
            }
            objArr[index] = obj;
            index++;
        }
        int templateLength = str.length();
        // The capacity is only a sizing guess: the template plus 16 characters per argument.
        StringBuilder sb = new StringBuilder(templateLength + length * 16);
        int position = 0;
        int argCount;
        while (true) {
            argCount = objArr.length;
            if (argIndex >= argCount) {
                break;
            }
            int indexOf = str.indexOf("%s", position);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, position, indexOf);
            sb.append(objArr[argIndex]);
            // Skips the two characters of "%s" so the next search starts after the placeholder.
            position = indexOf + 2;
            argIndex++;
        }
        sb.append(str, position, str.length());
        // Arguments left after the last placeholder are appended as " [a, b]".
        if (argIndex < argCount) {
            sb.append(" [");
            sb.append(objArr[argIndex]);
            for (int extraIndex = argIndex + 1; extraIndex < objArr.length; extraIndex++) {
                sb.append(", ");
                sb.append(objArr[extraIndex]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Stores obj under the key "value". Double and Long keep their type; anything else, Integer
     * included, is stored as its toString, and a null obj throws NullPointerException.
     */
    public static void putValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Number) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Number) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    /**
     * Reads one CBOR item, and for arrays and maps reads the children by recursive calls. The
     * header byte holds the major type in its top three bits, so the signed byte values tested
     * below are 0 and 32 (unsigned and negative integers), 64 (byte string), 96 (text), -128
     * (array), -96 (map), -64 (tag) and -32 (simple values, read as a boolean). An empty stream,
     * tags, counts over 1000 and reader failures all end as zzdl.
     */
    public static final zzdr parseCbor(zzdu cborReader) throws zzdl {
        long size;
        zzdt header;
        try {
            header = cborReader.zzd();
        } catch (IOException e) {
            throw new zzdl("Error in decoding CborValue from bytes", e);
        }
        if (header == null) {
            throw new zzdl("Parser being asked to parse an empty input stream");
        }
        try {
            byte majorType = header.zzb();
            byte additionalInfo = header.zza();
            if (majorType == -128) {
                size = cborReader.zza();
                // The count is checked before allocating, so a header that claims a huge count
                // cannot force a large array.
                if (size > 1000) {
                    throw new zzdl("Parser being asked to read a large CBOR array");
                }
                // Checks the count against the header's additional info. For example, 10 elements
                // declared with a one-byte length (info 24) are rejected as not minimal.
                checkMinimalEncoding(additionalInfo, size);
                zzdr[] values = new zzdr[(int) size];
                for (int i = 0; i < size; i++) {
                    values[i] = parseCbor(cborReader);
                }
                return CborValues.array(values);
            }
            if (majorType == -96) {
                size = cborReader.zzc();
                if (size > 1000) {
                    throw new zzdl("Parser being asked to read a large CBOR map");
                }
                checkMinimalEncoding(additionalInfo, size);
                int count = (int) size;
                zzdn[] pairs = new zzdn[count];
                zzdr previousKey = null;
                int pairIndex = 0;
                // Canonical form needs strictly ascending keys, so an equal key also fails at this
                // check.
                while (pairIndex < size) {
                    zzdr key = parseCbor(cborReader);
                    if (previousKey != null && key.compareTo(previousKey) <= 0) {
                        throw CborValues.invalid("Keys in CBOR Map not in strictly ascending natural order:\nPrevious key: " + previousKey.toString() + "\nCurrent key: " + key.toString());
                    }
                    pairs[pairIndex] = new zzdn(key, parseCbor(cborReader));
                    pairIndex++;
                    previousKey = key;
                }
                // The TreeMap orders entries by key, so the resulting map keeps canonical order.
                TreeMap treeMap = new TreeMap();
                for (int i = 0; i < count; i++) {
                    zzdn pair = pairs[i];
                    if (treeMap.containsKey(pair.zza())) {
                        throw CborValues.invalid("Attempted to add duplicate key to canonical CBOR Map.");
                    }
                    treeMap.put(pair.zza(), pair.zzb());
                }
                return CborValues.map(treeMap);
            }
            if (majorType == -64) {
                throw new zzdl("Tags are currently unsupported");
            }
            if (majorType != -32) {
                if (majorType != 0 && majorType != 32) {
                    if (majorType == 64) {
                        byte[] bytes = cborReader.zzg();
                        int length = bytes.length;
                        checkMinimalEncoding(additionalInfo, length);
                        return CborValues.bytes(bytes);
                    }
                    if (majorType == 96) {
                        String str = cborReader.zze();
                        checkMinimalEncoding(additionalInfo, str.length());
                        return zzdr.zzi(str);
                    }
                    throw new zzdl("Unidentifiable major type: " + ((majorType >> 5) & 7));
                }
                // For negative values the minimal-encoding check uses ~value. For example, -25 is
                // checked as 24, which the one-byte form (info 24) allows.
                long value = cborReader.zzb();
                // Negative integers are checked by their encoded magnitude.
                checkMinimalEncoding(additionalInfo, value > 0 ? value : ~value);
                return zzdr.zzg(value);
            }
            // Every major type 7 item is read through the reader's boolean accessor.
            return CborValues.bool(cborReader.zzf());
        } catch (IOException | RuntimeException e) {
            throw new zzdl("Error in decoding CborValue from bytes", e);
        }
    }

    public static void requireArgument(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Compares the calling thread's Looper with the handler's. A thread with no Looper fails and
     * is reported as "null current looper".
     */
    public static void checkOnHandlerThread(Handler handler) {
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            String name = looper != null ? looper.getThread().getName() : "null current looper";
            throw new IllegalStateException(StringFormatter.concat("Must be called on ", handler.getLooper().getThread().getName(), " thread, but got ", name, "."));
        }
    }

    /**
     * Passes only on the main thread, and str becomes the exception message.
     */
    public static void checkMainThread(String str) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }

    public static void checkNotEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void requireNotEmpty(String message, String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Threads without a Looper always pass. Otherwise the thread name is compared first by
     * reference and then with equals.
     */
    public static void checkNotGoogleApiHandlerThread() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            String name = looper.getThread().getName();
            if (name == "GoogleApiHandler" || name != null && name.equals("GoogleApiHandler")) {
                throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
            }
        }
    }

    /**
     * The inverse of checkMainThread: it throws only when called on the main thread.
     */
    public static void checkNotMainThread(String str) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * Rejects a length or integer encoded with more bytes than it needs. Additional info 24, 25,
     * 26 and 27 mean 1, 2, 4 and 8 following bytes, so the value must reach 24, 256, 65536 and
     * 2^32 respectively. For example, 200 with info 25 throws because one byte would do. Other
     * info values are not checked.
     */
    public static void checkMinimalEncoding(byte additionalInfo, long value) throws zzdh {
        if (additionalInfo == 24) {
            if (value < 24) {
                throw CborValues.invalid("Integer value " + value + " after add info could have been represented in 0 additional bytes, but used 1");
            }
            return;
        }
        if (additionalInfo == 25) {
            if (value < 256) {
                throw CborValues.invalid("Integer value " + value + " after add info could have been represented in 0-1 additional bytes, but used 2");
            }
            return;
        }
        if (additionalInfo == 26) {
            if (value < 65536) {
                throw CborValues.invalid("Integer value " + value + " after add info could have been represented in 0-2 additional bytes, but used 4");
            }
            return;
        }
        if (additionalInfo != 27) {
            return;
        }
        if (value < 4294967296L) {
            throw CborValues.invalid("Integer value " + value + " after add info could have been represented in 0-4 additional bytes, but used 8");
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void requireNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * String.valueOf turns a null message into "null" instead of failing.
     */
    public static void checkState(String str, boolean z) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(str));
        }
    }

    /**
     * Scales the span end - start by factor/divisor without adding start back. For example, (10,
     * 20, 1, 4) gives 2.5, and a divisor of 0 gives infinity or NaN by double arithmetic.
     */
    public static double interpolate(double start, double end, double factor, double divisor) {
        return (end - start) * factor / divisor;
    }

    /**
     * Builds and starts a Glide bitmap load into imageView. Each set bit in defaultsMask first
     * resets one argument: 2 resets size, 8 circleCrop, 16 transition, 32 cornerRadius, 64
     * margins, 128 the blur parameter and 256 bitmapConfig (to RGB_565). Failures are logged and
     * swallowed, so the view may simply stay unchanged.
     */
    public static void loadInto(ImageView imageView, Object obj, Integer size, boolean circleCrop, ImageTransform transition, float cornerRadius, Margins margins, BlurTransformParam blurTransformParam, BitmapConfig bitmapConfig, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            size = null;
        }
        if ((defaultsMask & 8) != 0) {
            circleCrop = false;
        }
        if ((defaultsMask & 16) != 0) {
            transition = null;
        }
        if ((defaultsMask & 32) != 0) {
            cornerRadius = 0.0f;
        }
        if ((defaultsMask & 64) != 0) {
            margins = null;
        }
        if ((defaultsMask & 128) != 0) {
            blurTransformParam = null;
        }
        if ((defaultsMask & 256) != 0) {
            bitmapConfig = BitmapConfig.RGB_565;
        }
        try {
            AppRequestBuilder request = (AppRequestBuilder) ((AppRequestManager) com.bumptech.glide.Glide.with(imageView.getContext())).bitmapRequest().load(obj);
            // size is the placeholder drawable the callers pass (a drawable id), not a pixel size.
            if (size != null) {
                request = (AppRequestBuilder) request.placeholder(size);
            }
            // transition is only tested for null; when it is present, both dimensions are set to
            // Integer.MIN_VALUE.
            if (transition != null) {
                request = request.overrideDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE);
            }
            // MultiTransformation applies the transforms in list order: blur, then the scale-type
            // fit, then circle crop, then rounded corners.
            ArrayList transformations = new ArrayList();
            if (blurTransformParam != null) {
                transformations.add(new BlurTransformation(imageView.getContext(), blurTransformParam.radius, blurTransformParam.sampling));
            }
            ImageView.ScaleType scaleType = imageView.getScaleType();
            // A null scale type gives -1. Only the mapped values 1, 2 and 3 add a fit transform;
            // other scale types add none.
            int scaleIndex = scaleType == null ? -1 : ScaleTypeMapping.$SwitchMap$android$widget$ImageView$ScaleType[scaleType.ordinal()];
            if (scaleIndex == 1) {
                BitmapTransformation centerCropTransform = new CenterCrop();
                transformations.add(centerCropTransform);
            } else if (scaleIndex == 2) {
                BitmapTransformation fitCenterTransform = new FitCenter();
                transformations.add(fitCenterTransform);
            } else if (scaleIndex == 3) {
                BitmapTransformation centerInsideTransform = new CenterInside();
                transformations.add(centerInsideTransform);
            }
            if (circleCrop) {
                transformations.add(new CircleCrop());
            }
            // margins takes precedence over cornerRadius, which is used only when margins is null.
            // The radius is converted from dp to pixels with the display metrics (unit 1 is
            // COMPLEX_UNIT_DIP) and wrapped in Margins. For example, 8 dp at density 2.0 becomes
            // 16 px.
            if (cornerRadius > 0.0f || margins != null) {
                if (cornerRadius > 0.0f && margins == null) {
                    Margins radiusMargins = new Margins(TypedValue.applyDimension(1, cornerRadius, imageView.getContext().getResources().getDisplayMetrics()));
                    transformations.add(new RoundedCornersTransform(radiusMargins));
                }
                if (margins != null) {
                    transformations.add(new RoundedCornersTransform(margins));
                }
            }
            if (!transformations.isEmpty()) {
                request = (AppRequestBuilder) request.transform(new MultiTransformation(transformations));
            }
            // Ordinal 0 decodes with PREFER_RGB_565 and ordinal 1 with PREFER_ARGB_8888; any other
            // ordinal throws. A null bitmapConfig fails here and ends in the catch.
            int configOrdinal = bitmapConfig.ordinal();
            BaseRequestOptions formatted;
            if (configOrdinal != 0) {
                if (configOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                formatted = request.format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);
            } else {
                formatted = request.format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565);
            }
            ((AppRequestBuilder) formatted).useAutomaticCache().into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ImageWrapper", "ex:" + e.getMessage());
        }
    }

    /**
     * Uses double-checked locking. The unlocked read serves the common case, and the second read
     * inside the lock stops two threads from both building a zzof. Only the application context is
     * passed on to zzof.zza.
     */
    public static zzof getClientProvider(Context context) {
        Context applicationContext = context.getApplicationContext();
        zzof apiClientProvider = clientProvider;
        if (apiClientProvider == null) {
            synchronized (zzof.class) {
                apiClientProvider = clientProvider;
                if (apiClientProvider == null) {
                    apiClientProvider = zzof.zza(applicationContext);
                    clientProvider = apiClientProvider;
                }
            }
        }
        return apiClientProvider;
    }

    /**
     * Both persist methods lock on SdkUtils.class, so their load, merge and save steps never
     * interleave with each other. Every key of pendingEvents is merged into the loaded store
     * before a single save. A key whose queue is null throws, goes to ComponentRegistry and leaves
     * the store unsaved.
     */
    public static final synchronized void persistEvents(G_2 pendingEvents) {
        if (ComponentRegistry.crashingObjects.contains(SdkUtils.class)) {
            return;
        }
        try {
            ParamListStore store = HomeViewHolder.loadStore();
            for (AttributeKey attributeKey : pendingEvents.e()) {
                AppEventQueue queue = pendingEvents.b(attributeKey);
                if (queue == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                store.addValues(attributeKey, queue.drainPending());
            }
            HomeViewHolder.saveStore(store);
        } catch (Throwable th) {
            ComponentRegistry.handleThrowable(SdkUtils.class, th);
        }
    }

    /**
     * Single-queue form of persistEvents: one load, one merge and one save.
     */
    public static final synchronized void persistEvent(AttributeKey attributeKey, AppEventQueue appEventQueue) {
        if (ComponentRegistry.crashingObjects.contains(SdkUtils.class)) {
            return;
        }
        try {
            ParamListStore store = HomeViewHolder.loadStore();
            store.addValues(attributeKey, appEventQueue.drainPending());
            HomeViewHolder.saveStore(store);
        } catch (Throwable th) {
            ComponentRegistry.handleThrowable(SdkUtils.class, th);
        }
    }

    /**
     * When status.isSuccess() is true the parcelable becomes the result; otherwise the status is converted
     * into an error on the task.
     */
    public static void setResultOrException(Status status, Parcelable parcelable, TaskCompletionSource crashPayload) {
        if (status.isSuccess()) {
            crashPayload.setResult(parcelable);
            return;
        }
        ApiException error = com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status);
        crashPayload.setException(error);
    }

    /**
     * Looks up attribute in the platform Animation.Activity style and returns its resource id, or
     * -1 when the style does not define it. recycle hands the TypedArray back to the framework
     * once it has been read.
     */
    public static int resolveAnimationResource(int attribute, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attribute});
        int resourceId = typedArray.getResourceId(0, -1);
        typedArray.recycle();
        return resourceId;
    }

    /**
     * Maps 0, 1 and 2 to 1, 2 and 3 by scanning the table for value - 1 == index. Any other index,
     * such as 7 or -1, falls back to 1.
     */
    public static int valueFromIndex(int index) {
        int[] values = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int value = values[i];
            int valueIndex = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueIndex == index) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Returns obj when the key is absent or maps to null, and returns the stored value when it is
     * an instance of cls or a subclass. Otherwise it throws; for example, a String stored where
     * cls is Long fails, and the message names both types.
     */
    public static Object getBundleValue(Bundle bundle, String str, Class cls, Object obj) {
        Object value = bundle.get(str);
        if (value == null) {
            return obj;
        }
        if (cls.isAssignableFrom(value.getClass())) {
            return value;
        }
        String canonicalName = cls.getCanonicalName();
        String actualCanonicalName = value.getClass().getCanonicalName();
        String message = Q_2.j(StringFormatter.startBuilder("Invalid conditional user property field type. '", str, "' expected [", canonicalName, "] but was ["), actualCanonicalName, "]");
        throw new IllegalStateException(message);
    }

    /**
     * These three abstract methods are suspending calls seen from Java: the Continuation receives
     * the result, and subclasses supply the behaviour.
     */
    public abstract Object fetchUri(Uri uri, Continuation<? super kotlin.Unit> continuation);

    public abstract Object getAsyncResult(Continuation<? super Integer> continuation);

    public abstract Object handleUriEvent(Uri uri, InputEvent inputEvent, Continuation<? super kotlin.Unit> continuation);
}
