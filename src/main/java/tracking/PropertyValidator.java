package tracking;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;
import java.util.Iterator;
import java.util.regex.Pattern;

/** Checks analytics event properties before they are kept or sent. */
public final class PropertyValidator {
    /** A name starts with a letter (or # for preset ones) and has at most 50 letters, digits or _. */
    private static final Pattern NAME = Pattern.compile("^[a-zA-Z#][a-zA-Z\\d_]{0,49}$");

    private PropertyValidator() {
    }

    /** True when every key is a valid name and every value is text, a number, a flag, a date, a list or an object. */
    public static boolean isValid(JSONObject properties) {
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!NAME.matcher(key).matches()) {
                return false;
            }
            Object value = properties.opt(key);
            if (!(value instanceof String || value instanceof Number || value instanceof Boolean
                    || value instanceof Date || value instanceof JSONArray || value instanceof JSONObject)) {
                return false;
            }
        }
        return true;
    }
}
