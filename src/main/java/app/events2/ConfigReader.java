package app.events2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads a flag for one app: a value the server set for that app (by flag name) wins, else the
 * flag's own current value. A null app id reads the flag alone.
 */
public final class ConfigReader {
    public final Map<String, Map<String, String>> appOverrides = new ConcurrentHashMap<>();
    /** The app whose manifest meta-data is read. */
    public android.content.Context context;
    /** The package that gets faster debug logging (system property debug.firebase.analytics.app). */
    public final String debugApp = systemProperty("debug.firebase.analytics.app");

    private static String systemProperty(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, key, "");
        } catch (ReflectiveOperationException | RuntimeException unavailable) {
            return "";
        }
    }

    /** A boolean meta-data value of the app's manifest; null when it is not there. */
    public final Boolean getBoolean(String key) {
        if (this.context == null) {
            return null;
        }
        try {
            android.content.pm.ApplicationInfo info = this.context.getPackageManager()
                    .getApplicationInfo(this.context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            if (info.metaData == null || !info.metaData.containsKey(key)) {
                return null;
            }
            return info.metaData.getBoolean(key);
        } catch (android.content.pm.PackageManager.NameNotFoundException missing) {
            return null;
        }
    }

    /** A consent default from the manifest: granted, denied, or not set. */
    public final measurement.ConsentValue getConsentDefault(String key, boolean dma) {
        Boolean value = getBoolean(key);
        if (value == null) {
            return measurement.ConsentValue.UNINITIALIZED;
        }
        return value ? measurement.ConsentValue.GRANTED : measurement.ConsentValue.DENIED;
    }

    /** Set in the manifest of an app under test (firebase_analytics.test_environment). */
    public final boolean isTestEnvironment() {
        Boolean test = getBoolean("firebase_analytics.test_environment");
        return test != null && test;
    }

    public final void setOverride(String appId, String flagName, String value) {
        Map<String, String> values = this.appOverrides.get(appId);
        if (values == null) {
            values = new ConcurrentHashMap<>();
            Map<String, String> existing = this.appOverrides.putIfAbsent(appId, values);
            if (existing != null) {
                values = existing;
            }
        }
        values.put(flagName, value);
    }

    private String override(String appId, RemoteFlag flag) {
        if (appId == null) {
            return null;
        }
        Map<String, String> values = this.appOverrides.get(appId);
        return values == null ? null : values.get(flag.flagName);
    }

    public final boolean getFlag(String appId, RemoteFlag flag) {
        String value = override(appId, flag);
        if (value != null) {
            return "1".equals(value) || Boolean.parseBoolean(value);
        }
        return ((Boolean) flag.get(null)).booleanValue();
    }

    public final boolean isEnabled(String appId, RemoteFlag flag) {
        return getFlag(appId, flag);
    }

    public final int getInt(String appId, RemoteFlag flag) {
        String value = override(appId, flag);
        if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException ignored) {
            }
        }
        return ((Number) flag.get(null)).intValue();
    }

    public final long queryLong(String appId, RemoteFlag flag) {
        String value = override(appId, flag);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException ignored) {
            }
        }
        return ((Number) flag.get(null)).longValue();
    }

    public final int queryInt(String appId, RemoteFlag flag) {
        return getInt(appId, flag);
    }

    public final double queryDouble(String appId, RemoteFlag flag) {
        String value = override(appId, flag);
        if (value != null) {
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException ignored) {
            }
        }
        return ((Number) flag.get(null)).doubleValue();
    }

    public final String queryString(String appId, RemoteFlag flag) {
        String value = override(appId, flag);
        return value != null ? value : String.valueOf(flag.get(null));
    }

    public final boolean queryBoolean(String appId, RemoteFlag flag) {
        return getFlag(appId, flag);
    }
}
