/*
 * Resolves translated strings by key in three tiers: a 60-entry LRU cache, in-memory partitions
 * keyed by the first two hex characters of the key's MD5, then one key=value text file per
 * partition under filesDir/language/<language>/. A file read loads the whole partition into
 * memory, and each hit is copied into the LRU cache. When no tier has a non-empty value, the
 * default or the key itself is returned. load clears both in-memory tiers for the current language
 * and launches a background coroutine. context must be set before any file lookup.
 */
package com.app.global;

import androidx.collection.ArrayMap;
import session.UserSession;

import com.cb.effectplayer.StandardEffectView;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.fetch.RtcMediaPlayerBase;
import app.store.UserInfoStore;

import app.live.jojo.JoJoEmptyMarker;

import locale.DeviceLocale;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.collection.LruCache;
import androidx.lifecycle.ProcessLifecycleOwner;
import kotlin.io.CloseableKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class MultiLanguage {
    /** The language used when none is set. */
    public static final String DEFAULT_TAG = "en";

    public static boolean initialized;

    /**
     * Must be assigned before languageFile runs, or it throws.
     */
    public static Application context;

    /**
     * Only its nullness is read here: when it is null, currentLanguage resolves to "en".
     */
    public static JoJoEmptyMarker emptyMarker;

    /**
     * Handle of the most recently launched load coroutine; each load replaces it.
     */
    public static Job loadJob;

    public static final RtcMediaPlayerBase stringInterner = new RtcMediaPlayerBase();

    /**
     * LRU of key to translated value, limited to 60 entries because the default size per entry is
     * 1.
     */
    public static final LruCache keyCache = new LruCache(60);

    /**
     * Partition prefix to an ArrayMap of key to value for that partition.
     */
    public static final ArrayMap translations = new ArrayMap();

    /**
     * Only "pt" and "es" pass through; any other input, including "", becomes "en".
     */
    public static String normalizeLanguage(String language) {
        switch (language) {
            case "pt":
                return "pt";
            case "es":
                return "es";
            default:
                return "en";
        }
    }

    /**
     * Uses the session's app language, falls back to the device locale when that is empty, then
     * normalizes.
     */
    public static String currentLanguage() {
        String language;
        if (emptyMarker != null) {
            Lazy store = UserInfoStore.provider;
            language = UserSession.getInstance().getAppLanguage();
            if (language.length() == 0) {
                language = DeviceLocale.language;
            }
        } else {
            language = "";
        }
        return normalizeLanguage(language);
    }

    public static String getTranslation(String key, String defaultValue) {
        // 1. 优先查 Key 缓存
        String cached = (String) keyCache.get(key);
        // An empty cached value counts as a miss.
        if (cached != null && !cached.isEmpty()) {
            Log.i("MultiLanguage", "cache by key = " + cached);
            return cached;
        }

        // 2. 获取 Key 哈希前缀分区
        String prefix = StandardEffectView.md5Hex(key).substring(0, 2);

        // 3. 内存读取
        ArrayMap map = (ArrayMap) translations.get(prefix);
        // A partition that is loaded but lacks the key falls through to the file read, which
        // re-parses the file and replaces that partition.
        if (map != null && map.containsKey(key)) {
            String val = null;
            val = (String) map.get(key);
            // A key present with a null or empty value falls back like the file lookup does.
            if (val == null || val.isEmpty()) {
                return defaultValue != null ? defaultValue : key;
            }
            keyCache.put(key, val);
            Log.i("MultiLanguage", "cache2 by key = " + val);
            return val;
        }

        // 4. 文件读取
        File f = languageFile(prefix);
        // With no file, nothing is cached and the lookup falls back at the end.
        if (f.exists()) {
            ArrayMap parsed = new ArrayMap(0);

            try {
                BufferedReader reader = new BufferedReader(new FileReader(f));

                Throwable closeException = null;
                String line;
                List parts;
                try {
                    while ((line = reader.readLine()) != null) {
                        // The limit of 2 keeps later '=' in the value: "a=b=c" gives key "a" and
                        // value "b=c". Lines without '=' are skipped, and for duplicate keys the
                        // last line wins.
                        parts = StringsKt.split(line, new String[]{"="}, false, 2);
                        if (parts.size() >= 2) {
                            parsed.put(parts.get(0), parts.get(1));
                        }
                    }
                } catch (Throwable readException) {
                    closeException = readException;
                    throw readException;
                } finally {
                    // Closes the reader; a close failure is added as suppressed to the read
                    // exception, if there is one.
                    CloseableKt.closeFinally(reader, closeException);
                }

                // The partition is stored even when this key is missing, so other keys with the
                // same prefix are then served from memory.
                translations.put(prefix, parsed);
                String value = (String) parsed.get(key);
                if (value != null && !value.isEmpty()) {
                    keyCache.put(key, value);
                    Log.i("MultiLanguage", "result by key = " + value);
                    return value;
                }
            } catch (IOException e) {
                // Rethrows the checked IOException unchanged from a method that does not declare
                // it.
                throw sneakyThrow(e);
            }
        }

        // 5. 降级：返回默认值或原 Key
        return defaultValue != null ? defaultValue : key;
    }

    /**
     * The path depends on the language at call time, for example filesDir/language/es/a3.txt for
     * prefix "a3".
     */
    public static File languageFile(String prefix) {
        Context appContext = context;
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String filesDir = appContext.getFilesDir().getAbsolutePath();
        return new File(filesDir + "/language/" + currentLanguage() + "/" + prefix + ".txt");
    }

    public static void load(Context appContext) {
        // Clearing both tiers first keeps values from a previous language out of later lookups.
        translations.clear();
        keyCache.evictAll();
        String language = currentLanguage();
        SharedPreferences preferences = appContext.getSharedPreferences("language_server_".concat(language), 0);
        // -1 means never prepared, so prepared is false for any non-negative versionCode: a stored
        // 41 with versionCode 42 also gives false.
        int preparedVersion = preferences.getInt("prepare", -1);
        int versionCode;
        try {
            versionCode = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // With versionCode 0, any stored value of 0 or more counts as prepared.
            versionCode = 0;
        }
        // 当前版本是否已准备过语言包
        boolean prepared = preparedVersion >= versionCode;
        // Runs on the IO dispatcher in the process lifecycle scope, so it is not tied to any
        // activity.
        loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LanguageLoadCoroutine(prepared, appContext, language, preferences, versionCode, null));
    }

    /**
     * Replaces the file with one key=value line per entry, the format getTranslation parses.
     */
    public static void writeTranslations(File file, ArrayMap values) throws IOException {
        if (file.exists()) {
            file.delete();
        }
        // Creates the language/<language> directories on first write.
        file.getParentFile().mkdirs();
        file.createNewFile();
        BufferedWriter writer = new BufferedWriter(new FileWriter(file));
        Throwable closeException = null;
        try {
            for (Object item : values.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                writer.write(entry.getKey() + "=" + entry.getValue());
                writer.append('\n');
            }
        } catch (Throwable writeException) {
            closeException = writeException;
            throw writeException;
        } finally {
            CloseableKt.closeFinally(writer, closeException);
        }
    }

    /**
     * Type erasure turns the cast into a no-op, so the original exception is thrown unwrapped; the
     * return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
