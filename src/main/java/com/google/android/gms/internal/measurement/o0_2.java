package com.google.android.gms.internal.measurement;

import android.app.Service;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

/** A service that works off intents started wakefully; a handled intent lets its wake lock go. */
public abstract class o0_2 extends Service {
    public static boolean a(Intent intent) {
        return WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}
