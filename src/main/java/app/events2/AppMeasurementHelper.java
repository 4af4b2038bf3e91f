package app.events2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

/** Logs the app's own events and user properties into the measurement store. */
public final class AppMeasurementHelper {
    public final MeasurementCore core;

    public AppMeasurementHelper(MeasurementCore core) {
        this.core = core;
    }

    public final void logEvent(Bundle params, String origin, String name) {
        this.core.logEvent(this.core.context.getPackageName(), origin, name, params);
    }

    /** A null value removes the property. */
    public final void setUserProperty(String name, String origin, Object value, long timestamp) {
        EventDatabase database = this.core.database;
        MeasurementCore.checkComponent(database);
        SQLiteDatabase db = database.getSqliteDatabase();
        String appId = this.core.context.getPackageName();
        if (value == null) {
            db.delete("user_attributes", "app_id=? and name=?", new String[] {appId, name});
            return;
        }
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("origin", origin);
        values.put("name", name);
        values.put("value", String.valueOf(value));
        values.put("set_timestamp", timestamp);
        db.insertWithOnConflict("user_attributes", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
