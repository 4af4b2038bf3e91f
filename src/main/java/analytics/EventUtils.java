package analytics;

import android.os.Bundle;

import app.events2.EventData;
import app.events2.MediaBundle;
import app.events2.ScreenInfo;

import com.google.android.gms.internal.measurement.zzaa;
import com.google.android.gms.measurement.internal.zzjo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Helpers for measurement events. */
public final class EventUtils {
    public EventUtils() {
    }

    /**
     * Adds the screen's name, class and id to the event's parameters (_sn, _sc, _si); a parameter
     * already set is kept unless overwrite. Without a screen, with overwrite, they are removed.
     */
    public static void sendEvent(ScreenInfo screen, Bundle params, boolean overwrite) {
        if (params == null) {
            return;
        }
        if (screen == null) {
            if (overwrite) {
                params.remove("_sn");
                params.remove("_sc");
                params.remove("_si");
            }
            return;
        }
        if (overwrite || !params.containsKey("_sc")) {
            if (screen.screenName != null) {
                params.putString("_sn", screen.screenName);
            } else {
                params.remove("_sn");
            }
            if (screen.screenClass != null) {
                params.putString("_sc", screen.screenClass);
            } else {
                params.remove("_sc");
            }
            params.putLong("_si", screen.screenId);
        }
    }

    /**
     * The bundle's non-null values by key. Nested bundles, and lists or arrays of them, become maps
     * and lists of maps when nested is set; else they are left out.
     */
    public static Map<String, Object> toParamMap(Bundle bundle, boolean nested) {
        Map<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle || value instanceof Object[] || value instanceof List) {
                if (nested) {
                    if (value instanceof Bundle) {
                        map.put(key, toParamMap((Bundle) value, false));
                    } else {
                        List<Object> items = new ArrayList<>();
                        for (Object item : value instanceof List ? (List<?>) value : java.util.Arrays.asList((Object[]) value)) {
                            if (item instanceof Bundle) {
                                items.add(toParamMap((Bundle) item, false));
                            }
                        }
                        map.put(key, items);
                    }
                }
            } else if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * An edited event back as an EventData: its public name mapped to the internal one, its origin
     * from the _o parameter ("app" without it).
     */
    public static EventData toEventData(zzaa event) {
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) event.zzf()).entrySet()) {
            putValue(params, entry.getKey(), entry.getValue());
        }
        Object origin = params.get("_o");
        String name = com.bumptech.glide.f_2.P(event.zzb(), zzjo.zza, zzjo.zzd);
        return new EventData(name != null ? name : event.zzb(), new MediaBundle(params),
                origin != null ? origin.toString() : "app", event.zza());
    }

    private static void putValue(Bundle params, String key, Object value) {
        if (value instanceof String) {
            params.putString(key, (String) value);
        } else if (value instanceof Long || value instanceof Integer) {
            params.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Number) {
            params.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            params.putBoolean(key, (Boolean) value);
        } else if (value instanceof Map) {
            Bundle nested = new Bundle();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                putValue(nested, entry.getKey(), entry.getValue());
            }
            params.putBundle(key, nested);
        } else if (value instanceof List) {
            ArrayList<Bundle> items = new ArrayList<>();
            for (Object item : (List<?>) value) {
                if (item instanceof Map) {
                    Bundle nested = new Bundle();
                    for (Map.Entry<String, Object> entry : ((Map<String, Object>) item).entrySet()) {
                        putValue(nested, entry.getKey(), entry.getValue());
                    }
                    items.add(nested);
                }
            }
            params.putParcelableArrayList(key, items);
        } else if (value != null) {
            params.putString(key, value.toString());
        }
    }
}
