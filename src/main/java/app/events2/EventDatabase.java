package app.events2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement store (SQLite): the apps, their raw events, user properties and default event
 * parameters.
 */
public final class EventDatabase extends ComponentInitializer {
    public static final String DB_NAME = "google_app_measurement.db";
    public static final int BATCH_SIZE = 1000;

    private SQLiteOpenHelper helper;

    public EventDatabase(MeasurementCore core) {
        super(core);
    }

    @Override
    public final boolean onInitialize() {
        this.helper = new SQLiteOpenHelper(this.context, DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table if not exists apps (app_id text primary key, gmp_app_id text, app_version text, first_seen integer, last_seen integer)");
                db.execSQL("create table if not exists raw_events (app_id text, origin text, name text, timestamp integer, data text)");
                db.execSQL("create table if not exists user_attributes (app_id text, origin text, name text, value text, set_timestamp integer, primary key (app_id, name))");
                db.execSQL("create table if not exists default_event_params (app_id text primary key, parameters text)");
                db.execSQL("create table if not exists conditional_properties (app_id text, origin text, name text, value text, active integer, trigger_event_name text, creation_timestamp integer, primary key (app_id, name))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    public final ServiceLogger getLogger() {
        return this.app.getLogger();
    }

    public final SQLiteDatabase getSqliteDatabase() {
        checkInitialized();
        return this.helper.getWritableDatabase();
    }

    /** The first column of the first row as a long, or defaultValue when there is none. */
    public final long queryLong(long defaultValue, String sql, String[] args) {
        Cursor cursor = null;
        try {
            cursor = getSqliteDatabase().rawQuery(sql, args);
            return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
        } catch (SQLiteException e) {
            getLogger().error.log(e, "Database error");
            return defaultValue;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Sets the app's default event parameters. */
    public final void putBundle(Bundle bundle, String appId) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("parameters", toJson(bundle));
        getSqliteDatabase().insertWithOnConflict("default_event_params", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Drops the app's default event parameters. */
    public final void clearEvents(String appId) {
        getSqliteDatabase().delete("default_event_params", "app_id=?", new String[] {appId});
    }

    /** Records the change of default parameters as an event of the app. */
    public final void addEvent(Bundle bundle, String appId) {
        insertEvent(appId, "auto", "_dep", System.currentTimeMillis(), bundle);
    }

    public final void insertEvent(String appId, String origin, String name, long timestamp, Bundle params) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("origin", origin);
        values.put("name", name);
        values.put("timestamp", timestamp);
        values.put("data", toJson(params));
        getSqliteDatabase().insert("raw_events", null, values);
    }

    /** The app's events from origin named name (any, when null), each as a bundle of its parameters. */
    public final List<Bundle> queryEvents(String appId, String origin, String name) {
        return query("select name, origin, timestamp, data from raw_events", appId, origin, name, "timestamp");
    }

    /** The app's user properties from origin whose names start with prefix (all, when null). */
    public final List<Bundle> queryUserProperties(String appId, String origin, String prefix) {
        return query("select name, origin, set_timestamp, value from user_attributes", appId, origin, prefix == null ? null : prefix + "%", "name");
    }

    private List<Bundle> query(String select, String appId, String origin, String name, String order) {
        StringBuilder sql = new StringBuilder(select).append(" where app_id=?");
        List<String> args = new ArrayList<>();
        args.add(appId);
        if (origin != null) {
            sql.append(" and origin=?");
            args.add(origin);
        }
        if (name != null) {
            sql.append(name.endsWith("%") ? " and name like ?" : " and name=?");
            args.add(name);
        }
        sql.append(" order by ").append(order);
        List<Bundle> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getSqliteDatabase().rawQuery(sql.toString(), args.toArray(new String[0]));
            while (cursor.moveToNext()) {
                Bundle row = new Bundle();
                row.putString("name", cursor.getString(0));
                row.putString("origin", cursor.getString(1));
                row.putLong("timestamp", cursor.getLong(2));
                row.putString("value", cursor.getString(3));
                result.add(row);
            }
        } catch (SQLiteException e) {
            getLogger().error.log(e, "Error querying");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public final void storeApp(AppMetadata meta, long now) {
        ContentValues values = new ContentValues();
        values.put("app_id", meta.appId);
        values.put("gmp_app_id", meta.gmpAppId);
        values.put("app_version", meta.appVersion);
        values.put("first_seen", now);
        values.put("last_seen", now);
        getSqliteDatabase().insertWithOnConflict("apps", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public final void updateApp(AppMetadata meta) {
        ContentValues values = new ContentValues();
        values.put("gmp_app_id", meta.gmpAppId);
        values.put("app_version", meta.appVersion);
        getSqliteDatabase().update("apps", values, "app_id=?", new String[] {meta.appId});
    }

    public final void touchApp(String appId, long now) {
        ContentValues values = new ContentValues();
        values.put("last_seen", now);
        getSqliteDatabase().update("apps", values, "app_id=?", new String[] {appId});
    }

    public final void deleteApp(String appId) {
        SQLiteDatabase db = getSqliteDatabase();
        String[] args = {appId};
        db.delete("apps", "app_id=?", args);
        db.delete("raw_events", "app_id=?", args);
        db.delete("user_attributes", "app_id=?", args);
        db.delete("default_event_params", "app_id=?", args);
        db.delete("conditional_properties", "app_id=?", args);
    }

    /** Stores a conditional user property; an active one is set as the user property too. */
    public final void putConditionalProperty(ConditionalProperty prop) {
        SQLiteDatabase db = getSqliteDatabase();
        ContentValues values = new ContentValues();
        values.put("app_id", prop.appId);
        values.put("origin", prop.origin);
        values.put("name", prop.property.name);
        values.put("value", String.valueOf(prop.property.getValue()));
        values.put("active", prop.active ? 1 : 0);
        values.put("trigger_event_name", prop.triggerEventName);
        values.put("creation_timestamp", prop.creationTimestamp);
        db.insertWithOnConflict("conditional_properties", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        if (prop.active) {
            ContentValues attribute = new ContentValues();
            attribute.put("app_id", prop.appId);
            attribute.put("origin", prop.origin);
            attribute.put("name", prop.property.name);
            attribute.put("value", String.valueOf(prop.property.getValue()));
            attribute.put("set_timestamp", prop.property.timestamp);
            db.insertWithOnConflict("user_attributes", null, attribute, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /** Drops a conditional user property, and the user property it set while active. */
    public final void deleteConditionalProperty(String appId, String name) {
        SQLiteDatabase db = getSqliteDatabase();
        String[] args = {appId, name};
        if (queryLong(0L, "select active from conditional_properties where app_id=? and name=?", args) != 0L) {
            db.delete("user_attributes", "app_id=? and name=?", args);
        }
        db.delete("conditional_properties", "app_id=? and name=?", args);
    }

    /** Deletes up to BATCH_SIZE of the oldest events: those before cutoff, or all of appId's. */
    public final int purgeBatch(long cutoff, String appId) {
        String where = appId != null ? "app_id=?" : "timestamp<?";
        String[] args = {appId != null ? appId : String.valueOf(cutoff)};
        return getSqliteDatabase().delete("raw_events", "rowid in (select rowid from raw_events where " + where + " order by timestamp limit " + BATCH_SIZE + ")", args);
    }

    /** Sets one user property of the app; a later value of the same name replaces it. */
    public final void putUserProperty(String appId, String origin, String name, Object value, long setTimestamp) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("origin", origin);
        values.put("name", name);
        values.put("value", String.valueOf(value));
        values.put("set_timestamp", setTimestamp);
        getSqliteDatabase().insertWithOnConflict("user_attributes", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final void deleteUserProperty(String appId, String name) {
        getSqliteDatabase().delete("user_attributes", "app_id=? and name=?", new String[] {appId, name});
    }

    private static String toJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                try {
                    json.put(key, String.valueOf(bundle.get(key)));
                } catch (JSONException ignored) {
                }
            }
        }
        return json.toString();
    }
}
