package com.google.android.gms.internal.measurement;

import android.os.IBinder;

import binder.BaseProxy;

/** The remote install referrer service behind a binder. */
public final class M_2 extends BaseProxy implements K_2 {
    public M_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
