/*
 * Stores a bundle for an app in the event database, chosen by opcode. Opcode 0 clears the app's
 * events when the bundle is empty, and otherwise stores the bundle and adds it as an event. Every
 * other opcode stores the bundle and adds the event only when two remote flags and a check of
 * raw_events allow it.
 */
package app.events2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public final int opcode;
    public final AppController controller;
    public final Bundle bundle;
    public final String appId;

    public LogEventTask(AppController controller, Bundle bundle, String appId, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
        this.bundle = bundle;
        this.appId = appId;
    }

    @Override
    public final void run() {
        String appId = this.appId;
        boolean deleteAll = false;

        boolean logImmed;

        Bundle bundle = this.bundle;
        AppController controller = this.controller;
        switch(this.opcode) {
            case 0x0:
                // An empty bundle means clear: the app's events are removed and nothing is stored.
                deleteAll = bundle.isEmpty();
                if(deleteAll == true) {
                    EventDatabase database5 = controller.core.database;
                    MeasurementCore.checkComponent(database5);

                    database5.clearEvents(appId);
                } else {
                    EventDatabase database10 = controller.core.database;
                    MeasurementCore.checkComponent(database10);
                    database10.putBundle(bundle, appId);
                    EventDatabase database14 = controller.core.database;
                    MeasurementCore.checkComponent(database14);
                    database14.addEvent(bundle, appId);
                }
                return;
            // The default branch reads backfillFlag and backfillRetryFlag once at the start and
            // uses those values throughout.
            default:
                MeasurementCore core = controller.core;
                ConfigReader config = core.getConfig();
                RemoteFlag flag = Constants2.backfillFlag;
                logImmed = config.getFlag(null, flag);
                ConfigReader config2 = core.getConfig();
                flag = Constants2.backfillRetryFlag;
                boolean retry = config2.getFlag(null, flag);
                boolean ok = bundle.isEmpty();

                // An empty bundle clears events only when both flags are on; otherwise even an
                // empty bundle is stored through putBundle below.
                if(ok == true) {
                    if(logImmed == true) {
                        if (retry == true) {
                            EventDatabase database20 = core.database;
                            MeasurementCore.checkComponent(database20);
                            database20.clearEvents(appId);
                            return;
                        }
                    }
                }
                EventDatabase database25 = core.database;
                MeasurementCore.checkComponent(database25);
                database25.putBundle(bundle, appId);
                // With backfillRetryFlag off, the bundle is stored but never added as an event.
                if(retry == true) {
                    EventDatabase database4 = core.database;
                    MeasurementCore.checkComponent(database4);
                    Cursor result = null;
                    boolean checkRet = false;
                    boolean hasEvents = false;

                    try {
                        SQLiteDatabase database = database4.getSqliteDatabase();
                        // Looks up the timestamp of the app's first stored '_f' event, if any.
                        String query = "select timestamp from raw_events where app_id=? and name = '_f' limit 1;";
                        String[] args = new String[] {appId};
                        result = database.rawQuery(query, args);
                        // With no '_f' row the method returns here without adding the event; the
                        // finally block still closes the cursor.
                        if (!result.moveToFirst()) {
                            return;
                        }
                        long time = result.getLong(0);

                        long now = System.currentTimeMillis();
                        // The window is 15,000 ms: an '_f' timestamp of 1,000,000 and a now of
                        // 1,010,000 give 1,010,000 < 1,015,000, so checkRet becomes true.
                        if (now < time + 15000L) {
                            checkRet = true;
                        }

                        // The escape character '!' makes '_' literal instead of a one-character
                        // wildcard, so only names that do not start with '_' are counted.
                        query = "select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;";
                        args = new String[1];
                        args[0] = appId;

                        long ret = database4.queryLong(0L, query, args);
                        if(ret > 0) {
                            hasEvents = true;
                        }
                    } catch(SQLiteException sqle) {
                        database4.getLogger().error.log(sqle, "Error checking backfill conditions");
                    } finally {
                        if (result != null) {
                            result.close();
                        }
                    }

                    // add the event only if the '_f' event is less than 15 s old
                    // and no event without a leading '_' was stored
                    if(checkRet) {
                        if (hasEvents == false) {
                            EventDatabase database10 = core.database;
                            MeasurementCore.checkComponent(database10);

                            database10.addEvent(bundle, appId);
                        }
                    }
                }
                return;
        }
    }
}
