package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.events2.CollectorParams;
import measurement.ConsentWorker;

/** Broadcast receiver; kind 5: trigger URIs became available, they are taken on a new thread. */
public final class H_2 extends BroadcastReceiver {
    private final Object owner;
    private final int kind;

    public H_2(Object owner, int kind, int unused) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.kind == 5 && "com.google.android.gms.measurement.TRIGGERS_AVAILABLE".equals(intent.getAction())) {
            new Thread(new ConsentWorker(((CollectorParams) this.owner).consent, 0)).start();
        }
    }
}
