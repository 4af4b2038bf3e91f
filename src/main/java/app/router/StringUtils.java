package app.router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import java.io.Serializable;

/**
 * Route helpers: a route to a path with one long extra, then two more extras (an int and a
 * serializable) and the navigation itself.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static Postcard build(String path, String key, long value) {
        return ARouter.getInstance().build(path).withLong(key, value);
    }

    public static Postcard buildRoute(String path, String key, long value) {
        return build(path, key, value);
    }

    public static Postcard route(String path, String key, long value) {
        return build(path, key, value);
    }

    public static Postcard routeWith(String path, String key, long value) {
        return build(path, key, value);
    }

    /** Adds the int and serializable extras and navigates. */
    public static Object navigate(Postcard postcard, String intKey, int intValue, String key, Serializable value) {
        return postcard.withInt(intKey, intValue).withSerializable(key, value).navigation();
    }

    public static Object navigateWith(Postcard postcard, String intKey, int intValue, String key, Serializable value) {
        return navigate(postcard, intKey, intValue, key, value);
    }

    public static Object navigateWithParams(Postcard postcard, String intKey, int intValue, String key, Serializable value) {
        return navigate(postcard, intKey, intValue, key, value);
    }

    public static Object withExtras(Postcard postcard, String intKey, int intValue, String key, Serializable value) {
        return navigate(postcard, intKey, intValue, key, value);
    }

    public static Object applyParams(Postcard postcard, String intKey, int intValue, String key, Serializable value) {
        return navigate(postcard, intKey, intValue, key, value);
    }
}
