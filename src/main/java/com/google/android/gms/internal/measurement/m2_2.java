package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import app.events2.CollectorParams;
import measurement.ConsentManager;

/** Preference listener; kind 1: a changed IAB TCF value re-reads them on the measurement worker. */
public final class m2_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final ConsentManager manager;
    private final int kind;

    public m2_2(ConsentManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (this.kind == 1 && key != null && key.startsWith("IABTCF_") && this.manager.tcfTask != null) {
            ((CollectorParams) this.manager.owner).scheduler.post(this.manager.tcfTask);
        }
    }
}
