/*
 * Static helpers that build SQLite open parameters, set a fixed open-flags value and create a
 * DelegateLastClassLoader; two of them do nothing.
 */
package app.compat;

import android.database.sqlite.SQLiteDatabase;

import dalvik.system.DelegateLastClassLoader;

public abstract class SqliteParams {

    public static SQLiteDatabase.OpenParams.Builder newOpenParamsBuilder() {
        return new SQLiteDatabase.OpenParams.Builder();
    }

    public static void applyOpenFlags(SQLiteDatabase.OpenParams.Builder builder) {
        builder.setOpenFlags(268435456);
    }

    public static DelegateLastClassLoader createClassLoader(String root, ClassLoader parent) {
        // DelegateLastClassLoader searches its own path before its parent.
        return new DelegateLastClassLoader(root, parent);
    }

    public static void prepareNoop() {
    }

    public static void releaseNoop() {
    }
}
